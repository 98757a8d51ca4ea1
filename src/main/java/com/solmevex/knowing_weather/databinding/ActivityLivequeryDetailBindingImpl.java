/*
 * Binds the live-query detail screen's layout to its variables. It maps the inflated view tree
 * into fields and tracks which inputs changed through bit flags in mDirtyFlags. On each rebind it
 * pushes only the affected values into the views and into the three included chart, table and map
 * bindings. Setters and observable callbacks only set flags and request a rebind, and
 * executeBindings later applies a snapshot of the flags, so setters may run in any order before a
 * pass. Three small reusable listener classes carry the search box and radio group events to the
 * activity's handlers.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityLivequeryDetailBindingImpl extends ActivityLivequeryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 35 to match the total slots passed to mapBindings. Indices 0–13 are tagged views
        // and includes, and 14–34 are the id-only views registered below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        // The three included layouts sit inside the view at index 1 and land in binding slots 11,
        // 12 and 13, which the constructor then casts to their binding types.
        sIncludes.setIncludes(1, 
            new String[] {"include_live_query_chart", "include_live_query_table", "include_live_query_map"},
            new int[] {11, 12, 13},
            new int[] {com.solmevex.knowing_weather.R.layout.include_live_query_chart, com.solmevex.knowing_weather.R.layout.include_live_query_table, com.solmevex.knowing_weather.R.layout.include_live_query_map});
        // Views that have an id but no bound expression each get a fixed slot, so the superclass
        // constructor can receive them as public fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.layout_sstq, 14);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.guideline, 15);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_temp, 16);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_weather, 17);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_date, 18);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_xdm, 19);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_rain_value, 20);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_rain, 21);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_wind_value, 22);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_wind, 23);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_humidity_value, 24);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_humidity, 25);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_pressure_value, 26);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_pressure, 27);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_visibility_value, 28);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_visibility, 29);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_high_value, 30);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.tv_high, 31);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.rb_view, 32);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.rb_table, 33);
        sViewsWithIds.put(com.solmevex.knowing_weather.R.id.rb_map, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Child bindings of the included layouts. Every invalidate, pending-binding check, lifecycle
     * owner and rebind is forwarded to all three so they stay in step with this binding.
     */
    @NonNull
    private final com.solmevex.knowing_weather.databinding.IncludeLiveQueryChartBinding mboundView11;
    @NonNull
    private final com.solmevex.knowing_weather.databinding.IncludeLiveQueryTableBinding mboundView12;
    @NonNull
    private final com.solmevex.knowing_weather.databinding.IncludeLiveQueryMapBinding mboundView13;
    // listeners
    private OnItemClickListenerImpl mActivityOnStationItemClickAndroidWidgetAdapterViewOnItemClickListener;
    /**
     * Listener stubs are created lazily, once, and reused on later rebinds. Only the activity they
     * forward to is swapped.
     */
    private OnCheckedChangeListenerImpl mActivityOnTypeCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;
    private OnCheckedChangeListenerImpl1 mActivityOnColumnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener;

    /**
     * mapBindings walks root once, filling a 35-slot array from the tags, includes and id table.
     * The private constructor then casts each slot to its view type.
     */
    public ActivityLivequeryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityLivequeryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots registered through updateRegistration: ids 0–3
        // for unit2, unit, type and columnType. The slot order here must match the superclass
        // parameter order exactly, or views are cast into the wrong fields.
        super(bindingComponent, root, 4
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[32]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[10]
            , (android.widget.RadioGroup) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[19]
            );
        // Clearing the tag drops the marker that located each view during mapping, once the field
        // holds the view.
        this.etSearch.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (com.solmevex.knowing_weather.databinding.IncludeLiveQueryChartBinding) bindings[11];
        // Registers each include as contained in this binding, so it is treated as a child of this
        // one.
        setContainedBinding(this.mboundView11);
        this.mboundView12 = (com.solmevex.knowing_weather.databinding.IncludeLiveQueryTableBinding) bindings[12];
        setContainedBinding(this.mboundView12);
        this.mboundView13 = (com.solmevex.knowing_weather.databinding.IncludeLiveQueryMapBinding) bindings[13];
        setContainedBinding(this.mboundView13);
        this.rbHumidity.setTag(null);
        this.rbPressure.setTag(null);
        this.rbRain.setTag(null);
        this.rbTemp.setTag(null);
        this.rbVisibility.setTag(null);
        this.rbWind.setTag(null);
        this.rgClass.setTag(null);
        this.rgColumn.setTag(null);
        this.scrollviewRoot.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so every view receives its initial values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the all-bindings bit. Every mask in executeBindings includes it (0x81,
                // 0x82, 0x84, 0x88, 0x90, 0xa0), so one pass refreshes every value. Assigning
                // instead of OR-ing loses nothing, because 0x80 already covers every input bit.
                mDirtyFlags = 0x80L;
        }
        mboundView11.invalidateAll();
        mboundView12.invalidateAll();
        mboundView13.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        if (mboundView13.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setUnit2((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (19 == variableId) {
            setUnit((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (14 == variableId) {
            setMaincity((com.solmevex.knowing_weather.cache.bean.city.PackLocalCity) variable);
        }
        else if (18 == variableId) {
            setType((androidx.databinding.ObservableInt) variable);
        }
        else if (1 == variableId) {
            setActivity((com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail) variable);
        }
        else if (5 == variableId) {
            setColumnType((androidx.databinding.ObservableField<java.lang.String>) variable);
        }
        else if (22 == variableId) {
            setViewmodel((com.solmevex.knowing_weather.mvvm.livequery.LiveQueryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUnit2(@Nullable androidx.databinding.ObservableField<java.lang.String> Unit2) {
        // Registering on slot 0 subscribes to the observable, so later set() calls reach
        // onFieldChange. Passing null or a different object replaces the old subscription. Flag
        // 0x1 then marks unit2 dirty for the next pass.
        updateRegistration(0, Unit2);
        this.mUnit2 = Unit2;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public void setUnit(@Nullable androidx.databinding.ObservableField<java.lang.String> Unit) {
        updateRegistration(1, Unit);
        this.mUnit = Unit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    public void setMaincity(@Nullable com.solmevex.knowing_weather.cache.bean.city.PackLocalCity Maincity) {
        // The city is a plain object, not an observable, so only this setter marks it dirty
        // (0x10). Changes made inside the object are not picked up until it is set again.
        this.mMaincity = Maincity;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    public void setType(@Nullable androidx.databinding.ObservableInt Type) {
        // Slot 2 and flag 0x4 pair with onChangeType, so a later type.set() dirties the same bit.
        updateRegistration(2, Type);
        this.mType = Type;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail Activity) {
        // Flag 0x20 refreshes the search and radio-group listeners and the activity handed to the
        // includes.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setColumnType(@Nullable androidx.databinding.ObservableField<java.lang.String> ColumnType) {
        updateRegistration(3, ColumnType);
        this.mColumnType = ColumnType;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.solmevex.knowing_weather.mvvm.livequery.LiveQueryViewModel Viewmodel) {
        // Only stores the reference. No flag is set and no rebind is requested, and
        // executeBindings does not read this value.
        this.mViewmodel = Viewmodel;
    }

    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded to the includes, so observables bound inside them follow the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView11.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
        mboundView13.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUnit2((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeType((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeColumnType((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeUnit2(androidx.databinding.ObservableField<java.lang.String> Unit2, int fieldId) {
        // fieldId 0 is the whole-value notification that an ObservableField sends on set(). Any
        // other property id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUnit(androidx.databinding.ObservableField<java.lang.String> Unit, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeType(androidx.databinding.ObservableInt Type, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeColumnType(androidx.databinding.ObservableField<java.lang.String> ColumnType, int fieldId) {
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
        // Flags are copied and cleared under the lock before any work. A setter running during
        // this pass therefore sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> unit2 = mUnit2;
        androidx.databinding.ObservableInt type = mType;
        com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail activity = mActivity;
        androidx.databinding.ObservableField<java.lang.String> columnType = mColumnType;
        java.lang.String unit2Get = null;
        java.lang.String unitGet = null;
        java.lang.String columnTypeGet = null;
        boolean columnTypeVisibility = false;
        boolean columnTypeRain = false;
        boolean columnTypePressure = false;
        boolean columnTypeWind = false;
        boolean columnTypeTemp = false;
        boolean columnTypeHumidity = false;
        java.lang.String etSearchHint = null;
        com.solmevex.knowing_weather.cache.bean.city.PackLocalCity maincity = mMaincity;
        boolean maincityNotNull = false;
        boolean maincityIsFjCity = false;
        boolean maincityNotFjCity = false;
        boolean useStationHint = false;
        int typeGet = 0;
        androidx.databinding.ObservableField<java.lang.String> unit = mUnit;
        OnItemClickListenerImpl activityOnStationItemClick = null;
        OnCheckedChangeListenerImpl activityOnTypeCheckedChanged = null;
        OnCheckedChangeListenerImpl1 activityOnColumnCheckedChanged = null;

        // Each mask pairs one input bit with 0x80, so a value is read after its own change or
        // after invalidateAll. A null observable leaves the value null.
        if ((dirtyFlags & 0x81L) != 0) {
                if (unit2 != null) {
                    // read unit2.get()
                    unit2Get = unit2.get();
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {
                if (unit != null) {
                    // read unit.get()
                    unitGet = unit.get();
                }
        }
        // Bits 0x100 and 0x200 record which branch the null check took. Only 0x200 is tested
        // later, to gate the isFjCity read.
        if ((dirtyFlags & 0x90L) != 0) {
                // read maincity != null
                maincityNotNull = maincity != null;
                if(maincityNotNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
        }
        if ((dirtyFlags & 0x84L) != 0) {
                if (type != null) {
                    // read type.get()
                    typeGet = type.get();
                }
        }
        // Listeners are built only when the activity is non-null. With a null activity they stay
        // null, and the views below receive null listeners.
        if ((dirtyFlags & 0xa0L) != 0) {
                if (activity != null) {
                    // read activity::onStationItemClick
                    if (mActivityOnStationItemClickAndroidWidgetAdapterViewOnItemClickListener == null) {
                        mActivityOnStationItemClickAndroidWidgetAdapterViewOnItemClickListener = new OnItemClickListenerImpl();
                    }
                    activityOnStationItemClick = mActivityOnStationItemClickAndroidWidgetAdapterViewOnItemClickListener.setValue(activity);
                    // read activity::onTypeCheckedChanged
                    if (mActivityOnTypeCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                        mActivityOnTypeCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl();
                    }
                    activityOnTypeCheckedChanged = mActivityOnTypeCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(activity);
                    // read activity::onColumnCheckedChanged
                    if (mActivityOnColumnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener == null) {
                        mActivityOnColumnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener = new OnCheckedChangeListenerImpl1();
                    }
                    activityOnColumnCheckedChanged = mActivityOnColumnCheckedChangedAndroidWidgetRadioGroupOnCheckedChangeListener.setValue(activity);
                }
        }
        // Calling equals on the literal makes a null columnType, or a null value, give false for
        // all six flags, so no column button is checked. For example, "wind" sets only
        // columnTypeWind.
        if ((dirtyFlags & 0x88L) != 0) {
                if (columnType != null) {
                    // read columnType.get()
                    columnTypeGet = columnType.get();
                }

                // read "visibility".equals(columnType.get())
                columnTypeVisibility = ("visibility").equals(columnTypeGet);
                // read "rain".equals(columnType.get())
                columnTypeRain = ("rain").equals(columnTypeGet);
                // read "pressure".equals(columnType.get())
                columnTypePressure = ("pressure").equals(columnTypeGet);
                // read "wind".equals(columnType.get())
                columnTypeWind = ("wind").equals(columnTypeGet);
                // read "temp".equals(columnType.get())
                columnTypeTemp = ("temp").equals(columnTypeGet);
                // read "humidity".equals(columnType.get())
                columnTypeHumidity = ("humidity").equals(columnTypeGet);
        }

        // isFjCity is read only when maincity is non-null. Otherwise maincityNotFjCity keeps its
        // default of false.
        if (((dirtyFlags & 0x200L) != 0)) {
                if (maincity != null) {
                    // read maincity.isFjCity()
                    maincityIsFjCity = maincity.realmGet$isFjCity();
                }

                // read !(maincity.isFjCity())
                maincityNotFjCity = !(maincityIsFjCity);
        }
        if ((dirtyFlags & 0x90L) != 0) {
                // A non-null city whose isFjCity is false gives useStationHint true. A null city,
                // or isFjCity true, gives false.
                useStationHint = ((maincityNotNull) ? maincityNotFjCity : false);
                if(useStationHint) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }

                // a main city outside Fujian gets the general hint, otherwise the Fujian one
                etSearchHint = ((useStationHint) ? (etSearch.getResources().getString(com.solmevex.knowing_weather.R.string.livequery_detail_station_hint)) : (etSearch.getResources().getString(com.solmevex.knowing_weather.R.string.livequery_detail_station_hint_fj)));
        }
        // The hint is applied under the same 0x90 mask that computed it, so it changes only when
        // maincity changed or on a full refresh.
        if ((dirtyFlags & 0x90L) != 0) {
            this.etSearch.setHint(etSearchHint);
        }
        // Reuses the 0xa0 mask from the listener block, so the listeners and the includes'
        // activity always change together.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.etSearch.setOnItemClickListener(activityOnStationItemClick);
            this.mboundView11.setActivity(activity);
            this.mboundView12.setActivity(activity);
            this.mboundView13.setActivity(activity);
            // The inverse listener is null, so the checked state is not written back to any
            // variable. Only the activity handler sees the change.
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgClass, activityOnTypeCheckedChanged, (androidx.databinding.InverseBindingListener)null);
            androidx.databinding.adapters.RadioGroupBindingAdapter.setListeners(this.rgColumn, activityOnColumnCheckedChanged, (androidx.databinding.InverseBindingListener)null);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            this.mboundView11.setType(type);
            this.mboundView12.setType(type);
            this.mboundView13.setType(type);
        }
        // unit reaches only the chart include, and unit2 reaches only the table include.
        if ((dirtyFlags & 0x82L) != 0) {
            this.mboundView11.setUnit(unit);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            this.mboundView12.setUnit2(unit2);
        }
        if ((dirtyFlags & 0x88L) != 0) {
            // For a columnType that matches one of the six literals, exactly one of these buttons
            // ends up checked and the rest are unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbHumidity, columnTypeHumidity);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbPressure, columnTypePressure);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbRain, columnTypeRain);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbTemp, columnTypeTemp);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbVisibility, columnTypeVisibility);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.rbWind, columnTypeWind);
        }
        // The includes rebind last, after the setters above have marked them dirty, so they see
        // this pass's values.
        executeBindingsOn(mboundView11);
        executeBindingsOn(mboundView12);
        executeBindingsOn(mboundView13);
    }
    // Listener Stub Implementations
    public static class OnItemClickListenerImpl implements android.widget.AdapterView.OnItemClickListener{
        private com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail value;
        /**
         * Returns null for a null activity, so the caller installs no listener instead of one that
         * would dereference null when it fires.
         */
        public OnItemClickListenerImpl setValue(com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onItemClick(android.widget.AdapterView parent, android.view.View view, int position, long id) {
            // Forwards every click to the activity held in value.
            this.value.onStationItemClick(parent, view, position, id);
        }
    }
    /**
     * Same pattern for the class radio group, forwarding to onTypeCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail value;
        public OnCheckedChangeListenerImpl setValue(com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            this.value.onTypeCheckedChanged(group, checkedId);
        }
    }
    /**
     * A separate class is needed because rgColumn forwards to a different handler,
     * onColumnCheckedChanged.
     */
    public static class OnCheckedChangeListenerImpl1 implements android.widget.RadioGroup.OnCheckedChangeListener{
        private com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail value;
        public OnCheckedChangeListenerImpl1 setValue(com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryDetail value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onCheckedChanged(android.widget.RadioGroup group, int checkedId) {
            this.value.onColumnCheckedChanged(group, checkedId);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
