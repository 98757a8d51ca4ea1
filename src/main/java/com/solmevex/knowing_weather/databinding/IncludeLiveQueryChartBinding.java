/*
 * Gives typed access to the eleven views of the include_live_query_chart layout, plus three bound
 * inputs. The inputs are the ActivityLiveQueryDetail that handles chart clicks and checks, an
 * ObservableInt type and an ObservableField<String> unit. The constructor stores the views once.
 * The getters return the last values given to the abstract setters, whose implementation in
 * IncludeLiveQueryChartBindingImpl also schedules a rebind on each call. The static inflate and
 * bind overloads create or wrap a tree through the data binding library, using its default
 * component when none is passed.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail;
import com.solmevex.knowing_weather.ui.view.livequery.LiveQueryView;

public abstract class IncludeLiveQueryChartBinding extends ViewDataBinding {
  @NonNull
  public final TextView acTime;

  @NonNull
  public final CheckBox btnDouble;

  @NonNull
  public final Button btnToLive;

  @NonNull
  public final Button btnToPro;

  @NonNull
  public final Group groupChart;

  @NonNull
  public final Group groupLayoutChart;

  @NonNull
  public final ConstraintLayout layoutContentMyview;

  @NonNull
  public final LiveQueryView liveQueryView;

  @NonNull
  public final TextView myviewUnit;

  @NonNull
  public final ImageView nullData;

  @NonNull
  public final TextView preTime;

  /**
   * Used by the subclass to wire the chart buttons' click and checked-change listeners. While it
   * is null, no listeners are installed.
   */
  @Bindable
  protected ActivityLiveQueryDetail mActivity;

  /**
   * Observed input. When its value is 0 the content layout is shown, and any other value hides it.
   */
  @Bindable
  protected ObservableInt mType;

  /**
   * Observed text that is appended to the livequery_detail_unit string resource in the unit label.
   */
  @Bindable
  protected ObservableField<String> mUnit;

  /**
   * _localFieldCount is the number of observable inputs the subclass watches (two: unit and type).
   * The views must be passed in this order.
   */
  protected IncludeLiveQueryChartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acTime, CheckBox btnDouble, Button btnToLive, Button btnToPro, Group groupChart,
      Group groupLayoutChart, ConstraintLayout layoutContentMyview, LiveQueryView liveQueryView,
      TextView myviewUnit, ImageView nullData, TextView preTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acTime = acTime;
    this.btnDouble = btnDouble;
    this.btnToLive = btnToLive;
    this.btnToPro = btnToPro;
    this.groupChart = groupChart;
    this.groupLayoutChart = groupLayoutChart;
    this.layoutContentMyview = layoutContentMyview;
    this.liveQueryView = liveQueryView;
    this.myviewUnit = myviewUnit;
    this.nullData = nullData;
    this.preTime = preTime;
  }

  /**
   * The implementation stores the value and requests a rebind instead of touching views directly.
   */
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

  public abstract void setUnit(@Nullable ObservableField<String> unit);

  @Nullable
  public ObservableField<String> getUnit() {
    return mUnit;
  }

  @NonNull
  public static IncludeLiveQueryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveQueryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and lets the library pick the subclass. attachToRoot decides whether
    // the tree is added to root.
    return ViewDataBinding.<IncludeLiveQueryChartBinding>inflateInternal(inflater, R.layout.include_live_query_chart, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeLiveQueryChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeLiveQueryChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must add getRoot() to a hierarchy.
    return ViewDataBinding.<IncludeLiveQueryChartBinding>inflateInternal(inflater, R.layout.include_live_query_chart, null, false, component);
  }

  public static IncludeLiveQueryChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeLiveQueryChartBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an include_live_query_chart tree for the lookup and this cast to
    // succeed.
    return (IncludeLiveQueryChartBinding)bind(component, view, R.layout.include_live_query_chart);
  }
}
