/*
 * Shows the table part only while the observed type equals 1, hiding the whole root otherwise.
 * setType registers the ObservableInt in local slot 0, so value changes reach onChangeType, which
 * sets flag 0x2 and leads the base class to call executeBindings again. setActivity and setUnit2
 * each set a flag, 0x1 or 0x4, that executeBindings does not test, so they change no view. All
 * flag reads and writes go through the lock on this object.
 */
package com.solmevex.knowing_weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

/**
 * Shows the table part while the table tab (type 1) is chosen.
 */
public class IncludeLiveQueryTableBindingImpl extends IncludeLiveQueryTableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The ids take slots 1 to 6 because slot 0 is the root. That is why mapBindings is asked
        // for 7 slots.
        sViewsWithIds.put(R.id.talbe_title_item_over24, 1);
        sViewsWithIds.put(R.id.talbe_title_item_prediction24, 2);
        sViewsWithIds.put(R.id.table_container, 3);
        sViewsWithIds.put(R.id.rain_table, 4);
        sViewsWithIds.put(R.id.table_null_data, 5);
        sViewsWithIds.put(R.id.group_layout_table, 6);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeLiveQueryTableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private IncludeLiveQueryTableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves the observable slot that setType uses. The casts reorder slots 6, 4, 3,
        // 5, 1, 2 to match the parent's parameter order.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Group) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.solmevex.knowing_weather.ui.view.MapContainer) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 (0x8) lies inside the 0xa mask, so the first pass always sets the root's
                // visibility.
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
        boolean variableSet = true;
        // Ids 1, 18 and 20 go to their setters. Any other id returns false, so the caller knows it
        // was not applied.
        if (1 == variableId) {
            setActivity((com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail) variable);
        }
        else if (18 == variableId) {
            setType((androidx.databinding.ObservableInt) variable);
        }
        else if (20 == variableId) {
            setUnit2((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // 0x1 & 0xa = 0, so a new activity alone leaves the visibility unchanged.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setType(@Nullable androidx.databinding.ObservableInt Type) {
        // Registering first moves the change listener from the old ObservableInt to the new one.
        // Passing null just unregisters slot 0.
        updateRegistration(0, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    public void setUnit2(@Nullable androidx.databinding.ObservableField<java.lang.String> Unit2) {
        this.mUnit2 = Unit2;
        synchronized(this) {
            // 0x4 & 0xa = 0, so the rebind that follows sets no view.
            mDirtyFlags |= 0x4L;
        }
        // Id 20 matches the id that setVariable routes to this setter.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only holds the ObservableInt registered by setType.
                return onChangeType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableInt Type, int fieldId) {
        // Only field id 0 marks the type dirty. True asks the base class to rebind, while any
        // other id returns false and nothing is scheduled.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableInt type = mType;
        int typeGet = 0;
        boolean typeGetInt1 = false;
        int typeGetInt1ViewVISIBLEViewGONE = 0;

        // The mask 0xa is 0x2 | 0x8, the type flag plus the full-invalidate flag. For example,
        // after setType dirtyFlags is 0x2 and 0x2 & 0xa = 0x2, so the branch runs. After setUnit2
        // it is 0x4 and 0x4 & 0xa = 0, so it is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                // A null ObservableInt leaves typeGet at 0, which leads to GONE.
                if (type != null) {
                    // read type.get()
                    typeGet = type.get();
                }
                // read type.get() == 1
                typeGetInt1 = (typeGet) == (1);
                // read type.get() == 1 ? View.VISIBLE : View.GONE
                typeGetInt1ViewVISIBLEViewGONE = ((typeGetInt1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Applies to the root, so the table and every view in it appear or disappear together.
            // A value of 1 gives VISIBLE; 0, 2 or null gives GONE.
            this.mboundView0.setVisibility(typeGetInt1ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): type
        flag 2 (0x4L): unit2
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
