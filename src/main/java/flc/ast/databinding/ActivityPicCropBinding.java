/*
 * The abstract binding of the crop layout. It holds the crop overlay, the zoomable image beneath
 * it, the back and done controls and the ratio list. Each is filled with the layout view whose id
 * equals its constructor parameter's name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.CropImageView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicCropBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView cropView;

  @NonNull
  public final ImageViewTouch imageView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final StkRecycleView rvRatio;

  /**
   * The first two parameters must stay the component and the root; the mapper fills only the later
   * ones by name.
   */
  public ActivityPicCropBinding(DataBindingComponent _bindingComponent, View _root,
      CropImageView cropView, ImageViewTouch imageView, ImageView ivBack, TextView tvDone,
      StkRecycleView rvRatio) {
    super(_bindingComponent, _root, 0);
    this.cropView = cropView;
    this.imageView = imageView;
    this.ivBack = ivBack;
    this.tvDone = tvDone;
    this.rvRatio = rvRatio;
  }
}
