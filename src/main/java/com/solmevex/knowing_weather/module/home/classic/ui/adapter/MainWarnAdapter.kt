/*
 * Shows home-screen warning icons. Each bind opens a PNG from the app assets, named after the
 * item's ico field, and decodes it into the row's ImageView. The base adapter holds the list, and
 * getBinding inflates the row layout.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.graphics.BitmapFactory
import android.view.ViewGroup

import com.solmevex.knowing_weather.databinding.ItemMainWarn2Binding
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo
import com.solmevex.knowing_weather.ui.binding.BaseSimpleDatabindingAdapter
import com.solmevex.knowing_weather.utils.inflater

import java.io.IOException
import java.io.InputStream

/**
 * 首页预警
 */

class MainWarnAdapter : BaseSimpleDatabindingAdapter<YjxxInfo, ItemMainWarn2Binding>() {
    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemMainWarn2Binding>,
        item: YjxxInfo
    ) {
        //预警图标
        val warnImg = holder.binding.iv
        var stream: InputStream? = null
        // Example: ico "abc" gives the asset path "img_warn/abc.png".
        val fileName = "img_warn/${item.ico}${".png"}"
        try {
            // A missing asset makes open throw IOException, and the catch below clears the image
            // so a recycled row shows no stale icon. If decodeStream returns null for unreadable
            // data, setImageBitmap(null) clears it as well.
            stream = warnImg.context.resources.assets.open(fileName)
            val bitmap = BitmapFactory.decodeStream(stream)
            stream.close()
            warnImg.setImageBitmap(bitmap)
        } catch (e: IOException) {
            e.printStackTrace()
            warnImg.setImageDrawable(null)
            // stream is still null when open itself failed, so it is closed only if it was opened.
            if (stream != null) {
                try {
                    stream.close()
                } catch (e1: IOException) {
                }
            }
        }
    }

    override fun getBinding(parent: ViewGroup, viewType: Int): ItemMainWarn2Binding {
        return ItemMainWarn2Binding.inflate(parent.inflater(), parent, false)
    }
}
