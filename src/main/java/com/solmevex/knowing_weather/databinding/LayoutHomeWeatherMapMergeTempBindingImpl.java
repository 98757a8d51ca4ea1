/*
 * Binds a temperature-layer control row to a TemperatureHandler and a HomeWeatherMapViewModel. The
 * checkbox tracks the handler's isChecked flow in both directions. That flag shows or hides the
 * spinner and the time text, and the text shows the view model's stationUpdateTime. Setters and
 * flow callbacks OR bits into mDirtyFlags and request a rebind. executeBindings then clears the
 * bits under the lock and rewrites only the affected views.
 */
package com.solmevex.knowing_weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.TemperatureHandler;
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel;

/**
 * Concrete binding for the temperature layout; the view fields and the handler and view model
 * slots live in the abstract parent.
 */
public class LayoutHomeWeatherMapMergeTempBindingImpl extends LayoutHomeWeatherMapMergeTempBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  /**
   * Reads mHandler on every tap rather than capturing it, so a handler set later receives taps
   * without reinstalling the listener.
   */
  private InverseBindingListener rbZdandroidCheckedAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
      boolean callbackArg_0 = rbZd.isChecked();
      // localize variables for thread safety
      // handler != null
      boolean handlerJavaLangObjectNull = false;
      // handler.isChecked != null
      boolean handlerIsCheckedJavaLangObjectNull = false;
      // handler
      com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.TemperatureHandler handler = mHandler;
      // handler.isChecked
      kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> handlerIsChecked = null;


      // handler != null
      handlerJavaLangObjectNull = (handler) != (null);
      // Both the handler and its flow must be non-null; otherwise the tap is not written anywhere.
      if (handlerJavaLangObjectNull) {

        // handler.isChecked
        handlerIsChecked = handler.isChecked();

        // handler.isChecked != null
        handlerIsCheckedJavaLangObjectNull = (handlerIsChecked) != (null);
        if (handlerIsCheckedJavaLangObjectNull) {




          // Setting the flow reaches this binding through the id 0 registration, sets bit 0x1 and
          // rebinds, so the visibilities follow the tap.
          handlerIsChecked.setValue(((boolean) (callbackArg_0)));
        }
      }
    }
  };

  public LayoutHomeWeatherMapMergeTempBindingImpl(DataBindingComponent bindingComponent,
      View[] roots) {
    // Three binding slots are mapped and cast in order to the checkbox, the spinner and the text
    // view.
    this(bindingComponent, roots, mapBindings(bindingComponent, roots, 3, sIncludes, sViewsWithIds));
  }

  private LayoutHomeWeatherMapMergeTempBindingImpl(DataBindingComponent bindingComponent,
      View[] roots, Object[] bindings) {
    // Two observed local fields: id 0 for the checked flow and id 1 for the time flow.
    super(bindingComponent, roots[0]
        ,2
        ,(android.widget.CheckBox)bindings[0]
        ,(androidx.appcompat.widget.AppCompatSpinner)bindings[1]
        ,(android.widget.TextView)bindings[2]
        );
    rbZd.setTag(null);
    spinnerTime.setTag(null);
    tvZdzTime.setTag(null);
    setRootTag(roots);
    // A full invalidate on construction makes the first pass read every input and attach the
    // checkbox listener.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 16 is 0x10, the full-refresh bit, which both masks 0x15 and 0x1a include.
      mDirtyFlags = 16;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero flags, including bits set by flows but not yet applied, count as pending.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // 10 and 23 match the ids setHandler and setVm report; other ids return false without side
    // effects.
    if (10 == variableId) {
      setHandler((com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.TemperatureHandler) variable);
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
  public void setHandler(@Nullable TemperatureHandler Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // 0x4 is inside mask 0x15 only, so the time text is not refreshed for a new handler.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public void setVm(@Nullable HomeWeatherMapViewModel Vm) {
    this.mVm = Vm;
    synchronized(this) {
      // 0x8 is inside mask 0x1a only, so only the time text path reruns for a new view model.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(23);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes by local id: 0 is the checked flow and 1 is the time flow. Other ids mean no change.
    switch (localFieldId) {
      case 0 :
        return onChangeHandlerIsChecked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
      case 1 :
        return onChangeVmStationUpdateTime((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
    }
    return false;
  }

  private boolean onChangeHandlerIsChecked(
      kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> HandlerIsChecked, int fieldId) {
    // Only fieldId 0 marks bit 0x1; any other id returns false and no rebind follows.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  private boolean onChangeVmStationUpdateTime(
      kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmStationUpdateTime, int fieldId) {
    // Only fieldId 0 marks bit 0x2, which mask 0x1a picks up.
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
    // Taking and zeroing the flags under the lock keeps bits set during this pass for the next
    // one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String vmStationUpdateTimeGetValue = null;
    int androidxDatabindingViewDataBindingSafeUnboxVmIsStationEnableGetValueViewVISIBLEViewGONE = 0;
    com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.TemperatureHandler handler = mHandler;
    com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel vm = mVm;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> handlerIsChecked = null;
    boolean handlerIsCheckedJavaLangObjectNull = false;
    java.lang.Boolean javaLangBooleanHandlerIsCheckedGetValue = null;
    boolean androidxDatabindingViewDataBindingSafeUnboxHandlerIsCheckedGetValue = false;
    kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmStationUpdateTime = null;
    boolean vmStationUpdateTimeJavaLangObjectNull = false;

    // Runs for bit 0x1 (flow value), 0x4 (handler) or 0x10 (full refresh), since 0x15 is their
    // sum.
    if ((dirtyFlags & 0x15L) != 0) {
      if (handler != null) {
        // read handler.isChecked
        handlerIsChecked = handler.isChecked();
      }
      // Moves the id 0 observation to the current handler's flow, or to null when there is no
      // handler.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 0, handlerIsChecked);


      // read handler.isChecked != null
      handlerIsCheckedJavaLangObjectNull = (handlerIsChecked) != (null);
      // When the flow is missing the Boolean stays null, and safeUnbox yields false, so the
      // checkbox clears and the views are hidden.
      if (handlerIsCheckedJavaLangObjectNull) {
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
    // Runs for bit 0x2 (flow value), 0x8 (view model) or 0x10 (full refresh), since 0x1a is their
    // sum.
    if ((dirtyFlags & 0x1aL) != 0) {
      if (vm != null) {
        // read vm.stationUpdateTime
        vmStationUpdateTime = vm.getStationUpdateTime();
      }
      // Keeps the time flow observed under id 1, the id onFieldChange sends to the time-change
      // method.
      ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmStationUpdateTime);


      // read vm.stationUpdateTime != null
      vmStationUpdateTimeJavaLangObjectNull = (vmStationUpdateTime) != (null);
      // Without a view model or flow the text stays null, and the text view is set to null.
      if (vmStationUpdateTimeJavaLangObjectNull) {
        // read vm.stationUpdateTime.getValue()
        vmStationUpdateTimeGetValue = vmStationUpdateTime.getValue();
      }
    }
    // One flag drives the checkbox and both visibilities, so they are always written in the same
    // pass.
    if ((dirtyFlags & 0x15L) != 0) {

      CompoundButtonBindingAdapter.setChecked(this.rbZd, androidxDatabindingViewDataBindingSafeUnboxHandlerIsCheckedGetValue);
      this.spinnerTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsStationEnableGetValueViewVISIBLEViewGONE);
      this.tvZdzTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIsStationEnableGetValueViewVISIBLEViewGONE);
    }
    // The listener is attached only when the full-refresh bit is present, in practice the pass
    // that follows invalidateAll.
    if ((dirtyFlags & 0x10L) != 0) {

      CompoundButtonBindingAdapter.setListeners(this.rbZd, (android.widget.CompoundButton.OnCheckedChangeListener)null, rbZdandroidCheckedAttrChanged);
    }
    // The text depends only on the view model side, so a handler change alone does not rewrite it.
    if ((dirtyFlags & 0x1aL) != 0) {

      TextViewBindingAdapter.setText(this.tvZdzTime, vmStationUpdateTimeGetValue);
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
        flag 5 (0x20L): androidx.databinding.ViewDataBinding.safeUnbox(handler.isChecked.getValue()) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): androidx.databinding.ViewDataBinding.safeUnbox(handler.isChecked.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
