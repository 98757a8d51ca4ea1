/*
 * Shows nearby lightning warnings on the AMap as markers and in a collapsible table, with a time
 * label and a legend toggle. show() makes the panel visible and resets the map, time, legend and
 * table. It then fetches data through PackNearWarnUp, or reuses markers already built. receiveData
 * turns each NearWarnInfo into a MarkerOptions cached in dataList and hands the raw list to
 * AdapterNearWarn. showData then draws the cached markers and opens the table. The views are
 * looked up once in the constructor, so the activity layout must already be inflated.
 */
package com.solmevex.knowing_weather.ui.activity.product.lightningmonitor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.lightning.NearWarnInfo;
import com.solmevex.knowing_weather.net.pack.lightning.PackNearWarnDown;
import com.solmevex.knowing_weather.net.pack.lightning.PackNearWarnUp;
import com.solmevex.knowing_weather.ui.adapter.light.AdapterNearWarn;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 闪电监测附近预警
 */
public class ControlNearWarn implements View.OnClickListener {
    private final String TAG = "ControlNearWarn";

    // 页面
    private ActivityLightningMonitor mActivity;
    private AMap mAMap;

    private RelativeLayout layoutWarn;
    private TextView tvTime;
    private CheckBox cbLegend;
    private View layoutLegendDetail;
    // 已收起布局
    private LinearLayout layoutTable;
    private ImageView btnClose;
    private ImageView btnOpen;
    private ListView mListView;

    /** 数据 */
    private AdapterNearWarn mAdapter;

    // 上行打包类
    private PackNearWarnUp upPack = new PackNearWarnUp();

    // 数据列表
    private List<MarkerOptions> dataList = new ArrayList<>();

    /**
     * The views are looked up here, so the activity must be constructed after its content view
     * containing R.id.layout_warn is set.
     */
    public ControlNearWarn(ActivityLightningMonitor activity, AMap AMap) {
        super();
        this.mActivity = activity;
        this.mAMap = AMap;

        init();
    }

    /**
     * 全部初始化的入口
     */
    private void init() {
        // Order matters: the legend and table views are searched inside layoutWarn, which
        // initLayout assigns first.
        initLayout();
        initLegend();
        initTable();
    }

    // 初始化
    private void initLayout() {
        layoutWarn = mActivity.findViewById(R.id.layout_warn);
        tvTime = layoutWarn.findViewById(R.id.tv_time);
    }

