/*
 * Sets a RecyclerView's layout manager and adapter together from the bound adapter and
 * layoutManager attributes.
 */
package com.solmevex.knowing_weather.databinding.adapter

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic

object RecyclerViewAdapter {
    /**
     * 更新RecyclerView的Adapter
     */
    @JvmStatic
    @BindingAdapter("adapter","layoutManager")
    fun setAdapter(recyclerView: RecyclerView,adapter: RecyclerView.Adapter<*>?,layoutManager: RecyclerView.LayoutManager?) {
        // Runs only when the layout sets both attributes, since requireAll defaults to true.
        recyclerView.layoutManager = layoutManager
        recyclerView.adapter = adapter
    }

}
