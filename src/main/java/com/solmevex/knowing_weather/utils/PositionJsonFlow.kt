/*
 * Wraps a Preferences flow so that collecting it yields one parsed position per snapshot, handing
 * each emission to PositionJsonCollector with the caller's collector and key.
 */
package com.solmevex.knowing_weather.utils

import androidx.datastore.preferences.core.Preferences

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PositionJsonFlow(
    private val flow: Flow<Preferences>,
    private val otherPreferencesKey: Preferences.Key<String>
) : Flow<VoiceHelperPositionBean?> {
    override suspend fun collect(collector: FlowCollector<VoiceHelperPositionBean?>) {
        flow.collect(PositionJsonCollector(collector, otherPreferencesKey))
    }
}
