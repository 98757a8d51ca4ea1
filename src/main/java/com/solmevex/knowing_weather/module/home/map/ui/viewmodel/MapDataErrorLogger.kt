/*
 * Returns an error handler that prints each throwable's message, or null, to stdout.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

@Suppress("NOTHING_TO_INLINE")
private inline fun mapDataErrorLogger(): (Throwable) -> Unit = {
    println(it.message)
}
