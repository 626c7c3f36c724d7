/*
 * Gives a child-item binding a single dirty flag and binds nothing into its views. The invalidate,
 * check and execute overrides share mDirtyFlags under this object's lock, moving it between 1 and
 * 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemAlbumChildBindingImpl extends ItemAlbumChildBinding {

    /**
     * Numbers three view ids 1 to 3, in the order image, selection mark and duration text.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAlbumChild, 1);
        sViewsWithIds.put(R.id.ivAlbumChildSelect, 2);
        sViewsWithIds.put(R.id.tvAlbumChildDuration, 3);
    }

    /**
     * Hands the component, root and caller-chosen local field count to the parent.
     */
    public ItemAlbumChildBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag becomes 1 so that hasPendingBindings returns true until the next
                // execution.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Reads the flag under the same lock that invalidateAll and executeBindings use.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts every variable id without keeping the value.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
