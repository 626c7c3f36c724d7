/*
 * Concrete binding for the magnifier screen, which passes a CameraView, a back image and a zoom
 * SeekBar to its superclass. It has no variables, so its only work is tracking a pending-rebind
 * flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.databinding.DataBindingComponent;

import com.otaliastudios.cameraview.CameraView;

import flc.ast.R;

public class ActivityMagnifierBindingImpl extends ActivityMagnifierBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids take indexes 1 to 3; a SparseIntArray lookup returns 0 for any id that was not
        // put here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cameraView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.zoomSeekBar, 3);
    }

    /**
     * Nonzero between invalidateAll and executeBindings, and accessed only under this binding's
     * lock.
     */
    public long mDirtyFlags;

    public ActivityMagnifierBindingImpl(DataBindingComponent bindingComponent, View root, CameraView cameraView,
            ImageView imageView, SeekBar seekBar) {
        // Forwarded by position, so the superclass parameter order has to match cameraView,
        // imageView, seekBar.
        super(bindingComponent, root, cameraView, imageView, seekBar);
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

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because nothing observable was registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
