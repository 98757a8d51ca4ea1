/*
 * Binding base for the city search layout. It exposes five views and static helpers that inflate
 * or bind R.layout.activity_city_search_anywhere through ViewDataBinding. The library then returns
 * the concrete subclass, which supplies the views to the constructor.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.activity_city_search_anywhere: the search bar and the list of results.
 */
public abstract class ActivityCitySearchAnywhereBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final LinearLayout layoutTitle;

  /**
   * Nothing in this binding sets an adapter or a layout manager on the list. Callers attach both
   * through this field.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCancel;

  /**
   * The views arrive already found and cast. This constructor only stores them after
   * ViewDataBinding has been set up with the component and root.
   */
  protected ActivityCitySearchAnywhereBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText etSearch, LinearLayout layoutTitle, RecyclerView recyclerView,
      TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.etSearch = etSearch;
    this.layoutTitle = layoutTitle;
    this.recyclerView = recyclerView;
    this.tvCancel = tvCancel;
  }

  @NonNull
  public static ActivityCitySearchAnywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. Passing attachToRoot true adds the inflated root
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySearchAnywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCitySearchAnywhereBinding>inflateInternal(inflater, R.layout.activity_city_search_anywhere, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCitySearchAnywhereBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCitySearchAnywhereBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and must be added by the caller.
    return ViewDataBinding.<ActivityCitySearchAnywhereBinding>inflateInternal(inflater, R.layout.activity_city_search_anywhere, null, false, component);
  }

  public static ActivityCitySearchAnywhereBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCitySearchAnywhereBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_city_search_anywhere layout. The cast assumes
    // that the library maps it to this type.
    return (ActivityCitySearchAnywhereBinding)bind(component, view, R.layout.activity_city_search_anywhere);
  }
}
