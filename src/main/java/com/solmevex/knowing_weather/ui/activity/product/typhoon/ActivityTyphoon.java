/*
 * Shows typhoon tracks on an AMap map: the user checks up to four typhoons in a popup list,
 * ControlTyphoon (mControl) requests and draws their paths, and one focused typhoon (localCode)
 * drives the title, detail panel, seek bar and tips banner. Playback walks the observed ("true")
 * points and then the forecast points, one Handler message every 500 ms, and the seek bar maps
 * both lists onto one index. Check boxes toggle radar, cloud, wind circles, probability circles,
 * fishery area, warning zone and a lat/lon grid that is rebuilt after each camera move. Playing is
 * read from layoutStop visibility, paused from cbPlayPause, and currentPoint marks the playback
 * position.
 */
package com.solmevex.knowing_weather.ui.activity.product.typhoon;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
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
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnDown;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.net.pack.ocean.OceanAreaInfo;
import com.solmevex.knowing_weather.net.pack.ocean.PackAreaPositionDown;
import com.solmevex.knowing_weather.net.pack.ocean.PackAreaPositionUp;
import com.solmevex.knowing_weather.net.pack.pub.PackPropertyDown;
import com.solmevex.knowing_weather.net.pack.pub.PackPropertyUp;
import com.solmevex.knowing_weather.net.pack.typhoon.ForecastPoint;
import com.solmevex.knowing_weather.net.pack.typhoon.FulPoint;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonTipsDown;
import com.solmevex.knowing_weather.net.pack.typhoon.PackTyphoonTipsUp;
import com.solmevex.knowing_weather.net.pack.typhoon.TyphoonInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.product.importantweather.ActivityImWeatherDown;
import com.solmevex.knowing_weather.ui.adapter.typhoon.AdapterTyphoonDate;
import com.solmevex.knowing_weather.ui.adapter.typhoon.AdapterTyphoonList;
import com.solmevex.knowing_weather.ui.adapter.typhoon.AdapterTyphoonMore;
import com.solmevex.knowing_weather.ui.adapter.typhoon.SelectedTyphoonListAdapter;
import com.solmevex.knowing_weather.ui.view.MyListView;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.typhoon.TyphoonOceanAreaView;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonForecastV2View;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonPointView;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonTrueV2View;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonViewV2;
import com.solmevex.knowing_weather.ui.view.typhoon.v2.TyphoonWarnZoneView;
import com.solmevex.knowing_weather.ui.view.xmtyphoon.ControlTyphoon;
import com.solmevex.knowing_weather.ui.view.xmtyphoon.DistanceView;
import com.solmevex.knowing_weather.utils.BitmapUtil;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityTyphoon extends BaseTitleActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener {

    /**
     * Zoom used when the camera centres on a single point: the user location in resetLocation and
     * a one-point list in zoomToSpan.
     */
    public static final float DEFAULT_ZOOM = 5f;
    /**
     * Message code for one playback step. arg1 carries the index to play next, arg2 is 0 for an
     * observed point and 1 for a forecast point, and obj is the TyphoonViewV2.
     */
    private final int WHAT_PLAY_NEXT = 102;
    /**
     * Cap on checked typhoons. mTyphoonListClick refuses a further check once it is reached, and
     * switchLocal closes the list popup when exactly this many are checked.
     */
    private final int MAX_COUNT_TYPHOON = 4;
    /**
     * Delay in milliseconds between two playback steps, passed to sendMessageDelayed.
     */
    private final static int PLAY_INTERVAL = 500;

    private MapView mMapView;
    private AMap mAMap;

    private TextView tvTips;
    private TextView tvDetailContent;
    private TextView tvDetailTime;
    /**
     * Cloud and radar time labels; updateDate shows them, and unchecking the matching layer box
     * hides them again.
     */
    private TextView tv_sate_time;
    private TextView tv_radar_time;
    private TextView tv_content_tf;

    /**
     * Detail panel of the focused point. Its measured height is reused as the top padding in
     * zoomToSpan, so the fitted track is not drawn under it.
     */
    private View layoutDetail;
    private View layout_tf;
    /**
     * Play bar; shown by updateInfoLayout and when at least one typhoon is confirmed, hidden by
     * showError or an empty confirmation.
     */
    private View lay_tf_play;
    private View arrowUp;
    private View arrowDown;
    /**
     * layoutPlay and layoutStop are shown one at a time; isPlaying reads only layoutStop, so these
     * two visibilities are the playback state.
     */
    private View layoutPlay;
    private View layoutStop;
    /**
     * Checked means playback is running rather than paused. showPlayButton and showPauseButton
     * change it with the listener detached so no callback fires.
     */
    private CheckBox cbPlayPause;

    /**
     * Popup holding the checkable typhoon list; its height is set by updatePopupWindow from the
     * row count.
     */
    private PopupWindow mTyphoonListWindow;
    private PopupWindow mTyphoonMoreWindow;

    private MyListView lvDate;
    private SeekBar seekbar;

    private Button btnSpinner;
    private CheckBox cb_typhoon_list;
    private CheckBox cb_more_road;
    private CheckBox btn_road_more;
    private CheckBox cb_typhoon_more;
    private LinearLayout lay_top;
    /**
     * Line and label between the user and the focused typhoon; built fresh by showDistance and
     * cleared by hideDistance.
     */
    private DistanceView distanceView;
    private CheckBox btn_distance;

    private LinearLayout lay_botom;

    /**
     * User-location marker; resetLocation replaces it on each call, and showDistance uses its
     * position as one end of the distance line.
     */
    private Marker locationMarker;
    private TextView tv_play_pause;
    private CheckBox cb_typhoon_tl;

    private TyphoonOceanAreaView fisheryAreaView;
    /**
     * Point reached by playback or by a seek-bar drag. It is null when playback has not started or
     * was stopped, which is how the play box chooses between clickPlay and clickResume.
     */
    private TyphoonPointView currentPoint;

    /**
     * Holds the typhoon list and its checked state; the checked codes here decide what is
     * requested, shown and fitted on screen.
     */
    public AdapterTyphoonList mAdapter;

    private AdapterTyphoonDate dateAdapter;

    /**
     * Adapter for the row of selected typhoons; it marks the focused code through
     * setSelectedTyphoonCode.
     */
    private SelectedTyphoonListAdapter selectedAdapter = new SelectedTyphoonListAdapter();

    /**
     * Code of the focused typhoon, or "" when none is focused; most methods look the typhoon up
     * through mControl.getTyphoonView(localCode).
     */
    public String localCode = "";

    private ControlTyphoon mControl;

    /**
     * Time entries shared by reference with dateAdapter; entries start with "雷达" or "云图", which
     * clearDate uses to pick what to remove.
     */
    private List<String> dateList = new ArrayList<>();

    /**
     * Last full-screen popup made by createPopupWindow; each call replaces it, and its close icon
     * dismisses whichever popup is stored here.
     */
    private PopupWindow pop;

    //整点坐标线
    private List<Polyline> coordLineList = new ArrayList();

    /**
     * Labels that showCoord builds for the latitude lines; onCameraChange pins their longitude to
     * the left screen edge so they slide only vertically.
     */
    private List<Text> textHList = new ArrayList();

    /**
     * Labels that showCoord builds for the longitude lines; onCameraChange pins their latitude to
     * the top screen edge.
     */
    private List<Text> textVList = new ArrayList();

    /**
     * Whether the grid is shown; set true in initMap, then driven by the grid box. Both camera
     * callbacks check it before touching the labels.
     */
    private boolean isShowCoordLine = false;

    /**
     * Guards the step in showCoord that adds the new grid objects to the map and to the three
     * lists.
     */
    private final Object lock = new Object();

    /**
     * Only the first moveCameraToWindowCenter call waits 100 ms; later calls wait 10 ms.
     */
    private boolean isFirstMoveCamera = true;

    /**
     * Warning zone overlay; the warn-zone box is checked during initButton, so it is drawn from
     * start-up.
     */
    private TyphoonWarnZoneView warnZoneView = new TyphoonWarnZoneView();

    /**
     * Set on each camera stop to zoom > 3.6. When false, showCoord makes only every other
     * longitude label visible, so they do not crowd a wide view.
     */
    private boolean isShowCoordLineHText = true;

    //更多路径栏目
    private PackColumnUp packYjZqColumnUp = new PackColumnUp();
    /**
     * Path columns loaded by req. The more-path popup adapter is built on this same list instance,
     * and btn_more_road reads the entry at index 4.
     */
    public List<ColumnInfo> arrcolumnInfo = new ArrayList<>();

    /**
     * Map screenshot stored by getBitmap, then drawn by shareMap(Activity) at the bottom of a
     * screen capture.
     */
    private Bitmap bitmapMap;

    //播放下一个点位
    private Handler mHandler = new Handler() {
        // Handler() with no looper binds to the thread that builds the activity, so playback steps
        // run on the UI thread next to the map calls.
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            if (msg.what == WHAT_PLAY_NEXT) {
                // Decodes the arg2 flag set in sendPlayMessage: 0 means observed points, anything
                // else forecast points.
                boolean isPlayTrue = msg.arg2 == 0;
                playTyphoon((TyphoonViewV2) msg.obj, msg.arg1, isPlayTrue);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_typhoon);
        // Adapters must exist before initView hands them to the list views.
        initParam();
        // The map has to be created and configured before initView: initButton checks the
        // fishery-area and warn-zone boxes, whose listener draws on mAMap at once.
        initMap(savedInstanceState);
        // The two boxes checked in initButton fire onCheckedChanged before mControl is assigned
        // below; those two cases do not touch mControl.
        initView();
        resetView();
        // Centres the camera on the user, or keeps the current target at DEFAULT_ZOOM when no
        // location is known, before the controller starts.
        resetLocation();
        // ControlTyphoon receives the configured map and this activity; its callbacks
        // (fillTyphoonListData, showTyphoonPath and others) need the views built above.
        mControl = new ControlTyphoon(this, mAMap);
        mControl.init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The MapView must get each lifecycle call to start and stop its rendering.
        mMapView.onResume();
        // Page tracking mark for the typhoon path screen, paired with the end mark in onPause.
        ZtqCityDB.getInstance().setUmengStart("台风路径");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
        ZtqCityDB.getInstance().setUmengEnd("台风路径");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // Pending playback steps are removed first so no playTyphoon runs against a destroyed map.
        mHandler.removeMessages(WHAT_PLAY_NEXT);
        super.onDestroy();
        mMapView.onDestroy();
        mControl.recycle();
    }

    @Override
    public void onClick(View v) {
        // The typhoon choice button and the typhoon list box do the same thing: stop playback,
        // turn distance off and open the list popup.
        switch (v.getId()) {
            case R.id.btn_choice_typhoon:   // 台风选择
                if (isPlaying()) {
                    clickStop();
                }
                // Unchecking fires onCheckedChanged only if the box was checked; the next line
                // sets is_Distance for the case where no callback fired.
                btn_distance.setChecked(false);
                is_Distance = true;
                clickSpinner();
                break;
            case R.id.btn_map_switch:       // 地图类型切换
                clickMapSwitch();
                break;
            case R.id.btn_typhoon_play:     // 台风播放
                clickPlay();
                break;
            case R.id.btn_typhoon_stop:  // 台风停止
                clickStop();
                break;
            case R.id.layout_detail:        // 台风详情
                clickTyphoonDetail();
                break;
            case R.id.btn_typhoon_list:     // 台风列表
                if (isPlaying()) {
                    clickStop();
                }
                btn_distance.setChecked(false);
                is_Distance = true;
                clickSpinner();
                break;
            case R.id.btn_alarm_list:   // 台风报警
                clickTyphoonBillList();
                break;
            //更多路径
            case R.id.btn_road_more:
                clickMoreSpinner();
                break;
        }
    }

    private void clickTyphoonBillList() {
        Intent intent = new Intent(this, ActivityTyphoonBillList.class);
        startActivity(intent);
    }

    //请求更多路径栏目
    public void req() {
        // Loads the path columns for the more-path popup. onNext replaces the list contents in
        // place instead of assigning a new list, because the popup adapter keeps a reference to
        // arrcolumnInfo.
        showProgressDialog();
        packYjZqColumnUp.column_type = "25";
        packYjZqColumnUp.getNetData(new RxCallbackAdapter<PackColumnDown>() {
            @Override
            public void onNext(PackColumnDown packColumnDown) {
                super.onNext(packColumnDown);
                // A null reply keeps the entries already loaded.
                if (packColumnDown == null) {
                    return;
                }
                arrcolumnInfo.clear();
                arrcolumnInfo.addAll(packColumnDown.arrcolumnInfo);
            }
        });
    }

    /**
     * Opens a page that shows the chosen path column, passing its name as the title and its
     * request URL.
     */
    private void clickTyphoonRoad(String name, String url) {
        Intent intent = new Intent(ActivityTyphoon.this, ActivityImWeatherDown.class);
        intent.putExtra("title", name);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    private void initParam() {
        // The list starts with null data; fillTyphoonListData fills it when the controller has
        // loaded the typhoons.
        mAdapter = new AdapterTyphoonList(this, null);
        // Wraps dateList itself, so clearDate only needs notifyDataSetChanged after removing an
        // entry.
        dateAdapter = new AdapterTyphoonDate(dateList);
    }

    private void initMap(Bundle savedInstanceState) {
        mMapView = (MapView) findViewById(R.id.map);
        // The saved state must reach MapView.onCreate before getMap is used.
        mMapView.onCreate(savedInstanceState);

        mAMap = mMapView.getMap();

        UiSettings uiSettings = mAMap.getUiSettings();
        // Zoom buttons and rotation are turned off, so the grid keeps north at the top of the
        // screen.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        mAMap.setOnMarkerClickListener(mOnMarkerClick);

        // Any touch on the map turns the distance display off; camera changes move and rebuild the
        // grid.
        mAMap.setOnMapTouchListener(mOnMapTouchListener);
        mAMap.setOnCameraChangeListener(onCameraChangeListener);

        //地图类型
        mAMap.setMapType(AMap.MAP_TYPE_NORMAL);

        //台风信息弹窗
        mAMap.setInfoWindowAdapter(new AMap.InfoWindowAdapter() {
            // Picks the window by the marker's attached object: observed and forecast points get
            // the detailed window, and other markers, such as the distance label with its title
            // and snippet, get the default layout.
            @Override
            public View getInfoWindow(Marker marker) {
                Object obj = marker.getObject();
                if (obj instanceof TyphoonTrueV2View) {
                    TyphoonTrueV2View view = (TyphoonTrueV2View) obj;
                    return updateTrueInfoWindowUi(view);
                }
                if (obj instanceof TyphoonForecastV2View) {
                    TyphoonForecastV2View view = (TyphoonForecastV2View) obj;
                    return updateForecastInfoWindowUi(view);
                }
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.layout_typhoon_info_window_default,
                        getActivityRootLayout(),
                        false
                );
                TextView tvTitle = layout.findViewById(R.id.tv_title);
                TextView tvContent = layout.findViewById(R.id.tv_snippet);
                tvTitle.setText(marker.getTitle());
                tvContent.setText(marker.getSnippet());
                return layout;
            }


            // Returning null leaves the whole window to getInfoWindow.
            @Override
            public View getInfoContents(Marker marker) {
                return null;
            }
        });

        //经纬度线
        isShowCoordLine = true;
        // Draws the grid for the initial camera, since no camera-finish callback has run yet.
        showCoord();
    }

    public AMap getAMap() {
        return mAMap;
    }

    private void initView() {
        findViewById(R.id.layout_content).setBackgroundColor(getResources().getColor(R.color.alpha100));
        tv_radar_time = findViewById(R.id.tv_radar_time);
        tv_sate_time = findViewById(R.id.tv_sate_time);
        layoutPlay = findViewById(R.id.layout_play);
        layoutStop = findViewById(R.id.layout_stop);
        seekbar = findViewById(R.id.seekbar);
        // Dragging pauses playback and releasing resumes it. clickPause leaves cbPlayPause
        // checked, so on release it is still checked only if the user had not paused before
        // dragging.
        seekbar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                if (isPlaying()) {
                    if (cbPlayPause.isChecked()) {
                        clickResume();
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                if (isPlaying()) {
                    clickPause();
                }
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {
                Log.i("onProgressChanged", "progress: " + progress);
                // setProgress calls from playTyphoon arrive with fromUser false, so only a real
                // drag moves the playback position and the two do not feed each other.
                if (fromUser) {
                    typhoonMoveToPosition(progress);
                }
            }
        });

        initTopView();
        initSpinner();
        initPopupWindow();
        initPopupWindowMore();
        initTyphoonDetail();
        initButton();
        initSelectedTyphoonList();
        initEvent();
    }

    private void initEvent() {
        // Sharing starts with a map screenshot, handled by mScreenShotListener, which passes the
        // bitmap to shareMap.
        setBtnRight(R.drawable.icon_share_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mAMap.getMapScreenShot(mScreenShotListener);
            }
        });
        // Path columns are requested once while the views are set up.
        req();
    }

    private void initTopView() {
        setTitleText(R.string.typhoon_path);
    }

    private void initSpinner() {
        btnSpinner = (Button) findViewById(R.id.btn_choice_typhoon);
        btnSpinner.setOnClickListener(this);
        tvTips = (TextView) findViewById(R.id.tv_typhoon_tips);
    }

    private void initPopupWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_typhoon_list, null);
        ListView listView = popView.findViewById(R.id.mylistviw);
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(mTyphoonListClick);
        TextView tv_cancel = popView.findViewById(R.id.tv_typhoon_cancel);
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel restores the checked state saved when the popup opened, throwing away
                // taps made since.
                mTyphoonListWindow.dismiss();
                if (preCheckedCodeMap != null) {
                    mAdapter.updateCheckedCodeMap(preCheckedCodeMap);
                }
            }
        });
        lay_top = popView.findViewById(R.id.lay_typhoon_top);
        LinearLayout lay_close = popView.findViewById(R.id.lay_typhoon_close);
        lay_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                lay_top.setVisibility(View.GONE);
            }
        });
        TextView tv_comfirm = popView.findViewById(R.id.tv_typhoon_comfirm);
        tv_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Compares the saved checked state with the current one. A typhoon checked before
                // and unchecked now is removed from the map; one still checked is dropped from
                // checkedCodeMap so it is not requested again. Example: before {A:true, B:true},
                // now {A:true, C:true} gives unselectTyphoon("B") and leaves only C to request.
                Map<String, Boolean> checkedCodeMap = mAdapter.getCheckedCodeMap();
                if (preCheckedCodeMap != null) {
                    for (Map.Entry<String, Boolean> entry : preCheckedCodeMap.entrySet()) {
                        if (entry.getValue()) {
                            Boolean currentValue = checkedCodeMap.get(entry.getKey());
                            if (!Boolean.TRUE.equals(currentValue)) {
                                unselectTyphoon(entry.getKey());
                            } else {
                                checkedCodeMap.remove(entry.getKey());
                            }
                        }
                    }
                }

                // Joins the remaining checked codes with commas, e.g. C and D give "C,D". When
                // nothing new was checked, codes stays "".
                int count = 0;
                String codes = "";
                for (Map.Entry<String, Boolean> entry : checkedCodeMap.entrySet()) {
                    if (entry.getValue()) {
                        if (count != 0) {
                            codes += ",";
                            codes += entry.getKey();
                        } else {
                            codes += entry.getKey();
                        }
                        count++;
                    }
                }
                selectTyphoon(codes);

                // Any typhoon still checked keeps the play bar; none checked hides it and puts
                // back the default title.
                List<String> codeList = mAdapter.getAllCheckedItem();
                if (!codeList.isEmpty()) {
                    lay_tf_play.setVisibility(View.VISIBLE);
                } else {
                    lay_tf_play.setVisibility(View.GONE);
                    initTopView();
                }
                mTyphoonListWindow.dismiss();
            }
        });
        // Full screen width with the height from updatePopupWindow; focusable so the list takes
        // key and touch input while open.
        mTyphoonListWindow = new PopupWindow(this);
        mTyphoonListWindow.setContentView(popView);
        mTyphoonListWindow.setWidth(Util.getScreenWidth(this));
        mTyphoonListWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mTyphoonListWindow.setFocusable(true);
        mTyphoonListWindow.setOutsideTouchable(false);
    }

    private void initPopupWindowMore() {
        View popView = LayoutInflater.from(this).inflate(R.layout.pop_typhoon_more_list, null);
        ListView listMore = popView.findViewById(R.id.list_more);
        // The adapter shares arrcolumnInfo with req, and the click below reads the same list at
        // the tapped position.
        listMore.setAdapter(new AdapterTyphoonMore(this, arrcolumnInfo));
        listMore.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(android.widget.AdapterView<?> parent, View view, int position, long id) {
                clickTyphoonRoad(arrcolumnInfo.get(position).name, arrcolumnInfo.get(position).req_url);
            }
        });
        mTyphoonMoreWindow = new PopupWindow(this);
        mTyphoonMoreWindow.setContentView(popView);
        // The popup takes 40% of the screen width; the transparent background lets the rounded
        // layout show through.
        mTyphoonMoreWindow.setWidth((int) (Util.getScreenWidth(this) * 0.4));
        mTyphoonMoreWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        mTyphoonMoreWindow.setFocusable(true);
        mTyphoonMoreWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }


    /**
     * Builds a new full-screen popup each time and dims the window to 0.3 alpha; the dismiss
     * listener brings alpha back to 1.
     */
    public PopupWindow createPopupWindow() {
        View popView = LayoutInflater.from(this).inflate(R.layout.item_pop_typhoon, null);
        ImageView iv_del = (ImageView) popView.findViewById(R.id.iv_pop_del);
        iv_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses through the field, which at that moment holds the popup built by this
                // call.
                pop.dismiss();
            }
        });
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.3f;
        getWindow().setAttributes(attributes);
        pop = new PopupWindow(this);
        pop.setContentView(popView);
        pop.setOutsideTouchable(false);

        int height = Util.getScreenHeight(this);   //内容高度为屏幕高度
        int width = Util.getScreenWidth(this);                                //内容宽度为屏幕宽度
        // 设置弹窗的宽度和高度
        pop.setHeight(height);
        pop.setWidth(width);
        pop.setFocusable(true);

        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Unchecking lets the next check open a new popup, because onCheckedChanged opens
                // one only on a check.
                cb_typhoon_tl.setChecked(false);
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
            }
        });
        return pop;
    }

    private void initTyphoonDetail() {
        layoutDetail = findViewById(R.id.layout_detail);
        layoutDetail.setOnClickListener(this);
        layout_tf = findViewById(R.id.layout_tf);
        tv_content_tf = (TextView) findViewById(R.id.tv_content_tf);
        lay_tf_play = findViewById(R.id.lay_tf_play);

        arrowUp = findViewById(R.id.arrow_up);
        arrowDown = findViewById(R.id.arrow_down);
        tvDetailTime = (TextView) findViewById(R.id.text_detail_time);
        tvDetailContent = (TextView) findViewById(R.id.text_detail_content);
        lvDate = (MyListView) findViewById(R.id.lv_date);
        // Wires the date list to dateList through dateAdapter.
        lvDate.setAdapter(dateAdapter);
    }

    private void initSelectedTyphoonList() {
        RecyclerView rvSelectedTyphoon = findViewById(R.id.rv_selected_typhoon_list);
        rvSelectedTyphoon.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL,
                false
        ));
        rvSelectedTyphoon.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(8f)));
        rvSelectedTyphoon.setAdapter(selectedAdapter);
        // Tapping a selected typhoon stops playback, focuses it and moves the camera to its last
        // observed point.
        selectedAdapter.setOnItemClickListener((adapter, typhoonView) -> {
            if (isPlaying()) {
                clickStop();
            }
            switchLocal(typhoonView);
            mControl.moveToLastTrueViewPointByCode(typhoonView.getCode());
        });
    }

    private void initButton() {
        cbPlayPause = (CheckBox) findViewById(R.id.btn_play_pause);
        // Changes of this box start, resume or pause playback in onCheckedChanged.
        cbPlayPause.setOnCheckedChangeListener(this);

        lay_botom = findViewById(R.id.lay_botom);
        tv_play_pause = findViewById(R.id.tv_play_pause);
        CheckBox btnRadar = (CheckBox) findViewById(R.id.btn_radar);
        btnRadar.setOnCheckedChangeListener(this);

        CheckBox btnCloud = (CheckBox) findViewById(R.id.btn_cloud);
        btnCloud.setOnCheckedChangeListener(this);

        cb_typhoon_tl = findViewById(R.id.cb_typhoon_tl);
        cb_typhoon_tl.setOnCheckedChangeListener(this);
        cb_more_road = findViewById(R.id.btn_more_road);
        cb_more_road.setOnCheckedChangeListener(this);
        btn_distance = findViewById(R.id.btn_distance);
        btn_distance.setOnCheckedChangeListener(this);


        CheckBox btnExample = (CheckBox) findViewById(R.id.btn_example);
        btnExample.setOnCheckedChangeListener(this);

        CheckBox btnMapSwitch = (CheckBox) findViewById(R.id.btn_map_switch);
        btnMapSwitch.setOnClickListener(this);

        cb_typhoon_list = (CheckBox) findViewById(R.id.btn_typhoon_list);
        cb_typhoon_list.setOnClickListener(this);

        CheckBox btnAlarmList = (CheckBox) findViewById(R.id.btn_alarm_list);
        btnAlarmList.setOnClickListener(this);
        //风圈
        CheckBox btnWindCircle = (CheckBox) findViewById(R.id.btn_wind_circle);
        btnWindCircle.setOnCheckedChangeListener(this);

        //概率圈
        CheckBox btnProbability = (CheckBox) findViewById(R.id.btn_probability);
        btnProbability.setOnCheckedChangeListener(this);

        CheckBox btnFishArea = (CheckBox) findViewById(R.id.btn_fish_area);
        btnFishArea.setOnCheckedChangeListener(this);
        // Checked after the listener is set, so the fishery area is requested and drawn during
        // start-up.
        btnFishArea.setChecked(true);

        CheckBox btnGrid = (CheckBox) findViewById(R.id.btn_grid);
        btnGrid.setOnCheckedChangeListener(this);

        CheckBox btnWarnZone = (CheckBox) findViewById(R.id.btn_warn_zone);
        btnWarnZone.setOnCheckedChangeListener(this);
        // Same start-up effect as the fishery box: the warning zone is drawn at once.
        btnWarnZone.setChecked(true);

        btn_road_more = (CheckBox) findViewById(R.id.btn_road_more);
        // Registered as a click listener, so onClick opens the more-path popup.
        btn_road_more.setOnClickListener(this);

        findViewById(R.id.btn_typhoon_play).setOnClickListener(this);
        findViewById(R.id.btn_typhoon_stop).setOnClickListener(this);
    }

    /**
     * Puts the title button, detail panel and play box in their empty state; called once in
     * onCreate.
     */
    private void resetView() {
        resetSpinner();
        resetInfoLayout();
        cbPlayPause.setChecked(false);
    }

    private void resetSpinner() {
        btnSpinner.setText(getString(R.string.choice_typhoon));
    }

    /**
     * Collapsed state: down arrow shown, text cleared and the whole detail panel hidden until
     * updateInfoLayout shows content again.
     */
    private void resetInfoLayout() {
        arrowUp.setVisibility(View.GONE);
        arrowDown.setVisibility(View.VISIBLE);
        tvDetailTime.setText("");
        tvDetailContent.setText("");
        tvDetailContent.setVisibility(View.GONE);
        layoutDetail.setVisibility(View.GONE);
    }

    /**
     * 重新定位
     *
     * @return 定位是否可用
     */
    private boolean resetLocation() {
        // The old marker is removed first, so repeated calls (e.g. from clickDistance) do not
        // stack markers.
        if (locationMarker != null) {
            locationMarker.remove();
            locationMarker = null;
        }
        LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
        // With no location, or a fix of exactly 0,0, the camera keeps its target but zooms to
        // DEFAULT_ZOOM, and false tells clickDistance not to draw a line.
        if (latlng == null) {
            showToast(getString(R.string.hint_no_location));
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mAMap.getCameraPosition().target, DEFAULT_ZOOM));
            return false;
        }
        if (latlng.latitude == 0 && latlng.longitude == 0) {
            showToast(getString(R.string.hint_no_location));
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mAMap.getCameraPosition().target, DEFAULT_ZOOM));
            return false;
        }
        // On success the camera centres on the user and a centred icon marks the spot; true lets
        // showDistance use locationMarker.
        mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latlng, DEFAULT_ZOOM));
        locationMarker = addLocationMarker(this, mAMap, latlng);
        return true;
    }

    private void updateSpinner(String txt) {
        // Sets the activity title rather than the choice button text.
        setTitleText(txt);
    }

    private void updateInfoLayout(TyphoonTrueV2View view) {
        updateInfoLayout(view, true);
    }

    /**
     * Hides the error panel, shows the play bar and expands the detail text for an observed point.
     * When showInfoWindow is false all visible info windows are closed instead, as while playback
     * is running. Then the wind circle is moved to this point.
     */
    private void updateInfoLayout(TyphoonTrueV2View view, boolean showInfoWindow) {
        layout_tf.setVisibility(View.GONE);
        lay_tf_play.setVisibility(View.VISIBLE);
        arrowDown.setVisibility(View.GONE);
        arrowUp.setVisibility(View.VISIBLE);
        tvDetailContent.setVisibility(View.VISIBLE);

        tvDetailTime.setText(view.getTime());
        tvDetailContent.setText(view.getContent());

        if (showInfoWindow) {
            updateTrueInfoWindow(view);
        } else {
            hideInfoWindow();
        }

        mControl.showTrueWindCircle(view);
    }

    private void updateInfoLayout(TyphoonForecastV2View view) {
        updateInfoLayout(view, true);
    }

    /**
     * Forecast-point version of the method above: same panel changes, then the forecast wind
     * circle.
     */
    private void updateInfoLayout(TyphoonForecastV2View view, boolean showInfoWindow) {
        layout_tf.setVisibility(View.GONE);
        lay_tf_play.setVisibility(View.VISIBLE);
        arrowDown.setVisibility(View.GONE);
        arrowUp.setVisibility(View.VISIBLE);
        tvDetailContent.setVisibility(View.VISIBLE);

        tvDetailTime.setText(view.getTime());
        tvDetailContent.setText(view.getContent());

        if (showInfoWindow) {
            updateForecastInfoWindow(view);
        } else {
            hideInfoWindow();
        }

        mControl.showForecastWindCircle(view);
    }

    /**
     * showInfoWindow makes the map ask the InfoWindowAdapter, which builds the view through
     * updateTrueInfoWindowUi.
     */
    private void updateTrueInfoWindow(TyphoonTrueV2View view) {
        Marker marker = view.getPoint();
        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    /**
     * Builds the window for an observed point. The title is the typhoon's short name, or just
     * "热带低压" when the name contains it, followed by the point time. Label words in the content are
     * coloured blue.
     */
    public View updateTrueInfoWindowUi(TyphoonTrueV2View view) {
        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        View v = inflater.inflate(R.layout.layout_typhoon_current_marker_info_window, parent, false);

        TextView tvTitle = v.findViewById(R.id.tv_title);
        TyphoonViewV2 typhoonView = mControl.getTyphoonView(view.getTyphoonCode());
        if (typhoonView != null) {
            String title = "";
            if (!TextUtils.isEmpty(typhoonView.getSimpleName())) {
                title = typhoonView.getSimpleName().contains("热带低压")
                        ? "热带低压"
                        : typhoonView.getSimpleName();
            }

            FulPoint fulPoint = view.getFulPoint();
            if (fulPoint != null) {
                // The point time is read as MMddHH and shown as "(MM月dd日HH时)"; e.g. "081514"
                // becomes "(08月15日14时)". A time that fails to parse leaves the title without it.
                SimpleDateFormat dateFormat = new SimpleDateFormat("MMddHH");
                SimpleDateFormat timeFormat = new SimpleDateFormat("(MM月dd日HH时)");
                try {
                    Date fullTime = dateFormat.parse(fulPoint.time);
                    title += timeFormat.format(fullTime);
                } catch (ParseException e) {
                }
            }
            // The title is set only when the controller still knows this typhoon, so otherwise the
            // layout's default title text stays.
            tvTitle.setText(title);
        }

        TextView tvContent = v.findViewById(R.id.tv_content);
        String allContent = view.getContent();
        SpannableString ss = new SpannableString(allContent);
        String[] keys = {
                "中心位置：",
                "移动时速：",
                "最大风速：",
                "中心气压：",
                "中心风力：",
                "七级风圈半径：",
                "十级风圈半径：",
                "十二级风圈半径：",
                "参考位置：",
                "未来动向："
        };
        // Only the first occurrence of each label is coloured; labels missing from the content are
        // skipped. Example: content starting "中心位置：" gets the span on characters 0 to 5.
        for (String key : keys) {
            int start = allContent.indexOf(key);
            if (start == -1) {
                continue;
            }
            int end = start + key.length();
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1677FF")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        tvContent.setText(ss);

        Marker marker = view.getPoint();
        // The close button hides the window of the marker captured when the window was built.
        v.findViewById(R.id.btn_close).setOnClickListener((view1) -> {
            if (marker != null) {
                marker.hideInfoWindow();
            }
        });
        return v;
    }

    private void updateForecastInfoWindow(TyphoonForecastV2View view) {
        Marker marker = view.getPoint();
        if (marker != null) {
            marker.showInfoWindow();
        }
    }

    /**
     * Builds the window for a forecast point; it returns null when the view or its forecast point
     * is missing. The title is the forecast address (empty if none) plus the time in brackets.
     */
    public View updateForecastInfoWindowUi(TyphoonForecastV2View view) {
        if (view == null) {
            return null;
        }
        ForecastPoint forecastPoint = view.getForecastPoint();
        if (forecastPoint == null) {
            return null;
        }
        LayoutInflater inflater = LayoutInflater.from(this);
        ViewGroup parent = (ViewGroup) getWindow().getDecorView();
        View v = inflater.inflate(R.layout.layout_typhoon_current_marker_info_window, parent, false);

        TextView tvTitle = v.findViewById(R.id.tv_title);
        if (mControl.getTyphoonView(forecastPoint.typhoonCode) != null) {
            String address = forecastPoint.forecastAddress == null ? "" : forecastPoint.forecastAddress.value();
            String title = address + "(" + forecastPoint.time + ")";
            tvTitle.setText(title);
        }

        TextView tvContent = v.findViewById(R.id.tv_content);

        String allContent = forecastPoint.getContent();
        SpannableString ss = new SpannableString(allContent);
        String[] keys = {
                "中心位置：",
                "风速：",
                "中心风力："
        };
        // Same colouring as for observed points, with a shorter list of labels.
        for (String key : keys) {
            int start = allContent.indexOf(key);
            if (start == -1) {
                continue;
            }
            int end = start + key.length();
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#1677FF")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        tvContent.setText(ss);

        Marker marker = view.getPoint();
        v.findViewById(R.id.btn_close).setOnClickListener((view1) -> {
            if (marker != null) {
                marker.hideInfoWindow();
            }
        });
        return v;
    }

    private void updatePopupWindow() {
        // Below 6 rows the popup wraps its content; from 6 rows it is fixed at 70% of the screen
        // height, e.g. 1400 px on a 2000 px screen.
        if (mAdapter.getCount() < 6) {
            mTyphoonListWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            mTyphoonListWindow.setHeight((int) (Util.getScreenHeight(this) * 0.7));
        }
    }

    public void updateDate(String date) {
        // Only labels starting with "雷达" or "云图" are shown; any other text is ignored.
        if (date.startsWith("雷达")) {
            tv_radar_time.setVisibility(View.VISIBLE);
            tv_radar_time.setText(date);
        } else if (date.startsWith("云图")) {
            tv_sate_time.setVisibility(View.VISIBLE);
            tv_sate_time.setText(date);
        }

    }

    public void clearDate(String url) {
        String type;
        // The argument "1" selects the radar entry, any other value the cloud entry.
        if (url.equals("1")) {
            type = "雷达";
        } else {
            type = "云图";
        }
        // Removes only the first matching entry. Breaking right after remove also ends the
        // for-each, which would otherwise fail on the changed list.
        for (String s : dateList) {
            if (s.startsWith(type)) {
                dateList.remove(s);
                break;
            }
        }
        dateAdapter.notifyDataSetChanged();
    }

    /**
     * Takes the plain arithmetic mean of each coordinate, not a point on the great circle; e.g.
     * (20, 110) and (30, 130) give (25, 120).
     */
    private LatLng getMiddlePoint(LatLng start, LatLng end) {
        double x1 = start.latitude;
        double y1 = start.longitude;
        double x2 = end.latitude;
        double y2 = end.longitude;

        double lat = Math.abs(x1 - x2) / 2 + (x1 < x2 ? x1 : x2);
        double lon = Math.abs(y1 - y2) / 2 + (y1 < y2 ? y1 : y2);
        return new LatLng(lat, lon);
    }

    /**
     * Returns null if any argument is null; otherwise the icon is centred on the location.
     */
    private Marker addLocationMarker(FragmentActivity activity, AMap aMap, LatLng latlng) {
        if (activity == null) {
            return null;
        }
        if (aMap == null) {
            return null;
        }
        if (latlng == null) {
            return null;
        }
        return aMap.addMarker(new MarkerOptions()
                .position(latlng)
                .anchor(0.5f, 0.5f)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_typhoon_location))
        );
    }

    /**
     * Builds the label marker placed at the line's midpoint. Distance comes in metres and is cut
     * to whole kilometres, e.g. 123456.7 m shows "123公里". The default info window displays its
     * title and snippet.
     */
    private MarkerOptions addDistanceCenter(LatLng latlng, float distance, String name) {
        if (latlng == null) {
            return null;
        }
        MarkerOptions option = new MarkerOptions()
                .position(latlng)
                .anchor(0.5f, 0.5f)
                .title("您距离" + name + "台风中心")
                .snippet(((int) (distance / 1000)) + "公里")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_alpha_point));
        return option;
    }

    /**
     * A line needs both ends, so null or fewer than two points gives null.
     */
    private PolylineOptions addDistanceLine(List<LatLng> list) {
        if (list == null) {
            return null;
        }
        if (list.size() < 2) {
            return null;
        }
        PolylineOptions option = new PolylineOptions()
                .width(3)
                .color(Color.GRAY);
        for (LatLng ll : list) {
            option.add(ll);
        }
        return option;
    }

    // 赋值台风列表数据
    public void fillTyphoonListData(List<TyphoonInfo> dataList) {
        // Called when the typhoon list arrives: the popup height follows the new row count and the
        // selected row is rebuilt.
        mAdapter.setData(dataList);
        updatePopupWindow();
        updateTyphoonList();
    }

    /**
     * 更新台风列表
     */
    public void updateTyphoonList() {
        // Keeps the order of the checked codes and skips any code whose track the controller does
        // not hold yet.
        List<TyphoonViewV2> typhoonViewList = new ArrayList<>();
        List<String> checkedTyphoonCodeList = mAdapter.getCheckedTyphoonCodeList();
        for (String code : checkedTyphoonCodeList) {
            TyphoonViewV2 typhoonView = mControl.getTyphoonView(code);
            if (typhoonView == null) {
                continue;
            }
            typhoonViewList.add(typhoonView);
        }
        selectedAdapter.setData(typhoonViewList);
    }

    /**
     * 选择台风
     */
    private void selectTyphoon(String codes) {
        // All codes go in one comma-separated request; the controller draws the paths when they
        // arrive.
        mControl.requestTyphoonPath(codes);
    }

    /**
     * 未选择台风
     */
    private void unselectTyphoon(String code) {
        // Removes the typhoon from the controller before hiding it, so the focus chosen in
        // hideTyphoonPath cannot land on a typhoon that is no longer held.
        TyphoonViewV2 typhoonView = mControl.getTyphoonView(code);
        if (typhoonView != null) {
            mControl.removeTyphoonView(code);
            hideTyphoonPath(typhoonView);
        }
    }

    /**
     * 显示台风单个路径
     */
    public void showTyphoonPath(TyphoonViewV2 view) {
        // Marks the typhoon as checked in the list, makes it the focused one, then draws its path.
        if (view == null) {
            return;
        }
        mAdapter.setItemState(view.getCode(), true);
        //设置选中台风
        switchLocal(view);
        // 在地图上显示台风路径
        view.show(mAMap);
    }


    /**
     * 台风切换
     *
     * @param code 台风编号
     */
    public void moveTyphoonCamera(String code) {
        // An empty code recentres on the typhoon already in focus; any other code first becomes
        // the focus.
        if (TextUtils.isEmpty(code)) {
            mControl.moveToLastTrueViewPointByCode(localCode);
        } else {
            //确定信息框
            switchLocal(mControl.getTyphoonView(code));
            //移动镜头
            mControl.moveToLastTrueViewPointByCode(code);
        }
    }

    /**
     * 显示距离
     */
    private void showDistance() {
        // Draws a line from the user marker to the focused typhoon's last observed point, labels
        // its midpoint with the distance and fits both ends on screen. clickDistance makes sure a
        // location and a focused typhoon exist before calling this.
        LatLng center = locationMarker.getPosition();
        TyphoonViewV2 typhoonView = mControl.getTyphoonView(localCode);
        TyphoonTrueV2View trueView = typhoonView.getLastTrueView();
        LatLng temp = trueView.getLatLng();
        List<LatLng> list = new ArrayList<>();
        if (center != null) {
            list.add(center);
        }
        if (temp != null) {
            list.add(temp);
        }
        // With both ends present zoomToSpan fits them into the padded bounds.
        zoomToSpan(list);

        LatLng middle = getMiddlePoint(center, temp);
        // calculateLineDistance returns metres, which addDistanceCenter turns into kilometres.
        float distance = AMapUtils.calculateLineDistance(center, temp);
        String name = mControl.getTyphoonView(localCode).getSimpleName();

        // A new DistanceView each time; the previous one is cleared by hideDistance before
        // clickDistance runs.
        distanceView = new DistanceView();
        distanceView.setCenter(addDistanceCenter(middle, distance, name));
        distanceView.setLine(addDistanceLine(list));
        distanceView.show(mAMap);
    }

    /**
     * 隐藏台风单个路径
     */
    private void hideTyphoonPath(TyphoonViewV2 view) {
        if (view == null) {
            return;
        }
        //隐藏台风信息
        view.hide();
        // After hiding, focus moves to the first typhoon still checked, the camera fits all
        // checked tracks, and finally moves to the new focus's last observed point.
        switchLocal(mControl.getTyphoonView(mAdapter.getFirstCheckedItem().toString()));
        //缩放显示所有点
        showAllInScreen();
        mControl.moveToLastTrueViewPointByCode(localCode);
    }

    /**
     * 隐藏信息窗口
     */
    private void hideInfoWindow() {
        // Closes info windows only on markers the map reports as on screen.
        List<Marker> markers = mAMap.getMapScreenMarkers();
        for (Marker m : markers) {
            m.hideInfoWindow();
        }
    }


    private boolean isSel = false;

    /**
     * Copy of the checked state taken when the list popup opens; cancel restores it and confirm
     * compares against it.
     */
    private Map<String, Boolean> preCheckedCodeMap = new HashMap<>();

    /**
     * 切换台风
     *
     * @param view 台风对象
     */
    private void switchLocal(TyphoonViewV2 view) {
        // A null view clears the focus, title and detail panel and hides the tips banner.
        if (view == null) {
            localCode = "";
            resetSpinner();
            resetInfoLayout();
            selectedAdapter.setSelectedTyphoonCode("");
        } else {
            // The old focus's wind circle goes back to its last observed point; this must run
            // before localCode changes, since it looks the typhoon up by the old code.
            resetTyphoonWindCircle(localCode);
            localCode = view.getCode();

            // Reaching the cap of four checked typhoons closes the list popup.
            if (mAdapter.getCheckedCount() == MAX_COUNT_TYPHOON) {
                mTyphoonListWindow.dismiss();
            }
            updateSpinner(view.getName());
            updateInfoLayout(view.getLastTrueView());
            updateSeekbar(view);
            selectedAdapter.setSelectedTyphoonCode(view.getCode());
        }
        //台风简介
        requestTyphoonTips(view);
    }

    /**
     * 切换台风后，更新播放滑块
     *
     * @param view 台风对象
     */
    private void updateSeekbar(TyphoonViewV2 view) {
        // Playback covers every observed point plus the forecast points from index 1, so the last
        // index is (true - 1) + (forecast - 1). Example: 10 observed and 5 forecast points give
        // max 13, with observed at 0 to 9 and forecast 1 to 4 at 10 to 13.
        seekbar.setMax(view.getTrueList().size() + view.getBeijingForecastList().size() - 2);
        seekbar.setProgress(0);
    }

    /**
     * 重置风圈
     *
     * @param code 台风编号
     */
    private void resetTyphoonWindCircle(String code) {
        // Unknown codes, such as "" before any focus, and typhoons with no observed point are
        // ignored.
        TyphoonViewV2 typhoonViewV2 = mControl.getTyphoonView(code);
        if (typhoonViewV2 == null) {
            return;
        }
        TyphoonTrueV2View trueView = typhoonViewV2.getLastTrueView();
        if (trueView == null) {
            return;
        }
        mControl.showTrueWindCircle(trueView);
    }

    /**
     * 获取简介数据
     */
    private void requestTyphoonTips(TyphoonViewV2 view) {
        // Tips are requested only for typhoons the controller reports as active; others hide the
        // banner. The request carries the user position (or the main city's station when no fix
        // exists), the last observed position and time, and the nearest forecast point that has a
        // tip.
        if (view != null) {
            if (!mControl.isActivityTyphoon(view.getCode())) {
                tvTips.setVisibility(View.GONE);
                return;
            }
            PackTyphoonTipsUp up = new PackTyphoonTipsUp();
            up.code = view.getCode();
            LatLng latlng = ZtqLocationTool.getInstance().getLatlng();
            if (latlng == null) {
                PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                if (mainCity != null) {
                    latlng = mainCity.getStationPoint();
                }
            }
            if (latlng != null) {
                // Positions are sent as "longitude,latitude".
                up.lon_lat = latlng.longitude + "," + latlng.latitude;
            }
            TyphoonTrueV2View trueView = view.getLastTrueView();
            if (trueView != null) {
                if (trueView.getLatLng() != null) {
                    LatLng latlng1 = trueView.getLatLng();
                    up.recent_lon_lat = latlng1.longitude + "," + latlng1.latitude;
                }
                if (trueView.getFulPoint() != null) {
                    up.recent_time = trueView.getFulPoint().time;
                }
            }
            if (view.getTyphoonPathInfo() != null && view.getTyphoonPathInfo().BeijingDottedPointList != null
                    && !view.getTyphoonPathInfo().BeijingDottedPointList.isEmpty()) {
                ForecastPoint forecastPointNearest = null;
                // distanceMin 0 means nothing found yet, so the first forecast point with a tip is
                // taken and later ones replace it only when closer. Example: tipped points 300 km
                // and 120 km from the user give the 120 km one.
                float distanceMin = 0;
                for (ForecastPoint forecastPoint : view.getTyphoonPathInfo().BeijingDottedPointList) {
                    if (TextUtils.isEmpty(forecastPoint.tip)) {
                        continue;
                    }
                    float distance = AMapUtils.calculateLineDistance(forecastPoint.getLatLng(), latlng);
                    if (distanceMin == 0 || distanceMin > distance) {
                        distanceMin = distance;
                        forecastPointNearest = forecastPoint;
                    }
                }
                if (forecastPointNearest != null) {
                    // Sends jd then wd of the chosen point, together with its tip text.
                    up.forecast_lon_lat = forecastPointNearest.jd + "," + forecastPointNearest.wd;
                    up.forecast_hour = forecastPointNearest.tip;
                }
            }
            up.getNetData(new RxCallbackAdapter<PackTyphoonTipsDown>() {
                @Override
                public void onNext(PackTyphoonTipsDown packTyphoonTipsDown) {
                    super.onNext(packTyphoonTipsDown);
                    // A null reply or empty tips text hides the banner rather than showing an
                    // empty one.
                    if (packTyphoonTipsDown == null || TextUtils.isEmpty(packTyphoonTipsDown.tips)) {
                        tvTips.setVisibility(View.GONE);
                    } else {
                        tvTips.setVisibility(View.VISIBLE);
                        tvTips.setText(packTyphoonTipsDown.tips);
                    }
                }
            });
        } else {
            tvTips.setVisibility(View.GONE);
        }
    }

    /**
     * 更新当前台风
     */
    public void updateCurrentTyphoon() {
        // Refreshes the detail panel and wind circle for the focused typhoon's last observed
        // point; nothing happens when no typhoon is in focus.
        TyphoonViewV2 typhoonViewV2 = mControl.getTyphoonView(localCode);
        if (typhoonViewV2 != null) {
            updateInfoLayout(typhoonViewV2.getLastTrueView());
        }
    }

    /**
     * 地图移动到点击的窗口的中心位置
     */
    public void moveCameraToWindowCenter(LatLng latLng) {
        if (latLng == null) {
            return;
        }
        long delay = 100;
        // The move is posted so it runs after the layout work from the click; the first call waits
        // 100 ms, later ones 10 ms.
        if (isFirstMoveCamera) {
            isFirstMoveCamera = false;
            delay = 100;
        } else {
            delay = 10;
        }

        getActivityRootLayout().postDelayed(() -> {

            int screenWidthSize = CommonUtils.getScreenWidth();
            int screenHeightMaxSize = CommonUtils.getScreenHeight();

            // The target screen point is 130 dp below centre: y = (height + 260 dp) / 2. On a 2000
            // px screen with 260 dp = 780 px, y = 1390, which is 390 px below 1000.
            int screenHeightDp = CommonUtils.dp2px(260);

            //居中的Point
            Point mPoint = new Point();
            //x坐标,屏幕宽度的一半
            mPoint.x = (int) (screenWidthSize / 2f);
            //y坐标 屏幕高度加窗口偏移后的中间位置
            mPoint.y = (int) ((screenHeightMaxSize + screenHeightDp) / 2f);

            //将屏幕上的一个点转换为地理坐标位置
            LatLng newFromScreen = mAMap.getProjection().fromScreenLocation(mPoint);
            if (newFromScreen != null) {
                //求目标位置和屏幕中心位置的距离
                CameraPosition cameraPosition = mAMap.getCameraPosition();
                LatLng currentPostion = cameraPosition.target;

                // Adds the offset between that lower point and the camera target to the clicked
                // position. The camera then centres south of the marker, so the marker ends up 130
                // dp above centre with its info window higher still.
                LatLng animateCameraLatLng = new LatLng(newFromScreen.latitude + (latLng.latitude - currentPostion.latitude),
                        newFromScreen.longitude + (latLng.longitude - currentPostion.longitude));

                mAMap.moveCamera(CameraUpdateFactory.changeLatLng(animateCameraLatLng));
            }
        }, delay);
    }

    /**
     * 不显示距离
     */
    private void hideDistance() {
        // Hides the line and label and drops the reference, so a later call does nothing.
        if (distanceView != null) {
            distanceView.hide();
            distanceView = null;
        }
    }

    /**
     * 选择台风
     */
    private void clickSpinner() {

        // With no typhoons loaded a toast is shown instead of an empty popup.
        if (mAdapter.getCount() <= 0) {
            showToast(getString(R.string.hint_no_typhoon));
            return;
        }

        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);
        lay_top.setVisibility(View.VISIBLE);
        // The list drops below the title bar while the window is dimmed to 0.7 alpha.
        mTyphoonListWindow.showAsDropDown(headLayout, 0, 0, Gravity.BOTTOM);
        // On dismiss the list box is unchecked, full brightness comes back, and unchecking the
        // play box runs clickPause if it was checked.
        mTyphoonListWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                cb_typhoon_list.setChecked(false);
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                cbPlayPause.setChecked(false);
            }
        });
        // The snapshot is taken each time the popup opens, so cancel and confirm compare against
        // the state at opening.
        preCheckedCodeMap = mAdapter.getCheckedCodeMap();
    }

    /**
     * 更多路径
     */
    private void clickMoreSpinner() {
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = 0.7f;
        getWindow().setAttributes(attributes);

        // Anchored to the bottom-right of the bottom bar, 150 px from the right edge and raised by
        // the bar height minus the button height.
        mTyphoonMoreWindow.showAtLocation(lay_botom, Gravity.BOTTOM | Gravity.RIGHT, 150, lay_botom.getHeight() - btn_road_more.getHeight());
        mTyphoonMoreWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams attributes = getWindow().getAttributes();
                attributes.alpha = 1f;
                getWindow().setAttributes(attributes);
                btn_road_more.setChecked(false);
            }
        });
    }

    /**
     * 显示台风详情
     */
    private void clickTyphoonDetail() {
        // Toggles the detail text and swaps the arrows; the panel itself stays visible.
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
     * 显示全屏
     */
    private void showAllInScreen() {
        // Fits every point of all checked typhoons on screen; typhoons the controller does not
        // hold yet are skipped.
        List<LatLng> list = new ArrayList<>();
        for (String code : mAdapter.getAllCheckedItem()) {
            TyphoonViewV2 typhoonView = mControl.getTyphoonView(code);
            if (typhoonView == null) {
                continue;
            }
            list.addAll(typhoonView.getAllLatLng());
        }
        zoomToSpan(list);
    }

    /**
     * 显示当前台风路径
     *
     * @param code 台风编号
     */
    private void showOnFocus(String code) {
        List<LatLng> list = new ArrayList<>();
        List<String> itemList = mAdapter.getAllCheckedItem();
        boolean isCurrentSelected = itemList.contains(code);
        for (String item : itemList) {
            // An item is skipped only when code is non-empty, differs from the item and is itself
            // checked. So with checked [A, B], code "A" fits only A, while "C" or "" fits both.
            if (!TextUtils.isEmpty(code)
                    && (TextUtils.isEmpty(code) || !code.equals(item))
                    && isCurrentSelected) {
                continue;
            }
            TyphoonViewV2 typhoonView = mControl.getTyphoonView(item);
            if (typhoonView == null) {
                continue;
            }
            list.addAll(typhoonView.getAllLatLng());
        }
        zoomToSpan(list);
    }

    /**
     * 缩放到合适的等级显示所有
     */
    private void zoomToSpan(List<LatLng> list) {
        // An empty list leaves the camera alone; one point is centred at DEFAULT_ZOOM, because
        // getLatLngBounds needs two points.
        if (list == null || list.size() <= 0) {
            return;
        }
        if (list.size() == 1) {
            mAMap.moveCamera(CameraUpdateFactory.newLatLngZoom(list.get(0), DEFAULT_ZOOM));
        } else {
            int padLeft = CommonUtils.dp2px(25);
            // A hidden panel reports height 0, and then a fixed 180 dp is reserved; a shown panel
            // gets its height plus 15 dp.
            int padTop = layoutDetail.getHeight();
            if (padTop == 0) {
                padTop = CommonUtils.dp2px(180);
            } else {
                padTop += CommonUtils.dp2px(15);
            }
            int padRight = CommonUtils.dp2px(75);
            int padBottom = CommonUtils.dp2px(70);
            mAMap.moveCamera(CameraUpdateFactory.newLatLngBoundsRect(getLatLngBounds(list), padLeft, padRight, padTop, padBottom));
        }
    }

    private LatLngBounds getLatLngBounds(List<LatLng> list) {
        if (list == null || list.size() <= 1) {
            return null;
        }
        // Starts from the opposite extremes so the first point sets all four edges. Example: (20,
        // 120) and (25, 115) give south-west (20, 115) and north-east (25, 120).
        double left_x = 90, left_y = 180;
        double right_x = -90, right_y = -180;
        for (LatLng latlng : list) {
            if (latlng.latitude < left_x) {
                left_x = latlng.latitude;
            }
            if (latlng.longitude < left_y) {
                left_y = latlng.longitude;
            }
            if (latlng.latitude > right_x) {
                right_x = latlng.latitude;
            }
            if (latlng.longitude > right_y) {
                right_y = latlng.longitude;
            }
        }
        LatLng southWestLatLng = new LatLng(left_x, left_y);
        LatLng northEastLatLng = new LatLng(right_x, right_y);
        return new LatLngBounds(southWestLatLng, northEastLatLng);
    }

    /**
     * 点击播放
     */
    private void clickPlay() {
        // With no typhoon in focus the list opens instead.
        if (TextUtils.isEmpty(localCode)) {
            clickSpinner();
            return;
        }
        TyphoonViewV2 typhoonView = mControl.getTyphoonView(localCode);
        if (typhoonView == null) {
            return;
        }
        //隐藏台风信息
        typhoonView.hide();

        layoutPlay.setVisibility(View.GONE);
        layoutStop.setVisibility(View.VISIBLE);
        // Shows the pause state without firing onCheckedChanged, which would call clickPlay again.
        showPauseButton();

        hideInfoWindow();

        // The first step runs at once; each later step is queued PLAY_INTERVAL later by
        // playTyphoon.
        playTyphoon(typhoonView, 0, true);
    }

    /**
     * 恢复播放
     */
    private void clickResume() {
        if (TextUtils.isEmpty(localCode)) {
            clickSpinner();
            return;
        }
        TyphoonViewV2 typhoonView = mControl.getTyphoonView(localCode);
        if (typhoonView == null) {
            return;
        }
        // currentPoint null means playback never reached a point, so there is nothing to resume
        // from.
        if (currentPoint == null) {
            return;
        }

        // Finds the point after currentPoint. After the last true point the search moves to
        // forecast index 1. After the last forecast point, or when currentPoint is in neither
        // list, position stays -1 and playback stops.
        int position = -1;
        boolean isPlayTrue = false;
        for (TyphoonTrueV2View view : typhoonView.getTrueList()) {
            if (!view.equals(currentPoint)) {
                continue;
            }
            position = typhoonView.getTrueList().indexOf(view);
            if (position == typhoonView.getTrueList().size() - 1) {
                //实况点播放完，从预报第一个点继续
                position = 1;
                isPlayTrue = false;
                break;
            }
            position ++;
            isPlayTrue = true;
            break;
        }
        if (position == -1) {
            for (TyphoonForecastV2View view : typhoonView.getBeijingForecastList()) {
                if (!view.equals(currentPoint)) {
                    continue;
                }
                position = typhoonView.getBeijingForecastList().indexOf(view);
                if (position == typhoonView.getBeijingForecastList().size() - 1) {
                    position = -1;
                    break;
                }
                position ++;
                isPlayTrue = false;
                break;
            }
        }
        if (position == -1) {
            clickStop();
            return;
        }

        showPauseButton();

        hideInfoWindow();
        // The camera jumps back to the paused point before the next step is queued.
        mAMap.moveCamera(CameraUpdateFactory.changeLatLng(currentPoint.getLatLng()));

        // The next point is queued rather than played at once, keeping the usual interval after a
        // resume.
        sendPlayMessage(typhoonView, position, isPlayTrue);
    }

    /**
     * 点击停止
     */
    private void clickStop() {
        // Does nothing unless the stop button is shown.
        if (!isPlaying()) {
            return;
        }
        currentPoint = null;

        layoutPlay.setVisibility(View.VISIBLE);
        layoutStop.setVisibility(View.GONE);
        // Cancels the queued step so no playTyphoon runs after the stop.
        mHandler.removeMessages(WHAT_PLAY_NEXT);
        TyphoonViewV2 typhoonView = mControl.getTyphoonView(localCode);
        if (typhoonView == null) {
            return;
        }
        // Hiding and showing again draws the whole path, replacing the partial path left by
        // playback.
        typhoonView.hide();
        typhoonView.show(mAMap);

        // Camera, detail panel and wind circle return to the last observed point, and the play box
        // is unchecked without a callback.
        mControl.moveToLastTrueViewPointByCode(typhoonView.getCode());
        updateInfoLayout(typhoonView.getLastTrueView());
        showPlayButton();
    }

    /**
     * 点击暂停
     */
    private void clickPause() {
        // Only cancels the queued step; the play box keeps its state, so a seek-bar release can
        // resume.
        mHandler.removeMessages(WHAT_PLAY_NEXT);
        if (currentPoint == null) {
            return;
        }
        moveToCurrentPoint();
    }

    /**
     * 移动到当前点位
     */
    private void moveToCurrentPoint() {
        // When paused (box unchecked) the controller moves to the point and its info window is
        // shown; during a drag while still playing the camera only pans and info windows stay
        // closed.
        if (isPause()) {
            mControl.moveToPointByPoint(currentPoint);
        } else {
            mAMap.moveCamera(CameraUpdateFactory.changeLatLng(currentPoint.getLatLng()));
        }
        if (currentPoint instanceof TyphoonTrueV2View) {
            updateInfoLayout((TyphoonTrueV2View) currentPoint, isPause());
        } else if (currentPoint instanceof TyphoonForecastV2View) {
            updateInfoLayout((TyphoonForecastV2View) currentPoint, isPause());
        }
    }


    /**
     * Tracks what the next change of the distance box does: true shows the distance, false hides
     * it. Each change flips it, and touches or other buttons reset it to true.
     */
    private boolean is_Distance = true;

    private void clickDistance() {
        // Needs a focused typhoon (else the list opens) and a known location (else resetLocation
        // shows a toast) before drawing.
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
     * 预设路径
     */
    private void clickExample() {
        // Playback is stopped before the example page opens; onCheckedChanged calls this on both
        // check and uncheck.
        clickStop();
        Intent intent = new Intent(this, ActivityTyphoonExample.class);
        startActivity(intent);
    }

    private void clickMapSwitch() {
        // Toggles between satellite and normal maps; any other type switches to satellite.
        if (mAMap.getMapType() == AMap.MAP_TYPE_SATELLITE) {
            mAMap.setMapType(AMap.MAP_TYPE_NORMAL);
        } else {
            mAMap.setMapType(AMap.MAP_TYPE_SATELLITE);
        }
        // Fishery labels and forecast circles change colour for the new map type, and showCoord
        // rebuilds the grid labels, whose colour createTextOptions picks from the map type.
        switchFishAreaTextColor(mAMap);
        if (mControl != null) {
            mControl.switchForecastTyphoonCircleColor(mAMap);
        }
        showCoord();
    }

    public void showFishArea() {
        // The overlay is built once and reused; later calls only show it again.
        if (fisheryAreaView != null) {
            fisheryAreaView.show();
        } else {
            new PackAreaPositionUp().getNetData(new RxCallbackAdapter<PackAreaPositionDown>() {

                @Override
                public void onNext(PackAreaPositionDown packAreaPositionDown) {
                    super.onNext(packAreaPositionDown);
                    // A null reply and a reply with no areas give different toasts; otherwise the
                    // area at index 0 is built, initialised on the map and shown.
                    if (packAreaPositionDown == null) {
                        showToast(getString(R.string.error_ocean_area_data));
                    } else if (packAreaPositionDown.areaMap != null && packAreaPositionDown.areaMap.size() > 0) {
                        OceanAreaInfo info = packAreaPositionDown.areaMap.get(0);
                        TyphoonOceanAreaView view = new TyphoonOceanAreaView();
                        view.update(ActivityTyphoon.this, mAMap, info);
                        fisheryAreaView = view;
                        fisheryAreaView.init(mAMap);
                        fisheryAreaView.show();
                    } else {
                        showToast(getString(R.string.hint_no_ocean_area_data));
                    }
                }
            });
        }
    }

    public void hideFishArea() {
        if (fisheryAreaView != null) {
            fisheryAreaView.hide();
        }
    }

    /**
     * Does nothing until the fishery area has been loaded.
     */
    public void switchFishAreaTextColor(AMap aMap) {
        if (fisheryAreaView != null) {
            fisheryAreaView.switchTextColor(this, aMap);
        }
    }

    private void showPlayButton() {
        // The listener is removed around setChecked so changing the box here does not start or
        // pause playback.
        cbPlayPause.setOnCheckedChangeListener(null);
        cbPlayPause.setChecked(false);
        cbPlayPause.setOnCheckedChangeListener(this);
    }

    private void showPauseButton() {
        cbPlayPause.setOnCheckedChangeListener(null);
        cbPlayPause.setChecked(true);
        cbPlayPause.setOnCheckedChangeListener(this);
    }

    public void showError(String msg) {
        // Messages containing "获取台风" only show a toast; any other message replaces the detail area
        // with the error panel and hides the play bar.
        if (!msg.contains("获取台风")) {
            initTopView();
            layout_tf.setVisibility(View.VISIBLE);
            tv_content_tf.setText(msg);
            lay_tf_play.setVisibility(View.GONE);
            layoutDetail.setVisibility(View.GONE);
        } else {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void showTyphoonName(String msg) {
        btnSpinner.setText(msg);
    }

    public void showTyphoonDetail(String time, String content) {
        tvDetailTime.setText(time);
        tvDetailContent.setText(content);
    }

    /**
     * Playing is read from which of the two play layouts is shown, set by clickPlay and clickStop.
     */
    private boolean isPlaying() {
        return layoutStop.getVisibility() == View.VISIBLE;
    }

    /**
     * Also true when playback is stopped, since showPlayButton leaves the box unchecked.
     */
    private boolean isPause() {
        return !cbPlayPause.isChecked();
    }

    /**
     * One step of playback. Observed points play from index 0; when playTruePoint returns null the
     * run moves to forecast index 1, and a null forecast ends it. Example: 3 observed and 3
     * forecast points play observed 0, 1, 2 (progress 0 to 2), then forecast 1, 2 (progress 3, 4),
     * then stop.
     */
    private void playTyphoon(TyphoonViewV2 typhoonView, int position, boolean isPlayTrue) {
        //EndPlay
        if (typhoonView == null || position < 0) {
            clickStop();
            return;
        }
        if (isPlayTrue) {
            TyphoonTrueV2View view = typhoonView.playTruePoint(mAMap, position);
            if (view == null) {
                //播放预报
                playTyphoon(typhoonView, 1, false);
            } else {
                this.currentPoint = view;
                // Setting progress here arrives with fromUser false, so the seek bar listener does
                // not move playback.
                seekbar.setProgress(position);
                mControl.showTrueWindCircle(view);
                sendPlayMessage(typhoonView, position + 1, true);
            }
        } else {
            TyphoonForecastV2View view = typhoonView.playForecastPoint(mAMap, position);
            if (view == null) {
                //播放结束
                clickStop();
            } else {
                this.currentPoint = view;
                // Forecast index p maps to progress trueSize + p - 1, matching the maximum set by
                // updateSeekbar.
                seekbar.setProgress(typhoonView.getTrueList().size() + position - 1);
                mControl.showForecastWindCircle(view);
                sendPlayMessage(typhoonView, position + 1, false);
            }
        }
    }

    private void sendPlayMessage(TyphoonViewV2 typhoonView, int position, boolean isPlayTrue) {
        // A new Message per step; the encoding of arg1, arg2 and obj is read back in
        // mHandler.dispatchMessage.
        Message message = new Message();
        message.what = WHAT_PLAY_NEXT;
        message.arg1 = position;
        message.arg2 = isPlayTrue ? 0 : 1;
        message.obj = typhoonView;
        mHandler.sendMessageDelayed(message, PLAY_INTERVAL);
    }

    /**
     * Moves playback to a seek-bar index while playing. getPositionByPoint gives the current index
     * on the same scale as the seek bar; moving forward draws points up to the target with a wind
     * circle only on the target, moving back removes points and circles above it. Example: current
     * 5, drag to 8 draws 6, 7, 8; drag to 2 removes 5, 4, 3.
     */
    private void typhoonMoveToPosition(int position) {
        if (!isPlaying()) {
            return;
        }
        TyphoonViewV2 typhoonView = mControl.getTyphoonView(localCode);
        if (typhoonView == null) {
            return;
        }
        if (currentPoint == null) {
            return;
        }
        int currentMaxPosition = typhoonView.getPositionByPoint(currentPoint);
        if (currentMaxPosition < position) {
            for (int index = currentMaxPosition + 1; index <= position; index++) {
                TyphoonPointView view = typhoonView.getPointByPosition(index);
                if (view instanceof TyphoonTrueV2View) {
                    TyphoonTrueV2View trueView = (TyphoonTrueV2View) view;
                    trueView.showPoint(mAMap, false);
                    if (index == position) {
                        trueView.showWind(mAMap, false);
                        currentPoint = trueView;
                    }
                } else if (view instanceof TyphoonForecastV2View) {
                    TyphoonForecastV2View forecastView = (TyphoonForecastV2View) view;
                    forecastView.showPoint(mAMap);
                    if (index == position) {
                        forecastView.showWind(mAMap);
                        currentPoint = forecastView;
                    }
                }
            }
        } else if (currentMaxPosition > position) {
            for (int index = currentMaxPosition; index > position; index--) {
                TyphoonPointView view = typhoonView.getPointByPosition(index);
                if (view instanceof TyphoonTrueV2View) {
                    TyphoonTrueV2View trueView = (TyphoonTrueV2View) view;
                    trueView.hideWind();
                    trueView.hidePoint();
                } else if (view instanceof TyphoonForecastV2View) {
                    TyphoonForecastV2View forecastView = (TyphoonForecastV2View) view;
                    forecastView.hideWind();
                    forecastView.hidePoint();
                }
            }
            // After going back, the point at the target index becomes current, if the typhoon has
            // one there.
            TyphoonPointView view = typhoonView.getPointByPosition(position);
            if (view != null) {
                currentPoint = view;
            }
        }
        // Runs in all three cases; an unchanged index only recentres.
        moveToCurrentPoint();
    }

    private void playEnd() {
        currentPoint = null;
        showPlayButton();
    }

    private AMap.OnMapTouchListener mOnMapTouchListener = new AMap.OnMapTouchListener() {
        @Override
        public void onTouch(MotionEvent motionEvent) {
            // Any map touch turns the distance display off; with the box checked, unchecking runs
            // the hide branch, and is_Distance is set for when no callback fires.
            is_Distance = true;
            btn_distance.setChecked(false);
        }
    };


    private AMap.OnCameraChangeListener onCameraChangeListener = new AMap.OnCameraChangeListener() {
        @Override
        public void onCameraChange(CameraPosition cameraPosition) {
            // During a camera move the labels stay 5 dp in from the top-left corner: latitude
            // labels move to the left-edge longitude, longitude labels to the top-edge latitude.
            if (isShowCoordLine) {

                //获取地图屏幕的左上位置的坐标
                Point startPoint = new Point(CommonUtils.dp2px(5), CommonUtils.dp2px(5));
                LatLng startLatLng = mAMap.getProjection().fromScreenLocation(startPoint);

                for (Text text : textHList) {
                    LatLng position = text.getPosition();
                    text.setPosition(new LatLng(position.latitude, startLatLng.longitude));
                }

                for (Text text : textVList) {
                    LatLng position = text.getPosition();
                    text.setPosition(new LatLng(startLatLng.latitude, position.longitude));
                }
            }
        }

        @Override
        public void onCameraChangeFinish(CameraPosition cameraPosition) {
            // When the camera stops the grid is rebuilt for the new visible area and zoom.
            if (isShowCoordLine) {
                isShowCoordLineHText = cameraPosition.zoom > 3.6;
                showCoord();
            }
        }
    };

    //台风点位点击
    private AMap.OnMarkerClickListener mOnMarkerClick = marker -> {
        // While playing, clicks are consumed and ignored, so the point views keep their playback
        // state.
        if (isPlaying()) {
            return true;
        }
        Object obj = marker.getObject();
        if (obj instanceof TyphoonTrueV2View) {
            TyphoonTrueV2View trueView = (TyphoonTrueV2View) obj;
            String code = trueView.getTyphoonCode();
            TyphoonViewV2 typhoonViewV2 = mControl.getTyphoonView(code);
            if (typhoonViewV2 != null) {
                // A point of another typhoon first moves the focus to that typhoon, then its own
                // details are shown.
                if (!localCode.equals(code)) {
                    switchLocal(typhoonViewV2);
                }
                updateInfoLayout(trueView);
            }
        } else if (obj instanceof TyphoonForecastV2View) {
            TyphoonForecastV2View forecastView = (TyphoonForecastV2View) obj;
            String code = forecastView.getTyphoonCode();
            TyphoonViewV2 typhoonViewV2 = mControl.getTyphoonView(code);
            if (typhoonViewV2 != null) {
                if (!localCode.equals(code)) {
                    switchLocal(typhoonViewV2);
                }
                updateInfoLayout(forecastView);
            }
        }
        moveCameraToWindowCenter(marker.getPosition());
        // Returning true consumes the click, so the map's own click handling does not run; the
        // info window is opened by updateInfoLayout.
        return true;
    };


    private AMap.OnMapScreenShotListener mScreenShotListener = new AMap.OnMapScreenShotListener() {
        @Override
        public void onMapScreenShot(Bitmap bitmap) {
            // Only the single-argument callback passes the bitmap on; the other overload does
            // nothing.
            shareMap(bitmap);
        }

        @Override
        public void onMapScreenShot(Bitmap bitmap, int i) {

        }
    };

    //台风列表选择，最多选择 MAX_COUNT_TYPHOON 个
    private AdapterView.OnItemClickListener mTyphoonListClick = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads the row's checkbox from the holder in the view tag; a checked row is unchecked
            // and an unchecked one is checked unless the cap is reached.
            AdapterTyphoonList.Holder holder = (AdapterTyphoonList.Holder) view.getTag();
            if (holder.cb.isChecked()) {
                mAdapter.setItemState(position, false);
            } else {
                if (mAdapter.getCheckedCount() >= MAX_COUNT_TYPHOON && !holder.cb.isChecked()) {
                    Toast.makeText(ActivityTyphoon.this,
                            getString(R.string.error_select_typhoon), Toast.LENGTH_SHORT).show();
                    return;
                }
                mAdapter.setItemState(position, true);
            }
        }
    };

    private AMap.CancelableCallback mCancelableCallback = new AMap.CancelableCallback() {
        @Override
        public void onFinish() {
            // After an animation finishes the camera zooms out by 0.4 over 2000 ms.
            mAMap.animateCamera(CameraUpdateFactory.zoomTo(mAMap.getCameraPosition().zoom - 0.4f), 2000, null);
        }

        @Override
        public void onCancel() {

        }
    };

    private void shareMap(Bitmap mapBitmap) {
        ViewGroup layout = getActivityRootLayout();
        // The share image is the size of the root layout capture. The map screenshot is drawn at
        // the map view's screen y offset, the layout capture is drawn over it, and a QR code is
        // stitched on.
        Bitmap bitmapCache = ZtqImageTool.getInstance().getScreenBitmap(layout);
        int[] mapLocation = new int[2];
        mMapView.getLocationOnScreen(mapLocation);
        mShareBitmap = Bitmap.createBitmap(
                bitmapCache.getWidth(),
                bitmapCache.getHeight(),
                bitmapCache.getConfig()
        );
        Canvas canvas = new Canvas(mShareBitmap);
        canvas.drawBitmap(mapBitmap, 0, mapLocation[1], null);
        canvas.drawBitmap(bitmapCache, 0, 0, null);
        mShareBitmap = ZtqImageTool.getInstance().stitchQR(this, mShareBitmap);

        PackPropertyUp up = new PackPropertyUp();
        up.key = "tfpath";

        PackPropertyUp propertyUp = new PackPropertyUp();
        propertyUp.key = "tfpath";
        // Both requests ask for the "tfpath" value; the outer reply supplies the share URL, and
        // the zip runs once both inner requests emit.
        propertyUp.getNetData(new RxCallbackAdapter<PackPropertyDown>() {
            @Override
            public void onNext(PackPropertyDown translatePropertyDown) {
                super.onNext(translatePropertyDown);
                Observable.zip(up.getNetObservable(),
                                propertyUp.getNetObservable(),
                                (down, down2) -> {

                                    // With the default title the fixed text is shared; any other
                                    // title is put in front of it.
                                    String shareContent = getTitleText().equals("台风路径")
                                            ? "台风实时路径查询权威发布台风最新路径图"
                                            : getTitleText() + "-台风实时路径查询权威发布台风最新路径图";
                                    String shareUrl = translatePropertyDown.value;
                                    // An empty property value falls back to the fixed share URL.
                                    if (TextUtils.isEmpty(shareUrl)) {
                                        shareUrl = "http://www.weather-portal.example:8099/wap/";
                                    }
                                    return ShareTool.builder()
                                            .setContent(shareContent, mShareBitmap)
                                            .setShareUrl(shareUrl)
                                            .setShareImage(mShareBitmap)
                                            .setShareTitle("知天气-台风路径播报")
                                            .setMonents(ShareTool.Action.WEB)
                                            .setWechat(ShareTool.Action.WEB)
                                            .build();
                                }
                        ).observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(onNext -> onNext.show(ActivityTyphoon.this)).subscribe();
            }
        });


    }

    private void getBitmap() {
        if (mMapView != null) {
            AMap aMap = mMapView.getMap();
            aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
                @Override
                public void onMapScreenShot(Bitmap bitmap) {
                    // The map bitmap is stored first, because shareMap(Activity) reads it from the
                    // field.
                    bitmapMap = bitmap;
                    shareMap(ActivityTyphoon.this);
                }

                @Override
                public void onMapScreenShot(Bitmap bitmap, int i) {

                }
            });
        }
    }

    private void shareMap(Activity activity) {
        Bitmap bitmap = BitmapUtil.takeScreenShot(activity);
        Canvas canvas = new Canvas(bitmap);
        if (bitmapMap != null) {
            // The map image is aligned to the bottom of the screen capture, e.g. a 2000 px capture
            // and a 1700 px map give top 300.
            int top = bitmap.getHeight() - bitmapMap.getHeight();
            canvas.drawBitmap(bitmapMap, 0, top, null);
        }
        ShareTool.builder()
                .setContent("", bitmap)
                .build()
                .show(activity);
    }

    /**
     * Shows or hides the probability box; a hidden box cannot change the probability circles.
     */
    public void setProbabilityButtonVisible(boolean visible) {
        findViewById(R.id.btn_probability).setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        switch (compoundButton.getId()) {
            case R.id.btn_cloud:
                // Checking asks the controller for the layer; unchecking hides the time label and
                // clears it.
                if (isChecked) {
                    mControl.reqCloud();
                } else {
                    tv_sate_time.setVisibility(View.GONE);
                    mControl.clearCloud();
                }

                break;
            case R.id.btn_radar:
                if (isChecked) {
                    mControl.reqRadar();
                } else {
                    tv_radar_time.setVisibility(View.GONE);
                    mControl.clearRadar();
                }

                break;
            case R.id.btn_example:
                btn_distance.setChecked(false);
                is_Distance = true;
                clickExample();
                break;
            case R.id.btn_wind_circle:
                if (isChecked) {
                    mControl.showWindCircle();
                } else {
                    mControl.hideWindCircle();
                }
                break;
            case R.id.btn_probability:
                // Probability circles follow the box state directly.
                mControl.setForecastTyphoonCircleVisible(isChecked);
                break;
            case R.id.btn_fish_area:
                if (isChecked) {
                    showFishArea();
                } else {
                    hideFishArea();
                }
                break;

            case R.id.btn_distance:
                if (isPlaying()) {
                    clickStop();
                }

                // The box state is not read; is_Distance decides, so a check draws the distance
                // (after clearing the old one) and the next change only hides it.
                if (is_Distance) {
                    hideDistance();
                    clickDistance();
                    is_Distance = false;
                } else {
                    hideDistance();
                    is_Distance = true;
                }
                break;
            case R.id.btn_play_pause:
                // Checking starts a new run when no point has been reached, otherwise resumes;
                // unchecking pauses.
                if (isChecked) {
                    btn_distance.setChecked(false);
                    is_Distance = true;
                    if (currentPoint == null) {
                        clickPlay();
                    } else {
                        clickResume();
                    }
                } else {
                    clickPause();
                }
                break;
            case R.id.btn_warn_zone:
                if (isChecked) {
                    warnZoneView.show(mAMap);
                } else {
                    warnZoneView.hide();
                }
                break;
            case R.id.btn_grid:
                // Playback stops first; the flag is stored so the camera callbacks move and
                // rebuild the grid only while it is on.
                if (isPlaying()) {
                    clickStop();
                }
                this.isShowCoordLine = isChecked;
                if (isChecked) {
                    showCoord();
                } else {
                    hideCoord();
                }
                break;

            case R.id.btn_more_road:
                // Opens the fifth column, if at least five were loaded.
                if (arrcolumnInfo.size() > 4) {

                    clickTyphoonRoad(arrcolumnInfo.get(4).name, arrcolumnInfo.get(4).req_url);
                }
                break;
            case R.id.btn_road_more:
                clickMoreSpinner();
                break;
            case R.id.cb_typhoon_tl:
                // Opens only on a check; the popup's dismiss unchecks the box again.
                if (cb_typhoon_tl.isChecked()) {
                    PopupWindow popupWindow = createPopupWindow();
                    popupWindow.showAtLocation(cb_more_road, Gravity.CENTER, 0, 0);
                }
                break;
        }
    }



    private void showCoord() {
        // Old lines and labels are removed first, so each rebuild draws a single grid.
        hideCoord();

        VisibleRegion visibleRegion = mAMap.getProjection().getVisibleRegion();
        LatLng farLeft = visibleRegion.farLeft;
        LatLng farRight = visibleRegion.farRight;
        LatLng nearLeft = visibleRegion.nearLeft;
        LatLng nearRight = visibleRegion.nearRight;

        float zoom = mAMap.getCameraPosition().zoom;
        //根据可见宽度和缩放级别计算经纬线间隔
        float width = (float) Math.abs(farRight.longitude - farLeft.longitude);
        float delta = 0;
        if (width < 2) {
            delta = width / 3f;
        } else {
            if (zoom >= 6) {
                delta = 1;
            } else if (zoom >= 5) {
                delta = 2;
            } else if (zoom >= 4) {
                delta = 5;
            } else if (zoom >= 3) {
                delta = 10;
            } else {
                delta = 20;
            }
        }

        List<PolylineOptions> lineOptions = new ArrayList<>();
        List<TextOptions> hTextOptions = new ArrayList<>();
        List<TextOptions> vTextOptions = new ArrayList<>();

        // Latitude lines are snapped outward to multiples of the spacing; e.g. 18.7 to 41.2 with
        // spacing 2 gives 18 to 42, 13 lines.
        double startLat = nearLeft.latitude;
        startLat = Math.floor(startLat / delta) * delta;
        double endLat = farRight.latitude;
        endLat = Math.ceil(endLat / delta) * delta;
        double minLat = Math.min(startLat, endLat);
        double maxLat = Math.max(startLat, endLat);

        double startLon = nearLeft.longitude;
        double endLon = farRight.longitude;
        // When the sum of the two absolute longitudes exceeds 180 the view is taken to cross 180°,
        // and negative values are moved to 0-360; e.g. -170 becomes 190.
        if (Math.abs(startLon) + Math.abs(endLon) > 180) {
            startLon = convertLon(startLon);
            endLon = convertLon(endLon);
        }

        // Meridians are snapped inward to the visible range; e.g. 103.4 to 133.9 with spacing 2
        // gives 104 to 132, 15 lines.
        double startMeridianLon = farLeft.longitude;
        startMeridianLon = Math.ceil(startMeridianLon / delta) * delta;
        double endMeridianLon = nearRight.longitude;
        endMeridianLon = Math.floor(endMeridianLon / delta) * delta;
        if (Math.abs(startMeridianLon) + Math.abs(endMeridianLon) > 180) {
            startMeridianLon = convertLon(startMeridianLon);
            endMeridianLon = convertLon(endMeridianLon);
        }
        double minMeridianLon = Math.min(startMeridianLon, endMeridianLon);
        double maxMeridianLon = Math.max(startMeridianLon, endMeridianLon);

        //纬线
        while (minLat <= maxLat) {
            // The false argument keeps the longitude as given instead of wrapping it, so 190 stays
            // 190.
            LatLng left = new LatLng(minLat, startLon, false);
            LatLng right = new LatLng(minLat, endLon, false);

            PolylineOptions options = createPolylineOptions(left, right);
            lineOptions.add(options);

            Point startPoint = new Point(CommonUtils.dp2px(5), CommonUtils.dp2px(5));
            LatLng startLatLng = mAMap.getProjection().fromScreenLocation(startPoint);
            LatLng textLL = new LatLng(left.latitude - delta, startLatLng.longitude);
            String minLatStr = new DecimalFormat("#.##").format(Math.abs(textLL.latitude));
            String tip = textLL.latitude >= 0 ? "N" : "S";
            vTextOptions.add(createVTextOptions(" " + tip + minLatStr + "°   ", textLL));

            minLat += delta;
        }

        //经线
        while (minMeridianLon <= maxMeridianLon) {
            LatLng top = new LatLng(farLeft.latitude, minMeridianLon, false);
            LatLng down = new LatLng(nearRight.latitude, minMeridianLon, false);

            PolylineOptions options = createPolylineOptions(top, down);
            lineOptions.add(options);

            Point startPoint = new Point(CommonUtils.dp2px(5), CommonUtils.dp2px(5));
            LatLng startLatLng = mAMap.getProjection().fromScreenLocation(startPoint);
            // Each longitude label is placed one spacing east of its meridian at the top-edge
            // latitude, with E or W and up to two decimals.
            LatLng textLL = new LatLng(startLatLng.latitude, top.longitude + delta);
            String tip = textLL.longitude >= 0 ? "E" : "W";
            String lonStr = new DecimalFormat("#.##").format(Math.abs(textLL.longitude));
            // size() is read before adding, so when isShowCoordLineHText is false labels 0, 2, 4
            // and so on stay visible.
            hTextOptions.add(createHTextOptions("  " + tip + lonStr + "°       ", textLL, isShowCoordLineHText || (hTextOptions.size() % 2 == 0)));
            minMeridianLon += delta;
        }

        // Latitude labels go into textHList and longitude labels into textVList, the lists
        // onCameraChange moves horizontally and vertically.
        synchronized (lock) {
            coordLineList.clear();
            for (PolylineOptions options : lineOptions) {
                Polyline polyline = mAMap.addPolyline(options);
                coordLineList.add(polyline);
            }

            for (TextOptions options : vTextOptions) {
                Text text = mAMap.addText(options);
                textHList.add(text);
            }

            for (TextOptions options : hTextOptions) {
                Text text = mAMap.addText(options);
                textVList.add(text);
            }
        }
    }

    /**
     * Only negative longitudes change; e.g. -170 gives 190 and 120 stays 120.
     */
    private double convertLon(double lon) {
        if (lon < 0) {
            return lon + 360;
        }
        return lon;
    }

    /**
     * 纬度为负时加90，经度为负时加360
     */
    private LatLng formatLatLng(double lat, double lng) {
        if (lat < 0) {
            lat = 90 + lat;
        }
        if (lng < 0) {
            lng = 360 + lng;
        }
        return new LatLng(lat, lng, false);
    }

    private void hideCoord() {
        // Each line and label is removed from the map before the lists are cleared.
        if (coordLineList != null) {
            for (Polyline line : coordLineList) {
                line.remove();
            }
            coordLineList.clear();
        }
        if (textHList != null) {
            for (Text text : textHList) {
                text.remove();
            }
            textHList.clear();
        }
        if (textVList != null) {
            for (Text text : textVList) {
                text.remove();
            }
            textVList.clear();
        }
    }

    private PolylineOptions createPolylineOptions(LatLng startPoint, LatLng endPoint) {
        PolylineOptions polylineOption = new PolylineOptions();
        // Semi-transparent white lines, 3 px wide.
        polylineOption.add(startPoint, endPoint)
                .color(Color.parseColor("#9AFFFFFF"))
                .width(3);
        return polylineOption;
    }

    private TextOptions createTextOptions(String text, LatLng position, boolean isVisible) {
        // The colour depends on the map type at creation: red on the normal map, grey on
        // satellite. Labels that already exist keep their colour until showCoord rebuilds them.
        int textColor = mAMap.getMapType() == AMap.MAP_TYPE_NORMAL ? Color.parseColor("#D9001B") : Color.parseColor("#A3ADBA");
        int bgColor = Color.TRANSPARENT;

        TextOptions textOption = new TextOptions();
        textOption.text(text)
                .position(position)
                .fontColor(textColor)
                .backgroundColor(bgColor)
                .fontSize(30)
                .visible(isVisible)
                .zIndex(1.0f);

        return textOption;
    }

    private TextOptions createHTextOptions(String text, LatLng position, boolean isVisible) {
        // Longitude labels take the visibility passed in; latitude labels below are always
        // visible.
        return createTextOptions(text, position, isVisible).align(2, 8);
    }

    private TextOptions createVTextOptions(String text, LatLng position) {
        return createTextOptions(text, position, true).align(1, 16);
    }

    private void clickRadar() {

    }
}
