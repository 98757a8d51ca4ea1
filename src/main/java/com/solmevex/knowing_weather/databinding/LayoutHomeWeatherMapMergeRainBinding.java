/*
 * Declares the binding for R.layout.layout_home_weather_map_merge_rain. It exposes a CheckBox, an
 * AppCompatSpinner and a TextView by field, plus two bindable variables: a RainFallHandler and a
 * HomeWeatherMapViewModel. Its static inflate and bind overloads resolve the layout through
 * ViewDataBinding.inflateInternal or bind. When no component is given, they fill in
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setHandler and setVm.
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
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.RainFallHandler;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel;

public abstract class LayoutHomeWeatherMapMergeRainBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rbZd;

  @NonNull
  public final AppCompatSpinner spinnerTime;

  @NonNull
  public final TextView tvZdzTime;

  @Bindable
  protected RainFallHandler mHandler;

  @Bindable
  protected HomeWeatherMapViewModel mVm;

  /**
   * The views are handed in already located, so these final fields are set once. _localFieldCount
   * sizes the base class's observer slots.
   */
  protected LayoutHomeWeatherMapMergeRainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox rbZd, AppCompatSpinner spinnerTime, TextView tvZdzTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbZd = rbZd;
    this.spinnerTime = spinnerTime;
    this.tvZdzTime = tvZdzTime;
  }

  /**
   * getHandler returns whatever the subclass last stored in mHandler, or null before the first
   * set.
   */
  public abstract void setHandler(@Nullable RainFallHandler handler);

  @Nullable
  public RainFallHandler getHandler() {
    return mHandler;
  }

  /**
   * getVm likewise returns the last stored view model, or null.
   */
  public abstract void setVm(@Nullable HomeWeatherMapViewModel vm);

  @Nullable
  public HomeWeatherMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeRainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which stays null unless one was installed through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached tree that the caller must attach.
    return ViewDataBinding.<LayoutHomeWeatherMapMergeRainBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_rain, null, false, component);
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeRainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeWeatherMapMergeRainBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_rain, root, attachToRoot, component);
  }

  public static LayoutHomeWeatherMapMergeRainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeWeatherMapMergeRainBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind looks up the binding class by layout id. The cast assumes the view came from this
    // layout.
    return (LayoutHomeWeatherMapMergeRainBinding)bind(component, view, R.layout.layout_home_weather_map_merge_rain);
  }
}
