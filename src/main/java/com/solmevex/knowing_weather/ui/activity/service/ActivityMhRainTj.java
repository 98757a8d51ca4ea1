/*
 * Shows a ranked list of station rainfall for one selected county, with five period tabs, a county
 * picker popup and a share button. onCreate binds the views, then initCount fetches the county
 * list. Its callback selects the first county and chains into initReq with order "1". It also
 * highlights the first tab. The fields country and countryId hold the current selection: initCount
 * and the popup's item listener write them, and initReq reads them on every request. Each tab
 * sends a server order code from "1" to "5" to initReq, but passes its hour label to changeColor.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp;
import com.solmevex.knowing_weather.net.pack.mhfx.CountListInfo;
import com.solmevex.knowing_weather.net.pack.mhfx.PackCountListDown;
import com.solmevex.knowing_weather.net.pack.mhfx.PackCountListUp;
import com.solmevex.knowing_weather.net.pack.mhfx.PackRainListDown;
import com.solmevex.knowing_weather.net.pack.mhfx.PackRainListUp;
import com.solmevex.knowing_weather.net.pack.mhfx.RainListInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.adapter.mhfx.AdapterRainList;
import com.solmevex.knowing_weather.ui.adapter.minhou.CountListAdapter;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:闽侯雨量列表
 */
public class ActivityMhRainTj extends BaseActivity {

