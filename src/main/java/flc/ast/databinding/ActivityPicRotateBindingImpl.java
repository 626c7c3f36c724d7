/*
 * Concrete binding for the picture-rotate screen, which forwards an ImageViewTouch, two
 * ImageViews, four TextViews, two LinearLayouts, a RotateImageView and a SeekBar to its
 * superclass. No variables are bound: invalidateAll sets mDirtyFlags and requests a rebind,
 * hasPendingBindings reports whether the flag is nonzero, and executeBindings resets it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicRotateBindingImpl extends ActivityPicRotateBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve ids take indexes 1 to 12, built once when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.flImage, 4);
        sViewsWithIds.put(R.id.rotateImageView, 5);
        sViewsWithIds.put(R.id.llMenu, 6);
        sViewsWithIds.put(R.id.tvDone, 7);
        sViewsWithIds.put(R.id.ivHorizontalFlip, 8);
        sViewsWithIds.put(R.id.ivVerticalFlip, 9);
        sViewsWithIds.put(R.id.llSeek, 10);
        sViewsWithIds.put(R.id.ivRet, 11);
        sViewsWithIds.put(R.id.sbAngle, 12);
    }

    /**
     * 0 means nothing is pending and 0x1 means a rebind is due; it is only touched inside
     * synchronized (this).
     */
    public long mDirtyFlags;

    public ActivityPicRotateBindingImpl(DataBindingComponent bindingComponent, View root,
            ImageViewTouch imageViewTouch, ImageView imageView, ImageView imageView2, TextView textView,
            TextView textView2, TextView textView3, LinearLayout linearLayout, LinearLayout linearLayout2,
            RotateImageView rotateImageView, SeekBar seekBar, TextView textView4) {
        // Eleven views are forwarded by position. textView4 comes after seekBar, so the order
        // follows the superclass parameters rather than the view types.
        super(bindingComponent, root, imageViewTouch, imageView, imageView2, textView, textView2, textView3,
                linearLayout, linearLayout2, rotateImageView, seekBar, textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called outside the synchronized block, after the flag is set.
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
     * Accepts any id without storing a value.
     */
    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, since there are no observed fields.
     */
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
