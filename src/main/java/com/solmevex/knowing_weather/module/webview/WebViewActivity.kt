/*
 * Hosts a WebViewFragment under an optional title bar and forwards back presses and activity
 * results to it. initView reads the launch Intent: the status_bar flag and the title extra decide
 * the title bar's padding and visibility, and five string extras are copied into the fragment's
 * arguments under the keys the fragment reads back. Back presses step back through the fragment's
 * WebView history before closing the activity.
 */
package com.solmevex.knowing_weather.module.webview

import android.content.Intent
import android.os.Bundle
import android.webkit.WebView

import androidx.core.view.isVisible

import com.solmevex.knowing_weather.R
import com.solmevex.knowing_weather.databinding.ActivityWebviewCommonBinding
import com.solmevex.knowing_weather.ui.activity.base.BaseDataBindingActivity
import com.solmevex.knowing_weather.ui.view.AndroidBug5497Workaround
import com.umeng.socialize.UMShareAPI

class WebViewActivity : BaseDataBindingActivity<ActivityWebviewCommonBinding>() {

    override fun initViewBinding(): ActivityWebviewCommonBinding {
        return ActivityWebviewCommonBinding.inflate(layoutInflater)
    }

    override fun initView() {
        AndroidBug5497Workaround.assistActivity(this)
        // With no launch Intent, nothing is set up and no fragment is added.
        intent?.let { intent ->
            if (intent.getBooleanExtra("status_bar", false)) {
                setStatusBarPadding(binding.layoutTitleParent)
            }

            intent.getStringExtra("title")?.let { title ->
                val hasTitle = title.isNotEmpty()

                binding.layoutTitle.isVisible = hasTitle
                binding.textTitle.text = title

                // A non-null title pads the title parent even when status_bar is false; an empty
                // title keeps the bar hidden but still pads it.
                setStatusBarPadding(binding.layoutTitleParent)
            } ?: run {
                binding.layoutTitle.isVisible = false
            }

            binding.btnBack.setOnClickListener { clickBack() }

            val fragment = WebViewFragment()
            // These keys must match what WebViewFragment.initIntentData reads; a missing extra is
            // stored as null.
            val args = Bundle().apply {
                putString("url", intent.getStringExtra("url"))
                putString("week_index", intent.getStringExtra("week_index"))
                putString("type", intent.getStringExtra("type"))
                putString("stationid", intent.getStringExtra("stationid"))
                putString("cxType", intent.getStringExtra("cxType"))
            }

            fragment.arguments = args
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }

    override fun onBackPressed() {
        val  webView = webViewFragment.getWebView()
        // Each press undoes one page of WebView history, so a chain of three pages takes three
        // presses before the activity finishes.
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Looks up the fragment that was added to fragment_container in initView.
     */
    private val webViewFragment: WebViewFragment
        get() {
            return binding.fragmentContainer.getFragment()
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also passed to the Umeng share SDK so that share flows started from this
        // activity get their outcome.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data)
    }
}
