/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseProviderMultiAdapter: each item type is bound
 * by the item provider registered for it.
 */
package com.chad.library.adapter.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public abstract class BaseProviderMultiAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {
    private final SparseArray<BaseItemProvider<T>> mProviders = new SparseArray<>();

    public BaseProviderMultiAdapter(List<T> data) {
        super(0, data);
    }

    public BaseProviderMultiAdapter() {
        this(null);
    }

    protected abstract int getItemType(List<? extends T> data, int position);

    public void addItemProvider(BaseItemProvider<T> provider) {
        provider.setAdapter(this);
        mProviders.put(provider.getItemViewType(), provider);
    }

    protected BaseItemProvider<T> getItemProvider(int viewType) {
        return mProviders.get(viewType);
    }

    protected int firstItemViewType() {
        return mProviders.size() == 0 ? 0 : mProviders.keyAt(0);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return getItemType(getData(), position);
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        // An unregistered view type gives a null provider and a NullPointerException below in this
        // stub, unlike the library, which throws an IllegalStateException naming the type.
        BaseItemProvider<T> provider = getItemProvider(viewType);
        provider.context = parent.getContext();
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(provider.getLayoutId(), parent, false));
    }

    @Override
    protected void convert(BaseViewHolder holder, T item) {
        getItemProvider(holder.getItemViewType()).convert(holder, item);
    }
}
