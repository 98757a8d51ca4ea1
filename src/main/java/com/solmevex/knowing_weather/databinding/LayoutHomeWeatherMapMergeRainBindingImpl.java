/*
 * Binds a rain-layer control row to a RainFallHandler and a HomeWeatherMapViewModel. A checkbox
 * mirrors the handler's isChecked flow in both directions. The spinner and the time text are shown
 * only while that flag is true, and the text shows the view model's stationUpdateTime. Setters and
 * flow callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits under the lock and rewrites only the views whose inputs changed.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBindingKtx;

/**
 * Concrete binding for the rain layout; the base class it extends holds the view fields and the
 * mHandler and mVm slots written here.
 */
public class LayoutHomeWeatherMapMergeRainBindingImpl extends LayoutHomeWeatherMapMergeRainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both tables are null, so mapBindings works with no included layouts and no extra id-only
        // views.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public LayoutHomeWeatherMapMergeRainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps the roots into three binding slots, which the private constructor casts in order to
        // the checkbox, the spinner and the text view.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeWeatherMapMergeRainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the count of observed local fields: handler.isChecked under id 0 and
        // vm.stationUpdateTime under id 1.
        super(bindingComponent, roots[0]
            , 2
            , ((android.widget.CheckBox) bindings[0])
            , ((androidx.appcompat.widget.AppCompatSpinner) bindings[1])
            , ((android.widget.TextView) bindings[2])
            );
        // The tags used to find these views during mapping are cleared once the views are held in
        // fields.
        this.rbZd.setTag(null);
        this.spinnerTime.setTag(null);
        this.tvZdzTime.setTag(null);
        setRootTag(roots);
        // Leaves only the full-refresh bit set, so the first executeBindings reads every input and
        // installs the checkbox listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 passes both masks, 0x15 and 0x1a, and also the listener check, so the next
                // pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one set by a flow change that has not been
            // applied yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the id setHandler reports through notifyPropertyChanged, and 23 is the id setVm
        // reports. Any other id leaves state untouched and returns false.
        if (10 == variableId) {
            setHandler((com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.RainFallHandler) variable);
        }
        else if (23 == variableId) {
            setVm((com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.RainFallHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 falls only under mask 0x15, so a new handler refreshes the checkbox and the
            // visibilities but not the time text.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel Vm) {
        this.mVm = (com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel) Vm;
        synchronized(this) {
            // Bit 0x8 falls only under mask 0x1a. For example, 0x8 & 0x15 is 0 while 0x8 & 0x1a is
            // 0x8, so only the time text is refreshed.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the handler's checked flow and id 1 is the view model's time flow,
        // matching the ids passed to updateStateFlowRegistration. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerIsChecked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStationUpdateTime((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerIsChecked(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> HandlerIsChecked, int fieldId) {
        // Only fieldId 0 sets the checked bit 0x1; any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStationUpdateTime(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmStationUpdateTime, int fieldId) {
        // Same rule for the time flow, whose bit 0x2 is covered by mask 0x1a.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags in one locked step means a change that arrives during
        // this pass sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStationUpdateTimeGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIsStationEnableGetValueViewVISIBLEViewGONE = 0;
        com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.RainFallHandler handler = mHandler;
        com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel vm = mVm;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> handlerIsChecked = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHandlerIsCheckedGetValue = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmStationUpdateTime = null;
        java.lang.Boolean javaLangBooleanHandlerIsCheckedGetValue = null;

        // Mask 0x15 covers the checked flow (0x1), a new handler (0x4) and a full refresh (0x10).
        if ((dirtyFlags & 0x15L) != 0) {



                if (handler != null) {
                    // read handler.isChecked
                    handlerIsChecked = handler.isChecked();
                }
                // Points the id 0 observation at whatever flow the current handler exposes; with
                // no handler, null is passed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, handlerIsChecked);


                // A null handler, flow or value leaves the Boolean null, which safeUnbox turns
                // into false: the checkbox clears and both views become GONE.
                if (handlerIsChecked != null) {
                    // read handler.isChecked.getValue()
                    javaLangBooleanHandlerIsCheckedGetValue = handlerIsChecked.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(handler.isChecked.getValue())
                androidxDatabindingViewDataBindingSafeUnboxHandlerIsCheckedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(javaLangBooleanHandlerIsCheckedGetValue);
            if((dirtyFlags & 0x15L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHandlerIsCheckedGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(handler.isChecked.getValue()) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxVmIsStationEnableGetValueViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHandlerIsCheckedGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1a covers the time flow (0x2), a new view model (0x8) and a full refresh (0x10).
        if ((dirtyFlags & 0x1aL) != 0) {

                if (vm != null) {
                    // read vm.stationUpdateTime
                    vmStationUpdateTime = vm.getStationUpdateTime();
                }
                // Observation is kept under id 1, the id that onFieldChange routes to the
                // time-change method.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmStationUpdateTime);


                // With no view model or no flow, the string stays null and the text view is given
                // null.
                if (vmStationUpdateTime != null) {
                    // read vm.stationUpdateTime.getValue()
                    vmStationUpdateTimeGetValue = vmStationUpdateTime.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The checkbox and both visibilities are written together because all three come from
            // the same unboxed flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbZd, androidxDatabindingViewDataBindingSafeUnboxHandlerIsCheckedGetValue);
            this.spinnerTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsStationEnableGetValueViewVISIBLEViewGONE);
            this.tvZdzTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsStationEnableGetValueViewVISIBLEViewGONE);
        }
        // The inverse listener is attached only on a full refresh, which the constructor triggers
        // through invalidateAll, so ordinary changes do not reinstall it.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbZd, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbZdandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvZdzTime, vmStationUpdateTimeGetValue);
        }
    }
    /**
     * Carries user taps back into handler.isChecked. Setting the flow fires onFieldChange id 0,
     * which sets 0x1, and the rebind then updates the visibilities. If the handler or its flow is
     * null, the tap is not stored.
     */
    private InverseBindingListener rbZdandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.isChecked
            //         is handler.isChecked.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = rbZd.isChecked();
            // localize variables for thread safety
            // handler.isChecked != null
            boolean handlerIsCheckedJavaLangObjectNull = false;
            // handler.isChecked
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> handlerIsChecked = null;
            // handler
            com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.RainFallHandler handler = mHandler;

            if (handler != null) {
                // read handler.isChecked
                handlerIsChecked = handler.isChecked();
            }

            handlerIsCheckedJavaLangObjectNull = (handlerIsChecked) != (null);
            if (handlerIsCheckedJavaLangObjectNull) {




                handlerIsChecked.setValue(((boolean) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.isChecked
        flag 1 (0x2L): vm.stationUpdateTime
        flag 2 (0x4L): handler
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(handler.isChecked.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(handler.isChecked.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
