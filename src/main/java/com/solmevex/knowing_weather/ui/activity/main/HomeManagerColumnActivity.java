/*
 * Lets the user pick sub-columns from grouped column lists passed in the launching intent, and
 * returns the picks to the caller. The intent supplies the groups and the items already chosen.
 * Matching items are flagged, the list is shown fully expanded, and a check listener keeps a
 * separate selected list in step by id. On finish the result intent carries the selected items and
 * every unselected item across all groups. It also carries the group id when exactly one group was
 * shown.
 */
package com.solmevex.knowing_weather.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerColumnListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 管理编辑栏目页
 */
public class HomeManagerColumnActivity extends BaseTitleActivity {
    private ExpandableListView listView;
    /**
     * Backing list shared with the adapter; it is refilled in place so the adapter keeps seeing
     * the same instance.
     */
    private ArrayList<HomeColumnBean> dataList = new ArrayList<>();
    private HomeManagerColumnListAdapter adapter;

    /**
     * Items chosen so far, matched by id rather than by instance. initData replaces it with the
     * list from the intent, and the listener reads the field on each call, so it works on the
     * replacement.
     */
    private ArrayList<HomeSubColumnBean> selectedList= new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_manager_column);
        // initView must run first because initData notifies the adapter and expands groups through
        // the list view.
        initView();
        initData();
    }

    private void initView() {
        listView = findViewById(R.id.listview);
        adapter = new HomeManagerColumnListAdapter(dataList);
        adapter.setOnCheckListener((groupPosition, checked, item) -> {
            if (item != null) {
                // The item's selected flag at the moment the callback fires decides the branch:
                // cleared removes the first entry with the same id, set adds the item.
                if (!item.realmGet$selected()) {//去除选项
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (selectedList.get(i).realmGet$id().equals(item.realmGet$id())) {
                            selectedList.remove(i);
                            break;
                        }
                    }
                } else {//添加选项
                    // Adding is skipped when an entry with the same id is already present, so
                    // repeated checks of one item keep a single entry.
                    boolean had = false;
                    for (int i = 0; i < selectedList.size(); i++) {
                        if (selectedList.get(i).realmGet$id().equals(item.realmGet$id())) {
                            had = true;
                            break;
                        }
                    }
                    if (!had) {
                        selectedList.add(item);
                    }
                }
            }
        });
        listView.setAdapter(adapter);
    }

    private void initData() {
        Intent intent = getIntent();
        String title = intent.getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setTitleText("栏目管理");
        } else {
            setTitleText("添加" + title + "栏目");
        }

        // A null data extra leaves the list empty and collapsed; a null selected extra becomes an
        // empty list.
        ArrayList<HomeColumnBean> data = intent.getParcelableArrayListExtra("data");
        selectedList = intent.getParcelableArrayListExtra("selected");
        if (selectedList == null) {
            selectedList = new ArrayList<>();
        }
        if (data != null) {
            fillDataSelected(data, selectedList);
            dataList.clear();
            dataList.addAll(data);
            adapter.notifyDataSetChanged();
            //展开所有组别
            for (int i = 0; i < listView.getExpandableListAdapter().getGroupCount(); i++) {
                listView.expandGroup(i);
            }
        }
    }

    private void fillDataSelected(List<HomeColumnBean> data, List<HomeSubColumnBean> selectedList) {
        if (data == null || data.size() == 0 || selectedList == null || selectedList.size() == 0) {
            return;
        }
        // Works on a copy so matched entries can be dropped without changing the caller's list.
        // Each selected id marks at most one item: if id A appears in two groups, only the first
        // occurrence is flagged.
        List<HomeSubColumnBean> list = new ArrayList<>(selectedList);
        for (HomeColumnBean groupBean : data) {
            for (HomeSubColumnBean item : groupBean.realmGet$list()) {
                for (HomeSubColumnBean stander : list) {
                    if (item.realmGet$id().equals(stander.realmGet$id())) {
                        item.realmSet$selected(true);
                        list.remove(stander);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void finish() {
        Intent intent = new Intent();
        intent.putExtra("selectedlist", selectedList);
        intent.putExtra("notselectedlist", getNotSelectedList());
        // groupId is added only when exactly one group was shown; with zero or several groups the
        // caller gets none.
        if (dataList != null && dataList.size() == 1) {
            HomeColumnBean bean = dataList.get(0);
            if (bean != null) {
                intent.putExtra("groupId", bean.realmGet$group_id());
            }
        }
        // RESULT_OK is set on every finish, including back navigation, so the caller always
        // receives the current selection.
        setResult(RESULT_OK, intent);
        super.finish();
    }

    /**
     * 获取未被选择的列表
     */
    private ArrayList<HomeSubColumnBean> getNotSelectedList() {
        ArrayList<HomeSubColumnBean> list = new ArrayList<>();
        if (dataList == null) return list;
        for (HomeColumnBean groupBean : dataList) {
            for (HomeSubColumnBean item : groupBean.realmGet$list()) {
                if (!item.realmGet$selected()) {
                    list.add(item);
                }
            }
        }
        return list;
    }
}
