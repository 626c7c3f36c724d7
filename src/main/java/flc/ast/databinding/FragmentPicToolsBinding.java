/*
 * Keeps the picture-tools page's views as final fields: six tool tiles, two event containers, a
 * delete button and the edit-record list.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkConstraintLayout;

public abstract class FragmentPicToolsBinding extends ViewDataBinding {
  @NonNull
  public final StkConstraintLayout clCutOut;

  @NonNull
  public final StkConstraintLayout clDecompression;

  @NonNull
  public final StkConstraintLayout clFilter;

  @NonNull
  public final StkConstraintLayout clRotate;

  @NonNull
  public final StkConstraintLayout clPuzzle;

  @NonNull
  public final StkConstraintLayout clColor;

  @NonNull
  public final RelativeLayout event1Container;

  @NonNull
  public final RelativeLayout event5Container;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView rvPicEditRecord;

  /**
   * There are six StkConstraintLayout tiles and then two RelativeLayouts in a row, so a caller
   * that swaps two of them compiles but binds each click or ad slot to the wrong tile or
   * container.
   */
  public FragmentPicToolsBinding(DataBindingComponent _bindingComponent, View _root,
      StkConstraintLayout clCutOut, StkConstraintLayout clDecompression, StkConstraintLayout clFilter,
      StkConstraintLayout clRotate, StkConstraintLayout clPuzzle, StkConstraintLayout clColor,
      RelativeLayout event1Container, RelativeLayout event5Container, ImageView ivDelete,
      RecyclerView rvPicEditRecord) {
    // The 0 observed-field count means this binding watches no variables.
    super(_bindingComponent, _root, 0);
    this.clCutOut = clCutOut;
    this.clDecompression = clDecompression;
    this.clFilter = clFilter;
    this.clRotate = clRotate;
    this.clPuzzle = clPuzzle;
    this.clColor = clColor;
    this.event1Container = event1Container;
    this.event5Container = event5Container;
    this.ivDelete = ivDelete;
    this.rvPicEditRecord = rvPicEditRecord;
  }
}
