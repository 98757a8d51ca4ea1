/*
 * Opens a pushed special service product that arrives only as an id. It first runs the normal
 * service detail setup, then fetches the product's page address and title by that id. It loads the
 * page through the inherited loadUrl and sets article_title so sharing uses the fetched title.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.os.Bundle;
import android.text.TextUtils;

import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.service.PackPullServiceDown;
import com.solmevex.knowing_weather.net.pack.service.PackPullServiceUp;
import com.solmevex.knowing_weather.ui.activity.service.ActivityServeDetails;

/**
 * 推送的专项服务详情：推送只带专题 id，先取专题（网址、标题）再按服务详情显示
 */
public class ActivityPushServiceDetails extends ActivityServeDetails {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent's onCreate runs first so the WebView exists before the request's answer calls
        // loadUrl.
        super.onCreate(savedInstanceState);
        reqArticle(getIntent().getStringExtra("id"));
    }

    private void reqArticle(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        PackPullServiceUp up = new PackPullServiceUp();
        up.id = id;
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackPullServiceDown>() {
            @Override
            public void onNext(PackPullServiceDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down == null) {
                    return;
                }
                // Sets the share text before loading. If html_url is empty, loadUrl ignores it and
                // the page stays blank.
                article_title = down.title;
                loadUrl(down.html_url);
            }
        });
    }
}
