/*
 * Builds the weather home page from a fixed set of section controllers and redraws it as the view
 * model's UI states arrive. When home data loads, the controllers are reordered by the server's
 * module order and filled, and a background image load is started. The controller list is then
 * handed to the adapter and the pull-to-refresh spinner is stopped. Layer-list results switch
 * controllers on or off by id, and a header-height state resizes the two blur image views. The
 * background bitmap is shown as is in one view, while a blurred, gray-darkened copy is made on the
 * IO dispatcher and shown in the other.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment

import android.annotation.SuppressLint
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
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.BannerController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.BottomGapController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.HourControllerJdNew
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.MtServiceController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.RainBannerController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.SstqTwController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.WeekControllerJdNew
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel.UiState.Default
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel.UiState.GetHomeDataFailure
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel.UiState.GetHomeDataSuccess
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel.UiState.GetLayerListFailure
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel.UiState.GetLayerListSuccess
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel.UiState.GetSstqViewHeight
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

/**
 * 描述: 天气模板
 *
 */
@AndroidEntryPoint
class HomeWeatherTwFragment : Hilt_HomeWeatherTwFragment<HomeWeatherClassicViewModel>() {

    /**
     * Each controller is created once per fragment instance, so the same objects are reordered and
     * refilled on every refresh.
     */
    private val sstqTwController: SstqTwController = SstqTwController()
    private val mtController: MtServiceController = MtServiceController()
    private val rainBannerController: RainBannerController = RainBannerController()
    private val weekControllerJdNew: WeekControllerJdNew = WeekControllerJdNew()
    private val hourControllerJdNew: HourControllerJdNew = HourControllerJdNew()
    private val bannerController: BannerController = BannerController()

    /**
     * Lists every controller this template uses, in a default sequence with bottomGapController
     * last.
     */
    override fun getAllControllerList(): MutableList<BaseHomeController<*>> {
        return mutableListOf<BaseHomeController<*>>().apply {
            add(sstqTwController)
            add(mtController)
            add(rainBannerController)
            add(hourControllerJdNew)
            add(weekControllerJdNew)
            add(bannerController)
            add(bottomGapController)
        }
    }

    private val bottomGapController: BottomGapController = BottomGapController()

    override fun initView() {
        super.initView()
        // Collects states for the lifetime of lifecycleScope and branches on the state type.
        viewModel.uiState.onEach {
            when (it) {
                is GetHomeDataSuccess -> {
                    // The order is sorted first so that the adapter update below sees the new
                    // order; the background update does not depend on the order.
                    sortController(it.downList)
                    fillDataController(it.downList)
                    updateBackground(it.downList)
                    controllerAdapter.updateData(controllerHelper.controllerList)
                    // The spinner is only reset if a pull-to-refresh is actually running.
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }
                }

                GetHomeDataFailure -> {
                }

                is GetLayerListSuccess -> {
                    // Visibility flags are changed before the adapter is given the list, so the
                    // update reflects them.
                    updateLayerController(it.layerList)
                    controllerAdapter.updateData(controllerHelper.controllerList)
                }

                is GetLayerListFailure -> {
                    it.e.printStackTrace()
                }

                Default -> {
                }

                is GetSstqViewHeight -> {
                    val sstqViewHeight = it.height
                    // A zero height is ignored, leaving the blur views at their current size. For
                    // example, a height of 600 px plus a 120 px title dimension plus 15 dp at
                    // density 3 (45 px) gives 765 px.
                    if (sstqViewHeight != 0) {
                        val blurViewH =
                            sstqViewHeight + resources.getDimensionPixelSize(R.dimen.home_weather_title_height2) + 15F.dp().toInt()
                        // Both views get the same height; if a view has no layout params, nothing
                        // is set.
                        binding.viewBlur.layoutParams?.height = blurViewH
                        binding.viewBlurD.layoutParams?.height = blurViewH
                    }
                }
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * 根据服务端返回的数据，对模块进行排序
     */
    private fun sortController(downList: List<BasePackDown>) {
        // Only the module list of the first PackMoudleDown in the response is used.
        val moudleInfos = mutableListOf<MoudleInfo>()
        for (down in downList) {
            if (down is PackMoudleDown) {
                moudleInfos.addAll(down.moudleInfos)
                break
            }
        }
        // With no module info, every controller keeps its current order and the list is not
        // sorted.
        if (moudleInfos.size > 0) {
            val controllerList = controllerHelper.controllerList
            moudleInfos.forEach { moudleInfo ->
                controllerList.forEach { controller ->
                    if (moudleInfo.module_name == controller.controllerName) {
                        // Controllers are matched to modules by name. The controller named by the
                        // literal below is forced to -1, so it sorts ahead of any non-negative
                        // order_id. Otherwise order_id "3" gives order 3, and a non-numeric value
                        // such as "abc" keeps the controller's previous order.
                        controller.order =
                            if (controller.controllerName == "气温图")
                                -1
                            else try {
                                moudleInfo.order_id.toInt()
                            } catch (e: NumberFormatException) {
                                controller.order
                            }
                    }
                }
            }
            // Sorts ascending by order. On the JVM this sort is stable, so controllers with equal
            // orders keep their previous relative positions.
            controllerList.sortWith { oc1, oc2 ->
                if (oc1.order == oc2.order) 0
                else if (oc1.order < oc2.order) -1
                else 1
            }
        }
    }

    /**
     * Each layer affects only the first controller with a matching id; layers with no matching
     * controller are skipped.
     */
    private fun updateLayerController(layerList: List<HomeSubColumnBean>) {
        layerList.forEach { l ->
            for (c in controllerHelper.controllerList) {
                if (l.id == c.controllerId) {
                    c.setVisibleByUser(l.selected)
                    break
                }
            }
        }
    }

    @SuppressLint("CheckResult")
    private fun getBitmap(preURL: String) {
        // If the fragment has no activity, no load is started.
        activity?.let {
            Glide.with(it)
                .asBitmap()
                .load(preURL)
                .into(object : CustomTarget<Bitmap>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Glide delivers the bitmap on the main thread, so the view can be updated
                        // directly.
                        setBlurEffect(resource)
                    }

                    // Nothing is removed from the blur views when Glide clears the target.
                    override fun onLoadCleared(placeholder: Drawable?) {
                    }
                })
        }
    }

