/*
 * Exposes the six views of the fragment_home_weather_classic layout: a ConstraintLayout, a
 * SwipeRefreshLayout, a RecyclerView, a city name TextView and two image views. It declares no
 * bindable variables. A concrete subclass hands the views to the protected constructor. The static
 * inflate overloads supply DataBindingUtil's default component when none is given and end in
 * inflateInternal with this layout id. bind wraps a view already inflated from the layout.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.solmevex.knowing_weather.R;

public abstract class FragmentHomeWeatherClassicBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout layoutBlur;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final TextView tvCityname;

  @NonNull
  public final ImageView viewBlur;

  @NonNull
  public final ImageView viewBlurD;

  /**
   * Each view reference is assigned once here. _localFieldCount sizes the base class's observable
   * slots, and the subclass in this package passes 0.
   */
  protected FragmentHomeWeatherClassicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout layoutBlur, RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh, TextView tvCityname, ImageView viewBlur, ImageView viewBlurD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBlur = layoutBlur;
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.tvCityname = tvCityname;
    this.viewBlur = viewBlur;
    this.viewBlurD = viewBlurD;
  }

  @NonNull
  public static FragmentHomeWeatherClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: true adds the new tree to root, while
    // false uses root only for layout params.
    return ViewDataBinding.<FragmentHomeWeatherClassicBinding>inflateInternal(inflater, R.layout.fragment_home_weather_classic, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWeatherClassicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherClassicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and no attach leave the returned root view for the caller to place.
    return ViewDataBinding.<FragmentHomeWeatherClassicBinding>inflateInternal(inflater, R.layout.fragment_home_weather_classic, null, false, component);
  }

  public static FragmentHomeWeatherClassicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWeatherClassicBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class choose the binding class for this layout and wrap the
    // existing view.
    return (FragmentHomeWeatherClassicBinding)bind(component, view, R.layout.fragment_home_weather_classic);
  }
}
