/*
 * Stand-in for the stark SDK's data-binding list adapter: each row's layout is bound through its
 * data binding, with the item set as the given variable.
 */
package stark.common.basic.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public abstract class BaseDBRVAdapter<T, DB extends ViewDataBinding> extends BaseQuickAdapter<T, BaseDataBindingHolder<DB>> {
    private final int mLayoutId;
    private final int mVariableId;

    public BaseDBRVAdapter(int layoutId, int variableId) {
        super(layoutId);
        mLayoutId = layoutId;
        mVariableId = variableId;
    }

    @Override
    protected BaseDataBindingHolder<DB> onCreateDefViewHolder(ViewGroup parent, int viewType) {
        DB binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), mLayoutId, parent, false);
        return new BaseDataBindingHolder<>(binding.getRoot());
    }

    @Override
    protected void convert(BaseDataBindingHolder<DB> holder, T item) {
        DB binding = holder.getDataBinding();
        if (binding != null) {
            binding.setVariable(mVariableId, item);
            binding.executePendingBindings();
        }
    }
}
