/*
 * Holds final, typed references to the views of layout_main_controller_databinding_sstq, plus
 * three bindable variables: an adapter, an entity and a layout manager. Their setters are
 * abstract, so a subclass supplies them. A binding comes either from the inflate overloads, which
 * inflate that layout through ViewDataBinding.inflateInternal, or from bind, which wraps a view
 * already inflated from it. Either way the result is a concrete subclass whose constructor passes
 * each located view to the constructor here. The non-deprecated overloads fetch DataBindingUtil's
 * default component and then delegate to their deprecated counterparts. Nothing in this class
 * assigns the three variable fields, so the getters return null until a subclass setter writes
 * them.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.solmevex.knowing_weather.module.home.classic.ui.adapter.MainWarnAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.databinding.entity.SstqEntity;

/**
 * Abstract because setEntity, setAdapter and setLayoutManager have no body here, so callers always
 * hold a subclass instance returned by inflate or bind.
 */
public abstract class LayoutMainControllerDatabindingSstqBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consCommons;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consCommonsOld;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout consSstq;
    @NonNull
    public final android.widget.ImageView ivAqi;
    @NonNull
    public final android.widget.ImageView ivCircle;
    @NonNull
    public final android.widget.ImageView ivMainCt;
    @NonNull
    public final android.widget.ImageView ivMainCtDown;
    @NonNull
    public final android.widget.ImageView ivMainCtUp;
    @NonNull
    public final android.widget.ImageView ivMainRain;
    @NonNull
    public final android.widget.ImageView ivMainVis;
    @NonNull
    public final android.widget.ImageView ivMainWind;
    @NonNull
    public final android.widget.ImageView ivRichu;
    @NonNull
    public final android.widget.ImageView ivRiluo;
    @NonNull
    public final android.widget.ImageView ivSstqTqzs;
    @NonNull
    public final android.widget.ImageView ivSstqWarn;
    @NonNull
    public final android.widget.ImageView ivWeatherIcon;
    @NonNull
    public final android.widget.ImageView ivZhcy;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layDesc;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layMainAqi;
    /**
     * Typed as a plain View, unlike the other fields, so only View methods are reachable on it
     * without a cast.
     */
    @NonNull
    public final android.view.View lineCenter;
    /**
     * The RecyclerView field, and the mAdapter and mLayoutManager variables declared below, are
     * separate members. Nothing in this class sets the adapter or layout manager on this view.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvWarn;
    @NonNull
    public final android.widget.TextView tvExtremum;
    @NonNull
    public final android.widget.TextView tvMainAqi;
    @NonNull
    public final android.widget.TextView tvMainCt;
    @NonNull
    public final android.widget.TextView tvMainCtHigh;
    @NonNull
    public final android.widget.TextView tvMainCtLow;
    @NonNull
    public final android.widget.TextView tvMainCtTitle;
    @NonNull
    public final android.widget.TextView tvMainRain;
    @NonNull
    public final android.widget.TextView tvMainVis;
    @NonNull
    public final android.widget.TextView tvMainWeatherDesc;
    @NonNull
    public final android.widget.TextView tvMainWind;
    @NonNull
    public final android.widget.TextView tvRainTitle;
    @NonNull
    public final android.widget.TextView tvRichuTime;
    @NonNull
    public final android.widget.TextView tvRiluoTime;
    @NonNull
    public final android.widget.TextView tvTgCt;
    @NonNull
    public final android.widget.TextView tvUnit;
    @NonNull
    public final android.widget.TextView tvUpdateTime;
    @NonNull
    public final android.widget.TextView tvVisTitle;
    @NonNull
    public final android.widget.TextView tvWeatherDesc2;
    @Bindable
    protected MainWarnAdapter mAdapter;
    /**
     * The entity the layout reads. It stays null until setEntity assigns it in the subclass.
     */
    @Bindable
    protected SstqEntity mEntity;
    /**
     * Bindable like the adapter. It stays null until setLayoutManager assigns it in the subclass.
     */
    @Bindable
    protected androidx.recyclerview.widget.RecyclerView.LayoutManager mLayoutManager;

    /**
     * _localFieldCount goes straight to ViewDataBinding and sets how many observable fields it
     * tracks. Every view argument is stored once in a final field, so the references stay fixed
     * for the life of the binding.
     */
    protected LayoutMainControllerDatabindingSstqBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.Barrier barrier
        , androidx.constraintlayout.widget.ConstraintLayout consCommons
        , androidx.constraintlayout.widget.ConstraintLayout consCommonsOld
        , androidx.constraintlayout.widget.ConstraintLayout consSstq
        , android.widget.ImageView ivAqi
        , android.widget.ImageView ivCircle
        , android.widget.ImageView ivMainCt
        , android.widget.ImageView ivMainCtDown
        , android.widget.ImageView ivMainCtUp
        , android.widget.ImageView ivMainRain
        , android.widget.ImageView ivMainVis
        , android.widget.ImageView ivMainWind
        , android.widget.ImageView ivRichu
        , android.widget.ImageView ivRiluo
        , android.widget.ImageView ivSstqTqzs
        , android.widget.ImageView ivSstqWarn
        , android.widget.ImageView ivWeatherIcon
        , android.widget.ImageView ivZhcy
        , androidx.constraintlayout.widget.ConstraintLayout layDesc
        , androidx.constraintlayout.widget.ConstraintLayout layMainAqi
        , android.view.View lineCenter
        , androidx.recyclerview.widget.RecyclerView rvWarn
        , android.widget.TextView tvExtremum
        , android.widget.TextView tvMainAqi
        , android.widget.TextView tvMainCt
        , android.widget.TextView tvMainCtHigh
        , android.widget.TextView tvMainCtLow
        , android.widget.TextView tvMainCtTitle
        , android.widget.TextView tvMainRain
        , android.widget.TextView tvMainVis
        , android.widget.TextView tvMainWeatherDesc
        , android.widget.TextView tvMainWind
        , android.widget.TextView tvRainTitle
        , android.widget.TextView tvRichuTime
        , android.widget.TextView tvRiluoTime
        , android.widget.TextView tvTgCt
        , android.widget.TextView tvUnit
        , android.widget.TextView tvUpdateTime
        , android.widget.TextView tvVisTitle
        , android.widget.TextView tvWeatherDesc2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.consCommons = consCommons;
        this.consCommonsOld = consCommonsOld;
        this.consSstq = consSstq;
        this.ivAqi = ivAqi;
        this.ivCircle = ivCircle;
        this.ivMainCt = ivMainCt;
        this.ivMainCtDown = ivMainCtDown;
        this.ivMainCtUp = ivMainCtUp;
        this.ivMainRain = ivMainRain;
        this.ivMainVis = ivMainVis;
        this.ivMainWind = ivMainWind;
        this.ivRichu = ivRichu;
        this.ivRiluo = ivRiluo;
        this.ivSstqTqzs = ivSstqTqzs;
        this.ivSstqWarn = ivSstqWarn;
        this.ivWeatherIcon = ivWeatherIcon;
        this.ivZhcy = ivZhcy;
        this.layDesc = layDesc;
        this.layMainAqi = layMainAqi;
        this.lineCenter = lineCenter;
        this.rvWarn = rvWarn;
        this.tvExtremum = tvExtremum;
        this.tvMainAqi = tvMainAqi;
        this.tvMainCt = tvMainCt;
        this.tvMainCtHigh = tvMainCtHigh;
        this.tvMainCtLow = tvMainCtLow;
        this.tvMainCtTitle = tvMainCtTitle;
        this.tvMainRain = tvMainRain;
        this.tvMainVis = tvMainVis;
        this.tvMainWeatherDesc = tvMainWeatherDesc;
        this.tvMainWind = tvMainWind;
        this.tvRainTitle = tvRainTitle;
        this.tvRichuTime = tvRichuTime;
        this.tvRiluoTime = tvRiluoTime;
        this.tvTgCt = tvTgCt;
        this.tvUnit = tvUnit;
        this.tvUpdateTime = tvUpdateTime;
        this.tvVisTitle = tvVisTitle;
        this.tvWeatherDesc2 = tvWeatherDesc2;
    }

    /**
     * Abstract: the subclass decides how a new entity reaches the views, and this class only
     * exposes the stored value through getEntity.
     */
    public abstract void setEntity(@Nullable SstqEntity Entity);
    @Nullable
    public SstqEntity getEntity() {
        return mEntity;
    }

    public abstract void setAdapter(@Nullable MainWarnAdapter Adapter);
    @Nullable
    public MainWarnAdapter getAdapter() {
        return mAdapter;
    }

    public abstract void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager LayoutManager);
    @Nullable
    public androidx.recyclerview.widget.RecyclerView.LayoutManager getLayoutManager() {
        return mLayoutManager;
    }

    /**
     * Uses the default component from DataBindingUtil. When attachToRoot is false, root only
     * supplies layout parameters and the inflated view is not added to it.
     */
    @NonNull
    public static LayoutMainControllerDatabindingSstqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainControllerDatabindingSstqBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout by resource id and returns its binding, typed
        // through the explicit type argument. A component passed here replaces the default one.
        return androidx.databinding.ViewDataBinding.<LayoutMainControllerDatabindingSstqBinding>inflateInternal(inflater, com.solmevex.knowing_weather.R.layout.layout_main_controller_databinding_sstq, root, attachToRoot, component);
    }

    @NonNull
    public static LayoutMainControllerDatabindingSstqBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutMainControllerDatabindingSstqBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false matches the parent-less overload above. Only the component
        // differs from the three-argument inflate.
        return androidx.databinding.ViewDataBinding.<LayoutMainControllerDatabindingSstqBinding>inflateInternal(inflater, com.solmevex.knowing_weather.R.layout.layout_main_controller_databinding_sstq, null, false, component);
    }

    /**
     * Wraps a view that is already inflated instead of inflating a new one, using the default
     * component.
     */
    public static LayoutMainControllerDatabindingSstqBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutMainControllerDatabindingSstqBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the library which binding to build for the view, and the cast
        // assumes the result belongs to layout_main_controller_databinding_sstq.
        return (LayoutMainControllerDatabindingSstqBinding)bind(component, view, com.solmevex.knowing_weather.R.layout.layout_main_controller_databinding_sstq);
    }
}
