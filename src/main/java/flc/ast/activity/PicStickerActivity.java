/*
 * Lets the user tap stickers in a horizontal strip, place them on a sticker view, and save the
 * finished container as a JPEG in public storage. initView starts a background load through
 * StickerLoadCallback and wires up the strip, save and back controls. initData fills the strip
 * with twenty drawable ids. Tapping Save turns off the sticker view's help-tool flag, then save()
 * runs StickerExportCallback in the background, which reaches the private doSave() through
 * performSave().
 */
package flc.ast.activity;

import app.asynctask.StickerExportCallback;
import app.asynctask.StickerLoadCallback;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ImageUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.StickerAdapter;
import flc.ast.databinding.ActivityPicStickerBinding;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicStickerActivity extends BaseAc<ActivityPicStickerBinding> {
    /**
     * Static, so one value is shared by every instance of this screen rather than carried in an
     * Intent.
     */
    public static String sPicPath;

    private StickerAdapter mStickerAdapter;

    /**
     * Meant to run off the main thread. It snapshots stickerContainer as drawn, writes it at JPEG
     * quality 90 to a new path from WorkPathUtil, then passes that file to
     * FileP2pUtil.copyPrivateImgToPublic, whose Uri is the result. It returns null if compress()
     * reports failure or an IOException is thrown; the exception is only printed.
     */
    @WorkerThread
    private Uri doSave() {
        Bitmap bitmap = ImageUtils.view2Bitmap(mDataBinding.stickerContainer);
        Uri imgUri = null;
        String strFilePath = WorkPathUtil.generateJpgFilePath();
        // try-with-resources closes the stream even when compress() or the copy throws.
        try (FileOutputStream out = new FileOutputStream(strFilePath)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                imgUri = FileP2pUtil.copyPrivateImgToPublic(this, strFilePath);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return imgUri;
    }

    // Lets the background save callback reach doSave().
    public static Uri performSave(PicStickerActivity activity) {
        return activity.doSave();
    }

    /**
     * Builds the strip's twenty items as drawable resource ids, in this exact order.
     * onItemClickCallback reads strip position i back as the id at index i, so reordering changes
     * which sticker each cell places.
     */
    private List<Integer> getStickerData() {
        List<Integer> stickerUrlList = new ArrayList<>();
        stickerUrlList.add(R.drawable.sticker_1);
        stickerUrlList.add(R.drawable.sticker_20);
        stickerUrlList.add(R.drawable.sticker_3);
        stickerUrlList.add(R.drawable.sticker_4);
        stickerUrlList.add(R.drawable.sticker_5);
        stickerUrlList.add(R.drawable.sticker_6);
        stickerUrlList.add(R.drawable.sticker_7);
        stickerUrlList.add(R.drawable.sticker_8);
        stickerUrlList.add(R.drawable.sticker_9);
        stickerUrlList.add(R.drawable.sticker_10);
        stickerUrlList.add(R.drawable.sticker_11);
        stickerUrlList.add(R.drawable.sticker_12);
        stickerUrlList.add(R.drawable.sticker_13);
        stickerUrlList.add(R.drawable.sticker_14);
        stickerUrlList.add(R.drawable.sticker_15);
        stickerUrlList.add(R.drawable.sticker_16);
        stickerUrlList.add(R.drawable.sticker_17);
        stickerUrlList.add(R.drawable.sticker_18);
        stickerUrlList.add(R.drawable.sticker_19);
        stickerUrlList.add(R.drawable.sticker_21);
        return stickerUrlList;
    }

    /**
     * Shows the saving dialog first, then hands this activity to StickerExportCallback through
     * RxUtil.create, which carries out the export.
     */
    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new StickerExportCallback(this));
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_sticker;
    }

    @Override
    public void initView() {
        showDialog(getString(R.string.loading_tips));
        RxUtil.create(new StickerLoadCallback(this));
        // Horizontal and not reversed, so the stickers scroll sideways in list order.
        mDataBinding.rvSticker.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mStickerAdapter = new StickerAdapter();
        mDataBinding.rvSticker.setAdapter(mStickerAdapter);
        // The activity itself is registered as the item and click listener for the strip and
        // buttons.
        mStickerAdapter.setOnItemClickListener(this);
        mDataBinding.tvSaveSticker.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void initData() {
        mStickerAdapter.setList(getStickerData());
    }

    @Override
    public void onClick(View view) {
        // The back button is handled here directly; every other click goes on to the base class's
        // onClick.
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvSaveSticker:
                // The flag goes off before save() so the container is captured with the help tool
                // turned off; nothing here switches it back on.
                mDataBinding.stickerView.setShowHelpToolFlag(false);
                save();
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
        // Decodes the tapped resource id into a full Bitmap and adds it as a new sticker, so
        // tapping the same cell twice adds two separate stickers.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), mStickerAdapter.getItem(i));
        mDataBinding.stickerView.addSticker(bitmap);
    }
}
