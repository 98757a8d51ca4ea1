/*
 * Declares the weather overview views and six bindable variables: a view model, the activity, and
 * observable fields for the selected column, the start and end dates and a description. The
 * setters are abstract, so a subclass decides how a new value is stored, observed and pushed to
 * views. Each getter returns the last stored value, or null before any set. The static inflate and
 * bind overloads fill in DataBindingUtil's default component and target
 * R.layout.activity_weather_overview.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.product.weatheroverview.WeatherOverviewActivity;
import com.solmevex.knowing_weather.ui.activity.product.weatheroverview.WeatherOverviewViewModel;

import java.util.Calendar;

public abstract class ActivityWeatherOverviewBinding extends ViewDataBinding {
  @NonNull
  public final RadioGroup rgColumn;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvTo;

  /**
   * The implementation's setter only stores this; no view expression reads it.
   */
  @Bindable
  protected WeatherOverviewViewModel mViewmodel;

  /**
   * Holds a string that the implementation compares with "1" to "4" to check one of four radio
   * buttons.
   */
  @Bindable
  protected ObservableField<String> mColumn;

  /**
   * mStartDate and mEndDate are shown in tvStartDate and tvEndDate after formatting through the
   * activity's dateToString.
   */
  @Bindable
  protected ObservableField<Calendar> mStartDate;

  @Bindable
  protected ObservableField<Calendar> mEndDate;

  /**
   * Supplies dateToString for both date texts and the click handler for both date views.
   */
  @Bindable
  protected WeatherOverviewActivity mActivity;

  /**
   * Its current value becomes tvContent's text.
   */
  @Bindable
  protected ObservableField<String> mDesc;

  /**
   * The implementation passes 4 here, one for each observable field it registers.
   */
  protected ActivityWeatherOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioGroup rgColumn, TextView tvContent, TextView tvEndDate,
      TextView tvStartDate, TextView tvTo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rgColumn = rgColumn;
    this.tvContent = tvContent;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
    this.tvTo = tvTo;
  }

  public abstract void setViewmodel(@Nullable WeatherOverviewViewModel viewmodel);

  /**
   * Returns the stored reference itself, not the value inside an observable.
   */
  @Nullable
  public WeatherOverviewViewModel getViewmodel() {
    return mViewmodel;
  }

  public abstract void setColumn(@Nullable ObservableField<String> column);

  @Nullable
  public ObservableField<String> getColumn() {
    return mColumn;
  }

  public abstract void setStartDate(@Nullable ObservableField<Calendar> startDate);

  @Nullable
  public ObservableField<Calendar> getStartDate() {
    return mStartDate;
  }

  public abstract void setEndDate(@Nullable ObservableField<Calendar> endDate);

  @Nullable
  public ObservableField<Calendar> getEndDate() {
    return mEndDate;
  }

  public abstract void setActivity(@Nullable WeatherOverviewActivity activity);

  @Nullable
  public WeatherOverviewActivity getActivity() {
    return mActivity;
  }

  public abstract void setDesc(@Nullable ObservableField<String> desc);

  @Nullable
  public ObservableField<String> getDesc() {
    return mDesc;
  }

  /**
   * Delegates with DataBindingUtil's default component; attachToRoot has the usual LayoutInflater
   * meaning.
   */
  @NonNull
  public static ActivityWeatherOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherOverviewBinding>inflateInternal(inflater, R.layout.activity_weather_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityWeatherOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWeatherOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWeatherOverviewBinding>inflateInternal(inflater, R.layout.activity_weather_overview, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_weather_overview.
   */
  public static ActivityWeatherOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWeatherOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityWeatherOverviewBinding)bind(component, view, R.layout.activity_weather_overview);
  }
}
