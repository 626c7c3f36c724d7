/*
 * Concrete picture-filter binding without variables. Its methods only set, report and clear one
 * dirty flag, and the constructor hands the four views to the superclass.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicFilterBindingImpl extends ActivityPicFilterBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Five ids take indexes 1 to 5, built once when the class loads.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.flImage, 4);
        sViewsWithIds.put(R.id.rvList, 5);
    }

    public long mDirtyFlags;

    public ActivityPicFilterBindingImpl(DataBindingComponent bindingComponent, View root, ImageViewTouch ivPreview,
            ImageView ivBack, TextView tvTitle, StkRecycleView rvFilters) {
        // tvTitle is stored in the tvDone field, while ivPreview, ivBack and rvFilters keep their
        // names.
        super(bindingComponent, root, ivPreview, ivBack, tvTitle, rvFilters);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x1 marks everything dirty until executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the lock so that it pairs with the writes in invalidateAll and
            // executeBindings.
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
