/*
 * The binding of the home layout. Unlike the other bindings here it is a concrete class, so the
 * mapper can construct it directly when no Impl exists. HomeActivity adds its pages to container,
 * opens the drawer from ivMenu and marks the selected tab among the three text tabs.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final TextView tvFileManagement;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvPicTools;

  public ActivityHomeBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout container, ImageView ivMenu, TextView tvFileManagement, TextView tvHome,
      TextView tvPicTools) {
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.ivMenu = ivMenu;
    this.tvFileManagement = tvFileManagement;
    this.tvHome = tvHome;
    this.tvPicTools = tvPicTools;
  }
}
