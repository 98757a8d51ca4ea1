/*
 * Shows one home weather layout built from five section controllers. Each time the view model
 * reports a successful home data load, it fills those controllers, redraws the background and
 * hands the controller list to the adapter. Data moves from uiState to fillDataController with
 * downList, then to controllerAdapter.updateData with controllerHelper.controllerList. The
 * background is a drawable shown as it is in viewBlur, plus a blurred and gray-darkened copy in
 * viewBlurD.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter

import androidx.lifecycle.lifecycleScope

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.cx.CxHourController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.cx.CxLifeController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.cx.CxNyController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.cx.CxSstqController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.cx.CxWeekController
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity
import com.solmevex.knowing_weather.utils.CommonUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HomeWeatherCxFragment : Hilt_HomeWeatherCxFragment() {

    /**
     * Each controller is created once per fragment instance, and the same object is reused across
     * every data update.
     */
    private val sstqController = CxSstqController()
    private val hourController = CxHourController()
    private val weekController = CxWeekController()
    private val lifeController = CxLifeController()
    private val nyController = CxNyController()

    /**
     * Builds a new list on each call from the same controller instances. Week comes before hour
     * here, unlike the order of the fields.
     */
    override fun getAllControllerList(): MutableList<BaseHomeController<out IDataEntity>> {
        return mutableListOf(
            sstqController,
            weekController,
            hourController,
            lifeController,
            nyController
        )
    }

    override fun initView() {
        super.initView()
        // Collection runs in lifecycleScope until that scope is cancelled. States other than
        // GetHomeDataSuccess are ignored, so they neither fill controllers nor stop the refresh
        // spinner.
        viewModel.uiState.onEach {
            when (it) {
                is HomeWeatherClassicViewModel.UiState.GetHomeDataSuccess -> {
                    //fillData
                    fillDataController(it.downList)
                    updateBackground()
                    // Runs after fillDataController, so the adapter is given controllerList only
                    // after downList has been passed on.
                    controllerAdapter.updateData(controllerHelper.controllerList)
                    if (binding.swipeRefresh.isRefreshing) {
                        binding.swipeRefresh.isRefreshing = false
                    }

                }
                else -> {
                }
            }
        }.launchIn(lifecycleScope)
    }


    private fun updateBackground() {
        setBlurEffect(R.drawable.bg_main_cx)
    }

    private fun setBlurEffect(resourceId: Int) {
        val blurImage = BitmapFactory.decodeResource(resources, resourceId)
        // If the drawable cannot be decoded, decodeResource returns null and both image views keep
        // whatever they showed before.
        if (blurImage != null) {
            // viewBlur loads the drawable itself from the resource id, separately from the bitmap
            // decoded above.
            binding.viewBlur.setImageResource(resourceId)
            val bluredBitmap = CommonUtils.blurBitmap(context, blurImage, 25f)!!
            val bitmap = getBlurBitmap(bluredBitmap)
            binding.viewBlurD.setImageBitmap(bitmap)
        }
    }

    /**
     * Darkens the image by multiplying each colour channel by Color.GRAY, whose channels are 0x88
     * of 0xFF. For example, a channel of 200 becomes about 200 × 136 / 255 ≈ 107, and the gray's
     * full alpha leaves alpha unchanged. The result is a new ARGB_8888 bitmap of the same size,
     * drawn at the origin so the image covers it fully.
     */
    private fun getBlurBitmap(bm: Bitmap): Bitmap {
        val colorFilter = PorterDuffColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.colorFilter = colorFilter
        val newBitmap = Bitmap.createBitmap(bm.width, bm.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(newBitmap)
        canvas.drawBitmap(bm, 0F, 0F, paint)
        return newBitmap
    }

}
