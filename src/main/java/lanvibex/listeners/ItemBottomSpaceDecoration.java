/*
 * Item decoration that leaves a 1dp gap below every RecyclerView item, including the last.
 */
package lanvibex.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Item底部间距设置
 */
public final class ItemBottomSpaceDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(Rect outRect, View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // The gap is converted from dp to pixels on every call, so it scales with screen density.
        outRect.set(0, 0, 0, SizeUtils.dp2px(1f));
    }
}
