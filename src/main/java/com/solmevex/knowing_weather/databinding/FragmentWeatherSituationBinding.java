/*
 * Gives typed handles to the eight views with ids in layout fragment_weather_situation: a
 * HorizontalScrollView with a RadioGroup of sub-columns, an ImageTouchView, a bottom
 * ConstraintLayout, two text views, a time spinner and an element description image. There are no
 * bindable variables. Instances are created by the static inflate and bind methods, which hand
 * this layout id and the default component to ViewDataBinding.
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

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.view.ImageTouchView;

public abstract class FragmentWeatherSituationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivElementDesc;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RadioGroup rgSubColumn;

  @NonNull
  public final HorizontalScrollView scrollView;

  @NonNull
  public final ImageTouchView situationImageShow;

  /**
   * This class gives the spinner no adapter, so the caller must supply one before it offers any
   * choices.
   */
  @NonNull
  public final AppCompatSpinner spinnerTime;

  @NonNull
  public final TextView tvImageLeft;

  @NonNull
  public final TextView tvImageRight;

  /**
   * Parameters follow field order, not the slot order the subclass reads them in, so a new view
   * must be added consistently to both the fields and this list.
   */
  protected FragmentWeatherSituationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivElementDesc, ConstraintLayout layoutBottom,
      RadioGroup rgSubColumn, HorizontalScrollView scrollView, ImageTouchView situationImageShow,
      AppCompatSpinner spinnerTime, TextView tvImageLeft, TextView tvImageRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivElementDesc = ivElementDesc;
    this.layoutBottom = layoutBottom;
    this.rgSubColumn = rgSubColumn;
    this.scrollView = scrollView;
    this.situationImageShow = situationImageShow;
    this.spinnerTime = spinnerTime;
    this.tvImageLeft = tvImageLeft;
    this.tvImageRight = tvImageRight;
  }

  /**
   * Default-component overload that delegates to the deprecated four-argument inflate.
   */
  @NonNull
  public static FragmentWeatherSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentWeatherSituationBinding>inflateInternal(inflater, R.layout.fragment_weather_situation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWeatherSituationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWeatherSituationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller attaches the returned binding's root itself.
    return ViewDataBinding.<FragmentWeatherSituationBinding>inflateInternal(inflater, R.layout.fragment_weather_situation, null, false, component);
  }

  public static FragmentWeatherSituationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWeatherSituationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for an existing fragment_weather_situation view and casts it to this
    // type.
    return (FragmentWeatherSituationBinding)bind(component, view, R.layout.fragment_weather_situation);
  }
}
