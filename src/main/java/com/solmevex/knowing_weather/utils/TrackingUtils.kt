/*
 * Builds hierarchical column ids and sends each one to a record endpoint as a fire-and-forget
 * network call. Each nested object holds its own column codes and prefixes them with its module
 * code from the constants at the bottom, joined by "-". Some ids have a third level, such as a
 * parent and a child. Every path ends in requestRecord, which adds the pid, user id and token,
 * runs the call on an IO thread and discards the result.
 */
package com.solmevex.knowing_weather.utils

import com.solmevex.knowing_weather.net.pack.record.RecordBean
import com.solmevex.knowing_weather.net.service.DataManager
import com.solmevex.knowing_weather.net.service.RecordService
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * 统计路由跳转点击
 */
object TrackingUtils {

    /**
     * 首页
     */
    object Main {

        /**
         * Column codes are appended after the module code, so cityList() records "10-001" and
         * video() records "10-007".
         */
        private const val CITY_LIST = "001"  // 城市列表
        private const val LIVE = "002"  // 实况
        private const val WEEK = "003"  // 一周天气
        private const val FORECAST_40 = "004"  // 4.0预报台
        private const val LIFE_INDEX = "005"  // 生活指数
        private const val SERVICE_INDEX = "006"  // 服务指数
        private const val VIDEO = "007"    // 视频

        /**
         * 进入首页，记为模块号本身 "10"
         */
        @JvmStatic
        fun mainPage() = requestRecord(MAIN)

        @JvmStatic
        fun cityList() = route(CITY_LIST)

        @JvmStatic
        fun live() = route(LIVE)

        @JvmStatic
        fun week() = route(WEEK)

        @JvmStatic
        fun forecast40() = route(FORECAST_40)

        @JvmStatic
        fun lifeIndex() = route(LIFE_INDEX)

        @JvmStatic
        fun serviceIndex() = route(SERVICE_INDEX)

        @JvmStatic
        fun video() = route(VIDEO)

        /**
         * Adds the home-module prefix, for example "003" becomes "10-003".
         */
        private fun route(column: String) {
            requestRecord("$MAIN-$column")
        }

    }

    /**
     * 图发布
     */
    object Map {

        /**
         * These codes get the map prefix, so radar() records "20-006" and typhoon() records
         * "20-011".
         */
        private const val TEMPERATURE = "001"  // 气温
        private const val RAIN = "002"  // 降水
        private const val WIND = "003"  // 风
        private const val HUMIDITY = "004"  // 湿度
        private const val VISIBILITY = "005"  // 能见度
        private const val RADAR = "006"  // 雷达
        private const val LIGHTNING = "007"  // 雷电
        private const val CLOUD = "008"  // 云图
        private const val AQI = "009"  // AQI
        private const val WARN = "010"  // 预警
        private const val TYPHOON = "011"  // 台风

        @JvmStatic
        fun temperature() = route(TEMPERATURE)

        @JvmStatic
        fun rain() = route(RAIN)

        @JvmStatic
        fun wind() = route(WIND)

        @JvmStatic
        fun humidity() = route(HUMIDITY)

        @JvmStatic
        fun visibility() = route(VISIBILITY)

        @JvmStatic
        fun radar() = route(RADAR)

        @JvmStatic
        fun lightning() = route(LIGHTNING)

        @JvmStatic
        fun cloud() = route(CLOUD)

        @JvmStatic
        fun aqi() = route(AQI)

        @JvmStatic
        fun warn() = route(WARN)

        @JvmStatic
        fun typhoon() = route(TYPHOON)

        /**
         * Adds the map-module prefix, for example "009" becomes "20-009".
         */
        private fun route(column: String) {
            requestRecord("$MAP-$column")
        }

    }

    /**
     * 决策气象服务
     */
    object Decision {

        @JvmStatic
        fun record(column: String) {
            // The caller supplies the column id. For example, record("7") records "30-7".
            requestRecord("$DECISION-$column")
        }

    }

    /**
     * 产品发布
     */
    object Product {

        // 天气概况
        private const val OVERVIEW = "2001"
        // 数字天气预报
        private const val NUMBER_FORECAST = "2004"
        // 预警
        private const val WARN = "1013"

        @JvmStatic
        fun record(column: String) {
            // The column is free-form from the caller, so record("12") records "40-12".
            requestRecord("$PRODUCT-$column")
        }

        @JvmStatic
        fun numberForecast(column: String) {
            // Adds a third level under digital forecast, so numberForecast("5") records
            // "40-2004-5".
            requestRecord("$PRODUCT-$NUMBER_FORECAST-$column")
        }

        @JvmStatic
        fun overview() {
            requestRecord("$PRODUCT-$OVERVIEW")
        }

        @JvmStatic
        fun warn() {
            // Map.WARN is "010", but this one records "40-1013"; the two constants are separate.
            requestRecord("$PRODUCT-$WARN")
        }

    }

    /**
     * 分行业定制气象服务
     */
    object Industry {

        @JvmStatic
        fun record(column: String) {
            // For example, record("8") records "60-8".
            requestRecord("$INDUSTRY-$column")
        }

    }

    /**
     * 专项气象服务
     */
    object Service {

        // 农业气象服务子项
        private const val AGRICULTURE = "3002"
        // 气象服务子项
        private const val FLOOD = "1009"
        // 景区气象服务
        private const val LANDSCAPE = "5001"

        @JvmStatic
        fun record(column: String) {
            requestRecord("$SERVICE-$column")
        }

        @JvmStatic
        fun route(parentId: String, childId: String) {
            // Three-level id, so route("1009", "2") records "50-1009-2"; agriculture and flood
            // fill in the parent.
            requestRecord("$SERVICE-$parentId-$childId")
        }

        @JvmStatic
        fun agriculture(column: String) {
            route(AGRICULTURE, column)
        }

        @JvmStatic
        fun flood(column: String) {
            route(FLOOD, column)
        }

        @JvmStatic
        fun landscape() {
            // Uses the two-level record path, so this records "50-5001" with no child.
            record(LANDSCAPE)
        }

    }


    // ------------------------------------------------------------------

    // 首页
    private const val MAIN = "10"
    // 图发布
    private const val MAP = "20"
    // 决策气象
    private const val DECISION = "30"
    // 产品发布
    private const val PRODUCT = "40"
    // 专项气象
    private const val SERVICE = "50"
    // 行业定制气象
    private const val INDUSTRY = "60"

    private fun requestRecord(column: String) {

        // The pid is read on every call, so it reflects the current DataManager state.
        val ecid = DataManager.getPid()
        val currentUser = UserInfoTool.getUserInfo()
        // With no logged-in user, the request still goes out with an empty user id and the token
        // "0".
        val userId = currentUser?.user_id ?: ""
        val token = currentUser?.jc_auth ?: "0"

        // The request runs on Schedulers.io() and its result arrives on the main thread.
        // onErrorReturn turns any failure into an empty RecordBean, so an error never reaches
        // subscribe(), which has no error handler. The returned Disposable is not kept, so the
        // call cannot be cancelled.
        RecordService.api.record(ecid, column, userId, token)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .onErrorReturn {
                RecordBean()
            }
            .subscribe()
    }


}
