/*
 * Stand-in for the data-binding mapper generated in this library module: builds the bindings of
 * the module's own layouts.
 */
package stark.common.basic;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Always null in this stub, whereas the generated mapper returns a binding for each layout
        // of its module.
        return null;
    }
}
