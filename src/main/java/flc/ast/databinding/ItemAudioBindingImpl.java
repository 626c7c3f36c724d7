/*
 * Keeps a single dirty flag for an audio list-item layout and binds no data into its views.
 * invalidateAll sets mDirtyFlags to 1 and requests a rebind, hasPendingBindings reports whether it
 * is nonzero, and executeBindings clears it. All access is serialized on this instance.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class ItemAudioBindingImpl extends ItemAudioBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Numbers six view ids 1 to 6 in put order, ending with R.id.ivAudioMore at 5 and
        // R.id.ivAudioSelect at 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivIcon, 1);
        sViewsWithIds.put(R.id.tvAudioName, 2);
        sViewsWithIds.put(R.id.tvAudioDate, 3);
        sViewsWithIds.put(R.id.tvAudioSize, 4);
        sViewsWithIds.put(R.id.ivAudioMore, 5);
        sViewsWithIds.put(R.id.ivAudioSelect, 6);
    }

    public ItemAudioBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        // The parent receives the component, root and local field count unchanged.
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Writing 1 inside the lock means a concurrent hasPendingBindings sees either 0 or
                // 1, never an in-between value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Returns true only while the flag holds 1, meaning an invalidation has not yet
                // been executed.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Accepts any variable id and drops its value, since there is nowhere to store it.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false; no observable field is tracked for this item.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the pending state only; the item's views keep whatever values other code
            // sets.
            mDirtyFlags = 0;
        }
    }

    /**
     * Takes only the values 0 and 1, read and written under this object's lock.
     */
    public long mDirtyFlags;
}
