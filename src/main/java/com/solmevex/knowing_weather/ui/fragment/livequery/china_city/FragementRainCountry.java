/*
 * Shows rainfall statistics for a province and city picked from two dropdowns, as an hourly
 * rainfall table and a 24-hour maximum rainfall ranking. Each table is backed by a list whose row
 * 0 is a fixed header bean. onActivityCreated runs initView, initData and initEvent in that order,
 * and initData fills the dropdowns from ZtqCityDB using the host activity's current city before
 * sending the first request. reqNet stores the city name and sends the hourly and ranking
 * requests, and their callbacks rebuild the lists behind the adapters. Dropdown picks go through
 * the shared listener, a tap on a header cell sorts the hourly table, and a tap on a row opens
 * that station's live rain page.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.china_city;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.impl.DrowListClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltjHourDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltjHourUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltjRankDown;
import com.solmevex.knowing_weather.net.pack.livequery.rain.PackYltjRankUp;
import com.solmevex.knowing_weather.net.pack.livequery.rain.RainFall;
import com.solmevex.knowing_weather.net.pack.livequery.rain.RainFallRank;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryCountry;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdapterTempertureRainFall;
import com.solmevex.knowing_weather.ui.adapter.livequery.AdatperAutoRainFall;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentLiveQueryCommon;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 降雨统计
 */
public class FragementRainCountry extends FragmentLiveQueryCommon implements View.OnClickListener
{
	private TextView tv_province;// 省份
	private TextView tv_city;// 城市
	private TextView hour_data_introduction;//数据说明
	private MyListView livequery_auto_rainfall;//小时雨量
	private MyListView livequery_max_rainfall;//最大雨量排名
	private TextView description_title_city;//市区
	private TextView description_title_provice;//1小时排名
	private ActivityLiveQueryCountry activity;

	// 数据
	private List<String> city_spinner_data;//省份名称列表
	private List<String> town_spinner_data;//城市名称列表
	/**
	 * Tags 5 and 6 tell the two dropdowns apart, because both popups report to the same listener
	 * and itemClick switches on the tag.
	 */
	private final int city_spinner = 5;// 省份
	private final int town_spinner = 6;// 城市

	private List<PackLocalCity> listChilCityInfo;//城市信息
	private List<PackLocalCity> listParentCityInfo;//省份信息

	private List<RainFall> autoRainFall;//小时雨量数据
	private AdatperAutoRainFall rainfalladatper;//小时雨量adapter
	private List<RainFallRank> rankRainFall;//雨量排名数据
	private AdapterTempertureRainFall rainfallMaxadatper;//雨量排名adapter
	private String reqCityname = "";//请求雨量用的cityname
	private PackYltjHourUp hourUp;//逐小时降雨上行
	private PackYltjRankUp rankUp;//降雨量排名上行
	/**
	 * The two header beans are re-inserted at index 0 after every response, so row 0 of each list
	 * is always the column titles and real data starts at position 1.
	 */
	private RainFall titleauto;//表头使用的bean
	private RainFallRank titleRank;//表头使用的bean


	/**
	 * The host must be an ActivityLiveQueryCountry or the cast throws. Its cityinfo, network
	 * check, progress dialog and popup factory are used throughout.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		this.activity = (ActivityLiveQueryCountry) activity;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragement_livequery_rain_country, null);
	}

	/**
	 * Does nothing until a first request has stored a city name. After that it repeats the request
	 * for the last name sent.
	 */
	@Override
	public void refleshData() {
		if(!TextUtils.isEmpty(reqCityname)){
			reqNet(reqCityname);
		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
	}

	/**
	 * initView must run first because initData writes to the views it looks up, and initEvent
	 * attaches listeners to those same views.
	 */
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initData();
		initEvent();
	}

	private void initView() {
		tv_province = (TextView) this.getView().findViewById(
				R.id.tv_province);
		tv_city = (TextView) this.getView().findViewById(
				R.id.tv_city);
		hour_data_introduction = (TextView) this.getView().findViewById(
				R.id.hour_data_introduction);
		livequery_auto_rainfall = (MyListView) this.getView().findViewById(
				R.id.livequery_auto_rainfall);
		livequery_max_rainfall = (MyListView) this.getView().findViewById(
				R.id.livequery_max_rainfall);
		description_title_city = (TextView) this.getView().findViewById(
				R.id.description_title_city);
		description_title_provice = (TextView) this.getView().findViewById(
				R.id.description_title_provice);
	}

