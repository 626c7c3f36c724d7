/*
 * Applies a PhotoProcessing filter in the background to a copy of the activity's base bitmap. The
 * result then replaces the activity's filter bitmap and the preview.
 */
package app.asynctask;

import android.graphics.Bitmap;

import com.stark.imgedit.fliter.PhotoProcessing;

import flc.ast.activity.PicFilterActivity;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.RxUtil;

public final class FilterApplyCallback implements RxUtil.Callback {

    public final PicFilterActivity activity;
    public final int filterType;

    public FilterApplyCallback(PicFilterActivity activity, int filterType) {
        this.activity = activity;
        this.filterType = filterType;
    }

    @Override
    public void doBackground(ObservableEmitter emitter) {
        Bitmap retBitmap = PicFilterActivity.getRetBitmap(this.activity);
        // Filtering a mutable ARGB_8888 copy leaves the bitmap from getRetBitmap unaltered, so
        // each filter starts from that same base.
        Bitmap copy = retBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Bitmap createBitmap = Bitmap.createBitmap(copy);
        PhotoProcessing.applyFilter(createBitmap, filterType);
        emitter.onNext(createBitmap);
    }

    @Override
    public void accept(Object o) {
        Bitmap bitmap = (Bitmap) o;
        activity.dismissDialog();
        if (bitmap == null) {
            return;
        }
        Bitmap filterBitmap = PicFilterActivity.getFilterBitmap(activity);
        if (filterBitmap != null && !filterBitmap.isRecycled()) {
            // The old filter bitmap is recycled only when it is a separate object from the base
            // bitmap, which must stay usable for the next filter.
            if (PicFilterActivity.getFilterBitmap(activity) != PicFilterActivity.getRetBitmap(activity)) {
                PicFilterActivity.getFilterBitmap(activity).recycle();
            }
        }
        PicFilterActivity.setFilterBitmap(activity, bitmap);
        activity.mDataBinding.ivPreview.setImageBitmap(bitmap);
    }
}
