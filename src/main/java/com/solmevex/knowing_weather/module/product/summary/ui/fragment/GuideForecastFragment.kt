/*
 * Builds one radio button per SummaryColumnBean from the "column_list" argument and shows a
 * GuideForecastDetailFragment for the checked column in this fragment's own container. Each button
 * carries its bean as a tag, and the check listener reads the tag back to pass the bean's id as
 * "column_id". The buttons are built and the listener is set before the first button is checked,
 * so the first column opens as soon as the view is created. On destroy, the detail fragment's
 * class-level containerDataBinding is reset to null.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.FragmentSummaryGuideForecastBinding
import com.solmevex.knowing_weather.net.pack.numerical.SummaryColumnBean
import com.solmevex.knowing_weather.ui.fragment.base.BaseDataBindingFragment

/**
 * Shows the passed columns as radio buttons, each opening a detail fragment.
 */
class GuideForecastFragment :
    BaseDataBindingFragment<FragmentSummaryGuideForecastBinding>() {

    private var mCurrentFragment: Fragment? = null

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSummaryGuideForecastBinding {
        return FragmentSummaryGuideForecastBinding.inflate(layoutInflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateColumn()
    }

    private fun updateColumn() {
        // Without arguments no buttons are built, and the group stays as it was inflated.
        val arguments = arguments ?: return
        binding.rgSubColumn.apply {
            // Both the check and the old buttons are cleared, so running this again leaves no
            // stale columns.
            clearCheck()
            removeAllViews()
            arguments.getParcelableArrayList<SummaryColumnBean>("column_list")?.forEach { value ->
                LayoutInflater.from(context)
                    .inflate(
                        R.layout.rb_guide_forecast_column,
                        this, false
                    ).apply {
                        this as RadioButton
                        text = value.name
                        // RadioGroup tracks the checked button by id, and buttons inflated from
                        // one layout would otherwise share the same id.
                        id = View.generateViewId()
                        tag = value
                    }.let { addView(it) }
            }
            setOnCheckedChangeListener { group, checkedId ->
                removeFragment()
                // A clearCheck passes -1, so no view is found and the container is left empty.
                group.findViewById<RadioButton>(checkedId)?.tag?.let {
                    when (it) {
                        is SummaryColumnBean -> {
                            val guide = GuideForecastDetailFragment().apply {
                                this.arguments = Bundle().apply {
                                    putString("column_id", it.id)
                                }
                            }
                            replaceFragment(guide)
                        }
                        else -> {}
                    }
                }
            }
            // With an empty list there are no buttons, so no detail fragment is ever shown.
            if (childCount > 0) {
                (get(0) as RadioButton).isChecked = true
            }
        }
    }

    private fun removeFragment() {
        mCurrentFragment?.let {
            childFragmentManager.beginTransaction().remove(it).commit()
        }
    }

    private fun replaceFragment(fragment: Fragment) {
        mCurrentFragment = fragment
        childFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    override fun onDestroy() {
        super.onDestroy()
        // containerDataBinding is shared at class level by every GuideForecastDetailFragment, so
        // it is reset when this host is destroyed.
        GuideForecastDetailFragment.containerDataBinding = null
    }
}
