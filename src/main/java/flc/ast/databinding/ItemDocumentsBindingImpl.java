/*
 * Binds a documents list item layout that has no data variables. A static table records six view
 * ids, and a single dirty flag is the only state. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings reports whether it is set, and executeBindings just clears it, so
 * rebinding never changes any view contents.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemDocumentsBindingImpl extends ItemDocumentsBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivDocumentsType, 1);
        sViewsWithIds.put(R.id.tvDocumentsTime, 2);
        sViewsWithIds.put(R.id.tvDocumentsName, 3);
        sViewsWithIds.put(R.id.tvDocumentsSize, 4);
        sViewsWithIds.put(R.id.ivDocumentsSelected, 5);
        sViewsWithIds.put(R.id.ivDocumentsMore, 6);
    }

    /**
     * Holds 1 after invalidateAll and 0 after executeBindings; every read and write happens under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public ItemDocumentsBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1;
        }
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
        // Returns true for any variableId and keeps no reference to the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
