/*
 * Holds the icon and name views of the item_cx_column layout, plus the XdxColumnInfo bean they
 * display. Instances come from inflating that layout or from binding to an existing view of it.
 * The bean is only read here; writing it goes through the abstract setBean, whose subclass stores
 * it and schedules the views to be refreshed. Overloads without a component argument forward with
 * DataBindingUtil's default component.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.column.XdxColumnInfo;

/**
 * Binding for R.layout.item_cx_column: a column entry whose icon and name come from the bean.
 */
public abstract class ItemCxColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvName;

  @Bindable
  protected XdxColumnInfo mBean;

  /**
   * Parameters follow alphabetical order of field name; the subclass passes each view from its
   * matching slot.
   */
  protected ItemCxColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.tvName = tvName;
  }

  /**
   * The subclass stores the bean in mBean and marks it dirty, so the next binding pass refreshes
   * both the icon and the name.
   */
  public abstract void setBean(@Nullable XdxColumnInfo bean);

  @Nullable
  public XdxColumnInfo getBean() {
    return mBean;
  }

  @NonNull
  public static ItemCxColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCxColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_cx_column and returns the binding attached to its root view.
    return ViewDataBinding.<ItemCxColumnBinding>inflateInternal(inflater, R.layout.item_cx_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCxColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCxColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCxColumnBinding>inflateInternal(inflater, R.layout.item_cx_column, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_cx_column rather than inflating
   * again.
   */
  public static ItemCxColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCxColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCxColumnBinding)bind(component, view, R.layout.item_cx_column);
  }
}
