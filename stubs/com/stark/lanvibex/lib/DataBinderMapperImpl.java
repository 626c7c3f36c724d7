/*
 * Stand-in for the data-binding mapper generated in this library module: builds the bindings of
 * the module's own layouts.
 */
package com.stark.lanvibex.lib;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.lanvibex.lib.databinding.AeActivityDefApkInfoBinding;
import com.stark.lanvibex.lib.databinding.AeActivitySearchBinding;
import com.stark.lanvibex.lib.databinding.AeFragmentListBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Unlike the generated mapper, no check of the root view's layout tag is made, so a
        // mismatched view never throws here.
        if (layoutId == R.layout.ae_activity_def_apk_info) {
            return new AeActivityDefApkInfoBinding(view);
        } else if (layoutId == R.layout.ae_activity_search) {
            return new AeActivitySearchBinding(view);
        } else if (layoutId == R.layout.ae_fragment_list) {
            return new AeFragmentListBinding(view);
        }
        return null;
    }
}
