/*
 * Keeps only a pending-rebind flag for an audio-style layout with a progress SeekBar, play and
 * disc images, and time and name labels. None of those views receive bound data. The constructor
 * passes the nine views to the parent, and the three override pairs read or write mDirtyFlags
 * under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySeeAudioBindingImpl extends ActivitySeeAudioBinding {

    /**
     * Assigns nine view ids the numbers 1 to 9 in put order, for example R.id.sbProgress gets 6
     * and R.id.event5Container 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivDisc, 3);
        sViewsWithIds.put(R.id.tvMusicName, 4);
        sViewsWithIds.put(R.id.ivPlay, 5);
        sViewsWithIds.put(R.id.sbProgress, 6);
        sViewsWithIds.put(R.id.tvTotalTime, 7);
        sViewsWithIds.put(R.id.tvCurrentTime, 8);
        sViewsWithIds.put(R.id.event5Container, 9);
    }

    public ActivitySeeAudioBindingImpl(DataBindingComponent bindingComponent, View root, RelativeLayout layout1,
            RelativeLayout layout2, ImageView imageView1, ImageView imageView2, ImageView imageView3,
            SeekBar seekBar, TextView textView1, TextView textView2, TextView textView3) {
        // Forwards two RelativeLayouts, three ImageViews, the SeekBar and three TextViews to the
        // parent unchanged and in argument order.
        super(bindingComponent, root, layout1, layout2, imageView1, imageView2, imageView3, seekBar, textView1,
                textView2, textView3);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Under the lock the flag becomes 1, so a concurrent hasPendingBindings sees
                // either the old or the new value, never a partial write.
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
        // Returns true only while the flag is nonzero, that is between invalidateAll and the next
        // executeBindings.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Claims any variable without storing it, since this class has no variable fields.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so the result is always false and nothing is invalidated.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared; view contents stay as the caller set them.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
