/*
 * Binds warning entries to list cells that show only an icon, read from the app's assets by the
 * entry's ico code and decoded into a bitmap. If opening or reading the asset throws an
 * IOException, the cell's image is cleared so a recycled cell does not keep the previous warning's
 * icon.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView

import com.solmevex.knowing_weather.databinding.ItemMainSstqWarnBinding
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo
import com.solmevex.knowing_weather.ui.binding.BaseSimpleDatabindingAdapter
import com.solmevex.knowing_weather.utils.inflater

import java.io.IOException
import java.io.InputStream

class SstqWarnAdapter : BaseSimpleDatabindingAdapter<YjxxInfo, ItemMainSstqWarnBinding>() {
    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemMainSstqWarnBinding>,
        item: YjxxInfo
    ) {
        holder.binding.apply {
            // 从 assets 中加载预警图标
            val img = "img_warn/" + item.ico + ".png"
            val iv: ImageView = this.iv

            var inputStream: InputStream? = null
            try {
                inputStream = iv.context.resources.assets.open(img)
                // decodeStream returns null for data it cannot decode, and that null also leaves
                // the image empty.
                val bimg = BitmapFactory.decodeStream(inputStream)
                inputStream.close()

                iv.setImageBitmap(bimg)
            } catch (e: IOException) {
                e.printStackTrace()
                iv.setImageDrawable(null)
                if (inputStream != null) {
                    try {
                        // A failure while closing after an earlier error is ignored.
                        inputStream.close()
                    } catch (e1: IOException) {
                    }
                }

            }
        }
    }

    override fun getBinding(parent: ViewGroup, viewType: Int): ItemMainSstqWarnBinding {
        return ItemMainSstqWarnBinding.inflate(
            parent.inflater(),
            parent,
            false
        )
    }
}
