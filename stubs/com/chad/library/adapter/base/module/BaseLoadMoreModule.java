/*
 * Stand-in for BaseRecyclerViewAdapterHelper's load-more module: tracks the state of loading the
 * next page, and its footer's click tries a failed load again.
 */
package com.chad.library.adapter.base.module;

import android.view.View;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class BaseLoadMoreModule {
    public enum LoadMoreStatus { Complete, Loading, Fail, End }

    private LoadMoreStatus mStatus = LoadMoreStatus.Complete;
    private OnLoadMoreListener mListener;

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mListener = listener;
    }

    public LoadMoreStatus getLoadMoreStatus() {
        return mStatus;
    }

    public void loadMoreFail() {
        // Only the status changes in this stub, unlike the library, which also refreshes the
        // footer item.
        mStatus = LoadMoreStatus.Fail;
    }

    public void loadMoreToLoading() {
        if (mStatus != LoadMoreStatus.Loading) {
            mStatus = LoadMoreStatus.Loading;
            if (mListener != null) {
                mListener.onLoadMore();
            }
        }
    }

    /** The footer's click: only a failed load is started again. */
    public static void onLoadMoreClick(BaseLoadMoreModule module, View view) {
        if (module.mStatus == LoadMoreStatus.Fail) {
            module.loadMoreToLoading();
        }
    }
}
