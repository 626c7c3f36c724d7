/*
 * Concrete binding for the picture-crop screen, which passes a CropImageView, an ImageViewTouch, a
 * back image, a text and a StkRecycleView to its superclass. With no variables, invalidateAll sets
 * mDirtyFlags to 0x1 and requests a rebind, hasPendingBindings reports that flag, and
 * executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicCropBindingImpl extends ActivityPicCropBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Six ids take indexes 1 to 6, filled once when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.flImage, 4);
        sViewsWithIds.put(R.id.cropView, 5);
        sViewsWithIds.put(R.id.rvList, 6);
    }

    /**
     * Guarded by synchronized (this) in each method that touches it.
     */
    public long mDirtyFlags;

    public ActivityPicCropBindingImpl(DataBindingComponent bindingComponent, View root, CropImageView cropImageView,
            ImageViewTouch imageViewTouch, ImageView imageView, TextView textView, StkRecycleView recycleView) {
        // Order is fixed by position, with cropImageView first and recycleView last.
        super(bindingComponent, root, cropImageView, imageViewTouch, imageView, textView, recycleView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id and stores nothing.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
