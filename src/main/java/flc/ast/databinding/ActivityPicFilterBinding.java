/*
 * Holds the picture-filter screen's zoomable preview, back button, done text and filter list as
 * final fields assigned once in the constructor. Passing 0 to ViewDataBinding means no observable
 * fields are tracked.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch ivPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final StkRecycleView rvFilters;

  public ActivityPicFilterBinding(DataBindingComponent _bindingComponent, View _root,
      ImageViewTouch ivPreview, ImageView ivBack, TextView tvDone, StkRecycleView rvFilters) {
    super(_bindingComponent, _root, 0);
    this.ivPreview = ivPreview;
    this.ivBack = ivBack;
    this.tvDone = tvDone;
    this.rvFilters = rvFilters;
  }
}
