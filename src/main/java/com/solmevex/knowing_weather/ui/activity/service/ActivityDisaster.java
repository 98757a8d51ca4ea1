/*
 * Shows disaster warning points for one area, filtered by a warning category, a data type and a
 * layer, and opens a detail popup for a tapped point. onCreate reads the starting filters and area
 * from the Intent, then asks the server for the two filter button sets and the layer list. Each
 * filter change cascades: new category or data type reloads the layers, and the first layer
 * checked reloads the point list. The filter strings, area_id and layer_ids are shared fields that
 * every request reads at send time. Tapping a point fetches its detail and shows it in a
 * full-screen popup over a dimmed window.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterPointInfo;
import com.solmevex.knowing_weather.net.pack.disaster.FzAreaInfo;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterGsspDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterGsspUp;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterLayerDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterLayerUp;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterPointDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterPointUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterPopOtherListAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterPopSubListAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterRecycleViewDetailAdapter;
import com.solmevex.knowing_weather.ui.view.dialog.DisasterCityDialog;
import com.solmevex.knowing_weather.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen holding all filter state and the point list, and wiring each radio group to the request
 * it triggers.
 */
public class ActivityDisaster extends BaseActivity {
    private TextView text_title;
    private ImageButton btn_back;
    private ImageButton btn_right2;
    private DisasterCityDialog dialog;
    /**
     * Backing list shared with the adapter; replies refill it in place, so the adapter must not be
     * given a new list.
     */
    private List<DisasterPointInfo> list;
    private RecyclerView lv_disaster_warn;
    private DisasterRecycleViewDetailAdapter adapter;
    /**
     * Reused for every detail request; initReq_Gssp overwrites its id and filters before each
     * send.
     */
    private PackDisasterGsspUp packDisasterGsspUp = new PackDisasterGsspUp();
    /**
     * Area passed in by the launching screen; only its area_id and name are copied out in
     * onCreate.
     */
    private FzAreaInfo mcity;
    private PopupWindow pop;
    /**
     * Area sent with point requests; starts from the Intent city and is replaced when a city is
     * picked in the dialog.
     */
    private String area_id="";
    private String areaName="";
    /**
     * Maps a tapped row to its point id through the shared list, then requests that point's detail
     * popup.
     */
    private ItemClick itemClick = new ItemClick() {
        @Override
        public void itemClick(int position, Object itemData) {
            String id = list.get(position).id;
            initReq_Gssp(id);
        }
    };

