/*
 * Stand-in for androidx's PagerAdapter: the pages a ViewPager shows, made on demand.
 */
package androidx.viewpager.widget;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {
    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    /** Ends a round of instantiateItem calls; the pages' views may be added to the pager here. */
    public void finishUpdate(ViewGroup container) {
    }

    public CharSequence getPageTitle(int position) {
        return null;
    }
}
