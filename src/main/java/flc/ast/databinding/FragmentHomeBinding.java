/*
 * Holds the home page's eight tool and city TextViews as final fields, so HomeFragment can attach
 * one click listener to each.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAltimeter;

  @NonNull
  public final TextView tvAngleMeasure;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCompass;

  @NonNull
  public final TextView tvFlashlight;

  @NonNull
  public final TextView tvMagnifier;

  @NonNull
  public final TextView tvPendant;

  @NonNull
  public final TextView tvRuler;

  /**
   * All eight parameters are TextViews and bind by position only; a reordered call gives no
   * compile error.
   */
  public FragmentHomeBinding(DataBindingComponent _bindingComponent, View _root,
      TextView tvAltimeter, TextView tvAngleMeasure, TextView tvCity, TextView tvCompass,
      TextView tvFlashlight, TextView tvMagnifier, TextView tvPendant, TextView tvRuler) {
    // No observed fields are declared.
    super(_bindingComponent, _root, 0);
    this.tvAltimeter = tvAltimeter;
    this.tvAngleMeasure = tvAngleMeasure;
    this.tvCity = tvCity;
    this.tvCompass = tvCompass;
    this.tvFlashlight = tvFlashlight;
    this.tvMagnifier = tvMagnifier;
    this.tvPendant = tvPendant;
    this.tvRuler = tvRuler;
  }
}
