// Stand-in for the novel reader's row holder: told when its row is tapped.
package com.stark.novelreader.read.base.adapter;

public interface IViewHolder {
    void onClick();
}
