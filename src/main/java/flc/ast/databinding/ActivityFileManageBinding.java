/*
 * The abstract binding of the file-manage layout. Each field is the view with the same id, set
 * once in the constructor. The app mapper fills constructor parameters by name, so parameter names
 * must stay equal to the view ids, and the first two must remain the component and the root.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import stark.common.basic.view.container.StkFrameLayout;

public abstract class ActivityFileManageBinding extends ViewDataBinding {
  /**
   * Each field's type must match the view that has its id, or the mapper's constructor call fails.
   */
  @NonNull
  public final RelativeLayout llBottom;

  @NonNull
  public final StkFrameLayout container;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView cancelRestore;

  @NonNull
  public final TextView dialogBtnRight;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView ivSelect;

  @NonNull
  public final TextView ivShare;

  @NonNull
  public final TextView selectAllView;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvTitle;

  /**
   * The parameter order does not need to follow the layout, since each parameter is matched by its
   * name, not its position.
   */
  public ActivityFileManageBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout llBottom, StkFrameLayout container, ImageView ivBack, TextView cancelRestore,
      TextView dialogBtnRight, RecyclerView rvList, TextView ivSelect, TextView ivShare,
      TextView selectAllView, TextView tvNoData, TextView tvTitle) {
    super(_bindingComponent, _root, 0);
    this.llBottom = llBottom;
    this.container = container;
    this.ivBack = ivBack;
    this.cancelRestore = cancelRestore;
    this.dialogBtnRight = dialogBtnRight;
    this.rvList = rvList;
    this.ivSelect = ivSelect;
    this.ivShare = ivShare;
    this.selectAllView = selectAllView;
    this.tvNoData = tvNoData;
    this.tvTitle = tvTitle;
  }
}
