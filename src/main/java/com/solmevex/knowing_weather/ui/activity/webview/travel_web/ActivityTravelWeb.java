/*
 * Loads a travel-weather web page into a WebView and answers the page's requests. onCreate sets
 * the title and asks the server, through PackTravleWebUp with the intent's id, for the page URL.
 * When the URL arrives, initWebView appends user and pid parameters and hands loading to
 * ControlCommit together with a JsTravelCommitInterface. The public methods then cover photo
 * upload (showPowChose, then commit, answering through uploadImgCallback), app data as JSON,
 * sharing (shareUrlAndContent, mHandler, share dialog, shareClick, mHandler again) and a fresh
 * location returned through LocationCallback.
 */
package com.solmevex.knowing_weather.ui.activity.webview.travel_web;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.GridView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.PackLocationCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.init.PackInitDown;
import com.solmevex.knowing_weather.net.pack.init.PackInitUp;
import com.solmevex.knowing_weather.net.pack.main.BannerInfo;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelPictureDown;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelPictureUp;
import com.solmevex.knowing_weather.net.pack.travel.PackTravleWebDown;
import com.solmevex.knowing_weather.net.pack.travel.PackTravleWebUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.travel.AdapterShareGraiView;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.TakePhotoTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.image.ImageResizer;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * WebView活动
 */
public class ActivityTravelWeb extends BaseTitleActivity {

	private WebView webView;
	/**
	 * Message codes for mHandler: WHAT_SHARE starts a share, and the four SHARE_ codes select a
	 * platform once the user picks one in the share dialog.
	 */
	private static final int WHAT_SHARE = 0;
	private static final int SHARE_WX = 1;
	private static final int SHARE_MOMENT = 2;
	private static final int SHARE_WEIBO = 3;
	private static final int SHARE_QZONE = 4;
	/**
	 * Set by the photo callbacks; commit reads its path, so it must be set before commit runs.
	 */
	private File mFilePhoto = null;
	/**
	 * Created in initWebView only after the page URL arrives. It is null before then and after
	 * onDestroy, and commit checks for that before calling back into the page.
	 */
	private ControlCommit controlCommit;

