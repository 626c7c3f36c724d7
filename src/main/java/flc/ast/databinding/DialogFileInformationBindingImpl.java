/*
 * Keeps a dirty flag for a dialog layout of four file-detail TextViews and writes no data into
 * them. The flag goes to 1 in invalidateAll, is read by hasPendingBindings and goes back to 0 in
 * executeBindings, always under the object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class DialogFileInformationBindingImpl extends DialogFileInformationBinding {

    /**
     * Maps R.id.tvFileName, tvFilePath, tvFileSize and tvFileTime to 1 through 4 in that order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvFileName, 1);
        sViewsWithIds.put(R.id.tvFilePath, 2);
        sViewsWithIds.put(R.id.tvFileSize, 3);
        sViewsWithIds.put(R.id.tvFileTime, 4);
    }

    public DialogFileInformationBindingImpl(DataBindingComponent bindingComponent, View root, TextView textView1,
            TextView textView2, TextView textView3, TextView textView4) {
        // The four TextViews reach the parent in the order received.
        super(bindingComponent, root, textView1, textView2, textView3, textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Flags the binding as stale; the rebind request follows outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Example: after invalidateAll the flag is 1, so this returns true; once
                // executeBindings runs it is 0 and this returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Every id counts as set even though the value is discarded.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all a rebind does here, so the text shown comes only from code
            // that sets the TextViews directly.
            mDirtyFlags = 0;
        }
    }

    /**
     * Holds 0 or 1 only, always accessed under this object's lock.
     */
    public long mDirtyFlags;
}
