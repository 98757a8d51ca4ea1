/*
 * Lets the user edit the home page's column set. Columns already added are read from
 * HomeManagerBean, and the full catalog is fetched from the network. Tapping a selected column
 * moves it back to the catalog, but at least 4 must remain. Tapping a catalog column appends it to
 * the selection. The edit checkbox starts checked, and unchecking it closes the screen. The
 * selection is saved on every onPause, and finish always reports RESULT_OK.
 */
package com.solmevex.knowing_weather.ui.activity.main;

import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeLayerBean;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerAllColumnAdapter;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerColumnAdapter;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerLayerAdapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.List;

public class HomeManagerActivity extends BaseTitleActivity {

	private RadioGroup rgMode;
	private RecyclerView rvLayer;
	private RecyclerView rvColumn;
	private RecyclerView rvAllColumn;
	private HomeManagerLayerAdapter layerAdapter;
	private HomeManagerColumnAdapter columnAdapter;
	private HomeManagerAllColumnAdapter allColumnAdapter;

	/**
	 * Starts empty; its adapter's contents are gathered with the display mode in saveData.
	 */
	private List<HomeLayerBean> layerList = new ArrayList<>();
	private List<HomeSubColumnBean> columnList = new ArrayList<>();
	private List<HomeColumnBean> allColumnList = new ArrayList<>();

	private CheckBox cbEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home_manager);
		setTitleText("栏目设置");
		initView();
		initData();
	}

	private void initView() {

		rgMode = findViewById(R.id.radiogroup);

		rvLayer = findViewById(R.id.rv_layer);
		GridLayoutManager layerLayoutManager = new GridLayoutManager(this, 3);
		rvLayer.setLayoutManager(layerLayoutManager);
		SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(CommonUtils.dp2px(15), CommonUtils.dp2px(15));
		rvLayer.addItemDecoration(spaceItemDecoration);
		layerAdapter = new HomeManagerLayerAdapter(layerList);
		rvLayer.setAdapter(layerAdapter);
		rvLayer.setNestedScrollingEnabled(true);

		rvColumn = findViewById(R.id.rv_selected_column);
		GridLayoutManager columnLayoutManager = new GridLayoutManager(this, 3);
		rvColumn.setLayoutManager(columnLayoutManager);
		SpaceItemDecoration spaceItemDecoration2 = new SpaceItemDecoration(CommonUtils.dp2px(15), CommonUtils.dp2px(15));
		rvColumn.addItemDecoration(spaceItemDecoration2);

		// This replaces the field's initial empty list with the saved selection. The click lambdas
		// below read this field.
		columnList = HomeManagerBean.getAddedColumn();
		columnAdapter = new HomeManagerColumnAdapter(rvColumn, columnList);
		// The lambda reads allColumnAdapter only at click time, so assigning it further down in
		// initView is fine. With 5 columns, one may be removed and 4 remain; with 4, the toast is
		// shown instead.
		columnAdapter.setItemClick((position, data) -> {
			if (columnList != null && columnList.size() > 4) {
				columnAdapter.remove(position);
				allColumnAdapter.add(data);
			} else {
				showToast("栏目至少保留4个");
			}
		});
		columnAdapter.setAddMode(false);
		rvColumn.setAdapter(columnAdapter);
		rvColumn.setNestedScrollingEnabled(true);

		rvAllColumn = findViewById(R.id.rv_all_column);
		rvAllColumn.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		rvAllColumn.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(15)));
		allColumnAdapter = new HomeManagerAllColumnAdapter(allColumnList);
		allColumnAdapter.setItemClick((position, data) -> {
			// The catalog item is appended to columnList, and columnAdapter is told an item was
			// inserted at the last position.
			if (columnList != null) {
				columnList.add(data);
				columnAdapter.notifyItemInserted(columnList.size() - 1);
			}
		});
		rvAllColumn.setAdapter(allColumnAdapter);
		rvAllColumn.setNestedScrollingEnabled(true);

		cbEdit = findViewById(R.id.cb_edit);
		// A checked box enables editing and dragging. Unchecking it finishes the activity, which
		// triggers onPause and therefore saveData.
		cbEdit.setOnCheckedChangeListener((buttonView, isChecked) -> {
			buttonView.setText(isChecked ? "完成" : "编辑");
			columnAdapter.setEditable(isChecked);
			columnAdapter.setDragable(isChecked);
			allColumnAdapter.setEditable(isChecked);
			if (!isChecked) {
				finish();
			}
		});
		// If the box was unchecked, this fires the listener above, so the screen opens with
		// editing and dragging turned on.
		cbEdit.setChecked(true);
	}

	private void initData() {
		request();
	}

	private void saveData() {
		List<HomeLayerBean> layers = new ArrayList<>();
		List<HomeLayerBean> modes = new ArrayList<>();
		// 模式
		switch (rgMode.getCheckedRadioButtonId()) {
		case R.id.rb_classic:
			modes.add(new HomeLayerBean(HomeLayerBean.ColumnName.MAP_MODE.value(), HomeLayerBean.ColumnType.MODE.value(), false));
			modes.add(new HomeLayerBean(HomeLayerBean.ColumnName.CLASSIC_MODE.value(), HomeLayerBean.ColumnType.MODE.value(), true));
			break;
		case R.id.rb_map:
			modes.add(new HomeLayerBean(HomeLayerBean.ColumnName.MAP_MODE.value(), HomeLayerBean.ColumnType.MODE.value(), true));
			modes.add(new HomeLayerBean(HomeLayerBean.ColumnName.CLASSIC_MODE.value(), HomeLayerBean.ColumnType.MODE.value(), false));
			break;
		}
		layers.addAll(modes);
		// 层级
		layers.addAll(layerAdapter.getDataList());
		// 保存类别和子栏目
		HomeManagerBean.saveColumnData(new ArrayList<>(columnAdapter.getDataList()));
	}

	//------------网络请求部分--------------

	/**
	 * 获取所有栏目数据
	 */
	private void request() {
		PackColumnManagerNewV4Up pack = new PackColumnManagerNewV4Up();
		// user_id is sent only when a logged-in user's info is available.
		PhotoUserInfo userInfo = UserInfoTool.getServiceInfo();
		if (userInfo != null) {
			pack.user_id = userInfo.realmGet$user_id();
		}
		pack.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {
			@Override
			public void onNext(PackColumnManagerNewV4Down data) {
				super.onNext(data);
				// A null response leaves the catalog list as it was.
				if (data == null) {
					return;
				}
				allColumnList.clear();
				allColumnList.addAll(removeDuplicate(data.dataList));
				allColumnAdapter.notifyDataSetChanged();
			}
		});
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Saving on every pause covers both leaving through finish and the app going to the
		// background.
		saveData();
	}

	@Override
	public void finish() {
		// RESULT_OK is set on every exit path that goes through finish, whether or not anything
		// changed.
		setResult(RESULT_OK);
		super.finish();
	}
	
	//-------------------工具方法-----------------

	/**
	 * 返回网络请求的栏目数据
	 * @param origin 原始数据
	 * @return 原始数据，不符合条件时返回空列表
	 */
	private List<HomeColumnBean> removeDuplicate(List<HomeColumnBean> origin) {
		// 不符合条件直接返回空列表
		if (null == origin || null == columnList) {
			return new ArrayList<>();
		}
		// Nothing is filtered, so columns already in columnList still appear in the catalog.
		return origin;
	}
}