	private void initData() {
		city_spinner_data = new ArrayList<String>();
		town_spinner_data = new ArrayList<String>();
		hour_data_introduction.setText("数据说明：");
		autoRainFall = new ArrayList<>();
		rankRainFall = new ArrayList<>();
		titleauto = new RainFall();
		titleauto.county = "站点";
		titleauto.hour1 = "1小时";
		titleauto.hour3 = "3小时";
		titleauto.hour6 = "6小时";
		titleauto.hour12 = "12小时";
		titleauto.hour24 = "24小时";
		autoRainFall.add(titleauto);

		titleRank = new RainFallRank();
		titleRank.area_name = "站点";
		titleRank.time = "日期/时段";
		titleRank.rainfall = "雨量";
		rankRainFall.add(titleRank);

		rainfalladatper = new AdatperAutoRainFall(getActivity(), autoRainFall, titleclickListener);
		rainfallMaxadatper = new AdapterTempertureRainFall(getActivity(), rankRainFall);
		livequery_auto_rainfall.setAdapter(rainfalladatper);
		livequery_max_rainfall.setAdapter(rainfallMaxadatper);
		// Any exception here ends setup and is only logged. The dropdowns stay partly filled and
		// nothing is requested.
		try{
			ZtqCityDB.getInstance().getAllCityById(activity.cityinfo.realmGet$PARENT_ID());
			// The current city is looked up by its parent id and its name. If there is no match,
			// the dropdowns are still filled but no request is sent.
			PackLocalCity info = ZtqCityDB.getInstance().getLiveCityByParentIdAndName(activity.cityinfo.realmGet$PARENT_ID(), activity.cityinfo.realmGet$CITY());
			listChilCityInfo = new ArrayList<>();
			listChilCityInfo.addAll(ZtqCityDB.getInstance().getLiveCityListByParentId(activity.cityinfo.realmGet$PARENT_ID()));
			listParentCityInfo = new ArrayList<>();
			listParentCityInfo.addAll(ZtqCityDB.getInstance().getProvinceList());
			for (int i = 0; i < listChilCityInfo.size(); i ++){
				town_spinner_data.add(listChilCityInfo.get(i).realmGet$NAME());
			}
			// Matching provinces are collected and removed after the loop, because removing them
			// inside the for-each would throw ConcurrentModificationException. After removal,
			// index n in city_spinner_data and in listParentCityInfo name the same province, which
			// the province branch of the listener relies on.
			List<PackLocalCity> removeList = new ArrayList<>();
			for (PackLocalCity info1 : listParentCityInfo) {
				if(info1.realmGet$NAME().equals("钓鱼岛") || info1.realmGet$NAME().equals("台湾")
						|| info1.realmGet$NAME().equals("香港") || info1.realmGet$NAME().equals("澳门")
						|| info1.realmGet$NAME().equals("金门")){
					removeList.add(info1);
					continue;
				}
				city_spinner_data.add(info1.realmGet$NAME());
			}
			for(int i = 0; i < removeList.size(); i++){
				listParentCityInfo.remove(removeList.get(i));
			}
			if(info == null){
				return;
			}
			tv_province.setText(info.realmGet$CITY());
			// The province id sent with both requests is taken from the matched city record
			// itself.
			reqCityId = info.realmGet$ID();
			description_title_city.setText(info.realmGet$NAME() + "地区   基本站小时雨量统计");
			description_title_provice.setText(info.realmGet$NAME() + "地区   近24小时内任意1、3小时最大雨量排名");
			tv_city.setText(info.realmGet$NAME());
			reqNet(info.realmGet$NAME());
		}catch (Exception e){
			e.printStackTrace();
		}
	}

