/*
 * Holds the views of the picture-rotate layout as final fields, so the activity reaches each one
 * directly instead of looking it up by id; a concrete subclass supplies the ViewDataBinding
 * methods left abstract here and passes the views to the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.RotateImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicRotateBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch imgView;

  @NonNull
  public final ImageView ivHorizontalFlip;

  @NonNull
  public final ImageView ivVerticalFlip;

  @NonNull
  public final TextView ivBack;

  @NonNull
  public final TextView llSelectPaint;

  @NonNull
  public final TextView ll3;

  @NonNull
  public final LinearLayout llRotatePanel;

  @NonNull
  public final LinearLayout llFlipPanel;

  @NonNull
  public final RotateImageView rotateImageView;

  @NonNull
  public final SeekBar sbAngle;

  @NonNull
  public final TextView tvDone;

  /**
   * Views arrive by position, and several share a type, so swapping two TextView or LinearLayout
   * arguments in a caller still compiles but binds the wrong views.
   */
  public ActivityPicRotateBinding(DataBindingComponent _bindingComponent, View _root,
      ImageViewTouch imgView, ImageView ivHorizontalFlip, ImageView ivVerticalFlip, TextView ivBack,
      TextView llSelectPaint, TextView ll3, LinearLayout llRotatePanel, LinearLayout llFlipPanel,
      RotateImageView rotateImageView, SeekBar sbAngle, TextView tvDone) {
    // The 0 is the count of observed local fields: the layout watches no variables, so
    // ViewDataBinding registers no change listeners.
    super(_bindingComponent, _root, 0);
    this.imgView = imgView;
    this.ivHorizontalFlip = ivHorizontalFlip;
    this.ivVerticalFlip = ivVerticalFlip;
    this.ivBack = ivBack;
    this.llSelectPaint = llSelectPaint;
    this.ll3 = ll3;
    this.llRotatePanel = llRotatePanel;
    this.llFlipPanel = llFlipPanel;
    this.rotateImageView = rotateImageView;
    this.sbAngle = sbAngle;
    this.tvDone = tvDone;
  }
}
