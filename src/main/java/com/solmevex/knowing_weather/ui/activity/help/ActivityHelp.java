/*
 * Help menu with four fixed entries. Choosing one opens a detail screen and passes the entry's
 * title and list position. The password entry opens only for a logged-in service user; otherwise a
 * dialog offers the login screen. A switch row is shown only when the stored isLeader preference
 * is not "0", and toggling it writes isOpen as "1" or "0". Both the back key and the title back
 * button finish with RESULT_OK.
 */
package com.solmevex.knowing_weather.ui.activity.help;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.service.PackServiceOrgSearchUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.service.AcitvityServeLogin;
import com.solmevex.knowing_weather.ui.adapter.service.AdapterHelpList;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

public class ActivityHelp extends BaseTitleActivity {
    private CheckBox ztct_switchbutton;
    private RelativeLayout rel_leader;
    private View view_leader;
    private ListView listview;
    private List<String> listData;
    private AdapterHelpList adapter;
    private DialogTwoButton myDialog;
    private TextView messageTextView;
    private PackServiceOrgSearchUp packServiceOrgSearchUp = new PackServiceOrgSearchUp();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.helplayout);
        setTitleText(getString(R.string.helpacitvity));
        init();
        initListener();
    }

    /**
     * Sets up the views and the entry list and applies the leader preferences before initListener
     * attaches the click handlers.
     */
    public void init() {
        ztct_switchbutton = (CheckBox) findViewById(R.id.ztct_switchbutton);
        ztct_switchbutton.setOnClickListener(clickListener);
        rel_leader = (RelativeLayout) findViewById(R.id.rel_leader);
        view_leader = findViewById(R.id.view_leader);
        listview = (ListView) findViewById(R.id.mylistviw);
        listData = new ArrayList<String>();
        // The order of these entries matters: the click switch keys on the index, and the index is
        // passed on as the "position" extra, with index 2 being the password change.
        listData.add("关于专项服务栏目");
        listData.add("专项服务产品使用权限");
        listData.add("修改密码");
        listData.add("气象服务单位联系方式");
        adapter = new AdapterHelpList(getApplication(), listData);
        listview.setAdapter(adapter);
        // Both preferences default to "0", so when the keys are missing the leader row is hidden.
        // Any isOpen value other than "0" shows the switch as checked.
        String is_Leader = SharedPreferencesUtil.getData("isLeader", "0");
        String is_Open = SharedPreferencesUtil.getData("isOpen", "0");
        if (is_Leader.equals("0")) {
            rel_leader.setVisibility(View.GONE);
            view_leader.setVisibility(View.GONE);
        } else {
            if (is_Open.equals("0")) {
                rel_leader.setVisibility(View.VISIBLE);
                view_leader.setVisibility(View.VISIBLE);
                ztct_switchbutton.setChecked(false);
            } else {
                rel_leader.setVisibility(View.VISIBLE);
                view_leader.setVisibility(View.VISIBLE);
                ztct_switchbutton.setChecked(true);
            }

        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes the screen with RESULT_OK, matching the title back button, instead
        // of going through the default back handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            this.finish();
            setResult(RESULT_OK);
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    public void initListener() {
        setBackListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ActivityHelp.this.finish();
                setResult(RESULT_OK);
            }
        });

        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Positions 0, 1 and any later index open ActivityAboutWeatherServe, which can
                // tell the entries apart by the position extra, for example 3 for the contact
                // entry. Only position 2 is gated on login.
                switch (position) {
                    case 0:
                        gotoAcitvity(ActivityAboutWeatherServe.class, listData.get(position), position);
                        break;
                    case 1:
                        gotoAcitvity(ActivityAboutWeatherServe.class, listData.get(position), position);
                        break;
                    case 2:
                        if (!isNotLoggedIn())
                            gotoAcitvity(ActivityChangePwd.class, listData.get(position), position);
                        else {
                            showLoginTipsDialog();
                        }
                        break;
                    default:
                        gotoAcitvity(ActivityAboutWeatherServe.class, listData.get(position), position);
                        break;
                }
            }

        });

    }

    /**
     * Builds an explicit intent against the Application context and passes title and position as
     * extras.
     */
    private void gotoAcitvity(Class aimClass, String title, int position) {
        Intent intent = new Intent();
        intent.setClass(getApplication(), aimClass);
        intent.putExtra("title", title);
        intent.putExtra("position", position);
        startActivity(intent);
    }

    //判断是否未登录
    private boolean isNotLoggedIn() {

        // A user counts as not logged in when there is no service info or its user_id is null or
        // empty; TextUtils.isEmpty covers both.
        if (UserInfoTool.getServiceInfo() == null)
            return true;
        return TextUtils.isEmpty(UserInfoTool.getServiceInfo().realmGet$user_id());
    }

    /**
     * 弹出登录提示框
     */

    private void showLoginTipsDialog() {
        // The dialog is inflated and configured only once. Later calls show the same instance
        // again.
        if (myDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
            messageTextView = (TextView) view.findViewById(R.id.dialogmessage);
            messageTextView.setText(R.string.text_change_pwd_tips);
            myDialog = new DialogTwoButton(ActivityHelp.this, view, "登录", "返回",
                    new MyDialogListener());
            myDialog.setTitle("知天气提示");
            messageTextView.setTextColor(getResources().getColor(R.color.text_color));
            myDialog.showCloseBtn();
        }
        myDialog.show();
    }

    /**
     * 自定义dialog按钮回调
     */
    private class MyDialogListener implements DialogFactory.DialogListener {

        @Override
        public void click(String string) {
            // The setUmeng call runs on every button press, login or back, before the button text
            // is checked.
            ZtqCityDB.getInstance().setUmeng(ActivityHelp.this, "决策登录");
            myDialog.dismiss();
            // 用户点击登录按钮
            if (string.equals("登录")) {
                // 进入登录界面
                Intent intent = new Intent(ActivityHelp.this, AcitvityServeLogin.class);
                // Opens the login screen with request code 10024.
                startActivityForResult(intent, 10024);
            }
        }
    }

    //修改按钮状态
    private View.OnClickListener clickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            int id = v.getId();
            // A CheckBox toggles before its click listener runs, so isChecked() already holds the
            // new state being stored.
            if (id == R.id.ztct_switchbutton) {
                if (ztct_switchbutton.isChecked()) {
                    SharedPreferencesUtil.putData("isOpen", "1");
                } else {
                    SharedPreferencesUtil.putData("isOpen", "0");
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

}
