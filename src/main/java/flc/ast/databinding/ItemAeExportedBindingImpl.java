/*
 * Adds a dirty flag to a list-item binding and binds no data. invalidateAll raises mDirtyFlags to
 * 1 and requests a rebind, hasPendingBindings reads it, and executeBindings lowers it to 0, all
 * under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemAeExportedBindingImpl extends ItemAeExportedBinding {

    /**
     * Numbers six view ids 1 to 6. The first five match ItemAppBindingImpl's table, and
     * R.id.tvTime adds 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPackageName, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
        sViewsWithIds.put(R.id.tvTime, 6);
    }

    /**
     * Takes no views. The local field count is whatever the caller passes, while onFieldChange
     * below reacts to no field.
     */
    public ItemAeExportedBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks the item stale ahead of the rebind request.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind is pending, so the result is true only after invalidateAll
            // and before executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id is reported as set and the value is discarded.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Only the flag is cleared; the item views are left untouched.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
