/*
 * Shows one city's weather as a scrolling list of cards and serves as the base for the classic
 * home screen. The city comes in as a parcelable argument and is put on the view model first, so
 * initView and initData can use it. Subclasses supply the card controllers. HomeControllerHelper
 * holds them, the adapter shows them, and they are recycled before each rebuild and on destroy.
 * Data is refreshed by pull-to-refresh, by resume when the parent city list allows it, and by
 * message events passed to the helper or the view model.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.databinding.FragmentHomeWeatherClassicBinding
import com.solmevex.knowing_weather.model.bean.event.MessageEvent
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.HomeWeatherControllerAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController
import com.solmevex.knowing_weather.module.home.classic.ui.utils.HomeControllerHelper
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherClassicViewModel
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.ui.fragment.base.BaseDataBindingFragment
import com.solmevex.knowing_weather.utils.CommonUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

abstract class BaseHomeWeatherFragment :
    BaseDataBindingFragment<FragmentHomeWeatherClassicBinding>() {

    /**
     * Scoped to this fragment, so each city page gets its own view model instance and its own
     * currentCity.
     */
    val viewModel by viewModels<HomeWeatherClassicViewModel>()

    /**
     * Assigned only inside initCards, so reading it before initView has run throws an
     * uninitialized-property error.
     */
    lateinit var controllerAdapter: HomeWeatherControllerAdapter

    protected val controllerHelper = HomeControllerHelper()

    val city: PackLocalCity?
        get() = viewModel.currentCity

    companion object {
        const val TAG_CITY = "tag_city"
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeWeatherClassicBinding {
        return FragmentHomeWeatherClassicBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        initView()
        initData()
    }


    open fun initData(){
        viewModel.updateLayerList()
        viewModel.updateCacheDataIfNeed()
    }

    override fun onResume() {
        super.onResume()
        updateHomeDataIfNeed()
    }

    override fun onDestroy() {
        super.onDestroy()
        recycleController()
    }

    private fun initViewModel() {
        // Null when there are no arguments or no city under TAG_CITY; the name label then stays
        // empty and updateHomeDataIfNeed never requests data.
        viewModel.currentCity = arguments?.getParcelable(TAG_CITY)
    }

    open fun initView() {
        initCards()
        binding.swipeRefresh.setColorSchemeResources(com.solmevex.knowing_weather.R.color.colorPrimary)
        binding.swipeRefresh.setOnRefreshListener { requestNetData() }

        binding.recyclerView.setOnScrollChangeListener { v: View?, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int ->
            val scrollOffset: Int = binding.recyclerView.computeVerticalScrollOffset()
            val maxOffset: Int = CommonUtils.dp2px(200F)
            // Once the list has scrolled more than 50 px, a still-running refresh spinner is
            // cleared so it does not hang over scrolled content.
            if (scrollOffset > 50) {
                binding.swipeRefresh.isRefreshing = false
            }
            // The blur overlay fades in linearly with scroll. For example, if 200 dp is 600 px, an
            // offset of 150 px gives 0.25, and anything at or past 600 px gives 1.
            binding.viewBlurD.alpha = if (scrollOffset < maxOffset) scrollOffset / maxOffset.toFloat() else 1F
        }
        binding.tvCityname.text = viewModel.currentCity?.NAME
    }

    open fun requestNetData() {
        viewModel.updateHomeData()
        // Stop the refresh indicator if it is still spinning after 1.5 seconds
        flow {
            // Runs in lifecycleScope, so this delayed check is cancelled when the fragment's
            // lifecycle is destroyed.
            delay(1500)
            emit(binding.swipeRefresh.isRefreshing)
        }.onEach {
            if (it) {
                binding.swipeRefresh.isRefreshing = false
            }
        }.launchIn(lifecycleScope)
    }


    private fun initCards() {
        // Releases any controllers from an earlier build before the list is replaced, so calling
        // initView again does not leave the old ones alive.
        recycleController()
        controllerHelper.setControllerList(getAllControllerList())
        controllerHelper.initController(
            requireActivity(),
            viewModel.currentCity
        )
        // The new adapter is stored in controllerAdapter in the same step, which the updateData
        // call below depends on.
        binding.recyclerView.adapter =
            HomeWeatherControllerAdapter(requireActivity()).also { controllerAdapter = it }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        controllerAdapter.updateData(controllerHelper.controllerList)
    }

    abstract fun getAllControllerList(): List<BaseHomeController<*>>

    private fun recycleController() {
        controllerHelper.recycleController()
    }

    protected fun fillDataController(downList: List<BasePackDown>) {
        controllerHelper.fillDataController(downList)
    }

    private fun updateFromEvent(event: MessageEvent) {
        controllerHelper.updateFromEvent(event)
    }

    private fun updateHomeDataIfNeed() {
        val parent = parentFragment
        // Throttling is handled only by the parent city list, keyed by city ID. The request time
        // is recorded before the fetch, so a quick second resume is refused.
        if (parent != null && parent is HomeWeatherCityListFragment) {
            val currentCity = viewModel.currentCity
            if (currentCity != null) {
                if (parent.canRequestData(currentCity.ID)) {
                    parent.updateRequestTime(currentCity.ID)
                    viewModel.updateHomeData()
                }
            }
        }
    }

    /**
     * Event types not listed here are ignored.
     */
    override fun onMessageEvent(event: MessageEvent?) {
        super.onMessageEvent(event)
        event?.let {
            when (it.eventType) {
                "home_classic_event:classic_weather_update_sstq_layout" -> {
                    // The tag must be an Int; any other type makes this cast throw.
                    val height = it.tag as Int
                    viewModel.updateSstqViewHeight(height)
                }

                "home_classic_event:update_login_state",
                "home_classic_event:update_life_number" -> updateFromEvent(it)

                "home_classic_event:settings_update_column_list" -> viewModel.updateLayerList()
            }
        }
    }
}
