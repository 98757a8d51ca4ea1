/*
 * Shows natural-disaster warnings for one area, split into province, city and county tiers. They
 * come from a network request keyed by an area id and by a signal type read from the fragment's
 * "type" argument. After the views are bound, initData requests warnings for the main city's
 * parent area. reqNet stores each reply in packDown and, while isEnter is true, dealWithData
 * labels the tier radio buttons and fills chilData, the list the content adapter shows. Tapping a
 * tier refills chilData from packDown, tapping a row fetches its detail into a child fragment in
 * ll_detail_content, and the search button opens two chained dialogs whose final pick requests
 * another area.
 */
package com.solmevex.knowing_weather.ui.fragment.warn.common;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarningCenterPublicNaturalDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarningCenterPublicNaturalUp;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.net.pack.warn.WarnCenterYJXXGridBean;
import com.solmevex.knowing_weather.ui.activity.user.push.ActivityPushMain;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.ui.adapter.warn.AdapterPopWarn;
import com.solmevex.knowing_weather.ui.adapter.warn.AdapterWarnCity;
import com.solmevex.knowing_weather.ui.adapter.warn.AdatperWarnContent;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentWarningCenterDetail;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogOneButton;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 自然灾害预警，按省、市、县分级展示预警列表
 */
public class FragmentWarningCommonZRZH extends BaseFragment {

    /**
     * These three containers switch between list mode (rel_list and ll_bottom_button visible) and
     * detail mode (only ll_detail_content visible). Every tier handler and the row-detail callback
     * set all three together.
     */
    private LinearLayout ll_detail_content = null;
    private RelativeLayout rel_list = null;
    private LinearLayout ll_bottom_button = null;

    // 当前页面的标题
    private String currentBaseTitle = "";
    // 选中树节点的名称
    private RadioButton rb_town;
    private RadioButton rb_city;
    private RadioButton rb_province;
    private TextView tv_warn_search;
    private ListView lv_warn_content;

    /**
     * Built in initData over chilData. chilData is only cleared and refilled in place before
     * notifyDataSetChanged, never reassigned, so a row position is used directly as a chilData
     * index by the item click handler.
     */
    private AdatperWarnContent adatperWarnContent;

    // 存储当前选中节点的子节点
    private List<WarnCenterYJXXGridBean> chilData = new ArrayList<WarnCenterYJXXGridBean>();

    // 列表数据对象
    private PackWarningCenterPublicNaturalDown packDown = new PackWarningCenterPublicNaturalDown();

    /**
     * mDialogStation is the first search picker and mmDialogStation the second one opened from it.
     * The second dialog's back arrow shows the first again, which is why the first is hidden
     * rather than dismissed when a row is picked.
     */
    private DialogOneButton mDialogStation = null;// 提示窗口
    private DialogOneButton mmDialogStation = null;// 提示窗口
    private RadioGroup rg_warn;
    private AdapterPopWarn adapterPopWarn;
    private AdapterWarnCity adapterWarnCity;
    /**
     * contentList holds the first dialog's rows and warnCityList the second's. Item clicks index
     * into them by position, and parentId carries the first dialog's choice into mDialog.
     */
    private List<PackLocalCity> contentList;
    private List<PackWarnCity> warnCityList = new ArrayList<PackWarnCity>();
    private String parentId;
    private TextView tvNull = null;

