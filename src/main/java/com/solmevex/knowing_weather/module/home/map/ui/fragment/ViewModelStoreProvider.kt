/*
 * Returns the lazily resolved owner's ViewModelStore; the owner is created on the first call.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProvider(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
