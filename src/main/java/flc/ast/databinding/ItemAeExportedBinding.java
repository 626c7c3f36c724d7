/*
 * Has no view fields and passes the binding component, root view and local field count straight to
 * ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAeExportedBinding extends ViewDataBinding {
  public ItemAeExportedBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
