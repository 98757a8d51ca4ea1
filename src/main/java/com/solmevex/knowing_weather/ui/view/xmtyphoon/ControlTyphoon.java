/*
 * Drives the typhoon map screen by requesting warning lines, the current year's typhoon list, the
 * active typhoons, typhoon tracks, and radar or cloud images, then turning each response into AMap
 * markers, lines, circles and ground overlays or into calls back to the activity. Active typhoons
 * go from requestCurrentTyphoonList to requestMultiTyphoon, then through receiverMultiTyphoon to
 * initTyphoonPath. That step builds one TyphoonViewV2 per code, stores it in typhoonViewMap and
 * hands it to the activity to show. The wind-circle toggles, camera moves and last-point detail
 * text later read typhoonViewMap and currentActivityDown. Radar and cloud share one request
 * object, and an image-loader callback draws each one as a ground overlay that replaces the
 * previous overlay of the same kind.
 */
package com.solmevex.knowing_weather.ui.view.xmtyphoon;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.GroundOverlay;
import com.amap.api.maps.model.GroundOverlayOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.rain.FycxFbtBean;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtDown;
import com.solmevex.knowing_weather.net.pack.rain.PackFycxFbtUp;
import com.solmevex.knowing_weather.net.pack.typhoon.ForecastPoint;
import com.solmevex.knowing_weather.net.pack.typhoon.FulPoint;
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackMultiTyphoonPathUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListCurrentActivityUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonListUp;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonWarnLineDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonWarnLineUp;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonPathInfo;
import com.solmevex.knowing_weather.ui.activity.product.typhoon.ActivityTyphoon;
import com.solmevex.knowing_weather.ui.view.ImageLoadFromUrl;
import com.solmevex.knowing_weather.ui.view.typhoon.PoiOverlay;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonForecastV2View;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonPointView;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonTrueV2View;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonViewV2;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 台风控制中心
 *
 */
public class ControlTyphoon {

	/**
	 * The activity receives every UI callback: progress dialog, errors, list refresh, camera moves
	 * and date labels. Its Context is used to inflate the marker views.
	 */
	private ActivityTyphoon mActivity;
	/**
	 * Every marker, line and overlay built here is added to this map, or to one passed in by the
	 * caller.
	 */
	private AMap mAMap;
	// 24、48小时警戒圈
	public static final int TYPE_WARN_LINE_24 = 1, TYPE_WARN_LINE_48 = 2;
	// 24小时警戒圈
	private PackTyphoonWarnLineUp warnLine24Up = new PackTyphoonWarnLineUp();
	// 48小时警戒圈
	private PackTyphoonWarnLineUp warnLine48Up = new PackTyphoonWarnLineUp();
	// 获取台风列表
	private PackTyphoonListUp mPackTyphoonListUp = new PackTyphoonListUp();
	
	/**
	 * Replaced by a fresh instance on each requestCurrentTyphoonList call.
	 */
	private PackTyphoonListCurrentActivityUp typhoonListUp = new PackTyphoonListCurrentActivityUp();
	
	/**
	 * The radar and cloud requests share this one object. Each request overwrites img_type, type,
	 * falg and area_id before sending.
	 */
	private PackFycxFbtUp mFycxFbtUp = new PackFycxFbtUp();

	/**
	 * Keyed by typhoon code. A later track response for the same code replaces the earlier view,
	 * because put overwrites the entry.
	 */
	private Map<String, TyphoonViewV2> typhoonViewMap = new HashMap<String, TyphoonViewV2>();

	// 当前正在活动的台风列表
	private PackTyphoonListCurrentActivityDown currentActivityDown;

	/** 台风中心点图片 */
	private ArrayList<BitmapDescriptor> mListCentreBitmap = new ArrayList<BitmapDescriptor>();
	
	/**
	 * Stroke width for the outline of the drawn wind-radius shape and for the circles from
	 * addPower.
	 */
	private static final int PAINT_WIDTH = 5;
	private GroundOverlay mRadarGroundoverlay;
	private GroundOverlay mCloudGroundoverlay;
	
	/**
	 * Labels for the four forecast sources. The labels match the four forecast lists that
	 * initTyphoonPath reads from each TyphoonPathInfo.
	 */
	public enum TyphoonForecastAddress {
		BEIJING("北京预报"), TOKYO("东京预报"), FUZHOU("福州预报"),TAIWAN("台湾预报");
		private String value;
		private TyphoonForecastAddress(String value){
			this.value = value;
		}
		public String value(){
			return value;
		}
	}
	/**
	 * Loads the centre icons at once. The network requests wait until init is called.
	 */
	public ControlTyphoon(ActivityTyphoon activity, AMap aMap) {

		mActivity = activity;
		mAMap = aMap;
		this.initCentreList();
	}

