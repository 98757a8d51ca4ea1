/*
 * Shows automatic-station high-temperature readings for a chosen city or district, plus a
 * six-month comparison of historical and per-year monthly highs as a chart or a table. req() sends
 * three requests: current readings fill the station table and autoTemperSource, 24-hour readings
 * fill autoTemper24Source, and yearly data goes through reFlushImage into the comparison list and
 * chart. The station table's adapter is bound to autoTemper, which is emptied and refilled with
 * titleRow plus one of the sources or an hour-range response, depending on the radio buttons. The
 * city and district popups change cityControl and rerun req(). The hour-range request object
 * exists only after req() has passed its network check, so reqHour depends on req having run
 * first.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjZdzDown;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjZdzDown.WdtjZdz;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackWdtjZdzUp;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackYltjYearTempDown;
import com.solmevex.knowing_weather.net.pack.livequery.high.PackYltjYearTempUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.YltjYear;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterCompImage;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterTempertureHight;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.ui.view.livequery.CompleView;
import com.solmevex.knowing_weather.utils.LiveQueryPopupWindowTool;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Lifecycle order matters: onAttach stores the host activity, initData reads cityControl data from
 * it, and every listener set in initEvent reads fields filled by initData.
 */
public class FragmentHighTemperature extends FragmentLiveQueryCommon implements View.OnClickListener {
	private AdapterCompImage adaptercomp;
	private List<YltjYear> rainfallcomp;
	private ActivityLiveQueryNew activity;
	private TextView halfayear_data_introduction, history_avg, history_max,
			year_green, year_darkblue, data_desc, view_desc, year_low_green;
	private ImageView  table_data;
	private LinearLayout table_layout;
	private TextView livequery_city_spinner, livequery_town_spinner,
			description_title_search3_, description_title_search;
	private RadioGroup radiogroup;
	private RadioButton left,right;
	private MyListView  livequery_auto_min_table,
			livequery_rainfall_complete;
	/**
	 * The list bound to the station table adapter; when filled, index 0 is titleRow, which the
	 * item click handler relies on.
	 */
	private List<WdtjZdz> autoTemper;
	/**
	 * Rows from the last current-readings response, kept so the left radio button can restore them
	 * without a new request.
	 */
	private List<WdtjZdz> autoTemperSource;
	/*24小时*/
	private List<WdtjZdz> autoTemper24Source;
	/**
	 * Header row made from an ordinary WdtjZdz whose fields hold column titles, so the same
	 * adapter can draw it like a data row.
	 */
	private WdtjZdz titleRow;
	/**
	 * True while the comparison chart is shown and the comparison table is hidden; the
	 * table_layout click flips it.
	 */
	private boolean isShowCompImage = true;
	private LinearLayout comp_layout;
	private CompleView rainfall_comp_view;
	private AdapterTempertureHight autoListViewAdatper;
	private PackWdtjZdzDown wdtjZdzDown;
	private PackWdtjZdzUp wdtjZdzUp;
	private PackYltjYearTempUp yltjYearUp;
	/**
	 * Copy of the last yearly datalist; setRainView reorders its per-year rows in place.
	 */
	private final List<YltjYear> yltjYearList = new ArrayList();
	private RadioButton btn24Most;
	private RadioGroup rgHours;
	private PackWdtjZdzUp wdtjZdz24Up;
	private PackWdtjZdzUp wdtjZdzHourUp;
	/**
	 * Reset to false by every checked change in rgHours. When a user switches to rb_hours, the
	 * group listener fires before the click listener, so that first click requests from hour 0. A
	 * click on the already checked button causes no checked change, so the flag stays true and the
	 * hour popup opens.
	 */
	private boolean isShowPopupWindow = false;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The cast makes this fragment usable only inside ActivityLiveQueryNew; another host
		// throws ClassCastException here.
		this.activity = (ActivityLiveQueryNew) activity;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragement_livequery_low_tem, null);
		return view;
	}

	private CityListControl cityControl;
	@Override
	public void refleshData() {
		// Reloads everything: current, 24-hour and yearly data, with request parameters rebuilt
		// from the current city selection.
		req();
	}
	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView must run first because initData writes into the views it finds; initEvent runs
		// last because its listeners use cityControl and titleRow.
		initView();
		initData();
		initEvent();
	}

	private void initView() {
		view_desc = (TextView) getView().findViewById(R.id.view_desc);
		table_data = (ImageView) getView().findViewById(R.id.table_data);
		comp_layout = (LinearLayout) getView().findViewById(R.id.comp_layout);
		halfayear_data_introduction = (TextView) getView().findViewById(
				R.id.halfayear_data_introduction);
		history_avg = (TextView) getView().findViewById(R.id.history_avg);
		history_max = (TextView) getView().findViewById(R.id.history_max);
		year_darkblue = (TextView) getView().findViewById(R.id.year_darkblue);
		year_green = (TextView) getView().findViewById(R.id.year_green);
		year_low_green = (TextView) getView()
				.findViewById(R.id.year_low_green);
		table_layout = (LinearLayout) getView().findViewById(R.id.table_layout);

		description_title_search3_ = (TextView) getView().findViewById(
				R.id.description_title_search3_);

		rainfall_comp_view = (CompleView) getView().findViewById(
				R.id.rainfall_comp_view);
		// Unit label the comparison chart uses for its values.
		rainfall_comp_view.setUnit("高温");

		radiogroup = (RadioGroup) getView().findViewById(R.id.lowtemradiogroup);

		livequery_city_spinner = (TextView) getView().findViewById(
				R.id.livequery_city_spinner);
		livequery_town_spinner = (TextView) getView().findViewById(
				R.id.livequery_town_spinner);
		data_desc = (TextView) getView().findViewById(R.id.data_desc);
		livequery_auto_min_table = (MyListView) getView().findViewById(
				R.id.livequery_auto_min_table);
		description_title_search = (TextView) getView().findViewById(
				R.id.description_title_low_on);

		left = (RadioButton) getView().findViewById(R.id.lowtemradiogroupleft);
		right = (RadioButton) getView().findViewById(R.id.lowtemradiogroupright);
		livequery_rainfall_complete = (MyListView) getView().findViewById(
				R.id.livequery_rainfall_complete_);

		// 初始化24小时最高温度名称
		btn24Most = getView().findViewById(R.id.rb_24h);
		btn24Most.setText("近24小时最高");

		rgHours = getView().findViewById(R.id.group_hours);
	}

	private void initData() {
		left.setText("高温实况值");
		right.setText("24小时内最高");
		data_desc.setText("区域、地区自动站高温查询");
		// Built from the host's cityinfo, so onAttach must already have stored the activity.
		cityControl = new CityListControl(activity.cityinfo);
		PackWdtjZdzDown down = new PackWdtjZdzDown();
		// Inner-class instance creation needs an outer PackWdtjZdzDown, so a throwaway one is made
		// only to build the header row.
		titleRow = down.new WdtjZdz();
		titleRow.county = "站点";
		titleRow.time = "日期/时段";
		titleRow.max_wd = "气温℃";
		rainfallcomp = new ArrayList<YltjYear>();
		autoTemperSource = new ArrayList<WdtjZdz>();
		autoTemper24Source = new ArrayList<>();
		autoTemper = new ArrayList<WdtjZdz>();
		autoTemper.add(titleRow);// 加标题

		livequery_town_spinner.setText(cityControl.getCutChildCity().realmGet$NAME());
		livequery_city_spinner.setText(cityControl.getCutParentCity().realmGet$NAME());
		description_title_search.setText(cityControl.getCutChildCity()
				.realmGet$NAME() + "区域 自动站高温实况统计表");
		description_title_search3_.setText(cityControl.getCutChildCity()
				.realmGet$NAME() + " 高温对比图℃");

		autoListViewAdatper = new AdapterTempertureHight(getActivity(),
				autoTemper);
		livequery_auto_min_table.setAdapter(autoListViewAdatper);

		// The adapter shares the rainfallcomp list, so reFlushImage only edits that list and calls
		// notifyDataSetChanged.
		adaptercomp = new AdapterCompImage(getActivity(), rainfallcomp);
		adaptercomp.setDescVaule("历史同期月最高温", "历史同期月平均高温", "年月最高温");
		livequery_rainfall_complete.setAdapter(adaptercomp);
		req();
	}

	private void initEvent() {

		livequery_auto_min_table
				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
					@Override
					public void onItemClick(AdapterView<?> parent, View view,
											int position, long id) {
						// Position 0 is the header row, which has no station behind it.
						if (position == 0) {
							return;
						}
						String stationName = autoTemper.get(position).county;
						// A "全部" row stands for a total rather than a single station, so no
						// station page exists for it.
						if (stationName.equals("全部")) {
							return;
						}
						// The station name is turned into an id through the city database, then a
						// single-station temperature page opens.
						String stationId = ZtqCityDB.getInstance().getStationIdByName(stationName);
						WebRouterUtils.gotoLiveSingle(requireContext(), stationId, WebRouterUtils.LiveType.TEMPERATURE);
					}
				});
		livequery_city_spinner.setOnClickListener(this);
		livequery_town_spinner.setOnClickListener(this);
		table_layout.setOnClickListener(this);

		radiogroup
				.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
					@Override
					public void onCheckedChanged(RadioGroup group, int checkedId) {
						switch (checkedId) {
							// Left button: restores the stored current readings and hides the
							// hour-range buttons.
							case R.id.lowtemradiogroupleft:
								description_title_search.setText(cityControl
										.getCutChildCity().realmGet$NAME()
										+ "区域 自动站高温实况统计表");
								autoTemper.clear();
								autoTemper.add(titleRow);// 加标题
								autoTemper.addAll(autoTemperSource);

								autoListViewAdatper.notifyDataSetChanged();
								set24HoursGroupVisibility(false);
								break;
							case R.id.lowtemradiogroupright:
								// Showing the group also clicks rb_24h, so the table switches to
								// the 24-hour rows; the check below marks that button as selected
								// in the group.
								set24HoursGroupVisibility(true);
								// 选中24h按钮
								rgHours.check(R.id.rb_24h);
								break;
							default:
								break;
						}
					}
				});
		getView().findViewById(R.id.rb_24h).setOnClickListener(onRBClickListener);
		final RadioButton rbHour = getView().findViewById(R.id.rb_hours);
		rbHour.setOnClickListener(onRBClickListener);
		// The label is built once at setup from the clock, e.g. at 14:xx it reads "今日0时至14时最高▼".
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		rbHour.setText("今日0时至" + hour + "时最高▼");
		rgHours.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				isShowPopupWindow = false;
				if (checkedId == R.id.rb_hours) {
					// The title uses the hour at the moment of the change, not the hour stored in
					// the label.
					description_title_search.setText(cityControl.getCutChildCity().realmGet$NAME() + "区域 自动站今日" + "0时至" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "时最高气温统计表");
				}
			}
		});
	}

	/**
	 * Gives one entry per start hour from 0 up to the current hour minus one, so each entry's
	 * position equals its start hour. At 3 o'clock it yields "今日0时至3时", "今日1时至3时", "今日2时至3时"; at
	 * hour 0 it is empty.
	 */
	private List<String> createHoursList() {
		List<String> list = new ArrayList<>();
		int currentHour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		for (int i = 0; i < currentHour; i++) {
			list.add("今日" + i + "时至" + currentHour + "时");
		}
		return list;
	}

	/**
	 * Showing performs a click on rb_24h so the table follows the group; hiding only hides it and
	 * leaves the table as it is.
	 */
	private void set24HoursGroupVisibility(boolean isShow) {
		if (isShow) {
			rgHours.setVisibility(View.VISIBLE);
			RadioButton rb = getView().findViewById(R.id.rb_24h);
			if (rb != null) {
				rb.performClick();
			}
		} else {
			rgHours.setVisibility(View.GONE);
		}
	}

	/**
	 * Shared click handler for the two hour-range buttons in rgHours.
	 */
	private View.OnClickListener onRBClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.rb_24h:
					description_title_search.setText(cityControl
							.getCutChildCity().realmGet$NAME()
							+ "区域 自动站近24小时最高气温统计表");
					autoTemper.clear();
					autoTemper.add(titleRow);
					// If the 24-hour response has not arrived yet, the source is empty and the
					// table shows only the header.
					autoTemper.addAll(autoTemper24Source);
					autoListViewAdatper.notifyDataSetChanged();
					break;
				case R.id.rb_hours:
					// A click on an already selected rb_hours opens the start-hour popup; see
					// isShowPopupWindow for how the flag reaches this point.
					if (isShowPopupWindow) {
						List<String> ps = createHoursList();
						LiveQueryPopupWindowTool.getInstance(getActivity())
								.createPopupWindow(v, ps).setListener(popupWindowItemClickListener)
								.show();
					} else {
						// The first selection defaults to the range from hour 0 to now, and the
						// label is refreshed with the current hour.
						reqHour(0);
						int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
						((RadioButton) v).setText("今日0至" + hour + "时最高▼");
					}
					// Set after either branch, so later clicks on the still-selected button open
					// the popup.
					isShowPopupWindow = true;
					break;
				default:
					break;
			}
		}
	};

	/**
	 * popupWindow点击监听
	 */
	private LiveQueryPopupWindowTool.OnPopupWindowItemClickListener popupWindowItemClickListener = new LiveQueryPopupWindowTool.OnPopupWindowItemClickListener() {
		@Override
		public void onClick(int hour) {
			reqHour(hour);
			((RadioButton) getView().findViewById(R.id.rb_hours)).setText("今日" + hour + "至" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) + "时最高▼");
			description_title_search.setText(
					cityControl.getCutChildCity().realmGet$NAME() +
							"区域 自动站" +
							"今日" +
							hour + "至" + Calendar.getInstance().get(Calendar.HOUR_OF_DAY) +
							"时最高气温统计表");
		}
	};

	// 下拉列表点击监听
	private DrowListClick listener = new DrowListClick() {
		@Override
		public void itemClick(int id, int position) {
			switch (id) {
				case 0:
					// Changing the parent changes the current child, so the district label is
					// refreshed before reloading.
					cityControl.checkParent(position);
					livequery_town_spinner.setText(cityControl
							.getCutChildCity().realmGet$NAME());

					down_draw_select();
					break;
				case 1:
					cityControl.checkChild(position);
					down_draw_select();
					break;
			}
		}

		// Empties the table, header included, until the new response arrives. If the right button
		// was selected, checking the left one fires the radio listener, which briefly refills the
		// table from the previous autoTemperSource before req's response replaces it.
		private void down_draw_select() {
			autoTemper.clear();
			autoListViewAdatper.notifyDataSetChanged();
			activity.showProgressDialog();
			radiogroup.check(R.id.lowtemradiogroupleft);
			description_title_search3_.setText(cityControl
					.getCutChildCity().realmGet$NAME() + "高温对比图℃");
			description_title_search.setText(cityControl.getCutChildCity()
					.realmGet$NAME()
					+ "区域 自动站高温实况统计表");

			req();
		}

	};

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.livequery_city_spinner:
				activity.createPopupWindow(livequery_city_spinner,
						cityControl.getParentShowNameList(),
						0, listener).showAsDropDown(
						livequery_city_spinner);
				break;
			case R.id.livequery_town_spinner:
				activity.createPopupWindow(livequery_town_spinner,
						cityControl.getChildShowNameList(),
						1, listener).showAsDropDown(
						livequery_town_spinner);
				break;
			case R.id.table_layout:
				if (isShowCompImage) {
					view_desc.setText("对比图");
					isShowCompImage = false;
					table_data.setImageResource(R.drawable.icon_comp_view);
					description_title_search3_.setText(cityControl.getCutChildCity().realmGet$NAME() + " 高温对比表℃");

					livequery_rainfall_complete.setVisibility(View.VISIBLE);
					comp_layout.setVisibility(View.GONE);
				} else {
					view_desc.setText("对比表");
					isShowCompImage = true;
					table_data.setImageResource(R.drawable.icon_livequery_table);
					description_title_search3_.setText(cityControl.getCutChildCity().realmGet$NAME() + " 高温对比图℃");
					livequery_rainfall_complete.setVisibility(View.GONE);
					comp_layout.setVisibility(View.VISIBLE);
				}
				break;

		}
	}

	/**
	 * 获取自动站指定时刻至当前时刻最高气温
	 */
	private void reqHour(int start) {
		if (wdtjZdzHourUp == null) {
			activity.showToast(getString(R.string.net_err));
			return;
		}
		wdtjZdzHourUp.s_hour = String.valueOf(start);
		wdtjZdzHourUp.getNetData(new RxCallbackAdapter<PackWdtjZdzDown>() {
			@Override
			public void onNext(PackWdtjZdzDown info) {
				super.onNext(info);
				if (info == null) return;
				updateHourList(info.datalist);
			}
		});
	}
	/**
	 * Each call builds new request packs, so the area from an earlier selection is never reused.
	 * getOutoLine must fill them before any getNetData call.
	 */
	private void req() {
		if (!activity.isOpenNet()) {
			activity.showToast(getString(R.string.net_err));
			activity.dismissProgressDialog();
			return;
		}
		activity.showProgressDialog();

		wdtjZdzUp = new PackWdtjZdzUp();
		wdtjZdz24Up = new PackWdtjZdzUp();
		wdtjZdzHourUp = new PackWdtjZdzUp();
		getOutoLine();
		wdtjZdzUp.getNetData(new RxCallbackAdapter<PackWdtjZdzDown>() {
			@Override
			public void onNext(PackWdtjZdzDown info) {
				super.onNext(info);
				// Both of the first two callbacks dismiss the dialog, so it closes when whichever
				// request returns first.
				activity.dismissProgressDialog();
				if (info == null) return;
				autoTemper.clear();
				autoTemperSource.clear();
				autoTemper.add(titleRow);
				// Each row goes to the visible list and to autoTemperSource, so the left button
				// can restore it later.
				for (int i = 0; i < info.datalist.size(); i++) {
					autoTemper.add(info.datalist.get(i));
					autoTemperSource.add(info.datalist.get(i));
				}
				autoListViewAdatper.notifyDataSetChanged();

				// Returns the view to current readings. If left is already checked, no checked
				// change fires and the list built above stays.
				radiogroup.check(R.id.lowtemradiogroupleft);
			}
		});
		wdtjZdz24Up.getNetData(new RxCallbackAdapter<PackWdtjZdzDown>() {
			@Override
			public void onNext(PackWdtjZdzDown info) {
				super.onNext(info);
				activity.dismissProgressDialog();
				if (info == null) return;
				// Only the stored source is replaced; the table is not refreshed until rb_24h is
				// clicked.
				autoTemper24Source.clear();
				autoTemper24Source.addAll(info.datalist);
			}
		});

		yltjYearUp = new PackYltjYearTempUp();
		// The yearly comparison is keyed by the current child city's ID.
		yltjYearUp.area_id = cityControl.getCutChildCity().realmGet$ID();
		yltjYearUp.type = "1";
		yltjYearUp.getNetData(new RxCallbackAdapter<PackYltjYearTempDown>() {
			@Override
			public void onNext(PackYltjYearTempDown info) {
				super.onNext(info);
				reFlushImage(info);
			}
		});
	}

	/**
	 * The header goes back in first so that position 0 stays non-clickable in the item handler.
	 */
	private void updateHourList(List<WdtjZdz> hourList) {
		autoTemper.clear();
		autoTemper.add(titleRow);// 加标题
		autoTemper.addAll(hourList);
		autoListViewAdatper.notifyDataSetChanged();
	}
	/**
	 * 设置自动站请求参数
	 */
	private void getOutoLine() {
		if (cityControl.getParentData()) {
			wdtjZdzUp.type = "1";
			wdtjZdzUp.city = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
			wdtjZdzUp.county = "";
			wdtjZdz24Up.type = "2";
			wdtjZdz24Up.city = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
			wdtjZdz24Up.county = "";
			wdtjZdzHourUp.type = "3";
			wdtjZdzHourUp.city = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
			wdtjZdzHourUp.county = "";
		} else {
			wdtjZdzUp.type = "1";
			wdtjZdzUp.county = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
			wdtjZdzUp.city = "";
			wdtjZdz24Up.type = "2";
			wdtjZdz24Up.county = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
			wdtjZdz24Up.city = "";
			wdtjZdzHourUp.type = "3";
			wdtjZdzHourUp.county = cityControl.getCutChildCity().realmGet$NAME().replace("市区", "");
			wdtjZdzHourUp.city = "";
		}
	}


	/**
	 * 刷新数据
	 */
	private void reFlushImage(PackYltjYearTempDown info) {
		if (info == null) {
			return;
		}

		halfayear_data_introduction.setText(info.a_desc);
		history_avg.setText(info.wd_avg);
		history_max.setText(info.wd_m);

		yltjYearList.clear();
		yltjYearList.addAll(info.datalist);

		if (yltjYearList.size() > 0) {
			rainfallcomp.clear();
			for (int i = 0; i < yltjYearList.size(); i++) {
				// Rows whose year is "m_year" are put first, and the full list is appended after
				// them, so each such row appears twice: at the top and in its own position.
				if (yltjYearList.get(i).year.equals("m_year")) {
					rainfallcomp.add(yltjYearList.get(i));
				}
			}
			rainfallcomp.addAll(yltjYearList);
			adaptercomp.notifyDataSetChanged();
		} else {
			rainfallcomp.clear();
			adaptercomp.notifyDataSetChanged();
		}

		// 对比图
		if (yltjYearList.size() > 0) {
			rainfall_comp_view.setVisibility(View.VISIBLE);

			setRainView();
		} else {
			year_darkblue.setVisibility(View.GONE);
			year_green.setVisibility(View.GONE);
			year_low_green.setVisibility(View.GONE);
			rainfall_comp_view.setVisibility(View.GONE);
		}

	}

	/**
	 * Builds six-month series for the chart: the "m_year" row gives inMaxTem, the "avg_yaer" row
	 * gives inAvgTem, and every other row is a per-year series whose index goes into listInt.
	 * -100000 marks a missing value, the same value getfloat returns for an empty string. Month
	 * names are read from the first row of the list.
	 */
	private void setRainView() {

		float[] inMaxTem = new float[6];// 月最高温
		float[] inAvgTem = new float[6];// 月平均高温

		float[][] inYearMaxTem = new float[6][3];// 年月最高温 最多三条线
		for (int i = 0; i < 3; i++) {
			inYearMaxTem[0][i] = -100000.0F;
			inYearMaxTem[1][i] = -100000.0F;
			inYearMaxTem[2][i] = -100000.0F;
			inYearMaxTem[3][i] = -100000.0F;
			inYearMaxTem[4][i] = -100000.0F;
			inYearMaxTem[5][i] = -100000.0F;
		}
		String[] MonthStr = new String[6];

		List<Integer> listInt = new ArrayList<Integer>();
		for (int i = 0; i < yltjYearList.size(); i++) {

			if (yltjYearList.get(i).year.equals("m_year")) {

				inMaxTem[0] = getfloat(yltjYearList.get(i).month1);
				inMaxTem[1] = getfloat(yltjYearList.get(i).month2);
				inMaxTem[2] = getfloat(yltjYearList.get(i).month3);
				inMaxTem[3] = getfloat(yltjYearList.get(i).month4);
				inMaxTem[4] = getfloat(yltjYearList.get(i).month5);
				inMaxTem[5] = getfloat(yltjYearList.get(i).month6);

				MonthStr[0] = yltjYearList.get(0).month_name1.toString();
				MonthStr[1] = yltjYearList.get(0).month_name2.toString();
				MonthStr[2] = yltjYearList.get(0).month_name3.toString();
				MonthStr[3] = yltjYearList.get(0).month_name4.toString();
				MonthStr[4] = yltjYearList.get(0).month_name5.toString();
				MonthStr[5] = yltjYearList.get(0).month_name6.toString();

			} else if (yltjYearList.get(i).year.equals("avg_yaer")) {


				inAvgTem[0] = getfloat(yltjYearList.get(i).month1);
				inAvgTem[1] = getfloat(yltjYearList.get(i).month2);
				inAvgTem[2] = getfloat(yltjYearList.get(i).month3);
				inAvgTem[3] = getfloat(yltjYearList.get(i).month4);
				inAvgTem[4] = getfloat(yltjYearList.get(i).month5);
				inAvgTem[5] = getfloat(yltjYearList.get(i).month6);

			} else {
				listInt.add(i);
			}
		}


		// 按年份排序
		for (int i = 0; i < listInt.size() - 1; i++) {
			for (int j = i + 1; j < listInt.size(); j++) {
				if (Float.parseFloat(yltjYearList.get(listInt.get(i)).year) > Float
						.parseFloat(yltjYearList.get(listInt.get(j)).year)) {
					YltjYear s = yltjYearList.get(listInt.get(i));
					yltjYearList.set(listInt.get(i),
							yltjYearList.get(listInt.get(j)));
					yltjYearList.set(listInt.get(j), s);
				}
			}
		}


		for (int i = 0; i < listInt.size(); i++) {

			// Only the first three per-year rows after sorting, the earliest years, are plotted.
			// Unused columns keep -100000.
			if (i < 3) {
				inYearMaxTem[0][i] = getfloat(yltjYearList.get(listInt.get(i)).month1);
				inYearMaxTem[1][i] = getfloat(yltjYearList.get(listInt.get(i)).month2);
				inYearMaxTem[2][i] = getfloat(yltjYearList.get(listInt.get(i)).month3);
				inYearMaxTem[3][i] = getfloat(yltjYearList.get(listInt.get(i)).month4);
				inYearMaxTem[4][i] = getfloat(yltjYearList.get(listInt.get(i)).month5);
				inYearMaxTem[5][i] = getfloat(yltjYearList.get(listInt.get(i)).month6);
			}
		}
		rainfall_comp_view.setViewData(inMaxTem, inAvgTem, inYearMaxTem,
				MonthStr);

		try {
			// With three or four per-year rows, the three labels show the first three years; with
			// two or one, the unused labels are hidden. Zero rows, or more than four, hide all
			// three labels.
			if (listInt.size() == 4) {
				year_darkblue.setVisibility(View.VISIBLE);
				year_green.setVisibility(View.VISIBLE);
				year_low_green.setVisibility(View.VISIBLE);
				year_darkblue.setText(" " + yltjYearList.get(listInt.get(0)).year + "年");
				year_green.setText(" " + yltjYearList.get(listInt.get(1)).year + "年");
				year_low_green.setText(" " + yltjYearList.get(listInt.get(2)).year + "年");
			} else if (listInt.size() == 3) {
				year_darkblue.setVisibility(View.VISIBLE);
				year_green.setVisibility(View.VISIBLE);
				year_low_green.setVisibility(View.VISIBLE);
				year_darkblue.setText(" " + yltjYearList.get(listInt.get(0)).year + "年");
				year_green.setText(" " + yltjYearList.get(listInt.get(1)).year + "年");
				year_low_green.setText(" " + yltjYearList.get(listInt.get(2)).year + "年");
			} else if (listInt.size() == 2) {
				year_darkblue.setText(" " + yltjYearList.get(listInt.get(0)).year + "年");
				year_green.setText(" " + yltjYearList.get(listInt.get(1)).year + "年");
				year_darkblue.setVisibility(View.VISIBLE);
				year_green.setVisibility(View.VISIBLE);
				year_low_green.setVisibility(View.GONE);
			} else if (listInt.size() == 1) {
				year_darkblue.setText(" " + yltjYearList.get(listInt.get(0)).year + "年");
				year_darkblue.setVisibility(View.VISIBLE);
				year_green.setVisibility(View.GONE);
				year_low_green.setVisibility(View.GONE);
			} else {
				year_darkblue.setVisibility(View.GONE);
				year_green.setVisibility(View.GONE);
				year_low_green.setVisibility(View.GONE);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * An empty or null string gives -100000, the missing-value mark. Any other text is parsed
	 * directly, and non-numeric text throws NumberFormatException.
	 */
	private float getfloat(String str) {
		float value = -100000.0F;
		if (TextUtils.isEmpty(str)) {
			value = -100000.0F;
		} else {
			value = Float.parseFloat(str);
		}
		return value;
	}

	@Override
	public void onDetach() {
		super.onDetach();
	}
}
