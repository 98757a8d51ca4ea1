/*
 * Shows station warnings as rows and marks one selected row with a bottom indicator.
 * setCurrentPosition stores the selected index, and onBind compares each item's list index with
 * it.
 */
package com.solmevex.knowing_weather.module.home.map.ui.adapter

import android.view.View
import android.view.ViewGroup
import com.solmevex.knowing_weather.databinding.ItemMapWarnPopupBinding
import com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo
import com.solmevex.knowing_weather.ui.binding.BaseSimpleDatabindingAdapter
import com.solmevex.knowing_weather.utils.inflater

class MapWarnPopupAdapter : BaseSimpleDatabindingAdapter<StationWarnInfo, ItemMapWarnPopupBinding>() {

    private var currentPosition: Int = 0
    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemMapWarnPopupBinding>,
        item: StationWarnInfo
    ) {
        holder.binding.info = item

        // Only the selected item shows its bottom indicator
        val indexOf = currentList.indexOf(item)
        // indexOf finds the first equal item, so duplicate warnings all take the first one's
        // index; an index outside the list leaves every indicator hidden.
        holder.binding.viewMapBottom.visibility = if (indexOf == currentPosition) View.VISIBLE else View.INVISIBLE
    }


    fun setCurrentPosition(position: Int){
        currentPosition = position
        // Redraws every row, since both the old and the new selected row change.
        notifyDataSetChanged()
    }

    override fun getBinding(parent: ViewGroup, viewType: Int): ItemMapWarnPopupBinding {
        return ItemMapWarnPopupBinding.inflate(parent.inflater(), parent, false)
    }
}
