package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes two image views and two text views. The fields are final and set once in the
 * constructor.
 */
public abstract class ActivitySeePicBinding extends ViewDataBinding {
  public final ImageView firstImageView;

  public final ImageView secondImageView;

  public final TextView firstTextView;

  public final TextView secondTextView;

  public ActivitySeePicBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView firstImageView, ImageView secondImageView, TextView firstTextView,
      TextView secondTextView) {
    // Zero local fields means the binding observes nothing. The cast selects the Object overload.
    super((Object) _bindingComponent, _root, 0);
    this.firstImageView = firstImageView;
    this.secondImageView = secondImageView;
    this.firstTextView = firstTextView;
    this.secondTextView = secondTextView;
  }
}
