/*
 * Runs a two-tab weather query screen. The rg_title radio group switches between a wind/rain panel
 * (rel_fycx) and a data-query panel (lay_data). In the wind/rain panel, three menu buttons (table,
 * province-wide, distribution map) open in-layout lists, and a pick swaps the fragment in
 * R.id.fragments. In the data panel, the category and column radio groups choose the fragment in
 * R.id.fragment. onCreate reads the city, then binds views, installs the rain table fragment, and
 * finally attaches listeners and checks the starting tab. The fields dataList, listItemCheck and
 * checkItem carry the menu state from onClick through createPopupWindows into itemListener, which
 * retitles, restyles and swaps content.
 */
package com.solmevex.knowing_weather.ui.activity.product.livequery;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.model.impl.ItemClickListener;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterData;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterDataButton;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterDataNew;
import com.solmevex.knowing_weather.ui.fragment.dataquery.FragmentDataCompare;
import com.solmevex.knowing_weather.ui.fragment.dataquery.FragmentDisasterType;
import com.solmevex.knowing_weather.ui.fragment.dataquery.FragmentWeatherElementsDayQuery;
import com.solmevex.knowing_weather.ui.fragment.dataquery.FragmentWeatherValueQuery;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentDistributionMap;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.fragment.livequery.all_country.FragmentRainCountry;
import com.solmevex.knowing_weather.ui.fragment.livequery.all_country.FragmentTempHightCountry;
import com.solmevex.knowing_weather.ui.fragment.livequery.all_country.FragmentTempLowCountry;
import com.solmevex.knowing_weather.ui.fragment.livequery.all_country.FragmentWindCountry;
import com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city.FragementRain;
import com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city.FragementWind;
import com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city.FragmentHighTemperature;
import com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city.FragmentLowTemperature;
import com.solmevex.knowing_weather.ui.view.MyPopWindow;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 实况查询页面
 */
public class ActivityLiveQueryNew extends BaseTitleActivity implements View.OnClickListener {
    /**
     * Menu button that toggles the table-query list (mylistviw); all_city_data and data_map below
     * do the same for mylistviw2 and mylistviw3.
     */
    private TextView data_table;//表格展示
    protected TextView all_city_data;//全省各市数据
    private TextView data_map;//分布图
    protected LinearLayout lay_qscx_l;//全省查询
    protected LinearLayout lay_bottom;
    private RelativeLayout buttom_layout;
    private TextView text_title;
    protected ListView mylistviw;
    protected ListView mylistviw2;
    protected ListView mylistviw3;
    private RadioButton rb_fxyc;//风雨预测菜单
    private LinearLayout lay_data;//查询页面  查询条件标题
    private RelativeLayout rel_fycx;//风雨预测界面

    //表格展示最底部菜单
    private TextView lay_sxcx;//雨量筛选查询
    private TextView lay_qscx;//全省城市查询
    private TextView lay_fbt;//分布图查询
    /**
     * Decides whether mylistviw2 is hidden as INVISIBLE, which keeps its space, or GONE, which
     * collapses it; this class only reads it.
     */
    protected boolean isShow = true;
    /**
     * "1" when rb_day is checked and "2" when rb_value is checked; refreshFragment uses it to pick
     * the fragment family.
     */
    private String category = "2";
    /**
     * Set by columnListener from the checked column button; the value "5" selects the compare or
     * disaster fragment in refreshFragment.
     */
    private String column = "";//1 气温  2 降水 3 风 4 日照 5

