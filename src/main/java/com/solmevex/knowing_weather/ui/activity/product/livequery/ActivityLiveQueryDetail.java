/*
 * Shows current observations and a 24-hour observed and forecast trend for one weather station, as
 * a text panel, a chart, a table and a map marker. onCreate binds observable fields to the layout,
 * sets up the views and the map, reads the station and element from the intent, then registers
 * observers on the view model's two streams. The current-conditions pack feeds the text panel and
 * map marker, and the trend pack feeds the chart and table. Handlers bound from the layout change
 * the element (columnType and the two units) or the station, then call request(), which refetches
 * for stationId and columnType so the observers redraw. The station fields stationName, stationId,
 * lat and lon are shared state read by updateMap and request.
 */
package com.solmevex.knowing_weather.ui.activity.product.livequery;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.TextOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.databinding.ActivityLivequeryDetailBinding;
import com.solmevex.knowing_weather.mvvm.livequery.LiveQueryViewModel;
import com.solmevex.knowing_weather.net.pack.livequery.rain.ItemLiveQuery;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxSstqDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackFycxTrendDown;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleDBActivity;
import com.solmevex.knowing_weather.ui.activity.product.pbservation.AcivityObservation;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterLiveQueryData;
import com.solmevex.knowing_weather.ui.adapter.livequery.StationSearchAdapter;
import com.solmevex.knowing_weather.ui.controller.livequery.ControlDistribution;
import com.solmevex.knowing_weather.ui.view.MapContainer;
import com.solmevex.knowing_weather.ui.view.livequery.LiveQueryView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.LegendInterval;
import com.solmevex.knowing_weather.utils.ScreenUtil;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 整点实况的详情
 */
public class ActivityLiveQueryDetail extends BaseTitleDBActivity<ActivityLivequeryDetailBinding> {

	private ObservableInt type = new ObservableInt();//选择要显示的按钮 0-图，1-表，2-地图
	private String stationName = "";
	/**
	 * Taken from the intent or looked up by station name, then passed to the view model on every
	 * request.
	 */
	private String stationId;
	/**
	 * lat and lon are kept as strings; when lon is empty, updateMap falls back to the station
	 * database's coordinates, which is why onStationItemClick blanks both.
	 */
	private String lat = "";
	private String lon = "";
	/**
	 * Holds one of the keys temp, rain, wind, humidity, pressure or visibility matched by
	 * getColumnByString and getValueByType; a switch on a null String throws NullPointerException,
	 * so it must be set before those run.
	 */
	private ObservableField<String> columnType = new ObservableField<>(); //显示的类型 temp,rain,wind
	private ObservableField<String> unit = new ObservableField<>();//显示的类型的 单位
	private ObservableField<String> unit2 = new ObservableField<>();// 实况的单位
	private LiveQueryViewModel viewModel;

	private AdapterLiveQueryData adapter;
	/**
	 * updateTable clears and refills this same list instance, then notifies the adapter it was
	 * passed to.
	 */
	private List<ItemLiveQuery> dataList = new ArrayList<>(); //表格的数据
	private TextView tv_xdm;
	private AMap aMap;
	/**
	 * Created once on the first map update and repositioned for each later one.
	 */
	private MarkerOptions mMarker = null;//图标

