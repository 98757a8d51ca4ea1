/*
 * Fetches radar-station and satellite menus and image lists from the repository, downloads each
 * image through Glide, and runs a timed slideshow over the results. Menu responses go straight to
 * uiState as events, while image lists pass through downloadImageList. That method emits one lead
 * image first and then fills _imageList with every downloaded image in the original order. play,
 * changeImageByIndex and emitSingleImage read _imageList and currentPosition, so frames exist only
 * after a list load finishes. loadJob and playJob hold the running download and playback
 * coroutines so that a later call can cancel the earlier one.
 */
package com.solmevex.knowing_weather.module.product.radar.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.solmevex.knowing_weather.module.common.data.bean.PlayState
import com.solmevex.knowing_weather.module.common.ui.BaseViewModel
import com.solmevex.knowing_weather.module.product.radar.data.bean.ImageBean
import com.solmevex.knowing_weather.module.product.radar.data.bean.toImage
import com.solmevex.knowing_weather.module.product.radar.data.repository.RadarRepository
import com.solmevex.knowing_weather.net.pack.radar.RadarListInfo
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown
import com.solmevex.knowing_weather.ui.activity.App
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.flow.withIndex

/**
 * 雷达相关viewModel
 * */
class RadarViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val repository: RadarRepository,
) : BaseViewModel() {

    companion object {

        /**
         * 图片播放间隔时间
         * */
        const val PLAY_INTERVAL_TIME = 800L
    }

    /**
     * 播放任务
     * */
    private var playJob: Job? = null

    /**
     * 图片加载任务
     * */
    private var loadJob: Job? = null

    /**
     * UI状态回调
     * */
    private val _uiState = MutableSharedFlow<UiState>()
    /**
     * The shared flow has no replay, so events emitted while nothing is collecting are not
     * delivered later.
     */
    val uiState = _uiState.asSharedFlow()

    /**
     * 图片列表
     * */
    private val _imageList = mutableListOf<ImageBean>()

    /**
     * 播放状态
     * */
    val playState = MutableStateFlow(PlayState.STOP)

    /**
     * 当前图片位置
     * */
    private var currentPosition = -1

    /**
     * 状态回调
     * */
    sealed interface UiState {

        /**
         * 获取到菜单列表的回调
         * */
        data class GetRadarMenuList(val list: List<RadarListInfo>) : UiState

        /**
         * 获取到卫星菜单列表的回调
         * */
        data class GetSatelliteMenuList(val list: List<PackSatelliteListDown.SatelliteList>) : UiState

        /**
         * 获取单张图片的回调
         * @param image 图片信息
         * @param progress 当前进度
         * */
        data class GetSingleImage(val image: ImageBean, val progress: Int) : UiState

        /**
         * 获取播放进度条
         * @param image 首张图片
         * @param progress 当前进度
         * @param count 图片总数
         * */
        data class GetFirstImage(val image: ImageBean, val progress: Int, val count: Int) : UiState
    }

    /**
     * 获取雷达站列表
     * */
    fun getRadarMenuList() {
        repository.getRadarMenuList()
            .subscribe({ down ->
                viewModelScope.launch {
                    // A null response or null station list becomes an empty list, so the UI still
                    // receives an event.
                    val list = down?.stationList ?: arrayListOf()
                    // emit is a suspend call, which is why the repository callback launches into
                    // viewModelScope.
                    _uiState.emit(UiState.GetRadarMenuList(list))
                }
            }, {})
    }

    /**
     * 获取雷达数据列表
     * @param id 雷达站id
     * */
    fun getRadarList(id: String) {
        repository.getRadarList(id)
            .subscribe({ down ->
                val showType = down?.showType ?: ""
                val list = (down?.radarImgList ?: arrayListOf()).map { it.toImage() }
                downloadImageList(list, showType)
            }, {})
    }

    /**
     * 获取卫星影像菜单
     * */
    fun getSatelliteMenu() {
        repository.getSatelliteMenuList()
            .subscribe({ down ->
                viewModelScope.launch {
                    _uiState.emit(UiState.GetSatelliteMenuList(down?.nephanalysis_list ?: arrayListOf()))
                }
            }, {})
    }

    /**
     * 获取卫星影像列表
     * @param type 卫星影像类型
     * */
    fun getSatelliteList(type: String) {
        repository.getSatelliteList(type)
            .subscribe({ pack ->
                val list = (pack?.satelliteList ?: arrayListOf()).map { it.toImage() }
                // Satellite lists always use type "2", so the lead image is the last one and
                // progress starts at its index.
                downloadImageList(list, "2")
            }, {})
    }

    /**
     * 下载监测云图列表图片
     * @param imageList 图片列表
     * @param showType 展示类型，"2"时以最后一张为首图，否则以第一张为首图
     * */
    private fun downloadImageList(imageList: List<ImageBean>, showType: String) {
        // Stops the previous download job before this list replaces it.
        loadJob?.cancel()
        // While the new images download, _imageList is empty, so play() falls into its stop
        // branch.
        _imageList.clear()
        // 获取到首张图片对象
        val (firstImage, progress) = if (showType == "2") {
            // With 10 images and type "2", the lead image is index 9 with progress 9. Any other
            // type gives index 0 with progress 0.
            Pair(imageList.lastOrNull(), imageList.size - 1)
        } else {
            Pair(imageList.firstOrNull(), 0)
        }
        // An empty list gives an empty flow. onCompletion still runs, and _imageList stays empty.
        val firstFlow = firstImage?.let {
            flowOf(it).map { image ->
                image.bitmap = downloadBitmap("http://www.radar-images.example:8099/ftp/${image.url}")
                return@map image
            }.flowOn(Dispatchers.IO)
        } ?: emptyFlow()

        // 获取到全部图片集合
        val allImageFlow = imageList.asFlow()
            .withIndex()
            .flatMapMerge {
                // flatMapMerge runs the downloads concurrently, so results can arrive out of
                // order. The index is kept so the order can be restored.
                flowOf(it).map { indexValue ->
                    val image = indexValue.value
                    image.bitmap = downloadBitmap("http://www.radar-images.example:8099/ftp/${image.url}")
                    return@map indexValue
                }.flowOn(Dispatchers.IO)
            }

        // 先发射首张图片，完成后按原顺序保存全部图片
        loadJob = firstFlow.onEach {
            // The count sent with the lead image lets the UI size its progress bar before the
            // other images arrive.
            _uiState.emit(UiState.GetFirstImage(it, progress, imageList.size))
        }.onCompletion {
            // This runs after the lead image is emitted. toList suspends until every download
            // finishes, and sorting by index restores the list order.
            val list = allImageFlow.toList()
                .sortedBy { it.index }
                .map { it.value }
                .toMutableList()
            // The contents are replaced only once all images are ready, so playback never sees a
            // partial list.
            _imageList.clear()
            _imageList.addAll(list)
        }.launchIn(viewModelScope)
    }

    /**
     * 根据图片地址下载图片
     * @param path 图片路径
     * */
    private suspend fun downloadBitmap(path: String) = withContext(Dispatchers.IO) {
        // submit().get() blocks the calling thread, hence the IO context. Any exception yields a
        // null bitmap.
        try {
            Glide.with(App.application)
                .asBitmap()
                .load(path)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .submit().get()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * 播放
     * */
    fun play() {
        // With no images, playback does not start, and the state is set back to STOP after 500 ms.
        if (_imageList.size == 0) {
            viewModelScope.launch {
                delay(500L)
                playState.value = PlayState.STOP
            }
            return
        }
        // Cancelling first leaves only one loop advancing currentPosition.
        playJob?.cancel()
        playJob = viewModelScope.launch {
            if (!isActive) return@launch
            // The first frame appears one interval after play is called.
            delay(PLAY_INTERVAL_TIME)
            while (true) {
                // Wraps to 0 at the end: with 5 images, position 4 becomes 0. It also resets -1 or
                // an out-of-range position, such as one left over from a longer list, to 0.
                currentPosition = if (currentPosition < _imageList.size - 1 && currentPosition >= 0) {
                    currentPosition + 1
                } else {
                    0
                }
                emitSingleImage()
                // The loop exits between frames once cancelled. delay also throws on cancellation.
                if (!isActive) return@launch
                delay(PLAY_INTERVAL_TIME)
            }
        }
    }

    /**
     * 暂停
     * */
    fun pause() {
        viewModelScope.launch {
            // cancelAndJoin waits for the loop to end. currentPosition is kept, so the next play
            // continues from the following frame.
            playJob?.cancelAndJoin()
        }
    }

    /**
     * 停止播放
     * */
    fun stop() {
        viewModelScope.launch {
            // Same as pause: the loop is cancelled and currentPosition is not reset here.
            playJob?.cancelAndJoin()
        }
    }

    /**
     * 根据角标修改图片显示
     * */
    fun changeImageByIndex(index: Int) {
        // The index is not range-checked. An invalid index emits nothing, and the next play
        // restarts at 0.
        currentPosition = index
        viewModelScope.launch {
            emitSingleImage()
        }
    }

    /**
     * 发射单张图片
     * */
    private suspend fun emitSingleImage() {
        _imageList.getOrNull(currentPosition)?.let {
            // The progress value is the list index itself.
            _uiState.emit(UiState.GetSingleImage(it, currentPosition))
        }
    }

    /**
     * 获取当前图片列表
     * */
    fun getImageList(): List<ImageBean> = _imageList.toList()

}
