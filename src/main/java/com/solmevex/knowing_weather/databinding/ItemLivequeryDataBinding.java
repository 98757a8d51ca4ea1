/*
 * Holds the four text views of the item_livequery_data layout, an hour and a value for each of the
 * two 24-hour columns, together with the ItemLiveQuery they display. The object is read through
 * getInfo and written through the abstract setInfo. Instances come from inflating the layout or
 * binding to an existing view of it. Overloads lacking a component argument forward with
 * DataBindingUtil's default component.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.livequery.rain.ItemLiveQuery;

/**
 * Binding for R.layout.item_livequery_data: one table row, the last 24 hours' observation beside
 * the next 24 hours' forecast.
 */
public abstract class ItemLivequeryDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvFuture24Hour;

  @NonNull
  public final TextView tvFuture24Value;

  @NonNull
  public final TextView tvOver24Hour;

  @NonNull
  public final TextView tvOver24Value;

  /**
   * Row currently displayed; null until setInfo is called, and returned unchanged by getInfo.
   */
  @Bindable
  protected ItemLiveQuery mInfo;

  /**
   * Parameters come in alphabetical order of field name, so the concrete binding must pass each
   * view in this order.
   */
  protected ItemLivequeryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvFuture24Hour,
      TextView tvFuture24Value,
      TextView tvOver24Hour,
      TextView tvOver24Value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFuture24Hour = tvFuture24Hour;
    this.tvFuture24Value = tvFuture24Value;
    this.tvOver24Hour = tvOver24Hour;
    this.tvOver24Value = tvOver24Value;
  }

  /**
   * Declared abstract, so the concrete binding decides how a new row reaches the four text views.
   */
  public abstract void setInfo(@Nullable ItemLiveQuery info);

  @Nullable
  public ItemLiveQuery getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemLivequeryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivequeryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_livequery_data; attachToRoot true adds the view to root, false uses root only
    // for layout parameters.
    return ViewDataBinding.<ItemLivequeryDataBinding>inflateInternal(inflater, R.layout.item_livequery_data, root, attachToRoot, component);
  }

  @NonNull
  public static ItemLivequeryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemLivequeryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemLivequeryDataBinding>inflateInternal(inflater, R.layout.item_livequery_data, null, false, component);
  }

  /**
   * Binds to a view already inflated from item_livequery_data rather than inflating a new one.
   */
  public static ItemLivequeryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivequeryDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivequeryDataBinding)bind(component, view, R.layout.item_livequery_data);
  }
}
