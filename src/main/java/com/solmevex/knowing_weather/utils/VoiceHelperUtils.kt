/*
 * Shows a draggable voice-assistant bubble inside each eligible activity's decor view, turns a tap
 * into a speech-recognition session, and routes the recognized text to an app screen or, with no
 * match, to a web chat page. Each activity keeps its own overlay view in a weak-reference map. A
 * single lazily loaded position bean, the isListening flag and one recognizer instance are shared
 * by every activity. Control runs from updateVoiceHelper through initView's touch handling and
 * edge snapping, then enterListenerMode, initAudioSdk and startListening, then onResult,
 * exitListenerMode and open, and finally matchAllText and one of the open launchers. Many
 * launchers start MainActivity beneath the target in a single startActivities call.
 */
package com.solmevex.knowing_weather.utils

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.iflytek.cloud.RecognizerListener
import com.iflytek.cloud.RecognizerResult
import com.iflytek.cloud.SpeechError
import com.iflytek.cloud.SpeechRecognizer
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.DialogVoiceHelperCloseBinding
import com.solmevex.knowing_weather.databinding.LayoutVoiceHelperOverlayBinding
import com.solmevex.knowing_weather.model.bean.event.MessageEvent
import com.solmevex.knowing_weather.module.product.radar.ui.activity.RadarActivity
import com.solmevex.knowing_weather.module.product.summary.ui.activity.WeatherSummaryActivity
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up
import com.solmevex.knowing_weather.net.pack.indstury.IndsturyColumnInfo
import com.solmevex.knowing_weather.net.pack.indstury.PackColumnControllerDown
import com.solmevex.knowing_weather.net.pack.indstury.PackColumnControllerUp
import com.solmevex.knowing_weather.ui.activity.App
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerFJActivity
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgriculture
import com.solmevex.knowing_weather.ui.activity.indstury.travel.ActivityTravelView
import com.solmevex.knowing_weather.ui.activity.life.WeatherNewsActivity
import com.solmevex.knowing_weather.ui.activity.life.WeatherPhotoActivity
import com.solmevex.knowing_weather.ui.activity.life.WeatherScienceActivity
import com.solmevex.knowing_weather.ui.activity.life.WeatherVideoActivity
import com.solmevex.knowing_weather.ui.activity.loading.LoadingActivity
import com.solmevex.knowing_weather.ui.activity.loading.LoadingGuideActivity
import com.solmevex.knowing_weather.ui.activity.loading.LoadingImageActivity
import com.solmevex.knowing_weather.ui.activity.main.MainActivity
import com.solmevex.knowing_weather.ui.activity.permission.PermissionActivity
import com.solmevex.knowing_weather.ui.activity.product.lightningmonitor.ActivityLightningMonitor
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryCountry
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew
import com.solmevex.knowing_weather.ui.activity.product.numericalforecast.ActivityNumericalForecast
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityOceanWeather
import com.solmevex.knowing_weather.ui.activity.product.traffic.TrafficActivity
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon
import com.solmevex.knowing_weather.ui.activity.product.waterflood.ActivityWaterFlood
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenterNotFjCity
import kotlinx.coroutines.runBlocking
import java.io.File
import java.lang.ref.WeakReference

