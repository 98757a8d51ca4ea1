/*
 * Screen for turning three push-notification subscriptions on and off. On create it asks the
 * server for the current tag values under push type "5" and checks each box whose tag equals "1".
 * The shared change listener is removed while boxes are set from code and attached again
 * afterwards, so only user toggles reach the server. Each toggle sends one tag with "1" or "0".
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.CompoundButton.OnCheckedChangeListener;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.push.PushTag;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagDown;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagUp;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelDown;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 订制服务
 */
public class ActivityServicePushSet extends BaseTitleActivity {
    private CheckBox cb_jcbg;
    private CheckBox cb_hyqx;
    private CheckBox cb_ljyb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The launching intent must carry extras with a "title" string; if there are no extras,
        // the chained call throws.
        setTitleText(getIntent().getExtras().getString("title"));
        setContentView(R.layout.activity_server_push_set);
        initView();
        // Must run after initView, because the query's result is written into the checkboxes.
        initData();
    }

    private void initView() {
        cb_jcbg = findViewById(R.id.cb_jcbg);
        cb_hyqx = findViewById(R.id.cb_hyqx);
        cb_ljyb = findViewById(R.id.cb_ljyb);
    }

    private void initData() {
        request();
    }

    private void setCheckBoxListener(OnCheckedChangeListener listener) {
        cb_jcbg.setOnCheckedChangeListener(listener);
        cb_hyqx.setOnCheckedChangeListener(listener);
        cb_ljyb.setOnCheckedChangeListener(listener);
    }

    private void request() {
        PackQueryPushTagUp up = new PackQueryPushTagUp();
        up.token = CommonUtils.getPushToken(this);
        // Uses the same push type as setPushTag, so the query and the updates address the same set
        // of tags.
        up.pushType = "5";
        up.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown packQueryPushTagDown) {
                super.onNext(packQueryPushTagDown);
                // With no response the listener is never attached, so the boxes stay unchecked and
                // toggling them sends nothing.
                if (packQueryPushTagDown == null) {
                    return;
                }

                fillData(packQueryPushTagDown);
            }
        });
    }

    private void fillData(PackQueryPushTagDown down) {
        Map<String, String> tags = down.hashMap;
        // Detaching first stops the setChecked calls below from firing updates that would echo the
        // server's values back to it.
        setCheckBoxListener(null);
        // Any value other than "1", including a missing key, leaves the box unchecked; for
        // example, {JC:"1", HY:"0"} checks only cb_jcbg.
        cb_jcbg.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXFW_JC)));
        cb_hyqx.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXFW_HY)));
        cb_ljyb.setChecked("1".equals(tags.get(PushTag.PUSHTAG_QXFW_LJ)));
        setCheckBoxListener(onCheckedChangeListener);
    }


    private void setPushTag(String tag, String value) {
        Map<String, String> tags = new HashMap<>();
        // Only the changed tag is sent; the other two are not included in the request.
        tags.put(tag, value);
        PackSetPushLabelUp up = new PackSetPushLabelUp();
        up.token = CommonUtils.getPushToken(this);
        up.params = tags;
        up.pushType = "5";
        up.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown packSetPushLabelDown) {
                // The response is not examined, and nothing here reverts the checkbox if the
                // update fails.
                super.onNext(packSetPushLabelDown);
            }
        });
    }

    /**
     * Field initializers run when the activity is constructed, before onCreate, so this is
     * non-null when fillData attaches it.
     */
    private OnCheckedChangeListener onCheckedChangeListener = new OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(final CompoundButton compoundButton, final boolean b) {
            // b is the new checked state; for example, checking cb_hyqx sends PUSHTAG_QXFW_HY with
            // "1".
            switch (compoundButton.getId()) {
                case R.id.cb_hyqx:
                    setPushTag(PushTag.PUSHTAG_QXFW_HY, b ? "1" : "0");
                    break;

                case R.id.cb_jcbg:
                    setPushTag(PushTag.PUSHTAG_QXFW_JC, b ? "1" : "0");
                    break;

                case R.id.cb_ljyb:
                    setPushTag(PushTag.PUSHTAG_QXFW_LJ, b ? "1" : "0");
                    break;
            }
        }
    };
}
