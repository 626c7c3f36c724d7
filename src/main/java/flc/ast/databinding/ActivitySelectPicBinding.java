/*
 * Gives the picture-selection screen final references to its back button and picture RecyclerView,
 * both set once by the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of activity_select_pic; it has no variables, so it needs no Impl.
 */
public class ActivitySelectPicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvSelectPic;

  public ActivitySelectPicBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, RecyclerView rvSelectPic) {
    // Observed-field count 0: there is nothing to re-bind.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.rvSelectPic = rvSelectPic;
  }
}
