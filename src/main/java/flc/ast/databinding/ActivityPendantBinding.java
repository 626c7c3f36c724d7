/*
 * The abstract binding of the pendant layout: three ImageViews, a TextView and a CameraX
 * PreviewView. The mapper passes each one the view whose id equals the parameter's name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPendantBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDial;

  @NonNull
  public final ImageView ivPendant;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvDegrees;

  /**
   * Parameters are matched by name, so if a layout id is renamed, its parameter must be renamed
   * with it.
   */
  public ActivityPendantBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivDial, ImageView ivPendant, PreviewView previewView,
      TextView tvDegrees) {
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivDial = ivDial;
    this.ivPendant = ivPendant;
    this.previewView = previewView;
    this.tvDegrees = tvDegrees;
  }
}
