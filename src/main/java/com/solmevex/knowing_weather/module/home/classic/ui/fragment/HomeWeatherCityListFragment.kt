/*
 * Hosts a swipeable pager of per-city weather pages, a row of dot indicators and a header with the
 * current city. On first creation the view model loads the city list, and each list state rebuilds
 * the dots and the adapter data, then jumps to the current city. Selecting a page looks up its
 * child fragment and passes that page's city to the view model. City changes arrive from the city
 * manager result, from a main-city mismatch on resume, and from location updates. Sharing captures
 * a screenshot, stitches a QR image onto it and opens a share panel.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.databinding.FragmentHomeWeatherBinding
import com.solmevex.knowing_weather.model.bean.event.MessageEvent
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.HomeWeatherFragmentAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.HomeWeatherCityListViewModel
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerActivity
import com.solmevex.knowing_weather.ui.activity.main.MainActivity
import com.solmevex.knowing_weather.utils.ImageTool
import com.solmevex.knowing_weather.utils.PermissionTipsHelper
import com.solmevex.knowing_weather.utils.PermissionsTools
import com.solmevex.knowing_weather.utils.ShareTool
import com.solmevex.knowing_weather.utils.TrackingUtils
import com.solmevex.knowing_weather.utils.ZtqCityDB
import com.solmevex.knowing_weather.utils.dp
import com.solmevex.knowing_weather.utils.image.ZtqImageTool
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 城市列表fragment
 */
