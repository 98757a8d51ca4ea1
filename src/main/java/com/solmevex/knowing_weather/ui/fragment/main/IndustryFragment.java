/*
 * Shows a service screen made of two lists: a grid of industry columns and a vertical list of
 * grouped service columns. req() asks for the user's column list for the main city's parent area.
 * getData() merges that answer's group "5" sub-columns into the locally stored product columns,
 * then fetches the service groups and keeps in each group only the sub-columns found in that
 * merged list. After the first response, reqColumn() refills the grid. A tap routes by column id
 * to an activity or a web page, and many routes first require login through dialogLogin. A
 * successful login result reloads the columns and may show a password tip.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackServiceColumnDown;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackServiceColumnUp;
import com.solmevex.knowing_weather.net.pack.indstury.IndsturyColumnInfo;
import com.solmevex.knowing_weather.net.pack.indstury.IndsturyInfo;
import com.solmevex.knowing_weather.net.pack.indstury.PackColumnControllerDown;
import com.solmevex.knowing_weather.net.pack.indstury.PackColumnControllerUp;
import com.solmevex.knowing_weather.net.pack.indstury.PackIndsturyUp;
import com.solmevex.knowing_weather.ui.activity.indstury.agriculture.ActivityAgriculture;
import com.solmevex.knowing_weather.ui.activity.indstury.travel.ActivityTravelView;
import com.solmevex.knowing_weather.ui.activity.life.WeatherNewsActivity;
import com.solmevex.knowing_weather.ui.activity.life.WeatherPhotoActivity;
import com.solmevex.knowing_weather.ui.activity.life.WeatherScienceActivity;
import com.solmevex.knowing_weather.ui.activity.life.WeatherVideoActivity;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityModifyPassWord;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityOceanWeather;
import com.solmevex.knowing_weather.ui.activity.product.ocean.ActivityXMOcean;
import com.solmevex.knowing_weather.ui.activity.product.traffic.TrafficActivity;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityXMTyphoon;
import com.solmevex.knowing_weather.ui.activity.product.waterflood.ActivityWaterFlood;
import com.solmevex.knowing_weather.ui.adapter.indstury.AdapterIndsturyColumnGridView;
import com.solmevex.knowing_weather.ui.adapter.indstury.ServiceColumnAdapter;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.MyGridView;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.ui.view.dialog.DialogPassTip;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class IndustryFragment extends BaseFragment implements View.OnClickListener {

    /**
     * Grid of industry columns; its adapter reads list_column.
     */
    private MyGridView industry_gridview_area;
    private PackIndsturyUp indsturyUp = new PackIndsturyUp();
    /**
     * 行业数据
     */
    private ArrayList<IndsturyInfo> list_data = new ArrayList<IndsturyInfo>();
    /**
     * Shared with the grid adapter, which is built on this same list object. reqColumn() clears
     * and refills it in place, so the adapter sees new items after notifyDataSetChanged().
     */
    private List<IndsturyColumnInfo> list_column = new ArrayList<>();
    private AdapterIndsturyColumnGridView adapterIndsturyColumnGridView;
    /**
     * Holds the grid and its title; reqColumn() hides it when the server returns no columns.
     */
    private LinearLayout lay_indstury_area;
    private TextView tv_column_name;
    /**
     * Created in initDialog(), which runs after the first req() call; gated taps show it instead
     * of opening a screen.
     */
    private DialogLogin dialogLogin;
    private DialogPassTip dialogPassTip;
    /**
     * Login entry icon; updateLoginState() shows it only while no user is logged in.
     */
    private View ivLogin;
    /**
     * Service-group list adapter; getData() replaces its items and initView() sets its click
     * routing.
     */
    private ServiceColumnAdapter columnAdapter = new ServiceColumnAdapter();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_industry, container, false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the columns are reloaded and the login icon is
        // refreshed, since login state may have changed while it was hidden.
        if (!hidden) {
            req();
            updateLoginState();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView() must run before req() and updateLoginState(), because both the network
        // callbacks and the icon update write to views found here.
        initView();
        initEvent();
        req();
        initDialog();
        initDialogPassTip();
    }

    private void initDialog() {
        dialogLogin = new DialogLogin(getActivity(), new DialogFactory.DialogListener() {

            @Override
            public void click(String btn) {
                dialogLogin.dismiss();
                // Only the "登录" button leads to the login screen; any other button just closes the
                // dialog.
                if (btn.equals("登录")) {
                    gotoLogin();
                }
            }
        });
    }

    private void gotoLogin() {
        Intent intent = new Intent(getActivity(), ActivityLogin.class);
        // onActivityResult() matches this request code, 10041, to handle the returned login.
        startActivityForResult(intent, 10041);
    }

    private void updateLoginState() {
        if (UserInfoTool.hasUserLogged()) {
            ivLogin.setVisibility(View.GONE);
        } else {
            ivLogin.setVisibility(View.VISIBLE);
        }
    }

    private void initView() {
        industry_gridview_area = findViewById(R.id.industry_gridview_area);
        lay_indstury_area = findViewById(R.id.lay_indstury_area);
        tv_column_name = findViewById(R.id.tv_column_name);
        // The adapter wraps list_column itself, not a copy, which is why reqColumn() mutates that
        // list instead of replacing it.
        adapterIndsturyColumnGridView = new AdapterIndsturyColumnGridView(getActivity(), list_column);
        industry_gridview_area.setAdapter(adapterIndsturyColumnGridView);
        RecyclerView rvColumn = findViewById(R.id.rv_column);
        rvColumn.setLayoutManager(new LinearLayoutManager(getContext()));
        rvColumn.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(12)));
        rvColumn.setAdapter(columnAdapter);
        // Taps on service sub-columns go to gotoColumn() with the tapped bean.
        columnAdapter.setColumnClickListener((view, item) -> gotoColumn(item));
        ivLogin = findViewById(R.id.iv_login);
        ivLogin.setOnClickListener(view -> gotoLogin());
        // Sets the icon's first state right away, before any network answer arrives.
        updateLoginState();
    }

    private void initEvent() {
        industry_gridview_area.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The bounds check ignores a position outside the current list, for example after
                // list_column has been refilled with fewer items.
                if (list_column != null && list_column.size() > position && position >= 0) {
                    IndsturyColumnInfo info = list_column.get(position);
                    if (info != null) {
                        // Analytics are recorded before the login check, so a tap is counted even
                        // when the login dialog stops navigation.
                        ZtqCityDB.getInstance().setUmeng(getActivity(), info.lm_name);
                        TrackingUtils.Service.record(info.lm_id);
                        // Ids 1014, 1016, 2006 and 2008 open lm_path with a title and need no
                        // login. 1015 and 2007 need login. Any other id needs login and opens
                        // lm_path with no title.
                        switch (info.lm_id) {
                            case "1014":
                            case "1016":
                            case "2006":
                            case "2008":
                                Intent intentNew = new Intent(getActivity(), WebViewActivity.class);
                                intentNew.putExtra("url", info.lm_path);
                                intentNew.putExtra("title", info.lm_name);
                                getActivity().startActivity(intentNew);
                                break;
                            case "1015":
                                if (!UserInfoTool.hasUserLogged()) {
                                    dialogLogin.show();
                                    return;
                                }
                                gotoAcitvity(ActivityXMTyphoon.class);
                                break;
                            case "2007":
                                if (!UserInfoTool.hasUserLogged()) {
                                    dialogLogin.show();
                                    return;
                                }
                                Intent intent = new Intent();
                                intent.putExtra("title", info.lm_name);
                                intent.setClass(getActivity(), ActivityXMOcean.class);
                                startActivity(intent);
                                break;
                            default:
                                if (!UserInfoTool.hasUserLogged()) {
                                    dialogLogin.show();
                                    return;
                                }
                                Intent intent2 = new Intent(getActivity(), WebViewActivity.class);
                                intent2.putExtra("url", info.lm_path);
                                getActivity().startActivity(intent2);
                                break;
                        }
                    }
                }
            }
        });
    }

    /**
     * Routes a tapped service sub-column by its id. A null bean is ignored. Tracking and analytics
     * run before any login check.
     */
    private void gotoColumn(HomeSubColumnBean columnBean) {
        if (columnBean != null) {
            TrackingUtils.Service.record(columnBean.realmGet$id());
            ZtqCityDB.getInstance().setUmeng(getActivity(), columnBean.realmGet$name());
            switch (columnBean.realmGet$id()) {
                case "3002":
                    gotoAcitvity(ActivityAgriculture.class);
                    break;
                case "3003":
                    gotoAcitvity(TrafficActivity.class);
                    break;
                case "3004":
                    // The third argument decides whether login is required; among these four
                    // routes, only 3005 (photos) passes true.
                    gotoAcitvityTitle(WeatherNewsActivity.class, columnBean.realmGet$name(), false);
                    break;
                case "3005":
                    gotoAcitvityTitle(WeatherPhotoActivity.class, columnBean.realmGet$name(), true);
                    break;
                case "3006":
                    gotoAcitvityTitle(WeatherVideoActivity.class, columnBean.realmGet$name(), false);
                    break;
                case "3007":
                    gotoAcitvityTitle(WeatherScienceActivity.class, columnBean.realmGet$name(), false);
                    break;
                case "1009":
                    // 1009 and 4007 open their screens whether or not a user is logged in.
                    gotoAcitvityNotLogin(ActivityWaterFlood.class);
                    break;
                case "5001":
                    // 5001 opens its path even when that path is empty, whereas 5002 needs login
                    // and skips an empty path.
                    Intent intentNew = new Intent(getActivity(), WebViewActivity.class);
                    intentNew.putExtra("url", columnBean.realmGet$path());
                    getActivity().startActivity(intentNew);
                    break;
                case "5002":
                    if (!UserInfoTool.hasUserLogged()) {
                        dialogLogin.show();
                        return;
                    }
                    if (!TextUtils.isEmpty(columnBean.realmGet$path())) {
                        Intent intent2 = new Intent(getActivity(), WebViewActivity.class);
                        intent2.putExtra("url", columnBean.realmGet$path());
                        getActivity().startActivity(intent2);
                    }
                    break;
                case "4007":
                    gotoAcitvityNotLogin(ActivityOceanWeather.class);
                    break;
                case "4008":
                    gotoAcitvity(ActivityTravelView.class);
                    break;
                // Unknown ids fall back to their web path without a login check, and do nothing
                // when the path is empty.
                default:
                    if (!TextUtils.isEmpty(columnBean.realmGet$path())) {
                        Intent intent = new Intent(getActivity(), WebViewActivity.class);
                        intent.putExtra("url", columnBean.realmGet$path());
                        getActivity().startActivity(intent);
                    }
                    break;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result for the login request, code 10041, is handled here.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10041) {
                PhotoUserInfo photoUserInfo = UserInfoTool.getUserInfo();
                // Reloads the column list for the newly logged-in user.
                if (photoUserInfo != null)
                    req(photoUserInfo);
                // 用户登录成功
                if (UserInfoTool.hasUserLogged()) {
                    // Both stored values default to "0" when they have never been written.
                    String pass = SharedPreferencesUtil.getData("password", "0");
                    String oldUser = SharedPreferencesUtil.getData("mobile", "0");
                    // The tip is shown once per mobile number. The number is appended to the
                    // stored string and the password is reset to "0". For example, stored "0" plus
                    // a user X with password "123456" becomes "0X" and "0", so the next login
                    // skips the tip. The check uses contains(), so a number that is a substring of
                    // the stored string counts as seen.
                    if (!oldUser.contains(UserInfoTool.getUserInfo().realmGet$mobile()) && pass.equals("123456")) {
                        SharedPreferencesUtil.putData("password", "0");
                        String newUser = oldUser + UserInfoTool.getUserInfo().realmGet$mobile();
                        SharedPreferencesUtil.putData("mobile", newUser);
                        dialogPassTip.show();
                    }
                }
                // Hides the login icon now that a user may be logged in.
                updateLoginState();
            }
        }
    }

    private void initDialogPassTip() {
        dialogPassTip = new DialogPassTip(getActivity(), new DialogFactory.DialogListener() {

            @Override
            public void click(String btn) {
                dialogPassTip.dismiss();
                // Only "修改密码" opens the change-password screen; any other button just closes the
                // tip.
                if (btn.equals("修改密码")) {
                    Intent intent = new Intent(getActivity(), ActivityModifyPassWord.class);
                    getActivity().startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        // No view ids are handled, so any click routed here does nothing.
        switch (view.getId()) {
            default:
                break;
        }
    }

    /**
     * Fetches the column list for the current user and main city. On each response it runs
     * getData() (skipped when the response is null) and then always runs reqColumn(), so the grid
     * is refreshed either way.
     */
    public void req() {
        PackColumnManagerNewV4Up requestBody1 = new PackColumnManagerNewV4Up();
        // The path and user id are set on the shared ZtqNetTool instance before the request is
        // built. The user id is set only when a user is logged in.
        ZtqNetTool.getInstance().setPath("queryColumnList");
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        if (userInfo != null) {
            ZtqNetTool.getInstance().setUser_id(userInfo.realmGet$user_id());
            requestBody1.user_id = userInfo.realmGet$user_id();
        }

        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        if (mainCity != null) {
            // The area sent is the main city's PARENT_ID; with no main city, areaid stays unset.
            requestBody1.areaid = mainCity.realmGet$PARENT_ID();
        }
        requestBody1.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {
            @Override
            public void onNext(PackColumnManagerNewV4Down down) {
                super.onNext(down);
                if (down != null)
                    getData(down, requestBody1.areaid);
                reqColumn();
            }
        });
    }

    private void reqColumn() {
        PackColumnControllerUp packColumnControllerUp = new PackColumnControllerUp();
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        // area_id is left unset when there is no main city.
        if (mainCity!=null)
            packColumnControllerUp.area_id = mainCity.realmGet$PARENT_ID();
        packColumnControllerUp.getNetData(new RxCallbackAdapter<PackColumnControllerDown>() {
            @Override
            public void onNext(PackColumnControllerDown down) {
                super.onNext(down);
                // A non-null, non-empty answer shows the block, replaces the grid items and sets
                // the block title. A null or empty answer hides the whole block.
                if (down != null&&down.arrayList.size()!=0) {
                    lay_indstury_area.setVisibility(View.VISIBLE);
                    list_column.clear();
                    list_column.addAll(down.arrayList);
                    adapterIndsturyColumnGridView.notifyDataSetChanged();
                    tv_column_name.setText(down.service_name);
                } else {
                    lay_indstury_area.setVisibility(View.GONE);
                }
            }
        });
    }

    private void getData(PackColumnManagerNewV4Down down, String areaId) {
        // Computed once, before the request, and captured by the callback below.
        List<HomeSubColumnBean> industryList = updateIndustry(down.dataList);
        PackServiceColumnUp up = new PackServiceColumnUp();
        up.areaId = areaId;
        up.getNetData(new RxCallbackAdapter<PackServiceColumnDown>() {

            @Override
            public void onNext(PackServiceColumnDown serviceDown) {
                super.onNext(serviceDown);
                if (serviceDown != null) {
                    List<HomeColumnBean> list = new ArrayList<>();
                    // Builds new groups that copy only group_id and name from the server. Their
                    // sub-lists are filled from industryList, so each entry is the locally merged
                    // bean, not the server's.
                    for(HomeColumnBean bean : serviceDown.dataList) {
                        HomeColumnBean newColumn = new HomeColumnBean();
                        newColumn.realmSet$group_id(bean.realmGet$group_id());
                        newColumn.realmSet$name(bean.realmGet$name());
                        // Order follows industryList, not the server group. For example,
                        // industryList [A, B, C] and a server group [C, A] give [A, C]. A group
                        // with no matches is still added, with an empty list.
                        for (HomeSubColumnBean industrySub : industryList) {
                            for (HomeSubColumnBean existingSub : bean.realmGet$list()) {
                                if (industrySub.realmGet$id().equals(existingSub.realmGet$id())) {
                                    newColumn.realmGet$list().add(industrySub);
                                    break;
                                }
                            }
                        }
                        list.add(newColumn);
                    }
                    columnAdapter.setListData(list);
                }
            }
        });
    }

    /**
     * 这个是登陆后的方法
     */
    public void req(PhotoUserInfo photoUserInfo) {
        // Unlike req(), this sets the user id only in the request body and not on ZtqNetTool. It
        // runs after a successful login.
        ZtqNetTool.getInstance().setPath("queryColumnList");
        final PackColumnManagerNewV4Up up = new PackColumnManagerNewV4Up();
        up.user_id = photoUserInfo.realmGet$user_id();

        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        if (mainCity != null) {
            up.areaid = mainCity.realmGet$PARENT_ID();
        }
        up.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {

            @Override
            public void onNext(PackColumnManagerNewV4Down down) {
                super.onNext(down);
                // Closes any progress dialog, then collects the sub-columns of group "5", the same
                // group updateIndustry() reads.
                dismissProgressDialog();
                List<HomeSubColumnBean> list = new ArrayList<>();
                for (int i = 0; i < down.dataList.size(); i++) {
                    if (down.dataList.get(i).realmGet$group_id().equals("5")) {
                        list.addAll(down.dataList.get(i).realmGet$list());
                    }
                }
                initData();
            }
        });
    }

    private void initData() {

    }

    /**
     * Opens cls in a new task, but only for a logged-in user; otherwise it shows the login dialog.
     */
    private void gotoAcitvity(Class<?> cls) {
        if (!UserInfoTool.hasUserLogged()) {
            dialogLogin.show();
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Same as gotoAcitvity() but with no login check.
     */
    private void gotoAcitvityNotLogin(Class<?> cls) {
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Passes a "title" extra, checks login only when isLogin is true, and adds no new-task flag.
     */
    private void gotoAcitvityTitle(Class<?> cls, String title, boolean isLogin) {
        if (isLogin) {
            if (!UserInfoTool.hasUserLogged()) {
                dialogLogin.show();
                return;
            }
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), cls);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * Merges the server groups into the locally stored products, then returns the sub-columns of
     * the first group "5". A null data gives an empty list.
     */
    private List<HomeSubColumnBean> updateIndustry(List<HomeColumnBean> data) {
        List<HomeSubColumnBean> industryList = new ArrayList<>();
        if (data != null) {
            List<HomeColumnBean> products = HomeManagerBean.getProduct();
            updateProductData(data, products);
            // 栏目数量与后台不一致时以后台数据为准
            if (products.size() != data.size() && !data.isEmpty()) {
                products = data;
            }
            for (HomeColumnBean product : products) {
                if ("5".equals(product.realmGet$group_id())) {
                    industryList.addAll(product.realmGet$list());
                    // Only the first group with id "5" is used.
                    break;
                }
            }
        }
        return industryList;
    }

    /**
     * 专业产品和后台栏目对比更新数据
     */
    private void updateProductData(List<HomeColumnBean> data,
                                   List<HomeColumnBean> products) {
        // Updates each local group in place against the server children with the same group id.
        // Local subs missing on the server are removed, and the rest take the server's name, path,
        // ico and parentId. Server-only subs are appended in server order, except ids in the
        // deleted list. For example, local [A, B], server [B, C, D] and deleted [D] give [B, C].
        List<HomeSubColumnBean> deletedProductList =
                HomeManagerBean.getDeletedProductList();
        // 过滤掉后台已经删除的栏目和已经删除的子栏目
        for (HomeColumnBean product : products) {
            ArrayMap<String, HomeSubColumnBean> productMap = new ArrayMap<>();
            List<HomeSubColumnBean> productList = product.realmGet$list();
            List<HomeSubColumnBean> serverChildrenList =
                    getSubColumnListById(data, product.realmGet$group_id());
            for (HomeSubColumnBean children : serverChildrenList) {
                // Server children indexed by id; after the loop below, only server-only entries
                // remain in the map.
                productMap.put(children.realmGet$id(), children);
            }
            Iterator<HomeSubColumnBean> iterator = productList.iterator();
            while(iterator.hasNext()) {
                HomeSubColumnBean subColumn = iterator.next();
                HomeSubColumnBean serverSubColumn =
                        productMap.get(subColumn.realmGet$id());
                if (serverSubColumn == null) {

                    iterator.remove();
                } else {
                    subColumn.realmSet$name(serverSubColumn.realmGet$name());
                    subColumn.realmSet$path(serverSubColumn.realmGet$path());
                    subColumn.realmSet$ico(serverSubColumn.realmGet$ico());
                    subColumn.realmSet$parentId(serverSubColumn.realmGet$parentId());
                    // Removing matched ids stops them from being appended a second time below.
                    productMap.remove(serverSubColumn.realmGet$id());
                }
            }
            for (HomeSubColumnBean deleted : deletedProductList) {
                // Sub-columns the user removed are not added back, even when the server still
                // lists them.
                productMap.remove(deleted.realmGet$id());
            }
            for (HomeSubColumnBean productSub : serverChildrenList) {
                for (Map.Entry<String, HomeSubColumnBean> entry : productMap.entrySet()) {
                    HomeSubColumnBean value = entry.getValue();
                    // Walking serverChildrenList and comparing by identity appends the leftover
                    // entries in server order.
                    if (productSub == value) {
                        productList.add(value);
                    }
                }
            }
        }
    }

    /**
     * 通过id获取子集数据
     */
    private List<HomeSubColumnBean> getSubColumnListById(
            List<HomeColumnBean> data, String id) {
        // Returns the children of the first group whose group_id equals id, or an empty list when
        // none matches.
        List<HomeSubColumnBean> children = new ArrayList<>();
        for (HomeColumnBean item : data) {
            if (id.equals(item.realmGet$group_id())) {
                children.addAll(item.realmGet$list());
                break;
            }
        }
        return children;
    }
}
