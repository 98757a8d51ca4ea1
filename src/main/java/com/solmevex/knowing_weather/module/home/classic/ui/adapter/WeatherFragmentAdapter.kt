/*
 * Pages through the saved cities and gives each page a weather fragment whose style depends on the
 * city ID. setData replaces the city list and refreshes the pager. getItem checks a per-ID cache
 * of weak references; if no usable fragment is there, it builds one and passes the city as the
 * tag_city argument. getFragmentByPosition and getDataByPosition return null for out-of-range
 * positions.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.BaseHomeWeatherFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherClassicFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherCxFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherSdaFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherXdFragment

import java.lang.ref.WeakReference

class WeatherFragmentAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm) {

    private val cityList = mutableListOf<PackLocalCity>()

    /**
     * Keyed by city ID, so cities with the same ID share one entry; weak references let the system
     * reclaim fragments that are no longer held elsewhere.
     */
    private val fragmentList: HashMap<String, WeakReference<BaseHomeWeatherFragment>> = hashMapOf()

    override fun getCount(): Int = cityList.size

    /**
     * 根据城市 ID 确定 Fragment，不同城市 ID 展示不同样式的 Fragment，
     * 未添加的缓存 Fragment 会被直接复用
     */
    override fun getItem(position: Int): Fragment {
        val city = cityList[position]
        // 获取缓存中的 Fragment
        val fragment = fragmentList[city.ID]?.get()?.let {
            // A cached fragment is reused only while no FragmentManager holds it, added or pending;
            // otherwise a new one is built and replaces the cache entry.
            if (it.fragmentManager != null) null else it
        }
        return fragment ?: run {
            // Three specific IDs get their own fragment styles; every other ID uses the classic
            // one.
            val newFragment = when (city.ID) {
                "31673" -> {
                    HomeWeatherXdFragment()
                }

                "72754" -> {
                    HomeWeatherCxFragment()
                }

                "90007" -> {
                    HomeWeatherSdaFragment()
                }

                else -> {
                    HomeWeatherClassicFragment()
                }
            }
            Bundle().apply {
                putParcelable("tag_city", cityList[position])
            }.apply(newFragment::setArguments)
            newFragment.also { fragmentList[city.ID] = WeakReference(it) }
        }
    }

    fun setData(list: List<PackLocalCity>) {
        this.cityList.clear()
        this.cityList.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The result is absent if the page was never built, and its referent becomes null once the
     * fragment has been collected.
     */
    fun getFragmentByPosition(position: Int): WeakReference<BaseHomeWeatherFragment>? {
        if (cityList.size > position && position >= 0) {
            return cityList[position].let {
                fragmentList[it.ID]
            }
        }
        return null
    }

    fun getDataByPosition(position: Int): PackLocalCity? {
        if (cityList.size > position && position >= 0) {
            return cityList[position]
        }
        return null
    }

    override fun getItemPosition(`object`: Any): Int {
        // POSITION_NONE makes the pager treat every page as changed on each notifyDataSetChanged,
        // so setData rebuilds the pages through getItem.
        return POSITION_NONE
    }
}
