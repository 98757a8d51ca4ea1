/*
 * Binds typhoon path records to list rows: getBinding inflates each row's data binding, and onBind
 * passes the row its TyphoonPathInfo through setData.
 */
package com.solmevex.knowing_weather.module.home.map.ui.adapter

import android.view.ViewGroup
import com.solmevex.knowing_weather.databinding.ItemHomeMapTyphoonBinding
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo
import com.solmevex.knowing_weather.ui.binding.BaseSimpleDatabindingAdapter
import com.solmevex.knowing_weather.utils.inflater

class MapTyphoonAdapter: BaseSimpleDatabindingAdapter<TyphoonPathInfo, ItemHomeMapTyphoonBinding>(){
    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemHomeMapTyphoonBinding>,
        item: TyphoonPathInfo
    ) {
        with(holder.binding){
            setData(item)
        }
    }

    override fun getBinding(parent: ViewGroup, viewType: Int): ItemHomeMapTyphoonBinding {
        // attachToParent is false because the list adds the row view to the parent itself.
        return ItemHomeMapTyphoonBinding.inflate(parent.inflater(), parent, false)
    }
}
