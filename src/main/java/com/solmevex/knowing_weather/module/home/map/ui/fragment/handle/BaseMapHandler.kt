/*
 * Base for the handlers of each switchable map layer. Each one inflates its own data-bound overlay
 * into the fragment's column layout and drives the shared view model. A check event waits 200 ms,
 * then addView inflates the binding, shows the layout and calls the subclass init. An uncheck
 * event cancels any pending add and hands clean-up to the subclass recycle, which normally calls
 * removeViews.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel
import com.solmevex.knowing_weather.utils.TrackingUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseMapHandler<T : ViewDataBinding>(
    val fragment: HomeWeatherMapFragment,
) {

    /**
     * Assigned only in addView, so reading binding before the first addView throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var _binding: T
    protected val binding: T
        get() = _binding

    protected val parentView: ConstraintLayout by lazy {
        fragment.columnLayout
    }

    protected val viewModel: HomeWeatherMapViewModel by lazy {
        fragment.viewModel
    }

    abstract val currentColumnType: MapColumnType

    protected abstract fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): T

    fun addView() {
        // Unbinds the binding from a previous addView before replacing it, so the old binding
        // stops observing through the fragment's lifecycle.
        if (::_binding.isInitialized) {
            binding.unbind()
        }
        _binding = initViewBinding(
            inflater = fragment.layoutInflater,
            container =  parentView,
        )
        // Setting the lifecycle owner lets LiveData expressions in the layout update while the
        // fragment is active.
        binding.lifecycleOwner = fragment
        viewModel.isLegendOpening.value = false
        fragment.columnLayout.visibility = View.VISIBLE

        init()
    }

    abstract fun init()

    fun removeViews() {
        fragment.columnLayout.visibility = View.GONE
        parentView.removeAllViews()
        if (::_binding.isInitialized) {
            binding.unbind()
        }
    }

    abstract fun recycle()

    /**
     * Holds the pending delayed add, so a quick uncheck within 200 ms can stop the overlay from
     * appearing at all.
     */
    private var addViewJob: Job? = null

    fun handleCheck(isChecked: Boolean) {
        if (isChecked) {
            addViewJob = fragment.lifecycleScope.launch {
                delay(200)
                addView()
            }
            // Tracking is recorded as soon as the layer is checked, even if the delayed add is
            // later cancelled.
            record()
        }
        else {
            // Cancelling first stops a pending addView from running after recycle has cleared the
            // layout.
            addViewJob?.cancel()
            recycle()
        }
    }

    /**
     * 紀錄使用者選取的圖層
     */
    private fun record() {
        when (currentColumnType) {
            MapColumnType.TEMPERATURE -> TrackingUtils.Map.temperature()
            MapColumnType.RAINFALL -> TrackingUtils.Map.rain()
            MapColumnType.WIND -> TrackingUtils.Map.wind()
            MapColumnType.HUMIDITY -> TrackingUtils.Map.humidity()
            MapColumnType.VISIBLE -> TrackingUtils.Map.visibility()
            MapColumnType.RADAR -> TrackingUtils.Map.radar()
            MapColumnType.LIGHT -> TrackingUtils.Map.lightning()
            MapColumnType.CLOUD -> TrackingUtils.Map.cloud()
            MapColumnType.AQI -> TrackingUtils.Map.aqi()
            MapColumnType.WARN -> TrackingUtils.Map.warn()
            MapColumnType.TYPHOON -> TrackingUtils.Map.typhoon()
            else -> {}
        }
    }
}