	// 按排序标识请求逐小时雨量
	private void getOutoLine(String flag) {
		// Reuses the hourUp object created in reqNet, so it can only run after reqNet has run at
		// least once. The flag chooses the hourly data variant, and the header taps pass their
		// column tag as that flag.
		hourUp.province = reqCityId;
		hourUp.county = reqCityname;
		hourUp.flag = flag;
		hourUp.getNetData(new RxCallbackAdapter<PackYltjHourDown>(){
			@Override
			public void onNext(PackYltjHourDown pack) {
				super.onNext(pack);
				activity.dismissProgressDialog();
				if (pack == null) {
					return;
				}
				// The list is cleared and rebuilt with the header in front, and the shared list
				// object is kept so that the adapter, which holds it, sees the change.
				autoRainFall.clear();
				autoRainFall.add(titleauto);
				autoRainFall.addAll(pack.dataList);
				rainfalladatper.notifyDataSetChanged();
				hour_data_introduction.setText(pack.a_desc);
			}
		});
	}

	// 判断大小
	private boolean compFloat(String a, String b) {
		// Returns true only when a is strictly greater than b. For example, "2.5" against "2.5"
		// gives false. A non-numeric string makes parseFloat throw, which ends titleChange through
		// its catch.
		int value = Float.compare(Float.parseFloat(a), Float.parseFloat(b));
		if (value > 0) {
			return true;
		}
		return false;
	}

