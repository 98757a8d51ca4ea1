/*
 * Abstract binding type for R.layout.layout_radar_analyze_helper that exposes no views and no
 * bindable variables, so a caller uses only the inflated root kept by ViewDataBinding. Overloads
 * without a component pass DataBindingUtil.getDefaultComponent() to the deprecated overloads of
 * the same shape, which call ViewDataBinding.inflateInternal or bind with this layout id.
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
 * Binding for R.layout.layout_radar_analyze_helper: the floating radar analysis button, used
 * through its root only.
 */
public abstract class LayoutRadarAnalyzeHelperBinding extends ViewDataBinding {
  protected LayoutRadarAnalyzeHelperBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // Only forwards to ViewDataBinding; LayoutRadarAnalyzeHelperBindingImpl passes 0 observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutRadarAnalyzeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters; the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadarAnalyzeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call or the one below, both fixed to
    // layout_radar_analyze_helper.
    return ViewDataBinding.<LayoutRadarAnalyzeHelperBinding>inflateInternal(inflater, R.layout.layout_radar_analyze_helper, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutRadarAnalyzeHelperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutRadarAnalyzeHelperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the view comes back detached.
    return ViewDataBinding.<LayoutRadarAnalyzeHelperBinding>inflateInternal(inflater, R.layout.layout_radar_analyze_helper, null, false, component);
  }

  public static LayoutRadarAnalyzeHelperBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutRadarAnalyzeHelperBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_radar_analyze_helper.
    return (LayoutRadarAnalyzeHelperBinding)bind(component, view, R.layout.layout_radar_analyze_helper);
  }
}
