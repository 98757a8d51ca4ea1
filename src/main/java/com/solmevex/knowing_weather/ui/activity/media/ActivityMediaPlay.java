/*
 * Plays one weather video in a portrait player screen, with a list of recommended videos to switch
 * to and a share action. The selected item and the list come in as intent extras, and the video
 * URI is built from the item. Once the video is prepared, a checkbox drives play and pause. While
 * playing, a one-second RxJava ticker keeps the seek bar and time label in step, and a separate
 * timer hides the on-screen controls after a delay. Full screen is done by requesting landscape,
 * hiding the title and the group of other views, and rescaling the video view.
 */
package com.solmevex.knowing_weather.ui.activity.media;

import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.media.MediaInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.media.RecommendVideoAdapter;
import com.solmevex.knowing_weather.ui.view.TexureViewVideoView;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ImageTool;
import com.solmevex.knowing_weather.utils.ShareTool;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import static java.util.concurrent.TimeUnit.HOURS;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.MINUTES;

public class ActivityMediaPlay extends BaseTitleActivity {
    private MediaInfo mediaInfo;
    private TexureViewVideoView myVideoView;
    private List<MediaInfo> videoList = new ArrayList<>();
    private CheckBox cbPlay = null;
    private CheckBox cbZoom = null;
    private boolean isControllerShow = true;
    private boolean isPaused = false;
    private boolean isFullScreen = false;
    /**
     * These values equal the platform's landscape (0) and portrait (1) orientation constants, so
     * they are passed straight to setRequestedOrientation as well as used as switch flags in
     * setVideoScale.
     */
    private static final int SCREEN_FULL = 0;
    private static final int SCREEN_DEFAULT = 1;
    /**
     * Pending auto-hide timer for the controls; kept so a newer request can cancel an older one.
     */
    private Disposable controllerDisposable = null;
    private int sWidth;
    private int sHeight;
    private TextView tvTime;
    private TextView tvCurrentTime;
    private SeekBar seekBar;
    private View layoutController;
    /**
     * Running progress ticker started by updatePlayer; disposed on pause and while the user drags
     * the seek bar.
     */
    private Disposable playDisposable;
    private RecommendVideoAdapter adapter;
    private RecyclerView recyclerView;
    private Group group;
    /**
     * Delay in milliseconds before the controls hide themselves.
     */
    private static final int TIME = 6868;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starts in portrait. The progress dialog stays up until the player reports prepared or an
        // error.
        setRequestedOrientation(SCREEN_DEFAULT);
        setContentView(R.layout.media_play);
        setTitleText("气象影视");
        showProgressDialog();
        mediaInfo = (MediaInfo) getIntent().getSerializableExtra("mediaInfo");
        videoList = (List<MediaInfo>) getIntent().getSerializableExtra("videolist");
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checking the play box runs play() through its listener, so playback resumes on return to
        // the screen; nothing fires if the box is already checked.
        if (cbPlay != null) {
            cbPlay.setChecked(true);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Landscape uses the screen size captured in initData, swapped, instead of a fresh
        // measurement.
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(SCREEN_FULL);
            hideUI();
            setHVideo();
        } else {
            setRequestedOrientation(SCREEN_DEFAULT);
            showUI();
            setVideoScale(SCREEN_DEFAULT);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Unchecking first runs pause(), which cancels the ticker before playback is stopped.
        if (cbPlay != null) {
            cbPlay.setChecked(false);
        }
        if (myVideoView != null) {
            myVideoView.stopPlayback();
        }
    }

