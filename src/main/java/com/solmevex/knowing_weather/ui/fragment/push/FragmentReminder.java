/*
 * Shows three reminder check boxes, loads their current on/off state with the push-tag query and
 * sends the user's changes back with the set-label request, both under push type "4". After the
 * view is created, initView binds the boxes and the confirm button, then initData starts the
 * query. Its response runs fillData, which sets the boxes while the change listener is detached
 * and then attaches it. From then on each toggle writes "1" or "0" into pushTagMap, and the
 * confirm button sends that map as the request parameters.
 */
package com.solmevex.knowing_weather.ui.fragment.push;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.push.PushTag;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagDown;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagUp;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelDown;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelUp;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 告知提醒
 */
public class FragmentReminder extends BaseFragment{
    private Button bt_push_confirm;/*确定*/
    private CheckBox jieqipush,holidaypush,noticepush;/*节气提醒、节假日提醒、通知提醒*/
    /**
     * Holds only the tags toggled since the listener was attached, keyed by PushTag constant. A
     * repeated toggle overwrites the same key, so the last state wins. If nothing was toggled, the
     * map is empty when sent.
     */
    Map<String, String> pushTagMap = new HashMap<>();/*需要设置标签的map*/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_reminder,container,false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run first so the check box fields are set before the query response
        // reaches fillData.
        initView();
        initData();
    }


    private void initView() {
        holidaypush = (CheckBox) findViewById(R.id.cb_jcbg);/*节假日提醒*/
        jieqipush = (CheckBox) findViewById(R.id.cb_hyqx);/*节气提醒*/
        noticepush = (CheckBox) findViewById(R.id.cb_ljyb);/*通知提醒*/

        bt_push_confirm = (Button) findViewById(R.id.bt_push_confirm);
        bt_push_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                reqPushTag();
            }
        });
    }
    private void initData() {
        requestTag();
    }
    /**
     * 请求获取标签
     */
    private void requestTag() {
        PackQueryPushTagUp up = new PackQueryPushTagUp();
        // reqPushTag sends the same type "4", with the token taken the same way.
        up.pushType = "4";
        up.token = CommonUtils.getPushToken(getActivity());
        up.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown down) {
                super.onNext(down);
                // With no map, fillData is skipped, so the boxes keep their layout state and the
                // change listener stays unset.
                if (down != null && down.hashMap != null) {
                    fillData(down);
                }

            }
        });
    }

    /**
     * 填充数据
     */
    private void fillData(PackQueryPushTagDown down) {
        Map<String, String> hashMap = down.hashMap;
        // 避免加载数据过程中回调代码
        setCheckBoxListener(null);
        // A missing key or any value other than "1" gives unchecked. For example, a map holding
        // only the holiday tag as "0" clears all three boxes.
        holidaypush.setChecked("1".equals(hashMap.get(PushTag.PUSHTAG_TIPS_HOLIDAY)));
        jieqipush.setChecked("1".equals(hashMap.get(PushTag.PUSHTAG_TIPS_JIEQI)));
        noticepush.setChecked("1".equals(hashMap.get(PushTag.PUSHTAG_TIPS_NOTICE)));
        // 恢复对CB的监听
        setCheckBoxListener(onCheckedChangeListener);
    }

    private void setCheckBoxListener(CompoundButton.OnCheckedChangeListener listener) {
        holidaypush.setOnCheckedChangeListener(listener);
        jieqipush.setOnCheckedChangeListener(listener);
        noticepush.setOnCheckedChangeListener(listener);
    }

    /**
     * 设置推送标签
     */
    private void reqPushTag() {
        // The dialog is dismissed in onNext whatever the result. Only a response whose result is
        // "1" counts as success, and a null response shows the failure toast.
        showProgressDialog();
        PackSetPushLabelUp up = new PackSetPushLabelUp();
        up.token = CommonUtils.getPushToken(getActivity());
        up.params = pushTagMap;
        up.pushType = "4";
        up.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down != null && "1".equals(down.result)) {
                    showToast("提交成功");
                } else {
                    showToast("提交失败");
                }
            }
        });
    }
    private void setPushTag(String key, String value) {
        pushTagMap.put(key, value);
    }

    /**
     * Maps each box's view id to its tag, matching the pairing in initView and fillData: cb_hyqx
     * to solar-term, cb_jcbg to holiday, cb_ljyb to notice. A button with any other id is ignored.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int id = buttonView.getId();
            if (id == R.id.cb_hyqx) {
                // 节气提醒
                setPushTag(PushTag.PUSHTAG_TIPS_JIEQI, isChecked ? "1" : "0");
            } else if (id == R.id.cb_jcbg) {
                // 假期提醒
                setPushTag(PushTag.PUSHTAG_TIPS_HOLIDAY, isChecked ? "1" : "0");
            } else if (id == R.id.cb_ljyb) {
                // 通知提醒
                setPushTag(PushTag.PUSHTAG_TIPS_NOTICE, isChecked ? "1" : "0");
            }
        }
    };
}
