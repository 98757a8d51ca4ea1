/*
 * Lists disaster reports filtered by a three-level area choice (top level, sub-area, town) and
 * loads them page by page. On activity creation Check_yjtj fetches the area tree, takes its first
 * entry as the default p_id, p_type and sub_id, fills the pickers through initData and loads page
 * one with CheckList. The dropdowns from createTimePopupWindow write into these shared selection
 * fields, and picking a sub-area calls CheckDep to fill the town picker. CheckList, RefreshDate
 * and reqCenterDataMore all hand their responses to dealYjinfolist, which replaces or appends rows
 * depending on currentPage. The scroll listener asks for the next page when the last row is
 * visible.
 */
package com.solmevex.knowing_weather.ui.fragment.warn.disaster;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackYjDepDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjDepUp;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqInfoAreaDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqInfoAreaUp;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqInfoListDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqInfoListUp;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqUserDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqUserUp;
import com.solmevex.knowing_weather.net.pack.warn.YjZqInfoArea;
import com.solmevex.knowing_weather.net.pack.warn.YjZqInfoAreaDown;
import com.solmevex.knowing_weather.net.pack.warn.YjZqInfoList;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.warn.emergency_responsibility.Activity_respon;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterData;
import com.solmevex.knowing_weather.ui.adapter.warn.AdatperDisasterInfo;
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentDisasterReporting;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.Util;

import java.util.ArrayList;
import java.util.List;

/**
 * 灾情信息界面
 *
 */
