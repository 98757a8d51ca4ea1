package com.solmevex.knowing_weather.module.home.classic.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding

/**
 * Activity whose content is a data binding layout made by initViewBinding; initView runs once it
 * is set.
 */
abstract class BaseBindActivity<T : ViewDataBinding> : AppCompatActivity() {

    private lateinit var _binding: T
    protected val binding: T
        get() = _binding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = initViewBinding()
        setContentView(_binding.root)
        _binding.lifecycleOwner = this
        initView()
    }

    protected abstract fun initViewBinding(): T

    protected abstract fun initView()
}
