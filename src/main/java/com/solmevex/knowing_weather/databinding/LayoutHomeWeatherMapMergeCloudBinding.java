/*
 * Declares the binding type for the merge-cloud layout, which exposes one AppCompatSpinner and a
 * TemperatureHandler variable. The inflate and bind variants all go through ViewDataBinding with
 * R.layout.layout_home_weather_map_merge_cloud, and the variants without a component use
 * DataBindingUtil's default component. A subclass implements setHandler and decides what the
 * handler does for the views.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.TemperatureHandler;

public abstract class LayoutHomeWeatherMapMergeCloudBinding extends ViewDataBinding {

    /**
     * The spinner is set once by the constructor and cannot be replaced afterwards.
     */
    @NonNull
    public final AppCompatSpinner spinner;

    /**
     * This is written only through the subclass's setHandler and read through getHandler, and it
     * stays null until setHandler is called.
     */
    @Bindable
    protected TemperatureHandler mHandler;

    /**
     * _localFieldCount is the number of observable slots the subclass registers, and the spinner
     * arrives already cast.
     */
    protected LayoutHomeWeatherMapMergeCloudBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AppCompatSpinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.spinner = spinner;
    }
    /**
     * An implementation must store the handler in mHandler so that getHandler returns what was
     * set.
     */
    public abstract void setHandler(@Nullable TemperatureHandler Handler);
    @Nullable
    public TemperatureHandler getHandler() {
        return mHandler;
    }

    @NonNull
    public static LayoutHomeWeatherMapMergeCloudBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated views are added to root; if it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeWeatherMapMergeCloudBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates this layout with the given component and returns the binding
        // typed as this class.
        return ViewDataBinding.<LayoutHomeWeatherMapMergeCloudBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_cloud, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHomeWeatherMapMergeCloudBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeWeatherMapMergeCloudBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with a null parent and false, so the result is not attached to any container.
        return ViewDataBinding.<LayoutHomeWeatherMapMergeCloudBinding>inflateInternal(inflater, R.layout.layout_home_weather_map_merge_cloud, null, false, component);
    }
    @NonNull
    public static LayoutHomeWeatherMapMergeCloudBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeWeatherMapMergeCloudBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind resolves the binding for this layout id from the view, and the cast
        // narrows the result to this type.
        return (LayoutHomeWeatherMapMergeCloudBinding)bind(component, view, R.layout.layout_home_weather_map_merge_cloud);
    }
}
