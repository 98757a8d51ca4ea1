/*
 * Pages one weather fragment per PackLocalCity in a ViewPager2. createFragment picks a fragment
 * subclass by the city's ID or parent ID and hands it the city under "tag_city". getItemId uses
 * the numeric city ID so pages stay tied to their cities when the list changes. containsItem uses
 * the same IDs to tell which kept fragments still belong to the list. getFragmentByPosition reads
 * a page's live fragment back from the host fragment's child manager.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DiffUtil
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.BaseHomeWeatherFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherClassicFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherCxFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherDqzFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherSdaFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherTwFragment
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherXdFragment

class HomeWeatherFragmentAdapter(private val fragment: Fragment) : FragmentStateAdapter(fragment) {
    private val cityList = mutableListOf<PackLocalCity>()
    override fun getItemCount(): Int = cityList.size

    override fun createFragment(position: Int): BaseHomeWeatherFragment {
        // Four city IDs get their own fragment class; any other city whose PARENT_ID is "25180"
        // gets HomeWeatherTwFragment, and every remaining city gets the classic one.
        val fragment = when(cityList[position].ID){
            "31585"->{
                HomeWeatherDqzFragment()
            }
            "31673"->{
                HomeWeatherXdFragment()
            }
            "72754"->{
                HomeWeatherCxFragment()
            }
            "90007"->{
                HomeWeatherSdaFragment()
            }
            else->{
                if (cityList[position].PARENT_ID == "25180") {
                    HomeWeatherTwFragment()
                }else {
                    HomeWeatherClassicFragment()
                }
            }
        }

        val bundle = Bundle().apply {
            // PackLocalCity must be Parcelable to be stored here.
            putParcelable("tag_city",cityList[position])
        }
        fragment.arguments = bundle

        return fragment
    }

    /**
     * 这是为了notifyDataSetChanged、notifyItemChanged方法更新生效，否则fragment会一直保持在首次生成的位置
     */
    override fun getItemId(position: Int): Long {
        return try {
            // For example ID "31585" gives 31585L; a non-numeric ID throws, and the fallback
            // returns the position.
            cityList[position].ID.toLong()
        }catch (e:Exception){
            super.getItemId(position)
        }
    }

    override fun containsItem(itemId: Long): Boolean {
        // Checks every position in turn, so the cost grows with the city count.
        return cityList.indices.any { getItemId(it) == itemId }
    }

    fun setData(list: List<PackLocalCity>) {
        cityList.clear()
        cityList.addAll(list)

        // With ID-based items, this lets FragmentStateAdapter keep fragments whose IDs are still
        // present and drop the rest.
        notifyDataSetChanged()
    }

    private val diffUtilCallback = object : DiffUtil.Callback() {
        var oldList: List<PackLocalCity>? = null
        var newList: List<PackLocalCity>? = null
        override fun getOldListSize(): Int = oldList?.size ?: 0

        override fun getNewListSize(): Int = newList?.size ?: 0

        override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val id = oldList?.get(oldItemPosition)?.ID
            val id1 = newList?.get(newItemPosition)?.ID

            return id == id1
        }

        override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
            val id = oldList?.get(oldItemPosition)?.ID
            val id1 = newList?.get(newItemPosition)?.ID
            return id == id1
        }

    }


    fun getFragmentByPosition(index: Int): Fragment? {
        // FragmentStateAdapter tags each page "f" plus its item ID, so this returns null for pages
        // not yet created.
        return fragment.childFragmentManager.findFragmentByTag("f${getItemId(index)}")
    }
}
