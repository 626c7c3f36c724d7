/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseItemProvider: the layout and binding of one
 * item type of a provider adapter.
 */
package com.chad.library.adapter.base.provider;

import android.content.Context;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public abstract class BaseItemProvider<T> {
    public Context context;
    private BaseProviderMultiAdapter<T> mAdapter;

    public abstract int getItemViewType();

    public abstract int getLayoutId();

    public abstract void convert(BaseViewHolder helper, T item);

    public Context getContext() {
        return context;
    }

    public void setAdapter(BaseProviderMultiAdapter<T> adapter) {
        mAdapter = adapter;
    }

    public BaseProviderMultiAdapter<T> getAdapter() {
        return mAdapter;
    }
}
