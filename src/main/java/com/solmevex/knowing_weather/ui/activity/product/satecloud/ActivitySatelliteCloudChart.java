/*
 * Shows animated satellite cloud images. It fetches a list of image types and builds one tab per
 * type, then requests eight frames for the checked tab and shows the last frame in the list first.
 * Both requests fall back to cached data on error. Pressing play downloads every frame into a
 * bitmap array through Glide behind a progress popup. A main-thread Handler then posts itself
 * every 1500 ms; each tick moves the seek bar, whose change listener swaps the displayed bitmap
 * and updates the counter and time label. The fields status, index and comm_imgs are shared by the
 * play button, the handler, the seek bar listener and the download callbacks.
 */
package com.solmevex.knowing_weather.ui.activity.product.satecloud;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.SeekBar.OnSeekBarChangeListener;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteDown;
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListDown;
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteListUp;
import com.solmevex.knowing_weather.net.pack.sate.PackSatelliteUp;
import com.solmevex.knowing_weather.net.pack.sate.Satellite;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.view.ImageTouchView;
import com.solmevex.knowing_weather.ui.view.ImageTouchView.StartPostion;
import com.solmevex.knowing_weather.ui.view.MySeekBar;
import com.solmevex.knowing_weather.utils.BitmapUtil;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 卫星云图界面
 *
 */