    private fun setBlurEffect(blurBitmap: Bitmap) {
        // The unblurred image is shown at once; the processed copy replaces the second view's
        // image later.
        binding.viewBlur.setImageBitmap(blurBitmap)
        // The flowOn(IO) covers the map step, so the blur runs off the main thread. The
        // flowOn(Main) covers onEach, so the view is set on the main thread.
        flowOf(blurBitmap).map {
            convertBlurBitmap(blurBitmap)
        }.flowOn(Dispatchers.IO).onEach {
            binding.viewBlurD.setImageBitmap(it)
        }.flowOn(Dispatchers.Main).launchIn(lifecycleScope)
    }

    fun convertBlurBitmap(bm: Bitmap): Bitmap {
        // Blurs through CommonUtils with a radius argument of 25.
        val blurBitmap = CommonUtils.blurBitmap(context, bm, 25F)
        val porterDuffColorFilter =
            PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
        val p = Paint(Paint.ANTI_ALIAS_FLAG)
        p.colorFilter = porterDuffColorFilter
        // The target bitmap has the blurred size, ARGB_8888 format and the display's density.
        val bitmap = Bitmap.createBitmap(
            resources.displayMetrics,
            blurBitmap.width,
            blurBitmap.height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        canvas.drawBitmap(blurBitmap, 0F, 0F, p)
        return bitmap
    }

    /**
     * 更新背景
     */
    protected fun updateBackground(downList: List<BasePackDown>) {
        // Marks a trace section for profiling; it is closed by the endSection call below, which
        // every path through the loop reaches.
        Trace.beginSection("updateBackground")
        for (down in downList) {
            // Only the first PackWeatherBgDown is used; the break below stops the loop even when
            // its path is empty and nothing is loaded.
            if (down !is PackWeatherBgDown) {
                continue
            } else if (viewModel.isUseNewSstqController()) {
                if (!TextUtils.isEmpty(down.sdh_img_path)) {
                    getBitmap("http://weather-server.example:8099/ftp/" + down.sdh_img_path)
                }
            } else {
                if (!TextUtils.isEmpty(down.img_path)) {
                    getBitmap("http://weather-server.example:8099/ftp/" + down.img_path)
                }
            }
            break
        }
        Trace.endSection()
    }

}
