/*
 * Attaches the layout_guide_forecast_image views to the binding by id. The root sits at slot 0 of
 * the bindings array and the six id-mapped views at slots 1–6. setVm stores the vm reference, and
 * executeBindings reads no values, so each bind pass just clears mDirtyFlags.
 */
package com.solmevex.knowing_weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public class LayoutGuideForecastImageBindingImpl extends LayoutGuideForecastImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow this put order, not the superclass's parameter order, and the
        // constructor below remaps them.
        sViewsWithIds.put(R.id.layout_column, 1);
        sViewsWithIds.put(R.id.rg_column, 2);
        sViewsWithIds.put(R.id.spinner_time, 3);
        sViewsWithIds.put(R.id.situation_image_show, 4);
        sViewsWithIds.put(R.id.tv_image_left, 5);
        sViewsWithIds.put(R.id.tv_image_right, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public LayoutGuideForecastImageBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus six views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutGuideForecastImageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (situation_image_show) is passed before slot 3 (spinner_time) because the
        // superclass takes the image view first.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (com.solmevex.knowing_weather.ui.view.ImageTouchView) bindings[4]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 marks everything stale; with no expressions, its only effect is a pending
                // pass that clears it.
                mDirtyFlags = 0x2L;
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
        // 23 is the binding id of the "vm" variable
        if (23 == variableId) {
            // A value of any other type throws ClassCastException here.
            setVm((com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel) variable);
        }
        else {
            // Any other id returns false, so callers can tell that vm is the only variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel Vm) {
        // Stores the reference only, with no dirty bit and no rebind; nothing in executeBindings
        // reads it.
        this.mVm = Vm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
}
