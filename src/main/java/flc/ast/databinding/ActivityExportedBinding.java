package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityExportedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvTitle;

  /**
   * Passing 0 observable local fields means no field change ever triggers a rebind.
   */
  public ActivityExportedBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout layoutRoot, ImageView ivIcon, RecyclerView rvList, TextView tvTitle) {
    super((Object) _bindingComponent, _root, 0);
    this.layoutRoot = layoutRoot;
    this.ivIcon = ivIcon;
    this.rvList = rvList;
    this.tvTitle = tvTitle;
  }
}
