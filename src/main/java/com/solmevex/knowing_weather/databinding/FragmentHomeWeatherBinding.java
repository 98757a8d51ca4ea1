/*
 * Exposes twelve views of the fragment_home_weather layout, among them a city RadioGroup, a city
 * name TextView and a ViewPager2, plus a bindable HomeWeatherCityListViewModel variable. A
 * concrete subclass passes the views to the protected constructor and implements setVm, which
 * stores the model and schedules a rebind. getVm reads the stored model back. The static inflate
 * overloads fall back to DataBindingUtil's default component and end in inflateInternal with this
 * layout id, while bind wraps a view that is already inflated.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel;

public abstract class FragmentHomeWeatherBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnAdd;

  @NonNull
  public final Guideline guidelineBottom;

  @NonNull
  public final Guideline guidelineTop;

  @NonNull
  public final ImageView ivFamilyCity;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutIcon;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final RadioGroup rgCityList;

  @NonNull
  public final TextView textCityname;

  @NonNull
  public final ViewPager2 vpCity;

  @Bindable
  protected HomeWeatherCityListViewModel mVm;

  /**
   * The views are fixed for the binding's lifetime. _localFieldCount sizes the observable slots
   * the base class tracks, and the subclass passes three.
   */
  protected FragmentHomeWeatherBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnAdd, Guideline guidelineBottom, Guideline guidelineTop, ImageView ivFamilyCity,
      ImageView ivLocation, ImageView ivLogo, ImageView ivShare, ConstraintLayout layoutIcon,
      ConstraintLayout layoutTitle, RadioGroup rgCityList, TextView textCityname,
      ViewPager2 vpCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.guidelineBottom = guidelineBottom;
    this.guidelineTop = guidelineTop;
    this.ivFamilyCity = ivFamilyCity;
    this.ivLocation = ivLocation;
    this.ivLogo = ivLogo;
    this.ivShare = ivShare;
    this.layoutIcon = layoutIcon;
    this.layoutTitle = layoutTitle;
    this.rgCityList = rgCityList;
    this.textCityname = textCityname;
    this.vpCity = vpCity;
  }

  /**
   * An implementation must store vm in mVm, so that getVm reflects it and the next bind pass reads
   * it.
   */
  public abstract void setVm(@Nullable HomeWeatherCityListViewModel vm);

  @Nullable
  public HomeWeatherCityListViewModel getVm() {
    return mVm;
  }

  @NonNull
  public static FragmentHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater, so true attaches the new tree to root.
    return ViewDataBinding.<FragmentHomeWeatherBinding>inflateInternal(inflater, R.layout.fragment_home_weather, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeWeatherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view.
    return ViewDataBinding.<FragmentHomeWeatherBinding>inflateInternal(inflater, R.layout.fragment_home_weather, null, false, component);
  }

  public static FragmentHomeWeatherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeWeatherBinding bind(@NonNull View view, @Nullable Object component) {
    // Reuses a view already inflated from fragment_home_weather instead of inflating a new one.
    return (FragmentHomeWeatherBinding)bind(component, view, R.layout.fragment_home_weather);
  }
}
