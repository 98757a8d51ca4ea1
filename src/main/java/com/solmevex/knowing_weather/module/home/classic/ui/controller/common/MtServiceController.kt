/*
 * Shows four fixed service tiles in a two-column grid on the home page and opens a web page when
 * one is tapped. update fills the adapter with the tiles, onViewCreated sets up the RecyclerView
 * and the click listener, and fillEntity loads cached column data into the entity. A tap links
 * these parts: the tile's name is looked up in that column data to find the url to open.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.GridLayoutManager

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.LayoutMainMtServiceControllerBinding
import com.solmevex.knowing_weather.module.home.classic.data.bean.MtColumnBean
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.MtColumnAdapter
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseDataBindingController
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController.ControllerType
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp
import com.solmevex.knowing_weather.ui.controller.main.card.MtServiceEntity
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration
import com.solmevex.knowing_weather.utils.getDp
import com.solmevex.knowing_weather.utils.removeAllItemDecoration

class MtServiceController :
    BaseDataBindingController<MtServiceEntity, LayoutMainMtServiceControllerBinding>() {

    init {
        // Smallest possible order value, the opposite of BottomGapController, so ascending sorting
        // puts this card first.
        order = Int.MIN_VALUE
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        rootLayout: ViewGroup?
    ): LayoutMainMtServiceControllerBinding = LayoutMainMtServiceControllerBinding.inflate(
        inflater,
        rootLayout,
        false
    )

    /**
     * Ignores downList and reads cached column data for column_type "66". The tiles themselves are
     * fixed, so this data only serves to look up a url for a tapped tile.
     */
    override fun fillEntity(downList: List<BasePackDown>): MtServiceEntity {
        return MtServiceEntity().apply {
            column = PackColumnUp().apply {
                column_type = "66"
            }.getCacheData()
        }
    }

    /**
     * Built once per controller and attached again in onViewCreated, so each new view gets the
     * same adapter.
     */
    private val columnAdapter = MtColumnAdapter()

    override fun update() {
        // The tiles are hardcoded with name, background color and icon. Each name must equal a
        // name in the cached column data, or tapping that tile finds no url.
        columnAdapter.submitList(
            mutableListOf(
                MtColumnBean(
                    name = "海峡气象",
                    color = Color.parseColor("#E7F6FB"),
                    icon = R.mipmap.ic_home_mt_column_hxqx
                ),
                MtColumnBean(
                    name = "金门天气",
                    color = Color.parseColor("#E7FBF4"),
                    icon = R.mipmap.ic_home_mt_column_jmtq
                ),
                MtColumnBean(
                    name = "马祖天气",
                    color = Color.parseColor("#E7F0FB"),
                    icon = R.mipmap.ic_home_mt_column_mztq
                ),
                MtColumnBean(
                    name = "厦金天气",
                    color = Color.parseColor("#FAFBE7"),
                    icon = R.mipmap.ic_home_mt_column_xjtq
                )
            )
        )
    }

    override fun onViewCreated() {
        binding.rvColumn.apply {
            columnAdapter.setOnItemClickListener { _, item ->
                gotoPageByName(item.name)
            }
            layoutManager = GridLayoutManager(context, 2)
            isNestedScrollingEnabled = false
            // Clears earlier decorations first, so that running onViewCreated again does not stack
            // extra 5dp spacing.
            removeAllItemDecoration()
            addItemDecoration(
                SpaceItemDecoration(
                    5.getDp(),
                    5.getDp()
                )
            )
            adapter = columnAdapter
        }
    }

    private fun gotoPageByName(name: String) {
        // Takes the first column info whose name matches the tapped tile and starts
        // WebViewActivity with its req_url in the "url" extra. With no entity, no column or no
        // match, the tap does nothing.
        entity?.column?.arrcolumnInfo?.firstOrNull { it.name == name }?.let {
            context.startActivity(
                Intent(context, WebViewActivity::class.java).apply {
                    putExtra(
                        "url",
                        it.req_url
                    )
                }
            )
        }
    }

    override fun getControllerType(): Int {
        return ControllerType.MT_SERVICE
    }
}
