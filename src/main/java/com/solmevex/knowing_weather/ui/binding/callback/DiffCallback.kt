package com.solmevex.knowing_weather.ui.binding.callback

/**
 * An item that tells DiffUtil itself whether another item is the same one and shows the same.
 */
interface DiffCallback<T> {
    fun areItemsTheSame(item: T): Boolean

    fun areContentsTheSame(item: T): Boolean
}
