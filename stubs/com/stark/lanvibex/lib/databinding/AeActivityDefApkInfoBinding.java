/*
 * Stand-in for the binding that data binding generates for layout ae_activity_def_apk_info.
 */
package com.stark.lanvibex.lib.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.stark.lanvibex.lib.R;

public class AeActivityDefApkInfoBinding extends ViewDataBinding {
    public final TextView tvBack;
    public final TextView tvSearch;
    public final LinearLayout llTabs;
    public final ViewPager viewPager;

    /**
     * Generated bindings come from inflate or bind; this one finds views by id.
     */
    public AeActivityDefApkInfoBinding(View root) {
        super(null, root, 0);
        tvBack = root.findViewById(R.id.tvBack);
        tvSearch = root.findViewById(R.id.tvSearch);
        llTabs = root.findViewById(R.id.llTabs);
        viewPager = root.findViewById(R.id.viewPager);
    }
}
