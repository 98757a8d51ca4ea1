package com.solmevex.knowing_weather.module.setting.zhqx.data.bean

import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback

/**
 * 知晴管家-过滤关键词
 */
data class TextFilterBean(
    var text: String
) : DiffCallback<TextFilterBean> {

    override fun areItemsTheSame(item: TextFilterBean): Boolean {
        return text == item.text
    }

    override fun areContentsTheSame(item: TextFilterBean): Boolean {
        return text == item.text
    }
}
