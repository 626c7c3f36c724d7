/*
 * Holds the dirty-flag state for a tone-adjustment layout with three SeekBars, an ImageViewTouch
 * and several labels and rows. No data is bound into those views. The constructor forwards the
 * views to the parent unchanged. invalidateAll, hasPendingBindings and executeBindings share
 * mDirtyFlags under the object's lock, moving it between 1 and 0.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

public class ActivityPicToneBindingImpl extends ActivityPicToneBinding {

    /**
     * Numbers thirteen view ids from 1 to 13 in put order, so R.id.sbBrightness gets 11,
     * R.id.sbContrast 12 and R.id.sbSaturation 13.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.flImage, 4);
        sViewsWithIds.put(R.id.llMenu, 5);
        sViewsWithIds.put(R.id.tvBrightness, 6);
        sViewsWithIds.put(R.id.tvSaturation, 7);
        sViewsWithIds.put(R.id.tvContrast, 8);
        sViewsWithIds.put(R.id.llSeek, 9);
        sViewsWithIds.put(R.id.ivRet, 10);
        sViewsWithIds.put(R.id.sbBrightness, 11);
        sViewsWithIds.put(R.id.sbContrast, 12);
        sViewsWithIds.put(R.id.sbSaturation, 13);
    }

    public ActivityPicToneBindingImpl(DataBindingComponent bindingComponent, View root, ImageViewTouch imageViewTouch,
            ImageView imageView1, ImageView imageView2, TextView textView1, LinearLayout layout1,
            LinearLayout layout2, SeekBar seekBar1, SeekBar seekBar2, SeekBar seekBar3, TextView textView2,
            TextView textView3, TextView textView4) {
        // Passes the image view, the two ImageViews, the TextView, the two LinearLayouts, the
        // three SeekBars and the last three TextViews to the parent in the same order they arrive.
        super(bindingComponent, root, imageViewTouch, imageView1, imageView2, textView1, layout1, layout2, seekBar1,
                seekBar2, seekBar3, textView2, textView3, textView4);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 marks everything stale, so a later hasPendingBindings call
                // returns true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // The answer rests only on the flag. Right after invalidateAll it is 1, giving
                // true; after executeBindings it is 0, giving false.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Reports success for any id even though nothing is stored.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is watched, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole rebind, since no expression writes into any view.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
