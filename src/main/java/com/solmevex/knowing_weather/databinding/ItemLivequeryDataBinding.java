package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
  @Bindable
  protected ItemLiveQuery mInfo;

  protected ItemLivequeryDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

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

  public static ItemLivequeryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemLivequeryDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemLivequeryDataBinding)bind(component, view, R.layout.item_livequery_data);
  }
}
