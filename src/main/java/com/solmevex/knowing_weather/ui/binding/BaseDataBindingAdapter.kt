/*
 * Shows a list of items as RecyclerView rows built from data binding layouts, diffing list updates
 * through the given item callback. onCreateViewHolder wraps the subclass's binding in a holder.
 * onBindViewHolder wires the row click to the listener, lets the subclass fill the binding, then
 * flushes it.
 */
package com.solmevex.knowing_weather.ui.binding

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * List adapter whose rows are data binding layouts. Subclasses inflate the row in getBinding and
 * fill it in onBind; a click on a row goes to the item click listener. Without a callback, items
 * compare by equals.
 */
abstract class BaseDataBindingAdapter<T : Any, VB : ViewDataBinding>(
    diffCallback: DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        /**
         * The default identity test is plain equality, so an item whose fields change counts as a
         * removal plus an insertion rather than an update.
         */
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }

        @SuppressLint("DiffUtilEquals")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem == newItem
        }
    }
) : ListAdapter<T, BaseDataBindingAdapter.BaseDataBindingViewHolder<VB>>(diffCallback) {

    private var onItemClickListener: OnItemClickListener<T>? = null

    abstract fun getBinding(parent: ViewGroup, viewType: Int): VB

    abstract fun onBind(holder: BaseDataBindingViewHolder<VB>, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseDataBindingViewHolder<VB> {
        return BaseDataBindingViewHolder(getBinding(parent, viewType))
    }

    // The click handler is set on each bind so it captures this position's item; the listener
    // field is read only at click time, so a listener set later still applies.
    override fun onBindViewHolder(holder: BaseDataBindingViewHolder<VB>, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener {
            onItemClickListener?.onClick(it, item)
        }
        onBind(holder, item)
        // Applies the values set in onBind immediately instead of at the next frame.
        holder.binding.executePendingBindings()
    }

    fun setOnItemClickListener(onItemClickListener: OnItemClickListener<T>?) {
        this.onItemClickListener = onItemClickListener
    }

    class BaseDataBindingViewHolder<VB : ViewDataBinding>(val binding: VB) :
        RecyclerView.ViewHolder(binding.root)

    fun interface OnItemClickListener<T> {
        fun onClick(view: View, item: T)
    }
}
