/*
 * Shows a weather summary: the fragment subscribes to the view model's UI state for the life of
 * its view, then requests the summary. On a success state it rebuilds a row of radio buttons, one
 * per weather row, each carrying its row as a tag. Checking a button reads that tag back and shows
 * the row's text in the content view.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.FragmentWeatherSummaryBinding
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.WeatherSummaryViewModel
import com.solmevex.knowing_weather.net.pack.weathersummry.PackWeatherSummaryDown
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 天气概述模块
 */
@AndroidEntryPoint
class WeatherSummaryFragment :
    Hilt_WeatherSummaryFragment<FragmentWeatherSummaryBinding>() {

    private val viewModel: WeatherSummaryViewModel by viewModels()

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWeatherSummaryBinding {
        return FragmentWeatherSummaryBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle's scope and starts before the request is made.
        viewModel.uiState
            .onEach {
                if (it is WeatherSummaryViewModel.UiState.GetSummarySuccess) {
                    with(binding.rgSubColumn) {
                        // Clearing the check and the children first keeps a repeated success state
                        // from stacking duplicate buttons.
                        clearCheck()
                        removeAllViews()
                        setOnCheckedChangeListener { group, checkedId ->
                            val view = group.findViewById<RadioButton>(checkedId)
                            val tag = view?.tag
                            // clearCheck reports an id of -1, so no button is found and the tag
                            // check skips the update.
                            if (tag is PackWeatherSummaryDown.WeatherRow) {
                                binding.tvContent.text = tag.txt
                            }
                        }
                        val weatherList = it.down.weatherList
                        // Rows A, B, C are added as C, B, A, so child 0 holds the last row.
                        for (i in weatherList.reversed()) {
                            val rb = layoutInflater
                                .inflate(
                                    R.layout.rb_guide_forecast_column,
                                    this,
                                    false
                                ) as RadioButton
                            rb.text = i.title
                            // The group tracks its checked button by id, and the listener finds
                            // the button by that id, so each needs a unique one.
                            rb.id = View.generateViewId()
                            rb.tag = i
                            (rb.layoutParams as RadioGroup.LayoutParams).weight = 1f
                            addView(rb)
                        }
                        // An empty list adds no buttons. Otherwise, checking child 0 fires the
                        // listener and fills the content right away.
                        if (childCount > 0) {
                            (get(0) as RadioButton).isChecked = true
                        }
                    }
                }
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.requestSummary()
    }


}