	private LiveQueryView liveQueryView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_livequery_detail);

		// initBinding must come first because it creates viewModel, which update() observes;
		// initMap runs before initData so aMap is set before observers that reach updateMap are
		// registered.
		initBinding();
		initView();
		initMap(savedInstanceState);
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// No field holds the MapView, so it is looked up again; the null check guards that lookup.
		MapView map = findViewById(R.id.map);
		if (map != null) {
			map.onDestroy();
		}
	}

	private void initBinding() {
		viewModel = obtainViewModel(LiveQueryViewModel.class);

		mBinding.setViewmodel(viewModel);
		mBinding.setActivity(this);
		mBinding.setType(type);

		mBinding.setColumnType(columnType);
		mBinding.setUnit(unit);

		// A lifecycle owner lets LiveData used in the layout's binding expressions refresh the
		// views.
		mBinding.setLifecycleOwner(this);

		mBinding.setUnit2(unit2);

		mBinding.setMaincity(ZtqCityDB.getInstance().getMainCity());
	}

	private void initView() {
		NestedScrollView scrollView = findViewById(R.id.scrollview_root);

		MapContainer map_container = findViewById(R.id.map_container);
		map_container.setScrollView(scrollView);

		MapContainer table_container = findViewById(R.id.table_container);
		table_container.setScrollView(scrollView);

		liveQueryView = findViewById(R.id.liveQueryView);

		RecyclerView rain_table = findViewById(R.id.rain_table);
		rain_table.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		rain_table.setAdapter(adapter = new AdapterLiveQueryData(dataList));

		mBinding.etSearch.setAdapter(new StationSearchAdapter(this,
				R.layout.item_livequery_search_result));

		tv_xdm = findViewById(R.id.tv_xdm);
		tv_xdm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent();
				intent.setClass(ActivityLiveQueryDetail.this, AcivityObservation.class);
				startActivity(intent);
			}
		});
	}

	/**
	 * 初始化地图
	 */
	private void initMap(Bundle savedInstanceState) {
		MapView mapView = findViewById(R.id.map);
		mapView.onCreate(savedInstanceState);
		aMap = mapView.getMap();
		// updateMap later only recentres the camera, so this zoom level stays unless the user
		// changes it.
		aMap.moveCamera(CameraUpdateFactory.zoomTo(12)); // 设置放大级别
		//显示比例尺
		aMap.getUiSettings().setScaleControlsEnabled(true);
		//隐藏缩放按钮
		aMap.getUiSettings().setZoomControlsEnabled(false);
	}

	/**
	 * 获取栏目那里点进来的intent的数据
	 */
	private void initData() {
		// Any of these extras may be missing and come back null; a null stationName makes
		// updateMap clear the map and return early.
		stationName = getIntent().getStringExtra("stationName");
		lon = getIntent().getStringExtra("lon");
		lat = getIntent().getStringExtra("lat");
		stationId = getIntent().getStringExtra("stationid");
		// Without an explicit id, the station is resolved by name through the local station
		// database.
		if(TextUtils.isEmpty(stationId)) {
			stationId = ZtqCityDB.getInstance().getStationIdByName(stationName);
		}
		setTitleText(stationName);
		// The "item" extra supplies the initial element key.
		columnType.set(getIntent().getStringExtra("item"));
		// Only registers observers; request() is reached from the element and station handlers.
		update();
	}

	private void request(){
		// Results come back through the getSstq and getTrend streams observed in update().
		viewModel.request(stationId, columnType.get());
	}

	private void update(){
		// Each emission, including a null pack, redraws both the text panel and the map marker.
		viewModel.getSstq().observe(this,pack->{
			updateSstq(pack);
			updateMap(pack);
		});
		viewModel.getTrend().observe(this,pack->{
			updateTrend(pack);
			updateTable(pack);
		});
	}

	/**
	 * 刷新实时去请求的数据
	 * @param pack
	 */
	private void updateSstq(PackFycxSstqDown pack) {
		// Each field shows a placeholder when empty, otherwise the value with its unit appended,
		// for example ct "21.5" becomes "21.5℃"; temperature uses "--" while the other fields use
		// "——".
		if(pack!=null){

			if (TextUtils.isEmpty(pack.ct)) {
				mBinding.tvTemp.setText("--");
			} else {
				mBinding.tvTemp.setText(pack.ct + "℃");
			}
			if (TextUtils.isEmpty(pack.upt)) {
				mBinding.tvDate.setText("");
			} else {
				// The underline span covers the whole string, from 0 to its length.
				SpannableString string = new SpannableString("当前实况" + pack.upt + "采集");
				//设置下划线文字
				string.setSpan(new UnderlineSpan(),
						0, string.length(), 0);
				mBinding.tvDate.setText(string);
			}
			//实况天气
			mBinding.tvWeather.setText("");

			if (TextUtils.isEmpty(pack.rainfall)) {
				mBinding.tvRainValue.setText("——");
			} else {
				mBinding.tvRainValue.setText(pack.rainfall + "mm");
			}
			// The placeholder appears only when both parts are empty; direction "东北" with speed
			// "3.2" gives "东北 3.2m/s", and speed alone gives " 3.2m/s" with a leading space.
			if (TextUtils.isEmpty(pack.wind_dir) && TextUtils.isEmpty(pack.wind_speed)) {
				mBinding.tvWindValue.setText("——");
			} else {
				StringBuilder builder = new StringBuilder();
				if (!TextUtils.isEmpty(pack.wind_dir)) {
					builder.append(pack.wind_dir);
				}
				if (!TextUtils.isEmpty(pack.wind_speed)) {
					builder.append(" ").append(pack.wind_speed).append("m/s");
				}
				mBinding.tvWindValue.setText(builder.toString());
			}

			if (TextUtils.isEmpty(pack.humidity)) {
				mBinding.tvHumidityValue.setText("——");
			} else {
				mBinding.tvHumidityValue.setText(pack.humidity + "%");
			}
			if (TextUtils.isEmpty(pack.vaporpressuser)) {
				mBinding.tvPressureValue.setText("——");
			} else {
				mBinding.tvPressureValue.setText(pack.vaporpressuser + "hPa");
			}
			if (TextUtils.isEmpty(pack.visibility)) {
				mBinding.tvVisibilityValue.setText("——");
			} else {
				mBinding.tvVisibilityValue.setText(pack.visibility + "m");
			}
			if (TextUtils.isEmpty(pack.altitude)) {
				mBinding.tvHighValue.setText("——");
			} else {
				mBinding.tvHighValue.setText(pack.altitude + "m");
			}
		} else {
			mBinding.tvTemp.setText("——");
			mBinding.tvDate.setText("");

			//实况天气
			mBinding.tvWeather.setText("");

			mBinding.tvRainValue.setText("——");
			mBinding.tvWindValue.setText("——");
			mBinding.tvHumidityValue.setText("——");
			mBinding.tvPressureValue.setText("——");
			mBinding.tvVisibilityValue.setText("——");
			mBinding.tvHighValue.setText("——");
		}
	}

	private void updateMap(PackFycxSstqDown pack) {

		PackLocalStation packLocalStation = ZtqCityDB.getInstance().getStationByName(stationName);
		double dlat;
		double dlng;
		// Intent coordinates win whenever lon is non-empty; lat is then parsed too, so
		// Double.parseDouble throws NumberFormatException if it is empty or not a number.
		if (!TextUtils.isEmpty(lon)) {
			dlat = Double.parseDouble(lat);
			dlng = Double.parseDouble(lon);
		} else {
			// With no station record or an empty longitude, the marker is placed at 0, 0.
			if (packLocalStation == null || TextUtils.isEmpty(packLocalStation.realmGet$LONGITUDE())) {
				dlat = 0;
				dlng = 0;
			} else {
				dlat = Double.parseDouble(packLocalStation.realmGet$LATITUDE());
				dlng = Double.parseDouble(packLocalStation.realmGet$LONGITUDE());
			}
		}

		LatLng latLng = new LatLng(dlat, dlng);
		String value = getValueByType(pack);

		// Clearing first removes the previous label and marker, so each update leaves one of each.
		aMap.clear();
		if (mMarker == null) {
			mMarker = new MarkerOptions();
		}
		// The return comes after clear(), so a null station name leaves the map empty.
		if (stationName == null) {
			return;
		}
		// The label carries the station name at 14dp converted to pixels, drawn with zIndex 1.
		TextOptions textOptions = new TextOptions().position(latLng)
				.text(stationName)
				.fontColor(Color.WHITE)
				.backgroundColor(getResources().getColor(R.color.bg_livequery))
				.fontSize(ScreenUtil.dip2px(ActivityLiveQueryDetail.this, 14))
				.align(4, 8)
				.zIndex(1f);
		aMap.addText(textOptions);
		// The marker icon is built from the value of the currently selected element.
		Bitmap icon = getIcon(this, value, columnType.get());
		mMarker.position(latLng).icon(BitmapDescriptorFactory.fromBitmap(icon));
		aMap.addMarker(mMarker);

		LatLng target = new LatLng(latLng.latitude , latLng.longitude);
		// Only the centre moves; the zoom level is kept.
		aMap.moveCamera(CameraUpdateFactory.changeLatLng(target));

	}

	/**
	 * Inflates the marker layout, picks the background drawable and text colour from
	 * LegendInterval for the element and numeric value, then renders the view to a bitmap; an
	 * empty or unparsable value gets the blank icon.
	 */
	public Bitmap getIcon(Context context, String result, String type) {

		ControlDistribution.ColumnCategory column = getColumnByString(type);

		View view = LayoutInflater.from(context).inflate(R.layout.livequery_marker, null);
		TextView textView = view.findViewById(R.id.marker_text);

		int layout;
		if (TextUtils.isEmpty(result)) {
			layout = valueIsNull(context, textView);
		} else {
			// "12.3" parses to 12.3 and drives the drawable and colour lookup; "abc" throws
			// NumberFormatException, and that or any other exception here falls back to the blank
			// icon.
			try {
				float value = Float.parseFloat(result);
				layout = LegendInterval.getInstance().getDrawableId(column, value);
				textView.setText(result);
				int colorId = LegendInterval.getInstance().getTextColorId(column, value);
				textView.setTextColor(context.getResources().getColor(colorId));
			} catch (Exception e) {
				e.printStackTrace();
				layout = valueIsNull(context, textView);
			}
		}
		view.setBackgroundResource(layout);
		// fromView renders the inflated view, which is never attached to a window, into the
		// bitmap.
		return BitmapDescriptorFactory.fromView(view).getBitmap();
	}

	/**
	 * 如果值不存在处理小图标的值
	 * @param context
	 * @param textView
	 * @return
	 */
	private int valueIsNull(Context context, TextView textView) {
		// Sets "--" in black on the marker text and returns the blank drawable, which the caller
		// applies as the background.
		int layout;
		layout = R.drawable.icon_blank_value;
		textView.setText("--");
		textView.setTextColor(context.getResources().getColor(R.color.text_black));
		return layout;
	}

	/**
	 * 根据String转换枚举类
	 * @param type
	 * @return
	 */
	private ControlDistribution.ColumnCategory getColumnByString(String type){

		// A key with no matching case returns null.
		ControlDistribution.ColumnCategory column = null;
		switch (type){
			case "temp":
				column = ControlDistribution.ColumnCategory.TEMPERATURE;
				break;
			case "rain":
				column = ControlDistribution.ColumnCategory.RAIN;
				break;
			case "wind":
				column = ControlDistribution.ColumnCategory.WIND;
				break;
			case "humidity":
				column = ControlDistribution.ColumnCategory.HUMIDITY;
				break;
			case "pressure":
				column = ControlDistribution.ColumnCategory.PRESSURE;
				break;
			case "visibility":
				column = ControlDistribution.ColumnCategory.VISIBILITY;
				break;
		}

		return column;
	}

	/**
	 * 根据当前选中的类型，判断显示的数据
	 * @return
	 */
	private String getValueByType(PackFycxSstqDown pack){
		// An empty result sends getIcon down its blank-icon path.
		if(pack==null){
			return "";
		}
		String type = columnType.get();
		String value = "";

		// Wind uses only wind_speed and pressure uses vaporpressuser; a key with no case returns
		// "".
		switch (type){
			case "temp":
				value = pack.ct;
				break;
			case "rain":
				value = pack.rainfall;
				break;
			case "wind":
				value = pack.wind_speed;
				break;
			case "humidity":
				value = pack.humidity;
				break;
			case "pressure":
				value = pack.vaporpressuser;
				break;
			case "visibility":
				value = pack.visibility;
				break;
		}

		return value;
	}

	private void updateTrend(PackFycxTrendDown pack) {
		TextView acTime = findViewById(R.id.acTime);
		TextView preTime = findViewById(R.id.preTime);
		Group group_chart = findViewById(R.id.group_chart);
		View null_data = findViewById(R.id.null_data);
		if(pack !=null){
			liveQueryView.setVisibility(View.VISIBLE);
			// Only the literal text "null" is treated as an absent time and leaves the bare label.
			if ("null".equals(pack.sk_time)) {
				acTime.setText("实况时段：");
			} else {
				acTime.setText("实况时段：" + pack.sk_time);
			}
			if ("null".equals(pack.yb_time)) {
				preTime.setText("预报时段：");
			} else {
				preTime.setText("预报时段：" + pack.yb_time);
			}

			// skList and ybList are dereferenced directly, so both must be non-null here.
			if (pack.skList.size() != 0 || pack.ybList.size() != 0) {
				trendDataNotNull();
				liveQueryView.setVisibility(View.VISIBLE);

				// flag becomes true if any entry in either list has a non-empty val; for example,
				// all observed values empty and forecast values "" and "3" still give true, and
				// the "|| flag" only ends the second loop early.
				boolean flag = false;
				for (int i = 0; i < pack.skList.size(); i++) {
					if (!TextUtils.isEmpty(pack.skList.get(i).val)) {
						flag = true;
						break;
					}
				}
				for (int i = 0; i < pack.ybList.size(); i++) {
					if (!TextUtils.isEmpty(pack.ybList.get(i).val) || flag) {
						flag = true;
						break;
					}
				}

				// The chart receives the data even when every value is empty; moveToMid is posted
				// so it runs after the view has handled the new data.
				liveQueryView.setNewData(pack.skList,pack.ybList);
				liveQueryView.post(()->{
					liveQueryView.moveToMid();
				});

				// When every value is empty, null_data is shown and group_chart turns INVISIBLE,
				// which keeps its layout space, not GONE.
				if (flag) {
					//有数据
					null_data.setVisibility(View.GONE);
					group_chart.setVisibility(View.VISIBLE);
				} else {
					null_data.setVisibility(View.VISIBLE);
					group_chart.setVisibility(View.INVISIBLE);
				}
			} else {
				// Both lists empty: the chart is cleared and hidden.
				trendDataNull();
			}
		} else {
			acTime.setText("实况时段：");
			preTime.setText("预报时段：");
			trendDataNull();
		}
	}

	/**
	 * 趋势的表格
	 * @param pack
	 */
	private void updateTable(PackFycxTrendDown pack) {
		Group layout_table = findViewById(R.id.group_layout_table);
		View table_null_data = findViewById(R.id.table_null_data);

		// The table headers take their unit from the chart, which follows the last setItemName
		// call.
		if (liveQueryView != null) {
			TextView over24 = findViewById(R.id.talbe_title_item_over24);
			TextView future24 = findViewById(R.id.talbe_title_item_prediction24);

			over24.setText("过去24小时实况值" + liveQueryView.getUnit());
			future24.setText("未来24小时预报值" + liveQueryView.getUnit());
		}

		// The list is cleared before the null check, so a null pack empties the table.
		dataList.clear();

		if (pack != null ) {
			// Rows pair observed and forecast entries by index. A row without a matching forecast
			// entry shows "--" for the forecast value.
			for (int i = 0; i < pack.skList.size(); i++) {
				ItemLiveQuery item = new ItemLiveQuery();
				item.value_over24_hour = pack.skList.get(i).dt;
				// An empty val becomes "--", exactly "0.0" becomes "0", and anything else, such as
				// "1.50", is shown unchanged.
				if (TextUtils.isEmpty(pack.skList.get(i).val)) {
					item.value_over24_value = "--";
				} else if (pack.skList.get(i).val.equals("0.0")) {
					item.value_over24_value = "0";
				} else {
					item.value_over24_value = pack.skList.get(i).val;
				}

				// Rows follow skList, so forecast entries beyond its length are not shown, and a
				// row without a forecast leaves value_future24_hour unset.
				if (i < pack.ybList.size()) {
					item.value_future24_hour = pack.ybList.get(i).dt;
					if (TextUtils.isEmpty(pack.ybList.get(i).val)) {
						item.value_future24_value = "--";
					} else if (pack.ybList.get(i).val.equals("0.0")) {
						item.value_future24_value = "0";
					} else {
						item.value_future24_value = pack.ybList.get(i).val;
					}
				} else {
					item.value_future24_value = "--";
				}

				dataList.add(item);
			}
		}
		// The adapter is notified before the empty-state views are toggled, whether or not any
		// rows were added.
		adapter.notifyDataSetChanged();

		if (dataList.size() == 0) {
			table_null_data.setVisibility(View.VISIBLE);
			layout_table.setVisibility(View.GONE);
		} else {
			table_null_data.setVisibility(View.GONE);
			layout_table.setVisibility(View.VISIBLE);
		}

	}

	/**
	 * Hides group_layout_chart, shows null_data and empties the chart by passing it two empty
	 * lists.
	 */
	private void trendDataNull() {
		View null_data = findViewById(R.id.null_data);
		Group group_chart = findViewById(R.id.group_layout_chart);

		group_chart.setVisibility(View.GONE);
		null_data.setVisibility(View.VISIBLE);
		liveQueryView.setNewData(new ArrayList<>(),new ArrayList<>());
	}

	/**
	 * The reverse of trendDataNull for the views, but it leaves the chart's data untouched.
	 */
	private void trendDataNotNull() {
		View null_data = findViewById(R.id.null_data);
		Group group_chart = findViewById(R.id.group_layout_chart);

		null_data.setVisibility(View.GONE);
		group_chart.setVisibility(View.VISIBLE);
	}

	/**
	 * 数据类型的选择
	 * @param group
	 * @param checkedId
	 */
	public void onTypeCheckedChanged(RadioGroup group, @IdRes int checkedId) {
		// Only updates the observable the layout reads to switch between chart, table and map; no
		// data is requested.
		switch (checkedId) {
			case R.id.rb_view:
				type.set(0);
				break;
			case R.id.rb_table:
				type.set(1);
				break;
			case R.id.rb_map:
				type.set(2);
				break;
		}
	}

	/**
	 * 要素的选择
	 * @param group
	 * @param checkedId
	 */
	public void onColumnCheckedChanged(RadioGroup group, @IdRes int checkedId) {
		// Each case sets the element key, the long unit for the layout, the short unit for the
		// chart and table headers, and the chart style: RECTANGLE for rain, DIRECTIONLINE for
		// wind, BROKENLINE otherwise.
		switch (checkedId) {
			case R.id.rb_temp:
				columnType.set("temp");
				unit.set("摄氏度(℃）");
				unit2.set("℃");
				liveQueryView.setItemName("气温：",
						ControlDistribution.ColumnCategory.TEMPERATURE,
						unit2.get(),
						LiveQueryView.IsDrawRectangele.BROKENLINE);

				break;
			case R.id.rb_rain:
				columnType.set("rain");
				unit.set("毫米(mm)");
				unit2.set("mm");

				liveQueryView.setItemName("雨量：",
						ControlDistribution.ColumnCategory.RAIN,
						unit2.get(),
						LiveQueryView.IsDrawRectangele.RECTANGLE);
				break;
			case R.id.rb_wind:
				columnType.set("wind");
				unit.set("米/秒（m/s）");
				unit2.set("m/s");
				liveQueryView.setItemName("风速：",
						ControlDistribution.ColumnCategory.WIND,
						unit2.get(),
						LiveQueryView.IsDrawRectangele.DIRECTIONLINE);
				break;
			case R.id.rb_humidity:
				columnType.set("humidity");
				unit.set("百分比（%）");
				unit2.set("%");
				liveQueryView.setItemName("相对湿度：",
						ControlDistribution.ColumnCategory.HUMIDITY,
						unit2.get(),
						LiveQueryView.IsDrawRectangele.BROKENLINE);
				break;
			case R.id.rb_pressure:
				columnType.set("pressure");
				unit.set("百帕（hPa）");
				unit2.set("hPa");
				liveQueryView.setItemName("气压：",
						ControlDistribution.ColumnCategory.PRESSURE,
						unit2.get(),
						LiveQueryView.IsDrawRectangele.BROKENLINE);
				break;
			case R.id.rb_visibility:
				columnType.set("visibility");
				unit.set("米（m）");
				unit2.set("m");
				liveQueryView.setItemName("能见度：",
						ControlDistribution.ColumnCategory.VISIBILITY,
						unit2.get(),
						LiveQueryView.IsDrawRectangele.BROKENLINE);
				break;
		}
		// Runs for every id, so an unmatched id refetches with the unchanged element.
		request();
	}

	/**
	 * 搜索地址点击
	 * @param parent
	 * @param view
	 * @param position
	 * @param id
	 */
	public void onStationItemClick(AdapterView<?> parent, View view, int position, long id) {
		// Choosing a station blanks lat and lon so updateMap uses the database coordinates, and
		// looks up the id by name; for any other item, only the search box is cleared and the
		// keyboard closed.
		Object item = parent.getItemAtPosition(position);
		if (item instanceof PackLocalStation) {
			stationName =
					((PackLocalStation) item).realmGet$STATIONNAME();
			lon = "";
			lat = "";
			stationId =
					ZtqCityDB.getInstance().getStationIdByName(stationName);
			setTitleText(stationName);
			request();
		}
		mBinding.etSearch.setText("");
		CommonUtils.closeKeyboard(mBinding.etSearch);
	}

	/**
	 * 实况和预报的点击
	 * @param v
	 */
	public void onChartClick(View v) {
		// moveToPro(false) scrolls the chart to the observed section and true to the forecast
		// section.
		switch (v.getId()) {
			case R.id.btn_to_live: //实况
				liveQueryView.moveToPro(false);
				break;
			case R.id.btn_to_pro://预报
				liveQueryView.moveToPro(true);
				break;
		}
	}

	/**
	 * 按钮双变化的点击
	 * @param buttonView
	 * @param isChecked
	 */
	public void onChartCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
			case R.id.btn_double:
				// The posted moveToMid runs on a later pass of the main loop, after setDoubleWidth
				// below has applied the new width.
				liveQueryView.post(()->{
					liveQueryView.moveToMid();
				});
				if (isChecked) {
					liveQueryView.setDoubleWidth(true);
				} else {
					liveQueryView.setDoubleWidth(false);
				}
				break;
		}
	}

	// 友盟统计
	@Override
	protected void onResume() {
		super.onResume();
		// onResume and onPause pass the same label, so the start and end calls pair up.
		ZtqCityDB.getInstance().setUmengStart("整点实况");
	}

	@Override
	protected void onPause() {
		super.onPause();
		ZtqCityDB.getInstance().setUmengEnd("整点实况");
	}
}
