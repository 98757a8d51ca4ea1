/*
 * Error handler with an empty body, so any throwable is silently dropped.
 */
package com.solmevex.knowing_weather.module.home.map.ui.viewmodel

private object ShareContentErrorHandler : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {

    }
}
