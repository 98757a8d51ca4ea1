/*
 * Drives the home screen list, where each row is a BaseHomeController that owns its own view.
 * updateData replaces the controller list. getItemViewType returns each visible controller's
 * controllerType, and VIEW_TYPE_EMPTY for hidden ones. onCreateViewHolder finds the controller by
 * that type, creating its view only once, and onBindViewHolder asks the controller at that
 * position to update. Lookup by type returns the first match, so each controllerType should belong
 * to one controller.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.adapter

import android.content.Context
import android.os.Trace
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController

class HomeWeatherControllerAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * List order is display order; it changes only through updateData.
     */
    private val controllerList = mutableListOf<BaseHomeController<*>>()

    override fun getItemCount(): Int = controllerList.size

    override fun getItemViewType(position: Int): Int {
        val controller = controllerList[position]
        // A hidden controller keeps its position but is shown as a blank placeholder row.
        return if (controller.isVisible) {
            controller.controllerType
        } else {
            VIEW_TYPE_EMPTY
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) {
            return EmptyViewHolder.generateViewHolder(parent)
        }

        // The view is cached on the controller, so a later holder for the same type reuses it,
        // though onViewCreated still runs each time.
        val controller = getControllerByType(viewType)
        return if (controller != null) {
            // Each beginSection is closed by the endSection after it; unbalanced sections would
            // corrupt the trace.
            Trace.beginSection("Controller ${controller.javaClass.simpleName} createView")
            if (controller.view == null) {
                controller.view = controller.createView(context, parent)
            }
            Trace.endSection()
            Trace.beginSection("Controller ${controller.javaClass.simpleName} onViewCreated")
            controller.onViewCreated()
            Trace.endSection()
            ViewHolder(controller)
        } else {
            // 默认值防止崩溃
            EmptyViewHolder.generateViewHolder(parent)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Placeholder holders have nothing to bind.
        if (holder is ViewHolder) {
            val controller = controllerList[position]
            holder.bind(controller)
        }
    }

    private fun getControllerByType(viewType: Int): BaseHomeController<*>? {
        return controllerList.find { it.controllerType == viewType }
    }

    fun updateData(list: List<BaseHomeController<*>>) {
        controllerList.clear()
        controllerList.addAll(list)
        // Rebinds every row, so update() runs again on each visible controller.
        notifyDataSetChanged()
    }

    /**
     * controller.view was set in onCreateViewHolder before this holder is built.
     */
    class ViewHolder(controller: BaseHomeController<*>) : RecyclerView.ViewHolder(controller.view) {
        fun bind(controller: BaseHomeController<*>) {
            Trace.beginSection("Controller ${controller.javaClass.simpleName} createView")
            controller.update()
            Trace.endSection()
        }
    }

    class EmptyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        companion object {
            fun generateViewHolder(parent: ViewGroup): EmptyViewHolder {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_weather_controller_empty, parent, false)
                return EmptyViewHolder(view)
            }
        }
    }

    companion object {
        /**
         * No controller may use -1 as its controllerType, or it would always render blank.
         */
        const val VIEW_TYPE_EMPTY = -1
    }
}
