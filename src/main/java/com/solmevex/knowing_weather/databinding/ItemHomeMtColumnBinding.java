/*
 * Exposes the icon, the LinearLayout container and the name text of the item_home_mt_column layout
 * as public final fields. No data object is bound, so this class writes nothing to these views.
 * Instances come from inflating the layout or from binding to an existing view of it. Overloads
 * without a component argument forward with DataBindingUtil's default component.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.item_home_mt_column: a coloured column button with its icon and name.
 */
public abstract class ItemHomeMtColumnBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  /**
   * A container inside the root, not the root itself; the subclass keeps the root separately.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters are in alphabetical order (icon, layout, tvName); the subclass takes them from
   * slots 2, 1 and 3.
   */
  protected ItemHomeMtColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon,
      LinearLayout layout,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.layout = layout;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemHomeMtColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMtColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the new view to root; false uses root only for layout parameters.
    return ViewDataBinding.<ItemHomeMtColumnBinding>inflateInternal(inflater, R.layout.item_home_mt_column, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeMtColumnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeMtColumnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeMtColumnBinding>inflateInternal(inflater, R.layout.item_home_mt_column, null, false, component);
  }

  /**
   * Returns the binding for a view already inflated from item_home_mt_column rather than inflating
   * again.
   */
  public static ItemHomeMtColumnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeMtColumnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeMtColumnBinding)bind(component, view, R.layout.item_home_mt_column);
  }
}
