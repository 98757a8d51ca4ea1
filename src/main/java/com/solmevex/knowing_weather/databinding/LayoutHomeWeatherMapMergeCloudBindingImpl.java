/*
 * Binds the merge-cloud layout, which inflates into several top-level views passed in as an array.
 * The spinner is bindings[0], and roots[0] becomes the root the base class keeps. The handler is
 * only stored, and executeBindings only clears the dirty flags, so a rebind changes no view.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LayoutHomeWeatherMapMergeCloudBindingImpl extends LayoutHomeWeatherMapMergeCloudBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // A null id table means no view is mapped by id, and the spinner is found only by its
        // slot.
        sViewsWithIds = null;
    }

    public LayoutHomeWeatherMapMergeCloudBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // The array size of 1 holds the spinner at slot 0, which is the single slot this layout
        // uses.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 1, sIncludes, sViewsWithIds));
    }
    private LayoutHomeWeatherMapMergeCloudBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // roots[0] serves as the base root while setRootTag below tags every root in the array
        // with this binding.
        super(bindingComponent, roots[0], 0
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[0]
            );
        this.spinner.setTag(null);
        setRootTag(roots);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit, and requestRebind schedules executeBindings,
                // which then clears it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted, and it must be a TemperatureHandler or the cast throws;
        // any other id returns false.
        if (10 == variableId) {
            setHandler((com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.TemperatureHandler) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.TemperatureHandler Handler) {
        // The handler is stored without setting a dirty bit or requesting a rebind, so no view is
        // updated when it changes.
        this.mHandler = Handler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no callback can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view reads the handler, so a rebind only resets the flags to 0.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): null
    flag mapping end*/
}
