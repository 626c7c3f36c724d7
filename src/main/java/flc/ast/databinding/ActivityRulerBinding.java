package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the back button and the camera preview view of the ruler layout.
 */
public abstract class ActivityRulerBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final PreviewView previewView;

  public ActivityRulerBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, PreviewView previewView) {
    // The cast selects the Object overload. 0 means no observed fields.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.previewView = previewView;
  }
}
