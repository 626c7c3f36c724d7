/*
 * Stand-in for BaseRecyclerViewAdapterHelper's BaseDataBindingHolder: a holder whose item view
 * carries a data binding.
 */
package com.chad.library.adapter.base.viewholder;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public class BaseDataBindingHolder<BD extends ViewDataBinding> extends BaseViewHolder {
    public BaseDataBindingHolder(View view) {
        super(view);
    }

    public BD getDataBinding() {
        // Null unless the view is already bound, unlike the library, which binds it on
        // construction.
        return DataBindingUtil.getBinding(itemView);
    }
}
