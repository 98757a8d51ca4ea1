/*
 * Lightning mode of the map. init writes the legend and column flags, wires two buttons that open
 * ActivityLightningMonitor, starts the collectors and requests the lightning columns. When the
 * columns arrive, one radio button per column is added and the first is checked. That stores its
 * ColumnInfo as currentLightColumn, and each new value clears station markers and requests the
 * lightning list. recycle cancels the collectors, restores the flags and hands the column type
 * back to the fragment's menu choice.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.LayoutHomeWeatherMapMergeLightBinding
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo
import com.solmevex.knowing_weather.ui.activity.product.lightningmonitor.ActivityLightningMonitor
import com.solmevex.knowing_weather.utils.dp
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class LightHandler(fragment: HomeWeatherMapFragment) :
    BaseMapHandler<LayoutHomeWeatherMapMergeLightBinding>(fragment) {

    override val currentColumnType = MapColumnType.LIGHT
    /**
     * Held so recycle can stop the collectors before it resets the view-model values they watch.
     */
    private var lightColumnJob: Job? = null
    private var uiStateJob: Job? = null

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): LayoutHomeWeatherMapMergeLightBinding {
        return LayoutHomeWeatherMapMergeLightBinding.inflate(inflater, container, true)
    }

    override fun init() {
        binding.handler = this
        viewModel.apply {
            columnType.value = currentColumnType
            // The info window is hidden while this mode is active and shown again in recycle, the
            // reverse of ElementHandler.
            isInfoWindowShowing.value = false
            isLegendOpening.value = false
            isLegendShowing.value = true
            legendDrawableId.value = R.mipmap.icon_main_map_tl_light
        }
        initView()
        // The collectors start before requestLightColumn, so they are in place when the column
        // list comes back.
        handleState()
        viewModel.requestLightColumn()
    }

    override fun recycle() {
        removeViews()
        cancelAllJob()
        fragment.recycleStationMarker()
        viewModel.apply {
            isInfoWindowShowing.value = true
            isLegendShowing.value = false
            // lightColumnJob is already cancelled here, so clearing the column does not trigger
            // another lightning list request.
            currentLightColumn.value = null
            if (columnType.value == currentColumnType) {
                // Restores the fragment's menu column only if LIGHT is still set, so another
                // mode's value is left alone.
                columnType.value = fragment.getColumnTypeByMenu()
            }
        }
    }

    private fun cancelAllJob() {
        lightColumnJob?.cancel()
        uiStateJob?.cancel()
    }

    private fun initView() {
        binding.tvLjyj.setOnClickListener {
            fragment.requireContext().also { context ->
                val intent = Intent()
                intent.setClass(context, ActivityLightningMonitor::class.java)
                // Both buttons open the same activity and differ only in the "type" extra: "1"
                // here, "2" below.
                intent.putExtra("type", "1")
                context.startActivity(intent)
            }
        }

        binding.tvSjcx.setOnClickListener {
            fragment.requireContext().also { context ->
                val intent = Intent()
                intent.setClass(context, ActivityLightningMonitor::class.java)
                intent.putExtra("type", "2")
                context.startActivity(intent)
            }
        }

        // Scans the children for the button whose id matches checkedId. Ids come from
        // generateViewId, so at most one matches, and only a button tagged with a ColumnInfo
        // updates the column.
        binding.rgLight.setOnCheckedChangeListener { group, checkedId ->
            for (i in 0 until group.childCount) {
                val radioButton = group.getChildAt(i)
                if (radioButton is RadioButton && checkedId == radioButton.id) {
                    (radioButton.tag as? ColumnInfo)?.also { info ->
                        viewModel.currentLightColumn.value = info
                    }
                }
            }
        }
    }

    private fun handleState() {
        // Also runs once with the current value when collection starts. An equal value set again
        // does not re-emit, so reselecting the same column sends no new request.
        lightColumnJob = viewModel.currentLightColumn.onEach {
            fragment.recycleStationMarker()
            viewModel.requestLightList()
        }.launchIn(fragment.lifecycleScope)

        uiStateJob = viewModel.uiState.onEach { state ->
            if (state is HomeWeatherMapViewModel.UiState.GetLightColumnSuccess) {
                // Each column gets its own button. Its ColumnInfo is kept as the tag so the
                // checked-change listener can read it back.
                state.list.forEachIndexed { index, item ->
                    val checkBox = LayoutInflater.from(fragment.requireContext())
                        .inflate(
                            R.layout.radiobutton_third_monitor,
                            binding.rgLight,
                            false
                        ) as RadioButton
                    checkBox.text = item.name
                    checkBox.id = View.generateViewId()
                    checkBox.tag = item
                    // Each button is given a fixed size of 70 by 30 dp.
                    val lp = RadioGroup.LayoutParams(dp(70), dp(30))
                    binding.rgLight.addView(checkBox, lp)

                    if (index == 0) {
                        // Checking the first button fires rgLight's listener, which makes the
                        // first column current and requests its lightning list.
                        checkBox.isChecked = true
                    }
                }
            }
        }.launchIn(fragment.lifecycleScope)

    }
}
