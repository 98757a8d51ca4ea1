/*
 * Shows one guide-forecast column as plain text, an embedded web page or a browsable set of
 * images, depending on which state the view model emits after the fragment requests the column id
 * from its arguments. Each state inflates its own layout binding and passes it to the view stub in
 * the main binding, whose inflate listener then fills that layout. For images, radio buttons pick
 * a sub-column, while the spinner and the left/right labels pick an image within it; the view
 * model's current sub-column and current image flows drive the spinner contents, its selection and
 * the loaded bitmap.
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
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.FragmentSummaryGuideForecastDetailBinding
import com.solmevex.knowing_weather.databinding.LayoutGuideForecastImageBinding
import com.solmevex.knowing_weather.databinding.LayoutGuideForecastTextBinding
import com.solmevex.knowing_weather.databinding.LayoutGuideForecastWebPageBinding
import com.solmevex.knowing_weather.module.product.summary.data.bean.GuideForecastBean
import com.solmevex.knowing_weather.module.product.summary.ui.viewmodel.GuideForecastDetailViewModel
import com.solmevex.knowing_weather.module.webview.ui.WebViewFragment
import com.solmevex.knowing_weather.ui.view.ImageTouchView
import com.solmevex.knowing_weather.utils.CommonUtils
import com.solmevex.knowing_weather.utils.dp
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * 指导预报-详情
 */
