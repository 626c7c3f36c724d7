/*
 * Concrete binding for the file-manage screen with no variables. It maps eleven view ids to
 * indexes and otherwise only tracks whether a rebind is pending.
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

import stark.common.basic.view.container.StkFrameLayout;

public class ActivityFileManageBindingImpl extends ActivityFileManageBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Indexes run from 1 to 11, and each id appears once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivAll, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.ivSelect, 3);
        sViewsWithIds.put(R.id.cancelRestore, 4);
        sViewsWithIds.put(R.id.event1Container, 5);
        sViewsWithIds.put(R.id.llBottom, 6);
        sViewsWithIds.put(R.id.ivShare, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.tvShareSelect, 9);
        sViewsWithIds.put(R.id.dialogBtnRight, 10);
        sViewsWithIds.put(R.id.tvNoData, 11);
    }

    /**
     * invalidateAll sets this to 0x1 and executeBindings clears it; both guard it with
     * synchronized (this).
     */
    public long mDirtyFlags;

    public ActivityFileManageBindingImpl(DataBindingComponent bindingComponent, View root,
            RelativeLayout relativeLayout, StkFrameLayout frameLayout, ImageView imageView, TextView textView,
            TextView textView2, RecyclerView recyclerView, TextView textView3, TextView textView4,
            TextView textView5, TextView textView6, TextView textView7) {
        // Arguments are forwarded in the order they arrive, so the superclass constructor's
        // parameter order decides which view lands in which field.
        super(bindingComponent, root, relativeLayout, frameLayout, imageView, textView, textView2, recyclerView,
                textView3, textView4, textView5, textView6, textView7);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Called after the synchronized block ends, once the flag is already set.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true for every id, yet keeps no value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    public final void executeBindings() {
        // There is nothing to write into views; clearing the flag is what makes hasPendingBindings
        // return false.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
