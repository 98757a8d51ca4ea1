/*
 * Shows the signed-in user's weather service products as an always-expanded list grouped by
 * subclass, and opens a product's detail or a group's "more" screen once a service account session
 * is confirmed. initData builds a fresh adapter and calls req, which loads the list; dealWithData
 * fills the list or shows a no-permission dialog. A child or "more" click records what was picked
 * in currentDes/currentSubClass or moreBean plus isClickMore, then calls reqLoginQuery. That
 * callback, or onActivityResult after the login screen, reads those fields to choose
 * gotoServiceDetail or gotoServiceMore, both of which copy data into an Intent.
 */
package com.solmevex.knowing_weather.ui.fragment.service;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solmevex.knowing_weather.ui.activity.help.ActivityHelp;
import com.solmevex.knowing_weather.ui.activity.service.AcitvityServeLogin;
import com.solmevex.knowing_weather.ui.activity.service.ActivityMyServerMore;
import com.solmevex.knowing_weather.ui.activity.service.ActivityServeDetails;
import com.solmevex.knowing_weather.ui.adapter.service.AdapterServerMyServer;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.ServiceLoginTool;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;

/**
 * 我的服务
 *
 */
public class FragmentMyService extends BaseFragment {

    private ExpandableListView explistviw;
    private PackQxfwMyproV2Up up;
    private PackQxfwMyproV2Down down;
    /**
     * Sent as channel_id in the list request and passed as "channelid" to the detail screen;
     * dealWithData shows the no-permission dialog only while it equals "1".
     */
    private String channel = "1";
    private AdapterServerMyServer listAdatper;
    /**
     * Handed to the adapter's constructor on every initData call, so a change takes effect only
     * when initData runs again.
     */
    private String showSubtitle = "1";
    private PhotoUserInfo localUserinfo;
    private PackQxfwAuthenticationProductUp checkUp;
    private String url = "";
    private String channel_title = "";
    private String style = "";
    private String article_title = "";
    /**
     * Chooses which pending navigation runs after a login check: true means the group "more"
     * screen, false means a child's detail screen.
     */
    private boolean isClickMore = false;
    private boolean show_warn = true;
    private TextView null_data;
    /**
     * The pending selection: the "more" listener sets moreBean and nulls the other two, while a
     * child click sets the other two and leaves moreBean but clears isClickMore.
     */
    private PackQxfwMyproV2Down.SubClassList moreBean;
    private PackQxfwMyproV2Down.SubClassList currentSubClass;
    private DesServer currentDes;

    public FragmentMyService() {
        super();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_myserve, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initEvent and initData, because both use explistviw.
        proDeal();
        initView();
        initEvent();
        initData();
    }

