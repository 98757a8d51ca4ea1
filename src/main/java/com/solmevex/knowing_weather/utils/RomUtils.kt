/*
 * Detects the phone vendor or custom ROM. Some checks read system properties by running getprop
 * and reading the first output line. The others match Build.MANUFACTURER against fixed strings.
 * emuiVersion parses the EMUI property, and the Meizu and Xiaomi checks test their properties for
 * presence or content.
 */
package com.solmevex.knowing_weather.utils

import android.os.Build
import android.text.TextUtils
import android.util.Log
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object RomUtils {
    private const val TAG = "RomUtils--->"

    /**
     * 获取 emui 版本号
     *
     * @return
     */
    @JvmStatic
    val emuiVersion: Double
        get() {
            try {
                // A null property makes !! throw. That exception, like a parse failure, is caught
                // and the getter returns 4.0.
                val emuiVersion: String = getSystemProperty("ro.build.version.emui")!!
                // Keeps the text after the first underscore. With no underscore, indexOf gives -1,
                // so the whole string is kept. Example: "X_9.1" becomes 9.1.
                val version: String = emuiVersion.substring(emuiVersion.indexOf("_") + 1)
                return version.toDouble()
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return 4.0
        }

    /**
     * 读取系统属性
     *
     * @param propName
     * @return
     */
    @JvmStatic
    fun getSystemProperty(propName: String): String? {
        var line: String? = null
        var br: BufferedReader? = null
        try {
            val p = Runtime.getRuntime().exec("getprop $propName")
            br = BufferedReader(InputStreamReader(p.inputStream), 1024)
            // When there is no output, readLine returns null and !! throws. The catch block logs
            // it, and null is returned.
            line = br.readLine()!!
            br.close()
        } catch (ex: Exception) {
            Log.e(TAG, "Unable to read sysprop $propName", ex)
        } finally {
            try {
                // Closes the reader again on every path. A close that fails is only logged.
                br?.close()
            } catch (e: IOException) {
                Log.e(TAG, "Exception while closing InputStream", e)
            }
        }
        return line
    }

    /**
     * 是否华为
     *
     * @return
     */
    @JvmStatic
    val isHuaweiRom: Boolean
        get() {
            return Build.MANUFACTURER.contains("HUAWEI")
        }

    /**
     * 是否小米
     *
     * @return
     */
    @JvmStatic
    val isMiuiRom: Boolean
        get() {
            val property: String? = getSystemProperty("ro.miui.ui.version.name")
            // Any non-empty value for the MIUI property counts as a match.
            return !TextUtils.isEmpty(property)
        }

    /**
     * 是否魅族
     *
     * @return
     */
    @JvmStatic
    val isMeizuRom: Boolean
        get() {
            val meizuFlymeOSFlag: String? = getSystemProperty("ro.build.display.id")
            return if (TextUtils.isEmpty(meizuFlymeOSFlag)) {
                false
            } else if (meizuFlymeOSFlag!!.contains("flyme") || meizuFlymeOSFlag.lowercase()
                    .contains("flyme")
            ) {
                true
            } else false
        }

    /**
     * 是否360系统
     *
     * @return
     */
    @JvmStatic
    val is360Rom: Boolean
        get() {
            // Unlike the checks above, these are case-sensitive contains checks on the
            // manufacturer.
            return if (Build.MANUFACTURER.contains("QiKU") || Build.MANUFACTURER.contains("360")) {
                true
            } else false
        }

    /**
     * 是否oppo系统
     *
     * @return
     */
    @JvmStatic
    val isOppoRom: Boolean
        get() {
            return if (Build.MANUFACTURER.contains("OPPO") || Build.MANUFACTURER.contains("oppo")) {
                true
            } else false
        }

    /**
     * 是否 vivo
     */
    @JvmStatic
    val isVivoRom: Boolean
        get() {
            return if (Build.MANUFACTURER.contains("VIVO") || Build.MANUFACTURER.contains("vivo")) {
                true
            } else false
        }

    @JvmStatic
    fun isHonorRom(): Boolean {
        // This is an exact match that ignores case, not a substring match.
        return Build.MANUFACTURER.equals("HONOR", true)
    }
}
