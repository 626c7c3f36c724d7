package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkConstraintLayout;

/**
 * Binding for a fragment layout with 28 id-mapped views and no variables.
 */
public class FragmentPicToolsBindingImpl extends FragmentPicToolsBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Values 1 to 28 follow put order. Values 2 to 25 form six runs of four entries. Each
        // entry's id is higher than the matching entry in the run before.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362099, 1);
        sViewsWithIds.put(2131361982, 2);
        sViewsWithIds.put(2131362377, 3);
        sViewsWithIds.put(2131363626, 4);
        sViewsWithIds.put(2131363627, 5);
        sViewsWithIds.put(2131361983, 6);
        sViewsWithIds.put(2131362378, 7);
        sViewsWithIds.put(2131363628, 8);
        sViewsWithIds.put(2131363629, 9);
        sViewsWithIds.put(2131361984, 10);
        sViewsWithIds.put(2131362379, 11);
        sViewsWithIds.put(2131363630, 12);
        sViewsWithIds.put(2131363631, 13);
        sViewsWithIds.put(2131361985, 14);
        sViewsWithIds.put(2131362380, 15);
        sViewsWithIds.put(2131363632, 16);
        sViewsWithIds.put(2131363633, 17);
        sViewsWithIds.put(2131361986, 18);
        sViewsWithIds.put(2131362381, 19);
        sViewsWithIds.put(2131363634, 20);
        sViewsWithIds.put(2131363635, 21);
        sViewsWithIds.put(2131361987, 22);
        sViewsWithIds.put(2131362382, 23);
        sViewsWithIds.put(2131363636, 24);
        sViewsWithIds.put(2131363637, 25);
        sViewsWithIds.put(2131362396, 26);
        sViewsWithIds.put(2131363409, 27);
        sViewsWithIds.put(2131362101, 28);
    }

    /**
     * Ten views reach the superclass in this order. Reordering the arguments would assign them to
     * the wrong fields.
     */
    public FragmentPicToolsBindingImpl(DataBindingComponent bindingComponent, View root,
            StkConstraintLayout constraintLayout1, StkConstraintLayout constraintLayout2,
            StkConstraintLayout constraintLayout3, StkConstraintLayout constraintLayout4,
            StkConstraintLayout constraintLayout5, StkConstraintLayout constraintLayout6,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, ImageView imageView,
            RecyclerView recyclerView) {
        super(bindingComponent, root, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4,
                constraintLayout5, constraintLayout6, relativeLayout1, relativeLayout2, imageView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used, and hasPendingBindings just tests for nonzero.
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
        // Nothing is observed, so no change notification affects this binding.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared. Executing bindings changes no view.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
