/*
 * RecyclerView adapter that shows mixed search results, cities and AMap points of interest, as one
 * line of text each, with every occurrence of the current keyword colored. The DiffUtil callback
 * matches cities by ID and POIs by poiId and never matches a city with a POI; contents count as
 * equal only when every compared field is equal. setKeyword stores the keyword and rebinds all
 * rows, and onBind passes each row's text through getHighlightedText, which reads that stored
 * keyword.
 */
package com.solmevex.knowing_weather.module.city.citymanager.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.solmevex.knowing_weather.databinding.ItemCitySearchAnywhereResultBinding
import com.solmevex.knowing_weather.module.city.citymanager.data.bean.CitySearchResult
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter
import com.solmevex.knowing_weather.utils.inflater

class CitySearchResultAdapter :
    BaseDataBindingAdapter<CitySearchResult, ItemCitySearchAnywhereResultBinding>(
        object : DiffUtil.ItemCallback<CitySearchResult>() {
            /**
             * Items of different kinds always compare false, so a City replaced by a Poi at the
             * same position is handled as a removal plus an insertion.
             */
            override fun areItemsTheSame(oldItem: CitySearchResult, newItem: CitySearchResult): Boolean {
                return if (oldItem is CitySearchResult.City && newItem is CitySearchResult.City) {
                    oldItem.city.ID == newItem.city.ID
                } else if (oldItem is CitySearchResult.Poi && newItem is CitySearchResult.Poi) {
                    oldItem.poi.poiId == newItem.poi.poiId
                } else {
                    false
                }
            }

            /**
             * Any difference in one of the listed fields makes DiffUtil rebind that row.
             */
            override fun areContentsTheSame(oldItem: CitySearchResult, newItem: CitySearchResult): Boolean {
                if (oldItem is CitySearchResult.City && newItem is CitySearchResult.City) {
                    return (oldItem.city.ID == newItem.city.ID)
                            && oldItem.city.NAME == newItem.city.NAME
                            && oldItem.city.PINGYIN == newItem.city.PINGYIN
                            && oldItem.city.PARENT_ID == newItem.city.PARENT_ID
                            && oldItem.city.PY == newItem.city.PY
                            && oldItem.city.ISSAME == newItem.city.ISSAME
                            && oldItem.city.CITY == newItem.city.CITY

                } else if (oldItem is CitySearchResult.Poi && newItem is CitySearchResult.Poi) {
                    return (oldItem.poi.poiId == newItem.poi.poiId)
                            && oldItem.poi.cityCode == newItem.poi.cityCode
                            && oldItem.poi.cityName == newItem.poi.cityName
                            && oldItem.poi.adCode == newItem.poi.adCode
                            && oldItem.poi.adName == newItem.poi.adName
                            && oldItem.poi.provinceCode == newItem.poi.provinceCode
                            && oldItem.poi.provinceName == newItem.poi.provinceName
                            && oldItem.poi.snippet == newItem.poi.snippet
                            && oldItem.poi.title == newItem.poi.title
                            && oldItem.poi.typeDes == newItem.poi.typeDes
                            && oldItem.poi.typeCode == newItem.poi.typeCode

                } else {
                    return false
                }
            }
        }) {

    // Null until setKeyword is first called; while null or empty no text is colored.
    private var keyword: String? = null

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemCitySearchAnywhereResultBinding>,
        item: CitySearchResult
    ) {
        // A POI row joins title, adName and cityName with commas, so title A, adName B and
        // cityName C give "A, B, C"; a city row shows only its NAME.
        holder.binding.text.text = getHighlightedText(
            when (item) {
                is CitySearchResult.City -> item.city.NAME
                is CitySearchResult.Poi -> item.poi.run {
                    "$title, $adName, $cityName"
                }
            }!!
        )
    }

    override fun getBinding(parent: ViewGroup, viewType: Int): ItemCitySearchAnywhereResultBinding {
        return ItemCitySearchAnywhereResultBinding.inflate(parent.inflater(), parent, false)
    }

    private fun getHighlightedText(text: String): Spannable {
        val spannableString = SpannableString(text)

        // Besides skipping needless work, this guard keeps the loop below finite, since indexOf of
        // an empty string would keep returning startIndex.
        if (keyword.isNullOrEmpty()) {
            return spannableString
        }

        var startIndex = 0
        while (true) {
            // The match is case-sensitive, as indexOf is called without ignoreCase.
            val index = text.indexOf(keyword!!, startIndex)
            if (index < 0) {
                break
            }

            // 设置高亮部分
            val endIndex = index + keyword!!.length
            spannableString.setSpan(
                ForegroundColorSpan(Color.parseColor("#0052D9")),
                index,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            // Searching resumes after the end of each match, so matches never overlap: keyword
            // "aa" in "aaa" is found at index 0, then the search from 2 finds nothing, and only
            // the first two characters are colored.
            startIndex = endIndex
        }

        return spannableString
    }

    // Existing rows are rebound so that their highlighting follows the new keyword.
    fun setKeyword(keyword: String) {
        this.keyword = keyword
        notifyDataSetChanged()
    }
}
