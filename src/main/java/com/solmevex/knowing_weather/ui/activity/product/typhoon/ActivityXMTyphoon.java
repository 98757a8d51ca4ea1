/*
 * Shows typhoon tracks on an AMap map. The user picks up to three typhoons from a popup list;
 * ControlXMTyphoon supplies a TyphoonView per typhoon code, and this activity shows, hides, frames
 * and animates those views. localCode holds the code of the typhoon whose latest point fills the
 * detail panel, and switchLocal keeps that code, the title and the panel in step. Playback walks
 * one track by posting WHAT_PLAY_NEXT messages to mHandler every PLAY_INTERVAL ms, and isPlayEnd
 * blocks marker clicks while it runs. Checkboxes toggle radar and cloud layers, a
 * latitude/longitude grid that is redrawn after each camera move, and playback; the share button
 * merges a map screenshot with a capture of the view hierarchy.
 */
package com.solmevex.knowing_weather.ui.activity.product.typhoon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Contacts;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.Text;
import com.amap.api.maps.model.TextOptions;
import com.amap.api.maps.model.VisibleRegion;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.product.importantweather.ActivityImWeatherDown;
import com.solmevex.knowing_weather.ui.adapter.typhoon.AdapterTyphoonDate;
import com.solmevex.knowing_weather.ui.adapter.typhoon.AdapterTyphoonList;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.ui.view.typhoon.TyphoonTrueView;
import com.solmevex.knowing_weather.ui.view.typhoon.TyphoonView;
import com.solmevex.knowing_weather.ui.view.xmtyphoon.ControlXMTyphoon;
import com.solmevex.knowing_weather.ui.view.xmtyphoon.DistanceView;
import com.solmevex.knowing_weather.utils.BitmapUtil;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ImageTool;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 厦门台风路径
 */
