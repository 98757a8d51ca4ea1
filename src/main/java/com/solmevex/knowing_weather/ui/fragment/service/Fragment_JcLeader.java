/*
 * Hosts a JavaScript-enabled WebView page and connects it to native screens, sharing and the
 * clipboard. Setup runs once the activity exists. initView binds the share and refresh buttons,
 * configures the WebView and its JSInterface bridge, and then calls req, which takes the page
 * address from cached column data or falls back to a fixed address. Links to a host other than the
 * current page's go to an external app, while same-host links stay in the view. share reads a
 * comma-separated string and shares either a link or a bitmap drawn from the WebView. The
 * remaining public methods open the warning, typhoon and live-rain screens.
 */
package com.solmevex.knowing_weather.ui.fragment.service;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.pub.PackPropertyUp;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.ui.activity.webview.ShareInterfaceWebView;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;

public class Fragment_JcLeader extends BaseFragment {
    private WebView mWebview;
    private RelativeLayout content;
    private TextView tvShare;
    private TextView tv_refresh;
    private PackPropertyUp packPropertyUp;

    /**
     * Both buttons use this one listener and are told apart by view id. The share button passes a
     * fixed string with no http in it, so share takes its screenshot branch.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view.getId() == R.id.tv_share) {
                share("fafdsa,fdfds,afasdfd");
            } else if (view.getId() == R.id.tv_refresh) {
                loadUrl();
            }
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // This must run before any WebView is created in the process, so it comes ahead of
        // inflation. It lets draw() render the whole document rather than only the visible part,
        // which captureWebViewLollipop relies on.
        WebView.enableSlowWholeDocumentDraw();
      return inflater.inflate(R.layout.fragment_jc_leader, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Views are looked up only after the activity exists, and initView also starts the first
        // page load.
        initView();
    }

    private void initView() {
        if (getView() != null) {
            content = ((RelativeLayout) getView().findViewById(R.id.content));
            tvShare = ((TextView) getView().findViewById(R.id.tv_share));
            tv_refresh = ((TextView) getView().findViewById(R.id.tv_refresh));

            tvShare.setOnClickListener(onClickListener);
            tv_refresh.setOnClickListener(onClickListener);


            mWebview = ((WebView) getView().findViewById(R.id.webview));

            mWebview.setWebViewClient(new WebViewClient() {
                //重写此方法表明点击网页里面本站的链接还是在当前的webview里跳转，不跳到浏览器那边
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // 其他网站的链接交给浏览器打开，不在带JS接口的页面里加载
                    if (URLUtil.isNetworkUrl(url) && !TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                        // An http or https link whose host differs from the current page's host is
                        // opened by an external app. Returning true stops the WebView from loading
                        // it itself.
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        return true;
                    }
                    // Same-host links and non-network schemes are loaded in this view, after its
                    // child views are cleared.
                    view.removeAllViews();
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                }
            });
            mWebview.setWebChromeClient(new WebChromeClient() {
                @Override
                public void onProgressChanged(WebView view, int newProgress) {
                    super.onProgressChanged(view, newProgress);
                }

                @Override
                public void onReceivedTitle(WebView view, String title) {
                    super.onReceivedTitle(view, title);
                }

            });

            mWebview.setLayerType(View.LAYER_TYPE_HARDWARE, null);

            WebSettings settings = mWebview.getSettings();
            //设置自适应展示
            settings.setUseWideViewPort(true);
            //缩放操作
            settings.setBuiltInZoomControls(true);
            settings.setSupportZoom(true);
            //隐藏缩放控件
            settings.setDisplayZoomControls(false);
            //支持js
            settings.setJavaScriptEnabled(true);
            // 设置是否使用存储API
            settings.setDomStorageEnabled(true);
            //是否关闭加载图片
            settings.setBlockNetworkImage(false);
            //允许http、https混合内容加载
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            getActivity().getApplicationContext().getCacheDir().getAbsolutePath();
            //设置是否允许webview使用File协议
            settings.setAllowFileAccess(false);
            settings.setTextZoom(100);
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            settings.setLoadWithOverviewMode(true);
            // The bridge object is given this fragment, and the page sees it under the name
            // JSInterface. JavaScript is enabled above, so the page's scripts can reach it.
            ShareInterfaceWebView  shareInterfaceWebView= new   ShareInterfaceWebView(this);
            mWebview.addJavascriptInterface(shareInterfaceWebView,"JSInterface");

        }


        // The first page loads only after the clients, settings and bridge are set, so they are in
        // place before any navigation.
        req();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }


    /**
     * A cached column list takes priority, and the first entry whose type is "501" supplies the
     * address. If cached entries exist but none matches, nothing is loaded. The fixed fallback is
     * used only when the cache is missing or empty.
     */
    public void req() {
        PackColumnUp packColumnUp = new PackColumnUp();

        packColumnUp.column_type = "66";
        PackColumnDown localData = packColumnUp.getCacheData();
        if (localData != null && localData.arrcolumnInfo.size() > 0) {
            for (int i = 0; i < localData.arrcolumnInfo.size(); i++) {
                if (localData.arrcolumnInfo.get(i).type.equals("501")) {
                    mWebview.loadUrl(localData.arrcolumnInfo.get(i).req_url);
                    break;
                }
            }
            return;
        } else {
            mWebview.loadUrl("https://www.weather-service.example/ztqh5_v5/jueCe");

        }

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
    }


    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * Puts str on the system clipboard as plain text labelled tag. Does nothing if the clipboard
     * service is unavailable.
     */
    public void copy(String tag, String str) {
        ClipboardManager cmb = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        if (cmb != null) {
            // 创建普通字符型ClipData
            ClipData mClipData = ClipData.newPlainText(tag, str);
            // 将ClipData内容放到系统剪贴板里。
            cmb.setPrimaryClip(mClipData);
        }
    }

