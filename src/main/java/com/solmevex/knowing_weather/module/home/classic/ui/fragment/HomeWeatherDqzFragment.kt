/*
 * Shows one home weather layout built from four section controllers followed by a transparent
 * bottom gap. Every successful home data load from the view model fills the controllers, redraws
 * the background and hands the controller list to the adapter. Data moves from uiState to
 * fillDataController with downList, then to controllerAdapter.updateData with
 * controllerHelper.controllerList. One decoded drawable appears unchanged in viewBlur and, blurred
 * and darkened with gray, in viewBlurD.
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
import com.solmevex.knowing_weather.module.home.classic.ui.controller.common.BottomGapController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.dqz.DqzHourController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.dqz.DqzLifeController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.dqz.DqzSstqController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.dqz.DqzWeekController
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity
import com.solmevex.knowing_weather.utils.CommonUtils

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class HomeWeatherDqzFragment : Hilt_HomeWeatherDqzFragment() {

    /**
     * These controllers are created once per fragment instance and reused for every data update.
     */
    private val sstqController = DqzSstqController()
    private val weekController = DqzWeekController()
    private val hourController = DqzHourController()
    private val lifeController = DqzLifeController()
    /**
     * This is the only controller here built with an argument, a fully transparent colour.
     */
    private val bottomGapController = BottomGapController(Color.TRANSPARENT)

    /**
     * Builds a new list on each call from the same instances, with the bottom gap placed last.
     */
    override fun getAllControllerList(): MutableList<BaseHomeController<out IDataEntity>> {
        return mutableListOf(
            sstqController,
            weekController,
            hourController,
            lifeController,
            bottomGapController
        )
    }

    override fun initView() {
        super.initView()
        // Collection runs in lifecycleScope until that scope is cancelled. Any state other than
        // GetHomeDataSuccess does nothing, so the refresh spinner is left as it is.
        viewModel.uiState.onEach {
            when (it) {
                is HomeWeatherClassicViewModel.UiState.GetHomeDataSuccess -> {
                    //fillData
                    fillDataController(it.downList)
                    // The background is decoded and blurred again on every successful load, not
                    // just the first.
                    updateBackground()
                    // Comes after fillDataController, so the adapter receives controllerList once
                    // downList has been passed on.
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
        setBlurEffect(R.drawable.icon_bg_dqz)
    }

    private fun setBlurEffect(resourceId: Int) {
        val blurImage = BitmapFactory.decodeResource(resources, resourceId)
        // A null from decodeResource, meaning the drawable could not be decoded, skips both views,
        // and they keep their previous images.
        if (blurImage != null) {
            // The same decoded bitmap is both shown here and used as the source of the blur below.
            binding.viewBlur.setImageBitmap(blurImage)
            val bluredBitmap = CommonUtils.blurBitmap(context, blurImage, 25f)!!
            val bitmap = getBlurBitmap(bluredBitmap)
            binding.viewBlurD.setImageBitmap(bitmap)
        }
    }

    /**
     * Multiplies every colour channel by Color.GRAY's 0x88/0xFF ≈ 0.53. For example, a channel of
     * 200 becomes about 107, while alpha is kept because the gray is opaque. The result is drawn
     * into a new ARGB_8888 bitmap of the input's size, starting at the origin.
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
