/*
 * Shows a radar or satellite image sequence: the user picks a product and a station, scrubs or
 * plays the frames, refreshes, shares a screenshot, or saves the frames as a GIF. initView reads
 * the launch extras, wires the listeners, starts collecting the view model's uiState and playState
 * flows, and then checks a title tab, which requests a menu. Menu results rebuild radio groups in
 * code, and checking a generated button leads on to a station row or an image-list request. Frames
 * come back as GetFirstImage and GetSingleImage states, which update the image, the counter, the
 * time text and the seek bar. Every new selection or refresh first unchecks the play box, which
 * sets playState to STOP.
 */
package com.solmevex.knowing_weather.module.product.radar.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.media.MediaScannerConnection
import android.os.Environment
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.SeekBar
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.databinding.ActivityRadarBinding
import com.solmevex.knowing_weather.module.common.data.bean.PlayState
import com.solmevex.knowing_weather.module.product.radar.data.bean.ImageBean
import com.solmevex.knowing_weather.module.product.radar.ui.viewmodel.RadarViewModel
import com.solmevex.knowing_weather.net.pack.radar.RadarListInfo
import com.solmevex.knowing_weather.net.pack.radar.StationInfoList
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown
import com.solmevex.knowing_weather.ui.view.ImageTouchView
import com.solmevex.knowing_weather.utils.AnimatedGifEncoder
import com.solmevex.knowing_weather.utils.BitmapUtil
import com.solmevex.knowing_weather.utils.ShareTool
import com.solmevex.knowing_weather.utils.image.ZtqImageTool
import com.solmevex.knowing_weather.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class RadarActivity : Hilt_RadarActivity<ActivityRadarBinding>() {
    /**
     * Tab selected at start: true, which is also the value when the extra is absent, opens radar;
     * false opens satellite.
     */
    private var isCheckedRadar: Boolean = true
    /**
     * Menu name to preselect; it is compared against both radar and satellite menu names, and when
     * it is empty only the first entry is chosen.
     */
    private var radarTypeName = ""
    /**
     * Station name fragment to preselect; when it is empty, the level-1 city name of the main city
     * is used instead.
     */
    private var radarSubTypeName = ""

    override fun initContentViewBinding() = ActivityRadarBinding.inflate(layoutInflater)

    private val viewModel: RadarViewModel by viewModels()

    override fun initView() {
        setTitleText("雷达和卫星")

        intent?.let {
            isCheckedRadar = it.getBooleanExtra("isCheckedRadar", true)
            radarTypeName = it.getStringExtra("radarTypeName") ?: ""
            radarSubTypeName = it.getStringExtra("radarSubTypeName") ?: ""
        }

        contentBinding.img.apply {
            setImagePositon(ImageTouchView.StartPostion.ImageCenter)
            setHightFillScale(true)
        }

        // Switching tabs toggles which selector is visible and requests the matching menu; the
        // result arrives through uiState and rebuilds the buttons.
        contentBinding.rgTitle.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                contentBinding.rbRadar.id -> {  //点击雷达
                    contentBinding.groupRadar.visibility = View.VISIBLE
                    contentBinding.rgSatellite.visibility = View.GONE
                    viewModel.getRadarMenuList()
                }

                contentBinding.rbSate.id -> {   //点击卫星
                    contentBinding.groupRadar.visibility = View.GONE
                    contentBinding.rgSatellite.visibility = View.VISIBLE
                    viewModel.getSatelliteMenu()
                }
            }
        }

        //进度条
        contentBinding.seekBar.setOnSeekBarChangeListener(seekBarChangeListener)

        //播放暂停按钮
        contentBinding.cbPlay.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) viewModel.playState.value = PlayState.PLAYING
            else viewModel.playState.value = PlayState.STOP
        }

        //保存，GIF图片
        contentBinding.ivSave.setOnClickListener {
            // Uses the frame list the view model holds at the moment of the click.
            saveAsGif(viewModel.getImageList())
        }

        //分享
        setBtnRight(com.solmevex.knowing_weather.R.drawable.icon_share_new) {
            // The shared image is a screenshot of the whole activity with a QR code stitched on,
            // sent with the current title text.
            val bitmap = BitmapUtil.takeScreenShot(this@RadarActivity)
            val mBitmap = ZtqImageTool.getInstance().stitchQR(this@RadarActivity, bitmap)
            ShareTool.builder().setContent(getTitleTextView().text.toString(), mBitmap).build()
                .show(this@RadarActivity)
        }

        //刷新
        setBtnRight2(com.solmevex.knowing_weather.R.drawable.icon_main_radar_refresh) {
            update()
        }

        // Collection starts before the initial tab is checked below, since that check triggers the
        // first menu request.
        handleState()

        // Checking a title button fires the rgTitle listener, so this line issues the first menu
        // request.
        if (isCheckedRadar) contentBinding.rbRadar.isChecked = true
        else contentBinding.rbSate.isChecked = true
    }

    //处理UI数据状态
    private fun handleState() {
        // Launched in lifecycleScope, so collection lasts until the activity is destroyed.
        viewModel.uiState.onEach { state ->
            when (state) {
                is RadarViewModel.UiState.GetRadarMenuList -> updateRadarMenuList(state.list)

                is RadarViewModel.UiState.GetFirstImage -> {
                    contentBinding.apply {
                        //显示第一张图片
                        this.img.apply {
                            setImagePositon(ImageTouchView.StartPostion.ImageCenter)
                            this.setMyImageBitmap(state.image.bitmap)
                        }

                        //页数
                        this.txtProgress.text = "${state.progress + 1}/${state.count}"

                        //天气时间
                        this.tvWeatherTime.text = state.image.time

                        //进度条
                        this.seekBar.apply {
                            // Progress is zero-based, so max is count minus one; for 10 frames max
                            // is 9 and progress 0 shows "1/10".
                            this.max = state.count - 1
                            this.progress = state.progress
                        }
                    }
                }

                is RadarViewModel.UiState.GetSingleImage -> {
                    // This state carries no count, so the total is taken as seekBar.max + 1, which
                    // the last GetFirstImage set.
                    contentBinding.apply {
                        //显示图片
                        this.img.changeImageBitmap(state.image.bitmap)

                        //页数
                        this.txtProgress.text = "${state.progress + 1}/${this.seekBar.max + 1}"

                        //天气时间
                        this.tvWeatherTime.text = state.image.time

                        //进度条
                        this.seekBar.progress = state.progress
                    }
                }

                is RadarViewModel.UiState.GetSatelliteMenuList -> updateSatelliteMenuList(state.list)

                else -> {}
            }
        }.launchIn(lifecycleScope)


        // Setting playState from the play box or the seek bar reaches this collector, which
        // forwards it to play, pause or stop on the view model.
        viewModel.playState.onEach {
            when (it) {
                PlayState.PLAYING -> {
                    viewModel.play()
                }

                PlayState.PAUSE -> {
                    viewModel.pause()
                }

                PlayState.STOP -> {
                    viewModel.stop()
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    //雷达菜单选择监听
    private val radarMenuCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (!isChecked) return@OnCheckedChangeListener
        // A RadioGroup also reports the button being unchecked, and the guard ignores that call so
        // only the newly checked button acts. The tag holds bean.lists; the element check makes
        // sure every item is a StationInfoList before the unchecked cast, so a non-list tag or a
        // mixed list leaves the station row unchanged.
        stop()
        (buttonView.tag as? List<*>)?.takeUnless { it.any { list -> list !is StationInfoList } }
            ?.run {
                updateRadarStationList(this as List<StationInfoList>)
            }
    }

    //雷达站点选择监听
    private val radarCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if(!isChecked) return@OnCheckedChangeListener
        // The station tag supplies the id used to load that station's radar images.
        stop()
        (buttonView.tag as? StationInfoList)?.also {
            viewModel.getRadarList(it.station_id)
        }
    }

    //卫星云图菜单选择监听
    private val satelliteMenuCheckListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (!isChecked) return@OnCheckedChangeListener
        // The satellite bean's type selects which image list is loaded.
        stop()
        (buttonView.tag as? PackSatelliteListDown.SatelliteList)?.also {
            viewModel.getSatelliteList(it.type)
        }
    }

    //SeekBar拖动监听
    private val seekBarChangeListener = object: SeekBar.OnSeekBarChangeListener{

        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            // This fires both for drags and for the progress set programmatically in handleState,
            // and changeImageByIndex is called in either case.
            viewModel.changeImageByIndex(progress)
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
            // Playback pauses while the thumb is held.
            if(viewModel.playState.value == PlayState.PLAYING) viewModel.playState.value = PlayState.PAUSE
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
            // Play resumes only if the state is still PAUSE, so dragging while stopped leaves
            // playback stopped.
            if(viewModel.playState.value == PlayState.PAUSE) viewModel.playState.value = PlayState.PLAYING
        }
    }


    //更新雷达菜单列表
    private fun updateRadarMenuList(list: List<RadarListInfo>) {
        // Old buttons are dropped on every rebuild, and new ids are generated for the new ones.
        contentBinding.rgRadar.removeAllViews()

        var checkedButton: RadioButton? = null

        list.forEachIndexed { index, bean ->
            val rb = RadioButton(this)
            rb.run {
                // A unique id lets the RadioGroup track which button is checked.
                id = View.generateViewId()
                buttonDrawable = null
                setBackgroundResource(android.R.color.transparent)
                gravity = Gravity.CENTER
                text = bean.name
                isSingleLine = true
                textSize = 15f
                setTextColor(ContextCompat.getColorStateList(
                    this@RadarActivity,
                    com.solmevex.knowing_weather.R.color.text_blue_black
                ))
                ellipsize = TextUtils.TruncateAt.END
                // The station list rides on the tag and is read back by radarMenuCheckListener.
                tag = bean.lists
                setOnCheckedChangeListener(radarMenuCheckListener)
            }

            // Index 0 is chosen first and a later name match overrides it, and the last match
            // wins. For example, with names ["A","B"] and radarTypeName "B", B is checked; with no
            // match, A is checked.
            if ((index == 0) || (bean.name == radarTypeName)){
                checkedButton = rb
            }

            // Zero width with weight 1 splits the row evenly among the buttons.
            val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            lp.weight = 1f
            contentBinding.rgRadar.addView(rb, lp)
        }

        // Checking after all buttons are added fires radarMenuCheckListener, which builds the
        // station row.
        checkedButton?.isChecked = true
    }

    //更新卫星云图列表
    private fun updateSatelliteMenuList(list: List<PackSatelliteListDown.SatelliteList>) {
        // Same rebuild pattern as the radar menu, for satellite products.
        contentBinding.rgSatellite.removeAllViews()

        var checkedButton: RadioButton? = null

        list.forEachIndexed { index, bean ->
            val rb = RadioButton(this)
            rb.run {
                id = View.generateViewId()
                buttonDrawable = null
                setBackgroundResource(android.R.color.transparent)
                gravity = Gravity.CENTER
                text = bean.name
                isSingleLine = true
                textSize = 15f
                setTextColor(
                    ContextCompat.getColorStateList(
                        this@RadarActivity,
                        com.solmevex.knowing_weather.R.color.text_blue_black
                    )
                )
                ellipsize = TextUtils.TruncateAt.END
                // The bean itself is the tag, and satelliteMenuCheckListener reads its type.
                tag = bean
                setOnCheckedChangeListener(satelliteMenuCheckListener)
            }

            // Matching here uses radarTypeName, the same extra as the radar menu.
            if ((index == 0) || (bean.name == radarTypeName)){
                checkedButton = rb
            }

            val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            lp.weight = 1f
            contentBinding.rgSatellite.addView(rb, lp)
        }

        // Checking fires satelliteMenuCheckListener, which requests the first image list.
        checkedButton?.isChecked = true
    }

    //更新站点列表
    private fun updateRadarStationList(list: List<StationInfoList>){
        contentBinding.rgRadarSub.removeAllViews()

        // A blank main-city id is still passed on, and a null lookup result gives an empty name.
        val mainCityId = viewModel.getMainCity()?.ID ?: ""
        val lv1CityName = viewModel.getLv1CityByLv3CityId(mainCityId)?.NAME ?: ""
        // For example, with an empty radarSubTypeName and a main city whose level-1 city is "X",
        // the station whose name contains "X" is preselected.
        val selectStationName = radarSubTypeName.takeIf { it.isNotEmpty() } ?: lv1CityName

        var checkedButton: RadioButton? = null

        list.forEachIndexed { index, bean ->
            val rb = RadioButton(this)
            rb.run {
                id = View.generateViewId()
                setBackgroundResource(com.solmevex.knowing_weather.R.drawable.rb_regsh)
                buttonDrawable = null
                gravity = Gravity.CENTER
                text = bean.station_name
                isSingleLine = true
                // Padding and margins here are raw pixels, not dp.
                setPadding(20 * 3 ,0 ,20 * 3 ,0)
                textSize = 12f
                setTextColor(ContextCompat.getColorStateList(
                    this@RadarActivity,
                    com.solmevex.knowing_weather.R.color.color_lightning_column_list
                ))
                ellipsize = TextUtils.TruncateAt.END
                isSingleLine = true
                tag = bean
            }

            //默认选择省会城市
            if ((index == 0) || (selectStationName.isNotEmpty() && bean.station_name.contains(selectStationName))) checkedButton = rb

            // The listener is attached before the check below, so checking the chosen button
            // requests its radar list.
            rb.setOnCheckedChangeListener(radarCheckListener)

            val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            lp.setMargins(15, 15, 15, 15)
            contentBinding.rgRadarSub.addView(rb, lp)
        }

        // The scroll waits 80 ms so that rb.left reflects layout. The target subtracts the start
        // margin so the button's margin stays in view.
        checkedButton?.also { rb ->
            rb.isChecked = true

            contentBinding.root.postDelayed({
                val recycleOffsetX = rb.left - rb.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginStart else 0 }
                contentBinding.scrollerRadarSub.smoothScrollTo(recycleOffsetX, 0)
            }, 80)
        }
    }

    //保存GIF动态图
    private fun saveAsGif(imageList: List<ImageBean>) {
        // The dialog is shown before the emptiness check and dismissed at once on an empty list.
        showProgressDialog("保存中")
        if(imageList.isEmpty()){
            dismissProgressDialog()
            return
        }

        // Encoding and file work run on the IO dispatcher; the toasts and the dismissal run back
        // on the main thread afterwards.
        lifecycleScope.launch {
            try {
                withContext(Dispatchers.IO) {
                    val mList = mutableListOf<Bitmap>()
                    imageList.forEach { image ->
                        val b = image.bitmap?.run {
                            // Each bitmap is copied as mutable and frames without a bitmap are
                            // skipped. Only these copies are recycled later, and the view model's
                            // bitmaps are left alone.
                            this.copy(this.config, true)
                        }
                        b?.run {
                            mList.add(this)
                        }
                    }

                    // A single timestamp names both the private file and the public copy.
                    val fileName = System.currentTimeMillis().toString()
                    // The GIF is written first into the app's private files directory, then copied
                    // to the public DCIM directory.
                    val oldPath = this@RadarActivity.filesDir.path + "/" + fileName + ".gif"
                    FileOutputStream(oldPath).use { fileOutputStream ->
                        fileOutputStream.write(generateGIF(mList))
                        fileOutputStream.close()
                        val newPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).absolutePath + "/" + fileName + ".gif"
                        this@RadarActivity.copyFile(oldPath, newPath)
                        // copyFile catches its own exceptions, so this size comparison is what
                        // reports a failed copy; the thrown IOException ends up in the catch below
                        // as a failure toast.
                        if (File(newPath).length() != File(oldPath).length()) throw IOException("gif copy incomplete")
                    }

                    mList.forEach { bitmap ->
                        if (!bitmap.isRecycled) {
                            bitmap.recycle()
                        }
                    }
                }
                toast("保存成功")
            } catch (e: Exception) {
                toast("保存失败")
                e.printStackTrace()
            }
            // Runs after success and after failure alike.
            dismissProgressDialog()
        }
    }

    /**
     * Encodes the frames in list order into an in-memory GIF that loops forever, with each frame
     * held 1500 ms.
     */
    fun generateGIF(bitmapList: List<Bitmap>): ByteArray {
        val os = ByteArrayOutputStream()
        val encoder = AnimatedGifEncoder()
        encoder.start(os)
        encoder.setRepeat(0)  // 0:loop forever
        encoder.setDelay(1500) //ms
        bitmapList.forEach { bitmap ->
            encoder.addFrame(bitmap)
        }
        encoder.finish()
        return os.toByteArray()
    }

    /**
     * 复制单个文件
     * @param   oldPath String 原文件路径
     * @param   newPath String 复制后路径
     */
    fun copyFile(oldPath: String, newPath: String) {
        // Copies in 1444-byte chunks. If the source is missing, nothing is copied but the gallery
        // scan is still requested, and exceptions are printed rather than rethrown.
        try {
            val oldFile = File(oldPath)
            if (oldFile.exists()) { //文件存在时
                val inStream: InputStream = FileInputStream(oldPath) //读入原文件
                inStream.use {
                    val fs = FileOutputStream(newPath)
                    fs.use {
                        val buffer = ByteArray(1444)
                        var bytesum = 0
                        var byteread = 0
                        // read returns -1 at end of file; otherwise byteread is the number of
                        // bytes filled, and only that many are written, so a short last chunk is
                        // handled.
                        while (inStream.read(buffer).also { byteread = it } != -1) {
                            bytesum += byteread //字节数 文件大小
                            println(bytesum)
                            fs.write(buffer, 0, byteread)
                        }
                    }
                }
            }
            // Registers the new path with the media scanner whether or not the copy happened.
            addImageToGallery(newPath, "", "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    //将文件放入系统相册
    private fun addImageToGallery(
        filePath: String,
        title: String,
        description: String
    ) {
        // Passing null for MIME types lets the scanner infer the type. Once the scan completes,
        // the callback broadcasts the scanned URI so that gallery apps can see the change.
        MediaScannerConnection.scanFile(
            this,
            arrayOf<String>(filePath),
            null
        ) { path, uri ->
            //相册产生变化
            val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
            intent.data = uri
            sendBroadcast(intent) //发送广播，相册发生变化
        }
    }


    /**
     * Unchecking the play box runs its listener, which sets playState to STOP.
     */
    private fun stop() {
        contentBinding.cbPlay.isChecked = false
    }

    /**
     * Refresh re-requests whatever is currently selected in the active tab. When a group has
     * nothing checked, checkedRadioButtonId is -1, findViewById returns null, and nothing happens.
     */
    private fun update() {
        contentBinding.rgTitle.apply { 
            when (this.checkedRadioButtonId) {
                //雷达
                contentBinding.rbRadar.id -> {
                    val radioButton =
                        this@RadarActivity.findViewById<RadioButton>(contentBinding.rgRadarSub.checkedRadioButtonId)
                    if(radioButton != null){
                        stop()
                        (radioButton.tag as? StationInfoList)?.also {
                            viewModel.getRadarList(it.station_id)
                        }
                    }
                }
                //卫星云图
                contentBinding.rbSate.id -> {
                    val radioButton =
                        this@RadarActivity.findViewById<RadioButton>(contentBinding.rgSatellite.checkedRadioButtonId)
                    if(radioButton != null){
                        stop()
                        (radioButton.tag as? PackSatelliteListDown.SatelliteList)?.also {
                            viewModel.getSatelliteList(it.type)
                        }
                    }
                }
            }
        }
    }
}
