/*
 * Holds typed references to the radar screen's views and offers static factories that inflate the
 * activity_radar layout or attach it to a view. The overloads without a component pass
 * DataBindingUtil's default component to the overloads that take one. Those call ViewDataBinding's
 * shared inflate or bind routine with R.layout.activity_radar. The class is abstract, so a
 * subclass constructor supplies the views that fill the fields.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.ImageTouchView;
import com.solmevex.knowing_weather.ui.view.TextSeekBar;

public abstract class ActivityRadarBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbPlay;

  @NonNull
  public final Group groupRadar;

  @NonNull
  public final ImageTouchView img;

  @NonNull
  public final ImageView ivSave;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutSeekbar;

  @NonNull
  public final RadioButton rbRadar;

  @NonNull
  public final RadioButton rbSate;

  @NonNull
  public final RadioGroup rgRadar;

  @NonNull
  public final RadioGroup rgRadarSub;

  @NonNull
  public final RadioGroup rgSatellite;

  @NonNull
  public final RadioGroup rgTitle;

  @NonNull
  public final HorizontalScrollView scrollerRadarSub;

  @NonNull
  public final TextSeekBar seekBar;

  @NonNull
  public final TextView tvWeatherTime;

  @NonNull
  public final TextView txtProgress;

  /**
   * Each view is stored once in a final public field. _localFieldCount tells the base class how
   * many observable slots to track.
   */
  protected ActivityRadarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbPlay, Group groupRadar, ImageTouchView img, ImageView ivSave,
      ConstraintLayout layoutMenu, ConstraintLayout layoutSeekbar, RadioButton rbRadar,
      RadioButton rbSate, RadioGroup rgRadar, RadioGroup rgRadarSub, RadioGroup rgSatellite,
      RadioGroup rgTitle, HorizontalScrollView scrollerRadarSub, TextSeekBar seekBar,
      TextView tvWeatherTime, TextView txtProgress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbPlay = cbPlay;
    this.groupRadar = groupRadar;
    this.img = img;
    this.ivSave = ivSave;
    this.layoutMenu = layoutMenu;
    this.layoutSeekbar = layoutSeekbar;
    this.rbRadar = rbRadar;
    this.rbSate = rbSate;
    this.rgRadar = rgRadar;
    this.rgRadarSub = rgRadarSub;
    this.rgSatellite = rgSatellite;
    this.rgTitle = rgTitle;
    this.scrollerRadarSub = scrollerRadarSub;
    this.seekBar = seekBar;
    this.tvWeatherTime = tvWeatherTime;
    this.txtProgress = txtProgress;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters, and the binding's root view is
   * not added to it.
   */
  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view has no parent layout parameters until it is attached
   * somewhere.
   */
  @NonNull
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityRadarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRadarBinding>inflateInternal(inflater, R.layout.activity_radar, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_radar. The cast in the component overload expects
   * the result to be this binding type.
   */
  public static ActivityRadarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRadarBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRadarBinding)bind(component, view, R.layout.activity_radar);
  }
}
