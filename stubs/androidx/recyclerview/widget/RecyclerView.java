/*
 * Stand-in for androidx's RecyclerView. It creates and binds a holder for every item its adapter
 * holds, with no recycling, and lays them out in a line or a grid as its LayoutManager says.
 */
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/**
 * Nothing scrolls: items past the view's bounds are just clipped, whereas androidx scrolls them
 * into view.
 */
public class RecyclerView extends ViewGroup {
    public static final int NO_POSITION = -1;
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final State mState = new State();
    private final AdapterDataObserver mObserver = new AdapterDataObserver() {
        @Override
        public void onChanged() {
            rebuild();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount) {
            for (int i = positionStart; i < positionStart + itemCount; i++) {
                mChanged.add(i);
            }
            requestLayout();
        }
    };
    private final Set<Integer> mChanged = new TreeSet<>();

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public void setLayoutManager(LayoutManager layout) {
        mLayout = layout;
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservers.remove(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mObservers.add(mObserver);
            adapter.onAttachedToRecyclerView(this);
        }
        rebuild();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void addItemDecoration(ItemDecoration decoration) {
        mDecorations.add(decoration);
        requestLayout();
    }

    @SuppressWarnings("unchecked")
    private void rebuild() {
        mChanged.clear();
        for (ViewHolder holder : mHolders) {
            holder.mPosition = NO_POSITION;
        }
        mHolders.clear();
        removeAllViews();
        if (mAdapter != null) {
            for (int i = 0; i < mAdapter.getItemCount(); i++) {
                ViewHolder holder = mAdapter.createViewHolder(this, mAdapter.getItemViewType(i));
                mHolders.add(holder);
                mAdapter.bindViewHolder(holder, i);
                addView(holder.itemView);
            }
        }
        requestLayout();
        invalidate();
    }

    private boolean isVertical() {
        // With no LayoutManager, items still stack vertically, whereas androidx skips layout and
        // shows none.
        return !(mLayout instanceof LinearLayoutManager) || ((LinearLayoutManager) mLayout).getOrientation() == VERTICAL;
    }

    private int spanCount() {
        return mLayout instanceof GridLayoutManager ? Math.max(1, ((GridLayoutManager) mLayout).getSpanCount()) : 1;
    }

    private Rect offsetsOf(View child) {
        Rect total = new Rect();
        Rect one = new Rect();
        for (ItemDecoration decoration : mDecorations) {
            one.setEmpty();
            decoration.getItemOffsets(one, child, this, mState);
            total.left += one.left;
            total.top += one.top;
            total.right += one.right;
            total.bottom += one.bottom;
        }
        return total;
    }

    /** Measures every child, lays out the cells and returns the content size along the line. */
    private int arrange(int crossSize, boolean layout) {
        boolean vertical = isVertical();
        int spans = spanCount();
        int cell = spans > 1 ? crossSize / spans : crossSize;
        int along = vertical ? getPaddingTop() : getPaddingLeft();
        int lineSize = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            Rect off = offsetsOf(child);
            LayoutParams lp = child.getLayoutParams();
            int crossAvail = Math.max(0, cell - (vertical ? off.left + off.right : off.top + off.bottom));
            int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            int crossSpec = crossSize > 0
                    ? getChildMeasureSpec(MeasureSpec.makeMeasureSpec(crossAvail, MeasureSpec.EXACTLY), 0,
                    vertical ? lp.width : lp.height)
                    : getChildMeasureSpec(free, 0, vertical ? lp.width : lp.height);
            int alongSpec = getChildMeasureSpec(free, 0, vertical ? lp.height : lp.width);
            if (!layout) {
                child.measure(vertical ? crossSpec : alongSpec, vertical ? alongSpec : crossSpec);
            }
            int column = spans > 1 ? i % spans : 0;
            int crossStart = (vertical ? getPaddingLeft() : getPaddingTop()) + column * cell;
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            int size = vertical ? h + off.top + off.bottom : w + off.left + off.right;
            if (layout) {
                if (vertical) {
                    child.layout(crossStart + off.left, along + off.top, crossStart + off.left + w, along + off.top + h);
                } else {
                    child.layout(along + off.left, crossStart + off.top, along + off.left + w, crossStart + off.top + h);
                }
            }
            lineSize = Math.max(lineSize, size);
            if (column == spans - 1 || i == getChildCount() - 1) {
                along += lineSize;
                lineSize = 0;
            }
        }
        return along + (vertical ? getPaddingBottom() : getPaddingRight());
    }

    /** Rebinds the items changed since the last layout pass, as androidx does. */
    @SuppressWarnings("unchecked")
    private void bindChanged() {
        for (int i : mChanged) {
            // A changed view type rebuilds every holder, whereas androidx only replaces the holder
            // at that position.
            if (i >= mHolders.size() || mAdapter.getItemViewType(i) != mHolders.get(i).mItemViewType) {
                mChanged.clear();
                rebuild();
                return;
            }
            mAdapter.bindViewHolder(mHolders.get(i), i);
        }
        mChanged.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        bindChanged();
        boolean vertical = isVertical();
        int crossSpec = vertical ? widthMeasureSpec : heightMeasureSpec;
        int cross = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? 0
                : MeasureSpec.getSize(crossSpec) - (vertical ? getPaddingLeft() + getPaddingRight()
                : getPaddingTop() + getPaddingBottom());
        int along = arrange(cross, false);
        int crossContent = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            crossContent = Math.max(crossContent, vertical ? child.getMeasuredWidth() : child.getMeasuredHeight());
        }
        crossContent *= spanCount();
        int width = vertical ? resolveSize(crossContent + getPaddingLeft() + getPaddingRight(), widthMeasureSpec)
                : resolveSize(along, widthMeasureSpec);
        int height = vertical ? resolveSize(along, heightMeasureSpec)
                : resolveSize(crossContent + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = isVertical();
        int cross = vertical ? r - l - getPaddingLeft() - getPaddingRight() : b - t - getPaddingTop() - getPaddingBottom();
        arrange(cross, true);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (ItemDecoration decoration : mDecorations) {
            decoration.onDraw(canvas, this, mState);
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        final List<AdapterDataObserver> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) {
            onBindViewHolder(holder, position);
        }

        public abstract int getItemCount();

        public int getItemViewType(int position) {
            return 0;
        }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public final void bindViewHolder(VH holder, int position) {
            holder.mPosition = position;
            onBindViewHolder(holder, position, Collections.emptyList());
        }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        }

        public final void notifyDataSetChanged() {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onChanged();
            }
        }

        public final void notifyItemChanged(int position) {
            notifyItemRangeChanged(position, 1);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (AdapterDataObserver observer : new ArrayList<>(mObservers)) {
                observer.onItemRangeChanged(positionStart, itemCount);
            }
        }

        public final void notifyItemRemoved(int position) {
            // Rebuilds every holder, where androidx removes only that item and shifts the
            // positions after it.
            notifyDataSetChanged();
        }

    }

    public abstract static class AdapterDataObserver {
        public void onChanged() {
        }

        public void onItemRangeChanged(int positionStart, int itemCount) {
            onChanged();
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }

        public final int getAdapterPosition() {
            return mPosition;
        }

        public final int getLayoutPosition() {
            return mPosition;
        }

        public final int getBindingAdapterPosition() {
            return mPosition;
        }

        public final int getItemViewType() {
            return mItemViewType;
        }
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }
    }

    public static class State {
    }
}
