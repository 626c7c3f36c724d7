/*
 * Lets the user draw over an image with a pen or an eraser and saves the drawing as a JPEG in
 * public storage. A single PenBrush is set on the drawing view and changed in place. The pen and
 * eraser buttons switch its eraser mode and restore a size kept separately for each mode, and the
 * color list sets its color. The size slider goes to SeekBarListener, and the static accessors
 * expose this state to it and to the other callbacks. Item 0 of the color list opens a ColorPicker
 * whose OK button gets a GraffitiColorClickListener. Done starts SaveGraffitiCallback, which can
 * save through performSave.
 */
package flc.ast.activity;

import app.asynctask.GraffitiColorClickListener;
import app.asynctask.SaveGraffitiCallback;
import app.asynctask.SeekBarListener;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.imgedit.ui.ColorPicker;
import com.vilyever.drawingview.brush.drawing.PenBrush;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.ColorAdapter;
import flc.ast.databinding.ActivityPicGraffitiBinding;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.FileP2pUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.WorkPathUtil;

public class PicGraffitiActivity extends BaseAc<ActivityPicGraffitiBinding> {

    /**
     * Static path that initData loads into ivImage with Glide.
     */
    public static String sPicPath;

    private PenBrush mPenBrush;
    private ColorPicker mColorPicker;
    private ColorAdapter mColorAdapter;
    /**
     * Sizes are kept per mode, both 30 at the start, so switching between pen and eraser restores
     * each mode's last size.
     */
    private int mPenSize = 30;
    private int mEraseSize = 30;
    /**
     * True while the pen is active and false while the eraser is; read from outside through
     * isHasPenType.
     */
    private boolean mHasPenType = true;

    @WorkerThread
    private Uri doSave(Bitmap bitmap) {
        String path = WorkPathUtil.generateJpgFilePath();
        try (FileOutputStream out = new FileOutputStream(path)) {
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return FileP2pUtil.copyPrivateImgToPublic(this, path);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Accessors used by the listeners and the background callback.
    public static ColorAdapter getColorAdapter(PicGraffitiActivity activity) {
        return activity.mColorAdapter;
    }

    public static ColorPicker getColorPickerDialog(PicGraffitiActivity activity) {
        return activity.mColorPicker;
    }

    public static boolean isHasPenType(PicGraffitiActivity activity) {
        return activity.mHasPenType;
    }

    public static PenBrush getPenBrush(PicGraffitiActivity activity) {
        return activity.mPenBrush;
    }

    public static void setEraseSize(PicGraffitiActivity activity, int eraseSize) {
        activity.mEraseSize = eraseSize;
    }

    public static void setPenSize(PicGraffitiActivity activity, int penSize) {
        activity.mPenSize = penSize;
    }

    public static Uri performSave(PicGraffitiActivity activity, Bitmap bitmap) {
        return activity.doSave(bitmap);
    }

    private void save() {
        showDialog(getString(R.string.saving));
        RxUtil.create(new SaveGraffitiCallback(this));
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.eventContainer);
        // Built once and reused each time item 0 of the color list is tapped.
        mColorPicker = new ColorPicker(this, 255, 0, 0);
        mColorAdapter = new ColorAdapter();
        mDataBinding.rvColor.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mDataBinding.rvColor.setAdapter(mColorAdapter);
        mDataBinding.tvPen.setOnClickListener(this);
        mDataBinding.tvEraser.setOnClickListener(this);
        PenBrush brush = PenBrush.defaultBrush();
        mDataBinding.drawingView.setBrush(brush);
        // Kept so that later pen, eraser and color choices are made on this same brush object.
        mPenBrush = brush;
        // Pen mode is the starting mode, matching tvPen being marked selected at the end of
        // initView.
        mPenBrush.setSize(mPenSize);
        mColorAdapter.setOnItemClickListener(this);
        mDataBinding.sbSize.setOnSeekBarChangeListener(new SeekBarListener(this, 1));
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.tvDone.setOnClickListener(this);
        mDataBinding.tvPen.setSelected(true);
    }

    @Override
    public void initData() {
        Glide.with(this).load(sPicPath).into(mDataBinding.ivImage);
        // getPenColorData also sets the default highlighted color, so it runs after the adapter
        // exists.
        getPenColorData();
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_graffiti;
    }

    @Override
    public void onClick(View view) {
        // Taps for which FastClickUtil.isFastClick is true are ignored for every view, back
        // included.
        if (FastClickUtil.isFastClick()) return;
        if (view.getId() == R.id.ivBack) {
            onBackPressed();
            return;
        }
        super.onClick(view);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvDone) {
            save();
        } else if (id == R.id.tvPen) {
            // Switching to pen turns eraser mode off, puts mPenSize back on the brush and moves
            // the slider to match.
            mHasPenType = true;
            mPenBrush.setIsEraser(false);
            mPenBrush.setSize(mPenSize);
            mDataBinding.tvPen.setSelected(true);
            mDataBinding.tvEraser.setSelected(false);
            mDataBinding.sbSize.setProgress(mPenSize);
        } else if (id == R.id.tvEraser) {
            // The eraser reuses the same brush in eraser mode with its own size, mEraseSize.
            mHasPenType = false;
            mPenBrush.setIsEraser(true);
            mPenBrush.setSize(mEraseSize);
            mDataBinding.tvPen.setSelected(false);
            mDataBinding.tvEraser.setSelected(true);
            mDataBinding.sbSize.setProgress(mEraseSize);
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (position == 0) {
            // The first item opens the custom color picker.
            mColorPicker.show();
            TextView tvOk = mColorPicker.findViewById(R.id.tvOk);
            // The OK button is looked up in the picker's views and given a new listener on each
            // open, built with the tapped position.
            tvOk.setOnClickListener(new GraffitiColorClickListener(position, 0, this));
        } else {
            // Only positions above 0 are parsed, because item 0 holds an empty string that
            // Color.parseColor would throw on.
            mPenBrush.setColor(Color.parseColor(mColorAdapter.getItem(position)));
            ColorAdapter colorAdapter = mColorAdapter;
            // The color is applied even on a repeat tap; only the highlight update is skipped.
            if (colorAdapter.selectedPosition == position) return;
            colorAdapter.notifyItemChanged(colorAdapter.selectedPosition);
            colorAdapter.selectedPosition = position;
            colorAdapter.notifyItemChanged(position);
        }
    }

    private void getPenColorData() {
        List<String> list = new ArrayList<>();
        // Empty placeholder at index 0 for the custom picker slot; the thirteen hex colors follow
        // it.
        list.add("");
        list.add("#FFFFFF");
        list.add("#000000");
        list.add("#DCDCDC");
        list.add("#D979FF");
        list.add("#A619DD");
        list.add("#583FB4");
        list.add("#4053F0");
        list.add("#F7B854");
        list.add("#51FFB0");
        list.add("#6DF9FF");
        list.add("#446AFF");
        list.add("#A362FF");
        list.add("#E661FF");
        mColorAdapter.setList(list);

        ColorAdapter colorAdapter = mColorAdapter;
        // Index 2, "#000000", becomes the highlighted default. The old and new rows are both
        // notified so they redraw.
        if (colorAdapter.selectedPosition == 2) return;
        colorAdapter.notifyItemChanged(colorAdapter.selectedPosition);
        colorAdapter.selectedPosition = 2;
        colorAdapter.notifyItemChanged(2);
    }
}
