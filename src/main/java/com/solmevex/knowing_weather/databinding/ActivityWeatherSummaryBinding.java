/*
 * Binding base for the weather summary layout. It exposes a radio group and four radio buttons,
 * with static helpers that inflate or bind R.layout.activity_weather_summary through
 * ViewDataBinding. The library builds the concrete subclass, which passes the views, already cast,
 * to the constructor.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.activity_weather_summary: the column buttons above the fragment container.
 */
public abstract class ActivityWeatherSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbFj;

  @NonNull
  public final RadioButton rbOverview;

  @NonNull
  public final RadioButton rbSituation;

  /**
   * Holds the group that contains the radio buttons, so listening for checked changes on it covers
   * them all.
   */
  @NonNull
  public final RadioGroup rgColumn;

  /**
   * Stores the views after ViewDataBinding has been set up with the component, root and
   * observed-field count.
   */
  protected ActivityWeatherSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCenter,
      RadioButton rbFj,
      RadioButton rbOverview,
      RadioButton rbSituation,
      RadioGroup rgColumn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCenter = rbCenter;
    this.rbFj = rbFj;
    this.rbOverview = rbOverview;
    this.rbSituation = rbSituation;
    this.rgColumn = rgColumn;
  }

  @NonNull
  public static ActivityWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component. The deprecated overloads accept a caller's own
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherSummaryBinding>inflateInternal(inflater, R.layout.activity_weather_summary, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, so the caller must place the returned root.
    return ViewDataBinding.<ActivityWeatherSummaryBinding>inflateInternal(inflater, R.layout.activity_weather_summary, null, false, component);
  }

  public static ActivityWeatherSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_weather_summary layout, or the library finds
    // no binding of this type.
    return (ActivityWeatherSummaryBinding)bind(component, view, R.layout.activity_weather_summary);
  }
}
