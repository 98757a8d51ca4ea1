/*
 * Binding base for the common web page layout. It exposes a title bar and the container that holds
 * a fragment, and its static helpers inflate or bind R.layout.activity_webview_common through
 * ViewDataBinding. The library builds the concrete subclass, which passes the views, already cast,
 * to the constructor.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.activity_webview_common: a title bar over the container of the web page
 * fragment.
 */
public abstract class ActivityWebviewCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * A FragmentContainerView, so the page content is added through a fragment transaction aimed at
   * this view's id rather than as a child view.
   */
  @NonNull
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final RelativeLayout layoutTitle;

  /**
   * The outer title container. layoutTitle is a separate, inner view.
   */
  @NonNull
  public final LinearLayout layoutTitleParent;

  @NonNull
  public final TextView textTitle;

  /**
   * Stores the views after ViewDataBinding has been set up. _localFieldCount sizes the library's
   * table of observed fields.
   */
  protected ActivityWebviewCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack,
      FragmentContainerView fragmentContainer,
      RelativeLayout layoutTitle,
      LinearLayout layoutTitleParent,
      TextView textTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.fragmentContainer = fragmentContainer;
    this.layoutTitle = layoutTitle;
    this.layoutTitleParent = layoutTitleParent;
    this.textTitle = textTitle;
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated root joins
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewCommonBinding>inflateInternal(inflater, R.layout.activity_webview_common, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and must be added by the caller.
    return ViewDataBinding.<ActivityWebviewCommonBinding>inflateInternal(inflater, R.layout.activity_webview_common, null, false, component);
  }

  public static ActivityWebviewCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_webview_common layout, or the library finds no
    // binding of this type.
    return (ActivityWebviewCommonBinding)bind(component, view, R.layout.activity_webview_common);
  }
}
