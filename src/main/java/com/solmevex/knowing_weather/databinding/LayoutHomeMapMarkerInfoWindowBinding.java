/*
 * Declares the binding type for the map marker info window layout: a close icon, a content
 * container, a rain chart and four text views, plus the HomeWeatherMapViewModel those views show.
 * Callers get an instance from inflate or bind, which all go through ViewDataBinding with
 * R.layout.layout_home_map_marker_info_window. The variants without a component pass
 * DataBindingUtil's default component. A subclass implements setVm and decides how the view
 * model's values reach the views.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel;

public abstract class LayoutHomeMapMarkerInfoWindowBinding extends ViewDataBinding {

    /**
     * The view fields are final and are set once by the constructor from views the subclass has
     * already found and cast.
     */
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;
    @NonNull
    public final com.solmevex.knowing_weather.ui.view.GisRainChart rainChart;
    @NonNull
    public final TextView tvCityCt;
    @NonNull
    public final TextView tvCityDesc;
    @NonNull
    public final TextView tvCityName;
    @NonNull
    public final TextView tvRainFallDesc;

    /**
     * This is written only through the subclass's setVm and read back through getVm, and it stays
     * null until setVm is called.
     */
    @Bindable
    protected HomeWeatherMapViewModel mVm;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register,
     * and the views arrive already cast to their types.
     */
    protected LayoutHomeMapMarkerInfoWindowBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivClose, androidx.constraintlayout.widget.ConstraintLayout layoutContent,
        com.solmevex.knowing_weather.ui.view.GisRainChart rainChart, TextView tvCityCt, TextView tvCityDesc,
        TextView tvCityName, TextView tvRainFallDesc) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.layoutContent = layoutContent;
        this.rainChart = rainChart;
        this.tvCityCt = tvCityCt;
        this.tvCityDesc = tvCityDesc;
        this.tvCityName = tvCityName;
        this.tvRainFallDesc = tvRainFallDesc;
    }
    /**
     * An implementation must store the view model in mVm so that getVm returns what was set.
     */
    public abstract void setVm(@Nullable HomeWeatherMapViewModel Vm);
    @Nullable
    public HomeWeatherMapViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static LayoutHomeMapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the inflated layout is added to root; if it is false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeMapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout with this component and returns the binding typed as
        // this class.
        return ViewDataBinding.<LayoutHomeMapMarkerInfoWindowBinding>inflateInternal(inflater, R.layout.layout_home_map_marker_info_window, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutHomeMapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeMapMarkerInfoWindowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null root and false means the returned binding's root is not attached to any
        // parent.
        return ViewDataBinding.<LayoutHomeMapMarkerInfoWindowBinding>inflateInternal(inflater, R.layout.layout_home_map_marker_info_window, null, false, component);
    }
    @NonNull
    public static LayoutHomeMapMarkerInfoWindowBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutHomeMapMarkerInfoWindowBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The base bind looks up the binding for the layout id, and the cast narrows the result to
        // this type.
        return (LayoutHomeMapMarkerInfoWindowBinding)bind(component, view, R.layout.layout_home_map_marker_info_window);
    }
}
