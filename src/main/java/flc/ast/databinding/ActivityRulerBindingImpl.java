/*
 * Binds nothing into a layout holding a PreviewView and a back ImageView. It only keeps a dirty
 * flag that invalidateAll sets to 1, hasPendingBindings reads and executeBindings resets to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityRulerBindingImpl extends ActivityRulerBinding {

    /**
     * Only two ids are numbered: R.id.previewView gets 1 and R.id.ivBack gets 2.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
    }

    public ActivityRulerBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            PreviewView previewView) {
        // The imageView argument becomes the parent's ivBack field and previewView becomes
        // previewView. The parent passes a local field count of 0 to ViewDataBinding.
        super(bindingComponent, root, imageView, previewView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule a rebind, which in this class only clears the flag.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as set; the value is not kept.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the pending state; no view property is changed.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
