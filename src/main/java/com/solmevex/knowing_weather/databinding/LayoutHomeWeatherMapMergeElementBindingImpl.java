/*
 * Keeps the element layout in step with two observable flows: the checked state on the
 * ElementHandler and the station update time on the HomeWeatherMapViewModel. Setters and flow
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots
 * those bits and refreshes only the view groups they name. The checkbox is two-way: the inverse
 * listener writes user toggles back into the handler flow, and that flow drives the checkbox state
 * and the visibility of the spinner and the time label. Outside construction, every access to
 * mDirtyFlags holds the instance lock.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class LayoutHomeWeatherMapMergeElementBindingImpl extends LayoutHomeWeatherMapMergeElementBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener rbZdandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of handler.isChecked
            //         is handler.isChecked.setValue(callbackArg_0)
            boolean callbackArg_0 = rbZd.isChecked();
            // localize variables for thread safety
            // handler
            com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.ElementHandler handler = mHandler;
            // handler.isChecked
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> handlerIsChecked = null;
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler.isChecked != null
            boolean handlerSetIsCheckedJavaLangObjectNull = false;

            // handler != null
            handlerJavaLangObjectNull = (handler) != (null);
            // handler != null
            if (handlerJavaLangObjectNull) {

                // handler.isChecked
                handlerIsChecked = handler.isChecked();

                // handler.isChecked != null
                handlerSetIsCheckedJavaLangObjectNull = (handlerIsChecked) != (null);
                // handler.isChecked != null
                if (handlerSetIsCheckedJavaLangObjectNull) {
                    // handler.isChecked.setValue(callbackArg_0)
                    handlerIsChecked.setValue(callbackArg_0);
                }
            }
        }
    };
    /**
     * Each bit is a pending job: 0x1 handler flow value, 0x2 vm flow value, 0x4 handler replaced,
     * 0x8 vm replaced, 0x10 full refresh. The constructor's invalidateAll replaces the -1 start
     * with 0x10.
     */
    private long mDirtyFlags = -1L;

    public LayoutHomeWeatherMapMergeElementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] root) {
        // The layout has several root views, so they arrive as an array. mapBindings fills three
        // slots in the order checkbox, spinner, time label.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeWeatherMapMergeElementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
        // root[0] becomes the base root. The count 2 reserves observer slots 0 and 1 for the two
        // flows watched in executeBindings.
        super(bindingComponent, root[0], 2
            , (android.widget.CheckBox) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.rbZd.setTag(null);
        this.spinnerTime.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x10 alone already lies in both masks 0x15
                // and 0x1a and also gates the listener setup.
                mDirtyFlags = 0x10L;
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
        // Ids 10 and 23 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false, which tells the caller the variable does not belong to this layout.
        if (10 == variableId) {
            setHandler((com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.ElementHandler) variable);
        }
        else if (23 == variableId) {
            setVm((com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.ElementHandler Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // This re-runs only the handler group (mask 0x15), which also moves the flow observer
            // to the new handler's isChecked.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setVm(@Nullable com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // This re-runs only the vm group (mask 0x1a), which re-registers the observer on the
            // new view model's stationUpdateTime.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateStateFlowRegistration calls: 0 is the handler flow and 1 is the vm
        // flow. A true result makes the base class schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerIsChecked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStationUpdateTime((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerIsChecked(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> HandlerIsChecked, int fieldId) {
        // fieldId 0 is the whole-value change that a flow reports. Other ids cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStationUpdateTime(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmStationUpdateTime, int fieldId) {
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
        synchronized(this) {
            // The flags are snapshotted and cleared under the lock, so a change that lands while
            // views update sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.ElementHandler handler = mHandler;
        boolean handlerIsCheckedGetValueJavaLangObject = false;
        com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel vm = mVm;
        int handlerIsCheckedGetValueViewVISIBLEViewGONE = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmStationUpdateTime = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> handlerIsChecked = null;
        java.lang.String vmStationUpdateTimeGetValue = null;
        java.lang.Boolean handlerIsCheckedGetValue = null;

        // With a null handler, or a flow holding null, safeUnbox gives false. The checkbox is then
        // cleared and the spinner and time label become GONE.
        if ((dirtyFlags & 0x15L) != 0) {


            // read handler.isChecked
            handlerIsChecked = ((handler) != null) ? handler.isChecked() : null;

            // Moves observer slot 0 to the current flow and drops the previous one. Passing null
            // just stops observing.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, handlerIsChecked);


            // read handler.isChecked != null ? handler.isChecked.getValue() : null
            handlerIsCheckedGetValue = ((handlerIsChecked) != null) ? handlerIsChecked.getValue() : null;
            // read androidx.databinding.ViewDataBinding.safeUnbox(handler.isChecked != null ? handler.isChecked.getValue() : null)
            handlerIsCheckedGetValueJavaLangObject = androidx.databinding.ViewDataBinding.safeUnbox(handlerIsCheckedGetValue);
            if ((dirtyFlags & 0x15L) != 0) {
                if(handlerIsCheckedGetValueJavaLangObject) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read androidx.databinding.ViewDataBinding.safeUnbox(handler.isChecked != null ? handler.isChecked.getValue() : null) ? android.view.View.VISIBLE : android.view.View.GONE
            handlerIsCheckedGetValueViewVISIBLEViewGONE = ((handlerIsCheckedGetValueJavaLangObject) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // A null view model or flow leaves the label text null.
        if ((dirtyFlags & 0x1aL) != 0) {



                // read vm.stationUpdateTime
                vmStationUpdateTime = (vm != null) ? vm.getStationUpdateTime() : null;
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmStationUpdateTime);


                if (vmStationUpdateTime != null) {
                    // read vm.stationUpdateTime.getValue()
                    vmStationUpdateTimeGetValue = vmStationUpdateTime.getValue();
                }
        }
        if ((dirtyFlags & 0x15L) != 0) {

            // The adapter calls setChecked only when the state differs, so echoing a value that
            // came from the inverse listener does not fire it again.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbZd, handlerIsCheckedGetValueJavaLangObject);
            this.spinnerTime.setVisibility(handlerIsCheckedGetValueViewVISIBLEViewGONE);
            this.tvTime.setVisibility(handlerIsCheckedGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on a full refresh, not on each handler or vm change.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbZd, null, rbZdandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmStationUpdateTimeGetValue);
        }
    }
}
