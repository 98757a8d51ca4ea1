/*
 * Gives typed access to the two views of the fragment_weather_summary layout, a radio group and a
 * text view, which the constructor stores once and never reassigns. The inflate overloads build a
 * new view tree together with its binding. The bind overloads wrap a view tree that already
 * exists. The forms without a component pass the library's default, and the data binding library
 * picks the concrete subclass from the layout id.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public abstract class FragmentWeatherSummaryBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgSubColumn;

  @NonNull
  public final TextView tvContent;

  /**
   * _localFieldCount is the number of observable fields the subclass watches, and the view
   * arguments must arrive in this order.
   */
  protected FragmentWeatherSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup rgSubColumn, TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgSubColumn = rgSubColumn;
    this.tvContent = tvContent;
  }

  @NonNull
  public static FragmentWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so callers without a custom DataBindingComponent get the same
    // result as the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherSummaryBinding>inflateInternal(inflater, R.layout.fragment_weather_summary, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree stays detached and the caller must
    // add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentWeatherSummaryBinding>inflateInternal(inflater, R.layout.fragment_weather_summary, null, false, component);
  }

  public static FragmentWeatherSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_weather_summary tree for the library's
    // lookup and this cast to succeed.
    return (FragmentWeatherSummaryBinding)bind(component, view, R.layout.fragment_weather_summary);
  }
}
