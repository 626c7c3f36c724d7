/*
 * Pager adapter for the app detail screen that reads both its pages and their titles from the
 * activity's mFragmentList and mTitles lists, so the pager shows exactly what those lists hold.
 */
package lanvibex.listeners;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.stark.lanvibex.lib.ui.AeDefApkInfoActivity;

/**
 * APP详细部分的ViewPager适配器
 */
public final class ApkInfoPagerAdapter extends FragmentPagerAdapter {
    public final AeDefApkInfoActivity activity;

    public ApkInfoPagerAdapter(AeDefApkInfoActivity activity, FragmentManager fm) {
        // With this behaviour only the visible page is moved to the resumed state; the others stay
        // started.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.activity = activity;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return activity.mFragmentList.get(position);
    }

    @Override
    public int getCount() {
        return activity.mFragmentList.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are looked up by the same position as fragments, so mTitles must be at least as
        // long as mFragmentList.
        return activity.mTitles.get(position);
    }
}
