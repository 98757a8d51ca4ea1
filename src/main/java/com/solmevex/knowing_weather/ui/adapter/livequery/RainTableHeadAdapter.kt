/*
 * Builds the header column of a rain or temperature table, with one cell per YltjYear entry.
 * Position 0 always shows a fixed year label with a drawable background. Every other cell gets a
 * label picked by the adapter's Type and the entry's year value, on a white background. The item
 * count equals the list size, so the first entry's own year is never shown.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.net.pack.livequery.rain.YltjYear
import com.solmevex.knowing_weather.utils.inflater

/**
 * The type is fixed for the adapter's lifetime and selects which family of labels every non-first
 * cell uses.
 */
class RainTableHeadAdapter(private val rainfalllist: List<YltjYear>, private val type: Type) : RecyclerView.Adapter<RainTableHeadAdapter.ViewHolder>() {
    enum class Type {
        RAIN,
        HIGH_TEMP,
        LOW_TEMP
    }
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvText: TextView = itemView.findViewById(R.id.tv_text)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(parent.context.inflater().inflate(R.layout.item_live_query_rain_table_head, parent, false))
    }

    override fun getItemCount(): Int  = rainfalllist.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // If the position is out of range, getOrNull makes the bind return early and leaves the
        // holder as it was.
        val item = rainfalllist.getOrNull(position)?:return
        if (position == 0) {
            holder.tvText.text = "年份"
            holder.tvText.setBackgroundResource(R.drawable.bg_livequery_item)
        } else {
            holder.tvText.text = when(type) {
                // "m_year" and "max_yaer" give the same label. Any other value is used as a year
                // number, so "2020" becomes "2020年月累计降雨量".
                Type.RAIN -> when (item.year) {
                    "m_year" -> "历史同期月最大降雨量"
                    "max_yaer" -> "历史同期月最大降雨量"
                    "avg_yaer" -> "历史同期月平均降雨量"
                    else -> "${item.year}年月累计降雨量"
                }
                Type.HIGH_TEMP -> when (item.year) {
                    "m_year" -> "历史同期月最高温"
                    "max_yaer" -> "历史同期月最高温"
                    "avg_yaer" -> "历史同期月平均高温"
                    else -> "${item.year}年月最高温"
                }
                Type.LOW_TEMP -> when (item.year) {
                    "m_year" -> "历史同期月最低温"
                    "max_yaer" -> "历史同期月最低温"
                    "avg_yaer" -> "历史同期月平均低温"
                    else -> "${item.year}年月最低温"
                }
            }
            // Recycled holders need this reset. A holder that once showed position 0 would
            // otherwise keep that drawable background.
            holder.tvText.setBackgroundColor(holder.itemView.context.getColor(R.color.bg_white))
        }
    }

}
