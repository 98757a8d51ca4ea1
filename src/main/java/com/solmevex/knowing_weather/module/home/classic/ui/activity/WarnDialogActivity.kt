/*
 * Shows a warning popup built from notification data. initView binds the view model to the layout
 * and makes the confirm and close buttons finish the activity. It then copies the title, content
 * and warnId from the intent extra into the view model. Null fields become empty strings.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.solmevex.knowing_weather.databinding.ActivityHomeWarnDialogBinding
import com.solmevex.knowing_weather.module.common.data.bean.NotifyDataBean
import com.solmevex.knowing_weather.module.home.classic.ui.viewmodel.WarnDialogViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WarnDialogActivity: BaseBindActivity<ActivityHomeWarnDialogBinding>() {
    private val viewModel: WarnDialogViewModel by viewModels()
    override fun initViewBinding(): ActivityHomeWarnDialogBinding {
        return ActivityHomeWarnDialogBinding.inflate(layoutInflater)
    }

    override fun initView() {
        //活动直接跳转动画
        overridePendingTransition(0, 0)
        //清除系统UI标志
        window.decorView.systemUiVisibility = 0
        binding.apply {
            vm = viewModel
            tvDialogUserComfirm.setOnClickListener(onClickListener)
            ivWarnClose.setOnClickListener(onClickListener)
        }
        //1.获取intent中传入的数据，如果为空就return
        val intent = intent ?: return
        val parcelableExtra =
            intent.getParcelableExtra<NotifyDataBean.WarnBean>("NotifyDataBean_extra_data")
                ?: return
        //2.根据intent中的数据
        parcelableExtra?.let {
            // Null fields become "" so the bound views never get a null value.
            viewModel.title.value = it.title ?: ""
            viewModel.content.value = it.content ?: ""
            viewModel.warnId = it.warnId?:""
        }
    }

    /**
     * Both buttons simply close the popup; clicks on any other view are ignored.
     */
    private val onClickListener = View.OnClickListener {
        binding.apply {
            when (it.id) {
                tvDialogUserComfirm.id, ivWarnClose.id -> {
                    finish()
                }
            }
        }
    }
}
