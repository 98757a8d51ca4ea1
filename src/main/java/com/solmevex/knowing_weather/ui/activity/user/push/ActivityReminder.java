/*
 * Manages three tips-push checkboxes, bound to the PUSHTAG_TIPS_HOLIDAY, PUSHTAG_TIPS_JIEQI and
 * PUSHTAG_TIPS_NOTICE tags, together with a label for the tips display mode. On create, the label
 * is drawn from PushOption. A tag query with push type "4" and the device push token is also sent,
 * and its reply checks each box only where its tag value is "1". Only after that reply are the
 * change listeners attached, so each later toggle sends a one-tag update of "1" or "0". The mode
 * dialog refreshes the label through its callback.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.push.PushOption;
import com.solmevex.knowing_weather.cache.bean.push.PushTag;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagDown;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagUp;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelDown;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.view.PushDialogTool;
import com.solmevex.knowing_weather.utils.CommonUtils;

import io.reactivex.functions.Action;

import java.util.HashMap;
import java.util.Map;

public class ActivityReminder extends BaseTitleActivity {
    private CheckBox holidaypush;
    private CheckBox jieqipush;
    private CheckBox noticepush;
    /**
     * One listener shared by all three boxes; it maps the view id to its tag, e.g. unchecking
     * cb_jcbg sends PUSHTAG_TIPS_HOLIDAY with value "0".
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int viewId = buttonView.getId();
            if (viewId == R.id.cb_hyqx) {
                setPushTag(PushTag.PUSHTAG_TIPS_JIEQI, isChecked ? "1" : "0");
            } else if (viewId == R.id.cb_jcbg) {
                setPushTag(PushTag.PUSHTAG_TIPS_HOLIDAY, isChecked ? "1" : "0");
            } else if (viewId == R.id.cb_ljyb) {
                setPushTag(PushTag.PUSHTAG_TIPS_NOTICE, isChecked ? "1" : "0");
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs non-null extras carrying a "title" string, as the push menu supplies; without
        // extras this line throws.
        setTitleText(getIntent().getExtras().getString("title"));
        setContentView(R.layout.activity_reminder);
        initView();
        initData();
    }

    private void initView() {
        findViewById(R.id.setmodel).setOnClickListener(v -> {
            showMyDialog();
        });
        // updateMode finds its own TextView, so it only needs the layout set and can run before
        // the checkbox fields are assigned.
        updateMode();
        holidaypush = (CheckBox) findViewById(R.id.cb_jcbg);
        jieqipush = (CheckBox) findViewById(R.id.cb_hyqx);
        noticepush = (CheckBox) findViewById(R.id.cb_ljyb);
    }

    private void initData() {
        requestTag();
    }

    /**
     * 显示弹窗
     */
    private void showMyDialog() {
        // The Action re-reads PushOption.getTipsMode through updateMode whenever the dialog
        // invokes it.
        PushDialogTool.showModeDialog(this, PushDialogTool.Type.TIPS, new Action() {
            @Override
            public void run() throws Exception {
                updateMode();
            }
        });
    }

    private void updateMode() {
        final TextView tvModel = (TextView) findViewById(R.id.current_model);
        // Only "1" means popup mode; any other value, including null, shows notification-bar mode.
        if ("1".equals(PushOption.getTipsMode())) {
            tvModel.setText(getResources().getString(R.string.pushmodel) + "弹窗模式");
        } else {
            tvModel.setText(getResources().getString(R.string.pushmodel) + "消息栏模式");
        }
    }

    private void requestTag() {
        PackQueryPushTagUp packQueryPushTagUp = new PackQueryPushTagUp();
        // The query and setPushTag both use push type "4" together with the same token lookup.
        packQueryPushTagUp.pushType = "4";
        // 获取Token
        packQueryPushTagUp.token = CommonUtils.getPushToken(this);
        packQueryPushTagUp.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown down) {
                super.onNext(down);
                // A null reply or map leaves every box unchecked and without a listener, so
                // toggling then sends nothing.
                if (down != null && down.hashMap != null) {
                    fillData(down);
                }
            }
        });
    }

    private void fillData(PackQueryPushTagDown down) {
        Map<String, String> data = down.hashMap;
        // Listeners are detached while the server state is applied so these programmatic
        // setChecked calls are not sent back as updates; they are reattached once all three are
        // set.
        setCheckBoxListener(null);
        holidaypush.setChecked(
                "1".equals(data.get(PushTag.PUSHTAG_TIPS_HOLIDAY)) ? true : false
        );
        jieqipush.setChecked(
                "1".equals(data.get(PushTag.PUSHTAG_TIPS_JIEQI)) ? true : false
        );
        noticepush.setChecked(
                "1".equals(data.get(PushTag.PUSHTAG_TIPS_NOTICE)) ? true : false
        );
        setCheckBoxListener(onCheckedChangeListener);
    }

    private void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        holidaypush.setOnCheckedChangeListener(listener);
        jieqipush.setOnCheckedChangeListener(listener);
        noticepush.setOnCheckedChangeListener(listener);
    }

    /**
     * Sends only the changed tag, so the other two tags are not part of the request.
     */
    private void setPushTag(String tag, String value) {
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put(tag, value);
        PackSetPushLabelUp packSetPushLabelUp = new PackSetPushLabelUp();
        packSetPushLabelUp.token = CommonUtils.getPushToken(this);
        packSetPushLabelUp.params = stringStringMap;
        packSetPushLabelUp.pushType = "4";
        // The reply is not used; the checkbox keeps its new state whatever the server returns.
        packSetPushLabelUp.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown down) {
                super.onNext(down);
            }
        });
    }
}
