/*
 * Drives one screen that lists and manages a single kind of content chosen by the static
 * fileManageType before launch: image or video albums (1, 2), audio (3), installed apps (4),
 * documents (5) and zip archives (6). initData picks the adapter and starts the matching loader,
 * mostly as async tasks through RxUtil whose callback objects receive this activity and reach its
 * state through the public static accessors. The flag field switches the lists between browse
 * mode, where a tap opens the item, and selection mode, where taps toggle items and the bottom
 * bar's share and delete act on the selection. Albums keep their selection in the shared
 * PhoneAlbumManager singleton, while audio and documents track it with per-item flags and the
 * totalIndex counter; a per-row popup offers share, info, delete, export or extract on single
 * items.
 */
package flc.ast.activity;

import popup.CirclePopup;

import app.asynctask.ApkExportCallback;
import app.asynctask.AudioListCallback;
import app.asynctask.DocumentListCallback;
import app.asynctask.DocumentListRefreshCallback;
import app.asynctask.ImageAlbumCallback;
import app.asynctask.InstalledAppsCallback;
import app.asynctask.PermissionGrantedCallback;
import app.asynctask.SelectionChangeListener;
import app.asynctask.VideoAlbumCallback;
import app.asynctask.ZipExtractCallback;

import album.DataChangeListener;

