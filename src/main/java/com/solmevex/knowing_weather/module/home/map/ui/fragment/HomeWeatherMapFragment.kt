/*
 * Shows a weather map with switchable layers above a list of weather cards for the chosen place,
 * driven by HomeWeatherMapViewModel. Map clicks, marker clicks and the layer menu go to the view
 * model or, for most layers, to one handler per layer, which gets this fragment and can call the
 * public layer methods here. Results come back through uiState and the flows collected in
 * handleState, which draw the frame overlay, station markers and typhoon tracks on the single AMap
 * and refill the cards. onViewCreated sets mAMap from the map view and then runs initMap,
 * initView, handleState and initData in that order.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.SeekBar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.amap.api.maps.AMap
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.GroundOverlay
import com.amap.api.maps.model.GroundOverlayOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.FragmentHomeWeatherMapBinding
import com.solmevex.knowing_weather.databinding.LayoutHomeMapMarkerInfoWindowBinding
import com.solmevex.knowing_weather.databinding.LayoutMapPointCommonInfoWindowBinding
import com.solmevex.knowing_weather.model.bean.event.MessageEvent
import com.solmevex.knowing_weather.module.home.classic.data.bean.MapPoint
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.HomeWeatherControllerAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.MainWarnAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.HourControllerJdNew
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.SstqControllerJdNew
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.WeekControllerJdNew
import com.solmevex.knowing_weather.module.home.classic.ui.utils.HomeControllerHelper
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.data.MapStationZoomLevel
import com.solmevex.knowing_weather.module.home.map.data.SbtPlayState
import com.solmevex.knowing_weather.module.home.map.ui.adapter.MapTyphoonAdapter
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.AqiHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.BaseMapHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.CloudHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.HumidityHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.LightHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.RadarHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.RainFallHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.TemperatureHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.VisibleHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.WarnHandler
import com.solmevex.knowing_weather.module.home.map.ui.fragment.handle.WindHandler
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel.UiState
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.main.PackMoudleDown
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown
import com.solmevex.knowing_weather.net.pack.warn.WarnBean
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterNotFjCity
import com.solmevex.knowing_weather.utils.PermissionsTools
import com.solmevex.knowing_weather.utils.ShareTool
import com.solmevex.knowing_weather.utils.UserInfoTool
import com.solmevex.knowing_weather.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 地图气象首页：地图上叠加各要素图层（气温、降水、风、湿度、能见度、雷达、闪电、云图、预警、空气质量、台风），
 * 下方为所选地点的天气卡片
 */
@AndroidEntryPoint
class HomeWeatherMapFragment : Hilt_HomeWeatherMapFragment<FragmentHomeWeatherMapBinding>() {

    /**
     * LazyThreadSafetyMode.NONE takes no lock, so this value must be read on the main thread only;
     * the store, factory and extras providers below share it.
     */
    private val owner = lazy(LazyThreadSafetyMode.NONE, OwnerProvider(ThisFragmentProvider(this)))

    /**
     * ViewModelLazy creates the view model on the first read of viewModel, not when the fragment
     * is built.
     */
    val viewModel: HomeWeatherMapViewModel by ViewModelLazy(
        HomeWeatherMapViewModel::class,
        ViewModelStoreProvider(owner),
        ViewModelFactoryProvider(this, owner),
        CreationExtrasProvider(null, owner)
    )

    /**
     * Set in onViewCreated; onSaveInstanceState checks isInitialized before it forwards to the map
     * view.
     */
    lateinit var mAMap: AMap

    /** 定位（所选地点）标记 */
    var locationMarker: Marker? = null

    /** 图层控件的容器，由各图层自行添加、清空 */
    val columnLayout: ConstraintLayout
        get() = binding.layoutColumnView

    /** 当前所选地点 */
    private var currentPoint: LatLng? = null

