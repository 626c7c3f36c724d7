/*
 * Stand-in for androidx's FragmentPagerAdapter: each page is a fragment, added into the pager
 * through the fragment manager the first time the pager asks for it.
 */
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    public static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;

    /**
     * The platform fragments that carry these pages have no lifecycle cap, so every page follows
     * the activity's lifecycle whatever the behavior; the pager shows the current page only.
     */
    public FragmentPagerAdapter(FragmentManager fm, int behavior) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Keys the tag by position; androidx uses getItemId, which defaults to it.
        String tag = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = mFragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = getItem(position);
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
            mCurTransaction.add(container.getId(), fragment, tag);
        }
        return fragment;
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            // Platform commitNow throws once state is saved; androidx's adapter uses
            // commitNowAllowingStateLoss here.
            mCurTransaction.commitNow();
            mCurTransaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
