/*
 * Abstract binding for the sstq v2 controller layout, combining final references to its id-bearing
 * views with one bindable SstqV2Entity variable. A subclass supplies the views through the
 * protected constructor, and it alone implements setEntity, so how an entity reaches the views is
 * decided there. getEntity only returns what that setter left in mEntity. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.layout_main_sstq_v2_controller. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.data.bean.entity.SstqV2Entity;
import com.solmevex.knowing_weather.module.home.classic.ui.view.SstqBlurView;
import com.solmevex.knowing_weather.module.home.classic.ui.view.SstqSunPathView;

/**
 * Unlike a view-only binding, it holds data state in mEntity alongside its view references, so
 * callers set the entity and let the subclass update views.
 */
public abstract class LayoutMainSstqV2ControllerBinding extends ViewDataBinding {
  /**
   * Barriers are ConstraintLayout helpers that position views from a group of others, so this
   * field allows reading or changing that group at runtime.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Barrier barrierAqi;

  /**
   * Custom view types here, such as SstqBlurView and SstqSunPathView below, must be present when
   * the layout is inflated, as the subclass receives them already typed.
   */
  @NonNull
  public final SstqBlurView blurView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivBanner2;

  @NonNull
  public final ImageView ivBanner3;

  @NonNull
  public final ImageView ivBgLiveTemp;

  @NonNull
  public final ImageView ivHumidity;

  @NonNull
  public final ImageView ivRain;

  @NonNull
  public final ImageView ivSunrise;

  @NonNull
  public final ImageView ivSunset;

  @NonNull
  public final ImageView ivTemp;

  @NonNull
  public final ImageView ivTqyj;

  @NonNull
  public final ImageView ivUpdateTime;

  @NonNull
  public final ImageView ivWind;

  @NonNull
  public final ConstraintLayout layoutAqi;

  @NonNull
  public final ConstraintLayout layoutHumidity;

  @NonNull
  public final ConstraintLayout layoutLiveData;

  @NonNull
  public final ConstraintLayout layoutRain;

  @NonNull
  public final ConstraintLayout layoutSqzs;

  @NonNull
  public final ConstraintLayout layoutTemp;

  @NonNull
  public final ConstraintLayout layoutUpdateTime;

  @NonNull
  public final ConstraintLayout layoutWind;

  /**
   * RecyclerView fields get no adapter from this class; a caller must attach one before rows
   * appear.
   */
  @NonNull
  public final RecyclerView rvWarn;

  @NonNull
  public final Space spaceBottom;

  @NonNull
  public final Space spaceSun;

  @NonNull
  public final Space spaceTop;

  @NonNull
  public final SstqSunPathView sunPath;

  @NonNull
  public final TextView tvAqi;

  @NonNull
  public final TextView tvExtremum;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvLiveTemp;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvSunrise;

  @NonNull
  public final TextView tvSunset;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvTempHigh;

  @NonNull
  public final TextView tvTempLow;

  @NonNull
  public final TextView tvTqzs;

  @NonNull
  public final TextView tvTqzsValue;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvWind;

  @Bindable
  protected SstqV2Entity mEntity;

