/*
 * An abstract binding holding the magnifier layout's CameraView, back button and zoom SeekBar,
 * each found by the id that matches its parameter name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.otaliastudios.cameraview.CameraView;

public abstract class ActivityMagnifierBinding extends ViewDataBinding {
  @NonNull
  public final CameraView cameraView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SeekBar zoomSeekBar;

  /**
   * Adding a view means adding both a field and a parameter named after its id.
   */
  public ActivityMagnifierBinding(DataBindingComponent _bindingComponent, View _root,
      CameraView cameraView, ImageView ivBack, SeekBar zoomSeekBar) {
    super(_bindingComponent, _root, 0);
    this.cameraView = cameraView;
    this.ivBack = ivBack;
    this.zoomSeekBar = zoomSeekBar;
  }
}
