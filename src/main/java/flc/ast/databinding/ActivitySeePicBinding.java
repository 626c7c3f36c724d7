/*
 * Holds four views as public final fields, set once in the constructor: the back and image
 * ImageViews and the share and delete TextViews.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeePicBinding extends ViewDataBinding {
  public final ImageView ivBack;

  public final ImageView ivImage;

  public final TextView tvShare;

  public final TextView tvDelete;

  public ActivitySeePicBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, ImageView ivImage, TextView tvShare,
      TextView tvDelete) {
    // A local field count of 0 tells ViewDataBinding that there are no observable fields to watch.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvShare = tvShare;
    this.tvDelete = tvDelete;
  }
}
