/*
 * Requests Android runtime permissions grouped by PermissionType and, while the request is
 * pending, shows a popup at the top of the screen explaining why they are needed. A
 * checkPermissions overload records the type and asks PermissionsTools which permissions are still
 * denied. It returns true if none are, and otherwise schedules the tip and starts the system
 * request. The caller must forward its permission result to onRequestPermissionsResult, which
 * dismisses the tip and reports to the caller's callback. The popup, the last requested type and a
 * show flag are shared object state, so only one request is tracked at a time.
 */
package com.solmevex.knowing_weather.utils

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.fragment.app.Fragment
import com.solmevex.knowing_weather.R
import java.util.concurrent.atomic.AtomicBoolean

/**
 * 权限Tips帮助类
 */
object PermissionTipsHelper {

    /**
     * The one tip popup on screen. Each delayed show replaces it, and dismissPopupWindow clears
     * it.
     */
    private var mPopupWindow: PopupWindow? = null
    

    /**
     * Set by every checkPermissions call and read later in onDenyNeverAsk to choose the toast
     * text. A second request made before the first result arrives overwrites it.
     */
    private var currentType: PermissionType? = null

    /**
     * Lets a dismissal cancel a tip that is still waiting to appear. showPermissionTips sets it to
     * true, dismissPopupWindow sets it to false, and the delayed runnable checks it. A result that
     * arrives within 100 ms therefore means the popup never shows.
     */
    private val shouldShowPopupWindow = AtomicBoolean(true)
    /**
     * 请求定位权限
     */
    @JvmStatic
    fun checkLocationPermission(activity: Activity, requestCode: Int): Boolean {
        return checkPermissions(activity, PermissionType.LOCATION, requestCode)
    }

    /**
     * 请求定位权限
     */
    @JvmStatic
    fun checkLocationPermission(fragment: Fragment, requestCode: Int): Boolean {
        return checkPermissions(fragment, PermissionType.LOCATION, requestCode)
    }

    /**
     * 请求相机权限
     */
    @JvmStatic
    fun checkCameraPermission(activity: Activity, requestCode: Int): Boolean {
        return checkPermissions(activity, PermissionType.CAMERA, requestCode)
    }

    /**
     * 请求相机权限
     */
    @JvmStatic
    fun checkCameraPermission(fragment: Fragment, requestCode: Int): Boolean {
        return checkPermissions(fragment, PermissionType.CAMERA, requestCode)
    }


    /**
     * 请求录音权限
     */
    @JvmStatic
    fun checkAudioPermission(activity: Activity, requestCode: Int): Boolean {
        return checkPermissions(activity, PermissionType.AUDIO, requestCode)
    }

    /**
     * 请求读写权限
     */
    @JvmStatic
    fun checkFilePermission(activity: Activity, requestCode: Int): Boolean {
        return checkPermissions(activity, PermissionType.FILE, requestCode)
    }

    /**
     * 请求读写权限
     */
    @JvmStatic
    fun checkFilePermission(fragment: Fragment, requestCode: Int): Boolean {
        return checkPermissions(fragment, PermissionType.FILE, requestCode)
    }

    /**
     * 请求权限
     */
    @JvmStatic
    fun checkPermissions(activity: Activity, type: PermissionType, requestCode: Int): Boolean {
        currentType = type
        val permissions = PermissionsTools.findDeniedPermissions(activity, type.permissions)
        // Only a non-null, empty list counts as "nothing denied", so the method returns true
        // without showing a tip or sending a request.
        if (permissions != null && permissions.isEmpty()) {
            return true
        }
        // The tip is scheduled before the request, but its display waits 100 ms, so it can appear
        // over the system dialog.
        showPermissionTips(activity, type.title, type.content)
        // Requesting through the activity delivers the result to the activity's
        // onRequestPermissionsResult, which must pass it on to this object.
        ActivityCompat.requestPermissions(activity, permissions!!.toTypedArray(), requestCode)
        return false
    }

    /**
     * 请求权限
     */
    @JvmStatic
    fun checkPermissions(fragment: Fragment, type: PermissionType, requestCode: Int): Boolean {
        currentType = type
        // requireActivity throws if the fragment is not attached, so this overload works only on
        // an attached fragment.
        val activity = fragment.requireActivity()
        val permissions = PermissionsTools.findDeniedPermissions(activity, type.permissions)
        if (permissions != null && permissions.isEmpty()) {
            return true
        }
        showPermissionTips(activity, type.title, type.content)
        // Requesting through the fragment routes the result to the fragment's own
        // onRequestPermissionsResult, not the activity's.
        fragment.requestPermissions(permissions!!.toTypedArray(), requestCode)
        return false
    }

