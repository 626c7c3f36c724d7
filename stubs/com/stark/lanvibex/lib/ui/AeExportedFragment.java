/*
 * Stand-in for the lanvibex library's exported-APK list: kept in step with the exporter; each
 * row's delete button asks, then removes the export.
 */
package com.stark.lanvibex.lib.ui;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.asynctask.ExportInfoClickListener;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.stark.lanvibex.lib.R;
import com.stark.lanvibex.lib.databinding.AeFragmentListBinding;
import com.stark.lanvibex.lib.model.AeExportInfo;
import com.stark.lanvibex.lib.model.AeExporter;
import com.stark.lanvibex.lib.model.ExportInfoListener;

import lanvibex.listeners.ItemBottomSpaceDecoration;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.TimeUtil;

public class AeExportedFragment extends BaseNoModelFragment<AeFragmentListBinding> implements ExportInfoListener {
    private ExportAdapter mAdapter;

    @Override
    protected int onCreate() {
        return R.layout.ae_fragment_list;
    }

    @Override
    protected void initView() {
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.addItemDecoration(new ItemBottomSpaceDecoration());
        mAdapter = new ExportAdapter(this);
        mDataBinding.rvList.setAdapter(mAdapter);
        TextView empty = new TextView(mContext);
        empty.setText(R.string.ae_no_export);
        empty.setGravity(Gravity.CENTER);
        mAdapter.setEmptyView(empty);
    }

    @Override
    protected void initData() {
        mAdapter.setList(AeExporter.getInstance().getExportInfos());
        AeExporter.getInstance().addListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AeExporter.getInstance().delListener(this);
    }

    @Override
    public void onAddExportInfo(AeExportInfo exportInfo) {
        mAdapter.setList(AeExporter.getInstance().getExportInfos());
    }

    @Override
    public void onDelExportInfo(AeExportInfo exportInfo) {
        mAdapter.setList(AeExporter.getInstance().getExportInfos());
    }

    private void showDelDialog(AeExportInfo info) {
        new GeneralEvtDialog.Builder(mActivity).title(getString(R.string.ae_tip))
                .content(getString(R.string.ae_del_export_tips, info.appName))
                .rightBtnListener(new ExportInfoClickListener(info, 1))
                .build()
                .show();
    }

    /** The delete dialog's confirm button. */
    public static void onExportInfoClick(AeExportInfo info, View view) {
        AeExporter.getInstance().delExport(info);
    }

    private static class ExportAdapter extends BaseQuickAdapter<AeExportInfo, BaseViewHolder> {
        private final AeExportedFragment mFragment;

        ExportAdapter(AeExportedFragment fragment) {
            super(R.layout.ae_item_app);
            mFragment = fragment;
        }

        @Override
        protected void convert(BaseViewHolder holder, AeExportInfo info) {
            holder.setImageDrawable(R.id.ivIcon, AppUtils.getAppIcon(info.packageName));
            holder.setText(R.id.tvName, info.appName + " (" + info.versionName + ")");
            holder.setText(R.id.tvDesc, ConvertUtils.byte2FitMemorySize(info.fileSize, 2) + "  "
                    + TimeUtil.timeByPattern(info.exportTime, "yyyy-MM-dd HH:mm"));
            holder.setText(R.id.tvAction, R.string.ae_delete);
            holder.getView(R.id.tvAction).setOnClickListener(v -> mFragment.showDelDialog(info));
        }
    }
}
