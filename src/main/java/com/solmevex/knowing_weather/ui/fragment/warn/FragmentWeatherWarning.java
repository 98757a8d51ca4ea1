/*
 * Shows weather warnings for an area, split into up to three tabs (province, city, county), with a
 * list under the selected tab and a detail view in a child fragment. onActivityCreated binds
 * views, then listeners, then loads the starting area id and calls reqNet. The response flows
 * through dealWidthData into the parallel lists titleData and warnList, then into addRadioButton.
 * That method clicks the first tab, which fills currentWarnList through notifyadapter. Two chained
 * city-picker dialogs let the user pick another area and rerun reqNet, and a lazily created
 * progress dialog covers those requests.
 */
package com.solmevex.knowing_weather.ui.fragment.warn;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackWarnCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnPubDetailUp;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherDown;
import com.solmevex.knowing_weather.net.pack.warn.PackWarnWeatherUp;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.net.pack.warn.WarnCenterYJXXGridBean;
import com.solmevex.knowing_weather.ui.activity.user.push.ActivityPushMain;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarnMap;
import com.solmevex.knowing_weather.ui.activity.warn.ActivityWarningCenter;
import com.solmevex.knowing_weather.ui.adapter.warn.AdapterPopWarn;
import com.solmevex.knowing_weather.ui.adapter.warn.AdapterWarnCity;
import com.solmevex.knowing_weather.ui.adapter.warn.AdapterWeaWarnList;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogOneButton;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Description：天气预警
 */
public class FragmentWeatherWarning extends BaseFragment {


    private RadioGroup radioGroup = null;
    private ListView listView = null;
    private LinearLayout llWarningDetailContent = null;

    /**
     * First picker dialog, listing first-level cities; it is hidden rather than dismissed while
     * the second dialog is open, so it can be shown again.
     */
    private DialogOneButton mDialogStation = null;
    /**
     * Second picker dialog, listing the warn cities under the city chosen in the first dialog.
     */
    private DialogOneButton mmDialogStation = null;

    /**
     * titleData and warnList stay index-aligned: entry i of warnList holds the warnings for tab
     * title i, and both are rebuilt together in dealWidthData.
     */
    private List<String> titleData = new ArrayList<>(); //暂时储存Tab 的数据
    private List<List<WarnCenterYJXXGridBean>> warnList = new ArrayList<>(); //暂时储存tab的数据对应的集合

    /**
     * The same list instance is passed to the list adapter, so it is cleared and refilled in place
     * rather than reassigned.
     */
    private List<WarnCenterYJXXGridBean> currentWarnList = new ArrayList<>();// 当前列表显示的预警
    private PackWarnWeatherUp packUp = new PackWarnWeatherUp();

    private AdapterWeaWarnList adapter = null;

    /**
     * Filled by showDialogStation and read by mOnItemClickStation with the clicked row position,
     * so both must see the same list.
     */
    private List<PackLocalCity> contentList;
    private List<PackLocalCity> contentList1;
    private List<PackWarnCity> warnCityList = new ArrayList<>();

    private AdapterPopWarn adapterPopWarn;
    private AdapterWarnCity adapterWarnCity;
    /**
     * Id of the first-level city picked in the first dialog; mDialog uses it to load the second
     * dialog's list.
     */
    private String parentId;

    private LinearLayout lay_null_data;
    private View layout;

    private ProgressDialog mProgress;


    /**
     * 预警信息 当有从（别的页面）跳转过来加载单条预警信息的对象
     */
    private WarnBean mainSingleWarnBean = null;


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater,
                             @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with no parent, so the root's layout params from XML are not applied here.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_weather_warning, null);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Order matters: initEvent uses views found by initView, and initData sets the list
        // adapter before any request can call notifyadapter.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        radioGroup = (RadioGroup) getView().findViewById(R.id.radiogroup);
        listView = (ListView) getView().findViewById(R.id.warnlistview);
        llWarningDetailContent = (LinearLayout) getView().findViewById(R.id.fragment);

        layout = getView().findViewById(R.id.layout);

        lay_null_data = (LinearLayout) findViewById(R.id.lay_null_data);

