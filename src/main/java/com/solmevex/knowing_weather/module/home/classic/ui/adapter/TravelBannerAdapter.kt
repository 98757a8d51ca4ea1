/*
 * Binds banner entries to cards in one of two modes. When the entry has no ad image, it fills a
 * travel card with title, name, descriptions, an icon and a star rating; otherwise it hides the
 * card and shows only the ad image. Both images are loaded with Glide from a fixed server prefix
 * joined with the entry's path. In either mode the text sizes then follow the stored isOld
 * preference, and a value of "1" selects the larger sizes.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.solmevex.knowing_weather.databinding.ItemMainBannerClassicCardBinding
import com.solmevex.knowing_weather.net.pack.main.SightAdBean
import com.solmevex.knowing_weather.ui.binding.BaseSimpleDatabindingAdapter
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil
import com.solmevex.knowing_weather.utils.inflater

class TravelBannerAdapter :
    BaseSimpleDatabindingAdapter<SightAdBean, ItemMainBannerClassicCardBinding>() {

    override fun getBinding(
        parent: ViewGroup,
        viewType: Int
    ): ItemMainBannerClassicCardBinding {
        return ItemMainBannerClassicCardBinding.inflate(
            parent.inflater(),
            parent,
            false
        )
    }

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemMainBannerClassicCardBinding>,
        item: SightAdBean
    ) {
        holder.binding.apply {
            val context = root.context
            // 广告图为空则显示卡片内容
            if (TextUtils.isEmpty(item.img_url)) {
                consTravel.visibility = View.VISIBLE
                ivTravelAd.visibility = View.GONE
                tvCardTitle.text = item.remark

                // Names longer than 14 characters are split into two lines at the midpoint. A
                // 15-character name gives start 7, so the first line holds 7 characters and the
                // second 8.
                if (item.name.length > 14) {
                    val start = item.name.length / 2
                    tvCardName.text =
                        item.name.substring(0, start) + "\n" + item.name.substring(start, item.name.length)
                } else {
                    tvCardName.text = item.name
                }
                tvCardContent.text = item.index_des
                tvCardCt.text = item.weather_des
                tvCardMore.text = item.url_name
                Glide.with(context).load("http://www.banner-host.example:8099/ftp/" + item.ico)
                    .into(ivCard)
                // 有星级时才显示星级
                if (!TextUtils.isEmpty(item.level_code)) {
                    // All five stars are made visible first so a recycled card starts from a full
                    // row; the branches below then hide the stars above the level.
                    layTravelStart.visibility = View.VISIBLE
                    ivStar1.visibility = View.VISIBLE
                    ivStar2.visibility = View.VISIBLE
                    ivStar3.visibility = View.VISIBLE
                    ivStar4.visibility = View.VISIBLE
                    ivStar5.visibility = View.VISIBLE
                    // Levels 1 to 4 keep that many stars; any other non-empty code leaves all five
                    // visible.
                    if (item.level_code == "1") {
                        ivStar2.visibility = View.GONE
                        ivStar3.visibility = View.GONE
                        ivStar4.visibility = View.GONE
                        ivStar5.visibility = View.GONE
                    } else if (item.level_code == "2") {
                        ivStar3.visibility = View.GONE
                        ivStar4.visibility = View.GONE
                        ivStar5.visibility = View.GONE
                    } else if (item.level_code == "3") {
                        ivStar4.visibility = View.GONE
                        ivStar5.visibility = View.GONE
                    } else if (item.level_code == "4") {
                        ivStar5.visibility = View.GONE
                    }
                } else {
                    layTravelStart.visibility = View.GONE
                }
            } else {
                // Hiding the container hides the card text, icon and stars together.
                consTravel.visibility = View.GONE
                ivTravelAd.visibility = View.VISIBLE
                val imgUrl = "http://www.banner-host.example:8099/ftp/" + item.img_url
                Glide.with(context).load(imgUrl).into(ivTravelAd)
            }

            // Sizes are set in both branches so a recycled card never keeps sizes from an earlier
            // bind; any value other than "1" uses the smaller set.
            if (SharedPreferencesUtil.getData("isOld", "0") == "1") {
                tvCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20f)
                tvCardMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tvCardName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
                tvCardContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tvCardCt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
            } else {
                tvCardTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tvCardMore.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tvCardName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f)
                tvCardContent.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
                tvCardCt.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
            }
        }
    }
}
