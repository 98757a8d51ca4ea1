/*
 * Gathers small helpers the app calls from views and fragments: toasts and inflaters, system bar
 * heights, dark-mode lookup and toggling, dp-to-pixel conversion, screen size, date formatting and
 * parsing, RSA encryption of strings, and RecyclerView and ImageView helpers. The dp and
 * application helpers read resources through App.application rather than a passed Context. The
 * dark-mode helpers share the process-wide default night mode held by AppCompatDelegate, so a
 * switch made by one caller changes what getAppDarkMode returns to every other.
 * collectWithLifecycle mirrors one StateFlow into a new one that keeps its last value while the
 * lifecycle is below the chosen state.
 */
package com.solmevex.knowing_weather.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.util.Base64
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.ImageView
import android.widget.Toast

import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.preferencesDataStore
import androidx.datastore.preferences.core.Preferences
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView

import com.solmevex.knowing_weather.ui.activity.App

import java.security.KeyFactory
import java.security.spec.X509EncodedKeySpec
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import javax.crypto.Cipher

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.reflect.KProperty
import kotlin.text.Charsets

import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Base64 text of an X.509-encoded public key; String.rsa() falls back to it when the
 * weather.service.rsa.key system property is unset.
 */
private const val PUBLIC_KEY =
    "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQCBPAxasfHycVXhX3ld/nxLv4tTbuPOQc7IlqBvBj+bz7oeZ8LhzkXp6hKDtVZpKMqh0sL220TjVFlPt/2OrQf7RD2hb9ehgH2aPFaF/TG/jOLz/coB0wxNMChm6GGekVrUEDEnwTKAOAqFcWMzOV8+o/DJbwDPera+NcG9UHARVwIDAQAB"

// ============================================
// DataStore 扩展
// ============================================

val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "settings")


// ============================================
// Context & Activity 扩展
// ============================================
fun Context.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(this, message, duration).show()
}

fun Fragment.toast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    // A fragment that is not attached has no context, so the call returns without showing anything
    // instead of failing.
    Toast.makeText(context ?: return, message, duration).show()
}


fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

fun View.inflater(): LayoutInflater = LayoutInflater.from(context)

fun Activity.getStatusBarHeight(): Int {
    // getIdentifier looks up the platform dimension by name and returns 0 when it does not exist,
    // which the next line maps to a height of 0.
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}

fun Activity.getNavigationBarHeight(): Int {
    // Same lookup as the status bar; devices without this platform dimension report 0.
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0) resources.getDimensionPixelSize(resourceId) else 0
}


// ============================================
// 暗黑模式相关扩展
// ============================================
/**
 * 获取系统暗黑模式
 */
fun Context.getSystemDarkMode(): Int {
    // Masks uiMode down to its night bits; if resources or configuration is null the mode is null
    // and the result falls to MODE_NIGHT_NO.
    val mode = resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
    return if (mode == Configuration.UI_MODE_NIGHT_YES) AppCompatDelegate.MODE_NIGHT_YES
    else AppCompatDelegate.MODE_NIGHT_NO
}

/**
 * 获取当前暗黑模式
 */
fun Context.getAppDarkMode(): Int {
    // Explicit settings are returned as they are; any other default, such as follow-system, is
    // resolved to what the system shows now, so the result is only YES or NO.
    val mode = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_YES
        AppCompatDelegate.MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_NO
        else -> getSystemDarkMode()
    }
    return mode
}

/**
 * 切换暗黑模式
 */
fun Context.switchAppDarkMode(): Int {
    // Flips an explicit setting; otherwise inverts the system's current look, e.g. a follow-system
    // default while the system is dark gives MODE_NIGHT_NO.
    val mode = when (AppCompatDelegate.getDefaultNightMode()) {
        AppCompatDelegate.MODE_NIGHT_YES -> AppCompatDelegate.MODE_NIGHT_NO
        AppCompatDelegate.MODE_NIGHT_NO -> AppCompatDelegate.MODE_NIGHT_YES
        else -> {
            val mode = resources?.configuration?.uiMode?.and(Configuration.UI_MODE_NIGHT_MASK)
            if (mode == Configuration.UI_MODE_NIGHT_YES) AppCompatDelegate.MODE_NIGHT_NO else AppCompatDelegate.MODE_NIGHT_YES
        }
    }
    // The stored mode applies to every AppCompat activity in the process, and after the first call
    // it is always an explicit YES or NO.
    AppCompatDelegate.setDefaultNightMode(mode)
    return mode
}


// ============================================
// StateFlow 扩展
// ============================================

/**
 * 允许将 StateFlow 作为只读属性委托使用
 *
 * @param thisObj 委托对象
 * @param property 委托属性
 * @return StateFlow 的当前值
 */
