/*
 * Extends the four-view picture binding with a dirty flag and binds no data. invalidateAll sets
 * mDirtyFlags to 1 and requests a rebind, hasPendingBindings reads the flag, and executeBindings
 * clears it. Every read and write happens under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import flc.ast.R;

public class ActivitySeePicBindingImpl extends ActivitySeePicBinding {

    /**
     * Gives five view ids the numbers 1 to 5. Here R.id.tvDelete is 4 and R.id.tvShare is 5, which
     * is the reverse of the constructor's share-then-delete order.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.ivImage, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.tvShare, 5);
    }

    public ActivitySeePicBindingImpl(DataBindingComponent bindingComponent, View root, ImageView imageView1,
            ImageView imageView2, TextView textView1, TextView textView2) {
        // Following the parent's parameter order, imageView1 becomes ivBack, imageView2 becomes
        // ivImage, textView1 becomes tvShare and textView2 becomes tvDelete.
        super(bindingComponent, root, imageView1, imageView2, textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Marks the binding stale before the rebind request below, so the request finds
                // pending work.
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
            // Every id is accepted and the value is dropped.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clears the flag, which makes hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
