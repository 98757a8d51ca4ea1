package com.solmevex.knowing_weather.module.city.citymanager.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.widget.doAfterTextChanged
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.databinding.ActivityCitySearchAnywhereBinding
import com.solmevex.knowing_weather.module.city.citymanager.data.bean.CitySearchResult
import com.solmevex.knowing_weather.module.city.citymanager.ui.adapter.CitySearchResultAdapter
import com.solmevex.knowing_weather.module.city.citymanager.ui.viewmodel.CitySearchAnywhereViewModel
import com.solmevex.knowing_weather.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 城市管理-搜索城市或地点，选中后以 "select_city" 返回对应城市
 */
@AndroidEntryPoint
class CitySearchAnywhereActivity : Hilt_CitySearchAnywhereActivity<ActivityCitySearchAnywhereBinding>() {

    private val viewModel: CitySearchAnywhereViewModel by viewModels()

    private val adapter = CitySearchResultAdapter()

    override fun initViewBinding() = ActivityCitySearchAnywhereBinding.inflate(layoutInflater)

    override fun initView() {
        binding.btnBack.setOnClickListener { finish() }
        binding.tvCancel.setOnClickListener { finish() }

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, item -> onResultClick(item) }

        binding.etSearch.doAfterTextChanged {
            viewModel.searchText.value = it?.toString()?.trim() ?: ""
        }

        handleState()
    }

    @OptIn(FlowPreview::class)
    private fun handleState() {
        // 输入停顿后再搜索
        viewModel.searchText.debounce(300).onEach { key ->
            adapter.setKeyword(key)
            if (key.isEmpty()) {
                adapter.submitList(emptyList())
            } else {
                viewModel.searchCityByKey(key)
            }
        }.launchIn(lifecycleScope)

        viewModel.tipsList.onEach {
            // 清空输入后不再显示之前的结果
            if (viewModel.searchText.value.isNotEmpty()) {
                adapter.submitList(it)
            }
        }.launchIn(lifecycleScope)
    }

    private fun onResultClick(item: CitySearchResult) {
        when (item) {
            is CitySearchResult.City -> finishWithCity(item.city)
            is CitySearchResult.Poi -> lifecycleScope.launch {
                // 地点按坐标换算为所在城市
                val city = item.poi.latLonPoint?.let { viewModel.searchCityByPoint(it) }
                if (city != null) {
                    finishWithCity(city)
                } else {
                    toast("未找到该地点所在的城市")
                }
            }
        }
    }

    private fun finishWithCity(city: PackLocalCity) {
        val intent = Intent()
        intent.putExtra("select_city", city as Serializable)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
