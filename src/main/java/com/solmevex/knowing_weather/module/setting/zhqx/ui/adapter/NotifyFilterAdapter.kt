/*
 * Shows one app's filter words as removable chips. NotifyAppAdapter creates it with that app's
 * bean and passes down its remove listener. A remove tap reports the view, that app and the word;
 * when no listener is set, the tap does nothing.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.ui.adapter

import android.view.ViewGroup

import com.solmevex.knowing_weather.databinding.ItemZhqxNotifyFilterBinding
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.TextFilterBean
import com.solmevex.knowing_weather.ui.binding.BaseSimpleDatabindingAdapter
import com.solmevex.knowing_weather.utils.inflater

class NotifyFilterAdapter(private val bean: AppInfoBean) :
    BaseSimpleDatabindingAdapter<TextFilterBean, ItemZhqxNotifyFilterBinding>() {

    //item 移除关键词
    private var listener: NotifyAppAdapter.OnSubItemClickListener? = null

    override fun getBinding(parent: ViewGroup, viewType: Int): ItemZhqxNotifyFilterBinding {
        return ItemZhqxNotifyFilterBinding.inflate(parent.inflater(), parent, false)
    }

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemZhqxNotifyFilterBinding>,
        item: TextFilterBean
    ) = with(holder.binding) {
        tv.text = item.text

        ivRemove.setOnClickListener {
            // bean comes from the constructor rather than the item, so every word in this adapter
            // reports the same app.
            listener?.onClick(ivRemove, bean, item)
        }
    }

    /**
     * item 移除关键词监听
     */
    fun setSubViewClickListener(listener: NotifyAppAdapter.OnSubItemClickListener?) {
        this.listener = listener
    }
}
