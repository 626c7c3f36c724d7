/*
 * Stand-in for the binding that data binding generates for layout ae_activity_search.
 */
package com.stark.lanvibex.lib.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.ViewDataBinding;

import com.stark.lanvibex.lib.R;

public class AeActivitySearchBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final SearchView searchView;

    public AeActivitySearchBinding(View root) {
        super(null, root, 0);
        tvBack = root.findViewById(R.id.tvBack);
        searchView = root.findViewById(R.id.searchView);
    }
}
