/*
 * Concrete binding for the picture-graffiti screen, which forwards a DrawingView, two layouts,
 * four ImageViews, a text, a StkRecycleView and a SeekBar to its superclass. It binds no
 * variables, so its state is one dirty flag: invalidateAll sets it, hasPendingBindings reports it
 * and executeBindings clears it.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.vilyever.drawingview.DrawingView;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicGraffitiBindingImpl extends ActivityPicGraffitiBinding {

    // View ids mapped to their binding index
    public static final SparseIntArray sViewsWithIds;

    static {
        // Ten ids take indexes 1 to 10, filled once when the class loads; each id appears once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.flDrawing, 4);
        sViewsWithIds.put(R.id.ivImage, 5);
        sViewsWithIds.put(R.id.drawingView, 6);
        sViewsWithIds.put(R.id.sbSize, 7);
        sViewsWithIds.put(R.id.ivPen, 8);
        sViewsWithIds.put(R.id.ivEraser, 9);
        sViewsWithIds.put(R.id.rvList, 10);
    }

    /**
     * 0 when idle and 0x1 after invalidateAll, until executeBindings runs.
     */
    public long mDirtyFlags;

    public ActivityPicGraffitiBindingImpl(DataBindingComponent bindingComponent, View root, DrawingView drawingView,
            RelativeLayout relativeLayout, FrameLayout frameLayout, ImageView imageView, ImageView imageView2,
            ImageView imageView3, ImageView imageView4, TextView textView, StkRecycleView recycleView,
            SeekBar seekBar) {
        // Ten views pass through by position, so a change to the superclass parameter order needs
        // the same order here.
        super(bindingComponent, root, drawingView, relativeLayout, frameLayout, imageView, imageView2, imageView3,
                imageView4, textView, recycleView, seekBar);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Always false, since no observable field is registered.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clears the flag only; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
