package com.solmevex.knowing_weather.ui.binding

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback

/**
 * Data binding list adapter whose items compare themselves (DiffCallback).
 */
abstract class BaseSimpleDatabindingAdapter<T : DiffCallback<T>, VB : ViewDataBinding> :
    BaseDataBindingAdapter<T, VB>(object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.areItemsTheSame(newItem)
        }

        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return oldItem.areContentsTheSame(newItem)
        }
    })
