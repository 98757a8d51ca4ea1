/*
 * Keeps final references to the four views of the temperature forecast layout, including the
 * custom OceanForecastTemperatureChart, and provides the static inflate and bind entry points for
 * that layout. Each inflate overload passes R.layout.item_main_ocean_forecast_temperature to
 * ViewDataBinding.inflateInternal, and each bind overload passes it to the base bind. Overloads
 * without a component argument fill it in with DataBindingUtil.getDefaultComponent().
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.view.OceanForecastTemperatureChart;

/**
 * Binding for R.layout.item_main_ocean_forecast_temperature: one forecast period with its date, day
 * or night, weather icon and temperature chart.
 */
public abstract class ItemMainOceanForecastTemperatureBinding extends ViewDataBinding {
  /**
   * This field's type is the custom chart class, so the layout must declare that class for the
   * cast in ItemMainOceanForecastTemperatureBindingImpl to succeed.
   */
  @NonNull
  public final OceanForecastTemperatureChart chart;

  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  /**
   * Stores the views handed over by the subclass. Being final, they stay the same views for the
   * binding's whole life.
   */
  protected ItemMainOceanForecastTemperatureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      OceanForecastTemperatureChart chart,
      ImageView ivWeather,
      TextView tvDate,
      TextView tvDay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chart = chart;
    this.ivWeather = ivWeather;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
  }

  @NonNull
  public static ItemMainOceanForecastTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainOceanForecastTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is null there is no parent, so attachToRoot has nothing to attach to.
    return ViewDataBinding.<ItemMainOceanForecastTemperatureBinding>inflateInternal(inflater, R.layout.item_main_ocean_forecast_temperature, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainOceanForecastTemperatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainOceanForecastTemperatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and false, so the row's views come back unattached.
    return ViewDataBinding.<ItemMainOceanForecastTemperatureBinding>inflateInternal(inflater, R.layout.item_main_ocean_forecast_temperature, null, false, component);
  }

  /**
   * Use this for a view tree already inflated from this layout. It reuses the views instead of
   * inflating new ones.
   */
  public static ItemMainOceanForecastTemperatureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainOceanForecastTemperatureBinding bind(@NonNull View view, @Nullable Object component) {
    // view must come from item_main_ocean_forecast_temperature for the library to build this
    // binding type.
    return (ItemMainOceanForecastTemperatureBinding)bind(component, view, R.layout.item_main_ocean_forecast_temperature);
  }
}