    /**
     * Reads comma-separated parts: index 0 is the title and index 1 is the text. For example,
     * T,B,U where U holds an http address shares title T, text B and link U. Without http, a
     * bitmap of the WebView is shared with an empty link.
     */
    public void share(String str) {
        String[] split = str.split(",");

        if (str.contains("http")) {
            ShareTool
                    .builder()
                    .setWechat(ShareTool.Action.WEIXIN)
                    .setShareText(split[1])
                    .setShareTitle(split[0])
                    .setShareUrl(split[2])
                    .build()
                    .show(getActivity());
        } else {
            Bitmap map = captureWebViewLollipop(mWebview);
            ShareTool
                    .builder()
                    .setWechat(ShareTool.Action.WEIXIN)
                    .setShareText(split[1])
                    .setShareTitle(split[0])
                    .setShareImage(map)
                    .setShareUrl("")
                    .build()
                    .show(getActivity());
        }


    }

    /**
     * Draws the page into an RGB_565 bitmap (no alpha channel) at the view's width. The height is
     * content height times scale, rounded by adding 0.5 before truncation, so 1000 at scale 1.5
     * gives 1500.5 and then 1500.
     */
    private Bitmap captureWebViewLollipop(WebView webView) {

        float scale = webView.getScale();

        int height = (int) (webView.getContentHeight() * scale + 0.5);

        Bitmap bitmap = Bitmap.createBitmap(webView.getWidth(), height, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        webView.draw(canvas);
        return bitmap;
    }


    /**
     * Reloads the current page rather than rerunning req, so a changed cached address is not
     * picked up here.
     */
    public void loadUrl() {
        mWebview.reload();
    }


    public void look(String type) {
        WebRouterUtils.gotoLiveSingle(requireContext(), type, WebRouterUtils.LiveType.RAIN);
    }

    /**
     * Opens the warning center with the id as the cityid extra. The no-argument overload below
     * opens it with no extra.
     */
    public void yjzxFn(String id) {
        Intent intent = new Intent(getActivity(), ActivityWarningCenter.class);
        intent.putExtra("cityid", id);
        startActivity(intent);
    }


    public void yjzxFn() {
        Intent intent = new Intent(getActivity(), ActivityWarningCenter.class);
        startActivity(intent);
    }


    public void tfljFn() {
        Intent intent = new Intent(getActivity(), ActivityTyphoon.class);
        startActivity(intent);
    }

    /**
     * Opens the warning center with the type extra set to "003".
     */
    public void sbFn() {
        Intent intent = new Intent(getActivity(), ActivityWarningCenter.class);
        intent.putExtra("type","003");
        startActivity(intent);
    }


    private void showDialog(String message, boolean show) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Child views are removed before destroy. The WebView cannot be used after that.
        mWebview.removeAllViews();
        mWebview.destroy();
    }

}
