/*
 * Lets the user pick a location on an AMap map and hands it back to the calling activity. A
 * location comes either from a map tap, which starts an asynchronous reverse geocode, or from a
 * keyword POI search. Both paths end in setLocation, which redraws the single marker, moves the
 * camera and stores the latitude and longitude strings, while showAddrName stores the address
 * text. Typing in the search box requests input tips that fill the autocomplete list. On start the
 * map centres on the point from ZtqLocationTool, labelled with the caller's "address" extra, and
 * the submit button returns address, lat and lon.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.ServiceSettings;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图：位置预警
 *
 */
public class ActivityLocationMapComfirm extends BaseTitleActivity {

	/** 地图 */
	private TextureMapView mMapView;
	/** 地图控制器 */
	private AMap mAMap;
	/** 编辑框文本 */
	private AutoCompleteTextView et_map_search;
	/** 确认 */
	private TextView tv_map_search_comfirm;
	/** 地址解析搜索 */
	private GeocodeSearch mGeocodeSearch;
	//提交
	private String address = "";
	/**
	 * Longitude as a decimal string, written only by setLocation and returned under the "lon"
	 * extra; it stays empty until setLocation first runs.
	 */
	private String lot = "";
	private String lat = "";
	/**
	 * 地图点击的位置
	 */
	private LatLng currestLat;
	/**
	 * 地图点击监听
	 */
	private AMap.OnMapClickListener mMapClick = new AMap.OnMapClickListener() {
		@Override
		public void onMapClick(LatLng latLng) {
			// With the keyword cleared, a POI reply still in flight would draw the plain pin icon
			// and store an empty address.
			mSearchWord = "";
			closeKeyboard(ActivityLocationMapComfirm.this);
			// 更新到地图
			currestLat =  latLng;
			LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
			// Nothing is drawn yet: the marker moves only when the reverse geocode returns a
			// formatted address.
			callGeocodeSearch(latLonPoint);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_locationmap_warn);
		mMapView = (TextureMapView) this.findViewById(R.id.mapview);//获取地图
		// The map view must receive onCreate with the saved state here; the lifecycle overrides
		// below forward resume, pause, save and destroy to it.
		mMapView.onCreate(savedInstanceState);
		initView();
		initEvent();
		// initMap must run before anything calls setLocation, because setLocation dereferences
		// mAMap.
		initMap();//初始化地图
		initGeocodeSearch();//初始化地址
	}

	private void initView() {
		setTitleText("定位");
		et_map_search = (AutoCompleteTextView) findViewById(R.id.text_search);
		tv_map_search_comfirm = (TextView) findViewById(R.id.tv_map_search_comfirm);
	}

