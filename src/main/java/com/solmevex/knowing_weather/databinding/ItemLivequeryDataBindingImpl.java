/*
 * Fills four text views of one list row from an ItemLiveQuery: the over24 value and hour and the
 * future24 value and hour. setInfo stores the item, sets dirty bit 0x1 and schedules a rebind.
 * invalidateAll sets bit 0x2 instead. executeBindings later takes and clears the flags under this
 * object's lock and, if either bit is set, copies the four strings into the views. mDirtyFlags is
 * the one piece of state shared between callers and the binding pass, and each method that reads
 * or changes it does so inside synchronized(this).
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
 * Binds the observed value and hour and the forecast value and hour.
 */
public class ItemLivequeryDataBindingImpl extends ItemLivequeryDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each layout id gets a slot in the array that mapBindings fills. Slot 0 holds the root,
        // so the numbers start at 1.
        sViewsWithIds.put(R.id.tv_over24_value, 1);
        sViewsWithIds.put(R.id.tv_over24_hour, 2);
        sViewsWithIds.put(R.id.tv_future24_value, 3);
        sViewsWithIds.put(R.id.tv_future24_hour, 4);
    }
    // views
    @NonNull
    private final android.view.ViewGroup mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ItemLivequeryDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root slot plus the four text views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemLivequeryDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, which is why onFieldChange has nothing to
        // handle. The casts take slots 4, 3, 2, 1 in the order the parent constructor lists its
        // views, so slot numbers and argument order must change together.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.view.ViewGroup) bindings[0];
        // Clears the root's tag, then setRootTag links this binding to root so a later bind on the
        // same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is replaced.
                // executeBindings tests both bits through the 0x3 mask, so either one leads to the
                // same full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // After the constructor's invalidateAll this returns true until the first
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the info variable. Any other id leaves everything unchanged and returns
        // false. A value that is not an ItemLiveQuery fails the cast with ClassCastException.
        if (11 == variableId) {
            setInfo((com.solmevex.knowing_weather.net.pack.livequery.rain.ItemLiveQuery) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setInfo(@Nullable com.solmevex.knowing_weather.net.pack.livequery.rain.ItemLiveQuery Info) {
        this.mInfo = Info;
        synchronized(this) {
            // OR keeps any bit already pending. The lock pairs with the one in executeBindings, so
            // a flag set during a pass survives for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 11 and then schedules executeBindings, rather than
        // writing the views right away.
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
            // Copies and zeroes the flags in one locked step. A setInfo that arrives after this
            // point sets the flag again and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String infoValueOver24Hour = null;
        java.lang.String infoValueOver24Value = null;
        java.lang.String infoValueFuture24Hour = null;
        java.lang.String infoValueFuture24Value = null;
        // mInfo is read once, so all four views come from the same item even if setInfo runs
        // during the pass.
        com.solmevex.knowing_weather.net.pack.livequery.rain.ItemLiveQuery info = mInfo;

        // 0x3 covers both bits: a new info (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null info the four strings stay null. The views then get null text
                // instead of keeping the previous item's values.
                if (info != null) {
                    // read info.value_over24_hour
                    infoValueOver24Hour = info.value_over24_hour;
                    // read info.value_over24_value
                    infoValueOver24Value = info.value_over24_value;
                    // read info.value_future24_hour
                    infoValueFuture24Hour = info.value_future24_hour;
                    // read info.value_future24_value
                    infoValueFuture24Value = info.value_future24_value;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The library adapter leaves a view alone when the new text equals its current text,
            // so rebinding an unchanged item causes no text change.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuture24Hour, infoValueFuture24Hour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFuture24Value, infoValueFuture24Value);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOver24Hour, infoValueOver24Hour);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOver24Value, infoValueOver24Value);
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
