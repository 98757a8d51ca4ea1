/*
 * Gives typed access to the FragmentContainerView in the layout_guide_forecast_web_page layout,
 * plus a GuideForecastDetailViewModel variable named vm. All inflate and bind overloads reach
 * ViewDataBinding with that one layout resource, and the short forms fill in DataBindingUtil's
 * default component. A concrete subclass assigns fragmentContainer through the protected
 * constructor and implements setVm. getVm returns the stored mVm.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel;

public abstract class LayoutGuideForecastWebPageBinding extends ViewDataBinding {
  /**
   * Container view for a fragment; it is assigned once by the constructor.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  /**
   * Holds the last value passed to setVm, and is null before any call.
   */
  @Bindable
  protected GuideForecastDetailViewModel mVm;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the view arrives already
   * cast.
   */
  protected LayoutGuideForecastWebPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentContainerView fragmentContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContainer = fragmentContainer;
  }

  /**
   * Implementations decide whether storing vm also triggers a rebind.
   */
  public abstract void setVm(@Nullable GuideForecastDetailViewModel vm);

  @Nullable
  public GuideForecastDetailViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static LayoutGuideForecastWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless the app installed one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideForecastWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates layout_guide_forecast_web_page under root, attaching it only when attachToRoot is
    // true.
    return ViewDataBinding.<LayoutGuideForecastWebPageBinding>inflateInternal(inflater, R.layout.layout_guide_forecast_web_page, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutGuideForecastWebPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutGuideForecastWebPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the view unattached and applies no parent layout params.
    return ViewDataBinding.<LayoutGuideForecastWebPageBinding>inflateInternal(inflater, R.layout.layout_guide_forecast_web_page, null, false, component);
  }

  public static LayoutGuideForecastWebPageBinding bind(@NonNull View view) {
    // For a view that was already inflated from layout_guide_forecast_web_page.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutGuideForecastWebPageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id is fixed here, which is what makes the cast to this type hold.
    return (LayoutGuideForecastWebPageBinding)bind(component, view, R.layout.layout_guide_forecast_web_page);
  }
}
