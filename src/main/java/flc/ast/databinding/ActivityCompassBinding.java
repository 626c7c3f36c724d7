package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNeedle;

  @NonNull
  public final TextView tvDegree;

  /**
   * Passing 0 observable local fields means nothing in this binding is watched for changes.
   */
  public ActivityCompassBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivNeedle, TextView tvDegree) {
    super((Object) _bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivNeedle = ivNeedle;
    this.tvDegree = tvDegree;
  }
}
