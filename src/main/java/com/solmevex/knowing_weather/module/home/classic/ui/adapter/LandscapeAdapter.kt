/*
 * Binds landscape entries into home-screen cards through a DiffUtil-backed data-binding adapter.
 * Each bind reads the "isOld" preference to pick text sizes, loads a round icon with Glide, fills
 * the texts, and then styles the card by adapter position: position 0 is blue, 1 is yellow and
 * every later row green. setStartLevel tints and shows the star icons with the same position rule.
 * Click handlers are attached to all three colour buttons, but only the one matching the position
 * is visible, so only that one can be tapped.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.DiffUtil

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.ItemHomeLandBinding
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity
import com.solmevex.knowing_weather.net.pack.main.LandscapeInfo
import com.solmevex.knowing_weather.ui.binding.BaseDataBindingAdapter
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil
import com.solmevex.knowing_weather.utils.TrackingUtils
import com.solmevex.knowing_weather.utils.inflater

class LandscapeAdapter() :
    BaseDataBindingAdapter<LandscapeInfo, ItemHomeLandBinding>(object :
        DiffUtil.ItemCallback<LandscapeInfo>() {
        /**
         * Rows are matched by id alone, so an item whose other fields change is rebound in place
         * instead of being removed and inserted again.
         */
        override fun areItemsTheSame(
            oldItem: LandscapeInfo,
            newItem: LandscapeInfo
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: LandscapeInfo,
            newItem: LandscapeInfo
        ): Boolean {
            // Compares id plus eight other fields, including msg and simple_name, which onBind
            // does not show; any one differing makes DiffUtil rebind the row.
            return oldItem.id == newItem.id &&
                    oldItem.name == newItem.name &&
                    oldItem.msg == newItem.msg &&
                    oldItem.ico_path == newItem.ico_path &&
                    oldItem.type_name == newItem.type_name &&
                    oldItem.simple_name == newItem.simple_name &&
                    oldItem.level_code == newItem.level_code &&
                    oldItem.index_des == newItem.index_des &&
                    oldItem.url == newItem.url
        }
    }) {

    override fun getBinding(parent: ViewGroup, viewType: Int): ItemHomeLandBinding {
        return ItemHomeLandBinding.inflate(parent.inflater(), parent, false)
    }

    override fun onBind(
        holder: BaseDataBindingViewHolder<ItemHomeLandBinding>,
        info: LandscapeInfo
    ) {
        // The position picks the colour scheme below. If it is NO_POSITION (-1), both when blocks
        // fall to their else branch and the card is styled green.
        val pos = holder.bindingAdapterPosition
        val binding = holder.binding
        val activity = binding.root.context
        // Starts at "0" so that, if reading the preference throws, the exception is swallowed and
        // the normal sizes are used.
        var isOld = "0"
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0")
        } catch (e: Exception) {

        }
        // "1" selects the enlarged sizes (18, 16 and 18 dp). Any other value resets all three
        // views to 12 dp, which a recycled holder needs after an enlarged bind.
        if (isOld.equals("1")) {
            binding.tvLandTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
            binding.tvLandType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16F)
            binding.tvLandName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18F)
        } else {
            binding.tvLandTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            binding.tvLandType.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
            binding.tvLandName.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12F)
        }
        // The icon url is ico_path appended to a fixed server path; the circle-cropped placeholder
        // shows while the image loads.
        var icoPath = "http://files.example:8099/ftp/${info.ico_path}"
        val options = RequestOptions().placeholder(R.drawable.alph100png)
            .circleCrop()//圆形图片
        // Loading into the ImageView replaces any earlier request for that view, so a recycled row
        // does not keep the previous item's icon.
        Glide.with(activity)
            .asBitmap()
            .load(icoPath)
            .apply(options)
            .into(binding.ivLandHead)
        binding.tvLandName.setText(info.name)
        binding.tvLandTitle.setText(info.type_name)
        binding.tvLandType.setText(info.index_des)

        // Stars are styled before the card background and buttons, using the same position so
        // their colour matches the card.
        setStartLevel(
            binding.ivLandStar01,
            binding.ivLandStar02,
            binding.ivLandStar03,
            binding.ivLandStar04,
            binding.ivLandStar05,
            info.level_code,
            pos
        )
        // Example: a list of four items gives blue at 0, yellow at 1, and green at 2 and 3. Each
        // branch sets all three buttons' visibility, so a recycled holder never keeps a button
        // from its old position.
        when (pos) {
            0 -> {
                binding.ivLandBg.setBackgroundResource(R.drawable.icon_land_b)
                binding.tvBlueSee.visibility = View.VISIBLE
                binding.tvYellowSee.visibility = View.GONE
                binding.tvGreenSee.visibility = View.GONE
                binding.tvLandType.setTextColor(Color.parseColor("#2C3D71"))
            }

            1 -> {
                binding.ivLandBg.setBackgroundResource(R.drawable.icon_land_y)
                binding.tvBlueSee.visibility = View.GONE
                binding.tvYellowSee.visibility = View.VISIBLE
                binding.tvGreenSee.visibility = View.GONE
                binding.tvLandType.setTextColor(Color.parseColor("#FFB500"))
            }

            else -> {
                binding.ivLandBg.setBackgroundResource(R.drawable.icon_land_g)
                binding.tvBlueSee.visibility = View.GONE
                binding.tvYellowSee.visibility = View.GONE
                binding.tvGreenSee.visibility = View.VISIBLE
                binding.tvLandType.setTextColor(Color.parseColor("#40B76D"))
            }
        }
        // Takes the url from the first item of currentList rather than from info. Since this
        // button is only visible at position 0, that is the bound item whenever the list matches
        // the bind. With an empty list or empty url, the page opens without a "url" extra.
        binding.tvBlueSee.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            if (currentList.size > 0 && !TextUtils.isEmpty(
                    currentList[0].url
                )
            ) {
                intent.putExtra(
                    "url",
                    currentList[0].url
                )
            }
            activity.startActivity(intent)
            // The tracking call runs after startActivity on every tap, whether or not a url was
            // attached.
            TrackingUtils.Service.landscape()
        }

        // This opens the url of the bound item. When that url is empty, no "url" extra is sent.
        binding.tvGreenSee.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            if (!TextUtils.isEmpty(
                    info.url
                )
            ) {
                intent.putExtra(
                    "url",
                    info.url
                )
            }
            activity.startActivity(intent)
            TrackingUtils.Service.landscape()
        }

        // Same pattern as the blue button, but it reads the second list item, guarded by size > 1
        // so a one-item list cannot throw.
        binding.tvYellowSee.setOnClickListener {
            val intent = Intent(activity, WebViewActivity::class.java)
            if (currentList.size > 1 && !TextUtils.isEmpty(
                    currentList[1].url
                )
            ) {
                intent.putExtra(
                    "url",
                    currentList[1].url
                )
            }
            activity.startActivity(intent)
            TrackingUtils.Service.landscape()
        }
    }

    // Tints all five star views with the same colour-by-position rule as onBind, hides them all,
    // then shows the first N for level "1" to "5". Any other string, such as "0", "" or "6",
    // leaves all five hidden. Example: level "3" at position 1 shows three yellow stars.
    fun setStartLevel(
        iv1: ImageView,
        iv2: ImageView,
        iv3: ImageView,
        iv4: ImageView,
        iv5: ImageView,
        level: String,
        pos: Int
    ) {
        when (pos) {
            0 -> {
                iv1.setBackgroundResource(R.drawable.icon_land_blue)
                iv2.setBackgroundResource(R.drawable.icon_land_blue)
                iv3.setBackgroundResource(R.drawable.icon_land_blue)
                iv4.setBackgroundResource(R.drawable.icon_land_blue)
                iv5.setBackgroundResource(R.drawable.icon_land_blue)
            }

            1 -> {
                iv1.setBackgroundResource(R.drawable.icon_land_yellow)
                iv2.setBackgroundResource(R.drawable.icon_land_yellow)
                iv3.setBackgroundResource(R.drawable.icon_land_yellow)
                iv4.setBackgroundResource(R.drawable.icon_land_yellow)
                iv5.setBackgroundResource(R.drawable.icon_land_yellow)
            }

            else -> {
                iv1.setBackgroundResource(R.drawable.icon_land_green)
                iv2.setBackgroundResource(R.drawable.icon_land_green)
                iv3.setBackgroundResource(R.drawable.icon_land_green)
                iv4.setBackgroundResource(R.drawable.icon_land_green)
                iv5.setBackgroundResource(R.drawable.icon_land_green)
            }
        }
        // All stars are hidden first because holders are recycled: a row that showed five stars
        // and now gets level "2" must lose the last three.
        iv1.visibility = View.GONE
        iv2.visibility = View.GONE
        iv3.visibility = View.GONE
        iv4.visibility = View.GONE
        iv5.visibility = View.GONE
        when (level) {
            "1" -> {
                iv1.visibility = View.VISIBLE
            }

            "2" -> {
                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
            }

            "3" -> {
                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
                iv3.visibility = View.VISIBLE
            }

            "4" -> {
                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
                iv3.visibility = View.VISIBLE
                iv4.visibility = View.VISIBLE
            }

            "5" -> {
                iv1.visibility = View.VISIBLE
                iv2.visibility = View.VISIBLE
                iv3.visibility = View.VISIBLE
                iv4.visibility = View.VISIBLE
                iv5.visibility = View.VISIBLE
            }
        }
    }
}
