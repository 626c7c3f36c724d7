/*
 * Holds the flashlight screen's switch, back and flashlight images as final fields set once in the
 * constructor. The 0 passed to ViewDataBinding means there are no observable fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityFlashlightBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashlight;

  public ActivityFlashlightBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivSwitch, ImageView ivBack, ImageView ivFlashlight) {
    super(_bindingComponent, _root, 0);
    this.ivSwitch = ivSwitch;
    this.ivBack = ivBack;
    this.ivFlashlight = ivFlashlight;
  }
}
