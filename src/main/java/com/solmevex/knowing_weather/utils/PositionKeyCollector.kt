/*
 * For each Preferences snapshot, forwards the value stored under preferencesKey to the downstream
 * collector, or null when the key is absent.
 */
package com.solmevex.knowing_weather.utils

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.FlowCollector

class PositionKeyCollector<T>(
    private val collector: FlowCollector<T?>,
    private val preferencesKey: Preferences.Key<T>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[preferencesKey])
    }
}