@AndroidEntryPoint
class GuideForecastDetailFragment :
    Hilt_GuideForecastDetailFragment<FragmentSummaryGuideForecastDetailBinding>() {

    /**
     * Scoped to this fragment; it holds the state flow, the request and the current sub-column and
     * image that the image layout reads and changes.
     */
    private val viewModel by viewModels<GuideForecastDetailViewModel>()

    /**
     * Shared by every instance of this fragment, so the cached image binding outlives any single
     * fragment view.
     */
    companion object {

        /**
         * 静态保存图片容器
         * 复用时先从原父布局中移除，避免重复添加 ui
         */
        var containerDataBinding: LayoutGuideForecastImageBinding? = null

    }


    /**
     * The view is inflated without attaching it to container.
     */
    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSummaryGuideForecastDetailBinding {
        return FragmentSummaryGuideForecastDetailBinding.inflate(inflater, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection runs in the view lifecycle scope and is suspended while the view is not
        // started, so states emitted earlier are handled once it starts.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
        viewModel.uiState.onEach { state ->

            when (state) {
                is GuideForecastDetailViewModel.UiState.UpdateText -> {
                    // A fresh text binding is made for each text state and bound to the view model
                    // before the stub shows it.
                    val dataBinding = LayoutGuideForecastTextBinding.inflate(layoutInflater).apply {
                        vm = viewModel
                        lifecycleOwner = this@GuideForecastDetailFragment
                    }
                    // Content is set only from the stub's inflate listener, after the layout is in
                    // place.
                    initViewStub(dataBinding) {
                        updateText(dataBinding, state.text)
                    }
                }

                is GuideForecastDetailViewModel.UiState.UpdateWebPage -> {

                    val dataBinding = LayoutGuideForecastWebPageBinding.inflate(layoutInflater).apply {
                        vm = viewModel
                        lifecycleOwner = this@GuideForecastDetailFragment
                    }
                    initViewStub(dataBinding) {
                        updateWeb(dataBinding, state.url)
                    }
                }
                is GuideForecastDetailViewModel.UiState.UpdateImage -> {


                    //检查 containerDataBinding 是否还有父布局
                    //有则移除它的视图，没有则重新创建
                    containerDataBinding?.let {
                        // A view can have only one parent, and adding an attached view again
                        // throws; so the cached root is detached from any earlier parent before
                        // reuse.
                        val parent = it.root.parent as ViewGroup?
                        if (parent != null) {
                            parent.removeView(it.root)
                        }else{
                            containerDataBinding = null
                        }
                    }

                    // Inflated only when no usable cached binding exists;
                    // setSaveImageLocation(true) is applied only on this creation path.
                    if (containerDataBinding == null) {
                        containerDataBinding =
                            LayoutGuideForecastImageBinding.inflate(layoutInflater).apply {
                                vm = viewModel
                                lifecycleOwner = this@GuideForecastDetailFragment
                                situationImageShow.setSaveImageLocation(true)
                            }
                    }
                    // Rebound on every use so a reused binding points at this fragment's view
                    // model and lifecycle rather than those of the instance that created it.
                    containerDataBinding!!.apply {
                        vm = viewModel
                        lifecycleOwner = this@GuideForecastDetailFragment
                    }

                    initViewStub(containerDataBinding!!) {

                        // The outer list is copied but the beans are shared, so titles change in
                        // place; the endsWith check keeps a repeated state from doubling the
                        // suffix, e.g. "24" becomes "24小时" while "24小时" is unchanged.
                        val list = state.list.toMutableList().onEach { bean ->
                            bean.list.onEach {
                                if (!it.title.endsWith("小时")) it.title += "小时"
                            }
                        }

                        updateImage(containerDataBinding!!, list)

                    }
                }
                else->{}
            }

        }.launchIn(this)
        }

        // Without a "column_id" argument no request is made.
        val columnId = arguments?.getString("column_id")

        columnId?.let {
            viewModel.request(it)
        }
    }

    /**
     * The binding is set and the listener registered before inflate() is called; registering
     * afterwards would mean block never runs.
     */
    private fun initViewStub(container: ViewDataBinding, block: () -> Unit) {
        binding.vs.setDataBinding(container)
        binding.vs.setOnInflateListener { _, _ ->
            block.invoke()
        }
        binding.vs.inflate()
    }

    /**
     * 文字介绍
     */
    private fun updateText(containerBinding: LayoutGuideForecastTextBinding, text: String) {
        containerBinding.tvContent.text = text
    }

    /**
     * 网页
     */
    private fun updateWeb(containerBinding: LayoutGuideForecastWebPageBinding, url: String) {
        // Each call replaces whatever is in the container with a new web view fragment that
        // receives the full address under the "url" key; the given url is used as a path under a
        // fixed server base.
        val webViewFragment =
            WebViewFragment()
        val url = "http://www.weather-service.example:8099/ftp/${url}"
        webViewFragment.arguments = Bundle().apply {
            putString("url", url)
        }
        // Using childFragmentManager ties the web page fragment to this fragment's lifecycle.
        childFragmentManager.beginTransaction()
            .replace(containerBinding.fragmentContainer.id, webViewFragment)
            .commit()
    }

    /**
     * 图片
     */
    private fun updateImage(
        containerBinding: LayoutGuideForecastImageBinding,
        list: List<GuideForecastBean>
    ) {

        // Every change of sub-column rebuilds the spinner adapter and listener from that
        // sub-column's list; the adapter shows each item's toString text.
        viewModel.currentGuideForecastSubColumn.onEach { bean ->
            if (bean != null) {
                containerBinding.spinnerTime.apply {
                    adapter = ArrayAdapter(
                        requireContext(),
                        R.layout.item_guide_forecast_detail_spinner_text,
                        bean.list
                    )
                    onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // getOrNull ignores positions outside the list; a picked item becomes
                            // the current image, which triggers the image collector below.
                            val data = bean.list.getOrNull(position)
                            if (data != null) {
                                viewModel.setImageBean(data)
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {

                        }
                    }

                    // Limits the spinner's height to 300dp through the shared utility.
                    CommonUtils.setSpinnerHeight(this, 300.dp)
                }
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        // Each new current image loads its bitmap and moves the spinner to the view model's index,
        // so the spinner follows prev/next clicks; an index of -1 leaves the selection unchanged.
        viewModel.currentImageBean.onEach { bean ->
            if (bean != null) {

                getImageByUrl(bean.img, containerBinding.situationImageShow)

                viewModel.getCurrentImageIndex().let { index ->
                    if (index != -1) {
                        containerBinding.spinnerTime.setSelection(index)
                    }
                }

            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)


        // A reused binding still holds the previous state's buttons, so the check and all buttons
        // are cleared before rebuilding; the listener reads the bean from the checked button's
        // tag.
        containerBinding.rgColumn.apply {
            clearCheck()
            removeAllViews()
            setOnCheckedChangeListener { group, checkedId ->
                val button = group.findViewById<RadioButton>(checkedId)
                (button?.tag as? GuideForecastBean)?.let {
                    viewModel.setGuideForecastSubColumn(it)
                }
            }
        }

        list.forEach { bean ->
            (layoutInflater.inflate(
                R.layout.rb_guide_forecast_detail_column,
                containerBinding.rgColumn,
                false
            ) as RadioButton)
                .apply {
                    text = bean.column.name
                    // Each button needs its own id so the group can track the checked one and
                    // findViewById in the listener resolves it.
                    id = View.generateViewId()
                    tag = bean
                    containerBinding.rgColumn.addView(this)
                }
        }

        // Checking the first button fires the listener set above, so the first column becomes the
        // current sub-column and the spinner and image fill without user input.
        if (containerBinding.rgColumn.childCount > 0) {
            (containerBinding.rgColumn[0] as RadioButton).isChecked = true
        }


        // Stepping is delegated to the view model; the image collector then loads the new bitmap
        // and updates the spinner.
        containerBinding.tvImageLeft.setOnClickListener {
            viewModel.prevImage()
        }

        containerBinding.tvImageRight.setOnClickListener {
            viewModel.nextImage()
        }
    }

    /**
     * 获取图片
     */
    private fun getImageByUrl(url: String, imageTouchView: ImageTouchView) {

        // Loading into a custom target rather than an ImageView hands the raw bitmap to the touch
        // view together with a fill mode; Glide.with(this) ties the request to this fragment's
        // lifecycle.
        Glide.with(this@GuideForecastDetailFragment).asBitmap().load(url)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // post queues the work on the view's message queue, after its pending layout
                    // pass, so the view's width and height are measured before being compared.
                    imageTouchView.post {
                        val width = resource.width
                        val height = resource.height
                        // A bitmap with a zero dimension skips the fill choice and is just set on
                        // the view.
                        if (width > 0 && height > 0) {
                            // These are fit factors. For a 1000x600 view and a
                            // 400x500 bitmap, scaleX is 2.5 and scaleY is 1.2, so height fill is
                            // chosen.
                            val scaleX: Float = imageTouchView.width.toFloat() / width
                            val scaleY: Float = imageTouchView.height.toFloat() / height
                            imageTouchView.setHightFillScale(scaleY < scaleX)
                        }
                        imageTouchView.setMyImageBitmap(resource)
                    }
                }

                // Nothing is removed from the view when Glide clears the request.
                override fun onLoadCleared(placeholder: Drawable?) {

                }
            })
    }
}
