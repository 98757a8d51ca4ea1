/*
 * Binds ocean forecast element tiles, each showing an icon resource, a value with its unit and a
 * description, all taken directly from the item.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.view.ViewGroup

import com.solmevex.knowing_weather.databinding.ItemOceanForecastElementBinding
import com.solmevex.knowing_weather.net.pack.oceanforecast.OceanElementItemBean
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter
import com.solmevex.knowing_weather.utils.inflater

class OceanForecastElementAdapter : BaseDataBindingAdapter<OceanElementItemBean, ItemOceanForecastElementBinding>() {
    override fun getBinding(parent: ViewGroup, viewType: Int): ItemOceanForecastElementBinding {
        return ItemOceanForecastElementBinding.inflate(parent.inflater(), parent, false)
    }

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemOceanForecastElementBinding>,
        item: OceanElementItemBean
    ) {
        holder.binding.run {
            icon.setImageResource(item.resId)
            // A null valueText is shown as "--" instead of an empty field; unit and description
            // get no such fallback and are set as given.
            tvValue.text = item.valueText ?: "--"
            tvUnit.text = item.unit
            tvDesc.text = item.descText
        }
    }
}
