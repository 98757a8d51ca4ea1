/*
 * Shows the user's industry-specific services in an expandable list and sends taps on them to a
 * detail screen or a "more" screen. initData builds the adapter and calls req, whose response goes
 * to dealWithData to fill, expand and show or hide the list. A child tap or the adapter's more
 * callback stores a pending target in currentDes/currentSubClass or moreBean, sets isClickMore,
 * and calls reqLoginQuery. That query's response, or a successful login result in
 * onActivityResult, then calls gotoServiceDetail or gotoServiceMore, which read those fields. Each
 * dialog helper creates its DialogTwoButton once and on later calls only updates the message text.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.service.DesServer;
import com.solmevex.knowing_weather.net.pack.service.PackQxfwAuthenticationProductDown;
import com.solmevex.knowing_weather.net.pack.service.PackQxfwAuthenticationProductUp;
import com.solmevex.knowing_weather.net.pack.service.PackQxfwMyproV2Down;
import com.solmevex.knowing_weather.net.pack.service.PackQxfwMyproV2Up;
import com.solmevex.knowing_weather.net.pack.service.PackServiceLoginQueryDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceLoginQueryUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.help.ActivityHelp;
import com.solmevex.knowing_weather.ui.adapter.service.AdapterServerMyServer;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.ServiceLoginTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;

public class ActivityIndstury extends BaseTitleActivity {

    private ExpandableListView explistviw;
    private TextView null_data;
    private AdapterServerMyServer listAdatper;
    private PhotoUserInfo localUserinfo;
    private PackQxfwAuthenticationProductUp checkUp;
    private PackQxfwMyproV2Up up;
    private PackQxfwMyproV2Down down;
    /**
     * Sent as channel_id in req. Only the value "1" lets a failed permission check in dealWithData
     * show the tips dialog, and choosing 我的服务 there resets it to an empty string.
     */
    private String channel = "2";
    /**
     * Passed to the adapter constructor each time initData runs.
     */
    private String showSubtitle = "1";

    /**
     * url, channel_title, style and article_title are filled by gotoServiceDetail and read by
     * IntentNextActivity as intent extras.
     */
    private String url = "";
    private String channel_title = "";
    private String style = "";
    private String article_title = "";
    /**
     * Pending detail target: currentDes is the tapped child and currentSubClass is its group. Both
     * must be non-null for a detail page to open.
     */
    private DesServer currentDes;
    private PackQxfwMyproV2Down.SubClassList currentSubClass, moreBean;
    /**
     * Chooses which pending target onActivityResult resumes after a login: true for the more page,
     * false for a detail page.
     */
    private boolean isClickMore = false;
    /**
     * Forwarded as the show_warn extra to both the detail screen and the more screen.
     */
    private boolean show_warn = true;
    private TextView messageTextViewLogin, messageTextViewCom;
    private DialogTwoButton myDialogLogin, myDialogCom;
    DialogTwoButton myDialogToNext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_myserve);
        proDeal();
        initView();
        initEvent();
        initData();
        setTitleText("我的行业专项服务");
    }

    private void proDeal() {
    }

    private void showCheckUserIdDialog(String result) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View checkTipsView = inflater.inflate(R.layout.dialog_message, null);
        // The view inflated on the first call is the one kept, so later calls only replace the
        // text through messageTextViewLogin. The view inflated on later calls is discarded.
        if (myDialogLogin == null) {
            messageTextViewLogin = (TextView) checkTipsView
                    .findViewById(R.id.dialogmessage);
            messageTextViewLogin.setText(result);
            messageTextViewLogin.setTextColor(getResources().getColor(
                    R.color.text_color));

            myDialogLogin = new DialogTwoButton(this, checkTipsView, "登录", "帮助",
                    new DialogFactory.DialogListener() {
                        @Override
                        public void click(String result) {
                            myDialogLogin.dismiss();
                            // 登录 starts AcitvityServeLogin with request code 10025, and 帮助 starts
                            // ActivityHelp with 10024. Other results, such as the close button,
                            // only dismiss the dialog.
                            if (result.equals("登录")) {
                                Intent intent = new Intent(
                                        ActivityIndstury.this,
                                        AcitvityServeLogin.class);
                                startActivityForResult(intent,
                                        10025);
                            } else if (result.equals("帮助")) {
                                Intent intent = new Intent(
                                        ActivityIndstury.this,
                                        ActivityHelp.class);
                                startActivityForResult(intent,
                                        10024);
                            }
                        }
                    });
            myDialogLogin.setTitle("知天气提示");
            myDialogLogin.showCloseBtn();
        }
        messageTextViewLogin.setText(result);
        myDialogLogin.show();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful service login resumes whichever navigation was pending. If the stored
        // service user id is still empty, nothing happens.
        if (resultCode == RESULT_OK
                && requestCode == ServiceLoginTool.SERVICE_RESULT) {
            if (!TextUtils.isEmpty(UserInfoTool.getServiceInfo()
                    .realmGet$user_id())) {
                if (isClickMore) {
                    gotoServiceMore();
                } else {
                    gotoServiceDetail();
                }
            }
        }
    }


    private void initView() {
        explistviw = ((ExpandableListView) findViewById(R.id.myexlistviw));
        null_data = (TextView) findViewById(R.id.null_data);
    }

    private void initEvent() {
        // Returning true consumes group taps, so a tap does not collapse a group that dealWithData
        // expanded.
        explistviw
                .setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
                    @Override
                    public boolean onGroupClick(ExpandableListView parent,
                                                View v, int groupPosition, long id) {
                        // 一级显示点击
                        return true;
                    }
                });
        explistviw
                .setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                    @Override
                    public boolean onChildClick(ExpandableListView parent,
                                                View v, int groupPosition, int childPosition, long id) {

                        // Clearing isClickMore keeps the login-query response and onActivityResult
                        // from opening the more page for this tap.
                        isClickMore = false;
                        // 二级子列表点击
                        currentDes = (DesServer) listAdatper.getChild(
                                groupPosition, childPosition);
                        currentSubClass = (PackQxfwMyproV2Down.SubClassList) listAdatper
                                .getGroup(groupPosition);

                        // Navigation is not done here; it happens in the response handler of
                        // reqLoginQuery, which reads the two fields set above.
                        reqLoginQuery();

                        return true;
                    }
                });

    }

    /**
     * @Title: IntentNextActivity
     * @Description: 跳转到服务详情页
     */
    private void IntentNextActivity() {
        Intent intent = new Intent(this,
                ActivityServeDetails.class);
        // The url is stored with itself as the key, and the adapter is refreshed right after so
        // its rows are redrawn.
        SharedPreferencesUtil.putData(url, url);
        listAdatper.notifyDataSetChanged();
        intent.putExtra("url", url);
        intent.putExtra("title", channel_title);
        intent.putExtra("channelid", channel);
        intent.putExtra("show_warn", show_warn);
        intent.putExtra("style", style);
        intent.putExtra("article_title", article_title);
        startActivity(intent);
    }

    /**
     * 验证权限
     *
     * @param product_id
     */
    private void checkPass(String product_id) {
        //to check serve has permission
        if (!TextUtils.isEmpty(localUserinfo.realmGet$user_id())) {
            // Reached only when localUserinfo, which initData loads, has a non-empty user id;
            // otherwise the method does nothing.
            if (!isOpenNet()) {
                showToast(getString(R.string.net_err));
                return;
            }
            checkUp = new PackQxfwAuthenticationProductUp();
            checkUp.product_id = product_id;
            checkUp.user_id = localUserinfo.realmGet$user_id();
            showProgressDialog("");
            checkUp.getNetData(new RxCallbackAdapter<PackQxfwAuthenticationProductDown>() {
                @Override
                public void onNext(PackQxfwAuthenticationProductDown packQxfwAuthenticationProductDown) {
                    super.onNext(packQxfwAuthenticationProductDown);
                    dismissProgressDialog();

                    if (packQxfwAuthenticationProductDown != null) {
                        // A passing check opens the detail page with whatever url fields are
                        // currently set. A failing check builds a new help/back dialog each time.
                        if (packQxfwAuthenticationProductDown.auth_pass) {
                            IntentNextActivity();
                        } else {
                            LayoutInflater inflater = LayoutInflater.from(ActivityIndstury.this);
                            final View checkTipsView = inflater.inflate(R.layout.dialog_message, null);
                            TextView messageText = (TextView) checkTipsView.findViewById(R.id.dialogmessage);
                            messageText.setText(getResources().getString(R.string.empty_promess_service));
                            messageText.setTextColor(getResources().getColor(R.color.text_color));

                            myDialogToNext = new DialogTwoButton(ActivityIndstury.this, checkTipsView, "帮助", "返回",
                                    new DialogFactory.DialogListener() {
                                        @Override
                                        public void click(String result) {
                                            myDialogToNext.dismiss();
                                            // Only 帮助 opens help; 返回 and the close button just
                                            // dismiss the dialog.
                                            if (result.equals("帮助")) {
                                                Intent intent = new Intent(ActivityIndstury.this, ActivityHelp.class);
                                                startActivity(intent);
                                            }
                                        }
                                    });
                            myDialogToNext.setTitle("知天气提示");
                            myDialogToNext.showCloseBtn();
                            myDialogToNext.show();
                        }
                    }
                }
            });

        }
    }

    private void initData() {
        localUserinfo = UserInfoTool.getUserInfo();
        // Rebuilding the adapter here means a repeat call from showCheckTipsDialog binds a new
        // adapter that picks up the current showSubtitle.
        listAdatper = new AdapterServerMyServer(this, showSubtitle);
        listAdatper
                .setMoreListener(new AdapterServerMyServer.MoreClickListener() {
                    @Override
                    public void onClick(PackQxfwMyproV2Down.SubClassList moreBean) {
                        // reqLoginQuery is called before the fields below are set. Its response
                        // reads isClickMore and moreBean when its onNext runs, and clearing
                        // currentDes and currentSubClass stops that response from also opening a
                        // detail page.
                        reqLoginQuery();
                        isClickMore = true;
                        currentDes = null;
                        currentSubClass = null;
                        ActivityIndstury.this.moreBean = moreBean;
                    }
                });
        explistviw.setAdapter(listAdatper);
        req();
    }

    public void reqLoginQuery() {
        PhotoUserInfo serviceInfo = UserInfoTool.getServiceInfo();
        // Without a service login record, the method returns silently and no navigation happens.
        if (serviceInfo == null) {
            return;
        }
        showProgressDialog();
        PackServiceLoginQueryUp up = new PackServiceLoginQueryUp();
        up.user_id = serviceInfo.realmGet$user_id();
        up.type = "2";
        up.getNetData(new RxCallbackAdapter<PackServiceLoginQueryDown>() {
            @Override
            public void onNext(PackServiceLoginQueryDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // The response body is not inspected. Any onNext call proceeds to the pending
                // target, and the two checks run independently.
                if (currentDes != null && currentSubClass != null) {
                    gotoServiceDetail();
                }
                if (isClickMore && moreBean != null) {
                    gotoServiceMore();
                }
            }
        });
    }

    private void req() {
        // When offline, the method only shows a toast and returns, so the list stays as it was.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        up = new PackQxfwMyproV2Up();
        // When localUserinfo is null, no request is sent. An empty user id is sent as an empty
        // string.
        if (localUserinfo != null) {
            if (TextUtils.isEmpty(localUserinfo.realmGet$user_id())) {
                up.user_id = "";
            } else {
                up.user_id = localUserinfo.realmGet$user_id();
            }
            showProgressDialog("");
            up.channel_id = channel;
            up.getNetData(new RxCallbackAdapter<PackQxfwMyproV2Down>() {
                @Override
                public void onNext(PackQxfwMyproV2Down packQxfwMyproV2Down) {
                    super.onNext(packQxfwMyproV2Down);
                    dismissProgressDialog();
                    // A null response only dismisses the progress dialog.
                    if (packQxfwMyproV2Down != null) {
                        dealWithData(packQxfwMyproV2Down);
                    }
                }
            });
            down = new PackQxfwMyproV2Down();
        }

    }

    private void gotoServiceMore() {
        // Forwards the more item's channel_id, channel_name, org_id and org_name as extras.
        if (isClickMore && moreBean != null) {
            Intent toMoreActivity = new Intent(ActivityIndstury.this,
                    ActivityMyServerMore.class);
            toMoreActivity.putExtra("channel_id", moreBean.channel_id);
            toMoreActivity.putExtra("channel_name", moreBean.channel_name);
            toMoreActivity.putExtra("show_warn", show_warn);
            toMoreActivity.putExtra("org_id", moreBean.org_id);
            toMoreActivity.putExtra("org_name", moreBean.org_name);
            startActivity(toMoreActivity);
        }
    }

    private void gotoServiceDetail() {
        if (currentDes != null && currentSubClass != null) {
            url = currentDes.html_url;
            style = currentDes.style;
            channel_title = currentSubClass.channel_name;
            // For org_name "A" and title "B", this gives "A发布了《B》，请查阅。".
            article_title = currentSubClass.org_name + "发布了《"
                    + currentDes.title + "》，请查阅。";
            IntentNextActivity();
        }
    }

    private void logout() {
        UserInfoTool.clearServiceLogged();
    }

    private void dealWithData(PackQxfwMyproV2Down down) {
        dismissProgressDialog();
        try {
            // 服务或产品客户权限
            if (down.auth_pass) {
                // Every group is expanded after the data is set, so all children show.
                listAdatper.setData(down.classList);
                for (int i = 0; i < listAdatper.getGroupCount(); i++) {
                    explistviw.expandGroup(i);
                }
                // A null or empty classList shows the null_data text and hides the list; otherwise
                // the list shows and the text is hidden.
                if (down.classList == null || down.classList.size() == 0) {
                    null_data.setVisibility(View.VISIBLE);
                    explistviw.setVisibility(View.GONE);
                } else {
                    null_data.setVisibility(View.GONE);
                    explistviw.setVisibility(View.VISIBLE);
                }
            } else if (channel.equals("1")) {
                String result = "当前账号无“决策报告”使用权限，如需开通，请查阅帮助信息！";

                showCheckTipsDialog(result);
            }
        } catch (Exception e) {
            // Any exception from the adapter or view updates is printed and otherwise ignored.
            e.printStackTrace();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    private void showCheckTipsDialog(String result) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View checkTipsView = inflater.inflate(R.layout.dialog_message, null);
        // Uses the same single-dialog reuse as showCheckUserIdDialog, through messageTextViewCom
        // and myDialogCom.
        if (myDialogCom == null) {
            messageTextViewCom = (TextView) checkTipsView
                    .findViewById(R.id.dialogmessage);
            messageTextViewCom.setText(result);
            messageTextViewCom.setTextColor(getResources().getColor(
                    R.color.text_color));

            myDialogCom = new DialogTwoButton(this, checkTipsView, "帮助", "我的服务",
                    new DialogFactory.DialogListener() {
                        @Override
                        public void click(String result) {
                            myDialogCom.dismiss();
                            if (result.equals("帮助")) {
                                Intent intent = new Intent(ActivityIndstury.this,
                                        ActivityHelp.class);
                                startActivity(intent);
                            } else if (result.equals("我的服务")) {
                                // 我的服务 clears the channel and reruns initData. That rebuilds the
                                // adapter and requests the list again with an empty channel_id, so
                                // a second failed check no longer matches "1".
                                channel = "";
                                showSubtitle = "1";
                                initData();
                            }
                        }
                    });
            myDialogCom.setTitle("知天气提示");
            myDialogCom.showCloseBtn();
        }
        messageTextViewCom.setText(result);
        myDialogCom.show();

    }
}
