/*
 * Loads warning column groups from the network, shows them in a two-column grid, and switches
 * between two child fragments, disaster reporting and weather risk, by the tapped grid position.
 * onCreate reads the intent extras type, typeDown and column, then wires views and listeners
 * before requesting data, so the grid adapter exists when the response arrives. The response fills
 * list_column, which feeds both the grid adapter and the fragment builders; the builders read
 * entries 0 and 1 of it. The fragments are created only after data arrives, and the column extra
 * chooses which one is shown first.
 */
package com.solmevex.knowing_weather.ui.activity.warn;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Contacts;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackYjColumnGradeDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjColumnGradeUp;
import com.solmevex.knowing_weather.net.pack.warn.YjColumnGradeDown;
import com.solmevex.knowing_weather.net.pack.warn.YjZqColumnGrade;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.user.push.AcitvityWarnLivePushXd;
import com.solmevex.knowing_weather.ui.adapter.warn.AdapterWarningCenterColmn;
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentDisasterReportingXd;
import com.solmevex.knowing_weather.ui.fragment.warn.FragmentWeatherRiskWarnXd;

import java.util.ArrayList;
import java.util.List;

/**
 * Also forwards activity results to its child fragments and always reports RESULT_OK when
 * finishing.
 */
public class ActivityWarningCenterXd extends BaseTitleActivity implements
        View.OnClickListener {

    private GridView gridView = null;
    private AdapterWarningCenterColmn adapter = null;
    private TextView tvShare = null;//分享
    private TextView tvPushSettings = null;//推送设置
    /**
     * Refilled in place with clear and addAll rather than replaced, so it stays the same object
     * that initData handed to the adapter.
     */
    private List<YjZqColumnGrade> list_column = new ArrayList<>();

    /**
     * Scratch list shared by initWeatherRisk and initWarnBillList; each builder clears it before
     * copying its own group into it.
     */
    private List<YjColumnGradeDown> list_column_dowm = new ArrayList<>();
    private PackYjColumnGradeUp packYjColumnGradeUp = new PackYjColumnGradeUp();
    /**
     * The value "33" selects column_type "31" and the first areaid; any other value selects "32"
     * and the second areaid.
     */
    private String type = "0";
    private String typeDown = "";
    private String column = "";

    private LinearLayout ll_bottom_button_xd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        super.setTitleText("灾情直报");
        super.setContentView(R.layout.activity_warning_center);

        // These extras must be read before initData, because reqColumn compares type with equals.
        type = getIntent().getStringExtra("type");
        typeDown = getIntent().getStringExtra("typeDown");
        column = getIntent().getStringExtra("column");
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        gridView = (GridView) findViewById(R.id.gridview_warning);
        gridView.setNumColumns(2);
        tvShare = (TextView) findViewById(R.id.tv_share);
        tvPushSettings = (TextView) findViewById(R.id.tv_push_settings);
        ll_bottom_button_xd = (LinearLayout) findViewById(R.id.ll_bottom_button_xd);

    }

    private void initEvent() {
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Grid position and fragment index match, so the fragment list order must follow
                // the grid order; setLine then updates the adapter's marked item.
                showFragment(position);
                adapter.setLine(position);
            }
        });
        tvShare.setOnClickListener(this);
        tvPushSettings.setOnClickListener(this);

        // 标题栏右侧按钮：打开通讯录
        setBtnRight(R.drawable.maillist_button, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Contacts.People.CONTENT_URI);
                startActivity(intent);
            }
        });

        //预警按钮事件
        ll_bottom_button_xd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(ActivityWarningCenterXd.this, AcitvityWarnLivePushXd.class);
                // The areaid sent to the push screen depends only on the type extra.
                if (type.equals("33")) {
                    i.putExtra("areaid", "31673");
                } else {
                    i.putExtra("areaid", "72754");
                }
                startActivity(i);
            }
        });
    }

    private void initData() {
        // The adapter is attached before the request starts so the network callback can notify it.
        adapter = new AdapterWarningCenterColmn(this, list_column);
        gridView.setAdapter(adapter);
        reqColumn();
    }

    private List<Fragment> fragmentList = new ArrayList<>();

    private void initFragmentList() {
        // Index 0 is the disaster-report fragment and index 1 is the weather-risk fragment;
        // showFragment relies on this order.
        fragmentList.add(initWarnBillList());//灾情直报
        fragmentList.add(initWeatherRisk());//气象风险

        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : fragmentList) {
            ft.add(R.id.fragment, fragment);
            // Every fragment is added hidden, so nothing is visible until showFragment picks one.
            ft.hide(fragment);
        }
        ft.commitAllowingStateLoss();

    }

    private void showFragment(int position) {
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Builds the fragments lazily if a grid tap arrives before the data callback has created
        // them; the loop below then hides the extras.
        if (fragmentList.size() == 0) {
            fragmentList.add(initWarnBillList());//灾情直报
            fragmentList.add(initWeatherRisk());//气象风险
            for (Fragment fragment : fragmentList) {
                ft.add(R.id.fragment, fragment);
            }
        }

        // An out-of-range position commits nothing; for example, position 2 with two fragments
        // leaves the current fragment shown.
        if (fragmentList.size() > position) {
            Fragment fragment = fragmentList.get(position);
            for (Fragment f : fragmentList) {
                if (!f.equals(fragment)) {
                    ft.hide(f);
                } else {
                    ft.show(f);
                }
            }
            ft.commitAllowingStateLoss();
        }


    }


    private void reqColumn() {
        // Without a network the request is skipped, so the grid stays empty and no fragments are
        // built.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();

        if (type.equals("33")) {
            packYjColumnGradeUp.column_type = "31";
        } else {
            packYjColumnGradeUp.column_type = "32";
        }

        packYjColumnGradeUp.getNetData(new RxCallbackAdapter<PackYjColumnGradeDown>() {
            @Override
            public void onNext(PackYjColumnGradeDown value) {
                super.onNext(value);
                dismissProgressDialog();
                // A null response only closes the dialog, leaving the previous grid contents in
                // place.
                if (value == null) {
                    return;
                }
                list_column.clear();
                list_column.addAll(value.list_2);
                adapter.notifyDataSetChanged();

                // This must run after list_column is filled, because both builders copy child
                // lists out of its first two entries.
                initFragmentList();

                // Selection is skipped when the flag is set or no columns came back.
                if (isSingleWarning || list_column.size() <= 0) {
                    return;
                }
                // An empty column extra opens tab 1, "99" opens tab 0, and any other value opens
                // tab 1.
                if (TextUtils.isEmpty(column)) {
                    gridView.setItemChecked(1, true);
                    showFragment(1);
                } else {
                    if (column.equals("99")) {//灾情直报
                        gridView.setItemChecked(0, true);
                        showFragment(0);
                    } else {
                        gridView.setItemChecked(1, true);
                        showFragment(1);
                    }
                }

                isSingleWarning = false;
            }
        });

    }


    private Fragment initWeatherRisk() {

        // Weather-risk data comes from entry 1 and needs at least two entries; otherwise the
        // fragment receives an empty list under the "list" argument.
        list_column_dowm.clear();
        if (this.list_column != null && this.list_column.size() > 1) {
            list_column_dowm.addAll(this.list_column.get(1).list);
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", (ArrayList) list_column_dowm);

        // The column extra is passed through so the fragment can interpret it on its own.
        FragmentWeatherRiskWarnXd weatherRisk = new FragmentWeatherRiskWarnXd();
        weatherRisk.setTypeColumn(column);
        weatherRisk.setArguments(args);
        return weatherRisk;
    }

    private Fragment initWarnBillList() {

        FragmentDisasterReportingXd warnBillList = new FragmentDisasterReportingXd();
        // Disaster-report data comes from entry 0; with an empty list_column the fragment gets an
        // empty list.
        list_column_dowm.clear();
        if (this.list_column != null && this.list_column.size() > 0) {
            list_column_dowm.addAll(this.list_column.get(0).list); // 灾情直报
        }
        warnBillList.setListData(list_column_dowm);
        warnBillList.setTypes(type, typeDown);

        return warnBillList;
    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Read in the data callback, and reset to false after the initial tab is chosen.
     */
    private boolean isSingleWarning = false;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Closes any open progress dialog, then passes the result to every non-null fragment held
        // by the support manager.
        dismissProgressDialog();
        // 将结果分发给各子Fragment
        FragmentManager fm = getSupportFragmentManager();
        List<Fragment> fragments = fm.getFragments();
        for (Fragment f : fragments) {
            if (f != null)
                f.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void finish() {
        // Every finish path, including back navigation, returns RESULT_OK to the caller.
        setResult(RESULT_OK);
        super.finish();
    }
}
