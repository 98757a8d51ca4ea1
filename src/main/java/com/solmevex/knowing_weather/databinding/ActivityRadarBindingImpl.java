/*
 * Holds typed references to the radar screen's views and binds no variables, so its binding pass
 * only clears state. The static id table tells mapBindings which array slot each view fills, and
 * the private constructor hands those slots to ActivityRadarBinding in that class's parameter
 * order. Construction ends with invalidateAll, which requests one pass. executeBindings then just
 * resets the dirty flags that hasPendingBindings reports.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public class ActivityRadarBindingImpl extends ActivityRadarBinding  {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root and needs no
        // entry, so slots 0 through 16 give the size 17 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_title, 1);
        sViewsWithIds.put(R.id.rb_radar, 2);
        sViewsWithIds.put(R.id.rb_sate, 3);
        sViewsWithIds.put(R.id.layout_menu, 4);
        sViewsWithIds.put(R.id.rg_radar, 5);
        sViewsWithIds.put(R.id.scroller_radar_sub, 6);
        sViewsWithIds.put(R.id.rg_radar_sub, 7);
        sViewsWithIds.put(R.id.group_radar, 8);
        sViewsWithIds.put(R.id.rg_satellite, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.tv_weather_time, 11);
        sViewsWithIds.put(R.id.layout_seekbar, 12);
        sViewsWithIds.put(R.id.cb_play, 13);
        sViewsWithIds.put(R.id.seekBar, 14);
        sViewsWithIds.put(R.id.txt_progress, 15);
        sViewsWithIds.put(R.id.iv_save, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityRadarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills an array of 17 views, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityRadarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the superclass parameter order, not slot order; for example, the CheckBox
        // at slot 13 comes first. No observable local fields are watched, hence 0.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[13]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (com.solmevex.knowing_weather.ui.view.ImageTouchView) bindings[10]
            , (android.widget.ImageView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RadioGroup) bindings[9]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.HorizontalScrollView) bindings[6]
            , (com.solmevex.knowing_weather.ui.view.TextSeekBar) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared once mapping has read it, and setRootTag then records this
        // binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it marks the pass that requestRebind schedules.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before invalidateAll, because the field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set without anything being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so a pass only clears the pending flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
