/*
 * Returns an error handler that silently ignores any throwable.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

@Suppress("NOTHING_TO_INLINE")
private inline fun cardMapColumnErrorIgnorer(): (Throwable) -> Unit = {
}
