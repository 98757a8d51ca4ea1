/*
 * Holds a final reference to the single ImageView of the warning icon layout and provides the
 * static inflate and bind entry points. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.item_main_sstq_warn. Every bind overload ends in
 * the base bind with the same id.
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
 * Binding for R.layout.item_main_sstq_warn: one warning icon of the weather card.
 */
public abstract class ItemMainSstqWarnBinding extends ViewDataBinding {
  /**
   * The only view in this binding. Callers set the icon on it directly.
   */
  @NonNull
  public final ImageView iv;

  /**
   * Stores the image view given by the subclass, once.
   */
  protected ItemMainSstqWarnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemMainSstqWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component, then calls the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainSstqWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null, and attachToRoot then has no parent to attach to.
    return ViewDataBinding.<ItemMainSstqWarnBinding>inflateInternal(inflater, R.layout.item_main_sstq_warn, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainSstqWarnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainSstqWarnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the icon view comes back detached.
    return ViewDataBinding.<ItemMainSstqWarnBinding>inflateInternal(inflater, R.layout.item_main_sstq_warn, null, false, component);
  }

  public static ItemMainSstqWarnBinding bind(@NonNull View view) {
    // Wraps an icon view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainSstqWarnBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view.
    return (ItemMainSstqWarnBinding)bind(component, view, R.layout.item_main_sstq_warn);
  }
}
