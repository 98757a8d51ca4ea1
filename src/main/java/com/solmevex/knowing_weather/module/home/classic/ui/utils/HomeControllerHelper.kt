/*
 * Holds the home screen's controllers and passes each lifecycle step (init, city change, data
 * fill, event, recycle) to every one of them in list order.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.utils

import android.content.Context
import android.os.Trace
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.model.bean.event.MessageEvent
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController
import com.solmevex.knowing_weather.net.pack.base.BasePackDown

class HomeControllerHelper {
    /**
     * Callers read this same mutable list that the methods iterate; while it is empty, every call
     * here does nothing.
     */
    val controllerList = mutableListOf<BaseHomeController<*>>()

    /**
     * Replaces the contents rather than appending, so calling it twice leaves only the second
     * list.
     */
    fun setControllerList(list: List<BaseHomeController<*>>) {
        controllerList.clear()
        controllerList.addAll(list)
    }

    fun initController(context: Context, city: PackLocalCity? = null) {
        controllerList.forEach { controller ->
            controller.init(context, city)
        }
    }

    fun setControllerCity(city: PackLocalCity) {
        controllerList.forEach { controller ->
            controller.setMainCity(city)
        }
    }

    fun fillDataController(downList: List<BasePackDown>) {
        controllerList.forEach { controller ->
            controller.fillData(downList)
        }
    }

    fun updateFromEvent(event: MessageEvent) {
        controllerList.forEach { controller ->
            controller.updateFromEvent(event)
        }
    }

    /**
     * Each controller's recycle is wrapped in its own trace section named after its class, so each
     * cost shows separately in a system trace.
     */
    fun recycleController() {
        controllerList.forEach { controller ->
            Trace.beginSection(controller.javaClass.canonicalName + " recycleController")
            controller.recycle()
            Trace.endSection()
        }
    }
}
