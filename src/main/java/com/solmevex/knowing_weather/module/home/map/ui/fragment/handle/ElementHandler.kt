/*
 * Drives a map mode that shows station markers for one weather element, with a legend and a time
 * spinner filled from station-type results. init writes the legend and column flags into the
 * shared view model and then starts two collectors on the fragment's lifecycleScope: one reacts to
 * isChecked, the other fills the spinner. Choosing a spinner entry stores it as the station type
 * and asks the fragment for the station list. recycle cancels both collectors and resets the
 * shared flags, so init and recycle are meant to run in pairs.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.annotation.DrawableRes
import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeElementBinding
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class ElementHandler(fragment: HomeWeatherMapFragment) :
    BaseMapHandler<LayoutHomeWeatherMapMergeElementBinding>(fragment) {
    /** 是否选中 */
    val isChecked = MutableStateFlow(true)
    /**
     * Both jobs are kept so recycle can cancel them; otherwise a handler that is set up again
     * would collect twice.
     */
    private var isCheckedJob: Job? = null
    private var uiStateJob: Job? = null

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutHomeWeatherMapMergeElementBinding {
        // Attaches the inflated layout straight to the container.
        return LayoutHomeWeatherMapMergeElementBinding.inflate(inflater, container, true)
    }

    override fun init() {
        binding.handler = this
        binding.vm = fragment.viewModel
        viewModel.apply {
            isLegendOpening.value = false
            isLegendShowing.value = true
            // The this@ElementHandler qualifier is needed because inside apply the view model's
            // own legendDrawableId would be picked instead.
            legendDrawableId.value = this@ElementHandler.legendDrawableId
            columnType.value = currentColumnType
        }

        // Runs after the flags are written, so the first isChecked emission sees the legend
        // already set up.
        handleState()
    }

    override fun recycle() {
        removeViews()
        viewModel.apply {
            isInfoWindowShowing.value = false
        }
        // Cancelled before isChecked is reset below, so setting it back to true does not request
        // station types again.
        cancelAllJob()
        fragment.recycleStationMarker()
        isChecked.value = true
        viewModel.isShowSeekbar.value = false
        // Clears the column type only if this handler still owns it, so a value written by another
        // handler is kept.
        if (viewModel.columnType.value == currentColumnType) {
            viewModel.apply {
                columnType.value = MapColumnType.NONE
            }
        }
    }

    private fun cancelAllJob() {
        isCheckedJob?.cancel()
        uiStateJob?.cancel()
    }

    /** 图例图片资源 */
    @get:DrawableRes
    abstract val legendDrawableId: Int

    private fun handleState() {
        // The collector receives the current value at once. true requests station types and hides
        // the info window, while false removes the station markers and shows it.
        isCheckedJob = isChecked.onEach { isChecked ->
            updateChecked(isChecked)
            viewModel.isInfoWindowShowing.value = !isChecked
        }.launchIn(fragment.lifecycleScope)

        uiStateJob = viewModel.uiState.onEach { state ->
            if (state is HomeWeatherMapViewModel.UiState.GetStationTypeSuccess) {
                // Each success replaces the adapter and listener; a null tagInfoList leaves the
                // spinner unchanged.
                state.down.tagInfoList?.also { tagInfoList ->
                    binding.spinnerTime.adapter = ArrayAdapter(
                        fragment.requireContext(),
                        R.layout.item_home_map_station_spinner_text, tagInfoList
                    )

                    binding.spinnerTime.onItemSelectedListener = object :
                        AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // getOrNull returns null for an out-of-range position, so the station
                            // type may be cleared before the request.
                            val item = tagInfoList.getOrNull(position)
                            viewModel.stationType.value = item
                            // The type is stored first and the request is made after it.
                            fragment.requestStationList()
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
                }
            }
        }.launchIn(fragment.lifecycleScope)
    }

    private fun updateChecked(isChecked: Boolean) {
        if (isChecked) {
            viewModel.requestStationType()
        } else {
            fragment.recycleStationMarker()
        }
    }
}
