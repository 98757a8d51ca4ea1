/*
 * Keeps the map pop-up's warning icon in step with a StationWarnInfo. setInfo stores the object,
 * sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 alone.
 * executeBindings clears the flags, builds an asset path from info.ico and hands it to
 * ImageViewAdapter.setImageByAssetsPath for ivMapWarn. Every access to mDirtyFlags happens under
 * the binding's own lock, and the bottom view is only mapped, never bound.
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
 * Binds the warning's icon from the assets.
 */
public class ItemMapWarnPopupBindingImpl extends ItemMapWarnPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_map_warn, 1);
        sViewsWithIds.put(R.id.view_map_bottom, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemMapWarnPopupBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array of 3: slot 0 the root, slots 1 and 2 the icon and bottom view found by their ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemMapWarnPopupBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full invalidation and 0x1 for a new info; executeBindings
                // tests the mask 0x3, so either bit makes it refresh the icon.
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
        // 11 is the same id setInfo sends to notifyPropertyChanged; any other id leaves the
        // binding untouched and returns false.
        if (11 == variableId) {
            // A value of another type throws ClassCastException here.
            setInfo((com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo Info) {
        this.mInfo = Info;
        // ORed, not assigned, so a pending full invalidation bit 0x2 is kept.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Registered property callbacks hear about property 11 before the rebind is requested.
        notifyPropertyChanged(11);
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
        java.lang.String imgWarnInfoIcoPng = null;
        java.lang.String infoIco = null;
        // Snapshot taken after the flags were cleared; a setInfo arriving later sets 0x1 again and
        // causes another pass.
        com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo info = mInfo;

        // Example: after setInfo alone dirtyFlags is 0x1, and 0x1 & 0x3 = 0x1, so the path is
        // rebuilt; with dirtyFlags 0 both blocks are skipped and ivMapWarn keeps its image.
        if ((dirtyFlags & 0x3L) != 0) {
                // With info null, infoIco stays null and string concatenation then yields
                // "img_warn/null.png".
                if (info != null) {
                    // read info.ico
                    infoIco = info.ico;
                }
                // read ("img_warn/" + info.ico) + ".png"
                imgWarnInfoIcoPng = (("img_warn/") + (infoIco)) + (".png");
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The path is relative to the assets root, e.g. ico "w3" gives "img_warn/w3.png"; how
            // the image is loaded is up to the adapter.
            com.solmevex.knowing_weather.databinding.adapter.ImageViewAdapter.setImageByAssetsPath(this.ivMapWarn, imgWarnInfoIcoPng);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): info
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
