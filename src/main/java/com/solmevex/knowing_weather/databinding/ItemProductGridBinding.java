/*
 * Abstract binding type for R.layout.item_product_grid with no view fields and no bindable
 * variables; a caller works only with the inflated root that ViewDataBinding holds. The inflate
 * and bind factories route overloads without a component through
 * DataBindingUtil.getDefaultComponent() into the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.item_product_grid. Nothing reads a view of it, so it holds none.
 */
public abstract class ItemProductGridBinding extends ViewDataBinding {
  protected ItemProductGridBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding; ItemProductGridBindingImpl passes 0 observable fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixed here decides which XML is inflated; every inflate overload ends in this
    // call or the one below.
    return ViewDataBinding.<ItemProductGridBinding>inflateInternal(inflater, R.layout.item_product_grid, root, attachToRoot, component);
  }

  @NonNull
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemProductGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root has no parent-derived layout parameters.
    return ViewDataBinding.<ItemProductGridBinding>inflateInternal(inflater, R.layout.item_product_grid, null, false, component);
  }

  public static ItemProductGridBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemProductGridBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from item_product_grid.
    return (ItemProductGridBinding)bind(component, view, R.layout.item_product_grid);
  }
}
