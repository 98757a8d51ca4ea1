/*
 * Keeps three views in step with two observable values and writes the checkbox state back. The
 * handler's isChecked flow sets whether rbZd is checked and whether spinnerTime and tvTime are
 * shown, and the view model's stationUpdateTime flow sets the text of tvTime. Setters and
 * flow-change callbacks only OR bits into the shared mDirtyFlags field under the object's lock and
 * request a rebind. executeBindings then takes and clears those bits and reapplies only the view
 * groups whose masks they hit. Ticking rbZd runs the inverse listener, which pushes the new
 * checked state into the same flow, and the flow then drives visibility on the next pass.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

public class LayoutHomeWeatherMapMergeWindBindingImpl extends LayoutHomeWeatherMapMergeWindBinding  {

    /**
     * Both tables are null, so mapBindings gathers no included layouts and no id-only views, only
     * the three views tagged for binding.
     */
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
            //         is handler.isChecked.setValue(((boolean) (callbackArg_0)))
            boolean callbackArg_0 = rbZd.isChecked();
            // localize variables for thread safety
            // handler != null
            boolean handlerJavaLangObjectNull = false;
            // handler
            com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.WindHandler handler = mHandler;
            // handler.isChecked != null
            boolean handlerIsCheckedJavaLangObjectNull = false;
            // handler.isChecked
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> handlerIsChecked = null;



            // The handler and its flow are read into locals once, so a setHandler call on another
            // thread cannot swap them between the null check and the write.
            handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {


                handlerIsChecked = handler.isChecked();

                handlerIsCheckedJavaLangObjectNull = (handlerIsChecked) != (null);
                if (handlerIsCheckedJavaLangObjectNull) {




                    handlerIsChecked.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * 3 is the length of the bindings array, matching the three views cast in the private
     * constructor below.
     */
    public LayoutHomeWeatherMapMergeWindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
    }
    private LayoutHomeWeatherMapMergeWindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // 2 is the count of observed local fields: slot 0 for handler.isChecked and slot 1 for
        // vm.stationUpdateTime, the same ids used by onFieldChange and
        // updateStateFlowRegistration.
        super(bindingComponent, roots[0]
            , 2
            , (android.widget.CheckBox) bindings[0]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Tags are cleared so that the binding-marker tags placed on these views are not left on
        // them after mapping.
        this.rbZd.setTag(null);
        this.spinnerTime.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(roots);
        // Requests the first full pass; until it runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: flag 0x10 is part of the 0x15 mask, the 0x1a mask and
                // the listener mask, so this one bit forces every view group to be rebound.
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

    /**
     * Ids 10 and 23 route to setHandler and setVm; any other id returns false and leaves the
     * binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setHandler((com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.WindHandler) variable);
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
    public void setHandler(@Nullable com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.WindHandler Handler) {
        // Flag 0x4 falls in the 0x15 mask, so the next pass reads isChecked from the new handler
        // and moves observation to its flow.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel Vm) {
        // Flag 0x8 falls in the 0x1a mask, so the next pass reads stationUpdateTime from the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHandlerIsChecked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStationUpdateTime((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHandlerIsChecked(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> HandlerIsChecked, int fieldId) {
        // Only fieldId 0 is treated as a change of the flow's value; any other id is ignored and
        // returns false.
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
        // Flags are copied and cleared under the lock, so a change that arrives during this pass
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmStationUpdateTime = null;
        java.lang.Boolean handlerIsCheckedGetValue = null;
        java.lang.String vmStationUpdateTimeGetValue = null;
        com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.WindHandler handler = mHandler;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> handlerIsChecked = null;
        com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel vm = mVm;

        int handlerIsCheckedGetValueViewVISIBLEViewGONE = 0;
        boolean handlerIsCheckedGetValueBoolean0 = false;

        // Mask 0x15 is isChecked, handler and full refresh. For example, a value of true gives
        // checked and VISIBLE, while false or null (safeUnbox gives false) gives unchecked and
        // GONE.
        if ((dirtyFlags & 0x15L) != 0) {


                if (handler != null) {
                    // read handler.isChecked
                    handlerIsChecked = handler.isChecked();
                }
            // Runs even when the flow is null, so switching handlers stops observing the old flow
            // and starts on the new one in slot 0.
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, handlerIsChecked);


            if (handlerIsChecked != null) {
                // read handler.isChecked.getValue()
                handlerIsCheckedGetValue = handlerIsChecked.getValue();
            }


            // read handler.isChecked.getValue().booleanValue()
            handlerIsCheckedGetValueBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(handlerIsCheckedGetValue);
            if((dirtyFlags & 0x15L) != 0) {
                if(handlerIsCheckedGetValueBoolean0) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read handler.isChecked.getValue().booleanValue() ? View.VISIBLE : View.GONE
            handlerIsCheckedGetValueViewVISIBLEViewGONE = ((handlerIsCheckedGetValueBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x1a is stationUpdateTime, vm and full refresh; a null vm or flow leaves the text
        // value null.
        if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.stationUpdateTime
                    vmStationUpdateTime = vm.getStationUpdateTime();
                }
            androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmStationUpdateTime);


            if (vmStationUpdateTime != null) {
                // read vm.stationUpdateTime.getValue()
                vmStationUpdateTimeGetValue = vmStationUpdateTime.getValue();
            }
        }
        // The checkbox and both visibilities are set from the same boolean, so spinnerTime and
        // tvTime are always shown or hidden together.
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbZd, handlerIsCheckedGetValueBoolean0);
            this.spinnerTime.setVisibility(handlerIsCheckedGetValueViewVISIBLEViewGONE);
            this.tvTime.setVisibility(handlerIsCheckedGetValueViewVISIBLEViewGONE);
        }
        // Only the full-refresh bit reaches here, so the inverse listener is attached in the first
        // pass and after invalidateAll, not on every change.
        if ((dirtyFlags & 0x10L) != 0) {

            // A null OnCheckedChangeListener means only the inverse listener is attached through
            // this adapter.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.rbZd, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbZdandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // tvTime's text is written only on view-model changes, but its visibility follows
            // isChecked, so the text can be set while the view is hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, vmStationUpdateTimeGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler.isChecked
        flag 1 (0x2L): vm.stationUpdateTime
        flag 2 (0x4L): handler
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): handler.isChecked.getValue().booleanValue() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): handler.isChecked.getValue().booleanValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
