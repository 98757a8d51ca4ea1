/*
 * Abstract binding type for R.layout.item_map_warn_popup, exposing its ImageView and bottom View
 * as final fields plus a bindable StationWarnInfo. Callers get an instance through inflate or
 * bind; each overload without a component argument passes DataBindingUtil.getDefaultComponent() to
 * the deprecated overload of the same shape, which calls ViewDataBinding.inflateInternal or bind
 * with this layout id. getInfo returns whatever setInfo last stored, and setInfo is abstract so
 * the subclass can mark itself dirty and schedule a rebind.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo;

/**
 * Binding for R.layout.item_map_warn_popup: a warning icon of the map pop-up, with the bar that
 * marks the chosen one.
 */
public abstract class ItemMapWarnPopupBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMapWarn;

  @NonNull
  public final View viewMapBottom;

  @Bindable
  protected StationWarnInfo mInfo;

  protected ItemMapWarnPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMapWarn,
      View viewMapBottom) {
    // ItemMapWarnPopupBindingImpl passes 0 here, as it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMapWarn = ivMapWarn;
    this.viewMapBottom = viewMapBottom;
  }

  public abstract void setInfo(@Nullable StationWarnInfo info);

  @Nullable
  public StationWarnInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemMapWarnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the caller must add the
    // returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapWarnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemMapWarnPopupBinding>inflateInternal(inflater, R.layout.item_map_warn_popup, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMapWarnPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMapWarnPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back detached with no parent-derived layout
    // parameters.
    return ViewDataBinding.<ItemMapWarnPopupBinding>inflateInternal(inflater, R.layout.item_map_warn_popup, null, false, component);
  }

  public static ItemMapWarnPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMapWarnPopupBinding bind(@NonNull View view, @Nullable Object component) {
    // view must already be inflated from item_map_warn_popup; the cast relies on the returned
    // binding being of this type.
    return (ItemMapWarnPopupBinding)bind(component, view, R.layout.item_map_warn_popup);
  }
}
