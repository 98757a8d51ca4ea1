package com.solmevex.knowing_weather.ui.fragment.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

/**
 * Fragment whose view is a data binding layout, made by initViewBinding and living with the
 * fragment's view.
 */
abstract class BaseDataBindingFragment<T : ViewDataBinding> : BaseFragment() {

    private lateinit var _binding: T
    protected val binding: T
        get() = _binding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = initViewBinding(inflater, container)
        _binding.lifecycleOwner = viewLifecycleOwner
        return _binding.root
    }

    protected abstract fun initViewBinding(inflater: LayoutInflater, container: ViewGroup?): T
}
