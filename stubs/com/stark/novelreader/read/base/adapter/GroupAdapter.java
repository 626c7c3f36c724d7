// Stand-in for the novel reader's grouped list adapter: a tapped group row tells its holder, then the adapter's group listener.
package com.stark.novelreader.read.base.adapter;

import android.view.View;

public class GroupAdapter {
    public interface OnGroupClickListener {
        void onGroupClick(View view, int groupPosition);
    }

    private OnGroupClickListener mListener;

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        mListener = listener;
    }

    public static void onGroupItemClicked(GroupAdapter adapter, IViewHolder holder, int groupPosition, View view) {
        holder.onClick();
        if (adapter.mListener != null) {
            adapter.mListener.onGroupClick(view, groupPosition);
        }
    }
}
