/*
 * Lets the user pick a city from every province, by browsing an expandable province-to-city list
 * or by searching, and hands the chosen city back to the caller as the activity result. initData
 * loads the provinces, drops the one with ID 25169, and maps each remaining province ID to its
 * cities in datasMap. That province list and map back both the browse adapter and the child-click
 * lookup, so their positions line up. Typing swaps the browse list for the search list, and
 * clearing the text swaps back.
 */
package com.solmevex.knowing_weather.ui.activity.citymanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterFamilySelectCityExpandableListView;
import com.solmevex.knowing_weather.ui.adapter.citymanager.AdapterSelectAreaExpandList;
import com.solmevex.knowing_weather.ui.view.mExpandableListView;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityManagerAllActivity extends BaseTitleActivity {

	private List<PackLocalCity> province = new ArrayList<PackLocalCity>();
	private List<PackLocalCity> citys;
	/**
	 * Keyed by province ID; each value holds the cities shown under that province. A child click
	 * finds its list through the province at the same group position.
	 */
	private HashMap<String, List<PackLocalCity>> datasMap = new HashMap<String, List<PackLocalCity>>();
	private ExpandableListView selectCityListview;
	private AdapterFamilySelectCityExpandableListView adapterSearch;
	private EditText edit;
	private mExpandableListView exList;
	private AdapterSelectAreaExpandList adapter;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTitleText("选择城市");    
		setContentView(R.layout.activity_city_list_all);
		initView();
		initEvent();
		// initView must run first, since initEvent and initData both use the views it finds.
		initData();
	}

	private void initView() {
		selectCityListview = (ExpandableListView) findViewById(R.id.ss_alertgridview);
        exList = (mExpandableListView) findViewById(R.id.cityListView);
		View view = getLayoutInflater().inflate(R.layout.layout_citygroupitem, exList, false);
		exList.setHeaderView(view);
		edit = (EditText) findViewById(R.id.ss_alertedittext);
	}

	private void initEvent() {
		selectCityListview.setOnChildClickListener(new listChildOnClick());
		edit.addTextChangedListener(new TextChangrListener());
		exList.setOnChildClickListener(new ExpendListener());
		exList.setOnGroupClickListener(new ExpendChildListener());
	}

	private void initData() {
		// 全国城市各项数据.
		province.clear();
		province.addAll(ZtqCityDB.getInstance().getProvinceList());
		// The scan keeps the last matching position, so at most one entry is removed. The removal
		// happens before the adapter is built, which keeps group positions equal to indexes in
		// province.
		int index = -1;
		for (int i = 0; i < province.size(); i++) {
			if (province.get(i).realmGet$ID().equals("25169")) {
				index = i;
			}
		}
		if (index != -1) {
			province.remove(index);
		}

		citys = ZtqCityDB.getInstance().getNotFJCityList();

		try {
			adapterSearch = new AdapterFamilySelectCityExpandableListView(this);
			selectCityListview.setAdapter(adapterSearch);
			for (int i = 0; i < province.size(); i++) {
				List<PackLocalCity> citys = ZtqCityDB.getInstance()
						.getAllCityListByProvinceId(province.get(i).realmGet$ID());
				datasMap.put(province.get(i).realmGet$ID(), citys);
			}
			adapter = new AdapterSelectAreaExpandList(this, exList, province, datasMap);
			exList.setAdapter(adapter);
			exList.setSelectedGroup(0);
		} catch (Exception err) {
			err.printStackTrace();
		}
	}

	/**
	 * Puts the city under "select_city" and finishes with RESULT_OK; CityManagerFJActivity reads
	 * that extra when request code 10042 comes back.
	 */
	protected void clickCityItem(PackLocalCity city) {
		Intent intent = new Intent();
		intent.putExtra("select_city", (Serializable) city);
		setResult(RESULT_OK, intent);
		finish();
	}

	/**
	 * 搜索列表点击
	 */
	private class listChildOnClick implements ExpandableListView.OnChildClickListener {

		@Override
		public boolean onChildClick(ExpandableListView arg0, View arg1,
				int arg2, int arg3, long arg4) {
			PackLocalCity info = (PackLocalCity) adapterSearch.getChild(arg2, arg3);
			clickCityItem(info);
			return false;
		}
	}

	private class TextChangrListener implements	TextWatcher {

		@Override
		public void afterTextChanged(Editable arg0) {

		}

		@Override
		public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
				int arg3) {

		}

		@Override
		public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
			if (arg0 == null || arg0.length() == 0) {
				exList.setVisibility(View.VISIBLE);
				if (selectCityListview != null) {
					selectCityListview.setVisibility(View.GONE);
				}
				adapterSearch.notifyDataSetChanged();
			} else {
				exList.setVisibility(View.GONE);
				selectCityListview.setVisibility(View.VISIBLE);
				// The search adapter gets the raw text. Afterwards every group except the last is
				// collapsed and the last one is expanded: with three groups, positions 0 and 1
				// collapse and 2 expands.
				adapterSearch.setSearchStr(arg0.toString());
				for (int i = 0; i < adapterSearch.getGroupCount(); i++) {
					if (i == adapterSearch.getGroupCount() - 1) {
						selectCityListview.expandGroup(i);
					} else {
						selectCityListview.collapseGroup(i);
					}
				}
			}
		}

	}

	/*
	 * 点击下级城市列表的事件
	 */
	private class ExpendListener implements ExpandableListView.OnChildClickListener {

		@Override
		public boolean onChildClick(ExpandableListView arg0, View arg1,
				int arg2, int arg3, long arg4) {
			// Resolves the city through the province at the clicked group position and its list in
			// datasMap, the same data the adapter was built from.
			PackLocalCity city = datasMap.get(province.get(arg2).realmGet$ID())
					.get(arg3);
			clickCityItem(city);
			return false;
		}
		
	}

	/*
	 * 点击父级城市列表的事件
	 */
	private class ExpendChildListener implements ExpandableListView.OnGroupClickListener {

        @Override
		public boolean onGroupClick(ExpandableListView parent, View v,
				int groupPosition, long id) {

			// The adapter's per-group status tracks the open state. Status 0 expands and scrolls
			// to the group and records 1; status 1 collapses it and records 0; any other value
			// leaves the group unchanged.
			if (adapter.getGroupClickStatus(groupPosition) == 0) {
				adapter.setGroupClickStatus(groupPosition, 1);
				parent.expandGroup(groupPosition);
				parent.setSelectedGroup(groupPosition);
			} else if (adapter.getGroupClickStatus(groupPosition) == 1) {
				adapter.setGroupClickStatus(groupPosition, 0);
				parent.collapseGroup(groupPosition);
			}

			if (groupPosition == 0) {
				adapter.isHasloaction();
			}
			// Returning true consumes the click, so the list's default expand/collapse toggle does
			// not also run.
			return true;
		}
	}
}
