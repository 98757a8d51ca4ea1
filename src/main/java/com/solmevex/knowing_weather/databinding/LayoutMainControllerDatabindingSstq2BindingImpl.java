/*
 * Binds the views of a layout that has no data variables. A static table gives each of 62 view ids
 * its slot in a 63-slot array, the library's mapBindings fills that array from the inflated view
 * tree, and the private constructor casts each slot to its widget type and passes it to the
 * superclass constructor. The dirty state is one long, mDirtyFlags, read and written only while
 * synchronized on the instance. invalidateAll sets it and asks for a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view. No variable or observable
 * field is tracked, so a rebind does nothing but reset the flags.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public class LayoutMainControllerDatabindingSstq2BindingImpl extends LayoutMainControllerDatabindingSstq2Binding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its index in the bindings array. The ids here use slots 1 to 62, and
     * slot 0 is not in the table; the constructor reads bindings[0] as a ConstraintLayout like the
     * others.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each put pairs an R.id with a fixed slot, and the constructor below reads the same slot
        // numbers. Renumbering an entry means changing the matching bindings[n] cast too, or a
        // view lands in the wrong field or fails its cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_extremum, 1);
        sViewsWithIds.put(R.id.iv_sstq_warn, 2);
        sViewsWithIds.put(R.id.rv_warn, 3);
        sViewsWithIds.put(R.id.cons_main_top, 4);
        sViewsWithIds.put(R.id.cons_commons, 5);
        sViewsWithIds.put(R.id.cons_main_circle, 6);
        sViewsWithIds.put(R.id.tv_main_weather_desc, 7);
        sViewsWithIds.put(R.id.iv_weather_icon, 8);
        sViewsWithIds.put(R.id.tv_main_ct, 9);
        sViewsWithIds.put(R.id.barrier_wind, 10);
        sViewsWithIds.put(R.id.tv_unit, 11);
        sViewsWithIds.put(R.id.iv_main_ct_down, 12);
        sViewsWithIds.put(R.id.tv_main_ct_low, 13);
        sViewsWithIds.put(R.id.iv_main_ct_up, 14);
        sViewsWithIds.put(R.id.tv_main_ct_high, 15);
        sViewsWithIds.put(R.id.lay_main_aqi, 16);
        sViewsWithIds.put(R.id.iv_aqi, 17);
        sViewsWithIds.put(R.id.tv_main_aqi, 18);
        sViewsWithIds.put(R.id.iv_riluo, 19);
        sViewsWithIds.put(R.id.iv_richu, 20);
        sViewsWithIds.put(R.id.tv_richu_time, 21);
        sViewsWithIds.put(R.id.tv_riluo_time, 22);
        sViewsWithIds.put(R.id.tv_update_time, 23);
        sViewsWithIds.put(R.id.cons_main_olds, 24);
        sViewsWithIds.put(R.id.cons_main_circle_old, 25);
        sViewsWithIds.put(R.id.tv_main_weather_desc_old, 26);
        sViewsWithIds.put(R.id.iv_weather_icon_old, 27);
        sViewsWithIds.put(R.id.tv_main_ct_old, 28);
        sViewsWithIds.put(R.id.barrier_wind_old, 29);
        sViewsWithIds.put(R.id.tv_unit_old, 30);
        sViewsWithIds.put(R.id.iv_main_ct_down_old, 31);
        sViewsWithIds.put(R.id.tv_main_ct_low_old, 32);
        sViewsWithIds.put(R.id.iv_main_ct_up_old, 33);
        sViewsWithIds.put(R.id.tv_main_ct_high_old, 34);
        sViewsWithIds.put(R.id.lay_main_aqi_old, 35);
        sViewsWithIds.put(R.id.iv_aqi_old, 36);
        sViewsWithIds.put(R.id.tv_main_aqi_old, 37);
        sViewsWithIds.put(R.id.iv_riluo_old, 38);
        sViewsWithIds.put(R.id.iv_richu_old, 39);
        sViewsWithIds.put(R.id.tv_richu_time_old, 40);
        sViewsWithIds.put(R.id.tv_riluo_time_old, 41);
        sViewsWithIds.put(R.id.tv_update_time_old, 42);
        sViewsWithIds.put(R.id.iv_zhcy, 43);
        sViewsWithIds.put(R.id.lay_desc, 44);
        sViewsWithIds.put(R.id.iv_main_ct, 45);
        sViewsWithIds.put(R.id.tv_main_ct_title, 46);
        sViewsWithIds.put(R.id.tv_tg_ct, 47);
        sViewsWithIds.put(R.id.iv_main_wind, 48);
        sViewsWithIds.put(R.id.tv_wind_title, 49);
        sViewsWithIds.put(R.id.tv_main_wind, 50);
        sViewsWithIds.put(R.id.cons_main_rain, 51);
        sViewsWithIds.put(R.id.iv_main_vis, 52);
        sViewsWithIds.put(R.id.tv_vis_title, 53);
        sViewsWithIds.put(R.id.tv_main_vis, 54);
        sViewsWithIds.put(R.id.iv_main_rain, 55);
        sViewsWithIds.put(R.id.tv_rain_title, 56);
        sViewsWithIds.put(R.id.tv_main_rain, 57);
        sViewsWithIds.put(R.id.cons_desc, 58);
        sViewsWithIds.put(R.id.lay_sstq_tqzs, 59);
        sViewsWithIds.put(R.id.tv_weather_desc, 60);
        sViewsWithIds.put(R.id.tv_weather_desc_2, 61);
        sViewsWithIds.put(R.id.iv_version, 62);
    }
    /**
     * Starts with every bit set, so the binding reads as pending from the moment the field exists.
     * The constructor's invalidateAll then narrows it to the single bit 0x1. Zero means nothing is
     * pending.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutMainControllerDatabindingSstq2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 63 is the array size, slot 0 plus slots 1 through 62 from sViewsWithIds, so it must stay
        // greater than the highest index in that table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 63, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private LayoutMainControllerDatabindingSstq2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which is why onFieldChange has no cases.
        // Each cast must match the widget actually found in that slot, otherwise construction
        // throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[10]
            , (androidx.constraintlayout.widget.Barrier) bindings[29]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.LinearLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[54]
            , (com.solmevex.knowing_weather.ui.view.FontFitTextView) bindings[7]
            , (com.solmevex.knowing_weather.ui.view.FontFitTextView) bindings[26]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[49]
            );
        // Clears this view's tag after mapBindings has read the tags. setRootTag then ties this
        // binding to the root view.
        this.consSstq.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, so executeBindings runs once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read or write of mDirtyFlags, in invalidateAll, hasPendingBindings and
        // executeBindings, happens under this same lock, so the flag value stays consistent across
        // threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's own flags are checked, because there are no included layouts and
            // so no child bindings to query.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so the argument is ignored and true is returned for every
        // variableId.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No cases, because the superclass constructor was given zero local fields, so no
        // observable field ever reports a change here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the lock is the whole rebind, since there are no
            // expressions to evaluate and no view is updated. After this, hasPendingBindings
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
