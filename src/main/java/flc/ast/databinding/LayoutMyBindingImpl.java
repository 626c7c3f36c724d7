/*
 * Binds the ivMy layout and its seven cl views without any data variables. Their eight ids sit in
 * a static table, and one dirty flag carries all state. invalidateAll sets the flag and requests a
 * rebind, hasPendingBindings tests it, and executeBindings clears it without touching any view.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;

import flc.ast.R;

public class LayoutMyBindingImpl extends LayoutMyBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivMy, 1);
        sViewsWithIds.put(R.id.clSetting, 2);
        sViewsWithIds.put(R.id.clPrivacy, 3);
        sViewsWithIds.put(R.id.clProtocol, 4);
        sViewsWithIds.put(R.id.clFeedback, 5);
        sViewsWithIds.put(R.id.clAbout, 6);
        sViewsWithIds.put(R.id.clReview, 7);
        sViewsWithIds.put(R.id.clClearWatermark, 8);
    }

    /**
     * Holds 1 between invalidateAll and the next executeBindings, and 0 otherwise; it is guarded
     * by synchronized(this).
     */
    public long mDirtyFlags;

    public LayoutMyBindingImpl(Object bindingComponent, View root, int localFieldCount) {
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
        // Accepts any variableId by returning true and stores nothing.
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
