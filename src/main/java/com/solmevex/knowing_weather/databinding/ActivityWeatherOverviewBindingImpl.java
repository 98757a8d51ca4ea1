/*
 * Binds the weather overview variables to their views and recomputes only what changed. Setters
 * and observed-field changes set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, and each block runs only when its mask shares a bit with them. Four
 * ObservableFields are registered as local fields 0 to 3, so their later set calls reach
 * onFieldChange. The activity is read for date formatting and is wrapped in OnClickListenerImpl
 * for both date views.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.solmevex.knowing_weather.R;

public class ActivityWeatherOverviewBindingImpl extends ActivityWeatherOverviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 0 to 7 hold views with binding expressions, found by tag. Only rg_column and tv_to
        // are found by id, at 8 and 9, giving 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_column, 8);
        sViewsWithIds.put(R.id.tv_to, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView1 to mboundView4 are radio buttons, checked when column equals "1", "2", "3" or
     * "4" respectively.
     */
    @NonNull
    private final android.widget.RadioButton mboundView1;
    @NonNull
    private final android.widget.RadioButton mboundView2;
    @NonNull
    private final android.widget.RadioButton mboundView3;
    @NonNull
    private final android.widget.RadioButton mboundView4;
    // listeners
    private OnClickListenerImpl mActivityOnClickAndroidViewViewOnClickListener;

    public ActivityWeatherOverviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityWeatherOverviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 4 local fields: startDate, desc, endDate and column, in registration slots 0
        // to 3.
        super(bindingComponent, root, 4
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view found by tag has its tag cleared once mapping is done.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RadioButton) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.RadioButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RadioButton) bindings[4];
        this.mboundView4.setTag(null);
        this.tvContent.setTag(null);
        this.tvEndDate.setTag(null);
        this.tvStartDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 6 (0x40) is in every mask that executeBindings tests, so this one bit
                // refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before invalidateAll, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are the layout's variable ids; for example, 16 selects startDate. An unknown id
        // returns false, and a value of the wrong type fails its cast.
        if (16 == variableId) {
            setStartDate((androidx.databinding.ObservableField<java.util.Calendar>) variable);
        }
        else if (7 == variableId) {
            setDesc((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (8 == variableId) {
            setEndDate((androidx.databinding.ObservableField<java.util.Calendar>) variable);
        }
        else if (4 == variableId) {
            setColumn((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (1 == variableId) {
            setActivity((com.solmevex.knowing_weather.ui.activity.product.weatheroverview.WeatherOverviewActivity) variable);
        }
        else if (22 == variableId) {
            setViewmodel((com.solmevex.knowing_weather.ui.activity.product.weatheroverview.WeatherOverviewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStartDate(@Nullable androidx.databinding.ObservableField<java.util.Calendar> StartDate) {
        // Moves the slot-0 observer from the old field to the new one, so later set calls on it
        // reach onFieldChange.
        updateRegistration(0, StartDate);
        this.mStartDate = StartDate;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread the start date and reformat tvStartDate.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that property 16 changed, then schedules a pass.
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setDesc(@Nullable androidx.databinding.ObservableField<java.lang.String> Desc) {
        // desc uses slot 1 and bit 0x2, which refresh tvContent.
        updateRegistration(1, Desc);
        this.mDesc = Desc;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * endDate uses slot 2 and bit 0x4, which reformat tvEndDate.
     */
    @Override
    public void setEndDate(@Nullable androidx.databinding.ObservableField<java.util.Calendar> EndDate) {
        updateRegistration(2, EndDate);
        this.mEndDate = EndDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setColumn(@Nullable androidx.databinding.ObservableField<java.lang.String> Column) {
        // column uses slot 3 and bit 0x8, which recompute all four radio button states.
        updateRegistration(3, Column);
        this.mColumn = Column;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    /**
     * The activity is not observable, so it is stored without registration. Bit 0x10 refreshes
     * both date texts and the click listener.
     */
    @Override
    public void setActivity(@Nullable com.solmevex.knowing_weather.ui.activity.product.weatheroverview.WeatherOverviewActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Only stores the view model: no bit is set, no rebind is requested, and no mask in
     * executeBindings tests 0x20.
     */
    @Override
    public void setViewmodel(@Nullable com.solmevex.knowing_weather.ui.activity.product.weatheroverview.WeatherOverviewViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true tells the base
        // class that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeStartDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 1 :
                return onChangeDesc((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeEndDate((androidx.databinding.ObservableField<java.util.Calendar>) object, fieldId);
            case 3 :
                return onChangeColumn((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeStartDate(androidx.databinding.ObservableField<java.util.Calendar> StartDate, int fieldId) {
        // fieldId 0 means the whole value changed, which is what ObservableField.set reports;
        // other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDesc(androidx.databinding.ObservableField<java.lang.String> Desc, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEndDate(androidx.databinding.ObservableField<java.util.Calendar> EndDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColumn(androidx.databinding.ObservableField<java.lang.String> Column, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are snapshotted and cleared under the lock, so a change during this pass sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are copied to locals so that one pass uses a consistent set of variables.
        androidx.databinding.ObservableField<java.util.Calendar> startDate = mStartDate;
        androidx.databinding.ObservableField<java.lang.String> desc = mDesc;
        androidx.databinding.ObservableField<java.util.Calendar> endDate = mEndDate;
        androidx.databinding.ObservableField<java.lang.String> column = mColumn;
        java.lang.String columnGet = null;
        boolean ColumnMInt21 = false;
        boolean ColumnM2 = false;
        boolean ColumnM3 = false;
        boolean ColumnM4 = false;
        java.lang.String dateToStringEndDateTvs = null;
        java.util.Calendar startDateGet = null;
        java.lang.String dateToStringStartDateTvsMActivity = null;
        com.solmevex.knowing_weather.ui.activity.product.weatheroverview.WeatherOverviewActivity activity = mActivity;
        OnClickListenerImpl activityOnClickListener = null;
        java.util.Calendar endDateGet = null;
        java.lang.String descGet = null;

        // 0x51 is startDate, activity or all, because the start text needs both the Calendar and
        // the formatter.
        if ((dirtyFlags & 0x51L) != 0) {
                if (startDate != null) {
                    startDateGet = startDate.get();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {
                if (desc != null) {
                    descGet = desc.get();
                }
        }
        if ((dirtyFlags & 0x54L) != 0) {
                if (endDate != null) {
                    endDateGet = endDate.get();
                }
        }
        // With column "3", only ColumnM3 becomes true. A null field or null value leaves all four
        // false, which unchecks every button.
        if ((dirtyFlags & 0x48L) != 0) {
                if (column != null) {
                    columnGet = column.get();
                }


                if (columnGet != null) {
                    // read "2".equals(column.get())
                    ColumnM2 = columnGet.equals("2");
                    // read "1".equals(column.get())
                    ColumnMInt21 = columnGet.equals("1");
                    // read "4".equals(column.get())
                    ColumnM4 = columnGet.equals("4");
                    // read "3".equals(column.get())
                    ColumnM3 = columnGet.equals("3");
                }
        }
        // 0x55 joins all activity-dependent masks; inside, each date is formatted only when its
        // own field, the activity or the all bit changed.
        if ((dirtyFlags & 0x55L) != 0) {
                if ((dirtyFlags & 0x54L) != 0) {
                    // With no activity, both date strings stay null and are still written to the
                    // views.
                    if (activity != null) {
                        // read activity::dateToString(EndDate.get())
                        dateToStringEndDateTvs = activity.dateToString(endDateGet);
                    }
                }
                if ((dirtyFlags & 0x51L) != 0) {
                    if (activity != null) {
                        // read activity::dateToString(StartDate.get())
                        dateToStringStartDateTvsMActivity = activity.dateToString(startDateGet);
                    }
                }
                // 0x50 is activity or all. A null activity leaves the listener null, which removes
                // click handling from both date views.
                if ((dirtyFlags & 0x50L) != 0) {
                    if (activity != null) {
                        // reuse the click listener stub, pointing it at the current activity
                        if (mActivityOnClickAndroidViewViewOnClickListener == null) {
                            mActivityOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        activityOnClickListener = mActivityOnClickAndroidViewViewOnClickListener.setValue(activity);
                    }
                }
        }
        // Radio states are rewritten on every column change, and a string equals at most one of
        // "1" to "4", so at most one button ends up checked.
        if ((dirtyFlags & 0x48L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, ColumnMInt21);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView2, ColumnM2);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView3, ColumnM3);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView4, ColumnM4);
        }
        // tvContent shows desc's value, or null when the field itself is null.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, descGet);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEndDate, dateToStringEndDateTvs);
        }
        // Both date views share one listener that forwards to the same activity method, which
        // receives the clicked view.
        if ((dirtyFlags & 0x50L) != 0) {
            this.tvEndDate.setOnClickListener(activityOnClickListener);
            this.tvStartDate.setOnClickListener(activityOnClickListener);
        }
        if ((dirtyFlags & 0x51L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvStartDate, dateToStringStartDateTvsMActivity);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; it is replaced on each activity change.
         */
        private com.solmevex.knowing_weather.ui.activity.product.weatheroverview.WeatherOverviewActivity value;
        /**
         * Returns null for a null activity, so the caller installs no listener rather than one
         * with nothing to call.
         */
        public OnClickListenerImpl setValue(com.solmevex.knowing_weather.ui.activity.product.weatheroverview.WeatherOverviewActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener was installed, because setValue returns
            // this only for a non-null activity.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): startDate
        flag 1 (0x2L): desc
        flag 2 (0x4L): endDate
        flag 3 (0x8L): column
        flag 4 (0x10L): activity
        flag 5 (0x20L): viewmodel
        flag 6 (0x40L): null
    flag mapping end*/
}