@Suppress("UNCHECKED_CAST")
operator fun <T> StateFlow<T>.getValue(thisObj: Any?, property: KProperty<*>): T {
    // Reads value on every access, so a delegated property sees the flow's latest state rather
    // than a snapshot.
    return this.value
}

/**
 * 在生命周期至少处于 [minActiveState] 时收集当前 StateFlow 的值，写入新的 StateFlow
 *
 * [context] 不是 [EmptyCoroutineContext] 时在该上下文中收集
 *
 * @return 接收收集结果的 StateFlow
 */
@Suppress("NOTHING_TO_INLINE")
fun <T> StateFlow<T>.collectWithLifecycle(
    initialValue: T,
    lifecycleOwner: LifecycleOwner,
    minActiveState: Lifecycle.State = Lifecycle.State.STARTED,
    context: CoroutineContext = EmptyCoroutineContext
): StateFlow<T> {
    // Seeded with initialValue, which readers see until the first collection delivers the source's
    // current value.
    val output = MutableStateFlow(initialValue)
    // The launch lives in lifecycleScope, so it ends when the owner is destroyed.
    lifecycleOwner.lifecycleScope.launch(context) {
        // Collection starts each time the lifecycle reaches minActiveState and is cancelled when
        // it drops below; output keeps the last value meanwhile, and each restart re-delivers the
        // source's current value.
        lifecycleOwner.lifecycle.repeatOnLifecycle(minActiveState) {
            // The context is applied again inside the repeating block so that collection itself
            // runs in it, not just the outer launch.
            if (context != EmptyCoroutineContext) {
                withContext(context) {
                    collect { value ->
                        output.value = value
                    }
                }
            } else {
                collect { value ->
                    output.value = value
                }
            }
        }
    }
    // Returned at once; values arrive later, and MutableStateFlow ignores writes equal to its
    // current value.
    return output
}

// ============================================
// 尺寸单位转换扩展
// ============================================

/**
 * Int 转 DP
 */
fun Int.dp(): Int {
    // applyDimension multiplies by the display density and toInt truncates, so 10 at density 2.75
    // gives 27.5 and then 27 pixels.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        App.application.resources.displayMetrics
    ).toInt()
}

fun Float.dp(): Float {
    // The Float form keeps the fraction: 10f at density 2.75 returns 27.5f.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        App.application.resources.displayMetrics
    )
}

fun Double.dp(): Float {
    // Double input is narrowed to Float before scaling, so the result has Float precision.
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        App.application.resources.displayMetrics
    )
}

/** Property and argument forms of dp() and getDp(), named apart on the JVM. */
val Int.dp: Int @JvmName("dpProperty") get() = dp()
val Float.dp: Float @JvmName("dpProperty") get() = dp()
/**
 * Receiver-less forms for callers that prefer a call; dp(10) returns exactly what 10.dp() returns.
 */
@JvmName("dpOf") fun dp(value: Int): Int = value.dp()
@JvmName("dpOf") fun dp(value: Float): Float = value.dp()
@JvmName("getDpOf") fun getDp(value: Int): Int = value.getDp()
@JvmName("getDpOf") fun getDp(value: Float): Float = value.getDp()

/**
 * Same computation and truncation as Int.dp(), kept under a second name.
 */
fun Int.getDp(): Int {
    val dp = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        App.application.resources.displayMetrics
    )
    return dp.toInt()
}

fun Float.getDp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        App.application.resources.displayMetrics
    )
}

fun Double.getDp(): Float {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this.toFloat(),
        App.application.resources.displayMetrics
    )
}

// ============================================
// Dialog 扩展
// ============================================
/**
 * 当前[DialogFragment]是否显示
 */
fun DialogFragment.isShowing(): Boolean {
    // False when the dialog is not yet created or has been dropped, and also while the fragment is
    // being removed, so a dismissal in progress already counts as hidden.
    return dialog?.isShowing == true && !isRemoving
}

// ============================================
// 屏幕尺寸获取扩展
// ============================================
@Suppress("DEPRECATION")
fun Context.getScreenWidth(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    // From Android 11 the width is the window bounds minus navigation-bar and cutout insets,
    // counted even while hidden; e.g. a 2400-pixel landscape window with a 126-pixel navigation
    // bar on the right gives 2274.
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        val metrics = windowManager.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
        )
        metrics.bounds.width() - (insets.left + insets.right)
    } else {
        val displayMetrics = DisplayMetrics()
        // Older versions read the full physical display including system bars, so one device can
        // report a larger number below Android 11 than above it.
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        displayMetrics.widthPixels
    }
}

