/*
 * Loads a list of areas from the server, then loads and edits one user's rainfall warning
 * thresholds for the chosen area. The area request (initReq) shows the first area in the title and
 * chains to the threshold query (initReqCount), which dealDown spreads over seven periods (1, 3,
 * 6, 12, 24, 72, 120). Each period has an on/off box, an upper field and a lower field, and a
 * master box shows or hides the whole block. Tapping the title opens a popup of areas, and picking
 * one reloads the thresholds for it. country_id is shared state: each load or pick sets it, and
 * initCommit reads it when it sends every field back.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.mapwarn.DropInfo;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackDropDown;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackDropUp;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackThresholdQueryDown;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackThresholdQueryUp;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackThresholdSettingDown;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackThresholdSettingUp;
import com.solmevex.knowing_weather.net.pack.mapwarn.TagInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.pushmap.AdapterMapPushData;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图预警阈值设置
 */
public class ActivityWarnMapPush extends BaseTitleActivity {

    /**
     * Shows the selected area's name; tapping it opens the area popup.
     */
    private TextView tv_yj_title;
    /**
     * Upper threshold per period; dealDown fills it from the "rain_N_h" tag value, and initCommit
     * sends it back under the same key.
     */
    private EditText tv_warn_map_up_1;
    private EditText tv_warn_map_up_3;
    private EditText tv_warn_map_up_6;
    private EditText tv_warn_map_up_12;
    private EditText tv_warn_map_up_24;
    private EditText tv_warn_map_up_72;
    private EditText tv_warn_map_up_120;
    /**
     * Lower threshold per period; dealDown fills it from the "rain_N_l" tag value, and initCommit
     * sends it back under the same key.
     */
    private EditText tv_warn_map_down_1;
    private EditText tv_warn_map_down_3;
    private EditText tv_warn_map_down_6;
    private EditText tv_warn_map_down_12;
    private EditText tv_warn_map_down_24;
    private EditText tv_warn_map_down_72;
    private EditText tv_warn_map_down_120;

    /**
     * Master switch: it shows or hides lay_warn_map, and initCommit sends it as switch_on "1"/"0".
     */
    private CheckBox cb_warn_all;
    /**
     * Per-period boxes: each one enables or disables its pair of fields, and initCommit sends it
     * as "rain_N" "1"/"0".
     */
    private CheckBox cb_warn_1;
    private CheckBox cb_warn_3;
    private CheckBox cb_warn_6;
    private CheckBox cb_warn_12;
    private CheckBox cb_warn_24;
    private CheckBox cb_warn_72;
    private CheckBox cb_warn_120;

    /**
     * Container of the period rows; it is made INVISIBLE, not GONE, when the master switch is off.
     */
    private LinearLayout lay_warn_map;

    private TextView tv_map_warn_comfirm;
    private TextView tv_map_warn_cancel;

    /**
     * Created on each showPopupWindows call and kept here so that dimissPop can close it after an
     * area is picked.
     */
    private PopupWindow popupWindow;

