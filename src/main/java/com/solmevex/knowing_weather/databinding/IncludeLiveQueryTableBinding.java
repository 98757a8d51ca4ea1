/*
 * Declares the table part of the live query detail screen: six view references plus three bindable
 * values, an activity, an ObservableInt type and an ObservableField<String> unit2. A subclass
 * implements the abstract setters, which store these values and schedule a rebind. The getters
 * return the stored fields unchanged. The static inflate and bind factories pass
 * R.layout.include_live_query_table to the ViewDataBinding base, using the default component when
 * none is given.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail;
import com.solmevex.knowing_weather.ui.view.MapContainer;

/**
 * Binding for R.layout.include_live_query_table: the table part of the live query detail, with the
 * observed and forecast values of the last and next 24 hours.
 */
public abstract class IncludeLiveQueryTableBinding extends ViewDataBinding {
  @NonNull
  public final Group groupLayoutTable;

  @NonNull
  public final RecyclerView rainTable;

  @NonNull
  public final MapContainer tableContainer;

  @NonNull
  public final TextView tableNullData;

  @NonNull
  public final TextView talbeTitleItemOver24;

  @NonNull
  public final TextView talbeTitleItemPrediction24;

  /**
   * Null until setActivity is called. In IncludeLiveQueryTableBindingImpl no view reads it.
   */
  @Bindable
  protected ActivityLiveQueryDetail mActivity;

  /**
   * IncludeLiveQueryTableBindingImpl registers this observable, so a change to its value re-runs
   * the visibility binding; only the value 1 shows the table.
   */
  @Bindable
  protected ObservableInt mType;

  /**
   * setUnit2 in the subclass stores this field without registering it, so later changes to the
   * field's content do not by themselves cause a rebind.
   */
  @Bindable
  protected ObservableField<String> mUnit2;

  /**
   * The views arrive already located, in the order groupLayoutTable, rainTable, tableContainer,
   * tableNullData, talbeTitleItemOver24, talbeTitleItemPrediction24. A subclass must pass them in
   * this order.
   */
  protected IncludeLiveQueryTableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group groupLayoutTable,
      RecyclerView rainTable,
      MapContainer tableContainer,
      TextView tableNullData,
      TextView talbeTitleItemOver24,
      TextView talbeTitleItemPrediction24) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupLayoutTable = groupLayoutTable;
    this.rainTable = rainTable;
    this.tableContainer = tableContainer;
    this.tableNullData = tableNullData;
    this.talbeTitleItemOver24 = talbeTitleItemOver24;
    this.talbeTitleItemPrediction24 = talbeTitleItemPrediction24;
  }

  /**
   * An implementation stores the value, marks its dirty flag and requests a rebind.
   */
  public abstract void setActivity(@Nullable ActivityLiveQueryDetail activity);

  @Nullable
  public ActivityLiveQueryDetail getActivity() {
    return mActivity;
  }

  /**
   * An implementation must also move the observable registration to the new value, so that later
   * changes are seen.
   */
  public abstract void setType(@Nullable ObservableInt type);

  @Nullable
  public ObservableInt getType() {
    return mType;
  }

  /**
   * Same store, mark and rebind pattern as the other setters.
   */
  public abstract void setUnit2(@Nullable ObservableField<String> unit2);

  @Nullable
  public ObservableField<String> getUnit2() {
    return mUnit2;
  }

  @NonNull
  public static IncludeLiveQueryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveQueryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // supplies layout parameters.
    return ViewDataBinding.<IncludeLiveQueryTableBinding>inflateInternal(inflater, R.layout.include_live_query_table, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLiveQueryTableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveQueryTableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view to a hierarchy.
    return ViewDataBinding.<IncludeLiveQueryTableBinding>inflateInternal(inflater, R.layout.include_live_query_table, null, false, component);
  }

  public static IncludeLiveQueryTableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveQueryTableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from include_live_query_table.
    return (IncludeLiveQueryTableBinding)bind(component, view, R.layout.include_live_query_table);
  }
}
