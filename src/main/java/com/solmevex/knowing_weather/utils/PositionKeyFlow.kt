/*
 * Turns a Preferences flow into a flow of the value under one typed key, passing each snapshot
 * through PositionKeyCollector, so an absent key emits null.
 */
package com.solmevex.knowing_weather.utils

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionKeyFlow<T>(
    private val flow: Flow<Preferences>,
    private val preferencesKey: Preferences.Key<T>
) : Flow<T?> {
    override suspend fun collect(collector: FlowCollector<T?>) {
        flow.collect(PositionKeyCollector(collector, preferencesKey))
    }
}
