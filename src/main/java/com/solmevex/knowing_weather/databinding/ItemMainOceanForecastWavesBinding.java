/*
 * Holds final references to the five views of the wave forecast layout: the icon, the date, the
 * day text and the two wave height texts. Static inflate overloads create new views from
 * R.layout.item_main_ocean_forecast_waves through ViewDataBinding.inflateInternal, and static bind
 * overloads wrap existing ones. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts.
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

/**
 * Binding for R.layout.item_main_ocean_forecast_waves: one forecast period with its date, day or
 * night, weather icon and wave heights.
 */
public abstract class ItemMainOceanForecastWavesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivWeather;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDay;

  /**
   * The high and low wave texts are separate views. No value is bound into them here, so callers
   * set their text directly.
   */
  @NonNull
  public final TextView tvWaveHigh;

  @NonNull
  public final TextView tvWaveLow;

  /**
   * The subclass supplies the five views, and they never change once stored.
   */
  protected ItemMainOceanForecastWavesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivWeather,
      TextView tvDate,
      TextView tvDay,
      TextView tvWaveHigh,
      TextView tvWaveLow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeather = ivWeather;
    this.tvDate = tvDate;
    this.tvDay = tvDay;
    this.tvWaveHigh = tvWaveHigh;
    this.tvWaveLow = tvWaveLow;
  }

  @NonNull
  public static ItemMainOceanForecastWavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defaults the component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainOceanForecastWavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the views to root. False uses root only for layout parameters.
    return ViewDataBinding.<ItemMainOceanForecastWavesBinding>inflateInternal(inflater, R.layout.item_main_ocean_forecast_waves, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainOceanForecastWavesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainOceanForecastWavesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the views come back detached.
    return ViewDataBinding.<ItemMainOceanForecastWavesBinding>inflateInternal(inflater, R.layout.item_main_ocean_forecast_waves, null, false, component);
  }

  public static ItemMainOceanForecastWavesBinding bind(@NonNull View view) {
    // Wraps views already inflated from this layout and does no inflating of its own.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainOceanForecastWavesBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library build the matching binding for view, which is cast to this
    // type.
    return (ItemMainOceanForecastWavesBinding)bind(component, view, R.layout.item_main_ocean_forecast_waves);
  }
}
