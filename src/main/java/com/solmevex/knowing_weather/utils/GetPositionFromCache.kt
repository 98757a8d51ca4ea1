package com.solmevex.knowing_weather.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferencesKeys

import com.solmevex.knowing_weather.ui.activity.App

import kotlin.reflect.KClass

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

suspend inline fun getPositionFromCache(): VoiceHelperPositionBean? {
    val type: KClass<*> = VoiceHelperPositionBean::class
    // Primitive types use a typed key; anything else is stored as JSON under a string key
    val t: Preferences.Key<*>? =
        when (type) {
            Int::class -> PreferencesKeys.intKey("key_voice_helper_position_cache")
            Double::class -> PreferencesKeys.doubleKey("key_voice_helper_position_cache")
            String::class -> PreferencesKeys.stringKey("key_voice_helper_position_cache")
            Boolean::class -> PreferencesKeys.booleanKey("key_voice_helper_position_cache")
            Float::class -> PreferencesKeys.floatKey("key_voice_helper_position_cache")
            Long::class -> PreferencesKeys.longKey("key_voice_helper_position_cache")
            else -> null
        }
    // When no typed key applies, the value is read as JSON stored under a string key of the same
    // name.
    return (t?.let {
        PositionKeyFlow(App.application.dataStore.data, it).catch { e ->
            e.printStackTrace()
            // Read or decode failures are logged and turned into a null result instead of
            // propagating.
            emit(null)
        }
    } ?: (PositionJsonFlow(
        App.application.dataStore.data,
        PreferencesKeys.stringKey("key_voice_helper_position_cache")
    ).catch { e ->
        e.printStackTrace()
        emit(null)
    })).first() as VoiceHelperPositionBean?
}
