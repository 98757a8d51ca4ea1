/*
 * Holds typed references to the five views of the activity_zhqx layout and provides static
 * factories that build the binding. The inflate and bind overloads without a component fetch the
 * default binding component and pass it to the overloads that take one. Those overloads hand the
 * layout resource to the ViewDataBinding base. The concrete subclass finds the views and passes
 * them in through the protected constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.activity_zhqx: the notification-access tip and the two app lists.
 */
public abstract class ActivityZhqxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvAllow;

  @NonNull
  public final RecyclerView rvOther;

  @NonNull
  public final TextView tvAllowTitle;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvPermission;

  /**
   * The subclass has already located each view, so this constructor only stores them.
   * _localFieldCount is the number of observable slots the base class reserves;
   * ActivityZhqxBindingImpl passes 0 because the layout observes nothing.
   */
  protected ActivityZhqxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvAllow, RecyclerView rvOther, TextView tvAllowTitle, TextView tvOtherTitle,
      TextView tvPermission) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvAllow = rvAllow;
    this.rvOther = rvOther;
    this.tvAllowTitle = tvAllowTitle;
    this.tvOtherTitle = tvOtherTitle;
    this.tvPermission = tvPermission;
  }

  @NonNull
  public static ActivityZhqxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhqxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // supplies the layout parameters for the new root view.
    return ViewDataBinding.<ActivityZhqxBinding>inflateInternal(inflater, R.layout.activity_zhqx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityZhqxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityZhqxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<ActivityZhqxBinding>inflateInternal(inflater, R.layout.activity_zhqx, null, false, component);
  }

  public static ActivityZhqxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityZhqxBinding bind(@NonNull View view, @Nullable Object component) {
    // Works on a view that is already inflated. The cast holds only if that view's tree came from
    // activity_zhqx.
    return (ActivityZhqxBinding)bind(component, view, R.layout.activity_zhqx);
  }
}
