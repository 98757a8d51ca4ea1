/*
 * Shows the cloud (satellite) layer. Its init turns on the seekbar, hides the legend, and requests
 * the seekbar data and the satellite product list. It then collects the view model's UI state, and
 * a list-success state fills a spinner. Choosing a spinner entry after the initial automatic
 * selection opens the radar screen for that product. recycle undoes this: it removes the views,
 * stops the state collection, hides the seekbar and resets the first-selection flag.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeCloudBinding
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel
import com.solmevex.knowing_weather.module.product.radar.ui.activity.RadarActivity
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class CloudHandler(
    fragment: HomeWeatherMapFragment,
) : BaseMapHandler<LayoutHomeWeatherMapMergeCloudBinding>(fragment) {

    /**
     * Keeps the uiState collection so recycle can stop it once the binding has been removed.
     */
    private var uiStateJob: Job? = null
    override val currentColumnType: MapColumnType
        get() = MapColumnType.CLOUD

    // Skips the spinner's initial selection callback
    private var isFirstUpdate: Boolean = true

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): LayoutHomeWeatherMapMergeCloudBinding =
        LayoutHomeWeatherMapMergeCloudBinding.inflate(inflater, container, true)

    override fun init() {
        viewModel.apply {
            isShowSeekbar.value = true
            isInfoWindowShowing.value = false
            isLegendOpening.value = false
            isLegendShowing.value = false
            legendDrawableId.value = android.R.color.transparent
            isShowSeekbar.value = true
            columnType.value = currentColumnType
            requestSbt()
            requestCloudColumnList()
        }
        // Collection starts only after the views exist, because a success state writes straight
        // into binding.spinner.
        handleState()
    }

    private fun updateColumn(columnList: List<PackSatelliteListDown.SatelliteList>) {
        val spinner = binding.spinner
        // ArrayAdapter shows each SatelliteList entry through its toString in the given item
        // layout.
        val adapter = ArrayAdapter(
            fragment.requireContext(),
            R.layout.item_home_map_station_spinner_text, columnList
        )
        spinner.adapter = adapter
        spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Assigning an adapter makes the spinner report its initial selection, usually
                // position 0. Skipping that one callback keeps the radar screen from opening
                // without a user choice.
                if (isFirstUpdate) {
                    isFirstUpdate = false
                    return
                }

                // getOrNull ignores a position outside the list instead of throwing. The product
                // name is passed as radarTypeName, with isCheckedRadar set to false.
                columnList.getOrNull(position)?.let {
                    fragment.requireContext().startActivity(
                        Intent(fragment.requireContext(), RadarActivity::class.java).apply {
                            putExtra("isCheckedRadar", false)
                            putExtra("radarTypeName", it.name)
                        }
                    )
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    private fun handleState() {
        uiStateJob = viewModel.uiState.onEach {
            when (it) {
                is HomeWeatherMapViewModel.UiState.GetCloudColumnListSuccess -> updateColumn(it.list)
                else -> {}
            }
        }.launchIn(fragment.lifecycleScope)
    }

    private fun cancelAllJob() {
        uiStateJob?.cancel()
    }

    override fun recycle() {
        removeViews()
            // Without this cancellation, a later list-success state would rebuild the spinner on a
            // binding that removeViews has already unbound.
            cancelAllJob()
        fragment.recycleSbt()
        viewModel.isShowSeekbar.value = false
        // Resetting the flag makes the next activation skip its spinner's initial callback again.
        isFirstUpdate = true
        // Only clears the column type when no other layer has already replaced CLOUD.
        if (viewModel.columnType.value == MapColumnType.CLOUD) {
            viewModel.columnType.value = MapColumnType.NONE
        }
    }
}
