/*
 * Holds the single image view of the banner pager item layout and provides static inflate and bind
 * factories for it. The overloads without a component fetch the default binding component and
 * delegate to the overloads that take one. Those overloads give R.layout.item_banner_image_pager
 * to the ViewDataBinding base. A concrete subclass supplies the image view through the protected
 * constructor.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.item_banner_image_pager: one banner image.
 */
public abstract class ItemBannerImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iv;

  /**
   * Only stores the located view. ItemBannerImagePagerBindingImpl passes 0 for _localFieldCount
   * because nothing is observed.
   */
  protected ItemBannerImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iv = iv;
  }

  @NonNull
  public static ItemBannerImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. This is the usual choice when
    // an adapter creates item views that the pager attaches later.
    return ViewDataBinding.<ItemBannerImagePagerBinding>inflateInternal(inflater, R.layout.item_banner_image_pager, root, attachToRoot, component);
  }

  @NonNull
  public static ItemBannerImagePagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemBannerImagePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no layout parameters from a container, and does not attach.
    return ViewDataBinding.<ItemBannerImagePagerBinding>inflateInternal(inflater, R.layout.item_banner_image_pager, null, false, component);
  }

  public static ItemBannerImagePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBannerImagePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view whose tree came from item_banner_image_pager.
    return (ItemBannerImagePagerBinding)bind(component, view, R.layout.item_banner_image_pager);
  }
}
