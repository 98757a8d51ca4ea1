/*
 * Gives the home weather map screen typed handles to the views of layout
 * fragment_home_weather_map, with one final field per view that has an id. It also holds the two
 * bindable variables: the owning fragment and its view model. A binding is obtained only through
 * the static inflate or bind methods. The non-deprecated overloads pass the default component to
 * the deprecated ones, which call ViewDataBinding with this layout id. The constructor only stores
 * the views it is handed, and setView and setVm are left abstract for the concrete subclass.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.TextureMapView;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel;
import com.solmevex.knowing_weather.ui.view.TextSeekBarV2;
import com.solmevex.knowing_weather.ui.view.scrollview.MainScrollView;

public abstract class FragmentHomeWeatherMapBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnLegendClose;

  @NonNull
  public final ImageView btnLegendOpen;

  @NonNull
  public final ImageView btnLocation;

  @NonNull
  public final CheckBox cbImgControl;

  @NonNull
  public final CheckBox cbRainSbt;

  @NonNull
  public final Guideline guidelineTitle;

  @NonNull
  public final ImageView ivLegendImage;

  @NonNull
  public final ImageView ivScrollMh;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ConstraintLayout layoutColumnView;

  @NonNull
  public final ConstraintLayout layoutLegend;

  @NonNull
  public final CardView layoutMenu;

  @NonNull
  public final RelativeLayout layoutRv;

  @NonNull
  public final ConstraintLayout layoutScrollviewHead;

  @NonNull
  public final ConstraintLayout layoutSeekbar;

  @NonNull
  public final ConstraintLayout layoutTitle;

  /**
   * AMap map view; the binding only holds the reference and makes no lifecycle calls on it, so
   * creating, resuming, pausing and destroying the map remain the caller's job.
   */
  @NonNull
  public final TextureMapView mapview;

  @NonNull
  public final View maskLogin;

  @NonNull
  public final RadioButton rbAqi;

  @NonNull
  public final RadioButton rbCloud;

  /**
   * rbLight, rbRadar and rbTyphoon are CheckBox views, unlike the RadioButton layer options, so
   * each can be on or off independently rather than through a RadioGroup's single checked item.
   */
  @NonNull
  public final CheckBox rbLight;

  @NonNull
  public final CheckBox rbRadar;

  @NonNull
  public final RadioButton rbRainfall;

  @NonNull
  public final RadioButton rbSd;

  @NonNull
  public final RadioButton rbTem;

  @NonNull
  public final CheckBox rbTyphoon;

  @NonNull
  public final RadioButton rbVis;

  @NonNull
  public final RadioButton rbWarn;

  @NonNull
  public final RadioButton rbWindk;

  /**
   * This class sets no adapter or layout manager on recyclerView, rvTyphoon or rvWarn, so callers
   * must attach both before any items appear.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final RecyclerView rvTyphoon;

  @NonNull
  public final RecyclerView rvWarn;

  @NonNull
  public final MainScrollView scrollview;

  @NonNull
  public final NestedScrollView scrollviewMenu;

  @NonNull
  public final TextSeekBarV2 seekbar;

  @NonNull
  public final TextView textCityname;

  @NonNull
  public final TextView textCitynameStreet;

  @NonNull
  public final TextView tvCurse;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvStart;

  /**
   * Written by the subclass's setView and read back by getView; it stays null until a fragment is
   * set.
   */
  @Bindable
  protected HomeWeatherMapFragment mView;

  /**
   * Written by the subclass's setVm and read back by getVm; it stays null until a view model is
   * set.
   */
  @Bindable
  protected HomeWeatherMapViewModel mVm;

  /**
   * Receives the inflated views from the subclass and stores each one. _localFieldCount is passed
   * on as the number of observed local fields the superclass tracks for this layout.
   */
  protected FragmentHomeWeatherMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnLegendClose, ImageView btnLegendOpen, ImageView btnLocation,
      CheckBox cbImgControl, CheckBox cbRainSbt, Guideline guidelineTitle,
      ImageView ivLegendImage, ImageView ivScrollMh, ImageView ivShare,
      ConstraintLayout layoutColumnView, ConstraintLayout layoutLegend, CardView layoutMenu,
      RelativeLayout layoutRv, ConstraintLayout layoutScrollviewHead,
      ConstraintLayout layoutSeekbar, ConstraintLayout layoutTitle, TextureMapView mapview,
      View maskLogin, RadioButton rbAqi, RadioButton rbCloud, CheckBox rbLight, CheckBox rbRadar,
      RadioButton rbRainfall, RadioButton rbSd, RadioButton rbTem, CheckBox rbTyphoon,
      RadioButton rbVis, RadioButton rbWarn, RadioButton rbWindk, RecyclerView recyclerView,
      RadioGroup rgMenu, RecyclerView rvTyphoon, RecyclerView rvWarn, MainScrollView scrollview,
      NestedScrollView scrollviewMenu, TextSeekBarV2 seekbar, TextView textCityname,
      TextView textCitynameStreet, TextView tvCurse, TextView tvEnd, TextView tvStart) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLegendClose = btnLegendClose;
    this.btnLegendOpen = btnLegendOpen;
    this.btnLocation = btnLocation;
    this.cbImgControl = cbImgControl;
    this.cbRainSbt = cbRainSbt;
    this.guidelineTitle = guidelineTitle;
    this.ivLegendImage = ivLegendImage;
    this.ivScrollMh = ivScrollMh;
    this.ivShare = ivShare;
    this.layoutColumnView = layoutColumnView;
    this.layoutLegend = layoutLegend;
    this.layoutMenu = layoutMenu;
    this.layoutRv = layoutRv;
    this.layoutScrollviewHead = layoutScrollviewHead;
    this.layoutSeekbar = layoutSeekbar;
    this.layoutTitle = layoutTitle;
    this.mapview = mapview;
    this.maskLogin = maskLogin;
    this.rbAqi = rbAqi;
    this.rbCloud = rbCloud;
    this.rbLight = rbLight;
    this.rbRadar = rbRadar;
    this.rbRainfall = rbRainfall;
    this.rbSd = rbSd;
    this.rbTem = rbTem;
    this.rbTyphoon = rbTyphoon;
    this.rbVis = rbVis;
    this.rbWarn = rbWarn;
    this.rbWindk = rbWindk;
    this.recyclerView = recyclerView;
    this.rgMenu = rgMenu;
    this.rvTyphoon = rvTyphoon;
    this.rvWarn = rvWarn;
    this.scrollview = scrollview;
    this.scrollviewMenu = scrollviewMenu;
    this.seekbar = seekbar;
    this.textCityname = textCityname;
    this.textCitynameStreet = textCitynameStreet;
    this.tvCurse = tvCurse;
    this.tvEnd = tvEnd;
    this.tvStart = tvStart;
  }

  public abstract void setView(@Nullable HomeWeatherMapFragment mView);

  /**
   * Returns whatever setView last stored, or null if it was never called or was given null.
   */
  @Nullable
  public HomeWeatherMapFragment getView() {
    return mView;
  }

  public abstract void setVm(@Nullable HomeWeatherMapViewModel mVm);

  /**
   * Returns whatever setVm last stored, or null if nothing was set.
   */
  @Nullable
  public HomeWeatherMapViewModel getVm() {
    return mVm;
  }

  /**
   * Inflates with the process-wide default component. attachToRoot true adds the new tree to root,
   * while false uses root only to resolve layout params.
   */
  @NonNull
  public static FragmentHomeWeatherMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated form taking an explicit component; inflateInternal inflates
   * R.layout.fragment_home_weather_map and returns the binding created for it.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeWeatherMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWeatherMapBinding>inflateInternal(inflater, R.layout.fragment_home_weather_map, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and the caller must add the root view itself.
   */
  @NonNull
  public static FragmentHomeWeatherMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeWeatherMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeWeatherMapBinding>inflateInternal(inflater, R.layout.fragment_home_weather_map, null, false, component);
  }

  /**
   * Binds a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentHomeWeatherMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The lookup is keyed by fragment_home_weather_map, so the cast holds only for a view inflated
   * from that layout.
   */
  @Deprecated
  public static FragmentHomeWeatherMapBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHomeWeatherMapBinding)bind(component, view, R.layout.fragment_home_weather_map);
  }
}
