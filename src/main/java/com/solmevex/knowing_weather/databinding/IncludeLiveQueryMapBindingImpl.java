/*
 * Shows or hides the map container according to an ObservableInt: the container is visible only
 * while that value is 2. setType registers the observable in local slot 0, so later changes arrive
 * through onFieldChange and onChangeType. Those set flag 0x2, and the base class then schedules
 * executeBindings to recompute the visibility. setActivity only stores its value and sets 0x1,
 * which executeBindings does not test, so it changes no view here.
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
 * The map part of the live query detail: shown while the map tab (type 2) is chosen.
 */
public class IncludeLiveQueryMapBindingImpl extends IncludeLiveQueryMapBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.map, 1);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public IncludeLiveQueryMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the MapContainer root at 0 and the map view at 1. The root is passed to the
        // parent as mapContainer, so this class keeps no separate root field.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private IncludeLiveQueryMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setType uses at index 0.
        super(bindingComponent, root, 1
            , (com.amap.api.maps.MapView) bindings[1]
            , (com.solmevex.knowing_weather.ui.view.MapContainer) bindings[0]
            );
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mapContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 2 (0x4). That flag lies inside the 0x6 mask tested in
                // executeBindings, so the first pass always applies the visibility.
                mDirtyFlags = 0x4L;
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
        // Ids 1 and 18 go to their setters. Any other id returns false, telling the caller that
        // this binding has no such variable.
        if (1 == variableId) {
            setActivity((com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail) variable);
        }
        else if (18 == variableId) {
            setType((androidx.databinding.ObservableInt) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Flag 0 lies outside the 0x6 mask, so changing the activity alone leaves the
            // container as it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public void setType(@Nullable androidx.databinding.ObservableInt Type) {
        // Registering before storing moves the listener from any previous ObservableInt to the new
        // one. Passing null just unregisters slot 0.
        updateRegistration(0, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Id 18 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 only ever holds the ObservableInt registered by setType, which is why
                // this cast is valid.
                return onChangeType((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableInt Type, int fieldId) {
        // Only field id 0 marks the type dirty. Returning true makes the base class request a
        // rebind, while false for any other id leaves the views untouched.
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
        boolean typeGetInt2 = false;
        int typeGetInt2ViewVISIBLEViewGONE = 0;

        // The mask 0x6 covers the type flag (0x2) and the full-invalidate flag (0x4). For example,
        // after setType alone dirtyFlags is 0x2, and 0x2 & 0x6 = 0x2, so this branch runs. After
        // setActivity alone, 0x1 & 0x6 = 0, so it is skipped.
        if ((dirtyFlags & 0x6L) != 0) {
                // A null ObservableInt leaves typeGet at 0, which leads to GONE below.
                if (type != null) {
                    // read type.get()
                    typeGet = type.get();
                }
                // read type.get() == 2
                typeGetInt2 = (typeGet) == (2);
                // read type.get() == 2 ? View.VISIBLE : View.GONE
                typeGetInt2ViewVISIBLEViewGONE = ((typeGetInt2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // GONE frees the container's space in the layout. A value of 2 gives VISIBLE; 0, 1,
            // null or any other value gives GONE.
            this.mapContainer.setVisibility(typeGetInt2ViewVISIBLEViewGONE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): type
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
