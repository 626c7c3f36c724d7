/*
 * Abstract base binding that forwards its binding component, root view and local field count
 * unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LayoutMyBinding extends ViewDataBinding {
    public LayoutMyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
