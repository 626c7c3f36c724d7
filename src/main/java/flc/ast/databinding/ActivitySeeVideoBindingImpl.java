/*
 * Pairs the video-player binding with a single dirty flag and binds no data into its views.
 * invalidateAll raises mDirtyFlags to 1 and requests a rebind, hasPendingBindings checks it, and
 * executeBindings lowers it to 0. All of this happens under this object's lock.
 */
package flc.ast.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.R;

public class ActivitySeeVideoBindingImpl extends ActivitySeeVideoBinding {

    /**
     * Numbers five view ids 1 to 5 in put order, so R.id.videoPlayer gets 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.event1Container, 2);
        sViewsWithIds.put(R.id.videoPlayer, 3);
        sViewsWithIds.put(R.id.tvDelete, 4);
        sViewsWithIds.put(R.id.tvShare, 5);
    }

    public ActivitySeeVideoBindingImpl(DataBindingComponent bindingComponent, View root,
            StandardGSYVideoPlayer videoPlayer, ImageView imageView, TextView textView1, TextView textView2) {
        // In parent order, videoPlayer stays videoPlayer, imageView becomes ivBack, textView1
        // becomes tvShare and textView2 becomes tvDelete.
        super(bindingComponent, root, videoPlayer, imageView, textView1, textView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Setting the flag inside the lock keeps it consistent with hasPendingBindings and
                // executeBindings, which take the same lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // True only for a nonzero flag. After construction the field starts at 0, so the
                // result is false until invalidateAll runs.
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for any id; nothing is recorded.
            return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // No view is updated; only the pending state resets.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags;
}
