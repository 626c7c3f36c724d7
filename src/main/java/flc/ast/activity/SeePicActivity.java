/*
 * Shows the image at sFilePath with Glide and offers share and delete. Deleting removes the file,
 * asks the system to rescan media, closes the screen and then shows a toast.
 */
package flc.ast.activity;

import android.view.View;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivitySeePicBinding;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

public class SeePicActivity extends BaseAc<ActivitySeePicBinding> {
    public static String sFilePath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvShare.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);

    }

    @Override
    public void initData() {
        Glide.with(mContext).load(sFilePath).into(mDataBinding.ivImage);
    }

    @Override
    public void onClick(View view) {
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvShare:
                // Shares by file path alone; the second argument is left null.
                IntentUtil.shareImage(mContext, null, sFilePath);
                break;
            case R.id.tvDelete:
                // The rescan follows the delete so media listings pick up the removed file. The
                // activity is finished before the toast is requested.
                FileUtils.delete(sFilePath);
                FileUtils.notifySystemToScan();
                finish();
                ToastUtils.showShort(getString(R.string.delete_suc));
                break;
            default:
                break;
        }
    }
}