public class ActivitySatelliteCloudChart extends BaseTitleActivity implements
        View.OnClickListener, Animation.AnimationListener {

    /**
     * Type list from the network, or the cached copy on failure. Radio button ids are indices into
     * its nephanalysis_list, so it must stay the list the tabs were built from.
     */
    private PackSatelliteListDown mPackSatelliteListDown;
    /**
     * One request object reused for every frame query. getImageInformation overwrites its type and
     * count before each call, and its getCacheData supplies frames when the query fails.
     */
    private final PackSatelliteUp packSatelliteUp = new PackSatelliteUp();

    /**
     * Frames of the selected type in server order. The same positions index comm_imgs, the seek
     * bar progress and the "n/size" counter.
     */
    public List<Satellite> mySatelliteList = new ArrayList<Satellite>();

    private TextView tabName, tabDateText;



    private RelativeLayout mBottomBar;
    private ImageTouchView mImage;
    private TextView tvProgress;
    private SeekBar mSeekBar;
    private ImageView btnStart;
    private static final int STATUS_PAUSE = 1;
    private static final int STATUS_START = 2;
    /**
     * Either STATUS_PAUSE or STATUS_START. The handler keeps stepping frames only while it is
     * STATUS_START, and the play button toggles on it.
     */
    private int status;

    /**
     * One bitmap slot per frame, filled by downloadImageAll. refreshData replaces it with a fresh
     * array whenever a new frame list arrives, and check() then reports it incomplete until every
     * slot is filled again.
     */
    private Bitmap[] comm_imgs;
    /**
     * Number of frames asked for per type; it is also the seek bar's range (0..7) before any list
     * arrives.
     */
    private final int imgCount = 8;
    /**
     * One-based number of the frame shown next; seek bar progress p corresponds to index p + 1.
     */
    private int index = 1;
    private RadioGroup rg_sate;
    private PopupWindow mPopWindow;// 下载图片进度弹框
    private MySeekBar myPopSeekBar;// 下载图片进度环形图
    private TextView tvPopProgress;// 下载图片进度
    /**
     * Milliseconds between frames during playback.
     */
    private final int mAnimDelay = 1500;
    private PackSatelliteListUp mPackSatelliteListUp = new PackSatelliteListUp();
    /**
     * Intent extra that chooses the starting tab: "0" checks the first entry, and any other value
     * checks the entry whose type equals it.
     */
    private String type = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate so the screen stays on during playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
                WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState);
        setTitleText("卫星云图");
        type = getIntent().getStringExtra("type");
        setContentView(R.layout.satellite_cloud_chart);
        // Views must be found before initEvent attaches listeners to them; initData then starts
        // the list request that fills the tabs.
        initView();
        initEvent();
        initData();
    }

    private void initView() {
        tabName = (TextView) findViewById(R.id.tab_name_station);
        tabDateText = (TextView) findViewById(R.id.text_date);
        mBottomBar = (RelativeLayout) findViewById(R.id.bottom_bar);
        mImage = (ImageTouchView) findViewById(R.id.img);
        mImage.setImagePositon(StartPostion.ImageCenter);
        mImage.setHightFillScale(true);
        tvProgress = (TextView) findViewById(R.id.txt_progress);
        mSeekBar = (SeekBar) findViewById(R.id.seekBar);
        // Eight frames give progress 0..7.
        mSeekBar.setMax(imgCount - 1);
        btnStart = (ImageView) findViewById(R.id.btn_start);
        rg_sate = (RadioGroup) findViewById(R.id.rg_sate);
    }

    private void initEvent() {
        setBtnRight(R.drawable.icon_share_new, this);
        btnStart.setOnClickListener(this);
        mImage.setTouchListener(imageTouchViewListener);
        mSeekBar.setOnSeekBarChangeListener(seekBarChangeListener);
        rg_sate.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // -1 means no button is checked. Any other id is a list index, so that entry's
                // type string is parsed and its frames are requested.
                if (checkedId != -1) {
                    getImageInformation(Integer.parseInt(mPackSatelliteListDown.nephanalysis_list.get(checkedId).type));
                }
            }
        });
    }

    private void initData() {
        getSatelliteList();
        // The array starts with imgCount slots, so check() and the seek bar listener have an array
        // before frames arrive; refreshData resizes it to the real frame count.
        comm_imgs = new Bitmap[imgCount];
    }

    private void initGroupLx() {
        List<Integer> btnIDList = new ArrayList<Integer>();
        // Clearing first lets the tabs be rebuilt from a fresh list without duplicates.
        rg_sate.removeAllViews();
        // 获取屏幕宽度
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float screenW = dm.widthPixels;
        int singleButtonW = (int) screenW / 4;
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.FILL_PARENT);

        // Every added button shares this one layout params object, so they all get the same
        // margins.
        layoutParams.setMargins(25, 5, 25, 1);

        for (int i = 0; i < mPackSatelliteListDown.nephanalysis_list.size(); i++) {
            RadioButton radioButton = new RadioButton(this);
            radioButton.setBackgroundResource(R.drawable.line_lightning_column_rb);
            // A drawable built from a null bitmap replaces the radio circle, so only the
            // background selector and the text show.
            radioButton.setButtonDrawable(new BitmapDrawable(
                    (Bitmap) null));
            radioButton.setGravity(Gravity.CENTER);
            radioButton.setText(mPackSatelliteListDown.nephanalysis_list.get(i).name);
            radioButton.setSingleLine(true);// 设置单行显示
            radioButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            radioButton.setEllipsize(TextUtils.TruncateAt.END);
            radioButton.setSingleLine(true);// 设置单行显示
            // The id equals the list position, which onCheckedChanged and getSatelliteList rely on
            // to index nephanalysis_list.
            radioButton.setId(i);
            radioButton.setTextColor(ContextCompat.getColorStateList(this,
                    R.color.color_lightning_column));
            rg_sate.addView(radioButton, layoutParams);
            btnIDList.add(radioButton.getId());
            // Checking a button fires the group's listener, which requests that entry's frames.
            if (!type.equals("0")) {
                if (mPackSatelliteListDown.nephanalysis_list.get(i).type.equals(type)) {
                    rg_sate.check(i);
                }
            }
        }
        // With type "0" the first tab is checked after the loop; for example, three entries and
        // type "0" leave button 0 checked.
        if (type.equals("0") && btnIDList.size() > 0) {
            rg_sate.check(0);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        ZtqCityDB.getInstance().setUmengStart("卫星云图");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("卫星云图");
    }

    @SuppressLint("SetTextI18n")
    private void getSatelliteList() {
        // The dialog is dismissed in both callbacks, whether fresh data or the cache arrives.
        showProgressDialog();
        mPackSatelliteListUp = new PackSatelliteListUp();
        mPackSatelliteListUp.getNetData(new RxCallbackAdapter<PackSatelliteListDown>() {
            @Override
            public void onNext(PackSatelliteListDown down) {
                super.onNext(down);
                dismissProgressDialog();
                mPackSatelliteListDown = down;
                // With no list there is nothing to build, and the tabs stay empty.
                if (mPackSatelliteListDown == null)
                    return;
                initGroupLx();
                // The title shows the checked entry (the first when none is checked) and its images
                // are requested.
                if (tabName != null && mPackSatelliteListDown.nephanalysis_list.size() > 0) {
                    // getCheckedRadioButtonId gives -1 when no tab is checked, so Math.max falls
                    // back to entry 0. For example, type "5" with no matching entry leaves no tab
                    // checked, and entry 0's name and frames are used.
                    int checked = Math.max(rg_sate.getCheckedRadioButtonId(), 0);
                    tabName.setText(mPackSatelliteListDown.nephanalysis_list.get(checked).name);
                    String downIdType = mPackSatelliteListDown.nephanalysis_list.get(checked).type;
                    if (!TextUtils.isEmpty(downIdType)) {
                        // A type that is not a number is printed and skipped, leaving the image
                        // area unchanged.
                        try {
                            int id = Integer.parseInt(downIdType);
                            getImageInformation(id);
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
                // Same path as onNext but on the cached list, so tabs still appear without a
                // connection.
                mPackSatelliteListDown = mPackSatelliteListUp.getCacheData();
                if (mPackSatelliteListDown == null)
                    return;
                initGroupLx();
                if (tabName != null && mPackSatelliteListDown.nephanalysis_list.size() > 0) {
                    int checked = Math.max(rg_sate.getCheckedRadioButtonId(), 0);
                    tabName.setText(mPackSatelliteListDown.nephanalysis_list.get(checked).name);
                    String downIdType = mPackSatelliteListDown.nephanalysis_list.get(checked).type;
                    if (!TextUtils.isEmpty(downIdType)) {
                        try {
                            int id = Integer.parseInt(downIdType);
                            getImageInformation(id);
                        } catch (Exception e1) {
                            e1.printStackTrace();
                        }
                    }
                }
            }
        });
    }

    private void getImageInformation(int id) {

        mImage.setImagePositon(StartPostion.ImageCenter);
        // Only a warning: the request still runs, and its error path falls back to cached frames.
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
        }
        // Cancels a pending hide-bar message before resetting playback state for the new type.
        mHandler.removeMessages(STATUS_PAUSE);
        mSeekBar.setEnabled(false);
        // With status paused, a frame message already queued will not schedule another tick.
        status = STATUS_PAUSE;
        btnStart.setImageResource(R.drawable.btn_play);
        btnStart.setEnabled(true);
        // A download popup left open from the previous type is closed.
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
        index = 1;
        // Progress 7 points the slider at the last of the eight requested frames until refreshData
        // sets the real range.
        mSeekBar.setProgress(imgCount - 1);
        // The request carries numbers as strings: type 3 becomes "3", and count becomes "8".
        packSatelliteUp.type = id + "";
        packSatelliteUp.count = imgCount + "";
        packSatelliteUp.getNetData(new RxCallbackAdapter<PackSatelliteDown>() {
            @Override
            public void onNext(PackSatelliteDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down == null) {
                    return;
                }
                // Clearing and refilling keeps the same list object that the other methods read.
                mySatelliteList.clear();
                mySatelliteList.addAll(down.satelliteList);
                refreshData();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
                PackSatelliteDown down = packSatelliteUp.getCacheData();
                if (down == null) {
                    return;
                }
                mySatelliteList.clear();
                mySatelliteList.addAll(down.satelliteList);
                refreshData();
            }
        });
    }

    private void refreshData() {
        if (mySatelliteList == null)
            return;
        if (mySatelliteList.size() > 0) {
            // A new array drops any earlier frames, and check() fails until playback downloads
            // these ones.
            comm_imgs = new Bitmap[mySatelliteList.size()];
            mImage.setVisibility(View.VISIBLE);
            // The last entry is displayed and dated first, matching the slider that
            // initSeekBar(size) sets to its end.
            Satellite satellite = mySatelliteList.get(mySatelliteList.size() - 1);
            String url = "http://satellite.example:8099/ftp/" + satellite.url;
            // The bitmap is loaded asynchronously and handed to the touch view when ready.
            Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    mImage.setMyImageBitmap(resource);
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
            // With size frames this sets max and progress to size-1; for example, 6 frames give
            // max 5, progress 5 and "6/6".
            initSeekBar(mySatelliteList.size());
            tabDateText.setText(satellite.time);
        } else {
            // With no frames the image is hidden and comm_imgs keeps its previous array;
            // startEvent ignores play presses while the list is empty.
            tabDateText.setText("");
            mImage.setVisibility(View.GONE);
        }
    }

    /**
     * 显示弹框
     */
    @SuppressLint("InflateParams")
    public void showPopup() {
        // The popup view is inflated once and reused, so myPopSeekBar and tvPopProgress are set
        // only on the first call.
        if (null == mPopWindow) {
            // 布局转换为view对象
            LayoutInflater inflater = this.getLayoutInflater();
            View vPopupWindow = inflater.inflate(
                    R.layout.popview_image_download, null, false);
            vPopupWindow.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Back inside the popup closes it and consumes the key; other keys pass on.
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        if (mPopWindow != null && mPopWindow.isShowing()) {
                            mPopWindow.dismiss();
                        }
                        return true;
                    }
                    return false;
                }
            });
            myPopSeekBar = (MySeekBar) vPopupWindow
                    .findViewById(R.id.mySeekBar);
            tvPopProgress = (TextView) vPopupWindow
                    .findViewById(R.id.download_num_tv);
            // 窗口设置
            mPopWindow = new PopupWindow(vPopupWindow,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }
        // Progress restarts at 0 for each download, and the ring's maximum is 7.
        myPopSeekBar.setMax(imgCount - 1);
        myPopSeekBar.setProgress(0);

        // Not touchable or focusable, so the popup shows progress without taking input, centred
        // over satelliteView.
        mPopWindow.setFocusable(false);
        mPopWindow.setTouchable(false);
        mPopWindow.setOutsideTouchable(false);
        mPopWindow.setBackgroundDrawable(new BitmapDrawable());
        View view = this.findViewById(R.id.satelliteView);
        mPopWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
    }

    /**
     * process is the one-based frame number: for 8 frames and process 3, progress becomes 2 and
     * the label "3/8". A single frame or an empty list gets max 1, progress 0 and "0/0".
     */
    private void initSeekBar(int process) {
        int size = mySatelliteList.size();
        if (size > 1) {
            mSeekBar.setMax(size - 1);
            mSeekBar.setProgress(process - 1);
            tvProgress.setText(process + "/" + size);
        } else {
            mSeekBar.setProgress(0);
            mSeekBar.setMax(1);
            tvProgress.setText("0/0");

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_right:
                View shot = findViewById(R.id.all_view);
                // 获取截屏图片
                Bitmap imageBitmap = BitmapUtil.takeScreenShot(this);
                // 截屏图片上添加下载二维码
                imageBitmap = ZtqImageTool.getInstance().stitchQR(this,
                        imageBitmap);
                ShareTool.builder().setContent(getTitleText(), imageBitmap).build().show(this);
                break;
            case R.id.btn_start:
                // Removing the queued frame message first means a pause stops the next tick
                // instead of letting it run.
                mHandler.removeMessages(MSG_WHAT);
                startEvent();
                break;
            default:
                break;
        }
    }

    /**
     * When playing, this pauses. Otherwise it starts at once if all frames are cached, or
     * downloads them with the controls disabled until the download finishes or fails.
     */
    private void startEvent() {
        if (status == STATUS_START) {
            pause();
        } else if (!mySatelliteList.isEmpty()) {
            if (check()) {
                start();
            } else {
                mSeekBar.setEnabled(false);
                btnStart.setEnabled(false);
                downloadImageAll();
            }
        }
    }

    /**
     * Pausing enables the slider so the user can drag between frames; the caller removes the
     * pending frame message.
     */
    private void pause() {
        status = STATUS_PAUSE;
        btnStart.setImageResource(R.drawable.btn_play);
        mSeekBar.setEnabled(true);
    }

    /**
     * Each tick while playing wraps index past the last frame back to 1 and moves the slider
     * there, which swaps the bitmap through the listener. It then schedules the next tick after
     * 1500 ms and advances index. For 8 frames, index 8 shows the last frame and becomes 9, and
     * the next tick wraps it to 1. When paused, a tick only decrements index and schedules
     * nothing.
     */
    private void showNextImageView() {
        try {
            if (status == STATUS_START) {
                if (index > comm_imgs.length) {
                    index = 1;
                }
                initSeekBar(index);
                mHandler.removeMessages(MSG_WHAT);
                mHandler.sendEmptyMessageDelayed(MSG_WHAT, mAnimDelay);
                index++;
            } else {
                index--;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static final int MSG_WHAT = 0;
    /**
     * Created with the activity on the main thread, so ticks and the UI updates they trigger run
     * there; only the MSG_WHAT value steps frames.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_WHAT:
                    showNextImageView();
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * The first frame is sent with no delay, and each tick then posts the next; the bar-hide timer
     * is restarted.
     */
    private void start() {
        mSeekBar.setEnabled(true);
        status = STATUS_START;
        mHandler.removeMessages(MSG_WHAT);
        mHandler.sendEmptyMessage(MSG_WHAT);
        btnStart.setImageResource(R.drawable.btn_pause);
        postDelayHideBar();
    }

    /**
     * 下载全部图片
     */
    private void downloadImageAll() {
        showPopup();
        // Bitmaps go into the array of the type being downloaded, even if the tab changes meanwhile.
        final Bitmap[] imgs = comm_imgs;
        // All loads start at once, and finalI fixes each one's slot, so results arriving out of
        // order land at their own position.
        for (int i = 0; i < mySatelliteList.size(); i++) {
            int finalI = i;
            String url = "http://satellite.example:8099/ftp/" + mySatelliteList.get(i).url;
            Glide.with(this).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                    imgs[finalI] = resource;
                    // After a new type's refreshData, or after onDestroy sets comm_imgs to null,
                    // the captured array no longer matches. The bitmap is then kept only in the
                    // old array, and the UI is left alone.
                    if (imgs != comm_imgs) {
                        return;
                    }
                    // Counting non-null slots instead of callbacks works with any arrival order;
                    // for example, 5 of 8 loaded gives ring progress 4 and "5/8".
                    int loaded = 0;
                    for (Bitmap b : imgs) {
                        if (b != null) {
                            loaded++;
                        }
                    }
                    myPopSeekBar.setProgress(loaded - 1);
                    tvPopProgress.setText(loaded + "/" + imgs.length);
                    // Playback starts only once every frame has arrived.
                    if (loaded == imgs.length) {
                        if (mPopWindow != null && mPopWindow.isShowing()) {
                            mPopWindow.dismiss();
                        }
                        btnStart.setEnabled(true);
                        // Playback restarts from the first frame.
                        index = 1;
                        start();
                    }
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // A failure only closes the popup and re-enables the controls, and slots
                    // already filled are kept. The next play press calls check() again, which
                    // fails, and every frame is downloaded anew.
                    if (imgs == comm_imgs && mPopWindow != null && mPopWindow.isShowing()) {
                        mPopWindow.dismiss();
                        btnStart.setEnabled(true);
                        mSeekBar.setEnabled(true);
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {

                }
            });
        }
    }

    /**
     * 判断图片是否已全部缓存
     */
    private boolean check() {
        // Returns true only when an array exists and every slot holds a bitmap; an array of length
        // 0 counts as complete.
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

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The slots are cleared and the array is dropped, so late Glide callbacks see comm_imgs as
        // null and stop at the identity check.
        for (int i = 0; i < comm_imgs.length; i++) {
            comm_imgs[i] = null;
        }
        comm_imgs = null;
        pause();
        if (mPopWindow != null && mPopWindow.isShowing()) {
            mPopWindow.dismiss();
        }
        // Removes every pending frame and hide-bar message so nothing runs after destruction.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 延迟隐藏底部工具条（播放器控制条）
     */
    private void postDelayHideBar() {
        // Each call replaces any pending message with what STATUS_PAUSE, so each touch restarts
        // the 3000 ms wait.
        mHandler.removeMessages(STATUS_PAUSE);
        mHandler.sendEmptyMessageDelayed(STATUS_PAUSE, 3000);
    }

    /**
     * ImageView的点击事件
     */
    private final ImageTouchView.TouchViewLisetner imageTouchViewListener = new ImageTouchView.TouchViewLisetner() {

        @Override
        public void touchEvent(MotionEvent motion) {
            // Only lifting the finger restarts the timer, not each move.
            if (motion.getAction() == MotionEvent.ACTION_UP) {
                postDelayHideBar();
            }
        }
    };

    /**
     * 拖动事件
     */
    private final OnSeekBarChangeListener seekBarChangeListener = new OnSeekBarChangeListener() {

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            postDelayHideBar();
        }

        @SuppressLint("SetTextI18n")
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress,
                                      boolean fromUser) {
            // Returns early once onDestroy has cleared the array.
            if (comm_imgs == null) {
                return;
            }
            // Runs for drags and for setProgress calls from initSeekBar; dragging to progress 3
            // sets index 4, and playback resumes from there.
            index = progress + 1;
            try {
                tvProgress
                        .setText(index + "/" + comm_imgs.length);
                // A slot not yet downloaded is null and is passed on as it is; the try block
                // prints any exception instead of throwing it.
                mImage.changeImageBitmap(comm_imgs[progress]);
                // The time label is updated only when the list has that position.
                if (progress < mySatelliteList.size()) {
                    tabDateText.setText(mySatelliteList.get(progress).time);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }
    };

    @Override
    public void onAnimationEnd(Animation animation) {
        // When an animation using this listener ends, the bottom control bar is hidden.
        mBottomBar.setVisibility(View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }

}
