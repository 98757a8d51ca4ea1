/*
 * Shows travel weather in three parts: a list of bookmarked cities with their cached weekly packs,
 * a grid and a three-column recycler of hot tourist spots, and a looping banner of weather columns
 * with a row of subject buttons. After the views are wired, initData fills the city list from
 * cache and requests the spots. When the spots arrive, reqNetDefault sends a weekly request for
 * each spot and each listed city. The banner request runs on its own. A city chosen on the search
 * screen sets flag, is added and bookmarked, then fetched; flag decides whether a response opens
 * the web page. Click handlers use adapter positions as direct indexes into listCityInfo and
 * touristSoptList.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.travel;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.travel.HotTouristSpot;
import com.solmevex.knowing_weather.net.pack.travel.PackTouristSpotDown;
import com.solmevex.knowing_weather.net.pack.travel.PackTouristSpotUp;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeatherColumnDown;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeatherColumnUp;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeekDown;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeekUp;
import com.solmevex.knowing_weather.net.pack.travel.TravelWeatherColumn;
import com.solmevex.knowing_weather.net.pack.travel.TravelWeatherSubject;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.webview.travel_web.ActivityTravelWeb;
import com.solmevex.knowing_weather.ui.adapter.travel.AdapterRecycleViewTravel;
import com.solmevex.knowing_weather.ui.adapter.travel.AdapterTravelCity;
import com.solmevex.knowing_weather.ui.adapter.travel.AdapterTravelFragement;
import com.solmevex.knowing_weather.ui.adapter.travel.AdapterTravelViewPager;
import com.solmevex.knowing_weather.ui.view.LeadPoint;
import com.solmevex.knowing_weather.ui.view.StickyNavLayout;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 旅游气象的展示界面。所关联的xml是travel_viewlist_layout.xml
 * 所关联的Pack包有：
 *    PackTravelWeekUp                列表页的上传包
 *    PackTravelWeekDown              列表页的返回包
 *
 *
 * 运行流程：
 * 1. 运行开始，通过cityDB类的get函数，获取需要显示的列表上的城市
 * 2. 依据每个城市，去获得一个PackTravelWeekDown包
 * 3. 创建adapter(AdapterTravelCity.Java)
 *
 */


public class ActivityTravelView extends BaseTitleActivity implements View.OnClickListener {

    // 搜索入口
    private LinearLayout lay_search;

    // 列表框的定义
    private ListView listview;
    /**
     * Grid of hot tourist spots; its click handler uses the position as an index into
     * touristSoptList, the list its adapter is given.
     */
    private GridView travel_gridview;
    // 列表adapter定义
    private AdapterTravelCity adapter;
    // 列表中最大添加城市
    private final int MAXCITY = 5;
    // 单个城市信息
    private List<PackTravelWeekDown> listCityInfo = new ArrayList<>();
    /**
     * Refilled in place from the tourist-spot response; grid clicks, recycler clicks and
     * reqNetDefault all read it by index.
     */
    private ArrayList<HotTouristSpot> touristSoptList = new ArrayList<>();

    // 定位城市的位置
    private int defaultCityItem = 0;
    // 列表显示的包
    private PackTravelWeekUp packUp;

    /***************************增加旅游主题***********************************/
    private PackTouristSpotUp touristSpotUp = new PackTouristSpotUp();
    /**
     * Overwritten by each tourist-spot response, even a null one, which the callback checks after
     * the assignment.
     */
    private PackTouristSpotDown touristSpotDown = new PackTouristSpotDown();
    private AdapterTravelFragement travelAdapter;
    private StickyNavLayout stickyNavLayout;

    /**
     * Created once in initBanner over imageList; reqColumn fills that list and then notifies this
     * adapter.
     */
    private AdapterTravelViewPager adapterPager = null;
    // 轮播包，用于请求服务器数据
    private PackTravelWeatherColumnUp packColumnUp = new PackTravelWeatherColumnUp();
    /**
     * Page dots are sized to realImageList, so their index is the real column index, not the pager
     * index.
     */
    private LeadPoint leadPoint;
    /**
     * Holds one equally weighted button per subject of the selected banner column;
     * addSubjectToLayout rebuilds it on every page change.
     */
    private LinearLayout llSubject = null;
    private RelativeLayout rlSubject = null;
    private TextView tvBookmark = null;
    /**
     * Set true when a city comes back from the search screen; dealDown navigates only while it is
     * true. addcityinfo's duplicate branch, reqNet's cache branch and dealDown each reset it after
     * opening the web page.
     */
    private boolean flag = false;
    /**
     * Last index from onPageSelected, read when scrolling stops to decide whether to jump off a
     * wrap page.
     */
    private int currentPagerIndex = 0;
    /** 轮播用list，包括列表前、后增加的两个大气象栏目，主要是用于使轮播在第一张时能往前翻，在最后一张时能往后翻 **/
    private List<TravelWeatherColumn> imageList = new ArrayList<>();
    /**
     * Columns exactly as received, without the wrap pages; page dots and subject rows index into
     * this list.
     */
    private List<TravelWeatherColumn> realImageList = new ArrayList<>();
    private ViewPager pager = null;
    /*********************************************************************/

