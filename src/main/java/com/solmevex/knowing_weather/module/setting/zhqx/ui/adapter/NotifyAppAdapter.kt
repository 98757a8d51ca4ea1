/*
 * Binds each app row of a notification filter list, showing a checkbox, a filter icon, an add
 * button and a wrapping list of filter words. Taps on those three controls all go to one item
 * listener, which tells them apart by the view it receives. Remove taps on single words go through
 * a nested NotifyFilterAdapter that is rebuilt on every bind. Set the remove listener before rows
 * bind, because each bind copies it into that nested adapter.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.ui.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.solmevex.knowing_weather.databinding.ItemZhqxNofityBinding
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.TextFilterBean
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter
import com.solmevex.knowing_weather.ui.binding.BaseSimpleDatabindingAdapter
import com.solmevex.knowing_weather.utils.inflater

class NotifyAppAdapter : BaseSimpleDatabindingAdapter<AppInfoBean, ItemZhqxNofityBinding>() {

    //item中，子控件点击监听
    private var listener: BaseDataBindingAdapter.OnItemClickListener<AppInfoBean>? = null

    //item中，移除过滤文本
    private var removeListener: OnSubItemClickListener? = null

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemZhqxNofityBinding>,
        item: AppInfoBean
    ) = with(holder.binding) {

        this.item = item

        // The filter section can appear only for these three app names, and only when isAllow is
        // true; every other app always has it hidden.
        if (item.name == AppInfoBean.Companion.App.WECHAT.appName ||
            item.name == AppInfoBean.Companion.App.DINGDING.appName ||
            item.name == AppInfoBean.Companion.App.MESSAGE.appName
        ) {//筛选相关
            if (item.isAllow){
                layoutFilter.isVisible = true
            }else{
                layoutFilter.isGone = true
            }
        } else {
            layoutFilter.isGone = true
        }

        //item监听
        cb.setOnClickListener {
            // The listener field is read when the tap happens, so a listener set after binding
            // still receives the click.
            listener?.onClick(cb, item)
        }

        //过滤图标监听
        ivFilter.setOnClickListener {
            listener?.onClick(ivFilter, item)
        }

        //添加增加过滤条件监听
        ivFilterAdd.setOnClickListener {
            listener?.onClick(ivFilterAdd, item)
        }

        //过滤条件rv
        rvFilter.apply {
            // A new adapter and layout manager are made on every bind, so a recycled row never
            // keeps the previous app's words or bean.
            val adapterFilter = NotifyFilterAdapter(item)
            val layoutManager = FlexboxLayoutManager(root.context).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.STRETCH
            }
            setLayoutManager(layoutManager)
            // The current removeListener is copied here, so a later call to
            // setFilterWordRemoveClickListener reaches only rows bound after that call.
            adapterFilter.setSubViewClickListener(removeListener)
            setAdapter(adapterFilter)

            // Each word is wrapped in a TextFilterBean; when filterWords is null, null is
            // submitted instead of an empty list.
            val list = item.filterWords?.map {
                TextFilterBean(it)
            }
            adapterFilter.submitList(list)
        }

        //是否打开过滤界面
        if (item.isFilter) {
            rvFilter.isVisible = true
            ivFilterAdd.isVisible = true
        } else {
            rvFilter.isGone = true
            ivFilterAdd.isGone = true
        }
    }

    override fun getBinding(parent: ViewGroup, viewType: Int): ItemZhqxNofityBinding {
        // The view is not attached here, because RecyclerView adds the row view to its parent
        // itself.
        return ItemZhqxNofityBinding.inflate(parent.inflater(), parent, false)
    }

    /**
     * item监听
     */
    fun setSubViewClickListener(listener: BaseDataBindingAdapter.OnItemClickListener<AppInfoBean>) {
        this.listener = listener
    }

    /**
     * 移除关键词监听
     */
    fun setFilterWordRemoveClickListener(listener: OnSubItemClickListener) {
        removeListener = listener
    }

    /**
     * 移除关键词监听
     */
    interface OnSubItemClickListener {
        /**
         * The callback passes the view, the owning app row's bean and the tapped word, so the
         * receiver knows which app's list to remove it from.
         */
        fun onClick(view: View, bean: AppInfoBean, subBean: TextFilterBean)
    }
}
