/*
 * Creates a new location-warning order or reopens an existing one. onCreate reads the reopened
 * order and the already-ordered type ids, then fills the area list from the order or else from the
 * main city. It then fires two independent requests: one for warning types, which are filtered and
 * preselected, and one for the product, where the first entry is taken. submit needs a logged-in
 * user, a type, the product and at least one area. It sends an update when an order was passed and
 * an add otherwise, and on success returns RESULT_OK and closes.
 */
package com.solmevex.knowing_weather.ui.activity.product.locationwarning;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.locationwarning.ArealocalInfo;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackProductDown;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackProductUp;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackSetOrderDown;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackSetOrderUp;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackWarningTypeDown;
import com.solmevex.knowing_weather.net.pack.locationwarning.PackWarningTypeUp;
import com.solmevex.knowing_weather.net.pack.locationwarning.ProductInfo;
import com.solmevex.knowing_weather.net.pack.locationwarning.WarningOrderInfo;
import com.solmevex.knowing_weather.net.pack.locationwarning.WarningTypeInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.location_warning.AdapterWarningType;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 定制定点预警：选预警类型，为预警区域下单；重开订单时沿用原订单的区域
 * <p>
 * extras：order_info（重开的订单，可空），order_id_list（已定制的类型，不再列出）
 */
public class ActivityWarningCustomize extends BaseTitleActivity {

    /**
     * Types offered in the picker; dialog positions index this list directly.
     */
    private final List<WarningTypeInfo> typeList = new ArrayList<>();
    /**
     * Area ids sent with the order, filled once by initArea.
     */
    private final List<String> areaIdList = new ArrayList<>();
    /**
     * Null when creating a new order, and it also decides between update and add in submit.
     */
    private WarningOrderInfo orderInfo;
    /**
     * Null when the caller passes no list, in which case no type is hidden.
     */
    private List<String> typeIdList;
    private WarningTypeInfo currentType;
    /**
     * Stays null until the product reply arrives, and submit refuses to send before then.
     */
    private ProductInfo product;
    private TextView tvType, tvArea, tvProduct;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warning_customize);
        setTitleText("定制定点预警");
        orderInfo = (WarningOrderInfo) getIntent().getSerializableExtra(ActivityWarningManage.EXTRA_NAME_ORDER_INFO);
        typeIdList = getIntent().getStringArrayListExtra(ActivityWarningManage.EXTRA_NAME_TYPE_ID_LIST);
        tvType = (TextView) findViewById(R.id.tv_warning_type);
        tvArea = (TextView) findViewById(R.id.tv_warning_area);
        tvProduct = (TextView) findViewById(R.id.tv_warning_product);
        tvType.setOnClickListener(v -> chooseType());
        findViewById(R.id.btn_warning_submit).setOnClickListener(v -> submit());
        initArea();
        reqType();
        reqProduct();
    }

    private void initArea() {
        StringBuilder names = new StringBuilder();
        // An order with an empty area list falls back to the main city, the same as a new order.
        if (orderInfo != null && !orderInfo.areaList.isEmpty()) {
            for (ArealocalInfo area : orderInfo.areaList) {
                areaIdList.add(area.id);
                // Each name is the city then the area followed by a space, and the trailing space
                // is trimmed below.
                names.append(area.cityName).append(area.areaName).append(" ");
            }
        } else {
            // Without a main city the area list stays empty, and submit will refuse.
            PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
            if (city != null) {
                areaIdList.add(city.realmGet$ID());
                names.append(city.realmGet$NAME());
            }
        }
        tvArea.setText(names.toString().trim());
    }

    private void reqType() {
        showProgressDialog();
        new PackWarningTypeUp().getNetData(new RxCallbackAdapter<PackWarningTypeDown>() {
            @Override
            public void onNext(PackWarningTypeDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null reply keeps the previous list and selection.
                if (down == null) {
                    return;
                }
                typeList.clear();
                for (WarningTypeInfo info : down.getTypeInfoList()) {
                    // 重开订单时保留原类型，其他已定制的类型不再列出
                    boolean ordered = typeIdList != null && typeIdList.contains(info.id);
                    boolean own = orderInfo != null && info.id.equals(orderInfo.typeID);
                    if (!ordered || own) {
                        typeList.add(info);
                    }
                }
                // When the reopened order's type is in the reply, it is kept by the filter above
                // and selected here.
                for (WarningTypeInfo info : typeList) {
                    if (orderInfo != null && info.id.equals(orderInfo.typeID)) {
                        selectType(info);
                    }
                }
                // Otherwise the first offered type is the default. With an empty list nothing is
                // selected, and submit will refuse.
                if (currentType == null && !typeList.isEmpty()) {
                    selectType(typeList.get(0));
                }
            }
        });
    }

    private void selectType(WarningTypeInfo info) {
        currentType = info;
        tvType.setText(info.name);
    }

    private void chooseType() {
        // Until the types have loaded, the tap does nothing.
        if (typeList.isEmpty()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle("预警类型")
                .setAdapter(new AdapterWarningType(this, typeList), (dialog, which) -> selectType(typeList.get(which)))
                .show();
    }

    private void reqProduct() {
        PackProductUp up = new PackProductUp();
        up.type = PackProductUp.TYPE_LOCATION_WARNING;
        up.getNetData(new RxCallbackAdapter<PackProductDown>() {
            @Override
            public void onNext(PackProductDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                // Only the first product is used, and a null result leaves product null and the
                // label unchanged.
                product = down.getProductInfo(0);
                if (product != null) {
                    tvProduct.setText(product.name + "\n" + product.des);
                }
            }
        });
    }

    private void submit() {
        if (!UserInfoTool.hasUserLogged()) {
            showToast("请先登录");
            return;
        }
        if (currentType == null || product == null || areaIdList.isEmpty()) {
            showToast("请选择预警类型和区域");
            return;
        }
        showProgressDialog();
        PackSetOrderUp up = new PackSetOrderUp();
        up.userID = UserInfoTool.getPhotoUserId();
        up.typeID = currentType.id;
        up.productID = product.id;
        // up holds the same list object as areaIdList.
        up.areaIdList = areaIdList;
        if (orderInfo != null) {
            up.orderID = orderInfo.orderID;
            up.action = PackSetOrderUp.ACTION_UPDATE;
        } else {
            up.action = PackSetOrderUp.ACTION_ADD;
        }
        up.getNetData(new RxCallbackAdapter<PackSetOrderDown>() {
            @Override
            public void onNext(PackSetOrderDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // No reply, or any result other than RESULT_SUCCEED, counts as failure, and the
                // page stays open so the user can try again.
                if (down == null || !PackSetOrderDown.RESULT_SUCCEED.equals(down.result)) {
                    showToast("定制失败");
                    return;
                }
                showToast("定制成功");
                // RESULT_OK lets the caller tell a completed order apart from a back press, which
                // returns RESULT_CANCELED.
                setResult(RESULT_OK);
                finish();
            }
        });
    }
}
