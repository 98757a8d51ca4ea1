/*
 * Drives the ocean forecast card on the home screen. fillEntity takes the menu pack from the
 * downloaded list and hides the card when that pack has no menu items. update rebuilds one radio
 * button per menu item and checks the first one. Checking a button runs onCheckListener, which
 * shows that menu's section and fetches its data through the lazily resolved repository,
 * collecting each flow in the hosting activity's lifecycleScope. Wave and temperature fetch by
 * main city and station, while element and tidal first fill a spinner whose selection triggers the
 * fetch, cancelling their previous request so only the latest choice renders.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common

import android.content.Intent
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.LayoutMainOceanForecastControllerBinding
import com.solmevex.knowing_weather.module.home.classic.data.di.HomeEntryPoint
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.OceanForecastElementAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.OceanForecastTemperatureAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.OceanForecastWavesAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseDataBindingController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController.ControllerType
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity
import com.solmevex.knowing_weather.net.factory.NetResult
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastItemDataBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastMenuBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanForecastMenuType
import com.solmevex.knowing_weather.net.pack.oceanforecast.PackOceanForecastMenuDown
import com.solmevex.knowing_weather.net.pack.oceanforecast.SelectStationItemBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.TidalForecastItemBean
import com.solmevex.knowing_weather.net.pack.oceanforecast.toElementList
import com.solmevex.knowing_weather.ui.controller.main.card.OceanForecastEntity
import com.solmevex.knowing_weather.ui.view.decoration.SpacingItemDecoration
import com.solmevex.knowing_weather.utils.convertDateFormat
import com.solmevex.knowing_weather.utils.application
import com.solmevex.knowing_weather.utils.dp
import com.solmevex.knowing_weather.utils.removeAllItemDecoration
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil
import dagger.hilt.android.EntryPointAccessors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlin.LazyThreadSafetyMode

/**
 * 海洋天气
 *
 * 切换菜单都产生网络请求
 */
class OceanForecastController : BaseDataBindingController<OceanForecastEntity, LayoutMainOceanForecastControllerBinding>() {

    companion object {
        /** 波浪、温度预报显示数量 */
        const val SHOWING_COUNT = 6
    }

    init {
        controllerName = "海洋天气"
        order = 6
        controllerId = "10014"
        setVisibleByUser(false)
    }