	/**
	 * 初始化台风中心图片集合 *
	 */
	private void initCentreList() {
		// Adds nine centre icon descriptors in resource order, so index 0 is ic_typhoon_centre_1
		// and index 8 is ic_typhoon_centre_9.
		mListCentreBitmap
				.add(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_typhoon_centre_1));
		mListCentreBitmap
				.add(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_typhoon_centre_2));
		mListCentreBitmap
				.add(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_typhoon_centre_3));
		mListCentreBitmap
				.add(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_typhoon_centre_4));
		mListCentreBitmap
				.add(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_typhoon_centre_5));
		mListCentreBitmap
				.add(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_typhoon_centre_6));
		mListCentreBitmap
				.add(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_typhoon_centre_7));
		mListCentreBitmap
				.add(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_typhoon_centre_8));
		mListCentreBitmap
				.add(BitmapDescriptorFactory
						.fromResource(R.drawable.ic_typhoon_centre_9));
	}

	/**
	 * 初始化
	 *
	 */
	public void init() {
		// The three requests start independently, and their callbacks may arrive in any order.
		// Each callback works only on its own response.
		requestWarnLine();
		requestTyphoonList();
		requestCurrentTyphoonList();
	}
	
	/**
	 * 回收
	 *
	 */
	public void recycle(){
		
		// Only the code-to-view map is emptied. Markers and overlays already on the map are not
		// removed here.
		if( typhoonViewMap != null ){
			typhoonViewMap.clear();
		}
	}

	/**
	 * 获取警戒圈
	 *
	 */
	private void requestWarnLine() {

		// 24小时警戒圈
		warnLine24Up = new PackTyphoonWarnLineUp();
		// Type 0 is paired with the 24-hour comment and type 1 with the 48-hour one. Both
		// responses go through receiveWarnLine, so each is drawn the same way with its own colour
		// and name.
		warnLine24Up.warn_line_type = 0;
		warnLine24Up.getNetData(new RxCallbackAdapter<PackTyphoonWarnLineDown>() {

			@Override
			public void onNext(PackTyphoonWarnLineDown down) {
				super.onNext(down);
				receiveWarnLine(down);
			}
		});

		// 48小时警戒圈
		warnLine48Up = new PackTyphoonWarnLineUp();
		warnLine48Up.warn_line_type = 1;
		warnLine48Up.getNetData(new RxCallbackAdapter<PackTyphoonWarnLineDown>() {

			@Override
			public void onNext(PackTyphoonWarnLineDown down) {
				super.onNext(down);
				receiveWarnLine(down);
			}
		});
	}

	/**
	 * 获取台风列表
	 *
	 */
	public void requestTyphoonList() {
		// The dialog is closed in receiveTyphoonList only when no typhoon is flagged. Otherwise a
		// later step in the track flow closes it.
		mActivity.showProgressDialog();
		// 获取当前时间
		Calendar calendar = Calendar.getInstance();
		int year = calendar.get(Calendar.YEAR);
		// The list is requested for the current calendar year, taken from the device clock at call
		// time.
		mPackTyphoonListUp.year = String.valueOf(year);
		mPackTyphoonListUp
				.getNetData(new RxCallbackAdapter<PackTyphoonListDown>() {

					@Override
					public void onNext(PackTyphoonListDown down) {
						super.onNext(down);
						receiveTyphoonList(down);
					}
				});
	}

	/**
	 * 获取台风路径
	 *
	 */
	public void requestTyphoonPath( final String code ) {
		mActivity.showProgressDialog();

		// An empty or null code skips the request, closes the dialog and just refreshes the list
		// display.
		if( TextUtils.isEmpty(code) ){
			mActivity.dismissProgressDialog();
			mActivity.updateTyphoonList();
			return;
		}

		PackMultiTyphoonPathUp up = new PackMultiTyphoonPathUp();
		up.code = code;
		up.getNetData(new RxCallbackAdapter<PackMultiTyphoonPathDown>() {

			@Override
			public void onNext(PackMultiTyphoonPathDown down) {
				super.onNext(down);
				// Passing false makes initTyphoonPath move the camera with an empty focus code
				// instead of the server's focus_typhoon_code.
				receiverMultiTyphoon(down, false);
			}
		});
	}

	
	/*
	 * 获取云图
	 */
	public void reqCloud() {
		mActivity.showProgressDialog();
		// Cloud and radar requests differ only in img_type. The response is routed to
		// receiverClound here and to receiverRadar in reqRadar.
		mFycxFbtUp.img_type = "4";
		mFycxFbtUp.type = "10";
		mFycxFbtUp.falg = "";
		mFycxFbtUp.area_id = "25169";
		mFycxFbtUp.getNetData(new RxCallbackAdapter<PackFycxFbtDown>() {

			@Override
			public void onNext(PackFycxFbtDown down) {
				super.onNext(down);
				receiverClound(down);
			}
		});
	}
	
	/**
	 * Same request as reqCloud but with img_type "3", and the response goes to receiverRadar,
	 * which draws overlay type "1".
	 */
	public void reqRadar() {
		mActivity.showProgressDialog();
		mFycxFbtUp.img_type = "3";
		mFycxFbtUp.type = "10";
		mFycxFbtUp.falg = "";
		mFycxFbtUp.area_id = "25169";
		mFycxFbtUp.getNetData(new RxCallbackAdapter<PackFycxFbtDown>() {

			@Override
			public void onNext(PackFycxFbtDown down) {
				super.onNext(down);
				receiverRadar(down);
			}
		});
	}
	
	/**
	 * 获取当前发生的台风列表
	 *
	 */
	public void requestCurrentTyphoonList(){
		 // A new request object is used on each refresh.
		 typhoonListUp = new PackTyphoonListCurrentActivityUp();
		typhoonListUp.getNetData(new RxCallbackAdapter<PackTyphoonListCurrentActivityDown>(){
			@Override
			public void onNext(PackTyphoonListCurrentActivityDown currentActivityDown) {
				super.onNext(currentActivityDown);

				// Stored before the null check, so a null response clears the active list and
				// isActivityTyphoon then returns false. It is set before requestMultiTyphoon is
				// sent, so initTyphoonPath can see it when deciding the last-point detail.
				ControlTyphoon.this.currentActivityDown = currentActivityDown;

				if (currentActivityDown == null) {
					return;
				}

				String requestStr = "";
				// Joins the active codes with commas and no trailing comma. For example, codes A,
				// B and C give "A,B,C". indexOf finds the first equal element, so only that
				// position gets no leading comma.
				for (TyphoonInfo bean : currentActivityDown.typhoonList) {

					if (currentActivityDown.typhoonList.indexOf(bean) != 0) {
						requestStr += "," + bean.code;
					} else {
						requestStr += bean.code;
					}
				}
				// With no active typhoons the string stays empty and no track request is sent.
				if (!TextUtils.isEmpty(requestStr)) {
					requestMultiTyphoon(requestStr);
				}
			}
		});
	}
	
	/**
	 * 是否正在活动的台风
	 *
	 */
	public boolean isActivityTyphoon( String code ){
		// code must not be null, because equals is called on it for each active entry.
		if (currentActivityDown == null){
			return false;
		}
		for(TyphoonInfo bean : currentActivityDown.typhoonList)
		{
			if(code.equals(bean.code))
			{
				return true;
			}
			
		}
		return false;
	}
	
	/**
	 * 获取成多个台风的路径信息。
	 *
	 * @param code
	 */
	public void requestMultiTyphoon( String code ) {
		// code may be a single code or the comma-joined list from requestCurrentTyphoonList.
		PackMultiTyphoonPathUp up = new PackMultiTyphoonPathUp();
		up.code = code;
		up.getNetData(new RxCallbackAdapter<PackMultiTyphoonPathDown>() {
			@Override
			public void onNext(PackMultiTyphoonPathDown down) {
				super.onNext(down);
				// true lets initTyphoonPath centre the camera on the server-chosen focus typhoon.
				receiverMultiTyphoon(down, true);
			}
		});
	}
	/**
	 * "1" matches the overlay type used for radar in addPolygonToMap and the image callback.
	 * clearCloud uses "2" the same way.
	 */
	public void clearRadar(){
		if(mRadarGroundoverlay != null){
			mRadarGroundoverlay.remove();
		}
		mActivity.clearDate("1");
	}
	public void clearCloud(){
		if(mCloudGroundoverlay != null){
			mCloudGroundoverlay.remove();
		}
		mActivity.clearDate("2");
	}

	/**
	 * 处理警戒圈
	 *
	 * @param down
	 */
	private void receiveWarnLine(PackTyphoonWarnLineDown down) {
		// A null response draws nothing, for either the 24-hour or the 48-hour line.
		if( down == null ){
			return;
		}
		// 警戒线的颜色
		int color = Color.parseColor(down.color);
		// 警戒圈标识
		this.addWarnMarker(mActivity, mAMap, new LatLng(down.txt_latitude,
				down.txt_longitude), down.name, color);
		// 添加警戒线
		if (down.list != null && down.list.size() >= 2) {
			for (int i = 1; i < down.list.size(); i++) {
				PackTyphoonWarnLineDown.PackTyphoonWarnLineRow end = down.list.get(i);
				PackTyphoonWarnLineDown.PackTyphoonWarnLineRow start = down.list.get(i - 1);
				this.addWarnLine(mAMap, new LatLng(start.latitude, start.longitude),
						new LatLng(end.latitude, end.longitude), color);
			}
		}
	}

	/**
	 * 接收台风列表
	 *
	 * @param down
	 */
	private void receiveTyphoonList(PackTyphoonListDown down) {
		// A null response shows an error and leaves the progress dialog open.
		if (down == null) {
			mActivity.showError("获取台风列表失败");
			return;
		}
		mActivity.fillTyphoonListData(down.typhoonList);

		// An empty or "0" is_ty shows the server's desc text as an error and closes the dialog.
		// Otherwise the dialog stays up for the track flow to close.
		if (TextUtils.isEmpty(down.is_ty)
				|| down.is_ty.equals("0")) {
			mActivity.showError(down.desc);
			mActivity.dismissProgressDialog();
		}
	}
	 private void receiverRadar( PackFycxFbtDown down ){
			if (down == null) {
				return;
			}
			// The overlay is drawn later, once the image downloads. The date label is updated
			// right away with "雷达" followed by pub_time.
			addPolygonToMap(down,"1");
			mActivity.updateDate("雷达"+down.pub_time);
	}
	 private void receiverClound( PackFycxFbtDown down ){
			if (down == null) {
				return;
			}
			addPolygonToMap(down,"2");
			mActivity.updateDate("云图"+down.pub_time);
	}

	/**
	 * 接收多个台风的数据。
	 *
	 * @param mPackBeijingTarget
	 */
	private void receiverMultiTyphoon(
			PackMultiTyphoonPathDown mPackBeijingTarget, boolean isCan) {
		// Only the null case closes the dialog here. Otherwise initTyphoonPath closes it after
		// building the views.
		if (mPackBeijingTarget == null) {
			mActivity.dismissProgressDialog();
			return;
		}

		// The probability button and the forecast circles both follow the same isHideWind flag.
		// The button is shown exactly when the circles are visible.
		mActivity.setProbabilityButtonVisible(!mPackBeijingTarget.isHideWind);
		initTyphoonPath(mPackBeijingTarget, isCan);

		// 收到台风路径还需要更新台风列表以及当前台风信息.
		mActivity.updateTyphoonList();
		mActivity.updateCurrentTyphoon();
	}

	/**
	 * 移动到实测台风最后一个点视图
	 *
	 */
	public void moveToLastTrueViewPointByCode( String code ){
		// Each missing step returns quietly: no view for the code, no measured points, or a point
		// without a position. The camera then stays where it is.
		TyphoonViewV2 typhoonView = getTyphoonView( code );
		if( typhoonView == null ){
			return;
		}
		TyphoonTrueV2View view = typhoonView.getLastTrueView();
		if( view == null ){
			return;
		}
		if( view.getLatLng() == null ){
			return;
		}
		mActivity.moveCameraToWindowCenter( view.getLatLng() );
	}
	
	/**
	 * 移动到实测台风路径点
	 *
	 */
	public void moveToPointByPoint( TyphoonPointView view ){
		if( view == null ){
			return;
		}
		mActivity.moveCameraToWindowCenter( view.getLatLng() );
	}
	
	/**
	 * 在地图上显示雷达、云图图片
	 *
	 */
	private void addPolygonToMap(PackFycxFbtDown down,String type) {
		
		// With no image path the flow stops here, closes the dialog and shows a toast. The
		// listener below never runs for this response.
		if (TextUtils.isEmpty(down.img_url)) {
			mActivity.dismissProgressDialog();
			mActivity.showToast("无数据！");
			return;
		}
		
		String url = "http://images.example:8099/ftp/" + down.img_url;
		// The response and the overlay type are passed as extra objects. The listener gets them
		// back as object[0] and object[1] to choose corners and overlay.
		ImageLoadFromUrl.getInstance().setParams(url, imageListener)
				.setObject(down,type).start();

	}

	/**
	 * Strips one trailing semicolon, so "24.5;" becomes "24.5". origin must be non-empty, because
	 * its last character is read.
	 */
	private String converLagLon(String origin) {
		if (origin.charAt(origin.length() - 1) == ';'){
		     return origin.substring(0, origin.length() - 1);
		}else{
		     return origin;
		}
	}
	private ImageLoadFromUrl.OnCompleteListener imageListener = new ImageLoadFromUrl.OnCompleteListener() {

		@Override
		public void onComplete(Bitmap bitmap, Object... object) {
			// The dialog closes whatever the outcome. Without a bitmap or the two extra objects,
			// nothing is drawn.
			mActivity.dismissProgressDialog();
			if (bitmap == null || object.length != 2) {
				return;
			}
			PackFycxFbtDown down = (PackFycxFbtDown) object[0];
			String type = (String) object[1];
			LatLng tl = null;
			LatLng tr = null;
			// l_type "1" supplies one corner and l_type "2" the opposite corner. If a type
			// repeats, the later entry wins, and if either corner is missing, nothing is drawn.
			for (FycxFbtBean bean : down.list) {
				if (bean.l_type.equals("1")) {
					tl = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));
				} else if (bean.l_type.equals("2")){
					tr = new LatLng(Double.parseDouble(converLagLon(bean.lat)), Double.parseDouble(converLagLon(bean.lon)));

				}
			}
			if(tl == null || tr == null ){
				return;
			}
			// Swapping the latitude and longitude of the two given corners gives the other two
			// corners of the same box. Building the bounds from these still covers the same
			// rectangle as tl and tr.
			LatLng bl = new LatLng(tr.latitude,tl.longitude);
			LatLng br = new LatLng(tl.latitude,tr.longitude);
			BitmapDescriptor bitmapDescriptor = BitmapDescriptorFactory
					.fromBitmap(bitmap);
			LatLngBounds.Builder builder = LatLngBounds.builder();
			builder.include(bl);
			builder.include(br);
			LatLng latLng = new LatLng((bl.latitude + br.latitude) / 2,  
					(bl.longitude + br.longitude) / 2); 
			// Type "1" replaces the radar overlay and type "2" replaces the cloud overlay. At
			// zIndex 1, both sit below the warning lines and track lines drawn at zIndex 2.
			if(type.equals("1")){
				if(mRadarGroundoverlay != null){
					mRadarGroundoverlay.remove();
				}
				mRadarGroundoverlay = mAMap.addGroundOverlay(new GroundOverlayOptions().
						image(bitmapDescriptor).
						positionFromBounds(builder.build()).
						zIndex(1f));
			}else if(type.equals("2")){
				if(mCloudGroundoverlay != null){
					mCloudGroundoverlay.remove();
				}
				mCloudGroundoverlay = mAMap.addGroundOverlay(new GroundOverlayOptions().
						image(bitmapDescriptor).
						positionFromBounds(builder.build()).
						zIndex(1f));
			}
			
        }
    };

	/**
	 * 在地图上显示台风路径。
	 *
	 * @param down
	 */
	private void initTyphoonPath(PackMultiTyphoonPathDown down, boolean isCan) {

		// Builds one TyphoonViewV2 per returned typhoon, with its code, data and names set before
		// the track is filled in.
		for (TyphoonPathInfo bean : down.typhoonList) {
			TyphoonViewV2 view = new TyphoonViewV2();
			view.setCode(bean.code);
			view.setData(bean);
			view.setName(bean.name);
			view.setSimpleName(bean.simplename);
			
			String text = formatCode(bean);
			MarkerOptions markerOptions;
			/** 点数据 */
			List<FulPoint> pointData = bean.fulPointList;
			// A typhoon without an actual track has nothing to show and is skipped.
			if (pointData.isEmpty()) {
				continue;
			}

			// Each measured point gets its own TyphoonTrueV2View with title, text, marker options,
			// wind circles and a segment back to the previous point.
			for (int i = 0; i < pointData.size(); i++) {
				
				FulPoint point = pointData.get(i);
				// 经纬度
				LatLng latLng = getLatLng(point);
				// 点标识
				TyphoonTrueV2View typhoonTrueView = new TyphoonTrueV2View();
				
				String title = getTyphoonTime( point );
				// 最后一个点且台风正在活动时显示详细信息
				boolean isLastDetail = false;
				// Only the last point of a typhoon listed in currentActivityDown gets the extra
				// reference-position and outlook lines. For example, a finished typhoon's last
				// point shows only the basic text.
				if (i == pointData.size() - 1 && currentActivityDown != null) {
					for (TyphoonInfo info : currentActivityDown.typhoonList) {
						if (info.code.equals(bean.code)) {
							isLastDetail = true;
							break;
						}
					}
				}
				String snippet = getTyphoonContent(point, isLastDetail);

				typhoonTrueView.setTyphoonCode( bean.code );
				typhoonTrueView.setTime( title );
				typhoonTrueView.setContent( snippet );

				
				typhoonTrueView.setFulPoint( point );
				
				// 添加实测台风路径点
				if (!TextUtils.isEmpty(pointData.get(0).jd)
						&& !TextUtils.isEmpty(pointData.get(0).wd)) {
					
					
					/** 最后一个点添加编号标识 */
					if (i == pointData.size() - 1) {
						markerOptions = addCodeMarker(mActivity, latLng,
								text);
						typhoonTrueView.setCodeOptions(markerOptions);
					}
					
					// 实测点
					markerOptions = typhoonTrueView.getTrueMarkerOptions(mActivity,point);
					// When no point marker can be built, this point is skipped entirely: no wind
					// circles, no line to the previous point, and it is not added to the view.
					if( markerOptions == null ){
						continue;
					}
					typhoonTrueView.setPointOptions(markerOptions);
					
					//增加台风中心点
					
					markerOptions = addCentre(latLng, title, snippet);
					typhoonTrueView.setWindCenterOptions(markerOptions);
					
					// 添加台风风力圈
										
					int r10_ne = (int) point.ne_7;
					int r10_se = (int) point.se_7;
					int r10_sw = (int) point.sw_7;
					int r10_nw = (int) point.nw_7;

					int r25_ne = (int) point.ne_10;
					int r25_se = (int) point.se_10;
					int r25_sw = (int) point.sw_10;
					int r25_nw = (int) point.nw_10;
					
					int r30_ne = (int) point.ne_12;
					int r30_se = (int) point.se_12;
					int r30_sw = (int) point.sw_12;
					int r30_nw = (int) point.nw_12;
					
					
					// When all four quadrant radii sum to zero or less, a plain circle is built
					// from the single fl_7 radius. Otherwise an uneven four-quadrant shape is
					// drawn. The level-10 ring below follows the same rule.
					if(  (r10_ne + r10_se + r10_sw + r10_nw) <= 0 ){
						CircleOptions windPowerSeven = this.addPower7(
								latLng, point );
						typhoonTrueView.setWindSevenOptions(windPowerSeven);
						
					}else{

						GroundOverlayOptions windSevenOverlay = this.addWindPowerSevenNew(mAMap,
										latLng, point);
						typhoonTrueView.setWindSevenGroudOverlayOptions(windSevenOverlay);
					}
					
					
					
					if( (r25_ne + r25_se + r25_sw + r25_nw) <= 0 ){
						
						CircleOptions wp10 = this.addPower10(
								latLng, point );
						typhoonTrueView.setWindTenOptions(wp10);
						
					}else{
						GroundOverlayOptions windTenOverlay = this.addWindPowerTenNew(mAMap,
								latLng, point);
						
						typhoonTrueView.setWindTenGroudOverlayOptions(windTenOverlay);
					}
					
					// The level-12 ring has no plain-circle fallback. It appears only when some of
					// its quadrant radii are positive.
					if( (r30_ne + r30_se + r30_sw + r30_nw) > 0 ){
						GroundOverlayOptions r30 = this.addWindPowerTwelveNew(mAMap,
								latLng, point);
						typhoonTrueView.setWindTwelveGroudOverlayOptions(r30);
					}
				}

				PolylineOptions trueLineOptions = null;
				// Each point after the first links back to the one before, so n points give n - 1
				// red segments.
				if (i > 0) {
					LatLng latLng2 = getLatLng( pointData.get(i - 1) );
					trueLineOptions = addTrueLine(latLng, latLng2);
					typhoonTrueView.setPolylineOptions(trueLineOptions);
				}
				
				view.addTyphoonTrueView( typhoonTrueView );
			}
			
			// fulPointList holds at least one point here, since empty tracks are skipped above.
			// Forecast tracks are built only when that first point has both coordinates, and each
			// track starts from the last measured point.
			FulPoint pointLast = null;
			
			if (!TextUtils.isEmpty(pointData.get(0).jd)
					&& !TextUtils.isEmpty(pointData.get(0).wd)) {
				// 最后一个实测点
				pointLast = pointData.get(pointData.size() - 1);
				// 北京预报
				for (ForecastPoint bean1 : bean.BeijingDottedPointList) {
					// 点标识
					TyphoonForecastV2View typhoonForecastView = getTyphoonForecastView(bean1,bean.BeijingDottedPointList,pointLast);
					view.addBeijingForecast(typhoonForecastView);
				}
				for (ForecastPoint bean1 : bean.TokyoDottedPointList) {

					TyphoonForecastV2View typhoonForecastView = getTyphoonForecastView(bean1,bean.TokyoDottedPointList,pointLast);
					view.addTokyoForecast(typhoonForecastView);
				}
				for (ForecastPoint bean1 : bean.FuzhouDottedPointList) {

					TyphoonForecastV2View typhoonForecastView = getTyphoonForecastView(bean1,bean.FuzhouDottedPointList,pointLast);
					view.addFuzhouForecast(typhoonForecastView);
				}
				
				for (ForecastPoint bean1 : bean.TaiWanDottedPointList) {

					TyphoonForecastV2View typhoonForecastView = getTyphoonForecastView(bean1,bean.TaiWanDottedPointList,pointLast);
					view.addTaiWanForecast(typhoonForecastView);
				}
			}
			// 预测台风风圈
			view.initForecastTyphoonCircle( bean.BeijingDottedPointList, mAMap.getMapType() == AMap.MAP_TYPE_SATELLITE );
			view.setForecastTyphoonCircleVisible( ! down.isHideWind );
			// 保存并显示台风路径
			typhoonViewMap.put(bean.code, view);
			// Runs once per typhoon, so each track is handed to the activity as soon as it is
			// built, not after the whole loop.
			initTyphoonPathDone(bean.code);

		}
		
		mActivity.dismissProgressDialog();
		// 设置选中的台风信息
		if ( isCan ){
			mActivity.moveTyphoonCamera(down.focus_typhoon_code);
		}else {
			mActivity.moveTyphoonCamera("");
		}
	}
	
	
	/**
	 *  获取预测台风视图
	 *
	 */
	private TyphoonForecastV2View getTyphoonForecastView( ForecastPoint forecast , List<ForecastPoint> forecastPointList, FulPoint startPoint){

		TyphoonForecastV2View typhoonForecastView = new TyphoonForecastV2View();
		LatLng latLng = forecast.getLatLng();
		// 上一个点
		LatLng returnLatlng;
		// The previous point is found by position in the list, so the forecast must be an element
		// of forecastPointList. If it is not found, indexOf returns -1 and get(-2) throws.
		int indexOf = forecastPointList.indexOf(forecast);
		if (indexOf == 0) {
			returnLatlng = startPoint.getLatLng();
		} else {
			int lastIndex = forecastPointList.indexOf(forecast) - 1;
			returnLatlng = forecastPointList.get(lastIndex).getLatLng();
		}

		typhoonForecastView.init(mActivity, forecast, latLng, returnLatlng);
		return typhoonForecastView;
	}
	
	/**
	 * 设置预测台风7，10，12风圈可见性。
	 *
	 * @param isVisible
	 */
	public void setForecastTyphoonCircleVisible( boolean isVisible ){
		// Entries with a null view are skipped.
		for (Map.Entry<String, TyphoonViewV2> entry : typhoonViewMap.entrySet()) {
			
			TyphoonViewV2 view = entry.getValue();
			if( view == null ){
				continue;
			}
			view.setForecastTyphoonCircleVisible( isVisible );
		}
	}

	/**
	 * 台风路径初始化完成，显示该台风路径
	 *
	 * @param code
	 */
	private void initTyphoonPathDone( String code) {

		mActivity.dismissProgressDialog();
		// The activity gets the view just stored under this code. It closes the dialog again on
		// every call, which does no harm if it is already closed.
		mActivity.showTyphoonPath( typhoonViewMap.get(code) );
	}
	
	
	
	private String formatCode(TyphoonPathInfo bean) {

		// Keeps the last two characters of the code and adds "d" when the name contains "低压". For
		// example, "1909" becomes "09", or "09d" for a depression. Codes shorter than two
		// characters are kept whole.
		String codeSimple = bean.code;
		if (codeSimple.length() >= 2) {
			codeSimple = codeSimple.substring(codeSimple.length() - 2);
		}
		if (bean.name.contains("低压")) {
			codeSimple += "d";
		}
		return codeSimple;
	}

	/**
	 * 添加警戒线。
	 *
	 * @param aMap
	 * @param latLng1
	 * @param latLng2
	 * @param color
	 * @return
	 */
	private Polyline addWarnLine(AMap aMap, LatLng latLng1, LatLng latLng2,
								 int color) {

		// A missing map or endpoint gives null and adds nothing.
		if (aMap == null || latLng1 == null || latLng2 == null) {
			return null;
		}
		return aMap.addPolyline(new PolylineOptions().add(latLng1).add(latLng2)
				.width(4).geodesic(false).color(color).zIndex(2.0f)
				.setDottedLine(false));
	}

	/**
	 * 添加警戒圈标识。
	 *
	 * @param context
	 * @param aMap
	 * @param latLng
	 * @param name
	 * @param color
	 * @return
	 */
	private Marker addWarnMarker(Context context, AMap aMap, LatLng latLng,
								 String name, int color) {
		if (context == null || aMap == null || latLng == null) {
			return null;
		}
		// The name is rendered as text in the warning colour and turned into a flat marker icon
		// centred on the label coordinate.
		View view = LayoutInflater.from(context).inflate(R.layout.layout_typhoon_warn_text, null);
		TextView textView = (TextView) view.findViewById(R.id.text_view);
		textView.setText(name);
		textView.setTextColor(color);
		BitmapDescriptor bitmap = BitmapDescriptorFactory.fromView(view);
		
		MarkerOptions markerOptions = new MarkerOptions().position(latLng)
				.icon(bitmap).setFlat(true).anchor(0.5f, 0.5f);
		
		Marker marker = aMap.addMarker(markerOptions);
		return marker;
	}

	/**
	 * Reads wd as latitude and jd as longitude. Latitude is clamped to -90..90, and longitude is
	 * pulled just inside ±180, so 180 becomes 179.999999.
	 */
	private LatLng getLatLng(FulPoint point) {
		if (point == null) {
			return null;
		}

		LatLng latLng2 = null;
		if (!TextUtils.isEmpty(point.jd)
				&& !TextUtils.isEmpty(point.wd)) {
			// 纬度
			double latitude = Double.parseDouble(point.wd);
			// 经度
			double longitude = Double.parseDouble(point.jd);
			if (latitude < -90) {
				latitude = -90;
			} else if (latitude > 90) {
				latitude = 90;
			}
			if (longitude <= -180) {
				longitude = -179.999999;
			} else if (longitude >= 180) {
				longitude = 179.999999;
			}
			latLng2 = new LatLng(latitude, longitude);
		} else {
			// A point missing either coordinate is placed at this fixed default position instead
			// of returning null.
			latLng2 = new LatLng(26.079804, 119.29972);
		}
		return latLng2;
	}

	

	/**
	 * Same icon, anchor and zIndex as addCodeMarker, but with a title and snippet. It returns null
	 * when latLng is null.
	 */
	private MarkerOptions addPathMarkerLast( LatLng latLng,  Context context,String code, FulPoint point, String title, String typhoonContent) {

		if (latLng == null) {
			return null;
		}

		return new MarkerOptions().position(latLng).icon( getMarkerIconLast(context, code)).anchor(0.5f, 0.5f).title(title)
				.snippet(typhoonContent).zIndex(15f);
	}
	/**
	 * 添加台风编号标识图标。
	 *
	 * @param context
	 * @param latLng
	 * @param code
	 * @return
	 */
	private MarkerOptions addCodeMarker( Context context, LatLng latLng, String code ) {

		// zIndex 15 draws the code label above the centre marker at 10 and the tracks at 2.
		MarkerOptions markerOptions = new MarkerOptions().position(latLng).icon( getMarkerIconLast(context, code)).anchor(0.5f, 0.5f).zIndex(15f);
		return markerOptions;
	}

	private String getTyphoonTime( FulPoint point ){
		
		String title = "时间：";
		if (point == null) {
			return title;
		}
		
		// Turns a time like "091514" into "09月15日 14时". If parsing fails, only the "时间：" prefix is
		// returned. New formatters are created on each call.
		SimpleDateFormat data = new SimpleDateFormat("MMddHH");
		SimpleDateFormat data2 = new SimpleDateFormat("MM月dd日 HH时");
		try {
			title += data2.format(data.parse(point.time));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return title;
	}
	
	/**
	 * The forecast-point version of getTyphoonTime, with the same "MMddHH" parsing and the same
	 * prefix-only result on failure.
	 */
	private String getTyphoonTime( ForecastPoint point ){
		
		String title = "时间：";
		if (point == null) {
			return title;
		}

		SimpleDateFormat data = new SimpleDateFormat("MMddHH");
		SimpleDateFormat data2 = new SimpleDateFormat("MM月dd日 HH时");
		
		try {
			title += data2.format(data.parse(point.time));
		} catch (Exception e) {
			e.printStackTrace();
		}

		return title;
	}
	
	private String getTyphoonContent( FulPoint point , boolean isLastDetail ) {
		if (point == null) {
			return "";
		}

		// The text is built from the point's fields in fixed order: position, speed of movement,
		// maximum wind, pressure and wind force. Only the last two detail lines are conditional.
		StringBuffer strContent = new StringBuffer();
		strContent.append("中心位置：");
		strContent.append( formatLatLonString(point.jd, point.wd) );
		strContent.append("\n移动时速：").append( point.fs );
		strContent.append("\n最大风速：").append( point.fs_max ).append("m/s");
		strContent.append("\n中心气压：");
		strContent.append( point.qy ).append("hPa");
		strContent.append("\n中心风力：");
		strContent.append( point.fl ).append("级");

		if( isLastDetail ){
			// These lines are added only when the flag is set and the text is non-empty.
			if (!TextUtils.isEmpty(point.positionDesc))
				strContent.append("\n参考位置：").append( point.positionDesc );
			if (!TextUtils.isEmpty(point.conclusionDesc))
				strContent.append("\n未来动向：").append( point.conclusionDesc );
		}
		
		return strContent.toString();
	}

	/**
	 * 台风经纬度添加 东（西）经dd.d°   北（南）纬dd.d°
	 *
	 * @param jd
	 * @param wd
	 * @return
	 */
	private String formatLatLonString(String jd,String wd){
		StringBuilder sb = new StringBuilder();
		// Both values are parsed before anything is appended, so any bad number gives an empty
		// string. For example, jd "120.5" and wd "-10.2" give "东经120.5°南纬10.2°", with no space
		// before the southern part.
		try {
			float lat = Float.parseFloat(wd);
			float lng = Float.parseFloat(jd);
			if(lng >= 0){
				sb.append("东经").append(lng).append("°");
			}else{
				sb.append("西经").append(Math.abs(lng)).append("°");
			}
			if (lat >= 0) {
				sb.append(" 北纬").append(lat).append("°");
			}else{
				sb.append("南纬").append(Math.abs(lat)).append("°");
			}
		}catch (NumberFormatException e){
		}
		return sb.toString();
	}
	
	/**
	 * Joins only the non-empty fields. For example, time "091514", fs "30", fl "11" and qx "NW"
	 * give "091514,风速30" and then a new line with "风力11级(NW)".
	 */
	private String getTyphoonContent( ForecastPoint point ) {
		if (point == null) {
			return "";
		}

		String strContent = "";
		if (!TextUtils.isEmpty(point.time)) {
			strContent += point.time;
		}
		if (!TextUtils.isEmpty(point.fs)) {
			strContent += ",风速" + point.fs;
		}
		if (!TextUtils.isEmpty(point.fl)) {
			strContent += "\n风力" + point.fl + "级";
		}
		if (!TextUtils.isEmpty(point.qx)) {
			strContent += "(" + point.qx + ")";
		}

		return strContent;
	}
	
	private MarkerOptions addCentre(LatLng latLng, String title,
								 String typhoonContent) {
		if (latLng == null) {
			return null;
		}

		// 图片放大
		Bitmap bitmap = BitmapFactory.decodeResource(mActivity.getResources(),
				R.drawable.ic_typhoon_centre);
		Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap,
				CommonUtils.dp2px(30), CommonUtils.dp2px(30), false);
		BitmapDescriptor icon = BitmapDescriptorFactory.fromBitmap(resizedBitmap);
		// Centred anchor and zIndex 10 draw it over the wind overlays and under the code label.
		MarkerOptions markerOptions = new MarkerOptions().position(latLng)
				.icon(icon).anchor(0.5f, 0.5f)
				.period(5)
				.draggable(false)
				.zIndex(10f);

		return markerOptions;
	}
	
	/**
	 * 实测台风画风力圈
	 *
	 * @param power
	 * @return
	 */
	private CircleOptions addPower(double power) {

		// No centre is set here, only a radius, outline and fill.
		CircleOptions circleOptions = new CircleOptions()
				.radius(power)
				.strokeColor( Color.parseColor("#56A616") )
				.fillColor( Color.parseColor("#80ADD66C") )
				.strokeWidth(PAINT_WIDTH);

		return circleOptions;
	}
	
	/**
	 * 实测台风 7级风力圈
	 *
	 * @param latLng
	 * @param point
	 * @return
	 */
	private CircleOptions addPower7(LatLng latLng, FulPoint point ) {

		// An empty fl_7 gives null, so the view gets no level-7 circle. A non-numeric value makes
		// parseFloat throw.
		if (latLng == null || point == null || TextUtils.isEmpty(point.fl_7)) {
			return null;
		}

		// fl_7 is multiplied by 1000 because the circle radius is in metres. For example, "250"
		// gives a 250,000 m circle.
		CircleOptions circleOptions = new CircleOptions()
				.center(latLng)
				.radius( (Float.parseFloat(point.fl_7)) * 1000)
				.strokeColor( Color.TRANSPARENT )
				.fillColor( Color.parseColor("#33ADD66C") )
				.strokeWidth(0);

		return circleOptions;
	}
	
	/**
	 * 实测台风 10级风力圈
	 *
	 * @param latLng
	 * @param point
	 * @return
	 */
	private CircleOptions addPower10(LatLng latLng, FulPoint point ) {

		// Same rule as addPower7, but it uses fl_10 and a different fill colour.
		if (latLng == null || point == null || TextUtils.isEmpty(point.fl_10)) {
			return null;
		}

		CircleOptions circleOptions = new CircleOptions()
				.center(latLng)
				.radius(  (Float.parseFloat(point.fl_10)) * 1000 )
				.strokeColor( Color.TRANSPARENT )
				.fillColor( Color.parseColor("#3337D14D") )
				.strokeWidth(0);
		
		return circleOptions;
	}
	
	/**
	 * 根据风圈半径计算弧线所在的矩形
	 *
	 * @param width
	 * @param height
	 * @param distance
	 * @param distanceMax
	 * @param density
	 * @return
	 */
	private RectF getArcFormDistance( int width, int height, int distance ,int distanceMax ,float density) {
		// 图片宽（含边距）
		float outerWidth = (int) ((width + 10) * density);
		// 边距
		float pedding = density * 10;
		// Scales one quadrant radius to the inner drawing size. With width 512, density 1,
		// distance 150 and max 300, the arc box is 256 px wide and sits at 133..389 inside the 522
		// px image, centred on 261. The int casts drop fractions before dividing, and distanceMax
		// must not be zero.
		float scaledDistance = (int) (distance * density);
		float scaledDistanceMax = (int) (distanceMax * density);
		float left = (outerWidth - pedding) * scaledDistance / scaledDistanceMax;

		// 图片高（含边距）
		float outerHeight = (int) ((height + 10) * density);

		float lat = (outerHeight - pedding) * scaledDistance / scaledDistanceMax;

		float left1 =  (outerWidth - left) / 2;
		float top =  (outerHeight - lat) / 2 ;

		// A square input gives a square box, so each quadrant is drawn as a circular arc of its
		// own radius.
		RectF rect = new RectF(left1, top, left + left1, lat + top);
		return rect;
	}
	/**
	 * 画风力圈
	 *
	 * @param latLng
	 * @param ne
	 * @param se
	 * @param sw
	 * @param nw
	 * @param areaColor
	 * @param peparColor
	 * @return
	 */
	private GroundOverlayOptions addPowerNew(LatLng latLng, int ne, int se,
								   int sw, int nw, int areaColor, int peparColor) {
		GroundOverlayOptions groundOverlayOptions = null;

		// The largest quadrant radius sets both the image scale and the overlay's size on the
		// ground. The other quadrants are drawn in proportion to it.
		int distanceMax = Math.max(Math.max(Math.max(ne, se), sw), nw);
		float density = 1.0f;
		int width = (int) (522 * density);
		int height = width;
		
		Rect rect = new Rect(0, 0, width, height);
		Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		pointPaint.setStrokeWidth(PAINT_WIDTH);
		pointPaint.setStyle(Paint.Style.STROKE);
		pointPaint.setColor( peparColor );
		Paint areaPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		areaPaint.setStrokeWidth(0);
		areaPaint.setStyle(Paint.Style.FILL_AND_STROKE);
		areaPaint.setColor( areaColor );
		// setAlpha replaces the alpha in areaColor, so the fill is drawn at 127 whatever alpha the
		// colour string carries.
		areaPaint.setAlpha(127);
		Bitmap scaledBitmap = Bitmap.createBitmap(rect.width(), rect.height(),
				Bitmap.Config.ARGB_4444);
		Canvas canvas = new Canvas(scaledBitmap);

		// Arcs are sized from 512 inside the 522 px bitmap, which leaves a 5 px margin on each
		// side.
		width = 512;
		height = 512;

		RectF rectNe = getArcFormDistance(width, height, ne, distanceMax,
				density);
		RectF rectSe = getArcFormDistance(width, height, se, distanceMax,
				density);
		RectF rectSw = getArcFormDistance(width, height, sw, distanceMax,
				density);
		RectF rectNw = getArcFormDistance(width, height, nw, distanceMax,
				density);

		Path peparPath = new Path();
		// Starts at the top of the NE arc and sweeps clockwise in screen terms: NE from 270°, then
		// SE, SW and NW. arcTo joins arcs of different radii with straight steps before closing
		// the shape.
		peparPath.moveTo(rect.width() / 2,
				(int) (rect.height() / 2 - rectNe.height() / 2));
		peparPath.arcTo(rectNe, 270, 90);
		peparPath.arcTo(rectSe, 0, 90);
		peparPath.arcTo(rectSw, 90, 90);
		peparPath.arcTo(rectNw, 180, 90);
		peparPath.close();

		canvas.drawPath(peparPath, areaPaint);
		canvas.drawPath(peparPath, pointPaint);

		// With angle 270 only the longitude shifts, and with angle 0 only the latitude shifts. So
		// the latitude of the first point and the longitude of the second together give the centre
		// back, to float precision, where the centred anchor places the image.
		LatLng latLngTop = getLatlng(distanceMax, latLng, 270);
		LatLng latLngRight = getLatlng(distanceMax, latLng, 0);
		// Width and height are twice the largest radius in metres. For example, a largest radius
		// of 300 gives a 600,000 m square overlay.
		groundOverlayOptions = new GroundOverlayOptions()
				.anchor(0.5f, 0.5f)
				.image(BitmapDescriptorFactory.fromBitmap(scaledBitmap))
				.position(
						new LatLng(latLngTop.latitude, latLngRight.longitude),
						(float) distanceMax * 1000 * 2,
						(float) distanceMax * 1000 * 2)
				.zIndex(2);

		scaledBitmap.recycle();
		
		return groundOverlayOptions;
	}
	/**
	 * 绘制七级风圈
	 * @param aMap
	 * @param latLng
	 * @param point
	 * @return
	 */
	private GroundOverlayOptions addWindPowerSevenNew(AMap aMap, LatLng latLng, FulPoint point) {
		GroundOverlayOptions groundOverlayOptions = null;
		
		// Quadrant radii are cast to int, so fractional values are dropped before drawing.
		int ne = (int) point.ne_7;
		int se = (int) point.se_7;
		int sw = (int) point.sw_7;
		int nw = (int) point.nw_7;
		
		int areaColor =  Color.parseColor("#33ADD66C");
		int peparColor = Color.parseColor("#56A616");
		
		groundOverlayOptions = addPowerNew(latLng, ne, se, sw, nw, areaColor, peparColor);

		return groundOverlayOptions;
	}
	/**
	 * 绘制十级风圈
	 * @param aMap
	 * @param latLng
	 * @param point
	 * @return
	 */
	private GroundOverlayOptions addWindPowerTenNew(AMap aMap, LatLng latLng, FulPoint point) {
		GroundOverlayOptions groundOverlayOptions = null;

		// Same drawing as the level-7 shape, but with a different fill colour. The twelve-level
		// builder below uses these same two colours.
		int ne = (int) point.ne_10;
		int se = (int) point.se_10;
		int sw = (int) point.sw_10;
		int nw = (int) point.nw_10;
		
		int areaColor = Color.parseColor("#3337D14D") ;
		int peparColor = Color.parseColor("#56A616")  ;
		
		groundOverlayOptions = addPowerNew(latLng, ne, se, sw, nw, areaColor, peparColor);

		return groundOverlayOptions;
	}
	
	/**
	 * 绘制十二级风力半径范围 （台风气旋）
	 * @param aMap
	 * @param latLng
	 * @param point
	 * @return
	 */
	private GroundOverlayOptions addWindPowerTwelveNew(AMap aMap, LatLng latLng, FulPoint point) {
		GroundOverlayOptions groundOverlayOptions = null;

		int ne = (int) point.ne_12;
		int se = (int) point.se_12;
		int sw = (int) point.sw_12;
		int nw = (int) point.nw_12;
		
		int areaColor = Color.parseColor("#3337D14D") ;
		int peparColor = Color.parseColor("#56A616") ;
		
		groundOverlayOptions = addPowerNew(latLng, ne, se, sw, nw, areaColor, peparColor);
		
		return groundOverlayOptions;
	}
	/**
	 * 实测台风路径。
	 *
	 * @param latLng1
	 *            经纬度1
	 * @param latLng2
	 *            经纬度2
	 * @return
	 */
	private PolylineOptions addTrueLine(LatLng latLng1, LatLng latLng2) {

		if (latLng1 == null || latLng2 == null) {
			return null;
		}

		// Measured track segments are red, 4 px wide, and at zIndex 2, the same as the warning
		// lines.
		return new PolylineOptions().add(latLng1).add(latLng2).width(4)
				.color(Color.RED).zIndex(2.0f);
	}

	/**
	 * 根据半径、中心点经纬度和角度获取偏移后的点。
	 *
	 * @param distance
	 *            半径
	 * @param latLng
	 *            中心点
	 * @param angle
	 *            角度
	 * @return LatLng
	 */
	public LatLng getLatlng(float distance, LatLng latLng, double angle) {

		// 半径km转换成经纬度
		double lat = distance / 111.0;
		// Converts km to degrees at about 111 km per degree, with longitude degrees widened by
		// 1/cos(latitude). For example, 111 km at the equator gives a 1° offset either way.
		double lng = distance / (111 * Math.cos(latLng.latitude * Math.PI / 180));

		angle = angle * Math.PI / 180.0f;
		// Angle 0 moves the point north and 90 moves it east, because cos drives latitude and sin
		// drives longitude. Near the poles the cos term approaches zero and the longitude offset
		// grows very large.
		double newLat = lat * Math.cos(angle) + latLng.latitude;
		double newLng = lng * Math.sin(angle) + latLng.longitude;
		
		LatLng latlng = new LatLng(newLat, newLng);
		return latlng;
	}
	
	/**
	 * 获取标注。
	 * 
	 * @param context
	 * @param text
	 * @return
	 */
	private BitmapDescriptor getMarkerIconLast(Context context, String text) {

		if (context == null) {
			return null;
		}

		// Renders the inflated layout, with its text and last-point image, into a marker icon. A
		// null context gives a null icon.
		View view = LayoutInflater.from(context).inflate(
				R.layout.view_typhoon_point, null);
		final TextView content = (TextView) view.findViewById(R.id.tv);
		content.setText(text);
		ImageView num = (ImageView) view.findViewById(R.id.image);
		num.setImageResource(R.drawable.icon_typhoon_last);
		BitmapDescriptor descriptor = BitmapDescriptorFactory.fromView(view);
		return descriptor;
	}

	
	/**
	 * 获取台风视图
	 *
	 * @param code
	 * @return
	 */
	public TyphoonViewV2 getTyphoonView( String code ){
		TyphoonViewV2 typhoonView = typhoonViewMap.get( code );
		return typhoonView;
	}
	
	/**
	 * 移除台风试图。
	 *
	 * @param code
	 */
	public void removeTyphoonView( String code ){
		// Only drops the entry from the map. Whatever is already drawn for that code stays until
		// the caller removes it.
		typhoonViewMap.remove( code );
	}
	
	/**
	 * 更新定位Marker
	 * 
	 * @param aMap
	 * @param latLng
	 * @param marker
	 * @return
	 */
	public final Marker updateLocationMarker(AMap aMap, LatLng latLng,
											 Marker marker) {

		if (aMap == null || latLng == null) {
			return null;
		}

		// The caller passes back the marker returned last time, so only one location marker is
		// kept on the map.
		if (marker != null) {
			marker.remove();
		}

		return aMap.addMarker(new MarkerOptions()
				.position(latLng)
				.icon(BitmapDescriptorFactory
						.fromResource(R.drawable.icon_typhoon_location))
				.draggable(true).anchor(0.5f, 0.5f).title(null).snippet(null));
	}

	/**
	 * 自动缩放到span视图
	 * 
	 * @param aMap
	 * @param latLng1
	 * @param latLng2
	 */
	public void autoZoonToSpan(AMap aMap, LatLng latLng1, LatLng latLng2) {

		if (aMap == null || latLng1 == null || latLng2 == null) {
			return;
		}

		// Both points are wrapped as PoiItems with empty titles, so PoiOverlay's zoomToSpan can
		// use them.
		List<PoiItem> poiItems = new ArrayList<PoiItem>();
		LatLonPoint latLonPoint1 = new LatLonPoint(latLng1.latitude, latLng1.longitude);
		poiItems.add(new PoiItem("", latLonPoint1, "", ""));
		LatLonPoint latLonPoint2 = new LatLonPoint(latLng2.latitude, latLng2.longitude);
		poiItems.add(new PoiItem("", latLonPoint2, "", ""));
		PoiOverlay poiOverlay = new PoiOverlay(aMap, poiItems);
		poiOverlay.zoomToSpan();
	}
	
	/**
	 * 是否有错误状态
	 *
	 * @param errorMessage
	 * @return
	 */
	private boolean isError(String errorMessage) {
		// Any non-empty message counts as an error.
		if (TextUtils.isEmpty(errorMessage)) {
			return false;
		}
		return true;
	}
	
	/**
	 * 设置全部台风风力圈可用。
	 *
	 */
	public void showWindCircle(){
		if( typhoonViewMap == null ){
			return;
		}
		
		// Applies to every stored typhoon and skips null entries. hideWindCircle below does the
		// reverse in the same way.
		for (Map.Entry<String, TyphoonViewV2> entry : typhoonViewMap.entrySet()) {
			TyphoonViewV2 view = entry.getValue();
			if( view == null ){
				continue;
			}
			view.showWindCircle();
		}
	}
	
	/**
	 * 设置全部台风风力圈不可用。
	 *
	 */
	public void hideWindCircle(){
		if( typhoonViewMap == null ){
			return;
		}
		for (Map.Entry<String, TyphoonViewV2> entry : typhoonViewMap.entrySet()) {
			TyphoonViewV2 view = entry.getValue();
			if( view == null ){
				continue;
			}
			view.hideWindCircle();
		}
	}
	
	/**
	 * 展示风力圈
	 *
	 */
	public void showTrueWindCircle( TyphoonTrueV2View trueView ){
		
		if( trueView == null ){
			return;
		}
		
		String code = trueView.getTyphoonCode();
		TyphoonViewV2 typhoonView = getTyphoonView(code);
		if( typhoonView == null ){
			return;
		}
		
		// Every true-point and forecast wind display of this typhoon is hidden first, so the
		// chosen point is the only one this call turns on.
		List<TyphoonTrueV2View> trueList = typhoonView.getTrueList();
		for (TyphoonTrueV2View view : trueList) {
			view.hideWindCircleByUser();
		}
		List<TyphoonForecastV2View> allForecastView = typhoonView.getAllForecastView();
		for (TyphoonForecastV2View view : allForecastView) {
			view.hideWind();
		}

		// When the chosen point's own wind-circle flag is off, the call ends with all of this
		// typhoon's circles hidden.
		if( !trueView.getWindCircleVisibility() ){
			return;
		}
		trueView.setWindCircleVisibilityByUser(mAMap, true);
	}

	/**
	 * 展示风力圈
	 *
	 */
	public void showForecastWindCircle( TyphoonForecastV2View forecastView ){

		// forecastView must be non-null, because there is no guard before its code is read.
		String code = forecastView.getTyphoonCode();
		TyphoonViewV2 typhoonView = getTyphoonView(code);
		if( typhoonView == null ){
			return;
		}
		
		TyphoonTrueV2View lastTrueView = typhoonView.getLastTrueView();
		if( lastTrueView == null ){
			return;
		}
		
		List<TyphoonTrueV2View> trueList = typhoonView.getTrueList();
		for (TyphoonTrueV2View view : trueList) {
			view.hideWindCircleByUser();
		}
		List<TyphoonForecastV2View> allForecastView = typhoonView.getAllForecastView();
		for (TyphoonForecastV2View view : allForecastView) {
			view.hideWind();
		}

		// Forecast wind is shown only when the last measured point's wind-circle flag is on.
		// Otherwise everything stays hidden after the reset above.
		if( !lastTrueView.getWindCircleVisibility() ){
			return;
		}
		
		forecastView.showWind(mAMap);
	}
	
	/**
	 * 切换预测台风颜色
	 *
	 * @param aMap
	 */
	public void switchForecastTyphoonCircleColor( AMap aMap ){
		for (Map.Entry<String, TyphoonViewV2> entry : typhoonViewMap.entrySet()) {
			
			TyphoonViewV2 view = entry.getValue();
			if( view == null ){
				continue;
			}
			// Rebuilds each typhoon's Beijing forecast circles for the current map type, then
			// redraws them on the given map. Call it after switching to or from satellite mode.
			view.initForecastTyphoonCircle( view.getTyphoonPathInfo().BeijingDottedPointList, aMap.getMapType() == AMap.MAP_TYPE_SATELLITE );
			view.updateForecastTyphoonCircle( aMap );
		}
	}

	private void receiveTyphoonPath() {
	}
}
