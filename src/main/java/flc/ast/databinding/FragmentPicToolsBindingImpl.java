/*
 * Keeps a dirty flag for a tool-grid layout of six clickable StkConstraintLayout tiles, a delete
 * ImageView and a RecyclerView, and binds no data into them. The constructor forwards ten views to
 * the parent unchanged. invalidateAll sets mDirtyFlags to 1 and requests a rebind,
 * hasPendingBindings reads it, and executeBindings sets it back to 0, each step under this
 * object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import flc.ast.R;

import stark.common.basic.view.container.StkConstraintLayout;

public class FragmentPicToolsBindingImpl extends FragmentPicToolsBinding {

    /**
     * Numbers twenty-eight view ids from 1 to 28. After event1Container at 1, each of the six
     * tools takes four numbers in the order cl, iv, tv and tvDesc, so tool k (counting from 0)
     * starts at 2 + 4k. For example the color tool, k = 5, starts at 22 and ends with tvColorDesc
     * at 25. Then ivDelete is 26, rvList 27 and event5Container 28.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.clCutOut, 2);
        sViewsWithIds.put(R.id.ivCutOut, 3);
        sViewsWithIds.put(R.id.tvCutOut, 4);
        sViewsWithIds.put(R.id.tvCutOutDesc, 5);
        sViewsWithIds.put(R.id.clDecompression, 6);
        sViewsWithIds.put(R.id.ivDecompression, 7);
        sViewsWithIds.put(R.id.tvDecompression, 8);
        sViewsWithIds.put(R.id.tvDecompressionDesc, 9);
        sViewsWithIds.put(R.id.clFilter, 10);
        sViewsWithIds.put(R.id.ivFilter, 11);
        sViewsWithIds.put(R.id.tvFilter, 12);
        sViewsWithIds.put(R.id.tvFilterDesc, 13);
        sViewsWithIds.put(R.id.clRotate, 14);
        sViewsWithIds.put(R.id.ivRotate, 15);
        sViewsWithIds.put(R.id.tvRotate, 16);
        sViewsWithIds.put(R.id.tvRotateDesc, 17);
        sViewsWithIds.put(R.id.clPuzzle, 18);
        sViewsWithIds.put(R.id.ivPuzzle, 19);
        sViewsWithIds.put(R.id.tvPuzzle, 20);
        sViewsWithIds.put(R.id.tvPuzzleDesc, 21);
        sViewsWithIds.put(R.id.clColor, 22);
        sViewsWithIds.put(R.id.ivColor, 23);
        sViewsWithIds.put(R.id.tvColor, 24);
        sViewsWithIds.put(R.id.tvColorDesc, 25);
        sViewsWithIds.put(R.id.ivDelete, 26);
        sViewsWithIds.put(R.id.rvList, 27);
        sViewsWithIds.put(R.id.event5Container, 28);
    }

    public FragmentPicToolsBindingImpl(DataBindingComponent bindingComponent, View root,
            StkConstraintLayout constraintLayout1, StkConstraintLayout constraintLayout2,
            StkConstraintLayout constraintLayout3, StkConstraintLayout constraintLayout4,
            StkConstraintLayout constraintLayout5, StkConstraintLayout constraintLayout6,
            RelativeLayout relativeLayout1, RelativeLayout relativeLayout2, ImageView imageView,
            RecyclerView recyclerView) {
        // The six StkConstraintLayouts, two RelativeLayouts, the ImageView and the RecyclerView
        // are forwarded in argument order.
        super(bindingComponent, root, constraintLayout1, constraintLayout2, constraintLayout3, constraintLayout4,
                constraintLayout5, constraintLayout6, relativeLayout1, relativeLayout2, imageView, recyclerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Invalidates with the single bit 1 before the rebind request is issued below.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True between invalidateAll and the next executeBindings, false otherwise.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id while storing nothing.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable field is registered.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // The rebind consists only of clearing this flag.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
