/*
 * Launcher activity that reads a cached icon name, makes the matching launcher entry the only
 * enabled one among its list, and forwards to LoadingActivity before finishing.
 */
package com.solmevex.knowing_weather.ui.activity.loading

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.solmevex.knowing_weather.net.pack.app.PackAppIcoConfigUp

open class SplashActivity : AppCompatActivity() {

    /**
     * Every launcher entry this class toggles; the chosen name is enabled and each other one here
     * is disabled.
     */
    private val classNames = arrayOf(
        "com.solmevex.knowing_weather.ui.activity.loading.SplashActivity",
        "com.solmevex.knowing_weather.ui.activity.loading.Szfh1SplashActivity",
        "com.solmevex.knowing_weather.ui.activity.loading.Szfh2SplashActivity",
        "com.solmevex.knowing_weather.ui.activity.loading.Szfh3SplashActivity"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        gotoLauncher()
    }

    private fun gotoLauncher() {
        // An icon of "szfh_2" selects Szfh2SplashActivity; an empty or unknown icon falls back to
        // this class.
        val className = when (getIcon()) {
            "szfh_1" -> "com.solmevex.knowing_weather.ui.activity.loading.Szfh1SplashActivity"
            "szfh_2" -> "com.solmevex.knowing_weather.ui.activity.loading.Szfh2SplashActivity"
            "szfh_3" -> "com.solmevex.knowing_weather.ui.activity.loading.Szfh3SplashActivity"
            else -> "com.solmevex.knowing_weather.ui.activity.loading.SplashActivity"
        }

        val intent = Intent(this, LoadingActivity::class.java)
        val changed = updateLauncherActivity(className)
        // When components were switched, LoadingActivity is started as a new document in a
        // separate task.
        if (changed) {
            intent.addFlags(Intent.FLAG_ACTIVITY_MULTIPLE_TASK or Intent.FLAG_ACTIVITY_NEW_DOCUMENT)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Returns the ico from the cached config, or an empty string when either the cache or its ico
     * is null.
     */
    private fun getIcon(): String {
        val pack = PackAppIcoConfigUp().getCacheData()
        val ico = pack?.ico
        return if (ico != null) {
            return ico
        } else ""
    }

    /**
     * Does nothing and returns false when the target is already enabled; otherwise enables it,
     * disables the others without killing the app, and returns true.
     */
    private fun updateLauncherActivity(className: String): Boolean{
        var isChanged = false
        packageManager.apply {
            // Reads the component's current state; this lookup builds the name from the package
            // name while the updates use this context.
            val state = getComponentEnabledSetting(ComponentName(packageName, className))
            //不是启用状态才修改
            if (PackageManager.COMPONENT_ENABLED_STATE_ENABLED != state) {
                setComponentEnabledSetting(
                    ComponentName(this@SplashActivity, className),
                    PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                    PackageManager.DONT_KILL_APP
                )
                classNames.forEach { name ->
                    if (name != className) {
                        setComponentEnabledSetting(
                            ComponentName(this@SplashActivity, name),
                            PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                            PackageManager.DONT_KILL_APP
                        )
                    }
                }
                isChanged = true
            }
        }
        return isChanged
    }
}
