/*
 * Stand-in for androidx data binding's mapper: builds the binding of a layout from its root view.
 */
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId);
}