	private AlertDialog dialog;
	/**
	 * Snapshot of the WebView taken at WHAT_SHARE and reused by every platform case.
	 */
	private Bitmap shareBitmap;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_web);
		String title = getIntent().getStringExtra("title");
		// The default title is set first and is replaced only when the intent carries a non-empty
		// title.
		setTitleText("清新福建-旅游气象");
		String id = getIntent().getStringExtra("id");
		if (!TextUtils.isEmpty(title)) {
			setTitleText(title);
		}
		initView();
		initEvent(id);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (controlCommit != null) {
			controlCommit = null;
		}
	}

	@Override
	protected void onActivityResult(int requestCode,int resultCode,Intent data){
		super.onActivityResult(requestCode,resultCode,data);
		// Each result is passed to both the share SDK and TakePhotoTool, so either one can finish
		// the flow it started.
		UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
		TakePhotoTool.get().onActivityResult(requestCode, resultCode, data);
	}

	private void initView() {
	}

	private void initEvent(String id) {
		// 旅游气象url
		PackTravleWebUp packTravleWebUp = new PackTravleWebUp();
		packTravleWebUp.area= id;
		// The request runs asynchronously. The progress dialog is dismissed on any response, and a
		// null response or an empty url leaves the WebView unloaded.
		packTravleWebUp.getNetData(new RxCallbackAdapter<PackTravleWebDown>() {
			@Override
			public void onNext(PackTravleWebDown packTravleWebDown) {
				super.onNext(packTravleWebDown);
				dismissProgressDialog();
				if (packTravleWebDown == null) {
					return;
				}
				if (TextUtils.isEmpty(packTravleWebDown.url))
					return;
				mUrl = packTravleWebDown.url;
				initWebView();
			}
		});
	}

	private String mUrl = "";

	private void initWebView() {
		JsTravelCommitInterface mJsShareInterface = new JsTravelCommitInterface(this);
		webView = (WebView) findViewById(R.id.webview);


		controlCommit = new ControlCommit(ActivityTravelWeb.this,webView,mJsShareInterface);

		PackInitUp mPackInitUp = new PackInitUp();
		// The pid comes from the cached init pack, not from a network call.
		PackInitDown mPackInitDown = mPackInitUp.getCacheData();
		if (UserInfoTool.hasUserLogged()) {
			String userId = UserInfoTool.getUserInfo().realmGet$user_id();
			String pid = mPackInitDown.pid;
			// Parameters are joined with & if the URL already has a query, and with ? otherwise.
			// For example, user 12 and pid 7 turn p.html into p.html?USER_ID=12&PID=7; when logged
			// out, p.html?a=1 becomes p.html?a=1&USER_ID=&PID=7.
			if (mUrl.contains("?")) {
				mUrl = mUrl + "&USER_ID=" + userId + "&PID=" + pid;
			} else {
				mUrl = mUrl + "?USER_ID=" + userId + "&PID=" + pid;
			}
		} else {
			String pid = mPackInitDown.pid;
			if (mUrl.contains("?")) {
				mUrl = mUrl + "&USER_ID=&PID=" + pid;
			} else {
				mUrl = mUrl + "?USER_ID=&PID=" + pid;
			}
		}
		controlCommit.loadUrl(mUrl);

	}


	public void showPowChose() {
		// The camera and album results both set mFilePhoto from the returned path and upload it at
		// once; cancel does nothing.
		TakePhotoTool.get().show(this, new TakePhotoTool.TakePhotoCallback() {
			@Override
			public void onPhoto(Bitmap bitmap, String c) {
				mFilePhoto = new File(c);
				commit();
			}

			@Override
			public void onAlbum(Bitmap bitmap,String c) {
				mFilePhoto = new File(c);
				commit();
			}

			@Override
			public void cancel() {

			}
		});
	}



	private void resizeImage() {
		int maxLength = 0;
		Point outSize = new Point();
		Display display = getWindowManager().getDefaultDisplay();
		display.getSize(outSize);
		// Takes the longer screen side and caps it at PHOTO_MAX_PENGTH. On a 1080×2340 screen,
		// maxLength is first 2340 and then 1920. The resizer reports to mImageResizerListener,
		// which uploads the file.
		maxLength = outSize.y > outSize.x ? outSize.y : outSize.x;

		if(maxLength > PHOTO_MAX_PENGTH)
			maxLength = PHOTO_MAX_PENGTH;
		ImageResizer mImageResizer = new ImageResizer();
		mImageResizer.resizeSD(mFilePhoto.getPath(), maxLength, mImageResizerListener);
	}

	private final int PHOTO_MAX_PENGTH = 1920;
	private ImageResizer.ImageResizerListener mImageResizerListener = new ImageResizer.ImageResizerListener() {
		@Override
		public void doneSD(String picPath, boolean isSuccess) {
			commit();
		}
	};
	private PackTravelPictureUp packUserPictureUp= new PackTravelPictureUp();
	private void commit() {
		showProgressDialog();
		// Uploads a new File built from mFilePhoto's path using the shared packUserPictureUp. When
		// the result is "1", the page's uploadImgCallback gets one string "url,id", quoted by
		// JSONObject.quote so quotes or backslashes cannot break the javascript: expression. For
		// example, url a.jpg and id 5 produce uploadImgCallback("a.jpg,5"). Any other result only
		// closes the progress dialog.
		DataManager.startFileRequest(new File(mFilePhoto.getPath()), this.packUserPictureUp,new RxCallbackAdapter<PackTravelPictureDown>() {
			@Override
			public void onNext(PackTravelPictureDown packTravelPictureDown) {
				super.onNext(packTravelPictureDown);
				dismissProgressDialog();
				if(packTravelPictureDown == null)
					return;
				if(packTravelPictureDown.result.equals("1") && controlCommit != null) {
					controlCommit.loadUrl("javascript:uploadImgCallback("
							+ JSONObject.quote(packTravelPictureDown.url + "," + packTravelPictureDown.id) + ")");

				}

			}
		});
	}


	public String getDatasFromApp() {
		/*
		 * 用户id、imei、定位城市id、县市id、版本号、用户头像和昵称、定位的经纬度和地址、底栏高度
		 */
		String userId = "";
		String imei = CommonUtils.getIMEI(this);
		// Requires the location tool to already hold a location city, because its id and parent id
		// are read directly.
		PackLocationCity mPackLocationCity = ZtqLocationTool.getInstance().getLocationCity();
		String cityId = mPackLocationCity.realmGet$ID();
		String xianshi = mPackLocationCity.realmGet$PARENT_ID();

		PackageManager pm = getPackageManager();
		PackageInfo info = null;
		try {
			info = pm.getPackageInfo(this.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		String packVersionName = info.versionName;
		String jdStr = "";
		String wdStr = "";
		String locationAddress = "";
		// 本地定位的经纬度
		LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
		if(latlng !=null){
			wdStr = String.valueOf(latlng.latitude);
			jdStr = String.valueOf(latlng.longitude);
		}
		// 高德逆地理后的地址
		RegeocodeAddress address = ZtqLocationTool.getInstance().getAddress();
		if(address != null){
			locationAddress = address.getFormatAddress();
		}

		JSONObject object = new JSONObject();
		try {
			JSONObject jsonLocationAddress = new JSONObject();
			jsonLocationAddress.put("lat", wdStr);
			jsonLocationAddress.put("lon", jdStr);
			jsonLocationAddress.put("address", locationAddress);
			// userid is an empty string when no user is logged in, so the key is always present.
			if (UserInfoTool.hasUserLogged()) {
				userId = UserInfoTool.getUserInfo().realmGet$user_id();
				object.put("userid", userId);
			}else{
				object.put("userid", "");
			}
			object.put("imei", imei);
			object.put("currentCityID",cityId);
			object.put("xianshiid",xianshi);
			object.put("appVersion", packVersionName);
			object.put("img_head", UserInfoTool.getUserInfo().realmGet$head_url());
			object.put("username", UserInfoTool.getUserInfo().realmGet$nick_name());
			object.put("locationaddress", jsonLocationAddress);
			// Pixel height of the bottom bar, the same value ShareInterfaceWebView sends to its
			// page.
			int tabbar_height = App.application.getResources().getDimensionPixelOffset(R.dimen.main_bottom_radio_group_height);
			object.put("tabbar_height", tabbar_height);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}

	public void shareUrlAndContent(String url, String content) {
		// Wraps url and content in a WHAT_SHARE message, so the snapshot and the dialog are made
		// by mHandler on the main thread whichever thread calls this.
		Bundle bundle = new Bundle();
		bundle.putString("url", url);
		bundle.putString("content", content);
		Message msg = Message.obtain();
		msg.setData(bundle);
		msg.what = WHAT_SHARE;
		mHandler.sendMessage(msg);
	}

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void dispatchMessage(android.os.Message msg) {
			super.dispatchMessage(msg);
			// Every message first needs a BannerInfo extra in the launching intent; without one,
			// neither the share step nor any platform step does anything.
			BannerInfo bannerInfo = (BannerInfo) getIntent().getSerializableExtra("BannerInfo");
			if(bannerInfo == null)
				return;

			switch (msg.what) {
				// 第一步、获取链接和内容
				case WHAT_SHARE:
					// 需要分享出去的url
					String url = msg.getData().getString("url");
					if (TextUtils.isEmpty(url)) {
						url = "";
					}
					// 分享的内容
					String content = msg.getData().getString("content");
					if (TextUtils.isEmpty(content)) {
						content = "";
					}
					// For example, content "Sunny" with url "u" gives mShareContent "Sunny u", and
					// an empty pair gives a single space.
					mShareContent = content + " " + url;
					mShareUrl = url;
					WebView mWebView = (WebView) findViewById(R.id.webview);
					shareBitmap = ZtqImageTool.getInstance().getWebViewBitmap(getBaseContext(), mWebView);
					showPopShare();
					break;
				// 第二步、按所选平台分享
				case SHARE_WX: {
					// WeChat uses mShareUrl as both the text and the link, while the other
					// platforms send mShareContent.
					String title = "【知天气分享】 " + bannerInfo.title;
					ShareTool.builder()
							.setContent(title,mShareUrl, shareBitmap,mShareUrl)
							.build().show(ActivityTravelWeb.this);
				}
				break;
				case SHARE_MOMENT: {
					String title = "【知天气分享】 " + bannerInfo.title;
					ShareTool.builder()
							.setWechat(ShareTool.Action.IMAGE)
							.setContent(title, mShareContent, shareBitmap, mShareUrl)
							.build().show(ActivityTravelWeb.this);
				}
				break;
				case SHARE_WEIBO: {
					// Weibo and Qzone titles also carry mShareContent after the banner title.
					String title = "【知天气分享】 " + bannerInfo.title + mShareContent;
					ShareTool.builder()
							.setWeibo(ShareTool.Action.IMAGE)
							.setContent(title, mShareContent, shareBitmap, mShareUrl)
							.build().show(ActivityTravelWeb.this);
				}
				break;
				case SHARE_QZONE: {
					String title = "【知天气分享】 " + bannerInfo.title + mShareContent;
					ShareTool.builder()
							.setQzone(ShareTool.Action.IMAGE)
							.setContent(title, mShareContent, shareBitmap, mShareUrl)
							.build().show(ActivityTravelWeb.this);
				}
				break;
				default:
					break;
			}
		};
	};

	private String mShareContent = "";
	private String mShareUrl = "";


	private void showPopShare() {
		View popupView = LayoutInflater.from(this).inflate(R.layout.pop_share_windown, null);
		GridView gridShare = (GridView) popupView.findViewById(R.id.share_face);
		gridShare.setAdapter(new AdapterShareGraiView());
		gridShare.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Grid positions 0 to 3 map to WeChat, Moments, Weibo and Qzone. The dialog is
				// dismissed after any tap, including one outside that range.
				if (position == 0) {
					shareClick(SHARE_MEDIA.WEIXIN);
				}
				else if(position == 1)
				{
					shareClick(SHARE_MEDIA.WEIXIN_CIRCLE);
				}
				else if(position == 2)
				{
					shareClick(SHARE_MEDIA.SINA);
				}
				else if(position == 3)
				{
					shareClick(SHARE_MEDIA.QZONE);
				}

				dialog.dismiss();

			}
		});
		dialog = new AlertDialog.Builder(this).create();
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setView(popupView, 0, 0, 0, 0);
		dialog.show();
		dialog.show();
	}

	// 按所选平台发送分享消息
	public void shareClick(SHARE_MEDIA share_media) {
		// flag stays -1 for any other platform, and mHandler drops that code in its default case.
		int flag = -1;
		if (share_media == SHARE_MEDIA.WEIXIN) {
			flag = SHARE_WX;
		} else if (share_media == SHARE_MEDIA.WEIXIN_CIRCLE) {
			flag = SHARE_MOMENT;
		} else if (share_media == SHARE_MEDIA.SINA) {
			flag = SHARE_WEIBO;
		} else if (share_media == SHARE_MEDIA.QZONE) {
			flag = SHARE_QZONE;
		}
		mHandler.sendEmptyMessage(flag);
	}



	/**  定位后通过js LocationCallback 回传位置信息 */
	public void setLocation() {
		// Starts a new location fix, then reverse-geocodes the point with AMap within a 200 m
		// radius. Only a success code with a non-null formatted address reaches the page's
		// LocationCallback; every other outcome, including a failed fix or searcher, shows a
		// toast.
		ZtqLocationTool.getInstance().beginLocation(new ZtqLocationTool.OnLocationListener() {
			@Override
			public void onComplete(PackLocalCity city, final LatLng latLng) {
				// 发起逆地理编码请求
				LatLonPoint latLonPoint = new LatLonPoint(latLng.latitude, latLng.longitude);
				RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
				GeocodeSearch geocodeSearch = null;
				try {
					geocodeSearch = new GeocodeSearch(App.application.getApplicationContext());
				} catch (AMapException e) {
					e.printStackTrace();
					showToast("定位失败");
					return;
				}
				geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
					@Override
					public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
						// 解析result获取位置描述信息
						if (rCode == AMapException.CODE_AMAP_SUCCESS && result != null && result.getRegeocodeAddress() != null
								&& result.getRegeocodeAddress().getFormatAddress() != null) {
							// The JSON text is inserted unquoted, so the script receives an object
							// literal such as LocationCallback({"lat":26.1,...}).
							webView.loadUrl("javascript: LocationCallback("
									+ getDatasFromAppLoc(result,latLng) + ")");
						} else {
							showToast("定位失败");
						}
					}

					@Override
					public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {

					}
				});
				geocodeSearch.getFromLocationAsyn(query);
			}

			@Override
			public void onFail() {
				showToast("定位失败");
			}
		});
	}


	public String getDatasFromAppLoc(RegeocodeResult result,
			LatLng latLng) {
		// Unlike getDatasFromApp, lat and lon are put as numbers here, and the address parts come
		// straight from the geocoder result, whose formatted address the caller has already
		// checked.
		JSONObject object = new JSONObject();
		try {
			object.put("lat", latLng.latitude);
			object.put("lon", latLng.longitude);
			object.put("address", result.getRegeocodeAddress().getFormatAddress());
			object.put("province", result.getRegeocodeAddress().getProvince());
			object.put("city", result.getRegeocodeAddress().getCity());
			object.put("district", result.getRegeocodeAddress().getDistrict());
			object.put("township", result.getRegeocodeAddress().getTownship());
			object.put("street", result.getRegeocodeAddress().getStreetNumber().getStreet());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return object.toString();
	}
}