    // 图例的处理
    private void initLegend() {
        layoutLegendDetail = layoutWarn.findViewById(R.id.layout_legend_detail);
        cbLegend = layoutWarn.findViewById(R.id.cb_legend);
        cbLegend.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                showLegend();
            } else {
                hideLegend();
            }
        });
    }

    // 已收起布局
    private void initTable() {
        layoutTable = layoutWarn.findViewById(R.id.layout_data);
        btnClose = layoutWarn.findViewById(R.id.btn_close);
        btnOpen = layoutWarn.findViewById(R.id.btn_open);
        mListView = layoutWarn.findViewById(R.id.listView);
        // The adapter starts with null data and is filled later by setData in receiveData.
        mAdapter = new AdapterNearWarn(mActivity, null);
        mListView.setAdapter(mAdapter);
        // Only the collapse/expand strip gets this class as its click listener here.
        layoutWarn.findViewById(R.id.layout_close).setOnClickListener(this);
    }

    // 重置
    private void reset() {
        // 重置地图
        resetMap();
        // 重置时间
        resetTime();
        // 重置图例
        resetLegend();
        // 重置表格
        resetTable();
    }

    // 重置地图
    private void resetMap() {
        // Clearing removes every marker, so show() must re-add the cached dataList markers
        // afterwards through showData.
        mAMap.clear();
        mActivity.resetLocation();
    }

    // 重置时间
    private void resetTime() {
        hideTime();
    }

    // 重置图例
    private void resetLegend() {
        if (cbLegend != null) {
            cbLegend.setChecked(false);
        }
    }

    // 重置表格
    private void resetTable() {
        hideTable();
    }

    // 显示图例
    private void showLegend() {
        layoutLegendDetail.setVisibility(View.VISIBLE);
    }

    // 隐藏图例
    private void hideLegend() {
        layoutLegendDetail.setVisibility(View.GONE);
    }

    // 显示表格，超过3条时限制为3行高度
    private void showTable() {
        layoutTable.setVisibility(View.VISIBLE);
        // The list caps its height at three rows. For 5 items it is three times item_hight tall
        // and scrolls; for 2 items it wraps its content.
        if (mAdapter.getCount() <= 3) {
            mListView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        } else {
            mListView.setLayoutParams(new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    mActivity.getResources().getDimensionPixelSize(R.dimen.item_hight) * 3)
            );
        }
    }

    // 隐藏表格
    private void hideTable() {
        layoutTable.setVisibility(View.GONE);
    }

    // 显示时间
    private void showTime() {
        tvTime.setVisibility(View.VISIBLE);
    }

    // 隐藏时间
    private void hideTime() {
        tvTime.setVisibility(View.GONE);
    }

    // 无数据提示
    private void showNull(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
    }

    // 显示关闭按钮
    private void showCloseButton() {
        btnOpen.setVisibility(View.GONE);
        btnClose.setVisibility(View.VISIBLE);
    }

    // 显示开启按钮
    private void showOpenButton() {
        btnOpen.setVisibility(View.VISIBLE);
        btnClose.setVisibility(View.GONE);
    }

    /**
     * 显示对外接口
     */
    public void show() {
        // Each call resets the map and the panel. Markers come either from the cache or from a
        // fresh request.
        layoutWarn.setVisibility(View.VISIBLE);
        // 重置
        reset();

        // dataList is filled only by a response that has items. After an empty or message-only
        // response, the next show() requests again.
        if (dataList.size() <= 0) {
            // 显示进度条
            mActivity.showProgressDialog();
            requestData();
        } else {
            showData();
        }
    }

    /**
     * 隐藏对外接口
     */
    public void hide() {
        layoutWarn.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_close:
                // 收缩展开按钮点击
                clickCloseLayout();
                break;

            case R.id.layout_legend_detail:
                // 图例
                clickLegend();
                break;

            default:
                break;
        }
    }

    /**
     * 图例的处理
     */
    private void clickLegend() {
        // Legend visibility is read straight from the view, so this toggle and the checkbox
        // listener act on the same state.
        if (layoutLegendDetail.getVisibility() == View.VISIBLE) {
            hideLegend();
        } else {
            showLegend();
        }
    }

    // 收缩展开按钮点击
    private void clickCloseLayout() {
        // The open button's visibility is the only record of whether the table is collapsed.
        if (btnOpen.getVisibility() == View.VISIBLE) {
            // 展开 显示时间和表格
            clickOpen();
        } else {
            clickClose();
        }
    }

    // 收起
    private void clickClose() {
        showOpenButton();
        hideTable();
    }

    // 展开
    private void clickOpen() {
        // Expanding also shows the time label, which clickClose leaves visible.
        showCloseButton();
        // 显示要素表格
        showTable();
        // 显示时间
        showTime();
    }

    /**
     * 数据请求
     */
    private void requestData() {
        // The callback runs onNext with the decoded response; receiveData only reads fields and
        // touches views.
        upPack.getNetData(new RxCallbackAdapter<PackNearWarnDown>() {
            @Override
            public void onNext(PackNearWarnDown packNearWarnDown) {
                super.onNext(packNearWarnDown);
                // The dialog is dismissed before the null check, so a null response still closes
                // it.
                mActivity.dismissProgressDialog();
                if (packNearWarnDown == null) {
                    return;
                }
                receiveData(packNearWarnDown);
            }
        });
    }

    /**
     * A non-empty msg means a status message instead of data. The time and a toast are shown, and
     * nothing is cached or drawn.
     */
    private void receiveData(PackNearWarnDown down) {
        // 判断当前是否是有数据返回的
        if (!TextUtils.isEmpty(down.msg)) {
            //时间
            tvTime.setText(down.time);
            // The time is set just before it is shown, so the label never shows stale text in this
            // branch.
            showTime();
            //状态提示
            showNull(down.msg);
            return;
        }

        // With an empty list, only a hint toast appears. The table stays hidden and dataList stays
        // empty.
        if (down.list.size() <= 0) {
            mActivity.showToast(mActivity.getString(R.string.hint_no_warn_data));
            return;
        }

        // Null entries give no marker, but the adapter still receives the full down.list.
        for (NearWarnInfo info : down.list) {
            MarkerOptions options = addDataMarker(info);
            if (options != null) {
                dataList.add(options);
            }
        }
        //时间
        tvTime.setText(down.time);

        // 更新列表
        mAdapter.setData(down.list);

        // 显示数据
        showData();
    }

    /**
     * 添加警报点
     */
    private MarkerOptions addDataMarker(NearWarnInfo info) {
        // A null entry gives null, which receiveData skips.
        if (info == null) {
            return null;
        }

        LatLng latLng = new LatLng(info.latitude, info.longitude);
        // The raw coordinates pass through the activity's formatLatLng before placing the marker.
        latLng = mActivity.formatLatLng(latLng);

        // 按概率添加麻点
        Bitmap bitmap = null;
        // The color code picks the icon: Y, G and R each have their own drawable. Any other value,
        // including null, gets the 0 to 30 legend icon.
        if ("Y".equals(info.color)) {
            bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_warn_30_60);
        } else if ("G".equals(info.color)) {
            bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_warn_60_80);
        } else if ("R".equals(info.color)) {
            bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_warn_80_100);
        } else {
            bitmap = BitmapFactory.decodeResource(mActivity.getResources(), R.drawable.icon_lightning_warn_legend_0_30);
        }

        MarkerOptions options = new MarkerOptions();
        // Anchor (0, 1) pins the icon's bottom-left corner to the position.
        options.anchor(0, 1);
        options.position(latLng);
        options.title(info.area);
        options.snippet(getContent(info));

        if (bitmap != null) {
            // Each icon is enlarged by a factor of 1.2 with zoomBitmap before it becomes a marker
            // icon.
            options.icon(BitmapDescriptorFactory.fromBitmap(ZtqImageTool.getInstance().zoomBitmap(bitmap, 1.2f)));
        }

        return options;
    }

    /**
     * Builds the two-line marker snippet. For probability 75 and frequency 3 it yields "概率：75%"
     * and then "频率：3个/分".
     */
    private String getContent(NearWarnInfo info) {
        if (info == null) {
            return null;
        }
        //概率：
        //频率：
        StringBuilder builder = new StringBuilder();
        builder.append("概率：").append(info.probability).append("%").append("\n")
                .append("频率：").append(info.frequency).append("个/分");
        return builder.toString();
    }

    /**
     * 显示数据
     */
    private void showData() {
        // Shows the table expanded, with the close button visible, each time data is displayed.
        showTime();
        showCloseButton();
        // 显示要素表格
        showTable();

        List<LatLng> points = new ArrayList<>();

        // The cached options are re-added after resetMap cleared the map, so the same markers
        // appear again on every show().
        for (MarkerOptions options : dataList) {
            mAMap.addMarker(options);
            points.add(options.getPosition());
        }

    }
}