/**
 * Height takes the same two paths as getScreenWidth, subtracting top and bottom insets on Android
 * 11 and later.
 */
@Suppress("DEPRECATION")
fun Context.getScreenHeight(): Int {
    val windowManager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
    return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
        val metrics = windowManager.currentWindowMetrics
        val insets = metrics.windowInsets.getInsetsIgnoringVisibility(
            WindowInsets.Type.navigationBars() or WindowInsets.Type.displayCutout()
        )
        metrics.bounds.height() - (insets.top + insets.bottom)
    } else {
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getRealMetrics(displayMetrics)
        displayMetrics.heightPixels
    }
}

fun Activity.getScreenWidth(): Int {
    // The cast selects the Context overload, so this does not call itself.
    return (this as Context).getScreenWidth()
}

fun Activity.getScreenHeight(): Int {
    return (this as Context).getScreenHeight()
}

fun Fragment.getScreenWidth(): Int {
    // Returns 0 when the fragment is not attached, so callers must treat 0 as unknown.
    return context?.getScreenWidth() ?: 0
}

fun Fragment.getScreenHeight(): Int {
    return context?.getScreenHeight() ?: 0
}


// ============================================
// 时间相关扩展
// ============================================

fun Long.formatTime(format: String): String {
    // The receiver is epoch milliseconds; a new formatter per call uses the default locale and
    // time zone.
    val dateFormat = SimpleDateFormat(format, Locale.getDefault())
    return dateFormat.format(Date(this))
}

// ============================================
// 通用工具扩展
// ============================================
/** RSA加密, 使用默认的公钥（设置 weather.service.rsa.key 可换成所连服务的公钥） */
fun String.rsa(): String = this.rsa(System.getProperty("weather.service.rsa.key") ?: PUBLIC_KEY)

/**
 * Encrypts the UTF-8 bytes with the given public key and returns Base64 text; the key must be
 * Base64 of an X.509 public key encoding, or generatePublic throws.
 */
fun String.rsa(key: String): String {
    val publicKeyBytes = Base64.decode(key, Base64.DEFAULT)
    val keySpec = X509EncodedKeySpec(publicKeyBytes)
    val keyFactory = KeyFactory.getInstance("RSA")
    val publicKey = keyFactory.generatePublic(keySpec)
    // PKCS#1 v1.5 padding adds random bytes, so the same input encrypts differently each call, and
    // input longer than the key's modulus length in bytes minus 11 makes doFinal throw.
    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
    val encryptedBytes = cipher.doFinal(this.toByteArray(Charsets.UTF_8))
    // Base64.DEFAULT wraps lines every 76 characters and ends with a newline, which whoever reads
    // this text must accept or strip.
    return Base64.encodeToString(encryptedBytes, Base64.DEFAULT)
}


/**
 * 获取全局唯一的Application上下文
 */
val Any.application: Application
    get() = App.application

/**
 * 字符串日期格式转换
 * @param fromPattern 从此字符串格式转换
 * @param toPattern 转换为此字符串格式
 */
fun String.convertDateFormat(fromPattern: String, toPattern: String): String {
    // Both formatters use the default locale, so month and day names in either pattern follow the
    // device language.
    val fromFormat = SimpleDateFormat(fromPattern, Locale.getDefault())
    val toFormat = SimpleDateFormat(toPattern, Locale.getDefault())
    return convertDateFormat(fromFormat, toFormat)
}

/**
 * 字符串日期格式转换
 * @param fromFormat 从此字符串格式转换
 * @param toFormat 转换为此字符串格式
 */
fun String.convertDateFormat(fromFormat: SimpleDateFormat, toFormat: SimpleDateFormat): String {
    val date = try {
        // Parse errors become null, so the function returns an empty string instead of throwing;
        // parse also accepts text that has extra characters after a match.
        fromFormat.parse(this)
    } catch (e: Exception) {
        null
    }
    return date?.let {
        toFormat.format(it)
    } ?: ""
}

/**
 * 删除所有 ItemDecoration
 */
fun RecyclerView.removeAllItemDecoration() {
    val count = itemDecorationCount
    // 从后往前删除，避免删除后下标前移
    for (i in count - 1 downTo 0) {
        removeItemDecorationAt(i)
    }
}

/**
 * 从assets读取图片
 * @param path assets内部路径
 */
fun ImageView.assets(path: String) {
    // Any failure to open or decode the asset is swallowed, leaving the previous image in place.
    runCatching {
        context.assets.open(path).use {
            // decodeStream returns null for data it cannot decode, which clears the image; use
            // closes the stream either way.
            setImageBitmap(BitmapFactory.decodeStream(it))
        }
    }
}