    private void initView() {
        myVideoView = findViewById(R.id.my_videoview);
        group = findViewById(R.id.group);
        myVideoView.setOnPreparedListener(myOnPreparedListener);
        myVideoView.setMySizeChangeLinstener(mySizeChangeLinstener);
        myVideoView.setOnCompletionListener(myOnCompletionListener);
        myVideoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                dismissProgressDialog();
                showToast("视频加载失败");
                return false;
            }
        });
        final GestureDetector gestureDetector = new GestureDetector(this, gestureListener);
        // Every touch on the video goes to the gesture detector, which turns single taps into show
        // or hide of the controls.
        myVideoView.setOnTouchListener((v, event) -> {
            return gestureDetector.onTouchEvent(event);
        });
        seekBar = findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(myOnSeekBarChangeListener);
        cbPlay = findViewById(R.id.play_btn);
        cbZoom = findViewById(R.id.zoom_btn);
        cbPlay.setOnCheckedChangeListener(onCheckedChangeListener);
        cbZoom.setOnCheckedChangeListener(onCheckedChangeListener);

        layoutController = findViewById(R.id.layout_controller);
        tvTime = findViewById(R.id.tv_time);
        tvCurrentTime = findViewById(R.id.tv_current_time);

        adapter = new RecommendVideoAdapter(videoList);
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager manager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(manager);
        SpaceItemDecoration spaceItemDecoration = new SpaceItemDecoration(CommonUtils.dp2px(10), 0);
        recyclerView.addItemDecoration(spaceItemDecoration);
        recyclerView.setAdapter(adapter);
        // Tapping a recommended item swaps the playing video in place rather than opening a new
        // screen.
        adapter.setClick((position, info) -> changeVideo(info));


        setBtnRight(R.drawable.icon_share_new, v -> {
            // Pauses before capturing the screen, so the shared frame matches what is on screen.
            cbPlay.setChecked(false);
            String shareUrl = "看气象影视，不用再围着电视！看" + mediaInfo.title + "点击：" + mediaInfo.fxurl + "  ";
            Bitmap bitmap = getShareBitmap();
            // Sharing is dropped silently when no screen capture is available.
            if (bitmap == null) {
                return;
            }
            ShareTool.builder().setContent(shareUrl, bitmap).build().show(this);
        });
    }

    private void initData() {
        // Captured once here; setHVideo reuses these values later.
        sWidth = CommonUtils.getScreenWidth(this);
        sHeight = CommonUtils.getScreenHeight(this);
        setVideo();
    }

    private void setVideo() {
        if (mediaInfo == null) {
            return;
        }
        Uri uri = Uri.parse("http://media.example:8099/ftp/" + mediaInfo.mediaurl);
        myVideoView.setVideoURI(uri);
        ((TextView) findViewById(R.id.tv_title)).setText(mediaInfo.title);
        TextView descTv = findViewById(R.id.desc_tv);
        descTv.setText(mediaInfo.desc);
        // The description view is collapsed when empty so it takes no layout space.
        if (TextUtils.isEmpty(mediaInfo.desc)) {
            descTv.setVisibility(View.GONE);
        } else {
            descTv.setVisibility(View.VISIBLE);
        }
        ((TextView) findViewById(R.id.tv_date)).setText(mediaInfo.time);
    }

    // 生成分享图片：截取屏幕，并在视频所在位置叠加视频当前画面
    private Bitmap getShareBitmap() {
        Bitmap bitmap = ImageTool.getScreenBitmap(this);
        if (bitmap == null) {
            return null;
        }
        Bitmap shareBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(shareBitmap);
        Bitmap videoBitmap = myVideoView.getBitmap();
        int[] location = new int[2];
        // 获取控件在整个屏幕中的位置
        myVideoView.getLocationOnScreen(location);
        canvas.drawBitmap(bitmap, 0, 0, null);
        // The current video frame is laid over the capture at x 0 and at the video view's
        // on-screen y, so it covers the video's area in the screenshot.
        canvas.drawBitmap(videoBitmap, 0, location[1], null);
        return shareBitmap;
    }

    private void play() {
        if (!myVideoView.isPlaying()) {
            myVideoView.start();
        }
        // updatePlayer also calls start(), so this path always ends with the player running and a
        // fresh ticker.
        updatePlayer();
    }

    private void pause() {
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
            playDisposable = null;
        }
        myVideoView.pause();
    }

    private void changeVideo(MediaInfo info) {
        if (info == null) {
            return;
        }
        // Two items with the same image URL count as the same video, and selecting it again does
        // nothing.
        if (mediaInfo != null && mediaInfo.imageurl.equals(info.imageurl)) {
            return;
        }
        // Unchecking pauses and cancels the ticker before the old stream is stopped and the new
        // URI is opened.
        cbPlay.setChecked(false);
        myVideoView.stopPlayback();
        mediaInfo = info;
        setVideo();
        myVideoView.openVideo();
    }


    private void setHVideo() {
        // Screen height goes first because the values were measured in portrait and are used after
        // rotating to landscape.
        myVideoView.setVideoScale(sHeight, sWidth);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    private void setVideoScale(int flag) {
        int width = CommonUtils.getScreenWidth(this);
        int height = CommonUtils.getScreenHeight(this);
        switch (flag) {
            case SCREEN_FULL:
                myVideoView.setVideoScale(height, width);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            case SCREEN_DEFAULT:
                // Portrait width is capped at the shorter screen side, and height is fixed at 300
                // dp. For example, on a 1080 by 2340 screen the video gets width 1080 and height
                // dp2px(300).
                if (width >= height) {
                    width = height;
                }
                height = CommonUtils.dp2px(300);
                myVideoView.setVideoScale(width, height);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            default:
                break;
        }
    }

    private void showController() {
        layoutController.setVisibility(View.VISIBLE);
        cbPlay.setVisibility(View.VISIBLE);
        isControllerShow = true;
    }

    private void hideController() {
        isControllerShow = false;
        layoutController.setVisibility(View.INVISIBLE);
        cbPlay.setVisibility(View.INVISIBLE);
    }

    private void hideControllerDelay() {
        // Only the newest timer may hide the controls, so any pending one is cancelled first.
        // Otherwise a tap followed by an older timer could hide them early.
        if (controllerDisposable != null && !controllerDisposable.isDisposed()) {
            controllerDisposable.dispose();
        }
        Observable.timer(TIME, MILLISECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        controllerDisposable = disposable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        hideController();
                    }
                })
                .subscribe();
    }

    private MediaPlayer.OnPreparedListener myOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        @Override
        public void onPrepared(MediaPlayer mp) {
            // Checking the box runs play() and starts a ticker when it changes the state. The
            // explicit updatePlayer below then disposes that ticker and starts one from the
            // prepared position, so only one ticker runs.
            cbPlay.setChecked(true);
            showController();
            hideControllerDelay();
            setVideoScale(SCREEN_DEFAULT);
            isFullScreen = false;
            int position = myVideoView.getCurrentPosition();
            int duration = myVideoView.getDuration();
            tvTime.setText(timeFormatString(duration));
            tvCurrentTime.setText(timeFormatString(position));
            // Seek bar units are milliseconds, so progress can be passed straight to seekTo.
            seekBar.setMax(duration);
            updatePlayer();
            dismissProgressDialog();
        }
    };

    private TexureViewVideoView.MySizeChangeLinstener mySizeChangeLinstener = new TexureViewVideoView.MySizeChangeLinstener() {
        @Override
        public void doMyThings() {
            // Any size change reported by the view puts the video back to the portrait size.
            setVideoScale(SCREEN_DEFAULT);
        }
    };

    private MediaPlayer.OnCompletionListener myOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
        }
    };

    View.OnClickListener onClickListener = (v) -> {
        int id = v.getId();
    };

    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            int id = buttonView.getId();
            switch (id) {
                case R.id.play_btn:
                    if (isChecked) {
                        // 播放
                        play();
                    } else {
                        // 暂停
                        pause();
                    }
                    break;
                case R.id.zoom_btn:
                    // 全屏切换
                    if (getRequestedOrientation() == SCREEN_FULL) {
                        setRequestedOrientation(SCREEN_DEFAULT);
                        showUI();
                        setVideoScale(SCREEN_DEFAULT);
                    } else {
                        setRequestedOrientation(SCREEN_FULL);
                        hideUI();
                        setVideoScale(SCREEN_FULL);
                    }
                    break;
            }
        }
    };

    private GestureDetector.SimpleOnGestureListener gestureListener = new GestureDetector.SimpleOnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            return true;
        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            if (isControllerShow) {
                hideController();
            } else {
                showController();
                hideControllerDelay();
            }
            return true;
        }
    };

    private String timeFormatString(int l) {
        // Minutes and seconds are taken modulo an hour and a minute. For example, 3,725,000 ms
        // gives 1 h, 62 % 60 = 2 min and 3725 % 60 = 5 s, so "01:02:05". 65,000 ms has no hours
        // and gives "01:05".
        long hours = MILLISECONDS.toHours(l);
        long minutes = MILLISECONDS.toMinutes(l)
                % HOURS.toMinutes(1);
        long seconds = MILLISECONDS.toSeconds(l)
                % MINUTES.toSeconds(1);
        if (hours == 0) {
            return String.format("%02d:%02d", minutes, seconds);
        } else {
            return String.format("%02d:%02d:%02d", hours, minutes, seconds);
        }
    }

    private SeekBar.OnSeekBarChangeListener myOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek, because updatePlayerUI also sets progress every tick and would
            // otherwise seek the player to its own position.
            if (fromUser) {
                myVideoView.seekTo(progress);
                updatePlayerUI();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // While dragging, the controls must stay visible and the ticker must not move the
            // thumb, so both disposables are cancelled before pausing.
            if (controllerDisposable != null && !controllerDisposable.isDisposed()) {
                controllerDisposable.dispose();
                controllerDisposable = null;
            }
            if (playDisposable != null && !playDisposable.isDisposed()) {
                playDisposable.dispose();
                playDisposable = null;
            }
            cbPlay.setChecked(false);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            hideControllerDelay();
            // Re-checking calls play(), which restarts the ticker from the position just sought
            // to.
            cbPlay.setChecked(true);
        }
    };

    private void updatePlayer() {
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
            playDisposable = null;
        }
        if (myVideoView == null) {
            return;
        }
        // Starts playback unconditionally, so callers need not start the player first.
        myVideoView.start();
        int begin = myVideoView.getCurrentPosition();
        int end = myVideoView.getDuration();
        // A duration of -1 is treated as unknown, and no ticker is scheduled.
        if (end == -1) {
            return;
        }
        // Emits one tick per second from now until the end, rounding the remaining time up. For
        // example, begin 0 and end 5500 give (5500 + 999) / 1000 + 1 = 7 ticks, at 0 through 6
        // seconds. The values emitted are not used; each tick just rereads the player position.
        Observable.intervalRange(begin, (end - begin + 999) / 1000 + 1, 0, 1000, MILLISECONDS)
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        playDisposable = disposable;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        updatePlayerUI();
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(new Action() {
                    @Override
                    public void run() throws Exception {
                        // When the ticks run out, unchecking the play box pauses through its
                        // listener and shows the stopped state.
                        cbPlay.setChecked(false);
                    }
                })
                .subscribe();

    }

    private void updatePlayerUI() {
        if (myVideoView == null) {
            return;
        }
        int position = myVideoView.getCurrentPosition();
        // Progress is the position in milliseconds, matching the max set from the duration in
        // onPrepared.
        seekBar.setProgress(position);
        tvCurrentTime.setText(timeFormatString(position));
    }

    private void showUI() {
        showTitleLayout();
        group.setVisibility(View.VISIBLE);
    }

    private void hideUI() {
        hideTitleLayout();
        // GONE, unlike INVISIBLE, frees the grouped views' space so the video can fill the screen.
        group.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // In full screen, back returns to portrait rather than leaving the screen.
        if (getRequestedOrientation() == SCREEN_FULL) {
            setRequestedOrientation(SCREEN_DEFAULT);
            showUI();
            setVideoScale(SCREEN_DEFAULT);
        } else {
            super.onBackPressed();
        }
    }
}
