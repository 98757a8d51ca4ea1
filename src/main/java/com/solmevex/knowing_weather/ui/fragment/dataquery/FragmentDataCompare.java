/*
 * Shows a screen that compares one weather element's monthly values for two chosen years at a
 * selected town, as a chart and as a horizontally scrolling month table. Once the host activity is
 * created, the fragment finds its views, wires the clicks, sets the year labels, and sends two
 * independent config requests, one for areas (cities with their towns) and one for items. Each
 * config response calls requestData, which only sends a query once both the town and item lists
 * cover the current positions, so whichever config arrives second triggers the first comparison.
 * The selection lives in the three position fields and in the text of the two year labels. The
 * comparison response fills compareView and the table adapter.
 */
package com.solmevex.knowing_weather.ui.fragment.dataquery;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.ItemClickListener;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.dataquery.AreaConfig;
import com.solmevex.knowing_weather.net.pack.dataquery.CompareInfo;
import com.solmevex.knowing_weather.net.pack.dataquery.CompareMonthInfo;
import com.solmevex.knowing_weather.net.pack.dataquery.ItemConfig;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryAreaConfigDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryAreaConfigUp;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryCompareDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryCompareUp;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryItemConfigDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryItemConfigUp;
import com.solmevex.knowing_weather.net.pack.service.SubAreaConfig;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.activity.product.dataquery.ActivityDataQuery;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.adapter.dataquery.AdapterDataQueryCompareList;
import com.solmevex.knowing_weather.ui.adapter.dataquery.DataQueryCompareInfo;
import com.solmevex.knowing_weather.ui.adapter.dataquery.DividerItemDecoration;
import com.solmevex.knowing_weather.ui.view.ElementCompareView;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * 数据查询子页面：多年
 */
public class FragmentDataCompare extends Fragment {
	/**
	 * Sent as type in the area, item and comparison-config requests; mCategory goes only to the
	 * area request, as d_type.
	 */
	private final String mType = "6";
	private final String mCategory = "1";
	private BaseActivity mActivity;
	/**
	 * Both request packs are replaced by new instances each time a request is made.
	 */
	private PackDataQueryAreaConfigUp areaUp = new PackDataQueryAreaConfigUp();
	private PackDataQueryItemConfigUp itemUp = new PackDataQueryItemConfigUp();

	private TextView tvTips, tvCity, tvTown, tvItem, tvFirstYear, tvSecondYear, tvUnit;
	private List<String> startYearList = new ArrayList<>();
	private List<String> endYearList = new ArrayList<>();
	private List<AreaConfig> cityList = new ArrayList<>();
	private List<SubAreaConfig> townList = new ArrayList<>();
	private List<ItemConfig> itemList = new ArrayList<>();
	private Button btnQuery;
	private RecyclerView listMonth;
	private View layoutMonth, viewArrow;
	private ElementCompareView compareView;
	private AdapterDataQueryCompareList adapter;
	/**
	 * Indices into cityList, townList and itemList; they can point past the end, so every reader
	 * bounds-checks before use.
	 */
	private int currentCityPosition = 0, currentTownPosition = 0, currentItemPosition = 0;
	/**
	 * Holds the last pair of yearly results from a comparison response with exactly two entries.
	 */
	private CompareInfo firstYearInfo = new CompareInfo(), secondYearInfo = new CompareInfo();
	/**
	 * setTable replaces this reference, so the adapter receives the new list through setData, not
	 * through the list passed at construction.
	 */
	private List<DataQueryCompareInfo> compareInfoList = new ArrayList<>();

