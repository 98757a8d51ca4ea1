/*
 * Declares the typed binding for the mt-service controller layout. It holds four public final view
 * references, set once by the subclass constructor, plus static inflate and bind factories that
 * all go through ViewDataBinding with R.layout.layout_main_mt_service_controller. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The class declares no variables,
 * so callers only read the view fields.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;

public abstract class LayoutMainMtServiceControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMt;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final RecyclerView rvColumn;

  @NonNull
  public final View tvBottom;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the Impl passes zero.
   */
  protected LayoutMainMtServiceControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivMt, ConstraintLayout layout, RecyclerView rvColumn,
      View tvBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMt = ivMt;
    this.layout = layout;
    this.rvColumn = rvColumn;
    this.tvBottom = tvBottom;
  }

  @NonNull
  public static LayoutMainMtServiceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainMtServiceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree and, when attachToRoot is true, also
    // becomes its parent.
    return ViewDataBinding.<LayoutMainMtServiceControllerBinding>inflateInternal(inflater, R.layout.layout_main_mt_service_controller, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainMtServiceControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutMainMtServiceControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view gets no layout params from a
    // container until the caller adds it somewhere.
    return ViewDataBinding.<LayoutMainMtServiceControllerBinding>inflateInternal(inflater, R.layout.layout_main_mt_service_controller, null, false, component);
  }

  public static LayoutMainMtServiceControllerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainMtServiceControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (LayoutMainMtServiceControllerBinding)bind(component, view, R.layout.layout_main_mt_service_controller);
  }
}
