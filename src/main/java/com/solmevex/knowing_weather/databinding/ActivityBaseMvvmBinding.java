/*
 * Binding base for the base MVVM layout. It only routes inflation and binding to the library with
 * R.layout.activity_base_mvvm, and the library builds the concrete subclass. The constructor
 * passes the component, root and observed-field count straight to ViewDataBinding.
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
 * Binding for R.layout.activity_base_mvvm. Nothing reads a view of it, so it holds none.
 */
public abstract class ActivityBaseMvvmBinding extends ViewDataBinding {
  protected ActivityBaseMvvmBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityBaseMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component. The deprecated overloads let a caller give its
    // own component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseMvvmBinding>inflateInternal(inflater, R.layout.activity_base_mvvm, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseMvvmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseMvvmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach the result, so the caller must add the returned
    // root to a view tree itself.
    return ViewDataBinding.<ActivityBaseMvvmBinding>inflateInternal(inflater, R.layout.activity_base_mvvm, null, false, component);
  }

  public static ActivityBaseMvvmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseMvvmBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_base_mvvm layout, or the library finds no
    // binding of this type for it.
    return (ActivityBaseMvvmBinding)bind(component, view, R.layout.activity_base_mvvm);
  }
}
