/*
 * Binds a map screen layout to a view-model that exposes its state as Kotlin StateFlows, and to a
 * fragment that receives seek bar callbacks. Setting either variable, or a change in any
 * registered flow, sets a bit in the shared mDirtyFlags mask and requests a rebind.
 * executeBindings then takes and clears that mask, re-reads only the flows whose bits are set,
 * turns their values into visibility, checked, text, image and progress values, and writes them to
 * the views. Two inverse listeners copy user edits of the rain checkbox and the seek bar back into
 * their mutable flows. Every read and write of the mask is synchronized on this binding.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.SeekBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType;
import com.solmevex.knowing_weather.module.home.map.data.SbtPlayState;
import com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

/**
 * Views that carry bound expressions sit in slots 0 to 14 of the bindings array. The ids listed in
 * sViewsWithIds fill slots 15 to 42, so the array has 43 slots in all.
 */
public class FragmentHomeWeatherMapBindingImpl extends FragmentHomeWeatherMapBinding  {

    /**
     * No included layouts are mapped, so this stays null and mapBindings receives null for it.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the resource id of each view that has an id but no bound expression to a fixed slot
        // in the bindings array; the constructor then passes these views to the superclass by
        // slot, together with the bound ones.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline_title, 15);
        sViewsWithIds.put(R.id.layout_title, 16);
        sViewsWithIds.put(R.id.iv_share, 17);
        // Slot 18 holds the map view, which the superclass receives with its own view type through
        // the cast in the constructor.
        sViewsWithIds.put(R.id.mapview, 18);
        sViewsWithIds.put(R.id.layout_menu, 19);
        sViewsWithIds.put(R.id.scrollview_menu, 20);
        sViewsWithIds.put(R.id.rg_menu, 21);
        sViewsWithIds.put(R.id.rb_tem, 22);
        sViewsWithIds.put(R.id.rb_rainfall, 23);
        sViewsWithIds.put(R.id.rb_windk, 24);
        sViewsWithIds.put(R.id.rb_sd, 25);
        sViewsWithIds.put(R.id.rb_vis, 26);
        sViewsWithIds.put(R.id.rb_radar, 27);
        sViewsWithIds.put(R.id.rb_light, 28);
        sViewsWithIds.put(R.id.rb_cloud, 29);
        sViewsWithIds.put(R.id.rb_warn, 30);
        sViewsWithIds.put(R.id.rb_aqi, 31);
        sViewsWithIds.put(R.id.rb_typhoon, 32);
        // Slots 22 to 32 are the menu buttons; the constructor casts some of them as RadioButton
        // and others as CheckBox, so a layout change of widget class must be mirrored there.
        sViewsWithIds.put(R.id.iv_scroll_mh, 33);
        sViewsWithIds.put(R.id.layout_column_view, 34);
        sViewsWithIds.put(R.id.rv_warn, 35);
        sViewsWithIds.put(R.id.scrollview, 36);
        sViewsWithIds.put(R.id.layout_scrollview_head, 37);
        sViewsWithIds.put(R.id.btn_legend_close, 38);
        sViewsWithIds.put(R.id.rv_typhoon, 39);
        sViewsWithIds.put(R.id.btn_location, 40);
        sViewsWithIds.put(R.id.layout_rv, 41);
        sViewsWithIds.put(R.id.recycler_view, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Inner container from slot 6; its visibility follows the legend-opening flag, always opposite
     * to btnLegendOpen.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    // listeners
    @Nullable
    private OnProgressChangedImpl mViewOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged;
    /**
     * Like the progress wrapper above, this start-tracking wrapper and the stop-tracking one below
     * are created lazily in executeBindings and reused on later passes, with only their target
     * fragment swapped.
     */
    @Nullable
    private OnStartTrackingTouchImpl mViewOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch;
    @Nullable
    private OnStopTrackingTouchImpl mViewOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch;

