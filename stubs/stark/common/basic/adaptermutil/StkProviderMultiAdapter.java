/*
 * Stand-in for the stark SDK's provider adapter: items take the type of the provider added, and
 * a span count above 0 lays them out in a grid when the list has no layout manager of its own.
 */
package stark.common.basic.adaptermutil;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseProviderMultiAdapter;

import java.util.List;

public class StkProviderMultiAdapter<T> extends BaseProviderMultiAdapter<T> {
    private final int mSpanCount;

    public StkProviderMultiAdapter() {
        this(0);
    }

    public StkProviderMultiAdapter(int spanCount) {
        mSpanCount = spanCount;
    }

    @Override
    protected int getItemType(List<? extends T> data, int position) {
        return firstItemViewType();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        if (mSpanCount > 0 && recyclerView.getLayoutManager() == null) {
            recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), mSpanCount));
        }
    }
}
