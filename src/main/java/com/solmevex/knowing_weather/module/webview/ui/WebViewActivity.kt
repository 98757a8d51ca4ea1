/*
 * Hosts a WebViewFragment in a screen with an optional title bar, and copies launch extras such as
 * url and type into the fragment's arguments. Back presses first step back through the web view's
 * history before closing the screen. Later intents send voice text to the fragment that is already
 * running. Activity results are also passed on to UMShareAPI.
 */
package com.solmevex.knowing_weather.module.webview.ui

import android.content.Intent
import android.os.Bundle
import androidx.core.view.isVisible
import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.ActivityWebviewCommonBinding
import com.solmevex.knowing_weather.ui.activity.base.BaseDataBindingActivity
import com.solmevex.knowing_weather.ui.view.AndroidBug5497Workaround
import com.umeng.socialize.UMShareAPI

class WebViewActivity : BaseDataBindingActivity<ActivityWebviewCommonBinding>() {

    override fun initViewBinding() = ActivityWebviewCommonBinding.inflate(layoutInflater)

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        val intent = intent ?: return
        // setStatusBarPadding can run twice when both this flag and a non-empty title are present.
        if (intent.getBooleanExtra("status_bar", false)) {
            setStatusBarPadding(binding.layoutTitleParent)
        }

        val title = intent.getStringExtra("title")
        if (!title.isNullOrEmpty()) {
            binding.layoutTitle.isVisible = true
            binding.textTitle.text = title
            setStatusBarPadding(binding.layoutTitleParent)
        } else {
            binding.layoutTitle.isVisible = false
        }

        binding.btnBack.setOnClickListener {
            clickBack()
        }

        val fragment = WebViewFragment()
        val bundle = Bundle()
        // Extras missing from the intent are stored as null strings in the bundle.
        bundle.putString("url", intent.getStringExtra("url"))
        bundle.putString("week_index", intent.getStringExtra("week_index"))
        bundle.putString("type", intent.getStringExtra("type"))
        bundle.putString("stationid", intent.getStringExtra("stationid"))
        bundle.putString("cxType", intent.getStringExtra("cxType"))
        bundle.putString("app_voice_text", intent.getStringExtra("app_voice_text"))
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment).commit()
    }

    override fun onBackPressed() {
        // Relies on the fragment from initView being in fragment_container; the cast throws if it
        // is missing or of another type.
        val webView = getWebViewFragment().webView
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    private fun getWebViewFragment(): WebViewFragment {
        return supportFragmentManager.findFragmentById(binding.fragmentContainer.id) as WebViewFragment
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        //语音识别事件
        val webViewFragment = getWebViewFragment()
        // Only an attached fragment receives the text; otherwise the voice text from this intent
        // is dropped.
        if(webViewFragment.isAdded){
            webViewFragment.passVoiceTextToWeb(intent.getStringExtra("app_voice_text"))
        }
    }

}
