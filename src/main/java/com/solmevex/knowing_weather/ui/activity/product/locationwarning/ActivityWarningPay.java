/*
 * Pays for a location-warning order. It loads the product's set meals into a single-choice list
 * with the first one checked. On pay it sends the order, the user and the chosen meal to create a
 * pay order through the WeChat SDK. A successful reply registers the returned app id and opens the
 * WeChat app.
 */
package com.solmevex.knowing_weather.ui.activity.product.locationwarning;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackPayOrderDown;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackPayOrderUp;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackProductDown;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackProductUp;
import com.solmevex.knowing_weather.net.pack.locationwarning.ProductInfo;
import com.solmevex.knowing_weather.net.pack.locationwarning.ProductSetMealInfo;
import com.solmevex.knowing_weather.net.pack.locationwarning.WarningOrderInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.location_warning.AdapterSetMeal;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

/**
 * 定点预警订单支付：选套餐，生成支付订单后交由微信支付；支付结果由订单列表刷新得知
 * <p>
 * extras：order_info（待支付的订单）
 */
public class ActivityWarningPay extends BaseTitleActivity {

    /**
     * Backs the list, and its positions match the ListView's checked positions, which pay relies
     * on.
     */
    private final List<ProductSetMealInfo> setMealList = new ArrayList<>();
    private AdapterSetMeal adapter;
    private ListView listView;
    private WarningOrderInfo orderInfo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_pay);
        setTitleText("订单支付");
        // Null when the extra is missing; the meals still load, but pay refuses to proceed.
        orderInfo = (WarningOrderInfo) getIntent().getSerializableExtra(ActivityWarningManage.EXTRA_NAME_ORDER_INFO);
        TextView tvOrder = (TextView) findViewById(R.id.tv_pay_order);
        if (orderInfo != null) {
            tvOrder.setText(orderInfo.name);
        }
        listView = (ListView) findViewById(R.id.lv_set_meal);
        listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        adapter = new AdapterSetMeal(this, setMealList);
        listView.setAdapter(adapter);
        findViewById(R.id.btn_pay).setOnClickListener(v -> pay());
        reqProduct();
    }

    private void reqProduct() {
        showProgressDialog();
        PackProductUp up = new PackProductUp();
        up.type = PackProductUp.TYPE_LOCATION_WARNING;
        up.getNetData(new RxCallbackAdapter<PackProductDown>() {
            @Override
            public void onNext(PackProductDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null reply, or no first product, leaves the list as it was.
                ProductInfo product = down == null ? null : down.getProductInfo(0);
                if (product == null) {
                    return;
                }
                setMealList.clear();
                setMealList.addAll(product.setMealList);
                adapter.setData(setMealList);
                if (!setMealList.isEmpty()) {
                    // Checking the first row makes it the default meal, so pay works without a
                    // tap.
                    listView.setItemChecked(0, true);
                }
            }
        });
    }

    private void pay() {
        // This is -1 when nothing is checked, and position is checked against both ends before it
        // indexes setMealList.
        int position = listView.getCheckedItemPosition();
        if (orderInfo == null || position < 0 || position >= setMealList.size()) {
            showToast("请选择套餐");
            return;
        }
        showProgressDialog();
        PackPayOrderUp up = new PackPayOrderUp();
        up.orderID = orderInfo.orderID;
        // The user id comes from the order, not from whoever is logged in.
        up.userID = orderInfo.userID;
        up.setMealID = setMealList.get(position).id;
        up.payType = PackPayOrderUp.PAY_TYPE_WEIXIN;
        up.getNetData(new RxCallbackAdapter<PackPayOrderDown>() {
            @Override
            public void onNext(PackPayOrderDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down == null || !PackPayOrderDown.RESULT_SUCCEED.equals(down.result)) {
                    showToast("生成支付订单失败");
                    return;
                }
                // The API object is built with the app id from this reply, so each attempt uses
                // the id the server returned.
                IWXAPI api = WXAPIFactory.createWXAPI(ActivityWarningPay.this, down.appID);
                // Without WeChat installed, nothing is registered or opened.
                if (!api.isWXAppInstalled()) {
                    showToast("未安装微信，无法支付");
                    return;
                }
                api.registerApp(down.appID);
                api.openWXApp();
            }
        });
    }
}