    // 景点列表
    private AdapterRecycleViewTravel adapterRecycleViewTravel;
    /**
     * Its adapter is set in the tourist-spot callback; clicks reach btn_more_list with an index
     * into touristSoptList.
     */
    private RecyclerView recyclerView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.travel_viewlist_layout);
        setTitleText("\u6e05\u65b0\u798f\u5efa-\u65c5\u6e38\u6c14\u8c61");
        setBackground(Color.WHITE);
        // initView must run before initEvent and initData, because both use the views it looks up
        // and the pager adapter it creates.
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * 控件获取与设置
     */
    private void initView() {
        // 获取旅游气象本地城市列表的ListView控件
        listview = (ListView) findViewById(R.id.listview2);
        travel_gridview = (GridView) findViewById(R.id.travel_gridview);
        llSubject = (LinearLayout) findViewById(R.id.ll_subject);
        rlSubject = (RelativeLayout) findViewById(R.id.rl_subject);
        tvBookmark = (TextView) findViewById(R.id.tv_bookmark);

        lay_search = (LinearLayout) findViewById(R.id.lay_search);


        stickyNavLayout = (StickyNavLayout) findViewById(R.id.stickyNavLayout);

        recyclerView = (RecyclerView) findViewById(R.id.list);

        // 设置RecyclerView的LayoutManager
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Set after the linear manager, so this one replaces it and the spots are laid out in
        // three vertical columns.
        StaggeredGridLayoutManager gridLayoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(gridLayoutManager);

        // 初始化轮播
        initBanner();

    }

    /**
     * 事件响应的函数
     */
    private void initEvent() {
        // 列表框的响应函数
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            // The position maps straight to listCityInfo because that is the list the
            // AdapterTravelCity built in initData is given.
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1,
                                    int position, long arg3) {
                // 转换到新界面,
                intentNextActivity(listCityInfo.get(position).cityId, listCityInfo.get(position).cityName);
            }

        });

        // Grid positions index touristSoptList, the list passed to AdapterTravelFragement.
        travel_gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 转换到新界面,
                intentNextActivity(touristSoptList.get(position).getId(), touristSoptList.get(position).getName());
            }
        });

        tvBookmark.setOnClickListener(this);

        // 监听器的实现
        lay_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳转到查询城市界面
                Intent intent = new Intent(ActivityTravelView.this, ActivitySelectTravelViewList.class);
                // onActivityResult checks for request code 10031 to add the chosen city.
                startActivityForResult(intent, 10031);
            }
        });
    }

    /**
     * 根据传递的城市的ID和城市，跳转到详细的旅行气象界面
     *
     * @param id
     */
    public void intentNextActivity(String id, String name) {
        // Passes the id and name under the keys cityId and cityName; both the city list and the
        // spot grid call this.
        Intent intent = new Intent(this, ActivityTravelDetail.class);
        intent.putExtra("cityId", id);
        intent.putExtra("cityName", name);
        startActivity(intent);
    }

    /**
     * 说明：一进入该模块，首先更新的是第一层的所有城市的概要天气情况
     * 首先，获取缓存的所有的City城市
     * 并申请服务器上的城市详细内容
     */
    private void initData() {
        // 判断是否存在网络
        if (!isOpenNet()) {
            // With no network, neither the city list adapter nor any request is set up.
            showToast(getString(R.string.net_err));
            return;
        }

        // 获取默认的城市列表框内容
        getDefluatData();
        // 更新城市列表
        adapter = new AdapterTravelCity(this, listCityInfo, defaultCityItem, btnClickListener);
        // 设置adapter并在城市列表中显示
        listview.setAdapter(adapter);

        // reqNetDefault is called only from this callback. So the per-spot and per-city weekly
        // requests wait for the spot data, and they are skipped if the response is null or has no
        // spots.
        touristSpotUp.getNetData(new RxCallbackAdapter<PackTouristSpotDown>() {
            @Override
            public void onNext(PackTouristSpotDown packTouristSpotDown) {
                super.onNext(packTouristSpotDown);
                touristSpotDown = packTouristSpotDown;
                if (touristSpotDown == null){
                    return;
                }
                touristSoptList.clear();
                touristSoptList.addAll(touristSpotDown.getTouristSpots());
                if (touristSoptList.size() == 0){
                    return;
                }
                // 初始化旅游主题
                travelAdapter = new AdapterTravelFragement(getApplicationContext() , touristSoptList);
                travel_gridview.setAdapter(travelAdapter);
                // Integer division by three: 7 spots give 2 and 9 give 3.
                stickyNavLayout.setLenth(touristSoptList.size() / 3);

                // btn_more_list receives positions that index this same touristSoptList.
                adapterRecycleViewTravel = new AdapterRecycleViewTravel(getApplicationContext(), touristSoptList, btn_more_list);
                recyclerView.setAdapter(adapterRecycleViewTravel);

                reqNetDefault();
            }
        });

        /**************轮播********************/
        reqColumn();
        /*****************************************/
    }

    /**
     * 加载具体的需要显示的专题
     *
     * @param subject_list
     */
    private void addSubjectToLayout(List<TravelWeatherSubject> subject_list) {
        // Old subject views are cleared first, so switching banner pages does not stack rows.
        llSubject.removeAllViews();
        if (subject_list != null && subject_list.size() > 0) {
            rlSubject.setVisibility(View.VISIBLE);
            for (final TravelWeatherSubject subject : subject_list) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_travel_subjest, null);
                final TextView tv = (TextView) view.findViewById(R.id.tv);
                tv.setText(subject.name);
                // Width 0 with weight 1 gives each subject an equal share of the row; with 4
                // subjects, each takes a quarter.
                LinearLayout.LayoutParams param = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT);
                param.weight = 1;
                view.setLayoutParams(param);
                tv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 链接类型专题
                        if (subject.key_type.equals("1")) {
                            // Type "1" subjects open a web page whose path is link_url appended to
                            // a fixed server prefix. "tour_subject" opens the map screen with the
                            // subject object. Any other type does nothing when clicked.
                            String url = "http://travel-weather.example:8099/ftp/" + subject.link_url;
                            gotoWebView("\u6e05\u65b0\u798f\u5efa-\u65c5\u6e38\u6c14\u8c61", url);
                        }
                        // 覆盖物类型专题
                        else if (subject.key_type.equals("tour_subject")) {
                            Intent intent = new Intent(ActivityTravelView.this, ActivityTravelSubjectMap.class);
                            intent.putExtra("subject", subject);
                            startActivity(intent);
                        }
                    }
                });
                llSubject.addView(view);
            }
        } else {
            // INVISIBLE rather than GONE, so the subject area keeps its space when a column has no
            // subjects.
            rlSubject.setVisibility(View.INVISIBLE);
        }
    }

    /** 轮播viewPager的页面改变监听器 **/
    private ViewPager.OnPageChangeListener pagerListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int i, float v, int i1) {
        }

        @Override
        public void onPageSelected(int i) {
            // Kept for onPageScrollStateChanged, which makes the actual jump once scrolling stops.
            currentPagerIndex = i;
            int position;
            // Wrap pages map to the real column they copy. With 3 columns, imageList has 5
            // entries: index 0 gives 2, index 4 gives 0 and index 2 gives 1.
            if (i == 0) {
                position = realImageList.size() - 1;
            } else if (i == imageList.size() - 1) {
                position = 0;
            } else {
                position = i - 1;
            }
            // If realImageList is empty, index 0 maps to -1, and this check skips it.
            if (position < realImageList.size() && position >= 0) {
                leadPoint.setPointSelect(position);
                addSubjectToLayout(realImageList.get(position).subject_list);
            }
        }

        @Override
        public void onPageScrollStateChanged(int i) {
            // The jump waits for the idle state and runs without animation, so the swipe onto a
            // wrap page finishes first. With 3 columns, index 0 jumps to 3 and index 4 jumps to 1.
            if (i == ViewPager.SCROLL_STATE_IDLE) {
                if (currentPagerIndex == 0) {
                    pager.setCurrentItem(imageList.size() - 2, false);
                } else if (currentPagerIndex == imageList.size() - 1) {
                    pager.setCurrentItem(1, false);
                }
            }
        }
    };

    /**
     * 初始化轮播图
     */
    private void initBanner() {
        dismissProgressDialog();
        pager = (ViewPager) findViewById(R.id.viewpager);
        // The adapter is given imageList, which is still empty here; reqColumn fills it later and
        // notifies.
        adapterPager = new AdapterTravelViewPager(this, imageList);
        pager.setAdapter(adapterPager);
        pager.addOnPageChangeListener(pagerListener);
        leadPoint = (LeadPoint) findViewById(R.id.pointlayout);
    }

    /**
     * 功能：打开软件时，需要更新的信息
     * 1. 从缓存中取出收藏城市的数据
     */
    private void getDefluatData() {
        // Cleared first, so the list holds only bookmarked cities that have cached data.
        listCityInfo.clear();
        // 加载收藏的所有城市信息
        List<PackLocalCity> cityList = ZtqCityDB.getInstance().getBookmarkList();
        if (cityList == null) {
            return;
        }
        // 依次查询缓存中指定城市的数据
        for (int i = 0; i < cityList.size(); i++) {
            PackTravelWeekUp packTravelWeekUp = new PackTravelWeekUp();
            packTravelWeekUp.setCity(cityList.get(i));
            // Only the cache is read here; a bookmarked city with no cached pack is not shown.
            PackTravelWeekDown cacheData = packTravelWeekUp.getCacheData();
            if (cacheData != null) {
                // The cached pack is stamped with the bookmark's ID and name, because list clicks,
                // addcityinfo's duplicate check and addCityInfoToListView all match on or read
                // these fields.
                cacheData.cityId = cityList.get(i).realmGet$ID();
                cacheData.cityName = cityList.get(i).realmGet$NAME();
                listCityInfo.add(cacheData);
            }
        }
    }

    /**
     * 从查询城市界面返回时：
     * 1. 添加所选的城市
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled search changes nothing.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10031:
                    // The search screen returns the chosen city as a serializable extra under the
                    // key cityinfo.
                    PackLocalCity cityinfo = (PackLocalCity) data.getSerializableExtra("cityinfo");
                    // This is set before addcityinfo starts its request. While it is true,
                    // dealDown opens the detail page for the next non-null response.
                    flag = true;
                    addcityinfo(cityinfo);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 跳转到web页面
     *
     * @param title
     * @param url
     */
    private void gotoWebView(String title, String url) {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }


    /**
     * 添加新的城市
     *
     * @param cityinfo : 新的城市
     */
    private void addcityinfo(PackLocalCity cityinfo) {
        // 假如已经存在该城市，那么直接跳转，不添加
        for (int i = 0; i < listCityInfo.size(); i++) {
            // A city already in the list is not added or fetched again; its web page opens at once
            // and the pending flag is cleared.
            if (listCityInfo.get(i).cityId.equals(cityinfo.realmGet$ID())) {
                flag = false;
                goNextWeb(cityinfo.realmGet$ID());
                return;
            }
        }
        // 先得到详细的解析包结构
        PackTravelWeekDown packTravelWeekDown = new PackTravelWeekDown();
        packTravelWeekDown.cityName = cityinfo.realmGet$NAME();
        packTravelWeekDown.cityId = cityinfo.realmGet$ID();
        // 假如原来已经达到一定数量了，那么就删除前端
        if (listCityInfo.size() >= 8) {
            listCityInfo.remove(0);
        }
        // 增加该城市的包
        listCityInfo.add(packTravelWeekDown);

        // 假如本地数据库中已经存在该地区了,不添加，否则添加
        saveLocalTravelViewInfo(cityinfo);

        // 添加完一个城市后，按照ID到服务器请求该城市的天气
        reqNet(cityinfo);

    }

    /**
     * 功能：
     * 把获取到的单独的城市信息，显示到ListView中
     * 1. 依据CityID，遍历所显示的全局变量，依次找到对应的对象
     * 2. 用这个对象进行赋值
     *
     * @param down : 城市的旅游气象数据包
     */
    private void addCityInfoToListView(PackTravelWeekDown down) {
        // 从全局变量中开始遍历
        for (int i = 0; i < listCityInfo.size(); i++) {
            // 依据CityID，找到所显示的城市信息
            if (listCityInfo.get(i).cityId.equals(down.cityId)) {
                // 找到后进行替换
                listCityInfo.set(i, down);
                // 进行数据更新（重新赋值操作了本地所有变量，需要重新刷新adapter）
                adapter.notifyDataSetChanged();
                break;
            }
        }
        // The progress dialog is closed whether or not a matching city was found.
        dismissProgressDialog();
    }

    /**
     * 功能：
     * 把所选的城市存放到收藏列表中
     * 1. 已经存在则不新增
     *
     * @param city ：获取的城市对象
     */
    private void saveLocalTravelViewInfo(PackLocalCity city) {
        // A null bookmark list counts as empty, so the city is still added.
        List<PackLocalCity> localCityinfoList = ZtqCityDB.getInstance().getBookmarkList();
        if (localCityinfoList != null) {
            for (int i = 0; i < localCityinfoList.size(); i++) {
                if (localCityinfoList.get(i).realmGet$ID().equals(city.realmGet$ID())) {
                    //要保存的城市信息已经存在
                    return;
                }
            }
        }
        ZtqCityDB.getInstance().addBookmarkCity(city);
    }

    /**
     * 功能：
     * 请求新增加的包的详细数据
     * 请求包类型：PackTravelWeekUp
     * 返回包类型：PackTravelWeekDown
     *
     * @param city
     */
    private void reqNet(PackLocalCity city) {
        // 判断是否存在网络
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        // packUp is a shared field that reqNetDefault also reassigns, so the callback relies on
        // the key and city captured here.
        packUp = new PackTravelWeekUp();
        packUp.setCity(city);
        PackTravelWeekDown packTravelWeekDown = packUp.getCacheData();
        // On a cache miss, the dialog is closed before the request is sent, and navigation is left
        // to dealDown through the pending flag. On a hit, the list is updated and the web page
        // opens directly.
        if (packTravelWeekDown == null) {
            dismissProgressDialog();
            final String key = packUp.getName();
            packUp.getNetData(new RxCallbackAdapter<PackTravelWeekDown>() {
                @Override
                public void onNext(PackTravelWeekDown packTravelWeekDown) {
                    super.onNext(packTravelWeekDown);
                    // A null response leaves the placeholder in place; dealDown is still called
                    // but returns early, so the flag stays set.
                    if (packTravelWeekDown != null) {
                        packTravelWeekDown.cityId = city.realmGet$ID();
                        packTravelWeekDown.cityName = city.realmGet$NAME();
                        addCityInfoToListView(packTravelWeekDown);
                    }
                    dealDown(packTravelWeekDown, key);
                }
            });
        } else {
            packTravelWeekDown.cityId = city.realmGet$ID();
            packTravelWeekDown.cityName = city.realmGet$NAME();
            addCityInfoToListView(packTravelWeekDown);
            flag = false;
            goNextWeb(packTravelWeekDown.cityId);
        }

    }

    /**
     * 请求轮播栏目数据
     */
    private void reqColumn() {
        // 判断是否存在网络
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        // A new request pack is made on each call, asking for column type "1".
        packColumnUp = new PackTravelWeatherColumnUp();
        packColumnUp.type = "1";
        packColumnUp.getNetData(new RxCallbackAdapter<PackTravelWeatherColumnDown>() {
            @Override
            public void onNext(PackTravelWeatherColumnDown downPack) {
                super.onNext(downPack);
                dismissProgressDialog();
                // A missing or empty column list leaves the banner and the subject row as they
                // were.
                if (downPack == null || downPack.column_list == null || downPack.column_list.size() == 0) {
                    return;
                }
                imageList.clear();
                imageList.addAll(downPack.column_list);
                realImageList.clear();
                realImageList.addAll(downPack.column_list);
                // Adds the wrap pages: the last column is copied to the front and the first to the
                // end, so columns A, B, C become C, A, B, C, A.
                imageList.add(0, realImageList.get(realImageList.size() - 1));
                imageList.add(realImageList.get(0));
                adapterPager.notifyDataSetChanged();
                // Index 1 is the first real column, which lets the user swipe back onto the copy
                // of the last column.
                pager.setCurrentItem(1);
                leadPoint.initPoint(realImageList.size());
                leadPoint.setPointSelect(0);
                addSubjectToLayout(realImageList.get(0).subject_list);
            }
        });
    }

    /**
     * 功能：
     * 请求默认的景点及列表中城市的数据
     * 请求包类型：PackTravelWeekUp
     * 返回包类型：PackTravelWeekDown
     *
     */
    private void reqNetDefault() {
        // 判断是否存在网络
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        // One dialog is shown here; each spot response closes it, while city responses do not.
        showProgressDialog();



        // Each pass makes a new packUp and captures its name as key, since the field may be
        // overwritten by the next pass before the response arrives.
        for (int i = 0; i < touristSoptList.size(); i++) {
            packUp = new PackTravelWeekUp();
            packUp.setCity(touristSoptList.get(i).getId(), touristSoptList.get(i).getName());
            final String key = packUp.getName();
            packUp.getNetData(new RxCallbackAdapter<PackTravelWeekDown>() {
                @Override
                public void onNext(PackTravelWeekDown packTravelWeekDown) {
                    super.onNext(packTravelWeekDown);
                    dismissProgressDialog();
                    dealDown(packTravelWeekDown, key);
                }
            });
        }


        // City responses go only to dealDown; none of them is written into listCityInfo here.
        for (int i = 0; i < listCityInfo.size(); i++) {
            packUp = new PackTravelWeekUp();
            packUp.setCity(listCityInfo.get(i).cityId, listCityInfo.get(i).cityName);
            final String key = packUp.getName();
            packUp.getNetData(new RxCallbackAdapter<PackTravelWeekDown>() {
                @Override
                public void onNext(PackTravelWeekDown packTravelWeekDown) {
                    super.onNext(packTravelWeekDown);
                    dealDown(packTravelWeekDown, key);
                }
            });
        }


    }


    // 列表点击删除的按钮
    private AdapterTravelCity.FamilyCityListDeleteBtnClick btnClickListener = new AdapterTravelCity.FamilyCityListDeleteBtnClick() {
        @Override
        public void itemOnclick(int position) {
            // The entry is removed from listCityInfo, and the bookmark with the same city id is
            // removed from the bookmark list.
            PackTravelWeekDown removed = listCityInfo.remove(position);
            // Only the first bookmark with a matching id is removed, because the loop breaks right
            // after it.
            for (PackLocalCity packLocalCity : ZtqCityDB.getInstance().getBookmarkList()) {
                if (packLocalCity.realmGet$ID().equals(removed.cityId)) {
                    ZtqCityDB.getInstance().removeBookmarkCity(packLocalCity);
                    break;
                }
            }
            adapter.notifyDataSetChanged();
        }
    };

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the bookmark label is registered with this listener, in initEvent.
        if (id == R.id.tv_bookmark) {
            Intent intent = new Intent(ActivityTravelView.this, ActivityTravelBookmark.class);
            startActivity(intent);
        }
    }

    /**
     * Opens ActivityTravelWeb with only the id; called from addcityinfo, reqNet, dealDown and
     * recycler clicks.
     */
    private void goNextWeb(String cityid){
        Intent intent = new Intent(ActivityTravelView.this, ActivityTravelWeb.class);
        intent.putExtra("id", cityid);
        startActivity(intent);
    }

    /**
     * 处理返回的数据包：从包名中解析出城市ID和名称，并跳转到详情页
     */
    private void dealDown(PackTravelWeekDown packTravelWeekDown, String key) {
        // While the flag is false, responses that reach here are ignored.
        if (flag) {
            if (packTravelWeekDown == null) {
                return;
            }
            // The key must hold '#' before '_': for "abc#1001_Lake" the id is "1001" and the name
            // is "Lake". Without '_', the substring call throws.
            String cityId = key.substring(key.indexOf("#") + 1, key.indexOf("_"));
            String cityName = key.substring(key.indexOf("_") + 1);
            packTravelWeekDown.cityId = cityId;
            packTravelWeekDown.cityName = cityName;
            // The callbacks in reqNet and reqNetDefault both reach here, so the page opened
            // belongs to whichever request's non-null response arrives first while the flag is
            // set.
            goNextWeb(cityId);
            flag = false;
        }
    }

    private AdapterRecycleViewTravel.OnImageClickListener btn_more_list = new AdapterRecycleViewTravel.OnImageClickListener() {
        @Override
        public void onItemClick(int position) {
            // The position indexes touristSoptList, the list given to AdapterRecycleViewTravel.
            goNextWeb(touristSoptList.get(position).getId());
        }
    };
}
