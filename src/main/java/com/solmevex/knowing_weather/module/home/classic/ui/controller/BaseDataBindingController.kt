/*
 * Base for home controllers whose view comes from a data-binding layout. createView calls the
 * subclass's createViewBinding, stores the result and uses its root as the controller view.
 * fillData asks fillEntity for the entity and pushes it into that binding.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

import com.solmevex.knowing_weather.BR
import com.solmevex.knowing_weather.net.pack.base.BasePackDown
import com.solmevex.knowing_weather.ui.controller.main.IDataEntity

abstract class BaseDataBindingController<T : IDataEntity, V : ViewDataBinding> :
    BaseHomeController<T>() {

    private lateinit var _binding: V

    protected val binding: V
        get() = _binding

    abstract fun createViewBinding(inflater: LayoutInflater, rootLayout: ViewGroup?): V

    @CallSuper
    override fun createView(context: Context?, rootLayout: ViewGroup?): View {
        val inflater = LayoutInflater.from(context)
        val binding = createViewBinding(inflater, rootLayout)
        // Must be stored before use, because binding throws when read before createView has run.
        _binding = binding
        (context as? LifecycleOwner)?.let {
            // Lets LiveData expressions in the layout follow that lifecycle. Any other context
            // leaves the owner unset.
            _binding.lifecycleOwner = it
        }

        this.view = _binding.root
        return this.view
    }

    abstract fun fillEntity(downList: List<BasePackDown>): T

    override fun fillData(downList: List<BasePackDown>) {
        super.fillData(downList)
        entity = fillEntity(downList)
        // fillData may come before the view exists. The entity is then only stored, and nothing is
        // bound.
        if (::_binding.isInitialized) {
            // BR.entity is the generated binding variable id the entity is bound to
            _binding.setVariable(BR.entity, entity)
            // Applies the new entity now rather than on the next frame.
            _binding.executePendingBindings()
        }
    }

    /**
     * Returns null instead of throwing when no view has been created.
     */
    val bindingSafely: V?
        get() = if (::_binding.isInitialized) {
            _binding
        } else null
}
