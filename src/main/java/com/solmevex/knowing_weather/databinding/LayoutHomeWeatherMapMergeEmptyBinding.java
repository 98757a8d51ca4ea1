/*
 * Declares the binding for R.layout.layout_home_weather_map_merge_empty. It exposes no view fields
 * and has a single bindable RainFallHandler. Its static inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or bind. When no component is given, they supply
 * DataBindingUtil.getDefaultComponent(). The concrete subclass implements setHandler.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.RainFallHandler;

public abstract class LayoutHomeWeatherMapMergeEmptyBinding extends ViewDataBinding {
  @Bindable
  protected RainFallHandler mHandler;

  /**
   * No views are passed up. _localFieldCount only sizes the base class's observer slots.
   */
  protected LayoutHomeWeatherMapMergeEmptyBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getHandler returns whatever the subclass last stored in mHandler, or null if nothing was set.
   */
  public abstract void setHandler(@Nullable RainFallHandler handler);

  @Nullable
  public RainFallHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false inflates the views without adding them to any
    // container.
    return ViewDataBinding.<LayoutHomeWeatherMapMergeEmptyBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_empty, null, false, component);
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated views are added to root during
    // inflation.
    return ViewDataBinding.<LayoutHomeWeatherMapMergeEmptyBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_empty, root, attachToRoot, component);
  }

  public static LayoutHomeWeatherMapMergeEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeWeatherMapMergeEmptyBinding bind(@NonNull View view,
      @Nullable Object component) {
    // bind resolves the binding class from the layout id. The cast assumes the view belongs to
    // this layout.
    return (LayoutHomeWeatherMapMergeEmptyBinding)bind(component, view, R.layout.layout_home_weather_map_merge_empty);
  }
}
