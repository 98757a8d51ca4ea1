/*
 * Displays weather radar images for a chosen radar station or mosaic and plays them as a timed
 * loop. A group list request fills rg_radar; checking a group builds its station buttons in
 * rg_radar_d, and checking a station calls switchTab, which fetches the latest images and shows
 * the newest one. Pressing play downloads every frame into comm_imgs with Glide. A Handler then
 * steps index and the seek bar every 1500 ms, and the seek bar listener draws each frame with its
 * time. Spinner dropdowns and the mosaic list are other routes into switchTab, and the same frames
 * can be exported as a GIF to the gallery.
 */
package com.solmevex.knowing_weather.ui.activity.product.radar;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.radar.PackRadarDown;
import com.solmevex.knowing_weather.net.pack.radar.PackRadarGroupListDown;
import com.solmevex.knowing_weather.net.pack.radar.PackRadarGroupListUp;
import com.solmevex.knowing_weather.net.pack.radar.PackRadarListDown;
import com.solmevex.knowing_weather.net.pack.radar.PackRadarListUp;
import com.solmevex.knowing_weather.net.pack.radar.PackRadarUp;
import com.solmevex.knowing_weather.net.pack.radar.RadarImgInfo;
import com.solmevex.knowing_weather.net.pack.radar.RadarListInfo;
import com.solmevex.knowing_weather.net.pack.radar.StationInfoList;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.radar.MyListBaseAdapter;
import com.solmevex.knowing_weather.ui.view.ImageTouchView;
import com.solmevex.knowing_weather.ui.view.MySeekBar;
import com.solmevex.knowing_weather.utils.AnimatedGifEncoder;
import com.solmevex.knowing_weather.utils.BitmapUtil;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ImageTool;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Serves as click listener for the share button, both spinners and the play button. It is also the
 * animation listener, so the bottom bar's fade-out ends with the bar really gone.
 */
public class ActivityWeatherRadar extends BaseTitleActivity implements View.OnClickListener, Animation.AnimationListener {

    /**
     * Frame cache parallel to radarImgList: slot i holds the bitmap for entry i once downloaded.
     * It is reallocated whenever a new image list arrives, and download callbacks compare against
     * the current array to drop results meant for an older one.
     */
    private Bitmap[] comm_imgs;
    private ImageTouchView mImage;
    private TextView tvProgress;
    private TextView img_time;
    private SeekBar mSeekBar;
    /**
     * 1-based position of the next frame to show during playback. onProgressChanged resets it to
     * progress + 1, so dragging the seek bar also moves the playback position.
     */
    private int index;
    /**
     * Starts at 8 to size the initial seek bar and cache, then follows the size of the latest
     * image list in updateRadarData.
     */
    private int imgCount = 8;
    private ImageView btnStart;

    private final static int STATUS_PAUSE = 1;
    private final static int STATUS_START = 2;
    /**
     * Either STATUS_PAUSE or STATUS_START. showNextImageView only advances while it is
     * STATUS_START, and hideButton only fades the bar out while playing.
     */
    private int status;
    private ListView lv_weather_randar;
    private PopupWindow window;
    /**
     * Filled by getStationList with single stations and mosaics. puzzleList is shared by reference
     * with adapterWeatherRandar, so it is changed in place rather than replaced.
     */
    private List<PackRadarListDown.StationInfo> stationList = new ArrayList<>();
    public List<PackRadarListDown.StationInfo> puzzleList = new ArrayList<>();
    private PackRadarListUp packRadarListUp = new PackRadarListUp();
    private TextView tab_name_station;
    private TextView tab_name_puzzle;

    private PackRadarUp packRadarUp = new PackRadarUp();
    private List<RadarImgInfo> radarImgList = new ArrayList();
    private LinearLayout tabLayout;
    // 底部栏控制条布局
    private View mBottomBar;
    private TextView tv_weather_time;

    /**
     * Milliseconds between frames in playback; generateGIF uses the same 1500 ms per frame.
     */
    private final int mAnimDelay = 1500;
    private AdapterWeatherRandar adapterWeatherRandar;
    private int currTab = 0;
    private int count = 0;

    private RadioGroup rg_radar;
    private Button btn_che;

    /**
     * 图片下载进度的PopupWindow
     */
    private PopupWindow mPopWindow;
    private MySeekBar myPopSeekBar;
    private TextView tvPopProgress;

    private boolean showLastImage = true;

    private File fileEx;
    /**
     * Radar groups from reqRadarList. Each group's index equals the id of its button in rg_radar,
     * which is how the group listener finds the group.
     */
    public List<RadarListInfo> radarlist = new ArrayList<RadarListInfo>();
    /**
     * Stations of the selected group. Button j in rg_radar_d carries id j, so the station listener
     * indexes this list by checked id.
     */
    public List<StationInfoList> stationInfoLists = new ArrayList<StationInfoList>();
    private RadioGroup rg_radar_d;
    private ImageView iv_null;
    private HorizontalScrollView hscroll_radar_d;
    private MyListBaseAdapter myBaseAdapter;

