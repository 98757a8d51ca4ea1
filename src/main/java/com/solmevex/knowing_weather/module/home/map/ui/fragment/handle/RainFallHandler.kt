/*
 * Drives the rainfall layer of the home weather map. init inflates and binds the layout, fixes the
 * legend, claims the column type and starts two collectors in the fragment's lifecycle scope. The
 * isChecked flag switches between two views: station markers, chosen through a spinner that is
 * filled from the view model's station-type result, and the layer loaded by requestSbt. recycle
 * cancels the collectors before resetting state, so the reset does not trigger new requests.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeRainBinding
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class RainFallHandler(fragment: HomeWeatherMapFragment) :
    BaseMapHandler<LayoutHomeWeatherMapMergeRainBinding>(fragment) {
    
    /**
     * Toggle for the station view, bound through the layout's handler variable; it starts false,
     * so collection immediately runs the unchecked branch.
     */
    val isChecked = MutableStateFlow(false)
    
    /**
     * Kept so that recycle can stop both collectors; both are null until init runs handleState.
     */
    private var isCheckedJob: Job? = null
    private var uiStateJob: Job? = null
    override val currentColumnType: MapColumnType
        get() = MapColumnType.RAINFALL
    
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutHomeWeatherMapMergeRainBinding {
        // Passing true attaches the inflated views straight to container.
        return LayoutHomeWeatherMapMergeRainBinding.inflate(inflater, container, true)
    }
    
    override fun init() {
        binding.handler = this
        binding.vm = viewModel
        
        // 图例样式
        // 不伸缩、常量显示
        viewModel.isLegendOpening.value = false
        viewModel.isLegendShowing.value = true
        viewModel.legendDrawableId.value = R.mipmap.icon_main_map_tl_rain
        
        // Claims the column; recycle gives it back only if it still holds this value.
        viewModel.columnType.value = currentColumnType
        
        handleState()
        fragment.requestRainTips()
    }
    
    private fun handleState() {
        // StateFlow sends its current value on collection, so at init false arrives: station
        // markers are cleared, requestSbt runs, and the info window and seekbar are shown. Setting
        // the same value twice emits nothing.
        isCheckedJob = isChecked.onEach {
            updateChecked(it)
            viewModel.isInfoWindowShowing.value = !it
            viewModel.isShowSeekbar.value = !it
        }.launchIn(fragment.lifecycleScope)
        
        // Rebuilds the spinner each time a station-type result arrives, and ignores every other
        // state.
        uiStateJob = viewModel.uiState.onEach {
            when (it) {
                is HomeWeatherMapViewModel.UiState.GetStationTypeSuccess -> {
                    val list = it.down.tagInfoList
                    // If the result has no tag list, the spinner keeps any earlier adapter and
                    // listener.
                    if (list != null) {
                        binding.spinnerTime.adapter =
                            ArrayAdapter(
                                fragment.requireContext(),
                                R.layout.item_home_map_station_spinner_text,
                                list
                            )
                        binding.spinnerTime.onItemSelectedListener =
                            object : AdapterView.OnItemSelectedListener {
                                override fun onItemSelected(
                                    parent: AdapterView<*>?,
                                    view: View?,
                                    position: Int,
                                    id: Long
                                ) {
                                    // A position outside the list yields null, which is stored as
                                    // the station type as is.
                                    val item = list.getOrNull(position)
                                    viewModel.stationType.value = item
                                    fragment.requestStationList()
                                }
                                
                                override fun onNothingSelected(parent: AdapterView<*>?) {
                                
                                }
                            }
                    }
                }
                
                else -> {}
            }
        }.launchIn(fragment.lifecycleScope)
    }
    
    private fun updateChecked(isChecked: Boolean) {
        // Checked: the other layer is recycled and station types are fetched. Unchecked: station
        // markers are cleared and requestSbt runs again.
        if (isChecked) {
            fragment.recycleSbt()
            viewModel.requestStationType()
        } else {
            fragment.recycleStationMarker()
            viewModel.requestSbt()
        }
    }
    
    override fun recycle() {
        removeViews()
        viewModel.isInfoWindowShowing.value = false
        // Cancels before isChecked is reset below, so that reset does not re-run updateChecked or
        // requestSbt.
        cancelAllJob()
        fragment.recycleSbt()
        fragment.recycleStationMarker()
        fragment.recycleRainTips()
        isChecked.value = false
        viewModel.isShowSeekbar.value = false
        // Leaves columnType alone if another handler has already set its own type.
        if (viewModel.columnType.value == currentColumnType) viewModel.columnType.value =
            MapColumnType.NONE
    }
    
    private fun cancelAllJob() {
        isCheckedJob?.cancel()
        uiStateJob?.cancel()
    }
}
