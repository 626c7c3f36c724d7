/*
 * Tracks a single dirty flag for a layout holding a StickerView, an ImageViewTouch and a
 * StkRecycleView, and binds no data into those views. invalidateAll raises mDirtyFlags to 1 and
 * asks ViewDataBinding for a rebind. hasPendingBindings reports the flag, and executeBindings
 * lowers it to 0 without touching any view, so the cycle runs invalidate, check, execute.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import flc.ast.R;

import stark.common.basic.view.container.StkRecycleView;

public class ActivityPicStickerBindingImpl extends ActivityPicStickerBinding {

    /**
     * Maps each of seven layout view ids to an index from 1 to 7 in put order, for example
     * R.id.flSticker to 4; no entry maps to 0.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivSave, 2);
        sViewsWithIds.put(R.id.event1Container, 3);
        sViewsWithIds.put(R.id.flSticker, 4);
        sViewsWithIds.put(R.id.flImage, 5);
        sViewsWithIds.put(R.id.tvSaveSticker, 6);
        sViewsWithIds.put(R.id.rvList, 7);
    }

    public ActivityPicStickerBindingImpl(DataBindingComponent bindingComponent, View root, FrameLayout frameLayout,
            ImageViewTouch imageViewTouch, ImageView imageView, TextView textView, StkRecycleView recycleView,
            StickerView stickerView) {
        super(bindingComponent, root, frameLayout, imageViewTouch, imageView, textView, recycleView, stickerView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is requested after the lock is released, so the lock guards only the flag
        // write.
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
            // Accepts every variable id and drops the value, because this class has no variable
            // fields in which to keep it.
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

    /**
     * Only ever set to 0 (nothing pending) or 1 (invalidated), and written only while holding this
     * object's lock.
     */
    public long mDirtyFlags;
}
