/*
 * Binding class for the ocean forecast controller layout, holding one final reference per view
 * with an id so callers reach views without lookups. Each static inflate and bind overload
 * resolves to one of two paths: ViewDataBinding.inflateInternal for new views, or
 * ViewDataBinding.bind for an existing view, both keyed on
 * R.layout.layout_main_ocean_forecast_controller. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object returned is a
 * subclass instance that fills these fields through the protected constructor.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.view.OceanForecastTidalChart;
import com.solmevex.knowing_weather.module.home.classic.ui.view.OceanForecastWaveChart;

/**
 * Exposes only view references and no binding variables, so users read and drive the views
 * directly rather than setting data on the binding.
 */
public abstract class LayoutMainOceanForecastControllerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgRg;

  @NonNull
  public final View bottom;

  @NonNull
  public final ConstraintLayout layTop;

  @NonNull
  public final ConstraintLayout layoutElement;

  @NonNull
  public final ConstraintLayout layoutGraph;

  @NonNull
  public final ConstraintLayout layoutTidal;

  @NonNull
  public final HorizontalScrollView layoutWave;

  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final RadioGroup rgTidalDay;

  @NonNull
  public final RecyclerView rvElement;

  @NonNull
  public final RecyclerView rvTemperature;

  @NonNull
  public final RecyclerView rvWave;

  @NonNull
  public final Space space;

  @NonNull
  public final Space spaceStation;

  @NonNull
  public final AppCompatSpinner spinnerElementStation;

  @NonNull
  public final AppCompatSpinner spinnerTidalStation;

  @NonNull
  public final OceanForecastTidalChart tidalChart;

  @NonNull
  public final TextView tvElementPoint;

  @NonNull
  public final TextView tvElementUpdateTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvStationName;

  @NonNull
  public final TextView tvTidalUpdateTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLeft;

  @NonNull
  public final View viewLeft2;

  @NonNull
  public final OceanForecastWaveChart waveChart;

  /**
   * Each argument is stored once in a final field, so every field keeps pointing at the same view
   * for the life of the binding; a subclass must pass views in exactly this parameter order, since
   * adjacent parameters share types and a swap would still compile.
   */
  protected LayoutMainOceanForecastControllerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgRg, View bottom, ConstraintLayout layTop,
      ConstraintLayout layoutElement, ConstraintLayout layoutGraph, ConstraintLayout layoutTidal,
      HorizontalScrollView layoutWave, RadioGroup rgMenu, RadioGroup rgTidalDay,
      RecyclerView rvElement, RecyclerView rvTemperature, RecyclerView rvWave, Space space,
      Space spaceStation, AppCompatSpinner spinnerElementStation, AppCompatSpinner spinnerTidalStation,
      OceanForecastTidalChart tidalChart, TextView tvElementPoint, TextView tvElementUpdateTime,
      TextView tvMore, TextView tvStationName, TextView tvTidalUpdateTime, TextView tvTitle,
      View viewLeft, View viewLeft2, OceanForecastWaveChart waveChart) {
    // The local field count goes to the base class, which sizes its tracking of observable fields
    // from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgRg = bgRg;
    this.bottom = bottom;
    this.layTop = layTop;
    this.layoutElement = layoutElement;
    this.layoutGraph = layoutGraph;
    this.layoutTidal = layoutTidal;
    this.layoutWave = layoutWave;
    this.rgMenu = rgMenu;
    this.rgTidalDay = rgTidalDay;
    this.rvElement = rvElement;
    this.rvTemperature = rvTemperature;
    this.rvWave = rvWave;
    this.space = space;
    this.spaceStation = spaceStation;
    this.spinnerElementStation = spinnerElementStation;
    this.spinnerTidalStation = spinnerTidalStation;
    this.tidalChart = tidalChart;
    this.tvElementPoint = tvElementPoint;
    this.tvElementUpdateTime = tvElementUpdateTime;
    this.tvMore = tvMore;
    this.tvStationName = tvStationName;
    this.tvTidalUpdateTime = tvTidalUpdateTime;
    this.tvTitle = tvTitle;
    this.viewLeft = viewLeft;
    this.viewLeft2 = viewLeft2;
    this.waveChart = waveChart;
  }

  /**
   * Same as the two-argument form with the default component, giving a detached view tree.
   */
  @NonNull
  public static LayoutMainOceanForecastControllerBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainOceanForecastControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the new root unattached, so LayoutInflater
    // ignores the root element's layout_ parameters until the caller adds it to a parent.
    return ViewDataBinding.<LayoutMainOceanForecastControllerBinding>inflateInternal(inflater, R.layout.layout_main_ocean_forecast_controller, null, false, component);
  }

  @NonNull
  public static LayoutMainOceanForecastControllerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so root and attachToRoot keep their LayoutInflater
    // meaning: with true the new tree is added to root, with false root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainOceanForecastControllerBinding inflate(
      @NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Both inflate paths meet here or at the two-argument form, always with the same layout id, so
    // the subclass built matches this layout.
    return ViewDataBinding.<LayoutMainOceanForecastControllerBinding>inflateInternal(inflater, R.layout.layout_main_ocean_forecast_controller, root, attachToRoot, component);
  }

  public static LayoutMainOceanForecastControllerBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static LayoutMainOceanForecastControllerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this type for the
    // caller.
    return (LayoutMainOceanForecastControllerBinding) bind(component, view, R.layout.layout_main_ocean_forecast_controller);
  }
}
