/*
 * Reads the cached voice-helper position once from the app's preferences DataStore and returns it,
 * or null if the read fails. A preference key type is picked from the value's class. When none
 * applies, the stored string is parsed as JSON through PositionJsonFlow. Errors in either flow are
 * printed and replaced by a null emission, and first() takes that single value.
 */
package com.solmevex.knowing_weather.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

import com.solmevex.knowing_weather.ui.activity.App

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

suspend inline fun getPositionFromCache(): VoiceHelperPositionBean? {
    val type: KClass<*> = VoiceHelperPositionBean::class
    // Primitive types use a typed key; anything else is stored as JSON under a string key
    val t: Preferences.Key<*>? =
        when (type) {
            Int::class -> intPreferencesKey("key_voice_helper_position_cache")
            Double::class -> doublePreferencesKey("key_voice_helper_position_cache")
            String::class -> stringPreferencesKey("key_voice_helper_position_cache")
            Boolean::class -> booleanPreferencesKey("key_voice_helper_position_cache")
            Float::class -> floatPreferencesKey("key_voice_helper_position_cache")
            Long::class -> longPreferencesKey("key_voice_helper_position_cache")
            else -> null
        }
    // With a typed key, the value is read directly. Otherwise t is null, and the elvis falls
    // through to the JSON flow under the same key name.
    return (t?.let {
        PositionKeyFlow(App.application.dataStore.data, it).catch { e ->
            e.printStackTrace()
            emit(null)
        }
    } ?: (PositionJsonFlow(
        App.application.dataStore.data,
        stringPreferencesKey("key_voice_helper_position_cache")
    ).catch { e ->
        e.printStackTrace()
        // Emitting null on error still gives first() a value, so a failed read returns null
        // instead of throwing.
        emit(null)
    })).first() as VoiceHelperPositionBean?
}
