/*
 * Binding base for the base title layout. It keeps final references to seven views of that layout
 * and offers static inflate and bind helpers. Each helper ends in ViewDataBinding.inflateInternal
 * or bind with R.layout.activity_base_databinding, and the binding library then builds the
 * concrete subclass for that layout. The fields are set once in the constructor, so every
 * reference stays fixed for the binding's life.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.ViewStubDataBinding;

/**
 * Binding for R.layout.activity_base_databinding: the title bar of the data binding title screens
 * and the stub that their content binding replaces.
 */
public abstract class ActivityBaseDatabindingBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnBack;

  @NonNull
  public final ImageButton btnRight;

  @NonNull
  public final ImageButton btnRight2;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final Button rightbtn;

  @NonNull
  public final TextView textTitle;

  /**
   * Typed as the app's ViewStubDataBinding rather than a plain View. A vs_content view of any
   * other class fails the cast when the concrete binding is built.
   */
  @NonNull
  public final ViewStubDataBinding vsContent;

  /**
   * _localFieldCount goes to ViewDataBinding, which sizes its table of observed fields by it. The
   * concrete binding passes 0.
   */
  protected ActivityBaseDatabindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnBack,
      ImageButton btnRight,
      ImageButton btnRight2,
      RelativeLayout layoutTitle,
      Button rightbtn,
      TextView textTitle,
      ViewStubDataBinding vsContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnRight = btnRight;
    this.btnRight2 = btnRight2;
    this.layoutTitle = layoutTitle;
    this.rightbtn = rightbtn;
    this.textTitle = textTitle;
    this.vsContent = vsContent;
  }

  @NonNull
  public static ActivityBaseDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's process-wide default component, so callers need not supply
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBaseDatabindingBinding>inflateInternal(inflater, R.layout.activity_base_databinding, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBaseDatabindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBaseDatabindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout root's own layout_ attributes get no parent to apply to, and the
    // returned root is attached nowhere until the caller adds it.
    return ViewDataBinding.<ActivityBaseDatabindingBinding>inflateInternal(inflater, R.layout.activity_base_databinding, null, false, component);
  }

  public static ActivityBaseDatabindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBaseDatabindingBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_base_databinding layout. The cast assumes that
    // the binding the library finds there is of this type.
    return (ActivityBaseDatabindingBinding)bind(component, view, R.layout.activity_base_databinding);
  }
}