import album.PhoneAlbumManager;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.IntentUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.lanvibex.lib.model.AeExporter;
import com.stark.lanvibex.lib.model.AeUtil;
import com.stark.novelreader.read.ReadActivity;
import com.stark.novelreader.read.bean.CollBookBean;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.AlbumChildAdapter;
import flc.ast.adapter.AppAdapter;
import flc.ast.adapter.AudioAdapter;
import flc.ast.adapter.DocumentsAdapter;
import flc.ast.adapter.PhoneAlbumAdapter;
import flc.ast.bean.PhoneAlbumBean;
import flc.ast.databinding.ActivityFileManageBinding;
import flc.ast.dialog.FileInformationDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MD5Utils;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileManageActivity extends BaseAc<ActivityFileManageBinding> {

    /**
     * Content kind selected by the caller, 1 to 6 as the switches in initData read it. Being
     * static it keeps its value between launches, and onClick changes it from 6 to 5 when
     * switching to the extracted-files view.
     */
    public static int fileManageType;
    /**
     * Popup of the row last opened with its more button; initPopMenu replaces it on every open,
     * and the share, info, export and delete handlers dismiss it through this reference.
     */
    private CirclePopup mCirclePop;
    /**
     * Whether everything is currently marked; selectAllView flips it, and single-item toggles
     * recompute it for audio and documents.
     */
    private boolean hasSelectAll;
    /**
     * 1 for browse mode, 2 for selection mode; copied into the adapters' itemIndex, viewType or
     * gridSpan so rows redraw for the current mode.
     */
    private int flag;
    private PhoneAlbumAdapter mPhoneAlbumAdapter;
    /**
     * Shared album selection store, assigned only for types 1 and 2; it stays null for the other
     * types, which onDestroy checks.
     */
    private PhoneAlbumManager mInstance;
    private AudioAdapter mAudioAdapter;
    /**
     * For audio and documents, the number of selected rows, kept in step by each toggle, select
     * all, cancel and delete. For albums getTotalCount instead sets it to the count of all child
     * items, selected or not, and share and delete read mInstance.selectedItems.
     */
    private int totalIndex;
    private DocumentsAdapter mDocumentsAdapter;
    private AppAdapter mAppAdapter;
    /**
     * Listener registered on the album manager in initData and removed in onDestroy; it is built
     * with this activity so it can call back into it.
     */
    private DataChangeListener iDataChangeListener = new SelectionChangeListener(this);

    // 供异步回调与监听器调用的入口
    public static AudioAdapter getAudioAdapter(FileManageActivity activity) {
        return activity.mAudioAdapter;
    }

    public static DocumentsAdapter getDocumentsAdapter(FileManageActivity activity) {
        return activity.mDocumentsAdapter;
    }

    public static PhoneAlbumAdapter getPhoneAlbumAdapter(FileManageActivity activity) {
        return activity.mPhoneAlbumAdapter;
    }

    public static void refreshTotalCount(FileManageActivity activity) {
        // Recomputes totalIndex from the album adapter, so it needs mPhoneAlbumAdapter, which
        // exists only for types 1 and 2.
        activity.getTotalCount();
    }

    public static CirclePopup getCirclePop(FileManageActivity activity) {
        return activity.mCirclePop;
    }

    public static int getTotalIndex(FileManageActivity activity) {
        return activity.totalIndex;
    }

    public static boolean getHasSelectAll(FileManageActivity activity) {
        return activity.hasSelectAll;
    }

    /**
     * Sets only the field; selectAllView's state and the rows are left as they are.
     */
    public static void assignHasSelectAll(FileManageActivity activity, boolean hasSelectAll) {
        activity.hasSelectAll = hasSelectAll;
    }

    public static void exportAfterPermission(FileManageActivity activity, String pkgName) {
        // Entry for the storage-permission callback; continues with the existence check and
        // confirmation dialog for the given package.
        activity.exportAfterGetPermission(pkgName);
    }

    public static void shareFromPopMenu(FileManageActivity activity, int fileType, String path, View v) {
        activity.shareFromPopMenu(fileType, path, v);
    }

    public static void infoFromPopMenu(FileManageActivity activity, int fileType, String path, View v) {
        activity.infoFromPopMenu(fileType, path, v);
    }

    public static void exportFromPopMenu(FileManageActivity activity, String pkgName, View v) {
        activity.exportFromPopMenu(pkgName, v);
    }

    public static void runTaskFromPopMenu(FileManageActivity activity, String path, View v) {
        activity.runTaskFromPopMenu(path, v);
    }

    public static void startExportFromDialog(FileManageActivity activity, String pkgName, View v) {
        // Both dialog entries ignore the View and start the export directly, without the existence
        // check done in exportAfterGetPermission.
        activity.startExport(pkgName);
    }

    public static void startExportFromDialogAlt(FileManageActivity activity, String pkgName, View v) {
        activity.startExport(pkgName);
    }

    /**
     * Runs after storage permission: if an export of this package already exists, the dialog names
     * the existing file and folder and offers cancel or continue; otherwise it shows where the
     * export will go, with only a confirm button. Either right button calls startExport with the
     * same package name.
     */
    private void exportAfterGetPermission(String pkgName) {
        if (AeExporter.getInstance().isExportExist(pkgName)) {
            String exportRootDir = AeExporter.getExportRootDir();
            String exportFileName = AeExporter.getExportFileName(pkgName);
            String sb = getString(R.string.ae_app_export_exist_tips, exportFileName, exportRootDir);

            new GeneralEvtDialog.Builder(this)
                .title(getString(R.string.ae_tip))
                .content(sb)
                .leftBtnText(getString(R.string.ae_cancel))
                .rightBtnListener(v -> startExport(pkgName))
                .rightBtnText(getString(R.string.ae_export_continue))
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .build()
                .show();
        } else {
            String exportRootDir = AeExporter.getExportRootDir();
            // The app's label, looked up from the package name, is what the message shows instead
            // of the raw package.
            String appNameByPkg = AppUtils.getAppName(pkgName);
            String sb = getString(R.string.ae_app_export_tips, appNameByPkg, exportRootDir);

            new GeneralEvtDialog.Builder(this)
                .title(getString(R.string.ae_tip))
                .content(sb)
                .rightBtnListener(v -> startExport(pkgName))
                .rightBtnTextColor(Color.parseColor("#0000FF"))
                .build()
                .show();
        }
    }

    private void getAudioData() {
        // The result is handled by the callback, which receives this activity and can reach the
        // adapter and counters through the static accessors.
        RxUtil.create(new AudioListCallback(this));
    }

    /**
     * Lists the top level of the app-private appDecompression folder synchronously, without
     * recursion, and shows it in the documents adapter. Each file becomes a MediaInfo with its
     * path, name, size in bytes and modification time in whole seconds.
     */
    private void getDecompressData() {
        List<MediaInfo> infos = new ArrayList<>();
        File file = FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/appDecompression");
        List<File> fileList = FileUtils.listFilesInDir(file, false);
        // An empty folder shows the no-data text and hides the list; the empty infos list is still
        // set below, clearing any rows left from the archive view.
        if (fileList.size() == 0) {
            mDataBinding.tvNoData.setVisibility(View.VISIBLE);
            mDataBinding.rvList.setVisibility(View.GONE);
        } else {
            mDataBinding.tvNoData.setVisibility(View.GONE);
            mDataBinding.rvList.setVisibility(View.VISIBLE);
            for (File tempFile : fileList) {

                // lastModified is in milliseconds; dividing by 1000 truncates, so 5,999 ms becomes
                // 5 s.
                infos.add(new MediaInfo(tempFile.getPath(), tempFile.getName(), tempFile.length(),
                    tempFile.lastModified() / 1000, null, null));
            }
        }
        mDocumentsAdapter.setList(infos);
    }

    /**
     * Builds the MIME filter for the document list: plain text, PDF, and Word, Excel and
     * PowerPoint in both legacy and OpenXML forms, eight types in all, then hands it to the
     * refresh callback.
     */
    private void getDocumentsData() {
        ArrayList<String> list = new ArrayList<>();

        // 常用文档
        list.add("text/plain");
        list.add("application/pdf");
        list.add("application/msword");
        list.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        list.add("application/vnd.ms-excel");
        list.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        list.add("application/vnd.ms-powerpoint");
        list.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");

        RxUtil.create(new DocumentListRefreshCallback(this, list));
    }

    private void getPicData() {
        RxUtil.create(new ImageAlbumCallback(this));
    }

    /**
     * Counts every child item across all albums, ignoring selection state; two albums with 3 and 5
     * items give 8. totalIndex is reset first so repeated calls do not accumulate.
     */
    private void getTotalCount() {
        totalIndex = 0;
        for (PhoneAlbumBean phoneAlbumBean : mPhoneAlbumAdapter.getData()) {
            totalIndex += phoneAlbumBean.getClassBeanList().size();
        }
    }

    private void getVideoData() {
        RxUtil.create(new VideoAlbumCallback(this));
    }

    /**
     * The archive list uses the document-list callback with a single MIME type, application/zip,
     * and fills the same documents adapter as type 5.
     */
    private void getZipData() {
        ArrayList<String> list = new ArrayList<>();
        list.add("application/zip");
        RxUtil.create(new DocumentListCallback(this, list));
    }

    /**
     * 处理导出事件
     */
    private void handleExport(String pkgName) {
        // Asks for the manage-external-storage permission with an explanatory text; the callback
        // is built with this activity and the package name, matching the static
        // exportAfterPermission entry.
        StkPermissionHelper.reqManageExternalStoragePermission()
            .reqPermissionDesc(getString(R.string.ae_require_permission_tips))
            .callback(new PermissionGrantedCallback(this, pkgName))
            .request();
    }

    /**
     * Builds a fresh popup for one row and stores it in mCirclePop, which the click handler then
     * shows at the tapped view. The row's file type, path (a package name for apps) and adapter
     * position are captured by the menu listeners, so the position must still point at the same
     * row when delete is tapped.
     */
    private void initPopMenu(int fileType, String filePath, BaseQuickAdapter adapter,
                             int adapterPosition) {
        mCirclePop = new CirclePopup();

        // The popup sizes to its menu.
        mCirclePop.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        mCirclePop.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Fields are assigned and the content view inflated without a parent before create(); the
        // menu views are looked up only after create().
        mCirclePop.animStyle = 1;
        mCirclePop.showDown = false;
        mCirclePop.activity = this;
        mCirclePop.contentView = getLayoutInflater().inflate(R.layout.pop_file_menu, null);
        mCirclePop.create();
        TextView tvShareMenu = (TextView) mCirclePop.findView(R.id.tvShareMenu);
        TextView tvInfoMenu = (TextView) mCirclePop.findView(R.id.tvInfoMenu);
        TextView tvExportMenu = (TextView) mCirclePop.findView(R.id.tvExportMenu);
        TextView tvDeleteMenu = (TextView) mCirclePop.findView(R.id.tvDeleteMenu);
        TextView tvTaskMenu = (TextView) mCirclePop.findView(R.id.tvTaskMenu);

        // Export appears only for installed apps, where it replaces delete, since an app package is
        // not a plain file to remove. The task entry (extract) appears only for zip archives.
        tvExportMenu.setVisibility(fileType == 4 ? View.VISIBLE : View.GONE);
        tvTaskMenu.setVisibility(fileType == 6 ? View.VISIBLE : View.GONE);
        tvDeleteMenu.setVisibility(fileType == 4 ? View.GONE : View.VISIBLE);

        tvShareMenu.setOnClickListener(v -> shareFromPopMenu(fileType, filePath, v));
        tvInfoMenu.setOnClickListener(v -> infoFromPopMenu(fileType, filePath, v));
        // Delete acts on this one row whether or not selection mode is on: dismiss the popup,
        // remove the file from disk, then drop the row.
        tvDeleteMenu.setOnClickListener(v -> {
            if (mCirclePop.popupWindow != null) {
                mCirclePop.popupWindow.dismiss();
            }
            FileUtils.delete(filePath);
            // A selected row leaves the selection count with it.
            if (((MediaInfo) adapter.getItem(adapterPosition)).isSelected()) {
                totalIndex--;
            }
            // removeAt updates the adapter's list and the view, so every later row's position
            // shifts down by one.
            adapter.removeAt(adapterPosition);
            ToastUtils.showShort(getString(R.string.delete_suc));
        });
        tvTaskMenu.setOnClickListener(v -> runTaskFromPopMenu(filePath, v));
        tvExportMenu.setOnClickListener(v -> exportFromPopMenu(filePath, v));
    }

    // / 事件处理  ////////////////////////////////////////////////////////////////

    private void shareFromPopMenu(int fileType, String path, View v) {
        // Dismisses the popup, then shares according to type. Within this class the popup is
        // opened only from the audio, document and app rows, so types 3 to 6 are the ones it
        // passes; for type 4 the path is a package name.
        if (mCirclePop.popupWindow != null) {
            mCirclePop.popupWindow.dismiss();
        }

        switch (fileType) {
            case 3:// 音频
                IntentUtil.shareAudio(mContext, path);
                break;
            case 4:// 应用管理
                AeUtil.shareInstalledApk(path);
                break;
            case 5:
            case 6:
                IntentUtil.shareFile(mContext, path);
                break;
        }
    }

    /**
     * 详情文件信息
     */
    private void infoFromPopMenu(int fileType, String path, View v) {
        // For installed apps the path is a package name, so details open in system settings; for
        // files the information dialog is shown for the path.
        if (mCirclePop.popupWindow != null) {
            mCirclePop.popupWindow.dismiss();
        }

        if (fileType == 4) {
            lookAppDetail(path);
        } else {
            FileInformationDialog fileDialog = new FileInformationDialog(mContext);
            fileDialog.setCurrentFile(path);
            fileDialog.show();
        }
    }

    /**
     * 处理导出事件
     */
    private void exportFromPopMenu(String pkgName, View v) {
        // The popup's export entry passes the app's package name here; the export itself waits for
        // the storage permission requested in handleExport.
        if (mCirclePop.popupWindow != null) {
            mCirclePop.popupWindow.dismiss();
        }

        handleExport(pkgName);
    }

    /**
     * Receives the archive path from the extract entry, shows a progress dialog, then hands the
     * path to the extract callback run through RxUtil.
     */
    private void runTaskFromPopMenu(String pkgName, View v) {
        showDialog(getString(R.string.file_manage_ing));
        RxUtil.create(new ZipExtractCallback(this, pkgName));
    }

    /**
     * 加载所有的已安装的应用
     */
    private void loadInstalledApkData(BaseQuickAdapter baseQuickAdapter) {
        // The loading dialog is shown before the async task starts; the callback receives the
        // adapter it is to fill.
        showDialog(getString(R.string.file_manage_loading));
        RxUtil.create(new InstalledAppsCallback(this, baseQuickAdapter));
    }

    /**
     * Builds the system app-details settings intent for the package; a failure to start it, such
     * as no matching activity, is caught and only logged so the screen stays open.
     */
    private void lookAppDetail(String pkgName) {
        Intent intent = IntentUtils.getLaunchAppDetailsSettingsIntent(pkgName, false);
        try {
            startActivity(intent);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // 删除与分享

    private void startDelete() {
        // Deletes every selected item after the bottom bar's confirm. Files are removed through
        // the ContentResolver using a Uri made from each path, then their rows are removed from
        // the adapter.
        switch (fileManageType) {
            case 1:// 图片
            case 2:// 视频
                // For albums the selection count comes from the shared manager, not from
                // totalIndex.
                if (mInstance.selectedItems.size() == 0) {
                    ToastUtils.showShort(R.string.file_manage_delete_tips);
                    return;
                }
                for (int i = 0; i < mPhoneAlbumAdapter.getData().size(); i++) {
                    for (int j = 0; j < mPhoneAlbumAdapter.getData().get(i).getClassBeanList().size(); j++) {
                        if (mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j).isSelected()) {
                            mContext.getContentResolver().delete(UriUtils.file2Uri(
                                new File(mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j).getPath())), null, null);
                            // Each deleted bean is also deselected in the manager, keeping
                            // selectedItems in step with the items that remain.
                            mInstance.deselect(
                                mPhoneAlbumAdapter.getData().get(i).getClassBeanList().get(j), true);
                            mPhoneAlbumAdapter.getData().get(i).getClassBeanList().remove(j);
                            // After removing index j the next item slides into j, so j-- keeps it
                            // from being skipped; with [a selected, b selected, c] both a and b
                            // are removed and c is kept.
                            j--;
                        }
                    }

                    // An album is removed only when its own selected flag is set, which the header
                    // and child toggles set when every child is selected; its children are already
                    // gone at this point, and i-- serves the same purpose as j-- above.
                    if (mPhoneAlbumAdapter.getData().get(i).isSelected()) {
                        mPhoneAlbumAdapter.getData().remove(i);
                        i--;
                    }
                }
                mPhoneAlbumAdapter.notifyDataSetChanged();
                // Recount after the removals, since getTotalCount sums the child lists that
                // remain.
                getTotalCount();
                // When nothing is left the screen shows the empty text and hides the bottom bar
                // and cancel button.
                if (mPhoneAlbumAdapter.getData().size() == 0) {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.ivBack.setVisibility(View.VISIBLE);
                    mDataBinding.ivSelect.setVisibility(View.VISIBLE);
                    mDataBinding.llBottom.setVisibility(View.GONE);
                    mDataBinding.cancelRestore.setVisibility(View.GONE);
                }
                break;
            case 3:// 音频
                // Audio and documents check their own counter; zero means nothing is marked.
                if (totalIndex == 0) {
                    ToastUtils.showShort(R.string.file_manage_delete_tips);
                    return;
                }
                for (int i = 0; i < mAudioAdapter.getData().size(); i++) {
                    if (mAudioAdapter.getData().get(i).isSelected()) {
                        mContext.getContentResolver().delete(UriUtils.file2Uri(
                            new File(mAudioAdapter.getData().get(i).getPath())), null, null);
                        mAudioAdapter.removeAt(i);
                        i--;
                    }
                }
                // Every selected row has been removed, so the counter is reset rather than
                // decremented.
                totalIndex = 0;
                if (mAudioAdapter.getData().size() == 0) {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.ivBack.setVisibility(View.VISIBLE);
                    mDataBinding.ivSelect.setVisibility(View.VISIBLE);
                    mDataBinding.llBottom.setVisibility(View.GONE);
                    mDataBinding.cancelRestore.setVisibility(View.GONE);
                }
                break;
            case 5:
                if (totalIndex == 0) {
                    ToastUtils.showShort(R.string.file_manage_delete_tips);
                    return;
                }
                for (int i = 0; i < mDocumentsAdapter.getData().size(); i++) {
                    if (mDocumentsAdapter.getData().get(i).isSelected()) {
                        mContext.getContentResolver().delete(UriUtils.file2Uri(
                            new File(mDocumentsAdapter.getData().get(i).getPath())), null, null);
                        mDocumentsAdapter.removeAt(i);
                        i--;
                    }
                }
                totalIndex = 0;
                if (mDocumentsAdapter.getData().size() == 0) {
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.ivBack.setVisibility(View.VISIBLE);
                    mDataBinding.ivSelect.setVisibility(View.VISIBLE);
                    mDataBinding.llBottom.setVisibility(View.GONE);
                    mDataBinding.cancelRestore.setVisibility(View.GONE);
                }
                break;
        }

        ToastUtils.showShort(R.string.delete_suc);
    }

    private void startExport(String pkgName) {
        showDialog(getString(R.string.export_ing));
        RxUtil.create(new ApkExportCallback(this, pkgName));
    }

    /**
     * Shares only when exactly one item is marked. For albums the manager's selectedItems decides;
     * audio and documents require totalIndex to be 1, then scan the list and share the flagged
     * row.
     */
    private void startShare() {
        switch (fileManageType) {
            case 1:// 图片
            case 2:// 视频
                List<PhoneAlbumBean.ClassBean> list = mInstance.selectedItems;
                if (list.size() != 1) {
                    ToastUtils.showShort(R.string.file_share_count_tips);
                    return;
                }
                // fileManageType separates image from video, since both arrive through this case.
                if (fileManageType == 1) {
                    IntentUtil.shareImage(mContext, "", list.get(0).getPath());
                } else {
                    IntentUtil.shareVideo(mContext, list.get(0).getPath());
                }
                getTotalCount();
                break;
            case 3:// 音频
                if (totalIndex != 1) {
                    ToastUtils.showShort(R.string.file_share_count_tips);
                    return;
                }
                for (int i = 0; i < mAudioAdapter.getData().size(); i++) {
                    if (mAudioAdapter.getData().get(i).isSelected()) {
                        IntentUtil.shareAudio(mContext, mAudioAdapter.getData().get(i).getPath());
                    }
                }
                break;
            case 5:
                if (totalIndex != 1) {
                    ToastUtils.showShort(R.string.file_share_count_tips);
                    return;
                }
                for (int i = 0; i < mDocumentsAdapter.getData().size(); i++) {
                    if (mDocumentsAdapter.getData().get(i).isSelected()) {
                        IntentUtil.shareFile(mContext, mDocumentsAdapter.getData().get(i).getPath());
                    }
                }
                break;
        }
    }

    // / 界面数据加载  ////////////////////////////////////////////////////////////

    @Override
    public void initData() {
        // Shows the loading dialog, attaches a vertical list and sets up the adapter, title and
        // loader for the current fileManageType. Each adapter takes its display mode from flag and
        // reports item and child clicks to this activity, which handles them in
        // onItemClickCallback.
        showDialog(getString(R.string.file_manage_loading));
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));

        switch (fileManageType) {
            case 1:// 图片管理
            case 2:// 视频管理
                mDataBinding.tvTitle.setText(fileManageType == 1 ? R.string.file_picture_manage : R.string.file_video_manage);
                PhoneAlbumManager instance;
                // The manager singleton is created lazily under a lock on its class, so concurrent
                // first calls still end with one shared instance.
                synchronized (PhoneAlbumManager.class) {
                    if (PhoneAlbumManager.instance == null) {
                        PhoneAlbumManager.instance = new PhoneAlbumManager();
                    }
                    instance = PhoneAlbumManager.instance;
                }
                mInstance = instance;

                // The listener list is created on demand and the listener added only once, so
                // running initData again does not register it twice.
                if (iDataChangeListener != null) {
                    if (mInstance.changeListeners == null) {
                        mInstance.changeListeners = new ArrayList<>();
                    }
                    if (!mInstance.changeListeners.contains(iDataChangeListener)) {
                        mInstance.changeListeners.add(iDataChangeListener);
                    }
                }

                mPhoneAlbumAdapter = new PhoneAlbumAdapter();
                mDataBinding.rvList.setAdapter(mPhoneAlbumAdapter);
                mPhoneAlbumAdapter.itemIndex = flag;
                // With BaseQuickAdapter only child ids registered this way produce child clicks;
                // here that is the album header's ivSelectAll.
                mPhoneAlbumAdapter.addChildClickViewIds(R.id.ivSelectAll);
                mPhoneAlbumAdapter.setOnItemClickListener(this);
                mPhoneAlbumAdapter.setOnItemChildClickListener(this);
                if (fileManageType == 1) {
                    getPicData();
                } else {
                    getVideoData();
                }
                break;
            case 3:
                mDataBinding.tvTitle.setText(R.string.file_music_manage);
                mAudioAdapter = new AudioAdapter();
                mDataBinding.rvList.setAdapter(mAudioAdapter);
                mAudioAdapter.viewType = flag;
                mAudioAdapter.addChildClickViewIds(R.id.ivAudioMore);
                mAudioAdapter.setOnItemChildClickListener(this);
                mAudioAdapter.setOnItemClickListener(this);
                getAudioData();
                break;
            case 4:
                mDataBinding.tvTitle.setText(R.string.file_app_manage);
                // For apps the top-right button is relabelled and opens the exported list instead
                // of entering selection mode; only ivMore child clicks are wired, so tapping a row
                // body does nothing.
                mDataBinding.ivSelect.setText(R.string.file_app_exported);
                mAppAdapter = new AppAdapter();
                mAppAdapter.setOnItemChildClickListener(this);
                mAppAdapter.addChildClickViewIds(R.id.ivMore);
                mDataBinding.rvList.setAdapter(mAppAdapter);
                loadInstalledApkData(mAppAdapter);
                break;
            case 5:
            case 6:
                mDataBinding.tvTitle.setText(fileManageType == 5 ? R.string.file_document_manage : R.string.file_decompression_manage);
                mDocumentsAdapter = new DocumentsAdapter();
                mDataBinding.rvList.setAdapter(mDocumentsAdapter);
                mDocumentsAdapter.gridSpan = flag;
                mDocumentsAdapter.addChildClickViewIds(R.id.ivDocumentsMore);
                mDocumentsAdapter.setOnItemChildClickListener(this);
                mDocumentsAdapter.setOnItemClickListener(this);
                if (fileManageType == 5) {
                    getDocumentsData();
                } else {
                    // Type 6 relabels the top-right button; tapping it switches the screen to the
                    // extracted-files folder.
                    mDataBinding.ivSelect.setText(R.string.file_decompression_manage_export);
                    getZipData();
                }
                break;
        }
    }

    /**
     * Puts the screen in browse mode with nothing selected and sends clicks from the top bar and
     * bottom bar buttons to onClick.
     */
    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        flag = 1;
        hasSelectAll = false;
        totalIndex = 0;
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSelect.setOnClickListener(this);
        mDataBinding.selectAllView.setOnClickListener(this);
        mDataBinding.cancelRestore.setOnClickListener(this);
        mDataBinding.dialogBtnRight.setOnClickListener(this);
        mDataBinding.ivShare.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivSelect:
                // The top-right button has three roles: open the exported-apps list for type 4,
                // switch to the extracted folder for type 6, or enter selection mode for the
                // others.
                if (fileManageType == 4) {
                    startActivity(ExportedActivity.class);
                } else if (fileManageType == 6) {
                    mDataBinding.tvTitle.setText(R.string.file_decompression_manage_export);
                    // Changing the static type to 5 makes the rest of the screen treat the
                    // extracted files as documents, using the documents adapter that
                    // getDecompressData fills.
                    fileManageType = 5;
                    getDecompressData();
                    mDataBinding.ivSelect.setText(R.string.file_decompression_manage_view);
                } else {
                    mDataBinding.ivSelect.setVisibility(View.GONE);
                    mDataBinding.cancelRestore.setVisibility(View.VISIBLE);
                    mDataBinding.llBottom.setVisibility(View.VISIBLE);

                    // Selection mode: each adapter gets the value 2 and is redrawn in its
                    // selection layout.
                    flag = 2;
                    if (fileManageType == 1 || fileManageType == 2) {
                        mPhoneAlbumAdapter.itemIndex = flag;
                        mPhoneAlbumAdapter.notifyDataSetChanged();
                    } else if (fileManageType == 3) {
                        mAudioAdapter.viewType = flag;
                        mAudioAdapter.notifyDataSetChanged();
                    } else if (fileManageType == 5) {
                        mDocumentsAdapter.gridSpan = 2;
                        mDocumentsAdapter.notifyDataSetChanged();
                    }
                }
                break;
            case R.id.cancelRestore:
                // 取消选择
                mDataBinding.cancelRestore.setVisibility(View.GONE);
                mDataBinding.ivSelect.setVisibility(View.VISIBLE);
                mDataBinding.llBottom.setVisibility(View.GONE);
                mDataBinding.selectAllView.setSelected(false);

                // Back to browse mode; album selection is cleared through setHasSelectAll so the
                // manager is emptied too, while audio and documents clear their flags and counter
                // directly.
                flag = 1;
                if (fileManageType == 1 || fileManageType == 2) {
                    setHasSelectAll(false);

                    mPhoneAlbumAdapter.itemIndex = flag;
                    mPhoneAlbumAdapter.notifyDataSetChanged();
                } else if (fileManageType == 3) {
                    mAudioAdapter.viewType = 1;
                    for (AudioBean audioBean : mAudioAdapter.getData()) {
                        audioBean.setSelected(false);
                    }
                    mAudioAdapter.notifyDataSetChanged();
                    totalIndex = 0;
                    hasSelectAll = false;
                } else if (fileManageType == 5) {
                    mDocumentsAdapter.gridSpan = 1;
                    for (MediaInfo mediaInfo : mDocumentsAdapter.getData()) {
                        mediaInfo.setSelected(false);
                    }
                    mDocumentsAdapter.notifyDataSetChanged();
                    totalIndex = 0;
                    hasSelectAll = false;
                }
                break;
            case R.id.selectAllView:
                // 全选
                hasSelectAll = !hasSelectAll;
                // Albums apply the new state through setHasSelectAll; audio and documents mark
                // every row and set the counter to the full count or 0, so 7 rows give totalIndex
                // 7.
                if (fileManageType == 1 || fileManageType == 2) {
                    mDataBinding.selectAllView.setSelected(hasSelectAll);
                    setHasSelectAll(hasSelectAll);
                } else if (fileManageType == 3) {
                    for (AudioBean audioBean : mAudioAdapter.getData()) {
                        audioBean.setSelected(hasSelectAll);
                    }
                    mAudioAdapter.notifyDataSetChanged();
                    mDataBinding.selectAllView.setSelected(hasSelectAll);
                    totalIndex = hasSelectAll ? mAudioAdapter.getData().size() : 0;
                } else if (fileManageType == 5) {
                    for (MediaInfo mediaInfo : mDocumentsAdapter.getData()) {
                        mediaInfo.setSelected(hasSelectAll);
                    }
                    mDocumentsAdapter.notifyDataSetChanged();
                    mDataBinding.selectAllView.setSelected(hasSelectAll);
                    totalIndex = hasSelectAll ? mDocumentsAdapter.getData().size() : 0;
                }
                break;
            case R.id.ivShare:
                startShare();
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Deletion runs only for the bottom bar's confirm button, dialogBtnRight.
     */
    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.dialogBtnRight) {
            startDelete();
        }
    }

    /**
     * The album manager is a static singleton that outlives this screen, so its selection is
     * cleared and this activity's listener removed here; for types 3 to 6 mInstance was not set
     * and nothing more is done.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mInstance == null) {
            return;
        }

        mInstance.selectedItems.clear();
        if (iDataChangeListener != null && mInstance.changeListeners != null) {
            mInstance.changeListeners.remove(iDataChangeListener);
        }
    }

    /**
     * Handles item and child clicks from all adapters, branching on the adapter class; album
     * children arrive through AlbumChildAdapter, which holds a reference to its parent album.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                                    int position) {
        boolean allSelected;
        if (adapter instanceof PhoneAlbumAdapter) {
            // The header's select-all toggles the album, copies its state to every child, then
            // mirrors the change into the manager.
            if (view.getId() == R.id.ivSelectAll) {
                PhoneAlbumBean album = mPhoneAlbumAdapter.getItem(position);
                album.setSelected(!album.isSelected());
                for (PhoneAlbumBean.ClassBean classBean : album.getClassBeanList()) {
                    classBean.setSelected(album.isSelected());
                }

                mPhoneAlbumAdapter.notifyDataSetChanged();
                if (album.isSelected()) {
                    mInstance.selectAll(album.getClassBeanList());
                } else {
                    mInstance.deselectAll(album.getClassBeanList());
                }
            }
        } else if (adapter instanceof AlbumChildAdapter) {
            AlbumChildAdapter albumChildAdapter = (AlbumChildAdapter) adapter;
            PhoneAlbumBean.ClassBean classBean = albumChildAdapter.getItem(position);

            // In browse mode the path's MIME type picks the picture or the video viewer, each
            // handed the path through a static field before it starts.
            if (flag == 1) {
                if (MimeUtils.isImgMimeType(classBean.getPath())) {
                    SeePicActivity.sFilePath = classBean.getPath();
                    startActivity(SeePicActivity.class);
                } else {
                    SeeVideoActivity.sFilePath = classBean.getPath();
                    startActivity(SeeVideoActivity.class);
                }
            } else {
                classBean.setSelected(!classBean.isSelected());
                albumChildAdapter.notifyDataSetChanged();

                // After a toggle the album counts as selected only if all its children are; with 3
                // children and 2 marked, marking the third makes allSelected true, and unmarking
                // any makes it false.
                allSelected = true;
                for (PhoneAlbumBean.ClassBean bean : albumChildAdapter.getData()) {
                    if (!bean.isSelected()) {
                        allSelected = false;
                        break;
                    }
                }
                albumChildAdapter.phoneAlbum.setSelected(allSelected);
                mPhoneAlbumAdapter.notifyDataSetChanged();
                
                if (classBean.isSelected()) {
                    mInstance.select(classBean, true);
                } else {
                    mInstance.deselect(classBean, true);
                }
            }
        } else if (adapter instanceof AudioAdapter) {
            AudioBean audioBean = mAudioAdapter.getItem(position);

            if (view.getId() == R.id.ivAudioMore) {
                initPopMenu(fileManageType, audioBean.getPath(), mAudioAdapter, position);
                mCirclePop.show(view);
            } else {
                if (flag == 1) {
                    SeeAudioActivity.sAudioPath = audioBean.getPath();
                    startActivity(SeeAudioActivity.class);
                } else {
                    // A toggle moves totalIndex by one; select all shows as on only when the
                    // counter equals the row count, as with 4 of 4.
                    boolean selected = true;
                    if (audioBean.isSelected()) {
                        audioBean.setSelected(false);
                        totalIndex--;
                    } else {
                        audioBean.setSelected(true);
                        totalIndex++;
                    }
                    mAudioAdapter.notifyItemChanged(position);
                    if (totalIndex != mAudioAdapter.getData().size()) {
                        selected = false;
                    }
                    hasSelectAll = selected;
                    mDataBinding.selectAllView.setSelected(hasSelectAll);
                }
            }
        } else if (adapter instanceof DocumentsAdapter) {
            MediaInfo mediaInfo = mDocumentsAdapter.getItem(position);
            if (view.getId() == R.id.ivDocumentsMore) {
                initPopMenu(fileManageType, mediaInfo.getPath(), mDocumentsAdapter, position);
                mCirclePop.show(view);
            } else {
                if (flag == 1) {
                    // Text files, matched by a case-sensitive .txt or .TXT suffix, open in the
                    // built-in reader; other documents go to an external viewer through openDoc.
                    if (mediaInfo.getPath().endsWith(".txt") || mediaInfo.getPath().endsWith(".TXT")) {
                        File file = new File(mediaInfo.getPath());
                        CollBookBean bookBean;
                        if (!file.exists()) {
                            Log.e("b", "convert : the file is null or the fiel is not exist.");
                            bookBean = null;
                        } else {
                            Resources res = Utils.getApp().getResources();
                            String fileExt = FileUtils.getFileExtension(file.getPath());
                            bookBean = new CollBookBean();
                            // The book id is a 16-character MD5 of the absolute path, so the same
                            // file maps to the same id each time.
                            bookBean.set_id(MD5Utils.strToMd5By16(file.getAbsolutePath()));
                            // replace drops every occurrence of the dot and extension, so
                            // notes.txt gives notes and a.txt.txt gives a.
                            bookBean.setTitle(file.getName().replace("." + fileExt, ""));
                            bookBean.setAuthor("");
                            bookBean.setShortIntro(res.getString(R.string.local_short_introduction));
                            bookBean.setCover(file.getAbsolutePath());
                            bookBean.setLocal(true);
                            bookBean.setLastChapter(res.getString(R.string.local_last_chapter));
                            bookBean.setUpdated(TimeUtils.millis2String(file.lastModified()));
                            bookBean.setLastRead(TimeUtils.millis2String(System.currentTimeMillis()));
                        }
                        // A missing file only logs and opens nothing.
                        if (bookBean != null) {
                            ReadActivity.start(mContext, bookBean, true);
                        }
                    } else {
                        IntentUtil.openDoc(this.mContext, mediaInfo.getPath());
                    }
                } else {
                    boolean selected = true;
                    if (mediaInfo.isSelected()) {
                        mediaInfo.setSelected(false);
                        totalIndex--;
                    } else {
                        mediaInfo.setSelected(true);
                        totalIndex++;
                    }
                    mDocumentsAdapter.notifyItemChanged(position);
                    if (totalIndex != mDocumentsAdapter.getData().size()) {
                        selected = false;
                    }
                    hasSelectAll = selected;
                    mDataBinding.selectAllView.setSelected(hasSelectAll);
                }
            }
        } else if (adapter instanceof AppAdapter && view.getId() == R.id.ivMore) {
            // For apps the adapter item is the package name, passed as the popup's path.
            initPopMenu(fileManageType, mAppAdapter.getItem(position), mAppAdapter, position);
            mCirclePop.show(view);
        }
    }

    /**
     * 批量选择或者取消选择所有文件
     */
    public void setHasSelectAll(boolean hasSelectAll) {
        // Applies one selection state to every album and child, then mirrors it into the manager
        // with a single selectAll or deselectAll over all children. It needs mPhoneAlbumAdapter
        // and mInstance, so it works only for types 1 and 2.
        List<PhoneAlbumBean.ClassBean> allBeans = new ArrayList<>();
        for (PhoneAlbumBean phoneAlbumBean : mPhoneAlbumAdapter.getData()) {
            phoneAlbumBean.setSelected(hasSelectAll);
            allBeans.addAll(phoneAlbumBean.getClassBeanList());
            for (PhoneAlbumBean.ClassBean classBean : phoneAlbumBean.getClassBeanList()) {
                classBean.setSelected(hasSelectAll);
            }
        }
        if (hasSelectAll) {
            mInstance.selectAll(allBeans);
        } else {
            mInstance.deselectAll(allBeans);
        }
        mPhoneAlbumAdapter.notifyDataSetChanged();
    }
    
    /**
     * Returns the layout resource id for this screen.
     */
    @Override
    public int onCreate() {
        return R.layout.activity_file_manage;
    }
}
