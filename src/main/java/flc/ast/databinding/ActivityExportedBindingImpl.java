/*
 * Concrete binding for the exported-apps screen that binds no variables. Its only state is one
 * dirty flag, which invalidateAll sets to 0x1 and executeBindings resets to 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

public class ActivityExportedBindingImpl extends ActivityExportedBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four ids take indexes 1 to 4. SparseIntArray keeps one index per id, so a repeated id
        // would keep only its last put.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.rvList, 3);
        sViewsWithIds.put(R.id.noDataView, 4);
    }

    public long mDirtyFlags;

    public ActivityExportedBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layoutRoot,
            ImageView ivIcon, RecyclerView rvList, TextView tvTitle) {
        // Order matters: layoutRoot becomes eventContainer, ivIcon becomes ivTitleBack, rvList
        // becomes appRecyclerView and tvTitle becomes noDataView.
        super(bindingComponent, root, layoutRoot, ivIcon, rvList, tvTitle);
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
        // Locked so that a check from another thread sees the flag set by invalidateAll until
        // executeBindings clears it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports any variable id as accepted and stores nothing, since this binding has no variables
     * to set.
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