    /**
     * Message 0 advances playback one frame and message 1 fades the bottom bar out. Each is
     * removed before being re-sent, so at most one of each is pending.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {

            super.handleMessage(msg);

            if (msg.what == 0) {

                showNextImageView();
            } else if (msg.what == 1) {
                hideButton();
            }
        }

    };
    /**
     * Decides how setRadarD preselects a station: true checks the first station, false checks the
     * station whose name contains the main city's level-1 city name.
     */
    private boolean isRarder = false;
    /**
     * Index of the preselected station button, used for the scroll offset in setRadarD.
     */
    private int num_width = 0;
    private ImageView iv_radar_qp;
    /**
     * Records which spinner opened the dropdown so MyOnItemClickListener knows which label gets
     * the picked name: true for the mosaic spinner, false for the station spinner.
     */
    private boolean isRadar_S = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The keep-screen-on flag is applied to the window before the content is set up, so the
        // screen stays on while loops play.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON, WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setTitleText("气象雷达");
        setContentView(R.layout.weather_radar_main);
        // Views are found before listeners are attached, and listeners must be attached before
        // initData. The group list that arrives adds pre-checked buttons, and those checks are
        // reported to these listeners.
        initView();
        initEvent();
        initData();
    }

    /**
     * 友盟统计：进入本界面
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reports entering this screen under its title through the city database singleton;
        // onPause reports the matching end.
        ZtqCityDB.getInstance().setUmengStart("气象雷达");
    }

    /**
     * 友盟统计：退出本界面
     */
    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("气象雷达");
    }

    private void initView() {
        rg_radar = (RadioGroup) findViewById(R.id.rg_radar);
        rg_radar_d = (RadioGroup) findViewById(R.id.rg_radar_d);
        iv_null = (ImageView) findViewById(R.id.iv_null);
        hscroll_radar_d = (HorizontalScrollView) findViewById(R.id.hscroll_radar_d);
        tabLayout = (LinearLayout) findViewById(R.id.tab_layout);
        mBottomBar = findViewById(R.id.bottom_bar);
        mImage = (ImageTouchView) findViewById(R.id.img);
        mImage.setImagePositon(ImageTouchView.StartPostion.ImageCenter);
        mImage.setHightFillScale(true);
        tvProgress = (TextView) findViewById(R.id.txt_progress);
        img_time = (TextView) findViewById(R.id.img_time);
        mSeekBar = (SeekBar) findViewById(R.id.seekBar);
        // With the initial 8 slots the bar spans positions 0 to 7. It stays disabled until frames
        // exist.
        mSeekBar.setMax(imgCount - 1);
        mSeekBar.setEnabled(false); // 设置为不可用
        btnStart = (ImageView) findViewById(R.id.btn_start);
        // The adapter keeps a reference to puzzleList, so filling that list and calling
        // notifyDataSetChanged is enough to refresh the rows.
        adapterWeatherRandar = new AdapterWeatherRandar(this, puzzleList);
        lv_weather_randar = (ListView) findViewById(R.id.lv_weather_randar);
        lv_weather_randar.setAdapter(adapterWeatherRandar);
        tv_weather_time = (TextView) findViewById(R.id.tv_weather_time);
        tab_name_station = (TextView) findViewById(R.id.tab_name_station);
        tab_name_puzzle = (TextView) findViewById(R.id.tab_name_puzzle);
        iv_radar_qp = (ImageView) findViewById(R.id.iv_radar_qp);
    }

    private void initEvent() {
        findViewById(R.id.spinner_station).setOnClickListener(this);
        findViewById(R.id.spinner_puzzle).setOnClickListener(this);
        setBtnRight(R.drawable.icon_share_new, this);
        btnStart.setOnClickListener(this);
        mImage.setTouchListener(imageTouchViewListener);
        mSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        iv_radar_qp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickSaveGif();
            }
        });
        // Runs when a group button is checked, including the first group, which initGroupLx checks
        // programmatically; checkedId equals the group's index in radarlist. Group 0 preselects
        // the first station. The other branches set isRarder from the main city's level-1 city
        // before setRadarD builds the station row.
        rg_radar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == 0) {
                    isRarder = true;
                } else if (checkedId == 1) {
                    // For group 1, only a main city flagged as Fujian changes isRarder; otherwise
                    // it keeps its earlier value.
                    PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                    if (mainCity.realmGet$isFjCity()) {
                        //福建城市
                        PackLocalCity lv2CityInfoById = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
                        PackLocalCity lv1CityInfoById = ZtqCityDB.getInstance().getLv1CityInfoById(lv2CityInfoById.realmGet$PARENT_ID());
                        // The provincial-capital entry and the two named level-1 cities keep the
                        // first-station default.
                        if (mainCity != null && mainCity.realmGet$NAME().equals("省会福州")) {
                            isRarder = true;
                        } else {
                            if (lv1CityInfoById.realmGet$NAME().equals("莆田") || lv1CityInfoById.realmGet$NAME().equals("平潭") || !mainCity.realmGet$isFjCity()) {
                                isRarder = true;
                            } else {
                                isRarder = false;
                            }
                        }
                    }
                } else {
                    PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                    if (mainCity.realmGet$isFjCity()) {
                        //福建城市
                        PackLocalCity lv2CityInfoById = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
                        PackLocalCity lv1CityInfoById = ZtqCityDB.getInstance().getLv1CityInfoById(lv2CityInfoById.realmGet$PARENT_ID());
                        // Copies the station list of each group whose id equals the checked
                        // group's id. With unique ids this is just the checked group.
                        for (int i = 0; i < radarlist.size(); i++) {
                            if (radarlist.get(i).id.equals(radarlist.get(checkedId).id)) {
                                stationInfoLists.clear();
                                stationInfoLists.addAll(radarlist.get(i).lists);
                            }
                        }
                        // isRarder ends false as soon as a station name contains the level-1 city
                        // name, and true if none does. With an empty station list it keeps its
                        // previous value.
                        for (int i = 0; i < stationInfoLists.size(); i++) {
                            if (stationInfoLists.get(i).station_name.contains(lv1CityInfoById.realmGet$NAME())) {
                                isRarder = false;
                                break;
                            } else {
                                isRarder = true;
                            }
                        }
                    } else {
                        //非福建城市
                        for (int i = 0; i < radarlist.size(); i++) {
                            if (radarlist.get(i).id.equals(radarlist.get(checkedId).id)) {
                                stationInfoLists.clear();
                                stationInfoLists.addAll(radarlist.get(i).lists);
                            }
                            // Outside Fujian the first station is preselected.
                            isRarder = true;
                        }

                    }
                }
                // Builds the station row for the checked group, which in turn starts loading that
                // station's images.
                setRadarD(radarlist.get(checkedId).id);
            }
        });
        //雷达列表
        rg_radar_d.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Button ids are indexes into stationInfoLists, so the checked id picks the
                // station whose images switchTab loads.
                switchTab(0, stationInfoLists.get(checkedId).station_id);
            }
        });
    }

    /**
     * The cache is allocated at the initial size before any request, so check, onProgressChanged
     * and onDestroy have an array to work with. The group request is sent even when the network is
     * off; the toasts only warn the user.
     */
    private void initData() {// 初始为空图片
        comm_imgs = new Bitmap[imgCount];
        reqRadarList();
        if (!isOpenNet()) {
            showToast(getString(R.string.open_netword));
        } else if (!isWifiNetwork()) {
            showToast(getString(R.string.un_wifi_desc));
        }
    }

    /**
     * 请求雷达站点列表
     */
    private void reqRadarList() {
        // Only the success path fills radarlist. On a null response the group row stays empty.
        showProgressDialog();
        PackRadarGroupListUp packRadarListUp = new PackRadarGroupListUp();
        packRadarListUp.getNetData(new RxCallbackAdapter<PackRadarGroupListDown>() {
            @Override
            public void onNext(PackRadarGroupListDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down != null) {
                    radarlist.clear();
                    radarlist.addAll(down.stationList);
                    initGroupLx();
                }
            }
        });
    }

    /**
     * 初始化雷达分组列表
     */
    private void initGroupLx() {

        List<Integer> idList = new ArrayList<>();
        // 1.清除所有radioButton
        rg_radar.removeAllViews();
        // 获取屏幕的宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        // 设置RadioButton宽度
        int width = dm.widthPixels / 3;
        LinearLayout.LayoutParams Params = new LinearLayout.LayoutParams(
                width, ViewGroup.LayoutParams.MATCH_PARENT);
        for (int i = 0; i < radarlist.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setBackgroundResource(R.drawable.line_lightning_column_rb);
            // A bitmap drawable with no bitmap hides the radio circle, leaving only the background
            // and text.
            radioButton.setButtonDrawable(new BitmapDrawable((Bitmap) null));
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setText(radarlist.get(i).name);
            radioButton.setSingleLine(true);
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);

            // The first button is checked before it is added, so the group reports that check to
            // its listener and group 0 starts loading without user input.
            if (i == 0) {
                radioButton.setChecked(true);
                isRarder = true;
            }

            // The id equals the index in radarlist; the group listener relies on this to look
            // groups up.
            radioButton.setId(i);
            ColorStateList csl = ContextCompat.getColorStateList(this, R.color.color_lightning_column);
            radioButton.setTextColor(csl);
            rg_radar.addView(radioButton, Params);
            idList.add(radioButton.getId());
        }

    }

    /**
     * 雷达跳转
     *
     * @param radarlistMsg
     */
    private void setRadarD(String radarlistMsg) {

        // 1.清除所有radioButton
        rg_radar_d.removeAllViews();
        List<Integer> idList_d = new ArrayList();
        LinearLayout.LayoutParams Params_d = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        Params_d.setMargins(15, 15, 15, 15);
        // 3.开始添加RadioButton
        for (int i = 0; i < radarlist.size(); i++) {
            // Only the group whose id matches gets its stations turned into buttons. An empty
            // station list hides the image, time and bottom bar and shows the empty placeholder
            // instead.
            if (radarlist.get(i).id.equals(radarlistMsg)) {
                stationInfoLists.clear();
                stationInfoLists.addAll(radarlist.get(i).lists);
                if (stationInfoLists.size() == 0) {
                    hscroll_radar_d.setVisibility(View.GONE);
                    iv_null.setVisibility(View.VISIBLE);
                    mImage.setVisibility(View.GONE);
                    tv_weather_time.setVisibility(View.GONE);
                    mBottomBar.setVisibility(View.GONE);

                } else {
                    hscroll_radar_d.setVisibility(View.VISIBLE);
                    mImage.setVisibility(View.VISIBLE);
                    iv_null.setVisibility(View.GONE);
                    tv_weather_time.setVisibility(View.VISIBLE);
                    mBottomBar.setVisibility(View.VISIBLE);
                }
                // Reset so that a group with no matching station scrolls back to the start.
                num_width = 0;
                for (int j = 0; j < stationInfoLists.size(); j++) {
                    RadioButton radioButton = new RadioButton(this);
                    radioButton.setBackgroundResource(R.drawable.rb_regsh);
                    radioButton.setButtonDrawable(new BitmapDrawable((Bitmap) null));
                    radioButton.setGravity(Gravity.CENTER);
                    radioButton.setText(stationInfoLists.get(j).station_name);
                    radioButton.setSingleLine(true);
                    radioButton.setPadding(60, 0, 60, 0);
                    radioButton.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    radioButton.setEllipsize(TextUtils.TruncateAt.END);
                    radioButton.setSingleLine(true);
                    // With isRarder true the first button is checked. Otherwise each station whose
                    // name contains the main city's level-1 city name is checked, and num_width
                    // records the last such index.
                    if (isRarder) {
                        if (j == 0) {
                            radioButton.setChecked(true);
                        }
                    } else {
                        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                        PackLocalCity lv2CityInfoById = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
                        PackLocalCity lv1CityInfoById = ZtqCityDB.getInstance().getLv1CityInfoById(lv2CityInfoById.realmGet$PARENT_ID());
                        if (stationInfoLists.get(j).station_name.contains(lv1CityInfoById.realmGet$NAME())) {
                            radioButton.setChecked(true);
                            isRarder = false;
                            num_width = j;
                        }
                    }
                    // Ids are indexes into stationInfoLists, matching what the station listener
                    // expects. Adding a checked button makes the group report it, which calls
                    // switchTab for that station.
                    radioButton.setId(j);
                    ColorStateList csl = ContextCompat.getColorStateList(this, R.color.color_lightning_column_list);
                    radioButton.setTextColor(csl);
                    rg_radar_d.addView(radioButton, Params_d);
                    idList_d.add(radioButton.getId());
                }
            }
        }

        // 滚动到选中的RadioButton，使它显示出来
        final int pos = num_width * 250;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                hscroll_radar_d.smoothScrollTo(pos, 0);
            }
        }, 80);
    }

    /**
     * Fetches the station and mosaic lists. On failure the last cached response is used, so both
     * paths clear and refill the lists the same way and then pick a default.
     */
    private void getStationList() {

        showProgressDialog();
        packRadarListUp.type = "1";
        packRadarListUp.getNetData(new RxCallbackAdapter<PackRadarListDown>() {
            @Override
            public void onNext(PackRadarListDown packRadarListDown) {
                super.onNext(packRadarListDown);
                dismissProgressDialog();
                if (packRadarListDown == null) {
                    return;
                }
                stationList.clear();
                puzzleList.clear();

                stationList.addAll(packRadarListDown.stationList);
                puzzleList.addAll(packRadarListDown.puzzleList);

                adapterWeatherRandar.notifyDataSetChanged();
                updateStationList();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
                PackRadarListDown packRadarListDown = packRadarListUp.getCacheData();
                if (packRadarListDown == null) {
                    return;
                }
                stationList.clear();
                puzzleList.clear();

                stationList.addAll(packRadarListDown.stationList);
                puzzleList.addAll(packRadarListDown.puzzleList);

                adapterWeatherRandar.notifyDataSetChanged();
                updateStationList();
            }
        });
    }

    /**
     * Chooses what to load once the lists arrive. The first mosaic is loaded for cities outside
     * Fujian, for the provincial-capital entry and for the two named level-1 cities. Otherwise the
     * first station whose name starts with the level-1 city name is loaded, and if none matches,
     * nothing is loaded.
     */
    private void updateStationList() {
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        if (!mainCity.realmGet$isFjCity()) {
            //不在福建省
            setPuzzleDef();
            return;
        }
        PackLocalCity lv2CityInfoById = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
        PackLocalCity lv1CityInfoById = ZtqCityDB.getInstance().getLv1CityInfoById(lv2CityInfoById.realmGet$PARENT_ID());
        if (mainCity != null && mainCity.realmGet$NAME().equals("省会福州")) {
            setPuzzleDef();
            return;
        }
        if (lv1CityInfoById.realmGet$NAME().equals("莆田") || lv1CityInfoById.realmGet$NAME().equals("平潭")) {
            setPuzzleDef();
            return;
        }
        //设置站点
        for (int i = 0; i < stationList.size(); i++) {
            if (stationList.get(i).station_name.startsWith(lv1CityInfoById.realmGet$NAME())) {
                TextView station_name = findViewById(R.id.tab_name_station);
                station_name.setText(stationList.get(i).station_name);
                switchTab(0, stationList.get(i).station_id);
                break;
            }
        }
    }

    /**
     * Loads the first mosaic and shows its name; an empty mosaic list leaves the current images as
     * they are.
     */
    private void setPuzzleDef() {
        if (puzzleList.size() > 0) {
            TextView tab_name_puzzle = findViewById(R.id.tab_name_puzzle);
            PackRadarListDown.StationInfo stationInfo = puzzleList.get(0);
            tab_name_puzzle.setText(stationInfo.station_name);
            switchTab(0, stationInfo.station_id);
        }
    }

    /**
     * Resets playback to a paused state, shows the controls and requests the latest 8 images for
     * the station. pos is only stored as currTab. The response, or the cached one on error,
     * replaces radarImgList and goes through updateRadarData.
     */
    private void switchTab(int pos, String station_id) {
        showLastImage = true;
        // A download popup from the previous station is closed. Its pending image callbacks are
        // dropped later because the cache array gets replaced.
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
        showButton();
        mSeekBar.setEnabled(false);
        status = STATUS_PAUSE;
        btnStart.setImageResource(R.drawable.btn_play);
        btnStart.setEnabled(true);  // 设置为可用
        // Playback will restart at the first frame.
        index = 1;
        count = 0;
        currTab = pos;
        mImage.setImagePositon(ImageTouchView.StartPostion.ImageCenter);
        showProgressDialog();
        // Parks the seek bar at its end, matching the newest image that showLastImageView will
        // display.
        mSeekBar.setProgress(imgCount - 1);

        packRadarUp.station_id = station_id;
        packRadarUp.count = "8";
        packRadarUp.getNetData(new RxCallbackAdapter<PackRadarDown>() {
            @Override
            public void onNext(PackRadarDown packRadarDown) {
                super.onNext(packRadarDown);
                dismissProgressDialog();
                if (packRadarDown == null) {
                    return;
                }
                // The list is replaced rather than copied into, so radarImgList refers to the
                // latest response's list.
                radarImgList = packRadarDown.radarImgList;
                updateRadarData();

            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                PackRadarDown packRadarDown = packRadarUp.getCacheData();
                dismissProgressDialog();
                if (packRadarDown == null) {
                    return;
                }
                radarImgList = packRadarDown.radarImgList;
                updateRadarData();
            }
        });
    }

    /**
     * An empty response hides the image and clears the time label. Otherwise a fresh cache sized
     * to the response is made, so no frame from the previous station can be played.
     */
    private void updateRadarData() {
        imgCount = radarImgList.size();
        if (imgCount > 0) {
            comm_imgs = new Bitmap[imgCount];
            mImage.setVisibility(View.VISIBLE);
            showLastImageView();
        } else {
            img_time.setText("");
            mImage.setVisibility(View.GONE);
        }
    }

    /**
     * Shows only the newest image, the last list entry, without filling the cache, so play still
     * has to download every frame.
     */
    private void showLastImageView() {
        if (radarImgList == null) {
            return;
        }
        if (radarImgList.size() > 0) {
            // Replacing the array here makes any download still running for the older array fail
            // the identity check in downloadImageAll and be ignored.
            comm_imgs = new Bitmap[radarImgList.size()];
            RadarImgInfo radarImgInfo = radarImgList.get(radarImgList.size() - 1);
            // Image paths in the list are relative and are appended to a fixed server prefix; the
            // same prefix is used for playback and for GIF export.
            String path = "http://radar.example:8099/ftp/" + radarImgInfo.img;
            Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    // Glide delivers the bitmap later on the main thread, so the seek bar and time
                    // below may already be set when it appears.
                    mImage.setMyImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
            // The list size is one past the last index, and the seek bar clamps it to its max: 8
            // images give max 7 and progress 7.
            initSeekBar(radarImgList.size());

            // Entries without a time clear the image time label and leave the date label
            // unchanged.
            if (TextUtils.isEmpty(radarImgInfo.actiontime)) {
                img_time.setText("");
            } else {
                reflushTime(radarImgInfo);
            }
        } else {
            img_time.setText("");
            mImage.setVisibility(View.GONE);
        }
    }

    /**
     * Starts one Glide request per image and returns at once. The cache fills as results arrive,
     * and the callback that completes the set starts playback.
     */
    private void downloadImageAll() {
        showPopup();
        // Captured so each callback can tell whether the cache was replaced, by a new station or
        // by onDestroy, since the request began.
        final Bitmap[] imgs = comm_imgs;
        for (int i = 0; i < radarImgList.size(); i++) {
            // The popup bar and counter advance as each request is issued, not as images arrive,
            // so after this loop they read n/n, e.g. 8/8.
            myPopSeekBar.setProgress(i);
            tvPopProgress.setText((i + 1) + "/" + radarImgList.size());
            RadarImgInfo imgInfo = radarImgList.get(i);
            // Copied into an effectively final local so the anonymous callback writes to slot i.
            int imgPos = i;
            String path = "http://radar.example:8099/ftp/" + imgInfo.img;
            Glide.with(this).asBitmap().load(path).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (imgs != comm_imgs) {
                        return;
                    }
                    // Glide delivers asynchronously, and each callback fills its own slot. Once
                    // every slot has arrived the popup is closed and playback starts from the
                    // first frame.
                    comm_imgs[imgPos] = resource;
                    if (check()) {
                        if (mPopWindow != null && mPopWindow.isShowing()) {
                            mPopWindow.dismiss();
                        }
                        btnStart.setEnabled(true);
                        // Playback restarts from frame 1, whatever the seek bar position.
                        index = 1;
                        start();
                    }
                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    // A failed frame closes the popup and re-enables the play button. Its slot
                    // stays empty, so check stays false and the next tap on play downloads every
                    // frame again.
                    if (imgs == comm_imgs && mPopWindow != null && mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                        btnStart.setEnabled(true);
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }
            });
        }

    }

    /**
     * Sends the first frame message with no delay so a frame shows at once; showNextImageView then
     * reschedules itself every mAnimDelay ms. The bottom bar is scheduled to fade 3 s later.
     */
    private void start() {
        mSeekBar.setEnabled(true);
        status = STATUS_START;
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessage(0);
        btnStart.setImageResource(R.drawable.btn_pause);
        postDelayHideBar();
    }

    /**
     * Only changes status. The play button handler already removed the frame message, which is
     * what stops the loop. The seek bar stays enabled so frames can be browsed.
     */
    private void pause() {
        status = STATUS_PAUSE;
        btnStart.setImageResource(R.drawable.btn_play);
        mSeekBar.setEnabled(true);
    }

    /**
     * True only when every slot holds a bitmap. A zero-length array also returns true, since the
     * loop has nothing to reject.
     */
    private boolean check() {
        if (comm_imgs == null)
            return false;

        for (int i = 0; i < comm_imgs.length; i++) {
            if (comm_imgs[i] == null) {
                return false;
            }
        }

        return true;
    }

    /**
     * Restarts the 3 s countdown to fading the bottom bar; hideButton ignores it unless playback
     * is running.
     */
    private void postDelayHideBar() {
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 3000);
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * The fade-out animation only changes drawing, so the bar is set to GONE when it ends to keep
     * it hidden.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        mBottomBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    /**
     * The popup view is inflated once and reused. Each call resets its bar to 0 with max imgCount
     * - 1 and shows it centred over the radar view.
     */
    public void showPopup() {
        if (mPopWindow == null) {
            View popView = getLayoutInflater().inflate(R.layout.popview_image_download, null);
            // The back key on the popup view closes the popup and is consumed.
            popView.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {

                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mPopWindow != null && mPopWindow.isShowing()) {
                            mPopWindow.dismiss();
                        }
                        return true;
                    }

                    return false;
                }
            });

            myPopSeekBar = (MySeekBar) popView.findViewById(R.id.mySeekBar);
            tvPopProgress = (TextView) popView.findViewById(R.id.download_num_tv);

            mPopWindow = new PopupWindow(popView, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);

        }

        myPopSeekBar.setMax(imgCount - 1);
        myPopSeekBar.setProgress(0);

        // Not focusable or touchable, so touches reach the activity underneath while frames
        // download.
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation((View) findViewById(R.id.radarView), Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right:
                // Shares a screenshot of the activity with a QR code stitched on, titled with the
                // screen title.
                Bitmap bitmap = BitmapUtil.takeScreenShot(this);
                Bitmap newBitmap = ZtqImageTool.getInstance().stitchQR(this, bitmap);
                ShareTool.builder()
                        .setContent(getTitleText(), newBitmap)
                        .build()
                        .show(ActivityWeatherRadar.this);
                break;
            case R.id.spinner_station:
                isRadar_S = false;
                loadListContent(v, stationList);
                break;
            case R.id.spinner_puzzle:
                isRadar_S = true;
                loadListContent(v, puzzleList);
                break;
            case R.id.btn_start:
                // Removing the pending frame message makes a pause stop the loop immediately.
                // index keeps pointing at the frame after the last one shown, or at the frame
                // picked on the seek bar, so resuming continues from there.
                mHandler.removeMessages(0);
                showLastImage = false;
                startEvent();
                break;
        }
    }

    /**
     * Toggles playback. If playing, it pauses. If paused with a full cache, it starts at once.
     * Otherwise the controls are disabled and every frame is downloaded, and the download that
     * completes the set starts playback.
     */
    private void startEvent() {
        if (status != STATUS_START) {
            if (check()) {
                start();
            } else {
                mSeekBar.setEnabled(false);
                btnStart.setEnabled(false);
                count = 0;
                downloadImageAll();
            }
        } else {
            pause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Once the cache is dropped, Glide callbacks that arrive later fail the identity check and
        // return without touching views.
        for (int i = 0; i < comm_imgs.length; i++) {
            comm_imgs[i] = null;
        }
        comm_imgs = null;
    }

    /**
     * Position of the highlighted mosaic row in adapterWeatherRandar. 99 stands for no highlight
     * and matches no row in lists shorter than 100.
     */
    private int flag = 99;

    /**
     * List adapter for the mosaic buttons over puzzleList. Tapping a row loads that mosaic and
     * highlights it.
     */
    class AdapterWeatherRandar extends BaseAdapter {

        private Context mcontext;
        private List<PackRadarListDown.StationInfo> dataList;

        public AdapterWeatherRandar(Context mcontext, List<PackRadarListDown.StationInfo> dataList) {
            this.mcontext = mcontext;
            this.dataList = dataList;
        }

        @Override
        public int getCount() {
            return dataList.size();
        }

        @Override
        public Object getItem(int position) {
            // Returns the position, not the station; click handling reads dataList directly.
            return position;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            Holder holder;
            // Rows are reused through the view holder tag, and highlight, text and click handler
            // are set on every bind because a recycled row may carry another row's state.
            if (convertView == null) {
                holder = new Holder();
                convertView = LayoutInflater.from(mcontext).inflate(R.layout.item_weather_randar, null);
                holder.checkBox = (TextView) convertView.findViewById(R.id.btn_chex);
                convertView.setTag(holder);
            } else {
                holder = (Holder) convertView.getTag();
            }
            if (position == flag) {
                holder.checkBox.setBackground(getResources().getDrawable(R.drawable.btn_weather_randar_sel));
                holder.checkBox.setTextColor(getResources().getColor(R.color.text_white));
            } else {
                holder.checkBox.setBackground(getResources().getDrawable(R.drawable.btn_typhoon_path_nor));
                holder.checkBox.setTextColor(getResources().getColor(R.color.text_black_common));
            }

            // The fixed suffix text is removed from each name to shorten the label.
            holder.checkBox.setText(dataList.get(position).station_name.replace("雷达拼图", ""));
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showProgressDialog();
                    PackRadarListDown.StationInfo stationInfo = dataList.get(position);
                    // Loads the tapped mosaic and resets the station spinner label, since a mosaic
                    // and a station are not selected together.
                    switchTab(position, stationInfo.station_id);
                    TextView station_name = (TextView) findViewById(R.id.tab_name_station);
                    station_name.setText("请选择雷达站点");

                    flag = position;
                    adapterWeatherRandar.notifyDataSetChanged();
                }
            });
            return convertView;
        }

        private class Holder {
            public TextView checkBox;
        }
    }

    /**
     * Builds a new dropdown each time, half the screen width, listing the given stations under the
     * tapped spinner. myBaseAdapter is replaced too, so the item listener reads from the list just
     * shown.
     */
    private void loadListContent(View anchor, List<PackRadarListDown.StationInfo> list_radar_data) {
        // 获取屏幕宽度
        int width = CommonUtils.getScreenWidth(getApplicationContext());

        View view = View.inflate(this, R.layout.typhoon_list_dlg,
                null);
        ListView lv_typhoon = (ListView) view
                .findViewById(R.id.typhoon_list);


        myBaseAdapter = new MyListBaseAdapter(list_radar_data);

        lv_typhoon.setAdapter(myBaseAdapter);
        window = new PopupWindow(this);
        window.setContentView(view);
        window.setOutsideTouchable(false);
        window.setWidth(width / 2);
        window.setFocusable(true);
        window.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        lv_typhoon.setOnItemClickListener(new MyOnItemClickListener());
        window.showAsDropDown(anchor);
    }

    /**
     * Handles a pick from either spinner dropdown and updates both labels so only the chosen kind
     * shows a name. It then loads the station and clears the mosaic highlight.
     */
    private class MyOnItemClickListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int pos, long id) {
            showProgressDialog();
            PackRadarListDown.StationInfo stationInfo = (PackRadarListDown.StationInfo) myBaseAdapter.getItem(pos);
            itemName = stationInfo.station_name;
            // When isRadar_S was set by the puzzle spinner, the picked name lands on the puzzle
            // label.
            if (isRadar_S) {
                tab_name_puzzle.setText(itemName);
                tab_name_station.setText("请选择雷达站点");
            } else {
                tab_name_puzzle.setText("请选择雷达拼图");
                tab_name_station.setText(itemName);
            }

            // pos is the index in the dropdown list and is stored as currTab.
            switchTab(pos, stationInfo.station_id);
            window.dismiss();
            flag = 99;// 清除拼图列表的选中状态
            adapterWeatherRandar.notifyDataSetChanged();
        }
    }

    private String itemName = "";

    /**
     * Pressing the image brings the bottom bar back; lifting starts the countdown to hide it
     * again.
     */
    private final ImageTouchView.TouchViewLisetner imageTouchViewListener = new ImageTouchView.TouchViewLisetner() {

        @Override
        public void touchEvent(MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_UP:
                    postDelayHideBar();
                    break;
                case MotionEvent.ACTION_DOWN:
                    showButton();
                    break;

                default:
                    break;
            }
        }
    };

    /**
     * Dragging keeps the bottom bar visible, and releasing restarts the hide countdown.
     */
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            postDelayHideBar();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            showButton();
        }

        // Draws frame progress from the cache with its time, whether the change came from the user
        // or from playback. Example: progress 2 of 8 shows "3/8" and sets index to 3. Errors such
        // as a time list shorter than the cache are printed, and the labels stay as already set.
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            if (comm_imgs == null) {
                return;
            }

            index = progress + 1;

            try {
                tvProgress.setText(index + "/" + comm_imgs.length);
                mImage.changeImageBitmap(comm_imgs[progress]);

                if (radarImgList.size() > 0) {
                    RadarImgInfo radarImgInfo = radarImgList.get(progress);
                    reflushTime(radarImgInfo);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Cancels any pending hide and fades the bar in only if it is hidden, so repeated touches do
     * not restart the animation.
     */
    private void showButton() {
        mHandler.removeMessages(1);
        if (mBottomBar != null && mBottomBar.getVisibility() != View.VISIBLE) {
            mBottomBar.setVisibility(View.VISIBLE);
            mBottomBar.startAnimation(AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.fade_in));
        }
    }

    /**
     * Fades out only while playing and visible; the bar becomes GONE in onAnimationEnd.
     */
    private void hideButton() {
        if (mBottomBar != null && status == STATUS_START
                && mBottomBar.getVisibility() == View.VISIBLE) {
            Animation anim = AnimationUtils.loadAnimation(
                    getApplicationContext(), R.anim.fade_out);
            anim.setAnimationListener(this);
            mBottomBar.startAnimation(anim);
        }
    }

    /**
     * The date label gets everything after the last year marker, or the whole string if there is
     * none. The time label gets what follows the last day marker, with the hour marker replaced by
     * a colon and the minute marker dropped, e.g. a suffix 14时30分 becomes 14:30. A null time
     * leaves both labels unchanged.
     */
    private void reflushTime(RadarImgInfo radarImgInfo) {
        try {
            String current = radarImgInfo.actiontime.substring(radarImgInfo.actiontime.lastIndexOf("年") + 1,
                    radarImgInfo.actiontime.length());
            tv_weather_time.setText(current);
            int lastIndexOfDay = radarImgInfo.actiontime.lastIndexOf("日");
            String substring = radarImgInfo.actiontime.substring(lastIndexOfDay + 1, radarImgInfo.actiontime.length());
            String time = substring.replace("时", ":").replace("分", "");
            img_time.setText(time);
        } catch (Exception e) {
        }
    }

    /**
     * Advances playback by one frame through the seek bar, whose listener draws the frame, and
     * schedules the next call after mAnimDelay ms. With 8 frames, index 8 shows position 7 and
     * becomes 9, and the next call wraps it to 1. When not playing, index is stepped back by one
     * and nothing is rescheduled, which ends the loop.
     */
    private void showNextImageView() {
        try {
            if (comm_imgs != null && status == STATUS_START) {
                if (index > comm_imgs.length) {
                    index = 1; // 重新循环
                }
                Bitmap bitmap = comm_imgs[index - 1];
                // Setting the progress runs onProgressChanged, which draws the bitmap and sets
                // index to its current value before the increment below.
                initSeekBar(index - 1);
                mHandler.removeMessages(0);
                mHandler.sendEmptyMessageDelayed(0, mAnimDelay);
                index++;
            } else {
                index--;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * With two or more frames the bar spans 0 to length - 1 and moves to idx, clamped to the max.
     * With zero or one frame it is pinned at 1 of 1.
     */
    private void initSeekBar(int idx) {
        if (comm_imgs.length > 1) {
            mSeekBar.setMax(comm_imgs.length - 1);
            mSeekBar.setProgress(idx);
        } else {
            mSeekBar.setProgress(1);
            mSeekBar.setMax(1);
        }
    }

    /**
     * 生成GIF图片
     */
    private void createGif(final List<Bitmap> list) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.start(bos);// 开始写入gif
        encoder.setRepeat(0);// 0为无限循环播放
        encoder.setDelay(1000); // 每一帧间隔
        for (int i = 0; i < list.size(); i++) {
            encoder.addFrame(list.get(i));
        }
        encoder.finish();
    }

    /**
     * Encodes the frames in list order into an in-memory GIF at 1500 ms per frame, the same pace
     * as playback, and returns its bytes.
     */
    private byte[] generateGIF(List<Bitmap> list) {
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.start(bos);// 开始写入gif
        encoder.setRepeat(0);// 0为无限循环播放
        encoder.setDelay(1500); // 每一帧间隔
        for (Bitmap item : list) {
            encoder.addFrame(item);
        }
        encoder.finish();
        return bos.toByteArray();
    }

    /**
     * Downloads every frame of the current list on the io scheduler and encodes them into a GIF.
     * The GIF is written to the app's external files directory and copied into the public DCIM
     * directory. The outcome is shown on the main thread as a success or failure toast.
     */
    private void clickSaveGif() {
        showProgressDialog("保存中");
        Observable
                .fromIterable(radarImgList)
                .observeOn(Schedulers.io())
                .flatMap(new Function<RadarImgInfo, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(RadarImgInfo data) throws Exception {
                        return Observable
                                .just(data)
                                .map(new Function<RadarImgInfo, Bitmap>() {
                                    @Override
                                    public Bitmap apply(RadarImgInfo radarImgInfo) throws Exception {
                                        // If this download returns null, RxJava 2 treats the null
                                        // as an error; it reaches onErrorReturn and is reported as
                                        // failure.
                                        return ImageTool.getBitmapFromURL("http://radar.example:8099/ftp/" + radarImgInfo.img);
                                    }
                                });
                    }
                })
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .map(new Function<List<Bitmap>, Boolean>() {
                    @Override
                    public Boolean apply(List<Bitmap> bitmaps) throws Exception {
                        // Exceptions thrown in this block are caught and yield false, as does an
                        // incomplete DCIM copy or, through onErrorReturn, an error earlier in the
                        // chain.
                        try {
                            // Both files share a name made of the current time in milliseconds, so
                            // repeated saves do not overwrite each other.
                            fileEx = getExternalFilesDir(null);
                            long l = System.currentTimeMillis();
                            String timeTo = String.valueOf(l);
                            String path = fileEx.getPath() + "/" + timeTo + ".gif";
                            byte bb[] = generateGIF(bitmaps);
                            try (FileOutputStream outputStream = new FileOutputStream(path)) {
                                outputStream.write(bb);
                            }

                            String gifPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath();
                            copyFile(path, gifPath + "/" + timeTo + ".gif");
                            // copyFile swallows its own errors, so the copy is judged by comparing
                            // the DCIM file's length with the encoded byte count.
                            if (new File(gifPath + "/" + timeTo + ".gif").length() != bb.length) return false;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                        return true;
                    }
                })
                .onErrorReturn(new Function<Throwable, Boolean>() {
                    @Override
                    public Boolean apply(Throwable throwable) throws Exception {
                        return false;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        if (aBoolean) {
                            showToast("保存成功");
                        } else {
                            showToast("保存失败");
                        }
                        dismissProgressDialog();
                    }
                })
                .subscribe();
    }

    /**
     * Copies the file in 1444-byte chunks while printing the running byte total, then has the
     * media scanner index the destination. A missing source skips the copy but still triggers the
     * scan; I/O errors are printed and not rethrown.
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) {
                try (InputStream inStream = new FileInputStream(oldPath);
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread;
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                }
            }
            addImageToGallery(newPath, "", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scans the file through MediaScannerConnection. When the scan reports the content URI, it
     * also broadcasts a media scan intent for that URI.
     */
    private void addImageToGallery(String filePath, String title,
                                   String description) {
        MediaScannerConnection.scanFile(this,
                new String[]{filePath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Intent mediaScanIntent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        sendBroadcast(mediaScanIntent);
                    }
                });
    }
}
