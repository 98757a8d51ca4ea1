/*
 * Adds a plain gap strip to the home page. It inflates a fixed layout and paints its bottom_gap
 * view with the constructor's color once the view exists. It has no data to refresh.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController.ControllerType
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.EmptyEntity

class BottomGapController(
    private val color: Int = Color.parseColor("#F2F2F2")
) : BaseHomeController<EmptyEntity>() {

    init {
        // Largest possible order value, so any ascending sort by order puts this controller after
        // all others.
        order = Int.MAX_VALUE
    }

    override fun getControllerType(): Int {
        return ControllerType.BOTTOM_GAP
    }

    override fun createView(context: Context, rootLayout: ViewGroup): View {
        return LayoutInflater.from(context).inflate(
            R.layout.layout_main_bottom_gap_classic_controller,
            rootLayout,
            false
        )
    }

    override fun onViewCreated() {
        findViewById<View>(R.id.bottom_gap).setBackgroundColor(color)
    }

    /**
     * There is no data, so there is nothing to update.
     */
    override fun update() = Unit

}
