/*
 * Holds typed references to the six views of the dialog_voice_helper_close layout: a close icon, a
 * title container, two text views and the cancel and confirm text views. It offers the same
 * inflate and bind factories as the other bindings. The overloads without a component use the
 * default binding component and delegate to the overloads that take one, which pass the layout
 * resource to the ViewDataBinding base. A concrete subclass passes the located views to the
 * protected constructor.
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
 * Binding for R.layout.dialog_voice_helper_close: the dialog that turns the voice helper off.
 */
public abstract class DialogVoiceHelperCloseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Parameters arrive in the order ivClose, layoutTitle, tv1, tv2, tvCancel, tvConfirm. A subclass
   * must pass its bindings slots in exactly this order, whatever slot numbers the views hold.
   */
  protected DialogVoiceHelperCloseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivClose,
      ConstraintLayout layoutTitle,
      TextView tv1,
      TextView tv2,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.layoutTitle = layoutTitle;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogVoiceHelperCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceHelperCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogVoiceHelperCloseBinding>inflateInternal(inflater, R.layout.dialog_voice_helper_close, root, attachToRoot, component);
  }

  @NonNull
  public static DialogVoiceHelperCloseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogVoiceHelperCloseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the returned root, for
    // example as dialog content.
    return ViewDataBinding.<DialogVoiceHelperCloseBinding>inflateInternal(inflater, R.layout.dialog_voice_helper_close, null, false, component);
  }

  public static DialogVoiceHelperCloseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogVoiceHelperCloseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree came from dialog_voice_helper_close.
    return (DialogVoiceHelperCloseBinding)bind(component, view, R.layout.dialog_voice_helper_close);
  }
}