    /**
     * Resolved through a Hilt entry point on first use rather than injected. SYNCHRONIZED makes
     * concurrent first calls share one instance.
     */
    private val repository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        EntryPointAccessors.fromApplication(application, HomeEntryPoint::class.java)
            .getOceanForecastRepository()
    }

    /** 潮位预报的适配器 */
    private var tidalStationAdapter: ArrayAdapter<SelectStationItemBean>? = null

    /** 波浪预报 */
    private val waveAdapter = OceanForecastWavesAdapter()

    /** 温度预报 */
    private val temperatureAdapter = OceanForecastTemperatureAdapter()

    /** 要素预报 */
    private val elementAdapter = OceanForecastElementAdapter()

    /** 当前要素预报请求 */
    private var elementJob: Job? = null

    /** 当前潮位预报请求 */
    private var tidalJob: Job? = null

    /** 创建布局 */
    override fun createViewBinding(
        inflater: LayoutInflater,
        rootLayout: ViewGroup?,
    ): LayoutMainOceanForecastControllerBinding {
        // rootLayout must be non-null or the !! throws. Passing false keeps the inflated view
        // detached, so the caller decides where it is added.
        return LayoutMainOceanForecastControllerBinding.inflate(inflater, rootLayout!!, false)
    }

    /** 从下行包中取出菜单数据，菜单为空时隐藏 */
    override fun fillEntity(downList: List<BasePackDown>): OceanForecastEntity {
        // If downList holds several menu packs, the last one wins; packs of other types are
        // ignored.
        return OceanForecastEntity().apply {
            downList.forEach {
                when (it) {
                    is PackOceanForecastMenuDown -> menu = it
                    else -> {}
                }
            }

            // The card is hidden when the menu pack is absent or its data is null or empty, so a
            // pack with zero menu items yields setVisibility(false).
            val data = menu?.data
            this@OceanForecastController.setVisibility(!data.isNullOrEmpty())
        }
    }

    /** 同步更新的数据 */
    override fun update() {
        updateOlder()

        // 隐藏所有的View
        hideAllView()

        // Clearing the check first lets the previously checked button report unchecked and hide
        // its section before the buttons are removed. After the loop, the first new button is
        // checked, which runs onCheckListener and starts that menu's request.
        binding.rgMenu.clearCheck()
        binding.rgMenu.removeAllViews()
        entity?.menu?.data?.forEach {
            val rb = LayoutInflater.from(context)
                .inflate(
                    R.layout.rb_home_ocean_forecast_menu,
                    binding.root as ViewGroup,
                    false
                ) as RadioButton
            // RadioGroup tracks the checked button by id, so each button needs a generated one.
            // The tag carries the menu bean that onCheckListener and the more button read back.
            rb.id = View.generateViewId()
            rb.text = it.menuName
            rb.tag = it
            val layoutParams = RadioGroup.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            layoutParams.setMargins(16.dp, 0, 0, 0)
            rb.layoutParams = layoutParams
            // The listener is per button, so it fires both when this button becomes checked and
            // when the group unchecks it because another button was checked.
            rb.setOnCheckedChangeListener(onCheckListener)
            binding.rgMenu.addView(rb)
        }
        (binding.rgMenu.getChildAt(0) as? RadioButton)?.isChecked = true
    }

    override fun onViewCreated() {
        // 波浪预报
        binding.rvWave.apply {
            // Wave and temperature rows scroll horizontally. Their item widths are computed later
            // from the measured view width in updateWave and updateTemperature.
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            adapter = waveAdapter
        }

        // 温度预报
        binding.rvTemperature.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            itemAnimator = null
            adapter = temperatureAdapter
        }

        // 要素预报
        binding.rvElement.apply {
            layoutManager = GridLayoutManager(context, 3)
            itemAnimator = null
            // Existing decorations are removed first so that running onViewCreated again does not
            // stack a second 45.dp spacing on the three-column grid.
            removeAllItemDecoration()
            addItemDecoration(
                SpacingItemDecoration(45.dp, 0).apply {
                    setSpreadMode(SpacingItemDecoration.SpreadMode.INSIDE)
                }
            )
            adapter = elementAdapter
        }

        binding.tvMore.setOnClickListener {
            // With no checked button the id is -1, findViewById returns null and the click does
            // nothing. An empty or missing url also opens nothing.
            val checkedRadioButtonId = binding.rgMenu.checkedRadioButtonId
            val rb =
                binding.rgMenu.findViewById<RadioButton>(checkedRadioButtonId) ?: return@setOnClickListener
            val menu = rb.tag as? OceanForecastMenuBean
            val url = menu?.url
            if (!url.isNullOrEmpty()) {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", url)
                context.startActivity(intent)
            }
        }
    }

    /**
     * Shows or hides one section per menu type: the checked type becomes visible and loads, and
     * the unchecked type is hidden. The scope is the activity's lifecycleScope, so collections
     * stop with the activity. If the context is not an AppCompatActivity, the scope is null and
     * the update methods only set or clear the station label.
     */
    private val onCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        val scope = (context as? AppCompatActivity)?.lifecycleScope
        // A button without a menu bean tag, or with a type not listed below, falls to the else
        // branch and changes nothing.
        val menuBean = buttonView.tag as? OceanForecastMenuBean
        val menuType = menuBean?.menuType
        when (menuType) {
            OceanForecastMenuType.WAVE -> {
                if (isChecked) {
                    // 波浪预报
                    binding.layoutWave.isVisible = true
                    updateWave(menuBean, scope)
                } else {
                    binding.layoutWave.isVisible = false
                }
            }

            OceanForecastMenuType.TEMPERATURE -> {
                // 温度预报
                if (isChecked) {
                    binding.rvTemperature.isVisible = true
                    updateTemperature(menuBean, scope)
                } else {
                    binding.rvTemperature.isVisible = false
                }
            }

            OceanForecastMenuType.TIDAL -> {
                if (isChecked) {
                    // 潮位预报
                    binding.layoutTidal.isVisible = true
                    updateTidal(menuBean, scope)
                } else {
                    binding.layoutTidal.isVisible = false
                }
            }

            OceanForecastMenuType.ELEMENT_FORECAST -> {
                // 要素预报
                if (isChecked) {
                    binding.layoutElement.isVisible = true
                    updateElement(menuBean, scope)
                } else {
                    binding.layoutElement.isVisible = false
                }
            }

            else -> {

            }
        }
    }

    /** 更新波浪预报数据 */
    private fun updateWave(menuBean: OceanForecastMenuBean?, scope: CoroutineScope?) {
        // The label is set before the early return, so it changes even when no request is made for
        // lack of a scope or main city.
        binding.tvStationName.text = "(${menuBean?.stationName})"
        if (scope == null || mainCity == null) {
            return
        }
        val stationId = menuBean?.stationId
        if (stationId != null) {
            // The collection is launched in scope without storing its Job.
            repository.queryOceanForecastByAreaId(mainCity!!.ID, stationId)
                .onEach {
                    // A failure renders as an empty list. A success whose data or datas is null
                    // gives null, which is still passed to updateList but skips the chart.
                    val list = when (it) {
                        is NetResult.Success -> {
                            it.data?.datas
                        }

                        is NetResult.Error -> {
                            arrayListOf<OceanForecastItemDataBean>()
                        }
                    }

                    // Posting defers the width read until layoutWave has been laid out; an
                    // immediate read could give 0 on first display. For a width of 1080 px, each
                    // of the SHOWING_COUNT items gets 1080 / 6 = 180 px, and the chart is given
                    // the same float width per item.
                    binding.layoutWave.post {
                        val itemWidth = binding.layoutWave.width / SHOWING_COUNT.toFloat()
                        waveAdapter.updateList(list, itemWidth.toInt())
                        list?.let {
                            binding.waveChart.setData(it, itemWidth)
                        }
                    }
                }.launchIn(scope)
        }
    }

    /** 更新温度预报数据 */
    private fun updateTemperature(menuBean: OceanForecastMenuBean?, scope: CoroutineScope?) {
        binding.tvStationName.text = "(${menuBean?.stationName})"
        if (scope == null || mainCity == null) {
            return
        }
        val stationId = menuBean?.stationId
        if (stationId != null) {
            repository.queryOceanForecastByAreaId(mainCity!!.ID, stationId)
                .onEach {
                    val list = when (it) {
                        is NetResult.Success -> {
                            it.data?.datas
                        }

                        is NetResult.Error -> {
                            arrayListOf<OceanForecastItemDataBean>()
                        }
                    }
                    binding.rvTemperature.post {
                        // This follows the same width rule as the wave row but measures
                        // rvTemperature itself, so 900 px / 6 = 150 px per item. toInt truncates
                        // any fraction.
                        val itemWidth = binding.rvTemperature.width / SHOWING_COUNT.toFloat()
                        temperatureAdapter.updateList(list, itemWidth.toInt())
                    }
                }.launchIn(scope)
        }
    }

    /** 更新要素预报数据，先选中菜单的渔场区域 */
    private fun updateElement(menuBean: OceanForecastMenuBean?, scope: CoroutineScope?) {
        // The station label is blanked because element data is chosen by fishing area from the
        // spinner, not by the menu's station.
        binding.tvStationName.text = ""
        if (scope == null) {
            return
        }
        menuBean ?: return

        // With an empty or missing selectList, nothing is rebuilt and no request is made, so the
        // section keeps its previous content.
        val list = menuBean.selectList
        if (!list.isNullOrEmpty()) {
            binding.spinnerElementStation.apply {
                // A new adapter and listener are installed on every check, so the listener always
                // closes over the current scope.
                val oceanForecastElementStationAdapter = ArrayAdapter(
                    context,
                    R.layout.item_home_map_station_spinner_text,
                    list,
                )

                adapter = oceanForecastElementStationAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // Selecting a spinner entry is the path to updateElementByAreaId here. The
                        // setSelection call below routes the initial choice through this callback.
                        val item = oceanForecastElementStationAdapter.getItem(position)
                        item?.let { updateElementByAreaId(it.id, scope) }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

                // The selection defaults to the first entry, and if several entries share
                // fishAreaId, the last one is chosen. For ids [a, b, c] and fishAreaId b, the
                // selection is 1.
                var selection = 0
                list.forEachIndexed { index, station ->
                    if (station.id == menuBean.fishAreaId) {
                        selection = index
                    }
                }

                setSelection(selection, true)
            }
        }
    }

    /** 按渔场区域ID更新要素预报 */
    fun updateElementByAreaId(areaId: String?, scope: CoroutineScope?) {
        // A null scope or areaId does nothing and leaves any running request alone.
        if (scope == null) {
            return
        }

        areaId?.let {
            // Cancelling the previous job keeps a slow response for an earlier area from
            // overwriting the newer one.
            elementJob?.cancel()
            elementJob = repository.queryOceanElement(areaId)
                .onEach {
                    // Only the first item of datas is shown. An error or an empty list gives null,
                    // which is still passed to toElementList; it also leaves the time text empty
                    // and hides the point.
                    val oceanForecastElementBean = when (it) {
                        is NetResult.Error -> null
                        is NetResult.Success -> {
                            val data = it.data.datas
                            data?.firstOrNull()
                        }
                    }

                    val elementList = oceanForecastElementBean.toElementList()
                    elementAdapter.submitList(elementList)

                    // forTime is parsed with the first pattern and rewritten with the second. A
                    // null at either step yields an empty string.
                    val updateTime =
                        oceanForecastElementBean?.forTime?.convertDateFormat("yyyy-MM-dd HH:mm:ss", "预报时次: dd日HH时") ?: ""
                    binding.tvElementUpdateTime.text = updateTime

                    // The point is shown as "lon,lat" only when both values are present; if either
                    // is null, it is hidden.
                    val lon = oceanForecastElementBean?.lon
                    val lat = oceanForecastElementBean?.lat
                    if (lon != null && lat != null) {
                        binding.tvElementPoint.isVisible = true
                        binding.tvElementPoint.text = "$lon,$lat"
                    } else {
                        binding.tvElementPoint.isVisible = false
                    }
                }.launchIn(scope)
        }
    }

    /**
     * Draws the tidal chart for the day button that became checked. Unchecked events, a missing
     * day tag or null datas leave the chart unchanged.
     */
    private val tidalOnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (!isChecked) return@OnCheckedChangeListener
            val tidalItem = buttonView.tag as? TidalForecastItemBean ?: return@OnCheckedChangeListener
            binding.tidalChart.setData(tidalItem.datas ?: return@OnCheckedChangeListener)
        }

    /**
     * This mirrors updateElement for tidal stations, except that the initial spinner choice is
     * matched against the menu's stationId instead of fishAreaId.
     */
    private fun updateTidal(menuBean: OceanForecastMenuBean?, scope: CoroutineScope?) {
        binding.tvStationName.text = ""
        if (scope == null) {
            return
        }
        menuBean ?: return

        val list = menuBean.selectList
        if (!list.isNullOrEmpty()) {
            binding.spinnerTidalStation.apply {
                val oceanForecastElementStationAdapter = ArrayAdapter(
                    context,
                    R.layout.item_home_map_station_spinner_text,
                    list,
                )

                adapter = oceanForecastElementStationAdapter
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        val item = oceanForecastElementStationAdapter.getItem(position)
                        item?.let { updateTidalByStationId(it.id, scope) }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }

                // The selection defaults to 0. For ids [a, b] and stationId b, the spinner starts
                // at 1 and its callback loads that station.
                var selection = 0
                list.forEachIndexed { index, station ->
                    if (station.id == menuBean.stationId) {
                        selection = index
                    }
                }

                setSelection(selection, true)
            }
        }
    }

    /**
     * A null stationId does nothing. The previous tidal request is cancelled first so only the
     * latest station's days are drawn.
     */
    fun updateTidalByStationId(
        stationId: String?,
        scope: CoroutineScope,
    ) {
        stationId?.let {
            tidalJob?.cancel()
            tidalJob = repository.queryTidalForecastByStationIdFlow(stationId).onEach {
                val tidalForecastDataBean = when (it) {
                    is NetResult.Error -> null
                    is NetResult.Success -> it.data
                }
                // On error nothing is changed, so the previous station's days and chart stay on
                // screen.
                if (tidalForecastDataBean != null) {
                    // 预报时次
                    binding.tvTidalUpdateTime.text = tidalForecastDataBean.updateTime?.convertDateFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "预报时次: dd日HH时",
                    )

                    // Old day buttons are removed before rebuilding. After the loop, the first day
                    // is checked, which fires tidalOnCheckedChangeListener and draws its chart.
                    binding.rgTidalDay.removeAllViews()

                    val days = tidalForecastDataBean.days
                    days?.forEachIndexed { index, day ->
                        val rb = LayoutInflater.from(context)
                            .inflate(
                                R.layout.rb_ocean_forecast_tidal_day,
                                binding.root as ViewGroup,
                                false
                            ) as RadioButton
                        rb.id = View.generateViewId()
                        rb.text = day.forTime?.convertDateFormat("yyyy-MM-dd HH:mm:ss", "MM/dd")
                        rb.tag = day

                        // 平均
                        val layoutParams = RadioGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                        )
                        // Each button gets weight 1, so all days share the group's space equally;
                        // four days take a quarter each.
                        layoutParams.weight = 1F
                        rb.layoutParams = layoutParams

                        // 设置背景
                        val drawable = if (index == 0) {
                            R.drawable.bg_tidal_day_first
                        } else
                            if (index == days.size - 1) {
                                R.drawable.bg_tidal_day_last
                            } else {
                                R.drawable.bg_tidal_day_center
                            }
                        // The background depends on position: index 0 gets the first style, the
                        // last index gets the last style, and all others get the center style.
                        // With a single day, index 0 is also the last, but the first style wins.
                        // With three days, the order is first, center, last.
                        rb.setBackgroundResource(drawable)
                        rb.setOnCheckedChangeListener(tidalOnCheckedChangeListener)
                        binding.rgTidalDay.addView(rb)
                    }
                    (binding.rgTidalDay.getChildAt(0) as? RadioButton)?.isChecked = true
                }
            }.launchIn(scope)
        }
    }

    /** 隐藏所有的View */
    private fun hideAllView() {
        // Called from update before the menu is rebuilt, so afterwards only the section of the
        // newly checked button is visible.
        binding.layoutWave.isVisible = false
        binding.rvTemperature.isVisible = false
        binding.layoutTidal.isVisible = false
        binding.layoutElement.isVisible = false
    }

    /** 按 isOld 设置标题、更多的字号 */
    private fun updateOlder() {
        // A stored "isOld" of "1" selects the larger sizes, 20 dip for the title and 16 dip for
        // more. Any other value, including the default "0", uses 16 and 14 dip. This runs on every
        // update, so a changed setting applies at the next refresh.
        if (SharedPreferencesUtil.getData("isOld", "0") == "1") {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20F)
            binding.tvMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
        } else {
            binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            binding.tvMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14F)
        }
    }

    override fun getControllerType(): Int {
        return ControllerType.OCEAN_FORECAST
    }
}
