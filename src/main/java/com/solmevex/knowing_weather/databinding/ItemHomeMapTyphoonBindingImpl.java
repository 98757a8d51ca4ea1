/*
 * Writes the typhoon's name and code into the item's two text views. setData, or setVariable with
 * id 6, stores the object, sets dirty bit 0x1, notifies observers and requests a rebind;
 * invalidateAll sets bit 0x2. On the next pass, executeBindings takes and clears both bits under
 * the lock. If either was set, it copies the name and code fields into the views, passing null for
 * both when the object is null.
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
 * Binds the typhoon's name and code.
 */
public class ItemHomeMapTyphoonBindingImpl extends ItemHomeMapTyphoonBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // tv_name is registered first and gets slot 1, tv_code gets slot 2, and slot 0 is the
        // root, so the array needs 3 entries.
        sViewsWithIds.put(R.id.tv_name, 1);
        sViewsWithIds.put(R.id.tv_code, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemHomeMapTyphoonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemHomeMapTyphoonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in reverse: tvCode comes from slot 2 and tvName from slot 1, to match the
        // superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on the same view returns it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. executeBindings masks with 0x3, so this forces the views to
                // be refilled from the current data.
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
        // Only id 6, the same id setData notifies, is accepted; other ids return false and leave
        // the data untouched. A value that is not a TyphoonPathInfo throws ClassCastException.
        if (6 == variableId) {
            setData((com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo Data) {
        // Written before the dirty bit is set, so the pass requested below sees the new object.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock means a setData racing with this pass keeps
        // its bit for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataName = null;
        java.lang.String dataCode = null;
        com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo data = mData;

        // For example, flags of 0x2 after invalidateAll give 0x2 & 0x3 = 2, which is nonzero, so
        // name and code are read again even without a setData call.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null object leaves both strings null, and the text adapters receive them as
                // is.
                if (data != null) {
                    // read data.name
                    dataName = data.name;
                    // read data.code
                    dataCode = data.code;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCode, dataCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
