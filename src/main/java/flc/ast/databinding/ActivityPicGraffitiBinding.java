/*
 * The abstract binding of the graffiti layout. It holds the drawing surface, the event and picture
 * containers, the picture itself, the pen and eraser toggles, the done control, the colour list
 * and the size SeekBar. The mapper passes in each view whose id equals its parameter name.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.vilyever.drawingview.DrawingView;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicGraffitiBinding extends ViewDataBinding {
  @NonNull
  public final DrawingView drawingView;

  @NonNull
  public final RelativeLayout eventContainer;

  @NonNull
  public final FrameLayout graffitiLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImage;

  /**
   * tvPen and tvEraser are typed as ImageView, so the layout views with those ids must be
   * ImageViews or subclasses of it.
   */
  @NonNull
  public final ImageView tvPen;

  @NonNull
  public final ImageView tvEraser;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final StkRecycleView rvColor;

  @NonNull
  public final SeekBar sbSize;

  /**
   * Ten views follow the component and the root. Their names, not their order, tie them to the
   * layout.
   */
  public ActivityPicGraffitiBinding(DataBindingComponent _bindingComponent, View _root,
      DrawingView drawingView, RelativeLayout eventContainer, FrameLayout graffitiLayout,
      ImageView ivBack, ImageView ivImage, ImageView tvPen, ImageView tvEraser, TextView tvDone,
      StkRecycleView rvColor, SeekBar sbSize) {
    super(_bindingComponent, _root, 0);
    this.drawingView = drawingView;
    this.eventContainer = eventContainer;
    this.graffitiLayout = graffitiLayout;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.tvPen = tvPen;
    this.tvEraser = tvEraser;
    this.tvDone = tvDone;
    this.rvColor = rvColor;
    this.sbSize = sbSize;
  }
}
