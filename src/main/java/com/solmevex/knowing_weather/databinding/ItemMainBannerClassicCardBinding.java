/*
 * Holds final references to the fourteen views of the banner card layout and offers static ways to
 * obtain them. inflate builds new views from R.layout.item_main_banner_classic_card, and bind
 * wraps views that were already inflated. Every inflate overload ends in
 * ViewDataBinding.inflateInternal, and every bind overload ends in the base bind, both with that
 * layout id, from which the library builds the binding class for the layout. The overloads without
 * a component argument use DataBindingUtil.getDefaultComponent().
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Binding for R.layout.item_main_banner_classic_card: a travel card (name, remarks, weather, star
 * level) or, when it has an image, the advertisement image alone.
 */
public abstract class ItemMainBannerClassicCardBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consTravel;

  @NonNull
  public final ImageView ivCard;

  /**
   * The five stars are separate fields, ivStar1 to ivStar5, not a list, so code that shows a star
   * level has to address each one by name.
   */
  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageView ivTravelAd;

  @NonNull
  public final LinearLayout layTravelStart;

  @NonNull
  public final TextView tvCardContent;

  @NonNull
  public final TextView tvCardCt;

  @NonNull
  public final TextView tvCardMore;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardTitle;

  /**
   * _localFieldCount goes straight to the base class. ItemMainBannerClassicCardBindingImpl passes
   * 0 because this layout observes nothing. The fields are final and set only here, so they point
   * at the same views for the life of the binding.
   */
  protected ItemMainBannerClassicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consTravel,
      ImageView ivCard,
      ImageView ivStar1,
      ImageView ivStar2,
      ImageView ivStar3,
      ImageView ivStar4,
      ImageView ivStar5,
      ImageView ivTravelAd,
      LinearLayout layTravelStart,
      TextView tvCardContent,
      TextView tvCardCt,
      TextView tvCardMore,
      TextView tvCardName,
      TextView tvCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consTravel = consTravel;
    this.ivCard = ivCard;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivTravelAd = ivTravelAd;
    this.layTravelStart = layTravelStart;
    this.tvCardContent = tvCardContent;
    this.tvCardCt = tvCardCt;
    this.tvCardMore = tvCardMore;
    this.tvCardName = tvCardName;
    this.tvCardTitle = tvCardTitle;
  }

  /**
   * With attachToRoot true the new views are added to root. With false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ItemMainBannerClassicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBannerClassicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The three-argument overload also lands here, so root and attachToRoot are the only
    // differences between the parent-aware inflate calls.
    return ViewDataBinding.<ItemMainBannerClassicCardBinding>inflateInternal(inflater, R.layout.item_main_banner_classic_card, root, attachToRoot, component);
  }

  @NonNull
  public static ItemMainBannerClassicCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes to the two-argument overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemMainBannerClassicCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and false, so the card comes back detached, without layout parameters
    // from any parent.
    return ViewDataBinding.<ItemMainBannerClassicCardBinding>inflateInternal(inflater, R.layout.item_main_banner_classic_card, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of creating new views.
   */
  public static ItemMainBannerClassicCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMainBannerClassicCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view. The cast then gives this
    // abstract type to callers.
    return (ItemMainBannerClassicCardBinding)bind(component, view, R.layout.item_main_banner_classic_card);
  }
}