	private void initEvent() {
		tv_province.setOnClickListener(this);
		tv_city.setOnClickListener(this);
		livequery_auto_rainfall.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				// Position 0 is the header row, so a tap on it is ignored.
				if(position != 0){
					toDetail(autoRainFall.get(position).county);
				}
			}
		});
		livequery_max_rainfall.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id) {
				if(position != 0){
					toDetail(rankRainFall.get(position).area_name);
				}
			}
		});
	}

	private void toDetail(String name){
		// Rows named 全部 have no station, so they open nothing. Any other name is mapped to a
		// station id through ZtqCityDB.
		if(name.equals("全部")){
			return;
		}
		String stationId = ZtqCityDB.getInstance().getStationIdByName(name);
		WebRouterUtils.gotoLiveSingle(requireContext(),
				stationId, WebRouterUtils.LiveType.RAIN);
	}

	@Override
	public void onClick(View v) {
		int i = v.getId();
		if (i == R.id.tv_city) {
			activity.createPopupWindow(tv_city, town_spinner_data,
					town_spinner, listener).showAsDropDown(
					tv_city);
		} else if (i == R.id.tv_province) {
			activity.createPopupWindow(tv_province, city_spinner_data,
					city_spinner, listener).showAsDropDown(
					tv_province);
		}
	}



	// 县级按钮点击后回调
	private void reqDataTownSelect(int position) {
		// Leaves without a request when the index is larger than the city list size.
		if (listChilCityInfo.size() < position) {
			return;
		}
		activity.showProgressDialog();
		description_title_city.setText(town_spinner_data.get(position) + "地区   基本站小时雨量统计");
		description_title_provice.setText(town_spinner_data.get(position) + "地区   近24小时内任意1、3小时最大雨量排名");
		// Requests whatever text tv_city shows at this point, not the entry at position.
		reqNet(tv_city.getText().toString().trim());
	}

	private void reqNet(String cityname){
		// With no network, a toast is shown and reqCityname keeps its previous value, so
		// refleshData retries the old city.
		if (!activity.isOpenNet()) {
			activity.showToast(getString(R.string.net_err));
			return;
		}
		// Stored before the requests are built, because getOutoLine and rankUp both read
		// reqCityname.
		reqCityname = cityname;
		hourUp = new PackYltjHourUp();
		// getOutoLine sends the hourly request with flag "1" through the new hourUp. getNetData is
		// then called again on the same object, so each callback rebuilds the hourly table when it
		// arrives.
		getOutoLine("1");
		hourUp.getNetData(new RxCallbackAdapter<PackYltjHourDown>(){
			@Override
			public void onNext(PackYltjHourDown pack) {
				super.onNext(pack);
				activity.dismissProgressDialog();
				if (pack == null) {
					return;
				}
				autoRainFall.clear();
				autoRainFall.add(titleauto);
				autoRainFall.addAll(pack.dataList);
				rainfalladatper.notifyDataSetChanged();
				hour_data_introduction.setText(pack.a_desc);
			}
		});


		// Each callback dismisses the progress dialog, so the first response to arrive closes it.
		rankUp = new PackYltjRankUp();
		rankUp.province = reqCityId;
		rankUp.county = reqCityname;
		rankUp.getNetData(new RxCallbackAdapter<PackYltjRankDown>(){
			@Override
			public void onNext(PackYltjRankDown pack) {
				super.onNext(pack);
				activity.dismissProgressDialog();
				if (pack == null) {
					return;
				}
				rankRainFall.clear();
				rankRainFall.add(titleRank);
				rankRainFall.addAll(pack.dataList);
				rainfallMaxadatper.notifyDataSetChanged();
			}
		});
	}

	//表头点击监听
	private final AdatperAutoRainFall.RainFallIn titleclickListener = new AdatperAutoRainFall.RainFallIn() {
		@Override
		public void itemClick(int tag, int position) {
			// In the header row, the tag names a column, 1 to 5 for 1, 3, 6, 12 and 24 hours. A
			// non-zero tag also asks for server data with that tag as the flag, while the list is
			// sorted locally at once. Tag 0 matches no case, so nothing is sorted.
			if(position == 0){
				if(tag != 0){
					activity.showProgressDialog();
					getOutoLine(tag + "");
				}
				titleChange(tag);
			}else{
				String title = autoRainFall.get(position).county;
				toDetail(title);
			}
		}

		private void titleChange(int tag){
			try{
				// Exchange sort into descending order, skipping the header at index 0. For each i,
				// any later row j whose value is not greater than row i's is swapped with row i,
				// so index i ends up holding the maximum of the rest. For example, values 1, 3, 2
				// become 3, 1, 2 after i=1 and then 3, 2, 1.
				for (int i = 1; i < autoRainFall.size(); i++) {
					for (int j = i + 1; j < autoRainFall.size(); j++) {
						switch (tag){
							case 1 :
								if (!compFloat(autoRainFall.get(i).hour1, autoRainFall.get(j).hour1)) {
									changeValue(i,j);
								}
								break;
							case 2 :
								if (!compFloat(autoRainFall.get(i).hour3, autoRainFall.get(j).hour3)) {
									changeValue(i,j);
								}
								break;
							case 3 :
								if (!compFloat(autoRainFall.get(i).hour6, autoRainFall.get(j).hour6)) {
									changeValue(i,j);
								}
								break;
							case 4 :
								if (!compFloat(autoRainFall.get(i).hour12, autoRainFall.get(j).hour12)) {
									changeValue(i,j);
								}
								break;
							case 5 :
								if (!compFloat(autoRainFall.get(i).hour24, autoRainFall.get(j).hour24)) {
									changeValue(i,j);
								}
								break;
						}
					}
					// The adapter is notified after each outer pass, not only once the sort is
					// done.
					rainfalladatper.notifyDataSetChanged();
				}
			}catch (Exception e){
				e.printStackTrace();
			}
		}

		private void changeValue(int i,int j){
			RainFall  update = autoRainFall.get(j);
			autoRainFall.set(j, autoRainFall.get(i));
			autoRainFall.set(i, update);
		}
	};



	/**
	 * Province id sent with both requests. It is set by initData and by the province dropdown.
	 */
	private String reqCityId = "";
	// 下拉框监听
	private final DrowListClick listener = new DrowListClick() {

		@Override
		public void itemClick(int tag, int position) {
			switch (tag) {
				case city_spinner:// 获取到省份
					// The province id is replaced before it is known whether the province has any
					// cities. If the city list comes back empty, the dropdown data is already
					// cleared but the labels keep the old names and no request is sent.
					reqCityId = listParentCityInfo.get(position).realmGet$ID();
					town_spinner_data.clear();
					listChilCityInfo.clear();
					listChilCityInfo.addAll(ZtqCityDB.getInstance().getLiveCityListByParentId(listParentCityInfo.get(position).realmGet$ID()));
					for (int i = 0; i < listChilCityInfo.size(); i ++){
						town_spinner_data.add(listChilCityInfo.get(i).realmGet$NAME());
					}
					if(town_spinner_data.size() <= 0){
						return;
					}
					tv_province.setText(listParentCityInfo.get(position).realmGet$NAME());
					tv_city.setText(town_spinner_data.get(0));
					// Choosing a province selects its first city and requests that city's data
					// straight away.
					reqDataTownSelect(0);
					break;
				case town_spinner:// 获取到县区
					reqDataTownSelect(position);
					break;
			}
		}
	};

	@Override
	public void onDetach() {
		super.onDetach();
	}

}
