/*
 * Lets the user pick a city and returns it to the caller as the activity result. The city can come
 * from a two-level list of level-1 and level-2 cities built from ZtqCityDB, from the list of
 * already selected cities, from the fixed whole-province entry, or from another screen answering
 * request code 10042. Every one of these paths ends in choiceCity, which puts the city into the
 * result and finishes. onCreate runs initView before initData, because initData fills and attaches
 * twoAdapter, which initView creates. Back handling depends on the "location_to_add" extra: when
 * it is set, leaving without a choice first asks for confirmation.
 */
package com.solmevex.knowing_weather.ui.activity.citymanager;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterSelectListView;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterSuperTreeView;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterTreeView;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterTwoTreeView;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 城市选择界面
 */
public class CityMonitorActivity extends BaseTitleActivity {

    /**
     * The click handler reads selectCityDate by position, so this list must stay in step with what
     * the list view's adapter shows.
     */
    private ListView selectCityListview;
    private ArrayList<PackLocalCity> selectCityDate;
    private AdapterSelectListView selectCityListViewAdapter;
    private LinearLayout lay_fj_all;
    /**
     * Read from the "location_to_add" extra, defaulting to false; it decides whether back shows
     * the exit dialog or just finishes.
     */
    private boolean from_location;

    private ExpandableListView expandableListView;
    private AdapterTreeView adapter;
    private AdapterSuperTreeView superAdapter;
    /**
     * A three-level tree: each SuperTreeNode has a level-1 city as parent and one TreeNode per
     * level-2 city, and each TreeNode holds its level-3 cities in childs. The click callbacks
     * resolve their positions against this list.
     */
    private List<AdapterSuperTreeView.SuperTreeNode> superNodeTree;
    private AdapterTwoTreeView twoAdapter;

    /**
     * Given to superAdapter; g picks the level-1 node, c the level-2 node under it, and iic the
     * level-3 city inside that node.
     */
    private AdapterSuperTreeView.Threeclick listener = new AdapterSuperTreeView.Threeclick() {
        @Override
        public void item(int g, int c, int ic, int iic) {
            PackLocalCity city = superNodeTree.get(g).childs.get(c).childs
                    .get(iic);
            PackLocalCity cityTree = superNodeTree.get(g).childs.get(c).parent;

            Log.i("z", "three click cityId=" + city.realmGet$ID());

            choiceCity(city);
        }
    };

    /**
     * Resolves a click on a second-level row to that level-2 city; for example g=0, c=2 yields
     * superNodeTree.get(0).childs.get(2).parent, the third level-2 city under the first level-1
     * city.
     */
    private AdapterSuperTreeView.Twoclick twoListener = new AdapterSuperTreeView.Twoclick() {
        @Override
        public void item(int g, int c) {
            PackLocalCity city = superNodeTree.get(g).childs.get(c).parent;
            PackLocalCity cityTree = superNodeTree.get(g).parent;
            choiceCity(city);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_monitor_city_list);

        // 判断是否是从位置跳转过来的
        from_location = getIntent().getBooleanExtra("location_to_add", false);

        // 标题
        setTitleText("选择城市");

        // 从页面上获取对象
        initView();

        // 初始化 数据
        initData();

        // 初始化事件
        initEvent();

        // The title bar's back button goes through the same onBackPressed as the system back key,
        // so both follow the from_location rule.
        setBackListener(v -> onBackPressed());
    }

