/*
 * Tracks pending rebinds for a storage-overview layout with a CircularProgressView and rows for
 * photos, videos, audio, other files, archives and a recycle bin. No bound data flows into those
 * views. The constructor forwards seventeen views to the parent. invalidateAll, hasPendingBindings
 * and executeBindings then share one mDirtyFlags field under the object's lock: it is set to 1 to
 * mark the layout stale and cleared to 0 when bindings execute.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import flc.ast.R;

import stark.common.basic.view.CircularProgressView;

public class FragmentFileManagementBindingImpl extends FragmentFileManagementBinding {

    /**
     * Numbers thirty-one view ids from 1 to 31 in put order. The rows fall into runs, for example
     * clPhoto 6 to tvPhotoSize 9, and R.id.memoryProgress gets 10 between the photo and video
     * runs.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.event1Container, 1);
        sViewsWithIds.put(R.id.clMemory, 2);
        sViewsWithIds.put(R.id.tvMemorySize, 3);
        sViewsWithIds.put(R.id.tvMemoryTitle, 4);
        sViewsWithIds.put(R.id.tvMemoryPercent, 5);
        sViewsWithIds.put(R.id.clPhoto, 6);
        sViewsWithIds.put(R.id.ivPhoto, 7);
        sViewsWithIds.put(R.id.tvPhoto, 8);
        sViewsWithIds.put(R.id.tvPhotoSize, 9);
        sViewsWithIds.put(R.id.memoryProgress, 10);
        sViewsWithIds.put(R.id.clVideo, 11);
        sViewsWithIds.put(R.id.ivVideo, 12);
        sViewsWithIds.put(R.id.tvVideo, 13);
        sViewsWithIds.put(R.id.tvVideoSize, 14);
        sViewsWithIds.put(R.id.clAudio, 15);
        sViewsWithIds.put(R.id.ivAudio, 16);
        sViewsWithIds.put(R.id.tvAudio, 17);
        sViewsWithIds.put(R.id.tvAudioSize, 18);
        sViewsWithIds.put(R.id.clOther, 19);
        sViewsWithIds.put(R.id.ivOther, 20);
        sViewsWithIds.put(R.id.tvOther, 21);
        sViewsWithIds.put(R.id.tvDocSize, 22);
        sViewsWithIds.put(R.id.clZip, 23);
        sViewsWithIds.put(R.id.ivZip, 24);
        sViewsWithIds.put(R.id.tvZip, 25);
        sViewsWithIds.put(R.id.tvOtherDocSize, 26);
        sViewsWithIds.put(R.id.clRecycleBin, 27);
        sViewsWithIds.put(R.id.ivRecycleBin, 28);
        sViewsWithIds.put(R.id.tvRecycleBin, 29);
        sViewsWithIds.put(R.id.tvAppSize, 30);
        sViewsWithIds.put(R.id.event5Container, 31);
    }

    /**
     * Receives six ConstraintLayouts, the CircularProgressView, two RelativeLayouts and eight
     * TextViews, and hands all seventeen to the parent in the same order.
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
                // Writing 1 marks the whole layout stale. There is only one flag bit, so no
                // finer-grained invalidation exists.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to schedule executeBindings. That call is made after the lock is
        // released, so the lock covers only the flag write.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work only while the flag is nonzero. With one bit, the two possible
            // states are 1 (true) and 0 (false).
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and keeps nothing, because there are no variable fields in this
        // class.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here, so a change notification never makes the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resets the flag without writing to any view. Values such as the memory size text or
            // progress come only from code that sets those views directly.
            mDirtyFlags = 0;
        }
    }

    /**
     * Shared between the four overrides above and guarded by synchronizing on this instance.
     */
    public long mDirtyFlags;
}
