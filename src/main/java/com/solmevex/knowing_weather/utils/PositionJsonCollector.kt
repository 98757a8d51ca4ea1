/*
 * Turns each Preferences snapshot into a position by reading the JSON string under the given key
 * and parsing it with Gson, so a missing key yields null.
 */
package com.solmevex.knowing_weather.utils

import androidx.datastore.preferences.core.Preferences

import com.google.gson.Gson

import kotlinx.coroutines.flow.FlowCollector

class PositionJsonCollector(
    private val collector: FlowCollector<VoiceHelperPositionBean?>,
    private val otherPreferencesKey: Preferences.Key<String>
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        val json = value[otherPreferencesKey]
        collector.emit(Gson().fromJson(json, VoiceHelperPositionBean::class.java))
    }
}