    /**
     * The three radio groups are filled at run time, and each button's id equals its index in the
     * matching reply list.
     */
    private  RadioGroup rg_warn_type, rg_warn_lx, rg_warn_sel;
    /**
     * Reply for the warning category buttons; the rg_warn_type listener indexes into it by checked
     * id.
     */
    private PackColumnDown columnDown_type;
    private PackColumnDown columnDown_sel;
    private  LinearLayout lay_detail_null;
    private String data_type="";
    private String yj_type="";
    /**
     * Latest non-empty layer reply; the rg_warn_sel listener reads layer ids from it by checked
     * id.
     */
    private PackDisasterLayerDown disasterLayerDown;
    /**
     * Layer id sent with point requests; empty when the last layer reply had no entries.
     */
    private String layer_ids="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disater_detail);
        // The launching Intent must carry "city", since its fields are read at once; "datatype"
        // and "yjxxtype" seed the starting filters.
        Intent intent = getIntent();
        data_type=intent.getStringExtra("datatype");
        yj_type=intent.getStringExtra("yjxxtype");
        mcity = (FzAreaInfo) intent.getSerializableExtra("city");
        area_id=mcity.area_id;
        areaName=mcity.name;
        // Views are found before data and events because initData and initEvent use the found
        // views, and both network requests run last so their replies land on a ready screen.
        initDialog();
        initView();
        initData();
        initEvent();
        initReq();
        initReqSel();
    }

    private void initView() {

        lv_disaster_warn = findViewById(R.id.list);
        // A one-column vertical staggered grid, which lays rows out like a plain vertical list.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        lv_disaster_warn.setLayoutManager(layoutManager);

        rg_warn_type = findViewById(R.id.rg_warn_type);
        rg_warn_lx = findViewById(R.id.rg_warn_lx);
        rg_warn_sel = findViewById(R.id.rg_warn_sel);
        text_title = findViewById(R.id.text_title);

        text_title.setText(areaName);
        btn_back = findViewById(R.id.btn_back);
        btn_right2 = findViewById(R.id.btn_right2);
        lay_detail_null = findViewById(R.id.lay_detail_null);
    }

    /**
     * Binds the adapter to the shared list; the list starts empty until initReq_Point fills it.
     */
    private void initData() {

        list = new ArrayList<>();
        adapter = new DisasterRecycleViewDetailAdapter(this, list, itemClick);
        lv_disaster_warn.setAdapter(adapter);
    }

    /**
     * Programmatic checks while building buttons also fire these listeners, which is why the first
     * two compare against the current filter before sending anything.
     */
    private void initEvent() {
        rg_warn_type.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, int checkedId) {
                // Checked id doubles as the index into the category reply, because initGroupType
                // sets each button id to its index; an unchanged value skips the reload.
                if (!yj_type.equals(columnDown_type.arrcolumnInfo.get(checkedId).type)) {
                    yj_type = columnDown_type.arrcolumnInfo.get(checkedId).type;
                    initReqSel();
                }
            }
        });
        rg_warn_lx.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, int checkedId) {
                // Same index rule for the data type buttons; a new data type reloads the layers,
                // which in turn reloads the points.
                if (!data_type.equals(columnDown_sel.arrcolumnInfo.get(checkedId).type)) {
                    data_type = columnDown_sel.arrcolumnInfo.get(checkedId).type;
                    initReqSel();
                }
            }
        });
        rg_warn_sel.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(final RadioGroup group, int checkedId) {
                // clearCheck in initGroupSel reports id -1, so negative ids are ignored rather
                // than used as an index.
                if (checkedId >= 0) {
                    layer_ids = disasterLayerDown.info_list.get(checkedId).id;
                    initReq_Point();
                }
            }
        });
        btn_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ActivityDisaster.this, ActivityDisasterSearch.class);
                // Passes the current filters and area to the search screen under keys that differ
                // from the ones this screen reads.
                intent.putExtra("data_type", data_type);
                intent.putExtra("yj_type", yj_type);
                intent.putExtra("area", area_id);
                startActivity(intent);
            }
        });
        // The title doubles as the area picker and opens the city dialog.
        text_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.showDialog();
            }
        });

        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Only onItemClick acts; the init and failure callbacks are left empty.
     */
    private void initDialog() {
        dialog = new DisasterCityDialog(this);
        dialog.setCallback(new DisasterCityDialog.DialogCallback() {
            @Override
            public void onInited(FzAreaInfo city) {

            }

            @Override
            public void onItemClick(int position, PackLocalCity city) {
                // A new city replaces the area and title and reloads points with the current
                // layer_ids, without reloading layers.
                area_id = city.realmGet$ID();
                text_title.setText(city.realmGet$NAME());
                initReq_Point();
            }

            @Override
            public void onFail() {

            }
        });
        // The callback is set before init so any callback raised during init reaches it.
        dialog.init();
    }

    /**
     * 获取预警信息类别
     */
    private void initReq() {
        // Both column requests run at once, and whichever reply comes first dismisses the progress
        // dialog.
        showProgressDialog();
        PackColumnUp packColumnUp = new PackColumnUp();
        packColumnUp.column_type = "29";//预警信息类别
        packColumnUp.getNetData(new RxCallbackAdapter<PackColumnDown>() {
            @Override
            public void onNext(PackColumnDown packColumnDown) {
                super.onNext(packColumnDown);
                dismissProgressDialog();
                columnDown_type = packColumnDown;
                initGroupType();
            }
        });

        // Second column set, used for the data type buttons built by initGroupLx.
        PackColumnUp sel = new PackColumnUp();
        sel.column_type = "30";
        sel.getNetData(new RxCallbackAdapter<PackColumnDown>() {
            @Override
            public void onNext(PackColumnDown packColumnDown) {
                super.onNext(packColumnDown);
                dismissProgressDialog();
                columnDown_sel = packColumnDown;
                initGroupLx();
            }
        });
    }

    /**
     * Reloads the layer list for the current category and data type; a non-empty reply leads to a
     * point request through the first layer's check.
     */
    private void initReqSel() {
        PackDisasterLayerUp layerUp = new PackDisasterLayerUp();
        layerUp.data_type = data_type;
        layerUp.yj_type = yj_type;
        layerUp.getNetData(new RxCallbackAdapter<PackDisasterLayerDown>() {
            @Override
            public void onNext(PackDisasterLayerDown packDisasterLayerDown) {
                super.onNext(packDisasterLayerDown);
                // An empty or missing reply clears the layer buttons, layer_ids and the point list.
                if (packDisasterLayerDown != null && packDisasterLayerDown.info_list.size() > 0) {
                        // Stored before initGroupSel because checking the first button fires the
                        // listener, which reads this reply.
                        disasterLayerDown = packDisasterLayerDown;
                        initGroupSel();
                        // Sets the first layer id again, so layer_ids holds it even though the
                        // check listener already used it.
                        layer_ids = disasterLayerDown.info_list.get(0).id;
                } else {
                    rg_warn_sel.removeAllViews();
                    layer_ids = "";
                    list.clear();
                    lay_detail_null.setVisibility(View.VISIBLE);
                    lv_disaster_warn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取地址
     */
    private void initReq_Point() {
        // Sends all four current filters; the reply replaces the list contents and chooses between
        // the list and the empty layout.
        showProgressDialog();
        PackDisasterPointUp disasterPointUp = new PackDisasterPointUp();
        disasterPointUp.area = area_id;
        disasterPointUp.data_type = data_type;
        disasterPointUp.layer_ids = layer_ids;
        disasterPointUp.yj_type = yj_type;
        disasterPointUp.getNetData(new RxCallbackAdapter<PackDisasterPointDown>() {
            @Override
            public void onNext(PackDisasterPointDown packDisasterPointDown) {
                super.onNext(packDisasterPointDown);
                dismissProgressDialog();
                // Cleared on every reply, so old points never stay behind new or empty results.
                list.clear();
                if (packDisasterPointDown != null && packDisasterPointDown.info_list.size() > 0) {
                    lay_detail_null.setVisibility(View.GONE);
                    lv_disaster_warn.setVisibility(View.VISIBLE);
                    list.addAll(packDisasterPointDown.info_list);
                    // Notified only when rows were added; in the empty case the list view is
                    // hidden instead.
                    adapter.notifyDataSetChanged();
                } else {
                    lay_detail_null.setVisibility(View.VISIBLE);
                    lv_disaster_warn.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * 获取物资
     *
     * @param id
     */
    private void initReq_Gssp(String id) {
        // Fills the shared request object with the tapped id and current filters just before
        // sending.
        packDisasterGsspUp.id = id;
        packDisasterGsspUp.data_type = data_type;
        packDisasterGsspUp.yj_type = yj_type;
        packDisasterGsspUp.getNetData(new RxCallbackAdapter<PackDisasterGsspDown>() {
            @Override
            public void onNext(PackDisasterGsspDown packDisasterGsspDown) {
                super.onNext(packDisasterGsspDown);
                // A null reply shows nothing; otherwise a new popup is built and centered in the
                // window that holds the title.
                if (packDisasterGsspDown != null) {
                    PopupWindow window = createPopupWindow(packDisasterGsspDown);
                    window.showAtLocation(text_title, Gravity.CENTER, 0, 0);
                }
            }
        });
    }


    /**
     * Rebuilds the category buttons from columnDown_type and checks the one whose type equals
     * yj_type; if none match, none is checked.
     */
    private void initGroupType() {
        Resources r = this.getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        List<Integer> listid = new ArrayList<>();
        rg_warn_type.removeAllViews();
        for (int i = 0; i < columnDown_type.arrcolumnInfo.size(); i++) {
            RadioButton typeRadio = new RadioButton(this);
            typeRadio.setBackgroundResource(R.drawable.btn_disaster_type_select);//设置RadioButton的背景图片
            // A drawable holding a null bitmap draws nothing, which removes the radio circle so
            // only the background drawable shows state.
            typeRadio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            typeRadio.setGravity(Gravity.CENTER);
            typeRadio.setText(columnDown_type.arrcolumnInfo.get(i).name);
            typeRadio.setSingleLine(true);
            typeRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            // The index as id lets the listener map a checked id straight back to arrcolumnInfo.
            typeRadio.setId(i);
            typeRadio.setTextColor(getResources().getColor(R.color.text_white));
            // Each button takes a sixth of the screen width, for example 180 px on a 1080 px wide
            // screen.
            RadioGroup.LayoutParams layout = new RadioGroup.LayoutParams(screenWidth / 6, RadioGroup.LayoutParams.MATCH_PARENT);
            rg_warn_type.addView(typeRadio, layout);
            listid.add(typeRadio.getId());

            // The listener fires on this check, but yj_type already equals the type, so no layer
            // request is sent.
            if (yj_type.equals(columnDown_type.arrcolumnInfo.get(i).type)) {
                rg_warn_type.check(i);//第几个选中
                typeRadio.setChecked(true);
            }
        }
    }

    /**
     * 灾害类型 类别
     */
    private void initGroupLx() {
        Resources r = this.getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        List<Integer> listid = new ArrayList<>();
        rg_warn_lx.removeAllViews();
        for (int i = 0; i < columnDown_sel.arrcolumnInfo.size(); i++) {
            RadioButton typeRadio = new RadioButton(this);
            typeRadio.setBackgroundResource(R.drawable.btn_disaster_lx_select);//设置RadioButton的背景图片
            typeRadio.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            typeRadio.setGravity(Gravity.CENTER);
            typeRadio.setText(columnDown_sel.arrcolumnInfo.get(i).name);
            typeRadio.setSingleLine(true);
            typeRadio.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            typeRadio.setId(i);
            typeRadio.setTextColor(ContextCompat.getColorStateList(this, R.color.text_blue_black));
            // Each data type button takes a third of the screen width, for example 360 px on a
            // 1080 px wide screen.
            RadioGroup.LayoutParams layout = new RadioGroup.LayoutParams(screenWidth / 3, RadioGroup.LayoutParams.MATCH_PARENT);
            rg_warn_lx.addView(typeRadio, layout);
            listid.add(typeRadio.getId());
            if (data_type.equals(columnDown_sel.arrcolumnInfo.get(i).type)) {
                rg_warn_lx.check(i);//第几个选中
                typeRadio.setChecked(true);
            }
        }


    }

    /**
     * Rebuilds the layer buttons and checks the first one, which triggers the point request
     * through the rg_warn_sel listener.
     */
    private void initGroupSel() {
        Resources r = this.getResources();
        DisplayMetrics dm = r.getDisplayMetrics();
        int screenWidth = dm.widthPixels;
        List<Integer> listid = new ArrayList<>();
        rg_warn_sel.removeAllViews();
        // Clearing after removal resets the group's checked id, so checking index 0 counts as a
        // change and the listener fires again even when the last layer set also started at 0.
        rg_warn_sel.clearCheck();
        for (int i = 0; i < disasterLayerDown.info_list.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setBackgroundResource(R.drawable.btn_disaster_detail_select);//设置RadioButton的背景图片
            radioButton.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setText(disasterLayerDown.info_list.get(i).name);
            radioButton.setSingleLine(true);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            radioButton.setPadding(15, 0, 15, 0);
            // Padding, height and margins are raw pixels here, while the text size is in dp.
            radioButton.setHeight(90);
            radioButton.setId(i);
            radioButton.setTextColor(ContextCompat.getColorStateList(this, R.color.text_gray_white));
            RadioGroup.LayoutParams layout = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
            layout.setMargins(15, 0, 15, 0);
            rg_warn_sel.addView(radioButton, layout);
            listid.add(radioButton.getId());
            // Only index 0 is checked, so each new layer list always starts on its first layer.
            if (i == 0) {
                rg_warn_sel.check(0);// 第一个
                radioButton.setChecked(true);
            }
        }

    }


    /**
     * 弹出窗口
     *
     * @param datail
     * @return
     */
    public PopupWindow createPopupWindow(final PackDisasterGsspDown datail) {
        // Both adapters take the reply lists directly, so the popup shows exactly what the detail
        // reply held.
        DisasterPopOtherListAdapter otherAdapter = new DisasterPopOtherListAdapter(this, datail.other_list);//应急资源的
        DisasterPopSubListAdapter disasterPopSubListAdapter = new DisasterPopSubListAdapter(this, datail.sub_list);

        //加载弹出框的布局
        View view = LayoutInflater.from(this).inflate(R.layout.item_pop_disaster_detail, null);
        LinearLayout lay_sub_title = view.findViewById(R.id.lay_sub_title);
        // The sub list title and the empty layout at lay_disa_null switch together on whether
        // sub_list has entries.
        if (datail.sub_list.size() > 0) {
            lay_sub_title.setVisibility(View.VISIBLE);
        } else {
            lay_sub_title.setVisibility(View.GONE);
        }
        GridView grid_other_list = view.findViewById(R.id.grid_other_list);
        grid_other_list.setAdapter(otherAdapter);
        ListView lv_sub_list = view.findViewById(R.id.lv_sub_list);
        lv_sub_list.setAdapter(disasterPopSubListAdapter);
        TextView tv_coloum_name = view.findViewById(R.id.tv_coloum_name);
        tv_coloum_name.setText(datail.layer_name);
        TextView tv_yj_name = view.findViewById(R.id.tv_yj_name);
        tv_yj_name.setText(datail.site);
        TextView tv_zz_type = view.findViewById(R.id.tv_zz_type);
        tv_zz_type.setText(datail.yj_name);
        TextView tv_data_type = view.findViewById(R.id.tv_data_type);
        tv_data_type.setText(datail.data_name);
        TextView tv_disaster_dis = view.findViewById(R.id.tv_disaster_dis);
        tv_disaster_dis.setText(datail.district);
        TextView tv_warn_location = view.findViewById(R.id.tv_warn_location);
        tv_warn_location.setText(datail.site);
        TextView tv_warn_unit = view.findViewById(R.id.tv_warn_unit);
        tv_warn_unit.setText(datail.munit);
        TextView tv_layder_name = view.findViewById(R.id.tv_layder_name);
        tv_layder_name.setText(datail.layer_name);
        TextView tv_warn_per = view.findViewById(R.id.tv_warn_per);
        // Shows the person followed by the number in brackets, e.g. "Li  (123)"; when mobile is
        // empty the call row is hidden.
        tv_warn_per.setText(datail.responsible_per + "  (" + datail.mobile + ")");
        ImageView iv_pop_del = view.findViewById(R.id.iv_pop_del);//关闭按钮
        final PopupWindow window = new PopupWindow(this);
        iv_pop_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                window.dismiss();
            }
        });
        LinearLayout lay_disa_null = view.findViewById(R.id.lay_disa_null);
        if (datail.sub_list.size() > 0) {
            lay_disa_null.setVisibility(View.GONE);
        } else {
            lay_disa_null.setVisibility(View.VISIBLE);
        }
        LinearLayout lay_detail_phone = view.findViewById(R.id.lay_detail_phone);
        if (TextUtils.isEmpty(datail.mobile)) {
            lay_detail_phone.setVisibility(View.GONE);
        } else {
            lay_detail_phone.setVisibility(View.VISIBLE);
        }

        lay_detail_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dial action opens the dialer with the number filled in and does not place
                // the call itself.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:" + datail.mobile));
                startActivity(intent);
            }
        });
        // Dims the whole activity to 30 percent opacity while the popup is open; the dismiss
        // listener sets it back to full.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.3f;
        getWindow().setAttributes(lp);
        // pop always holds the latest popup, and each close button dismisses its own popup.
        pop = window;
        pop.setContentView(view);
        pop.setOutsideTouchable(false);
        // The popup covers the full screen size reported by Util.
        int height = Util.getScreenHeight(this);
        int width = Util.getScreenWidth(this);
        pop.setHeight(height);
        pop.setWidth(width);
        // Focusable so the popup takes input, with outside touches turned off above.
        pop.setFocusable(true);
        // Restoring alpha here covers every way the popup closes, including the close button.
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        return pop;
    }
}
