/*
 * Binds no data for an app list item and keeps only a pending-rebind flag. invalidateAll sets
 * mDirtyFlags to 1 and asks for a rebind, hasPendingBindings checks it, and executeBindings resets
 * it to 0, each under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemAppBindingImpl extends ItemAppBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbers five view ids 1 to 5 in put order, with R.id.ivMore last at 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvPackageName, 3);
        sViewsWithIds.put(R.id.tvSize, 4);
        sViewsWithIds.put(R.id.ivMore, 5);
    }

    public ItemAppBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // Forwards the component, root and local field count as received; the class keeps no views
        // of its own.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the item stale with the single bit 1.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Example: a fresh instance has flag 0 and returns false; after invalidateAll it
                // returns true.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id is reported as accepted while nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No watched fields exist, so this never asks for a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing to any view.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
