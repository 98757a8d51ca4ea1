/*
 * Gives typed access to the views of the item_zhqx_nofity row layout, plus one AppInfoBean data
 * variable named item. Every inflate and bind overload ends in ViewDataBinding with that same
 * layout resource. The shorter overloads fill in DataBindingUtil's default component. A concrete
 * subclass assigns the final view fields through the protected constructor and implements setItem.
 * getItem returns whatever setItem last stored.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean;

public abstract class ItemZhqxNofityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cb;

  @NonNull
  public final ImageView ivFilter;

  @NonNull
  public final ImageView ivFilterAdd;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ConstraintLayout layoutFilter;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final RecyclerView rvFilter;

  @NonNull
  public final TextView tvFilterTips;

  @Bindable
  protected AppInfoBean mItem;

  /**
   * The views arrive already cast from the subclass's bindings array. _localFieldCount sizes the
   * base class's table of observed fields, and the subclass in this package passes 0.
   */
  protected ItemZhqxNofityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cb, ImageView ivFilter, ImageView ivFilterAdd, ImageView ivIcon,
      ConstraintLayout layoutFilter, ConstraintLayout layoutIcon, RecyclerView rvFilter,
      TextView tvFilterTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cb = cb;
    this.ivFilter = ivFilter;
    this.ivFilterAdd = ivFilterAdd;
    this.ivIcon = ivIcon;
    this.layoutFilter = layoutFilter;
    this.layoutIcon = layoutIcon;
    this.rvFilter = rvFilter;
    this.tvFilterTips = tvFilterTips;
  }

  /**
   * The subclass in this package stores the value in mItem, sets dirty bit 0x1 and requests a
   * rebind.
   */
  public abstract void setItem(@Nullable AppInfoBean item);

  @Nullable
  public AppInfoBean getItem() {
    return mItem;
  }

  @NonNull
  public static ItemZhqxNofityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhqxNofityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_zhqx_nofity under root, attaching it only when attachToRoot is true. Returns
    // the binding created for the inflated root view.
    return ViewDataBinding.<ItemZhqxNofityBinding>inflateInternal(inflater, R.layout.item_zhqx_nofity, root, attachToRoot, component);
  }

  @NonNull
  public static ItemZhqxNofityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemZhqxNofityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied and the new view is
    // returned unattached.
    return ViewDataBinding.<ItemZhqxNofityBinding>inflateInternal(inflater, R.layout.item_zhqx_nofity, null, false, component);
  }

  public static ItemZhqxNofityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from item_zhqx_nofity instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemZhqxNofityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id is fixed to item_zhqx_nofity.
    return (ItemZhqxNofityBinding)bind(component, view, R.layout.item_zhqx_nofity);
  }
}
