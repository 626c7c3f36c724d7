/*
 * Stand-in for the lanvibex library's installed-app list: each row opens the app's system details,
 * and its export button copies the app's APK into the export folder.
 */
package com.stark.lanvibex.lib.ui;

import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.lanvibex.lib.R;
import com.stark.lanvibex.lib.databinding.AeFragmentListBinding;

import java.util.List;

import lanvibex.listeners.AppListClickListener;
import lanvibex.listeners.ExportAppCallback;
import lanvibex.listeners.ItemSeparatorDecoration;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;

public class AeAppListFragment extends BaseNoModelFragment<AeFragmentListBinding> {
    private List<String> mPackageNames;
    private AppAdapter mAdapter;

    @Override
    protected int onCreate() {
        return R.layout.ae_fragment_list;
    }

    @Override
    protected void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.addItemDecoration(new ItemSeparatorDecoration());
        mAdapter = new AppAdapter(this);
        mDataBinding.rvList.setAdapter(mAdapter);
        mAdapter.setList(mPackageNames);
    }

    @Override
    protected void initData() {
    }

    /** Shows these packages; names handed in before the list is made show once it is. */
    public void setPackageNames(List<String> packageNames) {
        mPackageNames = packageNames;
        if (mAdapter != null) {
            mAdapter.setList(packageNames);
        }
    }

    public static void onPackageViewClick(AeAppListFragment fragment, String packageName, View v) {
        fragment.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.parse("package:" + packageName)));
    }

    public static void onPackageActionClick(AeAppListFragment fragment, String packageName, View v) {
        fragment.showDialog(fragment.getString(R.string.ae_exporting));
        RxUtil.create(new ExportAppCallback(fragment, packageName));
    }

    private static class AppAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
        private final AeAppListFragment mFragment;

        AppAdapter(AeAppListFragment fragment) {
            super(R.layout.ae_item_app);
            mFragment = fragment;
        }

        @Override
        protected void convert(BaseViewHolder holder, String packageName) {
            holder.setImageDrawable(R.id.ivIcon, AppUtils.getAppIcon(packageName));
            holder.setText(R.id.tvName, AppUtils.getAppName(packageName));
            holder.setText(R.id.tvDesc, (AppUtils.getAppVersionName(packageName) + "  " + packageName).trim());
            holder.setText(R.id.tvAction, R.string.ae_export);
            holder.itemView.setOnClickListener(new AppListClickListener(mFragment, packageName, 0));
            holder.getView(R.id.tvAction).setOnClickListener(new AppListClickListener(mFragment, packageName, 1));
        }
    }
}