@AndroidEntryPoint
class HomeWeatherCityListFragment :
    Hilt_HomeWeatherCityListFragment<FragmentHomeWeatherBinding>() {
    /**
     * Created in initView; it supplies the item ids that getFragmentByPosition turns into child
     * fragment tags.
     */
    private lateinit var vpCityAdapter: HomeWeatherFragmentAdapter
    private val viewModel: HomeWeatherCityListViewModel by viewModels()
    override fun onMessageEvent(event: MessageEvent?) {
        super.onMessageEvent(event)
        when(event?.eventType) {

        }
    }

    override fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentHomeWeatherBinding {
        return FragmentHomeWeatherBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        // The city list is requested only on a fresh creation, not when the fragment is rebuilt
        // from saved state.
        if(savedInstanceState == null) {
            viewModel.updateCityList()
        }
    }

    private fun initView() {
        binding.vm = viewModel
        val vpCity = binding.vpCity
        vpCityAdapter = HomeWeatherFragmentAdapter(this)
        vpCity.adapter = vpCityAdapter
        vpCityAdapter = HomeWeatherFragmentAdapter(this)
        vpCity.adapter = vpCityAdapter
        vpCity.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Each selection starts its own coroutine in the fragment's lifecycleScope, not
                // the view's; after 100 ms it updates the dot and the name for that position. Fast
                // swipes therefore queue several updates, each for the position it was created
                // with.
                flowOf(100L).onEach {
                    delay(it)
                    updateUiByPosition(position)
                }.launchIn(lifecycleScope)
            }
        })
        // One page on each side of the visible one stays created.
        vpCity.offscreenPageLimit = 1
        vpCity.setPageTransformer(CompositePageTransformer())
        // The pager does not save or restore its own position, so the current item always comes
        // from the city-list state.
        vpCity.isSaveEnabled = false

        binding.btnAdd.setOnClickListener(onClickListener)
        binding.textCityname.setOnClickListener(onClickListener)
        binding.ivShare.setOnClickListener(onClickListener)
        binding.ivLocation.setOnClickListener(onClickListener)

        // Collected in the view lifecycle scope, so collection stops when the view is destroyed.
        viewModel.uiState.onEach {
            when (it) {
                is HomeWeatherCityListViewModel.UiState.Default -> {}
                is HomeWeatherCityListViewModel.UiState.UpdateCityListSuccess -> {
                    // The dots are rebuilt from scratch so that dot i matches page i;
                    // updateUiByPosition relies on this through getChildAt(position).
                    binding.rgCityList.removeAllViews()
                    for (i in it.cityList.indices) {
                        val radioButton = RadioButton(requireContext())
                        val buttonLayoutParams = LinearLayout.LayoutParams(dp(5), dp(5))
                        buttonLayoutParams.setMarginEnd(dp(8))
                        radioButton.layoutParams = buttonLayoutParams
                        radioButton.id = View.generateViewId()
                        radioButton.setButtonDrawable(R.drawable.cb_home_weather_citylist_dot)
                        binding.rgCityList.addView(radioButton)
                    }

                    // With one city, swiping is turned off and the dots are hidden; INVISIBLE
                    // keeps their space in the layout.
                    binding.vpCity.isUserInputEnabled = it.cityList.size > 1
                    vpCityAdapter.setData(it.cityList)
                    binding.rgCityList.visibility =
                        if (it.cityList.size > 1) View.VISIBLE else View.INVISIBLE
                    // The current city is matched by ID. For the list [A, B, C] with current B,
                    // index 1 is shown without animation and the UI is updated at once. If no ID
                    // matches, the pager keeps its position.
                    if (it.currentCity != null) {
                        val city = it.cityList.find { lCity ->
                            lCity.ID == it.currentCity?.ID
                        }
                        if (city != null) {
                            val index = it.cityList.indexOf(city)
                            binding.vpCity.setCurrentItem(index, false)
                            updateUiByPosition(index)
                        }
                    }
                }

                is HomeWeatherCityListViewModel.UiState.UpdateLocationCitySuccess -> {
                    // The located city goes through the same name-and-list update as a city picked
                    // by the user.
                    val locationCity = it.locationCity.toCity()
                    viewModel.updateCityName(locationCity)
                    viewModel.updateCityList(locationCity, false)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Every time the view resumes, the view model is asked to refresh the location city if it
        // needs to.
        viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_RESUME -> {
                    viewModel.updateLocationCityIfNeed()
                }

                else -> {}
            }
        })
    }

    override fun onResume() {
        super.onResume()
        val mainCity = ZtqCityDB.getInstance().mainCity
        // 已记录的城市与当前主城市不一致时刷新
        if (!viewModel.currentSavedCityId.isNullOrEmpty() && viewModel.currentSavedCityId != mainCity?.ID) {
            viewModel.updateCityName(mainCity)
            viewModel.updateCityList(mainCity, false)
        }
        // Stores the main city's ID for the next resume. On the first resume the stored ID is
        // empty, so the check above only records the ID.
        viewModel.currentSavedCityId = mainCity.ID
    }

    /**
     * 点击监听
     */
    private val onClickListener = View.OnClickListener {
        when (it.id) {
            // The add button and the city name both open the city manager; its result is handled
            // in onActivityResult under request code 10042.
            binding.btnAdd.id, binding.textCityname.id -> {
                val intent = Intent(context, CityManagerActivity::class.java)
                startActivityForResult(intent, 10042)
                TrackingUtils.Main.cityList()
            }

            binding.ivShare.id -> {
                share()
            }
            binding.ivLocation.id -> {
                updateLocationCityByUser()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than OK, such as a cancel, is ignored.
        if (resultCode != Activity.RESULT_OK) return
        if (requestCode == 10042 && data != null) {
            // The city chosen in the city manager is read from the "select_city" extra and applied
            // like any other city change.
            val packLocalCity = data.getSerializableExtra("select_city") as PackLocalCity
            viewModel.updateCityName(packLocalCity)
            viewModel.updateCityList(packLocalCity, false)
        }
    }

    fun updateUiByPosition(position: Int) {
        // If the position is past the number of dots, getChildAt returns null and NO_ID is stored,
        // so no dot is checked.
        viewModel.checkedButtonId.value = binding.rgCityList.getChildAt(position)?.id ?: View.NO_ID
        val item = getFragmentByPosition(position)
        if (item is BaseHomeWeatherFragment) {
            val city = item.city
            viewModel.updateCityName(city)
        }
    }

    /**
     * 更新城市名称
     */
    fun updateCityName(cityName: String) {
        binding.textCityname.text = cityName
    }

    private fun getFragmentByPosition(position: Int): Fragment? {
        // FragmentStateAdapter tags each child fragment as "f" plus its item id. This returns null
        // if the page's fragment has not been added yet.
        return childFragmentManager.findFragmentByTag("f" + vpCityAdapter.getItemId(position))
    }

    fun refreshData() {
    }

    fun share() {
        // Shares the page shown right now; nothing happens unless that page is a
        // BaseHomeWeatherFragment with a city.
        val item = getFragmentByPosition(binding.vpCity.currentItem)
        if (item is BaseHomeWeatherFragment) {
            val city = item.city ?: return
            // Captures the main activity's root layout when the fragment is hosted there, and
            // otherwise this fragment's root view.
            val imageView = (activity as? MainActivity)?.rootLayout
            ImageTool.getBitmapFromView(
                activity,
                imageView ?: binding.root
            ) { bitmap ->
                if (bitmap != null) {
                    val shareContent = viewModel.getShareContent(city)
                    // The capture is drawn onto a new bitmap of the same size and config before
                    // the QR image is stitched onto it.
                    val mutableBitmap =
                        Bitmap.createBitmap(bitmap.width, bitmap.height, bitmap.config)
                    val canvas = Canvas(mutableBitmap)
                    canvas.drawBitmap(bitmap, 0f, 0f, null)
                    val bit = ZtqImageTool.getInstance().stitchQR(
                        context,
                        mutableBitmap
                    )
                    ShareTool.builder().setContent(shareContent, bit).build()
                        .show(requireActivity())
                }
            }
        }
    }

    /**
     * 判断该城市当前是否可以请求数据
     */
    fun canRequestData(cityId: String) = viewModel.canRequestData(cityId)

    /**
     * 更新该城市的请求时间
     */
    fun updateRequestTime(cityId: String) {
        viewModel.updateRequestTime(cityId)
    }

    /**
     * 用户主动定位
     */
    fun updateLocationCityByUser() {
        // When location permission is already granted, locating starts at once. Otherwise it
        // starts from onRequestPermissionsResult when a grant arrives with LOCATION_REQUEST_CODE.
        if (PermissionTipsHelper.checkLocationPermission(this, LOCATION_REQUEST_CODE)) {
            updateLocationCity()
        }
    }

    /**
     * 定位城市
     */
    fun updateLocationCity() {
        viewModel.updateLocationCityByUser()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        PermissionTipsHelper.onRequestPermissionsResult(
            requireActivity(),
            permissions,
            grantResults,
            object : PermissionsTools.RequestPermissionResultCallback {
                override fun onDeny() {}

                override fun onSuccess() {
                    // Only the location request code leads to any action on success; both denial
                    // callbacks do nothing.
                    when (requestCode) {
                        LOCATION_REQUEST_CODE -> {
                            updateLocationCity()
                        }
                    }
                }

                override fun onDenyNeverAsk() {
                }

            }
        )
    }

    companion object {
        /**
         * Permission request code for location, separate from the 10042 code used for the city
         * manager.
         */
        const val LOCATION_REQUEST_CODE = 100
    }
}
