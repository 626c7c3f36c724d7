/*
 * Binds a phone album list item layout that has no data variables, listing three view ids in a
 * static table. Its one dirty flag is set by invalidateAll, which also requests a rebind.
 * hasPendingBindings reads the flag, and executeBindings resets it without updating any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemPhoneAlbumBindingImpl extends ItemPhoneAlbumBinding {

    /**
     * Keys are the layout ids of ivImageAlbum, tvAlbumDigit and tvAlbumName; the values run 1 to
     * 3.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivImageAlbum, 1);
        sViewsWithIds.put(R.id.tvAlbumDigit, 2);
        sViewsWithIds.put(R.id.tvAlbumName, 3);
    }

    public long mDirtyFlags;

    public ItemPhoneAlbumBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
