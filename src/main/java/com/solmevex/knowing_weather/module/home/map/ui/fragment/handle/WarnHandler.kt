/*
 * Drives the map's warning column. init clears the legend and info-window flags in the shared view
 * model, marks the column as WARN, starts listening for warning results, then asks the fragment
 * for the warning point list. Each GetStationWarnSuccess state fills a centered popup: a
 * horizontal list of warnings, plus a detail area for the selected warning. While the popup is
 * open, the activity window is dimmed. recycle tears this down by removing views, cancelling the
 * listener and clearing station markers.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment.handle

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.map.data.MapColumnType
import com.solmevex.knowing_weather.module.home.map.ui.adapter.MapWarnPopupAdapter
import com.solmevex.knowing_weather.module.home.map.ui.fragment.HomeWeatherMapFragment
import com.solmevex.knowing_weather.module.home.map.ui.viewmodel.HomeWeatherMapViewModel
import com.solmevex.knowing_weather.net.pack.newmap.StationWarnInfo
import com.solmevex.knowing_weather.utils.CommonUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach

class WarnHandler(fragment: HomeWeatherMapFragment) : EmptyMapHandler(fragment) {

    override val currentColumnType = MapColumnType.WARN

    private var warnPopup: PopupWindow? = null
    /**
     * Holds the uiState collection started by handleState, so that recycle can stop it before the
     * fragment's lifecycleScope ends.
     */
    private var uiStateJob: Job? = null

    override fun init() {
        viewModel.isInfoWindowShowing.value = false
        viewModel.isLegendOpening.value = false
        viewModel.isLegendShowing.value = false
        viewModel.legendDrawableId.value = android.R.color.transparent
        viewModel.columnType.value = currentColumnType
        handleState()
        fragment.requestWarnPointList()
    }

    override fun recycle() {
        removeViews()
        cancelAllJob()
        fragment.recycleStationMarker()
        // The column type is reset only while it still reads WARN, so a type another handler has
        // already set is left alone.
        if (viewModel.columnType.value == currentColumnType) {
            viewModel.columnType.value = MapColumnType.NONE
        }
    }

    private fun handleState() {
        // The safe cast turns every other UiState into null, and mapNotNull drops those, so only
        // warning results reach showPopup.
        uiStateJob = viewModel.uiState.mapNotNull {
            it as? HomeWeatherMapViewModel.UiState.GetStationWarnSuccess
        }.onEach {
            showPopup(it.list)
        }.launchIn(fragment.lifecycleScope)
    }

    private fun cancelAllJob() {
        uiStateJob?.cancel()
    }

    private fun showPopup(list: List<StationWarnInfo>) {
        val context = fragment.requireContext()
        // One PopupWindow is reused across results. Only its content view is inflated again for
        // each emission, so a later result replaces the content instead of opening a second popup.
        if(warnPopup == null){
            warnPopup = PopupWindow(context)
        }
        val pop = warnPopup?:return
        val view = LayoutInflater.from(context).inflate(R.layout.pop_map_warn_grid, null)
        pop.contentView = view
        val ivClose = view.findViewById<ImageView>(R.id.iv_map_warn_close)

        pop.isFocusable = true
        pop.isOutsideTouchable = false
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        // The popup is 120 px narrower than the screen, leaving 60 px on each side when centered.
        pop.width = CommonUtils.getScreenWidth() - 120

        ivClose.setOnClickListener {
            if (pop != null && pop.isShowing) {
                pop.dismiss()
            }
        }

        val activity = fragment.requireActivity()
        // Puts the window alpha back to 1 whenever the popup closes, undoing the 0.3 dim set just
        // below.
        pop.setOnDismissListener {
            val lp = activity.window.attributes
            lp.alpha = 1f
            activity.window.attributes = lp
        }

        val alphaLp = activity.window.attributes
        alphaLp.alpha = 0.3f
        activity.window.attributes = alphaLp

        val adapter = MapWarnPopupAdapter()
        // A tapped warning becomes the highlighted position and fills the detail area. If indexOf
        // returns -1, the highlight is skipped but the details still update.
        adapter.setOnItemClickListener(onItemClickListener = { view, bean ->
            val index = adapter.currentList.indexOf(bean)
            if (index != -1) {
                adapter.setCurrentPosition(index)
            }
            updateWarnDetail(bean)
        })
        val rvWarns = view.findViewById<RecyclerView>(R.id.recycler_view)
        rvWarns.layoutManager = LinearLayoutManager(context,RecyclerView.HORIZONTAL,false )
        rvWarns.adapter = adapter
        adapter.submitList(list)
        // The detail area starts on the first warning. An empty list leaves the detail views as
        // inflated.
        list.getOrNull(0)?.let {
            updateWarnDetail(it)
        }


        // The popup is shown only if it is not already open, so a new result while it is visible
        // just refreshes its content.
        if(!pop.isShowing){
            pop.showAtLocation(fragment.view,Gravity.CENTER,0,0)
        }


    }

    private fun updateWarnDetail(info: StationWarnInfo){
        // Returns early if no popup exists yet, because the detail views live inside its current
        // content view.
        val view = warnPopup?.contentView?:return
        val tvTitle = view.findViewById<TextView>(R.id.tv_map_warn_title)
        val tvTime = view.findViewById<TextView>(R.id.tv_map_warn_time)
        val tvContent = view.findViewById<TextView>(R.id.tv_map_warn_content)
        val ivWarnIcon = view.findViewById<ImageView>(R.id.iv_map_warns)
        tvTitle.text = info.title
        tvTime.text = info.pub_des
        tvContent.text = info.alert_content

        // Loads the icon from assets by name; an ico of "a" resolves to "img_warn/a.png".
        CommonUtils.assetsBitmapIntoImageView(
                "img_warn/" + info.ico + ".png",
                ivWarnIcon
            )


    }
}
