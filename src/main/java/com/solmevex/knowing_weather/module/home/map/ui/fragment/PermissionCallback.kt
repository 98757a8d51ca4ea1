/*
 * Routes a permission request result back to the map fragment; on success with request code 101 it
 * starts location through the fragment's view model.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment

import com.solmevex.knowing_weather.utils.PermissionsTools

internal class PermissionCallback(
    private val requestCode: Int,
    private val fragment: HomeWeatherMapFragment
) : PermissionsTools.RequestPermissionResultCallback {
    override fun onSuccess() {
        when (requestCode) {
            101 -> fragment.viewModel.beginLocation()
            else -> {}
        }
    }

    override fun onDeny() {

    }

    override fun onDenyNeverAsk() {

    }
}