object VoiceHelperUtils {
    /**
     * Settings key under which saveVoiceHelperPosition persists the position bean and from which
     * getPositionFromCache reads it back.
     */
    private const val KEY_VOICE_HELPER_POSITION_CACHE =
        "key_voice_helper_position_cache"
    /**
     * One overlay per activity, keyed by the activity's toString(), which for an activity that
     * does not override it combines class name and identity hash, so two instances of one class
     * get separate entries. The weak references do not keep a view alive; a cleared reference
     * reads as a miss and updateVoiceHelper inflates a new bubble.
     */
    private var viewVoiceHelper: MutableMap<String, WeakReference<View>> = mutableMapOf()
    /**
     * Reused for parsing every recognizer result string into a JsonObject.
     */
    private val gson = Gson()
    /**
     * One position shared by every activity's bubble. It is loaded from settings on first access
     * and then changed in memory: initView resolves an x of -1 to an edge, startReleaseAnimation
     * flips isFloatLeft, and saveVoiceHelperPosition writes x and y and persists them. A position
     * saved in one activity is therefore where the bubble appears in the others.
     */
    private val position by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getPositionFromCache()
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            isTextChanged = true
        }
    }

    /**
     * Request code sent with the overlay-permission settings screen, so the caller's
     * onActivityResult can recognise that result.
     */
    const val REQUEST_CODE_OVERLAY = 1000

    /**
     * Reads the saved bean synchronously: runBlocking holds the calling thread until
     * SettingUtils.get returns. With nothing saved, x is -1, a marker that initView replaces with
     * an edge coordinate once the view's width is known. y is mid-screen minus 80.dp, so a screen
     * height of 2400 with 80.dp worth 240 gives 960, on the left side.
     */
    internal fun getPositionFromCache(): VoiceHelperPositionBean {
        return runBlocking {
            SettingUtils.get(KEY_VOICE_HELPER_POSITION_CACHE, VoiceHelperPositionBean::class.java)
        } ?: VoiceHelperPositionBean(
            x = -1f,
            y = application.getScreenHeight() / 2f - 80.dp,
            isFloatLeft = true,
        )
    }

    @JvmStatic
    fun checkOverlayPermission(): Boolean {
        // Asks the platform whether this app may draw over other apps. The bubble itself is added
        // to the activity's decor view in updateVoiceHelper.
        return Settings.canDrawOverlays(application)
    }

    @JvmStatic
    fun shouldShowVoiceHelper(activity: Activity?): Boolean {
        // Both gates must pass: the stored user switch, which getVoiceHelperSetting sets to on
        // when it is absent, and the screen-type exclusion list.
        return getVoiceHelperSetting() && canShowingActivity(activity)
    }

    /**
     * Excludes the listed startup, splash, permission, guide and location screens by class. Every
     * other activity yields true, and so does null; for null, updateVoiceHelper later finds no
     * decor view and adds nothing.
     */
    fun canShowingActivity(activity: Activity?) = when (activity) {
        is LoadingActivity -> false //启动页

        is LoadingImageActivity -> false //开屏页

        is PermissionActivity -> false //权限引导页

        is CityManagerFJActivity -> false //定位页面

        is LoadingGuideActivity -> false //引导页

        else -> true
    }

    @JvmStatic
    fun requestOverlayPermission(activity: Activity) {
        // Opens the system settings page for this package's overlay permission. The outcome
        // arrives in the activity's onActivityResult with REQUEST_CODE_OVERLAY, after which
        // checkOverlayPermission can be asked again.
        val intent = Intent(
            Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
            Uri.parse("package:${activity.packageName}")
        )
        activity.startActivityForResult(intent, REQUEST_CODE_OVERLAY)
    }

    @JvmStatic
    @JvmOverloads
    fun updateVoiceHelper(
        activity: Activity? = getActivity(),
    ) {
        // When the switch is off or the screen is excluded, any bubble already cached for this
        // activity is detached and its cache entry dropped.
        if (!shouldShowVoiceHelper(activity)) {
            removeVoiceHelper(activity)
            return
        }

        // An existing bubble is only repositioned and its avatar refreshed, so repeated calls for
        // one activity never stack views. Otherwise a new bubble is inflated; it is cached only
        // when the activity has a ViewGroup decor view, and otherwise the inflated view is
        // dropped.
        getViewFromCache(activity)?.let {
            updateUi(it)
        } ?: run {
            val (view, params) = initView()
            getDecorView(activity)?.run {
                addView(view, params)
                saveViewToCache(activity, view)
            }
        }
    }

    /**
     * Re-applies the shared position to a bubble that already exists, snapping x to an edge
     * through getReleasedX and choosing the avatar image and alignment for the side it floats on.
     */
    private fun updateUi(it: View) {
        DataBindingUtil.bind<LayoutVoiceHelperOverlayBinding>(it)?.run {
            root.x = getReleasedX(it, position.x)
            root.y = position.y
            image.apply {
                if (position.isFloatLeft) {
                    setImageResource(R.mipmap.img_voice_help_avatar_left)
                    scaleType = ImageView.ScaleType.FIT_START
                } else {
                    setImageResource(R.mipmap.img_voice_help_avatar_right)
                    scaleType = ImageView.ScaleType.FIT_END
                }
            }
        }
    }

    private fun saveViewToCache(activity: Activity?, view: View) {
        // A null activity stores nothing, so getViewFromCache for null always misses.
        activity?.let {
            viewVoiceHelper[activity.toString()] = WeakReference(view)
        }
    }

    private fun getViewFromCache(
        activity: Activity?,
    ): View? {
        return activity?.let {
            viewVoiceHelper[activity.toString()]?.get()
        }
    }

    private fun removeViewByActivityFromCache(
        activity: Activity?,
    ) {
        activity?.let {
            // remove returns the old reference or null; clearing it also drops the weak link to
            // the view.
            viewVoiceHelper.remove(activity.toString()).run {
                this?.clear()
            }
        }
    }

    private fun getDecorView(
        activity: Activity?,
    ): ViewGroup? {
        // The bubble is added straight into the window's decor view, above the activity content,
        // which is why each activity hosts and caches its own bubble.
        return (activity?.window?.decorView) as? ViewGroup
    }

    /**
     * Inflates the bubble with the application's inflater and wires all of its interaction: both
     * close controls open the confirmation dialog, the exit text leaves listening mode, and touch
     * input goes through a GestureDetector for tap, drag and snap-back. Returns the root with
     * WRAP_CONTENT params for updateVoiceHelper to add.
     */
    private fun initView(): Pair<View, FrameLayout.LayoutParams> {
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        val binding = LayoutVoiceHelperOverlayBinding.inflate(application.inflater()).apply {
            root.visibility = View.INVISIBLE//防止闪烁
            // Placement waits for a post so that root.width is measured. On the right side an x of
            // -1 becomes screen width minus view width, for example 1080 - 240 = 840, and that
            // value is written into the shared position.
            root.post {
                if (position.x == -1f) {
                    //是否为浮在左侧
                    position.x = if (position.isFloatLeft) 0f else root.application.getScreenWidth().minus(root.width)
                        .toFloat()
                }
                root.x = position.x
                root.y = position.y
                root.visibility = View.VISIBLE
            }
        }
        // Touch state owned by this bubble alone: the last raw pointer coordinates, and whether
        // the finger is up, which decides whether scrolling may drag.
        var downX = 0f
        var downY = 0f
        var isRelease = true

        binding.apply {
            image.apply {
                //是否为浮在左侧
                if (position.isFloatLeft) {
                    setImageResource(R.mipmap.img_voice_help_avatar_left)
                    scaleType = ImageView.ScaleType.FIT_START
                } else {
                    setImageResource(R.mipmap.img_voice_help_avatar_right)
                    scaleType = ImageView.ScaleType.FIT_END
                }
            }
            ivClose.setOnClickListener {
                showCloseDialog()
            }
            tvExitListening.setOnClickListener {
                exitListenerMode()
            }
            tvHide.setOnClickListener {
                showCloseDialog()
            }
            // Loads the animated listening background once, at creation, through Glide into the
            // bgGif view inside the listening panel.
            bgGif.apply {
                Glide.with(context)
                    .load(R.mipmap.bg_voice_helper_listening)
                    .into(bgGif)
            }

            val listener = object : GestureDetector.SimpleOnGestureListener() {
                // Returning true is required so the detector keeps delivering scroll and tap
                // callbacks for this gesture. While a session runs, isRelease is left unchanged,
                // so onScroll keeps refusing to drag.
                override fun onDown(e: MotionEvent): Boolean {
                    //按下时标记为非释放状态，避免与回弹动画冲突
                    if (!isListening) {
                        isRelease = false
                    }
                    downX = e.rawX
                    downY = e.rawY
                    return true
                }

                // A tap marks the finger as released and starts a listening session. During a
                // session it returns false, which leaves the touch listener to handle ACTION_UP.
                override fun onSingleTapUp(e: MotionEvent): Boolean {
                    isRelease = true
                    if (isListening) {
                        return false
                    }
                    enterListenerMode()
                    return true
                }

                override fun onScroll(
                    e1: MotionEvent?,
                    e2: MotionEvent,
                    distanceX: Float,
                    distanceY: Float,
                ): Boolean {
                    // No dragging in listening mode, where the bubble is pinned at full width, and
                    // none when no press is active.
                    if (isListening || isRelease) {
                        return false
                    }
                    //跟随手指拖动浮窗
                    root.x += e2.rawX - downX
                    root.y += e2.rawY - downY
                    // The anchor moves to the current point, so each scroll adds only the new
                    // delta. For example, a press at 100 followed by moves to 130 and then 150
                    // shifts x by 30 and then by 20.
                    downX = e2.rawX
                    downY = e2.rawY
                    return true
                }
            }
            val gestureDetector = GestureDetector(getActivity(), listener)
            // Events the detector consumes end here. A short tap's ACTION_UP is consumed through
            // onSingleTapUp, so only the end of a drag, a long press or a cancel reaches the
            // release branch and snaps the bubble to an edge. The listener always returns true, so
            // the bubble keeps the whole touch stream.
            root.setOnTouchListener { _, event ->
                if (gestureDetector.onTouchEvent(event)) {
                    return@setOnTouchListener true
                }
                when (event.actionMasked) {
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isRelease = true
                        if (!isListening) {
                            startReleaseAnimation(binding = this)
                        }
                    }
                }
                return@setOnTouchListener true
            }
        }

        return Pair(binding.root, params)
    }

    /**
     * Chooses the side from the bubble's centre, switches the avatar image and alignment, and
     * animates x to that edge over 200 ms. With screen width 1080, x 700 and width 200, the centre
     * is 800, which is not below 540, so the side becomes right and x slides from 700 to 880. Only
     * isFloatLeft is stored here; x and y are persisted later by saveVoiceHelperPosition.
     */
    private fun startReleaseAnimation(
        binding: LayoutVoiceHelperOverlayBinding,
    ) {
        val root = binding.root
        val start = root.x
        val screenWidth = App.application.getScreenWidth().toFloat()
        val middle = root.x + root.width / 2f
        position.isFloatLeft = middle < screenWidth / 2f
        val end = if (position.isFloatLeft) {
            binding.image.apply {
                setImageResource(R.mipmap.img_voice_help_avatar_left)
                scaleType = ImageView.ScaleType.FIT_START
            }
            0f
        } else {
            binding.image.apply {
                setImageResource(R.mipmap.img_voice_help_avatar_right)
                scaleType = ImageView.ScaleType.FIT_END
            }
            screenWidth - root.width
        }
        val animator = ValueAnimator.ofFloat(start, end)
        animator.duration = 200
        animator.addUpdateListener {
            binding.root.x = it.animatedValue as Float
        }
        animator.start()
    }

    @JvmStatic
    @JvmOverloads
    fun removeVoiceHelper(
        activity: Activity? = getActivity(),
    ) {
        // removeView is attempted only for a view still attached, but the cache entry is dropped
        // either way, so a later updateVoiceHelper inflates a new bubble.
        val view = getViewFromCache(activity)
        if (view?.isAttachedToWindow == true) {
            getDecorView(activity)?.run {
                removeView(view)
            }
        }
        removeViewByActivityFromCache(activity)
        // Only activities extending BaseActivity are sent this message through sendEvent; other
        // activities get no event.
        if (activity is BaseActivity) {
            activity.sendEvent(
                MessageEvent("home_classic_event:update_voice_helper_state")
            )
        }
    }

    @JvmStatic
    fun saveVoiceHelperPosition(view: View) {
        // Skipped during a session because the bubble then sits at (0, 70.dp) at full width, and
        // saving that would overwrite the resting spot that exitListenerMode restores. The write
        // is synchronous: runBlocking holds the caller until SettingUtils.save returns.
        if (isListening) return
        position.x = getReleasedX(view, view.x)
        position.y = view.y
        runBlocking {
            SettingUtils.save(KEY_VOICE_HELPER_POSITION_CACHE, position)
        }
    }

    /**
     * Snaps an x lying strictly between the two edges to the edge named by position.isFloatLeft.
     * Values at or beyond an edge, including the -1 marker, pass through unchanged. With screen
     * width 1080 and view width 240, x 500 becomes 0 on the left side or 840 on the right, while
     * 0, 840 and -1 stay as they are.
     */
    private fun getReleasedX(view: View, x: Float): Float {
        val screenWidth = application.getScreenWidth()
        var x1 = x
        if (x1 > 0f && x1 < screenWidth - view.width) {
            x1 = if (position.isFloatLeft) 0f else (screenWidth - view.width).toFloat()
        }
        return x1
    }

    @JvmStatic
    fun saveVoiceHelperPositionInActivity(activity: Activity) {
        // Does nothing when this activity has no live bubble in the cache.
        val view = getViewFromCache(activity)
        view?.let { saveVoiceHelperPosition(it) }
    }

    @JvmStatic
    fun showCloseDialog() {
        // Shown over the current top activity; with none, no dialog appears. Confirm turns the
        // stored switch off, so shouldShowVoiceHelper returns false everywhere until the switch is
        // set on again, and detaches the bubble from the activity captured when the dialog opened.
        // The two close controls only dismiss.
        getActivity()?.let { activity ->
            Dialog(activity, R.style.CustomDialog).run {
                val binding = DialogVoiceHelperCloseBinding.inflate(activity.inflater())
                binding.ivClose.setOnClickListener {
                    dismiss()
                }
                binding.tvCancel.setOnClickListener {
                    dismiss()
                }
                binding.tvConfirm.setOnClickListener {
                    setVoiceHelperSetting(false)
                    removeVoiceHelper(activity)
                    dismiss()
                }
                setContentView(binding.root)
                show()
            }
        }
    }

    private fun getActivity(): Activity? {
        // Top activity as held by App; null when the application object is not an App or when
        // topActivity is null.
        return (App.application as? App)?.topActivity
    }

    @JvmStatic
    fun getVoiceHelperSetting(): Boolean {
        // On first use the key is absent, so the on default is written before true is returned.
        // After that the stored value is read, with true as the fallback.
        return if (!SharedPreferencesUtil.contains("isVoiceHelper")) {
            //默认开启
            setVoiceHelperSetting(true)
            true
        } else {
            SharedPreferencesUtil.getData("isVoiceHelper", true)
        }
    }

    @JvmStatic
    fun setVoiceHelperSetting(value: Boolean): Boolean {
        // Returns whatever SharedPreferencesUtil.putData reports for the write.
        return SharedPreferencesUtil.putData("isVoiceHelper", value)
    }

    /**
     * Shared session flag. startListening sets it and only exitListenerMode clears it. It blocks
     * dragging, position saving and a second tap-to-listen.
     */
    internal var isListening = false
    private var isTextChanged = false

    @JvmStatic
    fun enterListenerMode() {
        getActivity()?.run {
            // Without microphone permission only the request is launched, and no session starts in
            // this call.
            if (!PermissionTipsHelper.hasAudioPermission(this)) {
                PermissionTipsHelper.checkAudioPermission(this, 0)
                return
            }
            // The recognizer is prepared before the layout switch. The resting position is saved
            // while isListening is still false, so exitListenerMode can later put the bubble back
            // there; the avatar is then swapped for the listening panel, pinned at the top and
            // widened to the screen width.
            initAudioSdk()
            getViewFromCache(this)?.let {
                saveVoiceHelperPosition(it)
                DataBindingUtil.bind<LayoutVoiceHelperOverlayBinding>(it)?.run {
                    layoutHelper.visibility = View.GONE
                    root.x = 0f
                    root.y = 70f.dp
                    root.layoutParams.width = root.context.getScreenWidth()
                    layoutListener.visibility = View.VISIBLE
                }
            }
            // Listening starts even when this activity has no cached bubble.
            startListening()
        }
    }

    @JvmStatic
    fun exitListenerMode() {
        // Acts only during a session, so a second call, for example from both a final result and
        // the exit text, does nothing. The view is restored to the saved position and 80.dp width
        // only if it is still attached, but the flag is cleared in any case.
        if (isListening) {
            val view = getViewFromCache(getActivity())
            if (view?.isAttachedToWindow == true) {
                DataBindingUtil.bind<LayoutVoiceHelperOverlayBinding>(view)?.run {
                    layoutListener.visibility = View.GONE
                    root.x = position.x
                    root.y = position.y
                    root.layoutParams.width = 80.dp
                    layoutHelper.visibility = View.VISIBLE
                }
            }
            isListening = false
        }
    }

    /**
     * One recognizer reused across sessions, created on first use by initAudioSdk.
     */
    private var mIat: SpeechRecognizer? = null

    /**
     * Deletes the previous recording on every call, even when the recognizer already exists, and
     * configures a recognizer only once. The parameters request JSON results from the cloud engine
     * in zh_cn and mandarin, and write the audio to the same wav path that is deleted at the
     * start.
     */
    private fun initAudioSdk() {
        //如果已经初始化过，方法直接return
        val path = application.externalCacheDir.toString() + "/msc/iat.wav"
        val file = File(path)
        if (file.exists()) {
            //删除音频文件
            file.delete()
        }
        if (mIat != null) {
            return
        }

        //实例化语音识别对象
        mIat = SpeechRecognizer.createRecognizer(getActivity()) { }
        mIat?.let {
            val mEngineType = "cloud"
            it.setParameter("cloud_grammar", null)
            it.setParameter("subject", null)
            //设置返回结果为json
            it.setParameter("result_type", "json")
            //设置语音云
            it.setParameter("engine_type", mEngineType)
            it.setParameter("language", "zh_cn")
            it.setParameter("accent", "mandarin")
            it.setParameter("domain", "iat")
            it.setParameter("vad_bos", "2000")
            it.setParameter("vad_eos", "1000")
            //1为带标点，0为不带标点
            it.setParameter("asr_ptt", "0")
            it.setParameter("dwa", "wpgs")
            it.setParameter("audio_format", "wav")
            it.setParameter(
                "asr_audio_path",
                it.application.externalCacheDir.toString() + "/msc/iat.wav"
            )
        }
    }

    /**
     * The flag is set before the SDK call. Each session gets its own map sorted by result sequence
     * number, so parts are always joined in sn order, whatever order they arrive in.
     */
    private fun startListening() {
        isListening = true

        var resultText: String? = null
        val resultParts = sortedMapOf<Int, String>()
        mIat?.startListening(object : RecognizerListener {
            override fun onVolumeChanged(volume: Int, data: ByteArray?) {}

            override fun onBeginOfSpeech() {}

            override fun onEndOfSpeech() {}

            override fun onResult(results: RecognizerResult?, isLast: Boolean) {
                //解析听写结果中的文字
                val json = gson.fromJson(results?.resultString, JsonObject::class.java)
                val words = json
                    ?.getAsJsonArray("ws")
                    ?.joinToString("") { ws ->
                        ws.asJsonObject.getAsJsonArray("cw")
                            ?.firstOrNull()?.asJsonObject?.get("w")?.asString.orEmpty()
                    }.orEmpty()
                // A replacement result first removes the earlier parts numbered rg[0] through
                // rg[1] inclusive. For example, parts {1: 今天, 2: 天} followed by a result with sn
                // 3, pgs rpl, rg [2, 2] and text 天气 removes key 2 and adds key 3, giving 今天天气.
                if (json?.get("pgs")?.asString == "rpl") {
                    json.getAsJsonArray("rg")?.takeIf { it.size() >= 2 }?.let { rg ->
                        for (i in rg[0].asInt..rg[1].asInt) resultParts.remove(i)
                    }
                }
                // Without an sn field the part is appended after the highest key, or at key 1 when
                // the map is empty.
                resultParts[json?.get("sn")?.asInt ?: ((resultParts.keys.maxOrNull() ?: 0) + 1)] = words
                resultText = resultParts.values.joinToString("")
                // On the last result the text is taken and the session closed before routing, so
                // the bubble is back in its resting state when open launches a screen. An empty
                // transcript only closes the session.
                if (isLast) {
                    val text = resultText.orEmpty()
                    resultText = null
                    exitListenerMode()
                    if (text.isNotEmpty()) {
                        open(text)
                    }
                }
            }

            // Any recognizer error just ends the session; nothing is shown to the user.
            override fun onError(error: SpeechError?) {
                exitListenerMode()
            }

            override fun onEvent(eventType: Int, arg1: Int, arg2: Int, obj: Bundle?) {}
        })
    }

    /**
     * Strips one leading command word, tries the remainder against the known screens, and
     * otherwise hands the spoken text to the web chat page; with no top activity it does nothing.
     */
    fun open(text: String) {
        val activity = getActivity() ?: return
        //去掉指令前缀后再匹配栏目
        val prefix = when {
            text.startsWith("打开") -> "打开"
            text.startsWith("跳转") -> "跳转"
            text.startsWith("查看") -> "查看"
            text.startsWith("看") -> "看"
            else -> null
        }
        val command = if (!prefix.isNullOrEmpty()) {
            // split cuts at every occurrence of the prefix and keeps the last piece. 打开雷达拼图 gives
            // 雷达拼图, and 看看雷达 splits into two empty strings and 雷达, leaving 雷达.
            text.split(prefix).lastOrNull() ?: ""
        } else {
            text
        }
        // Unmatched commands go to the web chat page with the full original text, prefix included.
        if (!matchAllText(command)) {
            openAiWeb(activity, text)
        }
    }

    /**
     * Starts WebViewActivity directly, without MainActivity underneath, passing the chat page
     * address as url and the spoken text under app_voice_text.
     */
    private fun openAiWeb(context: Context, string: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra(
            "url",
            "https://service.example/digital/#/chatAi?type=2"
        )
        intent.putExtra("app_voice_text", string)
        context.startActivity(intent)
    }

    /**
     * Tests prefixes in a fixed order and launches the first hit; trailing words after a prefix
     * are ignored. Returning true means only that a prefix matched, even when the launcher then
     * opens nothing because a column, city or permission is missing. Only false sends the text on
     * to the web chat page, and a null top activity returns false.
     */
    private fun matchAllText(
        string: String,
    ): Boolean {
        val app = getActivity() ?: return false
        // Mosaic requests pass the mosaic type name plus an area name. The bare 雷达拼图 and 拼图 forms
        // use 福建拼图, and both Taiwan forms use 台湾雷达拼图.
        if (string.startsWith("福建雷达拼图")) {
            openRadar(app, "雷达拼图", "福建拼图")
            return true
        }
        if (string.startsWith("东南雷达拼图")) {
            openRadar(app, "雷达拼图", "东南拼图")
            return true
        }
        if (string.startsWith("全国雷达拼图")) {
            openRadar(app, "雷达拼图", "全国拼图")
            return true
        }
        if (string.startsWith("华南雷达拼图")) {
            openRadar(app, "雷达拼图", "华南拼图")
            return true
        }
        if (string.startsWith("华东雷达拼图")) {
            openRadar(app, "雷达拼图", "华东拼图")
            return true
        }
        if (string.startsWith("台湾雷达拼图")) {
            openRadar(app, "雷达拼图", "台湾雷达拼图")
            return true
        }
        if (string.startsWith("福建拼图")) {
            openRadar(app, "雷达拼图", "福建拼图")
            return true
        }
        if (string.startsWith("东南拼图")) {
            openRadar(app, "雷达拼图", "东南拼图")
            return true
        }
        if (string.startsWith("全国拼图")) {
            openRadar(app, "雷达拼图", "全国拼图")
            return true
        }
        if (string.startsWith("华南拼图")) {
            openRadar(app, "雷达拼图", "华南拼图")
            return true
        }
        if (string.startsWith("华东拼图")) {
            openRadar(app, "雷达拼图", "华东拼图")
            return true
        }
        if (string.startsWith("台湾拼图")) {
            openRadar(app, "雷达拼图", "台湾雷达拼图")
            return true
        }
        if (string.startsWith("雷达拼图")) {
            openRadar(app, "雷达拼图", "福建拼图")
            return true
        }
        if (string.startsWith("拼图")) {
            openRadar(app, "雷达拼图", "福建拼图")
            return true
        }
        // Single-station requests pass the city name as the sub-type.
        if (string.startsWith("福州雷达")) {
            openRadar(app, "单站雷达", "福州")
            return true
        }
        if (string.startsWith("龙岩雷达")) {
            openRadar(app, "单站雷达", "龙岩")
            return true
        }
        if (string.startsWith("南平雷达")) {
            openRadar(app, "单站雷达", "南平")
            return true
        }
        if (string.startsWith("厦门雷达")) {
            openRadar(app, "单站雷达", "厦门")
            return true
        }
        if (string.startsWith("三明雷达")) {
            openRadar(app, "单站雷达", "三明")
            return true
        }
        if (string.startsWith("泉州雷达")) {
            openRadar(app, "单站雷达", "泉州")
            return true
        }
        if (string.startsWith("漳州雷达")) {
            openRadar(app, "单站雷达", "漳州")
            return true
        }
        if (string.startsWith("宁德雷达")) {
            openRadar(app, "单站雷达", "宁德")
            return true
        }
        // Bare 雷达 opens the radar screen with no type extras. It must stay after the 雷达拼图 check,
        // since that phrase starts with 雷达.
        if (string.startsWith("雷达")) {
            openRadar(app)
            return true
        }
        if (string.startsWith("福州相控阵")) {
            openRadar(app, "相控阵雷达", "福州")
            return true
        }
        if (string.startsWith("厦门相控阵")) {
            openRadar(app, "相控阵雷达", "厦门")
            return true
        }
        if (string.startsWith("漳州相控阵")) {
            openRadar(app, "相控阵雷达", "漳州")
            return true
        }
        if (string.startsWith("泉州相控阵")) {
            openRadar(app, "相控阵雷达", "泉州")
            return true
        }
        // Bare 相控阵 defaults to 福州.
        if (string.startsWith("相控阵")) {
            openRadar(app, "相控阵雷达", "福州")
            return true
        }
        if (string.startsWith("云图")) {
            openCloud(app)
            return true
        }
        if (string.startsWith("台风路径")) {
            openActivity(app, ActivityTyphoon::class.java, MainModuleType.PRODUCT)
            return true
        }
        if (string.startsWith("风雨查询")) {
            openLiveQuery(app)
            return true
        }
        if (string.startsWith("资料查询")) {
            openDataQuery(app)
            return true
        }
        if (string.startsWith("天气综述")) {
            openActivity(app, WeatherSummaryActivity::class.java, MainModuleType.PRODUCT)
            return true
        }
        if (string.startsWith("数值预报")) {
            openActivity(app, ActivityNumericalForecast::class.java, MainModuleType.PRODUCT)
            return true
        }
        if (string.startsWith("雷电监测")) {
            openLight(app)
            return true
        }
        if (string.startsWith("气候概况")) {
            openQhgk(app)
            return true
        }
        if (string.startsWith("志愿观测站")) {
            openObserverStation(app)
            return true
        }
        if (string.startsWith("预警中心")) {
            openWarnCenter(app)
            return true
        }
        if (string.startsWith("农业气象")) {
            startActivity(app, ActivityAgriculture::class.java)
            return true
        }
        if (string.startsWith("气象影视")) {
            startActivity(app, WeatherVideoActivity::class.java)
            return true
        }
        if (string.startsWith("智慧茶园")) {
            openZhcy(app)
            return true
        }
        if (string.startsWith("景观天气")) {
            openColumnByName(app, "景观天气", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("接送宝典")) {
            openColumnByName(app, "接送宝典", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("天气实景")) {
            openActivity(app, WeatherPhotoActivity::class.java, MainModuleType.Industry)
            return true
        }
        if (string.startsWith("校园气象")) {
            openColumnByName(app, "校园气象", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("天气资讯")) {
            openActivity(app, WeatherNewsActivity::class.java, MainModuleType.Industry)
            return true
        }
        if (string.startsWith("气象科普")) {
            openActivity(app, WeatherScienceActivity::class.java, MainModuleType.Industry)
            return true
        }
        if (string.startsWith("AI助手")) {
            openColumnByName(app, "AI助手", MainModuleType.Industry)
            return true
        }
        // startsWith is case-sensitive, so the lower-case spelling is listed separately and maps
        // to the same column.
        if (string.startsWith("ai助手")) {
            openColumnByName(app, "AI助手", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("观云识天")) {
            openColumnByName(app, "观云识天", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("知天气推广")) {
            openColumnByName(app, "知天气推广", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("水利汛情")) {
            openActivity(app, ActivityWaterFlood::class.java, MainModuleType.Industry)
            return true
        }
        if (string.startsWith("负氧离子")) {
            openColumnByName(app, "负氧离子", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("旅游气象")) {
            openActivity(app, ActivityTravelView::class.java, MainModuleType.Industry)
            return true
        }
        if (string.startsWith("交通气象")) {
            openActivity(app, TrafficActivity::class.java, MainModuleType.Industry)
            return true
        }
        if (string.startsWith("海洋气象")) {
            openActivity(app, ActivityOceanWeather::class.java, MainModuleType.Industry)
            return true
        }
        if (string.startsWith("闽江气象")) {
            openColumnByName(app, "闽江气象", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("西太1号")) {
            openColumnByName(app, "西太1号", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("厦金天气")) {
            openColumnByName(app, "厦金天气", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("金门天气")) {
            openColumnByName(app, "金门天气", MainModuleType.Industry)
            return true
        }
        if (string.startsWith("马祖天气")) {
            openColumnByName(app, "马祖天气", MainModuleType.Industry)
            return true
        }

        // These entries pass a menu id to openJc and count as matched even when openJc declines
        // for lack of authorisation.
        if (string.startsWith("决策服务")) {
            openJc(app, "3009")
            return true
        }
        if (string.startsWith("防灾减灾")) {
            openJc(app, "3011")
            return true
        }
        if (string.startsWith("闽侯决策")) {
            openJc(app, "3012")
            return true
        }
        if (string.startsWith("漳州决策")) {
            openJc(app, "3015")
            return true
        }
        if (string.startsWith("长乐决策")) {
            openJc(app, "3016")
            return true
        }
        return false
    }

    /**
     * Launches MainActivity and the target in one startActivities call so the target opens on top
     * of MainActivity. SINGLE_TOP with CLEAR_TOP lets an existing MainActivity be reused and
     * clears whatever is above it. Unlike openActivity, no module extra is passed.
     */
    private fun startActivity(
        context: Context,
        activity: Class<*>,
    ) {
        val intent = Intent(context, activity).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        val mainIntent = Intent(context, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }
        context.startActivities(arrayOf(mainIntent, intent))
    }

    private fun openActivity(
        context: Context,
        activity: Class<*>,
        type: MainModuleType,
    ) {
        // Wraps the class in an intent flagged NEW_TASK and CLEAR_TOP, then defers to the overload
        // below.
        openActivity(context, Intent(context, activity).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        }, type)
    }

    private fun openActivity(
        context: Context, intent: Intent,
        type: MainModuleType,
    ) {
        // Same two-intent launch as startActivity, but MainActivity also receives the module type
        // under module. The cast to Parcelable selects the Parcelable overload of putExtra.
        val mainIntent = Intent(context, MainActivity::class.java)
        mainIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        mainIntent.putExtra("module", type as Parcelable)
        context.startActivities(arrayOf(mainIntent, intent))
    }

    /**
     * Builds the column-manager request pack for the main city's PARENT_ID, adds the user id when
     * user info exists, and returns its cacheData; null when there is no main city.
     */
    private fun getColumnDownFromCache(): PackColumnManagerNewV4Down? {
        return ZtqCityDB.getInstance().mainCity?.let {
            val up = PackColumnManagerNewV4Up()
            up.areaid = it.PARENT_ID
            UserInfoTool.getUserInfo()?.let { uesr ->
                up.user_id = uesr.user_id
            }
            up.cacheData
        }
    }

    /**
     * Flattens every group's list and returns the first sub-column whose name equals the given one
     * exactly; null when nothing is returned for the pack or nothing matches.
     */
    private fun findSubColumnByName(name: String): HomeSubColumnBean? {
        return getColumnDownFromCache()?.let {
            val dataList = it.dataList
            dataList.flatMap { h ->
                h.list
            }.firstOrNull { bean ->
                name == bean.name
            }
        }
    }

    /**
     * Same as getColumnDownFromCache, but for the industry column pack, keyed by area only.
     */
    private fun getIndustryColumnDownFromCache(): PackColumnControllerDown? {
        return ZtqCityDB.getInstance().mainCity?.let {
            val up = PackColumnControllerUp()
            up.area_id = it.PARENT_ID
            up.cacheData
        }
    }

    /**
     * First industry column whose lm_name equals the name exactly, or null.
     */
    private fun findIndustryColumnByName(name: String): IndsturyColumnInfo? {
        return getIndustryColumnDownFromCache()?.let {
            val arrayList = it.arrayList
            arrayList.firstOrNull { bean ->
                name == bean.lm_name
            }
        }
    }

    /**
     * An unknown column name opens nothing; a found one opens its path in the web view, with the
     * module type passed to MainActivity.
     */
    private fun openColumnByName(context: Context, columnName: String, type: MainModuleType) {
        val column = findSubColumnByName(columnName) ?: return
        val path = column.path

        openWeb(context, path, moduleType = type)
    }

    /**
     * The title extra is added only when non-empty, so callers without a title send no title extra
     * at all.
     */
    private fun openWeb(
        context: Context,
        url: String,
        title: String? = null,
        moduleType: MainModuleType,
    ) {
        val intent = Intent()

        intent.setClass(context, WebViewActivity::class.java)
        if (!title.isNullOrEmpty()) {
            intent.putExtra("title", title)
        }
        intent.putExtra("url", url)
        openActivity(context, intent, moduleType)
    }

    /**
     * Chooses the screen by city.isFjCity; only the first branch gets isCheckFycx, set true here
     * and false in openDataQuery, which is otherwise identical. Without a main city nothing opens.
     * Both branches start the screen directly, without MainActivity underneath.
     */
    private fun openLiveQuery(context: Context) {
        val city = ZtqCityDB.getInstance().mainCity ?: return
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (city.isFjCity) {
            intent.setClass(context, ActivityLiveQueryNew::class.java)
            val b1 = Bundle()
            b1.putSerializable("city", city)
            intent.putExtras(b1)
            intent.putExtra("isCheckFycx", true)
            context.startActivity(intent)
        } else {
            intent.setClass(context, ActivityLiveQueryCountry::class.java)
            val bundle = Bundle()
            bundle.putSerializable("city", city)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    private fun openDataQuery(context: Context) {
        val city = ZtqCityDB.getInstance().mainCity ?: return
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (city.isFjCity) {
            intent.setClass(context, ActivityLiveQueryNew::class.java)
            val b1 = Bundle()
            b1.putSerializable("city", city)
            intent.putExtras(b1)
            intent.putExtra("isCheckFycx", false)
            context.startActivity(intent)
        } else {
            intent.setClass(context, ActivityLiveQueryCountry::class.java)
            val bundle = Bundle()
            bundle.putSerializable("city", city)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Opens lightning monitoring with type passed as the string "0", on top of MainActivity in the
     * product module.
     */
    private fun openLight(context: Context) {
        val intent = Intent(context, ActivityLightningMonitor::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("type", "0")

        openActivity(context, intent, MainModuleType.PRODUCT)
    }

    /**
     * Unlike openColumnByName, this passes the column's own name as the web view title.
     */
    private fun openObserverStation(context: Context) {
        val column = findSubColumnByName("志愿观测站") ?: return
        val path = column.path

        openWeb(context, path, column.name, moduleType = MainModuleType.PRODUCT)
    }

    /**
     * With no main city, the non-FJ warning centre is chosen, whereas the live-query launchers
     * open nothing in that case.
     */
    private fun openWarnCenter(context: Context) {
        val city = ZtqCityDB.getInstance().mainCity
        val intent = Intent()
        if (city != null && city.isFjCity) {
            intent.setClass(context, ActivityWarningCenter::class.java)
        } else {
            intent.setClass(context, ActivityWarningCenterNotFjCity::class.java)
        }

        openActivity(context, intent, MainModuleType.PRODUCT)
    }

    /**
     * Looks the column up in the industry list, not among the home sub-columns, and opens its
     * lm_path.
     */
    private fun openZhcy(context: Context) {
        val column = findIndustryColumnByName("智慧茶园") ?: return
        val path = column.lm_path

        openWeb(context, path, moduleType = MainModuleType.Industry)
    }

    //云图
    private fun openCloud(context: Context) {
        // Passes isCheckedRadar false, an extra that openRadar never sets.
        val intent = Intent(context, RadarActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("isCheckedRadar", false)

        openActivity(context, intent, MainModuleType.PRODUCT)
    }


    //雷达
    private fun openRadar(context: Context, radar: String? = null, area: String? = null) {
        // Either extra is left out when null or empty, so openRadar(app) sends neither.
        val intent = Intent(context, RadarActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        if (!radar.isNullOrEmpty()) {
            intent.putExtra("radarTypeName", radar)
        }
        if (!area.isNullOrEmpty()) {
            intent.putExtra("radarSubTypeName", area)
        }

        openActivity(context, intent, MainModuleType.PRODUCT)
    }

    private fun openJc(context: Context, columnId: String) {
        // Does nothing without user info or unless jc_auth is the string "1". Otherwise only
        // MainActivity is started, with the JC module and the menu id, and no target activity on
        // top.
        val user = UserInfoTool.getUserInfo() ?: return
        if (user.jc_auth != "1") return

        val intent = Intent(context, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("module", MainModuleType.JC as Parcelable)
        intent.putExtra("menuId", columnId)
        context.startActivity(intent)
    }

    private fun openQhgk(context: Context) {
        // Starts the climate web page directly, without MainActivity underneath and without a
        // title extra.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("url", "http://service.example:8090/ztqh5_v5/#/climateSituation")
        context.startActivity(intent)
    }

}
