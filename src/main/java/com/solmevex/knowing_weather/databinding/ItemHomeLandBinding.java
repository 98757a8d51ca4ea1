/*
 * Exposes the thirteen views of the item_home_land layout as public final fields. They are a
 * background and a head image, five star images, name, title and type texts, and blue, yellow and
 * green text buttons. No data object is bound, so nothing in this class writes to these views.
 * Instances come from inflating the layout or binding to a view already inflated from it;
 * overloads without a component argument use DataBindingUtil's default component.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.item_home_land: a landscape card with its head image, names, star level and
 * the three coloured "see" buttons.
 */
public abstract class ItemHomeLandBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLandBg;

  @NonNull
  public final ImageView ivLandHead;

  /**
   * The five star fields, 01 to 05, are independent ImageViews; nothing in this class links them
   * to one another.
   */
  @NonNull
  public final ImageView ivLandStar01;

  @NonNull
  public final ImageView ivLandStar02;

  @NonNull
  public final ImageView ivLandStar03;

  @NonNull
  public final ImageView ivLandStar04;

  @NonNull
  public final ImageView ivLandStar05;

  /**
   * The three see-buttons are plain TextViews; no click listener is attached in this class.
   */
  @NonNull
  public final TextView tvBlueSee;

  @NonNull
  public final TextView tvGreenSee;

  @NonNull
  public final TextView tvLandName;

  @NonNull
  public final TextView tvLandTitle;

  @NonNull
  public final TextView tvLandType;

  @NonNull
  public final TextView tvYellowSee;

  /**
   * Parameters come in alphabetical order of field name, not in layout order. The subclass picks
   * the matching array slot for each one.
   */
  protected ItemHomeLandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivLandBg,
      ImageView ivLandHead,
      ImageView ivLandStar01,
      ImageView ivLandStar02,
      ImageView ivLandStar03,
      ImageView ivLandStar04,
      ImageView ivLandStar05,
      TextView tvBlueSee,
      TextView tvGreenSee,
      TextView tvLandName,
      TextView tvLandTitle,
      TextView tvLandType,
      TextView tvYellowSee) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLandBg = ivLandBg;
    this.ivLandHead = ivLandHead;
    this.ivLandStar01 = ivLandStar01;
    this.ivLandStar02 = ivLandStar02;
    this.ivLandStar03 = ivLandStar03;
    this.ivLandStar04 = ivLandStar04;
    this.ivLandStar05 = ivLandStar05;
    this.tvBlueSee = tvBlueSee;
    this.tvGreenSee = tvGreenSee;
    this.tvLandName = tvLandName;
    this.tvLandTitle = tvLandTitle;
    this.tvLandType = tvLandType;
    this.tvYellowSee = tvYellowSee;
  }

  @NonNull
  public static ItemHomeLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates item_home_land. With attachToRoot true the new view is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ItemHomeLandBinding>inflateInternal(inflater, R.layout.item_home_land, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeLandBinding>inflateInternal(inflater, R.layout.item_home_land, null, false, component);
  }

  /**
   * For a view already inflated from item_home_land, returns its binding instead of inflating
   * again.
   */
  public static ItemHomeLandBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeLandBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemHomeLandBinding)bind(component, view, R.layout.item_home_land);
  }
}
