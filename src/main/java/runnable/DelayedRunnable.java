/*
 * A Runnable whose work is chosen by kind; only kind 10 does anything, copying the shown picture's
 * bitmap rectangle into the crop view as its crop rectangle.
 */
package runnable;

import app.asynctask.CropImageLoadCallback;
import flc.ast.databinding.ActivityPicCropBinding;

/**
 * A task posted to run once the views are laid out. Kind 10 fits the crop frame to where the
 * loaded picture shows in PicCropActivity; target is its CropImageLoadCallback.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DelayedRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 10: {
                // The cast runs from the callback to its activity's binding; any other target type
                // throws ClassCastException.
                ActivityPicCropBinding binding = (ActivityPicCropBinding) ((CropImageLoadCallback) target).activity.mDataBinding;
                binding.cropView.setCropRect(binding.imageView.getBitmapRect());
                return;
            }
            // Any other kind returns without doing anything.
            default:
                return;
        }
    }
}
