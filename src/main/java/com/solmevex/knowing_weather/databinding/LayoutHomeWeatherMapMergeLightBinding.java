/*
 * Declares the binding for R.layout.layout_home_weather_map_merge_light. It exposes a RadioGroup
 * and two TextViews by field, plus one bindable LightHandler. Its static inflate and bind
 * overloads end in ViewDataBinding.inflateInternal or bind. When no component is given, they fill
 * in DataBindingUtil.getDefaultComponent(). The concrete subclass implements setHandler.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.LightHandler;

public abstract class LayoutHomeWeatherMapMergeLightBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgLight;

  @NonNull
  public final TextView tvLjyj;

  @NonNull
  public final TextView tvSjcx;

  @Bindable
  protected LightHandler mHandler;

  /**
   * The views arrive already picked from the subclass's bindings array, so these final fields are
   * set once here.
   */
  protected LayoutHomeWeatherMapMergeLightBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup rgLight, TextView tvLjyj, TextView tvSjcx) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgLight = rgLight;
    this.tvLjyj = tvLjyj;
    this.tvSjcx = tvSjcx;
  }

  /**
   * getHandler returns the last value the subclass stored in mHandler, or null before any set.
   */
  public abstract void setHandler(@Nullable LightHandler handler);

  @Nullable
  public LightHandler getHandler() {
    return mHandler;
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeLightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated tree detached for the caller to
    // place.
    return ViewDataBinding.<LayoutHomeWeatherMapMergeLightBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_light, null, false, component);
  }

  @NonNull
  public static LayoutHomeWeatherMapMergeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutHomeWeatherMapMergeLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutHomeWeatherMapMergeLightBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_light, root, attachToRoot, component);
  }

  public static LayoutHomeWeatherMapMergeLightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutHomeWeatherMapMergeLightBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because bind resolves the class by
    // layout id.
    return (LayoutHomeWeatherMapMergeLightBinding)bind(component, view, R.layout.layout_home_weather_map_merge_light);
  }
}
