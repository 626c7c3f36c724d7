/*
 * Stand-in for the lanvibex library's app manager screen: two pages, the installed apps and the
 * exported APKs, under a tab strip, with back and search buttons.
 */
package com.stark.lanvibex.lib.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.stark.lanvibex.lib.R;
import com.stark.lanvibex.lib.databinding.AeActivityDefApkInfoBinding;

import java.util.ArrayList;
import java.util.List;

import lanvibex.listeners.ApkInfoClickListener;
import lanvibex.listeners.ApkInfoPagerAdapter;
import lanvibex.listeners.PackageLoadCallback;
import stark.common.basic.base.BaseNoModelActivity;
import stark.common.basic.utils.RxUtil;
import tabs.TabNavigatorAdapter;

public class AeDefApkInfoActivity extends BaseNoModelActivity<AeActivityDefApkInfoBinding> {
    public final List<Fragment> mFragmentList = new ArrayList<>();
    public final List<String> mTitles = new ArrayList<>();
    private final AeAppListFragment mAppListFragment = new AeAppListFragment();

    @Override
    protected int onCreate() {
        return R.layout.ae_activity_def_apk_info;
    }

    @Override
    protected void initView() {
        mDataBinding.tvBack.setOnClickListener(new ApkInfoClickListener(this, 0));
        mDataBinding.tvSearch.setOnClickListener(new ApkInfoClickListener(this, 1));
        mFragmentList.add(mAppListFragment);
        mTitles.add(getString(R.string.ae_installed_app));
        mFragmentList.add(new AeExportedFragment());
        mTitles.add(getString(R.string.ae_exported_app));
        mDataBinding.viewPager.setAdapter(new ApkInfoPagerAdapter(this, getSupportFragmentManager()));
        TabNavigatorAdapter tabs = new TabNavigatorAdapter(mDataBinding.viewPager);
        for (int i = 0; i < tabs.getCount(); i++) {
            mDataBinding.llTabs.addView(tabs.getTitleView(this, i),
                    new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
    }

    @Override
    protected void initData() {
        showDialog(getString(R.string.ae_loading));
        RxUtil.create(new PackageLoadCallback(this, mAppListFragment));
    }

    /** The back button. */
    public static void onInfoViewClick(AeDefApkInfoActivity activity, View v) {
        activity.finish();
    }

    /** The search button. */
    public static void onInfoActionClick(AeDefApkInfoActivity activity, View v) {
        activity.startActivity(AeSearchActivity.class);
    }
}
