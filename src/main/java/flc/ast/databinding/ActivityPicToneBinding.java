/*
 * Exposes the tone screen's views, including one SeekBar and one TextView each for brightness,
 * contrast and saturation, as final fields set once in the constructor; a concrete subclass
 * completes the binding logic.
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

import com.stark.imgedit.view.imagezoom.ImageViewTouch;

public abstract class ActivityPicToneBinding extends ViewDataBinding {
  @NonNull
  public final ImageViewTouch imgView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRet;

  @NonNull
  public final TextView tvSaveSticker;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSeek;

  @NonNull
  public final SeekBar sbBrightness;

  @NonNull
  public final SeekBar sbContrast;

  @NonNull
  public final SeekBar sbSaturation;

  @NonNull
  public final TextView tvBrightness;

  @NonNull
  public final TextView tvContrast;

  @NonNull
  public final TextView tvSaturation;

  /**
   * The three SeekBars and then the three TextViews are each given in brightness, contrast,
   * saturation order; mixing up two same-typed arguments compiles but wires a slider or label to
   * the wrong setting.
   */
  public ActivityPicToneBinding(DataBindingComponent _bindingComponent, View _root,
      ImageViewTouch imgView, ImageView ivBack, ImageView ivRet, TextView tvSaveSticker,
      LinearLayout llMenu, LinearLayout llSeek, SeekBar sbBrightness, SeekBar sbContrast,
      SeekBar sbSaturation, TextView tvBrightness, TextView tvContrast, TextView tvSaturation) {
    // Zero observed fields: nothing in the layout is watched for changes.
    super(_bindingComponent, _root, 0);
    this.imgView = imgView;
    this.ivBack = ivBack;
    this.ivRet = ivRet;
    this.tvSaveSticker = tvSaveSticker;
    this.llMenu = llMenu;
    this.llSeek = llSeek;
    this.sbBrightness = sbBrightness;
    this.sbContrast = sbContrast;
    this.sbSaturation = sbSaturation;
    this.tvBrightness = tvBrightness;
    this.tvContrast = tvContrast;
    this.tvSaturation = tvSaturation;
  }
}
