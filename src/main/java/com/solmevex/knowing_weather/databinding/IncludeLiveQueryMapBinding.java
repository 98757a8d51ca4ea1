/*
 * Gives typed access to the live query map layout: a map view and the MapContainer around it, both
 * stored once by the constructor. It also holds two bound inputs, the ActivityLiveQueryDetail and
 * an ObservableInt type. The getters return the last values given to the abstract setters, which a
 * concrete subclass implements. The inflate overloads create the tree and binding through the data
 * binding library, attached to a parent or standalone, and bind wraps an existing tree; the
 * overloads without a component use the library's default.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail;
import com.solmevex.knowing_weather.ui.view.MapContainer;

public abstract class IncludeLiveQueryMapBinding extends ViewDataBinding {
  @NonNull
  public final MapView map;

  @NonNull
  public final MapContainer mapContainer;

  /**
   * A bound input held for the subclass; this class only stores and returns it.
   */
  @Bindable
  protected ActivityLiveQueryDetail mActivity;

  @Bindable
  protected ObservableInt mType;

  /**
   * _localFieldCount tells the library how many observable fields the subclass will watch.
   */
  protected IncludeLiveQueryMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MapView map, MapContainer mapContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.mapContainer = mapContainer;
  }

  public abstract void setActivity(@Nullable ActivityLiveQueryDetail activity);

  @Nullable
  public ActivityLiveQueryDetail getActivity() {
    return mActivity;
  }

  public abstract void setType(@Nullable ObservableInt type);

  @Nullable
  public ObservableInt getType() {
    return mType;
  }

  @NonNull
  public static IncludeLiveQueryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveQueryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeLiveQueryMapBinding>inflateInternal(inflater, R.layout.include_live_query_map, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLiveQueryMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveQueryMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<IncludeLiveQueryMapBinding>inflateInternal(inflater, R.layout.include_live_query_map, null, false, component);
  }

  public static IncludeLiveQueryMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveQueryMapBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_live_query_map tree for the library's lookup and this
    // cast to succeed.
    return (IncludeLiveQueryMapBinding)bind(component, view, R.layout.include_live_query_map);
  }
}