    private void proDeal() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list each time the fragment resumes. On first display initData therefore
        // runs twice, once from onActivityCreated and once here.
        initData();
    }


    private DialogTwoButton myDialogLogin;
    private TextView messageTextViewLogin;

    /**
     * The dialog is built only on the first call; later calls reuse it and only replace its
     * message text. Its login button starts the service login for a result, which onActivityResult
     * handles.
     */
    private void showCheckUserIdDialog(String str) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View outerView = inflater.inflate(R.layout.dialog_message, null);
        if (myDialogLogin == null) {
            messageTextViewLogin = (TextView) outerView
                    .findViewById(R.id.dialogmessage);
            messageTextViewLogin.setText(str);
            messageTextViewLogin.setTextColor(getResources()
                    .getColor(R.color.text_color));
            myDialogLogin = new DialogTwoButton(getActivity(), outerView,
                    "登录", "帮助", new DialogFactory.DialogListener() {
                @Override
                public void click(String string) {
                    myDialogLogin.dismiss();
                    if (string.equals("登录")) {
                        Intent it = new Intent(getActivity(),
                                AcitvityServeLogin.class);
                        startActivityForResult(it, ServiceLoginTool.SERVICE_RESULT);
                    } else if (string.equals("帮助")) {
                        Intent it = new Intent(getActivity(),
                                ActivityHelp.class);
                        startActivityForResult(it, 10024);
                    }
                }
            });
            myDialogLogin.setTitle("知天气提示");
            myDialogLogin.showCloseBtn();
        }
        messageTextViewLogin.setText(str);
        myDialogLogin.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The saved selection is resumed only when the login screen returned RESULT_OK for
        // SERVICE_RESULT and a service user id is now stored. Any other result leaves the
        // selection unused until the next click.
        if (resultCode == Activity.RESULT_OK && requestCode == ServiceLoginTool.SERVICE_RESULT && !TextUtils.isEmpty(UserInfoTool.getServiceInfo().realmGet$user_id())) {
            if (isClickMore)
                gotoServiceMore();
            else
                gotoServiceDetail();

        }
    }

    private void initView() {
        explistviw = (ExpandableListView) findViewById(R.id.myexlistviw);
        null_data = (TextView) findViewById(R.id.null_data);
    }


    private void initEvent() {
        explistviw
                .setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

                    @Override
                    public boolean onGroupClick(ExpandableListView parent,
                                                View v, int groupPosition, long id) {

                        // Returning true consumes the group click, so groups cannot be collapsed
                        // and stay as dealWithData expanded them.
                        return true;
                    }
                });
        explistviw
                .setOnChildClickListener(new ExpandableListView.OnChildClickListener() {

                    @Override
                    public boolean onChildClick(ExpandableListView parent,
                                                View v, int groupPosition, int childPosition, long id) {
                        // Records the clicked item and its group, then checks the service login;
                        // the detail screen opens from the reqLoginQuery callback or after a
                        // successful login.
                        isClickMore = false;
                        currentDes = (DesServer) listAdatper.getChild(groupPosition, childPosition);
                        currentSubClass = (PackQxfwMyproV2Down.SubClassList) listAdatper.getGroup(groupPosition);
                        showProgressDialog(getActivity());
                        reqLoginQuery();
                        return true;
                    }
                });
    }

    /**
     * Opens the detail screen using the url, style and title fields that gotoServiceDetail or a
     * caller set beforehand. The url is also stored in SharedPreferences, with the url itself as
     * the key.
     */
    private void IntentNextActivity() {
        Intent it = new Intent(getActivity(), ActivityServeDetails.class);
        SharedPreferencesUtil.putData(url, url);
        it.putExtra("url", url);
        it.putExtra("title", channel_title);
        it.putExtra("channelid", channel);
        it.putExtra("show_warn", show_warn);
        it.putExtra("style", style);
        it.putExtra("article_title", article_title);
        startActivity(it);
    }

    DialogTwoButton myDialogToNext;

    /**
     * Asks the server whether the general user may open the given product. It stops quietly when
     * no user id is stored and shows a toast when the network is off. On auth_pass it opens the
     * detail screen with the current fields; otherwise it shows a help/back dialog.
     */
    private void checkPass(String project_id) {
        if (TextUtils.isEmpty(localUserinfo.realmGet$user_id()))
            return;
        if (!isOpenNet(getActivity())) {
            showToast(getString(R.string.net_err));
            return;
        }
        checkUp = new PackQxfwAuthenticationProductUp();
        checkUp.product_id = project_id;
        checkUp.user_id = localUserinfo.realmGet$user_id();
        showProgressDialog(getActivity());
        checkUp.getNetData(new RxCallbackAdapter<PackQxfwAuthenticationProductDown>() {

            @Override
            public void onNext(PackQxfwAuthenticationProductDown packQxfwAuthenticationProductDown) {
                super.onNext(packQxfwAuthenticationProductDown);
                FragmentMyService.this.dismissProgressDialog();
                if (packQxfwAuthenticationProductDown == null)
                    return;
                if (packQxfwAuthenticationProductDown.auth_pass == true) {
                    IntentNextActivity();
                } else {
                    LayoutInflater inflater = LayoutInflater.from(getActivity());
                    View outerView = inflater.inflate(R.layout.dialog_message,
                            null);
                    TextView messageTextView = (TextView) outerView.findViewById(R.id.dialogmessage);
                    messageTextView.setText(getResources().getString(R.string.empty_promess_service));
                    messageTextView.setTextColor(getResources()
                            .getColor(R.color.text_color));
                    // A new dialog is built on each denied check, unlike the other dialogs here,
                    // which are built once and reused.
                    myDialogToNext = new DialogTwoButton(getActivity(), outerView,
                            "帮助", "返回", new DialogFactory.DialogListener() {
                        @Override
                        public void click(String string) {
                            myDialogToNext.dismiss();
                            if (string.equals("帮助")) {
                                Intent it = new Intent(getActivity(), ActivityHelp.class);
                                startActivity(it);
                            }
                        }
                    });
                    myDialogToNext.setTitle("知天气提示");
                    myDialogToNext.showCloseBtn();
                    myDialogToNext.show();
                }
            }
        });
    }

    /**
     * Re-reads the general user info and replaces the adapter, so the list is empty until req's
     * response arrives. The "more" listener is re-registered on each new adapter.
     */
    private void initData() {
        localUserinfo = UserInfoTool.getUserInfo();
        listAdatper = new AdapterServerMyServer(getActivity(), showSubtitle);
        listAdatper.setMoreListener(new AdapterServerMyServer.MoreClickListener() {
            @Override
            public void onClick(PackQxfwMyproV2Down.SubClassList grouBeanMore) {
                // The login check starts before the selection fields below are set. The same
                // listener call still sets them, and the check's callback and onActivityResult
                // read them.
                showProgressDialog(getActivity());
                reqLoginQuery();
                isClickMore = true;
                currentDes = null;
                currentSubClass = null;
                moreBean = grouBeanMore;
            }
        });
        explistviw.setAdapter(listAdatper);
        req();
    }

    /**
     * Checks the service account, which is separate from the general user info used by req. With
     * no stored service user id, it closes the progress dialog and asks the user to log in instead
     * of sending a request.
     */
    public void reqLoginQuery() {
        PhotoUserInfo localUserinfo = UserInfoTool.getServiceInfo();
        if (localUserinfo == null || TextUtils.isEmpty(localUserinfo.realmGet$user_id())) {
            dismissProgressDialog();
            showCheckUserIdDialog("请先登录服务账号");
            return;
        }
        PackServiceLoginQueryUp up = new PackServiceLoginQueryUp();
        up.user_id = localUserinfo.realmGet$user_id();
        up.type = "2";
        up.getNetData(new RxCallbackAdapter<PackServiceLoginQueryDown>() {
            @Override
            public void onNext(PackServiceLoginQueryDown packServiceLoginQueryDown) {
                super.onNext(packServiceLoginQueryDown);
                // Navigation depends only on which selection fields are set; the response content
                // is not inspected. At most one branch applies, because each click path clears the
                // other path's trigger.
                FragmentMyService.this.dismissProgressDialog();
                if (currentDes != null && currentSubClass != null)
                    gotoServiceDetail();
                if (isClickMore && moreBean != null)
                    gotoServiceMore();
            }
        });

    }

    /**
     * Loads the product list for channel. No request is sent, and nothing shows a message, when
     * the general user info is null; an empty user id is sent as "".
     */
    private void req() {
        if (!isOpenNet(getActivity())) {
            showToast(getString(R.string.net_err));
            return;
        }

        up = new PackQxfwMyproV2Up();
        if (localUserinfo != null) {
            if (TextUtils.isEmpty(localUserinfo.realmGet$user_id()))
                up.user_id = "";
            else
                up.user_id = localUserinfo.realmGet$user_id();
            up.channel_id = channel;
            up.getNetData(new RxCallbackAdapter<PackQxfwMyproV2Down>(){
                @Override
                public void onNext(PackQxfwMyproV2Down packQxfwMyproV2Down) {
                    super.onNext(packQxfwMyproV2Down);
                    dismissProgressDialog();
                    if (packQxfwMyproV2Down != null)
                        dealWithData(packQxfwMyproV2Down);
                }
            });

            down = new PackQxfwMyproV2Down();
        }
    }

    /**
     * Opens the list for the chosen group, passing its channel and organisation id and name. It
     * does nothing unless a "more" click set both isClickMore and moreBean.
     */
    private void gotoServiceMore() {
        if (isClickMore && moreBean != null) {
            Intent itServe = new Intent(getActivity(), ActivityMyServerMore.class);
            itServe.putExtra("channel_id", moreBean.channel_id);
            itServe.putExtra("channel_name", moreBean.channel_name);
            itServe.putExtra("show_warn", show_warn);
            itServe.putExtra("org_id", moreBean.org_id);
            itServe.putExtra("org_name", moreBean.org_name);
            getActivity().startActivity(itServe);
        }
    }

    /**
     * Fills the fields IntentNextActivity reads from the chosen item and its group.
     */
    private void gotoServiceDetail() {
        if (currentDes != null && currentSubClass != null) {
            url = currentDes.html_url;
            style = currentDes.style;
            channel_title = currentSubClass.channel_name;
            // For org_name "A" and title "B" this gives "A发布了《B》，请查阅。".
            article_title = currentSubClass.org_name + "发布了《" + currentDes.title + "》，请查阅。";
            IntentNextActivity();
        }
    }

    private void logout() {
        UserInfoTool.clearServiceLogged();
    }

    /**
     * When auth_pass is set, it loads classList into the adapter and shows either the list or the
     * empty-data text. When it is not set, it shows the no-permission dialog, but only for channel
     * "1". Any exception, such as a null view before initView, is printed and skipped.
     */
    private void dealWithData(PackQxfwMyproV2Down pack) {
        dismissProgressDialog();
        try {
            if (pack.auth_pass) {
                listAdatper.setData(pack.classList);
                // Every group is expanded after the data is loaded; together with the consumed
                // group click, all children are always visible.
                for (int i = 0; i < listAdatper.getGroupCount(); i++) {
                    explistviw.expandGroup(i);
                }
                if (pack.classList != null && pack.classList.size() != 0) {
                    null_data.setVisibility(View.GONE);
                    explistviw.setVisibility(View.VISIBLE);
                } else {
                    null_data.setVisibility(View.VISIBLE);
                    explistviw.setVisibility(View.GONE);
                }
            } else {
                if (channel.equals("1")) {
                    String info = "当前账号无“决策报告”使用权限，如需开通，请查阅帮助信息！";
                    showCheckTipsDialog(info);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private DialogTwoButton myDialogCom;
    private TextView messageTextViewCom;


    /**
     * Built once and then reused with a new message. Choosing "我的服务" resets channel and
     * showSubtitle to "1" and reloads the list through initData.
     */
    private void showCheckTipsDialog(String str) {
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View outerView = inflater.inflate(R.layout.dialog_message, null);
        if (myDialogCom == null) {
            messageTextViewCom = (TextView) outerView
                    .findViewById(R.id.dialogmessage);
            messageTextViewCom.setText(str);
            messageTextViewCom.setTextColor(getResources()
                    .getColor(R.color.text_color));
            myDialogCom = new DialogTwoButton(getActivity(), outerView, "帮助",
                    "我的服务", new DialogFactory.DialogListener() {
                @Override
                public void click(String string) {
                    myDialogCom.dismiss();
                    if (string.equals("帮助")) {
                        Intent it = new Intent(getActivity(),
                                ActivityHelp.class);
                        startActivity(it);
                    } else if (string.equals("我的服务")) {
                        channel = "1";
                        showSubtitle = "1";
                        initData();
                    }
                }
            });
            myDialogCom.setTitle("知天气提示");
            myDialogCom.showCloseBtn();
        }
        messageTextViewCom.setText(str);
        myDialogCom.show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
