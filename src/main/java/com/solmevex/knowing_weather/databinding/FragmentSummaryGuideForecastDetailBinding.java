/*
 * Gives typed access to the only view with an id in layout fragment_summary_guide_forecast_detail,
 * a ViewStubDataBinding named vs. There are no bindable variables. Callers get an instance through
 * the static inflate or bind methods, which pass this layout id and the default component to
 * ViewDataBinding.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.ViewStubDataBinding;

public abstract class FragmentSummaryGuideForecastDetailBinding extends ViewDataBinding {
  /**
   * Typed as the project's ViewStubDataBinding, so callers reach that class's own methods without
   * a cast.
   */
  @NonNull
  public final ViewStubDataBinding vs;

  /**
   * Stores the stub handed over by the subclass; _localFieldCount goes to the superclass
   * unchanged.
   */
  protected FragmentSummaryGuideForecastDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewStubDataBinding vs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vs = vs;
  }

  /**
   * Default-component overload of the four-argument inflate.
   */
  @NonNull
  public static FragmentSummaryGuideForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryGuideForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryGuideForecastDetailBinding>inflateInternal(inflater, R.layout.fragment_summary_guide_forecast_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryGuideForecastDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryGuideForecastDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout params are not applied until the caller adds it to
    // a container.
    return ViewDataBinding.<FragmentSummaryGuideForecastDetailBinding>inflateInternal(inflater, R.layout.fragment_summary_guide_forecast_detail, null, false, component);
  }

  public static FragmentSummaryGuideForecastDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryGuideForecastDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Returns the binding for a view of fragment_summary_guide_forecast_detail, cast to this type.
    return (FragmentSummaryGuideForecastDetailBinding)bind(component, view, R.layout.fragment_summary_guide_forecast_detail);
  }
}
