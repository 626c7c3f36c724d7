/*
 * Stand-in for the lanvibex library's app search: as the text changes, lists the installed apps
 * whose name or package name holds it.
 */
package com.stark.lanvibex.lib.ui;

import android.text.TextUtils;
import android.view.View;

import app.asynctask.ActivityClickListener;

import com.blankj.utilcode.util.AppUtils;
import com.stark.lanvibex.lib.R;
import com.stark.lanvibex.lib.databinding.AeActivitySearchBinding;
import com.stark.lanvibex.lib.model.AeUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import lanvibex.listeners.SearchQueryListener;
import stark.common.basic.base.BaseNoModelActivity;

public class AeSearchActivity extends BaseNoModelActivity<AeActivitySearchBinding> {
    private final AeAppListFragment mResultFragment = new AeAppListFragment();
    private List<String> mPackageNames = new ArrayList<>();

    @Override
    protected int onCreate() {
        return R.layout.ae_activity_search;
    }

    @Override
    protected void initView() {
        mDataBinding.tvBack.setOnClickListener(new ActivityClickListener(this, 5));
        mDataBinding.searchView.setOnQueryTextListener(new SearchQueryListener(this));
        getSupportFragmentManager().beginTransaction().add(R.id.flResult, mResultFragment).commit();
    }

    @Override
    protected void initData() {
        mPackageNames = AeUtil.getNoSystemInstalledPackageNames();
    }

    /** Lists the apps whose name or package name holds query, ignoring case; none for an empty query. */
    public void search(String query) {
        List<String> found = new ArrayList<>();
        if (!TextUtils.isEmpty(query)) {
            String key = query.toLowerCase(Locale.ROOT);
            for (String packageName : mPackageNames) {
                String name = AppUtils.getAppName(packageName);
                if (packageName.toLowerCase(Locale.ROOT).contains(key)
                        || (name != null && name.toLowerCase(Locale.ROOT).contains(key))) {
                    found.add(packageName);
                }
            }
        }
        mResultFragment.setPackageNames(found);
    }

    public static void onBackClick(AeSearchActivity activity, View v) {
        activity.finish();
    }
}
