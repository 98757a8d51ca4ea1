/*
 * Gives typed access to the single TextView of the item_city_search_anywhere_result layout.
 * Instances come either from inflating that layout or from attaching to a view already inflated
 * from it. Each overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the matching overload that takes one. As a result, the layout id is passed on
 * only by the component-taking overloads.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.item_city_search_anywhere_result: one city or place found.
 */
public abstract class ItemCitySearchAnywhereResultBinding extends ViewDataBinding {
  /**
   * Handed in by the concrete subclass after it has found the view by id in the inflated tree;
   * never reassigned afterwards.
   */
  @NonNull
  public final TextView text;

  protected ItemCitySearchAnywhereResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static ItemCitySearchAnywhereResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot works as in LayoutInflater: when true the new view is added to root, when false
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySearchAnywhereResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCitySearchAnywhereResultBinding>inflateInternal(inflater, R.layout.item_city_search_anywhere_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCitySearchAnywhereResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCitySearchAnywhereResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root view has no layout parameters from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<ItemCitySearchAnywhereResultBinding>inflateInternal(inflater, R.layout.item_city_search_anywhere_result, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from this layout instead of inflating a new
   * one.
   */
  public static ItemCitySearchAnywhereResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCitySearchAnywhereResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCitySearchAnywhereResultBinding)bind(component, view, R.layout.item_city_search_anywhere_result);
  }
}