        findViewById(R.id.tv_warn_map).setOnClickListener(v -> {
            gotoWarnMap();
        });
    }


    /**
     * 初始化界面点击事件
     */
    private void initEvent() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Writes the clicked warning's id to SharedPreferences, with the id as both key
                // and value, before requesting its detail.
                SharedPreferencesUtil.putData(currentWarnList.get(position).id, currentWarnList.get(position).id);
                // 去往预警详情
                reqDetail(currentWarnList.get(position));
            }
        });

        // The tab list here and the host activity's share button set in notifyadapter both open
        // the same province picker.
        getView().findViewById(R.id.tv_share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showDialogStation();
            }
        });
        //推送设置监听
        getView().findViewById(R.id.tv_push_settings).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), ActivityPushMain.class);
                // The main city goes to the push settings screen as a Serializable extra, so the
                // PackLocalCity instance must be serializable.
                intent.putExtra("city", (Serializable) ZtqCityDB.getInstance().getMainCity());
                intent.putExtra("title", "推送设置");
                startActivity(intent);

            }
        });
    }

    /**
     * 初始化界面数据
     */

    private void initData() {
        SharedPreferencesUtil.putData("is_readed", "0");
        adapter = new AdapterWeaWarnList(getActivity(), currentWarnList);
        listView.setAdapter(adapter);

        String mCurrentId = null;

        Bundle bundle = getArguments();// 获取主页面传递过来的数据
        // When arguments are given, a passed warning is shown as detail once the first tab loads;
        // the area id comes from "cityid".
        if (bundle != null) {// 如果有数据 赋值
            mainSingleWarnBean = (WarnBean) bundle.getSerializable("warninfo");
            mCurrentId = bundle.getString("cityid");
        } else {
            PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
            if (city != null) {
                // With no arguments the main city's parent id is used; with no main city the id
                // stays empty.
                mCurrentId = city.realmGet$PARENT_ID();
            } else {
                mCurrentId = "";
            }
        }
        // An empty id skips the request, leaving no tabs and an empty list.
        if (!TextUtils.isEmpty(mCurrentId)) {
            reqNet(mCurrentId);
        }
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        super.onDestroy();
    }

    private void gotoWarnMap() {
        startActivity(new Intent(getActivity(), ActivityWarnMap.class));
    }

    /**
     * 预警信息详情 请求
     *
     * @param tem 具体的预警信息数据对象
     */

    private void reqDetail(final WarnCenterYJXXGridBean tem) {
        ((ActivityWarningCenter) getActivity()).showProgressDialog();

        // Uses the host activity's progress dialog rather than this fragment's, so the host must
        // be an ActivityWarningCenter or the cast fails.
        PackWarnPubDetailUp packUp = new PackWarnPubDetailUp();
        packUp.id = tem.id;
        packUp.getNetData(new RxCallbackAdapter<PackWarnPubDetailDown>() {
            @Override
            public void onNext(PackWarnPubDetailDown down) {
                super.onNext(down);
                ((ActivityWarningCenter) getActivity()).dismissProgressDialog();

                // A null response shows an error toast and keeps the current view.
                if (down == null) {
                    showDetilError();
                    return;
                }

                // Copies the detail response fields into a WarnBean, the type the detail fragment
                // reads from its "warninfo" argument.
                WarnBean bean = new WarnBean(); // new 一个预警Bean 封装对象
                bean.level = down.desc;
                bean.ico = down.ico;
                bean.msg = down.content;
                bean.pt = down.pt;
                bean.defend = down.defend;
                bean.put_str = down.put_str;

                initDetailFragment(bean);
            }
        });
    }

    /**
     * 初始化 详情 界面
     *
     * @param bean
     */
    private void initDetailFragment(WarnBean bean) {
        // Hides the list area and fills the fragment container; a null bean changes nothing.
        if (bean != null) {
            llWarningDetailContent.setVisibility(View.VISIBLE);
            layout.setVisibility(View.GONE);

            FragmentWarningCenterDetail warningDetail = new FragmentWarningCenterDetail();
            Bundle args = new Bundle();
            args.putSerializable("warninfo", bean);

            //主页面跳转和列表跳转区分标志
            args.putString("type", "0");

            warningDetail.setArguments(args);
            FragmentTransaction tr = getChildFragmentManager().beginTransaction();
            tr.replace(R.id.fragment, warningDetail);
            // The commit runs from an async network callback, possibly after the state is saved,
            // so the state-loss-tolerant commit is used.
            tr.commitAllowingStateLoss();
        }
    }

    /**
     * 根据传入的parentId请求数据
     *
     * @param parentId
     */
    private void reqNet(String parentId) {
        // Replaces the request object on each call; the id may be a main city's parent id, an
        // argument, or a city picked in the dialog.
        packUp = new PackWarnWeatherUp();
        packUp.areaid = parentId;
        packUp.getNetData(new RxCallbackAdapter<PackWarnWeatherDown>() {
            @Override
            public void onNext(PackWarnWeatherDown down) {
                super.onNext(down);
                // Dismisses the progress dialog shown by the city picker; when nothing is showing
                // this does nothing.
                dismissProgressDialog();

                if (down == null) {
                    return;
                }

                dealWidthData(down);
            }
        });
    }

    private void dealWidthData(PackWarnWeatherDown down) {
        // Cleared first so that picking another area does not leave the previous area's tabs
        // behind.
        titleData.clear();// 由于可能更换城市的时候数据会发生变化 先清空数据
        warnList.clear();

        // Only levels with a non-empty name get a tab, so a response with just a province name
        // gives one tab.
        if (!TextUtils.isEmpty(down.provincesName)) {
            titleData.add(down.provincesName);
            warnList.add(down.province); // 获取对应的集合
        }

        if (!TextUtils.isEmpty(down.cityname)) {

            titleData.add(down.cityname);
            warnList.add(down.city); // 获取对应的集合
        }

        if (!TextUtils.isEmpty(down.countyname)) {
            titleData.add(down.countyname);
            warnList.add(down.county); // 获取对应的集合
        }

        addRadioButton();
    }


    /**
     * 根据集合中的数据拼装class Tab button
     */
    private void addRadioButton() {

        radioGroup.removeAllViews();

        int width = Util.getScreenWidth(getActivity()); // 获取屏幕的宽度
        int padding = Util.dip2px(getActivity(), 5);  // button的padding长度
        int height = Util.dip2px(getActivity(), 35);  // button的高度

        // Each tab gets an equal share of the screen width; for example, 1080 px across 3 tabs
        // gives 360 px each. With no titles the width is 0, and the loop below adds nothing.
        int w = titleData.size() > 0 ? width / titleData.size() : 0;

        // Buttons are added in reverse, so child 0 is the last title (county when present) and the
        // last child is the province. radioButtonClick undoes this mapping.
        for (int j = titleData.size(); j > 0; j--) {
            RadioButton rb = new RadioButton(getActivity());
            rb.setGravity(Gravity.CENTER);
            rb.setTextColor(getResources().getColorStateList(R.color.color_warn));
            rb.setPadding(0, 0, 0, 0);
            rb.setButtonDrawable(getResources().getDrawable(android.R.color.transparent));
            rb.setBackgroundResource(R.drawable.line_lightning_column_rb_defaul);
            rb.setText(titleData.get(j - 1));
            rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            rb.setSingleLine(true);
            rb.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    radioButtonClick(v.getId());
                }
            });
            // Weight 1 with a fixed width keeps the tabs evenly sized.
            RadioGroup.LayoutParams lp = new RadioGroup.LayoutParams(w, height, 1);
            radioGroup.addView(rb, lp);
        }

        //////////////////////////////////// 默认选中第一个 Button ////////////////////////
        if (titleData.size() > 0) {
            // Clicking child 0 selects the most specific level first and runs radioButtonClick, so
            // the list is filled without a user tap.
            RadioButton childAt = (RadioButton) radioGroup.getChildAt(0);
            if (childAt == null) return;
            childAt.performClick();
        }

    }

    /**
     * 更换tab后 更新预警集合 并刷新界面
     *
     * @param index
     */
    public void notifyadapter(int index) {
        // A negative index, which radioButtonClick yields when no child matches the clicked id,
        // leaves the list unchanged.
        if (index < 0) return;
        // Copies the tab's warnings into the adapter's list one by one; the list must be refilled,
        // not replaced.
        currentWarnList.clear();
        for (int j = 0; j < warnList.get(index).size(); j++) {
            currentWarnList.add(warnList.get(index).get(j));
        }

        // An empty tab shows the no-data layout in place of the list.
        if (currentWarnList.size() == 0) {
            lay_null_data.setVisibility(View.VISIBLE);
            listView.setVisibility(View.GONE);
        } else {
            lay_null_data.setVisibility(View.GONE);
            listView.setVisibility(View.VISIBLE);
        }

        // 更换tab的时候判断是否有单个预警的Bean 如果有则跳转到预警的详情界面

        if (mainSingleWarnBean != null) {
            // A warning passed in arguments opens as detail on the first tab selection only;
            // clearing it lets later tab switches show the list.
            initDetailFragment(mainSingleWarnBean);
            mainSingleWarnBean = null;
        } else {
            // In the list branch the adapter is refreshed and the list area restored, in case a
            // detail view was open.
            adapter.notifyDataSetChanged();

            llWarningDetailContent.setVisibility(View.GONE);
            layout.setVisibility(View.VISIBLE);
            // Repurposes the host activity's share button as a warning-query button that opens the
            // province picker; assumes an ActivityWarningCenter host.
            TextView shareButton = (TextView) ((ActivityWarningCenter) getActivity()).getShareButton();
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setText(getActivity().getResources().getString(R.string.warning_query));

            shareButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    showDialogStation();
                }
            });
        }


    }

    /**
     * Tab 监听事件
     *
     * @param v
     */
    private void radioButtonClick(int v) {
        // Finds the position of the clicked button among the children. RadioGroup gives id-less
        // RadioButton children generated ids, so ids are distinct.
        int count = radioGroup.getChildCount();

        int index = 0;
        for (index = 0; index < count; index++) {
            if (radioGroup.getChildAt(index).getId() == v) {
                break;
            }
        }

        // Converts the child position back to the data index, because buttons were added in
        // reverse. With 3 tabs, child 0 maps to 2 (county) and child 2 maps to 0 (province). No
        // match gives index == count, so -1.
        notifyadapter(count - index - 1);
    }

    /**
     * 恢复Tab方法
     */
    private void reset() {
        for (int i = 0; i < radioGroup.getChildCount(); i++)
            radioGroup.getChildAt(i).setBackgroundResource(R.drawable.btn_disaster_reporting);
    }

    private void showDialogStation() {
        // The list is reloaded each time the dialog opens and is kept in contentList for the row
        // click handler.
        contentList = ZtqCityDB.getInstance().getLv1CityList();
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.setfragmetnt_dialog_layout, null);
        adapterPopWarn = new AdapterPopWarn(getActivity(), contentList);
        ListView listView1 = (ListView) view.findViewById(R.id.listview);
        listView1.setAdapter(adapterPopWarn);
        listView1.setOnItemClickListener(mOnItemClickStation);
        // Cancel closes only this first dialog, since the second is not open yet.
        mDialogStation = new DialogOneButton(getActivity(), view, "取消", mDialogListener);
        mDialogStation.setTitle("预警查询");
        mDialogStation.showBtnBack();
        adapterPopWarn.notifyDataSetChanged();
        mDialogStation.show();
        mDialogStation.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialogStation.dismiss();
            }
        });
    }

    private void setListViewHeightBasedOnChildren(ListView listView) {
        // 获取ListView对应的Adapter
        ListAdapter listAdapter = listView.getAdapter();
        int size = 9;
        if (listView.getCount() < 0) {
            size = 0;
        } else {
            if (listView.getCount() < 9) {
                size = listView.getCount();
            } else {
                size = 9;
            }
        }

        if (listAdapter == null) {
            return;
        }

        int totalHeight = 0;
        for (int i = 0, len = size; i < len; i++) { // listAdapter.getCount()返回数据项的数目
            View listItem = listAdapter.getView(i, null, listView);
            listItem.measure(0, 0); // 计算子项View 的宽高
            totalHeight += listItem.getMeasuredHeight(); // 统计所有子项的总高度
        }

        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = totalHeight + (listView.getDividerHeight() * (listAdapter.getCount() - 1));
        // listView.getDividerHeight()获取子项间分隔符占用的高度
        // params.height最后得到整个ListView完整显示需要的高度
        ((ViewGroup.MarginLayoutParams) params).setMargins(0, 10, 10, 10);
        listView.setLayoutParams(params);
    }

    private final AdapterView.OnItemClickListener mOnItemClickStation = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            // Picking a first-level city stores its id and hides this dialog rather than
            // dismissing it, so the second dialog's back button can reshow it.
            PackLocalCity packLocalCity = contentList.get(arg2);
            parentId = packLocalCity.realmGet$ID();
            mDialogStation.hide();
            mDialog();
        }
    };

    private final DialogFactory.DialogListener mDialogListener = new DialogFactory.DialogListener() {
        @Override
        public void click(String i) {
            // Cancel on the first dialog dismisses it.
            mDialogStation.dismiss();
        }
    };

    private final AdapterView.OnItemClickListener mmOnItemClickStation = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
            PackLocalCity packLocalCity1 = contentList1.get(arg2);
            String arecode = packLocalCity1.realmGet$ID();
            mmDialogStation.dismiss();
            showProgressDialog();
            reqNet(arecode);
        }
    };

    private final DialogFactory.DialogListener mmDialogListener = new DialogFactory.DialogListener() {
        @Override
        public void click(String i) {
            // Cancel on the second dialog dismisses both, including the hidden first dialog.
            mmDialogStation.dismiss();
            mDialogStation.dismiss();
        }
    };

    private void mDialog() {
        // Loads the warn cities under the city picked in the first dialog.
        warnCityList = ZtqCityDB.getInstance().getWarnCityListById(parentId);

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.setfragmetnt_dialog_layout, null);
        adapterWarnCity = new AdapterWarnCity(getActivity(), warnCityList);
        // Picking a city closes both dialogs, shows the fragment's progress dialog, and requests
        // warnings for that city's id; reqNet's callback dismisses the progress dialog.
        adapterWarnCity.setClick((position, cityBean) -> {
            mmDialogStation.dismiss();
            mDialogStation.dismiss();
            showProgressDialog();
            reqNet(warnCityList.get(position).realmGet$ID());
        });
        ListView listView1 = (ListView) view.findViewById(R.id.listview);
        listView1.setAdapter(adapterWarnCity);

        mmDialogStation = new DialogOneButton(getActivity(), view, "取消", mmDialogListener);
        mmDialogStation.setTitle("预警查询");
        mmDialogStation.showBtnBack();
        mmDialogStation.show();
        // Back returns to the first dialog, which is still available because it was only hidden.
        mmDialogStation.getBackButton().setOnClickListener(v -> {
            mmDialogStation.dismiss();
            mDialogStation.show();
        });
    }

    /**
     * 显示获取 详情失败
     */
    private void showDetilError() {
        Toast.makeText(getActivity(), R.string.get_detail_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showProgressDialog() {
        String msg = getActivity().getResources().getString(R.string.please_wait);
        showProgressDialog(msg);
    }

    @Override
    public void dismissProgressDialog() {
        // Safe to call when no dialog was ever created, as from onDestroy.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    private DialogInterface.OnCancelListener mProgressOnCancel = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface arg0) {
            // Cancelling the progress dialog with the back key closes the whole host activity, not
            // just the request.
            getActivity().finish();
        }
    };

    public void showProgressDialog(String msg) {
        // 检查进度对话框是否已经初始化
        if (mProgress == null) {
            // Created once and reused; later calls only change the message or show it again.
            mProgress = new ProgressDialog(getActivity()); // 创建进度对话框

            // 设置属性
            mProgress.setCancelable(true);// 设置可以取消
            mProgress.setCanceledOnTouchOutside(false);
            mProgress.setOnCancelListener(mProgressOnCancel);
        }
        // 判断进度对话框是否正在显示
        if (mProgress.isShowing()) {// 正在显示，只修改对话框信息
            // If the dialog is already visible, only its message is updated, so it is never shown
            // twice.
            mProgress.setMessage(msg);
            return;
        }
        // 没有显示则显示进度对话框
        mProgress.show();
        // The message is set after show(), so a reused dialog shows the newest text.
        mProgress.setMessage(msg);
    }

}