  /**
   * Argument order must match exactly, since long runs of parameters share types and a misplaced
   * view would still compile.
   */
  protected LayoutMainSstqV2ControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrier, Barrier barrierAqi, SstqBlurView blurView,
      ImageView ivBanner, ImageView ivBanner2, ImageView ivBanner3, ImageView ivBgLiveTemp,
      ImageView ivHumidity, ImageView ivRain, ImageView ivSunrise, ImageView ivSunset,
      ImageView ivTemp, ImageView ivTqyj, ImageView ivUpdateTime, ImageView ivWind,
      ConstraintLayout layoutAqi, ConstraintLayout layoutHumidity, ConstraintLayout layoutLiveData,
      ConstraintLayout layoutRain, ConstraintLayout layoutSqzs, ConstraintLayout layoutTemp,
      ConstraintLayout layoutUpdateTime, ConstraintLayout layoutWind, RecyclerView rvWarn,
      Space spaceBottom, Space spaceSun, Space spaceTop, SstqSunPathView sunPath, TextView tvAqi,
      TextView tvExtremum, TextView tvHumidity, TextView tvLiveTemp, TextView tvRain,
      TextView tvSunrise, TextView tvSunset, TextView tvTemp, TextView tvTempHigh,
      TextView tvTempLow, TextView tvTqzs, TextView tvTqzsValue, TextView tvUpdateTime,
      TextView tvWind) {
    // Sets up the base binding with the root view and local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrier = barrier;
    this.barrierAqi = barrierAqi;
    this.blurView = blurView;
    this.ivBanner = ivBanner;
    this.ivBanner2 = ivBanner2;
    this.ivBanner3 = ivBanner3;
    this.ivBgLiveTemp = ivBgLiveTemp;
    this.ivHumidity = ivHumidity;
    this.ivRain = ivRain;
    this.ivSunrise = ivSunrise;
    this.ivSunset = ivSunset;
    this.ivTemp = ivTemp;
    this.ivTqyj = ivTqyj;
    this.ivUpdateTime = ivUpdateTime;
    this.ivWind = ivWind;
    this.layoutAqi = layoutAqi;
    this.layoutHumidity = layoutHumidity;
    this.layoutLiveData = layoutLiveData;
    this.layoutRain = layoutRain;
    this.layoutSqzs = layoutSqzs;
    this.layoutTemp = layoutTemp;
    this.layoutUpdateTime = layoutUpdateTime;
    this.layoutWind = layoutWind;
    this.rvWarn = rvWarn;
    this.spaceBottom = spaceBottom;
    this.spaceSun = spaceSun;
    this.spaceTop = spaceTop;
    this.sunPath = sunPath;
    this.tvAqi = tvAqi;
    this.tvExtremum = tvExtremum;
    this.tvHumidity = tvHumidity;
    this.tvLiveTemp = tvLiveTemp;
    this.tvRain = tvRain;
    this.tvSunrise = tvSunrise;
    this.tvSunset = tvSunset;
    this.tvTemp = tvTemp;
    this.tvTempHigh = tvTempHigh;
    this.tvTempLow = tvTempLow;
    this.tvTqzs = tvTqzs;
    this.tvTqzsValue = tvTqzsValue;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWind = tvWind;
  }

  /**
   * Abstract so the subclass decides how a new entity is stored and which views change; null is
   * allowed by the annotation.
   */
  public abstract void setEntity(@Nullable SstqV2Entity entity);

  @Nullable
  public SstqV2Entity getEntity() {
    // Returns the last stored entity as is, null before any setEntity or after setEntity(null).
    return mEntity;
  }

  @NonNull
  public static LayoutMainSstqV2ControllerBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and yields a root not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainSstqV2ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root element's layout_ parameters are not applied until the view is
    // added to a parent.
    return ViewDataBinding.<LayoutMainSstqV2ControllerBinding>inflateInternal(inflater, R.layout.layout_main_sstq_v2_controller, null, false, component);
  }

  @NonNull
  public static LayoutMainSstqV2ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Routes to the four-argument form with the default component, keeping root and attachToRoot
    // as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainSstqV2ControllerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths end here or in the two-argument form, always with this layout id, so the
    // returned object matches this layout.
    return ViewDataBinding.<LayoutMainSstqV2ControllerBinding>inflateInternal(inflater, R.layout.layout_main_sstq_v2_controller, root, attachToRoot, component);
  }

  public static LayoutMainSstqV2ControllerBinding bind(@NonNull View view) {
    // Binds an existing view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMainSstqV2ControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Narrows the base ViewDataBinding result to this type; the layout id tells the base which
    // binding class to produce.
    return (LayoutMainSstqV2ControllerBinding) bind(component, view, R.layout.layout_main_sstq_v2_controller);
  }
}
