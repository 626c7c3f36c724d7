/*
 * Holds the file-management page's views: category tiles, a circular memory gauge, two event
 * containers and the size and percent labels. Each is a final field assigned once in the
 * constructor, and a concrete subclass provides the binding logic ViewDataBinding leaves abstract.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.CircularProgressView;

public abstract class FragmentFileManagementBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAudio;

  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final ConstraintLayout clPhoto;

  @NonNull
  public final ConstraintLayout clRecycleBin;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ConstraintLayout clZip;

  @NonNull
  public final CircularProgressView memoryProgress;

  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final TextView tvAppSize;

  @NonNull
  public final TextView tvAudioSize;

  @NonNull
  public final TextView tvDocSize;

  @NonNull
  public final TextView tvMemoryPercent;

  @NonNull
  public final TextView tvMemorySize;

  @NonNull
  public final TextView tvOtherDocSize;

  @NonNull
  public final TextView tvPhotoSize;

  @NonNull
  public final TextView tvVideoSize;

  /**
   * Seventeen arguments are matched by position alone. There are six ConstraintLayouts, two
   * RelativeLayouts and eight TextViews, so a swap such as tvAudioSize with tvDocSize compiles and
   * runs but shows each size in the wrong label; keep the order identical to the field list.
   */
  public FragmentFileManagementBinding(DataBindingComponent _bindingComponent, View _root,
      ConstraintLayout clAudio, ConstraintLayout clOther, ConstraintLayout clPhoto,
      ConstraintLayout clRecycleBin, ConstraintLayout clVideo, ConstraintLayout clZip,
      CircularProgressView memoryProgress, RelativeLayout event1Container,
      RelativeLayout event5Container, TextView tvAppSize, TextView tvAudioSize, TextView tvDocSize,
      TextView tvMemoryPercent, TextView tvMemorySize, TextView tvOtherDocSize,
      TextView tvPhotoSize, TextView tvVideoSize) {
    // The 0 tells ViewDataBinding that no local fields are observed, so no change callbacks are
    // created.
    super(_bindingComponent, _root, 0);
    this.clAudio = clAudio;
    this.clOther = clOther;
    this.clPhoto = clPhoto;
    this.clRecycleBin = clRecycleBin;
    this.clVideo = clVideo;
    this.clZip = clZip;
    this.memoryProgress = memoryProgress;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.tvAppSize = tvAppSize;
    this.tvAudioSize = tvAudioSize;
    this.tvDocSize = tvDocSize;
    this.tvMemoryPercent = tvMemoryPercent;
    this.tvMemorySize = tvMemorySize;
    this.tvOtherDocSize = tvOtherDocSize;
    this.tvPhotoSize = tvPhotoSize;
    this.tvVideoSize = tvVideoSize;
  }
}
