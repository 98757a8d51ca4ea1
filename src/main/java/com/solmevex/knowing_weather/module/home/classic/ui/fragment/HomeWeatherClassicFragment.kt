/*
 * Hosts the classic home weather screen as a list of section controllers shown in a RecyclerView,
 * driven by the view model's UI state flow. Each home-data result re-sorts the controllers by
 * server module order, fills them through the base class, loads a background image and then hands
 * the controller list to the adapter. Layer-list results toggle controllers' user visibility. The
 * background image is shown as-is in one view, and a blurred, darkened copy made on the IO
 * dispatcher goes into a second view. When the new header controller is in use, it keeps its blur
 * view in step with scrolling and with each new background.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.drawable.Drawable
import android.os.Trace
import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.BannerController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.BannerVideoController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.BottomGapController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.DayTipController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.DayWeatherController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.HourControllerJdNew
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.LandscapeController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.LifeControllerJdFirstNew
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.MapRadarControllerTop
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.OceanForecastController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.RainBannerController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.SstqControllerJdNew
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.SstqV2Controller
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.TravelBannerController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.WeekControllerJdNew
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.YearHistoryController
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel.UiState
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean
import com.solmevex.knowing_weather.net.pack.main.MoudleInfo
import com.solmevex.knowing_weather.net.pack.main.PackMoudleDown
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgDown
import com.solmevex.knowing_weather.utils.CommonUtils
import com.solmevex.knowing_weather.utils.dp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HomeWeatherClassicFragment : Hilt_HomeWeatherClassicFragment() {

    /**
     * 天气信息主xml
     */
    private var sstqController: SstqV2Controller? = null

    /**
     * 天气信息主xml
     */
    private val sstqControllerJdNew = SstqControllerJdNew()

    /**
     * 雨情提醒
     */
    private val rainBannerController = RainBannerController()

    /**
     * 39天天气预报
     */
    private val dayWeatherController = DayWeatherController()

    /**
     * 专题信息
     */
    private val travelBannerController = TravelBannerController()

    /**
     * 地图雷达
     */
    private val mapRadarControllerTop = MapRadarControllerTop()

    /**
     * logo + 横向滑动的7天天气预报
     */
    private val weekControllerJdNew = WeekControllerJdNew()

    /**
     * logo + 横向滑动胶囊的7天天气预报
     */
    private val hourControllerJdNew = HourControllerJdNew()

    /**
     * logo + 横向滑动的摄影专区
     */
    private val landscapeController = LandscapeController()

    /**
     * 生活指数
     */
    private val lifeControllerJdNew = LifeControllerJdFirstNew()

    /**
     * 海洋预报
     */
    private val oceanForecast = OceanForecastController()

    /**
     * logo + 日常气象知识
     */
    private val dayTipController = DayTipController()

    /**
     * logo +近十年同期降水、气温历史
     */
    private val yearHistoryController = YearHistoryController()

    /**
     * logo +短视频(视频节目) 4张图片全屏视频自动播放
     */
    private val bannerVideoController = BannerVideoController()

    /**
     * 页脚提醒
     */
    private val bannerController = BannerController()

    /**
     * 底部留白
     */
    private val bottomGapController = BottomGapController()

    override fun initView() {
        super.initView()
        // The collector runs in lifecycleScope, so UI states stop arriving once the fragment's
        // lifecycle is destroyed.
        viewModel.uiState.onEach {
            when (it) {
                is UiState.GetHomeDataSuccess -> {
                    // Sorting comes before filling and before updateData so that the adapter
                    // receives the controllers already in server order.
                    sortController(it.downList)
                    fillDataController(it.downList)
                    updateBackground(it.downList)
                    controllerAdapter.updateData(controllerHelper.controllerList)
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }

                is UiState.GetHomeDataFailure -> {

                }

                is UiState.GetLayerListSuccess -> {
                    // Only visibility flags change here, so the adapter is refreshed with the same
                    // list in its current order.
                    updateLayerController(it.layerList)
                    controllerAdapter.updateData(controllerHelper.controllerList)
                }

                is UiState.GetLayerListFailure -> {
                    it.e.printStackTrace()
                }

                is UiState.Default -> {

                }

                is UiState.GetSstqViewHeight -> {
                    // A zero height is ignored so the blur views never collapse while the header
                    // is not yet measured.
                    if (it.height != 0) {
                        // The blur backdrop covers the header plus the title bar plus 15 dp; for
                        // example, a 600 px header with a 150 px title dimen and 15 dp = 45 px at
                        // 3x density gives 795 px.
                        val additionHeight =
                            resources.getDimensionPixelSize(R.dimen.home_weather_title_height2) + dp(
                                15f
                            ).toInt()
                        binding.viewBlur.layoutParams?.height = it.height + additionHeight
                        binding.viewBlurD.layoutParams?.height = it.height + additionHeight
                    }
                }
            }
        }.launchIn(lifecycleScope)
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Re-renders the header's blur on every scroll step so the blurred backdrop
                // follows the moving content; this does nothing when the older header controller
                // is in use, because sstqController is then null.
                sstqController?.getBlurView()?.renderBlurView()
            }
        })
    }

    private fun forceUpdateBlurView() {
        // Called after a new blurred background lands, passing true so the blur view redraws even
        // without a scroll.
        sstqController?.getBlurView()?.renderBlurView(true)
    }

    /**
     * Builds the default controller order, which sortController may later rearrange; the header
     * controller is always first here.
     */
    override fun getAllControllerList(): MutableList<BaseHomeController<*>> {
        val list = mutableListOf<BaseHomeController<*>>()
        if (viewModel.isUseNewSstqController()) {
            // A fresh SstqV2Controller is made on each call and stored, so the scroll listener and
            // forceUpdateBlurView act on the latest one; its parent blur view is the layoutBlur
            // container.
            val sstqController = SstqV2Controller().also { controller ->
                controller.setParentBlurView(binding.layoutBlur)
                this.sstqController = controller
            }
            list.add(sstqController)
        } else {
            list.add(sstqControllerJdNew)
        }
        list.add(rainBannerController)
        list.add(dayWeatherController)
        list.add(travelBannerController)
        list.add(mapRadarControllerTop)
        list.add(weekControllerJdNew)
        list.add(hourControllerJdNew)
        list.add(landscapeController)
        list.add(lifeControllerJdNew)
        list.add(oceanForecast)
        list.add(dayTipController)
        list.add(yearHistoryController)
        list.add(bannerVideoController)
        list.add(bannerController)
        list.add(bottomGapController)
        return list
    }


    /**
     * Only the first PackMoudleDown in the list is used because of the break. If there is none, or
     * it has no modules, the current order is kept.
     */
    private fun sortController(downList: List<BasePackDown>) {
        var moudleInfos = mutableListOf<MoudleInfo>()
        for (down in downList) {
            when (down) {
                is PackMoudleDown -> {
                    moudleInfos.addAll(down.moudleInfos)
                    break
                }
            }
        }
        if (moudleInfos.size > 0) {
            val controllers = controllerHelper.controllerList
            // Each module is matched to controllers by name. A module whose order_id is not a
            // number leaves that controller's previous order unchanged, and controllers with no
            // matching module keep their order too.
            moudleInfos.forEach { moudule ->
                controllers.forEach { controller ->
                    if (moudule.module_name == controller.controllerName) {
                        if ("气温图" == controller.controllerName) {
                            // 气温图排到第一个
                            controller.order = -1
                        } else {
                            controller.order = try {
                                moudule.order_id.toInt()
                            } catch (e: NumberFormatException) {
                                controller.order
                            }
                        }
                    }
                }
            }
            // Sorts ascending by order. For example, orders chart = -1, B = 1 and A = 3 give
            // chart, B, A. sortWith is stable, so controllers with equal order keep their current
            // relative positions.
            controllers.sortWith(Comparator { o1, o2 ->
                if (o1.order == o2.order) {
                    0
                } else if (o1.order < o2.order) {
                    -1
                } else {
                    1
                }
            })

        }
    }

    /**
     * Each layer switches the visibility of the first controller with the same id. Layers whose id
     * matches no controller are ignored.
     */
    private fun updateLayerController(layerList: List<HomeSubColumnBean>) {
        layerList.forEach { layer ->
            for (controller in controllerHelper.controllerList) {
                if (layer.id == controller.controllerId) {
                    controller.setVisibleByUser(layer.selected)
                    break
                }
            }
        }
    }

    /**
     * Wrapped in a trace section so the work shows up in system traces. Only the first
     * PackWeatherBgDown is used.
     */
    protected fun updateBackground(downList: List<BasePackDown>) {
        Trace.beginSection("updateBackground")
        for (down in downList) {
            when (down) {
                is PackWeatherBgDown -> {
                    // The new header controller uses sdh_img_path and the older one uses img_path.
                    // An empty path skips loading, so the previous background stays.
                    if (viewModel.isUseNewSstqController()) {
                        if (!TextUtils.isEmpty(down.sdh_img_path)) {
                            // The relative path is appended to a fixed base URL.
                            getBitmap("http://weather-ftp.example:8099/ftp/" + down.sdh_img_path)
                        }
                    } else {
                        if (!TextUtils.isEmpty(down.img_path)) {
                            getBitmap("http://weather-ftp.example:8099/ftp/" + down.img_path)
                        }
                    }
                    break
                }
            }
        }
        Trace.endSection()
    }

    private fun getBitmap(preURL: String) {
        // With no attached activity, nothing is loaded. Glide is bound to the activity, so the
        // request follows the activity's lifecycle.
        activity?.run {
            Glide.with(this)
                .asBitmap().load(preURL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap, transition: Transition<in Bitmap>?
                    ) {
                        setBlurEffect(resource)
                    }

                    // Nothing is cleared here, so the bitmaps already set on the blur views remain
                    // in place.
                    override fun onLoadCleared(placeholder: Drawable?) {

                    }
                })
        }
    }

    private fun setBlurEffect(blurBitmap: Bitmap) {
        // The unblurred image is shown at once, while the blurred copy is produced off the main
        // thread.
        binding.viewBlur.setImageBitmap(blurBitmap)
        flowOf(blurBitmap)
            .map {
                // The blur and darkening run on the IO dispatcher because flowOn applies to the
                // map step above it.
                convertBlurBitmap(blurBitmap)
            }
            .flowOn(Dispatchers.IO)
            .onEach {
                // The blurred copy goes into the second backdrop view and the header's blur view
                // is forced to redraw from it. The launch is tied to lifecycleScope, so it is
                // cancelled with the fragment.
                binding.viewBlurD.setImageBitmap(it)
                activity?.run {
                    runOnUiThread {
                        forceUpdateBlurView()
                    }
                }
            }.flowOn(Dispatchers.Main).launchIn(lifecycleScope)
    }

    /**
     * Returns a new bitmap the same size as the blurred one. CommonUtils.blurBitmap is called with
     * radius 25f, and then each pixel is multiplied by Color.GRAY (0xFF888888).
     */
    fun convertBlurBitmap(bm: Bitmap): Bitmap {
        // 模糊
        val bitmap = CommonUtils.blurBitmap(context, bm, 25.0f)
        // 调整颜色
        val colorFilter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
        // MULTIPLY with gray darkens every channel to about 53 percent; for example, a channel
        // value of 200 becomes 200 × 136 / 255 ≈ 107.
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = colorFilter

        // 创建一个新的 Bitmap，大小与原始 Bitmap 相同
        val filteredBitmap = Bitmap.createBitmap(
            resources.displayMetrics, bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888
        )

        // 创建一个 Canvas，将原始 Bitmap 绘制到新的 Bitmap 上
        val canvas = Canvas(filteredBitmap)
        // Drawing at (0, 0) with the filtered paint copies the whole blurred image through the
        // gray multiply into the new ARGB_8888 bitmap, whose density comes from the display
        // metrics.
        canvas.drawBitmap(bitmap, 0f, 0f, paint)
        return filteredBitmap
    }
}