    /**
     * Builds superNodeTree with one query for level-1 cities, one for each level-1 city and one
     * for each level-2 city. A query that returns an empty list leaves that node without children.
     */
    private void initData() {
        List<PackLocalCity> rootCity = ZtqCityDB.getInstance().getLv1CityList();
        superNodeTree = new ArrayList<AdapterSuperTreeView.SuperTreeNode>();
        for (int i = 0; i < rootCity.size(); i++) {
            AdapterSuperTreeView.SuperTreeNode one = new AdapterSuperTreeView.SuperTreeNode();
            one.parent = rootCity.get(i);
            List<PackLocalCity> sonCity = ZtqCityDB.getInstance().getLv2CityListById(rootCity.get(i).realmGet$ID());
            for (int j = 0; j < sonCity.size(); j++) {
                AdapterTreeView.TreeNode two = new AdapterTreeView.TreeNode();
                two.parent = sonCity.get(j);
                List<PackLocalCity> inner = ZtqCityDB.getInstance().getLv3CityListByParentId(sonCity.get(j).realmGet$ID());
                for (int k = 0; k < inner.size(); k++) {
                    two.childs.add(inner.get(k));
                }
                one.childs.add(two);
            }
            superNodeTree.add(one);
        }
        Intent intent = getIntent();
        intent.getBooleanExtra("isThreeLevelCity", true);
        // Only twoAdapter is attached to the expandable list, so it shows level-1 groups with
        // level-2 children, and superAdapter with its three-level listener is not attached here.
        twoAdapter.updateTwoTreeNode(superNodeTree);
        expandableListView.setAdapter(twoAdapter);

        //设置二级选项可点
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition,
                                        int childPosition, long id) {
                // A child click is routed to twoListener, so tapping a level-2 row ends the screen
                // with that city; returning true marks the click as handled.
                twoListener.item(groupPosition, childPosition);
                return true;
            }
        });
    }

    /**
     * 从页面上获取控件对象
     */
    private void initView() {
        // 福建全省
        lay_fj_all = (LinearLayout) findViewById(R.id.lay_fj_all);


        selectCityListview = (ListView) findViewById(R.id.select_city_listview);
        selectCityDate = new ArrayList<PackLocalCity>();
        selectCityListViewAdapter = new AdapterSelectListView(this, selectCityDate);
        selectCityListview.setAdapter(selectCityListViewAdapter);

        expandableListView = (ExpandableListView) this.findViewById(R.id.expandablelistview);
        adapter = new AdapterTreeView(this);
        superAdapter = new AdapterSuperTreeView(this, listener);
        twoAdapter = new AdapterTwoTreeView(this);
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        // 已选城市点击
        selectCityListview.setOnItemClickListener(new listOnItemClick());

        // 福建全省点击
        lay_fj_all.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The city is built by hand rather than loaded from the database; only ID, NAME
                // and isFjCity are set, and every other field keeps its default.
                PackLocalCity cityInfo = new PackLocalCity();
                cityInfo.realmSet$ID("25169");
                cityInfo.realmSet$NAME("福建省");
                cityInfo.realmSet$isFjCity(true);
                choiceCity(cityInfo);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK answer to request 10042 ends this screen; any other answer leaves the
        // user here to keep choosing.
        if (requestCode == 10042 && resultCode == RESULT_OK) {
            PackLocalCity cityInfo = (PackLocalCity) data.getSerializableExtra("select_city");
            choiceCity(cityInfo);
        }
    }

    /**
     * 选择城市
     *
     * @param localCity
     */
    protected void choiceCity(PackLocalCity localCity) {
        // The launching intent is reused as the result data, so the caller's own extras come back
        // together with showContent=true and select_city. The Serializable cast throws
        // ClassCastException if the runtime object is not Serializable.
        Intent in = getIntent();
        in.putExtra("showContent", true);
        in.putExtra("select_city", (Serializable) localCity);
        setResult(RESULT_OK, in);
        finish();
    }

    /**
     * 选择城市
     */
    private class listOnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

            PackLocalCity localCity = selectCityDate.get(position);
            choiceCity(localCity);
        }
    }

    /**
     * 退出程序
     */
    private void exitApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        AlertDialog alert = builder
                .setTitle("提示:")
                .setMessage("还没选择城市，是否要退出程序？")
                .setPositiveButton("确认退出",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // A new intent carrying only finish=true is returned, so the
                                // caller can tell quitting apart from a selection, which carries
                                // select_city. Both cases use RESULT_OK.
                                Intent intent = new Intent();
                                intent.putExtra("finish", true);
                                setResult(RESULT_OK, intent);
                                // 退出界面
                                finish();
                            }
                        })
                .setNegativeButton("继续选择",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Only closes the dialog and keeps the user on the selection
                                // screen.
                                dialog.dismiss();

                            }
                        }).create();
        alert.show();

    }

    /**
     * Without from_location the screen finishes without setting a result, so the caller gets
     * Android's default RESULT_CANCELED.
     */
    public void onBackPressed() {
        if (from_location) {
            exitApp();
        } else {
            finish();
        }
    }
}
