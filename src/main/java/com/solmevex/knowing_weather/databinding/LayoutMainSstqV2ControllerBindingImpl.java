/*
 * Fills one weather card's views from a single SstqV2Entity. setEntity and invalidateAll only
 * record work in mDirtyFlags and request a rebind. executeBindings later takes and clears those
 * flags, reads every entity property in one pass and pushes text, image URLs, visibilities, text
 * sizes, heights and a margin onto the views. The entity is observed as local field 0, so a
 * whole-object change notification from it comes back through onFieldChange and sets the same flag
 * as setEntity. Bit 0x1 means the entity changed and 0x2 means redo everything; either one
 * triggers the full update, because every view depends on that one entity.
 */
package com.solmevex.knowing_weather.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.data.bean.entity.SstqV2Entity;
import com.solmevex.knowing_weather.net.pack.main.BannerInfo;

public class LayoutMainSstqV2ControllerBindingImpl extends LayoutMainSstqV2ControllerBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts each view that is located by id into slots 23 to 47 of the bindings array; the
        // tagged views that carry bindings fill slots 0 to 22.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.blur_view, 23);
        sViewsWithIds.put(R.id.barrier_aqi, 24);
        sViewsWithIds.put(R.id.layout_live_data, 25);
        sViewsWithIds.put(R.id.layout_temp, 26);
        sViewsWithIds.put(R.id.iv_temp, 27);
        sViewsWithIds.put(R.id.tv_temp, 28);
        sViewsWithIds.put(R.id.layout_wind, 29);
        sViewsWithIds.put(R.id.iv_wind, 30);
        sViewsWithIds.put(R.id.layout_humidity, 31);
        sViewsWithIds.put(R.id.iv_humidity, 32);
        sViewsWithIds.put(R.id.tv_humidity, 33);
        sViewsWithIds.put(R.id.layout_rain, 34);
        sViewsWithIds.put(R.id.iv_rain, 35);
        sViewsWithIds.put(R.id.tv_rain, 36);
        sViewsWithIds.put(R.id.layout_sqzs, 37);
        sViewsWithIds.put(R.id.space_bottom, 38);
        sViewsWithIds.put(R.id.iv_sunrise, 39);
        sViewsWithIds.put(R.id.iv_sunset, 40);
        sViewsWithIds.put(R.id.sun_path, 41);
        sViewsWithIds.put(R.id.space_sun, 42);
        sViewsWithIds.put(R.id.rv_warn, 43);
        sViewsWithIds.put(R.id.layout_update_time, 44);
        sViewsWithIds.put(R.id.iv_update_time, 45);
        sViewsWithIds.put(R.id.barrier, 46);
        sViewsWithIds.put(R.id.space_top, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These bound views are kept only as private fields. executeBindings gives 7 the sensible
     * temperature, 9 the wind direction, 10 the humidity and 11 the rainfall, and only toggles the
     * visibility of 22.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.TextView mboundView22;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView9;

    public LayoutMainSstqV2ControllerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 48 slots because the highest index used, 47, needs 48 entries; mapBindings
        // walks the root hierarchy once to fill it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private LayoutMainSstqV2ControllerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The localFieldCount of 1 matches the single observable, registered as field 0 in
        // setEntity. Each cast must match the parent constructor's parameter order, so a wrong
        // index fails with a ClassCastException or hands the wrong view to a field.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[46]
            , (androidx.constraintlayout.widget.Barrier) bindings[24]
            , (com.solmevex.knowing_weather.module.home.classic.ui.view.SstqBlurView) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[43]
            , (android.widget.Space) bindings[38]
            , (android.widget.Space) bindings[42]
            , (android.widget.Space) bindings[47]
            , (com.solmevex.knowing_weather.module.home.classic.ui.view.SstqSunPathView) bindings[41]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // The tags served only to locate these views during mapBindings; clearing them leaves the
        // views untagged.
        this.ivBanner.setTag(null);
        this.ivBanner2.setTag(null);
        this.ivBanner3.setTag(null);
        this.ivBgLiveTemp.setTag(null);
        this.ivTqyj.setTag(null);
        this.layoutAqi.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvAqi.setTag(null);
        this.tvExtremum.setTag(null);
        this.tvLiveTemp.setTag(null);
        this.tvSunrise.setTag(null);
        this.tvSunset.setTag(null);
        this.tvTempHigh.setTag(null);
        this.tvTempLow.setTag(null);
        this.tvTqzs.setTag(null);
        this.tvTqzsValue.setTag(null);
        this.tvUpdateTime.setTag(null);
        this.tvWind.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Forces a first full pass even if setEntity is never called; that pass runs with a null
        // entity and applies the default values from executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: the all-ones initial value of the field is replaced by
                // the single full-refresh bit 0x2.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it here, so several changes made in a row
        // collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit set by setEntity, onChangeEntity or invalidateAll has not yet been
        // consumed by executeBindings.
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
        // 9 is the same id that setEntity passes to notifyPropertyChanged. Any other id returns
        // false, telling the caller that this layout has no such variable.
        if (9 == variableId) {
            setEntity((com.solmevex.knowing_weather.module.home.classic.data.bean.entity.SstqV2Entity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntity(@Nullable com.solmevex.knowing_weather.module.home.classic.data.bean.entity.SstqV2Entity Entity) {
        // Moves observation of local field 0 to the new entity before storing it; passing null
        // leaves no entity observed.
        updateRegistration(0, Entity);
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells this binding's own property listeners that the entity variable changed, separately
        // from the view rebind requested next.
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only observed object, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeEntity((com.solmevex.knowing_weather.module.home.classic.data.bean.entity.SstqV2Entity) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntity(SstqV2Entity Entity, int fieldId) {
        // Only a whole-object notification marks the entity dirty. A notification for one specific
        // property returns false and leaves the flags alone, so views refresh only after an _all
        // notification or a new setEntity call.
        if (fieldId == com.solmevex.knowing_weather.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A setEntity call arriving during this
        // pass therefore sets fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 第一个广告图 图片地址
        java.lang.String ad1ImageUrl = null;
        // These defaults are what the views receive when the entity is null.
        int ivBanner2Visibility = 0;
        float ivBanner2Height = 0;
        // 第二个广告图 图片地址
        java.lang.String ad2ImageUrl = null;
        // 实时数据-湿度
        java.lang.String humidity = null;
        // 实时数据-降水
        java.lang.String rainFall = null;
        // 是否展示ad3
        java.lang.Boolean ad3Showing = null;
        boolean old = false;
        java.lang.String aqiDesc = null;
        java.lang.String extremum = null;
        int extremumVisibility = 0;
        // 是否显示极值
        boolean extremumShowing = false;
        int ivBanner3Visibility = 0;
        // 更新时间
        java.lang.String updateTime = null;
        // 是否展示ad2
        java.lang.Boolean ad2Showing = null;
        // 预警图标url
        java.lang.String tqyjIconUrl = null;
        float tqzsValueTextSize = 0;
        float tempLowTextSize = 0;
        java.lang.Boolean currentTempValid = null;
        // 今日温度底图的marginTop
        float currentTempMarginTop = 0;
        // 实时数据-风向
        java.lang.String windDir = null;
        int aqiVisibility = 0;
        int ivBanner1Visibility = 0;
        float ivBanner3Height = 0;
        // 第三个广告图 图片地址
        java.lang.String ad3ImageUrl = null;
        // 是否展示ad1
        java.lang.Boolean ad1Showing = null;
        java.lang.String sunsetTime = null;
        int aqiDrawableRes = 0;
        // mEntity is read once, so a concurrent setEntity cannot mix two entities within one pass.
        com.solmevex.knowing_weather.module.home.classic.data.bean.entity.SstqV2Entity entity = mEntity;
        java.lang.String currentTemp = null;
        float tempHighTextSize = 0;
        float sunriseTextSize = 0;
        float sunsetTextSize = 0;
        java.lang.String sunriseTime = null;
        float tqzsTextSize = 0;
        java.lang.String sensibleTemperature = null;
        // 实时数据-风力
        java.lang.String windLevel = null;
        java.lang.String tqzs = null;
        java.lang.String lowTemp = null;
        java.lang.String highTemp = null;
        boolean aqiVisible = false;
        int mboundView22Visibility = 0;
        BannerInfo entityAd1 = null;
        BannerInfo entityAd2 = null;
        BannerInfo entityAd3 = null;

        // Mask 0x3 covers both the entity bit and the full-refresh bit. For example, after
        // setEntity the flags are 0x1 and 0x1 & 0x3 = 1, so the block runs; after invalidateAll,
        // 0x2 & 0x3 = 2 also runs it.
        if ((dirtyFlags & 0x3L) != 0) {


                // With a null entity nothing here is read. The texts stay null, old stays false so
                // the _nor or smaller dimension resources are used, the banners become INVISIBLE,
                // the extremum text, AQI layout and view 22 become GONE, and the AQI background
                // resource is 0.
                if (entity != null) {
                    // read entity.ad3
                    entityAd3 = entity.getAd3();
                    // read entity.humidity
                    humidity = entity.getHumidity();
                    // read entity.aqiDesc
                    aqiDesc = entity.getAqiDesc();
                    // read entity.extremum
                    extremum = entity.getExtremum();
                    // read entity.updateTime
                    updateTime = entity.getUpdateTime();
                    // read entity.ad3Showing
                    ad3Showing = entity.isAd3Showing();
                    // read entity.extremumShowing
                    extremumShowing = entity.isExtremumShowing();
                    // read entity.old
                    old = entity.isOld();
                    // read entity.ad1
                    entityAd1 = entity.getAd1();
                    // read entity.ad2Showing
                    ad2Showing = entity.isAd2Showing();
                    // read entity.windDir
                    windDir = entity.getWindDir();
                    // read entity.sunSetTime
                    sunsetTime = entity.getSunSetTime();
                    // read entity.tqyjIconUrl
                    tqyjIconUrl = entity.getTqyjIconUrl();
                    // read entity.sensibleTemperature
                    sensibleTemperature = entity.getSensibleTemperature();
                    // read entity.tqzs
                    tqzs = entity.getTqzs();
                    // read entity.lowTemp
                    lowTemp = entity.getLowTemp();
                    // read entity.ad2
                    entityAd2 = entity.getAd2();
                    // read entity.rainFall
                    rainFall = entity.getRainFall();
                    // read entity.currentTempValid
                    currentTempValid = entity.isCurrentTempValid();
                    // read entity.aqiVisible
                    aqiVisible = entity.isAqiVisible();
                    // read entity.windLevel
                    windLevel = entity.getWindLevel();
                    // read entity.aqiDrawableId
                    aqiDrawableRes = entity.getAqiDrawableId();
                    // read entity.currentTemp
                    currentTemp = entity.getCurrentTemp();
                    // read entity.sunRiseTime
                    sunriseTime = entity.getSunRiseTime();
                    // read entity.ad1Showing
                    ad1Showing = entity.isAd1Showing();
                    // read entity.highTemp
                    highTemp = entity.getHighTemp();
                }
            // These branches OR extra bits into the local copy only. None of the added bits
            // overlaps 0x3, so every later (dirtyFlags & 0x3L) test in this pass gives the same
            // result as the first.
            if((dirtyFlags & 0x3L) != 0) {
                if(extremumShowing) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(old) {
                        dirtyFlags |= 0xa228a820L;
                }
                else {
                        dirtyFlags |= 0x51145410L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(aqiVisible) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }


                // read entity.ad3.imagePath
                ad3ImageUrl = entityAd3 != null ? entityAd3.getImagePath() : null;
                // read entity.ad3Showing
                boolean ad3ShowingGet = false;
                // safeUnbox turns a null Boolean into false, so a missing ad3Showing hides the
                // third banner rather than throwing.
                ad3ShowingGet = androidx.databinding.ViewDataBinding.safeUnbox(ad3Showing);
                // read entity.extremumShowing ? View.VISIBLE : View.GONE
                extremumVisibility = extremumShowing ? android.view.View.VISIBLE : android.view.View.GONE;
                // read ((entity.old) ? (ivBgLiveTemp.getResources().getDimension(R.dimen.sstq_current_temp_top_margin_old)) : (ivBgLiveTemp.getResources().getDimension(R.dimen.sstq_current_temp_top_margin_nor)))
                currentTempMarginTop = old ? ivBgLiveTemp.getResources().getDimension(R.dimen.sstq_current_temp_top_margin_old) : ivBgLiveTemp.getResources().getDimension(R.dimen.sstq_current_temp_top_margin_nor);
                // read ((entity.old) ? (tvTempHigh.getResources().getDimension(R.dimen.text_size_16_sp)) : (tvTempHigh.getResources().getDimension(R.dimen.text_size_14_sp)))
                tempHighTextSize = old ? tvTempHigh.getResources().getDimension(R.dimen.text_size_16_sp) : tvTempHigh.getResources().getDimension(R.dimen.text_size_14_sp);
                // read ((entity.old) ? (ivBanner3.getResources().getDimension(R.dimen.sstq_banner_height_old)) : (ivBanner3.getResources().getDimension(R.dimen.sstq_banner_height_nor)))
                ivBanner3Height = old ? ivBanner3.getResources().getDimension(R.dimen.sstq_banner_height_old) : ivBanner3.getResources().getDimension(R.dimen.sstq_banner_height_nor);
                // read ((entity.old) ? (tvTqzsValue.getResources().getDimension(R.dimen.text_size_15_sp)) : (tvTqzsValue.getResources().getDimension(R.dimen.text_size_14_sp)))
                tqzsValueTextSize = old ? tvTqzsValue.getResources().getDimension(R.dimen.text_size_15_sp) : tvTqzsValue.getResources().getDimension(R.dimen.text_size_14_sp);
                // read ((entity.old) ? (tvTempLow.getResources().getDimension(R.dimen.text_size_16_sp)) : (tvTempLow.getResources().getDimension(R.dimen.text_size_14_sp)))
                tempLowTextSize = old ? tvTempLow.getResources().getDimension(R.dimen.text_size_16_sp) : tvTempLow.getResources().getDimension(R.dimen.text_size_14_sp);
                // read ((entity.old) ? (ivBanner2.getResources().getDimension(R.dimen.sstq_banner_height_old)) : (ivBanner2.getResources().getDimension(R.dimen.sstq_banner_height_nor)))
                ivBanner2Height = old ? ivBanner2.getResources().getDimension(R.dimen.sstq_banner_height_old) : ivBanner2.getResources().getDimension(R.dimen.sstq_banner_height_nor);
                // read ((entity.old) ? (tvSunset.getResources().getDimension(R.dimen.text_size_16_sp)) : (tvSunset.getResources().getDimension(R.dimen.text_size_14_sp)))
                sunsetTextSize = old ? tvSunset.getResources().getDimension(R.dimen.text_size_16_sp) : tvSunset.getResources().getDimension(R.dimen.text_size_14_sp);
                // read ((entity.old) ? (tvSunrise.getResources().getDimension(R.dimen.text_size_16_sp)) : (tvSunrise.getResources().getDimension(R.dimen.text_size_14_sp)))
                sunriseTextSize = old ? tvSunrise.getResources().getDimension(R.dimen.text_size_16_sp) : tvSunrise.getResources().getDimension(R.dimen.text_size_14_sp);
                // read ((entity.old) ? (tvTqzs.getResources().getDimension(R.dimen.text_size_13_sp)) : (tvTqzs.getResources().getDimension(R.dimen.text_size_12_sp)))
                tqzsTextSize = old ? tvTqzs.getResources().getDimension(R.dimen.text_size_13_sp) : tvTqzs.getResources().getDimension(R.dimen.text_size_12_sp);
                // read entity.ad2Showing
                boolean ad2ShowingGet = false;
                // As with ad3Showing, a null ad2Showing unboxes to false.
                ad2ShowingGet = androidx.databinding.ViewDataBinding.safeUnbox(ad2Showing);
                // read entity.currentTempValid
                boolean currentTempValidGet = androidx.databinding.ViewDataBinding.safeUnbox(currentTempValid);
                // read entity.aqiVisible ? View.VISIBLE : View.GONE
                aqiVisibility = aqiVisible ? android.view.View.VISIBLE : android.view.View.GONE;
                // read entity.ad1Showing
                boolean ad1ShowingGet = androidx.databinding.ViewDataBinding.safeUnbox(ad1Showing);
            // The banners use INVISIBLE rather than GONE when hidden, so they keep their layout
            // space. The extremum text, AQI layout and view 22 use GONE and give their space up.
            if((dirtyFlags & 0x3L) != 0) {
                if(ad3ShowingGet) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ad2ShowingGet) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(currentTempValidGet) {
                        dirtyFlags |= 0x8000000L;
                }
                else {
                        dirtyFlags |= 0x4000000L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(ad1ShowingGet) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read entity.ad1.imagePath
                ad1ImageUrl = entityAd1 != null ? entityAd1.getImagePath() : null;
                // read entity.ad2.imagePath
                ad2ImageUrl = entityAd2 != null ? entityAd2.getImagePath() : null;
                // read entity.ad3Showing ? View.VISIBLE : View.INVISIBLE
                ivBanner3Visibility = ad3ShowingGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read entity.ad2Showing ? View.VISIBLE : View.INVISIBLE
                ivBanner2Visibility = ad2ShowingGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
                // read entity.currentTempValid ? View.VISIBLE : View.GONE
                mboundView22Visibility = currentTempValidGet ? android.view.View.VISIBLE : android.view.View.GONE;
                // read entity.ad1Showing ? View.VISIBLE : View.INVISIBLE
                ivBanner1Visibility = ad1ShowingGet ? android.view.View.VISIBLE : android.view.View.INVISIBLE;
        }
        // The same mask as the read block: a pass with neither bit set touches no view, and a pass
        // with either bit rewrites all of them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Only banners 2 and 3 get a height here. Each one receives the _old or _nor dimension
            // in pixels, as returned by getDimension, before its image URL is applied.
            com.solmevex.knowing_weather.databinding.adapter.ImageViewAdapter.setImageByUrl(this.ivBanner, ad1ImageUrl);
            this.ivBanner.setVisibility(ivBanner1Visibility);
            com.solmevex.knowing_weather.databinding.adapter.ViewAdapter.setLayoutHeight(this.ivBanner2, ivBanner2Height);
            com.solmevex.knowing_weather.databinding.adapter.ImageViewAdapter.setImageByUrl(this.ivBanner2, ad2ImageUrl);
            this.ivBanner2.setVisibility(ivBanner2Visibility);
            com.solmevex.knowing_weather.databinding.adapter.ViewAdapter.setLayoutHeight(this.ivBanner3, ivBanner3Height);
            com.solmevex.knowing_weather.databinding.adapter.ImageViewAdapter.setImageByUrl(this.ivBanner3, ad3ImageUrl);
            this.ivBanner3.setVisibility(ivBanner3Visibility);
            com.solmevex.knowing_weather.databinding.adapter.ViewAdapter.setMarginTop(this.ivBgLiveTemp, currentTempMarginTop);
            com.solmevex.knowing_weather.databinding.adapter.ImageViewAdapter.setImageByUrl(this.ivTqyj, tqyjIconUrl);
            // An aqiDrawableRes of 0, as with a null entity, clears the layout's background
            // instead of loading a resource.
            this.layoutAqi.setBackgroundResource(aqiDrawableRes);
            this.layoutAqi.setVisibility(aqiVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, humidity);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, rainFall);
            // View 22 gets no text here; only its visibility follows currentTempValid.
            this.mboundView22.setVisibility(mboundView22Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, sensibleTemperature);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, windDir);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAqi, aqiDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvExtremum, extremum);
            this.tvExtremum.setVisibility(extremumVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLiveTemp, currentTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSunrise, sunriseTime);
            // The text sizes are already in pixels because they come from getDimension; this
            // adapter applies them as pixel sizes, so no further sp scaling happens.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSunrise, sunriseTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSunset, sunsetTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvSunset, sunsetTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempHigh, highTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTempHigh, tempHighTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTempLow, lowTemp);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTempLow, tempLowTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTqzs, tqzsTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTqzsValue, tqzs);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextSize(this.tvTqzsValue, tqzsValueTextSize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUpdateTime, updateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvWind, windLevel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffff_ffff_ffff_ffffL;
    /* flag mapping
        flag 0 (0x1L): entity
        flag 1 (0x2L): null
    flag mapping end*/
}