    /**
     * Inflates with no parent, so the layout root's layout_ attributes are not resolved against a
     * container.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_warning_common_zrzh, null);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Views are bound first because initEvent attaches listeners to them, and initData sets
        // the adapter and may start a request whose reply writes into them.
        super.onActivityCreated(savedInstanceState);
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void initView() {

        // getView() is non-null only after onCreateView has returned, which is why this runs from
        // onActivityCreated.
        tvNull = getView().findViewById(R.id.textnull);
        ll_detail_content = (LinearLayout) getView().findViewById(
                R.id.ll_detail_content);
        ll_bottom_button = (LinearLayout) getView().findViewById(
                R.id.ll_bottom_button);
        rel_list = (RelativeLayout) getView().findViewById(R.id.rel_list);
        rb_town = (RadioButton) findViewById(R.id.rb_town);
        rb_city = (RadioButton) findViewById(R.id.rb_city);
        rb_province = (RadioButton) findViewById(R.id.rb_province);
        lv_warn_content = (ListView) findViewById(R.id.lv_warn_content);
        rg_warn = (RadioGroup) findViewById(R.id.rg_warn);
        tv_warn_search = (TextView) findViewById(R.id.tv_warn_search);
    }

    private void initEvent() {


        lv_warn_content.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Stores the tapped item's id in shared preferences, with the id as both key and
                // value, before its detail is fetched.
                SharedPreferencesUtil.putData(chilData.get(position).id, chilData.get(position).id);
                ((ActivityWarningCenter) getActivity()).showProgressDialog();
                // The detail is requested by the same id. The activity's progress dialog is
                // dismissed at the start of onNext, before the null check, so a null reply still
                // clears it and then raises the error toast.
                PackWarnPubDetailUp packWarnPubDetailUp = new PackWarnPubDetailUp();
                packWarnPubDetailUp.id = chilData.get(position).id;
                packWarnPubDetailUp.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
                    @Override
                    public void onNext(PackWarnPubDetailDown packWarnPubDetailDown) {
                        super.onNext(packWarnPubDetailDown);
                        ((ActivityWarningCenter) getActivity()).dismissProgressDialog();
                        if (packWarnPubDetailDown == null) {
                            showDetilError();
                            return;
                        }
                        ll_detail_content.setVisibility(View.VISIBLE);
                        rel_list.setVisibility(View.GONE);
                        ll_bottom_button.setVisibility(View.GONE);
                        // Maps the detail reply into a WarnBean: desc becomes level and content
                        // becomes msg, while ico, pt, defend and put_str copy across by name.
                        WarnBean warnBean = new WarnBean();
                        warnBean.level = packWarnPubDetailDown.desc;
                        warnBean.ico = packWarnPubDetailDown.ico;
                        warnBean.msg = packWarnPubDetailDown.content;
                        warnBean.pt = packWarnPubDetailDown.pt;
                        warnBean.defend = packWarnPubDetailDown.defend;
                        warnBean.put_str = packWarnPubDetailDown.put_str;
                        // The bean goes under "warninfo", zrzh_title carries currentBaseTitle,
                        // which this class never changes from its empty initial value, and type is
                        // fixed at "1".
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("warninfo", warnBean);
                        bundle.putString("zrzh_title", currentBaseTitle);
                        bundle.putString("type", "1");
                        FragmentWarningCenterDetail fragmentWarningCenterDetail = new FragmentWarningCenterDetail();
                        fragmentWarningCenterDetail.setArguments(bundle);
                        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
                        fragmentTransaction.replace(R.id.ll_detail_content, fragmentWarningCenterDetail);
                        // commitAllowingStateLoss lets the transaction go through even if the
                        // reply arrives after the fragment's state was saved, where a plain commit
                        // would throw IllegalStateException.
                        fragmentTransaction.commitAllowingStateLoss();
                    }
                });
            }
        });
        // Fires only when the checked button changes, including when dealWithData calls
        // setChecked. Each case returns to list mode and refills chilData from that tier of
        // packDown, leaving it empty when packDown is null or the tier list is empty.
        rg_warn.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_town:
                        ll_detail_content.setVisibility(View.GONE);
                        rel_list.setVisibility(View.VISIBLE);
                        ll_bottom_button.setVisibility(View.VISIBLE);
                        chilData.clear();
                        if (packDown != null && packDown.county.size() > 0) {
                            chilData.addAll(packDown.county);
                        }
                        adatperWarnContent.notifyDataSetChanged();
                        break;
                    case R.id.rb_city:
                        ll_detail_content.setVisibility(View.GONE);
                        rel_list.setVisibility(View.VISIBLE);
                        ll_bottom_button.setVisibility(View.VISIBLE);
                        chilData.clear();
                        if (packDown != null && packDown.city.size() > 0) {
                            chilData.addAll(packDown.city);
                        }
                        adatperWarnContent.notifyDataSetChanged();
                        break;
                    case R.id.rb_province:
                        ll_detail_content.setVisibility(View.GONE);
                        rel_list.setVisibility(View.VISIBLE);
                        ll_bottom_button.setVisibility(View.VISIBLE);
                        chilData.clear();
                        if (packDown != null && packDown.province.size() > 0) {
                            chilData.addAll(packDown.province);
                        }
                        adatperWarnContent.notifyDataSetChanged();
                        break;
                }

            }
        });
        // The checked-change listener does not fire when the already checked button is tapped
        // again, so these click listeners repeat the same switch to let that tap leave detail mode
        // and redisplay the tier. When a tap does change the selection, both listeners run. Each
        // clears chilData before refilling it, so the tier appears once. Every child of rg_warn is
        // cast to RadioButton, so the group must hold nothing else.
        for (int i = 0; i < rg_warn.getChildCount(); i++) {
            ((RadioButton) rg_warn.getChildAt(i)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.rb_town:
                            ll_detail_content.setVisibility(View.GONE);
                            rel_list.setVisibility(View.VISIBLE);
                            ll_bottom_button.setVisibility(View.VISIBLE);
                            chilData.clear();
                            chilData.addAll(packDown.county);
                            adatperWarnContent.notifyDataSetChanged();
                            break;
                        case R.id.rb_city:
                            ll_detail_content.setVisibility(View.GONE);
                            rel_list.setVisibility(View.VISIBLE);
                            ll_bottom_button.setVisibility(View.VISIBLE);
                            chilData.clear();
                            chilData.addAll(packDown.city);
                            adatperWarnContent.notifyDataSetChanged();
                            break;
                        case R.id.rb_province:
                            ll_detail_content.setVisibility(View.GONE);
                            rel_list.setVisibility(View.VISIBLE);
                            ll_bottom_button.setVisibility(View.VISIBLE);
                            chilData.clear();
                            chilData.addAll(packDown.province);
                            adatperWarnContent.notifyDataSetChanged();
                            break;
                    }

                }
            });
        }
        // Opens push settings for the main city, passed as a Serializable extra under "city", with
        // a title extra.
        getView().findViewById(R.id.tv_push_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivityPushMain.class);
                intent.putExtra("city", (Serializable) ZtqCityDB.getInstance().getMainCity());
                intent.putExtra("title", "推送设置");
                startActivity(intent);
            }
        });
        tv_warn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialogStation();
            }
        });
    }

    /**
     * First search step: lists the level-one cities from ZtqCityDB in a one-button dialog whose
     * button and back arrow both just dismiss it. Picking a row goes through mOnItemClickStation.
     * The list height is set after show so that at most nine rows are visible.
     */
    private void showDialogStation() {
        contentList = ZtqCityDB.getInstance().getLv1CityList();
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.setfragmetnt_dialog_layout, null);
        adapterPopWarn = new AdapterPopWarn(getActivity(), contentList);
        ListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(adapterPopWarn);
        listView.setOnItemClickListener(mOnItemClickStation);
        mDialogStation = new DialogOneButton(getActivity(), view, "取消",
                mDialogListener);
        mDialogStation.setTitle("预警查询");
        mDialogStation.showBtnBack();
        adapterPopWarn.notifyDataSetChanged();
        mDialogStation.show();
        mDialogStation.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialogStation.dismiss();
            }
        });
        setListViewHeightBasedOnChildren(listView);
    }

    private final AdapterView.OnItemClickListener mOnItemClickStation = new AdapterView.OnItemClickListener() {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position,
                                long id) {
            // Records the chosen city's ID for mDialog and only hides this dialog, so the second
            // dialog's back arrow can show it again.
            parentId = contentList.get(position).realmGet$ID();
            mDialogStation.hide();
            mDialog();
        }
    };

    /**
     * Second search step: lists the warning cities under parentId. Picking one dismisses both
     * dialogs, shows the progress dialog and sets isEnter so the reply for that city is rendered
     * by dealWithData. The back arrow closes only this dialog and reopens the first, and the
     * cancel button closes both.
     */
    private void mDialog() {
        warnCityList = ZtqCityDB.getInstance().getWarnCityListById(parentId);
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.setfragmetnt_dialog_layout, null);
        adapterWarnCity = new AdapterWarnCity(getActivity(), warnCityList);
        adapterWarnCity.setClick((position, data) -> {
            mmDialogStation.dismiss();
            mDialogStation.dismiss();
            showProgressDialog();
            isEnter = true;
            reqNet(warnCityList.get(position).realmGet$ID());
        });
        ListView listView = view.findViewById(R.id.listview);
        listView.setAdapter(adapterWarnCity);
        mmDialogStation = new DialogOneButton(getActivity(), view, "取消",
                mmDialogListener);
        mmDialogStation.setTitle("预警查询");
        mmDialogStation.showBtnBack();
        mmDialogStation.show();
        setListViewHeightBasedOnChildren(listView);
        mmDialogStation.getBackButton().setOnClickListener(v -> {
            mmDialogStation.dismiss();
            mDialogStation.show();
        });
    }

    private final DialogFactory.DialogListener mDialogListener = new DialogFactory.DialogListener() {

        @Override
        public void click(String type) {
            mDialogStation.dismiss();
        }
    };

    private final DialogFactory.DialogListener mmDialogListener = new DialogFactory.DialogListener() {

        @Override
        public void click(String type) {
            mmDialogStation.dismiss();
            mDialogStation.dismiss();
        }
    };

    /**
     * The adapter is bound to chilData before any request, so a reply only has to refill that
     * list. With no main city nothing is fetched and the list stays empty. isEnter starts true, so
     * this first reply is rendered.
     */
    private void initData() {
        // ---预警中心通用内容适配器---//
        adatperWarnContent = new AdatperWarnContent(getActivity(), chilData);
        lv_warn_content.setAdapter(adatperWarnContent);

        PackLocalCity packLocalCity = ZtqCityDB.getInstance().getMainCity();
        if (packLocalCity != null) {
            reqNet(packLocalCity.realmGet$PARENT_ID());// 按主城市的上级区域请求
        }


    }

    /**
     * Sizes the ListView for at most nine rows: it measures each of those rows with unspecified
     * constraints (measure(0, 0)) and adds one divider between each pair. For example, 12 rows of
     * 50 px with a 2 px divider give 9 × 50 + 8 × 2 = 466 px, and zero rows give a height of 0.
     */
    private void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter listAdapter = listView.getAdapter();
        int itemSizes;
        if (listView.getCount() < 0) {
            itemSizes = 0;
        } else {
            if (listView.getCount() < 9) {
                itemSizes = listView.getCount();
            } else {
                itemSizes = 9;
            }
        }
        if (listAdapter == null) {
            return;
        }
        int totalHeight = 0;
        for (int i = 0; i < itemSizes; i++) {
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight
                + (listView.getDividerHeight() * Math.max(itemSizes - 1, 0));
        // The cast needs the ListView's parent in the dialog layout to supply margin-capable
        // layout params. These margins are raw pixels, not dp.
        ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) params;
        mlp.setMargins(0, 10, 10, 10);
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        listView.setLayoutParams(params);
    }

    // 请求网络
    private void reqNet(String areaId) {
        // The signal type comes only from the fragment's "type" argument. Without it no request is
        // sent, so neither the initial load nor a dialog pick fetches anything.
        String type = "";
        if (getArguments() != null) {
            // 通过fragment参数判断是哪个预警信号。
            type = getArguments().getString("type");
        }

        if (TextUtils.isEmpty(type)) {
            return;
        }
        PackWarningCenterPublicNaturalUp warning = new PackWarningCenterPublicNaturalUp();
        warning.areaid = areaId;
        warning.signaltype = type;
        warning.getNetData(new RxCallbackAdapter<PackWarningCenterPublicNaturalDown>() {
            @Override
            public void onNext(PackWarningCenterPublicNaturalDown packWarningCenterPublicNaturalDown) {
                super.onNext(packWarningCenterPublicNaturalDown);
                // Every reply overwrites packDown, a null one included, which the checked-change
                // cases check for. A non-null reply dismisses the progress dialog, and
                // dealWithData renders it only while isEnter is true. Otherwise the newer data is
                // seen only through later tier taps.
                packDown = packWarningCenterPublicNaturalDown;
                if (packDown != null) {
                    // 处理数据
                    dismissProgressDialog();
                    if (isEnter) {
                        dealWithData(packDown);
                    }
                }
            }
        });
    }

    // 处理网络数据
    private void dealWithData(PackWarningCenterPublicNaturalDown packDown) {

        if (packDown == null) {
            return;
        }
        // 完成数据填充
        isEnter = false;

        // Clearing isEnter above means later replies are stored but not rendered until a dialog
        // pick sets it again. Each tier button shows the reply's name, or is hidden when that name
        // is blank after trimming.
        chilData.clear();
        if (!TextUtils.isEmpty(packDown.provincesName.trim())) {
            rb_province.setText(packDown.provincesName);
            rb_province.setVisibility(View.VISIBLE);
        } else {
            rb_province.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(packDown.cityname.trim())) {
            rb_city.setText(packDown.cityname);
            rb_city.setVisibility(View.VISIBLE);
        } else {
            rb_city.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(packDown.countyname.trim())) {
            rb_town.setText(packDown.countyname);
            rb_town.setVisibility(View.VISIBLE);
        } else {
            rb_town.setVisibility(View.GONE);
        }


        // Selects the finest tier present: county, else city, else province. For example, a blank
        // countyname with a non-blank cityname shows the city list. isShown also needs every
        // ancestor to be visible. chilData is filled before setChecked because setChecked does not
        // trigger the checked-change listener when the button is already checked. When it does
        // trigger it, that listener clears and refills chilData from the same tier, giving the
        // same contents.
        if (rb_town.isShown()) {
            chilData.addAll(packDown.county);
            rb_town.setChecked(true);
        } else if (rb_city.isShown()) {
            chilData.addAll(packDown.city);
            rb_city.setChecked(true);
        } else {
            chilData.addAll(packDown.province);
            rb_province.setChecked(true);
        }
        adatperWarnContent.notifyDataSetChanged();
        // An empty tier replaces the list with the textnull message. The tier handlers never
        // change these two views, so this state lasts until the next rendered reply.
        if (chilData.size() > 0) {
            lv_warn_content.setVisibility(View.VISIBLE);
            tvNull.setVisibility(View.GONE);
        } else {
            lv_warn_content.setVisibility(View.GONE);
            tvNull.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gate for dealWithData: true at creation and after each dialog pick, and cleared once a reply
     * is rendered.
     */
    private boolean isEnter = true;

    // 提示获取详情失败
    private void showDetilError() {
        // Shown when the detail reply for a tapped row is null.
        Toast.makeText(getActivity(), R.string.get_detail_error,
                Toast.LENGTH_SHORT).show();
    }

}
