/*
 * Holds typed references to the confirm and cancel text views of the radar analysis dialog layout
 * and provides static factories for the binding. The overloads without a component look up the
 * default binding component and delegate to the overloads that take one. Those overloads pass
 * R.layout.dialog_radar_analyze to the ViewDataBinding base. The concrete subclass supplies the
 * two views through the protected constructor.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.dialog_radar_analyze: the confirm and cancel buttons of the radar analysis
 * dialog.
 */
public abstract class DialogRadarAnalyzeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  /**
   * Only stores the views the subclass has already found. DialogRadarAnalyzeBindingImpl passes 0
   * for _localFieldCount because it observes no fields.
   */
  protected DialogRadarAnalyzeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCancel,
      TextView tvConfirm) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
  }

  @NonNull
  public static DialogRadarAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRadarAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies the layout parameters and the caller adds the
    // view to a hierarchy.
    return ViewDataBinding.<DialogRadarAnalyzeBinding>inflateInternal(inflater, R.layout.dialog_radar_analyze, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRadarAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRadarAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and does not attach, which suits content built for a dialog that the caller
    // installs itself.
    return ViewDataBinding.<DialogRadarAnalyzeBinding>inflateInternal(inflater, R.layout.dialog_radar_analyze, null, false, component);
  }

  public static DialogRadarAnalyzeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRadarAnalyzeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast holds only if the view's tree came from
    // dialog_radar_analyze.
    return (DialogRadarAnalyzeBinding)bind(component, view, R.layout.dialog_radar_analyze);
  }
}