	// 供表格使用
	private List<String> strList = new ArrayList<>();

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		// The host is ActivityLiveQueryNew or ActivityDataQuery; the popups come from either.
		mActivity = (BaseActivity) context;
	}

	/**
	 * Any host that is not ActivityDataQuery is cast to ActivityLiveQueryNew, so another host type
	 * would fail here with a ClassCastException.
	 */
	private PopupWindow createPopupWindow(TextView tv, List<String> list, ItemClickListener listener) {
		if (mActivity instanceof ActivityDataQuery) {
			return ((ActivityDataQuery) mActivity).createPopupWindow(tv, list, listener);
		}
		return ((ActivityLiveQueryNew) mActivity).createPopupWindow(tv, list, listener);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}

	@Nullable
	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_data_query_compare, container, false);
	}

	/**
	 * initView must run first, because initEvent and initData use the view fields it assigns.
	 */
	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initEvent();
		initData();
	}

	private void initView() {
		tvTips = (TextView) getView().findViewById(R.id.tv_tips);
		tvCity = (TextView) getView().findViewById(R.id.tv_city);
		tvTown = (TextView) getView().findViewById(R.id.tv_town);
		tvItem = (TextView) getView().findViewById(R.id.tv_item);
		tvFirstYear = (TextView) getView().findViewById(R.id.tv_first_year);
		tvSecondYear = (TextView) getView().findViewById(R.id.tv_second_year);
		btnQuery = (Button) getView().findViewById(R.id.btn_query);
		compareView = (ElementCompareView) getView().findViewById(R.id.elementview);
		listMonth = (RecyclerView) getView().findViewById(R.id.list_month);
		layoutMonth = getView().findViewById(R.id.layout_month);
		tvUnit = (TextView) getView().findViewById(R.id.tv_unit);
		viewArrow = getView().findViewById(R.id.iv_right2);
	}

	private void initEvent() {
		tvCity.setOnClickListener(onClickListener);
		tvTown.setOnClickListener(onClickListener);
		tvItem.setOnClickListener(onClickListener);
		tvFirstYear.setOnClickListener(onClickListener);
		tvSecondYear.setOnClickListener(onClickListener);
		btnQuery.setOnClickListener(onClickListener);

		listMonth.addOnScrollListener(recyclerviewScrollListener);
	}

	private void initData() {
		adapter = new AdapterDataQueryCompareList(compareInfoList);
		listMonth.setAdapter(adapter);
		listMonth.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
		listMonth.addItemDecoration(new DividerItemDecoration(Util.dip2px(getActivity(), 1)));

		// The year labels are the query input: requestData sends their text as s_year and e_year,
		// so they default to this year and last year.
		int year = Calendar.getInstance().get(Calendar.YEAR);
		tvFirstYear.setText(String.valueOf(year));
		tvSecondYear.setText(String.valueOf(year - 1));
		initTimeList();

		// The two requests run independently and their replies may arrive in either order, so each
		// reply tries requestData itself.
		requestArea();
		requestItem();
	}

	/**
	 * Fills both lists with the same years, from max(current year, 2018) down to 1961 inclusive;
	 * for example, in 2024 each list holds 64 entries, "2024" through "1961".
	 */
	private void initTimeList() {
		startYearList.clear();
		endYearList.clear();
		int year = Calendar.getInstance().get(Calendar.YEAR);
		if (year < 2018) {
			year = 2018;
		}
		for (; year >= 1961; year--) {
			startYearList.add(String.valueOf(year));
			endYearList.add(String.valueOf(year));
		}
	}

	private View.OnClickListener onClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			switch (v.getId()) {
				case R.id.tv_city:
					if (cityList.size() == 0) {
						return;
					}
					// The names are built in cityList order, so the popup position indexes
					// cityList directly.
					List<String> str = new ArrayList<>();
					for (AreaConfig city : cityList) {
						str.add(city.name);
					}
					createPopupWindow((TextView) v, str, new ItemClickListener() {
						@Override
						public void itemClick(int position, Object... objects) {
							// A new city always resets the town to its first entry before
							// querying.
							updateArea(position, 0);
							requestData();
						}
					}).showAsDropDown(v);
					break;
				case R.id.tv_town:
					if (townList.size() == 0) {
						return;
					}
					List<String> t = new ArrayList<>();
					for (SubAreaConfig town : townList) {
						t.add(town.s_name);
					}
					createPopupWindow((TextView) v, t, new ItemClickListener() {
						@Override
						public void itemClick(int position, Object... objects) {
							updateArea(currentCityPosition, position);
							requestData();
						}
					}).showAsDropDown(v);
					break;
				case R.id.tv_item:
					if (itemList.size() == 0) {
						return;
					}
					List<String> item = new ArrayList<>();
					for (ItemConfig i : itemList) {
						item.add(i.name);
					}
					createPopupWindow((TextView) v, item, new ItemClickListener() {
						@Override
						public void itemClick(int position, Object... objects) {
							// Picking an item only updates the label; the new item is queried when
							// the query button is pressed.
							updateItem(position);
						}
					}).showAsDropDown(v);
					break;
				case R.id.tv_first_year:
					// The year list is rebuilt on every open, so a year change since the screen
					// opened is picked up.
					initTimeList();
					createPopupWindow((TextView) v, startYearList, startYearListener).showAsDropDown(v);
					break;
				case R.id.tv_second_year:
					initTimeList();
					createPopupWindow((TextView) v, endYearList, endYearListener).showAsDropDown(v);
					break;
				case R.id.btn_query:
					requestData();
					break;
				default:
					break;
			}
		}
	};

	/**
	 * Refills townList from the chosen city's sub_list. If the city index is out of range,
	 * townList stays empty and the labels keep their old text, which makes requestData return
	 * early.
	 */
	private void updateArea(int cityPosition, int townPosition) {
		currentCityPosition = cityPosition;
		currentTownPosition = townPosition;
		townList.clear();
		if (cityList.size() > currentCityPosition) {
			tvCity.setText(cityList.get(currentCityPosition).name);
			townList.addAll(cityList.get(currentCityPosition).sub_list);
			if (townList.size() > currentTownPosition) {
				// A town index beyond the new list blanks the label instead of showing a stale
				// name.
				tvTown.setText(townList.get(currentTownPosition).s_name);
			} else {
				tvTown.setText("");
			}
		}
	}

	private void updateItem(int position) {
		currentItemPosition = position;
		if (itemList.size() > currentItemPosition) {
			tvItem.setText(itemList.get(currentItemPosition).name);
		} else {
			tvItem.setText("");
		}
	}

	/**
	 * Builds one flat list: a header of "月份" and 12 month labels (13 entries), then, for each year
	 * that has data, the year followed by 12 values, with missing months padded as "". For
	 * example, two different years with data give 39 entries. The second year is added only when
	 * the first is non-null and the years differ.
	 */
	private void updateTable(CompareInfo firstYear, CompareInfo secondYear) {
		strList = new ArrayList<>();
		strList.add("月份");
		for (int i = 1; i <= 12; i++) {
			strList.add(i + "月");
		}
		if (firstYear != null && firstYear.sub_list != null && firstYear.sub_list.size() != 0) {
			strList.add(firstYear.year);
			for (int i = 0; i < 12; i++) {
				if (firstYear.sub_list.size() > i) {
					strList.add(firstYear.sub_list.get(i).val);
				} else {
					strList.add("");
				}
			}
		}
		if (secondYear != null && secondYear.sub_list != null && secondYear.sub_list.size() != 0) {
			if (firstYear != null) {
				if (!firstYear.year.equals(secondYear.year)) {
					strList.add(secondYear.year);
					for (int i = 0; i < 12; i++) {
						if (secondYear.sub_list.size() > i) {
							strList.add(secondYear.sub_list.get(i).val);
						} else {
							strList.add("");
						}
					}
				}
			}
		}

		// A size of 13 means only the header was added, so there are no year rows to show.
		if (strList.size() == 13) {
			listMonth.setVisibility(View.GONE);
		} else {
			listMonth.setVisibility(View.VISIBLE);
		}
	}

	private ItemClickListener startYearListener = new ItemClickListener() {
		@Override
		public void itemClick(int position, Object... objects) {
			// Only copies the picked year into the label; no query is sent until the query button
			// is pressed.
			if (startYearList != null) {
				if (position >= 0 && position < startYearList.size()) {
					tvFirstYear.setText(startYearList.get(position));
				}
			}
		}
	};

	private ItemClickListener endYearListener = new ItemClickListener() {
		@Override
		public void itemClick(int position, Object... objects) {
			if (endYearList != null) {
				if (position >= 0 && position < endYearList.size()) {
					tvSecondYear.setText(endYearList.get(position));
				}
			}
		}
	};

	private RecyclerView.OnScrollListener recyclerviewScrollListener = new RecyclerView.OnScrollListener() {
		@Override
		public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
			super.onScrollStateChanged(recyclerView, newState);
		}

		@Override
		public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);
			setListRightVisibility();
		}
	};

	/**
	 * canScrollHorizontally(1) checks for content further to the right, so the arrow stays visible
	 * while month columns remain off screen; it is updated only from onScrolled.
	 */
	private void setListRightVisibility() {
		if (listMonth.canScrollHorizontally(1)) { //true：右滑还可以滑动
			viewArrow.setVisibility(View.VISIBLE);
		} else {
			viewArrow.setVisibility(View.INVISIBLE);
		}
	}

	/**
	 * Produces a header row holding both years and one row per month. A value that is missing, or
	 * present but empty, becomes "暂无"; for example, a first-year sub_list with 10 entries shows
	 * "暂无" for months 11 and 12.
	 */
	private void setTable(CompareInfo firstYear, CompareInfo secondYear) {
		compareInfoList = new ArrayList<>();
		DataQueryCompareInfo title = new DataQueryCompareInfo();
		title.month = "月份";
		title.firstYearValue = firstYear.year;
		title.secondYearValue = secondYear.year;
		compareInfoList.add(title);
		for (int i = 0; i < 12; i++) {
			DataQueryCompareInfo compareInfo = new DataQueryCompareInfo();
			compareInfo.month = (i + 1) + "月";
			if (firstYear.sub_list.size() > i && !TextUtils.isEmpty(firstYear.sub_list.get(i).val)) {
				compareInfo.firstYearValue = firstYear.sub_list.get(i).val;
			} else {
				compareInfo.firstYearValue = "暂无";
			}
			if (secondYear.sub_list.size() > i && !TextUtils.isEmpty(secondYear.sub_list.get(i).val)) {
				compareInfo.secondYearValue = secondYear.sub_list.get(i).val;
			} else {
				compareInfo.secondYearValue = "暂无";
			}
			compareInfoList.add(compareInfo);
		}

		// The boolean passed to setData is true only when the two years differ, so the adapter can
		// treat a same-year comparison differently.
		if (firstYear.year.equals(secondYear.year)) {
			adapter.setData(compareInfoList, false);
		} else {
			adapter.setData(compareInfoList, true);
		}
	}

	/**
	 * 数据全是暂无，不显示
	 */
	private boolean checkDataIsNull(CompareInfo firstYear, CompareInfo secondYear) {
		// Both empty lists count as no data. Otherwise the first non-empty value in either list
		// returns false, and if every value is empty the result is true.
		int size = firstYear.sub_list.size();
		int size2 = secondYear.sub_list.size();
		if (size == 0 && size2 == 0) {
			return true;
		}
		for (CompareMonthInfo info : firstYear.sub_list) {
			if (!TextUtils.isEmpty(info.val)) {
				return false;
			}
		}
		for (CompareMonthInfo info : secondYear.sub_list) {
			if (!TextUtils.isEmpty(info.val)) {
				return false;
			}
		}
		return true;
	}

	private void requestArea() {
		areaUp = new PackDataQueryAreaConfigUp();
		areaUp.type = mType;
		areaUp.d_type = mCategory;
		areaUp.getNetData(new RxCallbackAdapter<PackDataQueryAreaConfigDown>() {
			@Override
			public void onNext(PackDataQueryAreaConfigDown pack) {
				super.onNext(pack);
				mActivity.dismissProgressDialog();
				if (pack == null) {
					return;
				}
				// The tips text is replaced only when the server sends a non-empty description.
				if (!TextUtils.isEmpty(pack.des)) {
					tvTips.setText(pack.des);
				}
				cityList.clear();
				cityList.addAll(pack.p_list);
				PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
				int position = 0;
				for (int i = 0; i < cityList.size(); i++) {
					AreaConfig areaConfig = cityList.get(i);
					// The main city's NAME and CITY are joined, and the first area whose name is
					// contained in that string becomes the default selection. If none matches,
					// position stays 0 and the first city is used.
					String fullName = city.realmGet$NAME() + city.realmGet$CITY();
					if (fullName.contains(areaConfig.name)) {
						position = i;
						break;
					}
				}
				// The town starts at index 0. This requestData may return early if the item list
				// has not arrived yet.
				updateArea(position, 0);
				requestData();
			}
		});
	}

	private void requestItem() {
		itemUp = new PackDataQueryItemConfigUp();
		itemUp.type = mType;
		itemUp.getNetData(new RxCallbackAdapter<PackDataQueryItemConfigDown>() {
			@Override
			public void onNext(PackDataQueryItemConfigDown pack) {
				super.onNext(pack);
				mActivity.dismissProgressDialog();
				if (pack == null) {
					return;
				}
				itemList.clear();
				itemList.addAll(pack.p_list);
				// The first item is selected by default, and the query goes out only if the towns
				// are already loaded.
				updateItem(0);
				requestData();
			}
		});
	}

	private void requestData() {
		// Sending needs a valid town and item; until both config replies have arrived, this
		// returns without querying.
		if (townList.size() <= currentTownPosition
				|| itemList.size() <= currentItemPosition) {
			return;
		}
		PackDataQueryCompareUp pack = new PackDataQueryCompareUp();
		pack.id = townList.get(currentTownPosition).s_id;
		pack.s_year = tvFirstYear.getText().toString();
		pack.e_year = tvSecondYear.getText().toString();
		pack.item_id = itemList.get(currentItemPosition).item_id;
		pack.getNetData(new RxCallbackAdapter<PackDataQueryCompareDown>() {
			@Override
			public void onNext(PackDataQueryCompareDown pack) {
				super.onNext(pack);
				mActivity.dismissProgressDialog();
				if (pack == null) {
					return;
				}
				// The unit label updates even when the reply is then ignored.
				tvUnit.setText(pack.unit);

				// Only a reply with exactly two entries is used; index 0 is treated as the first
				// year and index 1 as the second, and any other count leaves the chart and table
				// unchanged.
				if (pack.info_list.size() == 2) {
					firstYearInfo = pack.info_list.get(0);
					secondYearInfo = pack.info_list.get(1);
					if (checkDataIsNull(firstYearInfo, secondYearInfo)) {
						// layoutMonth hides when every monthly value is empty, but the chart and
						// the table still receive the data below.
						layoutMonth.setVisibility(View.GONE);
					} else {
						layoutMonth.setVisibility(View.VISIBLE);
					}
					compareView.setData(firstYearInfo, secondYearInfo);
					setTable(firstYearInfo, secondYearInfo);
				}
			}
		});
	}

}
