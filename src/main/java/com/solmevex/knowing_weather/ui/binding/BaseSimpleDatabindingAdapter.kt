package com.solmevex.knowing_weather.ui.binding

import android.annotation.SuppressLint
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback

/**
 * Data binding list adapter without a diff callback of its own: items that are a DiffCallback
 * compare themselves, any other item (e.g. YjxxInfo) compares by equals.
 */
abstract class BaseSimpleDatabindingAdapter<T : Any, VB : ViewDataBinding> :
    BaseDataBindingAdapter<T, VB>(object : DiffUtil.ItemCallback<T>() {
        @Suppress("UNCHECKED_CAST")
        override fun areItemsTheSame(oldItem: T, newItem: T): Boolean {
            return if (oldItem is DiffCallback<*>) {
                (oldItem as DiffCallback<T>).areItemsTheSame(newItem)
            } else {
                oldItem == newItem
            }
        }

        @SuppressLint("DiffUtilEquals")
        @Suppress("UNCHECKED_CAST")
        override fun areContentsTheSame(oldItem: T, newItem: T): Boolean {
            return if (oldItem is DiffCallback<*>) {
                (oldItem as DiffCallback<T>).areContentsTheSame(newItem)
            } else {
                oldItem == newItem
            }
        }
    })
