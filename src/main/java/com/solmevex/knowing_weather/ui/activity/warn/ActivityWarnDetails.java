/*
 * Shows one warning's details for screens opened from a push, a notification or a widget. onCreate
 * reads the title, icon and warning id from the "extra_bundle" extra, then requests the full
 * warning by id. It copies the answer into a WarnBean and puts that into
 * FragmentWarningCenterDetail in the fragment container.
 */
package com.solmevex.knowing_weather.ui.activity.warn;

import android.os.Bundle;
import android.text.TextUtils;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentWarningCenterDetail;

/**
 * 推送、通知和小部件打开的预警详情
 * <p>
 * extras："extra_bundle" 中 t（标题）、i（图标）、id（预警id）
 */
public class ActivityWarnDetails extends BaseTitleActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_emergency_detail);
        Bundle bundle = getIntent().getBundleExtra("extra_bundle");
        // Without the bundle, only the default title is shown and nothing is requested.
        if (bundle == null) {
            setTitleText("气象预警");
            return;
        }
        String title = bundle.getString("t");
        setTitleText(TextUtils.isEmpty(title) ? "气象预警" : title);
        String id = bundle.getString("id");
        // No id means no request, so only the title shows.
        if (!TextUtils.isEmpty(id)) {
            reqDetail(id, bundle.getString("i"));
        }
    }

    /**
     * ico is the icon from the extras and is used only when the server's answer has none.
     */
    private void reqDetail(String id, final String ico) {
        showProgressDialog();
        PackWarnPubDetailUp up = new PackWarnPubDetailUp();
        up.id = id;
        up.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null answer, or one that arrives after the screen began closing, shows the
                // error toast and adds no fragment.
                if (down == null || isFinishing()) {
                    showToast(getString(R.string.get_detail_error));
                    return;
                }
                WarnBean bean = new WarnBean();
                bean.level = down.desc;
                // The server's icon wins, and the one from the extras fills in when it is empty.
                bean.ico = TextUtils.isEmpty(down.ico) ? ico : down.ico;
                bean.msg = down.content;
                bean.pt = down.pt;
                bean.defend = down.defend;
                bean.put_str = down.put_str;
                Bundle args = new Bundle();
                args.putSerializable("warninfo", bean);
                // The detail fragment receives the bean as "warninfo" and a fixed type of "1".
                args.putString("type", "1");
                FragmentWarningCenterDetail fragment = new FragmentWarningCenterDetail();
                fragment.setArguments(args);
                // Allows state loss because the answer can arrive after the activity saved its
                // state, when a plain commit would throw.
                getSupportFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment)
                        .commitAllowingStateLoss();
            }
        });
    }
}
