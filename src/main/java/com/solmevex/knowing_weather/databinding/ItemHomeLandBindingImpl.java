/*
 * Concrete binding for the landscape card. The constructor finds its thirteen views by id, passes
 * them to the superclass, tags the root and schedules a first pass. No variable is declared, so
 * the dirty-flag cycle only sets and clears bit 0x1, and executeBindings writes nothing to the
 * views.
 */
package com.solmevex.knowing_weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public class ItemHomeLandBindingImpl extends ItemHomeLandBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers follow the order in which the ids are registered, with 0 reserved for the
        // root. The constructor must read each field from the slot given here; for example,
        // tv_land_name is slot 3 and becomes tvLandName.
        sViewsWithIds.put(R.id.iv_land_bg, 1);
        sViewsWithIds.put(R.id.iv_land_head, 2);
        sViewsWithIds.put(R.id.tv_land_name, 3);
        sViewsWithIds.put(R.id.tv_land_title, 4);
        sViewsWithIds.put(R.id.iv_land_star_01, 5);
        sViewsWithIds.put(R.id.iv_land_star_02, 6);
        sViewsWithIds.put(R.id.iv_land_star_03, 7);
        sViewsWithIds.put(R.id.iv_land_star_04, 8);
        sViewsWithIds.put(R.id.iv_land_star_05, 9);
        sViewsWithIds.put(R.id.tv_land_type, 10);
        sViewsWithIds.put(R.id.tv_blue_see, 11);
        sViewsWithIds.put(R.id.tv_yellow_see, 12);
        sViewsWithIds.put(R.id.tv_green_see, 13);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHomeLandBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots: the root plus the thirteen ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeLandBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, so slots are taken out
        // of sequence. The stars come from slots 5 to 9, tvBlueSee from 11, tvGreenSee from 13 and
        // tvLandName from 3. Swapping two slots of the same view type would still compile, but
        // content would end up in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag after mapBindings has read it; setRootTag then records this
        // binding on the root so bind can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; it keeps hasPendingBindings true until the next
                // executeBindings.
                mDirtyFlags = 0x1L;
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
        // Returns true for any id without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a bit set concurrently is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}