    /**
     * Position last picked in any of the three menus; it is highlighted again only when the same
     * menu is reopened.
     */
    private int listItemCheck = 0;
    /**
     * Identifier of the menu that produced the last pick (itemData, itemAllData or itemView);
     * initData sets it to itemData before any click.
     */
    private int checkItem = 0;
    /**
     * Shared entry list: onClick refills it before each menu opens, the adapters are built on this
     * same list, and checkQueryItemView reads it to build the title.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * Menu identifiers passed around as floag: 100 is the table menu, 200 the province menu, 300
     * the distribution map menu.
     */
    private final int itemData = 100;
    private final int itemAllData = 200;
    private final int itemView = 300;
    /**
     * rain and wind are created once and reused by getCheckItemFrament; hightTem and lowTem are
     * replaced on every pick.
     */
    protected FragmentLiveQueryCommon wind;
    protected FragmentLiveQueryCommon rain;
    protected FragmentLiveQueryCommon hightTem;
    protected FragmentLiveQueryCommon lowTem;
    /**
     * Fragment currently placed in R.id.fragments. checkItemView compares against it to decide
     * between refreshing the map and replacing the fragment.
     */
    private FragmentLiveQueryCommon cutFragement;
    private FragmentTempHightCountry hightCountry;
    private FragmentRainCountry rainCountry;
    private FragmentTempLowCountry lowCountry;
    private FragmentWindCountry windCountry;
    private FragmentDistributionMap fragmentDistributionMap;
    public PackLocalCity cityinfo;
    private RadioGroup rgCategory;
    private RadioGroup rgColumn;
    private RadioGroup rg_title;
    /**
     * Fragment last placed in R.id.fragment by refreshFragment for the data-query panel.
     */
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_livequery_new);
        // The launching intent must carry extras holding a serializable "city", because
        // getExtras() is dereferenced directly.
        cityinfo = (PackLocalCity) getIntent().getExtras().getSerializable("city");
        // Order matters: views must be bound before initData touches them, and listeners are
        // attached last so the tab check in initEvent finds them installed.
        initView();
        initData();
        initEvent();

    }

    /**
     * Wires the three menu buttons and the three radio groups, then checks the starting tab.
     * RadioGroup.check fires the tab listener only when the id differs from the one already
     * checked.
     */
    private void initEvent() {
        data_table.setOnClickListener(this);
        all_city_data.setOnClickListener(this);
        data_map.setOnClickListener(this);
        rgCategory.setOnCheckedChangeListener(categoryListener);
        rgColumn.setOnCheckedChangeListener(columnListener);
        rg_title.setOnCheckedChangeListener(onCheckedChangeListener);
        Intent intent = getIntent();
        if (intent != null) {
            // A missing isCheckFycx extra defaults to true, so the wind/rain panel opens unless
            // the caller asks for the data panel.
            if (intent.getBooleanExtra("isCheckFycx", true)) {
                rg_title.check(R.id.rb_fxyc);
            } else {
                rg_title.check(R.id.rb_data);
            }
        } else {
            rg_title.check(R.id.rb_fxyc);
        }
        rb_fxyc = findViewById(R.id.rb_fxyc);
    }

    /**
     * Starts the wind/rain panel on the rain table (position 0). It records checkItem = itemData
     * and listItemCheck = 0, so the first opening of the table menu highlights the rain entry.
     */
    private void initData() {
        initChangeData();
        text_title.setText("雨量查询");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        cutFragement = getCheckItemFrament(0);
        transaction.replace(R.id.fragments, cutFragement);
        transaction.commit();
        checkItem = itemData;
        listItemCheck = 0;

    }

    /**
     * Runs each time the data tab is chosen. Checking rb_disaster fires columnListener, which sets
     * column "5" and loads the compare or disaster fragment; if rb_disaster is already checked,
     * check() does nothing and no fragment is rebuilt.
     */
    private void initDatas() {
        rgColumn.check(R.id.rb_disaster);
        textButton.setVisibility(View.GONE);

    }

    /**
     * Passed in the arguments of a newly created distribution map fragment; initChangeData resets
     * it to false.
     */
    public boolean isProvince = false;
    protected String column_type = "8";

    /**
     * Makes the province-wide menu button and its layout visible and resets the province flag and
     * column type.
     */
    public void initChangeData() {
        all_city_data.setVisibility(View.VISIBLE);
        lay_qscx_l.setVisibility(View.VISIBLE);
        isProvince = false;
        column_type = "8";
    }


    /**
     * Binds every view the other methods use; it must run before initData and initEvent.
     */
    private void initView() {
        lay_bottom = (LinearLayout) findViewById(R.id.lay_bottom);
        buttom_layout = (RelativeLayout) findViewById(R.id.buttom_layout);
        text_title = (TextView) findViewById(R.id.text_title);
        data_table = (TextView) findViewById(R.id.data_table);
        all_city_data = (TextView) findViewById(R.id.all_city_data);
        data_map = (TextView) findViewById(R.id.data_map);
        lay_sxcx = (TextView) findViewById(R.id.lay_sxcx);
        lay_qscx = (TextView) findViewById(R.id.lay_qscx);
        lay_fbt = (TextView) findViewById(R.id.lay_fbt);
        lay_qscx_l = (LinearLayout) findViewById(R.id.lay_qscx_l);
        mylistviw = (ListView) findViewById(R.id.mylistviw);
        mylistviw2 = (ListView) findViewById(R.id.mylistviw2);
        mylistviw3 = (ListView) findViewById(R.id.mylistviw3);
        rgCategory = findViewById(R.id.rg_category);
        rgColumn = findViewById(R.id.rg_column);
        rg_title = findViewById(R.id.rg_title);
        lay_data = findViewById(R.id.lay_data);
        rel_fycx = findViewById(R.id.rel_fycx);
    }

    /**
     * Builds but does not show a list popup sized to dropDownView's width. Fewer than 9 entries
     * wrap their content; 9 or more take half the screen, e.g. 10 entries on a 1920 px screen give
     * 960 px. A click dismisses the popup, writes the entry's text onto the anchor and reports
     * floag and the position.
     */
    public PopupWindow createPopupWindow(TextView dropDownView, List<String> dataeaum, int floag, DrowListClick listener) {
        AdapterData data = new AdapterData(this, dataeaum);
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.pop_list_layout, null);
        ListView mylistviw = (ListView) contentView.findViewById(R.id.mylistviw);
        mylistviw.setAdapter(data);
        PopupWindow pop = new PopupWindow(this);
        pop.setContentView(contentView);
        pop.setOutsideTouchable(false);
        //设置pop显示的宽度
        pop.setWidth(dropDownView.getWidth());
        //算出高度
        int screenHeight = Util.getScreenHeight(this);
        if (dataeaum.size() < 9) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight((int) (screenHeight * 0.5));
        }
        // Focusable so the popup takes touch and key input while it is open.
        pop.setFocusable(true);
        mylistviw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pop.dismiss();
                dropDownView.setText(dataeaum.get(position));
                listener.itemClick(floag, position);
            }
        });
        return pop;
    }

    @Override
    protected void onResume() {
        super.onResume();
        mylistviw.setVisibility(View.INVISIBLE);
        if (isShow)
            mylistviw2.setVisibility(View.INVISIBLE);
        else
            mylistviw2.setVisibility(View.GONE);
        mylistviw3.setVisibility(View.INVISIBLE);
        ZtqCityDB.getInstance().setUmengStart("风雨查询");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("风雨查询");
    }

    /**
     * Same popup as createPopupWindow, except that the width comes from the given layout rather
     * than from the anchor text view.
     */
    public PopupWindow createPopupWindowLin(LinearLayout layout, TextView dropDownView, List<String> dataeaum, int floag, DrowListClick listener) {
        AdapterData data = new AdapterData(this, dataeaum);
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.pop_list_layout, null);
        ListView mylistviw = (ListView) contentView.findViewById(R.id.mylistviw);
        mylistviw.setAdapter(data);
        PopupWindow pop = new PopupWindow(this);
        pop.setContentView(contentView);
        pop.setOutsideTouchable(false);
        //设置pop显示的宽度
        pop.setWidth(layout.getWidth());
        //算出高度
        int screenHeight = Util.getScreenHeight(this);
        if (dataeaum.size() < 9) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight((int) (screenHeight * 0.5));
        }
        pop.setFocusable(true);
        mylistviw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pop.dismiss();
                dropDownView.setText(dataeaum.get(position));
                listener.itemClick(floag, position);
            }
        });
        return pop;
    }


    /**
     * 创建弹窗
     */
    public void createActivityPopupWindow(TextView view, int floag, boolean checkItem, DrowListClick listener) {
        AdapterDataButton dataButton = new AdapterDataButton(dataList);
        if (checkItem) {
            dataButton.setCheckItem(listItemCheck);
        } else {
            dataButton.setCheckItem(-1);
        }

        View contentView = LayoutInflater.from(this).inflate(R.layout.pop_list_layout, null);
        ListView mylistviw = (ListView) contentView.findViewById(R.id.mylistviw);
        mylistviw.setBackgroundResource(R.drawable.btn_livequery_middle_normal);
        mylistviw.setAdapter(dataButton);
        MyPopWindow pop = new MyPopWindow(this);
        pop.setContentView(contentView);
        pop.setOutsideTouchable(true);
        // A non-null background lets PopupWindow close on outside touches together with
        // setOutsideTouchable(true).
        pop.setBackgroundDrawable(new BitmapDrawable());
        pop.setWidth(view.getWidth());

        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setFocusable(true);
        mylistviw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pop.dismiss();
                listener.itemClick(floag, position);
            }
        });
        // getX and getY are relative to the anchor's parent; the list is placed 2 px below the
        // anchor's bottom edge in those coordinates.
        int y= (int) view.getY()+view.getHeight()+2;
        pop.showAtLocation(view, Gravity.LEFT | Gravity.TOP, (int) view.getX(), y);
    }

    /**
     * Uses the three in-layout lists instead of a popup. It first hides all three, then shows and
     * fills only the one matching floag: itemData uses mylistviw, itemAllData uses mylistviw2, and
     * any other value uses mylistviw3. At most one menu list is therefore visible at a time.
     */
    public void createPopupWindows(TextView view, int floag, boolean checkItem, DrowListClick listener) {
        AdapterDataButton dataButton = new AdapterDataButton(dataList);
        mylistviw.setVisibility(View.INVISIBLE);
        if (isShow)
            mylistviw2.setVisibility(View.INVISIBLE);
        else
            mylistviw2.setVisibility(View.GONE);
        mylistviw3.setVisibility(View.INVISIBLE);

        // Any floag other than 100 or 200 falls to the map list, which matches the itemView (300)
        // calls from onClick.
        if (floag == itemData) {
            mylistviw.setVisibility(View.VISIBLE);
            mylistviw.setAdapter(dataButton);
        } else if (floag == itemAllData) {
            mylistviw2.setVisibility(View.VISIBLE);
            mylistviw2.setAdapter(dataButton);
        } else {
            mylistviw3.setVisibility(View.VISIBLE);
            mylistviw3.setAdapter(dataButton);
        }
        // setCheckItem is applied to the same adapter instance just attached, so the highlight
        // still reaches the visible list.
        if (checkItem) {
            dataButton.setCheckItem(listItemCheck);
        } else {
            dataButton.setCheckItem(-1);
        }
        // All three click listeners are replaced on every call and capture this call's floag. This
        // stays consistent because only the list matching floag is visible and clickable.
        mylistviw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mylistviw.setVisibility(View.INVISIBLE);
                listener.itemClick(floag, position);
            }
        });

        mylistviw2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mylistviw2.setVisibility(View.INVISIBLE);
                listener.itemClick(floag, position);
            }
        });

        mylistviw3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                mylistviw3.setVisibility(View.INVISIBLE);
                listener.itemClick(floag, position);
            }
        });

    }

    /**
     * Each button refills dataList with its own entries and toggles its list: a visible list is
     * hidden; a hidden one is opened with the old highlight only if the last pick came from this
     * same menu. For example, after picking the second table entry (checkItem 100, listItemCheck
     * 1), opening the province menu passes false and nothing is highlighted.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.data_table://表格展示
                dataList.clear();
                dataList.add("雨量");
                dataList.add("高温");
                dataList.add("低温");
                dataList.add("风况");
                if (mylistviw.isShown()) {
                    mylistviw.setVisibility(View.INVISIBLE);
                } else {
                    if (checkItem == itemData) {
                        createPopupWindows(data_table, itemData, true, itemListener);
                    } else {
                        createPopupWindows(data_table, itemData, false, itemListener);
                    }
                }
                break;
            case R.id.all_city_data://全省各市数据
                dataList.clear();
                dataList.add("雨量");
                dataList.add("高温");
                dataList.add("低温");
                dataList.add("风况");
                if (mylistviw2.isShown()) {
                    mylistviw2.setVisibility(View.INVISIBLE);
                } else {
                    if (checkItem == itemAllData) {
                        createPopupWindows(all_city_data, itemAllData, true, itemListener);
                    } else {
                        createPopupWindows(all_city_data, itemAllData, false, itemListener);
                    }
                }
                break;
            case R.id.data_map://分布图
                // The six map entries line up by position with the type strings in checkItemView
                // (0 rain through 5 pressure).
                dataList.clear();
                dataList.add("雨量");
                dataList.add("气温");
                dataList.add("风况");
                dataList.add("相对湿度");
                dataList.add("能见度");
                dataList.add("气压");
                if (mylistviw3.isShown()) {
                    mylistviw3.setVisibility(View.INVISIBLE);
                } else {
                    if (checkItem == itemView) {
                        createPopupWindows(data_map, itemView, true, itemListener);
                    } else {
                        createPopupWindows(data_map, itemView, false, itemListener);
                    }
                }
                break;
            default:
                break;
        }


    }

    /**
     * 表格查询，全省查询，分布图查询 点击事件处理,返回点击事件
     */
    private final DrowListClick itemListener = new DrowListClick() {
        @Override
        public void itemClick(int checkItem2, int item) {
            listItemCheck = item;
            checkItem = checkItem2;
            checkQueryItemView(checkItem2, item);
            if (checkItem2 == itemData) {
                checkItem(itemData);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                cutFragement = getCheckItemFrament(item);
                transaction.replace(R.id.fragments, cutFragement);
                transaction.commit();

            } else if (checkItem2 == itemAllData) {
                checkItem(itemAllData);
                FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
                // Positions come from a four-entry list, so checkItemAllData's null default is not
                // reached from onClick.
                cutFragement = checkItemAllData(item);
                transaction.replace(R.id.fragments, cutFragement);
                transaction.commit();
            } else if (checkItem2 == itemView) {
                checkItem(itemView);
                // For the map menu, the fragment swap or refresh happens inside checkItemView.
                checkItemView(item);
            }

        }
    };

    /**
     * 全省查询相关界面
     */
    private FragmentLiveQueryCommon checkItemAllData(int item) {
        switch (item) {
            case 0:
                rainCountry = new FragmentRainCountry();
                return rainCountry;
            case 1:
                hightCountry = new FragmentTempHightCountry();
                return hightCountry;
            case 2:
                lowCountry = new FragmentTempLowCountry();
                return lowCountry;
            case 3:
                windCountry = new FragmentWindCountry();
                return windCountry;
            default:
                break;
        }
        return null;
    }

    /**
     * 分布图
     */
    private void checkItemView(int item) {
        String type = "";//类型（气压：pressure 气温：temp  降水：rain 风：wind 能见度：visibility 相对湿度humidity）
        switch (item) {
            case 0:
                type = "rain";
                break;
            case 1:
                type = "temp";
                break;
            case 2:
                type = "wind";
                break;
            case 3:
                type = "humidity";
                break;
            case 4:
                type = "visibility";
                break;
            case 5:
                type = "pressure";
                break;
            default:
                break;
        }
        Bundle bundle = new Bundle();
        bundle.putString("type", type);
        bundle.putBoolean("isProvince", isProvince);
        // Identity comparison: after a table or province pick, cutFragement points elsewhere, so
        // the map is recreated rather than refreshed.
        if (fragmentDistributionMap != null && fragmentDistributionMap == cutFragement) {
            fragmentDistributionMap.refreshView(type);
        } else {
            fragmentDistributionMap = new FragmentDistributionMap();
            fragmentDistributionMap.setArguments(bundle);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            cutFragement = fragmentDistributionMap;
            transaction.replace(R.id.fragments, cutFragement);
            transaction.commit();
        }
    }

    /**
     * 表格查询相关界面
     */
    public FragmentLiveQueryCommon getCheckItemFrament(int item) {
        switch (item) {
            case 0:
                if (rain == null) {
                    rain = new FragementRain();
                }
                return rain;
            case 1:
                hightTem = new FragmentHighTemperature();
                return hightTem;
            case 2:
                lowTem = new FragmentLowTemperature();
                return lowTem;
            case 3:
                if (wind == null) {
                    wind = new FragementWind();
                }
                return wind;
            default:
        }
        return null;
    }

    /**
     * 根据选中的查询项设置标题
     */
    private void checkQueryItemView(int checkItem2, int position) {
        if (dataList.size() > position) {
            if (checkItem2 == itemData) {
                setTitleText(dataList.get(position) + "查询");
            } else if (checkItem2 == itemAllData) {
                String q = dataList.get(position);
                if ("高温".equals(q)) {
                    setTitleText("全省" + q + "排名");
                } else {
                    setTitleText("全省" + dataList.get(position) + "查询");
                }
            } else if (checkItem2 == itemView) {
                setTitleText(dataList.get(position) + "分布图");
            } else {
                setTitleText("风雨查询");
            }
        }
    }

    /**
     * 控制界面菜单的显示风格
     */
    private void checkItem(int item) {
        switch (item) {
            case itemData:
                data_table.setTextColor(getResources().getColor(R.color.text_blue));
                all_city_data.setTextColor(getResources().getColor(R.color.text_white));
                data_map.setTextColor(getResources().getColor(R.color.text_white));
                lay_sxcx.setVisibility(View.VISIBLE);
                lay_qscx.setVisibility(View.GONE);
                lay_fbt.setVisibility(View.GONE);
                break;
            case itemAllData:
                data_table.setTextColor(getResources().getColor(R.color.text_white));
                all_city_data.setTextColor(getResources().getColor(R.color.text_blue));
                data_map.setTextColor(getResources().getColor(R.color.text_white));
                lay_sxcx.setVisibility(View.GONE);
                lay_qscx.setVisibility(View.VISIBLE);
                lay_fbt.setVisibility(View.GONE);
                break;
            case itemView:
                data_table.setTextColor(getResources().getColor(R.color.text_white));
                all_city_data.setTextColor(getResources().getColor(R.color.text_white));
                data_map.setTextColor(getResources().getColor(R.color.text_blue));
                lay_sxcx.setVisibility(View.GONE);
                lay_qscx.setVisibility(View.GONE);
                lay_fbt.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Chooses the data-panel fragment from category and column. Category "1" with column "5" gives
     * FragmentDataCompare and other columns FragmentWeatherElementsDayQuery; any other category
     * with column "5" gives FragmentDisasterType and other columns FragmentWeatherValueQuery. Both
     * values are passed as arguments.
     */
    private void refreshFragment() {
        Bundle bundle = new Bundle();
        if (category.equals("1")) {
            if (column.equals("5")) {
                currentFragment = new FragmentDataCompare();
            } else {
                currentFragment = new FragmentWeatherElementsDayQuery();
            }
        } else {
            if (column.equals("5")) {
                currentFragment = new FragmentDisasterType();
            } else {
                currentFragment = new FragmentWeatherValueQuery();
            }
        }
        bundle.putString("category", category);
        bundle.putString("column", column);
        currentFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment, currentFragment).commit();
    }

    /**
     * Switching category relabels rb_disaster and resets the column to it. Other ids leave
     * category unchanged but still reset the column.
     */
    private RadioGroup.OnCheckedChangeListener categoryListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int checkId) {
            RadioButton disaster = findViewById(R.id.rb_disaster);
            if (checkId == R.id.rb_day) {
                category = "1";
                disaster.setText("同期比较");
            } else if (checkId == R.id.rb_value) {
                category = "2";
                disaster.setText("气候事件");
            }
            // clearCheck before check forces columnListener to fire for rb_disaster even if it was
            // already checked, so the fragment is rebuilt for the new category. The -1 callback
            // from clearCheck triggers no refresh.
            rgColumn.clearCheck();
            rgColumn.check(R.id.rb_disaster);
        }
    };

    /**
     * Maps the checked column button to "1" to "5" and rebuilds the data-panel fragment.
     */
    private RadioGroup.OnCheckedChangeListener columnListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup radioGroup, int i) {
            // Callbacks for a button that is not checked are ignored; a null lookup, as for the -1
            // sent by clearCheck, passes through to the switch.
            RadioButton button = findViewById(i);
            if (null == button || button.isChecked()) {
            } else {
                return;
            }
            switch (i) {
                case R.id.rb_temp:
                    column = "1";
                    break;
                case R.id.rb_rain:
                    column = "2";
                    break;
                case R.id.rb_wind:
                    column = "3";
                    break;
                case R.id.rb_sunshine:
                    column = "4";
                    break;
                case R.id.rb_disaster:
                    column = "5";
                    break;
            }
            // -1 means no button is checked, so no fragment is built; an unmatched id keeps the
            // previous column and still refreshes.
            if (i != -1) {
                refreshFragment();
            }
        }
    };

    /**
     * The wind/rain tab shows rel_fycx and hides lay_data. The data tab does the reverse, resets
     * the title and reloads the default column through initDatas.
     */
    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = (radioGroup, viewId) -> {
        switch (viewId) {
            case R.id.rb_fxyc:
                rel_fycx.setVisibility(View.VISIBLE);
                lay_data.setVisibility(View.GONE);
                break;
            case R.id.rb_data:
                setTitleText("风雨查询");
                rel_fycx.setVisibility(View.GONE);
                lay_data.setVisibility(View.VISIBLE);
                initDatas();
                break;
        }
    };

    /**
     * Marks dropDownView as selected and pre-highlights the first entry equal to its current text.
     * It builds but does not show the popup, and the dismiss listener restores the normal
     * background. A null listener is allowed, and a click reports the position as both arguments.
     */
    public PopupWindow createPopupWindow(TextView dropDownView, List<String> dataeaum, ItemClickListener listener) {
        dropDownView.setBackgroundResource(R.drawable.bg_situation_selector_sel);
        AdapterDataNew data = new AdapterDataNew(this, dataeaum);
        for (int i = 0; i < dataeaum.size()
                ; i++) {
            if (dropDownView.getText().toString().equals(dataeaum.get(i))) {
                data.setCurrentIndex(i);
                break;
            }
        }
        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.pop_list_layout, null);
        ListView mylistviw = (ListView) contentView.findViewById(R.id.mylistviw);

        mylistviw.setAdapter(data);
        PopupWindow pop = new PopupWindow(this);
        pop.setContentView(contentView);
        pop.setOutsideTouchable(false);
        //设置pop显示的宽度
        pop.setWidth(dropDownView.getWidth());
        pop.setFocusable(true);
        //算出高度
        int screenHeight = Util.getScreenHeight(this);
        pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        pop.setOnDismissListener(() -> {
            dropDownView.setBackgroundResource(R.drawable.bg_situation_selector_nor);
        });
        // Fewer than 10 rows wrap their content; otherwise the popup takes 40% of the screen, e.g.
        // 12 rows on a 2000 px screen give 800 px.
        if (mylistviw.getCount() < 10) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight((int) (screenHeight * 0.4));
        }
        mylistviw.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                pop.dismiss();
                if (listener != null) {
                    listener.itemClick(position, position);

                }

            }
        });
        return pop;
    }
}
