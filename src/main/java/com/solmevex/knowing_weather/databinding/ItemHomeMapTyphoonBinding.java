/*
 * Holds the code and name views of the item_home_map_typhoon layout and the TyphoonPathInfo they
 * display. Instances come from inflating that layout or binding to an existing view of it. The
 * data object is read through getData and written through the abstract setData, whose subclass
 * stores it and schedules the text views to be refreshed. Overloads without a component argument
 * forward with DataBindingUtil's default component.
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
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;

/**
 * Binding for R.layout.item_home_map_typhoon: one typhoon of the map, its name and code.
 */
public abstract class ItemHomeMapTyphoonBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  /**
   * Typhoon currently displayed; null until setData is called, and returned unchanged by getData.
   */
  @Bindable
  protected TyphoonPathInfo mData;

  /**
   * tvCode comes before tvName here in alphabetical order, which the subclass matches by picking
   * the right slot.
   */
  protected ItemHomeMapTyphoonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCode,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  /**
   * Storing the data alone would not refresh the views; the subclass also marks it dirty and
   * requests a rebind.
   */
  public abstract void setData(@Nullable TyphoonPathInfo data);

  @Nullable
  public TyphoonPathInfo getData() {
    return mData;
  }

  @NonNull
  public static ItemHomeMapTyphoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMapTyphoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_map_typhoon and returns the binding for the new root.
    return ViewDataBinding.<ItemHomeMapTyphoonBinding>inflateInternal(inflater, R.layout.item_home_map_typhoon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMapTyphoonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMapTyphoonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMapTyphoonBinding>inflateInternal(inflater, R.layout.item_home_map_typhoon, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_home_map_typhoon.
   */
  public static ItemHomeMapTyphoonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMapTyphoonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeMapTyphoonBinding)bind(component, view, R.layout.item_home_map_typhoon);
  }
}
