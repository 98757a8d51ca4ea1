/*
 * Shows the full detail of an emergency warning opened from a notification. It reads the warning
 * passed in the intent and requests its detail by warnId. The response is copied into a WarnBean
 * and shown by a FragmentWarningCenterDetail placed in fragment_container. If the intent, the
 * extra or the warnId is missing, no request is made and the page shows only its title.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.activity

import android.os.Bundle
import android.text.TextUtils
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.module.common.data.bean.NotifyDataBean
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp
import com.solmevex.knowing_weather.net.pack.warn.WarnBean
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentWarningCenterDetail

/**
 * @description 这是突发应急预警信号响应后的详情页面
 */
class EmergencyWarningDetailActivity : BaseTitleActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_warn_emergency_detail)
        setTitleText("突发预警")

        //1.获取intent中传入的数据，如果为空就return
        val intent = intent ?: return
        // The extra key must match the key the sender used when it built the intent; a missing
        // extra ends onCreate with an empty container.
        val parcelableExtra =
            intent.getParcelableExtra<NotifyDataBean.WarnBean>("NotifyDataBean_extra_data")
                ?: return
        //2.根据intent中的数据获取warnId
        val warnId = parcelableExtra.warnId
        // TextUtils.isEmpty is true for both null and "", so neither case sends a request.
        if (TextUtils.isEmpty(warnId)) return
        //3.通过warnId请求预警信号详情
        val packWarnPubDetailUp = PackWarnPubDetailUp()
        packWarnPubDetailUp.id = warnId
        packWarnPubDetailUp.getNetData(object :RxCallbackAdapter<PackWarnPubDetailDown>() {
            override fun onNext(down: PackWarnPubDetailDown?) {
                super.onNext(down)
                // A null response adds no fragment, so the container stays empty.
                down?.let { result ->
                    //4.将详情数据解析到WarnBean
                    val warnBean = WarnBean()
                    // Field names differ between the two classes: desc fills level and content
                    // fills msg, so a renamed field on either side must be changed here too.
                    warnBean.level = result.desc
                    warnBean.ico = result.ico
                    warnBean.msg = result.content
                    warnBean.pt = result.pt
                    warnBean.defend = result.defend
                    warnBean.put_str = result.put_str
                    //5.设置布局，将详情fragment放入fragment_container
                    val bundle = Bundle().apply {
                        // The fragment gets the warning under "warninfo" and the string "1" under
                        // "type"; putSerializable needs WarnBean to be Serializable.
                        putSerializable("warninfo", warnBean)
                        putString("type", "1")
                    }
                    val warningCenterDetail = FragmentWarningCenterDetail().apply {
                        arguments = bundle
                    }
                    val transaction = supportFragmentManager.beginTransaction()
                    transaction.replace(R.id.fragment_container, warningCenterDetail)
                    // The response can arrive after the activity has saved its state, when a plain
                    // commit() would throw IllegalStateException.
                    transaction.commitAllowingStateLoss()
                }
            }
        })
    }
}
