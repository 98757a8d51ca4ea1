/*
 * Builds one home-screen card from several downloaded response packs, showing a sun-path progress,
 * a grid of warning items and tappable areas that open other screens. fillEntity sorts the packs
 * by runtime type into a fresh SstqV2Entity. update then reads that entity to set the sun-path
 * progress, refresh the warning grid and re-read a stored preference flag. onViewCreated wires one
 * shared click listener, the warning grid and a layout listener that reports the card's height to
 * MainActivity. Taps open web pages or activities, or show dialogs that are built once per list
 * and reused, while a tap on a warning item first fetches its detail over the network.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common

import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.solmevex.knowing_weather.databinding.LayoutMainSstqV2ControllerBinding
import com.solmevex.knowing_weather.model.bean.event.MessageEvent
import com.solmevex.knowing_weather.module.home.classic.data.bean.entity.SstqV2Entity
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.SstqWarnAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseDataBindingController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController.ControllerType
import com.solmevex.knowing_weather.module.home.classic.ui.view.SstqBlurView
import com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivity
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleDown
import com.solmevex.knowing_weather.net.pack.airinfopack.PackAirInfoSimpleUp
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.main.PackExtremumDown
import com.solmevex.knowing_weather.net.pack.main.PackLoaclAdDown
import com.solmevex.knowing_weather.net.pack.main.PackMascotDown
import com.solmevex.knowing_weather.net.pack.main.PackSstqAdListDown
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgDown
import com.solmevex.knowing_weather.net.pack.main.PackWeatherWarnDown
import com.solmevex.knowing_weather.net.pack.main.PackYjxxNewDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown
import com.solmevex.knowing_weather.net.pack.warn.WarnBean
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo
import com.solmevex.knowing_weather.ui.activity.main.MainActivity
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAQI
import com.solmevex.knowing_weather.ui.activity.product.newairquality.ActivityAirQualityRandking
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterNotFjCity
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration
import com.solmevex.knowing_weather.ui.view.dialog.DialogMainClass
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil
import com.solmevex.knowing_weather.utils.TrackingUtils
import com.solmevex.knowing_weather.utils.WebRouterUtils
import com.solmevex.knowing_weather.utils.ZtqCityDB
import com.solmevex.knowing_weather.utils.dp

import java.io.Serializable
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SstqV2Controller : BaseDataBindingController<SstqV2Entity, LayoutMainSstqV2ControllerBinding>() {

    /**
     * Runs at construction, before any view exists, and gives this controller the smallest
     * possible Int as its order.
     */
    init {
        order = Int.MIN_VALUE
        setVisibility(true)
    }

    /**
     * The stored view is applied only inside update, so a view set after update takes effect at
     * the next update.
     */
    private var parentBlurView: View? = null

    fun setParentBlurView(view: View) {
        parentBlurView = view
    }

    /**
     * Reads bindingSafely rather than binding, so a caller gets null when that is null instead of
     * the view.
     */
    fun getBlurView(): SstqBlurView? {
        return bindingSafely?.blurView
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        rootLayout: ViewGroup?
    ): LayoutMainSstqV2ControllerBinding {
        // The !! throws NullPointerException if no root layout is passed, and attachToRoot false
        // means the parent only supplies layout params here.
        return LayoutMainSstqV2ControllerBinding.inflate(inflater, rootLayout!!, false)
    }

    /**
     * Each pack fills the one entity field matching its type, and a later pack of the same type
     * overwrites an earlier one. Unknown types are ignored, and an empty list yields an entity
     * with every pack field unset.
     */
    override fun fillEntity(downList: List<BasePackDown>): SstqV2Entity {
        val entity = SstqV2Entity()
        downList.forEach { down ->
            when (down) {
                is PackYjxxNewDown -> entity.yjxxDown = down
                is PackSstqDown -> entity.sstqDown = down
                is PackWarnWeatherDown -> entity.weatherDown = down
                is PackExtremumDown -> entity.extremumDown = down
                is PackMascotDown -> entity.packMascotDown = down
                is PackWeatherBgDown -> entity.packWeatherBgDown = down
                is PackAirInfoSimpleDown -> entity.packAirInfoSimpleDown = down
                is PackLoaclAdDown -> entity.loaclAdDown = down
                is PackWeatherWarnDown -> entity.weatherWarnDown = down
                is PackSstqAdListDown -> entity.sstqAdListDown = down
                else -> {

                }
            }
        }
        // True only when the stored string is exactly "1"; a missing key falls back to "0" and
        // gives false.
        entity.isOld = "1" == SharedPreferencesUtil.getData("isOld", "0")

        entity.notifyChange()
        return entity
    }

    override fun update() {
        binding.apply {
            // The parent view is handed to the blur view on every update, not once, so a replaced
            // parent is picked up.
            parentBlurView?.let { blurView.setDecorView(it) }
            tvTqzsValue.isSelected = true
            tvExtremum.isSelected = true
            // When sstqDown is null the progress is not touched and keeps whatever value it had
            // before.
            entity?.sstqDown?.apply {
                sunPath.sunPathProgress =
                    getSunPathProcess(
                        richu_time,
                        riluo_time
                    )
            }
        }
        updateWarnList()
        entity?.apply {
            // Re-read here as well as in fillEntity, so a preference change made after the entity
            // was built still shows on the next update.
            isOld = "1" == SharedPreferencesUtil.getData("isOld", "0")
            notifyChange()
        }
    }

    // Share of today's daylight already passed, from 0 at sunrise to 1 after sunset
    private fun getSunPathProcess(sunRiseTime: String?, sunSetTime: String?): Float {
        // A null or empty time for either end gives 0, the same as before sunrise.
        if (TextUtils.isEmpty(sunRiseTime) || TextUtils.isEmpty(sunSetTime)) return 0f

        try {
            val sdf = SimpleDateFormat("HH:mm", Locale.getDefault())
            // The parsed dates carry only hour and minute, so dateToTodayLong moves each one onto
            // today's date before comparing with the current time.
            val riseTime = sdf.parse(sunRiseTime)?.let { dateToTodayLong(it) }
            val setTime = sdf.parse(sunSetTime)?.let { dateToTodayLong(it) }
            var progress = 0f
            val now = System.currentTimeMillis()

            // A time that fails to parse to a date, or a current time before sunrise, returns 0.
            if (riseTime == null || setTime == null || now < riseTime) return 0f
            if (now > setTime) {
                progress = 1f
                return progress
            }
            // Example: sunrise 06:00, sunset 18:00, now 12:00 gives 6 h / 12 h = 0.5.
            progress = (now - riseTime).toFloat() / (setTime - riseTime).toFloat()
            return progress

        } catch (e: ParseException) {
            // Thrown when a string does not start with an HH:mm time, for example "6.30"; the bar
            // then shows 0.
            return 0f
        }
    }

    /**
     * Copies only hour and minute onto a Calendar for the current day in the default time zone,
     * with seconds and milliseconds zeroed. For example, a parsed 18:30 becomes today at
     * 18:30:00.000.
     */
    private fun dateToTodayLong(date: Date): Long {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val calendarToday = Calendar.getInstance()
        calendarToday[Calendar.HOUR_OF_DAY] = calendar[Calendar.HOUR_OF_DAY]
        calendarToday[Calendar.MINUTE] = calendar[Calendar.MINUTE]
        calendarToday[Calendar.SECOND] = 0
        calendarToday[Calendar.MILLISECOND] = 0
        return calendarToday.timeInMillis
    }

    /**
     * On each layout change of the root, sends the root's new height in pixels (bottom - top) as
     * an event; nothing is sent when the context is not a MainActivity.
     */
    private val layoutChangeListener =
        View.OnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            (context as? MainActivity)?.sendEvent(
                MessageEvent(
                    "home_classic_event:classic_weather_update_sstq_layout",
                    bottom - top
                )
            )
        }

    override fun onViewCreated() {
        binding.apply {
            // Removing before adding keeps repeated onViewCreated calls from stacking duplicate
            // listeners; the item decoration below is handled the same way.
            root.removeOnLayoutChangeListener(layoutChangeListener)
            root.addOnLayoutChangeListener(layoutChangeListener)

            tvTqzsValue.isSelected = true
            tvExtremum.isSelected = true
            ivBgLiveTemp.setOnClickListener(onClickListener)
            ivTqyj.setOnClickListener(onClickListener)
            tvTqzsValue.setOnClickListener(onClickListener)
            tvTqzs.setOnClickListener(onClickListener)
            layoutAqi.setOnClickListener(onClickListener)
            ivBanner.setOnClickListener(onClickListener)
            ivBanner2.setOnClickListener(onClickListener)
            ivBanner3.setOnClickListener(onClickListener)
            tvExtremum.setOnClickListener(onClickListener)
        }

        // The tracking call runs straight after the detail request is started, not after its
        // response arrives.
        warnAdapter.setOnItemClickListener { _, item ->
            clickWarn(item)
            TrackingUtils.Product.warn()
        }
        binding.rvWarn.apply {
            // Warning items are laid out four per row.
            layoutManager = GridLayoutManager(context, 4)
            removeItemDecoration(warnSpaceItemDecoration)
            addItemDecoration(warnSpaceItemDecoration)
            adapter = warnAdapter
        }
    }

    /**
     * A null item is ignored. Otherwise the detail is requested by the item's id, and navigation
     * happens only once a non-null response arrives.
     */
    private fun clickWarn(info: YjxxInfo?) {
        if (null == info) return
        val pack = PackWarnPubDetailUp()
        pack.id = info.id
        pack.getNetData(object : RxCallbackAdapter<PackWarnPubDetailDown>() {
            override fun onNext(down: PackWarnPubDetailDown?) {
                super.onNext(down)
                down ?: return
                val localcity = ZtqCityDB.getInstance().mainCity
                val warnBean = WarnBean()
                warnBean.level = down.desc
                warnBean.ico = down.ico
                warnBean.msg = down.content
                warnBean.pt = down.pt
                warnBean.defend = down.defend
                warnBean.put_str = down.put_str
                // The item's id is stored under a key equal to that same id.
                SharedPreferencesUtil.putData(info.id, info.id)

                // isFjCity picks the target activity and also decides below whether PARENT_ID or
                // ID is sent as cityid and whether yj_type is added.
                val intent: Intent = if (localcity.isFjCity) {
                    Intent(
                        this@SstqV2Controller.context,
                        ActivityWarningCenter::class.java
                    )
                } else {
                    Intent(
                        this@SstqV2Controller.context,
                        ActivityWarningCenterNotFjCity::class.java
                    )
                }

                intent.run {
                    putExtra("warninfo", warnBean as Serializable)
                    putExtra("cityid", if (localcity.isFjCity) localcity.PARENT_ID else localcity.ID)
                    if (localcity.isFjCity) putExtra("yj_type", info.yj_type)
                    // The !! throws if the context is null by the time the response arrives.
                    this@SstqV2Controller.context!!.startActivity(this)
                }
            }
        })

    }

    /**
     * One listener serves every clickable view and dispatches on the clicked view's id.
     */
    private val onClickListener = View.OnClickListener { v ->
        binding.run {
            when (v.id) {
                ivBgLiveTemp.id -> {
                    entity?.run {
                        // With no station id, return@run leaves only this block, so nothing opens
                        // and no tracking is logged.
                        val stationId = sstqDown?.stationId ?: return@run
                        WebRouterUtils.gotoLive(this@SstqV2Controller.context, stationId)
                        TrackingUtils.Main.live()
                    }
                }

                ivTqyj.id -> {
                    entity?.run {
                        val warnWeather = weatherWarnDown ?: return@run
                        gotoUrl(warnWeather.url, warnWeather.title)
                    }
                }

                tvTqzsValue.id -> {
                    showPopwindow()
                }

                tvTqzs.id -> {
                    val intent = Intent(
                        this@SstqV2Controller.context,
                        WeatherSummaryActivity::class.java
                    )
                    intent.putExtra("tqzs", true)
                    this@SstqV2Controller.context.startActivity(intent)
                    TrackingUtils.Product.overview()
                }

                layoutAqi.id -> {
                    val pack = PackAirInfoSimpleUp()
                    val city = ZtqCityDB.getInstance().mainCity
                    pack.setCity(city)
                    pack.type = "1"
                    // Uses only the cached response and makes no network call, so with no cache
                    // the ranking screen opens even when air data would be available.
                    val data = pack.cacheData
                    val intent = Intent()
                    // A null cache or an empty quality string opens the ranking screen with the
                    // city name; otherwise the AQI screen gets a city id chosen the same way as
                    // for warnings.
                    if (null == data || TextUtils.isEmpty(data.airInfoSimple.quality)) {
                        // 空气质量为空 跳转排名界面
                        intent.setClass(
                            this@SstqV2Controller.context,
                            ActivityAirQualityRandking::class.java
                        )
                        intent.putExtra("name", city.CITY)
                    } else {
                        // 空气质量不为空 跳转气质量界面
                        intent.setClass(
                            this@SstqV2Controller.context,
                            ActivityAQI::class.java
                        )
                        intent.putExtra(
                            "cityId",
                            if (city.isFjCity) city.PARENT_ID else city.ID
                        )
                        intent.putExtra("cityName", city.CITY)
                    }
                    this@SstqV2Controller.context.startActivity(intent)
                }

                // Each banner opens its entity ad's url; a missing ad does nothing here, and
                // gotoUrl ignores an empty url.
                ivBanner.id -> {
                    entity?.run {
                        val banner = ad1 ?: return@run
                        gotoUrl(banner.url)
                    }
                }

                ivBanner2.id -> {
                    entity?.run {
                        val banner = ad2 ?: return@run
                        gotoUrl(banner.url)
                    }
                }

                ivBanner3.id -> {
                    entity?.run {
                        val banner = ad3 ?: return@run
                        gotoUrl(banner.url)
                    }
                }

                tvExtremum.id -> {
                    showPopwindowJz()
                }
            }
        }
    }

    private var dialogMainClass: DialogMainClass? = null
    /**
     * Kept as Any? only to remember which list object the dialog was built from.
     */
    private var dialogMainClassList: Any? = null

    private fun showPopwindow() {
        entity?.run {
            // These returns are non-local, because run is inline, so they leave showPopwindow
            // itself without showing anything.
            val mascotDown = packMascotDown ?: return
            val list = mascotDown.list_str ?: return
            if (list.isEmpty()) return
            // The dialog is built on the first click and reused after that. It is built again
            // when the list differs from the one it was built with.
            if (null == dialogMainClass || dialogMainClassList !== list) {
                // !== compares references, so a new list object with equal contents still rebuilds
                // the dialog.
                dialogMainClassList = list
                // Tapping inside the dialog dismisses it through the cached reference.
                dialogMainClass = DialogMainClass(
                    this@SstqV2Controller.context,
                    { _, _ ->
                        dialogMainClass?.dismiss()
                    },
                    list
                )
            }
            dialogMainClass?.show()
        }
    }

    /**
     * A null or empty url does nothing, and a title is passed only when it is non-empty.
     */
    private fun gotoUrl(url: String?, title: String? = null) {
        if (TextUtils.isEmpty(url)) return
        val intent = Intent(context, WebViewActivity::class.java)
        if (!TextUtils.isEmpty(title)) intent.putExtra("title", title)
        intent.putExtra("url", url)
        context.startActivity(intent)
    }

    /**
     * Created once per controller and reused across onViewCreated calls, with 4 dp and 2 dp
     * spacing passed to the decoration.
     */
    private val warnAdapter: SstqWarnAdapter = SstqWarnAdapter()
    private val warnSpaceItemDecoration = SpaceItemDecoration(4.dp(), 2.dp())

    /**
     * A null or empty list hides the grid, but the list is still submitted so the adapter drops
     * any old items.
     */
    private fun updateWarnList() {
        val list = entity?.yjxxDown?.dataList
        if (list.isNullOrEmpty()) {
            binding.rvWarn.visibility = View.GONE
        } else {
            binding.rvWarn.visibility = View.VISIBLE
        }
        warnAdapter.submitList(list)
        // Rebinds every item on top of whatever submitList does, so rows refresh even if the same
        // list object is submitted again.
        warnAdapter.notifyDataSetChanged()
    }

    /**
     * Same build-once, rebuild-on-new-list caching as the earlier dialog fields, but for the
     * extremum list.
     */
    private var dialogMainClassJz: DialogMainClass? = null
    private var dialogMainClassJzList: Any? = null

    private fun showPopwindowJz() {
        entity?.run {
            val packExtremumDown = extremumDown ?: return
            val list = packExtremumDown.list ?: return
            if (list.isEmpty()) return
            // Reference comparison again: only a different list object forces a new dialog.
            if (null == dialogMainClassJz || dialogMainClassJzList !== list) {
                dialogMainClassJzList = list
                dialogMainClassJz = DialogMainClass(
                    this@SstqV2Controller.context,
                    { _, _ ->
                        dialogMainClassJz?.dismiss()
                    },
                    list
                )
            }
            dialogMainClassJz?.show()
        }
    }

    override fun getControllerType(): Int = ControllerType.SSTQ
}
