/*
 * Subclass of SstqControllerJdNew that sets isForceHideAqi when constructed.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common

class SstqTwController : SstqControllerJdNew() {

    init {
        isForceHideAqi = true
    }

}
