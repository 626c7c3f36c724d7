/*
 * Lists exported apps from the AeExporter singleton and keeps the list in step with it through the
 * ExportInfoListener callbacks. Each row's more button opens a popup menu with delete and install
 * options. Delete first asks for confirmation in a dialog whose confirm listener reaches the
 * static deleteExport entry point, which asks the exporter to remove the export. An empty-state
 * view is shown whenever the adapter holds no rows.
 */
package flc.ast.activity;

import action.MoreMenuListener;

import app.asynctask.ExportInfoClickListener;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.stark.lanvibex.lib.model.AeExportInfo;
import com.stark.lanvibex.lib.model.AeExporter;
import com.stark.lanvibex.lib.model.ExportInfoListener;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AeExportedAppAdapter;
import flc.ast.databinding.ActivityExportedBinding;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.utils.FastClickUtil;

public class ExportedActivity extends BaseAc<ActivityExportedBinding> implements ExportInfoListener {
    private AeExportedAppAdapter mAppAdapter;

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        mDataBinding.ivTitleBack.setOnClickListener(this);
        mDataBinding.appRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mAppAdapter = new AeExportedAppAdapter();
        // Only the btnMore child view reports clicks, which reach onItemClickCallback with the row
        // position.
        mAppAdapter.addChildClickViewIds(R.id.btnMore);
        mAppAdapter.setOnItemChildClickListener(this);
        mDataBinding.appRecyclerView.setAdapter(mAppAdapter);
    }

    @Override
    public void initData() {
        // The current list is loaded before registering as a listener; onDestroy removes the
        // registration so the exporter holds no stale screen.
        mAppAdapter.setList(AeExporter.getInstance().getExportInfos());
        AeExporter.getInstance().addListener(this);
        checkToShowNoData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_exported;
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivTitleBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AeExporter.getInstance().delListener(this);
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (view.getId() == R.id.btnMore) {
            // The position is resolved against the adapter's own list, which the add and delete
            // callbacks keep in step with the exporter.
            AeExportInfo exportInfo = mAppAdapter.getItem(position);
            showMoreMenu(view, exportInfo);
        }
    }

    // 供对话框监听器调用的入口
    public static void deleteExport(AeExportInfo info, View view) {
        deleteInfo(info, view);
    }

    private static void deleteInfo(AeExportInfo info, View view) {
        AeExporter.getInstance().delExport(info);
    }

    private void showDelDialog(AeExportInfo exportInfo) {
        String content = getString(R.string.ae_del_export_tips, exportInfo.appName);
        // The dialog text names the app. Nothing is deleted until the right-hand button's listener
        // runs.
        new GeneralEvtDialog.Builder(this).title(getString(R.string.remind))
            .content(content)
            .rightBtnListener(new ExportInfoClickListener(exportInfo, 0))
            .rightBtnTextColor(Color.parseColor("#0000FF"))
            .build()
            .show();
    }

    private void showMoreMenu(View view, AeExportInfo info) {
        // Titles and icons are parallel arrays, so both must keep the same order, delete first,
        // then install.
        int[] ids = {R.string.delete, R.string.install};
        String[] menuTitles = new String[ids.length];
        for (int i = 0; i < ids.length; i++) {
            menuTitles[i] = getResources().getString(ids[i]);
        }
        int[] icons = {R.drawable.ic_menu_delete, R.drawable.ic_menu_install};

        new XPopup.Builder(mContext)
            .hasShadowBg(false)
            .isTouchThrough(true)
            .isDestroyOnDismiss(true)
            .atView(view)
            .isCenterHorizontal(false)
            .hasShadowBg(false)
            .asAttachList(menuTitles, icons, new MoreMenuListener(this, info, 7, false))
            .setContentGravity(Gravity.LEFT)
            .show();
    }

    // 供菜单监听器调用的入口
    public static void promptDelete(ExportedActivity activity, AeExportInfo info) {
        activity.showDelDialog(info);
    }

    @Override
    public void onAddExportInfo(AeExportInfo exportInfo) {
        // An addition reloads the full list from the exporter, whereas a deletion removes only
        // that one row.
        mAppAdapter.setList(AeExporter.getInstance().getExportInfos());
        checkToShowNoData();
    }

    @Override
    public void onDelExportInfo(AeExportInfo exportInfo) {
        mAppAdapter.remove(exportInfo);
        checkToShowNoData();
    }

    private void checkToShowNoData() {
        BaseQuickAdapter adapter = mAppAdapter;
        // The adapter is created in initView, so calls before then just return without touching
        // the empty view.
        if (adapter == null) {
            return;
        }
        // E.g. with 0 rows the no-data view shows; with 1 or more it is GONE.
        mDataBinding.noDataView.setVisibility(adapter.getItemCount() > 0 ? View.GONE : View.VISIBLE);
    }
}
