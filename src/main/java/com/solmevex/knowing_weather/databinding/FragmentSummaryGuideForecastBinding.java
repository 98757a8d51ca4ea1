/*
 * Gives typed handles to the three views with ids in layout fragment_summary_guide_forecast: a
 * HorizontalScrollView, a RadioGroup of sub-columns and a FragmentContainerView. There are no
 * bindable variables, so nothing needs setting after inflation. Instances come from the static
 * inflate and bind methods, which pass this layout id and the default component to
 * ViewDataBinding.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solmevex.knowing_weather.R;

public abstract class FragmentSummaryGuideForecastBinding extends ViewDataBinding {
  /**
   * Container view whose id a FragmentManager transaction can target to place a child fragment.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RadioGroup rgSubColumn;

  @NonNull
  public final HorizontalScrollView scrollView;

  protected FragmentSummaryGuideForecastBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer, RadioGroup rgSubColumn,
      HorizontalScrollView scrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
    this.rgSubColumn = rgSubColumn;
    this.scrollView = scrollView;
  }

  /**
   * Default-component overload that delegates to the four-argument deprecated form.
   */
  @NonNull
  public static FragmentSummaryGuideForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryGuideForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSummaryGuideForecastBinding>inflateInternal(inflater, R.layout.fragment_summary_guide_forecast, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSummaryGuideForecastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSummaryGuideForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false, so the caller must attach getRoot() to a
    // container.
    return ViewDataBinding.<FragmentSummaryGuideForecastBinding>inflateInternal(inflater, R.layout.fragment_summary_guide_forecast, null, false, component);
  }

  public static FragmentSummaryGuideForecastBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSummaryGuideForecastBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for an existing view of fragment_summary_guide_forecast and
    // casts it to this type.
    return (FragmentSummaryGuideForecastBinding)bind(component, view, R.layout.fragment_summary_guide_forecast);
  }
}
