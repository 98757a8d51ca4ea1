/*
 * Declares the binding for the activity_livequery_detail layout. It holds final references to the
 * layout's search box, radio buttons and groups, scroll view and text views. It also holds
 * bindable variables for a LiveQueryViewModel, the detail activity, observable type, column and
 * unit values, and a PackLocalCity. The setters are abstract and left to a subclass, while the
 * getters here only read the protected fields back. Static inflate and bind helpers create an
 * instance, either by inflating the layout or by attaching to an existing view. The non-deprecated
 * forms fall back to DataBindingUtil's default component.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.mvvm.livequery.LiveQueryViewModel;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail;

public abstract class ActivityLivequeryDetailBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and, being final, never points at another
   * view afterwards.
   */
  @NonNull
  public final AutoCompleteTextView etSearch;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ConstraintLayout layoutSstq;

  @NonNull
  public final RadioButton rbHumidity;

  @NonNull
  public final RadioButton rbMap;

  @NonNull
  public final RadioButton rbPressure;

  @NonNull
  public final RadioButton rbRain;

  @NonNull
  public final RadioButton rbTable;

  @NonNull
  public final RadioButton rbTemp;

  @NonNull
  public final RadioButton rbView;

  @NonNull
  public final RadioButton rbVisibility;

  @NonNull
  public final RadioButton rbWind;

  /**
   * rgClass and rgColumn are the two radio groups; which buttons each one contains is decided by
   * the layout, not by this class.
   */
  @NonNull
  public final RadioGroup rgClass;

  @NonNull
  public final RadioGroup rgColumn;

  @NonNull
  public final NestedScrollView scrollviewRoot;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvHighValue;

  @NonNull
  public final TextView tvHumidity;

  @NonNull
  public final TextView tvHumidityValue;

  @NonNull
  public final TextView tvPressure;

  @NonNull
  public final TextView tvPressureValue;

  @NonNull
  public final TextView tvRain;

  @NonNull
  public final TextView tvRainValue;

  @NonNull
  public final TextView tvTemp;

  @NonNull
  public final TextView tvVisibility;

  @NonNull
  public final TextView tvVisibilityValue;

  @NonNull
  public final TextView tvWeather;

  @NonNull
  public final TextView tvWind;

  @NonNull
  public final TextView tvWindValue;

  @NonNull
  public final TextView tvXdm;

  /**
   * Bindable variables start as null. Only subclass or same-package code can assign them, and the
   * getters below return whatever was last stored.
   */
  @Bindable
  protected LiveQueryViewModel mViewmodel;

  @Bindable
  protected ActivityLiveQueryDetail mActivity;

  /**
   * Type, column and unit hold observable containers rather than plain values, so changes to their
   * contents can be observed without calling the setter again.
   */
  @Bindable
  protected ObservableInt mType;

  @Bindable
  protected ObservableField<String> mColumnType;

  @Bindable
  protected ObservableField<String> mUnit;

  @Bindable
  protected ObservableField<String> mUnit2;

  @Bindable
  protected PackLocalCity mMaincity;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots to reserve. The view
   * arguments are stored exactly as passed, so callers must supply them in this order and with the
   * types the layout produces.
   */
  protected ActivityLivequeryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView etSearch, Guideline guideline, ConstraintLayout layoutSstq,
      RadioButton rbHumidity, RadioButton rbMap, RadioButton rbPressure, RadioButton rbRain,
      RadioButton rbTable, RadioButton rbTemp, RadioButton rbView, RadioButton rbVisibility,
      RadioButton rbWind, RadioGroup rgClass, RadioGroup rgColumn, NestedScrollView scrollviewRoot,
      TextView tvDate, TextView tvHigh, TextView tvHighValue, TextView tvHumidity,
      TextView tvHumidityValue, TextView tvPressure, TextView tvPressureValue, TextView tvRain,
      TextView tvRainValue, TextView tvTemp, TextView tvVisibility, TextView tvVisibilityValue,
      TextView tvWeather, TextView tvWind, TextView tvWindValue, TextView tvXdm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.guideline = guideline;
    this.layoutSstq = layoutSstq;
    this.rbHumidity = rbHumidity;
    this.rbMap = rbMap;
    this.rbPressure = rbPressure;
    this.rbRain = rbRain;
    this.rbTable = rbTable;
    this.rbTemp = rbTemp;
    this.rbView = rbView;
    this.rbVisibility = rbVisibility;
    this.rbWind = rbWind;
    this.rgClass = rgClass;
    this.rgColumn = rgColumn;
    this.scrollviewRoot = scrollviewRoot;
    this.tvDate = tvDate;
    this.tvHigh = tvHigh;
    this.tvHighValue = tvHighValue;
    this.tvHumidity = tvHumidity;
    this.tvHumidityValue = tvHumidityValue;
    this.tvPressure = tvPressure;
    this.tvPressureValue = tvPressureValue;
    this.tvRain = tvRain;
    this.tvRainValue = tvRainValue;
    this.tvTemp = tvTemp;
    this.tvVisibility = tvVisibility;
    this.tvVisibilityValue = tvVisibilityValue;
    this.tvWeather = tvWeather;
    this.tvWind = tvWind;
    this.tvWindValue = tvWindValue;
    this.tvXdm = tvXdm;
  }

  /**
   * Each setter is abstract; which field it updates and whether it requests a rebind is up to the
   * subclass.
   */
  public abstract void setViewmodel(@Nullable LiveQueryViewModel viewmodel);

  @Nullable
  public LiveQueryViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setActivity(@Nullable ActivityLiveQueryDetail activity);

  @Nullable
  public ActivityLiveQueryDetail getActivity() {
    return mActivity;
  }

  public abstract void setType(@Nullable ObservableInt type);

  @Nullable
  public ObservableInt getType() {
    return mType;
  }

  public abstract void setColumnType(@Nullable ObservableField<String> columnType);

  @Nullable
  public ObservableField<String> getColumnType() {
    return mColumnType;
  }

  public abstract void setUnit(@Nullable ObservableField<String> unit);

  @Nullable
  public ObservableField<String> getUnit() {
    return mUnit;
  }

  public abstract void setUnit2(@Nullable ObservableField<String> unit2);

  @Nullable
  public ObservableField<String> getUnit2() {
    return mUnit2;
  }

  public abstract void setMaincity(@Nullable PackLocalCity maincity);

  @Nullable
  public PackLocalCity getMaincity() {
    return mMaincity;
  }

  /**
   * Inflates with the default component. When attachToRoot is true the new tree is added to root;
   * when false, root only supplies layout parameters.
   */
  @NonNull
  public static ActivityLivequeryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivequeryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_livequery_detail and returns its binding; the
    // type argument makes the result this class.
    return ViewDataBinding.<ActivityLivequeryDetailBinding>inflateInternal(inflater, R.layout.activity_livequery_detail, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the returned root view is detached and gets no parent layout
   * parameters.
   */
  @NonNull
  public static ActivityLivequeryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLivequeryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLivequeryDetailBinding>inflateInternal(inflater, R.layout.activity_livequery_detail, null, false, component);
  }

  /**
   * Binds an already inflated view using the default component instead of inflating a new tree.
   */
  public static ActivityLivequeryDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLivequeryDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the parent which layout the view should come from, and the returned
    // ViewDataBinding is then cast down to this class.
    return (ActivityLivequeryDetailBinding)bind(component, view, R.layout.activity_livequery_detail);
  }
}
