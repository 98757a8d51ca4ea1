/*
 * Binding adapters that load an ImageView's picture, either from an assets path through
 * CommonUtils or from a URL through Glide; an empty or null value leaves the view untouched.
 */
package com.solmevex.knowing_weather.databinding.adapter

import android.text.TextUtils
import android.widget.ImageView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.solmevex.knowing_weather.utils.CommonUtils
import kotlin.jvm.JvmStatic

/**
 * 自定义ImageView的绑定方法集合
 */
object ImageViewAdapter {

    /**
     * 加载assets目录中的图片
     */
    @JvmStatic
    @BindingAdapter("assetsPath")
    fun setImageByAssetsPath(imageView: ImageView, path: String?) {
        if (!TextUtils.isEmpty(path)) {
            // TextUtils.isEmpty returns true for null, so path is non-null by the time the !!
            // runs.
            CommonUtils.assetsBitmapIntoImageView(path!!, imageView)
        }
    }

    /**
     * 加载url地址中的图片
     */
    @JvmStatic
    @BindingAdapter("urlPath")
    fun setImageByUrl(imageView: ImageView, url: String?) {
        if (!TextUtils.isEmpty(url)) {
            Glide.with(imageView).load(url).into(imageView)
        }
    }

}
