/*
 * One picker screen serves every picture edit. The caller sets sPicEdit, and initData starts a
 * background load through SelectPicLoadCallback, which reaches the adapter through getPicAdapter.
 * A tap hands the path to the chosen editor through that editor's static sPicPath, then starts the
 * editor.
 */
package flc.ast.activity;

import app.asynctask.SelectPicLoadCallback;
import app.ui.provider.MultiTypeInfoProvider;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.BaseAc;
import flc.ast.PicEditInfo;
import flc.ast.R;
import flc.ast.databinding.ActivitySelectPicBinding;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.utils.RxUtil;

/**
 * Lists the device's pictures; picking one opens the editor that sPicEdit names with it.
 */
public class SelectPicActivity extends BaseAc<ActivitySelectPicBinding> {

    /**
     * Set by SelectPicGrant before this screen starts.
     */
    public static PicEditInfo sPicEdit;

    private StkProviderMultiAdapter<SelectMediaEntity> mPicAdapter;

    // Lets the background load callback hand over the pictures found.
    public static StkProviderMultiAdapter<SelectMediaEntity> getPicAdapter(SelectPicActivity activity) {
        return activity.mPicAdapter;
    }

    @Override
    public int onCreate() {
        return R.layout.activity_select_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        // Three pictures per row.
        mDataBinding.rvSelectPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new StkProviderMultiAdapter<>();
        // Only one provider is added, so every item uses MultiTypeInfoProvider's kind-1 cell.
        mPicAdapter.addItemProvider(new MultiTypeInfoProvider(1));
        mDataBinding.rvSelectPic.setAdapter(mPicAdapter);
        // The activity handles taps itself and receives them in onItemClickCallback.
        mPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        showDialog(getString(R.string.loading_tips));
        RxUtil.create(new SelectPicLoadCallback(this));
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // position indexes the adapter's current list, so this is the path of the tapped cell.
        String path = mPicAdapter.getItem(position).getPath();
        // sPicEdit must be set when a cell is tapped, because switching on a null enum throws
        // NullPointerException.
        switch (sPicEdit) {
            case CAI_JIAN:
                PicCropActivity.sPicPath = path;
                break;
            case TU_YA:
                PicGraffitiActivity.sPicPath = path;
                break;
            case LV_JING:
                PicFilterActivity.sPicPath = path;
                break;
            case XUAN_ZHUAN:
                PicRotateActivity.sPicPath = path;
                break;
            case TIE_TU:
                PicStickerActivity.sPicPath = path;
                break;
            case SE_DIAO:
                PicToneActivity.sPicPath = path;
                break;
        }
        // The path is stored first because each editor reads its static sPicPath, not an extra.
        // For example, a TU_YA pick sets PicGraffitiActivity.sPicPath and then starts
        // PicGraffitiActivity.
        startActivity(sPicEdit.editorClass);
        // finish removes the picker, so backing out of the editor skips it.
        finish();
    }
}
