/*
 * Holds the settings screen's back button and personal-recommendation switch as final fields
 * assigned in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final Switch swPersonalRecommend;

  public ActivitySettingBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView ivBack, Switch swPersonalRecommend) {
    // Zero observed fields, as the layout binds no variables.
    super(_bindingComponent, _root, 0);
    this.ivBack = ivBack;
    this.swPersonalRecommend = swPersonalRecommend;
  }
}
