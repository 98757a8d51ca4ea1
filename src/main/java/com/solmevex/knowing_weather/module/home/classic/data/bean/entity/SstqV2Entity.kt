/*
 * Bundles the optional response packs behind the live weather panel and turns them into display
 * strings, flags and drawable ids through computed getters. Nothing is cached: each getter reads
 * the packs' current fields on every access, so assigning a new pack through its var changes what
 * the next read returns. A missing pack or an empty field falls back to "--", "暂无" or an empty
 * string, depending on the getter. Several getters read the same pack, for example sstqDown feeds
 * temperature, wind, humidity, rainfall, sun times and update time.
 */
package com.solmevex.knowing_weather.module.home.classic.data.bean.entity

import android.text.TextUtils

import androidx.databinding.BaseObservable

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown
import com.solmevex.knowing_weather.net.pack.main.BannerInfo
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown
import com.solmevex.knowing_weather.net.pack.main.PackLoaclAdDown
import com.solmevex.knowing_weather.net.pack.main.PackMascotDown
import com.solmevex.knowing_weather.net.pack.main.PackSstqAdListDown
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgDown
import com.solmevex.knowing_weather.net.pack.main.PackWeatherWarnDown
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity

/**
 * 实况 天气信息new
 */
data class SstqV2Entity(
    /**
     * 天气预警简报
     */
    var yjxxDown: PackYjxxNewDown? = null,
    /**
     * 发布站实况天气
     */
    var sstqDown: PackSstqDown? = null,
    var weatherDown: PackWarnWeatherDown? = null,
    /**
     * 极值信息
     */
    var extremumDown: PackExtremumDown? = null,
    /**
     * 天气卡通 提示
     */
    var packMascotDown: PackMascotDown? = null,
    /**
     * 天气背景 气温
     */
    var packWeatherBgDown: PackWeatherBgDown? = null,
    /**
     * AQI 空气质量简要实况
     */
    var packAirInfoSimpleDown: PackAirInfoSimpleDown? = null,
    /**
     * 获取本地 AD
     */
    var loaclAdDown: PackLoaclAdDown? = null,
    /**
     * 预警信息 预警图标
     */
    var weatherWarnDown: PackWeatherWarnDown? = null,
    /**
     * 实况广告列表
     */
    var sstqAdListDown: PackSstqAdListDown? = null,
    var isOld: Boolean = false
) : BaseObservable(), IDataEntity {

    /** 今日最高气温 + ° */
    val highTemp: String
        get() =
            if (this.packWeatherBgDown != null) this.packWeatherBgDown!!.let {
                // A null pack and an empty high_temp both give "--"; high_temp "31" gives "31°".
                if (!TextUtils.isEmpty(it.high_temp)) "${it.high_temp}°" else "--"
            } else "--"

    /** 今日最低气温 + ° */
    val lowTemp: String
        get() =
            if (this.packWeatherBgDown != null) this.packWeatherBgDown!!.let {
                // Same fallback as highTemp, so "12" becomes "12°".
                if (!TextUtils.isEmpty(it.low_temp)) "${it.low_temp}°" else "--"
            } else "--"

    /** 当前气温 */
    val currentTemp: String
        get() = this.sstqDown?.let { if (!TextUtils.isEmpty(it.ct)) it.ct else "--" } ?: "--"

    /** 当前气温是否非空 */
    val isCurrentTempValid: Boolean?
        get() = this.sstqDown?.let { it.ct?.isNotEmpty() }

    /**
     * 体感温度
     */
    val sensibleTemperature: String
        get() = this.sstqDown?.let {
            // Feels-like temperature gets the "℃" suffix rather than the bare degree sign used by
            // highTemp and lowTemp, so "26" becomes "26℃".
            return@let if (!TextUtils.isEmpty(it.tgwd)) "${it.tgwd}℃" else "暂无"
        } ?: "暂无"

    /**
     * 风力
     */
    val windLevel: String
        get() = this.sstqDown?.let { if (!TextUtils.isEmpty(it.fl)) it.fl else "暂无" } ?: "暂无"

    /**
     * 风向
     */
    val windDir: String
        get() = this.sstqDown?.let { if (!TextUtils.isEmpty(it.winddir_current)) it.winddir_current else "暂无" } ?: "暂无"

    /**
     * 湿度
     */
    val humidity: String
        get() = this.sstqDown?.let {
            // "65" becomes "65%"; an empty value shows "暂无" instead of a bare "%".
            return@let if (!TextUtils.isEmpty(it.humidity)) "${it.humidity}%" else "暂无"
        } ?: "暂无"

    /**
     * 降水量
     */
    val rainFall: String
        get() = this.sstqDown?.let {
            // "0.5" becomes "0.5mm".
            return@let if (!TextUtils.isEmpty(it.rainfall)) "${it.rainfall}mm" else "暂无"
        } ?: "暂无"

    /**
     * 天气卡通提示文字
     */
    val tqzs: String
        get() = this.packMascotDown?.let { mascot ->
            StringBuilder().let { sb ->
                mascot.list_str?.forEach { str -> sb.append(str) }
                // Joins the list_str pieces with no separator; a null list_str gives an empty
                // string, because "暂无" is used only when packMascotDown itself is null.
                sb.toString()
            }
        } ?: "暂无"

    /** AQI 指数背景资源 */
    val aqiDrawableId: Int
        get() = this.packAirInfoSimpleDown?.let {
            // A missing or non-numeric aqi makes this chain null, so the elvis falls back to
            // bg_sstq_aqi_1, the same drawable as the 0..50 band.
            it.airInfoSimple?.let { air ->
                air.aqi?.toIntOrNull()?.let { aqi ->
                    return@let when {
                        // The bands are inclusive and adjacent, so 50 picks the first drawable and
                        // 51 the second; aqi 120 picks bg_sstq_aqi_3.
                        aqi in 0..50 -> R.drawable.bg_sstq_aqi_1
                        aqi in 51..100 -> R.drawable.bg_sstq_aqi_2
                        aqi in 101..150 -> R.drawable.bg_sstq_aqi_3
                        aqi in 151..200 -> R.drawable.bg_sstq_aqi_4
                        aqi in 201..300 -> R.drawable.bg_sstq_aqi_5
                        // Only negative numbers reach the else branch.
                        aqi > 300 -> R.drawable.bg_sstq_aqi_6
                        else -> R.drawable.bg_sstq_aqi_1
                    }
                }
            }
        } ?: R.drawable.bg_sstq_aqi_1

    /** AQI 描述 */
    val aqiDesc: String
        get() = this.packAirInfoSimpleDown?.let {
            // Uses the same parsing and band limits as aqiDrawableId, so the text and the
            // background always match.
            it.airInfoSimple?.let { air ->
                air.aqi?.toIntOrNull()?.let { aqi ->
                    val desc = when {
                        aqi in 0..50 -> "优"
                        aqi in 51..100 -> "良"
                        aqi in 101..150 -> "轻度污染"
                        aqi in 151..200 -> "中度污染"
                        aqi in 201..300 -> "重度污染"
                        aqi > 300 -> "严重污染"
                        else -> "暂无"
                    }
                    // The label is followed by the number, so aqi 75 gives "良 75" and -5 gives "暂无
                    // -5".
                    return@let "$desc $aqi"
                }
            }
        } ?: "暂无"

    /** AQI 是否可以展示 */
    val isAqiVisible: Boolean
        get() = this.packAirInfoSimpleDown?.let {
            // Zero counts as not visible, so aqi "0" hides the block even though aqiDesc would
            // produce "优 0".
            it.airInfoSimple?.let { air ->
                air.aqi?.toIntOrNull()?.let { aqi ->
                    return@let aqi > 0
                }
            }
        } ?: false


    /**
     * 日出时间
     */
    val sunRiseTime: String
        get() = this.sstqDown?.let { if (!TextUtils.isEmpty(it.richu_time)) it.richu_time else "暂无" } ?: "暂无"


    /**
     * 日落时间
     */
    val sunSetTime: String
        get() = this.sstqDown?.let { if (!TextUtils.isEmpty(it.riluo_time)) it.riluo_time else "暂无" } ?: "暂无"

    /** 预警图标地址 */
    val tqyjIconUrl: String?
        get() = this.weatherWarnDown?.let { down ->
            down.ico?.let {
                // The icon name is appended to a fixed base path; a missing pack, a null ico or an
                // empty ico all give null.
                if (it.isNotEmpty()) "http://warn-icons.example:8099/ftp/$it" else null
            }
        }


    /**
     * 本地广告 1
     */
    val ad1: BannerInfo?
        get() = this.sstqAdListDown?.let { it.getAd1() }

    /**
     * Null when there is no ad or its img_path is null; otherwise true only for a non-empty image
     * path.
     */
    val isAd1Showing: Boolean?
        get() = ad1.let { it?.img_path?.isNotEmpty() }


    /**
     * 本地广告 2
     */
    val ad2: BannerInfo?
        get() = this.sstqAdListDown?.let { it.getAd2() }

    /**
     * Same rule as isAd1Showing, applied to the second ad.
     */
    val isAd2Showing: Boolean?
        get() = ad2.let { it?.img_path?.isNotEmpty() }


    /**
     * 本地广告 3
     */
    val ad3: BannerInfo?
        get() = this.sstqAdListDown?.let { it.getAd3() }

    /**
     * Same rule as isAd1Showing, applied to the third ad.
     */
    val isAd3Showing: Boolean?
        get() = ad3.let { it?.img_path?.isNotEmpty() }

    /**
     * 极值信息
     */
    val extremum: String
        get() = this.extremumDown
            ?.let {
                // Joins the list entries with no separator; a null pack or a null list both give
                // "".
                it.list
                    ?.let { list ->
                        return@let StringBuilder()
                            .let { sb ->
                                list.forEach { text -> sb.append(text) }
                                return@let sb.toString()
                            }
                    }
            } ?: ""

    /**
     * True only when the joined extremum text has at least one character, so a list of empty
     * strings also hides it.
     */
    val isExtremumShowing: Boolean
        get() = this.extremum.isNotEmpty()

    /**
     * 更新时间
     */
    val updateTime: String
        get() = sstqDown?.let { it.upt } ?: ""
}
