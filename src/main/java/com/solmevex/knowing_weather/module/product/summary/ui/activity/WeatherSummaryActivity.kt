/*
 * Shows one of four weather summary columns at a time, swapping a child fragment into
 * fragment_container whenever a different radio button in rgColumn is checked. initView wires the
 * check listener, starts collecting the view model's UI state and then issues the request. A
 * RequestSuccess state checks one button, which fires the listener, so no column fragment appears
 * until the request succeeds. The two guide forecast columns hand the view model's lists to
 * GuideForecastFragment as an argument, while the overview and situation columns create their
 * fragments without arguments.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.ActivityWeatherSummaryBinding
import com.solmevex.knowing_weather.module.product.summary.ui.fragment.GuideForecastFragment
import com.solmevex.knowing_weather.module.product.summary.ui.fragment.WeatherSituationFragment
import com.solmevex.knowing_weather.module.product.summary.ui.fragment.WeatherSummaryFragment
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.WeatherSummaryViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WeatherSummaryActivity :
    Hilt_WeatherSummaryActivity<ActivityWeatherSummaryBinding>() {

    private val viewModel by viewModels<WeatherSummaryViewModel>()

    /**
     * Fragment last placed by replaceFragment, or null before the first one; removeFragment uses
     * it to drop the previous column.
     */
    private var mCurrentFragment: Fragment? = null

    override fun initContentViewBinding(): ActivityWeatherSummaryBinding {
        return ActivityWeatherSummaryBinding.inflate(layoutInflater)
    }

    override fun initView() {
        setTitleText("天气综述")
        contentBinding.rgColumn.setOnCheckedChangeListener { group, checkedId ->
            removeFragment()
            when (checkedId) {
                contentBinding.rbFj.id -> {
                    // An empty fjList adds nothing, so this column then shows an empty container.
                    if (viewModel.fjList.isNotEmpty()) {
                        val guideForecastFragment = GuideForecastFragment().apply {
                            arguments = Bundle().apply {
                                // The list is copied into an ArrayList because
                                // putParcelableArrayList requires one, and the "column_list" key
                                // must match the key GuideForecastFragment reads.
                                putParcelableArrayList("column_list", ArrayList(viewModel.fjList))
                            }
                        }
                        replaceFragment(guideForecastFragment)
                    }
                }
                contentBinding.rbCenter.id -> {
                    if (viewModel.centerList.isNotEmpty()) {
                        val guideForecastFragment = GuideForecastFragment().apply {
                            arguments = Bundle().apply {
                                putParcelableArrayList(
                                    "column_list",
                                    ArrayList(viewModel.centerList)
                                )
                            }
                        }
                        replaceFragment(guideForecastFragment)
                    }
                }
                contentBinding.rbOverview.id -> {
                    replaceFragment(WeatherSummaryFragment())
                }
                contentBinding.rbSituation.id -> {
                    replaceFragment(WeatherSituationFragment())
                }

            }
        }
        // The collector is registered before the request is issued, and only its success branch
        // checks a button.
        handleUiState()
        viewModel.request()
    }

    private fun handleUiState() {
        // The collection is suspended while the activity is below the started state and resumes
        // once it is started again.
        lifecycleScope.launchWhenStarted {
        viewModel.uiState.onEach { state ->
            when (state) {
                is WeatherSummaryViewModel.UiState.RequestSuccess -> {
                    val binding = contentBinding
                    // Clearing first makes the following check fire the listener even when that
                    // button was already checked, so every success reloads a column; the clear
                    // itself fires the listener with -1, which only removes the current fragment.
                    binding.rgColumn.clearCheck()
                    // A true "tqzs" extra opens the overview column, and a missing or false extra
                    // opens the rbFj column.
                    if (intent != null && intent.getBooleanExtra("tqzs", false)) {
                        binding.rbOverview.isChecked = true
                    } else {
                        binding.rbFj.isChecked = true
                    }
                }
                else -> {}
            }
        }.launchIn(this)
        }
    }

    private fun removeFragment() {
        mCurrentFragment?.let {
            supportFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        mCurrentFragment = fragment
        // replace also drops any fragment in the container that mCurrentFragment does not track.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment).commit()
    }
}
