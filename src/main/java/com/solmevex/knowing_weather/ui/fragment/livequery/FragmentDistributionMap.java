/*
 * Shows one live-observation element on an AMap map whose layers are picked by four check boxes: a
 * colour-spot or station base layer, and a radar or cloud overlay. Startup reads the type and
 * isProvince arguments and takes the city from the hosting ActivityLiveQueryNew. It then asks the
 * server for the period buttons. The first button is clicked automatically, which stores its
 * ColumnInfo in flagInfo and runs refresh(). refresh() clears every layer and re-requests the
 * checked base layer and any overlay through ControlDistributionDetail, and map lifecycle calls
 * are forwarded to the MapView, whose AMap is exposed through getMap().
 */
package com.solmevex.knowing_weather.ui.fragment.livequery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistribution.ColumnCategory;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistribution.DistributionStatus;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistributionDetail;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistributionLegend;

/**
 * 实况分布图：所选要素（参数 type）在地图上的色斑或自动站，可叠加雷达、云图
 * <p>
 * 参数：type（rain、temp、wind、humidity、visibility、pressure），isProvince（省外城市）
 */
public class FragmentDistributionMap extends FragmentLiveQueryCommon {

    private MapView mapView;
    private AMap aMap;
    private boolean isProvince = false;
    /**
     * Also the fallback of toColumn, so a missing or unknown type shows rain.
     */
    private ColumnCategory currentColumn = ColumnCategory.RAIN;
    private ControlDistributionDetail controlDetail;
    private ControlDistributionLegend controlLegend;
    private CheckBox cbSb, cbZd, cbRadar, cbCloud;
    private RadioGroup rgFlag;
    /**
     * Stays an empty ColumnInfo when the host activity has no city, and is sent with every
     * distribution request.
     */
    private ColumnInfo siteInfo = new ColumnInfo();
    /**
     * Empty until a period button is clicked; refresh() and the layer listener both send whatever
     * it holds at that moment.
     */
    private ColumnInfo flagInfo = new ColumnInfo();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_distribution_map, container, false);
        mapView = view.findViewById(R.id.map);
        // The MapView must receive the fragment's lifecycle, starting with onCreate here;
        // onResume, onPause and onDestroyView below forward the rest.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            isProvince = args.getBoolean("isProvince", false);
            // toColumn(null) yields RAIN, so a bundle without type behaves like type rain.
            currentColumn = toColumn(args.getString("type"));
        }
        // Assumes the host is ActivityLiveQueryNew; any other activity makes this cast throw.
        ActivityLiveQueryNew activity = (ActivityLiveQueryNew) getActivity();
        PackLocalCity city = activity.cityinfo;
        if (city != null) {
            siteInfo = new ColumnInfo(city.realmGet$NAME(), city.realmGet$ID());
        }
        controlDetail = new ControlDistributionDetail(this, activity, (ViewGroup) view);
        // When detail data arrives it is drawn with the index of the list's last item, e.g. 4 for
        // a five-item list.
        controlDetail.setCallBack((status, list) -> controlDetail.addPolyToMap(status, list.size() - 1, true));
        controlLegend = new ControlDistributionLegend(this, activity, (ViewGroup) view);
        controlLegend.init();

        rgFlag = view.findViewById(R.id.rg_flag);
        cbSb = view.findViewById(R.id.rb_sb);
        cbZd = view.findViewById(R.id.rb_zd);
        cbRadar = view.findViewById(R.id.rb_radar);
        cbCloud = view.findViewById(R.id.rb_cloud);
        // One shared listener serves all four boxes and tells them apart by reference.
        cbSb.setOnCheckedChangeListener(layerListener);
        cbZd.setOnCheckedChangeListener(layerListener);
        cbRadar.setOnCheckedChangeListener(layerListener);
        cbCloud.setOnCheckedChangeListener(layerListener);
        // Starts the load chain: period buttons, then an automatic click on the first one, then
        // refresh().
        reqFlags();
    }

    /**
     * Built as a field initialiser, so it exists before onViewCreated attaches it. Checking a box
     * first unchecks its partner. That uncheck re-enters this listener with checked false and
     * clears the partner's layer, and only then is the new layer requested. Example: with ZD
     * shown, ticking SB clears ZD, then requests SB. Calling setChecked(false) on a box that is
     * already unchecked fires nothing.
     */
    private final CompoundButton.OnCheckedChangeListener layerListener = (button, checked) -> {
        DistributionStatus status = statusOf(button);
        if (checked) {
            // 色斑和自动站只显示其一，雷达和云图只叠加其一
            if (button == cbSb) {
                cbZd.setChecked(false);
            } else if (button == cbZd) {
                cbSb.setChecked(false);
            } else if (button == cbRadar) {
                cbCloud.setChecked(false);
            } else if (button == cbCloud) {
                cbRadar.setChecked(false);
            }
            controlDetail.reqDistribution(currentColumn, status, siteInfo, flagInfo);
        } else {
            controlDetail.clear(status);
        }
    };

    /**
     * Any box other than ZD, radar or cloud, which here means cbSb, maps to SB.
     */
    private DistributionStatus statusOf(CompoundButton button) {
        if (button == cbZd) {
            return DistributionStatus.ZD;
        } else if (button == cbRadar) {
            return DistributionStatus.RADAR;
        } else if (button == cbCloud) {
            return DistributionStatus.CLOUD;
        }
        return DistributionStatus.SB;
    }

    /**
     * 时段栏目，选中后按该时段请求
     */
    private void reqFlags() {
        PackColumnUp up = new PackColumnUp();
        // isProvince selects which column list the server returns: "9" when true, "8" otherwise.
        up.column_type = isProvince ? "9" : "8";
        up.getNetData(new RxCallbackAdapter<PackColumnDown>() {
            @Override
            public void onNext(PackColumnDown down) {
                super.onNext(down);
                // A response can arrive after the view is destroyed; touching rgFlag then would
                // update widgets no longer shown.
                if (down == null || getView() == null) {
                    return;
                }
                // Removing the old buttons first keeps a repeated request from duplicating them.
                rgFlag.removeAllViews();
                for (final ColumnInfo info : down.arrcolumnInfo) {
                    RadioButton rb = new RadioButton(getActivity());
                    rb.setId(View.generateViewId());
                    // Without the radio circle the button is drawn only by its background and text
                    // colours, so the checked state shows through those.
                    rb.setButtonDrawable(null);
                    rb.setText(info.name);
                    // setPadding takes pixels, so this is 20 px on each side whatever the screen
                    // density.
                    rb.setPadding(20, 0, 20, 0);
                    rb.setBackgroundResource(R.drawable.bg_rain_level_button);
                    rb.setTextColor(ContextCompat.getColorStateList(getActivity(), R.color.text_white_black));
                    rb.setOnClickListener(v -> {
                        // Stored before refresh() because refresh() reads flagInfo for every
                        // request it makes.
                        flagInfo = info;
                        refresh();
                    });
                    rgFlag.addView(rb, new RadioGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                            ViewGroup.LayoutParams.MATCH_PARENT));
                }
                if (rgFlag.getChildCount() > 0) {
                    // performClick both checks the first button in the group and runs its
                    // listener, so the first period loads without user input; an empty list
                    // requests nothing.
                    rgFlag.getChildAt(0).performClick();
                }
            }
        });
    }

    private void refresh() {
        // Clearing first keeps layers of the previous period or element from staying on the map
        // next to the new ones.
        controlDetail.clearAll();
        // If neither base layer is ticked, checking cbSb fires layerListener, which makes the
        // request. Otherwise the ticked box is requested directly, with SB winning if both were
        // set.
        if (!cbSb.isChecked() && !cbZd.isChecked()) {
            // 默认显示色斑，勾选即触发请求
            cbSb.setChecked(true);
        } else {
            controlDetail.reqDistribution(currentColumn, cbSb.isChecked() ? DistributionStatus.SB : DistributionStatus.ZD,
                    siteInfo, flagInfo);
        }
        // The overlay, radar or cloud, is re-requested separately; NONE means neither is ticked.
        DistributionStatus imageState = controlDetail.getMultipleImageState();
        if (imageState != DistributionStatus.NONE) {
            controlDetail.reqDistribution(currentColumn, imageState, siteInfo, flagInfo);
        }
    }

    /**
     * 换一个要素
     */
    public void refreshView(String type) {
        // The column is set before refresh() so the new requests use the new element, and the
        // legend is updated to the same column.
        currentColumn = toColumn(type);
        controlLegend.updateView(currentColumn);
        refresh();
    }

    @Override
    public void refleshData() {
        refresh();
    }

    public AMap getMap() {
        return aMap;
    }

    public boolean getIsProvince() {
        return isProvince;
    }

    public ColumnCategory getCurrentColumn() {
        return currentColumn;
    }

    /**
     * Exact, case-sensitive match; "rain", null and any other text all give RAIN.
     */
    private static ColumnCategory toColumn(String type) {
        if ("temp".equals(type)) {
            return ColumnCategory.TEMPERATURE;
        } else if ("wind".equals(type)) {
            return ColumnCategory.WIND;
        } else if ("humidity".equals(type)) {
            return ColumnCategory.HUMIDITY;
        } else if ("visibility".equals(type)) {
            return ColumnCategory.VISIBILITY;
        } else if ("pressure".equals(type)) {
            return ColumnCategory.PRESSURE;
        }
        return ColumnCategory.RAIN;
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onDestroyView() {
        // The legend controller is released and the map destroyed before super tears down the
        // view.
        controlLegend.destroy();
        mapView.onDestroy();
        super.onDestroyView();
    }
}
