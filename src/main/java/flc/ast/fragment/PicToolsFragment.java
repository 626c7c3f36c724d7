/*
 * Picture tools page. Six tool tiles each request the image/video permission and hand a
 * PicEditInfo kind to SelectPicGrant, and a three-column grid lists the saved results found
 * directly in the app's work/img folder. The grid reloads whenever the page becomes visible,
 * through onHiddenChanged or onResume. The delete icon toggles the adapter's selectable flag:
 * while it is set, tapping an item asks for confirmation and then removes both the entry and its
 * file; otherwise, tapping opens the images in ImageViewerActivity, starting at that item.
 */
package flc.ast.fragment;

import app.main.SelectPicGrant;

import loader.ImageViewerLoader;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityOptionsCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.king.image.imageviewer.ImageViewerActivity;
import com.king.image.imageviewer.ImageViewerSpec;

import flc.ast.PicEditInfo;
import flc.ast.R;
import flc.ast.adapter.PicEditRecordAdapter;
import flc.ast.databinding.FragmentPicToolsBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.GeneralEvtDialog;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PicToolsFragment extends BaseNoModelFragment<FragmentPicToolsBinding> {
    private PicEditRecordAdapter mPicEditRecordAdapter;
    /**
     * The last onHiddenChanged value, checked in onResume so that a hidden page is not reloaded.
     */
    private boolean mHidden;

    @Override
    public int onCreate() {
        return R.layout.fragment_pic_tools;
    }

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.event1Container);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.event5Container);
        mDataBinding.rvPicEditRecord.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicEditRecordAdapter = new PicEditRecordAdapter();
        mDataBinding.rvPicEditRecord.setAdapter(mPicEditRecordAdapter);
        // The empty view also drives hasEmptyView(), which decides whether the delete icon is
        // visible.
        mPicEditRecordAdapter.setEmptyView(R.layout.view_empty_record);
        mPicEditRecordAdapter.setOnItemClickListener(this);
        mDataBinding.clCutOut.setOnClickListener(this);
        mDataBinding.clDecompression.setOnClickListener(this);
        mDataBinding.clFilter.setOnClickListener(this);
        mDataBinding.clRotate.setOnClickListener(this);
        mDataBinding.clPuzzle.setOnClickListener(this);
        mDataBinding.clColor.setOnClickListener(this);
        mDataBinding.ivDelete.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mHidden = hidden;
        if (!hidden) {
            getDate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!mHidden) {
            getDate();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // selectable is the delete mode that ivDelete flips.
        if (mPicEditRecordAdapter.selectable) {
            // The file is captured now so that the confirm button deletes the item that was
            // tapped.
            File removeFile = mPicEditRecordAdapter.getItem(position);
            GeneralEvtDialog dialog = new GeneralEvtDialog.Builder(mActivity)
                    .content(getString(R.string.whether_to_delete))
                    .rightBtnListener(v -> {
                        deleteRecordItem(position, removeFile, v);
                    })
                    .rightBtnTextColor(Color.RED)
                    .build();
            dialog.show();
        } else {
            List<File> files = mPicEditRecordAdapter.getData();
            // The viewer reads its settings from ImageViewerSpec.INSTANCE, so data, position and
            // loader are filled in just before the activity starts.
            ImageViewerSpec viewer = ImageViewerSpec.INSTANCE;
            viewer.data = files;
            viewer.sharedElement = true;
            viewer.position = position;
            viewer.imageLoader = new ImageViewerLoader(13);
            Intent intent = new Intent(getContext(), ImageViewerActivity.class);
            FragmentActivity activity = getActivity();
            // With a clicked view, the transition shares it under the name "shared_element";
            // without one, a custom enter and exit animation pair is used instead.
            startActivity(intent,
                    (view != null ? ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, "shared_element")
                    : ActivityOptionsCompat.makeCustomAnimation(activity, 2130772040, 2130772041)).toBundle());
        }
    }


    // Lets ViewDispatchClickListener (kind 0) run the delete from the confirm dialog.
    public static void deleteRecord(PicToolsFragment fragment, int position, File file, View view) {
        fragment.deleteRecordItem(position, file, view);
    }

    private void deleteRecordItem(int position, File file, View view) {
        // The entry is removed from the adapter before its file is deleted by path, so the
        // position must still refer to the same item as when the dialog opened.
        mPicEditRecordAdapter.removeAt(position);
        FileUtils.delete(file.getPath());
        // Each deletion leaves delete mode, and the full notify redraws every item's selection
        // state.
        mPicEditRecordAdapter.selectable = false;
        mPicEditRecordAdapter.notifyDataSetChanged();
        // Once the last item is gone the empty view is showing, so the delete icon is hidden.
        if (mPicEditRecordAdapter.hasEmptyView()) {
            mDataBinding.ivDelete.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.clCutOut:
                checkPermissions(PicEditInfo.CAI_JIAN);
                break;
            case R.id.clDecompression:
                checkPermissions(PicEditInfo.TU_YA);
                break;
            case R.id.clFilter:
                checkPermissions(PicEditInfo.LV_JING);
                break;
            case R.id.clRotate:
                checkPermissions(PicEditInfo.XUAN_ZHUAN);
                break;
            case R.id.clPuzzle:
                checkPermissions(PicEditInfo.TIE_TU);
                break;
            case R.id.clColor:
                checkPermissions(PicEditInfo.SE_DIAO);
                break;
            case R.id.ivDelete:
                // Toggles delete mode; every visible item is rebound so it can reflect the new
                // flag.
                mPicEditRecordAdapter.selectable = !mPicEditRecordAdapter.selectable;
                mPicEditRecordAdapter.notifyDataSetChanged();
        }
    }

    private void checkPermissions(PicEditInfo picEditInfo) {
        // All six tools share the image/video permission, and SelectPicGrant receives the chosen
        // edit kind.
        StkPermissionHelper permissionHelper = StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO");
        permissionHelper.reqPermissionDesc(getString(R.string.request_permission_desc));
        permissionHelper.callback(new SelectPicGrant(this, picEditInfo));
        permissionHelper.request();
    }

    //获取此应用的所有编辑完成后保存的图片
    private void getDate() {
        // Lists the internal app files path plus /work/img without recursing, then shows the
        // delete icon only if the list is non-empty.
        List<File> mFiles = FileUtils.listFilesInDir(FileUtils.getFileByPath(PathUtils.getInternalAppFilesPath() + "/work/img"), false);
        mPicEditRecordAdapter.setList(mFiles);
        mDataBinding.ivDelete.setVisibility(mPicEditRecordAdapter.hasEmptyView() ? View.INVISIBLE : View.VISIBLE);
    }
}
