/*
 * Gives the sticker screen fixed references to its container, zoomable picture, sticker list and
 * sticker overlay; the views are assigned once in the constructor and never replaced.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.stark.imgedit.view.StickerView;
import com.stark.imgedit.view.imagezoom.ImageViewTouch;

import stark.common.basic.view.container.StkRecycleView;

public abstract class ActivityPicStickerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout stickerContainer;

  @NonNull
  public final ImageViewTouch imgView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvSaveSticker;

  @NonNull
  public final StkRecycleView rvSticker;

  @NonNull
  public final StickerView stickerView;

  /**
   * Arguments are matched by position, in the same order as the fields; the caller must keep that
   * order.
   */
  public ActivityPicStickerBinding(DataBindingComponent _bindingComponent, View _root,
      FrameLayout stickerContainer, ImageViewTouch imgView, ImageView ivBack, TextView tvSaveSticker,
      StkRecycleView rvSticker, StickerView stickerView) {
    // Passing 0 observed fields means the binding tracks no variables and never re-binds on its
    // own.
    super(_bindingComponent, _root, 0);
    this.stickerContainer = stickerContainer;
    this.imgView = imgView;
    this.ivBack = ivBack;
    this.tvSaveSticker = tvSaveSticker;
    this.rvSticker = rvSticker;
    this.stickerView = stickerView;
  }
}
