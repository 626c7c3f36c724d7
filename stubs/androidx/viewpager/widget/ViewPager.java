/*
 * Stand-in for androidx's ViewPager: shows its adapter's current page (the pages next to it are
 * made too, as the real pager keeps them ready) and switches pages without swiping.
 */
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {
    private final SparseArray<Object> mItems = new SparseArray<>();
    private PagerAdapter mAdapter;
    private int mCurItem;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        mItems.clear();
        mAdapter = adapter;
        mCurItem = 0;
        populate();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public int getCurrentItem() {
        return mCurItem;
    }

    /** There is no scroll animation here, so smoothScroll changes nothing. */
    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        mCurItem = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        populate();
    }

    private void populate() {
        if (mAdapter == null) {
            return;
        }
        int last = Math.min(mCurItem + 1, mAdapter.getCount() - 1);
        for (int i = Math.max(0, mCurItem - 1); i <= last; i++) {
            if (mItems.get(i) == null) {
                mItems.put(i, mAdapter.instantiateItem(this, i));
            }
        }
        mAdapter.finishUpdate(this);
        for (int i = 0; i < getChildCount(); i++) {
            showIfCurrent(getChildAt(i));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // A page's view may come later than instantiateItem (a fragment makes it when it starts).
        showIfCurrent(child);
    }

    private void showIfCurrent(View child) {
        Object current = mItems.get(mCurItem);
        boolean shown = current != null && mAdapter.isViewFromObject(child, current);
        child.setVisibility(shown ? VISIBLE : GONE);
    }
}
