/*
 * Concrete binding for the compass screen with no bound variables. It only tracks a dirty flag:
 * invalidateAll marks it dirty and asks for a rebind, and executeBindings clears the flag without
 * touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivityCompassBindingImpl extends ActivityCompassBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Filled once when the class loads; the four ids take indexes 1 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivCompass, 3);
        sViewsWithIds.put(R.id.tvAngle, 4);
    }

    /**
     * 0 means nothing is pending and 0x1 means a full rebind is due; it is read and written only
     * inside blocks synchronized on this binding.
     */
    public long mDirtyFlags;

    public ActivityCompassBindingImpl(DataBindingComponent bindingComponent, View root, ImageView ivBack,
            ImageView ivNeedle, TextView tvDegree) {
        // Views go in by position, so ivNeedle is stored as ivCompass and tvDegree as tvAngle.
        super(bindingComponent, root, ivBack, ivNeedle, tvDegree);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
