/*
 * Lets the user choose a city from a tree read through ZtqCityDB, from a keyword search, from the
 * device location, or through a link to the all-province picker, and returns the choice as this
 * activity's result. Launch extras decide what appears: onlyFjCity hides the link, isWarnCity
 * builds the tree from warning cities, isThreeLevelCity (true by default) picks the three-level or
 * two-level adapter, and location_to_add shows the location button and turns back into an exit
 * prompt. Each selection path ends in choiceCity. initView must run before initData, because
 * initData fills adapters that initView creates.
 */
package com.solmevex.knowing_weather.ui.activity.citymanager;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterSelectListView;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterSuperTreeView;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterTreeView;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterTwoTreeView;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.PermissionTipsHelper;
import com.solmevex.knowing_weather.utils.PermissionsTools;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CityManagerFJActivity extends BaseTitleActivity {
    /**
     * Backing list handed to the search adapter in initView. The text watcher clears and refills
     * this same instance, so notifyDataSetChanged shows the new matches.
     */
    private ArrayList<PackLocalCity> selectCityDate;
    private EditText edit;
    private AdapterSelectListView selectCityListViewAdapter;
    private ListView selectCityListview;
    /**
     * Level-one nodes in display order; the adapters and both click listeners index it with the
     * same group and child positions.
     */
    private List<AdapterSuperTreeView.SuperTreeNode> superNodeTree;
    private ExpandableListView expandableListView;
    private AdapterTreeView adapter;
    private AdapterSuperTreeView superAdapter;
    private AdapterTwoTreeView twoAdapter;
    /**
     * Set from the location_to_add extra; when true, back opens the exit prompt instead of just
     * finishing.
     */
    private boolean from_location;
    private TextView text_to_notfjcity;

    /**
     * Checked again when a result for request code 10051 comes back with "finish" equal to "0".
     */
    private String[] nessaryPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest
            .permission.ACCESS_FINE_LOCATION};
    private DialogTwoButton dialogPermission;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        from_location = getIntent().getBooleanExtra("location_to_add", false);
        setTitleText("选择城市");
        initView();
        initData();
        initEvent();

        // The title bar back button goes through onBackPressed, so it follows the same exit rule
        // as the hardware back key.
        setBackListener(v -> onBackPressed());
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent.getBooleanExtra("onlyFjCity", false)) {
            text_to_notfjcity.setVisibility(View.GONE);
        } else {
            text_to_notfjcity.setVisibility(View.VISIBLE);
        }

        superNodeTree = new ArrayList<>();
        // Default branch builds three levels: each level-one city holds its level-two cities, and
        // each of those holds its level-three cities. A null level-two list leaves that level-one
        // node without children.
        if (!getIntent().getBooleanExtra("isWarnCity", false)) {
            List<PackLocalCity> lv1Citys = ZtqCityDB.getInstance().getLv1CityList();
            for (int i = 0; i < lv1Citys.size(); i++) {
                AdapterSuperTreeView.SuperTreeNode superTreeNode = new AdapterSuperTreeView.SuperTreeNode();
                superTreeNode.parent = lv1Citys.get(i);
                List<PackLocalCity> lv2Citys = ZtqCityDB.getInstance().getLv2CityListById(lv1Citys.get(i).realmGet$ID());
                if (lv2Citys != null) {
                    for (int j = 0; j < lv2Citys.size(); j++) {
                        AdapterTreeView.TreeNode treeNode = new AdapterTreeView.TreeNode();
                        treeNode.parent = lv2Citys.get(j);
                        List<PackLocalCity> lv3Citys = ZtqCityDB.getInstance().getLv3CityListByParentId(lv2Citys.get(j).realmGet$ID());
                        for (int x = 0; x < lv3Citys.size(); x++) {
                            treeNode.childs.add(lv3Citys.get(x));
                        }
                        superTreeNode.childs.add(treeNode);
                    }
                }
                superNodeTree.add(superTreeNode);
            }
        } else {
            List<PackLocalCity> lv1Citys = ZtqCityDB.getInstance().getLv1CityList();
            for (int i = 0; i < lv1Citys.size(); i++) {
                AdapterSuperTreeView.SuperTreeNode superTreeNode = new AdapterSuperTreeView.SuperTreeNode();
                superTreeNode.parent = lv1Citys.get(i);
                List<PackWarnCity> lv2Citys = ZtqCityDB.getInstance().getWarnCityListById(lv1Citys.get(i).realmGet$ID());
                // Each warning city is copied into a new PackLocalCity carrying only ID, NAME and
                // PARENT_ID. It becomes a childless level-two node, so this tree has only two
                // levels.
                for (PackWarnCity lv2City : lv2Citys) {
                    AdapterTreeView.TreeNode treeNode = new AdapterTreeView.TreeNode();
                    PackLocalCity lv3City = new PackLocalCity();
                    lv3City.realmSet$ID(lv2City.realmGet$ID());
                    lv3City.realmSet$NAME(lv2City.realmGet$NAME());
                    lv3City.realmSet$PARENT_ID(lv2City.realmGet$PARENT_ID());
                    treeNode.parent = lv3City;
                    superTreeNode.childs.add(treeNode);
                }
                superNodeTree.add(superTreeNode);

            }
        }

        // The three-level adapter reports clicks through listener. The two-level adapter gets a
        // child-click listener here that forwards positions to twoListener and returns true to
        // consume the click.
        if (getIntent().getBooleanExtra("isThreeLevelCity", true)) {
            superAdapter.UpdateTreeNode(superNodeTree);
            expandableListView.setAdapter(superAdapter);
        } else {
            twoAdapter.updateTwoTreeNode(superNodeTree);
            expandableListView.setAdapter(twoAdapter);
            expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
                @Override
                public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                    twoListener.item(groupPosition, childPosition);
                    return true;
                }
            });
        }

    }

    private void initView() {
        edit = (EditText) findViewById(R.id.ss_alertedittext);
        text_to_notfjcity = findViewById(R.id.text_to_notfjcity);

        selectCityListview = (ListView) findViewById(R.id.select_city_listview);
        selectCityDate = new ArrayList<>();
        selectCityListViewAdapter = new AdapterSelectListView(this, selectCityDate);
        selectCityListview.setAdapter(selectCityListViewAdapter);

        expandableListView = (ExpandableListView) findViewById(R.id.expandablelistview);
        adapter = new AdapterTreeView(this);
        // All three adapters are created here; initData later attaches either superAdapter or
        // twoAdapter.
        superAdapter = new AdapterSuperTreeView(this, listener);
        twoAdapter = new AdapterTwoTreeView(this);

        tv_get_loc = findViewById(R.id.tv_get_loc);
        Intent intent = getIntent();
        // The location button shows only when the activity is launched with location_to_add; it is
        // hidden again once location starts.
        if (intent != null && intent.getBooleanExtra("location_to_add", false)) {
            tv_get_loc.setVisibility(View.VISIBLE);
        } else {
            tv_get_loc.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        edit.addTextChangedListener(new TextChangrListener());

        selectCityListview.setOnItemClickListener(new listOnItemClick());
        text_to_notfjcity.setOnClickListener(v -> {
            Intent intent1 = new Intent(this, CityManagerAllActivity.class);
            // Request code 10042 is matched in onActivityResult, which reads the city returned by
            // CityManagerAllActivity.
            startActivityForResult(intent1, 10042);
        });

        tv_get_loc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Location starts here only when PermissionTipsHelper returns true for request
                // code 100; when it returns false, nothing else happens in this handler.
                if (PermissionTipsHelper.checkLocationPermission(CityManagerFJActivity.this, 100)) {
                    tv_get_loc.setVisibility(View.GONE);
                    beginLocation();
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionTipsHelper.onRequestPermissionsResult(this, permissions, grantResults, new PermissionsTools
                .RequestPermissionResultCallback() {
            @Override
            public void onSuccess() {
                tv_get_loc.setVisibility(View.GONE);
                // Only the first grant result is checked. A value of 0 or more starts location
                // (PackageManager.PERMISSION_GRANTED is 0 and a denial is -1); anything else
                // stores qxtype as "1".
                if (grantResults.length > 0 && grantResults[0] >= 0) {
                    beginLocation();
                } else {
                    SharedPreferencesUtil.putData("qxtype", "1");
                }
            }

            @Override
            public void onDeny() {

            }

            @Override
            public void onDenyNeverAsk() {

            }
        });
    }

    private void beginLocation() {
        // qxtype is written "0" when location starts, and "1" when it fails or the first
        // permission is not granted.
        SharedPreferencesUtil.putData("qxtype", "0");
        ZtqLocationTool.getInstance().setAutoLocation(true);
        // MapsInitializer records that the privacy notice was shown and agreed to before the
        // location request begins.
        MapsInitializer.updatePrivacyShow(this, true, true);
        MapsInitializer.updatePrivacyAgree(this, true);
        ZtqLocationTool.getInstance().beginLocation(new ZtqLocationTool.OnLocationListener() {
            @Override
            public void onComplete(PackLocalCity packLocalCity, LatLng latLng) {
                // 是否自动定位
                if (ZtqLocationTool.getInstance().isAutoLocation()) {
                    // 自动定位
                    choiceCity(packLocalCity, null);
                }
            }

            @Override
            public void onFail() {
                Toast.makeText(CityManagerFJActivity.this, "定位失败,请手动选择城市", Toast.LENGTH_SHORT).show();
                SharedPreferencesUtil.putData("qxtype", "1");
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 10042) {
                // The city from the all-province picker is returned as both the selected city and
                // the parent city.
                PackLocalCity data1 = (PackLocalCity) data.getSerializableExtra("select_city");
                choiceCity(data1, data1);
            } else if (requestCode == 10051) {
                if (data.getStringExtra("finish").equals("0")) {
                    PermissionsTools.checkPermissions(this, nessaryPermissions);
                }
            }
        }
    }

    protected void choiceCity(PackLocalCity city, PackLocalCity city2) {
        // The launching intent is reused, so its original extras travel back with the result
        // alongside showContent, select_city and parent_city.
        Intent intent = getIntent();
        intent.putExtra("showContent", true);
        intent.putExtra("select_city", (Serializable) city);
        intent.putExtra("parent_city", (Serializable) city2);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * Confirming returns RESULT_OK with finish set to true and no city; the other button only
     * dismisses the dialog and leaves the picker open.
     */
    private void exitApp() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("提示:").setMessage("还没选择城市，是否要退出程序？").setPositiveButton("确认退出", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                Intent intent = new Intent();
                intent.putExtra("finish", true);
                setResult(RESULT_OK, intent);
                finish();
            }
        }).setNegativeButton("继续选择", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).create().show();
    }

    @Override
    public void onBackPressed() {
        if (from_location) {
            exitApp();
        } else {
            finish();
        }
    }

    private AdapterSuperTreeView.Threeclick listener = new AdapterSuperTreeView.Threeclick() {

        @Override
        public void item(int parent, int child, int parent3, int child1) {
            // Walks level one, level two and level three by the clicked positions. The leaf is
            // returned as the selection and its level-two node as the parent.
            PackLocalCity three = superNodeTree.get(parent).childs.get(child).childs.get(child1);
            PackLocalCity two = superNodeTree.get(parent).childs.get(child).parent;
            Log.i("z", "three click cityId=" + three.realmGet$ID());
            choiceCity(three, two);
        }
    };

    private AdapterSuperTreeView.Twoclick twoListener = new AdapterSuperTreeView.Twoclick() {

        @Override
        public void item(int parent, int child) {
            // Returns the level-two city as the selection and its level-one city as the parent.
            PackLocalCity two = superNodeTree.get(parent).childs.get(child).parent;
            PackLocalCity one = superNodeTree.get(parent).parent;
            choiceCity(two, one);
        }
    };
    /**
     * Assigned in initView; both the button's click handler and the permission success callback
     * hide it before location begins.
     */
    private TextView tv_get_loc;

    private class listOnItemClick implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // A search result carries no tracked parent here, so the same city fills both result
            // slots.
            PackLocalCity city = selectCityDate.get(position);
            choiceCity(city, city);
        }

    }

    private class TextChangrListener implements TextWatcher {

        @Override
        public void afterTextChanged(Editable arg0) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {

        }

        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            // Clearing the text restores the tree and empties the result list so stale matches do
            // not remain.
            if (arg0 == null || arg0.length() == 0) {
                expandableListView.setVisibility(View.VISIBLE);
                selectCityListview.setVisibility(View.GONE);
                selectCityDate.clear();
                selectCityListViewAdapter.notifyDataSetChanged();
            } else {
                expandableListView.setVisibility(View.GONE);
                selectCityListview.setVisibility(View.VISIBLE);
                selectCityDate.clear();

                // Appending an empty string turns the CharSequence into a String. The matches from
                // searchCityLv3 replace the previous ones in order.
                List<PackLocalCity> cityInfos = ZtqCityDB.getInstance().searchCityLv3(arg0 + "");
                for (int i = 0; i < cityInfos.size(); i++) {
                    selectCityDate.add(cityInfos.get(i));
                }
                selectCityListViewAdapter.notifyDataSetChanged();
            }
        }
    }

    private void showLocationDialog() {
        // The dialog is built on the first call and reused on later ones.
        if (dialogPermission == null) {
            TextView tvPermission = (TextView) LayoutInflater.from(this).inflate(R.layout.dialog_message, getActivityRootLayout(), false);
            tvPermission.setText("您的定位服务未启用，如需开启，请设置手机中“设置->应用和通知->应用权限->位置信息”");

            // The callback gets the label of the pressed button. The dialog is dismissed first
            // either way, and only the "确定" label opens the app settings page through CommonUtils.
            dialogPermission = new DialogTwoButton(this, tvPermission, "取消", "确定", string -> {
                dialogPermission.dismiss();
                if ("确定".equals(string)) {
                    CommonUtils.gotoAppSetting(CityManagerFJActivity.this);
                }
            });
            dialogPermission.setTitle("知天气提示");
        }
        dialogPermission.show();
    }
}
