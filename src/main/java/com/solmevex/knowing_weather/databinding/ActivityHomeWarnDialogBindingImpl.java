/*
 * Binds the home warning dialog layout to a WarnDialogViewModel, copying the view model's title
 * and content flows into two TextViews. The constructor maps the layout's views into a six-slot
 * array, passes them to the parent binding and forces a first bind. Setting the view model, or an
 * emission from either flow, sets bits in mDirtyFlags under the object's lock. executeBindings
 * later takes and clears those bits, re-registers the observed flows, and updates only the text
 * views whose inputs changed. Observer slot 0 tracks the title flow and slot 1 the content flow.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public class ActivityHomeWarnDialogBindingImpl extends ActivityHomeWarnDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // These views are found by id rather than by binding tag. Each value is an index into the
        // bindings array, so 3 to 5 follow the tagged slots 0 to 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 3);
        sViewsWithIds.put(R.id.iv_warn_close, 4);
        sViewsWithIds.put(R.id.tv_dialog_user_comfirm, 5);
    }

    /**
     * Root ConstraintLayout from slot 0, kept so its binding tag can be cleared in the
     * constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityHomeWarnDialogBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                             @NonNull View root) {
        // 6 is the size of the array mapBindings fills: tagged views land in slots 0 to 2 and the
        // id-mapped views in slots 3 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ActivityHomeWarnDialogBindingImpl(DataBindingComponent bindingComponent, View root,
                                              Object[] bindings) {
        // The 2 is the number of observable slots this binding tracks, one per StateFlow. The
        // casts must match the view types in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 2, (android.widget.LinearLayout) bindings[4],
                (androidx.constraintlayout.widget.ConstraintLayout) bindings[3], (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[1]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding markers these views carried in the layout; the root then receives
        // this binding's own tag.
        this.mboundView0.setTag(null);
        this.tvContent.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first executeBindings fills both text views even before
        // any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 0x8 rather than OR-ing is enough because 0x8 lies inside both masks 0xd
            // and 0xe, so every branch in executeBindings runs.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this one variable id is handled; any other id returns false so the caller can see
        // it was not applied.
        if (23 == variableId) {
            setVm((com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.WarnDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.WarnDialogViewModel Vm) {
        this.mVm = Vm;
        synchronized (this) {
            // Flag 0x4 lies in both 0xd and 0xe, so a new view model causes both flows to be
            // re-read and re-registered.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeVmTitle((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1:
                return onChangeVmContent((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeVmTitle(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmTitle, int fieldId) {
        // fieldId 0 signals that the flow's value changed. The flag is set and true is returned so
        // the parent schedules a rebind; other ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeVmContent(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> VmContent, int fieldId) {
        // Same rule as the title handler, but it sets flag 0x2, which only the 0xe content mask
        // includes.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a change that arrives while binding
        // runs sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmTitleGetValue = null;
        java.lang.String vmContentGetValue = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmTitle = null;
        com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.WarnDialogViewModel vm = mVm;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> vmContent = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd covers title, vm and the invalidateAll flag. Example: a title emission leaves
            // dirtyFlags at 0x1, so this branch runs, the 0xe branch is skipped, and the content
            // text is left as it is.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.title
                        vmTitle = vm.getTitle();
                    }
                    // Moves the slot 0 observer onto the current title flow. When vm is null, the
                    // null flow drops the old registration.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, vmTitle);


                if (vmTitle != null) {
                    // read vm.title.value
                    vmTitleGetValue = vmTitle.getValue();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.content
                        vmContent = vm.getContent();
                    }
                    // Same re-registration for slot 1, so a replaced view model stops feeding the
                    // old content flow into this binding.
                    androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, vmContent);


                if (vmContent != null) {
                    // read vm.content.value
                    vmContentGetValue = vmContent.getValue();
                }
            }
        }
        // Text updates use the same masks as the reads above, so a null vm or flow still writes
        // null into the view.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, vmContentGetValue);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, vmTitleGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.title
        flag 1 (0x2L): vm.content
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
