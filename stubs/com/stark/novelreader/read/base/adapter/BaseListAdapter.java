// Stand-in for the novel reader's list adapter: a tapped row tells its holder, then the adapter's item listener.
package com.stark.novelreader.read.base.adapter;

import android.view.View;

public class BaseListAdapter {
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public static void onItemClicked(BaseListAdapter adapter, int position, IViewHolder holder, View view) {
        holder.onClick();
        if (adapter.mListener != null) {
            adapter.mListener.onItemClick(view, position);
        }
    }
}
