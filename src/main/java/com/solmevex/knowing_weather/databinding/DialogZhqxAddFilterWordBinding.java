/*
 * Exposes the six views of the dialog_zhqx_add_filter_word layout as final fields: an EditText,
 * two plain views and three text views. It also offers static entry points that turn that layout
 * into a binding. The inflate overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call inflateInternal with the layout
 * id. bind wraps a view that is already inflated, and a concrete subclass supplies the views
 * through the protected constructor.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public abstract class DialogZhqxAddFilterWordBinding extends ViewDataBinding {
  @NonNull
  public final EditText etWord;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * Each view reference is assigned once here. _localFieldCount tells the base class how many
   * observable slots to keep; the subclass in this package passes 0.
   */
  protected DialogZhqxAddFilterWordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etWord, View line1, View line2, TextView tvCancel, TextView tvConfirm,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etWord = etWord;
    this.line1 = line1;
    this.line2 = line2;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogZhqxAddFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZhqxAddFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go straight to the inflater: true adds the new tree to root, while
    // false uses root only for layout params.
    return ViewDataBinding.<DialogZhqxAddFilterWordBinding>inflateInternal(inflater, R.layout.dialog_zhqx_add_filter_word, root, attachToRoot, component);
  }

  @NonNull
  public static DialogZhqxAddFilterWordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogZhqxAddFilterWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the returned root view has no parent, and the caller must
    // add it itself.
    return ViewDataBinding.<DialogZhqxAddFilterWordBinding>inflateInternal(inflater, R.layout.dialog_zhqx_add_filter_word, null, false, component);
  }

  public static DialogZhqxAddFilterWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogZhqxAddFilterWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the base class pick the binding class for this layout and wrap the
    // existing view instead of inflating a new one.
    return (DialogZhqxAddFilterWordBinding)bind(component, view, R.layout.dialog_zhqx_add_filter_word);
  }
}
