/*
 * Compares two home controllers by their order value so sorting puts lower orders first; equal
 * orders compare as zero.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment

import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController

internal val ControllerOrderComparator = { o1: BaseHomeController<*>, o2: BaseHomeController<*> ->
    if (o1.order == o2.order) {
        0
    } else if (o1.order < o2.order) {
        -1
    } else {
        1
    }
}
