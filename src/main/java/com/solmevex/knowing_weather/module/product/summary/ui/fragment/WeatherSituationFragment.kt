/*
 * Shows guide-forecast images: once the view exists it calls the view model's request with "10901"
 * and, for each UpdateImage state, builds one radio button per returned bean. Checking a button
 * makes that bean the current sub-column. The sub-column flow then fills the time spinner, and
 * choosing a spinner item sets the current image bean. The image-bean flow loads that image with
 * Glide into the touch view and moves the spinner to the view model's current index. The previous
 * and next buttons step through images in the view model, and the info icon opens a dialog showing
 * the column's remark.
 */
package com.solmevex.knowing_weather.module.product.summary.ui.fragment

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioButton
import androidx.core.view.get
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.FragmentWeatherSituationBinding
import com.solmevex.knowing_weather.module.product.summary.data.bean.GuideForecastBean
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel
import com.solmevex.knowing_weather.ui.activity.product.situation.ActiavitySituationDialog
import com.solmevex.knowing_weather.ui.view.ImageTouchView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@AndroidEntryPoint
class WeatherSituationFragment :
    Hilt_WeatherSituationFragment<FragmentWeatherSituationBinding>() {
    
    private val viewModel: GuideForecastDetailViewModel by viewModels()
    
    /**
     * Both jobs are kept so that update can cancel the collectors of an earlier list; without
     * this, every UpdateImage would add more collectors that rebuild the spinner and reload the
     * image.
     */
    private var subColumnJob: Job? = null
    
    private var imageBeanJob: Job? = null
    
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentWeatherSituationBinding {
        return FragmentWeatherSituationBinding.inflate(inflater, container, false)
    }
    
    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        binding.situationImageShow.setSaveImageLocation(true)
        // The collector runs in the view lifecycle's scope, so it stops when the view is
        // destroyed; states other than UpdateImage are ignored.
        viewModel.uiState.onEach {
            if (it is GuideForecastDetailViewModel.UiState.UpdateImage) {
                update(it.list)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        viewModel.request("10901")
    }
    
    private fun update(list: List<GuideForecastBean>) {
        subColumnJob?.cancel()
        imageBeanJob?.cancel()
        subColumnJob = viewModel.currentGuideForecastSubColumn.onEach {
            if (it != null) {
                // The adapter is replaced on each non-null sub-column, so the spinner always lists
                // that bean's items, each shown through its toString.
                binding.spinnerTime.adapter =
                    ArrayAdapter(
                        requireContext(),
                        R.layout.item_guide_forecast_detail_spinner_text,
                        it.list
                    )
                binding.spinnerTime.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // getOrNull ignores a position outside the list, such as position 5 on
                            // a three-item list.
                            it.list.getOrNull(position)?.let { it ->
                                viewModel.setImageBean(it)
                            }
                        }
                        
                        override fun onNothingSelected(parent: AdapterView<*>?) {}
                    }
                
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        
        imageBeanJob = viewModel.currentImageBean.onEach {
            if (it != null) {
                getImageByUrl(it.img, binding.situationImageShow)
                val currentImageIndex = viewModel.getCurrentImageIndex()
                // A result of -1 leaves the spinner's selection unchanged.
                if (currentImageIndex != -1) {
                    binding.spinnerTime.setSelection(currentImageIndex)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
        
        binding.apply {
            // The old check is cleared before the old buttons are removed, and the listener is set
            // before the new ones are added, so checking the first button below reaches it.
            rgSubColumn.clearCheck()
            rgSubColumn.removeAllViews()
            // findViewById can return null, for example when clearCheck reports id -1; only
            // buttons whose tag is a GuideForecastBean forward it.
            rgSubColumn.setOnCheckedChangeListener { radioGroup, i ->
                radioGroup.findViewById<RadioButton>(i)?.let {
                    val tag = it.tag
                    if (tag != null) {
                        if (tag is GuideForecastBean) {
                            viewModel.setGuideForecastSubColumn(tag)
                        }
                    }
                }
            }
            list.forEach {
                val column = layoutInflater.inflate(
                    R.layout.rb_guide_forecast_column,
                    rgSubColumn, false
                ) as RadioButton
                column.text = it.column.name
                // Each button needs its own id so that the RadioGroup can track the checked one
                // and the listener can find it by id.
                column.id = View.generateViewId()
                column.tag = it
                rgSubColumn.addView(column)
            }
            // Checking the first button fires the listener above, so the first bean becomes the
            // current sub-column; an empty list leaves nothing checked.
            if (rgSubColumn.childCount > 0) {
                (rgSubColumn[0] as RadioButton).isChecked = true
            }
            tvImageLeft.setOnClickListener {
                viewModel.prevImage()
            }
            tvImageRight.setOnClickListener {
                viewModel.nextImage()
            }
            ivElementDesc.setOnClickListener {
                val column =
                    viewModel.currentGuideForecastSubColumn.value?.column
                // The dialog text is empty when there is no current sub-column or no remark.
                val desc = column?.remark ?: ""
                childFragmentManager.beginTransaction()
                    .apply {
                        // Any earlier "dialog" fragment is removed in the same transaction that
                        // shows the new one, and the back stack entry lets Back undo both.
                        val fragmentByTag = childFragmentManager.findFragmentByTag("dialog")
                        if (fragmentByTag != null) {
                            remove(fragmentByTag)
                        }
                        addToBackStack(null)
                    }.let {
                        ActiavitySituationDialog.newInstance(desc).show(it, "dialog")
                    }
            }
        }
        
    }
    
    private fun getImageByUrl(url: String, imageTouchView: ImageTouchView) {
        Glide.with(this).asBitmap()
            .load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // post defers the work until the view's size is known, because the scales
                    // below divide the view's width and height.
                    imageTouchView.post {
                        if (resource.width > 0 && resource.height > 0) {
                            // The view size is taken as Float, so the ratio keeps its fractional
                            // part.
                            val xScale = imageTouchView.width.toFloat() / resource.width
                            val yScale = imageTouchView.height.toFloat() / resource.height
                            
                            // For example, a 1080x1920 view with a 1000x1000 bitmap gives xScale
                            // 1.08 and yScale 1.92, so it passes false; a 500x2000 bitmap gives
                            // 2.16 and 0.96, so it passes true.
                            imageTouchView.setHightFillScale(yScale < xScale)
                        }
                        // The bitmap is set even when its size check fails, in which case the
                        // fill-scale flag is left as it was.
                        imageTouchView.setMyImageBitmap(resource)
                    }
                }
                
                override fun onLoadCleared(placeholder: Drawable?) {
                
                }
            })
    }
}
