/*
 * Holds final references to every view in the main controller layout and offers static ways to
 * create that binding. Each view field is set once in the protected constructor, which takes the
 * views in a fixed order along with the observed-field count. The inflate overloads build the
 * layout from R.layout.layout_main_controller_databinding_sstq2, and the bind overloads wrap an
 * already inflated view. The overloads without a component argument pass DataBindingUtil's default
 * component through to the deprecated overloads that do the work.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.FontFitTextView;

/**
 * Abstract: a concrete subclass supplies the bindings themselves, while this type only holds the
 * views and the factory methods that return an instance typed as this class.
 */
public abstract class LayoutMainControllerDatabindingSstq2Binding extends ViewDataBinding {
  /**
   * All view fields are public final and marked non-null; they are assigned only in the
   * constructor, so callers can read them directly but cannot replace them.
   */
  @NonNull
  public final Barrier barrierWind;

  /**
   * Many views come in pairs where one name ends in Old, such as barrierWind and barrierWindOld;
   * each member of a pair is a separate view with its own reference.
   */
  @NonNull
  public final Barrier barrierWindOld;

  @NonNull
  public final LinearLayout consCommons;

  @NonNull
  public final ConstraintLayout consDesc;

  @NonNull
  public final ConstraintLayout consMainCircle;

  @NonNull
  public final ConstraintLayout consMainCircleOld;

  @NonNull
  public final LinearLayout consMainOlds;

  @NonNull
  public final ConstraintLayout consMainRain;

  @NonNull
  public final RelativeLayout consMainTop;

  @NonNull
  public final ConstraintLayout consSstq;

  @NonNull
  public final ImageView ivAqi;

  @NonNull
  public final ImageView ivAqiOld;

  @NonNull
  public final ImageView ivMainCt;

  @NonNull
  public final ImageView ivMainCtDown;

  @NonNull
  public final ImageView ivMainCtDownOld;

  @NonNull
  public final ImageView ivMainCtUp;

  @NonNull
  public final ImageView ivMainCtUpOld;

  @NonNull
  public final ImageView ivMainRain;

  @NonNull
  public final ImageView ivMainVis;

  @NonNull
  public final ImageView ivMainWind;

  @NonNull
  public final ImageView ivRichu;

  @NonNull
  public final ImageView ivRichuOld;

  @NonNull
  public final ImageView ivRiluo;

  @NonNull
  public final ImageView ivRiluoOld;

  @NonNull
  public final ImageView ivSstqWarn;

  @NonNull
  public final ImageView ivVersion;

  @NonNull
  public final ImageView ivWeatherIcon;

  @NonNull
  public final ImageView ivWeatherIconOld;

  @NonNull
  public final ImageView ivZhcy;

  @NonNull
  public final LinearLayout layDesc;

  @NonNull
  public final ConstraintLayout layMainAqi;

  @NonNull
  public final ConstraintLayout layMainAqiOld;

  @NonNull
  public final LinearLayout laySstqTqzs;

  /**
   * A RecyclerView reference only; this class sets no adapter or layout manager on it, so any list
   * content must be provided elsewhere.
   */
  @NonNull
  public final RecyclerView rvWarn;

  @NonNull
  public final TextView tvExtremum;

  @NonNull
  public final TextView tvMainAqi;

  @NonNull
  public final TextView tvMainAqiOld;

  @NonNull
  public final TextView tvMainCt;

  @NonNull
  public final TextView tvMainCtHigh;

  @NonNull
  public final TextView tvMainCtHighOld;

  @NonNull
  public final TextView tvMainCtLow;

  @NonNull
  public final TextView tvMainCtLowOld;

  @NonNull
  public final TextView tvMainCtOld;

  @NonNull
  public final TextView tvMainCtTitle;

  @NonNull
  public final TextView tvMainRain;

  @NonNull
  public final TextView tvMainVis;

  /**
   * Both description views use the app's own FontFitTextView type rather than TextView, so code
   * reaching them through these fields gets that type directly.
   */
  @NonNull
  public final FontFitTextView tvMainWeatherDesc;

