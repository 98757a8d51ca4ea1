/*
 * Holds the element layout's three views, a CheckBox, an AppCompatSpinner and a TextView, plus two
 * bindable variables: an ElementHandler and a HomeWeatherMapViewModel. Every inflate and bind
 * overload ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.layout_home_weather_map_merge_element. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setHandler and setVm and
 * pushes values into the views.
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
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.ElementHandler;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel;

public abstract class LayoutHomeWeatherMapMergeElementBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox rbZd;

  @NonNull
  public final AppCompatSpinner spinnerTime;

  @NonNull
  public final TextView tvTime;

  @Bindable
  protected ElementHandler mHandler;

  @Bindable
  protected HomeWeatherMapViewModel mVm;

  /**
   * The views come in already located by the subclass, so these final fields are set exactly once.
   * _localFieldCount sets how many observer slots the base class reserves.
   */
  protected LayoutHomeWeatherMapMergeElementBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox rbZd, AppCompatSpinner spinnerTime, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbZd = rbZd;
    this.spinnerTime = spinnerTime;
    this.tvTime = tvTime;
  }

  /**
   * This is abstract so the subclass can mark itself dirty and schedule a rebind. getHandler reads
   * the field directly, so it returns the last stored value, or null before any set.
   */
  public abstract void setHandler(@Nullable ElementHandler handler);

  @Nullable
  public ElementHandler getHandler() {
    return mHandler;
  }

  public abstract void setVm(@Nullable HomeWeatherMapViewModel vm);

  @Nullable
  public HomeWeatherMapViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeElementBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with the app-wide default component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeElementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false inflates a tree that is not attached anywhere, so the
    // caller must add its root views.
    return ViewDataBinding.<LayoutHomeWeatherMapMergeElementBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_element, null, false, component);
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeWeatherMapMergeElementBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_element, root, attachToRoot, component);
  }

  public static LayoutHomeWeatherMapMergeElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeWeatherMapMergeElementBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from the layout id. The cast holds only for a view inflated
    // from this same layout.
    return (LayoutHomeWeatherMapMergeElementBinding)bind(component, view, R.layout.layout_home_weather_map_merge_element);
  }
}
