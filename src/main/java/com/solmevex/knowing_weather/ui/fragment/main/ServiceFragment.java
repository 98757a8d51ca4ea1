/*
 * Shows the service area for a signed-in user and swaps child screens in one container according
 * to the column the user picks. The flow is onActivityCreated, then initView, then initData, which
 * calls req and then checkLogin; for a user whose jc_auth is "1", checkLogin fetches the column
 * list, and its callback runs fillData and then either updateUI or the region view. Every later
 * choice, whether it comes from the popup menu, the radio bar or showFragmentByUser, goes through
 * replaceFragmentById. That method maps a menu id to replaceFragments(columnid, position), where
 * position is either a slot code "0" to "7" or a page url. The fields types and initMenuBeanId are
 * one-shot modes that the callbacks read and then reset.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouColumnBean;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouMenuBean;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouSubColumnBean;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouJcDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouJcUp;
import com.solmevex.knowing_weather.net.pack.xd.PackRegionDown;
import com.solmevex.knowing_weather.net.pack.xd.PackRegionUp;
import com.solmevex.knowing_weather.net.pack.xd.XdRegionInfo;
import com.solmevex.knowing_weather.ui.adapter.service.ServiceColumnAdapter;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.main.minhou.MinhouFloodFragment;
import com.solmevex.knowing_weather.ui.fragment.main.minhou.MinhouMapFragment;
import com.solmevex.knowing_weather.ui.fragment.main.minhou.MinhouWeatherNewsFragment;
import com.solmevex.knowing_weather.ui.fragment.main.xd.XdDzWebviewFragment;
import com.solmevex.knowing_weather.ui.fragment.main.xd.XdJtWebviewFragment;
import com.solmevex.knowing_weather.ui.fragment.main.xd.XdLhWebviewFragment;
import com.solmevex.knowing_weather.ui.fragment.service.FragmentDisaster;
import com.solmevex.knowing_weather.ui.fragment.service.FragmentMyService;
import com.solmevex.knowing_weather.ui.fragment.service.Fragment_JcLeader;
import com.solmevex.knowing_weather.ui.fragment.webview.WebviewFragment;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.TrackingUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Keeps at most one instance of each child screen type in R.id.fragment and switches between them
 * with hide and show instead of recreating them. It also owns a radio bar (rgMhColumn) and a popup
 * menu whose list is menuList.
 */
public class ServiceFragment extends BaseFragment {

    /**
     * Returned by getFragmentName.
     */
    public static final String NAME = "ServiceFragment";
    /**
     * Built lazily on the first favorite-button click in clickColumn and reused after that.
     */
    private PopupWindow popColumn;
    /**
     * Moved to size the area above the container: 100dp when the radio bar is shown, 48dp when
     * only the title shows.
     */
    private Guideline guideline;
    private View layoutTitle;
    private ViewGroup rootLayout;
    private RadioGroup rgMhColumn;
    private TextView tvTitle;

    /**
     * Top-level columns from the last fetch, in display order; checkLogin clears it before each
     * refetch and fillData appends to it.
     */
    private List<MinhouColumnBean> columnList = new ArrayList<>();
    /**
     * Flattened menu of columns and their sub columns, filled by getMenuList; showInitFragment
     * searches it by id.
     */
    private List<MinhouMenuBean> menuList = new ArrayList<>();
    /**
     * The adapter is built over this same list instance, so clear and addAll on menuList show up
     * after columnAdapter.update(); assigning a new list to the field would leave the adapter on
     * the old one.
     */
    private ServiceColumnAdapter columnAdapter = new ServiceColumnAdapter(menuList);

    /**
     * These child fragments are created on first use inside replaceFragments, added once and then
     * only hidden or shown.
     */
    private WebviewFragment webviewFragment;
    private MinhouMapFragment minhouMapFragment;
    private MinhouFloodFragment minhouFloodFragment;
    private MinhouWeatherNewsFragment minhouWeatherNewsFragment;
    private FragmentMyService fragmentMyService;
    private FragmentDisaster fragmentDisaster;

    private Fragment_JcLeader fragment_jcLeader;
    private ServiceBlankFragment serviceBlankFragment;
    private XdDzWebviewFragment xdWebviewFragment;
    private XdLhWebviewFragment xdLhWebviewFragment;
    private XdJtWebviewFragment xdJtWebviewFragment;
    /**
     * Mode flag read by checkLogin, initReqXd and replaceFragments. "99" means no pending choice;
     * "0" makes checkLogin build the standard view; "1", "2" and "3" pick the region column 1001,
     * 1002 or 1003 and are reset to "99" once a url is shown.
     */
    private String types = "99";
    /**
     * Column to open on the next showInitFragment in place of the saved favorite; it is cleared
     * right after use.
     */
    private String initMenuBeanId = null;
    /**
     * Stays true until the flood fragment is shown once, so refreshs() is skipped on the show that
     * creates it and runs on every show after that.
     */
    private boolean isFirst_Min = true;
    /**
     * Region entries from the last initReqXd response; updateXdColumn builds one radio button per
     * entry.
     */
    private List<XdRegionInfo> list_xd = new ArrayList<>();

