/*
 * Keeps the four TextViews of the file-information dialog (name, path, size, time) as final
 * fields, so the dialog can fill them directly.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogFileInformationBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvFilePath;

  @NonNull
  public final TextView tvFileSize;

  @NonNull
  public final TextView tvFileTime;

  /**
   * All four arguments are TextViews, so only their order keeps name, path, size and time on the
   * right views.
   */
  public DialogFileInformationBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvFileName, TextView tvFilePath, TextView tvFileSize, TextView tvFileTime) {
    super(_bindingComponent, _root, 0);
    this.tvFileName = tvFileName;
    this.tvFilePath = tvFilePath;
    this.tvFileSize = tvFileSize;
    this.tvFileTime = tvFileTime;
  }
}
