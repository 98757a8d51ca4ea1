package com.solmevex.knowing_weather.databinding.adapter

import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import kotlin.jvm.JvmStatic

/**
 * 自定义View布局参数的绑定方法集合
 */
object ViewAdapter {

    /**
     * 设置高度（px）
     */
    @JvmStatic
    @BindingAdapter("layoutHeight")
    fun setLayoutHeight(view: View, height: Float) {
        view.layoutParams?.let {
            it.height = height.toInt()
            view.layoutParams = it
        }
    }

    /**
     * 设置上边距（px）
     */
    @JvmStatic
    @BindingAdapter("marginTop")
    fun setMarginTop(view: View, marginTop: Float) {
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
            it.topMargin = marginTop.toInt()
            view.layoutParams = it
        }
    }
}
