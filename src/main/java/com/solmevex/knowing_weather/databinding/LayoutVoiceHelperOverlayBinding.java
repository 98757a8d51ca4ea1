/*
 * Abstract binding type for R.layout.layout_voice_helper_overlay that holds seven views as final
 * fields: three ImageViews, two ConstraintLayouts and two TextViews. It declares no bindable
 * variables, so any content or visibility change is made by the caller on these fields. Instances
 * come from the inflate and bind factories, where each overload without a component forwards
 * DataBindingUtil.getDefaultComponent() to the deprecated overload of the same shape, which calls
 * ViewDataBinding.inflateInternal or bind with this layout id.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.layout_voice_helper_overlay: the floating voice helper, either the avatar
 * with its close and hide buttons or the listening strip.
 */
public abstract class LayoutVoiceHelperOverlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bgGif;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView ivClose;

  /**
   * Container layouts exposed directly, so a caller can show or hide a whole group without looking
   * up each child.
   */
  @NonNull
  public final ConstraintLayout layoutHelper;

  @NonNull
  public final ConstraintLayout layoutListener;

  @NonNull
  public final TextView tvExitListening;

  @NonNull
  public final TextView tvHide;

  /**
   * Views must arrive in exactly this parameter order, since several share a type and a swap would
   * still compile.
   */
  protected LayoutVoiceHelperOverlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bgGif,
      ImageView image,
      ImageView ivClose,
      ConstraintLayout layoutHelper,
      ConstraintLayout layoutListener,
      TextView tvExitListening,
      TextView tvHide) {
    // _localFieldCount sizes the table of observed fields held by ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are final, so each keeps the view it was given for the binding's whole life.
    this.bgGif = bgGif;
    this.image = image;
    this.ivClose = ivClose;
    this.layoutHelper = layoutHelper;
    this.layoutListener = layoutListener;
    this.tvExitListening = tvExitListening;
    this.tvHide = tvHide;
  }

  @NonNull
  public static LayoutVoiceHelperOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot false means root only lends layout parameters; the caller adds the returned
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceHelperOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end in this call or the one below, both fixed to
    // layout_voice_helper_overlay.
    return ViewDataBinding.<LayoutVoiceHelperOverlayBinding>inflateInternal(inflater, R.layout.layout_voice_helper_overlay, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutVoiceHelperOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutVoiceHelperOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root is detached.
    return ViewDataBinding.<LayoutVoiceHelperOverlayBinding>inflateInternal(inflater, R.layout.layout_voice_helper_overlay, null, false, component);
  }

  public static LayoutVoiceHelperOverlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutVoiceHelperOverlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from layout_voice_helper_overlay.
    return (LayoutVoiceHelperOverlayBinding)bind(component, view, R.layout.layout_voice_helper_overlay);
  }
}
