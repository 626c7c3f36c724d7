/*
 * Concrete binding for the pendant screen, which passes a camera PreviewView, three ImageViews and
 * a degrees TextView to its superclass. It binds no variables and keeps only a dirty flag.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityPendantBindingImpl extends ActivityPendantBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids take indexes 1 to 5, and the map holds one index per id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.previewView, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivPendant, 3);
        sViewsWithIds.put(R.id.tvDegrees, 4);
        sViewsWithIds.put(R.id.ivDial, 5);
    }

    public long mDirtyFlags;

    public ActivityPendantBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView,
            ImageView imageView2, ImageView imageView3, PreviewView previewView, TextView textView) {
        // Views are forwarded in the order received: the three images first, then previewView and
        // textView.
        super(bindingComponent, root, imageView, imageView2, imageView3, previewView, textView);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Requested after the flag is set and the lock is released.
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Resets the flag only, since there are no expressions to evaluate.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