    /**
     * Area list from the last PackDropDown reply; index 0 is the default area, and the popup
     * adapter reads the same list.
     */
    public List<DropInfo> tagInfoList = new ArrayList<>();
    public List<TagInfo> list_tag = new ArrayList<>();
    /**
     * Id of the area whose thresholds are shown; it stays empty until the area list arrives, and
     * initCommit sends whatever value it holds.
     */
    private String country_id = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_warn_push);
        // initView must run before initEvent and initReq, because both of them dereference the
        // view fields it assigns.
        initView();
        initData();
        initEvent();
        // Starts the chain area list → threshold query → dealDown; the fields stay empty until it
        // completes.
        initReq();
    }

    private void initView() {
        tv_yj_title = (TextView) findViewById(R.id.tv_yj_title);
        tv_warn_map_up_1 = (EditText) findViewById(R.id.tv_warn_map_up_1);
        tv_warn_map_up_3 = (EditText) findViewById(R.id.tv_warn_map_up_3);
        tv_warn_map_up_6 = (EditText) findViewById(R.id.tv_warn_map_up_6);
        tv_warn_map_up_12 = (EditText) findViewById(R.id.tv_warn_map_up_12);
        tv_warn_map_up_24 = (EditText) findViewById(R.id.tv_warn_map_up_24);
        tv_warn_map_up_72 = (EditText) findViewById(R.id.tv_warn_map_up_72);
        tv_warn_map_up_120 = (EditText) findViewById(R.id.tv_warn_map_up_120);
        tv_warn_map_down_1 = (EditText) findViewById(R.id.tv_warn_map_down_1);
        tv_warn_map_down_3 = (EditText) findViewById(R.id.tv_warn_map_down_3);
        tv_warn_map_down_6 = (EditText) findViewById(R.id.tv_warn_map_down_6);
        tv_warn_map_down_12 = (EditText) findViewById(R.id.tv_warn_map_down_12);
        tv_warn_map_down_24 = (EditText) findViewById(R.id.tv_warn_map_down_24);
        tv_warn_map_down_72 = (EditText) findViewById(R.id.tv_warn_map_down_72);
        tv_warn_map_down_120 = (EditText) findViewById(R.id.tv_warn_map_down_120);
        cb_warn_all = (CheckBox) findViewById(R.id.cb_warn_all);
        cb_warn_all.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_warn_1 = (CheckBox) findViewById(R.id.cb_warn_1);
        cb_warn_1.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_warn_3 = (CheckBox) findViewById(R.id.cb_warn_3);
        cb_warn_3.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_warn_6 = (CheckBox) findViewById(R.id.cb_warn_6);
        cb_warn_6.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_warn_12 = (CheckBox) findViewById(R.id.cb_warn_12);
        cb_warn_12.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_warn_24 = (CheckBox) findViewById(R.id.cb_warn_24);
        cb_warn_24.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_warn_72 = (CheckBox) findViewById(R.id.cb_warn_72);
        cb_warn_72.setOnCheckedChangeListener(onCheckedChangeListener);
        cb_warn_120 = (CheckBox) findViewById(R.id.cb_warn_120);
        cb_warn_120.setOnCheckedChangeListener(onCheckedChangeListener);
        lay_warn_map = (LinearLayout) findViewById(R.id.lay_warn_map);
        tv_map_warn_comfirm = (TextView) findViewById(R.id.tv_map_warn_comfirm);
        tv_map_warn_cancel = (TextView) findViewById(R.id.tv_map_warn_cancel);
    }


    /**
     * Fetches the area list under a progress dialog. A non-null reply replaces tagInfoList and
     * makes its first entry the current area. If the list is empty, the title and country_id keep
     * their values and no threshold query is made.
     */
    private void initReq() {
        showProgressDialog();
        new PackDropUp().getNetData(new RxCallbackAdapter<PackDropDown>() {
            @Override
            public void onNext(PackDropDown down) {
                super.onNext(down);
                // The dialog is dismissed before the null check, so an empty reply still closes
                // it.
                dismissProgressDialog();
                if (down != null) {
                    // Clearing before addAll keeps a repeated load from appending duplicate areas.
                    tagInfoList.clear();
                    tagInfoList.addAll(down.tagInfoList);
                    if (tagInfoList.size() > 0) {
                        tv_yj_title.setText(tagInfoList.get(0).name);
                        country_id = tagInfoList.get(0).id;
                        // This query opens its own progress dialog, because the one above is
                        // already dismissed.
                        initReqCount(country_id);
                    }
                }
            }
        });


    }

    /**
     * Queries the thresholds of one area for the logged-in user. It returns before showing any
     * dialog when getServiceInfo gives null, so the previous values stay on screen. Both the first
     * load and each popup pick call it.
     */
    private void initReqCount(String areaId) {
        PhotoUserInfo photoUserInfo = UserInfoTool.getServiceInfo();
        if (photoUserInfo == null) {
            return;
        }
        showProgressDialog();
        PackThresholdQueryUp packThresholdQueryUp = new PackThresholdQueryUp();
        packThresholdQueryUp.userId = photoUserInfo.realmGet$user_id();
        packThresholdQueryUp.areaId = areaId;
        packThresholdQueryUp.getNetData(new RxCallbackAdapter<PackThresholdQueryDown>() {
            @Override
            public void onNext(PackThresholdQueryDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null reply leaves the master switch and all fields as they were.
                if (down != null) {
                    list_tag.clear();
                    // Any value other than "1" unchecks the master switch. setChecked fires
                    // onCheckedChangeListener only when the state changes, and that listener shows
                    // or hides lay_warn_map.
                    if (down.switch_on.equals("1")) {
                        cb_warn_all.setChecked(true);
                    } else {
                        cb_warn_all.setChecked(false);
                    }
                    // The master switch is set first, so the period rows are visible or hidden
                    // before they are refilled.
                    dealDown(down);
                }
            }
        });

    }

    /**
     * Matches each tag by tag_key. A "rain_N_h" tag carries both the period's on/off state
     * (tag_status "1" means on) and its upper value, while a "rain_N_l" tag carries only the lower
     * value. Unknown keys are ignored, and a later tag with the same key overwrites an earlier
     * one. Example: {rain_24_h, "1", "50"} checks cb_warn_24 and shows 50 in the upper field;
     * {rain_24_l, value "10"} shows 10 in the lower field.
     */
    private void dealDown(PackThresholdQueryDown down) {
        // Fields and period boxes are cleared first, so a key the server leaves out shows empty
        // and unchecked instead of the value from the area shown before.
        cb_warn_1.setChecked(false);
        // Unchecking a box that was checked fires the shared listener, which disables that
        // period's fields; a "1" status further down re-checks the box and enables them again.
        cb_warn_3.setChecked(false);
        cb_warn_6.setChecked(false);
        cb_warn_12.setChecked(false);
        cb_warn_24.setChecked(false);
        cb_warn_72.setChecked(false);
        cb_warn_120.setChecked(false);
        tv_warn_map_up_1.setText("");
        tv_warn_map_up_3.setText("");
        tv_warn_map_up_6.setText("");
        tv_warn_map_up_12.setText("");
        tv_warn_map_up_24.setText("");
        tv_warn_map_up_72.setText("");
        tv_warn_map_up_120.setText("");
        tv_warn_map_down_1.setText("");
        tv_warn_map_down_3.setText("");
        tv_warn_map_down_6.setText("");
        tv_warn_map_down_12.setText("");
        tv_warn_map_down_24.setText("");
        tv_warn_map_down_72.setText("");
        tv_warn_map_down_120.setText("");
        // With an empty tag list every period stays unchecked and blank.
        if (down != null && down.tagInfoList.size() > 0) {
            for (int i = 0; i < down.tagInfoList.size(); i++) {
                // Only the "_h" entry sets the checkbox, so a period whose server reply has only a
                // "_l" entry ends up unchecked.
                if (down.tagInfoList.get(i).tag_key.equals("rain_1_h")) {
                    if (down.tagInfoList.get(i).tag_status.equals("1")) {
                        cb_warn_1.setChecked(true);
                    } else {
                        cb_warn_1.setChecked(false);
                    }
                    tv_warn_map_up_1.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_1_l")) {
                    tv_warn_map_down_1.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_3_h")) {
                    if (down.tagInfoList.get(i).tag_status.equals("1")) {
                        cb_warn_3.setChecked(true);
                    } else {
                        cb_warn_3.setChecked(false);
                    }
                    tv_warn_map_up_3.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_3_l")) {
                    tv_warn_map_down_3.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_6_h")) {
                    if (down.tagInfoList.get(i).tag_status.equals("1")) {
                        cb_warn_6.setChecked(true);
                    } else {
                        cb_warn_6.setChecked(false);
                    }
                    tv_warn_map_up_6.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_6_l")) {
                    tv_warn_map_down_6.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_12_h")) {
                    if (down.tagInfoList.get(i).tag_status.equals("1")) {
                        cb_warn_12.setChecked(true);
                    } else {
                        cb_warn_12.setChecked(false);
                    }
                    tv_warn_map_up_12.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_12_l")) {
                    tv_warn_map_down_12.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_24_h")) {
                    if (down.tagInfoList.get(i).tag_status.equals("1")) {
                        cb_warn_24.setChecked(true);
                    } else {
                        cb_warn_24.setChecked(false);
                    }
                    tv_warn_map_up_24.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_24_l")) {
                    tv_warn_map_down_24.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_72_h")) {

                    // Same pattern as the shorter periods: the status comes from the upper key
                    // only.
                    if (down.tagInfoList.get(i).tag_status.equals("1")) {
                        cb_warn_72.setChecked(true);
                    } else {
                        cb_warn_72.setChecked(false);
                    }
                    tv_warn_map_up_72.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_72_l")) {
                    tv_warn_map_down_72.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_120_h")) {

                    // The last period; its lower value comes from "rain_120_l" below.
                    if (down.tagInfoList.get(i).tag_status.equals("1")) {
                        cb_warn_120.setChecked(true);
                    } else {
                        cb_warn_120.setChecked(false);
                    }
                    tv_warn_map_up_120.setText(down.tagInfoList.get(i).tag_value);
                } else if (down.tagInfoList.get(i).tag_key.equals("rain_120_l")) {
                    tv_warn_map_down_120.setText(down.tagInfoList.get(i).tag_value);
                }
            }
        }

    }

    /**
     * Only sets the screen title text.
     */
    private void initData() {
        setTitleText("阈值设置");
    }

    /**
     * Wires the three clickable views; the checkboxes got their listener in initView.
     */
    private void initEvent() {
        tv_map_warn_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validates and submits; the screen closes only after a server result of "1".
                initCommit();
            }
        });
        tv_map_warn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without sending anything, so edits are discarded.
                finish();
            }
        });
        tv_yj_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the current tagInfoList, which is still empty if the area request has not
                // answered yet.
                showPopupWindows(ActivityWarnMapPush.this, tv_yj_title, tagInfoList);
            }
        });


    }

    /**
     * One listener is shared by all eight checkboxes and dispatches on the view id. The master box
     * toggles lay_warn_map. Each period box toggles whether its upper and lower fields are
     * enabled. Disabling a field keeps its text, and initCommit still reads it.
     */
    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            switch (buttonView.getId()) {
                case R.id.cb_warn_all: {
                    // INVISIBLE keeps the rows' space in the layout, so the buttons below do not
                    // move.
                    if (isChecked) {
                        lay_warn_map.setVisibility(View.VISIBLE);
                    } else {
                        lay_warn_map.setVisibility(View.INVISIBLE);
                    }
                }
                break;
                case R.id.cb_warn_1: {
                    // When checked, both fields of the 1-hour period end up enabled.
                    if (isChecked) {
                        tv_warn_map_down_1.setEnabled(true);
                        tv_warn_map_up_1.setEnabled(true);
                        tv_warn_map_up_1.setEnabled(true);
                        tv_warn_map_down_1.setEnabled(true);
                    } else {
                        // The last two calls set both fields to disabled, so an unchecked period
                        // cannot be edited.
                        tv_warn_map_down_1.setEnabled(true);
                        tv_warn_map_up_1.setEnabled(true);
                        tv_warn_map_up_1.setEnabled(false);
                        tv_warn_map_down_1.setEnabled(false);
                    }
                }
                break;
                case R.id.cb_warn_3: {
                    // The same checked/unchecked handling repeats for each period below, keyed by
                    // its own ids.
                    if (isChecked) {
                        tv_warn_map_down_3.setEnabled(true);
                        tv_warn_map_up_3.setEnabled(true);
                        tv_warn_map_up_3.setEnabled(true);
                        tv_warn_map_down_3.setEnabled(true);
                    } else {
                        // The final state is disabled for both 3-hour fields.
                        tv_warn_map_down_3.setEnabled(true);
                        tv_warn_map_up_3.setEnabled(true);
                        tv_warn_map_up_3.setEnabled(false);
                        tv_warn_map_down_3.setEnabled(false);
                    }

                }
                break;
                case R.id.cb_warn_6: {
                    if (isChecked) {
                        tv_warn_map_down_6.setEnabled(true);
                        tv_warn_map_up_6.setEnabled(true);
                        tv_warn_map_up_6.setEnabled(true);
                        tv_warn_map_down_6.setEnabled(true);
                    } else {
                        // The final state is disabled for both 6-hour fields.
                        tv_warn_map_down_6.setEnabled(true);
                        tv_warn_map_up_6.setEnabled(true);
                        tv_warn_map_up_6.setEnabled(false);
                        tv_warn_map_down_6.setEnabled(false);
                    }
                }
                break;
                case R.id.cb_warn_12: {
                    if (isChecked) {
                        tv_warn_map_down_12.setEnabled(true);
                        tv_warn_map_up_12.setEnabled(true);
                        tv_warn_map_up_12.setEnabled(true);
                        tv_warn_map_down_12.setEnabled(true);
                    } else {
                        // The final state is disabled for both 12-hour fields.
                        tv_warn_map_down_12.setEnabled(true);
                        tv_warn_map_up_12.setEnabled(true);
                        tv_warn_map_up_12.setEnabled(false);
                        tv_warn_map_down_12.setEnabled(false);
                    }
                }
                break;
                case R.id.cb_warn_24: {
                    if (isChecked) {
                        tv_warn_map_down_24.setEnabled(true);
                        tv_warn_map_up_24.setEnabled(true);
                        tv_warn_map_up_24.setEnabled(true);
                        tv_warn_map_down_24.setEnabled(true);
                    } else {
                        // The final state is disabled for both 24-hour fields.
                        tv_warn_map_down_24.setEnabled(true);
                        tv_warn_map_up_24.setEnabled(true);
                        tv_warn_map_up_24.setEnabled(false);
                        tv_warn_map_down_24.setEnabled(false);
                    }
                }
                break;
                case R.id.cb_warn_72: {
                    if (isChecked) {
                        tv_warn_map_down_72.setEnabled(true);
                        tv_warn_map_up_72.setEnabled(true);
                        tv_warn_map_up_72.setEnabled(true);
                        tv_warn_map_down_72.setEnabled(true);
                    } else {
                        // The final state is disabled for both 72-hour fields.
                        tv_warn_map_down_72.setEnabled(true);
                        tv_warn_map_up_72.setEnabled(true);
                        tv_warn_map_up_72.setEnabled(false);
                        tv_warn_map_down_72.setEnabled(false);
                    }
                }
                break;
                case R.id.cb_warn_120: {
                    if (isChecked) {
                        tv_warn_map_down_120.setEnabled(true);
                        tv_warn_map_up_120.setEnabled(true);
                        tv_warn_map_up_120.setEnabled(true);
                        tv_warn_map_down_120.setEnabled(true);
                    } else {
                        // The final state is disabled for both 120-hour fields.
                        tv_warn_map_down_120.setEnabled(true);
                        tv_warn_map_up_120.setEnabled(true);
                        tv_warn_map_up_120.setEnabled(false);
                        tv_warn_map_down_120.setEnabled(false);
                    }

                }
                break;

                // Ids that are not listed here are ignored.
                default: {
                }
                break;
            }
        }
    };

    /**
     * Screen height, read again on each popup open; it caps the popup at half the screen.
     */
    private int screenHight = 0;

    /**
     * Builds a drop-down list of areas under the anchor view. A pick closes it, makes that area
     * current, updates the title and reloads its thresholds. The width matches the anchor. More
     * than four items get half the screen height, fewer wrap their content. Example: a 1920 px
     * screen with 6 areas gives a 960 px tall popup, and 3 areas give a popup sized to its rows.
     */
    public void showPopupWindows(Context context, TextView view, final List<DropInfo> listData) {
        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list_layout, null);
        ListView ly = (ListView) contentView.findViewById(R.id.mylistviw);
        AdapterMapPushData adapter = new AdapterMapPushData(context, listData);
        ly.setAdapter(adapter);
        ly.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup is closed before the request so that the progress dialog is not hidden
                // under it.
                dimissPop();
                // The pick is read from listData at the clicked position, and country_id is
                // updated so that a later commit targets this area.
                country_id = listData.get(position).id;
                tv_yj_title.setText(listData.get(position).name);
                initReqCount(country_id);
            }
        });
        // The popup is focusable, so it takes touches and key events while it is open.
        popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        popupWindow.setTouchable(true);
        // The popup needs a background drawable so that a focusable popup can be dismissed by
        // touching outside it.
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.alpha100));
        // The anchor is laid out by the time it can be tapped, so getWidth returns its drawn width
        // here.
        int width = view.getWidth();
        popupWindow.setWidth(width);
        screenHight = Util.getScreenHeight(this);
        // The boundary is strict: exactly four items still wrap their content.
        if (listData.size() > 4) {
            popupWindow.setHeight(screenHight / 2);
        } else {
            popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        // 设置好参数之后再show
        popupWindow.showAsDropDown(view, 0, 0);
    }

    /**
     * The popup is null until the first open, and it may already be closed by an outside touch;
     * both checks keep dismiss from being called in those cases.
     */
    private void dimissPop() {
        if (popupWindow != null) {
            if (popupWindow.isShowing()) {
                popupWindow.dismiss();
            }
        }
    }

    /**
     * Builds the threshold settings request from the screen. For each period, in the order 1, 3,
     * 6, 12, 24, 72, 120, it always puts the upper and lower text under "rain_N_h"/"rain_N_l" and
     * then "rain_N" as "1" or "0". A checked period with an empty upper or lower field shows a
     * toast and returns before anything is sent. Only emptiness is checked; the text is not parsed
     * as a number. Example: 6 h checked, upper "30", lower "" gives a toast and no request.
     */
    private void initCommit() {
        PhotoUserInfo photoUserInfo = UserInfoTool.getServiceInfo();
        PackThresholdSettingUp packThresholdSettingUp = new PackThresholdSettingUp();
        // Without user info, userId keeps whatever default PackThresholdSettingUp gives it.
        if (photoUserInfo != null) {
            packThresholdSettingUp.userId = photoUserInfo.realmGet$user_id();
        }
        // This is the area that was last loaded or picked, not read from the title text.
        packThresholdSettingUp.areaId = country_id;
        // An unchecked master switch still sends every period's values and flags.
        if (cb_warn_all.isChecked()) {
            packThresholdSettingUp.switch_on = "1";
        } else {
            packThresholdSettingUp.switch_on = "0";
        }
        packThresholdSettingUp.hashMap.put("rain_1_h", tv_warn_map_up_1.getText().toString());
        packThresholdSettingUp.hashMap.put("rain_1_l", tv_warn_map_down_1.getText().toString());
        // A period's fields are read even when its box is unchecked and the fields are disabled,
        // so old values are sent back unchanged.
        if (cb_warn_1.isChecked()) {
            if (TextUtils.isEmpty(tv_warn_map_up_1.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_warn_map_down_1.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
            // For this period the flag is put after the checks; for the others it is put before
            // them. Either way a failed check returns before the request goes out.
            packThresholdSettingUp.hashMap.put("rain_1", "1");
        } else {
            packThresholdSettingUp.hashMap.put("rain_1", "0");
        }
        packThresholdSettingUp.hashMap.put("rain_3_h", tv_warn_map_up_3.getText().toString());
        packThresholdSettingUp.hashMap.put("rain_3_l", tv_warn_map_down_3.getText().toString());
        // The first failing period stops the method, so later periods are not checked at all.
        if (cb_warn_3.isChecked()) {
            packThresholdSettingUp.hashMap.put("rain_3", "1");
            if (TextUtils.isEmpty(tv_warn_map_up_3.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_warn_map_down_3.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            packThresholdSettingUp.hashMap.put("rain_3", "0");
        }
        packThresholdSettingUp.hashMap.put("rain_6_h", tv_warn_map_up_6.getText().toString());
        packThresholdSettingUp.hashMap.put("rain_6_l", tv_warn_map_down_6.getText().toString());
        if (cb_warn_6.isChecked()) {
            packThresholdSettingUp.hashMap.put("rain_6", "1");
            if (TextUtils.isEmpty(tv_warn_map_up_6.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_warn_map_down_6.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            packThresholdSettingUp.hashMap.put("rain_6", "0");
        }
        packThresholdSettingUp.hashMap.put("rain_12_h", tv_warn_map_up_12.getText().toString());
        packThresholdSettingUp.hashMap.put("rain_12_l", tv_warn_map_down_12.getText().toString());
        if (cb_warn_12.isChecked()) {
            packThresholdSettingUp.hashMap.put("rain_12", "1");
            if (TextUtils.isEmpty(tv_warn_map_up_12.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_warn_map_down_12.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            packThresholdSettingUp.hashMap.put("rain_12", "0");
        }
        packThresholdSettingUp.hashMap.put("rain_24_h", tv_warn_map_up_24.getText().toString());
        packThresholdSettingUp.hashMap.put("rain_24_l", tv_warn_map_down_24.getText().toString());
        // The 24-hour period follows the same rule: a checked box needs both fields filled.
        if (cb_warn_24.isChecked()) {
            packThresholdSettingUp.hashMap.put("rain_24", "1");
            if (TextUtils.isEmpty(tv_warn_map_up_24.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_warn_map_down_24.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            packThresholdSettingUp.hashMap.put("rain_24", "0");
        }
        packThresholdSettingUp.hashMap.put("rain_72_h", tv_warn_map_up_72.getText().toString());
        packThresholdSettingUp.hashMap.put("rain_72_l", tv_warn_map_down_72.getText().toString());
        if (cb_warn_72.isChecked()) {
            packThresholdSettingUp.hashMap.put("rain_72", "1");
            if (TextUtils.isEmpty(tv_warn_map_up_72.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_warn_map_down_72.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            packThresholdSettingUp.hashMap.put("rain_72", "0");
        }

        // The last period; after it the map holds 21 entries, three for each of the seven periods.
        packThresholdSettingUp.hashMap.put("rain_120_h", tv_warn_map_up_120.getText().toString());
        packThresholdSettingUp.hashMap.put("rain_120_l", tv_warn_map_down_120.getText().toString());
        if (cb_warn_120.isChecked()) {
            packThresholdSettingUp.hashMap.put("rain_120", "1");
            if (TextUtils.isEmpty(tv_warn_map_up_120.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
            if (TextUtils.isEmpty(tv_warn_map_down_120.getText().toString())) {
                Toast.makeText(this, "请设置正确的阈值", Toast.LENGTH_SHORT).show();
                return;
            }
        } else {
            packThresholdSettingUp.hashMap.put("rain_120", "0");
        }


        // The dialog is shown only after every check has passed, so an early return never leaves
        // it open.
        showProgressDialog();
        packThresholdSettingUp.getNetData(new RxCallbackAdapter<PackThresholdSettingDown>() {
            @Override
            public void onNext(PackThresholdSettingDown packThresholdSettingDown) {
                super.onNext(packThresholdSettingDown);
                dismissProgressDialog();
                // A null reply only closes the dialog, without any toast.
                if (packThresholdSettingDown != null) {
                    // Only "1" counts as success: it shows a toast and closes the screen. Any
                    // other result shows a failure toast and keeps the edits on screen so the user
                    // can try again.
                    if (packThresholdSettingDown.result.equals("1")) {
                        Toast.makeText(ActivityWarnMapPush.this, "提交成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else {
                        Toast.makeText(ActivityWarnMapPush.this, "提交失败", Toast.LENGTH_SHORT).show();
                    }

                }
            }
        });
    }

}
