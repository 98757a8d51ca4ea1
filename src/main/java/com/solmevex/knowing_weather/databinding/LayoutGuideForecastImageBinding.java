/*
 * Gives typed access to the layout_guide_forecast_image views and to a
 * GuideForecastDetailViewModel variable named vm. The views are a column ConstraintLayout holding
 * a RadioGroup, a time spinner, an ImageTouchView and two side TextViews. Every inflate and bind
 * overload ends in ViewDataBinding with that single layout resource, and the short forms fill in
 * DataBindingUtil's default component. The subclass assigns the view fields through the
 * constructor and implements setVm. getVm returns the stored mVm.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel;
import com.solmevex.knowing_weather.ui.view.ImageTouchView;

public abstract class LayoutGuideForecastImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutColumn;

  @NonNull
  public final RadioGroup rgColumn;

  @NonNull
  public final ImageTouchView situationImageShow;

  @NonNull
  public final AppCompatSpinner spinnerTime;

  @NonNull
  public final TextView tvImageLeft;

  @NonNull
  public final TextView tvImageRight;

  /**
   * Holds the last value passed to setVm, and is null until the first call.
   */
  @Bindable
  protected GuideForecastDetailViewModel mVm;

  /**
   * The views arrive already cast from the subclass's bindings array. Parameter order is fixed
   * here, and the subclass reorders its slots to match.
   */
  protected LayoutGuideForecastImageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutColumn, RadioGroup rgColumn,
      ImageTouchView situationImageShow, AppCompatSpinner spinnerTime, TextView tvImageLeft,
      TextView tvImageRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutColumn = layoutColumn;
    this.rgColumn = rgColumn;
    this.situationImageShow = situationImageShow;
    this.spinnerTime = spinnerTime;
    this.tvImageLeft = tvImageLeft;
    this.tvImageRight = tvImageRight;
  }

  /**
   * The subclass in this package only stores the reference in mVm.
   */
  public abstract void setVm(@Nullable GuideForecastDetailViewModel vm);

  @Nullable
  public GuideForecastDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGuideForecastImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideForecastImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_guide_forecast_image under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutGuideForecastImageBinding>inflateInternal(inflater, R.layout.layout_guide_forecast_image, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideForecastImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideForecastImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached and applies no parent layout params.
    return ViewDataBinding.<LayoutGuideForecastImageBinding>inflateInternal(inflater, R.layout.layout_guide_forecast_image, null, false, component);
  }

  public static LayoutGuideForecastImageBinding bind(@NonNull View view) {
    // For a view that was already inflated from layout_guide_forecast_image.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideForecastImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id is fixed here.
    return (LayoutGuideForecastImageBinding)bind(component, view, R.layout.layout_guide_forecast_image);
  }
}
