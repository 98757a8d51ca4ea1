/*
 * Shows weather radar and satellite cloud images as frame loops that play on one screen, with a
 * tab to switch between the two panes. Radar groups load first and become a row of buttons; the
 * checked group fills a row of station buttons, and the checked station fetches its frame list,
 * shows one frame and queues every frame's bitmap into comm_imgs. Satellite categories load on the
 * first switch to that pane and follow the same path: fetch, show, then queue, through
 * getImageInformation and refreshData. Both panes share comm_imgs, index, imgCount, status and one
 * Handler, and only the message codes MSG_SHOW_NEXT and MSG_SHOW_NEXTS keep their loops apart.
 * Much of the selection runs through RadioGroup listeners that fire when a button that is already
 * checked is added, and the radar frames can also be fetched again and saved to the gallery as an
 * animated GIF.
 */
package com.solmevex.knowing_weather.ui.activity.product.radar;

import android.content.Intent;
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
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.solmevex.knowing_weather.net.pack.radar.PackRadarUp;
import com.solmevex.knowing_weather.net.pack.radar.RadarImgInfo;
import com.solmevex.knowing_weather.net.pack.radar.RadarListInfo;
import com.solmevex.knowing_weather.net.pack.radar.StationInfoList;
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteDown;
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown;
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListUp;
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteUp;
import com.solmevex.knowing_weather.net.pack.sate.Satellite;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.view.ImageTouchView;
import com.solmevex.knowing_weather.ui.view.MySeekBar;
import com.solmevex.knowing_weather.utils.AnimatedGifEncoder;
import com.solmevex.knowing_weather.utils.BitmapUtil;
import com.solmevex.knowing_weather.utils.ImageTool;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqNetTool;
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
 * 类描述:  气象雷达
 */

public class ActivityWeatherRadarNew extends BaseTitleActivity implements View.OnClickListener, Animation.AnimationListener {
    /**
     * rg_radar holds one button per radar group, rg_radar_d one per station of the chosen group,
     * and rg_title switches panes; every button built at run time gets its list index as id, and
     * the listeners use that id to index radarlist or stationInfoLists.
     */
    private RadioGroup rg_radar;
    private RadioGroup rg_radar_d;
    private RadioGroup rg_title;
    private RadioButton rb_radar;
    private RadioButton rb_sate;

    /**
     * The radar and satellite panes; rg_title's listener keeps exactly one of them visible.
     */
    private RelativeLayout rel_radar;
    private LinearLayout rel_sate;
    //雷达没有值得话就显示的布局
    private ImageView iv_null;

    private HorizontalScrollView hscroll_radar_d;
    /**
     * Reused for every station load: switchTab overwrites station_id and count before each call,
     * and its cached response is the fallback when the call fails.
     */
    private PackRadarUp packRadarUp = new PackRadarUp();
    //存放底下的图片类别
    private List<PackRadarListDown.StationInfo> stationList = new ArrayList<>();

    //存放雷达底下底部的类别
    public List<PackRadarListDown.StationInfo> puzzleList = new ArrayList<>();
    //存放雷达的图片
    private List<RadarImgInfo> radarImgList = new ArrayList<>();

    /**
     * Taken from each radar response and forced to "2" for satellite loads; "2" makes
     * showLastImageView pick the last entry of the list, and any other value picks the first.
     */
    private String showType = "2";

    //图片下载进度弹窗
    private PopupWindow mPopWindow;
    //跳转传入的类型
    private String type = "0";
    //雷达显示的图片
    private ImageTouchView mImage;
    //雷达的底部的布局
    private View mBottomBar;
    //显示的图片数据
    private Bitmap[] comm_imgs;
    private TextView img_time;
    private TextView tvProgress;
    //显示第几张图
    private int index;
    // 显示图片的个数
    private int imgCount = 8;
    private ImageView btnStart;
    // 动画播放间隔
    private final int mAnimDelay = 1500;
    //显示的类别
    private TextView tab_name_station;
    private TextView tab_name_puzzle;
    public List<RadarListInfo> radarlist = new ArrayList<>();
    public List<StationInfoList> stationInfoLists = new ArrayList<>();
    /**
     * Index of the station button checked by the located-city match in setRadarD, reset to 0 on
     * each rebuild; the station row is scrolled 250 px per step, so index 3 scrolls to x = 750.
     */
    private int num_width;
    //雷达的图片区域点击保存
    private ImageView iv_radar_qp;
    private TextView tv_weather_time;
    private final PackSatelliteUp packSatelliteUp = new PackSatelliteUp();
    public List<Satellite> mySatelliteList = new ArrayList<>();
    /**
     * Station id of the last switchTab call, reused by the refresh button to reload the same
     * station.
     */
    private String radar_id = "";
    private MySeekBar myPopSeekBar;
    private TextView tvPopProgress;
    private PackSatelliteListUp mPackSatelliteListUp = new PackSatelliteListUp();
    /**
     * Last satellite category list, from the network or the cache; rg_sate button ids are indexes
     * into its nephanalysis_list.
     */
    private PackSatelliteListDown mPackSatelliteListDown;
    private SeekBar mSeekBar;

    private RelativeLayout mBottomBars;
    private final ImageTouchView.TouchViewLisetner imageTouchViewListener;
    private SeekBar.OnSeekBarChangeListener seekBarChangeListener;
    private TextView tabName;
    //显示第日期
    private TextView tabDateText;
    private RadioGroup rg_sate;
    private String itemName = "";
    private ImageTouchView mImages;
    private TextView tvProgresss;

    /**
     * True until the satellite category list has been requested once; initDatas clears it, so
     * later switches to the satellite pane keep the existing category buttons.
     */
    private boolean intSate = true;
    /**
     * Satellite category of the last getImageInformation call, reused by the refresh button.
     */
    private int yt_type = 0;
    private final ImageTouchView.TouchViewLisetner imageTouchViewListeners;
    private final SeekBar.OnSeekBarChangeListener seekBarChangeListeners;
    private ImageView btnStarts;
    private SeekBar mSeekBars;
    /**
     * Group and station names passed in the launching Intent. While they are set, initGroupLx and
     * setRadarD check the button with the matching name instead of the default. The group and
     * station listeners clear them on the first selection, so later choices fall back to the
     * defaults.
     */
    private String radarTypeName;
    private String radarSubTypeName;

