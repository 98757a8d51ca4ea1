/*
 * Gives typed access to the four views of the fragment_webview_common layout: a button, a frame
 * container, the ConstraintLayout root and a WebView, each stored once by the constructor. The
 * inflate overloads build a new tree with its binding, either attached to a parent or standalone.
 * The bind overloads wrap a tree that already exists. The forms without a component use the
 * library's default, and the library picks the concrete subclass from the layout id.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public abstract class FragmentWebviewCommonBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btn;

  @NonNull
  public final FrameLayout fullscreenContainer;

  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final WebView webview;

  /**
   * The argument order is btn, fullscreenContainer, layoutRoot, webview, and a subclass must pass
   * the views from its mapped array in that order.
   */
  protected FragmentWebviewCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton btn, FrameLayout fullscreenContainer, ConstraintLayout layoutRoot,
      WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.fullscreenContainer = fullscreenContainer;
    this.layoutRoot = layoutRoot;
    this.webview = webview;
  }

  @NonNull
  public static FragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot true the inflated tree is added to
    // root; with false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWebviewCommonBinding>inflateInternal(inflater, R.layout.fragment_webview_common, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWebviewCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the tree detached until the caller adds
    // binding.getRoot().
    return ViewDataBinding.<FragmentWebviewCommonBinding>inflateInternal(inflater, R.layout.fragment_webview_common, null, false, component);
  }

  public static FragmentWebviewCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWebviewCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of an inflated fragment_webview_common tree for the library's lookup
    // and this cast to succeed.
    return (FragmentWebviewCommonBinding)bind(component, view, R.layout.fragment_webview_common);
  }
}