  @NonNull
  public final FontFitTextView tvMainWeatherDescOld;

  @NonNull
  public final TextView tvMainWind;

  @NonNull
  public final TextView tvRainTitle;

  @NonNull
  public final TextView tvRichuTime;

  @NonNull
  public final TextView tvRichuTimeOld;

  @NonNull
  public final TextView tvRiluoTime;

  @NonNull
  public final TextView tvRiluoTimeOld;

  @NonNull
  public final TextView tvTgCt;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvUnitOld;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final TextView tvUpdateTimeOld;

  @NonNull
  public final TextView tvVisTitle;

  @NonNull
  public final TextView tvWeatherDesc;

  @NonNull
  public final TextView tvWeatherDesc2;

  @NonNull
  public final TextView tvWindTitle;

  /**
   * The view arguments must come in the same order as the fields; they are matched by position, so
   * swapping two of the same type would compile but wire the wrong views.
   */
  protected LayoutMainControllerDatabindingSstq2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Barrier barrierWind, Barrier barrierWindOld, LinearLayout consCommons,
      ConstraintLayout consDesc, ConstraintLayout consMainCircle,
      ConstraintLayout consMainCircleOld, LinearLayout consMainOlds, ConstraintLayout consMainRain,
      RelativeLayout consMainTop, ConstraintLayout consSstq, ImageView ivAqi, ImageView ivAqiOld,
      ImageView ivMainCt, ImageView ivMainCtDown, ImageView ivMainCtDownOld, ImageView ivMainCtUp,
      ImageView ivMainCtUpOld, ImageView ivMainRain, ImageView ivMainVis, ImageView ivMainWind,
      ImageView ivRichu, ImageView ivRichuOld, ImageView ivRiluo, ImageView ivRiluoOld,
      ImageView ivSstqWarn, ImageView ivVersion, ImageView ivWeatherIcon,
      ImageView ivWeatherIconOld, ImageView ivZhcy, LinearLayout layDesc, ConstraintLayout layMainAqi,
      ConstraintLayout layMainAqiOld, LinearLayout laySstqTqzs, RecyclerView rvWarn,
      TextView tvExtremum, TextView tvMainAqi, TextView tvMainAqiOld, TextView tvMainCt,
      TextView tvMainCtHigh, TextView tvMainCtHighOld, TextView tvMainCtLow,
      TextView tvMainCtLowOld, TextView tvMainCtOld, TextView tvMainCtTitle, TextView tvMainRain,
      TextView tvMainVis, FontFitTextView tvMainWeatherDesc, FontFitTextView tvMainWeatherDescOld,
      TextView tvMainWind, TextView tvRainTitle, TextView tvRichuTime, TextView tvRichuTimeOld,
      TextView tvRiluoTime, TextView tvRiluoTimeOld, TextView tvTgCt, TextView tvUnit,
      TextView tvUnitOld, TextView tvUpdateTime, TextView tvUpdateTimeOld, TextView tvVisTitle,
      TextView tvWeatherDesc, TextView tvWeatherDesc2, TextView tvWindTitle) {
    // _localFieldCount is passed up unchanged and sets how many observable fields the subclass can
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.barrierWind = barrierWind;
    this.barrierWindOld = barrierWindOld;
    this.consCommons = consCommons;
    this.consDesc = consDesc;
    this.consMainCircle = consMainCircle;
    this.consMainCircleOld = consMainCircleOld;
    this.consMainOlds = consMainOlds;
    this.consMainRain = consMainRain;
    this.consMainTop = consMainTop;
    this.consSstq = consSstq;
    this.ivAqi = ivAqi;
    this.ivAqiOld = ivAqiOld;
    this.ivMainCt = ivMainCt;
    this.ivMainCtDown = ivMainCtDown;
    this.ivMainCtDownOld = ivMainCtDownOld;
    this.ivMainCtUp = ivMainCtUp;
    this.ivMainCtUpOld = ivMainCtUpOld;
    this.ivMainRain = ivMainRain;
    this.ivMainVis = ivMainVis;
    this.ivMainWind = ivMainWind;
    this.ivRichu = ivRichu;
    this.ivRichuOld = ivRichuOld;
    this.ivRiluo = ivRiluo;
    this.ivRiluoOld = ivRiluoOld;
    this.ivSstqWarn = ivSstqWarn;
    this.ivVersion = ivVersion;
    this.ivWeatherIcon = ivWeatherIcon;
    this.ivWeatherIconOld = ivWeatherIconOld;
    this.ivZhcy = ivZhcy;
    this.layDesc = layDesc;
    this.layMainAqi = layMainAqi;
    this.layMainAqiOld = layMainAqiOld;
    this.laySstqTqzs = laySstqTqzs;
    this.rvWarn = rvWarn;
    this.tvExtremum = tvExtremum;
    this.tvMainAqi = tvMainAqi;
    this.tvMainAqiOld = tvMainAqiOld;
    this.tvMainCt = tvMainCt;
    this.tvMainCtHigh = tvMainCtHigh;
    this.tvMainCtHighOld = tvMainCtHighOld;
    this.tvMainCtLow = tvMainCtLow;
    this.tvMainCtLowOld = tvMainCtLowOld;
    this.tvMainCtOld = tvMainCtOld;
    this.tvMainCtTitle = tvMainCtTitle;
    this.tvMainRain = tvMainRain;
    this.tvMainVis = tvMainVis;
    this.tvMainWeatherDesc = tvMainWeatherDesc;
    this.tvMainWeatherDescOld = tvMainWeatherDescOld;
    this.tvMainWind = tvMainWind;
    this.tvRainTitle = tvRainTitle;
    this.tvRichuTime = tvRichuTime;
    this.tvRichuTimeOld = tvRichuTimeOld;
    this.tvRiluoTime = tvRiluoTime;
    this.tvRiluoTimeOld = tvRiluoTimeOld;
    this.tvTgCt = tvTgCt;
    this.tvUnit = tvUnit;
    this.tvUnitOld = tvUnitOld;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUpdateTimeOld = tvUpdateTimeOld;
    this.tvVisTitle = tvVisTitle;
    this.tvWeatherDesc = tvWeatherDesc;
    this.tvWeatherDesc2 = tvWeatherDesc2;
    this.tvWindTitle = tvWindTitle;
  }

  /**
   * Inflates with the default component; attachToRoot decides whether the new view is added to
   * root or root is used only for layout parameters.
   */
  @NonNull
  public static LayoutMainControllerDatabindingSstq2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout with a binding component passed as Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutMainControllerDatabindingSstq2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // All inflating with a parent goes through here: inflateInternal inflates the fixed layout
    // resource and returns its binding cast to this type.
    return ViewDataBinding.<LayoutMainControllerDatabindingSstq2Binding>inflateInternal(inflater, R.layout.layout_main_controller_databinding_sstq2, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static LayoutMainControllerDatabindingSstq2Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the layout unattached, with a binding component passed as Object.
   */
  @NonNull
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutMainControllerDatabindingSstq2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null root and false, so the view is never attached here and the caller must add it
    // to a hierarchy.
    return ViewDataBinding.<LayoutMainControllerDatabindingSstq2Binding>inflateInternal(inflater, R.layout.layout_main_controller_databinding_sstq2, null, false, component);
  }

  /**
   * Wraps an existing view with the default component instead of inflating a new one.
   */
  @NonNull
  public static LayoutMainControllerDatabindingSstq2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an existing view with a binding component passed as Object.
   */
  @Deprecated
  @SuppressWarnings("unchecked")
  public static LayoutMainControllerDatabindingSstq2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The fixed layout id is passed with the view so the library can bind it as this layout; the
    // result is cast to this type, so the view must come from that layout.
    return (LayoutMainControllerDatabindingSstq2Binding)bind(component, view, R.layout.layout_main_controller_databinding_sstq2);
  }
}
