/*
 * Base activity that inflates a subclass-supplied data binding, makes its root the content view
 * with this activity as lifecycle owner, and then runs initView.
 */
package com.solmevex.knowing_weather.ui.activity.base

import android.os.Bundle
import androidx.databinding.ViewDataBinding

abstract class BaseDataBindingActivity<T : ViewDataBinding> : BaseActivity() {

    private lateinit var _binding: T
    protected val binding: T
        get() = _binding

    /**
     * Subclasses set this true before onCreate to take over when initView runs.
     */
    protected var isCallInitViewLater = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        _binding = initViewBinding()
        setContentView(binding.root)
        binding.lifecycleOwner = this

        if (isCallInitViewLater.not() && ::_binding.isInitialized) {
            initView()
        }
    }

    protected abstract fun initView()

    protected abstract fun initViewBinding(): T
}
