/*
 * Gives typed access to the two views of the item_zhqx_notify_filter layout, a TextView tv and an
 * ImageView ivRemove, and declares no data variables. All inflate and bind overloads reach
 * ViewDataBinding with that one layout resource. The short forms supply DataBindingUtil's default
 * component.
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

public abstract class ItemZhqxNotifyFilterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tv;

  /**
   * Receives views already cast from the subclass's bindings array, ivRemove first and then tv.
   * The subclass shown passes 0 for _localFieldCount.
   */
  protected ItemZhqxNotifyFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivRemove, TextView tv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivRemove = ivRemove;
    this.tv = tv;
  }

  @NonNull
  public static ItemZhqxNotifyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the app's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhqxNotifyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching the view only when attachToRoot is true.
    return ViewDataBinding.<ItemZhqxNotifyFilterBinding>inflateInternal(inflater, R.layout.item_zhqx_notify_filter, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhqxNotifyFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhqxNotifyFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns the view unattached and applies no parent layout params.
    return ViewDataBinding.<ItemZhqxNotifyFilterBinding>inflateInternal(inflater, R.layout.item_zhqx_notify_filter, null, false, component);
  }

  public static ItemZhqxNotifyFilterBinding bind(@NonNull View view) {
    // For a view that was already inflated from item_zhqx_notify_filter.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhqxNotifyFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id is what makes the cast to this type hold.
    return (ItemZhqxNotifyFilterBinding)bind(component, view, R.layout.item_zhqx_notify_filter);
  }
}
