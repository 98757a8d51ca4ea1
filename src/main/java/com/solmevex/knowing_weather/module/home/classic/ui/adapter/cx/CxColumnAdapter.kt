/*
 * Supplies RecyclerView rows for XdxColumnInfo items. Each row is an inflated ItemCxColumnBinding,
 * and binding means assigning the item to the layout's bean variable. The DiffUtil callback given
 * to BaseDataBindingAdapter drives list updates: rows are matched by id, then rebound only when a
 * compared field differs.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter.cx

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.solmevex.knowing_weather.databinding.ItemCxColumnBinding
import com.solmevex.knowing_weather.net.pack.column.XdxColumnInfo
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter
import com.solmevex.knowing_weather.utils.inflater

class CxColumnAdapter :
    BaseDataBindingAdapter<XdxColumnInfo, ItemCxColumnBinding>(
        object : DiffUtil.ItemCallback<XdxColumnInfo>() {
            override fun areItemsTheSame(
                oldItem: XdxColumnInfo,
                newItem: XdxColumnInfo
            ): Boolean {
                // Identity is the id alone, so a column whose name or url changes but keeps its id
                // stays in the same row.
                return oldItem.id == newItem.id
            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(
                oldItem: XdxColumnInfo,
                newItem: XdxColumnInfo
            ): Boolean {
                // Each displayed field is compared with equals. A change in any one, such as icon1
                // alone, makes DiffUtil rebind that row.
                return oldItem.name == newItem.name &&
                        oldItem.url == newItem.url &&
                        oldItem.area_id == newItem.area_id &&
                        oldItem.ordid == newItem.ordid &&
                        oldItem.is_valid == newItem.is_valid &&
                        oldItem.id == newItem.id &&
                        oldItem.is_show2 == newItem.is_show2 &&
                        oldItem.icon1 == newItem.icon1 &&
                        oldItem.icon2 == newItem.icon2
            }
        }) {
    override fun onBind(holder: BaseDataBindingViewHolder<ItemCxColumnBinding>, item: XdxColumnInfo) {
        holder.binding.bean = item
    }

    override fun getBinding(parent: ViewGroup, viewType: Int): ItemCxColumnBinding {
        return ItemCxColumnBinding.inflate(parent.inflater(), parent, false)
    }

}
