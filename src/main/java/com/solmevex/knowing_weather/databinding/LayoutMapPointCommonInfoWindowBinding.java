/*
 * Declares the binding for a map point info window made of two text views. Subclasses keep a title
 * and a snippet string and show them in tvTitle and tvSnippet. The static inflate and bind methods
 * create or attach an instance for layout_map_point_common_info_window; the overloads without a
 * component argument pass DataBindingUtil's default component.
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

import com.solmevex.knowing_weather.R;

/**
 * 地图点标记通用的 info window 布局
 *
 */
public abstract class LayoutMapPointCommonInfoWindowBinding extends ViewDataBinding {
  // variables
  @Bindable
  protected String mSnippet;
  @Bindable
  protected String mTitle;
  // views
  public final android.widget.TextView tvSnippet;
  public final android.widget.TextView tvTitle;
  // variables
  public String getTitle() {
    return mTitle;
  }
  public String getSnippet() {
    return mSnippet;
  }

  /**
   * The views arrive already located and cast by the subclass; this constructor only keeps them.
   */
  protected LayoutMapPointCommonInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.TextView tvSnippet
    , android.widget.TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSnippet = tvSnippet;
    this.tvTitle = tvTitle;
  }

  /**
   * Left abstract so the implementation can mark its dirty bits and request a rebind when a value
   * is stored.
   */
  public abstract void setSnippet(@Nullable String Snippet);
  public abstract void setTitle(@Nullable String Title);
  // methods
    @NonNull
    public static LayoutMapPointCommonInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the deprecated overload with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
  @Deprecated
  public static LayoutMapPointCommonInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // With a null parent and attachToParent false, the inflated root is not added to any view
      // group.
      return ViewDataBinding.<LayoutMapPointCommonInfoWindowBinding>inflateInternal(inflater, R.layout.layout_map_point_common_info_window, null, false, component);
  }
  @NonNull
    public static LayoutMapPointCommonInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
  @Deprecated
  public static LayoutMapPointCommonInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
      // When attachToParent is true, the inflated root is added to the given parent.
      return ViewDataBinding.<LayoutMapPointCommonInfoWindowBinding>inflateInternal(inflater, R.layout.layout_map_point_common_info_window, parent, attachToParent, component);
  }
  @NonNull
    public static LayoutMapPointCommonInfoWindowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
  @Deprecated
  public static LayoutMapPointCommonInfoWindowBinding bind(@NonNull View view, @Nullable Object component) {
      // Binds an already inflated view of this layout. The cast assumes the view was inflated from
      // layout_map_point_common_info_window.
      return (LayoutMapPointCommonInfoWindowBinding)bind(component, view, R.layout.layout_map_point_common_info_window);
  }
}
