/*
 * Storage overview page. On creation it shows used versus total internal storage as text, as a
 * percentage and in a progress view, and it wires six category tiles. Whenever the page becomes
 * visible, through onHiddenChanged or onResume, it reloads the per-category sizes, but each group
 * only when its permission is already granted: images and videos, audio, or
 * manage-external-storage for documents, archives and the app's own size. Tapping a tile requests
 * the matching permission and passes a numeric type code to a grant callback, except the recycle
 * bin, which skips the request and opens FileManageActivity directly.
 */
package flc.ast.fragment;

import app.main.AppSizeCallback;
import app.main.AudioSizeCallback;
import app.main.DocSizeCallback;
import app.main.FileManageAudioGrant;
import app.main.FileManageImageVideoGrant;
import app.main.FileManageStorageGrant;
import app.main.PhotoSizeCallback;
import app.main.VideoSizeCallback;
import app.main.ZipSizeCallback;

import android.os.StatFs;
import android.text.format.Formatter;
import android.view.View;

import flc.ast.R;
import flc.ast.activity.FileManageActivity;
import flc.ast.databinding.FragmentFileManagementBinding;

import java.util.ArrayList;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.device.StorageUtil;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class FileManagementFragment extends BaseNoModelFragment<FragmentFileManagementBinding> {
    /**
     * Tracks the last onHiddenChanged value so that onResume does not reload data for a hidden
     * page.
     */
    private boolean mHidden;

    @Override
    public int onCreate() {
        return R.layout.fragment_file_management;
    }

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        //获取内存信息并显示
        StatFs stat = StorageUtil.getInternalMemory();
        // Used blocks are total blocks minus available blocks, and byte sizes multiply by the
        // block size. For example, 1,000,000 blocks with 400,000 available at 4096 bytes gives
        // 2,457,600,000 bytes used.
        long usedCount = stat.getBlockCountLong() - stat.getAvailableBlocksLong();
        long usedSize = usedCount * stat.getBlockSizeLong();
        long totalCount = stat.getBlockCountLong();
        long totalSize = totalCount * stat.getBlockSizeLong();
        String usedStr = Formatter.formatShortFileSize(mContext, usedSize);
        // The total shown here comes from StorageUtil.getTotalMemorySize, while the percentage
        // below uses the totalSize computed in this method.
        mDataBinding.tvMemorySize.setText(usedStr + " /" + StorageUtil.getTotalMemorySize(mContext, stat));
        mDataBinding.memoryProgress.setProgColor(R.color.colorPrimary);
        mDataBinding.memoryProgress.setProgWidth(30);
        mDataBinding.memoryProgress.setBackColor(R.color.colorPrimaryLight);
        mDataBinding.memoryProgress.setBackWidth(30);
        // Multiplying by 100 before dividing keeps the integer result meaningful. In the example
        // above, 100 * 2,457,600,000 / 4,096,000,000 is 60, and any fraction is truncated.
        long finalProgress = 100 * usedSize / totalSize;
        mDataBinding.memoryProgress.setProgress((int) finalProgress, 2000);
        mDataBinding.tvMemoryPercent.setText(finalProgress + "%");
        mDataBinding.clVideo.setOnClickListener(this);
        mDataBinding.clPhoto.setOnClickListener(this);
        mDataBinding.clAudio.setOnClickListener(this);
        mDataBinding.clRecycleBin.setOnClickListener(this);
        mDataBinding.clOther.setOnClickListener(this);
        mDataBinding.clZip.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        // Data is refreshed only when the page becomes visible; categories whose permission is
        // missing are not reloaded.
        if (!hidden) {
            if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                getPicData();
                getVideoData();
            }
            if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
                getAudioData();
            }
            if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
                getDocumentsData();
                getZipData();
                getTotalAppSize();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onHiddenChanged so that returning to the activity also refreshes, but only while
        // this page is the one shown.
        if (!mHidden) {
            if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                getPicData();
                getVideoData();
            }
            if (StkPermissionHelper.hasGrantMediaAudioPermission()) {
                getAudioData();
            }
            if (StkPermissionHelper.hasGrantManageExternalStoragePermission(mContext)) {
                getDocumentsData();
                getZipData();
                getTotalAppSize();
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Each tile maps to a type code: 1 photo, 2 video, 3 audio, 4 recycle bin, 5 other, 6 zip.
        switch (view.getId()) {
            case R.id.clAudio:
                jumpFileManageActivity(3);
                break;
            case R.id.clVideo:
                jumpFileManageActivity(2);
                break;
            case R.id.clPhoto:
                jumpFileManageActivity(1);
                break;
            case R.id.clOther:
                jumpFileManageActivity(5);
                break;
            case R.id.clZip:
                jumpFileManageActivity(6);
                break;
            case R.id.clRecycleBin:
                // The recycle bin opens without a permission request, by writing the static type
                // field before starting the activity.
                FileManageActivity.fileManageType = 4;
                startActivity(FileManageActivity.class);
                break;
        }
    }

    private void jumpFileManageActivity(int fileManageType) {
        // Chooses the permission by type: 1 and 2 share the image/video permission, 3 needs audio,
        // and 5 and 6 need manage-external-storage. Any other code requests nothing.
        switch (fileManageType) {
            case 1:
            case 2:
                StkPermissionHelper permissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO");
                permissionHelper.reqPermissionDesc(getString(R.string.request_permission_desc));
                // The grant callback receives the type code, so one helper serves both photo and
                // video.
                permissionHelper.callback(new FileManageImageVideoGrant(this, fileManageType));
                permissionHelper.request();
                break;
            case 3:
                StkPermissionHelper audioPermissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_AUDIO");
                audioPermissionHelper.reqPermissionDesc(getString(R.string.request_permission_desc));
                audioPermissionHelper.callback(new FileManageAudioGrant(this, fileManageType));
                audioPermissionHelper.request();
                break;
            case 5:
            case 6:
                // The manage-storage request uses its own description string rather than
                // request_permission_desc.
                StkPermissionHelper storagePermissionHelper = StkPermissionHelper.reqManageExternalStoragePermission();
                storagePermissionHelper.reqPermissionDesc(getString(R.string.request_manage_permission_desc));
                storagePermissionHelper.callback(new FileManageStorageGrant(this, fileManageType));
                storagePermissionHelper.request();
        }
    }

    // 获取图片数据
    private void getPicData() {
        // Each loader wraps this fragment in a size callback and hands it to RxUtil.create.
        RxUtil.create(new PhotoSizeCallback(this));
    }

    // 获取视频数据
    private void getVideoData() {
        RxUtil.create(new VideoSizeCallback(this));
    }

    // 获取音频数据
    private void getAudioData() {
        RxUtil.create(new AudioSizeCallback(this));
    }

    // 获取文档数据
    private void getDocumentsData() {
        // Plain text, PDF, and the legacy and OpenXML Word, Excel and PowerPoint MIME types define
        // what counts as a document for DocSizeCallback.
        ArrayList<String> mimeTypes = new ArrayList<>();
        mimeTypes.add("text/plain");
        mimeTypes.add("application/pdf");
        mimeTypes.add("application/msword");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document");
        mimeTypes.add("application/vnd.ms-excel");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet");
        mimeTypes.add("application/vnd.ms-powerpoint");
        mimeTypes.add("application/vnd.openxmlformats-officedocument.presentationml.presentation");
        RxUtil.create(new DocSizeCallback(this, mimeTypes));
    }

    // 获取压缩包数据
    private void getZipData() {
        ArrayList<String> mimeTypes = new ArrayList<>();
        // Only application/zip counts as an archive here.
        mimeTypes.add("application/zip");
        RxUtil.create(new ZipSizeCallback(this, mimeTypes));
    }

    // 获取本app的数据
    public void getTotalAppSize() {
        // Public, unlike the other loaders, and also run on every visible refresh when the storage
        // permission is granted.
        RxUtil.create(new AppSizeCallback(this));
    }
}
