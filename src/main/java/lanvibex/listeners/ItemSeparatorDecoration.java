/*
 * Item decoration that separates RecyclerView items with a 1dp gap, placed below each item, the
 * last one included.
 */
package lanvibex.listeners;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SizeUtils;

/**
 * Item之间分割间距设置
 */
public final class ItemSeparatorDecoration extends RecyclerView.ItemDecoration {
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Only the bottom offset is set; left, top and right stay 0.
        outRect.set(0, 0, 0, SizeUtils.dp2px(1f));
    }
}
