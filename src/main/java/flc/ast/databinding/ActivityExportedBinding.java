/*
 * Holds the exported-apps screen's views: a RelativeLayout container, a back button, a
 * RecyclerView list and a no-data text. The constructor assigns each view once and passes 0 to
 * ViewDataBinding, so no observable fields are tracked.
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

public abstract class ActivityExportedBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout eventContainer;

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final RecyclerView appRecyclerView;

  @NonNull
  public final TextView noDataView;

  public ActivityExportedBinding(DataBindingComponent _bindingComponent, View _root,
      RelativeLayout eventContainer, ImageView ivTitleBack, RecyclerView appRecyclerView,
      TextView noDataView) {
    // ViewDataBinding keeps the root view; this class only adds direct references to the child
    // views.
    super(_bindingComponent, _root, 0);
    this.eventContainer = eventContainer;
    this.ivTitleBack = ivTitleBack;
    this.appRecyclerView = appRecyclerView;
    this.noDataView = noDataView;
  }
}
