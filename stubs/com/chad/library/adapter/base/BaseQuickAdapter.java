/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseQuickAdapter: a data list bound through
 * convert(), an optional empty view, and item and child click listeners.
 */
package com.chad.library.adapter.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemLongClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class BaseQuickAdapter<T, VH extends BaseViewHolder> extends RecyclerView.Adapter<VH> {
    public static final int EMPTY_VIEW = 0x10000555;

    private final int mLayoutResId;
    private final List<T> mData;
    private RecyclerView mRecyclerView;
    private FrameLayout mEmptyLayout;
    private int mEmptyLayoutResId;
    public boolean isUseEmpty = true;
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;
    private OnItemLongClickListener mOnItemLongClickListener;
    private final LinkedHashSet<Integer> mChildClickViewIds = new LinkedHashSet<>();

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        mLayoutResId = layoutResId;
        mData = data == null ? new ArrayList<>() : data;
    }

    public BaseQuickAdapter(int layoutResId) {
        this(layoutResId, null);
    }

    public BaseQuickAdapter() {
        this(0, null);
    }

    protected abstract void convert(VH holder, T item);

    public Context getContext() {
        return mRecyclerView.getContext();
    }

    public List<T> getData() {
        return mData;
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setList(Collection<? extends T> list) {
        if (list != mData) {
            mData.clear();
            if (list != null) {
                mData.addAll(list);
            }
        }
        notifyDataSetChanged();
    }

    public void removeAt(int position) {
        if (position >= 0 && position < mData.size()) {
            mData.remove(position);
            notifyItemRemoved(position);
        }
    }

    public void remove(T item) {
        removeAt(mData.indexOf(item));
    }

    /**
     * Before the adapter is attached, this stub keeps the layout id and inflates it in
     * onAttachedToRecyclerView, unlike the library, which inflates only when a RecyclerView is
     * already attached and otherwise ignores the call.
     */
    public void setEmptyView(int layoutResId) {
        mEmptyLayoutResId = layoutResId;
        if (mRecyclerView != null) {
            inflateEmptyView();
        }
        notifyDataSetChanged();
    }

    public void setEmptyView(View emptyView) {
        if (mEmptyLayout == null) {
            mEmptyLayout = new FrameLayout(emptyView.getContext());
            mEmptyLayout.setLayoutParams(new RecyclerView.LayoutParams(-1, -1));
        }
        mEmptyLayout.removeAllViews();
        mEmptyLayout.addView(emptyView);
        notifyDataSetChanged();
    }

    private void inflateEmptyView() {
        if (mEmptyLayoutResId != 0) {
            View empty = LayoutInflater.from(mRecyclerView.getContext()).inflate(mEmptyLayoutResId, mRecyclerView, false);
            mEmptyLayoutResId = 0;
            setEmptyView(empty);
        }
    }

    /** True when an empty view is set and in use and there is no data, so only it shows. */
    public boolean hasEmptyView() {
        if (mEmptyLayout == null || mEmptyLayout.getChildCount() == 0 || !isUseEmpty) {
            return false;
        }
        return mData.isEmpty();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        mOnItemChildClickListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        mOnItemLongClickListener = listener;
    }

    public OnItemLongClickListener getOnItemLongClickListener() {
        return mOnItemLongClickListener;
    }

    public void addChildClickViewIds(int... viewIds) {
        for (int id : viewIds) {
            mChildClickViewIds.add(id);
        }
    }

    @Override
    public int getItemCount() {
        return hasEmptyView() ? 1 : mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return hasEmptyView() ? EMPTY_VIEW : getDefItemViewType(position);
    }

    protected int getDefItemViewType(int position) {
        return 0;
    }

    @Override
    public final VH onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == EMPTY_VIEW) {
            if (mEmptyLayout.getParent() instanceof ViewGroup) {
                ((ViewGroup) mEmptyLayout.getParent()).removeView(mEmptyLayout);
            }
            return createBaseViewHolder(mEmptyLayout);
        }
        VH holder = onCreateDefViewHolder(parent, viewType);
        bindViewClickListener(holder, viewType);
        return holder;
    }

    protected VH onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(mLayoutResId, parent, false));
    }

    @SuppressWarnings("unchecked")
    protected VH createBaseViewHolder(View view) {
        return (VH) new BaseViewHolder(view);
    }

    protected void bindViewClickListener(VH holder, int viewType) {
        // This stub always sets these handlers and checks for a listener at click time, so a
        // listener set after the holder is made still fires; the library attaches each handler
        // only if its listener was set beforehand.
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION && mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(this, v, position);
            }
        });
        holder.itemView.setOnLongClickListener(v -> {
            int position = holder.getAdapterPosition();
            return position != RecyclerView.NO_POSITION && mOnItemLongClickListener != null
                    && mOnItemLongClickListener.onItemLongClick(this, v, position);
        });
        for (int id : mChildClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child != null) {
                child.setOnClickListener(v -> {
                    int position = holder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION && mOnItemChildClickListener != null) {
                        mOnItemChildClickListener.onItemChildClick(this, v, position);
                    }
                });
            }
        }
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
        if (holder.getItemViewType() != EMPTY_VIEW) {
            convert(holder, getItem(position));
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // No span lookup is set in this stub, so on a GridLayoutManager the empty view takes one
        // cell, unlike the library, which makes it span the whole row.
        mRecyclerView = recyclerView;
        inflateEmptyView();
    }
}