    private TextView tv_rain_time, text_title;
    private ListView lv_rain;
    /**
     * Backs the rain list adapter. initReq refills this same instance with clear and addAll, then
     * calls notifyDataSetChanged, so the adapter built in initView sees the new rows.
     */
    private List<RainListInfo> listInfos = new ArrayList<>();
    private AdapterRainList adapterRainList;
    private TextView tv_min_1, tv_min_3, tv_min_6, tv_min_12, tv_min_24;
    /**
     * Holds the counties offered in the popup. It stays empty until the first initCount response
     * arrives, so opening the popup earlier shows no rows. After that response, index 0 is always
     * the fixed entry that initCount adds.
     */
    public List<CountListInfo> countListInfos = new ArrayList<>();
    private ImageView iv_flood_title_up;
    private CountListAdapter myBaseAdapter;
    private ImageButton btn_back, imageButton;
    private PopupWindow window;
    /**
     * The selected county's name and id. Both are empty strings until initCount or a popup pick
     * sets them.
     */
    private String country = "", countryId = "";
    private LinearLayout lay_title_tj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mhrain);
        // initView must run first, because initCount's callback and every listener in initEvent
        // use the views it looks up. initCount only starts an asynchronous request, so initEvent
        // runs before any data arrives.
        initView();
        initCount();
        initEvent();
    }

    private void initView() {
        lv_rain = (ListView) findViewById(R.id.lv_rain);
        adapterRainList = new AdapterRainList(this, listInfos);
        lv_rain.setAdapter(adapterRainList);
        tv_rain_time = (TextView) findViewById(R.id.tv_rain_time);
        text_title = (TextView) findViewById(R.id.text_title);
        imageButton = (ImageButton) findViewById(R.id.btn_right);
        iv_flood_title_up = (ImageView) findViewById(R.id.iv_flood_title_up);
        btn_back = (ImageButton) findViewById(R.id.btn_back);
        tv_min_1 = (TextView) findViewById(R.id.tv_min_1);
        tv_min_3 = (TextView) findViewById(R.id.tv_min_3);
        tv_min_6 = (TextView) findViewById(R.id.tv_min_6);
        tv_min_12 = (TextView) findViewById(R.id.tv_min_12);
        tv_min_24 = (TextView) findViewById(R.id.tv_min_24);
        lay_title_tj = (LinearLayout) findViewById(R.id.lay_title_tj);
    }

    private void initEvent() {
        lv_rain.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listInfos directly, which works because the list view shows
                // exactly the adapter's rows from this list.
                WebRouterUtils.gotoLiveSingle(ActivityMhRainTj.this,
                        listInfos.get(position).stationid, WebRouterUtils.LiveType.RAIN);

            }
        });

        imageButton.setOnClickListener(new View.OnClickListener() {//分享
            @Override
            public void onClick(View v) {

                // Renders the content layout into a bitmap and appends a QR code to it. The text
                // is the current county title plus the common share text. If getCommonShare
                // returns null, the text is only the title and a trailing space.
                View view = findViewById(R.id.lay_contentss);

                Bitmap inputBitmap = ZtqImageTool.getInstance().getBitmapFromView(view);

                Bitmap bitmap = ZtqImageTool.getInstance().stitchQR(ActivityMhRainTj.this, inputBitmap);

                PackShareAboutDown share = PackShareAboutUp.getCommonShare();
                String shareText = "";
                if (share != null) {
                    shareText = share.share_content;
                }

                ShareTool.builder()
                        .setContent(text_title.getText().toString() + " " + shareText, bitmap)
                        .build()
                        .show(ActivityMhRainTj.this);
            }
        });

        // The title area and the arrow icon both open the same county popup below the title text.
        lay_title_tj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadListContent(text_title, countListInfos);
            }
        });

        iv_flood_title_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadListContent(text_title, countListInfos);
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The order code sent to the server is separate from the label given to changeColor. For
        // example, the 3-hour tab sends order "2" but highlights label "3", and the 24-hour tab
        // sends "5" and highlights "24".
        tv_min_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initReq("1");
                changeColor("1");
            }
        });

        tv_min_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initReq("2");
                changeColor("3");
            }
        });

        tv_min_6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initReq("3");
                changeColor("6");
            }
        });

        tv_min_12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initReq("4");
                changeColor("12");
            }
        });

        tv_min_24.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initReq("5");
                changeColor("24");
            }
        });
    }

    /**
     * First resets all five tabs to a white background with black text. It then paints only the
     * tab whose hour label equals s in blue with white text. A label outside 1, 3, 6, 12 and 24
     * leaves every tab unhighlighted.
     */
    private void changeColor(String s) {
        tv_min_1.setBackgroundResource(R.color.text_white);
        tv_min_1.setTextColor(getResources().getColor(R.color.text_black_common));
        tv_min_3.setBackgroundResource(R.color.text_white);
        tv_min_3.setTextColor(getResources().getColor(R.color.text_black_common));
        tv_min_6.setBackgroundResource(R.color.text_white);
        tv_min_6.setTextColor(getResources().getColor(R.color.text_black_common));
        tv_min_12.setBackgroundResource(R.color.text_white);
        tv_min_12.setTextColor(getResources().getColor(R.color.text_black_common));
        tv_min_24.setBackgroundResource(R.color.text_white);
        tv_min_24.setTextColor(getResources().getColor(R.color.text_black_common));
        if (s.equals("1")) {
            tv_min_1.setBackgroundResource(R.color.tj_blue);
            tv_min_1.setTextColor(getResources().getColor(R.color.text_white));
        } else if (s.equals("3")) {
            tv_min_3.setBackgroundResource(R.color.tj_blue);
            tv_min_3.setTextColor(getResources().getColor(R.color.text_white));
        } else if (s.equals("6")) {
            tv_min_6.setBackgroundResource(R.color.tj_blue);
            tv_min_6.setTextColor(getResources().getColor(R.color.text_white));
        } else if (s.equals("12")) {
            tv_min_12.setBackgroundResource(R.color.tj_blue);
            tv_min_12.setTextColor(getResources().getColor(R.color.text_white));
        } else if (s.equals("24")) {
            tv_min_24.setBackgroundResource(R.color.tj_blue);
            tv_min_24.setTextColor(getResources().getColor(R.color.text_white));
        }
    }

    /**
     * Requests the rain ranking for the selected county and the given period code, and shows the
     * progress dialog until the response arrives. A null response only dismisses the dialog, so
     * the previous time and rows stay on screen.
     */
    private void initReq(String order) {
        showProgressDialog();
        PackRainListUp packRainListUp = new PackRainListUp();
        // areaid is set to "1066" only when the selected name matches the fixed first county. For
        // any other county, areaid is empty and the county is identified by countyid alone.
        if (country.equals("闽侯县")) {
            packRainListUp.areaid = "1066";
        } else {
            packRainListUp.areaid = "";
        }
        packRainListUp.order = order;
        packRainListUp.countyid = countryId;
        packRainListUp.getNetData(new RxCallbackAdapter<PackRainListDown>() {
            @Override
            public void onNext(PackRainListDown packRainListDown) {
                super.onNext(packRainListDown);
                dismissProgressDialog();
                if (packRainListDown == null) {
                    return;
                }
                // The time label and the list are replaced together, so the shown time always
                // belongs to the rows shown.
                tv_rain_time.setText(packRainListDown.time);
                listInfos.clear();
                listInfos.addAll(packRainListDown.realtimelist);
                adapterRainList.notifyDataSetChanged();
            }
        });
    }

    /**
     * Loads the county list for area "1066". Only after it succeeds does the first rain request
     * run, so a null county response also leaves the rain list empty.
     */
    private void initCount() {
        showProgressDialog();
        PackCountListUp up = new PackCountListUp();
        up.areaid = "1066";
        up.getNetData(new RxCallbackAdapter<PackCountListDown>() {
            @Override
            public void onNext(PackCountListDown packCountListDown) {
                super.onNext(packCountListDown);
                dismissProgressDialog();
                if (packCountListDown == null) {
                    return;
                }
                countListInfos.clear();
                // Prepends a fixed entry with the same id as the requested area, ahead of the
                // server's counties. This guarantees that get(0) below always finds an element.
                CountListInfo countListInfo = new CountListInfo();
                countListInfo.countyid = "1066";
                countListInfo.county = "闽侯县";
                countListInfos.add(countListInfo);
                countListInfos.addAll(packCountListDown.realtimelist);
                text_title.setText(countListInfos.get(0).county);
                country = countListInfos.get(0).county;
                countryId = countListInfos.get(0).countyid;
                // Loads the default period (order "1", label "1") for the default county and
                // highlights its tab to match.
                initReq("1");
                changeColor("1");
            }
        });
    }

    //弹窗Popwindow
    private void loadListContent(View view, List<CountListInfo> countListInfos2) {
        // Switches the arrow to the up icon while the popup is open; the dismiss listener restores
        // the down icon.
        iv_flood_title_up.setBackgroundResource(R.drawable.icon_flood_title_up);
        View popView = View.inflate(this, R.layout.pop_flood_count, null);
        ListView listView = (ListView) popView.findViewById(R.id.myairlistviw);
        myBaseAdapter = new CountListAdapter(this, countListInfos2);
        // Passes the currently displayed county name to the adapter.
        myBaseAdapter.setName(text_title.getText().toString());
        listView.setAdapter(myBaseAdapter);
        // Creates a new 120 by 387 dp popup each time and stores it in window, replacing the
        // previous one. The item listener therefore dismisses the most recently opened popup.
        window = new PopupWindow(popView, CommonUtils.dp2px(120), CommonUtils.dp2px(387), true);
        window.setOutsideTouchable(false);
        window.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                iv_flood_title_up.setBackgroundResource(R.drawable.icon_flood_title_down);
            }
        });
        window.setFocusable(true);
        listView.setOnItemClickListener(new MyOnItemClickListener());
        // Anchors the popup under the given view, shifted 20 dp to the left.
        window.showAsDropDown(view, -CommonUtils.dp2px(20), 0);
    }

    /**
     * Handles a county pick. It reads the item from myBaseAdapter, which is the adapter of the
     * latest popup. It stores the county as the new selection and reloads with order "1",
     * resetting the tabs to the first one. Finally it updates the title and closes the popup,
     * which also restores the down arrow through the dismiss listener.
     */
    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            showProgressDialog();
            CountListInfo countListInfo = (CountListInfo) myBaseAdapter.getItem(
                    position);
            // These must be set before initReq, because initReq reads country and countryId when
            // it builds the request.
            country = countListInfo.county;
            countryId = countListInfo.countyid;
            initReq("1");
            changeColor("1");
            text_title.setText(countListInfo.county);
            window.dismiss();

        }
    }
}
