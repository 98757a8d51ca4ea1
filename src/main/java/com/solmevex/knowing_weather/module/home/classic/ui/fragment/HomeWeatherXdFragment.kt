/*
 * Shows the Xd variant of the classic home weather screen by handing the base fragment five fixed
 * controllers. Whenever the view model's UI state becomes a successful home-data load, it fills
 * those controllers with the downloaded packs, redraws the background and pushes the controller
 * list to the adapter. The background is one resource image, shown as it is in one view and, after
 * blurring and darkening, in a second view.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.xd.XdHourController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.xd.XdLifeController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.xd.XdNyController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.xd.XdSstqController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.xd.XdWeekController
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity
import com.solmevex.knowing_weather.utils.CommonUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HomeWeatherXdFragment : Hilt_HomeWeatherXdFragment() {

    /**
     * Each controller is created once with the fragment, so every call to getAllControllerList
     * returns the same instances in a new list.
     */
    private val sstqController = XdSstqController()
    private val weekController = XdWeekController()
    private val hourController = XdHourController()
    private val lifeController = XdLifeController()
    private val nyController = XdNyController()


    override fun getAllControllerList(): MutableList<BaseHomeController<out IDataEntity>> {
        return mutableListOf(
            sstqController,
            weekController,
            hourController,
            lifeController,
            nyController,
        )
    }

    override fun initView() {
        super.initView()
        // Only GetHomeDataSuccess does anything here; every other state is ignored. Collection is
        // tied to the fragment's lifecycleScope, not to a view lifecycle.
        viewModel.uiState.onEach {

            when (it) {
                is HomeWeatherClassicViewModel.UiState.GetHomeDataSuccess -> {

                    // Data goes into the controllers before the adapter is updated, so the adapter
                    // receives controllers that already hold this load's packs. The refresh
                    // spinner is cleared only after that.
                    fillDataController(it.downList)
                    updateBackground()
                    controllerAdapter.updateData(controllerHelper.controllerList)
                    if (binding.swipeRefresh.isRefreshing)
                        binding.swipeRefresh.isRefreshing = false
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    private fun updateBackground() {
        setBlurEffect(R.drawable.icon_bg_xd)
    }

    private fun setBlurEffect(resId: Int) {
        // A resource that fails to decode gives null, and then neither background view is changed.
        val drawable: Bitmap? = BitmapFactory.decodeResource(resources, resId)
        if (drawable != null) {
            binding.viewBlur.setImageBitmap(drawable)
            var bitmap: Bitmap =
                CommonUtils.blurBitmap(context, drawable, 25f)!!
            bitmap = getBlurBitmap(bitmap)
            binding.viewBlurD.setImageBitmap(bitmap)
        }
    }

    /**
     * Darkens the bitmap into a new ARGB_8888 copy. Multiplying by Color.GRAY (0xFF888888) scales
     * each colour channel by 136/255 and leaves alpha unchanged, so a channel of 200 becomes about
     * 107.
     */
    private fun getBlurBitmap(bm: Bitmap): Bitmap {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        val filter: ColorFilter = PorterDuffColorFilter(
            Color.GRAY, PorterDuff.Mode.MULTIPLY
        )
        paint.colorFilter = filter
        val out = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(out)
        canvas.drawBitmap(bm, 0f, 0f, paint)
        return out
    }
}
