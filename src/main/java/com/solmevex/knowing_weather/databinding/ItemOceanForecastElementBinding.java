/*
 * Abstract binding type for R.layout.item_ocean_forecast_element that exposes one ImageView and
 * three TextViews as final fields and declares no bindable variables, so callers fill the views
 * directly. Instances come from the inflate and bind factories: each overload without a component
 * argument forwards DataBindingUtil.getDefaultComponent() to the deprecated overload of the same
 * shape, which calls ViewDataBinding.inflateInternal or bind with this layout id. The constructor
 * only stores the views the concrete subclass extracts from the inflated tree.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.item_ocean_forecast_element: one ocean element with its icon, value, unit
 * and description.
 */
public abstract class ItemOceanForecastElementBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvValue;

  protected ItemOceanForecastElementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      TextView tvDesc,
      TextView tvUnit,
      TextView tvValue) {
    // ItemOceanForecastElementBindingImpl passes 0 for _localFieldCount, since nothing is
    // observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameter order is icon, tvDesc, tvUnit, tvValue; ItemOceanForecastElementBindingImpl
    // supplies them from bindings slots 1, 4, 3 and 2.
    this.icon = icon;
    this.tvDesc = tvDesc;
    this.tvUnit = tvUnit;
    this.tvValue = tvValue;
  }

  @NonNull
  public static ItemOceanForecastElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters; the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOceanForecastElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOceanForecastElementBinding>inflateInternal(inflater, R.layout.item_ocean_forecast_element, root, attachToRoot, component);
  }

  @NonNull
  public static ItemOceanForecastElementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemOceanForecastElementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<ItemOceanForecastElementBinding>inflateInternal(inflater, R.layout.item_ocean_forecast_element, null, false, component);
  }

  public static ItemOceanForecastElementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemOceanForecastElementBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_ocean_forecast_element.
    return (ItemOceanForecastElementBinding)bind(component, view, R.layout.item_ocean_forecast_element);
  }
}