    /**
     * Markers of the station-type layers (stations, AQI, lightning, warnings);
     * removeStationMarkers takes all of them off the map together.
     */
    private val stationMarkers = mutableListOf<Marker>()
    /**
     * Zoom band the station markers were last drawn for; each finished camera move compares its
     * own band with this one.
     */
    private var stationZoomLevel = MapStationZoomLevel.NONE
    /**
     * The single overlay of the current frame; showSbt removes the old one before adding, so at
     * most one frame is on the map.
     */
    private var sbtOverlay: GroundOverlay? = null
    /**
     * Past and forecast tracks of every shown typhoon, kept so removeTyphoon can take them off the
     * map.
     */
    private val typhoonPolylines = mutableListOf<Polyline>()
    /**
     * One marker per typhoon at the last point of its past track.
     */
    private val typhoonMarkers = mutableListOf<Marker>()

    /** 预警点位标记的视图，各标记共用 */
    private val warnMarkerView: View by lazy {
        // Inflated once without a parent; every warning marker's options are built from this one
        // view.
        LayoutInflater.from(requireContext()).inflate(R.layout.layout_home_map_warn_marker, null)
    }

    // 所选地点的天气卡片
    private val controllerHelper = HomeControllerHelper()
    /**
     * Assigned in initView; updateHomeData reads it, so home data must be handled only after
     * initView has run.
     */
    private lateinit var controllerAdapter: HomeWeatherControllerAdapter

    private val warnAdapter = MainWarnAdapter()
    private val typhoonAdapter = MapTyphoonAdapter()

    // 图层
    private val temperatureHandler = TemperatureHandler(this)
    private val rainFallHandler = RainFallHandler(this)
    private val windHandler = WindHandler(this)
    private val humidityHandler = HumidityHandler(this)
    private val visibleHandler = VisibleHandler(this)
    private val cloudHandler = CloudHandler(this)
    private val warnHandler = WarnHandler(this)
    private val aqiHandler = AqiHandler(this)
    private val radarHandler = RadarHandler(this)
    private val lightHandler = LightHandler(this)

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentHomeWeatherMapBinding {
        return FragmentHomeWeatherMapBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The layout's bindings read listeners from this fragment and state from the view model.
        binding.view = this
        binding.vm = viewModel
        // The map view gets onCreate with the saved state before its map is read; the other
        // lifecycle overrides forward resume, pause, save and destroy to it.
        binding.mapview.onCreate(savedInstanceState)
        mAMap = binding.mapview.map

        // Order matters: initView assigns controllerAdapter, which updateHomeData needs once
        // handleState collects results, and initData only then starts the requests whose results
        // those collectors handle.
        initMap()
        initView()
        handleState()
        initData()
    }

    override fun onResume() {
        super.onResume()
        binding.mapview.onResume()
        // Read again on every resume, so a login or logout made on another screen shows when the
        // map returns.
        viewModel.hasUserLogged.value = UserInfoTool.hasUserLogged()
    }

