/*
 * Holds the compass screen's back button, compass image and angle text as final view fields, each
 * assigned once by the constructor. The 0 passed to ViewDataBinding means the binding observes no
 * fields.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityCompassBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final ImageView ivCompass;

  @NonNull
  public final TextView tvAngle;

  public ActivityCompassBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivTitleBack, ImageView ivCompass, TextView tvAngle) {
    super(_bindingComponent, _root, 0);
    this.ivTitleBack = ivTitleBack;
    this.ivCompass = ivCompass;
    this.tvAngle = tvAngle;
  }
}
