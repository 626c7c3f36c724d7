/*
 * Sends a seek bar's progress to one of three editing screens, chosen by mode. Mode 0 sets the
 * magnifier zoom, 1 sets the graffiti brush size, and any other value sets the rotate screen's
 * angle. The context must be the activity that matches the mode, because each branch casts it.
 * Touch start and stop events do nothing.
 */
package app.asynctask;

import android.widget.SeekBar;

import com.stark.imgedit.view.RotateImageView;

import flc.ast.BaseAc;
import flc.ast.activity.MagnifierActivity;
import flc.ast.activity.PicGraffitiActivity;
import flc.ast.activity.PicRotateActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {

    /**
     * Fixed at construction. A mismatch between mode and context throws ClassCastException on the
     * first progress change.
     */
    public final int mode;
    public final BaseAc context;

    public SeekBarListener(BaseAc context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                MagnifierActivity.applyZoom((MagnifierActivity) context, progress);
                break;
            case 1:
                PicGraffitiActivity activity = (PicGraffitiActivity) context;
                // Both branches resize the same pen brush. The flag only decides whether progress
                // is stored as the pen size or the eraser size.
                if (PicGraffitiActivity.isHasPenType(activity)) {
                    PicGraffitiActivity.getPenBrush(activity).setSize(progress);
                    PicGraffitiActivity.setPenSize(activity, progress);
                } else {
                    PicGraffitiActivity.getPenBrush(activity).setSize(progress);
                    PicGraffitiActivity.setEraseSize(activity, progress);
                }
                break;
            default:
                PicRotateActivity rotateActivity = (PicRotateActivity) context;
                PicRotateActivity.setCurrentAngel(rotateActivity, progress);
                RotateImageView rotateImageView = rotateActivity.mDataBinding.rotateImageView;
                // The angle is read back from the activity after it is set, and invalidate makes
                // the view redraw at that angle.
                rotateImageView.rotateAngle = PicRotateActivity.getCurrentAngel(rotateActivity);
                rotateImageView.invalidate();
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        switch (mode) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
        }
    }

    private void onMagnifierStartTouch(SeekBar seekBar) {
    }

    private void onMagnifierStopTouch(SeekBar seekBar) {
    }

    private void onGraffitiStartTouch(SeekBar seekBar) {
    }

    private void onGraffitiStopTouch(SeekBar seekBar) {
    }

    private void onRotateStartTouch(SeekBar seekBar) {
    }

    private void onRotateStopTouch(SeekBar seekBar) {
    }
}
