/*
 * Stand-in for the binding that data binding generates for layout ae_fragment_list.
 */
package com.stark.lanvibex.lib.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.stark.lanvibex.lib.R;

public class AeFragmentListBinding extends ViewDataBinding {
    public final RecyclerView rvList;

    public AeFragmentListBinding(View root) {
        super(null, root, 0);
        rvList = root.findViewById(R.id.rvList);
    }
}
