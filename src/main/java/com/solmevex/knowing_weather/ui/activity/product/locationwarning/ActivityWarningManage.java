/*
 * Shows a signed-in user's warning-service orders as a paid list and an unpaid list, with a
 * push-reminder switch, and opens the login, customize and pay screens. onCreate builds the
 * adapters, binds the views, sets what is visible and then sends two independent requests: a
 * push-tag query and the order list. Each reply fills either the switch or the adapters, and
 * resetView works out the visible sections from the login state and the adapter counts. The switch
 * is visible only while at least one list has items, because the no-order and list helpers also
 * show or hide it. Leaving the screen reports RESULT_OK when the login state changed or a child
 * screen succeeded.
 */
package com.solmevex.knowing_weather.ui.activity.product.locationwarning;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.OnOrderDeleteListener;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackDeleteOrderDown;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackDeleteOrderUp;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackPersonalWarningDown;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackPersonalWarningUp;
import com.solmevex.knowing_weather.net.pack.locationwarning.WarningOrderInfo;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagDown;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagUp;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelDown;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushLabelUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.adapter.location_warning.AdapterWarningOrder;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.image.GetImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 定制服务订单管理界面
 */
public class ActivityWarningManage extends BaseTitleActivity
        implements View.OnClickListener {

    /**
     * Intent参数名-type_id列表
     */
    public static final String EXTRA_NAME_TYPE_ID_LIST = "order_id_list";
    /**
     * Intent参数名-重开订单信息
     */
    public static final String EXTRA_NAME_ORDER_INFO = "order_info";

    /**
     * Each request pack is created once and reused. Every request writes its fields (token,
     * params, userID, orderID) just before sending, so two overlapping requests of the same kind
     * share one object.
     */
    private PackQueryPushTagUp queryPushUpPack = new PackQueryPushTagUp();
    private PackSetPushLabelUp setPushUpPack = new PackSetPushLabelUp();
    private PackPersonalWarningUp personalWarningUpPack = new PackPersonalWarningUp();
    private PackDeleteOrderUp deleteOrderUpPack = new PackDeleteOrderUp();

    private ListView lvPaid, lvUnpaid;
    private LinearLayout layoutPush;
    private CheckBox cbPush;
    private LinearLayout layoutOrderPaid, layoutOrderUnpaid;
    private ImageView imageUser;
    private TextView tvNoOrder, tvWelcome, btnLogin;
    private GetImageView imageTool;//加载头像图片

    /**
     * Both adapters start with null data and are filled only by receiveOrderData. Their getCount
     * values decide every list and switch visibility in resetView.
     */
    private AdapterWarningOrder paidOrderAdapter, unpaidOrderAdapter;//订单列表数据
    // 删除定制服务监听
    private OnOrderDeleteListener deleteListener;

    /**
     * Read once in initParam. onClickBack compares it with the current login state to decide
     * whether the caller must refresh.
     */
    private boolean hasLogin = false;// 用户初次进入时的登录状态
    /**
     * Set only when the customize or pay screen returns RESULT_OK, and never cleared while this
     * screen lives.
     */
    private boolean isSetSucceed = false;// 是否设置推送成功
    /**
     * Holds the last push state known from the server. It starts as enabled, and the query and set
     * replies update it. resetView copies it into the checkbox.
     */
    private boolean pushEnabled = true;// 服务器上的推送状态
    // 登录界面
    private final int REQUEST_LOGIN = 101;
    // 定制服务界面
    private final int REQUEST_CUSTOMIZE = 102;
    // 支付界面
    private final int REQUEST_PAY = 103;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order of the four calls matters. initParam must create the adapters before initView
        // attaches them to the ListViews, and the views must be bound before resetView touches
        // them. resetView first runs with empty adapters, so the no-order layout shows until the
        // order reply arrives.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_manage);

        initParam();// 初始化参数
        initView();// 初始化控件
        resetView();// 重置界面显示
        loadData();// 加载数据
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled child screens change nothing. Every RESULT_OK, even with an unrecognised
        // request code, reloads both the push state and the orders.
        if (resultCode != RESULT_OK) {
            return;
        }
        // After login, resetView switches the personal center at once, while the lists still hold
        // their old data until the new order reply arrives.
        if (requestCode == REQUEST_LOGIN) {
            // 登录后
            resetView();
        } else if (requestCode == REQUEST_CUSTOMIZE
                || requestCode == REQUEST_PAY) {
            // 定制定点后
            isSetSucceed = true;
        }
        loadData();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 登录
            case R.id.btn_login:
                onClickLogin();
                break;
            // 定制服务
            case R.id.layout_customize:
            // The whole customize row and its image button start the same new customization.
            case R.id.btn_customize:
                onClickCustomize();
                break;
            // 推送提醒
            case R.id.cb_push:
                onClickPush();
                break;

            default:
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 重写返回键的事件
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key follows the same path as the title-bar back button. super is
            // not called for this key, so onClickBack alone sets the result and finishes.
            onClickBack();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 初始化参数
     */
    private void initParam() {
        // Snapshot of the login state at entry, used later by onClickBack.
        hasLogin = UserInfoTool.hasUserLogged();
        imageTool = new GetImageView();
        paidOrderAdapter = new AdapterWarningOrder(this, null);
        unpaidOrderAdapter = new AdapterWarningOrder(this, null);
    }

    /**
     * 初始化控件
     */
    private void initView() {
        setBackListener(new BackOnClickListener());
        setTitleText(getString(R.string.title_warning_manage));
        initPersonalCenter();
        initPushLayout();
        initOrderLayout();
        LinearLayout layoutCustomize = (LinearLayout) findViewById(R.id.layout_customize);
        layoutCustomize.setOnClickListener(this);
        ImageButton btnCustomize = (ImageButton) findViewById(R.id.btn_customize);
        btnCustomize.setOnClickListener(this);
    }

    /**
     * 初始化个人中心布局
     */
    private void initPersonalCenter() {
        tvWelcome = (TextView) findViewById(R.id.tv_welcome);
        imageUser = (ImageView) findViewById(R.id.image_user);
        btnLogin = (TextView) findViewById(R.id.btn_login);
        btnLogin.setOnClickListener(this);
    }

    /***
     * 初始化推送提醒布局
     */
    private void initPushLayout() {
        layoutPush = (LinearLayout) findViewById(R.id.layout_push);
        cbPush = (CheckBox) layoutPush.findViewById(R.id.cb_push);
        cbPush.setOnClickListener(this);
    }

    /**
     * 初始化订单列表布局
     */
    private void initOrderLayout() {
        tvNoOrder = (TextView) findViewById(R.id.tv_no_order);
        // 已定制服务列表
        initPaidOrderLayout();
        // 未定制服务列表
        initUnpaidOrderLayout();
    }

    /**
     * 已定制服务列表布局
     */
    private void initPaidOrderLayout() {
        layoutOrderPaid = (LinearLayout) findViewById(R.id.layout_order_paid);
        lvPaid = (ListView) layoutOrderPaid.findViewById(R.id.listview_order_paid);
        lvPaid.setAdapter(paidOrderAdapter);
    }

    /**
     * 未定制服务列表布局
     */
    private void initUnpaidOrderLayout() {
        layoutOrderUnpaid = (LinearLayout) findViewById(R.id.layout_order_unpaid);
        lvUnpaid = (ListView) layoutOrderUnpaid.findViewById(R.id.listview_order_unpaid);
        lvUnpaid.setAdapter(unpaidOrderAdapter);
    }

    /**
     * 重置界面显示
     */
    public void resetView() {
        //是否已登录
        if (UserInfoTool.hasUserLogged()) {
            // showLoginView reads the avatar URL and nickname from the stored user info, so it
            // must only run while a user is logged in.
            showLoginView();// 已经登陆
            // Checked by default whenever logged in; every resetView restores the last known server
            // state. A query reply with "WP" = "0" unchecks it.
            cbPush.setChecked(pushEnabled);// 默认开启推送

            // 是否有定制服务
            if (paidOrderAdapter.getCount() <= 0
                    && unpaidOrderAdapter.getCount() <= 0) {
                // 没有定制服务
                hideOrderlayout();
            } else {
                // 已定制服务列表
                if (paidOrderAdapter.getCount() > 0) {
                    // Showing either list calls hideNoOrder, which also shows and enables the push
                    // switch. For example, with 0 paid and 2 unpaid orders, the paid list is
                    // hidden, the unpaid list is shown and the switch appears. With both counts at
                    // 0, hideOrderlayout unchecks the switch again, just after it was set from
                    // pushEnabled.
                    showPaidOrderLayout();
                } else {
                    hidePaidOrderLayout();
                }
                // 未定制服务列表
                if (unpaidOrderAdapter.getCount() > 0) {
                    showUnpaidOrderLayout();
                } else {
                    hideUnpaidOrderLayout();
                }
            }
        } else {
            // When logged out, the order section is hidden whatever the adapters still hold.
            showUnloginView();// 未登录
            hideOrderlayout();
        }
    }

    /**
     * 装载数据
     */
    private void loadData() {
        // 申请查询推送数据
        requestQueryPushData();
        // 申请定制服务列表数据
        requestOrderData();
    }

    /**
     * 点击返回
     */
    private void onClickBack() {
        // For example, a user enters logged out, logs in and presses back: hasLogin is false but
        // the check now returns true, so RESULT_OK is set. With no change and no successful child
        // screen, no result is set.
        if (hasLogin != UserInfoTool.hasUserLogged() || isSetSucceed) {
            setResult(RESULT_OK);
        }
        finish();
    }

    /**
     * 点击登录
     */
    private void onClickLogin() {
        Intent intent = new Intent(this, ActivityLogin.class);
        startActivityForResult(intent, REQUEST_LOGIN);
    }

    /**
     * 点击定制服务
     */
    private void onClickCustomize() {
        // Null order info means a fresh customization rather than reopening an existing order.
        startCustomizeActivity(null);
    }

    /**
     * 点击推送提醒
     */
    private void onClickPush() {
        // 申请设置推送数据
        requestSetPushData();
    }

    /**
     * 打开定制服务Activity
     */
    public void startCustomizeActivity(WarningOrderInfo warningOrderInfo) {
        // Collects the type ids of the unpaid orders and then the paid ones, so the customize
        // screen gets every type already ordered. The ArrayList cast below holds because the list
        // is created as an ArrayList.
        List<String> typeIdList = new ArrayList<String>();
        // 未定制特色服务列表
        typeIdList.addAll(unpaidOrderAdapter.getTypeIdList());
        // 已定制特色服务列表
        typeIdList.addAll(paidOrderAdapter.getTypeIdList());

        Intent intent = new Intent(this, ActivityWarningCustomize.class);
        // 重开订单信息
        intent.putExtra(EXTRA_NAME_ORDER_INFO, warningOrderInfo);
        // 已定制或待定制特色服务ID列表
        intent.putExtra(EXTRA_NAME_TYPE_ID_LIST, (ArrayList<String>) typeIdList);
        startActivityForResult(intent, REQUEST_CUSTOMIZE);
    }

    /**
     * 打开订单支付Activity
     */
    public void startPayActivity(WarningOrderInfo warningOrderInfo) {
        Intent intent = new Intent(this, ActivityWarningPay.class);
        intent.putExtra(EXTRA_NAME_ORDER_INFO, warningOrderInfo);
        startActivityForResult(intent, REQUEST_PAY);
    }

    /**
     * 申请查询推送数据
     */
    private void requestQueryPushData() {
        // The push query shows no progress dialog and ignores a null reply without a toast. Only
        // the offline case shows a message.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        // The push token from CommonUtils is what the server uses to look up this device's push
        // tags.
        queryPushUpPack.token = CommonUtils.getPushToken(this);
        queryPushUpPack.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }
                // 接收查询推送数据
                receiveQueryPushData(pack);
            }
        });
    }

    /**
     * 接收查询推送数据
     */
    private void receiveQueryPushData(PackQueryPushTagDown pack) {
        // Only the exact string "0" disables push. A missing key (null) or any other value counts
        // as enabled, so "1" or no "WP" entry leaves the box checked.
        String push = pack.hashMap.get("WP");
        // 0:关闭推送提醒
        pushEnabled = !"0".equals(push);
        if ("0".equals(push)) {
            cbPush.setChecked(false);
        } else {
            cbPush.setChecked(true);
        }
    }

    /**
     * 申请设置推送数据
     */
    private void requestSetPushData() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        Map<String, String> params = new HashMap<String, String>();
        setPushUpPack.token = CommonUtils.getPushToken(this);
        // The CheckBox toggles itself before its click listener runs, so isChecked already holds
        // the state the user just picked, and that state is what gets sent.
        if (cbPush.isChecked()) {
            // 1:打开推送提醒
            params.put("WP", "1");
        } else {
            // 0:关闭推送提醒
            params.put("WP", "0");
        }
        setPushUpPack.params = params;
        setPushUpPack.getNetData(new RxCallbackAdapter<PackSetPushLabelDown>() {
            @Override
            public void onNext(PackSetPushLabelDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    showToast(getString(R.string.error_net));
                    dismissProgressDialog();
                    // A null reply undoes the user's toggle so the switch again matches the
                    // server. pushEnabled is not touched.
                    cbPush.setChecked(!cbPush.isChecked());
                    return;
                }
                // 接收设置推送数据
                receiveSetPushData(pack);
            }
        });
    }

    /**
     * 接收设置推送数据
     */
    private void receiveSetPushData(PackSetPushLabelDown pack) {
        dismissProgressDialog();
        // 设置失败时恢复勾选状态
        if (!pack.result.equals("1")) {
            cbPush.setChecked(!cbPush.isChecked());
        }
        // pushEnabled is read after any revert, so it holds the state the server accepted.
        pushEnabled = cbPush.isChecked();
    }

    /**
     * 申请订单列表
     */
    private void requestOrderData() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        // This dialog is dismissed on every reply path: in the null branch or in receiveOrderData.
        showProgressDialog();
        // The order list is requested for the logged-in user's id from UserInfoTool.
        personalWarningUpPack.userID = UserInfoTool.getPhotoUserId();
        personalWarningUpPack.getNetData(new RxCallbackAdapter<PackPersonalWarningDown>() {
            @Override
            public void onNext(PackPersonalWarningDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    showToast(getString(R.string.error_net));
                    dismissProgressDialog();
                    return;
                }
                // 接收订单列表
                receiveOrderData(pack);
            }
        });
    }

    /**
     * 接收订单列表
     */
    private void receiveOrderData(PackPersonalWarningDown pack) {
        dismissProgressDialog();
        // New data replaces both lists. The server's tip becomes the no-order text, and resetView
        // then recomputes all visibility from the new counts.
        paidOrderAdapter.setData(pack.getPaidOrderList());
        unpaidOrderAdapter.setData(pack.getUnpaidOrderList());
        tvNoOrder.setText(pack.getTip());
        resetView();
    }

    /**
     * 申请删除订单
     */
    public void requestDeleteOrder(String order_id, OnOrderDeleteListener listener) {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        // The listener is kept in one field, so a later delete request replaces it and only the
        // most recent caller is told of success.
        deleteListener = listener;
        // The orderID set here is the only input sent for the delete. The reply goes to
        // receiveDeleteOrder unless it is null.
        showProgressDialog("正在删除定点服务订单信息...");
        deleteOrderUpPack.orderID = order_id;
        deleteOrderUpPack.getNetData(new RxCallbackAdapter<PackDeleteOrderDown>() {
            @Override
            public void onNext(PackDeleteOrderDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    showToast(getString(R.string.error_net));
                    dismissProgressDialog();
                    return;
                }
                // 接收删除订单反馈
                receiveDeleteOrder(pack);
            }
        });
    }

    /**
     * 接收删除订单反馈
     */
    private void receiveDeleteOrder(PackDeleteOrderDown pack) {
        dismissProgressDialog();
        // 删除订单成功
        if (pack.isDeleteSucceed()) {
            if (deleteListener != null) {
                deleteListener.onDeleteSucceed();
            }
        } else {
            // 删除订单失败
            showToast(getString(R.string.error_delete_order));
        }
    }

    /**
     * 显示未登录时的个人中心布局
     */
    private void showUnloginView() {
        btnLogin.setVisibility(View.VISIBLE);
        imageUser.setVisibility(View.GONE);
        tvWelcome.setText(getString(R.string.hint_welcome_unlogin));
    }

    /**
     * 显示登陆后的个人中心布局
     */
    private void showLoginView() {
        btnLogin.setVisibility(View.GONE);
        imageUser.setVisibility(View.VISIBLE);
        // Both the avatar and the name come from separate getUserInfo calls, using the realmGet$
        // accessors for head_url and nick_name.
        String photoUrl = UserInfoTool.getUserInfo().realmGet$head_url();
        imageTool.setImageView(this, photoUrl, imageUser);

        String userName = UserInfoTool.getUserInfo().realmGet$nick_name();
        String welcome = "亲爱的" + userName + "，欢迎你！";
        tvWelcome.setText(welcome);
    }

    /**
     * 显示推送布局
     */
    private void showPushLayout() {
        // Enables clicks again but leaves the checked state alone. resetView and the query reply
        // set that state.
        cbPush.setClickable(true);
        layoutPush.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏推送布局
     */
    private void hidePushLayout() {
        // Unchecks the box as well as hiding it, so it reads false until resetView or a query
        // reply sets it again. pushEnabled is kept.
        cbPush.setClickable(false);
        cbPush.setChecked(false);
        layoutPush.setVisibility(View.GONE);
    }

    /**
     * 隐藏订单列表布局
     */
    private void hideOrderlayout() {
        // Through showNoOrder this also hides and unchecks the push switch.
        showNoOrder();
        hidePaidOrderLayout();
        hideUnpaidOrderLayout();
    }

    /**
     * 显示已定制服务列表
     */
    public void showPaidOrderLayout() {
        hideNoOrder();
        layoutOrderPaid.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏已定制服务列表
     */
    public void hidePaidOrderLayout() {
        layoutOrderPaid.setVisibility(View.GONE);
    }

    /**
     * 显示未定制服务订单列表
     */
    public void showUnpaidOrderLayout() {
        hideNoOrder();
        layoutOrderUnpaid.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏未定制服务订单列表
     */
    public void hideUnpaidOrderLayout() {
        layoutOrderUnpaid.setVisibility(View.GONE);
    }

    /**
     * 显示未定制时的布局
     */
    public void showNoOrder() {
        // The no-order view and the push switch are linked: showing the no-order text always hides
        // the switch.
        hidePushLayout();
        tvNoOrder.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏未定制时的布局
     */
    private void hideNoOrder() {
        // Called whenever either list is shown, which is the only path that shows the push switch.
        tvNoOrder.setVisibility(View.GONE);
        showPushLayout();
    }

    // 回退按钮点击监听
    private class BackOnClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // The title-bar back button takes the same result-and-finish path as the hardware back
            // key.
            onClickBack();
        }
    }
}
