/*
 * Declares the typed binding for the wind control layout. It holds a checkbox, a spinner and a
 * time text view, plus WindHandler and HomeWeatherMapViewModel slots. Static inflate and bind
 * factories resolve R.layout.layout_home_weather_map_merge_wind. The abstract setters leave dirty
 * tracking and rebinding to the concrete subclass.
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
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.WindHandler;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel;

public abstract class LayoutHomeWeatherMapMergeWindBinding extends ViewDataBinding {

  @NonNull
  public final CheckBox rbZd;

  @NonNull
  public final AppCompatSpinner spinnerTime;

  /**
   * Unlike the rain and temperature bindings, this layout's time text field is named tvTime.
   */
  @NonNull
  public final TextView tvTime;

  /**
   * Both slots are read during rebinding, so assign them only through setHandler and setVm so that
   * the change is flagged.
   */
  @Bindable
  protected WindHandler mHandler;

  @Bindable
  protected HomeWeatherMapViewModel mVm;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will register.
   */
  protected LayoutHomeWeatherMapMergeWindBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox rbZd, AppCompatSpinner spinnerTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbZd = rbZd;
    this.spinnerTime = spinnerTime;
    this.tvTime = tvTime;
  }

  public abstract void setHandler(@Nullable WindHandler handler);

  @Nullable
  public WindHandler getHandler() {
    return mHandler;
  }

  public abstract void setVm(@Nullable HomeWeatherMapViewModel vm);

  @Nullable
  public HomeWeatherMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component use DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true.
    return ViewDataBinding.<LayoutHomeWeatherMapMergeWindBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_wind, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeWindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeWindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller places the root view.
    return ViewDataBinding.<LayoutHomeWeatherMapMergeWindBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_wind, null, false, component);
  }

  public static LayoutHomeWeatherMapMergeWindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeWeatherMapMergeWindBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that the view came from this layout.
    return (LayoutHomeWeatherMapMergeWindBinding)bind(component, view, R.layout.layout_home_weather_map_merge_wind);
  }
}
