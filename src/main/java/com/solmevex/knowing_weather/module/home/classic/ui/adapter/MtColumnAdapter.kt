/*
 * Binds column tiles showing an icon, a name and a rounded background tinted with the item's
 * colour. The background comes from one drawable resource, mutated before tinting so that one
 * tile's colour is not shared by other tiles built from it.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.ItemHomeMtColumnBinding
import com.solmevex.knowing_weather.module.home.classic.data.bean.MtColumnBean
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter
import com.solmevex.knowing_weather.utils.inflater

class MtColumnAdapter : BaseDataBindingAdapter<MtColumnBean, ItemHomeMtColumnBinding>() {
    override fun getBinding(parent: ViewGroup, viewType: Int): ItemHomeMtColumnBinding {
        return ItemHomeMtColumnBinding.inflate(parent.inflater(), parent, false)
    }

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemHomeMtColumnBinding>,
        item: MtColumnBean
    ) {
        holder.binding.run {
            // If the resource is not a GradientDrawable, the safe cast yields null, no tint is
            // applied and the layout background is set to null.
            val drawable =
                root.context.getDrawable(R.drawable.bg_home_mt_column_hxqx)?.mutate() as? GradientDrawable
            drawable?.run {
                mutate()
                // item.color is passed to setColor as a packed ARGB colour int, not a resource id.
                setColor(item.color)
            }
            layout.background = drawable
            icon.setImageResource(item.icon)
            tvName.text = item.name
        }
    }
}