	private void initEvent() {
		et_map_search.addTextChangedListener(mTextWatcher);
		et_map_search.setOnEditorActionListener(mEditorListener);
		tv_map_search_comfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				doSearchQuery();
			}
		});
		// Returns whatever is currently stored. After only the start-up location, lat and lon are
		// set but address stays "", because that setLocation call is not paired with showAddrName.
		// With no start-up location, all three are empty strings.
		setRightTextButton(R.drawable.alph100png, "提交", new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				Intent intent = new Intent();
				intent.putExtra("address",address);
				intent.putExtra("lat",lat);
				intent.putExtra("lon",lot);
				setResult(Activity.RESULT_OK,intent);
				finish();
			}
		});
	}

	/**
	 * 初始化地图相关设置
	 */
	private void initMap() {
		// 设置语言
		ServiceSettings.getInstance().setLanguage("zh-CN");
		// 初始化
		if (mAMap == null) {
			// The null guard means the click listener, zoom level 14 and gesture settings are
			// applied only once.
			mAMap = mMapView.getMap();
			mAMap.setOnMapClickListener(mMapClick);
			mAMap.moveCamera(CameraUpdateFactory.zoomTo(14));
			final UiSettings us = mAMap.getUiSettings();
			us.setScaleControlsEnabled(true);// 开启比例尺控制器
			us.setRotateGesturesEnabled(false);// 禁用手势旋转
			us.setTiltGesturesEnabled(false);// 禁用手势倾斜
		}
		//设置定位
		String str = getIntent().getStringExtra("address");
		LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
		// Without a known location, no marker is drawn and the camera stays where the SDK places
		// it.
		if(latlng != null){
			setLocation(latlng,str);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mMapView.onDestroy();
	}


	/**
	 * geo地址搜索
	 */
	private void callGeocodeSearch(LatLonPoint latLonPoint) {
		// If GeocodeSearch construction threw in initGeocodeSearch, map taps silently do nothing.
		if (mGeocodeSearch == null) {
			return;
		}
		// Asks for the address within a 200 metre radius of the point, using AMap coordinates.
		RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
		mGeocodeSearch.getFromLocationAsyn(query);
	}

	/**
	 * 地址解析
	 */
	private void initGeocodeSearch() {
		try {
			mGeocodeSearch = new GeocodeSearch(this);
			mGeocodeSearch.setOnGeocodeSearchListener(mGeocodeSearchListener);
		} catch (AMapException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 地址解析监听
	 */
	private GeocodeSearch.OnGeocodeSearchListener mGeocodeSearchListener = new GeocodeSearch.OnGeocodeSearchListener() {
		@Override
		public void onRegeocodeSearched(RegeocodeResult result, int i) {
			if (result != null && result.getRegeocodeAddress() != null
					&& result.getRegeocodeAddress().getFormatAddress() != null) {
				String addressName = result.getRegeocodeAddress().getFormatAddress();
				LatLonPoint queryPoint = result.getRegeocodeQuery().getPoint();
				// Drops stale replies by comparing exact coordinates. For example, if the user
				// taps A and then B, A's reply carries point A and no longer equals currestLat
				// (B), so it is ignored.
				if (currestLat == null || queryPoint.getLatitude() != currestLat.latitude
						|| queryPoint.getLongitude() != currestLat.longitude) {
					return;
				}
				// The address is stored first, then the marker is redrawn with it as its label.
				showAddrName(addressName);
				//显示
				setLocation(currestLat,addressName);
			}
		}

		@Override
		public void onGeocodeSearched(GeocodeResult result, int i) {

		}
	};

	/** 输入提示监听 */
	private TextWatcher mTextWatcher = new TextWatcher() {
		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {

		}

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			// Each text change builds a new Inputtips client and requests tips for the trimmed
			// text in the given city. On success, the tip names replace the autocomplete adapter.
			String newText = s.toString().trim();
			Inputtips inputTips = null;
			try {
				inputTips = new Inputtips(ActivityLocationMapComfirm.this, new Inputtips.InputtipsListener(){
					@Override
					public void onGetInputtips(List<Tip> tipList, int rCode) {
						if (rCode == AMapException.CODE_AMAP_SUCCESS) {// 正确返回
							List<String> listString = new ArrayList<String>();
							for (int i = 0; i < tipList.size(); i++) {
								listString.add(tipList.get(i).getName());
							}
							ArrayAdapter<String> aAdapter = new ArrayAdapter<String>(
									getApplicationContext(), R.layout.item_map_forecast_search,listString);
							et_map_search.setAdapter(aAdapter);
							aAdapter.notifyDataSetChanged();
						}
					}
				});
			} catch (AMapException e) {
				e.printStackTrace();
			}
			// If the client could not be built, no request is sent for this keystroke.
			if (inputTips == null) {
				return;
			}
			try {
				inputTips.requestInputtips(newText,"福建");
			} catch (AMapException e) {
				e.printStackTrace();
			}
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

	/**
	 * The last keyword searched. It becomes both the marker label and the stored address when the
	 * POI result arrives.
	 */
	private String mSearchWord = "";
	/**
	 * 编辑监听
	 */
	private TextView.OnEditorActionListener mEditorListener = new TextView.OnEditorActionListener() {
		@Override
		public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
			doSearchQuery();
			// Returning false leaves the editor's default action handling in place.
			return false;
		}
	};

	/**
	 * 执行关键字搜索
	 */
	protected void doSearchQuery() {
		mSearchWord = et_map_search.getText().toString();
		// getText().toString() on an EditText does not return null, so in practice only the empty
		// check below stops the search.
		if (mSearchWord == null) {
			return;
		}
		mSearchWord = mSearchWord.trim();
		if ("".equals(mSearchWord)) {
			return;
		}
		// 收起键盘
		closeKeyboard(this);
		showProgressDialog("正在搜索:\n" + mSearchWord);
		// Keyword query with an empty type filter, limited to the given city. Page size 1 on page
		// 0 means only the single best match is fetched.
		mQuery = new PoiSearch.Query(mSearchWord, "", "平和");
		// 设置分页，每页显示的最多条
		mQuery.setPageSize(1);
		// 设置查第一页
		mQuery.setPageNum(0);
		// 关键字搜索处理
		PoiSearch poiSearch = null;
		try {
			poiSearch = new PoiSearch(this, mQuery);
		} catch (AMapException e) {
			e.printStackTrace();
		}
		if (poiSearch == null) {
			// The progress dialog shown above is closed here on failure; otherwise it stays until
			// onPoiSearched.
			dismissProgressDialog();
			return;
		}
		// 设置搜索语言
		poiSearch.setLanguage("zh-CN");
		poiSearch.setOnPoiSearchListener(mPoiListener);
		// POI异步搜索
		poiSearch.searchPOIAsyn();
	}
	/**poi搜索类*/
	private PoiSearch.Query mQuery;
	/**
	 * poi查询结果监听
	 */
	private PoiSearch.OnPoiSearchListener mPoiListener = new PoiSearch.OnPoiSearchListener() {
		@Override
		public void onPoiItemSearched(PoiItem poiItem, int i) {
		}

		@Override
		public void onPoiSearched(PoiResult poiResult, int rCode) {
			// Dismissed first so every outcome, including stale or failed results, closes the
			// dialog.
			dismissProgressDialog();
			if (rCode == AMapException.CODE_AMAP_SUCCESS) {
				if (poiResult != null && poiResult.getQuery() != null) {
					// Each doSearchQuery replaces mQuery, so replies to earlier searches fail this
					// check and are dropped without any toast.
					if (poiResult.getQuery().equals(mQuery)) {
						List<PoiItem> poiItems = poiResult.getPois();
						if (poiItems != null && poiItems.size() > 0) {
							PoiItem item = poiItems.get(0);
							LatLonPoint point = item.getLatLonPoint();
							LatLng latLng = new LatLng(point.getLatitude(), point.getLongitude());
							// The marker is labelled with the typed keyword, not the POI's own
							// name.
							setLocation(latLng,mSearchWord);
							showAddrName(mSearchWord);
						} else {
							Toast.makeText(ActivityLocationMapComfirm.this,R.string.search_no_result,Toast.LENGTH_SHORT).show();
						}
					}
				} else {
					Toast.makeText(ActivityLocationMapComfirm.this,R.string.search_no_result,Toast.LENGTH_SHORT).show();
				}

			} else if (rCode == 27) {
				Toast.makeText(ActivityLocationMapComfirm.this,R.string.search_net_error,Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(ActivityLocationMapComfirm.this,R.string.search_error,Toast.LENGTH_SHORT).show();
			}
		}
	};

	/** 显示地址名称 */
	private void showAddrName(String name) {
		address = name;
	}

	// 定位点
	private LatLng mLatLng = null;
	/** 标志图层 */
	private MarkerOptions mMarker = null;
	/**
	 * 更新指定位置
	 * @param addr
	 */
	private void setLocation(LatLng latlng,String addr) {
		mLatLng = latlng;
		// Clearing all overlays keeps at most one marker on the map.
		mAMap.clear();
		LatLng latlngTemp = new LatLng(latlng.latitude+getLatitudeAdd(),latlng.longitude);
		lot = "" + latlng.longitude;
		lat =  "" + latlng.latitude;
		if (mMarker == null)
			mMarker = new MarkerOptions();

		// A null or empty label gives the plain pin; otherwise the label view is inflated and
		// turned into a bitmap icon.
		if (TextUtils.isEmpty(addr)) {
			mMarker.icon(BitmapDescriptorFactory
					.fromResource(R.drawable.icon_location));
		}else{
			mMarker.icon(BitmapDescriptorFactory.fromView(getSelectMarkerView(addr)));
		}
		mMarker.position(latlng);
		mAMap.addMarker(mMarker);
		// changeLatLng recentres the map without changing the current zoom.
		mAMap.moveCamera(CameraUpdateFactory.changeLatLng(latlng));
	}

	/** 选择地址覆盖物 */
	private View getSelectMarkerView(String addr)
	{
		// Inflated without a parent, because the view is only rendered into a bitmap by fromView.
		View marker = LayoutInflater.from(ActivityLocationMapComfirm.this).inflate(R.layout.view_map_marker,null);
		TextView tv_map_address = (TextView) marker.findViewById(R.id.tv_map_address);
		tv_map_address.setText(addr);
		return marker;
	}

	/**
	 * Fallback scale used when the map reports a non-positive metres-per-pixel value.
	 */
	private final float DEFAULKT_SCALE_PER_PIXEL = 2.14253568649292f;
	/**
	 * 按地图比例计算纬度偏移量
	 * @return
	 */
	private double getLatitudeAdd(){
		// Returns a negative latitude offset equal to the scale divided by -800. With a scale of
		// 2.0 the result is -0.0025. With the fallback, 2.14253568649292 / -800 gives about
		// -0.002678.
		double bottom = -1;
		float pixel = mAMap.getScalePerPixel();
		if(pixel > 0){
			bottom = pixel;
		}else{
			bottom = DEFAULKT_SCALE_PER_PIXEL;
		}
		return bottom / -800.0;
	}

	/**
	 *  关闭软键盘
	 *
	 */
	public void closeKeyboard(Activity act) {
		// 关闭软键盘
		InputMethodManager imm = (InputMethodManager) act
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		// The window token comes from the focused view, so nothing is hidden when no view has
		// focus. HIDE_NOT_ALWAYS leaves alone a keyboard that was explicitly forced open.
		if (imm.isActive() && act.getCurrentFocus() != null) {
			imm.hideSoftInputFromWindow(act.getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		}
	}
}
