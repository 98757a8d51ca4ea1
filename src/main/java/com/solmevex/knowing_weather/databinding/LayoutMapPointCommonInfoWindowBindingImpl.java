/*
 * Implements the info window binding. setTitle and setSnippet store a string, set their own dirty
 * bit and request a rebind. executeBindings later writes only the text views whose bit, or the
 * full-refresh bit, is set. The bits are 0x1 for the title, 0x2 for the snippet and 0x4 for a full
 * refresh from invalidateAll.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 地图点标记通用的 info window 布局
 *
 */
public class LayoutMapPointCommonInfoWindowBindingImpl extends LayoutMapPointCommonInfoWindowBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No views are located by id; all three are found by their binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutMapPointCommonInfoWindowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the title view and 2 the snippet view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private LayoutMapPointCommonInfoWindowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount is 0 because nothing is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSnippet.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones initial value, so the first pass sees only the
                // full-refresh bit, and 0x4 makes both text views update.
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
        // 17 and 15 are the same ids passed to notifyPropertyChanged by setTitle and setSnippet;
        // any other id returns false.
        if (17 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setSnippet((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }
    @Override
    public void setSnippet(@Nullable java.lang.String Snippet) {
        this.mSnippet = Snippet;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // title
        java.lang.String title = mTitle;
        // snippet
        java.lang.String snippet = mSnippet;

        // Mask 0x6 means the snippet bit or the full refresh. For example, after only setTitle the
        // flags are 0x1 and 0x1 & 0x6 = 0, so the snippet view is left untouched.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSnippet, snippet);
        }
        // Mask 0x5 means the title bit or the full refresh. For example, after only setSnippet the
        // flags are 0x2 and 0x2 & 0x5 = 0, so the title view is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): snippet
        flag 2 (0x3L): null
    flag mapping end*/
}
