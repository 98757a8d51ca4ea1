/*
 * Wraps the default EventBus instance so that callers register, unregister and post MessageEvents
 * through one place.
 */
package com.solmevex.knowing_weather.utils

import com.solmevex.knowing_weather.model.bean.event.MessageEvent
import org.greenrobot.eventbus.EventBus

object EventUtils {

    @JvmStatic
    fun register(context: Any) {
        // The check makes a repeated register call a no-op, since EventBus rejects a subscriber
        // that is already registered.
        if (!EventBus.getDefault().isRegistered(context)) {
            EventBus.getDefault().register(context)
        }
    }

    @JvmStatic
    fun unregister(context: Any) {
        EventBus.getDefault().unregister(context)
    }

    @JvmStatic
    fun post(event: MessageEvent) {
        EventBus.getDefault().post(event)
    }
}
