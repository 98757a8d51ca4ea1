/*
 * Binding base for the warning dialog layout. It exposes five views and a bindable
 * WarnDialogViewModel reference, and its static helpers inflate or bind
 * R.layout.activity_home_warn_dialog through ViewDataBinding. The concrete subclass that the
 * library returns implements setVm, which is the route by which mVm is filled. Callers set the
 * view model after inflating so the dialog text can follow it.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.WarnDialogViewModel;

/**
 * Binding for R.layout.activity_home_warn_dialog: the warning dialog whose title and content follow
 * the view model.
 */
public abstract class ActivityHomeWarnDialogBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ivWarnClose;

  @NonNull
  public final ConstraintLayout layoutTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDialogUserComfirm;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected WarnDialogViewModel mVm;

  /**
   * The views arrive already found and cast, and are only stored here after ViewDataBinding is set
   * up.
   */
  protected ActivityHomeWarnDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout ivWarnClose,
      ConstraintLayout layoutTitle,
      TextView tvContent,
      TextView tvDialogUserComfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWarnClose = ivWarnClose;
    this.layoutTitle = layoutTitle;
    this.tvContent = tvContent;
    this.tvDialogUserComfirm = tvDialogUserComfirm;
    this.tvTitle = tvTitle;
  }

  /**
   * Abstract, so each concrete binding decides how storing the model triggers a rebind. null is
   * accepted.
   */
  public abstract void setVm(@Nullable WarnDialogViewModel vm);

  @Nullable
  public WarnDialogViewModel getVm() {
    // Returns the model last stored in mVm, or null before any model has been set.
    return mVm;
  }

  @NonNull
  public static ActivityHomeWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component. With attachToRoot true, the inflated root is added
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeWarnDialogBinding>inflateInternal(inflater, R.layout.activity_home_warn_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHomeWarnDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityHomeWarnDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is not attached and must be added by the caller.
    return ViewDataBinding.<ActivityHomeWarnDialogBinding>inflateInternal(inflater, R.layout.activity_home_warn_dialog, null, false, component);
  }

  public static ActivityHomeWarnDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityHomeWarnDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_home_warn_dialog layout. The cast assumes that
    // the library maps it to this type.
    return (ActivityHomeWarnDialogBinding)bind(component, view, R.layout.activity_home_warn_dialog);
  }
}
