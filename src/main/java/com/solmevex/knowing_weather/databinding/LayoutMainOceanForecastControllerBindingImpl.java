/*
 * Concrete binding for the ocean forecast controller layout, turning an inflated view tree into
 * the view fields of its abstract parent. A static table maps 26 view ids to slots 1 to 26,
 * mapBindings fills an array of 27 views from it, and the private constructor casts each slot into
 * the matching parent constructor parameter. The layout binds no variables and observes no fields,
 * so rebinding only clears a dirty-flag word and writes nothing to views. Access to that word is
 * synchronized on the binding instance.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public class LayoutMainOceanForecastControllerBindingImpl extends LayoutMainOceanForecastControllerBinding {

    /**
     * Null because this layout pulls in no included layouts that would need their own bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is left for the root view, so the ids here take slots 1 to 26; for example bg_rg
        // goes to slot 6, and the private constructor passes bindings[6] as the first view
        // argument, which the parent stores in bgRg.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lay_top, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_station_name, 3);
        sViewsWithIds.put(R.id.tv_more, 4);
        sViewsWithIds.put(R.id.layout_graph, 5);
        sViewsWithIds.put(R.id.bg_rg, 6);
        sViewsWithIds.put(R.id.space_station, 7);
        sViewsWithIds.put(R.id.space, 8);
        sViewsWithIds.put(R.id.rg_menu, 9);
        sViewsWithIds.put(R.id.layout_wave, 10);
        sViewsWithIds.put(R.id.rv_wave, 11);
        sViewsWithIds.put(R.id.wave_chart, 12);
        sViewsWithIds.put(R.id.rv_temperature, 13);
        sViewsWithIds.put(R.id.layout_tidal, 14);
        sViewsWithIds.put(R.id.view_left, 15);
        sViewsWithIds.put(R.id.spinner_tidal_station, 16);
        sViewsWithIds.put(R.id.tv_tidal_update_time, 17);
        sViewsWithIds.put(R.id.rg_tidal_day, 18);
        sViewsWithIds.put(R.id.tidal_chart, 19);
        sViewsWithIds.put(R.id.layout_element, 20);
        sViewsWithIds.put(R.id.view_left_2, 21);
        sViewsWithIds.put(R.id.spinner_element_station, 22);
        sViewsWithIds.put(R.id.tv_element_point, 23);
        sViewsWithIds.put(R.id.tv_element_update_time, 24);
        sViewsWithIds.put(R.id.rv_element, 25);
        sViewsWithIds.put(R.id.bottom, 26);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMainOceanForecastControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the 26 mapped slots plus slot 0 for the root, so the array covers every index the
        // private constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private LayoutMainOceanForecastControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields matches onFieldChange returning false, as nothing observable is
        // tracked; the cast order must follow the parent constructor's parameters, or a view of
        // the right type would land in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.HorizontalScrollView) bindings[10]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[18]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.legacy.widget.Space) bindings[8]
            , (androidx.legacy.widget.Space) bindings[7]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[22]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[16]
            , (com.solmevex.knowing_weather.module.home.classic.ui.view.OceanForecastTidalChart) bindings[19]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[21]
            , (com.solmevex.knowing_weather.module.home.classic.ui.view.OceanForecastWaveChart) bindings[12]
            );
        // Slot 0 is the root ConstraintLayout, kept here rather than in a parent field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root, which mapBindings reads to find views, so it is not read
        // again.
        this.mboundView0.setTag(null);
        // Links the root view to this binding so a later bind on the same root can find this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and asks for a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag word replaces any earlier bits, so after this call exactly bit
                // 0 is set until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the all-ones starting value, counts as pending, and the
            // read happens under the same lock as every write.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here, so any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, as no observable fields are registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no views to update, the rebind only clears the flags, so hasPendingBindings
            // turns false once it has run.
            mDirtyFlags = 0;
        }
    }
    /**
     * The field initializer runs before the constructor body, so the all-ones value holds only
     * until invalidateAll overwrites it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
