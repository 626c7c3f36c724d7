/*
 * Holds a StandardGSYVideoPlayer, a back ImageView and share and delete TextViews as public final
 * fields, each assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivitySeeVideoBinding extends ViewDataBinding {
  public final StandardGSYVideoPlayer videoPlayer;

  public final ImageView ivBack;

  public final TextView tvShare;

  public final TextView tvDelete;

  public ActivitySeeVideoBinding(DataBindingComponent _bindingComponent, View _root,
      StandardGSYVideoPlayer videoPlayer, ImageView ivBack, TextView tvShare,
      TextView tvDelete) {
    // Passing 0 as the local field count means ViewDataBinding watches no observable fields for
    // this layout.
    super(_bindingComponent, _root, 0);
    this.videoPlayer = videoPlayer;
    this.ivBack = ivBack;
    this.tvShare = tvShare;
    this.tvDelete = tvDelete;
  }
}
