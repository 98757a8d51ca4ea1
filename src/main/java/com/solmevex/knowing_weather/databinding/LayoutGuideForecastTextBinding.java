/*
 * Gives typed access to the single TextView, tvContent, of the layout_guide_forecast_text layout,
 * plus a GuideForecastDetailViewModel variable named vm. Every inflate and bind overload reaches
 * ViewDataBinding with that one layout resource, and the short forms supply DataBindingUtil's
 * default component. The subclass implements setVm, and getVm returns the stored mVm.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel;

public abstract class LayoutGuideForecastTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Last value passed to setVm, and null until the first call.
   */
  @Bindable
  protected GuideForecastDetailViewModel mVm;

  /**
   * tvContent arrives already cast from slot 1 of the subclass's bindings array.
   */
  protected LayoutGuideForecastTextBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  /**
   * The subclass in this package only writes the value into mVm.
   */
  public abstract void setVm(@Nullable GuideForecastDetailViewModel vm);

  @Nullable
  public GuideForecastDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGuideForecastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideForecastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching the view only when attachToRoot is true.
    return ViewDataBinding.<LayoutGuideForecastTextBinding>inflateInternal(inflater, R.layout.layout_guide_forecast_text, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideForecastTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideForecastTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached and applies no parent layout params.
    return ViewDataBinding.<LayoutGuideForecastTextBinding>inflateInternal(inflater, R.layout.layout_guide_forecast_text, null, false, component);
  }

  public static LayoutGuideForecastTextBinding bind(@NonNull View view) {
    // For a view that was already inflated from layout_guide_forecast_text.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideForecastTextBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id is what lets this cast succeed.
    return (LayoutGuideForecastTextBinding)bind(component, view, R.layout.layout_guide_forecast_text);
  }
}
