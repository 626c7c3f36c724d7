package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import stark.common.basic.view.CircularProgressView;

/**
 * Binding for a fragment layout with 31 id-mapped views and no variables. The dirty flag is its
 * only state.
 */
public class FragmentFileManagementBindingImpl extends FragmentFileManagementBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 31 follow put order. The first and last ids here also open and close the
        // FragmentPicToolsBindingImpl table. A repeated id would replace its earlier value.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362099, 1);
        sViewsWithIds.put(2131362026, 2);
        sViewsWithIds.put(2131363695, 3);
        sViewsWithIds.put(2131363625, 4);
        sViewsWithIds.put(2131363713, 5);
        sViewsWithIds.put(2131361981, 6);
        sViewsWithIds.put(2131362408, 7);
        sViewsWithIds.put(2131363686, 8);
        sViewsWithIds.put(2131363697, 9);
        sViewsWithIds.put(2131362358, 10);
        sViewsWithIds.put(2131361988, 11);
        sViewsWithIds.put(2131362409, 12);
        sViewsWithIds.put(2131363687, 13);
        sViewsWithIds.put(2131363719, 14);
        sViewsWithIds.put(2131361979, 15);
        sViewsWithIds.put(2131362410, 16);
        sViewsWithIds.put(2131363688, 17);
        sViewsWithIds.put(2131363643, 18);
        sViewsWithIds.put(2131361978, 19);
        sViewsWithIds.put(2131362411, 20);
        sViewsWithIds.put(2131363689, 21);
        sViewsWithIds.put(2131363640, 22);
        sViewsWithIds.put(2131361980, 23);
        sViewsWithIds.put(2131362412, 24);
        sViewsWithIds.put(2131363690, 25);
        sViewsWithIds.put(2131363672, 26);
        sViewsWithIds.put(2131361989, 27);
        sViewsWithIds.put(2131362413, 28);
        sViewsWithIds.put(2131363691, 29);
        sViewsWithIds.put(2131363722, 30);
        sViewsWithIds.put(2131362101, 31);
    }

    /**
     * Eighteen views pass through unchanged, in this order, to the superclass. The table above
     * maps 31 ids, so not every mapped view becomes a field.
     */
    public FragmentFileManagementBindingImpl(DataBindingComponent bindingComponent, View root,
            ConstraintLayout constraintLayout1, ConstraintLayout constraintLayout2,
            ConstraintLayout constraintLayout3, ConstraintLayout constraintLayout4,
            ConstraintLayout constraintLayout5, ConstraintLayout constraintLayout6,
            CircularProgressView progressView, RelativeLayout relativeLayout1, RelativeLayout relativeLayout2,
            TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
            TextView textView6, TextView textView7, TextView textView8) {
        super(bindingComponent, root, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4,
                constraintLayout5, constraintLayout6, progressView, relativeLayout1, relativeLayout2, textView1,
                textView2, textView3, textView4, textView5, textView6, textView7, textView8);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // The flag is written under the lock so hasPendingBindings on another thread sees
                // a consistent value.
                mDirtyFlags = 0x1L;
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
        // No field is observed, so this always returns false and never triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 ends the pending state. No view is updated from data.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
