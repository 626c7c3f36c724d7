/*
 * Concrete flashlight binding with no variables. invalidateAll, hasPendingBindings and
 * executeBindings share only the mDirtyFlags field, which goes from 0 to 0x1 on invalidate and
 * back to 0 on execute.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityFlashlightBindingImpl extends ActivityFlashlightBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Three ids take indexes 1 to 3, built once when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivFlashlight, 1);
        sViewsWithIds.put(R.id.ivBack, 2);
        sViewsWithIds.put(R.id.ivSwitch, 3);
    }

    public long mDirtyFlags;

    public ActivityFlashlightBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivSwitch,
            ImageView ivBack, ImageView ivLight) {
        // ivLight is stored in the ivFlashlight field, while ivSwitch and ivBack keep their names.
        super(bindingComponent, root, ivSwitch, ivBack, ivLight);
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
     * Accepts any id and stores nothing.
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