    override fun onPause() {
        super.onPause()
        binding.mapview.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Without this check, saving state before onViewCreated has set the map would forward to a
        // map view that was never created.
        if (::mAMap.isInitialized) {
            binding.mapview.onSaveInstanceState(outState)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // 切到其他页面时停止播放
        if (hidden && viewModel.sbtPlayState.value == SbtPlayState.PLAYING) {
            // The flag and the playback are changed together, as in the play button and
            // onStartTrackingTouch, so the shown state matches the timer.
            viewModel.sbtPlayState.value = SbtPlayState.PAUSE
            viewModel.pauseSbt()
        }
    }

    override fun onDestroyView() {
        // The cards' controllers are released and the map view destroyed before the base class
        // handles the view's destruction.
        controllerHelper.recycleController()
        binding.mapview.onDestroy()
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Continues the location request made by checkLocation with request code 101; the callback
        // receives the code and this fragment.
        PermissionsTools.onRequestPermissionsResult(
            requireActivity(), permissions, grantResults, PermissionCallback(requestCode, this)
        )
    }

    override fun onMessageEvent(event: MessageEvent?) {
        super.onMessageEvent(event)
        // Only the login-state event is handled; it refreshes the same flag as onResume.
        if (event?.eventType == "home_classic_event:update_login_state") {
            viewModel.hasUserLogged.value = UserInfoTool.hasUserLogged()
        }
    }

    /**
     * Wires info windows, map clicks, marker clicks and camera moves to the view model and the
     * station markers.
     */
    private fun initMap() {
        mAMap.setInfoWindowAdapter(object : AMap.InfoWindowAdapter {
            override fun getInfoWindow(marker: Marker): View? {
                // The location marker gets a data-bound window; other markers get a title and
                // snippet window, and a marker without a title gets null here.
                if (marker == locationMarker) {
                    val windowBinding = LayoutHomeMapMarkerInfoWindowBinding.inflate(layoutInflater)
                    // Bound to the view lifecycle, so the window follows live view model values
                    // while the view exists.
                    windowBinding.lifecycleOwner = viewLifecycleOwner
                    windowBinding.vm = viewModel
                    // Bindings are run now, so the view already holds its values when the map
                    // takes it.
                    windowBinding.executePendingBindings()
                    return windowBinding.root
                }
                val title = marker.title ?: return null
                val windowBinding = LayoutMapPointCommonInfoWindowBinding.inflate(layoutInflater)
                windowBinding.title = title
                windowBinding.snippet = marker.snippet
                windowBinding.executePendingBindings()
                return windowBinding.root
            }

            override fun getInfoContents(marker: Marker): View? = null
        })

        // 点选地图上的地点
        mAMap.setOnMapClickListener { point -> viewModel.searchAddressByPoint(point) }

        // A warning point asks for that station's warnings instead of opening a window; returning
        // true marks every marker click as handled, so the map does not add its own behaviour.
        mAMap.setOnMarkerClickListener { marker ->
            when (val point = marker.`object`) {
                is MapPoint.WarnPoint -> viewModel.requestStationWarn(point.point)
                else -> if (marker.title != null || marker == locationMarker) marker.showInfoWindow()
            }
            true
        }

        mAMap.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(position: CameraPosition) {}

            // Example: zooming inside one band changes nothing, while crossing into another band
            // removes all station markers and redraws every point kept in viewModel.stationList at
            // the new band's size.
            override fun onCameraChangeFinish(position: CameraPosition) {
                // 缩放到另一档时按新的大小重画站点
                val level = MapStationZoomLevel.getTypeByZoom(position.zoom)
                if (level != stationZoomLevel) {
                    stationZoomLevel = level
                    removeStationMarkers()
                    addStationMarkers(viewModel.stationList)
                }
            }
        })
    }

    private fun initView() {
        // 天气卡片
        controllerHelper.setControllerList(
            listOf(SstqControllerJdNew(), HourControllerJdNew(), WeekControllerJdNew())
        )
        // The cards start from the view model's current city; updateHomeData later sets the city
        // of the chosen place.
        controllerHelper.initController(requireActivity(), viewModel.getCurrentCity())
        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        binding.recyclerView.adapter =
            HomeWeatherControllerAdapter(requireActivity()).also { controllerAdapter = it }
        // The adapter is given the helper's own list; sortController reorders that list in place
        // and updateHomeData hands it over again.
        controllerAdapter.updateData(controllerHelper.controllerList)

        // 所选地点的预警
        binding.rvWarn.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
        binding.rvWarn.adapter = warnAdapter
        // Tapping a warning requests its detail; the result arrives as
        // GetWarnDetailSuccessAndGotoDetail and is opened by gotoWarnDetail.
        warnAdapter.setOnItemClickListener { _, item -> viewModel.requestWarnDetail(item) }

        // 台风列表
        binding.rvTyphoon.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTyphoon.adapter = typhoonAdapter

        // 图层菜单：单选的要素图层
        mapOf(
            binding.rbTem to temperatureHandler,
            binding.rbRainfall to rainFallHandler,
            binding.rbWindk to windHandler,
            binding.rbSd to humidityHandler,
            binding.rbVis to visibleHandler,
            binding.rbCloud to cloudHandler,
            binding.rbWarn to warnHandler,
            binding.rbAqi to aqiHandler,
        ).forEach { (button, handler) ->
            button.setOnCheckedChangeListener { buttonView, isChecked ->
                if (isChecked) binding.rbRadar.isChecked = false
                // Checking any element layer unchecks radar, whose listener then passes false to
                // the radar handler; rgMenu unchecks the previous element button, whose listener
                // passes false to its own handler.
                onColumnChecked(buttonView, handler, isChecked)
            }
        }
        // 雷达与要素图层互斥；闪电、台风可叠加
        binding.rbRadar.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) binding.rgMenu.clearCheck()
            // clearCheck unchecks the element button in rgMenu and fires its listener with false,
            // so radar and an element layer are never active together.
            onColumnChecked(buttonView, radarHandler, isChecked)
        }
        binding.rbLight.setOnCheckedChangeListener { buttonView, isChecked ->
            onColumnChecked(buttonView, lightHandler, isChecked)
        }
        binding.rbTyphoon.setOnCheckedChangeListener(typhoonCheckedListener)

        // 播放、暂停
        binding.cbImgControl.setOnClickListener {
            // Any state other than PLAYING, including the first, starts playback; PLAYING pauses
            // it.
            if (viewModel.sbtPlayState.value == SbtPlayState.PLAYING) {
                viewModel.sbtPlayState.value = SbtPlayState.PAUSE
                viewModel.pauseSbt()
            } else {
                viewModel.sbtPlayState.value = SbtPlayState.PLAYING
                viewModel.playSbt()
            }
        }

        // 图例
        binding.btnLegendOpen.setOnClickListener { viewModel.isLegendOpening.value = true }
        // Both legend buttons only set isLegendOpening; the layout shows or hides the legend from
        // that flag.
        binding.btnLegendClose.setOnClickListener { viewModel.isLegendOpening.value = false }

        binding.btnLocation.setOnClickListener { checkLocation() }
        // The share text arrives later as GetShareContentSuccess, which then takes a map
        // screenshot.
        binding.ivShare.setOnClickListener { viewModel.requestShareContent() }
    }

    /**
     * Each collector runs in the view lifecycle scope, so it stops when the view is destroyed and
     * is started again for the next view.
     */
    private fun handleState() {
        viewModel.uiState.onEach {
            when (it) {
                is UiState.GetHomeDataSuccess -> updateHomeData(it)
                is UiState.GetLocationFailure -> toast(it.e.message ?: "定位失败")
                is UiState.AddFirstSbtToMap -> showSbt(it.info.options)
                is UiState.GetStationListSuccess -> {
                    // stationList keeps every received point so a zoom-band change can redraw them
                    // all; recycleStationMarker empties it.
                    viewModel.stationList.addAll(it.list)
                    addStationMarkers(it.list)
                }

                is UiState.GetCurrentTyphoonSuccess -> showTyphoon(it.down)
                is UiState.GetShareContentSuccess -> share(it.shareContent)
                is UiState.GetWarnDetailSuccessAndGotoDetail -> gotoWarnDetail(it)
                is UiState.GetCardMapColumnListSuccess -> {
                    // 按用户的图层设置显示菜单
                    it.list.forEach { column ->
                        menuButtonById[column.id]?.isVisible = column.selected
                    }
                }

                is UiState.GetDefaultSelectColumnSuccess -> when (it.column) {
                    // Any default column other than rainfall or typhoon checks temperature;
                    // checking a button fires its listener, which starts that layer.
                    MapColumnType.RAINFALL -> binding.rbRainfall.isChecked = true
                    MapColumnType.TYPHOON -> binding.rbTyphoon.isChecked = true
                    else -> binding.rbTem.isChecked = true
                }

                else -> {}
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 当前帧
        combine(viewModel.sbtList, viewModel.currentSbtPosition) { list, position ->
            list.getOrNull(position)
        }.onEach { info ->
            if (info == null) return@onEach
            // combine emits when either the frame list or the position changes; e.g. with 5
            // frames, position 2 shows the third frame, while position 7 gives null and nothing
            // changes.
            showSbt(info.options)
            binding.tvCurse.text = info.time
            // The view model updates its description for the time of the frame now shown.
            viewModel.updateTempDesc(info.time)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.sbtList.onEach {
            // Positions run from 0 to size minus 1, so 12 frames give max 11; an empty list gives
            // 0 instead of -1.
            binding.seekbar.max = (it.size - 1).coerceAtLeast(0)
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // 降水切换逐时/5天时重新请求
        viewModel.isRainFallSbtChecked.drop(1).onEach {
            // drop(1) skips the value the flow already holds when collection starts, so only a
            // real toggle refetches, and only while rainfall is the active layer.
            if (viewModel.columnType.value == MapColumnType.RAINFALL) {
                recycleSbt()
                viewModel.requestSbt()
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.isInfoWindowShowing.onEach {
            // Shows or hides the location marker's window to follow the flag; with no marker
            // nothing happens.
            locationMarker?.apply { if (it) showInfoWindow() else hideInfoWindow() }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        viewModel.currentMapCityWarnList.onEach {
            warnAdapter.submitList(it)
            // The warning strip is hidden when the chosen place has no warnings.
            binding.rvWarn.isVisible = it.isNotEmpty()
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Asks for the user's layer menu and default layer, then picks the place: a location fix when
     * automatic location is on, otherwise the current city's station point, and nothing when
     * either of those is null.
     */
    private fun initData() {
        viewModel.updateCardMapColumn()
        viewModel.requestDefaultSelectColumn()
        if (viewModel.isAutoLocation()) {
            checkLocation()
        } else {
            viewModel.getCurrentCity()?.stationPoint?.let { viewModel.searchAddressByPoint(it) }
        }
    }

    /**
     * Maps column ids from the user's layer settings to menu buttons; an id not listed here
     * changes no button, and buttons not listed are not shown or hidden by that step.
     */
    private val menuButtonById: Map<String, CompoundButton> by lazy {
        mapOf(
            "10065" to binding.rbRadar,
            "10066" to binding.rbCloud,
            "10067" to binding.rbAqi,
            "10068" to binding.rbTyphoon,
            "10069" to binding.rbWindk,
            "10070" to binding.rbSd,
            "10071" to binding.rbVis,
            "10063" to binding.rbLight,
            "10062" to binding.rbWarn,
        )
    }

    /**
     * Passes the new state to the layer handler; the cards fold away only when the user's own tap
     * checked the button, so a button checked from code, such as the default layer, leaves them
     * open.
     */
    private fun onColumnChecked(button: CompoundButton, handler: BaseMapHandler<*>, isChecked: Boolean) {
        handler.handleCheck(isChecked)
        if (isChecked && button.isPressed) {
            // 用户选中图层时收起天气卡片，露出地图
            lifecycleScope.launch { hideLayout(binding) }
        }
    }

    /**
     * Checking requests the current typhoons, drawn later by showTyphoon; unchecking removes the
     * tracks and empties the list at once.
     */
    private val typhoonCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            viewModel.requestCurrentTyphoon()
        } else {
            removeTyphoon()
            typhoonAdapter.submitList(null)
        }
    }

    /**
     * Both coarse and fine location permissions are checked together with request code 101.
     */
    private fun checkLocation() {
        val permissions = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // 未授权时在 onRequestPermissionsResult 中继续
        if (PermissionsTools.checkPermissions(this, permissions, 101)) {
            // Locating starts here only when checkPermissions returns true.
            viewModel.beginLocation()
        }
    }

    /**
     * Stores the chosen point, reorders and fills the cards from the response packs, shows the
     * card list and updates the location marker.
     */
    private fun updateHomeData(state: UiState.GetHomeDataSuccess) {
        currentPoint = state.point
        state.city?.let { controllerHelper.setControllerCity(it) }
        sortController(state.downList)
        controllerHelper.fillDataController(state.downList)
        controllerAdapter.updateData(controllerHelper.controllerList)
        binding.layoutRv.visibility = View.VISIBLE
        lifecycleScope.launch { updateLocationMarker(state.isLocation, state.point) }
        // 换了城市时按新城市重新请求当前图层
        if (state.preCity?.ID != state.city?.ID && viewModel.sbtList.value.isNotEmpty()) {
            recycleSbt()
            viewModel.requestSbt()
        }
    }

    /**
     * Takes order values from the first module pack in the response and sets them on every card
     * whose controllerName equals module_name.
     */
    private fun sortController(downList: List<BasePackDown>) {
        val moudleInfos = downList.filterIsInstance<PackMoudleDown>().firstOrNull()?.moudleInfos
        // Without module info, or with an empty list, the cards keep their current order.
        if (moudleInfos.isNullOrEmpty()) return
        val controllers = controllerHelper.controllerList
        moudleInfos.forEach { moudle ->
            controllers.filter { it.controllerName == moudle.module_name }.forEach {
                // A non-numeric order_id keeps the card's previous order.
                it.order = moudle.order_id.toIntOrNull() ?: it.order
            }
        }
        // Sorts the helper's list in place; the caller must hand it to the adapter again for the
        // change to show.
        controllers.sortWith(Comparator(ControllerOrderComparator))
    }

    // region 图层调用
    /** 菜单中选中的要素图层 */
    fun getColumnTypeByMenu(): MapColumnType {
        // Reads the checked button of rgMenu; with none checked, radar is reported if its own
        // button is checked, else NONE.
        return when (binding.rgMenu.checkedRadioButtonId) {
            R.id.rb_tem -> MapColumnType.TEMPERATURE
            R.id.rb_rainfall -> MapColumnType.RAINFALL
            R.id.rb_windk -> MapColumnType.WIND
            R.id.rb_sd -> MapColumnType.HUMIDITY
            R.id.rb_vis -> MapColumnType.VISIBLE
            R.id.rb_cloud -> MapColumnType.CLOUD
            R.id.rb_warn -> MapColumnType.WARN
            R.id.rb_aqi -> MapColumnType.AQI
            else -> if (binding.rbRadar.isChecked) MapColumnType.RADAR else MapColumnType.NONE
        }
    }

    fun isLightChecked(): Boolean = binding.rbLight.isChecked

    fun requestRainTips() {
        // Without a chosen place no rain tips are requested.
        currentPoint?.let { viewModel.requestRainTips(it) }
    }

    fun recycleRainTips() {
        viewModel.recycleRainTips()
    }

    fun requestStationList() {
        viewModel.requestStationList()
    }

    fun requestWarnPointList() {
        viewModel.requestWarnPointList("1")
    }

    fun recycleStationMarker() {
        // Markers go first, then the stored points, so a later zoom change has nothing left to
        // redraw.
        removeStationMarkers()
        viewModel.clearStationList()
        viewModel.recycleStationMarker()
    }

    fun recycleSbt() {
        // Clears the overlay, the frame time text and the view model's frames; the play state is
        // left as it is.
        sbtOverlay?.remove()
        sbtOverlay = null
        binding.tvCurse.text = ""
        viewModel.recycleSbt()
    }

    fun removeLocationMarker() {
        // Nulled after removal, so the info window code and click listener no longer treat any
        // marker as the location marker.
        locationMarker?.remove()
        locationMarker = null
    }
    // endregion

    // region 进度条
    fun onProgressChanged(bar: SeekBar, progress: Int, fromUser: Boolean) {
        // 拖动时的帧由双向绑定写入 currentSbtPosition
    }

    /**
     * Dragging pauses playback, so the timer does not move the frame while the user drags.
     */
    fun onStartTrackingTouch(bar: SeekBar) {
        if (viewModel.sbtPlayState.value == SbtPlayState.PLAYING) {
            viewModel.sbtPlayState.value = SbtPlayState.PAUSE
            viewModel.pauseSbt()
        }
    }

    fun onStopTrackingTouch(bar: SeekBar) {
    }
    // endregion

    private fun showSbt(options: GroundOverlayOptions?) {
        // Null options leave the current overlay in place.
        options ?: return
        sbtOverlay?.remove()
        sbtOverlay = mAMap.addGroundOverlay(options)
    }

    private fun addStationMarkers(list: List<MapPoint>) {
        // With no context nothing is drawn.
        val context = context ?: return
        // Each marker is sized for the zoom at the moment it is added; the camera listener redraws
        // them when the zoom band changes.
        val zoom = mAMap.cameraPosition.zoom
        list.forEach { point ->
            val options: MarkerOptions? = when (point) {
                is MapPoint.StationPoint -> point.point.getMarkerOptions(
                    context, viewModel.columnType.value.type,
                    viewModel.stationType.value?.name ?: "", zoom
                )?.title(point.point.station_name)

                is MapPoint.AqiPoint -> (
                    if (MapStationZoomLevel.getTypeByZoom(zoom) == MapStationZoomLevel.SMALL) {
                        point.point.smallMarkerOptions
                    } else {
                        point.point.getBigMarkerOptions(context)
                    })?.title(point.point.city)?.snippet("AQI ${point.point.num}")

                is MapPoint.LightPoint -> point.point.getMarkerOptions(context)
                is MapPoint.WarnPoint -> point.point.getMarkerOptions(context, warnMarkerView)
                else -> null
            }
            // Points with no options, and kinds not handled above, are skipped; each added marker
            // keeps its MapPoint for the click listener.
            options ?: return@forEach
            mAMap.addMarker(options).also {
                it.`object` = point
                it.isVisible = true
                stationMarkers.add(it)
            }
        }
    }

    private fun removeStationMarkers() {
        stationMarkers.forEach { it.remove() }
        stationMarkers.clear()
    }

    private fun showTyphoon(down: PackMultiTyphoonPathDown) {
        // Old tracks are removed first, so repeated results do not stack.
        removeTyphoon()
        // 取消勾选后到达的结果不再显示
        if (!binding.rbTyphoon.isChecked) return
        // For each typhoon: a red line of width 6 for the past track, a dotted orange line of
        // width 4 for the forecast, and a titled marker at the last past point when the track has
        // one.
        down.typhoonList.forEach { typhoon ->
            val truePoints = typhoon.trueLatLng
            typhoonPolylines += mAMap.addPolyline(
                PolylineOptions().addAll(truePoints).width(6f).color(Color.RED)
            )
            typhoonPolylines += mAMap.addPolyline(
                PolylineOptions().addAll(typhoon.forecastLatLng).width(4f)
                    .color(Color.parseColor("#FF9800")).setDottedLine(true)
            )
            truePoints.lastOrNull()?.let { point ->
                typhoonMarkers += mAMap.addMarker(MarkerOptions().position(point).title(typhoon.name))
            }
        }
        // The list shows the same typhoons that were drawn.
        typhoonAdapter.submitList(down.typhoonList)
    }

    private fun removeTyphoon() {
        typhoonPolylines.forEach { it.remove() }
        typhoonPolylines.clear()
        typhoonMarkers.forEach { it.remove() }
        typhoonMarkers.clear()
    }

    private fun share(shareContent: String) {
        // The screenshot arrives later; if the fragment has no activity by then, nothing is
        // shared. Both callback forms share the same way, ignoring the status.
        mAMap.getMapScreenShot(object : AMap.OnMapScreenShotListener {
            override fun onMapScreenShot(bitmap: Bitmap?) {
                val activity = activity ?: return
                ShareTool.builder().setContent(shareContent, bitmap).build().show(activity)
            }

            override fun onMapScreenShot(bitmap: Bitmap?, status: Int) {
                onMapScreenShot(bitmap)
            }
        })
    }

    private fun gotoWarnDetail(state: UiState.GetWarnDetailSuccessAndGotoDetail) {
        // Nothing opens when the state carries no city.
        val city = state.city ?: return
        val down = state.down
        // The warning detail is copied into a WarnBean for the next screen.
        val warnBean = WarnBean()
        warnBean.level = down.desc
        warnBean.ico = down.ico
        warnBean.msg = down.content
        warnBean.pt = down.pt
        warnBean.defend = down.defend
        warnBean.put_str = down.put_str
        // 福建的城市打开预警中心，其他城市打开省外预警
        val intent = if (city.isFjCity) {
            // This screen is keyed by the city's parent id and the warning type; the other branch
            // uses the city's own id.
            Intent(requireContext(), ActivityWarningCenter::class.java)
                .putExtra("cityid", city.PARENT_ID)
                .putExtra("yj_type", state.yjxxInfo.yj_type)
        } else {
            Intent(requireContext(), ActivityWarningCenterNotFjCity::class.java)
                .putExtra("cityid", city.ID)
        }
        // Both screens receive the warning as a Serializable extra.
        intent.putExtra("warninfo", warnBean as Serializable)
        startActivity(intent)
    }
}