    /**
     * Lets the first column-bar display in replaceFragmentById skip the extra removeAllViews.
     */
    private boolean isFisrtPress = true;


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_service_new, container, false);
    }

    @Override
    public String getFragmentName() {
        return NAME;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView has to run before initData, because checkLogin touches layoutTitle, and its
        // callbacks touch tvTitle, guideline and rgMhColumn, all of which are found in initView.
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    //=================================================================
    // UI
    //=================================================================

    private void initView() {
        // The views found here are stored in fields that later methods use without null checks, so
        // the layout must contain every one of these ids.
        rootLayout = (ViewGroup) findViewById(R.id.root_layout);
        layoutTitle = findViewById(R.id.layout_title);
        guideline = (Guideline) findViewById(R.id.guideline_title);
        // Only the favorite button gets the shared listener here; the logout button gets it in
        // clickColumn once the popup content is inflated.
        findViewById(R.id.btn_favorite).setOnClickListener(onClickListener);
        rgMhColumn = (RadioGroup) findViewById(R.id.rg_mh_column);
        tvTitle = (TextView) findViewById(R.id.tv_title);
    }

    //=================================================================
    // 数据操作
    //=================================================================

    public void initData() {
        // The same path runs on first load, when the fragment is shown again, and after logout.
        req();
    }

    /**
     * Sets the mode before checkLogin so the network callback sees it. For example, "2" leads to
     * the region view with column 1002 preselected.
     */
    public void initDataXd(String types) {
        this.types = types;
        checkLogin();
    }

    /**
     * Only stores the value, which takes effect the next time checkLogin's callback or
     * replaceFragments reads it.
     */
    public void setTypes(String types) {
        this.types = types;
    }

    public  void setInitMenuId(String menuId){
        // Picked up by the next showInitFragment, which prefers it over the saved favorite and
        // then clears it.
        this.initMenuBeanId = menuId;
    }

    /**
     * A signed-in user sees the title bar, and the columns are fetched only when jc_auth is "1".
     * Any other signed-in user keeps the just-cleared, empty lists. A signed-out user gets the
     * title hidden and every child fragment hidden.
     */
    private void checkLogin() {
        if (UserInfoTool.hasUserLogged()) {
            //更改head
            layoutTitle.setVisibility(View.VISIBLE);
            // The lists are cleared before the async request so that fillData appends to empty
            // lists. Until the reply arrives, menuList is empty and clickColumn does not show the
            // popup.
            columnList.clear();
            menuList.clear();

            PhotoUserInfo phuserinfo = UserInfoTool.getUserInfo();
            if (null != phuserinfo) {
                if (phuserinfo.realmGet$jc_auth().equals("1")) {//用户是决策版用户
                    PackMinhouJcUp up = new PackMinhouJcUp();
                    up.userid = phuserinfo.realmGet$user_id();
                    up.is_jc = phuserinfo.realmGet$jc_auth();
                    up.getNetData(new RxCallbackAdapter<PackMinhouJcDown>() {
                        @Override
                        public void onNext(PackMinhouJcDown down) {
                            super.onNext(down);
                            if (null != down) {
                                // A null reply skips the merge but still runs the view switch
                                // below, which then works on empty lists.
                                fillData(down);
                            }
                            // Any value other than "0", including the default "99", takes the
                            // region view through slot "7". That slot shows its screen only after
                            // initReqXd's own request returns.
                            if (types.equals("0")) {
                                updateUI();
                            } else {
                                replaceFragments("11", "7");
                                //加载下党数据
                                tvTitle.setText("下党气象");
                                guideline.setGuidelineBegin(-1);
                                // Puts the guideline 100dp from the top, the same offset
                                // replaceFragmentById uses when a bar of radio buttons is shown.
                                guideline.setGuidelineBegin(CommonUtils.dp2px(100));
                            }
                        }
                    });
                }
            }
        } else {
            //更改head
            layoutTitle.setVisibility(View.INVISIBLE);
            // Slot "6" commits a transaction that only hides every existing child, which leaves
            // the container empty.
            replaceFragments("11", "6");
        }
    }

    /**
     * Merges the server column list with the locally saved service list. Saved entries missing on
     * the server are dropped. Name and ico are always refreshed, and path and parentId only when
     * the server value is non-empty. Example: server [A,B,C] and saved [C,X,A] give saved [C,A]
     * and columns [C,A]; B is not shown, because once a saved list exists, only its ids and its
     * order count.
     */
    private void fillData(PackMinhouJcDown down) {
        // 已经删除的栏目
        List<HomeSubColumnBean> hasDeletedList = HomeManagerBean.getDeletedProductList();

        //合并两个列表
        List<HomeSubColumnBean> allList = convertToList(down.dataList);
        List<HomeSubColumnBean> subList = HomeManagerBean.getServiceList();
        ArrayMap<String, HomeSubColumnBean> map = new ArrayMap<>();
        for (HomeSubColumnBean data : allList) {
            // Indexing by id lets each saved entry be matched with one lookup; for duplicate
            // server ids, the later one wins.
            map.put(data.realmGet$id(), data);
        }
        Iterator<HomeSubColumnBean> it = subList.iterator();
        while (it.hasNext()) {
            HomeSubColumnBean data = it.next();
            HomeSubColumnBean bean = map.get(data.realmGet$id());
            if (null == bean) {
                // Removing through the iterator is the only safe way to drop an entry while the
                // loop walks the same list.
                it.remove();
                continue;
            }
            data.realmSet$name(bean.realmGet$name());
            if (!TextUtils.isEmpty(bean.realmGet$path())) data.realmSet$path(bean.realmGet$path());
            data.realmSet$ico(bean.realmGet$ico());
            if (!TextUtils.isEmpty(bean.realmGet$parentId())) data.realmSet$parentId(bean.realmGet$parentId());
            map.remove(bean.realmGet$id());
        }

        // 删除已经删除的数据
        for (HomeSubColumnBean data : hasDeletedList) {
            map.remove(data.realmGet$id());
        }

        List<MinhouColumnBean> columnBeans = new ArrayList<>();
        // This test runs after pruning, so both a saved list that started empty and one whose ids
        // have all vanished from the server fall back to every server column in server order.
        if (subList.size() == 0) {
            columnBeans.addAll(down.dataList);
        }
        for (HomeSubColumnBean data : subList) {
            for (MinhouColumnBean bean : down.dataList) {
                // Each saved id takes the first server column with that id; ids with no server
                // match add nothing.
                if (data.realmGet$id().equals(bean.id)) {
                    columnBeans.add(bean);
                    break;
                }
            }
        }
        //更新栏目
        columnList.addAll(columnBeans);
        // 将分支栏目加入选中的栏目中
        menuList.addAll(getMenuList(columnBeans));

        // Writes the pruned and refreshed saved list back, so entries dropped here stay gone on
        // the next load.
        HomeManagerBean.saveService(subList);
    }

    /**
     * Copies only id, name and ico; path and parentId are left at their defaults.
     */
    private List<HomeSubColumnBean> convertToList(List<MinhouColumnBean> list) {
        List<HomeSubColumnBean> result = new ArrayList<>();
        for (MinhouColumnBean bean : list) {
            HomeSubColumnBean temp = new HomeSubColumnBean();
            temp.realmSet$id(bean.id);
            temp.realmSet$name(bean.name);
            temp.realmSet$ico(bean.ico);
            result.add(temp);
        }
        return result;
    }

    //将栏目进行合并  把子栏目进行加入
    public List<MinhouMenuBean> getMenuList(List<MinhouColumnBean> list) {
        List<MinhouMenuBean> result = new ArrayList<>();

        for (MinhouColumnBean columnBean : list) {
            MinhouMenuBean temp = new MinhouMenuBean();
            temp.name = columnBean.name;
            temp.ico = columnBean.ico;
            temp.id = columnBean.id;
            temp.url = columnBean.url;
            temp.isClickable = columnBean.subList.size() == 0;
            temp.isColumn = true;
            result.add(temp);
            for (MinhouSubColumnBean subBean : columnBean.subList) {
                MinhouMenuBean item = new MinhouMenuBean();
                item.name = subBean.lm_name;
                item.ico = subBean.lm_ico;
                item.id = subBean.lm_id;
                item.url = subBean.lm_url;
                item.isClickable = true;
                item.isColumn = false;
                result.add(item);
            }
        }

        return result;
    }

    public void updateUI() {
        // The bar is built here and then emptied on the next line, so the radio group is empty
        // when showInitFragment runs. replaceFragmentById rebuilds it for ids that need the bar.
        updateMinhouColumn();
        rgMhColumn.removeAllViews();
        showInitFragment();
    }

    //更新 RadioGroup
    private void updateMinhouColumn() {
        // Clearing first keeps repeated calls from stacking duplicate buttons.
        rgMhColumn.removeAllViews();//清空原有数据
        List<MinhouSubColumnBean> list = new ArrayList<>();
        // 将3012栏目的子栏目加到list
        for (MinhouColumnBean columnBean : columnList) {
            if ("3012".equals(columnBean.id)) {
                list.addAll(columnBean.subList);
            }
        }

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        // Margins are raw pixels, not dp.
        params.setMargins(0, 5, 35, 1);
        //遍历塞入数据
        for (MinhouSubColumnBean subColumnBean : list) {
            //若为null 跳过
            if (null == subColumnBean) continue;
            @SuppressLint("InflateParams")
            RadioButton rbButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.rb_minhou_column,
                    rgMhColumn, false);

            // A RadioGroup tracks the checked child by view id, so every button needs a unique id
            // for single selection and for findViewById in the listener.
            rbButton.setId(ViewCompat.generateViewId());
            rbButton.setText(subColumnBean.lm_name);
            rbButton.setSingleLine(true);
            MinhouMenuBean bean = new MinhouMenuBean();
            bean.id = subColumnBean.lm_id;
            bean.url = subColumnBean.lm_url;
            bean.name = subColumnBean.lm_name;
            rbButton.setTag(bean);
            int maxWidth = (int) (rgMhColumn.getWidth() / 3f);
            if (rbButton.getWidth() > maxWidth) {
                rgMhColumn.getWidth();
            }
            rgMhColumn.addView(rbButton, params);
        }

        // The listener is attached only after all buttons are added, so adding them does not
        // trigger any navigation.
        rgMhColumn.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    //添加栏目
    private void updateXdColumn() {
        rgMhColumn.removeAllViews();//清空原有数据
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        params.setMargins(15, 5, 55, 1);
        //遍历塞入数据
        for (int i = 0; i < list_xd.size(); i++) {
            @SuppressLint("InflateParams")
            RadioButton rbButton = (RadioButton) LayoutInflater.from(getContext()).inflate(R.layout.rb_minhou_column,
                    rgMhColumn, false);
            rbButton.setId(ViewCompat.generateViewId());
            rbButton.setSingleLine(true);
            MinhouMenuBean bean = new MinhouMenuBean();
            rbButton.setText(list_xd.get(i).title);
            bean.url = list_xd.get(i).url;
            bean.id = list_xd.get(i).id;
            bean.name = list_xd.get(i).title;
            rbButton.setTag(bean);
            rgMhColumn.addView(rbButton, params);
        }
        rgMhColumn.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * 显示初始界面
     */
    private void showInitFragment() {
        MinhouMenuBean menuBean = null;
        String favoriteColumnId = "";
        PhotoUserInfo phuserinfo = UserInfoTool.getUserInfo();
        if (null != phuserinfo) {
            // 优先使用指定的栏目，否则使用收藏的栏目
            if (!TextUtils.isEmpty(initMenuBeanId)) {
                favoriteColumnId = initMenuBeanId;
            } else {
                favoriteColumnId = HomeManagerBean.getServiceFavoriteColumnId(phuserinfo.realmGet$user_id());
            }
            if (!TextUtils.isEmpty(favoriteColumnId)) {
                for (MinhouMenuBean data : menuList) {
                    if (data.id.equals(favoriteColumnId)) {
                        menuBean = data;
                        break;
                    }
                }
            }
            if (null == menuBean) {
                // Only the pass with index equal to size - 1 does anything, so this amounts to a
                // single choice between index 0 and index 1; an empty list never enters the loop.
                for (int index = 0; index < menuList.size(); index++) {
                    // 遍历到最后一个的时候，默认选中第一个选项
                    if (index == menuList.size() - 1) {
                        menuBean = menuList.get(0);
                        if (menuBean.id.equals("3012") && menuList.size() > 1) {
                            menuBean = menuList.get(1);
                        }
                    }
                }
            }
        }
        if (null == menuBean) {
            menuBean = new MinhouMenuBean();
            menuBean.id = "blank";
        }
        // 选中第一个选项
        updateRadioGroup(favoriteColumnId);
        // 选中第一个fragment
        replaceFragmentById(menuBean);
        // Clearing here makes later refreshes fall back to the saved favorite.
        initMenuBeanId = null;
    }

    /**
     * Besides replacing the container contents, this creates four instances without adding them.
     * Because replaceFragments adds an instance only when its field is null, those four would then
     * be shown without ever having been added.
     */
    private void replaceFragment(Fragment fragment) {
        if (fragmentDisaster == null) {
            fragmentDisaster = new FragmentDisaster();
        }
        if (fragmentMyService == null) {
            fragmentMyService = new FragmentMyService();
        }
        if (fragment_jcLeader == null) {
            fragment_jcLeader = new Fragment_JcLeader();
        }
        if (serviceBlankFragment == null) {
            serviceBlankFragment = new ServiceBlankFragment();
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment, fragment);
        transaction.commit();
    }

    /**
     * Shows one child in R.id.fragment. Every existing child is hidden first, and the target is
     * created and added on first use. A position of "0" to "7" selects a fixed slot; any other
     * position is a page url, and the fragment that shows it is chosen by types when types is not
     * "99", otherwise by columnid.
     */
    public void replaceFragments(String columnid, String position) {

        FragmentManager fragmentManager = getChildFragmentManager();
        // popBackStack is asynchronous, so this queues one pop per entry present at the time of
        // the call.
        for (int i = 0; i < fragmentManager.getBackStackEntryCount(); i++) {
            fragmentManager.popBackStack();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (minhouMapFragment != null) {
            transaction.hide(minhouMapFragment);
        }
        if (minhouFloodFragment != null) {
            transaction.hide(minhouFloodFragment);
        }
        if (minhouWeatherNewsFragment != null) {
            transaction.hide(minhouWeatherNewsFragment);
        }
        if (xdWebviewFragment != null) {
            transaction.hide(xdWebviewFragment);
        }
        if (xdJtWebviewFragment != null) {
            transaction.hide(xdJtWebviewFragment);
        }
        if (webviewFragment != null) {
            transaction.hide(webviewFragment);
        }
        if (xdLhWebviewFragment != null) {
            transaction.hide(xdLhWebviewFragment);
        }
        if (fragment_jcLeader != null) {
            transaction.hide(fragment_jcLeader);
        }
        if (fragmentDisaster != null) {
            transaction.hide(fragmentDisaster);
        }
        if (fragmentMyService != null) {
            transaction.hide(fragmentMyService);
        }
        if (serviceBlankFragment != null) {
            transaction.hide(serviceBlankFragment);
        }
        if (position.equals("0")) {
            if (minhouMapFragment == null) {
                minhouMapFragment = new MinhouMapFragment();
                transaction.add(R.id.fragment, minhouMapFragment);
            }
            // show and commit are chained because every branch must end the single transaction it
            // started.
            transaction.show(minhouMapFragment).commit();
        } else if (position.equals("1")) {
            if (minhouFloodFragment == null) {
                minhouFloodFragment = new MinhouFloodFragment();
                transaction.add(R.id.fragment, minhouFloodFragment);
            }
            if (!isFirst_Min) {
                // The flood fragment is refreshed on every show except the one that creates it.
                minhouFloodFragment.refreshs();
            }
            isFirst_Min = false;
            transaction.show(minhouFloodFragment).commit();
        } else if (position.equals("2")) {
            if (webviewFragment == null) {
                webviewFragment = new WebviewFragment();
                transaction.add(R.id.fragment, webviewFragment);
            }
            PackColumnUp up = new PackColumnUp();
            up.column_type = "66";
            // Looks up the url for slot "2" in the cached column list of type "66", using the
            // first entry whose type is "501". If that cache is null or empty, the fixed address
            // below is used instead.
            PackColumnDown down = up.getCacheData();
            if (down != null && down.arrcolumnInfo.size() > 0) {
                for (int i = 0; i < down.arrcolumnInfo.size(); i++) {
                    if (down.arrcolumnInfo.get(i).type.equals("501")) {
                        String url = down.arrcolumnInfo.get(i).req_url;
                        Bundle bundle = new Bundle();
                        bundle.putString("url", url);
                        webviewFragment.RefreshWebView(url);
                        webviewFragment.setArguments(bundle);
                        // Commit happens only on a match. When the cache has entries but none of
                        // type "501", nothing is committed, so the hides above are not applied
                        // either.
                        transaction.show(webviewFragment).commit();
                        break;
                    }
                }
            } else {
                String url = "https://service.example/ztqh5_v5/jueCe";
                Bundle bundle = new Bundle();
                bundle.putString("url", url);
                webviewFragment.RefreshWebView(url);
                webviewFragment.setArguments(bundle);
                transaction.show(webviewFragment).commit();
            }
        } else if (position.equals("3")) {
            if (fragmentMyService == null) {
                fragmentMyService = new FragmentMyService();
                transaction.add(R.id.fragment, fragmentMyService);
            }
            transaction.show(fragmentMyService).commit();
        } else if (position.equals("4")) {
            if (fragmentDisaster == null) {
                fragmentDisaster = new FragmentDisaster();
                transaction.add(R.id.fragment, fragmentDisaster);
            }
            transaction.show(fragmentDisaster).commit();
        } else if (position.equals("5")) {
            if (serviceBlankFragment == null) {
                serviceBlankFragment = new ServiceBlankFragment();
                transaction.add(R.id.fragment, serviceBlankFragment);
            }
            transaction.show(serviceBlankFragment).commit();
        } else if (position.equals("6")) {
            // 未登录时不显示任何栏目
            transaction.commit();
        } else if (position.equals("7")) {
            // 下党气象
            initReqXd();
        } else {
            // A pending types of "1", "2" or "3" forces the region fragment regardless of
            // columnid. Any other non-"99" value falls through to columnid routing, and either way
            // types is reset to "99" afterwards.
            if (!types.equals("99")) {
                if (types.equals("1")) {
                    if (xdWebviewFragment == null) {
                        xdWebviewFragment = new XdDzWebviewFragment();
                        transaction.add(R.id.fragment, xdWebviewFragment);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", position);
                    xdWebviewFragment.setArguments(bundle);
                    // These region fragments take the url through their arguments, because
                    // RefreshWebView here has no url parameter.
                    xdWebviewFragment.RefreshWebView();
                    transaction.show(xdWebviewFragment).commit();
                } else if (types.equals("2")) {
                    if (xdLhWebviewFragment == null) {
                        xdLhWebviewFragment = new XdLhWebviewFragment();
                        transaction.add(R.id.fragment, xdLhWebviewFragment);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", position);
                    xdLhWebviewFragment.setArguments(bundle);
                    xdLhWebviewFragment.RefreshWebView();
                    transaction.show(xdLhWebviewFragment).commit();
                } else if (types.equals("3")) {
                    if (xdJtWebviewFragment == null) {
                        xdJtWebviewFragment = new XdJtWebviewFragment();
                        transaction.add(R.id.fragment, xdJtWebviewFragment);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", position);
                    xdJtWebviewFragment.setArguments(bundle);
                    xdJtWebviewFragment.RefreshWebView();
                    transaction.show(xdJtWebviewFragment).commit();
                } else {
                    if (columnid.equals("1001")) {
                        if (xdWebviewFragment == null) {
                            xdWebviewFragment = new XdDzWebviewFragment();
                            transaction.add(R.id.fragment, xdWebviewFragment);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", position);
                        xdWebviewFragment.RefreshWebView();
                        xdWebviewFragment.setArguments(bundle);
                        transaction.show(xdWebviewFragment).commit();
                    } else if (columnid.equals("1002")) {
                        if (xdLhWebviewFragment == null) {
                            xdLhWebviewFragment = new XdLhWebviewFragment();
                            transaction.add(R.id.fragment, xdLhWebviewFragment);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", position);
                        xdLhWebviewFragment.RefreshWebView();
                        xdLhWebviewFragment.setArguments(bundle);
                        transaction.show(xdLhWebviewFragment).commit();
                    } else if (columnid.equals("1003")) {
                        if (xdJtWebviewFragment == null) {
                            xdJtWebviewFragment = new XdJtWebviewFragment();
                            transaction.add(R.id.fragment, xdJtWebviewFragment);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", position);
                        xdJtWebviewFragment.RefreshWebView();
                        xdJtWebviewFragment.setArguments(bundle);
                        transaction.show(xdJtWebviewFragment).commit();
                    } else if (columnid.equals("30011")) {
                        if (minhouWeatherNewsFragment == null) {
                            minhouWeatherNewsFragment = new MinhouWeatherNewsFragment();
                            transaction.add(R.id.fragment, minhouWeatherNewsFragment);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", position);
                        // This fragment gets only the url in its arguments and no refresh call.
                        minhouWeatherNewsFragment.setArguments(bundle);
                        transaction.show(minhouWeatherNewsFragment).commit();
                    } else {
                        //其他栏目使用通用网页显示
                        if (webviewFragment == null) {
                            webviewFragment = new WebviewFragment();
                            transaction.add(R.id.fragment, webviewFragment);
                        }
                        Bundle bundle = new Bundle();
                        bundle.putString("url", position);
                        // The general web fragment is handed the url directly as well as through
                        // its arguments.
                        webviewFragment.RefreshWebView(position);
                        webviewFragment.setArguments(bundle);
                        transaction.show(webviewFragment).commit();
                    }
                }
                // One-shot: the next url navigation routes by columnid again.
                types = "99";
            } else {
                if (columnid.equals("1001")) {
                    if (xdWebviewFragment == null) {
                        xdWebviewFragment = new XdDzWebviewFragment();
                        transaction.add(R.id.fragment, xdWebviewFragment);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", position);
                    xdWebviewFragment.RefreshWebView();
                    xdWebviewFragment.setArguments(bundle);
                    transaction.show(xdWebviewFragment).commit();
                } else if (columnid.equals("1002")) {
                    if (xdLhWebviewFragment == null) {
                        xdLhWebviewFragment = new XdLhWebviewFragment();
                        transaction.add(R.id.fragment, xdLhWebviewFragment);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", position);
                    xdLhWebviewFragment.RefreshWebView();
                    xdLhWebviewFragment.setArguments(bundle);
                    transaction.show(xdLhWebviewFragment).commit();
                } else if (columnid.equals("1003")) {
                    if (xdJtWebviewFragment == null) {
                        xdJtWebviewFragment = new XdJtWebviewFragment();
                        transaction.add(R.id.fragment, xdJtWebviewFragment);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", position);
                    xdJtWebviewFragment.RefreshWebView();
                    xdJtWebviewFragment.setArguments(bundle);
                    transaction.show(xdJtWebviewFragment).commit();
                } else if (columnid.equals("30011")) {
                    if (minhouWeatherNewsFragment == null) {
                        minhouWeatherNewsFragment = new MinhouWeatherNewsFragment();
                        transaction.add(R.id.fragment, minhouWeatherNewsFragment);
                    }
                    Bundle bundle = new Bundle();
                    bundle.putString("url", position);
                    minhouWeatherNewsFragment.setArguments(bundle);
                    transaction.show(minhouWeatherNewsFragment).commit();
                } else {
                    //其他栏目使用通用网页显示
                    if (webviewFragment == null) {
                        webviewFragment = new WebviewFragment();
                        transaction.add(R.id.fragment, webviewFragment);
                    }

                    Bundle bundle = new Bundle();
                    bundle.putString("url", position);
                    webviewFragment.RefreshWebView(position);
                    webviewFragment.setArguments(bundle);
                    transaction.show(webviewFragment).commit();
                }
            }
        }
    }

    // 下党气象的数据
    private void initReqXd() {
        PackRegionUp up = new PackRegionUp();
        up.areaId = "31673";
        up.getNetData(new RxCallbackAdapter<PackRegionDown>() {
            @Override
            public void onNext(PackRegionDown down) {
                super.onNext(down);
                if (down == null) {
                    //没有返回数据
                    return;
                }
                list_xd.clear();
                list_xd.addAll(down.list);
                //更新显示
                updateXdColumn();
                if (down.list.size() > 0) {
                    // The loop goes on after a match, but replaceFragments resets types to "99",
                    // so later entries are tested under the default branch. Example: types "2"
                    // with [1001,1002,1003] shows 1002 at i=1; at i=2 only 1001 would match, so
                    // nothing else happens.
                    for (int i = 0; i < down.list.size(); i++) {
                        if (types.equals("1")) {
                            if (down.list.get(i).id.equals("1001")) {
                                updateRadioGroup(down.list.get(i).id);
                                replaceFragments("1001", down.list.get(i).url);
                            }
                        } else if (types.equals("2")) {
                            if (down.list.get(i).id.equals("1002")) {
                                updateRadioGroup(down.list.get(i).id);
                                replaceFragments("1002", down.list.get(i).url);
                            }
                        } else if (types.equals("3")) {

                            if (down.list.get(i).id.equals("1003")) {
                                updateRadioGroup(down.list.get(i).id);
                                replaceFragments("1003", down.list.get(i).url);
                            }
                        } else {
                            if (down.list.get(i).id.equals("1001")) {
                                updateRadioGroup(down.list.get(i).id);
                                replaceFragments("1001", down.list.get(i).url);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Central navigation step: records the id for tracking, sends an analytics call with the menu
     * name, highlights the bean in the popup, routes the id to a slot or url, then sets the title
     * and decides whether the radio bar shows. Menu ids not listed in the switch are treated as a
     * column id with their url as the page to open.
     */
    private void replaceFragmentById(MinhouMenuBean menuBean) {
        if (menuBean == null) {
            return;
        }
        // Runs for every selection, including selections made programmatically from
        // showInitFragment and initReqXd.
        TrackingUtils.Decision.record(menuBean.id);

        // 友盟统计
        ZtqCityDB.getInstance().setUmeng(getActivity(), menuBean.name);
        // 更新菜单选中项
        columnAdapter.updateCurrentPositionByBean(menuBean);
        boolean isShowColumnBar = false;  //是否需要显示栏目选择器
        switch (menuBean.id) {
            case "1001":
                replaceFragments("1001", menuBean.url);
                break;
            case "1002":
                replaceFragments("1002", menuBean.url);
                break;
            case "1003":
                replaceFragments("1003", menuBean.url);
                break;
            case "3009":
                replaceFragments("11", "2");
                break;
            case "3010":
                replaceFragments("11", "3");
                break;
            case "3011":
                replaceFragments("11", "4");
                break;
            //下党气象，数据在下面请求
            case "3013":
                // Resets the mode so that the initReqXd call further down preselects 1001.
                types = "99";
                break;
            case "30010":
                isShowColumnBar = true;
                replaceFragments("11", "0");
                break;
            case "30011":
                isShowColumnBar = true;
                replaceFragments("30011", menuBean.url);
                break;
            case "30012":
                isShowColumnBar = true;
                replaceFragments("11", "1");
                break;
            //用来显示空白页面
            case "blank":
                replaceFragments("11", "5");
                break;
            default:
                // Resets any pending mode so this url routes by the menu id.
                types = "99";
                replaceFragments(menuBean.id, menuBean.url);
        }


        // Set first from the bean, then overwritten below for the bar and region cases.
        tvTitle.setText(menuBean.name);
        // 显示栏目列表的情况
        if (isShowColumnBar) {
            tvTitle.setText("闽侯决策");
            guideline.setGuidelineEnd(-1);
            // Makes room below the title for the radio bar of sub columns.
            guideline.setGuidelineBegin(CommonUtils.dp2px(100));

            // The first time the bar shows, the extra clear is skipped; updateMinhouColumn clears
            // the group itself in either case.
            if (isFisrtPress) {
                isFisrtPress = !isFisrtPress;
            } else {
                rgMhColumn.removeAllViews();
            }
            //遍历添加元素
            updateMinhouColumn();
            // Checks the matching button with the listener detached, so this does not route a
            // second time.
            updateRadioGroup(menuBean.id);
            // 不显示栏目列表
        } else {
            if (menuBean.id.equals("3013")) {
                //显示下党气象
                tvTitle.setText("下党气象");
                guideline.setGuidelineBegin(-1);
                guideline.setGuidelineBegin(CommonUtils.dp2px(100));
                // The region view is fetched fresh each time this id is chosen.
                initReqXd();
            } else if (menuBean.id.equals("1001") || menuBean.id.equals("1002") || menuBean.id.equals("1003")) {
                tvTitle.setText("下党气象");
                // Rebuilds the bar from the list_xd already held, with no new request.
                updateXdColumn();
                updateRadioGroup(menuBean.id);
            } else {
                // 隐藏中间栏目列表：参考线移到标题栏下（48dp），栏目列表高度为 0，页面占满其下
                guideline.setGuidelineEnd(-1);
                guideline.setGuidelineBegin(CommonUtils.dp2px(48));
            }
        }
    }

    /**
     * Opens a column by id alone; the bean carries no url or name, so this fits ids that the
     * switch maps to slot codes.
     */
    public void showFragmentByUser(String id) {
        // Clearing fires the check listener with id -1, and it ignores that because no button is
        // found.
        rgMhColumn.clearCheck();
        MinhouMenuBean menuBean = new MinhouMenuBean();
        menuBean.id = id;
        replaceFragmentById(menuBean);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment becomes visible again, the login state is checked and the columns
        // are refetched and rebuilt.
        if (!hidden) {
            req();
        }
    }

    //=================================================================
    // 侦听事件
    //=================================================================

    private View.OnClickListener onClickListener = v -> {
        // Shared by the favorite button and the popup's logout button; popColumn already exists
        // when logout is clicked, because that button is in its content.
        if (v.getId() == R.id.btn_favorite) {
            clickColumn(v);
        } else if (v.getId() == R.id.btn_logout) {
            // 退出登录: signs out as the login page does, then shows the signed-out state.
            popColumn.dismiss();
            ZtqNetTool.getInstance().setUser_id("");
            ZtqNetTool.getInstance().setUserhead("");
            ZtqNetTool.getInstance().setUsername("");
            UserInfoTool.clearUserLogged();
            sendEvent(new MessageEvent("home_classic_event:update_login_state", null));
            // req now takes the signed-out branch of checkLogin, which hides the title and every
            // child fragment.
            req();
        }
    };

    /**
     * Routes a checked radio button to its screen through the MinhouMenuBean stored in its tag.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (group, checkedId) -> {
        // 切换fragment
        RadioButton button = group.findViewById(checkedId);
        // Guards against clearCheck, which reports id -1, and against children without a bean tag.
        if (button != null && button.getTag() instanceof MinhouMenuBean) {
            MinhouMenuBean menuBean = (MinhouMenuBean) button.getTag();
            if (menuBean != null) {
                replaceFragmentById(menuBean);
            }
        }
    };

    /**
     * Builds the popup once, with item and favorite click handlers on the shared adapter, then
     * refreshes the adapter and drops the popup 10dp up from the anchor. Nothing shows while
     * menuList is empty, for example before the column request returns or for users without
     * jc_auth "1".
     */
    private void clickColumn(View view) {
        if (popColumn == null) {
            View contentView = LayoutInflater.from(getContext()).inflate(R.layout.pop_service_menu, rootLayout, false);
            contentView.findViewById(R.id.btn_logout).setOnClickListener(onClickListener);
            RecyclerView rv = contentView.findViewById(R.id.rv);
            rv.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            columnAdapter.setItemClick((position, bean) -> {
                if (popColumn != null) {
                    popColumn.dismiss();
                }
                // 选中
                updateRadioGroup(bean.id);
                replaceFragmentById(bean);
            });
            columnAdapter.setFavoriteClick((position, bean) -> {
                if (bean != null) {
                    // 存储到数据库
                    PhotoUserInfo phuserinfo = UserInfoTool.getServiceInfo();
                    if (null != phuserinfo) {
                        // Clicking the current favorite again clears it; any other item becomes
                        // the favorite. Example: favorite index 2, clicking 2 stores "", clicking
                        // 4 stores item 4's id.
                        String id = (columnAdapter.getCurrentFavoriteIndex() != position) ? bean.id : "";
                        HomeManagerBean.setServiceFavoriteColumnId(phuserinfo.realmGet$user_id(), id);
                    }
                }
                columnAdapter.update();
            });
            rv.setAdapter(columnAdapter);

            // The last argument makes the popup focusable, so touches outside it dismiss it.
            popColumn = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        columnAdapter.update();
        if (menuList != null && menuList.size() > 0) {
            popColumn.showAsDropDown(view, 0, -CommonUtils.dp2px(10));
        }
    }

    /**
     * Checks the button whose tag id equals id, or leaves none checked when no button matches. The
     * listener is detached while doing so, so that the programmatic check does not call
     * replaceFragmentById again and switch screens or record tracking twice.
     */
    private void updateRadioGroup(String id) {
        rgMhColumn.setOnCheckedChangeListener(null);
        rgMhColumn.clearCheck();
        for (int i = 0; i < rgMhColumn.getChildCount(); i++) {
            View view = rgMhColumn.getChildAt(i);
            if (view instanceof RadioButton) {
                RadioButton button = (RadioButton) view;
                if (button.getTag() instanceof MinhouMenuBean) {
                    if (id.equals(((MinhouMenuBean) button.getTag()).id)) {
                        button.setChecked(true);
                        break;
                    }
                }
            }
        }
        rgMhColumn.setOnCheckedChangeListener(onCheckedChangeListener);
    }

    /**
     * Entry point for first load, re-show and logout; the actual branching happens in checkLogin.
     */
    public void req() {
        UserInfoTool.getUserInfo();
        HomeManagerBean.getServiceList();
        //登录
        checkLogin();
    }
}
