/*
 * Lets the user pick a crop aspect ratio for an image and saves the cropped result as a JPEG in
 * public storage. initView shows a loading dialog, hands the image load to CropImageLoadCallback
 * through RxUtil, then fills a horizontal list of ratios. Tapping done starts CropResultCallback,
 * and save starts CropSaveCallback. These callbacks reach the private bitmap and the worker-thread
 * doSave through the static accessors. sPicPath is static, so every instance of the activity
 * shares one value.
 */
package flc.ast.activity;

import listener.AltimeterListener;

import app.asynctask.CropImageLoadCallback;
import app.asynctask.CropResultCallback;
import app.asynctask.CropSaveCallback;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;

import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.stark.imgedit.adapter.CropAdapter;
import com.stark.imgedit.model.RatioItem;
import com.stark.imgedit.widget.RecycleViewDivider;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicCropBinding;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.DensityUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicCropActivity extends BaseAc<ActivityPicCropBinding> {

    /**
     * Static, so the value is shared across instances and outlives any single one of them.
     */
    public static String sPicPath;

    /**
     * Bitmap that the background callbacks store and read through setRetBitmap and getRetBitmap.
     */
    private Bitmap mRetBitmap;

    @WorkerThread
    private Uri doSave(Bitmap bitmap) {
        String path = WorkPathUtil.generateJpgFilePath();
        // try-with-resources closes the stream on every path, including the early return of the
        // Uri.
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return FileP2pUtil.copyPrivateImgToPublic(this, path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Accessors used by the background callbacks.
    public static Bitmap getRetBitmap(PicCropActivity activity) {
        return activity.mRetBitmap;
    }

    public static void setRetBitmap(PicCropActivity activity, Bitmap retBitmap) {
        activity.mRetBitmap = retBitmap;
    }

    public static Uri performSave(PicCropActivity activity, Bitmap bitmap) {
        return activity.doSave(bitmap);
    }

    public static void startSave(PicCropActivity activity, Bitmap bitmap) {
        activity.save(bitmap);
    }

    /**
     * Ten entries in display order. Each value is the label's first number divided by the second,
     * so "3:4" gives 0.75 and "2:1" gives 2. The first entry carries -1 in place of a ratio.
     */
    private List<RatioItem> getRatioItems() {
        List<RatioItem> ratioItems = new ArrayList<>();
        ratioItems.add(new RatioItem("原始", -1f, R.drawable.vector_drawable_crop_g_0));
        ratioItems.add(new RatioItem("1:1", 1 / 1f, R.drawable.vector_drawable_crop_g_1_1));
        ratioItems.add(new RatioItem("1:2", 1 / 2f, R.drawable.vector_drawable_crop_g_1_2));
        ratioItems.add(new RatioItem("1:3", 1 / 3f, R.drawable.vector_drawable_crop_g_1_3));
        ratioItems.add(new RatioItem("2:3", 2 / 3f, R.drawable.vector_drawable_crop_g_2_3));
        ratioItems.add(new RatioItem("3:4", 3 / 4f, R.drawable.vector_drawable_crop_g_3_4));
        ratioItems.add(new RatioItem("2:1", 2 / 1f, R.drawable.vector_drawable_crop_g_2_1));
        ratioItems.add(new RatioItem("3:1", 3 / 1f, R.drawable.vector_drawable_crop_g_3_1));
        ratioItems.add(new RatioItem("3:2", 3 / 2f, R.drawable.vector_drawable_crop_g_3_2));
        ratioItems.add(new RatioItem("4:3", 4 / 3f, R.drawable.vector_drawable_crop_g_4_3));
        return ratioItems;
    }

    @Override
    public void initView() {
        // The loading dialog is up before the background load starts.
        showDialog(getString(R.string.loading_tips));
        RxUtil.create(new CropImageLoadCallback(this));
        mDataBinding.rvRatio.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        // 16dp white gaps between ratio items, converted to pixels for this screen's density.
        mDataBinding.rvRatio.addItemDecoration(new RecycleViewDivider(mContext, DensityUtil.dip2px(mContext, 16),
                Color.parseColor("#ffffff")));
        CropAdapter cropAdapter = new CropAdapter(getRatioItems());
        cropAdapter.ratioSelectListener = new AltimeterListener(this, 14);
        mDataBinding.rvRatio.setAdapter(cropAdapter);
        // Marks the first entry, the one with -1, as selected; notifyDataSetChanged then redraws
        // every row so the highlight shows.
        cropAdapter.selectedPosition = 0;
        cropAdapter.notifyDataSetChanged();
        mDataBinding.tvDone.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_crop;
    }

    @Override
    public void onClick(View view) {
        // Back is handled here directly; every other view is passed to the base class onClick.
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(view);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // Only the done button is acted on; other ids pass through with no effect.
        if (id == R.id.tvDone) {
            applyCropImage();
        }
    }

    /**
     * Public, so code outside this activity can start the crop step as well as the done button.
     */
    public void applyCropImage() {
        showDialog(getString(R.string.deal_with_it));
        RxUtil.create(new CropResultCallback(this));
    }

    /**
     * Outside code reaches this only through startSave; the bitmap it is given is handed on to
     * CropSaveCallback.
     */
    private void save(Bitmap bitmap) {
        showDialog(getString(R.string.saving));
        RxUtil.create(new CropSaveCallback(this, bitmap));
    }
}