public class FragmentDisasterInfo extends FragmentReportBase implements View.OnClickListener {
    private TextView tv_disaster_province;
    private TextView tv_disaster_county;
    private TextView tv_disaster_street;
    private TextView tv_repson_name, tv_info_content, tv_info_list, tv_info_search;
    private ListView lv_disaster_info;
    private AdatperDisasterInfo adapter;
    /**
     * Current selection sent with every list request: p_id and p_type come from the chosen
     * top-level entry, and sub_id from one of its children; user_id decides whether the
     * responsibility label needs a login first.
     */
    private String user_id, p_id, p_type, sub_id;
    /**
     * The adapter holds this same list instance, so clearing or adding to it and then calling
     * notifyDataSetChanged updates the ListView.
     */
    private List<YjZqInfoList> list = new ArrayList<>();
    /**
     * Page size as a string; dealYjinfolist parses it and treats a page shorter than 30 rows as
     * the last one.
     */
    private static final String COUNT = "30";
    private ProgressDialog mProgress;
    private List<String> mlist_province = new ArrayList<>();
    private List<String> mlist_county = new ArrayList<>();
    /**
     * Town entries returned by CheckDep, kept in the same order as mlist_street so a picker
     * position can be mapped back to an s_id.
     */
    private List<YjZqInfoAreaDown> list_town = new ArrayList<>();
    private List<String> mlist_street = new ArrayList<>();
    /**
     * True while a next-page request is in flight; the scroll listener starts no other request
     * while it is set.
     */
    private boolean isLoading = false;
    /**
     * Set when the last page received was short, which stops further paging until a full page
     * arrives.
     */
    private boolean isReqFinish = false;
    /**
     * 1-based page number; it is reset to 1 on every picker choice and on re-show, and only
     * reqCenterDataMore increments it.
     */
    private int currentPage = 1;
    /**
     * Index into lists of the chosen top-level entry, needed later to resolve a sub-area picker
     * position.
     */
    private int pos_are = 0;
    /**
     * Town filter for list requests; it stays empty until CheckDep returns towns or a town is
     * picked.
     */
    private String town_id = "";
    private boolean isFirstReq = true;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment_disaster_info, container, false);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // showProgressDialog reuses one dialog, so showing it here and again inside Check_yjtj
        // only resets its message.
        showProgressDialog();
        Check_yjtj();
    }

    /**
     * Rebuilds the top-level and sub-area name lists from lists and resets the three labels.
     * Precondition: lists.get(position) exists and has at least one child, otherwise
     * mlist_county.get(0) throws.
     */
    private void initData(int position) {
        if (UserInfoTool.getUserInfo() != null) {
            user_id = UserInfoTool.getUserInfo().realmGet$user_id();
        }

        if (mlist_province != null) {
            mlist_province.clear();
        }
        if (mlist_county != null) {
            mlist_county.clear();
        }
        for (int i = 0; i < lists.size(); i++) {
            mlist_province.add(lists.get(i).name);
        }

        for (int i = 0; i < lists.get(position).list.size(); i++) {
            mlist_county.add(lists.get(position).list.get(i).s_name);
        }

        tv_disaster_province.setText(lists.get(position).name);
        tv_disaster_county.setText(mlist_county.get(0));

        tv_disaster_street.setText("全部");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            currentPage = 1;
            // Reloads the area tree, which also resets the selection to the first entry and
            // fetches page one again.
            Check_yjtj();
        }
    }

    /**
     * Needs getView(), so it can only run after onCreateView, which is why it is called from
     * onActivityCreated.
     */
    private void initView() {
        lv_disaster_info = (ListView) getView().findViewById(R.id.lv_disaster_info);
        lv_disaster_info.setOnScrollListener(myOnScrollListener);
        adapter = new AdatperDisasterInfo(getActivity(), list);
        lv_disaster_info.setAdapter(adapter);
        lv_disaster_info.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens the detail of the tapped report through the base class, passing the report
                // id.
                commitFragment(list.get(position).id);
            }
        });
        tv_disaster_province = (TextView) getView().findViewById(R.id.tv_disaster_province);
        tv_disaster_province.setOnClickListener(this);
        tv_disaster_county = (TextView) getView().findViewById(R.id.tv_disaster_county);
        tv_disaster_county.setOnClickListener(this);
        tv_disaster_street = (TextView) getView().findViewById(R.id.tv_disaster_street);
        tv_disaster_street.setOnClickListener(this);
        tv_repson_name = (TextView) getView().findViewById(R.id.tv_repson_name);
        tv_repson_name.setOnClickListener(this);
        //无数据时显示
        tv_info_content = (TextView) getView().findViewById(R.id.tv_info_content);
        tv_info_list = (TextView) getView().findViewById(R.id.tv_info_list);
        tv_info_search = (TextView) getView().findViewById(R.id.tv_info_search);
        tv_info_search.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_disaster_province:
                // Flag "1" makes the dropdown handler treat the choice as a top-level entry; "2"
                // is a sub-area and "3" a town.
                PopupWindow pop_are = createTimePopupWindow(tv_disaster_province, mlist_province, "1");
                pop_are.showAsDropDown(tv_disaster_province);
                break;
            case R.id.tv_disaster_county:
                PopupWindow pop_are2 = createTimePopupWindow(tv_disaster_county, mlist_county, "2");
                pop_are2.showAsDropDown(tv_disaster_county);
                break;
            case R.id.tv_disaster_street:

                PopupWindow pop_are3 = createTimePopupWindow(tv_disaster_street, mlist_street, "3");
                pop_are3.showAsDropDown(tv_disaster_street);
                break;
            case R.id.tv_repson_name:
                // 判断当前用户是否登陆
                if (TextUtils.isEmpty(user_id)) {
                    Intent intent = new Intent(getActivity(), ActivityLogin.class);
                    getActivity().startActivityForResult(intent, 134);
                } else {
                    showProgressDialog();

                    // Asks the server, with page 1, an empty key string and the user's mobile,
                    // whether this user may open the responsibility screen for the current
                    // selection. A result of "-2" only shows the server message; any other result
                    // opens Activity_respon with p_id, sub_id and p_type.
                    PackYjZqUserUp up = new PackYjZqUserUp();
                    up.page = "1";
                    up.p_id = p_id;
                    up.key_str = "";
                    up.sub_id = sub_id;
                    up.mobile = UserInfoTool.getUserInfo().realmGet$mobile();
                    up.getNetData(new RxCallbackAdapter<PackYjZqUserDown>() {
                        @Override
                        public void onNext(PackYjZqUserDown packYjZqUserDown) {
                            super.onNext(packYjZqUserDown);
                            dismissProgressDialog();
                            if (packYjZqUserDown == null)
                                return;
                            if (packYjZqUserDown.result.equals("-2")) {
                                Toast.makeText(getActivity(), packYjZqUserDown.result_msg,
                                        Toast.LENGTH_SHORT).show();
                            } else {
                                Intent intent1 = new Intent(getActivity(),
                                        Activity_respon.class);
                                intent1.putExtra("p_id", p_id);
                                intent1.putExtra("sub_id", sub_id);
                                intent1.putExtra("p_type", p_type);
                                startActivity(intent1);
                            }
                        }
                    });
                }

                break;
            case R.id.tv_info_search:
                showProgressDialog();
                // Clears the rows before the request so that the reply from CheckList is shown
                // alone.
                list.clear();
                CheckList();
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode,
                                 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                switch (requestCode) {
                    // After a login it repeats the same access check as the responsibility label,
                    // then tells the parent fragment to update its tabs 2 and 3. The cast requires
                    // the parent to be a FragmentDisasterReporting.
                    case 134:// 登录完成
                        PhotoUserInfo photoUserInfo = UserInfoTool.getUserInfo();
                        if (photoUserInfo == null) {
                            break;
                        }
                        user_id = photoUserInfo.realmGet$user_id();

                        showProgressDialog();

                        PackYjZqUserUp up = new PackYjZqUserUp();
                        up.page = "1";
                        up.p_id = p_id;
                        up.key_str = "";
                        up.sub_id = sub_id;
                        up.mobile = UserInfoTool.getUserInfo().realmGet$mobile();
                        up.getNetData(new RxCallbackAdapter<PackYjZqUserDown>() {
                            @Override
                            public void onNext(PackYjZqUserDown packYjZqUserDown) {
                                super.onNext(packYjZqUserDown);
                                dismissProgressDialog();
                                if (packYjZqUserDown == null)
                                    return;
                                if (packYjZqUserDown.result.equals("-2")) {
                                    Toast.makeText(getActivity(), packYjZqUserDown.result_msg,
                                            Toast.LENGTH_SHORT).show();
                                } else {
                                    Intent intent1 = new Intent(getActivity(),
                                            Activity_respon.class);
                                    intent1.putExtra("p_id", p_id);
                                    intent1.putExtra("sub_id", sub_id);
                                    intent1.putExtra("p_type", p_type);
                                    startActivity(intent1);
                                }
                            }
                        });
                        FragmentDisasterReporting fragmentDiasterReport = (FragmentDisasterReporting) getParentFragment();
                        fragmentDiasterReport.updateFragment(2, "1");
                        fragmentDiasterReport.updateFragment(3, user_id);
                        break;
                }
                break;
        }
    }

    /**
     * Increments currentPage before sending, so after page 1 the next call asks for page "2".
     * isLoading is cleared only in onNext, before dealYjinfolist appends the rows.
     */
    private void reqCenterDataMore() {
        isLoading = true;
        packYjZqInfoListUp.page = String.valueOf(++currentPage);
        packYjZqInfoListUp.p_id = p_id;
        packYjZqInfoListUp.p_type = p_type;
        packYjZqInfoListUp.sub_id = sub_id;
        packYjZqInfoListUp.town_id = town_id;
        packYjZqInfoListUp.getNetData(new RxCallbackAdapter<PackYjZqInfoListDown>() {
            @Override
            public void onNext(PackYjZqInfoListDown packYjZqInfoListDown) {
                super.onNext(packYjZqInfoListDown);
                isLoading = false;
                dealYjinfolist(packYjZqInfoListDown);
            }
        });
    }

    /**
     * Both request objects are reused for every call, so each caller overwrites all their fields
     * before sending.
     */
    private PackYjDepUp packYjDepUp = new PackYjDepUp();
    private PackYjZqInfoListUp packYjZqInfoListUp = new PackYjZqInfoListUp();

    /**
     * Area tree from Check_yjtj: each entry carries id, type, name and a child list of s_id/s_name
     * pairs.
     */
    private List<YjZqInfoArea> lists = new ArrayList<>();


    /**
     * Builds a focusable dropdown listing mList beside tv. It is twice the width of tv; with fewer
     * than 9 items it wraps its content, otherwise it takes half the screen height, e.g. 12 items
     * on a 1920 px screen give 960 px. A choice resets paging to page 1 and clears the rows
     * without reloading them; the search label starts the reload.
     */
    public PopupWindow createTimePopupWindow(final TextView tv, final List<String> mList, final String flag) {
        final AdapterData mAdapter = new AdapterData(getActivity(), mList);
        View mView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_list_layout, null);
        ListView mListView = (ListView) mView.findViewById(R.id.mylistviw);
        mListView.setAdapter(mAdapter);

        final PopupWindow pop = new PopupWindow(getActivity());
        pop.setContentView(mView);
        pop.setOutsideTouchable(false);

        pop.setWidth(tv.getWidth() * 2);
        screenHight = Util.getScreenHeight(getActivity());

        if (mList.size() < 9) {
            pop.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            pop.setHeight((int) (screenHight * 0.5));
        }
        pop.setFocusable(true);

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                pop.dismiss();
                currentPage = 1;
                if (flag.equals("1")) {
                    p_id = lists.get(position).id;
                    p_type = lists.get(position).type;
                    // A new top-level entry always starts at its first child, which initData also
                    // shows in the sub-area label.
                    sub_id = lists.get(position).list.get(0).s_id;
                    pos_are = position;

                    initData(position);
                } else if (flag.equals("2")) {
                    // pos_are supplies the top-level entry, because this picker only lists the
                    // children of that entry.
                    sub_id = lists.get(pos_are).list.get(position).s_id;

                    showProgressDialog();
                    // The type sent to CheckDep follows the top-level label text: "全省" gives "0",
                    // "省级" gives "1" and any other text gives "2".
                    if (tv_disaster_province.getText().toString().equals("全省")) {
                        CheckDep("0", sub_id);
                    } else if (tv_disaster_province.getText().toString().equals("省级")) {
                        CheckDep("1", sub_id);
                    } else {
                        CheckDep("2", sub_id);
                    }

                } else {
                    // When CheckDep returned no towns, the list holds only the "全部" placeholder
                    // with no matching list_town entry, so picking it leaves town_id unchanged.
                    if (position < list_town.size()) {
                        town_id = list_town.get(position).s_id;
                    }
                }
                list.clear();
                String name = mList.get(position);
                tv.setText(name);
            }
        });
        return pop;
    }

    /**
     * Loads the area tree and, when list_2 is not empty, makes its first entry the selection,
     * resets the town picker to the single "全部" entry and fetches the report list. An empty or
     * null list_2 leaves the current selection and rows as they were.
     */
    private void Check_yjtj() {
        showProgressDialog();

        PackYjZqInfoAreaUp up = new PackYjZqInfoAreaUp();
        up.getNetData(new RxCallbackAdapter<PackYjZqInfoAreaDown>() {
            @Override
            public void onNext(PackYjZqInfoAreaDown packYjZqInfoAreaDown) {
                super.onNext(packYjZqInfoAreaDown);
                dismissProgressDialog();
                if (packYjZqInfoAreaDown == null)
                    return;
                if (packYjZqInfoAreaDown.list_2 != null && packYjZqInfoAreaDown.list_2.size() > 0) {
                    lists.clear();
                    mlist_street.clear();

                    lists.addAll(packYjZqInfoAreaDown.list_2);
                    p_id = lists.get(0).id;
                    p_type = lists.get(0).type;
                    sub_id = lists.get(0).list.get(0).s_id;

                    mlist_street.add("全部");
                    initData(0);
                    // The dialog was dismissed on arrival of this response, so it is shown again
                    // for the list request.
                    showProgressDialog();
                    CheckList();
                }
            }
        });
    }

    /**
     * Fetches the towns under sub-area s_id and rebuilds the town picker. town_id becomes the
     * first town's s_id, or stays empty when none come back and "全部" is shown instead. It also
     * dismisses the dialog shown by the sub-area picker.
     */
    public void CheckDep(String type, String s_id) {
        packYjDepUp.type = type;
        packYjDepUp.s_id = s_id;
        packYjDepUp.getNetData(new RxCallbackAdapter<PackYjDepDown>() {
            @Override
            public void onNext(PackYjDepDown packYjDepDown) {
                super.onNext(packYjDepDown);
                dismissProgressDialog();
                if (packYjDepDown == null)
                    return;
                list_town.clear();
                mlist_street.clear();
                town_id = "";
                if(packYjDepDown.list_2!=null) {
                    list_town.addAll(packYjDepDown.list_2);

                    for (int i = 0; i < packYjDepDown.list_2.size(); i++) {
                        mlist_street.add(packYjDepDown.list_2.get(i).s_name);
                    }
                }
                if (mlist_street.isEmpty()) {
                    mlist_street.add("全部");
                } else {
                    town_id = list_town.get(0).s_id;
                }
                tv_disaster_street.setText(mlist_street.get(0));
            }
        });
    }

    /**
     * Sends currentPage as it is, without incrementing it, so it reloads the current page with the
     * current selection.
     */
    public void CheckList() {

        packYjZqInfoListUp.page = String.valueOf(currentPage);
        packYjZqInfoListUp.p_id = p_id;
        packYjZqInfoListUp.p_type = p_type;
        packYjZqInfoListUp.sub_id = sub_id;
        packYjZqInfoListUp.town_id = town_id;
        packYjZqInfoListUp.getNetData(new RxCallbackAdapter<PackYjZqInfoListDown>() {
            @Override
            public void onNext(PackYjZqInfoListDown packYjZqInfoListDown) {
                super.onNext(packYjZqInfoListDown);
                dealYjinfolist(packYjZqInfoListDown);
            }
        });
    }

    /**
     * Reads the user id again, clears the rows and reloads the current page with the current
     * selection.
     */
    public void RefreshDate() {
        user_id = UserInfoTool.getPhotoUserId();
        list.clear();

        packYjZqInfoListUp.page = String.valueOf(currentPage);
        packYjZqInfoListUp.p_id = p_id;
        packYjZqInfoListUp.p_type = p_type;
        packYjZqInfoListUp.sub_id = sub_id;
        packYjZqInfoListUp.town_id = town_id;
        packYjZqInfoListUp.getNetData(new RxCallbackAdapter<PackYjZqInfoListDown>() {
            @Override
            public void onNext(PackYjZqInfoListDown packYjZqInfoListDown) {
                super.onNext(packYjZqInfoListDown);
                dealYjinfolist(packYjZqInfoListDown);
            }
        });
    }

    /**
     * Handles each list response: it shows the server's desc text, switches to the no-data label
     * on an empty first response and updates the paging flags. A null response returns right after
     * dismissing the dialog, so the rows and flags stay as they were.
     */
    private void dealYjinfolist(PackYjZqInfoListDown packYjinfolist) {
        dismissProgressDialog();
        if (packYjinfolist == null)
            return;
        tv_info_content.setText(packYjinfolist.desc);
        if (isFirstReq) {
            if (packYjinfolist.list_2 == null || packYjinfolist.list_2.size() == 0) {
                tv_info_list.setVisibility(View.VISIBLE);
                lv_disaster_info.setVisibility(View.GONE);
            }
        }
        // A first-page response replaces the shown rows; a later page appends to them.
        if (currentPage == 1) {
            list.clear();
        }
        if (packYjinfolist.list_2 != null && packYjinfolist.list_2.size() > 0) {
            tv_info_list.setVisibility(View.GONE);
            lv_disaster_info.setVisibility(View.VISIBLE);
            list.addAll(packYjinfolist.list_2);
            // Example: a page of 12 rows is below 30, so the loading footer is hidden and paging
            // stops; a page of 30 rows keeps the footer and allows another request.
            int count = Integer.parseInt(COUNT);
            // 设置加载状态
            if (packYjinfolist.list_2.size() < count) {
                adapter.setLoadingVisibility(false);
                isReqFinish = true;
            } else {
                isReqFinish = false;
                adapter.setLoadingVisibility(true);
            }
            adapter.notifyDataSetChanged();
        } else {
            // Refreshes the view for an empty page so that rows cleared on page 1 disappear.
            if (packYjinfolist.list_2 == null || packYjinfolist.list_2.size() == 0) {
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 滚动监听
     */
    private AbsListView.OnScrollListener myOnScrollListener = new AbsListView.OnScrollListener() {

        @Override
        public void onScrollStateChanged(AbsListView view,
                                         int scrollState) {
            // Paging starts only when scrolling stops and the last visible position is the
            // adapter's last row, count - 1; it is skipped while a request runs or after a short
            // page.
            if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // 当最后一条显示可加载更多
                int count = view.getCount();
                if (view.getLastVisiblePosition() == (count - 1)) {
                    if (isLoading || isReqFinish) {

                    } else {
                        reqCenterDataMore();
                    }
                }
            }
        }

        @Override
        public void onScroll(AbsListView view, int firstVisibleItem,
                             int visibleItemCount, int totalItemCount) {
        }
    };
    /**
     * Screen height, cached each time a dropdown is built and used to cap its height.
     */
    private int screenHight = 0;

    /**
     * 显示正在请求数据的进度框
     */
    public void showProgressDialog() {
        showProgressDialog("请等待...");
    }

    /**
     * 隐藏正在请求数据的进度框
     */
    public void dismissProgressDialog() {
        // Does nothing when no dialog exists or it is not showing, so every response handler can
        // call it.
        if (mProgress != null && mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    /**
     * 显示进度框
     *
     * @param message 进度框内容提示
     */
    public void showProgressDialog(String message) {
        // Creates one dialog on first use; isInit is false only then, so the cancel listener is
        // attached once. The dialog can be cancelled with Back but not by touching outside.
        boolean isInit = true;
        if (mProgress == null) {
            mProgress = new ProgressDialog(getActivity());
            isInit = false;
        }
        mProgress.setCancelable(true);
        mProgress.setCanceledOnTouchOutside(false);
        if (!isInit) {
            mProgress.setOnCancelListener(mProgressOnCancel);
        }
        if (mProgress.isShowing()) {
            mProgress.setMessage(message);
        } else {
            mProgress.show();
            mProgress.setMessage(message);
        }
    }

    /**
     * 请求框取消接口
     */
    private DialogInterface.OnCancelListener mProgressOnCancel = new DialogInterface.OnCancelListener() {
        @Override
        public void onCancel(DialogInterface dialog) {
            // Cancelling the progress dialog finishes the whole host activity, not only this
            // fragment.
            getActivity().finish();
        }

    };
}
