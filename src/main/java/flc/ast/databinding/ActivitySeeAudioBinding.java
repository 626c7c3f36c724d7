/*
 * Keeps the audio-viewing screen's views (two event containers, play controls, progress bar and
 * time labels) as final fields, so the activity that owns the binding reads them without repeated
 * lookups.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySeeAudioBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDisc;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCurrentTime;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvTotalTime;

  /**
   * Same-typed parameters (two RelativeLayouts, three ImageViews, three TextViews) are matched
   * only by position.
   */
  public ActivitySeeAudioBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivBack,
      ImageView ivDisc, ImageView ivPlay, SeekBar sbProgress, TextView tvCurrentTime,
      TextView tvMusicName, TextView tvTotalTime) {
    // No observed fields, so the base class sets up no listeners.
    super(_bindingComponent, _root, 0);
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivBack = ivBack;
    this.ivDisc = ivDisc;
    this.ivPlay = ivPlay;
    this.sbProgress = sbProgress;
    this.tvCurrentTime = tvCurrentTime;
    this.tvMusicName = tvMusicName;
    this.tvTotalTime = tvTotalTime;
  }
}
