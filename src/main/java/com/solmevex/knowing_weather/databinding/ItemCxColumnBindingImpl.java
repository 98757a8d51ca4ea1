/*
 * Copies the bean's icon URL and name into the column item's views. setBean, or setVariable with
 * id 3, stores the bean, sets dirty bit 0x1, notifies observers and requests a rebind;
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the bits under the
 * lock. If either bit was set, it reads the bean and passes the values to the image and text
 * adapters.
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
 * Binds the bean's icon and name.
 */
public class ItemCxColumnBindingImpl extends ItemCxColumnBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots follow registration order: iv_icon goes to 1 and tv_name to 2, with the root at 0,
        // so mapBindings needs 3 entries.
        sViewsWithIds.put(R.id.iv_icon, 1);
        sViewsWithIds.put(R.id.tv_name, 2);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemCxColumnBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemCxColumnBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so the static bind methods can find it again for the
        // same view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2. The 0x3 mask in executeBindings treats it like a bean change,
                // so the views are refilled from whatever bean is current.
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
        // Only id 3, the same id setBean notifies, is accepted; any other id returns false and the
        // value is ignored. A value of another type fails the cast with ClassCastException.
        if (3 == variableId) {
            setBean((com.solmevex.knowing_weather.net.pack.column.XdxColumnInfo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.solmevex.knowing_weather.net.pack.column.XdxColumnInfo Bean) {
        // The field is written before the flag is set, so the pass started by requestRebind reads
        // the new bean.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a setBean arriving from another
        // thread mid-pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanIcon1Url = null;
        java.lang.String beanName = null;
        com.solmevex.knowing_weather.net.pack.column.XdxColumnInfo bean = mBean;

        // Mask 0x3 covers both bits. For example, flags of 0x1 after setBean give 0x1 & 0x3 = 1,
        // so the bean is read; flags of 0 skip the read.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null bean both locals stay null, and the two adapters below receive null.
                if (bean != null) {
                    // read bean.icon1Url
                    beanIcon1Url = bean.getIcon1Url();
                    // read bean.name
                    beanName = bean.name;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            com.solmevex.knowing_weather.databinding.adapter.ImageViewAdapter.setImageByUrl(this.ivIcon, beanIcon1Url);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, beanName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
