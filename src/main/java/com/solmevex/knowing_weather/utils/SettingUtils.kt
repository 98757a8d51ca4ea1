/*
 * Reads and writes the app's preferences DataStore: typedKey maps number, Boolean and String
 * classes to native typed keys, and any other class falls back to a string key holding Gson JSON.
 * get and save are suspend functions, so callers need a coroutine, and get must be given the class
 * that was saved for a JSON value to parse back.
 */
package com.solmevex.knowing_weather.utils

import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.doublePreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.google.gson.Gson
import com.solmevex.knowing_weather.ui.activity.App
import kotlinx.coroutines.flow.first

/**
 * 设置项读写（DataStore "settings"）：基本类型按类型存，其它对象存为 JSON 字符串
 */
object SettingUtils {

    private val gson = Gson()

    @Suppress("UNCHECKED_CAST")
    private fun <T> typedKey(key: String, clazz: Class<T>): Preferences.Key<T>? = when (clazz) {
        // Both forms are matched because save passes the boxed runtime class (java.lang.Integer
        // for an Int), while get may receive the primitive Int::class.java.
        Int::class.java, Int::class.javaObjectType -> intPreferencesKey(key)
        Long::class.java, Long::class.javaObjectType -> longPreferencesKey(key)
        Float::class.java, Float::class.javaObjectType -> floatPreferencesKey(key)
        Double::class.java, Double::class.javaObjectType -> doublePreferencesKey(key)
        Boolean::class.java, Boolean::class.javaObjectType -> booleanPreferencesKey(key)
        String::class.java -> stringPreferencesKey(key)
        else -> null
    } as Preferences.Key<T>?

    /**
     * 读取，没有保存过或解析失败时为 null
     */
    suspend fun <T> get(key: String, clazz: Class<T>): T? {
        return try {
            // first() takes one snapshot of the data flow instead of collecting updates.
            val preferences = App.application.dataStore.data.first()
            val typed = typedKey(key, clazz)
            if (typed != null) {
                preferences[typed]
            } else {
                preferences[stringPreferencesKey(key)]?.let { gson.fromJson(it, clazz) }
            }
        } catch (e: Exception) {
            // Any failure, malformed JSON included, is logged and turned into null.
            e.printStackTrace()
            null
        }
    }

    /**
     * 保存，null 时删除该项
     */
    @Suppress("UNCHECKED_CAST")
    suspend fun save(key: String, value: Any?) {
        App.application.dataStore.edit { preferences ->
            if (value == null) {
                // Removal goes through a string key whatever type the value was saved with.
                preferences.remove(stringPreferencesKey(key))
                return@edit
            }
            val typed = typedKey(key, value.javaClass) as Preferences.Key<Any>?
            if (typed != null) {
                preferences[typed] = value
            } else {
                preferences[stringPreferencesKey(key)] = gson.toJson(value)
            }
        }
    }
}
