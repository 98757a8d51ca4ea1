/*
 * Binds BannerInfo items to banner pages and loads each item's imagePath into iv with Glide. The
 * two constructor flags are fixed for the adapter's life. isFitXY stretches the image to fill the
 * view instead of fitting it inside. isTransparent swaps in a transparent fallback picture.
 * @JvmOverloads lets Java callers omit trailing flags, which default to false.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.view.ViewGroup
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.ItemBannerImagePagerBinding
import com.solmevex.knowing_weather.net.pack.main.BannerInfo
import com.solmevex.knowing_weather.ui.binding.BaseSimpleDatabindingAdapter
import com.solmevex.knowing_weather.utils.inflater

/**
 * 首页banner
 */
class BannerAdapter @JvmOverloads constructor(private val isTransparent:Boolean = false, private val isFitXY: Boolean = false) : BaseSimpleDatabindingAdapter<BannerInfo, ItemBannerImagePagerBinding>() {
    override fun getBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemBannerImagePagerBinding {
        // attachToParent is false because the recycler attaches the item view itself.
        return ItemBannerImagePagerBinding.inflate(parent.inflater(),parent,false)
    }

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemBannerImagePagerBinding>,
        item: BannerInfo
    ) {
        holder.binding.apply {
            // Set on every bind, so a recycled view always gets this adapter's scale type.
            iv.scaleType = if (isFitXY) {
                ImageView.ScaleType.FIT_XY
            } else {
                ImageView.ScaleType.FIT_CENTER
            }
            // The same drawable is shown while loading and when the load fails.
            val imageRes = if (isTransparent){
                R.drawable.no_pic_transparent
            }else {
                R.drawable.no_pic
            }
            Glide.with(root.context).load(item.imagePath)
                .placeholder(imageRes)
                .error(imageRes)
                .into(iv)
        }
    }
}
