/*
 * Returns the same fragment it was built with each time it is invoked.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment

import androidx.fragment.app.Fragment

internal class ThisFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
