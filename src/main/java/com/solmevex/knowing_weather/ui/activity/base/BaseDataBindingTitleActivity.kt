/*
 * Activity base that always uses the shared title layout binding as the outer binding and places
 * the subclass content binding into its view stub. onCreate first lets the parent inflate the
 * outer layout, then builds the content binding, attaches it to the stub and inflates it. initView
 * runs from the stub's inflate listener once the content exists. The public helpers only change
 * the title bar views: visibility, title text and the back and right-side buttons.
 */
package com.solmevex.knowing_weather.ui.activity.base

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.databinding.ViewDataBinding
import com.solmevex.knowing_weather.databinding.ActivityBaseDatabindingBinding

/**
 * 使用{@link ActivityBaseDatabindingBinding}基类布局的activity
 *
 * 判断必须初始化vsContent
 */
abstract class BaseDataBindingTitleActivity<T : ViewDataBinding> :
    BaseDataBindingActivity<ActivityBaseDatabindingBinding>() {

    /**
     * Runs during construction, before onCreate, so the parent skips its own initView call and it
     * happens only after the content stub inflates.
     */
    init {
        isCallInitViewLater = true
    }

    private lateinit var _contentBinding: T
    protected val contentBinding: T
        get() = _contentBinding

    override fun initViewBinding(): ActivityBaseDatabindingBinding {
        return ActivityBaseDatabindingBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //content
        val vsContent = binding.vsContent
        // The content binding is created and given the lifecycle owner before being handed to the
        // stub, so bound data is live once inflated.
        _contentBinding = initContentViewBinding()
        _contentBinding.lifecycleOwner = this
        vsContent.setDataBinding(_contentBinding)
        // The listener is set before the inflate below, which is what triggers initView for this
        // screen.
        vsContent.setOnInflateListener { _, _ ->
            if (::_contentBinding.isInitialized) {
                initView()
            }
        }
        // Inflating is skipped when the stub reports it is already inflated.
        if (!vsContent.isInflated) {
            vsContent.inflate()
        }

        //title
        setStatusBarPadding(binding.layoutTitle)

        // The back button delegates to clickBack from the base activity.
        binding.btnBack.setOnClickListener {
            clickBack()
        }
    }

    protected abstract fun initContentViewBinding(): T

    /**
     * 隐藏标题布局
     */
    fun hideTitleLayout() {
        binding.layoutTitle.visibility = View.GONE
    }

    /**
     * 显示标题布局
     */
    fun showTitleLayout() {
        binding.layoutTitle.visibility = View.VISIBLE
    }

    /**
     * 设置返回按钮
     * @param resourceId
     */
    fun setBtnBack(resourceId: Int) {
        binding.btnBack.setImageResource(resourceId)
    }

    /**
     * 设置标题文本内容
     * @param title
     */
    fun setTitleText(title: String) {
        binding.textTitle.text = title
    }

    /**
     * 设置标题文本内容
     */
    fun setTitleText(@StringRes stringId: Int) {
        binding.textTitle.setText(stringId)
    }

    /**
     * 获取标题TextView,便于更改文字颜色
     * @return TextView
     */
    fun getTitleTextView(): TextView {
        return binding.textTitle
    }

    /**
     * 设置右侧按钮
     * @param resid  按钮资源
     * @param listener 点击事件
     */
    fun setBtnRight(resid: Int, listener: View.OnClickListener) {
        // Showing the button here means callers need no separate visibility call;
        // setBtnRightListener only swaps the listener on a button shown earlier.
        binding.btnRight.visibility = View.VISIBLE
        binding.btnRight.setBackgroundResource(resid)
        binding.btnRight.setOnClickListener(listener)
    }

    /**
     * 设置右侧按钮点击事件
     */
    fun setBtnRightListener(listener: View.OnClickListener) {
        binding.btnRight.setOnClickListener(listener)
    }

    /**
     * 设置右侧按钮2
     *
     * @param resid    按钮资源
     * @param listener 点击事件
     */
    fun setBtnRight2(resid: Int, listener: View.OnClickListener) {
        binding.btnRight2.visibility = View.VISIBLE
        binding.btnRight2.setBackgroundResource(resid)
        binding.btnRight2.setOnClickListener(listener)
    }

    /**
     * 设置右侧文字按钮
     *
     * @param resid
     * @param btnName
     */
    fun setRightTextButton(
        resid: Int,
        btnName: String,
        listener: View.OnClickListener
    ) {
        binding.rightbtn.text = btnName
        binding.rightbtn.visibility = View.VISIBLE
        binding.rightbtn.setBackgroundResource(resid)
        binding.rightbtn.setOnClickListener(listener)
    }

    /**
     * 设置右侧按钮文字
     *
     * @param resid
     * @param btnName
     */
    fun setRightButtonText(
        resid: Int,
        btnName: String
    ) {
        // Unlike setRightTextButton, this leaves visibility and the listener unchanged.
        binding.rightbtn.text = btnName
        binding.rightbtn.setBackgroundResource(resid)
    }
}