public class ActivityXMTyphoon extends BaseTitleActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	
	/**
	 * Code of the typhoon whose details are shown; empty when none is selected. clickPlay and
	 * clickDistance open the typhoon list instead of acting while it is empty, and the marker
	 * handler compares against it to avoid switching to the typhoon already shown.
	 */
	public String localCode = "";
	private MapView mMapView;
	private AMap mAMap;
	private Button btnSpinner;
	private CheckBox cbPlayPause;
	private DistanceView distanceView;
	// 地图截图
	private Bitmap bitmapMap;
	
	private LinearLayout lay_typhoon_left;
	private LinearLayout btn_road_more;
	private View btn_road_more_up;
	private View btn_road_more_down;

	private PopupWindow mTyphoonListWindow;
	public AdapterTyphoonList mAdapter;
	
	private View layoutDetail;
	private View arrowUp;
	private View arrowDown;
	private TextView tvDetailTime;
	private TextView tvDetailContent;
	// 用于显示当前位置
	private Marker locationMarker;
	
	/**
	 * Built in onCreate only after initMap, because it is handed mAMap; most click handlers
	 * dereference it, so it must exist before any user input.
	 */
	private ControlXMTyphoon mControl;
	private MyListView lvDate;
	/**
	 * Message id that playTyphoon posts to schedule its next frame; clickPause and onDestroy
	 * remove pending messages by this id.
	 */
	private final int WHAT_PLAY_NEXT = 102;
	/**
	 * Delay in milliseconds between playback frames; a 20-point track posts 19 delays and so takes
	 * about 9.5 seconds to reach its last point.
	 */
	private static final int PLAY_INTERVAL = 500;
	/**
	 * Zoom used whenever the camera centres on a single point: the user's location in
	 * resetLocation and a one-point list in zoomToSpan.
	 */
	public static final float DEFAULT_ZOOM = 5f;
	/**
	 * Cap on typhoons checked at once: mTyphoonListClick refuses a further selection with a toast,
	 * and switchLocal closes the popup when the count reaches it.
	 */
	private final int MAX_COUNT_TYPHOON = 3;
	/**
	 * Lines shown in the date list, newest first; updateDate keeps at most one entry starting with
	 * the radar prefix and one with the cloud prefix.
	 */
	private List<String> dateList = new ArrayList<String>();
	private AdapterTyphoonDate dateAdapter;
	private boolean isLeftBarCollapsed = false;
	/**
	 * Reused by req, which sets column_type before each request.
	 */
	private PackColumnUp packYjZqColumnUp = new PackColumnUp();
	public List<ColumnInfo> arrcolumnInfo = new ArrayList<ColumnInfo>();

	/**
	 * Created without an explicit Looper, so it runs on the looper of the thread building the
	 * activity; playback frames are therefore drawn on the UI thread. msg.obj carries the
	 * TyphoonView and arg1 the frame index to draw.
	 */
	private Handler mHandler = new Handler() {

		@Override
		public void dispatchMessage(Message msg) {
			super.dispatchMessage(msg);
			switch (msg.what) {
			case WHAT_PLAY_NEXT:
				TyphoonView typhoonView = (TyphoonView)msg.obj;
				playTyphoon(typhoonView, msg.arg1);
				break;
			}
		}
		
	};
	/**
	 * True while no playback is running; showPauseButton clears it when play starts, and
	 * showPlayButton and playEnd set it again.
	 */
	private boolean isPlayEnd = true;
	
	/**
	 * Any touch on the map dismisses open info windows and the distance overlay so they do not
	 * linger after the user moves the map.
	 */
	private AMap.OnMapTouchListener mOnMapTouchListener = new AMap.OnMapTouchListener() {

		@Override
		public void onTouch(MotionEvent motionEvent) {
			is_Distance = true;
			hideInfoWindow();
			hideDistance();
		}
	};
	
	private AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {
		@Override
		public void onCameraChange(CameraPosition cameraPosition) {

		}

		// The grid is rebuilt only once the camera settles, because its spacing and extent depend
		// on the final zoom and visible region.
		@Override
		public void onCameraChangeFinish(CameraPosition cameraPosition) {
			if (isShowCoordLine) {
				showCoord();
			}
		}
	};
	
	/**
	 * Finds which checked typhoon owns the tapped marker, using TyphoonView.getCode(markerId),
	 * which yields an empty code for markers it did not add. The first owner found becomes the
	 * local typhoon unless it already is. Returning true during playback consumes the tap;
	 * otherwise false lets the map run its default click handling.
	 */
	private AMap.OnMarkerClickListener mOnMarkerClick = new AMap.OnMarkerClickListener() {

		@Override
		public boolean onMarkerClick(Marker clickMarker) {

			if (!isPlayEnd) {
				// 播放中不允许操作
				return true;
			}

			String id = clickMarker.getId();

			TyphoonView typhoonView = null;
			List<String> allChecked = mAdapter.getAllCheckedItem();
			// The labelled break stops at the first typhoon that owns the marker, so at most one
			// switchLocal call happens per tap.
			outloop:for (String code: allChecked) {
				typhoonView = mControl.getTyphoonView(code);
				if (typhoonView == null) {
					continue;
				}
				String code2 = typhoonView.getCode(id);
				if (TextUtils.isEmpty(code2)) {
					continue;
				}
				if (!localCode.equals(code2)) {
					switchLocal(typhoonView);
				}
				break outloop;
			}
			return false;
		}
	};

	/**
	 * Builds the share image: the map bitmap is drawn at the map view's on-screen vertical offset,
	 * then the root layout capture is drawn over it, so wherever that capture is opaque it covers
	 * the map. The result gets a QR code stitched on, and the share dialog opens only after the
	 * share text request delivers onNext.
	 */
	private AMap.OnMapScreenShotListener mScreenShotListener = new AMap.OnMapScreenShotListener() {
		@Override
		public void onMapScreenShot(Bitmap bitmap) {
			View rootLayout = getActivityRootLayout(); //获取根节点
			mAmapBitmap = bitmap;
			ImageTool.getBitmapFromView(ActivityXMTyphoon.this, rootLayout, bitmap2 -> {
				Bitmap merged = Bitmap.createBitmap(rootLayout.getWidth(), rootLayout.getHeight(),
						bitmap2.getConfig());
				Canvas canvas = new Canvas(merged);
				// 拿到地图顶部的坐标
				int[] mapLocation = new int[2];
				mMapView.getLocationOnScreen(mapLocation);
				// mapLocation[1] is the map's top edge in screen pixels; the map image is drawn at
				// x 0 and that y.
				canvas.drawBitmap(bitmap, 0, mapLocation[1], null);
				canvas.drawBitmap(bitmap2, 0, 0, null);
				mShareBitmap = ZtqImageTool.getInstance().stitchQR(ActivityXMTyphoon.this, merged);
				// 获取服务器分享文字
				PackShareAboutUp packShareAboutUp = new PackShareAboutUp();
				packShareAboutUp.keyword = "ABOUT_QXCP_DXFW";
				packShareAboutUp.getNetData(new RxCallbackAdapter<PackShareAboutDown>() {
					@Override
					public void onNext(PackShareAboutDown packShareAboutDown) {
						super.onNext(packShareAboutDown);
						ShareTool.builder().setContent(getTitleText() + " " + packShareAboutDown.share_content, mShareBitmap).build().show(ActivityXMTyphoon.this);
					}
				});
			});
		}

		@Override
		public void onMapScreenShot(Bitmap bitmap, int status) {

		}
	};
	/**
	 * A row tap toggles that typhoon, using the row checkbox held in the view tag as its current
	 * state. Selecting is refused with a toast when MAX_COUNT_TYPHOON rows are already checked;
	 * deselecting is always allowed.
	 */
	private AdapterView.OnItemClickListener mTyphoonListClick = new AdapterView.OnItemClickListener() {

		@Override
		public void onItemClick(AdapterView<?> parent, View view, int position,
				long id) {
			AdapterTyphoonList.Holder holder = (AdapterTyphoonList.Holder) view.getTag();

			if (holder.cb.isChecked()) {
				unselectTyphoon(position);
			} else {
				if (mAdapter.getCheckedCount() >= MAX_COUNT_TYPHOON && !holder.cb.isChecked()) {
					Toast.makeText(ActivityXMTyphoon.this,
							getString(R.string.error_select_typhoon),
							Toast.LENGTH_SHORT).show();
					return;
				}
				selectTyphoon(position);
			}
		}
	};
	
	/**
	 * After a camera animation finishes, zooms out by a further 0.4 levels over 2000 ms to leave a
	 * margin around the framed area.
	 */
	private AMap.CancelableCallback mCancelableCallback = new AMap.CancelableCallback() {

		@Override
		public void onFinish() {
			mAMap.animateCamera(CameraUpdateFactory.zoomTo(mAMap.getCameraPosition().zoom - 0.4f),
					2000, null);
		}

		@Override
		public void onCancel() {

		}
	};
	/**
	 * Set back to true on every path that clears the distance overlay.
	 */
	private boolean is_Distance = true;
	/**
	 * Grid polylines and labels currently on the map; showCoord replaces their contents inside
	 * lock.
	 */
	private List<Polyline> coordLineList = new ArrayList<Polyline>();
	private List<Text> textList = new ArrayList<Text>();
	private boolean isShowCoordLine = false;
	private final Object lock = new Object();


	/**
	 * Order matters: initParam creates the adapters that initView binds to lists, initMap creates
	 * mAMap that resetLocation and ControlXMTyphoon need, and initView calls req through
	 * initEvent.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_typhoon_xm);
		
		initParam();
		initMap(savedInstanceState);
		initView();
		resetView();
		resetLocation();
		
		mControl = new ControlXMTyphoon(this, mAMap);
		mControl.init();
	}

	/**
	 * AMap's MapView needs the activity lifecycle forwarded to it; each callback here passes its
	 * event on.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		mMapView.onResume();
		ZtqCityDB.getInstance().setUmengStart("厦门台风路径");
	}

	@Override
	protected void onPause() {
		super.onPause();
		mMapView.onPause();
		ZtqCityDB.getInstance().setUmengEnd("厦门台风路径");
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mMapView.onSaveInstanceState(outState);
	}

	/**
	 * Pending playback messages are dropped first so a delayed WHAT_PLAY_NEXT cannot draw on a map
	 * that is being destroyed.
	 */
	@Override
	protected void onDestroy() {
		mHandler.removeCallbacksAndMessages(null);
		super.onDestroy();
		mMapView.onDestroy();
		mControl.recycle();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// Both buttons open the typhoon list; playback is paused and overlays cleared first so the
		// list is not shown over a moving track.
		case R.id.btn_choice_typhoon:
		case R.id.btn_typhoon_list:
			// 台风列表
			if (isPlay()) {
				clickPause();
			}

			hideDistance();
			is_Distance = true;
			hideInfoWindow();
			clickSpinner();
			break;
		case R.id.btn_map_switch:
			// 地图切换
			clickMapSwitch();
			break;
		case R.id.btn_alarm_list:
			// 预警单台风列表
			clickTyphoonBillList();
			break;
		case R.id.btn_road_more: // 展开/收起左侧按钮栏
			// isLeftBarCollapsed is true while the left button bar is collapsed; each click flips it
			// and swaps the up/down arrows.
			if(isLeftBarCollapsed){
				lay_typhoon_left.setVisibility(View.VISIBLE);
				isLeftBarCollapsed = false;
				btn_road_more_up.setVisibility(View.GONE);
				btn_road_more_down.setVisibility(View.VISIBLE);
			}else{
				lay_typhoon_left.setVisibility(View.GONE);
				isLeftBarCollapsed = true;
				btn_road_more_up.setVisibility(View.VISIBLE);
				btn_road_more_down.setVisibility(View.GONE);
			}
			break;
		case R.id.layout_detail:
			// 台风详细
			clickTyphoonDetail();
			break;
		default:
			break;
		}
	}
	
	private void clickTyphoonBillList() {
		Intent intent = new Intent(ActivityXMTyphoon.this, ActivityTyphoonBillList.class);
		startActivity(intent);
	}

	/**
	 * Requests the column list with column_type "25" and replaces arrcolumnInfo with the result; a
	 * null response leaves the previous list unchanged.
	 */
	public void req(){
		showProgressDialog();
		packYjZqColumnUp.column_type = "25";
		packYjZqColumnUp.getNetData(new RxCallbackAdapter<PackColumnDown>() {
			@Override
			public void onNext(PackColumnDown packColumnDown) {
				super.onNext(packColumnDown);
				if (packColumnDown == null) {
					return;
				}
				arrcolumnInfo.clear();
				arrcolumnInfo.addAll(packColumnDown.arrcolumnInfo);
			}
		});
	}

	private void clickTyphoonRoad(String title, String url) {
		Intent intent = new Intent(this, ActivityImWeatherDown.class);
		intent.putExtra("title", title);
		intent.putExtra("url", url);
		startActivity(intent);
	}

	/**
	 * Must run before initView, which attaches these adapters to the popup list and the date list.
	 */
	private void initParam() {
		mAdapter = new AdapterTyphoonList(this, null);
		dateAdapter = new AdapterTyphoonDate(dateList);
	}
	
	/**
	 * MapView.onCreate receives the saved state before getMap is used; zoom buttons and rotation
	 * gestures are turned off and the map starts in satellite mode.
	 */
	private void initMap(Bundle savedInstanceState) {
		mMapView = (MapView) findViewById(R.id.map);
		mMapView.onCreate(savedInstanceState);
		
		mAMap = mMapView.getMap();
		
		UiSettings uiSettings = mAMap.getUiSettings();
		uiSettings.setZoomControlsEnabled(false);
		uiSettings.setRotateGesturesEnabled(false);

		mAMap.setOnMarkerClickListener(mOnMarkerClick);
		mAMap.setOnMapTouchListener(mOnMapTouchListener);
		mAMap.setOnCameraChangeListener(onCameraChangeListener);

		// 设置地图类型
		mAMap.setMapType(AMap.MAP_TYPE_SATELLITE);
	}
	
	private void initView() {
		View contentLayout = findViewById(R.id.layout_content);
		contentLayout.setBackgroundColor(
				getResources().getColor(R.color.alpha100));

		initTopView();
		initSpinner();
		initPopupWindow();
		initTyphoonDetail();
		initButton();
		initEvent();
	}
	private void initEvent() {
		setBtnRight(R.drawable.icon_share_new, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				mAMap.getMapScreenShot(mScreenShotListener);
			}
		});
		req();
	}
	
	private void initTopView() {
		setTitleText(R.string.typhoon_path);
	}
	
	private void initSpinner() {
		btnSpinner = (Button) findViewById(R.id.btn_choice_typhoon);
		btnSpinner.setOnClickListener(this);
	}
	
	/**
	 * The popup is 70% of the screen width; its height is set to wrap content here and adjusted by
	 * updatePopupWindow once list data arrives.
	 */
	private void initPopupWindow() {
		LayoutInflater inflater = LayoutInflater.from(this);
		View popView = inflater.inflate(R.layout.pop_typhoon_list_xm, null);
		ListView lvTyphoonList = (ListView) popView.findViewById(R.id.mylistviw);
		lvTyphoonList.setAdapter(mAdapter);
		lvTyphoonList.setOnItemClickListener(mTyphoonListClick);
		
		mTyphoonListWindow = new PopupWindow(this);
		mTyphoonListWindow.setContentView(popView);
		mTyphoonListWindow.setWidth((int)(Util.getScreenWidth(this) * 0.7));
		mTyphoonListWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		mTyphoonListWindow.setFocusable(true);
	}

	private void initTyphoonDetail() {
		layoutDetail = findViewById(R.id.layout_detail);
		layoutDetail.setOnClickListener(this);
		
		arrowUp = findViewById(R.id.arrow_up);
		arrowDown = findViewById(R.id.arrow_down);
		btn_road_more_up = findViewById(R.id.btn_road_more_up);
		btn_road_more_down = findViewById(R.id.btn_road_more_down);
		tvDetailTime = (TextView) findViewById(R.id.text_detail_time);
		tvDetailContent = (TextView) findViewById(R.id.text_detail_content);
		lvDate = (MyListView)findViewById(R.id.lv_date);
		lvDate.setAdapter(dateAdapter);
	}
	
	private void initButton() {
		cbPlayPause = (CheckBox) findViewById(R.id.btn_play_pause);
		cbPlayPause.setOnCheckedChangeListener(this);
		
		CheckBox radarCheckbox = (CheckBox)findViewById(R.id.btn_radar);
		radarCheckbox.setOnCheckedChangeListener(this);

		CheckBox cloudCheckbox = (CheckBox)findViewById(R.id.btn_cloud);
		cloudCheckbox.setOnCheckedChangeListener(this);

		CheckBox coordCheckbox = (CheckBox)findViewById(R.id.btn_coord);
		coordCheckbox.setOnCheckedChangeListener(this);

		CheckBox btnExample = (CheckBox) findViewById(R.id.btn_example);
		btnExample.setOnCheckedChangeListener(this);
		
		Button btnSwitch = (Button) findViewById(R.id.btn_map_switch);
		btnSwitch.setOnClickListener(this);
		
		Button btnTyphoonList = (Button) findViewById(R.id.btn_typhoon_list);
		btnTyphoonList.setOnClickListener(this);
		
		Button btnAlarmList = (Button) findViewById(R.id.btn_alarm_list);
		btnAlarmList.setOnClickListener(this);
		
		btn_road_more = (LinearLayout)findViewById(R.id.btn_road_more);
		btn_road_more.setOnClickListener(this);
		
		lay_typhoon_left = (LinearLayout)findViewById(R.id.lay_typhoon_left);
	}
	
	/**
	 * Puts the title, detail panel and play checkbox into their idle state before any typhoon is
	 * loaded.
	 */
	private void resetView() {
		resetSpinner();
		resetInfoLayout();
		
		cbPlayPause.setChecked(false);
	}
	
	private void resetSpinner() {
		btnSpinner.setText(getString(R.string.choice_typhoon));
	}
	
	private void resetInfoLayout() {
		arrowUp.setVisibility(View.GONE);
		arrowDown.setVisibility(View.VISIBLE);
		tvDetailTime.setText("");
		tvDetailContent.setText("");
		tvDetailContent.setVisibility(View.GONE);
		layoutDetail.setVisibility(View.GONE);
	}
	
	/**
	 * 重置当前位置
	 */
	private boolean resetLocation() {

		if (locationMarker != null) {
			locationMarker.remove();
			locationMarker = null;
		}

		LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
		if (latlng == null) {
			showToast(getString(R.string.hint_no_location));
			return false;
		}

		CameraUpdate update = CameraUpdateFactory.newLatLngZoom(latlng,
				DEFAULT_ZOOM);
		mAMap.moveCamera(update);

		locationMarker = addLocationMarker(this, mAMap,
				latlng);
		return true;
	}
	
	private void updateSpinner(String title) {
		setTitleText(title);
	}
	
	/**
	 * Expands the detail panel and fills it with the time and content of the given track point.
	 */
	private void updateInfoLayout(TyphoonTrueView trueview) {
		layoutDetail.setVisibility(View.VISIBLE);
		arrowDown.setVisibility(View.GONE);
		arrowUp.setVisibility(View.VISIBLE);
		tvDetailContent.setVisibility(View.VISIBLE);
		tvDetailTime.setText(trueview.getTime());
		tvDetailContent.setText(trueview.getContent());
	}
	
	/**
	 * With fewer than 6 rows the popup wraps its content; otherwise it is capped at 70% of screen
	 * height, e.g. 1400 px on a 2000 px screen.
	 */
	private void updatePopupWindow() {
		if (mAdapter.getCount() < 6) {
			// 显示的项少于6个，高度自适应
			mTyphoonListWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
		} else {
			// 设置window的高度为屏幕的70%
			mTyphoonListWindow
					.setHeight((int) (Util.getScreenHeight(this) * 0.7));
		}
	}
	/**
	 * 更新时间列表数据
	 */
	public void updateDate(String msg) {
		// Radar and cloud entries replace any earlier entry with the same prefix and go to the
		// top; any other message is simply prepended. The loops break right after remove so the
		// for-each iterator never advances over the changed list.
		if (msg.startsWith("雷达")) {
			for (String s : dateList) {
				if (s.startsWith("雷达")) {
					dateList.remove(s);
					break;
				}
			}
			dateList.add(0, msg);
			dateAdapter.notifyDataSetChanged();
			return;
		}
		if (msg.startsWith("云图")) {
			for (String s : dateList) {
				if (s.startsWith("云图")) {
					dateList.remove(s);
					break;
				}
			}
			dateList.add(0, msg);
			dateAdapter.notifyDataSetChanged();
			return;
		}
		dateList.add(0, msg);
		dateAdapter.notifyDataSetChanged();
	}
	/**
	 * 清空对应数据
	 */
	public void clearDate(String msg) {
		// "1" selects the radar prefix; any other value selects the cloud prefix. Only the first
		// matching entry is removed, which matches the one-per-prefix rule kept by updateDate.
		String type = "";
		if (msg.equals("1"))
			type = "雷达";
		else
			type = "云图";
		for (String s : dateList) {
			if (s.startsWith(type)){
				dateList.remove(s);
				break;
			}
		}
		dateAdapter.notifyDataSetChanged();
	}
	
	/**
	 * Arithmetic midpoint in degrees: half the span added to the smaller value, e.g. (24, 118) and
	 * (20, 130) give (22, 124).
	 */
	private LatLng getMiddlePoint(LatLng point1, LatLng point2) {
		double diff_lat = Math.abs(point1.latitude - point2.latitude);
		double diff_lon = Math.abs(point1.longitude - point2.longitude);
		diff_lat /= 2;
		diff_lon /= 2;
		double lat = diff_lat + (point1.latitude < point2.latitude ? point1.latitude : point2.latitude);
		double lon = diff_lon + (point1.longitude < point2.longitude ? point1.longitude : point2.longitude);
		return new LatLng(lat, lon);
	}
	
	/**
	 * 在当前位置添加标记
	 */
	private Marker addLocationMarker(FragmentActivity context,
			AMap map, LatLng point) {
		// Returns null when any argument is missing; resetLocation passes non-null values after
		// its own location check.
		if (context == null || map == null || point == null) {
			return null;
		}

		MarkerOptions options = new MarkerOptions();
		options.position(point).anchor(0.5f, 0.5f)
				.icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_location));
		return map.addMarker(options);
	}
	
	/**
	 * 距离中心点
	 */
	private MarkerOptions addDistanceCenter(LatLng middle, float distance,
			String storm_name) {

		if (middle == null) {
			return null;
		}

		MarkerOptions options = new MarkerOptions();
		options.position(middle)
				.anchor(0.5f, 0.5f)
				.title("您距离" + storm_name + "台风中心")
				.snippet((int) (distance / 1000) + "公里")
				.icon(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_alpha_point));
		return options;
	}
	
	/**
	 * 距离线段
	 */
	private PolylineOptions addDistanceLine(List<LatLng> points) {

		// A line needs at least two points; with fewer the method returns null.
		if (points == null || points.size() < 2) {
			return null;
		}

		PolylineOptions options = new PolylineOptions();
		options.width(3).color(Color.GRAY);

		for (LatLng point : points) {
			options.add(point);
		}

		return options;
	}
	
	/**
	 * Entry point for the typhoon list data; the popup height is recomputed from the new row
	 * count.
	 */
	public void fillTyphoonListData(List<TyphoonInfo> listData) {
		mAdapter.setData(listData);
		updatePopupWindow();
	}
	
	/**
	 * With no rows it only shows a toast. A row without a code shows an error and closes the
	 * activity. A TyphoonView already held by ControlXMTyphoon is drawn at once; otherwise its
	 * path is requested from ControlXMTyphoon instead.
	 */
	public void selectTyphoon(int position) {
		if (mAdapter.getCount() <= 0) {
			showToast(getString(R.string.hint_no_typhoon));
			return;
		}

		TyphoonInfo info = (TyphoonInfo) mAdapter.getItem(position);
		if (info == null
				|| TextUtils.isEmpty(info.code)) {
			showToast(getString(R.string.error_data));
			finish();
			return;
		}

		TyphoonView typhoonView = mControl.getTyphoonView(
				info.code);
		
		if (typhoonView == null) {
			// 请求路径
			mControl.requestTyphoonPath(info.code);
		} else {
			showTyphoonPath(typhoonView);
		}
	}
	
	/**
	 * Unchecks the row, drops the typhoon's view from ControlXMTyphoon, then hides the view
	 * obtained before removal.
	 */
	private void unselectTyphoon(int position) {
		// checkbox取消选中
		mAdapter.setItemState(position, false);
		
		TyphoonInfo info = (TyphoonInfo) mAdapter.getItem(position);
		TyphoonView typhoonView = mControl.getTyphoonView(info.code);
		mControl.removeTyphoonView(info.code);
		hideTyphoonPath(typhoonView);
	}
	
	/**
	 * Checks the row by typhoon code, makes this typhoon the local one, draws its track and
	 * reframes the camera to include every checked track.
	 */
	public void showTyphoonPath(TyphoonView typhoonView) {
		if (typhoonView == null) {
			return;
		}
		mAdapter.setItemState(typhoonView.getCode(), true);
		
		switchLocal(typhoonView);
		typhoonView.show(mAMap);
		showAllInScreen();
	}

    /**
     * Expects a location marker and a loaded view for localCode; clickDistance checks both
     * preconditions before calling. The camera is framed on the two points, and the straight-line
     * distance from AMapUtils is in metres, labelled at the midpoint with the gray connecting
     * line.
     */
    private void showDistance() {
    	LatLng p1 = locationMarker.getPosition();
    	LatLng p2 = mControl.getTyphoonView(localCode)
				.getLastTrueView().getLatLng();

		List<LatLng> distancePoint = new ArrayList<>();
		if (p1 != null) {
			distancePoint.add(p1);//当前位置
		}
		if (p2 != null) {
			distancePoint.add(p2);//台风中心
		}
		zoomToSpan(distancePoint);
		LatLng middle = getMiddlePoint(p1, p2);
		float distance = AMapUtils.calculateLineDistance(p1, p2);
		
		String stormName = mControl.getTyphoonView(localCode).getSimpleName();

		distanceView = new DistanceView();
		distanceView.setCenter(addDistanceCenter(middle,
				distance, stormName));
		distanceView.setLine(addDistanceLine(distancePoint));
		distanceView.show(mAMap);
	}
	
	/**
	 * After hiding, the first typhoon still checked in the list becomes the local one, and the
	 * camera reframes on what remains.
	 */
	private void hideTyphoonPath(TyphoonView typhoonView) {
		if (typhoonView == null) {
			return;
		}
		
		typhoonView.hide();
		switchLocal(mControl.getTyphoonView(
				mAdapter.getFirstCheckedItem().toString()));
		showAllInScreen();
	}
	
	private void hideInfoWindow() {
		for (Marker marker : mAMap.getMapScreenMarkers()) {
			marker.hideInfoWindow();
		}
	}
	
	/**
	 * A null view clears localCode and resets the button text and detail panel; otherwise the
	 * title and panel follow the view's latest point, and the popup closes once the maximum number
	 * of typhoons is checked.
	 */
	private void switchLocal(TyphoonView typhoonView) {
		if (typhoonView == null) {
			localCode = "";
			resetSpinner();
			resetInfoLayout();
		} else {
			localCode = typhoonView.getCode();
			if(mAdapter.getCheckedCount() == MAX_COUNT_TYPHOON){
				mTyphoonListWindow.dismiss();
			}
			updateSpinner(typhoonView.getName());
			updateInfoLayout(typhoonView.getLastTrueView());
		}
	}
	
	private void hideDistance() {
		if (distanceView != null) {
			distanceView.hide();
			distanceView = null;
		}
	}
	
	private void clickMailList() {
		Intent intent = new Intent();
		intent.setAction("android.intent.action.VIEW");
		intent.setData(Contacts.People.CONTENT_URI);
		startActivity(intent);
	}
	
	/**
	 * Opens the list centred on screen, or shows a toast when there are no typhoons to choose
	 * from.
	 */
	private void clickSpinner() {
		if (mAdapter.getCount() <= 0) {
			showToast(getString(R.string.hint_no_typhoon));
			return;
		}
		
		mTyphoonListWindow.showAtLocation(btnSpinner,
				Gravity.CENTER, 0, 0);
	}
	
	/**
	 * Uses arrowUp's visibility as the expanded state: visible means expanded, so a tap collapses
	 * the content, and vice versa.
	 */
	private void clickTyphoonDetail() {
		if (arrowUp.getVisibility() == View.VISIBLE) {
			arrowUp.setVisibility(View.GONE);
			arrowDown.setVisibility(View.VISIBLE);
			tvDetailContent.setVisibility(View.GONE);
		} else {
			arrowUp.setVisibility(View.VISIBLE);
			arrowDown.setVisibility(View.GONE);
			tvDetailContent.setVisibility(View.VISIBLE);
		}
	}
	
	/**
	 * resetLocation moves the camera to the user first; zoomToSpan then overrides that move with a
	 * frame covering the location and every point of each checked, loaded track.
	 */
	private void showAllInScreen() {
		List<LatLng> points = new ArrayList<>();
		if (resetLocation()) {
			points.add(locationMarker.getPosition());
		}
		
		List<String> checkedCode = mAdapter.getAllCheckedItem();
		outloop:for (String code: checkedCode) {
			TyphoonView typhoonView = mControl.getTyphoonView(code);
			if (typhoonView == null) {
				continue outloop;
			}
			points.addAll(typhoonView.getAllLatLng());
		}
		zoomToSpan(points);
	}

	/**
	 * One point is centred at DEFAULT_ZOOM; several are fitted with padding of 75 dp left, 15 dp
	 * right, 65 dp bottom, and 180 dp top, or the detail panel height plus 15 dp once that panel
	 * has been laid out, e.g. 300 px + 30 px = 330 px at density 2.
	 */
	private void zoomToSpan(List<LatLng> points) {
		if (points == null || points.size() <= 0) {
			return;
		}

		if (points.size() == 1) {
			CameraUpdate update = CameraUpdateFactory.newLatLngZoom(
					points.get(0), DEFAULT_ZOOM);
			mAMap.moveCamera(update);
		} else {
			int left = CommonUtils.dp2px(75);
			int top = CommonUtils.dp2px(180);
			// 获取到信息框的高度
			int height = layoutDetail.getHeight();
			if (height != 0){
				top =  height + CommonUtils.dp2px(15);
			}
			int right = CommonUtils.dp2px(15);
			int bottom = CommonUtils.dp2px(65);
			CameraUpdate update = CameraUpdateFactory.newLatLngBoundsRect(
					getLatLngBounds(points), left, right, top, bottom);
			mAMap.moveCamera(update);
		}
	}
	
	/**
	 * Scans for the extremes starting from the opposite ends of the coordinate ranges, so the
	 * first point always replaces them; returns null for fewer than two points, a case zoomToSpan
	 * never passes in.
	 */
	private LatLngBounds getLatLngBounds(List<LatLng> points) {
		if (points == null || points.size() <= 1) {
			return null;
		}
		
		double minLat = 90;
		double minLon = 180;
		double maxLat = -90;
		double maxLon = -180;
		
		for (LatLng point : points) {
			if (point.latitude < minLat) {
				minLat = point.latitude;
			}
			if (point.longitude < minLon) {
				minLon = point. longitude;
			}
			if (point.latitude > maxLat) {
				maxLat = point.latitude;
			}
			if (point.longitude > maxLon) {
				maxLon = point.longitude;
			}
		}
		
		LatLng southwest = new LatLng(minLat, minLon);
		LatLng northeast = new LatLng(maxLat, maxLon);
		
		return new LatLngBounds(southwest, northeast);
	}
	
	/**
	 * With no local typhoon the list opens instead; otherwise the drawn track is hidden and
	 * replayed from frame 0.
	 */
	private void clickPlay() {
		if (TextUtils.isEmpty(localCode)) {
			clickSpinner();
			return;
		}
		
		TyphoonView typhoonView = mControl.getTyphoonView(localCode);
		if (typhoonView == null) {
			return;
		}
		
		typhoonView.hide();
		showPauseButton();
		playTyphoon(typhoonView, 0);
	}
	
	/**
	 * Cancels the pending frame, redraws the full track, recentres on its latest point at the
	 * current zoom and restores the play label.
	 */
	private void clickPause() {
		mHandler.removeMessages(WHAT_PLAY_NEXT);
		TyphoonView typhoonView = mControl
				.getTyphoonView(localCode);
		if (typhoonView == null) {
			return;
		}
		
		typhoonView.hide();
		typhoonView.show(mAMap);
		mAMap.moveCamera(CameraUpdateFactory.changeLatLng(
				typhoonView.getLastTrueView().getLatLng()));
		updateInfoLayout(typhoonView.getLastTrueView());
		showPlayButton();
	}
	
	/**
	 * Needs both a local typhoon and a location; a missing location is reported by resetLocation's
	 * toast.
	 */
	private void clickDistance() {
		if (TextUtils.isEmpty(localCode)) {
			clickSpinner();
			return;
		}
		
		if (!resetLocation()) {
			return;
		}
		showDistance();
	}
	
	/**
	 * Stops playback before opening the example page.
	 */
	private void clickExample() {
		clickPause();
		Intent intent = new Intent(this, ActivityTyphoonExample.class);
		startActivity(intent);
	}
	
	private void clickRadar() {
	}
	
	/**
	 * Toggles between satellite and normal map types.
	 */
	private void clickMapSwitch() {
		if (mAMap.getMapType() == AMap.MAP_TYPE_SATELLITE) {
			mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
		} else {
			mAMap.setMapType(AMap.MAP_TYPE_SATELLITE);
		}
	}
	
	private void showPlayButton() {
		isPlayEnd = true;
		cbPlayPause.setText(getString(R.string.play));
	}
	
	private void showPauseButton() {
		isPlayEnd = false;
		cbPlayPause.setText(getString(R.string.stop));
	}
	
	public void showError(String error) {
		Toast.makeText(this, error, Toast.LENGTH_SHORT).show();
	}
	
	public void showTyphoonName(String title) {
		btnSpinner.setText(title);
	}
	
	public void showTyphoonDetail(String time, String detail) {
		tvDetailTime.setText(time);
		tvDetailContent.setText(detail);
		
	}
	
	private boolean isPlay() {
		return cbPlayPause.isChecked();
	}
	
	/**
	 * Draws frame playIndex, updates the panel for that point and either ends playback at the last
	 * index or posts the next index with the same view after PLAY_INTERVAL. For a 3-point track,
	 * frames 0 and 1 post a follow-up and frame 2 ends playback.
	 */
	private void playTyphoon(TyphoonView typhoonView, int playIndex) {
		if (typhoonView == null || playIndex < 0) {
			playEnd();
		}
		
		typhoonView.play(mAMap, playIndex);
		TyphoonTrueView trueView = typhoonView.getTrueView(playIndex);
		if (trueView != null) {
			updateInfoLayout(trueView);
		}
		
		if (playIndex == typhoonView.getSize() - 1) {
			playEnd();
		} else {
			Message msg = new Message();
			msg.what = WHAT_PLAY_NEXT;
			msg.arg1 = playIndex + 1;
			msg.obj = typhoonView;
			mHandler.sendMessageDelayed(msg, PLAY_INTERVAL);
		}
	}
	
	private void playEnd() {
		isPlayEnd = true;
        showPlayButton();
	}
	
	/**
	 * Captures the map and hands it to shareMap through bitmapMap.
	 */
	private void getBitmap(){
		if (mMapView != null) {
			/**
			 * 对MapView进行截屏
			 */
			mMapView.getMap().getMapScreenShot(new AMap.OnMapScreenShotListener() {
				public void onMapScreenShot(Bitmap bitmap) {
					bitmapMap = bitmap;
					shareMap(ActivityXMTyphoon.this);
				}

				@Override
				public void onMapScreenShot(Bitmap bitmap, int status) {

				}
			});
		}
	}
	private void shareMap(Activity activity) {
		Bitmap bitmap = BitmapUtil.takeScreenShot(activity);
		Canvas c = new Canvas(bitmap);
		if(bitmapMap!=null){
			// Bottom-aligns the map image in the window screenshot, e.g. a 1920 px screenshot and
			// a 1500 px map put the map at y 420.
			int height=bitmap.getHeight()- bitmapMap.getHeight();
			c.drawBitmap(bitmapMap, 0, height, null);
		}

		ShareTool.builder().setContent("",bitmap).build().show(activity);
	}

	/**
	 * Radar and cloud layers are delegated to ControlXMTyphoon. The play checkbox decides between
	 * play and pause by isPlayEnd rather than by isChecked, so the label and the action always
	 * follow the actual playback state.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		switch (buttonView.getId()) {
		case R.id.btn_cloud:
			if (isChecked) {
				mControl.reqCloud();
            } else {
				mControl.clearCloud();
            }
			break;
		case R.id.btn_coord:
			if (isPlay()) {
				clickPause();
			}
			isShowCoordLine = isChecked;
			if (isChecked) {
				showCoord();
			} else {
				hideCoord();
			}
			break;
		case R.id.btn_example:
			hideDistance();
			is_Distance = true;
			hideInfoWindow();
			clickExample();
			break;
		case R.id.btn_play_pause:
			if (isPlayEnd) {
				hideDistance();
				is_Distance = true;
				hideInfoWindow();
				clickPlay();
			} else {
				clickPause();
			}
			break;
		case R.id.btn_radar:
			if (isChecked) {
				mControl.reqRadar();
            } else {
				mControl.clearRadar();
            }
			break;
			
		default:
			break;
		}
	}

	/**
	 * Spacing in degrees follows zoom, e.g. zoom 5.5 gives 2. With top 27.3 and bottom 20.6,
	 * latitude lines run from floor(27.3/2)*2 = 26 down to ceil(20.6/2)*2 = 22, giving 26, 24 and
	 * 22; with left 113.4 and right 121.9, longitude lines run 114, 116, 118, 120.
	 */
	private void showCoord() {
		hideCoord();
		VisibleRegion visibleRegion = mAMap.getProjection().getVisibleRegion();
		LatLng farLeft = visibleRegion.farLeft;
		LatLng farRight = visibleRegion.farRight;
		LatLng nearLeft = visibleRegion.nearLeft;
		LatLng nearRight = visibleRegion.nearRight;

		float zoom = mAMap.getCameraPosition().zoom;
		float interval;
		// 按缩放级别确定经纬线间隔（度）
		if (zoom >= 6) {
			interval = 1;
		} else if (zoom >= 5) {
			interval = 2;
		} else if (zoom >= 4) {
			interval = 5;
		} else if (zoom >= 3) {
			interval = 10;
		} else {
			interval = 20;
		}

		List<PolylineOptions> borderOptions = new ArrayList<>();
		List<TextOptions> coordPointOptions = new ArrayList<>();
		double borderLatDistance, maxLatitude, minLatitude, borderLonDistance, maxLongitude, minLongitude;
		LatLng point;
		minLatitude = Math.floor(farLeft.latitude / interval)*interval;
		maxLatitude = Math.ceil(nearLeft.latitude / interval)*interval;
		// When the rounded top falls below the rounded bottom, no multiple of the spacing lies in
		// view and no latitude line is drawn, e.g. top 21.5, bottom 20.5, spacing 2 gives 20 and
		// 22.
		if (minLatitude < maxLatitude){
		} else {
			borderLatDistance = minLatitude;
			while (borderLatDistance >= maxLatitude) {
				point = new LatLng(borderLatDistance, farLeft.longitude);
				PolylineOptions po = createPolylineOptions(point,
						new LatLng(borderLatDistance, farRight.longitude));
				TextOptions to = createHTextOptions(String.valueOf(borderLatDistance), point);
				borderOptions.add(po);
				coordPointOptions.add(to);
				borderLatDistance -= interval;
			}
		}

		minLongitude = Math.ceil(farLeft.longitude / interval)*interval;
		maxLongitude = Math.floor(farRight.longitude / interval)*interval;
		// Likewise, no longitude line is drawn when no multiple of the spacing lies between the
		// left and right edges.
		if (minLongitude > maxLongitude){
		} else {
			borderLonDistance = minLongitude;
			while (borderLonDistance <= maxLongitude) {
				point = new LatLng(farLeft.latitude, borderLonDistance);
				PolylineOptions po = createPolylineOptions(point,
						new LatLng(nearLeft.latitude, borderLonDistance));
				TextOptions to = createVTextOptions(String.valueOf(borderLonDistance), point);
				borderOptions.add(po);
				coordPointOptions.add(to);
				borderLonDistance += interval;
			}
		}

		// The old polylines were already removed by hideCoord at the start of this method; here
		// their references and the old labels are dropped before the new lines and labels are
		// added and recorded.
		synchronized (lock) {
			coordLineList.clear();
			for (Text oldText : textList) {
				oldText.remove();
			}
			textList.clear();
			for (PolylineOptions polylineOption : borderOptions) {
				Polyline polyline = mAMap.addPolyline(polylineOption);
				coordLineList.add(polyline);
			}

			for (TextOptions textOption : coordPointOptions) {
				Text text = mAMap.addText(textOption);
				textList.add(text);
			}
		}

	}

	/**
	 * Blue dotted segment between two points, used for both latitude and longitude grid lines.
	 */
	private PolylineOptions createPolylineOptions(LatLng llFirst, LatLng llSecond) {
		PolylineOptions options = new PolylineOptions();
		options.add(llFirst, llSecond).color(Color.BLUE).setDottedLine(true)
				.width(5).zIndex(1);
		return options;
	}

	private TextOptions createTextOptions(String text, LatLng latlng) {
		TextOptions options = new TextOptions();
		options.text(text).position(latlng).fontColor(Color.BLUE)
				.backgroundColor(Color.TRANSPARENT).fontSize(30).zIndex(1);
		return options;
	}

	/**
	 * 水平
	 */
	private TextOptions createHTextOptions(String text, LatLng latlng) {
		// Label for a latitude line, placed at its left end.
		return createTextOptions(text, latlng).align(1, 16);
	}

	/**
	 * 垂直
	 */
	private TextOptions createVTextOptions(String text, LatLng latlng) {
		// Label for a longitude line, placed at its top end.
		return createTextOptions(text, latlng).align(1, 8);
	}

	/**
	 * Removes the grid polylines and hides the labels; the labels are removed for good only when
	 * showCoord rebuilds the grid.
	 */
	private void hideCoord() {
		if (coordLineList != null) {
			for (Polyline polyline : coordLineList) {
				polyline.remove();
			}
		}
		 if (textList != null) {
			 for (Text text: textList) {
				 if (text.isVisible()) {
					 text.setVisible(false);
				 }
			 }
		 }
	}

}