    /**
     * The four listeners are built here because the fields that hold them are final; they read
     * comm_imgs, index and the lists only when events arrive, which is after onCreate has set the
     * views up.
     */
    public ActivityWeatherRadarNew() {
        imageTouchViewListener = new ImageTouchView.TouchViewLisetner() {

            @Override
            public void touchEvent(MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        postDelayHideBar();
                        break;
                    default:
                        break;
                }
            }
        };

        seekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                postDelayHideBar();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // Maps a seek-bar position to a frame. progress is 0-based and index 1-based, so
                // with 8 frames progress 3 sets index 4, shows "4/8" and comm_imgs[3], and takes
                // the time labels from the radar entry at the same position. Any failure, such as
                // a position past the array, is logged and the frame on screen stays as it was.
                if (comm_imgs == null) {
                    return;
                }
                index = progress + 1;
                try {
                    tvProgress.setText(index + "/" + comm_imgs.length);
                    mImage.changeImageBitmap(comm_imgs[progress]);
                    if (radarImgList.size() > 0) {
                        RadarImgInfo radarImgInfo = radarImgList
                                .get(progress);
                        reflushTime(radarImgInfo);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        imageTouchViewListeners = new ImageTouchView.TouchViewLisetner() {

            @Override
            public void touchEvent(MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_UP:
                        postDelayHideBar();
                        break;
                    default:
                        break;
                }
            }
        };

        seekBarChangeListeners = new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                postDelayHideBar();
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress,
                                          boolean fromUser) {

                // Satellite version of the radar handler, with the same mapping; the date label
                // comes from mySatelliteList and changes only when that list has an entry at this
                // position.
                if (comm_imgs == null) {
                    return;
                }
                index = progress + 1;
                try {
                    tvProgresss.setText(index + "/" + comm_imgs.length);
                    mImages.changeImageBitmap(comm_imgs[progress]);
                    if (progress < mySatelliteList.size()) {
                        tabDateText.setText(mySatelliteList.get(progress).time);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
    }

    private void postDelayHideBar() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the screen stays on for the whole visit, including long
        // auto-play loops.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setTitleText("雷达和卫星");
        // A missing extra becomes "", so the type.equals checks in reqRadarList and initGroupLxyt
        // always have a string to compare.
        type = getIntent().getStringExtra("type");
        if (type == null) {
            type = "";
        }
        //判断传递过来的雷达下的名字
        if (getIntent() != null) {
            radarTypeName = getIntent().getStringExtra("radarTypeName");
            radarSubTypeName = getIntent().getStringExtra("radarSubTypeName");
        }
        // The layout must be set before initView looks up views, and initEvent must attach the
        // RadioGroup listeners before initData starts the requests, because the radar selection
        // chain runs through those listeners when buttons that are already checked are added.
        setContentView(R.layout.weather_radar_main_new);

        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end marks with the same page label bracket the time the screen spends in the
        // foreground.
        ZtqCityDB.getInstance().setUmengStart("气象雷达");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("气象雷达");
    }

    private void initView() {
        rg_radar = findViewById(R.id.rg_radar);
        rg_radar_d = findViewById(R.id.rg_radar_d);
        rg_title = findViewById(R.id.rg_title);
        rb_radar = findViewById(R.id.rb_radar);
        rb_sate = findViewById(R.id.rb_sate);
        rel_radar = findViewById(R.id.rel_radar);
        rel_sate = findViewById(R.id.rel_sate);
        iv_null = findViewById(R.id.iv_null);
        hscroll_radar_d = findViewById(R.id.hscroll_radar_d);
        mBottomBar = findViewById(R.id.bottom_bar);
        mImage = findViewById(R.id.img);
        mImage.setImagePositon(ImageTouchView.StartPostion.ImageCenter);
        mImage.setHightFillScale(true);
        tvProgress = findViewById(R.id.txt_progress);
        img_time = findViewById(R.id.img_time);
        mSeekBar = findViewById(R.id.seekBar);
        // With the default eight frames both bars start with the range 0 to 7; updateRadarData and
        // initSeekBars later resize them to the real frame counts.
        mSeekBar.setMax(imgCount - 1);
        mSeekBar.setEnabled(true);
        btnStart = findViewById(R.id.btn_start);
        tv_weather_time = findViewById(R.id.tv_weather_time);
        tab_name_station = findViewById(R.id.tab_name_station);
        tab_name_puzzle = findViewById(R.id.tab_name_puzzle);
        iv_radar_qp = findViewById(R.id.iv_radar_qp);
        tabDateText = findViewById(R.id.text_date);

        mBottomBars = findViewById(R.id.bottom_bars);
        mImages = findViewById(R.id.imgs);
        mImages.setImagePositon(ImageTouchView.StartPostion.ImageCenter);
        mImages.setHightFillScale(true);
        tvProgresss = findViewById(R.id.txt_progresss);
        mSeekBars = findViewById(R.id.seekBars);
        mSeekBars.setMax(imgCount - 1);
        btnStarts = findViewById(R.id.btn_starts);
        rg_sate = findViewById(R.id.rg_sate);
    }

    private void initEvent() {
        setBtnRight(R.drawable.icon_share_new, this);
        setBtnRight2(R.drawable.icon_main_radar_refresh, this);//右边的刷新
        btnStart.setOnClickListener(this);
        mImage.setTouchListener(imageTouchViewListener);
        mSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        // Tapping the radar image area saves all radar frames as an animated GIF.
        iv_radar_qp.setOnClickListener(view -> {
            //雷达图片保存事件
            clickSaveGif();
        });
        //选择第一个滚动栏
        rg_radar.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Decides isRarder, which tells setRadarD whether to check the first station
                // (true) or the station whose name contains the located city's level-1 ancestor
                // (false). A group name from the Intent skips the decision and leaves isRarder as
                // it is. checkedId equals the radarlist index because initGroupLx gives each
                // button its index as id.
                if (!TextUtils.isEmpty(radarTypeName)) {
                    radarTypeName = null;
                    setRadarD(radarlist.get(checkedId).id);
                } else {
                    radarTypeName = null;
                    // For group 0 the first station is always the default.
                    if (checkedId == 0) {
                        isRarder = true;
                    } else {
                        if (checkedId == 1) {
                            //福州省会地区
                            PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                            // Runs only when the main city reports realmGet$isFjCity(). Its
                            // level-1 ancestor is found through the level-2 parent; a fixed
                            // main-city name, or either of two fixed ancestor names, keeps the
                            // first-station default, and any other city selects by city name. When
                            // isFjCity is false, isRarder keeps its previous value.
                            if (mainCity.realmGet$isFjCity()) {
                                PackLocalCity packLocalCity_parent = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
                                PackLocalCity packLocalCity_parent_parent = ZtqCityDB.getInstance().getLv1CityInfoById(packLocalCity_parent.realmGet$PARENT_ID());
                                if (mainCity != null && mainCity.realmGet$NAME().equals("省会福州")) {
                                    isRarder = true;
                                } else if (packLocalCity_parent_parent.realmGet$NAME().equals("莆田") || packLocalCity_parent_parent.realmGet$NAME().equals("平潭")) {
                                    //是城市的话则改成福州选中
                                    isRarder = true;
                                } else if (mainCity.realmGet$isFjCity() == true) {
                                    isRarder = false;
                                } else {
                                    isRarder = true;
                                }
                            }
                        } else {
                            //根据定位城市判断是否默认选中对应的雷达站点
                            PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                            if (mainCity.realmGet$isFjCity()) {
                                PackLocalCity packLocalCity_parent = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
                                PackLocalCity packLocalCity_parent_parent = ZtqCityDB.getInstance().getLv1CityInfoById(packLocalCity_parent.realmGet$PARENT_ID());
                                // Copies the chosen group's stations into stationInfoLists.
                                // isRarder becomes false when any station name contains the
                                // ancestor name and true otherwise; with an empty station list it
                                // is left unchanged.
                                for (int j = 0; j < radarlist.size(); j++) {
                                    String id = radarlist.get(j).id;
                                    if (id.equals(radarlist.get(checkedId).id)) {
                                        stationInfoLists.clear();
                                        stationInfoLists.addAll(radarlist.get(j).lists);
                                    }
                                }
                                for (int i = 0; i < stationInfoLists.size(); i++) {
                                    String station_name = stationInfoLists.get(i).station_name;
                                    if (station_name.contains(packLocalCity_parent_parent.realmGet$NAME())) {
                                        isRarder = false;
                                        break;
                                    } else {
                                        isRarder = true;
                                    }
                                }
                            } else {
                                // When the main city does not report isFjCity, the group's
                                // stations are copied and the first station becomes the default.
                                for (int j = 0; j < radarlist.size(); j++) {
                                    String id = radarlist.get(j).id;
                                    if (id.equals(radarlist.get(checkedId).id)) {
                                        stationInfoLists.clear();
                                        stationInfoLists.addAll(radarlist.get(j).lists);
                                    }
                                    isRarder = true;
                                }
                            }
                        }
                    }
                    // Rebuilds the station row for the chosen group; adding the pre-checked
                    // station button fires rg_radar_d's listener, which loads that station's
                    // frames.
                    setRadarD(radarlist.get(checkedId).id);
                }
            }
        });

        //设置雷达的图片查看的数据
        rg_radar_d.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Clearing the Intent station name here makes later rebuilds of the station row
                // use isRarder instead. The station id is taken from stationInfoLists at the
                // button id, which setRadarD set to the list index.
                radarSubTypeName = null;
                switchTab(stationInfoLists.get(checkedId).station_id);
            }
        });

        //切换雷达和卫星
        rg_title.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each branch removes the other pane's loop message, pauses, resets index to 1 and
                // moves its own bar to imgCount - 1; the satellite branch also triggers the
                // one-time category load.
                switch (checkedId) {
                    case R.id.rb_radar:
                        mHandler.removeMessages(MSG_SHOW_NEXTS);
                        mSeekBar.setEnabled(true);
                        status = STATUS_PAUSE;
                        //重置初始界面情况
                        btnStart.setImageResource(R.drawable.btn_play);
                        btnStart.setEnabled(true);
                        index = 1;
                        mSeekBar.setProgress(imgCount - 1);
                        //图片显示嘎
                        rel_radar.setVisibility(View.VISIBLE);
                        rel_sate.setVisibility(View.GONE);
                        break;
                    case R.id.rb_sate:
                        mHandler.removeMessages(MSG_SHOW_NEXT);
                        mSeekBars.setEnabled(true);
                        status = STATUS_PAUSE;
                        //重置初始界面情况
                        btnStarts.setImageResource(R.drawable.btn_play);
                        btnStarts.setEnabled(true);
                        index = 1;
                        mSeekBars.setProgress(imgCount - 1);
                        //图片显示嘎
                        rel_radar.setVisibility(View.GONE);
                        rel_sate.setVisibility(View.VISIBLE);
                        initDatas();
                        break;
                }
            }
        });

        btnStarts.setOnClickListener(this);
        mImages.setTouchListener(imageTouchViewListeners);
        mSeekBars.setOnSeekBarChangeListener(seekBarChangeListeners);
        //云图类别切换点击
        rg_sate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // checkedId is -1 when the group's check is cleared; any other id is an index into
                // nephanalysis_list, and that entry's type string is parsed into the numeric
                // category.
                if (checkedId != -1)
                    getImageInformation(Integer.parseInt(mPackSatelliteListDown.nephanalysis_list.get(checkedId).type));
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the frame references so this activity no longer holds the bitmaps.
        for (int i = 0; i < comm_imgs.length; i++) {
            comm_imgs[i] = null;
        }
        comm_imgs = null;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // Hides the radar bottom bar once an animation this listener is attached to finishes.
        mBottomBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

    /**
     * 初始话
     */
    private void initData() {

        // Allocates imgCount slots (8 by default) so check() and the seek bar have an array before
        // any response arrives; the radar group request then drives the rest of the radar setup.
        comm_imgs = new Bitmap[imgCount];
        //进入初始化请求雷达列表
        reqRadarList();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_start:
                // Clears any queued tick first, so toggling play never leaves two radar loops
                // posting at the same time.
                mHandler.removeMessages(MSG_SHOW_NEXT);
                startEvent();
                break;
            case R.id.btn_starts:
                mHandler.removeMessages(MSG_SHOW_NEXTS);
                startEvents();
                break;
            case R.id.btn_right://分享按钮
                // Share: a screenshot of the activity with a QR code stitched on, handed with the
                // title text to the share sheet.
                Bitmap bitmap = BitmapUtil.takeScreenShot(ActivityWeatherRadarNew.this);
                bitmap= ZtqImageTool.getInstance().stitchQR(this,bitmap);
                ShareTool.builder().setContent(getTitleText(),bitmap).build().show(this);
                break;
            case R.id.btn_right2:
                //获取雷达类型,刷新按钮
                if (rb_radar.isChecked()) {
                    switchTab(radar_id);
                } else {
                    getImageInformation(yt_type);
                }
                break;
            default:
                break;
        }
    }


    /**
     * 启动事件
     */
    private void startEvent() {
        // status starts at 0, which is neither state, so the first press also counts as not
        // playing. If every frame slot is filled, playback starts at once. Otherwise the frames
        // are queued again and playback starts without waiting for them, and downloadImageAll
        // enables the button again after its last request is queued.
        if (status != STATUS_START) {
            if (check()) {
                start();
            } else {
                // 下载图片
                mSeekBar.setEnabled(true);
                btnStart.setEnabled(false);
                downloadImageAll();
                start();
            }
        } else {
            pause();
        }

    }

    /**
     * 启动事件
     */
    private void startEvents() {
        // Satellite counterpart of startEvent, using the satellite bar, the satellite button and
        // downloadImageAlls.
        if (status != STATUS_START) {
            if (check()) {
                starts();
            } else {
                // 下载图片
                mSeekBars.setEnabled(true);
                btnStarts.setEnabled(true);
                downloadImageAlls();
                starts();
            }
        } else {
            pauses();
        }

    }

    /**
     * 开始自动滚动播放
     */
    private void start() {
        // The first tick is sent with no delay, so a frame shows at once; later ticks come every
        // mAnimDelay ms from showNextImageView.
        mSeekBar.setEnabled(true);
        status = STATUS_START;
        mHandler.removeMessages(MSG_SHOW_NEXT);
        mHandler.sendEmptyMessage(MSG_SHOW_NEXT);
        btnStart.setImageResource(R.drawable.btn_pause);
        postDelayHideBar();
    }

    /**
     * 开始自动滚动播放
     */
    private void starts() {
        mSeekBars.setEnabled(true);
        status = STATUS_START;
        mHandler.removeMessages(MSG_SHOW_NEXTS);
        mHandler.sendEmptyMessage(MSG_SHOW_NEXTS);
        btnStarts.setImageResource(R.drawable.btn_pause);
        postDelayHideBar();
    }

    /**
     * 暂停自动滚动播放
     */
    private void pause() {
        // Only the flag changes: the tick already queued sees STATUS_PAUSE, steps index back and
        // stops posting, so the loop ends within one interval.
        status = STATUS_PAUSE;
        btnStart.setImageResource(R.drawable.btn_play);
        mSeekBar.setEnabled(true);
    }

    /**
     * 暂停自动滚动播放
     */
    private void pauses() {
        status = STATUS_PAUSE;
        btnStarts.setImageResource(R.drawable.btn_play);
        mSeekBars.setEnabled(true);
    }

    /**
     * 检查图片是否下载完毕
     */
    private boolean check() {
        // A null array counts as not downloaded; an empty array passes, because it has no null
        // slot.
        if (comm_imgs == null) {
            return false;
        }
        for (int i = 0; i < comm_imgs.length; i++) {
            if (comm_imgs[i] == null) {
                return false;
            }
        }
        return true;
    }

    /**
     * 设置显示 弹出框
     */
    public void showPopup() {
        // The popup view is inflated once and reused. Each call resets its bar to 0 over a range
        // of 0 to imgCount - 1 and shows it centred over the radar view; Back dismisses it while
        // it is shown.
        if (mPopWindow == null) {
            View popview = getLayoutInflater().inflate(
                    R.layout.popview_image_download, null);
            popview.setOnKeyListener(new View.OnKeyListener() {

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
            myPopSeekBar = popview
                    .findViewById(R.id.mySeekBar);
            tvPopProgress = popview
                    .findViewById(R.id.download_num_tv);

            mPopWindow = new PopupWindow(popview, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        myPopSeekBar.setMax(imgCount - 1);
        myPopSeekBar.setProgress(0);
        // The window is made non-focusable and non-touchable before it is shown, so it only
        // displays progress and touches go to the activity beneath it.
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.showAtLocation((View) findViewById(R.id.radarView),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Message code of the radar frame loop; MSG_SHOW_NEXTS (1) is the satellite loop on the same
     * Handler.
     */
    private static final int MSG_SHOW_NEXT = 0;

    /**
     * Created with the activity on the main thread, so both loops run their frame steps on the UI
     * thread and can change views directly.
     */
    private Handler mHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SHOW_NEXT:
                    showNextImageView();
                    break;
                case MSG_SHOW_NEXTS:
                    showNextImageViews();
                    break;
            }
        }
    };
    //雷达有数据的时候为1代表暂停，2代表开始
    private static final int STATUS_PAUSE = 1;
    private static final int STATUS_START = 2;
    private static final int MSG_SHOW_NEXTS = 1;
    /**
     * Shared by both panes: pressing play, switching panes, or loading a new station or category
     * changes it for whichever loop is queued.
     */
    private int status;

    /**
     * 刷新图片的显示时间
     */
    private void reflushTime(RadarImgInfo data) {
        // Splits actiontime at its last year marker for the full label, and at its last day marker
        // for the short clock label, where the hour marker becomes ":" and the minute marker is
        // dropped, so a tail of "14时30分" shows as "14:30". A null or malformed time throws inside
        // the try and leaves both labels unchanged.
        try {
            String datestring = data.actiontime;
            tv_weather_time.setText(data.actiontime.substring(data.actiontime
                    .lastIndexOf("年") + 1, data.actiontime.length()));
            datestring = data.actiontime.substring(data.actiontime
                    .lastIndexOf("日") + 1, data.actiontime.length());
            datestring = datestring.replace("时", ":");
            datestring = datestring.replace("分", "");
            img_time.setText(datestring);
        } catch (Exception e) {
        }
    }

    /**
     * 雷达下一帧
     */
    private void showNextImageView() {
        try {
            // Pausing is detected here. The previous tick already advanced index past the frame on
            // screen, so stepping back makes the next start show that frame again: with frame 5 on
            // screen, index goes from 6 back to 5.
            if (comm_imgs == null || status != STATUS_START) {
                index--;
                return;
            }
            // 循环显示
            if (index > comm_imgs.length) {
                index = 1;
            }
            initSeekBar(index - 1);
            mHandler.removeMessages(MSG_SHOW_NEXT);
            // The loop re-posts itself every 1.5 s until status leaves STATUS_START. Removing
            // first leaves exactly one pending radar frame message.
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_NEXT, mAnimDelay);
            index++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 图片下一张
     */
    private void showNextImageViews() {
        try {
            // Same pause handling as the radar loop; unlike that loop, the 1-based index goes
            // straight to initSeekBars, which subtracts one itself.
            if (status != STATUS_START) {
                index--;
                return;
            }
            // 循环显示
            if (index > comm_imgs.length) {
                index = 1;
            }
            initSeekBars(index);
            mHandler.removeMessages(MSG_SHOW_NEXTS);
            // This is the satellite loop, kept apart from the radar loop only by its message
            // code.
            mHandler.sendEmptyMessageDelayed(MSG_SHOW_NEXTS, mAnimDelay);
            index++;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示最新的雷达数据
     */
    private void showLastImageView() {
        // Replaces comm_imgs with a fresh array of the list's size, then loads one frame straight
        // into the view through Glide while the full set is queued separately. With showType "2"
        // and 8 entries that is entry 7, and the bar is moved to position 7 to match.
        if (radarImgList == null) {
            return;
        }
        if (radarImgList.size() > 0) {
            comm_imgs = new Bitmap[radarImgList.size()];
            int pos = (("2".equals(showType)) ? (radarImgList.size() - 1)
                    : 0);
            RadarImgInfo radarImgInfo = radarImgList.get(pos);

            String url = "http://weather-host.example:8099/ftp/" + radarImgInfo.img; // 图片文件名

            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mImage.setMyImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            initSeekBar(("2".equals(showType)) ? (radarImgList.size() - 1) : 0);
            // An empty time clears the clock label; otherwise reflushTime derives both labels.
            if (TextUtils.isEmpty(radarImgInfo.actiontime)) {
                img_time.setText("");
            } else {
                // 刷新时间显示
                reflushTime(radarImgInfo);
            }
        } else {
            img_time.setText("");
            mImage.setVisibility(View.GONE);
        }
    }

    /**
     * 下载雷达的所有的图片
     */
    private void downloadImageAll() {
        // The popup counter advances as requests are queued, not as bitmaps arrive. With 8 frames
        // it runs from 1/8 to 8/8 in one pass of the loop, after which the popup is dismissed,
        // play is enabled and index is reset to 1.
        if (radarImgList.isEmpty()) {
            return;
        }
        // 显示下载 弹出框
        showPopup();
        int downloadNum = 0;
        final Bitmap[] imgs = comm_imgs;
        // 下载雷达图片
        for (int i = 0; i < radarImgList.size(); i++) {
            final int finalI = i;
            myPopSeekBar.setProgress(i);
            tvPopProgress.setText((downloadNum + 1) + "/"
                    + radarImgList.size());
            downloadNum++;
            // 文件url
            String url = "http://weather-host.example:8099/ftp/" + radarImgList.get(i).img; // 图片文件名
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Glide delivers asynchronously. By then comm_imgs may have been
                            // replaced for another load, so the frame goes into the array of the
                            // load that queued it.
                            if (finalI < imgs.length) {
                                imgs[finalI] = resource;
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            if (i == radarImgList.size() - 1) {
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
                btnStart.setEnabled(true);
                index = 1;
            }

        }
    }

    //初始化雷达类别
    private void initGroupLx() {
        // Each group button is a third of the screen width, so a 1080 px screen gives 360 px
        // buttons, and each button id is its list index. With no Intent name the first button is
        // checked and isRarder set true; with a name, the button whose name matches is checked.
        // Adding a checked button makes the group select it and call its listener, which builds
        // the station row.
        List<Integer> list = new ArrayList<Integer>();
        rg_radar.removeAllViews();
        int width = getResources().getDisplayMetrics().widthPixels;
        int itemWidth = width / 3;
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                (itemWidth), ViewGroup.LayoutParams.MATCH_PARENT);
        /**设置数据的值**/
        for (int i = 0; i < radarlist.size(); i++) {
            String name = radarlist.get(i).name;
            RadioButton rb = new RadioButton(this);
            rb.setBackgroundResource(R.drawable.line_lightning_column_rb);
            rb.setButtonDrawable(new BitmapDrawable((Bitmap) null)); //这样不显示单选的按钮，然后才能自己定义
            rb.setGravity(Gravity.CENTER);
            rb.setText(radarlist.get(i).name);
            rb.setSingleLine(true);
            rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            if (TextUtils.isEmpty(radarTypeName)) {
                if (i == 0) {
                    rb.setChecked(true);
                    isRarder = true;
                }
            } else {
                if (name.equals(radarTypeName)) {
                    rb.setChecked(true);
                }
            }
            rb.setId(i);
            rb.setTextColor(ContextCompat.getColorStateList(this, R.color.text_blue_black));
            rg_radar.addView(rb, lp);
            list.add(rb.getId());
        }
    }

    /**
     * Read by setRadarD: true checks the first station, false checks the station named after the
     * located city's level-1 ancestor. It is set by initGroupLx and by the group listener.
     */
    private boolean isRarder = false;

    //添加下面的雷达说明数据添加
    private void setRadarD(String id) {
        // Finds the group with the given id, replaces stationInfoLists with its stations and
        // rebuilds the station row; an empty group hides the row, the image, the time and the bar,
        // and shows the empty-state image.
        rg_radar_d.removeAllViews();
        List<Integer> list = new ArrayList<Integer>();
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        lp.setMargins(15, 15, 15, 15);
        for (int i = 0; i < radarlist.size(); i++) {
            //根据id来判断展示的结果
            if (radarlist.get(i).id.equals(id)) {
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
                /**设置数据的值**/
                num_width = 0;
                for (int j = 0; j < stationInfoLists.size(); j++) {
                    String station_name = stationInfoLists.get(j).station_name;
                    RadioButton rb = new RadioButton(this);
                    rb.setBackgroundResource(R.drawable.rb_regsh);
                    rb.setButtonDrawable(new BitmapDrawable((Bitmap) null)); //这样不显示单选的按钮，然后才能自己定义
                    rb.setGravity(Gravity.CENTER);
                    rb.setText(stationInfoLists.get(j).station_name);
                    rb.setSingleLine(true);
                    rb.setPadding(60, 0, 60, 0);
                    rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
                    rb.setEllipsize(TextUtils.TruncateAt.END);
                    rb.setSingleLine(true);
                    if (TextUtils.isEmpty(radarSubTypeName)) {
                        // With isRarder true the first station is checked. Otherwise each station
                        // whose name contains the ancestor city name is checked and recorded in
                        // num_width, so if several match, the last one wins both. If none matches,
                        // no station is checked, and no frames load until the user taps one.
                        if (isRarder) {
                            if (j == 0) {
                                rb.setChecked(true);
                            }
                        } else {
                            //点击雷达具体的名字的时候判断下雷达的数据对应定位的城市的名字默认第一个选择的自己的名字
                            PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
                            PackLocalCity packLocalCity_parent = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
                            PackLocalCity packLocalCity_parent_parent = ZtqCityDB.getInstance().getLv1CityInfoById(packLocalCity_parent.realmGet$PARENT_ID());
                            if (stationInfoLists.get(j).station_name.contains(packLocalCity_parent_parent.realmGet$NAME())) {
                                rb.setChecked(true);
                                isRarder = false;
                                num_width = j;
                            }
                        }
                    } else {
                        if (station_name.equals(radarSubTypeName)) {
                            rb.setChecked(true);
                        }
                    }
                    rb.setId(j);
                    rb.setTextColor(ContextCompat.getColorStateList(this, R.color.color_lightning_column_list));
                    rg_radar_d.addView(rb, lp);
                    list.add(rb.getId());
                }
            }
        }

        //点击到第几个为止
        int moveLastX = num_width * 250;
        //向右移动
        new Handler().postDelayed(() -> {
            hscroll_radar_d.smoothScrollTo(moveLastX, 0);
        }, 80);
    }

    /**
     * 默认显示第一个
     */
    private void setPuzzleDef() {
        // Shows the first puzzle entry's name and loads its frames; an empty puzzleList does
        // nothing.
        if (puzzleList.size() > 0) {
            PackRadarListDown.StationInfo stationInfo = puzzleList.get(0);
            TextView tabPuzzleName = findViewById(R.id.tab_name_puzzle);
            tabPuzzleName.setText(stationInfo.station_name);
            switchTab(stationInfo.station_id);
        }
    }

    private void switchTab(String id) {
        // Records the station for refresh, then pauses playback and resets to frame 1 before
        // requesting a count of "8". A failed call falls back to packRadarUp's cached response,
        // and either path replaces radarImgList and showType and rebuilds the radar frames.
        radar_id = id;
        // 重置状态 数据初始化
        mSeekBar.setEnabled(true);
        status = STATUS_PAUSE;
        //重置初始界面情况
        btnStart.setImageResource(R.drawable.btn_play);
        btnStart.setEnabled(true);
        index = 1;
        mImage.setImagePositon(ImageTouchView.StartPostion.ImageCenter);
        showProgressDialog();
        mSeekBar.setProgress(imgCount - 1);
        packRadarUp.station_id = id;
        packRadarUp.count = "8";
        packRadarUp.getNetData(new RxCallbackAdapter<PackRadarDown>() {
            @Override
            public void onNext(PackRadarDown packRadarDown) {
                super.onNext(packRadarDown);
                dismissProgressDialog();
                if (packRadarDown == null) {
                    return;
                }
                radarImgList = packRadarDown.radarImgList;
                showType = packRadarDown.showType;
                //刷新界面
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
                showType = packRadarDown.showType;
                //刷新界面
                updateRadarData();
            }
        });
    }

    private void initSeekBar(int index) {
        // The argument is a 0-based position. With 2 or more frames the bar's range becomes 0 to
        // length - 1; with 0 or 1 frames it is pinned to the range 0 to 1 at position 1.
        if (comm_imgs.length > 1) {
            mSeekBar.setMax(comm_imgs.length - 1);
            mSeekBar.setProgress(index);
        } else {
            mSeekBar.setProgress(1);
            mSeekBar.setMax(1);
        }
    }

    //刷新雷达界面的信息数据
    private void updateRadarData() {
        // imgCount follows the radar response, so a 6-frame reply makes it 6; it is also the count
        // sent by the next satellite request and the popup bar's maximum. downloadImageAll returns
        // at once for an empty list.
        imgCount = radarImgList.size();
        if (imgCount > 0) {
            comm_imgs = new Bitmap[imgCount];
            showLastImageView();
        } else {
            img_time.setText("");
            mImage.setVisibility(View.GONE);
        }
        //下载所有的雷达图片
        downloadImageAll();
    }

    //保存图片按钮
    private void clickSaveGif() {
        // Fetches every radar frame again instead of reusing comm_imgs. Each inner Observable
        // completes synchronously, so the frames reach toList in list order. In RxJava 2 a null
        // bitmap from getBitmapFromURL is an error, which onErrorReturn turns into false like any
        // other failure; the result toast and the dialog dismissal run on the main thread.
        showProgressDialog("保存中");
        //进行下载逻辑
        Observable.fromIterable(radarImgList)
                .observeOn(Schedulers.io())
                .flatMap(new Function<RadarImgInfo, ObservableSource<Bitmap>>() {
                    @Override
                    public ObservableSource<Bitmap> apply(RadarImgInfo radarImgInfo) throws Exception {
                        return Observable.just(radarImgInfo).map(new Function<RadarImgInfo, Bitmap>() {
                            @Override
                            public Bitmap apply(RadarImgInfo radarImgInfo) throws Exception {
                                return ImageTool.getBitmapFromURL("http://weather-host.example:8099/ftp/" + radarImgInfo.img);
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
                        // The GIF is first written to the app's external files dir, named by the
                        // current millisecond, then copied to DCIM under the same name. Exceptions
                        // while writing or copying are caught and logged here, and they or an
                        // incomplete DCIM copy return false.
                        try {
                            fileEx = getExternalFilesDir(null);
                            String tempdata = "";
                            long longtime = System.currentTimeMillis();
                            tempdata = String.valueOf(longtime);
                            String filepath = fileEx.getPath() + "/" + tempdata + ".gif";
                            try (FileOutputStream fileOutputStream = new FileOutputStream(filepath)) {
                                fileOutputStream.write(generateGIF(bitmaps));
                            }
                            String newPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).getAbsolutePath() + "/" + tempdata + ".gif";
                            copyFile(filepath, newPath);
                            if (new File(newPath).length() != new File(filepath).length()) return false;
                        } catch (Exception e) {
                            e.printStackTrace();
                            return false;
                        }
                        return true;
                    }
                }).onErrorReturn(new Function<Throwable, Boolean>() {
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
                }).subscribe();

    }

    //生成本地的的图片数据
    private File fileEx;

    /**
     * 将图片列表编码为GIF数据
     */
    private byte[] generateGIF(List<Bitmap> bitmaps) {
        // Frames are added in list order with the same delay value as the on-screen loop, and the
        // whole GIF is built in memory and returned as one array.
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        AnimatedGifEncoder encoder = new AnimatedGifEncoder();
        encoder.start(bos);//start
        encoder.setRepeat(0);
        encoder.setDelay(mAnimDelay);//设置播放的延迟时间
        for (Bitmap bitmap : bitmaps) {
            encoder.addFrame(bitmap);//添加到帧中
        }
        encoder.finish();//finish
        return bos.toByteArray();
    }

    /**
     * Streams the file in 1444-byte chunks when the source exists, printing the running byte
     * total; the gallery scan is requested for newPath whether or not anything was copied.
     * Exceptions are logged, not thrown, so clickSaveGif detects a failed copy only by comparing
     * file lengths.
     */
    public void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                try (InputStream inStream = new FileInputStream(oldPath); //读入原文件
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    byte[] buffer = new byte[1444];
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread; //字节数 文件大小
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
     * 刷新图库缓存
     *
     * @param bitmapPath
     * @param title
     * @param description
     */
    private void addImageToGallery(final String bitmapPath, String title, String description) {
        // Asks the media scanner to index the copied file, then broadcasts
        // ACTION_MEDIA_SCANNER_SCAN_FILE with the content Uri it reports.
        MediaScannerConnection.scanFile(this, new String[]{bitmapPath}, null,
                new MediaScannerConnection.OnScanCompletedListener() {
                    @Override
                    public void onScanCompleted(String path, Uri uri) {
                        Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(uri);
                        ActivityWeatherRadarNew.this.sendBroadcast(mediaScanIntent);
                    }
                });
    }

    //卫星数据加载，首先进行类别的加载
    private void initDatas() {
        // The satellite category list is requested only on the first switch to the satellite pane;
        // later switches keep the buttons and the chosen category.
        if (intSate) {
            getSatelliteList();
            intSate = false;
        }
    }

    /**
     * 获取云图类别
     **/
    private void getSatelliteList() {
        // Sets the shared ZtqNetTool path to list_type before the request. The network and cache
        // paths do the same work: store the list, build the category buttons, and, if none ended
        // up checked, load the first category when its type parses as a number; a parse failure is
        // logged and nothing loads.
        showProgressDialog();
        mPackSatelliteListUp = new PackSatelliteListUp();
        ZtqNetTool.getInstance().setPath("list_type");
        mPackSatelliteListUp.getNetData(new RxCallbackAdapter<PackSatelliteListDown>() {
            @Override
            public void onNext(PackSatelliteListDown packSatelliteListDown) {
                super.onNext(packSatelliteListDown);
                dismissProgressDialog();
                mPackSatelliteListDown = packSatelliteListDown;
                if (mPackSatelliteListDown == null) {
                    return;
                }
                // 更新云图类别
                initGroupLxyt();
                // initGroupLxyt may already have checked a button for the launch type, and that
                // button's listener started the load; this check keeps the first category from
                // being requested as well.
                if (rg_sate.getCheckedRadioButtonId() == -1 && mPackSatelliteListDown.nephanalysis_list.size() > 0) {
                    //获取图片信息
                    String typeNum = mPackSatelliteListDown.nephanalysis_list.get(0).type;
                    if (!TextUtils.isEmpty(typeNum)) {
                        try {
                            int type = Integer.parseInt(typeNum);
                            getImageInformation(type);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
                mPackSatelliteListDown = mPackSatelliteListUp.getCacheData();
                if (mPackSatelliteListDown == null) {
                    return;
                }
                // 更新云图类别
                initGroupLxyt();
                if (rg_sate.getCheckedRadioButtonId() == -1 && mPackSatelliteListDown.nephanalysis_list.size() > 0) {
                    //获取图片信息
                    String typeNum = mPackSatelliteListDown.nephanalysis_list.get(0).type;
                    if (!TextUtils.isEmpty(typeNum)) {
                        try {
                            int type = Integer.parseInt(typeNum);
                            getImageInformation(type);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }

                    }
                }
            }
        });
    }

    /**
     * 加载雷达的列表
     */
    private void reqRadarList() {
        // The radar group request has only a network path. On success the groups replace radarlist
        // and their buttons are built, which starts the station selection chain.
        showProgressDialog();
        PackRadarGroupListUp mPackRadarGroupListUp = new PackRadarGroupListUp();
        mPackRadarGroupListUp.getNetData(new RxCallbackAdapter<PackRadarGroupListDown>() {
            @Override
            public void onNext(PackRadarGroupListDown radarGroupListDown) {
                super.onNext(radarGroupListDown);
                dismissProgressDialog();
                if (radarGroupListDown != null) {
                    radarlist.clear();
                    radarlist.addAll(radarGroupListDown.stationList);
                    initGroupLx();
                }
            }
        });

        // Runs right after the request is issued, not after it returns: unless the launch type is
        // "99", the title group is set to the satellite button, and a change to that button starts
        // the satellite category load.
        if (!type.equals("99")) {
            //默认为选择卫星
            rg_title.check(R.id.rb_sate);
        }

    }

    //将云图形变到grouplayout中去
    private void initGroupLxyt() {
        // One to three categories share the screen width equally (1080 px and 3 categories give
        // 360 px each); zero, or four or more, use wrapped width with margins, and each button id
        // is its list index. A launch type other than "0" checks the category whose type string
        // equals it, and launch type "99" checks the first category; each check fires rg_sate's
        // listener, which loads that category.
        List<Integer> list = new ArrayList<>();
        rg_sate.removeAllViews();
        int width = getResources().getDisplayMetrics().widthPixels;
        int itemWidth = 0;
        LinearLayout.LayoutParams lp;
        if (mPackSatelliteListDown.nephanalysis_list.size() > 0 && mPackSatelliteListDown.nephanalysis_list.size() < 4) {
            itemWidth = width / mPackSatelliteListDown.nephanalysis_list.size();
            lp = new LinearLayout.LayoutParams(
                    (itemWidth), ViewGroup.LayoutParams.MATCH_PARENT);
        } else {
            lp = new LinearLayout.LayoutParams(
                    (ViewGroup.LayoutParams.WRAP_CONTENT), ViewGroup.LayoutParams.MATCH_PARENT);
            lp.setMargins(25, 5, 25, 1);
        }
        /**设置数据的值**/
        for (int i = 0; i < mPackSatelliteListDown.nephanalysis_list.size(); i++) {
            RadioButton rb = new RadioButton(this);
            rb.setBackgroundResource(R.drawable.line_lightning_column_rb);
            rb.setButtonDrawable(new BitmapDrawable((Bitmap) null)); //这样不显示单选的按钮，然后才能自己定义
            rb.setGravity(Gravity.CENTER);
            rb.setText(mPackSatelliteListDown.nephanalysis_list.get(i).name);
            rb.setSingleLine(true);
            rb.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
            rb.setEllipsize(TextUtils.TruncateAt.END);
            rb.setSingleLine(true);
            rb.setId(i);
            rb.setTextColor(ContextCompat.getColorStateList(this, R.color.text_blue_black));
            rg_sate.addView(rb, lp);
            list.add(rb.getId());
            if (!type.equals("0")) {
                String type1 = mPackSatelliteListDown.nephanalysis_list.get(i).type;
                if (type1.equals(type)) {
                    rg_sate.check(i);
                }

            }
        }
        //跳过来的就选择卫星
        if (type.equals("99")) {
            if (list.size() > 0) {
                rg_sate.check(0);
            }

        }

    }

    private void getImageInformation(final int type) {
        // Records the category for refresh and resets the satellite loop and controls before
        // requesting. The request is sent even without a network, after a toast, because a failed
        // call falls back to the cached response. count is the current imgCount, which is 8 until
        // a radar response changes it.
        yt_type = type;
        showProgressDialog();
        mImages.setImagePositon(ImageTouchView.StartPostion.ImageCenter);
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
        }
        mHandler.removeMessages(MSG_SHOW_NEXTS);
        mSeekBars.setEnabled(true);
        status = STATUS_PAUSE;
        //重置初始界面情况
        btnStarts.setImageResource(R.drawable.btn_play);
        btnStarts.setEnabled(true);
        index = 1;
        mSeekBars.setProgress(imgCount - 1);
        packSatelliteUp.type = "" + type;
        packSatelliteUp.count = "" + imgCount;
        packSatelliteUp.getNetData(new RxCallbackAdapter<PackSatelliteDown>() {
            @Override
            public void onNext(PackSatelliteDown packSatelliteDown) {
                super.onNext(packSatelliteDown);
                dismissProgressDialog();
                if (packSatelliteDown == null) {
                    return;
                }
                // Both paths replace mySatelliteList and force showType to "2" before the frames
                // are rebuilt.
                mySatelliteList.clear();
                mySatelliteList.addAll(packSatelliteDown.satelliteList);

                showType = "2";
                refreshData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
                PackSatelliteDown packSatelliteDown = packSatelliteUp.getCacheData();
                if (packSatelliteDown == null) {
                    return;
                }
                mySatelliteList.clear();
                mySatelliteList.addAll(packSatelliteDown.satelliteList);

                showType = "2";
                refreshData();
            }
        });
    }

    //刷新数据
    private void refreshData() {
        // Replaces comm_imgs with a fresh array, shows the newest satellite image directly, and
        // moves the bar to the last frame with its time (6 frames show "6/6" at position 5), then
        // queues all frames. An empty list clears the date and hides the image.
        if (mySatelliteList == null) {
            return;
        }
        if (mySatelliteList.size() > 0) {
            comm_imgs = new Bitmap[mySatelliteList.size()];
            Satellite satellite = mySatelliteList.get(mySatelliteList.size() - 1);


            String url = "http://weather-host.example:8099/ftp/" + satellite.url; // 图片文件名
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            mImages.setMyImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
            initSeekBars(mySatelliteList.size());
            tabDateText.setText(satellite.time);
        } else {
            tabDateText.setText("");
            mImages.setVisibility(View.GONE);
        }
        // 下载所有图片
        downloadImageAlls();
    }

    /**
     * @param index
     * @Title: 初始化SeekBar 并设置当前进度
     */
    private void initSeekBars(int index) {

        // Takes a 1-based frame number: with 6 frames, index 3 gives position 2 and "3/6". With 0
        // or 1 frames the bar is pinned to the range 0 to 1 and the label reads "0/0".
        int size = mySatelliteList.size();
        if (size > 1) {
            mSeekBars.setMax(size - 1);
            mSeekBars.setProgress(index - 1);
            tvProgresss.setText(index + "/" + size);
        } else {
            mSeekBars.setProgress(1);
            mSeekBars.setMax(1);
            tvProgresss.setText("0/0");
        }
    }

    private void downloadImageAlls() {
        // Satellite counterpart of downloadImageAll: each callback writes into the array captured
        // when the method was called, and the popup counter follows queued requests. After the
        // last request is queued, the popup closes, the satellite play button is enabled and index
        // resets to 1.
        if (mySatelliteList.isEmpty()) {
            return;
        }
        //显示弹窗
        showPopup();
        int downloadNum = 0;
        final Bitmap[] imgs = comm_imgs;
        for (int i = 0; i < mySatelliteList.size(); i++) {
            final int finalI = i;
            myPopSeekBar.setProgress(i);
            tvPopProgress.setText((downloadNum + 1) + "/" + mySatelliteList.size());
            downloadNum++;
            String url = "http://weather-host.example:8099/ftp/" + mySatelliteList.get(i).url; // 图片文件名
            Glide.with(this)
                    .asBitmap()
                    .load(url)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (finalI < imgs.length) {
                                imgs[finalI] = resource;
                            }
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });

            if (i == mySatelliteList.size() - 1) {
                if (mPopWindow != null && mPopWindow.isShowing()) {
                    mPopWindow.dismiss();
                }
                btnStarts.setEnabled(true);
                index = 1;
            }
        }
    }

}
