/*
 * Declares typed, final references to the warning push details views and the static entry points
 * that produce a binding for R.layout.activity_warn_push_details. Each inflate overload without a
 * component fills in DataBindingUtil's default component and delegates to the overload that takes
 * one, which calls ViewDataBinding.inflateInternal. bind follows the same route for a view that is
 * already inflated. A subclass constructor supplies the views, which are set once and never
 * reassigned.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public abstract class ActivityWarnPushDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cIcon;

  @NonNull
  public final TextView defenseGuidelines;

  @NonNull
  public final ImageView imageInfo;

  /**
   * The layout's root RelativeLayout; the implementation passes bindings slot 0 here.
   */
  @NonNull
  public final RelativeLayout layoutMain;

  @NonNull
  public final TextView titleContent;

  @NonNull
  public final TextView titleData;

  @NonNull
  public final RelativeLayout titlelayout;

  @NonNull
  public final TextView warnContent;

  @NonNull
  public final ImageButton warnShare;

  /**
   * _localFieldCount is how many observable fields the subclass watches; the views must arrive in
   * this fixed parameter order.
   */
  protected ActivityWarnPushDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView cIcon, TextView defenseGuidelines, ImageView imageInfo, RelativeLayout layoutMain,
      TextView titleContent, TextView titleData, RelativeLayout titlelayout, TextView warnContent,
      ImageButton warnShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cIcon = cIcon;
    this.defenseGuidelines = defenseGuidelines;
    this.imageInfo = imageInfo;
    this.layoutMain = layoutMain;
    this.titleContent = titleContent;
    this.titleData = titleData;
    this.titlelayout = titlelayout;
    this.warnContent = warnContent;
    this.warnShare = warnShare;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; with true, the inflated view is
   * also added to root.
   */
  @NonNull
  public static ActivityWarnPushDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarnPushDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWarnPushDetailsBinding>inflateInternal(inflater, R.layout.activity_warn_push_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no parent layout parameters apply and nothing is attached.
   */
  @NonNull
  public static ActivityWarnPushDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWarnPushDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWarnPushDetailsBinding>inflateInternal(inflater, R.layout.activity_warn_push_details, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_warn_push_details instead of inflating a new one.
   */
  public static ActivityWarnPushDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWarnPushDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWarnPushDetailsBinding)bind(component, view, R.layout.activity_warn_push_details);
  }
}
