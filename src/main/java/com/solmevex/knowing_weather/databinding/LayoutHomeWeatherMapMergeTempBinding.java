/*
 * Declares the typed binding for the temperature control layout. It holds three view references, a
 * TemperatureHandler slot and a HomeWeatherMapViewModel slot, plus static inflate and bind
 * factories. Every factory resolves through R.layout.layout_home_weather_map_merge_temp. Rebinding
 * is left to the subclass through the abstract setters.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.TemperatureHandler;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel;

/**
 * Callers get this type from the factories; the concrete instance comes from the layout lookup
 * inside inflateInternal or bind.
 */
public abstract class LayoutHomeWeatherMapMergeTempBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox rbZd;

  @NonNull
  public final AppCompatSpinner spinnerTime;

  @NonNull
  public final TextView tvZdzTime;

  /**
   * Both slots are read by the subclass's executeBindings, so assign them only through setHandler
   * and setVm, which also set the dirty bits.
   */
  @Bindable
  protected TemperatureHandler mHandler;

  @Bindable
  protected HomeWeatherMapViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass registers, which
   * is two in the concrete class.
   */
  protected LayoutHomeWeatherMapMergeTempBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox rbZd, AppCompatSpinner spinnerTime, TextView tvZdzTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbZd = rbZd;
    this.spinnerTime = spinnerTime;
    this.tvZdzTime = tvZdzTime;
  }

  public abstract void setHandler(@Nullable TemperatureHandler handler);

  @Nullable
  public TemperatureHandler getHandler() {
    return mHandler;
  }

  public abstract void setVm(@Nullable HomeWeatherMapViewModel vm);

  @Nullable
  public HomeWeatherMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root and attaches it only when attachToRoot is true.
    return ViewDataBinding.<LayoutHomeWeatherMapMergeTempBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_temp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return ViewDataBinding.<LayoutHomeWeatherMapMergeTempBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_temp, null, false, component);
  }

  public static LayoutHomeWeatherMapMergeTempBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeWeatherMapMergeTempBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the view came from this layout.
    return (LayoutHomeWeatherMapMergeTempBinding)bind(component, view, R.layout.layout_home_weather_map_merge_temp);
  }
}
