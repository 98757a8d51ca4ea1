/*
 * Connects the live query chart views to three inputs: unit and type, which are observed, and the
 * detail activity, which is not. Each setter records its value, sets a dirty bit and requests a
 * rebind. Changes inside an observed unit or type arrive through onFieldChange and set the same
 * bit. executeBindings takes and clears the bits under the lock, then recomputes only the views
 * whose inputs changed: the unit label text, the content layout's visibility and the listeners on
 * three buttons. Two small listener classes hold the activity so that one instance of each can be
 * reused across rebinds.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail;

public class IncludeLiveQueryChartBindingImpl extends IncludeLiveQueryChartBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 4 hold the views that carry expressions and are found by tag. These id-only
        // views take slots 5 to 10, which gives the array size of 11 used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.acTime, 5);
        sViewsWithIds.put(R.id.preTime, 6);
        sViewsWithIds.put(R.id.liveQueryView, 7);
        sViewsWithIds.put(R.id.null_data, 8);
        sViewsWithIds.put(R.id.group_layout_chart, 9);
        sViewsWithIds.put(R.id.group_chart, 10);
    }
    // listeners
    private OnCheckedChangeListenerImpl mActivityOnChartCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener;
    /**
     * These two listeners are created lazily in executeBindings and then reused, with only the
     * activity they point to swapped.
     */
    private OnClickListenerImpl mActivityOnChartClickAndroidViewViewOnClickListener;

    public IncludeLiveQueryChartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private IncludeLiveQueryChartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed fields: unit under local id 0 and type under 1. Slot 0 is
        // the root layoutContentMyview and slot 1 is the unit label.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[5]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.solmevex.knowing_weather.ui.view.livequery.LiveQueryView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the mapping tags on the views that carry expressions, freeing those tags for
        // other use.
        this.btnDouble.setTag(null);
        this.btnToLive.setTag(null);
        this.btnToPro.setTag(null);
        this.layoutContentMyview.setTag(null);
        this.myviewUnit.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit. It is part of every mask in executeBindings (0x9,
                // 0xa, 0xc), so all three view groups recompute on the next pass.
                mDirtyFlags = 0x8L;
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
        // Any id other than the three handled leaves everything unchanged and returns false.
        boolean variableSet = true;
            // 19: unit, 18: type, 1: activity
            if (19 == variableId) {
                setUnit((androidx.databinding.ObservableField<java.lang.String>) variable);
            }
            else if (18 == variableId) {
                setType((androidx.databinding.ObservableInt) variable);
            }
            else if (1 == variableId) {
                setActivity((com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setUnit(@Nullable androidx.databinding.ObservableField<java.lang.String> Unit) {
        // Moves the change listener from the previous observable to this one under local id 0, the
        // id that onFieldChange routes to onChangeUnit. A null unit just drops the old
        // registration.
        updateRegistration(0, Unit);
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the binding itself that property 19 changed. This is separate from
        // the rebind of the views.
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setType(@Nullable androidx.databinding.ObservableInt Type) {
        // Local id 1 routes later changes of this ObservableInt to onChangeType.
        updateRegistration(1, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail Activity) {
        // There is no updateRegistration here because the activity is not observable, so only
        // passing a new activity triggers a rebind.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration: 0 for unit and 1 for type. Any other
        // id causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnit(androidx.databinding.ObservableField<java.lang.String> Unit, int fieldId) {
        // fieldId 0 is the library's id for the whole object, which ObservableField and
        // ObservableInt report when their value is set. Returning true tells the caller to
        // schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableInt Type, int fieldId) {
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
            // Copies and clears the flags in one locked step, so a change that arrives while the
            // views are being updated sets fresh bits and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> unit = mUnit;
        androidx.databinding.ObservableInt type = mType;
        com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail activity = mActivity;
        java.lang.String unitToLiveQueryDetailUnitUnit = null;
        java.lang.String unitGetValue = null;
        int typeGetValue = 0;
        boolean typeGetValueInt0Type = false;
        int typeViewGONEViewVISIBLE = 0;
        OnClickListenerImpl activityOnChartClick = null;
        OnCheckedChangeListenerImpl activityOnChartCheckedChanged = null;

        // 0x9 means unit (0x1) or invalidate-all (0x8). If unit or its value is null, Java string
        // concatenation appends the text "null" after the resource text.
        if ((dirtyFlags & 0x9L) != 0) {
                if (unit != null) {
                    // read unit.get()
                    unitGetValue = unit.get();
                }
                // read @string/livequery_detail_unit + unit.get()
                unitToLiveQueryDetailUnitUnit = myviewUnit.getResources().getString(R.string.livequery_detail_unit) + unitGetValue;
        }
        // 0xa means type (0x2) or invalidate-all. A null type leaves typeGetValue at 0, so the
        // layout is shown. For type 3 the comparison is false, bit 0x10 is set in the local copy
        // and visibility becomes GONE.
        if ((dirtyFlags & 0xaL) != 0) {
                if (type != null) {
                    // read type.get()
                    typeGetValue = type.get();
                }
                // read type.get() == 0
                typeGetValueInt0Type = (typeGetValue) == (0);
            if((dirtyFlags & 0xaL) != 0) {
                if(typeGetValueInt0Type) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read type.get() == 0 ? View.VISIBLE : View.GONE
                typeViewGONEViewVISIBLE = ((typeGetValueInt0Type) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0xc means activity (0x4) or invalidate-all. With a null activity both listener locals
        // stay null, which removes the listeners below.
        if ((dirtyFlags & 0xcL) != 0) {
            if (activity != null) {
                // read activity::onChartClick
                if (mActivityOnChartClickAndroidViewViewOnClickListener == null) {
                    mActivityOnChartClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the same instance now pointing at the new activity, or null if
                // the activity is null.
                activityOnChartClick = mActivityOnChartClickAndroidViewViewOnClickListener.setValue(activity);
                // read activity::onChartCheckedChanged
                if (mActivityOnChartCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener == null) {
                    mActivityOnChartCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                }
                activityOnChartCheckedChanged = mActivityOnChartCheckedChangedAndroidWidgetCompoundButtonOnCheckedChangeListener.setValue(activity);
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The checked-change listener goes on the checkbox, and one shared click listener goes
            // on both buttons, so onChartClick must tell the buttons apart by the view it
            // receives.
            CompoundButtonBindingAdapter.setListeners(this.btnDouble, activityOnChartCheckedChanged, null);
            this.btnToLive.setOnClickListener(activityOnChartClick);
            this.btnToPro.setOnClickListener(activityOnChartClick);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Shows or hides the whole content layout, which is also the root of this tree.
            this.layoutContentMyview.setVisibility(typeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // Sets the text through the text adapter, which skips text equal to what is already
            // shown.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.myviewUnit, unitToLiveQueryDetailUnitUnit);
        }
    }

    /**
     * Forwards clicks to the activity's onChartClick. As used here, it is installed only after
     * setValue received a non-null activity, so value is set when onClick runs.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private ActivityLiveQueryDetail value;

        public OnClickListenerImpl setValue(ActivityLiveQueryDetail value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            value.onChartClick(view);
        }
    }

    /**
     * Uses the same pattern for the checkbox, passing the button and its new checked state to
     * onChartCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl implements CompoundButton.OnCheckedChangeListener {
        private ActivityLiveQueryDetail value;

        public OnCheckedChangeListenerImpl setValue(ActivityLiveQueryDetail value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean isChecked) {
            value.onChartCheckedChanged(button, isChecked);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): unit
        flag 1 (0x2L): type
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
        flag 4 (0x10L): type.get() == 0 is false
        flag 5 (0x20L): type.get() == 0 is true
    flag mapping end*/
}