    /**
     * 显示权限Tips
     */
    private fun showPermissionTips(activity: Activity, title: String, content: String) {
        // Reset here so that an earlier dismissal does not suppress this request's tip.
        shouldShowPopupWindow.set(true)
        // Posted to the main looper with a 100 ms delay. The flag is checked only when the
        // runnable fires, so a dismissal in between wins.
        Handler(activity.mainLooper).postDelayed(
            {
                activity.runOnUiThread {
                    if (shouldShowPopupWindow.get()) {
                        // Closes any tip left from an earlier request so that at most one popup is
                        // visible.
                        mPopupWindow?.dismiss()
                        val rootView: View? = activity.window.decorView.rootView
                        rootView?.let {
                            val inflater = LayoutInflater.from(activity)
                            // Inflated against the root so the layout's parameters resolve, but
                            // with attachToRoot false; the PopupWindow hosts the view instead.
                            val contentView = inflater.inflate(
                                R.layout.layout_permission_tips_popup_window,
                                rootView as ViewGroup,
                                false
                            )
                            val tvTitle = contentView.findViewById<TextView>(R.id.tv_title)
                            val tvContent = contentView.findViewById<TextView>(R.id.tv_content)
                            tvTitle.text = title
                            tvContent.text = content

                            // Full screen width, height taken from the inflated content.
                            mPopupWindow = PopupWindow(
                                contentView,
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                            mPopupWindow?.isOutsideTouchable = true
                            // A focusable popup receives key events, so the back key can close it.
                            mPopupWindow?.isFocusable = true
                            mPopupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                            // Anchored to the top centre of the window and pushed down by 20.dp.
                            mPopupWindow?.showAtLocation(
                                rootView, Gravity.TOP or Gravity.CENTER_HORIZONTAL,
                                0, 20.dp

                            )
                        }
                    }
                }
            },
            100
        )
    }

    /**
     * 处理结果
     */
    @JvmStatic
    fun onRequestPermissionsResult(activity: Activity, permissions: Array<out String>, grantResults: IntArray, callback: PermissionsTools.RequestPermissionResultCallback) {
        // Wraps the caller's callback so that every outcome closes the tip before the caller is
        // notified.
        PermissionsTools.onRequestPermissionsResult(activity, permissions, grantResults, object : PermissionsTools.RequestPermissionResultCallback {

            override fun onSuccess() {
                dismissPopupWindow()
                callback.onSuccess()
            }

            override fun onDeny() {
                dismissPopupWindow()
                callback.onDeny()
            }

            override fun onDenyNeverAsk() {
                dismissPopupWindow()
                // A toast appears only when a type was recorded. Its text comes from the type of
                // the latest checkPermissions call.
                currentType?.let {
                    Toast.makeText(activity, it.notAllowedPrompt, Toast.LENGTH_LONG).show()
                }
                callback.onDenyNeverAsk()
            }

        })
    }

    /**
     * 是否有权限
     */
    fun hasPermission(activity: Context, type: PermissionType): Boolean {
        // Only checks state; it shows no tip and sends no request.
        return PermissionsTools.hasPermission(activity, type.permissions)
    }

    /**
     * 是否有定位权限
     */
    fun hasLocationPermission(activity: Context): Boolean {
        return hasPermission(activity, PermissionType.LOCATION)
    }

    /**
     * 是否有相机权限
     */
    fun hasCameraPermission(activity: Activity): Boolean {
        return hasPermission(activity, PermissionType.CAMERA)
    }

    /**
     * 是否有读写权限
     */
    fun hasFilePermission(activity: Activity): Boolean {
        return hasPermission(activity, PermissionType.FILE)
    }

    /**
     * 是否有录音权限
     */
    fun hasAudioPermission(activity: Activity): Boolean {
        return hasPermission(activity, PermissionType.AUDIO)
    }

    /**
     * 隐藏Tips
     */
    private fun dismissPopupWindow() {
        // Clears the flag before dismissing so that a show still waiting in the 100 ms delay is
        // skipped.
        shouldShowPopupWindow.set(false)
        mPopupWindow?.dismiss()
        mPopupWindow = null
    }

    /**
     * 权限类型
     */
    enum class PermissionType(val title: String, val content: String, val notAllowedPrompt: String, val permissions: Array<String>) {

        // 定位
        LOCATION("位置权限申请", "知天气需要获取位置权限，用于为您提供所在的城市和区域的准确天气信息", "相关权限不被允许，请前往设置打开\"定位\"权限", arrayOf(android.Manifest.permission.ACCESS_COARSE_LOCATION, android.Manifest.permission.ACCESS_FINE_LOCATION)),
        // 相机
        CAMERA("拍摄权限申请", "知天气需要获取拍摄权限，用于访问相机", "相关权限不被允许，请前往设置打开\"相机\"权限", arrayOf(android.Manifest.permission.CAMERA)),
        // 存储
        FILE("存储权限申请", "知天气需要获取存储权限，用于上传头像、反馈问题、保存视频或图片分享", "相关权限不被允许，请前往设置打开\"存储\"权限", arrayOf(android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE)),
        // 录音
        AUDIO("录音权限申请", "知天气需要获取录音权限，用于语音助手识别您说的话", "相关权限不被允许，请前往设置打开\"麦克风\"权限", arrayOf(android.Manifest.permission.RECORD_AUDIO))

    }


}
