/*
 * Fetches a guide forecast for a column through SummaryRepository on an IO thread, groups its
 * title items under each sub-column, and emits one UI event on the main thread that says whether
 * to show text, a web page or images. Separately, two StateFlows hold the selected sub-column and
 * the selected image. nextImage and prevImage step through the selected sub-column's list with
 * wrap-around, so both selections must be set first or they do nothing.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.viewmodel

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.solmevex.knowing_weather.module.product.summary.data.bean.GuideForecastBean
import com.solmevex.knowing_weather.module.product.summary.data.repository.SummaryRepository
import com.solmevex.knowing_weather.net.pack.numerical.PackNumericalForecastDown
import dagger.hilt.android.lifecycle.HiltViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * 指导预报详情的视图模型
 */
@HiltViewModel
@SuppressLint("CheckResult")
class GuideForecastDetailViewModel @Inject constructor(
    private val summaryRepository: SummaryRepository,
) : ViewModel() {

    /**
     * One-shot events produced by request: either a failure or the kind of content view to show.
     */
    sealed interface UiState {
        data class GetGuideForecastFailed(val error: Throwable) : UiState
        data class UpdateText(val text: String) : UiState
        data class UpdateWebPage(val url: String) : UiState
        data class UpdateImage(val list: List<GuideForecastBean>) : UiState
    }

    /**
     * No replay is configured, so an event emitted while nothing is collecting is lost rather than
     * delivered later.
     */
    private val _uiState: MutableSharedFlow<UiState> = MutableSharedFlow()
    val uiState = _uiState.asSharedFlow()

    /**
     * Stays null until setGuideForecastSubColumn is called; image navigation is a no-op while it
     * is null.
     */
    private val _currentGuideForecastSubColumn = MutableStateFlow<GuideForecastBean?>(null)
    val currentGuideForecastSubColumn = _currentGuideForecastSubColumn.asStateFlow()

    private val _currentImageBean = MutableStateFlow<PackNumericalForecastDown.TitleListBean?>(null)
    val currentImageBean = _currentImageBean.asStateFlow()

    fun request(columnId: String) {
        summaryRepository.getGuideForecast(columnId)
            .subscribeOn(Schedulers.io())
            .map {
                val subColumn = mutableListOf<GuideForecastBean>()
                // A sub-column with no matching titles gets an empty list, and titles keep their
                // response order. A title whose lm equals no sub-column id is dropped.
                it.lmBeanList.forEach { subColumnInfo ->
                    val list = mutableListOf<PackNumericalForecastDown.TitleListBean>()
                    it.TitleBeanList.forEach { title ->
                        if (title.lm == subColumnInfo.id)
                            list.add(title)
                    }
                    subColumn.add(GuideForecastBean(subColumnInfo, list))
                }
                subColumn
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ subColumn ->
                viewModelScope.launch {
                    // Only the first item of the first sub-column picks the display mode. If there
                    // are no sub-columns or the first one is empty, no event is emitted at all.
                    val contentItem = subColumn.getOrNull(0)?.list?.getOrNull(0)
                    if (contentItem != null) {
                        // Text wins over html. Only when both are empty does it fall back to
                        // images, which carries the whole grouped list.
                        if (!TextUtils.isEmpty(contentItem.str)) {
                            _uiState.emit(UiState.UpdateText(contentItem.str))
                        } else if (!TextUtils.isEmpty(contentItem.html)) {
                            _uiState.emit(UiState.UpdateWebPage(contentItem.html))
                        } else {
                            _uiState.emit(UiState.UpdateImage(subColumn))
                        }
                    }
                }
            }, {
                // The error is logged and also forwarded as an event, so the UI can show a failure
                // state.
                it.printStackTrace()
                viewModelScope.launch {
                    _uiState.emit(UiState.GetGuideForecastFailed(it))
                }
            })
    }

    /**
     * 切换当前子栏目
     */
    fun setGuideForecastSubColumn(bean: GuideForecastBean) {
        viewModelScope.launch {
            // The current image is not cleared here, so it may belong to the previous sub-column
            // until setImageBean is called.
            _currentGuideForecastSubColumn.value = bean
        }
    }

    fun setImageBean(bean: PackNumericalForecastDown.TitleListBean) {
        if (bean != _currentImageBean.value) {
            _currentImageBean.value = bean
        }
    }

    fun nextImage() {
        viewModelScope.launch {
            val currentColumn = _currentGuideForecastSubColumn.value
            val currentImage = _currentImageBean.value
            if (currentColumn != null && currentImage != null) {
                // indexOf compares with equals. For a 3-item list, index 0 moves to 1 and index 2
                // wraps to 0. An image that is not in this list (-1) jumps to the first item
                // instead.
                val currentIndex = currentColumn.list.indexOf(currentImage)
                if (currentIndex == -1 || currentIndex >= currentColumn.list.size) {
                    if (currentColumn.list.isNotEmpty()) {
                        _currentImageBean.value = currentColumn.list[0]
                    }
                } else if (currentIndex == currentColumn.list.size - 1) {
                    _currentImageBean.value = currentColumn.list[0]
                } else {
                    _currentImageBean.value = currentColumn.list[currentIndex + 1]
                }
            }
        }
    }

    fun prevImage() {
        viewModelScope.launch {
            val currentColumn = _currentGuideForecastSubColumn.value
            val currentImage = _currentImageBean.value
            if (currentColumn != null && currentImage != null) {
                val currentIndex = currentColumn.list.indexOf(currentImage)
                if (currentIndex == -1 || currentIndex >= currentColumn.list.size) {
                    if (currentColumn.list.isNotEmpty()) {
                        _currentImageBean.value = currentColumn.list[0]
                    }
                } else if (currentIndex == 0) {
                    _currentImageBean.value = currentColumn.list[currentColumn.list.size - 1]
                } else {
                    _currentImageBean.value = currentColumn.list[currentIndex - 1]
                }
            }
        }
    }

    /**
     * Reads the current values synchronously. It returns -1 when nothing is selected or when the
     * image is not in the selected sub-column's list.
     */
    fun getCurrentImageIndex(): Int {
        val currentColumn = _currentGuideForecastSubColumn.value
        val currentImage = _currentImageBean.value
        return if (currentColumn != null && currentImage != null) {
            currentColumn.list.indexOf(currentImage)
        } else {
            -1
        }
    }
}
