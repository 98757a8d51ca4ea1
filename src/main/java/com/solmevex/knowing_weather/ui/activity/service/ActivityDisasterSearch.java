/*
 * Searches disaster points and shows their details: a query typed in the box, entered with the
 * search button or picked from the history list goes to initReq_Search, whose reply refills
 * mlistPonit for the RecyclerView. Tapping a result calls initReq_Gssp with that point's id, and
 * the reply is shown in the full-screen popup built by createPopupWindow. Search history is a
 * comma-joined string held in localContent and written to shared preferences under
 * "disaster_search" whenever the search button or a result adds to it. The data_type, yj_type and
 * area extras read in onCreate go out with the requests, and the screen switches between the
 * history list and the result list as the input empties or fills.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterPointInfo;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterGsspDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterGsspUp;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterSearchDown;
import com.solmevex.knowing_weather.net.pack.disaster.PackDisasterSearchUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterLocalSearchAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterPopOtherListAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterPopSubListAdapter;
import com.solmevex.knowing_weather.ui.adapter.disaster.DisasterRecycleViewDetailAdapter;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.Util;

import java.util.ArrayList;
import java.util.List;

public class ActivityDisasterSearch extends BaseActivity {

    /**
     * History list, backed by list; shown when there is no search text and hidden while results
     * are shown.
     */
    private ListView lv_search;
    /**
     * Most recent popup from createPopupWindow; its close icon dismisses whatever this field holds
     * when tapped.
     */
    private PopupWindow pop;
    private EditText et_disaster_search;
    private RecyclerView recyclerview_list;
    private DisasterRecycleViewDetailAdapter adapter;
    /**
     * History entries split out of localContent; filled only in initData, so entries added later
     * reach storage but not this list until the screen is recreated.
     */
    private List<String> list = new ArrayList<>();
    private DisasterLocalSearchAdapter disasterLocalSearchAdapter;

    private ImageButton btn_back;
    private LinearLayout layoutleft;
    private ImageView del_mobile_iv;


    /**
     * The three extras below default to "" but are overwritten in onCreate, where getStringExtra
     * gives null if the extra is absent.
     */
    private String data_type = "";

    private String yj_type = "";

    private String area = "";

    /**
     * Result points shared by reference with the RecyclerView adapter; initReq_Search clears and
     * refills this same list so the adapter sees the change after notifyDataSetChanged.
     */
    private List<DisasterPointInfo> mlistPonit = new ArrayList<>();
    /**
     * Duplicate flags for the history check: iseqal serves the search button and iseqal_ the
     * result click.
     */
    private boolean iseqal = false;
    private boolean iseqal_ = false;

    /**
     * Comma-joined history, for example "A,B"; loaded from preferences in initData and rewritten
     * on each addition.
     */
    private String localContent;

    /**
     * On a result click, adds the point's site to the history if absent, saves it, then requests
     * that point's details by id.
     */
    private ItemClick itemClick = new ItemClick() {
        @Override
        public void itemClick(int position, Object o) {
            if (TextUtils.isEmpty(localContent)) {
                localContent = mlistPonit.get(position).site;
            } else {
                iseqal_ = false;
                // With localContent "A,B", clicking site "B" finds a match and leaves it
                // unchanged, while site "C" makes it "A,B,C".
                String[] split = localContent.split(",");

                for (int j = 0; j < split.length; j++) {
                    if (split[j].equals(mlistPonit.get(position).site)) {
                        iseqal_ = true;
                    }
                }

                if (!iseqal_) {
                    localContent = localContent + "," + mlistPonit.get(position).site;
                }
            }
            // Saved before the request so the entry is kept even if the detail request returns
            // nothing.
            SharedPreferencesUtil.putData("disaster_search", localContent);
            initReq_Gssp(mlistPonit.get(position).id);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_disater_search);
        data_type = getIntent().getStringExtra("data_type");
        yj_type = getIntent().getStringExtra("yj_type");
        area = getIntent().getStringExtra("area");
        // initView must run before initEvent, which sets listeners on the views it looks up.
        initView();
        initEvent();
    }

    private void initEvent() {
        del_mobile_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Emptying the box fires TextChangrListener with empty text, which brings back the
                // history list.
                et_disaster_search.setText("");
            }
        });
        btn_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Acts as the search button: empty input only shows a toast, otherwise the text is added
        // to history without duplicates and searched.
        layoutleft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!TextUtils.isEmpty(et_disaster_search.getText().toString())) {
                    if (TextUtils.isEmpty(localContent)) {
                        localContent = et_disaster_search.getText().toString();
                    } else {
                        iseqal = false;
                        String[] split = localContent.split(",");

                        for (int j = 0; j < split.length; j++) {
                            if (split[j].equals(et_disaster_search.getText().toString())) {
                                iseqal = true;
                            }
                        }

                        if (!iseqal) {
                            localContent = localContent + "," + et_disaster_search.getText().toString();
                        }
                    }
                    SharedPreferencesUtil.putData("disaster_search", localContent);
                    initReq_Search(et_disaster_search.getText().toString());
                } else {
                    Toast.makeText(ActivityDisasterSearch.this, "未输入搜索内容", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Searches with the tapped history entry as is; the search box text is left unchanged.
        lv_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                initReq_Search(list.get(position));
            }
        });
    }

    /**
     * 初始化布局
     */
    private void initView() {
        btn_back = findViewById(R.id.btn_back);
        del_mobile_iv = findViewById(R.id.del_mobile_iv);
        et_disaster_search = findViewById(R.id.et_disaster_search);
        // Attached before any text is set, so every later change, including the clear button's
        // setText, goes through it.
        et_disaster_search.addTextChangedListener(new TextChangrListener());
        recyclerview_list = findViewById(R.id.recyclerview_list);
        lv_search = findViewById(R.id.list_search);
        layoutleft = findViewById(R.id.layoutleft);
        // One span in a vertical staggered grid lays the results out as a plain vertical list.
        StaggeredGridLayoutManager stalayoutManager = new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL);
        recyclerview_list.setLayoutManager(stalayoutManager);

        initData();
    }

    /**
     * With no saved history the empty result list is shown; otherwise the history list is built
     * from the comma-separated entries.
     */
    private void initData() {
        localContent = SharedPreferencesUtil.getData("disaster_search", "");
        if (TextUtils.isEmpty(localContent)) {
            lv_search.setVisibility(View.GONE);
            recyclerview_list.setVisibility(View.VISIBLE);
        } else {
            lv_search.setVisibility(View.VISIBLE);
            recyclerview_list.setVisibility(View.GONE);
            list.clear();
            // For example "A,B" gives the history entries "A" and "B".
            String[] split = localContent.split(",");
            for (int i = 0; i < split.length; i++) {
                list.add(split[i]);
            }
            disasterLocalSearchAdapter = new DisasterLocalSearchAdapter(ActivityDisasterSearch.this, list);
            lv_search.setAdapter(disasterLocalSearchAdapter);
        }

        // Created in both branches so result clicks always reach itemClick, whichever list is
        // visible first.
        adapter = new DisasterRecycleViewDetailAdapter(ActivityDisasterSearch.this, mlistPonit,itemClick);
        recyclerview_list.setAdapter(adapter);
    }

    /**
     * 请求点信息接口
     */
    private void initReq_Gssp(String id) {
        // The progress dialog is dismissed in onNext before the null check, so a null reply still
        // clears it.
        showProgressDialog();
        //请求接口
        PackDisasterGsspUp packDisasterGsspUp = new PackDisasterGsspUp();
        packDisasterGsspUp.id = id;
        packDisasterGsspUp.data_type = data_type;
        packDisasterGsspUp.yj_type = yj_type;
        packDisasterGsspUp.getNetData(new RxCallbackAdapter<PackDisasterGsspDown>() {
            @Override
            public void onNext(PackDisasterGsspDown repData) {
                super.onNext(repData);
                dismissProgressDialog();
                // A null reply shows no popup and no message.
                if (repData == null) {
                    return;
                }
                PopupWindow popupWindow = createPopupWindow(repData);
                // The search box only supplies the window token; the popup is centred on screen.
                popupWindow.showAtLocation(et_disaster_search, Gravity.CENTER, 0, 0);

            }
        });
    }

    /**
     * 请求搜索
     */

    private void initReq_Search(String s_content) {
        // Each call replaces the whole result list; area is sent here but not with the detail
        // request.
        showProgressDialog();
        //请求接口
        PackDisasterSearchUp packDisasterSearchUp = new PackDisasterSearchUp();
        packDisasterSearchUp.data_type = data_type;
        packDisasterSearchUp.yj_type = yj_type;
        packDisasterSearchUp.s_content = s_content;
        packDisasterSearchUp.area = area;
        packDisasterSearchUp.getNetData(new RxCallbackAdapter<PackDisasterSearchDown>() {
            @Override
            public void onNext(PackDisasterSearchDown repData) {
                super.onNext(repData);
                dismissProgressDialog();
                // With no data only a toast is shown and the currently visible list and old
                // results stay as they were.
                if (repData == null || repData.info_list.size() <= 0) {
                    Toast.makeText(ActivityDisasterSearch.this, "暂无数据", Toast.LENGTH_SHORT).show();
                } else {
                    // A non-empty reply always switches to the result list, even if the search
                    // came from a history tap.
                    lv_search.setVisibility(View.GONE);
                    recyclerview_list.setVisibility(View.VISIBLE);
                    mlistPonit.clear();
                    mlistPonit.addAll(repData.info_list);
                    adapter.notifyDataSetChanged();
                }

            }
        });
    }


    /**
     * 创建popupWindow
     */
    public PopupWindow createPopupWindow(PackDisasterGsspDown down) {

        // Two adapters: other_list feeds the grid and sub_list the list below it.
        DisasterPopOtherListAdapter otherListAdapter = new DisasterPopOtherListAdapter(ActivityDisasterSearch.this, down.other_list);
        DisasterPopSubListAdapter subListAdapter = new DisasterPopSubListAdapter(ActivityDisasterSearch.this, down.sub_list);

        View view = LayoutInflater.from(ActivityDisasterSearch.this).inflate(R.layout.item_pop_disaster_detail, null);
        LinearLayout lay_sub_title = view.findViewById(R.id.lay_sub_title);
        // Heading shown only when sub_list has entries; the empty-data placeholder further down
        // uses the same test the other way round, so exactly one of the two is visible.
        if (down.sub_list.size() > 0) {
            lay_sub_title.setVisibility(View.VISIBLE);
        } else {
            lay_sub_title.setVisibility(View.GONE);
        }
        GridView grid_other_list = view.findViewById(R.id.grid_other_list);
        grid_other_list.setAdapter(otherListAdapter);

        ListView lv_sub_list = view.findViewById(R.id.lv_sub_list);
        lv_sub_list.setAdapter(subListAdapter);
        TextView tv_coloum_name = view.findViewById(R.id.tv_coloum_name);
        TextView tv_yj_name = view.findViewById(R.id.tv_yj_name);
        TextView tv_zz_type = view.findViewById(R.id.tv_zz_type);
        TextView tv_data_type = view.findViewById(R.id.tv_data_type);
        TextView tv_disaster_dis = view.findViewById(R.id.tv_disaster_dis);
        TextView tv_warn_location = view.findViewById(R.id.tv_warn_location);
        TextView tv_warn_unit = view.findViewById(R.id.tv_warn_unit);
        TextView tv_layder_name = view.findViewById(R.id.tv_layder_name);
        TextView tv_warn_per = view.findViewById(R.id.tv_warn_per);


        // layer_name and site each fill two text views in the layout.
        tv_coloum_name.setText(down.layer_name);
        tv_yj_name.setText(down.site);
        tv_zz_type.setText(down.yj_name);
        tv_data_type.setText(down.data_name);
        tv_disaster_dis.setText(down.district);
        tv_warn_location.setText(down.site);
        tv_warn_unit.setText(down.munit);
        tv_layder_name.setText(down.layer_name);
        // Shows the person then the number in brackets, for example "Name  (123)".
        tv_warn_per.setText(down.responsible_per + "  (" + down.mobile + ")");

        ImageView iv_pop_del = view.findViewById(R.id.iv_pop_del);
        iv_pop_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refers to the field, which is assigned further down before this popup is
                // returned and shown.
                pop.dismiss();
            }
        });

        LinearLayout lay_disa_null = view.findViewById(R.id.lay_disa_null);

        //暂无需求数据布局显示
        if (down.sub_list.size() > 0) {
            lay_disa_null.setVisibility(View.GONE);
        } else {
            lay_disa_null.setVisibility(View.VISIBLE);
        }
        LinearLayout lay_detail_phone = view.findViewById(R.id.lay_detail_phone);

        //电话布局显示
        if (TextUtils.isEmpty(down.mobile)) {
            lay_detail_phone.setVisibility(View.GONE);
        } else {
            lay_detail_phone.setVisibility(View.VISIBLE);
        }

        lay_detail_phone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打开拨号界面
                Intent intent = new Intent(Intent.ACTION_DIAL);
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call.
                intent.setData(Uri.parse("tel:" + down.mobile));
                startActivity(intent);
            }
        });

        // Dims the activity window to 0.3 alpha while the popup is up; the dismiss listener below
        // sets it back to 1.
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = (float) 0.3;
        getWindow().setAttributes(params);

        // Sized to the full screen and focusable so it takes touches and the back key; touches
        // outside do not dismiss it, leaving the close icon and back key.
        pop = new PopupWindow(ActivityDisasterSearch.this);
        pop.setContentView(view);
        pop.setOutsideTouchable(false);
        int screenHeight = Util.getScreenHeight(ActivityDisasterSearch.this);
        int screenWidth = Util.getScreenWidth(ActivityDisasterSearch.this);
        pop.setHeight(screenHeight);
        pop.setWidth(screenWidth);
        pop.setFocusable(true);
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams params = getWindow().getAttributes();
                params.alpha = 1;
                getWindow().setAttributes(params);
            }
        });

        return pop;
    }


    /**
     * Live search: a non-empty text triggers a request on every change, so typing "ab" sends one
     * for "a" and then one for "ab", while empty text shows history.
     */
    private class TextChangrListener implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Shows the history list when the text is empty; the results are hidden but kept in
            // mlistPonit.
            if (s == null || s.length() == 0) {
                lv_search.setVisibility(View.VISIBLE);
                recyclerview_list.setVisibility(View.GONE);
            } else {
                lv_search.setVisibility(View.GONE);
                recyclerview_list.setVisibility(View.VISIBLE);
                initReq_Search(s.toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

}
