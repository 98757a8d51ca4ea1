/*
 * Holds a final reference to the single ImageView of R.layout.item_main_warn2 and offers the
 * static inflate and bind entry points for it. Inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and bind overloads end in the base bind.
 * Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.item_main_warn2: one warning icon of the home list.
 */
public abstract class ItemMainWarn2Binding extends ViewDataBinding {
  /**
   * The one view of this layout. Callers set its image directly.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Stores the image view once, and it never changes afterwards.
   */
  protected ItemMainWarn2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemMainWarn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, then the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainWarn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the icon is added to root. Otherwise root only provides layout
    // parameters.
    return ViewDataBinding.<ItemMainWarn2Binding>inflateInternal(inflater, R.layout.item_main_warn2, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainWarn2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainWarn2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false, so the icon view is returned detached.
    return ViewDataBinding.<ItemMainWarn2Binding>inflateInternal(inflater, R.layout.item_main_warn2, null, false, component);
  }

  public static ItemMainWarn2Binding bind(@NonNull View view) {
    // Wraps an existing view inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainWarn2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to create for view.
    return (ItemMainWarn2Binding)bind(component, view, R.layout.item_main_warn2);
  }
}
