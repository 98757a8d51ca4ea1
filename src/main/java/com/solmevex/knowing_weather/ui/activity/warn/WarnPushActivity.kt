/*
 * Shows the details of one pushed warning. It reads an id from the intent's "extra_bundle" bundle,
 * queries the record over HTTP on the IO dispatcher, and fills the headline, sent-time and
 * description views. The work runs in lifecycleScope, so it is cancelled when the activity is
 * destroyed. If the id is empty or the call fails, the views keep their inflated content.
 */
package com.solmevex.knowing_weather.ui.activity.warn

import androidx.lifecycle.lifecycleScope
import com.solmevex.knowing_weather.databinding.ActivityWarnPushDetailsBinding
import com.solmevex.knowing_weather.net.factory.NetResult
import com.solmevex.knowing_weather.net.service.HttpApi
import com.solmevex.knowing_weather.net.service.HttpService
import com.solmevex.knowing_weather.net.service.WarnPushResult
import com.solmevex.knowing_weather.ui.activity.base.BaseDataBindingTitleActivity
import com.solmevex.knowing_weather.utils.inflater
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WarnPushActivity : BaseDataBindingTitleActivity<ActivityWarnPushDetailsBinding>() {
    override fun initContentViewBinding(): ActivityWarnPushDetailsBinding {
        return ActivityWarnPushDetailsBinding.inflate(inflater())
    }

    override fun initView() {
        setTitleText("预警信息")

        lifecycleScope.launch {
            // A missing bundle or id falls back to "", so the single empty check below covers
            // every case and no request is made.
            val warnId = intent.getBundleExtra("extra_bundle")?.getString("id")?:""
            if (warnId.isEmpty()) {
                return@launch
            }
            // Only the network call runs on IO. The coroutine then resumes on the main thread,
            // where setting the views is allowed.
            val result = withContext(Dispatchers.IO) {
                HttpService.retrofit.create(HttpApi::class.java).queryInfoByWarnId(warnId)
            }
            val data = when (result) {
                is NetResult.Success -> {
                    result.data
                }

                is NetResult.Error -> {
                    // An error maps to null, which leaves every field unchanged, and no message is
                    // shown.
                    null
                }
            }
            contentBinding.apply {
                if (data != null) {
                    // Null fields show as empty text.
                    titleContent.text = data.headLine?:""
                    titleData.text = data.sentTime?:""
                    warnContent.text = data.description?:""
                }
            }
        }
    }
}