    /**
     * mapBindings walks the inflated tree and fills an array of 43 slots, using the tags of bound
     * views and the id table above.
     */
    public FragmentHomeWeatherMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentHomeWeatherMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 14 passed up is the number of observable slots, matching localFieldId 0 to 13 in
        // onFieldChange. Each cast fixes the view class expected at a slot, so moving a view or
        // changing its class in the layout must be mirrored here.
        super(bindingComponent, root, 14
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[11]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (android.widget.RelativeLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.amap.api.maps.TextureMapView) bindings[18]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[27]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[25]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.CheckBox) bindings[32]
            , (android.widget.RadioButton) bindings[26]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (android.widget.RadioGroup) bindings[21]
            , (androidx.recyclerview.widget.RecyclerView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[35]
            , (com.solmevex.knowing_weather.ui.view.scrollview.MainScrollView) bindings[36]
            , (androidx.core.widget.NestedScrollView) bindings[20]
            , (com.solmevex.knowing_weather.ui.view.TextSeekBarV2) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            );
        // Bound views carry tags only so mapBindings can locate them; once each slot is filled,
        // its view's tag is reset to null.
        this.btnLegendOpen.setTag(null);
        this.cbImgControl.setTag(null);
        this.cbRainSbt.setTag(null);
        this.ivLegendImage.setTag(null);
        this.layoutLegend.setTag(null);
        this.layoutSeekbar.setTag(null);
        this.maskLogin.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.seekbar.setTag(null);
        this.textCityname.setTag(null);
        this.textCitynameStreet.setTag(null);
        this.tvCurse.setTag(null);
        this.tvEnd.setTag(null);
        this.tvStart.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings pass writes every bound value,
        // including the one-time checkbox listener that is guarded only by bit 0x10000.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x10000 is the full-invalidate bit and every update
                // mask in executeBindings contains it, so this one bit triggers all blocks. It
                // also replaces the all-ones value the field starts with.
                mDirtyFlags = 0x10000L;
        }
        // Queues a pass of executeBindings instead of binding inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one raised by a flow change that has not been bound yet,
            // means the views are stale.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Variable id 23 is the view-model and 21 the fragment. Any other id changes nothing and
        // returns false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (23 == variableId) {
            setVm((com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel) variable);
        }
        else if (21 == variableId) {
            setView((com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel Vm) {
        // Bit 0x4000 is in the mask of every view-model block in executeBindings, so all fourteen
        // flows are re-read from the new object and re-registered against it, and observers on the
        // old flows are moved.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        // Tells callbacks registered on this binding that variable 23 changed, then queues a
        // rebind.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setView(@Nullable com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment View) {
        this.mView = View;
        synchronized(this) {
            // Bit 0x8000 reaches only the seek bar listener blocks (mask 0x18000), so replacing
            // the fragment rewires the three callbacks without touching any view driven by the
            // view-model.
            mDirtyFlags |= 0x8000L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot each flow was registered under by updateStateFlowRegistration
        // in executeBindings, and slot n maps to dirty bit 1 << n; for example slot 10, the rain
        // checkbox flow, sets 0x400. An id outside 0 to 13 returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeVmHasUserLogged((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmIsLegendShowing((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmSeekbarStartTime((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmCurrentStreet((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmIsShowSeekbar((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmColumnType((kotlinx.coroutines.flow.MutableStateFlow<com.solmevex.knowing_weather.module.home.map.data.MapColumnType>) object, fieldId);
            case 6 :
                return onChangeVmCurrentCityName((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmCurrentSbtPosition((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 8 :
                return onChangeVmSbtPlayState((kotlinx.coroutines.flow.MutableStateFlow<com.solmevex.knowing_weather.module.home.map.data.SbtPlayState>) object, fieldId);
            case 9 :
                return onChangeVmIsLegendOpening((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeVmIsRainFallSbtChecked((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 11 :
                return onChangeVmSbtList((kotlinx.coroutines.flow.StateFlow<java.util.List<com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo>>) object, fieldId);
            case 12 :
                return onChangeVmSeekbarEndTime((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeVmLegendDrawableId((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below follows one pattern: fieldId 0 means the whole flow changed, so the
     * handler sets that flow's bit and returns true to report a change; any other fieldId returns
     * false and leaves the mask alone. Bit 0x1 drives maskLogin's visibility.
     */
    private boolean onChangeVmHasUserLogged(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmHasUserLogged, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of layoutLegend.
     */
    private boolean onChangeVmIsLegendShowing(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmIsLegendShowing, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 drives the text of tvStart.
     */
    private boolean onChangeVmSeekbarStartTime(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmSeekbarStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 drives the street text under the city name.
     */
    private boolean onChangeVmCurrentStreet(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmCurrentStreet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 drives the visibility of layoutSeekbar.
     */
    private boolean onChangeVmIsShowSeekbar(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmIsShowSeekbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 decides whether cbRainSbt is shown.
     */
    private boolean onChangeVmColumnType(kotlinx.coroutines.flow.MutableStateFlow<com.solmevex.knowing_weather.module.home.map.data.MapColumnType> VmColumnType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmCurrentCityName(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmCurrentCityName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 drives the seek bar progress; the inverse progress listener writes to this same
     * flow.
     */
    private boolean onChangeVmCurrentSbtPosition(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmCurrentSbtPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x100 drives the checked state of cbImgControl.
     */
    private boolean onChangeVmSbtPlayState(kotlinx.coroutines.flow.MutableStateFlow<com.solmevex.knowing_weather.module.home.map.data.SbtPlayState> VmSbtPlayState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x200 drives two views at once: btnLegendOpen and mboundView6.
     */
    private boolean onChangeVmIsLegendOpening(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmIsLegendOpening, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x400 drives both the rain checkbox and the visibility of tvStart and tvEnd.
     */
    private boolean onChangeVmIsRainFallSbtChecked(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> VmIsRainFallSbtChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives the visibility of tvCurse from whether the list has entries.
     */
    private boolean onChangeVmSbtList(kotlinx.coroutines.flow.StateFlow<java.util.List<com.solmevex.knowing_weather.net.pack.newmap.ColorMapInfo>> VmSbtList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSeekbarEndTime(kotlinx.coroutines.flow.StateFlow<java.lang.String> VmSeekbarEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2000 drives the image resource of ivLegendImage.
     */
    private boolean onChangeVmLegendDrawableId(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> VmLegendDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Inverse binding for the rain checkbox: a toggle is written into vm.isRainFallSbtChecked().
     * If vm or that flow is null, the toggle is not recorded anywhere. Once the flow emits the new
     * value, slot 10's handler marks bit 0x400 and the next pass re-applies the checked state and
     * the visibility of tvStart and tvEnd.
     */
    private InverseBindingListener cbRainSbtandroidCheckedAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.isRainFallSbtChecked()
            boolean rainFallSbtCheckedVmIsRainFallSbtCheckedGetValue = false;
            // The value is taken from the widget, not from the flow, so the flow receives what the
            // user now sees.
            rainFallSbtCheckedVmIsRainFallSbtCheckedGetValue = cbRainSbt.isChecked();
            // vm != null
            boolean ViewVmNull = false;
            // vm
            com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel ViewVm = null;
            // vm.isRainFallSbtChecked()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewVmIsRainFallSbtChecked = null;

            ViewVm = mVm;
            ViewVmNull = (ViewVm) != (null);
            if (ViewVmNull) {

                // The flow is looked up on every change instead of being cached, so after setVm
                // the edit goes to the current view-model.
                ViewVmIsRainFallSbtChecked = ViewVm.isRainFallSbtChecked();

                if (ViewVmIsRainFallSbtChecked != null) {
                    ViewVmIsRainFallSbtChecked.setValue((rainFallSbtCheckedVmIsRainFallSbtCheckedGetValue));
                }
            }
        }
    };
    /**
     * Inverse binding for the seek bar: each progress change reported to it is copied into
     * vm.getCurrentSbtPosition(). A null vm or flow drops the change.
     */
    private InverseBindingListener seekbarandroidProgressAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.getCurrentSbtPosition()
            int currentSbtPositionGetValue = 0;
            // Example: dragging to 5 stores 5 into the position flow. With vm null nothing is
            // stored, and the next pass that covers bit 0x80 sets the bar back to 0, because a
            // null flow unboxes to 0.
            currentSbtPositionGetValue = seekbar.getProgress();
            // vm != null
            boolean ViewVmNull = false;
            // vm
            com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel ViewVm = null;
            // vm.getCurrentSbtPosition()
            kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewVmCurrentSbtPosition = null;

            ViewVm = mVm;
            ViewVmNull = (ViewVm) != (null);
            if (ViewVmNull) {

                ViewVmCurrentSbtPosition = ViewVm.getCurrentSbtPosition();

                if (ViewVmCurrentSbtPosition != null) {
                    ViewVmCurrentSbtPosition.setValue((currentSbtPositionGetValue));
                }
            }
        }
    };

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under the lock means that a flow change arriving while
            // views are being updated sets its bit in the emptied field and gets its own later
            // pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // vm and view are read once, so every block in this pass works with the same objects even
        // if a setter runs meanwhile.
        com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel vm = mVm;
        com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment view = mView;
        java.lang.String vmSeekbarStartTimeGetValue = null;
        java.lang.String vmCurrentStreetGetValue = null;
        java.lang.String vmCurrentCityNameGetValue = null;
        java.lang.String vmSeekbarEndTimeGetValue = null;
        // Each value is computed and applied under the same mask, so these defaults reach a view
        // only for the seek bar listeners, which stay null when no fragment is set.
        int vmHasUserLoggedGetValueViewGONEViewVISIBLE = 0;
        int vmIsLegendShowingGetValueViewVISIBLEViewINVISIBLE = 0;
        int vmIsShowSeekbarGetValueViewVISIBLEViewGONE = 0;
        int vmColumnTypeRainfallViewVISIBLEViewGONE = 0;
        int vmCurrentSbtPositionGetValue = 0;
        SbtPlayState vmSbtPlayStateGetValue = null;
        boolean vmIsPlaying = false;
        int vmIsLegendOpeningGetValueViewVISIBLEViewINVISIBLE = 0;
        int vmIsLegendOpeningGetValueViewINVISIBLEViewVISIBLE = 0;
        boolean vmIsRainFallSbtCheckedGetValue = false;
        int vmIsRainFallSbtCheckedGetValueViewVISIBLEViewGONE = 0;
        int vmSbtListGetValueViewVISIBLEViewGONE = 0;
        int vmLegendDrawableIdGetValue = 0;
        OnProgressChangedImpl viewOnProgressChanged = null;
        OnStartTrackingTouchImpl viewOnStartTrackingTouch = null;
        OnStopTrackingTouchImpl viewOnStopTrackingTouch = null;
        boolean vmSbtPlayStateGetValuePAUSE = false;
        boolean cbImgControlChecked = false;

        // 0x17fff covers bits 0 to 14 plus 0x10000, which is every bit except the fragment bit
        // 0x8000, so a pass caused only by setView skips all flow reads.
        if ((dirtyFlags & 0x17fffL) != 0) {

            // Each block's mask is its own flow bit plus 0x4000 (vm replaced) and 0x10000 (full
            // invalidate); here 0x14001 = 0x10000 | 0x4000 | 0x1.
            if ((dirtyFlags & 0x14001L) != 0) {
                MutableStateFlow<java.lang.Boolean> vmHasUserLogged = null;
                if (vm != null) {
                    // read vm.getHasUserLogged()
                    vmHasUserLogged = vm.getHasUserLogged();
                }
                // Registering again on every run of this block points slot 0's observer at the
                // current flow, moves it off an old flow when vm changed, and removes it when the
                // flow is null.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmHasUserLogged);

                // safeUnbox maps a null value, or a missing flow, to false, so with no vm the
                // login mask stays VISIBLE; with hasUserLogged true it becomes GONE.
                boolean vmHasUserLoggedGetValue = ViewDataBinding.safeUnbox(vmHasUserLogged != null ? vmHasUserLogged.getValue() : null);
                if (vmHasUserLoggedGetValue) {
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
                // read vm.getHasUserLogged().getValue() ? View.GONE : View.VISIBLE
                vmHasUserLoggedGetValueViewGONEViewVISIBLE = ((vmHasUserLoggedGetValue) ? (View.GONE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x14002L) != 0) {
                MutableStateFlow<java.lang.Boolean> vmIsLegendShowing = null;
                if (vm != null) {
                    // read vm.isLegendShowing()
                    vmIsLegendShowing = vm.isLegendShowing();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmIsLegendShowing);

                // Null or false gives INVISIBLE, so layoutLegend keeps its space in the layout
                // even while hidden.
                boolean vmIsLegendShowingGetValue = ViewDataBinding.safeUnbox(vmIsLegendShowing != null ? vmIsLegendShowing.getValue() : null);
                if (vmIsLegendShowingGetValue) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
                // read vm.isLegendShowing().getValue() ? View.VISIBLE : View.INVISIBLE
                vmIsLegendShowingGetValueViewVISIBLEViewINVISIBLE = ((vmIsLegendShowingGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
            }

            if ((dirtyFlags & 0x14004L) != 0) {
                StateFlow<java.lang.String> vmSeekbarStartTime = null;
                if (vm != null) {
                    // read vm.getSeekbarStartTime()
                    vmSeekbarStartTime = vm.getSeekbarStartTime();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, vmSeekbarStartTime);

                // With vm or the flow null the text stays null and null is what reaches tvStart.
                if (vmSeekbarStartTime != null) {
                    // read vm.getSeekbarStartTime().getValue()
                    vmSeekbarStartTimeGetValue = vmSeekbarStartTime.getValue();
                }
            }

            if ((dirtyFlags & 0x14008L) != 0) {
                StateFlow<java.lang.String> vmCurrentStreet = null;
                if (vm != null) {
                    // read vm.getCurrentStreet()
                    vmCurrentStreet = vm.getCurrentStreet();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 3, vmCurrentStreet);

                if (vmCurrentStreet != null) {
                    // read vm.getCurrentStreet().getValue()
                    vmCurrentStreetGetValue = vmCurrentStreet.getValue();
                }
            }

            if ((dirtyFlags & 0x14010L) != 0) {
                MutableStateFlow<java.lang.Boolean> vmIsShowSeekbar = null;
                if (vm != null) {
                    // read vm.isShowSeekbar()
                    vmIsShowSeekbar = vm.isShowSeekbar();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, vmIsShowSeekbar);

                // False or null hides layoutSeekbar with GONE, which removes it from layout.
                boolean vmIsShowSeekbarGetValue = ViewDataBinding.safeUnbox(vmIsShowSeekbar != null ? vmIsShowSeekbar.getValue() : null);
                if (vmIsShowSeekbarGetValue) {
                    dirtyFlags |= 0x400000000L;
                }
                else {
                    dirtyFlags |= 0x200000000L;
                }
                // read vm.isShowSeekbar().getValue() ? View.VISIBLE : View.GONE
                vmIsShowSeekbarGetValueViewVISIBLEViewGONE = ((vmIsShowSeekbarGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x14020L) != 0) {
                MutableStateFlow<MapColumnType> vmColumnType = null;
                if (vm != null) {
                    // read vm.getColumnType()
                    vmColumnType = vm.getColumnType();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 5, vmColumnType);

                // read vm.getColumnType().getValue() == MapColumnType.RAINFALL
                boolean vmColumnTypeRainfall = (vmColumnType != null ? vmColumnType.getValue() : null) == MapColumnType.RAINFALL;
                if (vmColumnTypeRainfall) {
                    dirtyFlags |= 0x1000000L;
                }
                else {
                    dirtyFlags |= 0x800000L;
                }
                vmColumnTypeRainfallViewVISIBLEViewGONE = ((vmColumnTypeRainfall) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x14040L) != 0) {
                StateFlow<java.lang.String> vmCurrentCityName = null;
                if (vm != null) {
                    // read vm.getCurrentCityName()
                    vmCurrentCityName = vm.getCurrentCityName();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 6, vmCurrentCityName);

                if (vmCurrentCityName != null) {
                    // read vm.getCurrentCityName().getValue()
                    vmCurrentCityNameGetValue = vmCurrentCityName.getValue();
                }
            }

            if ((dirtyFlags & 0x14080L) != 0) {
                MutableStateFlow<java.lang.Integer> vmCurrentSbtPosition = null;
                if (vm != null) {
                    // read vm.getCurrentSbtPosition()
                    vmCurrentSbtPosition = vm.getCurrentSbtPosition();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 7, vmCurrentSbtPosition);

                // A null flow or value unboxes to 0, which becomes the seek bar's progress.
                vmCurrentSbtPositionGetValue = ViewDataBinding.safeUnbox(vmCurrentSbtPosition != null ? vmCurrentSbtPosition.getValue() : null);
            }

            if ((dirtyFlags & 0x14100L) != 0) {
                MutableStateFlow<SbtPlayState> vmSbtPlayState = null;
                if (vm != null) {
                    // read vm.getSbtPlayState()
                    vmSbtPlayState = vm.getSbtPlayState();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 8, vmSbtPlayState);

                if (vmSbtPlayState != null) {
                    // read vm.getSbtPlayState().getValue()
                    vmSbtPlayStateGetValue = vmSbtPlayState.getValue();
                }
                // read vm.getSbtPlayState().getValue() == SbtPlayState.PLAYING
                vmIsPlaying = vmSbtPlayStateGetValue == SbtPlayState.PLAYING;
                if (vmIsPlaying) {
                    dirtyFlags |= 0x400000L;
                }
                else {
                    dirtyFlags |= 0x200000L;
                }
            }

            if ((dirtyFlags & 0x14200L) != 0) {
                MutableStateFlow<java.lang.Boolean> vmIsLegendOpening = null;
                if (vm != null) {
                    // read vm.isLegendOpening()
                    vmIsLegendOpening = vm.isLegendOpening();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 9, vmIsLegendOpening);

                // One flag drives two views in opposite ways: true shows mboundView6 and hides
                // btnLegendOpen, false does the reverse, and INVISIBLE keeps both laid out.
                boolean vmIsLegendOpeningGetValue = ViewDataBinding.safeUnbox(vmIsLegendOpening != null ? vmIsLegendOpening.getValue() : null);
                if (vmIsLegendOpeningGetValue) {
                    dirtyFlags |= 0x4040000L;
                }
                else {
                    dirtyFlags |= 0x2020000L;
                }
                // read vm.isLegendOpening().getValue() ? View.VISIBLE : View.INVISIBLE
                vmIsLegendOpeningGetValueViewVISIBLEViewINVISIBLE = ((vmIsLegendOpeningGetValue) ? (View.VISIBLE) : (View.INVISIBLE));
                // read vm.isLegendOpening().getValue() ? View.INVISIBLE : View.VISIBLE
                vmIsLegendOpeningGetValueViewINVISIBLEViewVISIBLE = ((vmIsLegendOpeningGetValue) ? (View.INVISIBLE) : (View.VISIBLE));
            }

            if ((dirtyFlags & 0x14400L) != 0) {
                MutableStateFlow<java.lang.Boolean> vmIsRainFallSbtChecked = null;
                if (vm != null) {
                    // read vm.isRainFallSbtChecked()
                    vmIsRainFallSbtChecked = vm.isRainFallSbtChecked();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 10, vmIsRainFallSbtChecked);

                // The unboxed value is kept for the checkbox's checked state as well as for
                // tvStart and tvEnd visibility; a null flow gives false, which unchecks the box
                // and hides both texts.
                vmIsRainFallSbtCheckedGetValue = ViewDataBinding.safeUnbox(vmIsRainFallSbtChecked != null ? vmIsRainFallSbtChecked.getValue() : null);
                if (vmIsRainFallSbtCheckedGetValue) {
                    dirtyFlags |= 0x100000000L;
                }
                else {
                    dirtyFlags |= 0x80000000L;
                }
                // read vm.isRainFallSbtChecked().getValue() ? View.VISIBLE : View.GONE
                vmIsRainFallSbtCheckedGetValueViewVISIBLEViewGONE = ((vmIsRainFallSbtCheckedGetValue) ? (View.VISIBLE) : (View.GONE));
            }

            if ((dirtyFlags & 0x14800L) != 0) {
                StateFlow<List<ColorMapInfo>> vmSbtList = null;
                if (vm != null) {
                    // read vm.getSbtList()
                    vmSbtList = vm.getSbtList();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 11, vmSbtList);

                List<ColorMapInfo> vmSbtListGetValue = null;
                if (vmSbtList != null) {
                    // read vm.getSbtList().getValue()
                    vmSbtListGetValue = vmSbtList.getValue();
                }
                // read vm.getSbtList().getValue() != null && vm.getSbtList().getValue().size() > 0
                boolean vmSbtListNotEmpty = vmSbtListGetValue != null && vmSbtListGetValue.size() > 0;
                if (vmSbtListNotEmpty) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
                vmSbtListGetValueViewVISIBLEViewGONE = ((vmSbtListNotEmpty) ? (View.VISIBLE) : (View.GONE));
            }

            // 0x15000 is 0x10000 | 0x4000 | 0x1000, the end-time flow bit.
            if ((dirtyFlags & 0x15000L) != 0) {
                StateFlow<java.lang.String> vmSeekbarEndTime = null;
                if (vm != null) {
                    // read vm.getSeekbarEndTime()
                    vmSeekbarEndTime = vm.getSeekbarEndTime();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 12, vmSeekbarEndTime);

                if (vmSeekbarEndTime != null) {
                    // read vm.getSeekbarEndTime().getValue()
                    vmSeekbarEndTimeGetValue = vmSeekbarEndTime.getValue();
                }
            }

            if ((dirtyFlags & 0x16000L) != 0) {
                MutableStateFlow<java.lang.Integer> vmLegendDrawableId = null;
                if (vm != null) {
                    // read vm.getLegendDrawableId()
                    vmLegendDrawableId = vm.getLegendDrawableId();
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 13, vmLegendDrawableId);

                // A null id unboxes to 0, and that 0 is passed to setImageResource.
                vmLegendDrawableIdGetValue = ViewDataBinding.safeUnbox(vmLegendDrawableId != null ? vmLegendDrawableId.getValue() : null);
            }
        }
        // Runs on full invalidate or a fragment change, and only when a fragment is set. With view
        // null the three locals stay null and the bar gets no forwarding callbacks, though the
        // inverse progress listener is still installed below.
        if ((dirtyFlags & 0x18000L) != 0 && view != null) {
            // seekbar callbacks forwarded to the fragment
            if (mViewOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged == null) {
                mViewOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged = new OnProgressChangedImpl();
            }
            // setValue retargets the cached wrapper and returns it, or returns null when given a
            // null fragment.
            viewOnProgressChanged = mViewOnProgressChangedAndroidxDatabindingAdaptersSeekBarBindingAdapterOnProgressChanged.setValue(view);
            if (mViewOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch == null) {
                mViewOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch = new OnStartTrackingTouchImpl();
            }
            viewOnStartTrackingTouch = mViewOnStartTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStartTrackingTouch.setValue(view);
            if (mViewOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch == null) {
                mViewOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch = new OnStopTrackingTouchImpl();
            }
            viewOnStopTrackingTouch = mViewOnStopTrackingTouchAndroidxDatabindingAdaptersSeekBarBindingAdapterOnStopTrackingTouch.setValue(view);
        }
        // 0x200000 is present only when this pass's play-state block saw a value other than
        // PLAYING, so vmSbtPlayStateGetValue is current here. Example: PAUSE gives true; null or
        // any other state gives false.
        if ((dirtyFlags & 0x200000L) != 0) {
            // read vm.getSbtPlayState().getValue() == SbtPlayState.PAUSE
            vmSbtPlayStateGetValuePAUSE = vmSbtPlayStateGetValue == SbtPlayState.PAUSE;
        }
        // Example: PLAYING checks the box through the first branch, PAUSE through the second, and
        // a null state leaves it unchecked.
        if ((dirtyFlags & 0x14100L) != 0) {
            // checked while playing or paused
            cbImgControlChecked = ((vmIsPlaying) ? (true) : (vmSbtPlayStateGetValuePAUSE));
        }
        // View writes start here. Each repeats the mask of the block that computed its value, so a
        // view is touched only when one of its inputs, vm or the invalidate bit changed.
        if ((dirtyFlags & 0x14200L) != 0) {
            this.btnLegendOpen.setVisibility(vmIsLegendOpeningGetValueViewINVISIBLEViewVISIBLE);
            this.mboundView6.setVisibility(vmIsLegendOpeningGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14100L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.cbImgControl, cbImgControlChecked);
        }
        if ((dirtyFlags & 0x14400L) != 0) {
            // On the first pass this runs before the inverse listener is attached below, so
            // applying the initial value does not echo back into the flow.
            CompoundButtonBindingAdapter.setChecked(this.cbRainSbt, vmIsRainFallSbtCheckedGetValue);
            this.tvEnd.setVisibility(vmIsRainFallSbtCheckedGetValueViewVISIBLEViewGONE);
            this.tvStart.setVisibility(vmIsRainFallSbtCheckedGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14020L) != 0) {
            this.cbRainSbt.setVisibility(vmColumnTypeRainfallViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x10000L) != 0) {
            // Attached once, under the invalidate bit only. The null plain listener means toggles
            // go only to the inverse listener.
            CompoundButtonBindingAdapter.setListeners(this.cbRainSbt, (android.widget.CompoundButton.OnCheckedChangeListener)null, cbRainSbtandroidCheckedAttrChanged);
        }
        if ((dirtyFlags & 0x16000L) != 0) {
            this.ivLegendImage.setImageResource(vmLegendDrawableIdGetValue);
        }
        if ((dirtyFlags & 0x14002L) != 0) {
            this.layoutLegend.setVisibility(vmIsLegendShowingGetValueViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x14010L) != 0) {
            this.layoutSeekbar.setVisibility(vmIsShowSeekbarGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x14001L) != 0) {
            this.maskLogin.setVisibility(vmHasUserLoggedGetValueViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x14080L) != 0) {
            // On the first pass this precedes the listener setup below, so the initial progress is
            // not forwarded to the fragment or copied back. On later passes the listener is
            // already in place when this runs.
            SeekBarBindingAdapter.setProgress(this.seekbar, vmCurrentSbtPositionGetValue);
        }
        if ((dirtyFlags & 0x18000L) != 0) {
            // Hands the three fragment wrappers, null when no fragment is set, together with the
            // inverse progress listener to SeekBarBindingAdapter, which combines them into the
            // bar's single change listener.
            SeekBarBindingAdapter.setOnSeekBarChangeListener(this.seekbar, viewOnStartTrackingTouch, viewOnStopTrackingTouch, viewOnProgressChanged, seekbarandroidProgressAttrChanged);
        }
        if ((dirtyFlags & 0x14040L) != 0) {
            // City name and street have separate bits, so one can change without rewriting the
            // other.
            TextViewBindingAdapter.setText(this.textCityname, vmCurrentCityNameGetValue);
        }
        if ((dirtyFlags & 0x14008L) != 0) {
            TextViewBindingAdapter.setText(this.textCitynameStreet, vmCurrentStreetGetValue);
        }
        if ((dirtyFlags & 0x14800L) != 0) {
            // tvCurse is shown only while the list has at least one entry.
            this.tvCurse.setVisibility(vmSbtListGetValueViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x15000L) != 0) {
            // tvEnd's text has its own bit 0x1000, while its visibility comes from the rain
            // checkbox flag, so a pass can change one without the other.
            TextViewBindingAdapter.setText(this.tvEnd, vmSeekbarEndTimeGetValue);
        }
        if ((dirtyFlags & 0x14004L) != 0) {
            TextViewBindingAdapter.setText(this.tvStart, vmSeekbarStartTimeGetValue);
        }
    }
    // callback impls
    public static class OnProgressChangedImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnProgressChanged{
        /**
         * The fragment that receives forwarded calls; executeBindings replaces it on each pass
         * that covers the fragment bit.
         */
        private com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment value;
        public OnProgressChangedImpl setValue(com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment value) {
            this.value = value;
            // Returning null for a null fragment makes the adapter receive no callback, instead of
            // one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onProgressChanged(android.widget.SeekBar bar, int progress, boolean fromUser) {
            // Called through the adapter's combined listener; bar, progress and fromUser pass to
            // the fragment unchanged.
            this.value.onProgressChanged(bar, progress, fromUser);
        }
    }
    /**
     * Same shape as the progress wrapper: it forwards the start of a drag to the current fragment.
     */
    public static class OnStartTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStartTrackingTouch{
        private com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment value;
        public OnStartTrackingTouchImpl setValue(com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment value) {
            this.value = value;
            // As with the progress wrapper, a null fragment yields null, so no start callback is
            // installed.
            return value == null ? null : this;
        }
        @Override
        public void onStartTrackingTouch(android.widget.SeekBar bar) {
            this.value.onStartTrackingTouch(bar);
        }
    }
    /**
     * Forwards the end of a drag to the fragment. The binding keeps one instance and retargets it
     * through setValue.
     */
    public static class OnStopTrackingTouchImpl implements androidx.databinding.adapters.SeekBarBindingAdapter.OnStopTrackingTouch{
        private com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment value;
        public OnStopTrackingTouchImpl setValue(com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onStopTrackingTouch(android.widget.SeekBar bar) {
            // The target must have been set through setValue before the adapter calls this.
            this.value.onStopTrackingTouch(bar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.hasUserLogged
        flag 1 (0x2L): vm.isLegendShowing
        flag 2 (0x4L): vm.seekbarStartTime
        flag 3 (0x8L): vm.currentStreet
        flag 4 (0x10L): vm.isShowSeekbar
        flag 5 (0x20L): vm.columnType
        flag 6 (0x40L): vm.currentCityName
        flag 7 (0x80L): vm.currentSbtPosition
        flag 8 (0x100L): vm.sbtPlayState
        flag 9 (0x200L): vm.isLegendOpening
        flag 10 (0x400L): vm.isRainFallSbtChecked
        flag 11 (0x800L): vm.sbtList
        flag 12 (0x1000L): vm.seekbarEndTime
        flag 13 (0x2000L): vm.legendDrawableId
        flag 14 (0x4000L): vm
        flag 15 (0x8000L): view
        flag 16 (0x10000L): null
        flags 17 - 34: branches of the conditional expressions
    flag mapping end*/
}
