/*
 * Binds the current-conditions weather card. A SstqEntity supplies the temperature, description,
 * rainfall, humidity, wind, sunrise, sunset and update-time strings, plus an AQI image resource, a
 * weather icon asset path and a warning list. A MainWarnAdapter and a LayoutManager are wired into
 * the warning RecyclerView. Each setter stores its value, ORs a bit into mDirtyFlags under the
 * object's lock and asks for a rebind. executeBindings later takes and clears those bits and
 * pushes only the affected values into the views, using placeholder text for missing values and
 * adding unit suffixes only to non-empty ones.
 */
package com.solmevex.knowing_weather.databinding;

import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.databinding.adapter.ImageViewAdapter;
import com.solmevex.knowing_weather.databinding.adapter.RecyclerViewAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.MainWarnAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.databinding.entity.SstqEntity;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgDown;
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewDown;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;

import java.util.List;

public class LayoutMainControllerDatabindingSstqBindingImpl extends LayoutMainControllerDatabindingSstqBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views referenced only by id get fixed slots 15 to 39 in the bindings array. Slots 0 to
        // 14 go to the views that receive values, which is why mapBindings is asked for 40 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_extremum, 15);
        sViewsWithIds.put(R.id.iv_sstq_warn, 16);
        sViewsWithIds.put(R.id.cons_commons, 17);
        sViewsWithIds.put(R.id.iv_circle, 18);
        sViewsWithIds.put(R.id.tv_unit, 19);
        sViewsWithIds.put(R.id.iv_main_ct_down, 20);
        sViewsWithIds.put(R.id.iv_main_ct_up, 21);
        sViewsWithIds.put(R.id.lay_main_aqi, 22);
        sViewsWithIds.put(R.id.tv_main_aqi, 23);
        sViewsWithIds.put(R.id.iv_richu, 24);
        sViewsWithIds.put(R.id.iv_riluo, 25);
        sViewsWithIds.put(R.id.cons_commons_old, 26);
        sViewsWithIds.put(R.id.barrier, 27);
        sViewsWithIds.put(R.id.iv_zhcy, 28);
        sViewsWithIds.put(R.id.lay_desc, 29);
        sViewsWithIds.put(R.id.iv_main_ct, 30);
        sViewsWithIds.put(R.id.tv_main_ct_title, 31);
        sViewsWithIds.put(R.id.iv_main_wind, 32);
        sViewsWithIds.put(R.id.line_center, 33);
        sViewsWithIds.put(R.id.iv_main_vis, 34);
        sViewsWithIds.put(R.id.tv_vis_title, 35);
        sViewsWithIds.put(R.id.iv_main_rain, 36);
        sViewsWithIds.put(R.id.tv_rain_title, 37);
        sViewsWithIds.put(R.id.iv_sstq_tqzs, 38);
        sViewsWithIds.put(R.id.tv_weather_desc_2, 39);
    }


    public LayoutMainControllerDatabindingSstqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills the 40-slot array. The private
        // constructor then casts each slot to the view type the base class field expects, so a
        // slot number that does not match the layout gives a ClassCastException or the wrong view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }
    private LayoutMainControllerDatabindingSstqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument is zero because this binding observes no observable fields, which
        // matches onFieldChange ignoring every change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (android.view.View) bindings[33]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[39]
            );
        // These are the 15 views written in executeBindings. Clearing the tags mapBindings used to
        // find them leaves their tags null for other code.
        this.consSstq.setTag(null);
        this.ivAqi.setTag(null);
        this.ivWeatherIcon.setTag(null);
        this.rvWarn.setTag(null);
        this.tvMainCt.setTag(null);
        this.tvMainCtHigh.setTag(null);
        this.tvMainCtLow.setTag(null);
        this.tvMainRain.setTag(null);
        this.tvMainVis.setTag(null);
        this.tvMainWeatherDesc.setTag(null);
        this.tvMainWind.setTag(null);
        this.tvRichuTime.setTag(null);
        this.tvRiluoTime.setTag(null);
        this.tvTgCt.setTag(null);
        this.tvUpdateTime.setTag(null);
        // Links the root view back to this binding so later lookups on the root find this object.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind, so the views show their placeholder
        // texts and the warning list is GONE even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-invalidate bit. It falls inside both the 0x9 mask for
                // entity-driven views and the 0xe mask for the RecyclerView wiring, so the next
                // pass rewrites every bound view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the all-ones start value of the field, counts as a pending
            // bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id is the one the matching setter passes to notifyPropertyChanged. An unknown id
        // returns false so the caller can tell the variable does not belong to this layout.
        if (9 == variableId) {
            setEntity((com.solmevex.knowing_weather.module.home.classic.ui.controller.databinding.entity.SstqEntity) variable);
        }
        else if (13 == variableId) {
            setLayoutManager((androidx.recyclerview.widget.RecyclerView.LayoutManager) variable);
        }
        else if (2 == variableId) {
            setAdapter((com.solmevex.knowing_weather.module.home.classic.ui.adapter.MainWarnAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEntity(@Nullable com.solmevex.knowing_weather.module.home.classic.ui.controller.databinding.entity.SstqEntity Entity) {
        // There is no equality check, so passing the same entity again still sets bit 0x1 and
        // rebinds. This picks up changes made to the entity in place.
        this.mEntity = Entity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.RecyclerView.LayoutManager layoutManager) {
        // The layoutManager and adapter bits 0x2 and 0x4 only reach the 0xe branch at the end of
        // executeBindings, so changing either reattaches the RecyclerView without recomputing any
        // text.
        this.mLayoutManager = layoutManager;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    public void setAdapter(@Nullable com.solmevex.knowing_weather.module.home.classic.ui.adapter.MainWarnAdapter adapter) {
        this.mAdapter = adapter;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind here; only the setters and
        // invalidateAll do.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits in one locked step means a setter called while the views
            // are being updated sets a fresh bit and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Copying the fields into locals lets the whole pass use one set of values even if a
        // setter replaces a field meanwhile.
        SstqEntity entity = mEntity;
        RecyclerView.LayoutManager layoutManager = mLayoutManager;
        MainWarnAdapter adapter = mAdapter;
        int entityAqiImageResource = 0;
        java.lang.String entityWeatherIconPath = null;
        java.lang.String highTemp = null;
        java.lang.String weatherDesc = null;
        java.lang.String lowTemp = null;
        java.lang.String richuTime = null;
        java.lang.String riluoTime = null;
        java.lang.String upt = null;
        java.lang.String ct = null;
        java.lang.String rainfall = null;
        java.lang.String tgwd = null;
        java.lang.String fl = null;
        java.lang.String humidity = null;
        boolean richuTimeNull = false;
        boolean riluoTimeNull = false;
        boolean uptNull = false;
        boolean ctNull = false;
        boolean flNull = false;
        boolean highTempNotEmpty = false;
        boolean lowTempNotEmpty = false;
        boolean rainfallNotEmpty = false;
        boolean tgwdNotEmpty = false;
        boolean humidityNotEmpty = false;
        int rvWarnVisibility = 0;

        // 0x9 combines the entity bit 0x1 and the full-invalidate bit 0x8. Every text, image and
        // visibility value depends only on the entity, so they are recomputed only when one of
        // those bits is set.
        if ((dirtyFlags & 0x9L) != 0) {
            PackWeatherBgDown packWeatherBgDown = null;
            PackSstqDown sstqDown = null;
            PackYjxxNewDown yjxxDown = null;
            List<YjxxInfo> dataList = null;

            // If the entity, packWeatherBgDown, sstqDown or yjxxDown is null, the matching strings
            // stay null and flow into the placeholder branches below.
            if (entity != null) {
                // read entity.aqiImageResource
                entityAqiImageResource = entity.getAqiImageResource();
                // read entity.packWeatherBgDown
                packWeatherBgDown = entity.getPackWeatherBgDown();
                // read entity.weatherIconPath
                entityWeatherIconPath = entity.getWeatherIconPath();
                // read entity.sstqDown
                sstqDown = entity.getSstqDown();
                // read entity.yjxxDown
                yjxxDown = entity.getYjxxDown();
            }
            if (packWeatherBgDown != null) {
                highTemp = packWeatherBgDown.high_temp;
                weatherDesc = packWeatherBgDown.weather_desc;
                lowTemp = packWeatherBgDown.low_temp;
            }
            if (sstqDown != null) {
                richuTime = sstqDown.richu_time;
                riluoTime = sstqDown.riluo_time;
                upt = sstqDown.upt;
                ct = sstqDown.ct;
                rainfall = sstqDown.rainfall;
                tgwd = sstqDown.tgwd;
                fl = sstqDown.fl;
                humidity = sstqDown.humidity;
            }
            if (yjxxDown != null) {
                dataList = yjxxDown.dataList;
            }

            // TextUtils.isEmpty treats both null and "" as empty, so these five values fall back
            // to a placeholder in either case. richuTime, riluoTime, upt, ct and fl are checked
            // only for null, so an empty string from them is shown as is.
            boolean highTempEmpty = TextUtils.isEmpty(highTemp);
            boolean lowTempEmpty = TextUtils.isEmpty(lowTemp);
            richuTimeNull = richuTime == null;
            riluoTimeNull = riluoTime == null;
            uptNull = upt == null;
            ctNull = ct == null;
            boolean rainfallEmpty = TextUtils.isEmpty(rainfall);
            boolean tgwdEmpty = TextUtils.isEmpty(tgwd);
            flNull = fl == null;
            boolean humidityEmpty = TextUtils.isEmpty(humidity);

            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= richuTimeNull ? 0x20000L : 0x10000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= riluoTimeNull ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= uptNull ? 0x2000L : 0x1000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= ctNull ? 0x200000L : 0x100000L;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= flNull ? 0x80000L : 0x40000L;
            }

            // A null dataList counts as zero warnings, the same as an empty one.
            int dataListSize = dataList != null ? dataList.size() : 0;
            highTempNotEmpty = !highTempEmpty;
            lowTempNotEmpty = !lowTempEmpty;
            rainfallNotEmpty = !rainfallEmpty;
            tgwdNotEmpty = !tgwdEmpty;
            humidityNotEmpty = !humidityEmpty;
            boolean hasWarn = dataListSize > 0;

            // these flags decide which of the texts with units below get built
            if ((dirtyFlags & 0x9L) != 0) {
                if (highTempNotEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (lowTempNotEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (rainfallNotEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (tgwdNotEmpty) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (humidityNotEmpty) {
                        dirtyFlags |= 0x2000000L;
                }
                else {
                        dirtyFlags |= 0x1000000L;
                }
            }
            if ((dirtyFlags & 0x9L) != 0) {
                dirtyFlags |= hasWarn ? 0x200L : 0x100L;
            }

            // the warning list is only shown when there are warnings
            rvWarnVisibility = hasWarn ? View.VISIBLE : View.GONE;
        }

        // Each unit text is built only when its not-empty bit was set above, so a null value is
        // never concatenated into text such as "null℃". For example, highTemp "25" sets 0x80 and
        // yields "25℃".
        java.lang.String highTempText = null;
        if ((dirtyFlags & 0x80L) != 0) {
            highTempText = highTemp + "\u2103";
        }
        java.lang.String tgwdText = null;
        if ((dirtyFlags & 0x800000L) != 0) {
            tgwdText = tgwd + "\u2103";
        }

        java.lang.String riluoTimeText = null;
        java.lang.String updateTimeText = null;
        java.lang.String richuTimeText = null;
        java.lang.String windText = null;
        java.lang.String ctText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // Null sunrise, sunset and update times show as blank text, null wind shows "暂无" and a
            // null current temperature shows "--". None of these get a unit suffix, so ct "18" is
            // shown as "18".
            riluoTimeText = riluoTimeNull ? "" : riluoTime;
            updateTimeText = uptNull ? "" : upt;
            richuTimeText = richuTimeNull ? "" : richuTime;
            windText = flNull ? "暂无" : fl;
            ctText = ctNull ? "--" : ct;
        }

        java.lang.String humidityText = null;
        if ((dirtyFlags & 0x2000000L) != 0) {
            // Humidity "65" becomes "65%" here and is later shown in tvMainVis.
            humidityText = humidity + "%";
        }
        java.lang.String lowTempText = (dirtyFlags & 0x20L) != 0 ? lowTemp + "\u2103" : null;
        // Rainfall "0.5" becomes "0.5mm". A null or empty rainfall leaves this text null, and the
        // "暂无" branch below is used instead.
        java.lang.String rainfallText = (dirtyFlags & 0x8000L) != 0 ? rainfall + "mm" : null;

        java.lang.String mainRainText = null;
        java.lang.String mainVisText = null;
        java.lang.String tgCtText = null;
        java.lang.String mainCtHighText = null;
        java.lang.String mainCtLowText = null;
        if ((dirtyFlags & 0x9L) != 0) {
            // Empty rainfall, humidity and tgwd readings display "暂无", while empty high and low
            // temperatures display "--".
            mainRainText = rainfallNotEmpty ? rainfallText : "暂无";
            mainVisText = humidityNotEmpty ? humidityText : "暂无";
            tgCtText = tgwdNotEmpty ? tgwdText : "暂无";
            mainCtHighText = highTempNotEmpty ? highTempText : "--";
            mainCtLowText = lowTempNotEmpty ? lowTempText : "--";
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.ivAqi.setImageResource(entityAqiImageResource);
            // ivAqi receives entityAqiImageResource, which stays 0 when the entity is null. The
            // icon is loaded from an assets path through the app's ImageViewAdapter.
            ImageViewAdapter.setImageByAssetsPath(this.ivWeatherIcon, entityWeatherIconPath);
            this.rvWarn.setVisibility(rvWarnVisibility);
            TextViewBindingAdapter.setText(this.tvMainCt, ctText);
            TextViewBindingAdapter.setText(this.tvMainCtHigh, mainCtHighText);
            TextViewBindingAdapter.setText(this.tvMainCtLow, mainCtLowText);
            TextViewBindingAdapter.setText(this.tvMainRain, mainRainText);
            TextViewBindingAdapter.setText(this.tvMainVis, mainVisText);
            TextViewBindingAdapter.setText(this.tvMainWeatherDesc, weatherDesc);
            TextViewBindingAdapter.setText(this.tvMainWind, windText);
            TextViewBindingAdapter.setText(this.tvRichuTime, richuTimeText);
            TextViewBindingAdapter.setText(this.tvRiluoTime, riluoTimeText);
            TextViewBindingAdapter.setText(this.tvTgCt, tgCtText);
            TextViewBindingAdapter.setText(this.tvUpdateTime, updateTimeText);
        }
        // 0xe covers layoutManager 0x2, adapter 0x4 and full invalidate 0x8. The RecyclerView gets
        // both current objects, either of which may be null, whenever one changes or on a full
        // rebind; an entity change alone does not reattach them.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            RecyclerViewAdapter.setAdapter(this.rvWarn, adapter, layoutManager);
        }
    }
    // dirty flag: 0x1 entity, 0x2 layoutManager, 0x4 adapter, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
}
