/*
 * Keeps the map marker info window in step with a HomeWeatherMapViewModel. Six StateFlow
 * properties of the view model sit in local field slots 0 to 5, and a change to any of them sets
 * one dirty bit and leads to a rebind. executeBindings copies and clears the dirty mask under the
 * lock, and then, for each dirty group, reads the flow again, renews its registration and works
 * out the view values. The column type chooses which of two panels is visible, the rain list fills
 * the chart and shows or hides it, and the city name has its dots removed. setVm sets bit 0x40 and
 * invalidateAll sets bit 0x80, and every group mask contains both bits, so either call recomputes
 * every view.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel;
import com.solmevex.knowing_weather.net.pack.main.RainBean;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

public class LayoutHomeMapMarkerInfoWindowBindingImpl extends LayoutHomeMapMarkerInfoWindowBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // layout_content and iv_close have ids but no expressions, so they take slots 8 and 9;
        // slots 0 to 7 hold the root and the views that carry expressions.
        sViewsWithIds.put(R.id.layout_content, 8);
        sViewsWithIds.put(R.id.iv_close, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;

    public LayoutHomeMapMarkerInfoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 10 matches the highest slot, 9, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutHomeMapMarkerInfoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 6 matches the six StateFlow slots that onFieldChange handles,
        // and the casts follow the slot numbers in the id table.
        super(bindingComponent, root, 6
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.solmevex.knowing_weather.ui.view.GisRainChart) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        // mboundView2 and mboundView5 have no ids, are reached only through their slots, and are
        // the panels whose visibility the column type controls.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        // The bound views lose their inflation tags so that only the root carries this binding's
        // tag.
        this.rainChart.setTag(null);
        this.tvCityCt.setTag(null);
        this.tvCityDesc.setTag(null);
        this.tvCityName.setTag(null);
        this.tvRainFallDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the full-invalidation bit, and because every group mask in
                // executeBindings includes it, the next pass reloads every flow and every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 23 goes to setVm, and the value must be a HomeWeatherMapViewModel or
        // the cast throws; any other id returns false.
        if (23 == variableId) {
            setVm((com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Sets bit 0x40 under the lock because observer callbacks and executeBindings also
            // write mDirtyFlags.
            mDirtyFlags |= 0x40L;
        }
        // Observers of this binding learn that variable 23 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to
        // updateStateFlowRegistration, and slots 0 to 5 set bits 0x1, 0x2, 0x4, 0x8, 0x10 and 0x20
        // in turn; returning true tells the base class to request a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmTempDesc((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmTempTimeDesc((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmRainTipsList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.solmevex.knowing_weather.net.pack.main.RainBean> >) object, fieldId);
            case 3 :
                return onChangeVmRainTipsDesc((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmColumnType((kotlinx.coroutines.flow.MutableStateFlow<com.solmevex.knowing_weather.module.home.map.data.MapColumnType>) object, fieldId);
            case 5 :
                return onChangeVmCurrentCityName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets the bit and returns true; any other fieldId leaves the flags alone and
     * reports no change.
     */
    private boolean onChangeVmTempDesc(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmTempDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmTempTimeDesc(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmTempTimeDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRainTipsList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.solmevex.knowing_weather.net.pack.main.RainBean> > VmRainTipsList, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmRainTipsDesc(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmRainTipsDesc, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmColumnType(kotlinx.coroutines.flow.MutableStateFlow<com.solmevex.knowing_weather.module.home.map.data.MapColumnType> VmColumnType, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeVmCurrentCityName(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmCurrentCityName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The mask is copied and cleared in one locked step, so a change that arrives later in
        // this method sets a new bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once; if it is null, every flow stays null, every text is set to
        // null and the chart and both panels become GONE.
        HomeWeatherMapViewModel vm = mVm;
        java.lang.String vmTempDescGetValue = null;
        java.lang.String vmTempTimeDescGetValue = null;
        List<RainBean> vmRainTipsListGetValue = null;
        int vmRainTipsListSize0ViewVISIBLEViewGONE = 0;
        java.lang.String vmRainTipsDescGetValue = null;
        MapColumnType vmColumnTypeGetValue = null;
        boolean vmColumnTypeRainfall = false;
        int vmColumnTypeTemperatureViewVISIBLEViewGONE = 0;
        java.lang.String vmCurrentCityNameGetValueReplace = null;
        boolean vmColumnTypeRadar = false;
        int vmColumnTypeRainfallOrRadarViewVISIBLEViewGONE = 0;

        // 0xff covers the six field bits plus the view model bit and the full-invalidation bit,
        // and if none of them is set, no value is recomputed.
        if ((dirtyFlags & 0xffL) != 0) {

            if ((dirtyFlags & 0xc1L) != 0) {
                StateFlow<java.lang.String> vmTempDesc = null;
                if (vm != null) {
                    vmTempDesc = vm.getTempDesc();
                }
                // Renewing slot 0 moves the listener to the current view model's flow, and passing
                // null removes the slot's listener.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTempDesc);
                if (vmTempDesc != null) {
                    vmTempDescGetValue = vmTempDesc.getValue();
                }
            }
            if ((dirtyFlags & 0xc2L) != 0) {
                StateFlow<java.lang.String> vmTempTimeDesc = null;
                if (vm != null) {
                    vmTempTimeDesc = vm.getTempTimeDesc();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmTempTimeDesc);
                if (vmTempTimeDesc != null) {
                    vmTempTimeDescGetValue = vmTempTimeDesc.getValue();
                }
            }
            if ((dirtyFlags & 0xc4L) != 0) {
                StateFlow<List<RainBean>> vmRainTipsList = null;
                if (vm != null) {
                    vmRainTipsList = vm.getRainTipsList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmRainTipsList);
                if (vmRainTipsList != null) {
                    vmRainTipsListGetValue = vmRainTipsList.getValue();
                }
                // The chart is visible only for a non-null, non-empty list, so a list of size 0 or
                // a null list gives GONE.
                boolean vmRainTipsListSize0 = vmRainTipsListGetValue != null && vmRainTipsListGetValue.size() > 0;
                if((dirtyFlags & 0xc4L) != 0) {
                    if(vmRainTipsListSize0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                vmRainTipsListSize0ViewVISIBLEViewGONE = ((vmRainTipsListSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xc8L) != 0) {
                StateFlow<java.lang.String> vmRainTipsDesc = null;
                if (vm != null) {
                    vmRainTipsDesc = vm.getRainTipsDesc();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmRainTipsDesc);
                if (vmRainTipsDesc != null) {
                    vmRainTipsDescGetValue = vmRainTipsDesc.getValue();
                }
            }
            if ((dirtyFlags & 0xd0L) != 0) {
                MutableStateFlow<MapColumnType> vmColumnType = null;
                if (vm != null) {
                    vmColumnType = vm.getColumnType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmColumnType);
                if (vmColumnType != null) {
                    vmColumnTypeGetValue = vmColumnType.getValue();
                }
                // Enum constants are compared by identity, so a null column type matches none of
                // them.
                boolean vmColumnTypeTemperature = (vmColumnTypeGetValue) == (MapColumnType.TEMPERATURE);
                vmColumnTypeRainfall = (vmColumnTypeGetValue) == (MapColumnType.RAINFALL);
                // Bits 0x2000 and 0x1000 record whether the type is TEMPERATURE, and bits 0x800
                // and 0x400 record whether it is RAINFALL; 0x400 is what allows the RADAR check
                // below to run.
                if((dirtyFlags & 0xd0L) != 0) {
                    if(vmColumnTypeTemperature) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(vmColumnTypeRainfall) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                vmColumnTypeTemperatureViewVISIBLEViewGONE = ((vmColumnTypeTemperature) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0xe0L) != 0) {
                StateFlow<java.lang.String> vmCurrentCityName = null;
                if (vm != null) {
                    vmCurrentCityName = vm.getCurrentCityName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmCurrentCityName);
                java.lang.String vmCurrentCityNameGetValue = null;
                if (vmCurrentCityName != null) {
                    vmCurrentCityNameGetValue = vmCurrentCityName.getValue();
                }
                if (vmCurrentCityNameGetValue != null) {
                    // Every "." in the city name is removed, so "A.B." becomes "AB", and a null
                    // name stays null.
                    vmCurrentCityNameGetValueReplace = vmCurrentCityNameGetValue.replace(".", "");
                }
            }
        }
        // RADAR is only looked at when the column type is not RAINFALL
        if ((dirtyFlags & 0x400L) != 0) {
            vmColumnTypeRadar = (vmColumnTypeGetValue) == (MapColumnType.RADAR);
        }
        // With RAINFALL, bit 0x800 is set, RADAR is never tested and the result is true; with
        // RADAR, bit 0x400 is set and the RADAR check gives true; with TEMPERATURE or null, both
        // checks are false, so the panel is GONE.
        if ((dirtyFlags & 0xd0L) != 0) {
            boolean vmColumnTypeRainfallOrRadar = ((vmColumnTypeRainfall) ? (true) : (vmColumnTypeRadar));
            if((dirtyFlags & 0xd0L) != 0) {
                if(vmColumnTypeRainfallOrRadar) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            vmColumnTypeRainfallOrRadarViewVISIBLEViewGONE = ((vmColumnTypeRainfallOrRadar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // The temperature panel and the rainfall or radar panel depend on different enum
            // values, so at most one of them is visible, and neither is visible for null or any
            // other type.
            this.mboundView2.setVisibility(vmColumnTypeTemperatureViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(vmColumnTypeRainfallOrRadarViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            // The list, which may be null or empty, goes to the chart adapter before the chart's
            // visibility is set from the same list.
            com.solmevex.knowing_weather.databinding.adapter.CustomViewAdapter.setGisRainChartList(this.rainChart, vmRainTipsListGetValue);
            this.rainChart.setVisibility(vmRainTipsListSize0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // Each text view is updated only when its own flow bit, the view model bit or the
            // full-invalidation bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityCt, vmTempDescGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityDesc, vmTempTimeDescGetValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            // The city name view gets the value with its dots removed, not the raw flow value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCityName, vmCurrentCityNameGetValueReplace);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRainFallDesc, vmRainTipsDescGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.tempDesc
        flag 1 (0x2L): vm.tempTimeDesc
        flag 2 (0x4L): vm.rainTipsList
        flag 3 (0x8L): vm.rainTipsDesc
        flag 4 (0x10L): vm.columnType
        flag 5 (0x20L): vm.currentCityName
        flag 6 (0x40L): vm
        flag 7 (0x80L): null
        flag 8 (0x100L): vm.rainTipsList != null && vm.rainTipsList.size() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 9 (0x200L): vm.rainTipsList != null && vm.rainTipsList.size() > 0 ? android.view.View.VISIBLE : android.view.View.GONE
        flag 10 (0x400L): vm.columnType == MapColumnType.RAINFALL ? true : vm.columnType == MapColumnType.RADAR
        flag 11 (0x800L): vm.columnType == MapColumnType.RAINFALL ? true : vm.columnType == MapColumnType.RADAR
        flag 12 (0x1000L): vm.columnType == MapColumnType.TEMPERATURE ? android.view.View.VISIBLE : android.view.View.GONE
        flag 13 (0x2000L): vm.columnType == MapColumnType.TEMPERATURE ? android.view.View.VISIBLE : android.view.View.GONE
        flag 14 (0x4000L): vm.columnType == MapColumnType.RAINFALL || vm.columnType == MapColumnType.RADAR ? android.view.View.VISIBLE : android.view.View.GONE
        flag 15 (0x8000L): vm.columnType == MapColumnType.RAINFALL || vm.columnType == MapColumnType.RADAR ? android.view.View.VISIBLE : android.view.View.GONE
    flag mapping end*/
}
