/*
 * Pushes an AppInfoBean onto the row views. Its allow and filter flags set the selected state of
 * cb and ivFilter, its icon resource fills ivIcon and its name fills the TextView mboundView2. A
 * long bit set, mDirtyFlags, records pending work: setItem ORs in 0x1 and invalidateAll assigns
 * 0x2. executeBindings snapshots and clears the flags under the object lock, then updates the
 * views when either bit was set. Views that have ids but no expressions are located through
 * sViewsWithIds, and the rest come from their binding tags.
 */
package com.solmevex.knowing_weather.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public class ItemZhqxNofityBindingImpl extends ItemZhqxNofityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 5–9 of the bindings array. Slot 0 is the root and slots 1–4 are the tagged
     * views that carry expressions.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.layout_icon, 5);
        sViewsWithIds.put(R.id.layout_filter, 6);
        sViewsWithIds.put(R.id.tv_filter_tips, 7);
        sViewsWithIds.put(R.id.iv_filter_add, 8);
        sViewsWithIds.put(R.id.rv_filter, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ItemZhqxNofityBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 10 gives slot 0 to the root and slots 1–9 to the views below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ItemZhqxNofityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // These views were found through their binding tags, which are cleared once the references
        // are held.
        this.cb.setTag(null);
        this.ivFilter.setTag(null);
        this.ivIcon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind on that view can find it.
        setRootTag(root);
        // Forces a first full pass, so the views show a null item's defaults even if setItem is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 alone makes executeBindings refresh
                // every bound view.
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
        // 12 is the binding id of the "item" variable
        if (12 == variableId) {
            // A value of any other type throws ClassCastException here.
            setItem((com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean) variable);
        }
        else {
            // Any other id returns false, telling the caller that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(@Nullable com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a pending 0x2. For example, after invalidateAll the flags become 0x2 | 0x1
            // = 0x3, which still matches the 0x3 mask.
            mDirtyFlags |= 0x1L;
        }
        // Sends the change out under binding id 12 before the rebind is requested.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (the local field count is 0), so this never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshotting and clearing under the lock means a setItem arriving during the view
            // updates sets a fresh bit. That setItem then requests another pass rather than being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemAllow = false;
        java.lang.String itemName = null;
        boolean itemFilter = false;
        int itemIcon = 0;
        // Reads mItem once, so every getter below works on the same object.
        com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean item = mItem;

        // The 0x3 mask covers both setItem (0x1) and invalidateAll (0x2). For example, after
        // setItem alone dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the fields are read.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the locals keep their defaults: false, false, a null name and
                // icon 0.
                if (item != null) {
                    // read item.allow
                    itemAllow = item.isAllow();
                    // read item.filter
                    itemFilter = item.isFilter();
                    // read item.name
                    itemName = item.getName();
                    // read item.icon
                    itemIcon = item.getIcon();
                }
        }
        // Same mask as above, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            this.cb.setSelected(itemAllow);
            this.ivFilter.setSelected(itemFilter);
            this.ivIcon.setImageResource(itemIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, itemName);
        }
    }
}
