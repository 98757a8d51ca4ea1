/*
 * Drives part of the home weather screen from a HomeWeatherCityListViewModel. Three
 * MutableStateFlow values set which rgCityList button is checked, the text of textCityname and
 * whether ivFamilyCity is visible. setVm stores the model and marks it dirty. executeBindings then
 * re-reads each flow, registers this binding as its observer in local slots 0 to 2, and copies the
 * current values into the views. When a flow emits, onFieldChange turns its slot into a dirty bit,
 * so the next pass refreshes only the views that depend on it. mDirtyFlags, guarded by
 * synchronizing on this, is the state shared by the setter, the change callbacks and the bind
 * pass.
 */
package com.solmevex.knowing_weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solmevex.knowing_weather.R;

public class FragmentHomeWeatherBindingImpl extends FragmentHomeWeatherBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound expressions are listed, from slot 4 onward. Slots 1 to 3
        // (textCityname, ivFamilyCity, rgCityList) carry expressions and are found through their
        // layout tags.
        sViewsWithIds.put(R.id.layout_title, 4);
        sViewsWithIds.put(R.id.guideline_top, 5);
        sViewsWithIds.put(R.id.guideline_bottom, 6);
        sViewsWithIds.put(R.id.btn_add, 7);
        sViewsWithIds.put(R.id.layout_icon, 8);
        sViewsWithIds.put(R.id.iv_location, 9);
        sViewsWithIds.put(R.id.iv_logo, 10);
        sViewsWithIds.put(R.id.iv_share, 11);
        sViewsWithIds.put(R.id.vp_city, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeWeatherBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots hold the root plus twelve views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentHomeWeatherBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local field slots, one per observed StateFlow: 0 for checkedButtonId, 1 for cityName
        // and 2 for isFamilyCity.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // The bound views and the root have their layout tags cleared once they are mapped.
        this.ivFamilyCity.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rgCityList.setTag(null);
        this.textCityname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Every mask in executeBindings includes it, so all
                // three views are set on the next pass.
                mDirtyFlags = 0x10l;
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
        // Returns true only for the vm id; a caller gets false for any variable this binding does
        // not hold.
        boolean variableSet = true;
        // 23 is the generated id of the "vm" variable
        if (23 == variableId) {
            setVm((com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel Vm) {
        // Storing the model does not yet observe its flows; registration happens in the next
        // executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 appears in all three masks, so a new model refreshes every view.
            mDirtyFlags |= 0x8l;
        }
        // Tells listeners of this binding that its vm property changed.
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot matches the index given to updateStateFlowRegistration in executeBindings. An
        // unknown slot returns false, and no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmCheckedButtonId((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVmCityName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmIsFamilyCity((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmCheckedButtonId(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmCheckedButtonId, int fieldId) {
        // Only fieldId 0 sets the flag; any other id returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCityName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2l;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmIsFamilyCity(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmIsFamilyCity, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4l;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.Integer vmCheckedButtonIdGetValue = null;
        java.lang.Boolean vmIsFamilyCityGetValue = null;
        com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel vm = mVm;
        java.lang.String vmCityNameGetValue = null;

        // Reading and zeroing the flags under the lock means a change that arrives during the pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x1f covers the five input bits, 0x1 through 0x10.
        if ((dirtyFlags & 0x1fl) != 0) {


            // 0x19 is checkedButtonId 0x1, vm 0x8 and full refresh 0x10. If only cityName changed,
            // dirtyFlags is 0x2, and 0x2 & 0x19 is 0, so this block is skipped.
            if ((dirtyFlags & 0x19l) != 0) {
                    // read com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel.checkedButtonId
                    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> vmCheckedButtonId = null;
                    if (vm != null) {
                        // read vm.getCheckedButtonId()
                        vmCheckedButtonId = vm.getCheckedButtonId();
                    }
                    // Points slot 0 at the flow the current model returns, dropping any earlier
                    // observer. With a null model, the slot is emptied.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmCheckedButtonId
                        );

                    // read com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel.checkedButtonId.getValue()
                    vmCheckedButtonIdGetValue = (vmCheckedButtonId!=null)?(vmCheckedButtonId.getValue()):(null);
            }
            // 0x1a is cityName 0x2 plus vm and full refresh. A cityName emission gives 0x2 & 0x1a
            // = 0x2, so only this block and the text update run.
            if ((dirtyFlags & 0x1al) != 0) {

                    // read com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel.cityName
                    kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmCityName = null;
                    if (vm != null) {
                        // read vm.getCityName()
                        vmCityName = vm.getCityName();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmCityName
                        );

                    // read com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel.cityName.getValue()
                    vmCityNameGetValue = (vmCityName!=null)?(vmCityName.getValue()):(null);
            }
            // 0x1c is isFamilyCity 0x4 plus vm and full refresh.
            if ((dirtyFlags & 0x1cl) != 0) {

                    // read com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel.isFamilyCity
                    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> vmIsFamilyCity = null;
                    if (vm != null) {
                        // read vm.isFamilyCity()
                        vmIsFamilyCity = vm.isFamilyCity();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmIsFamilyCity
                        );

                    // read com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel.isFamilyCity.getValue()
                    vmIsFamilyCityGetValue = (vmIsFamilyCity!=null)?(vmIsFamilyCity.getValue()):(null);
                if((dirtyFlags & 0x1cl) != 0) {
                    if(androidx.databinding.ViewDataBinding.safeUnbox(vmIsFamilyCityGetValue)) {
                            dirtyFlags |= 0x40l;
                    }
                    else {
                            dirtyFlags |= 0x20l;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x1cl) != 0) {

            // safeUnbox turns a null value into false, so with no model or no flow the icon is
            // GONE.
            this.ivFamilyCity.setVisibility(androidx.databinding.ViewDataBinding.safeUnbox(vmIsFamilyCityGetValue) ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x19l) != 0) {

            // A missing id becomes 0 through safeUnbox before it reaches setCheckedButton.
            RadioGroupBindingAdapter.setCheckedButton(this.rgCityList, androidx.databinding.ViewDataBinding.safeUnbox(vmCheckedButtonIdGetValue));
        }
        if ((dirtyFlags & 0x1al) != 0) {

            // A null name, from a missing model or flow, is passed through unchanged.
            TextViewBindingAdapter.setText(this.textCityname, vmCityNameGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.checkedButtonId
        flag 1 (0x2L): vm.cityName
        flag 2 (0x4L): vm.isFamilyCity
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): vm.isFamilyCity ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isFamilyCity ? View.VISIBLE : View.GONE
    flag mapping end*/
}
