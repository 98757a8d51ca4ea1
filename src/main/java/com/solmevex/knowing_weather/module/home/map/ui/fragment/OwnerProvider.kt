/*
 * Wraps a producer lambda as a class; each call re-runs the producer for a ViewModelStoreOwner.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment

import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
