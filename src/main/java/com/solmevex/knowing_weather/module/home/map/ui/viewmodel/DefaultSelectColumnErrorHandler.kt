/*
 * Error handler that prints the throwable's stack trace and otherwise ignores it.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

private object DefaultSelectColumnErrorHandler : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        e.printStackTrace()
    }
}
