/*
 * Plays one agricultural video and lists related videos in a horizontal strip below the player.
 * onCreate reads a type and a video id from the intent, and initreq sends one of three detail
 * requests, chosen by the type, to load the video. The response sets the stream URL, title,
 * description and date, and replaces the shared dataList. Tapping a list item calls initreq again
 * with that item's id. Playback is driven through the play CheckBox, whose listener calls play or
 * pause. Two RxJava disposables are held in fields: one ticks the seek bar and clock once a
 * second, and one hides the controller after a delay. Orientation changes, the zoom box and the
 * back key switch between a portrait layout with a fixed-height player and a landscape full-screen
 * layout.
 */
package com.solmevex.knowing_weather.ui.activity.indstury.agriculture;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.GestureDetector;
import android.view.KeyEvent;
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
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxjtDetailDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxjtDetailUp;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxkpDetailDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxkpDetailUp;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxxcDetailDown;
import com.solmevex.knowing_weather.net.pack.agriculture.PackQxxcDetailUp;
import com.solmevex.knowing_weather.net.pack.agriculture.VideoListInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.media.ArgricultureVideoAdapter;
import com.solmevex.knowing_weather.ui.view.TexureViewVideoView;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.ImageTool;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * 农业--视频播放
 */

public class ActivityAgricultureMediaPlay extends BaseTitleActivity {

    private Group group;
    private TexureViewVideoView myVideoView = null;
    private View layoutController;

    // 屏幕宽高
    private int sWidth, sHeight;
    private TextView tvCurrentTime;
    private TextView tvTime;
    private SeekBar seekBar;
    private CheckBox cbPlay = null;
    private CheckBox cbZoom = null;
    private static final int SCREEN_FULL = 0;
    private static final int SCREEN_DEFAULT = 1;
    /**
     * Read by the single-tap handler to decide whether a tap hides the controller or shows it
     * again, so showController and hideController must keep it in step with the real visibility.
     */
    private boolean isControllerShow = true;//控制控制器的现实与隐藏
    private boolean isPaused = false;
    private boolean isFullScreen = false;
    /**
     * Delay in milliseconds before hideControllerDelay hides the controller.
     */
    private static final int TIME = 6868;//经过6.868秒后控制器消失

    /**
     * Subscription for the once-a-second progress ticker started by updatePlayer; it is disposed
     * before any new ticker starts, on pause and while the seek bar is dragged.
     */
    private Disposable playDisposable;

    /**
     * Pending auto-hide timer; hideControllerDelay disposes the previous timer first, so at most
     * one hide is pending.
     */
    private Disposable controllerDisposable = null;
    /**
     * Backing list for the related-video adapter; it is cleared and refilled in place so the
     * adapter keeps the same list reference.
     */
    public List<VideoListInfo> dataList = new ArrayList<>();
    private ArgricultureVideoAdapter adapter;
    private RecyclerView recyclerView;
    private String type="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置横竖屏自适应
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR);
        setContentView(R.layout.media_play);
        initView();
        initData();
        // type must be read before initreq, because it selects which detail request initreq sends.
        type = getIntent().getStringExtra("type");
        initreq(getIntent().getStringExtra("id"));
    }

    /**
     * Any earlier stream is stopped first, then a progress dialog is shown. Type "1" and type "2"
     * each select their own request pack, and any other value falls through to the third. Every
     * branch dismisses the dialog on success and on error. Only a non-null response replaces the
     * video and the related list. The adapter click handler calls this method again, so each pick
     * reloads both the player and the list.
     */
    private void initreq(String id) {
        showProgressDialog();
        myVideoView.stopPlayback();
        if(type.equals("1")){
            PackQxkpDetailUp packQxkpDetailUp = new PackQxkpDetailUp();
            packQxkpDetailUp.video_id = id;
            packQxkpDetailUp.getNetData(new RxCallbackAdapter<PackQxkpDetailDown>() {
                @Override
                public void onNext(PackQxkpDetailDown entity) {
                    super.onNext(entity);
                    dismissProgressDialog();
                    if(entity != null){
                        setVideo(entity);
                        dataList.clear();
                        dataList.addAll(entity.dataList);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissProgressDialog();
                }
            });
        }else if(type.equals("2")){
            PackQxjtDetailUp packQxkpDetailUp = new PackQxjtDetailUp();
            packQxkpDetailUp.video_id = id;
            packQxkpDetailUp.getNetData(new RxCallbackAdapter<PackQxjtDetailDown>() {
                @Override
                public void onNext(PackQxjtDetailDown entity) {
                    super.onNext(entity);
                    dismissProgressDialog();
                    if(entity != null){
                        setVideojt(entity);
                        dataList.clear();
                        dataList.addAll(entity.dataList);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissProgressDialog();
                }
            });
        }else{
            PackQxxcDetailUp packQxkpDetailUp = new PackQxxcDetailUp();
            packQxkpDetailUp.video_id = id;
            packQxkpDetailUp.getNetData(new RxCallbackAdapter<PackQxxcDetailDown>() {
                @Override
                public void onNext(PackQxxcDetailDown entity) {
                    super.onNext(entity);
                    dismissProgressDialog();
                    if(entity != null){
                        setVideoxc(entity);
                        dataList.clear();
                        dataList.addAll(entity.dataList);
                        adapter.notifyDataSetChanged();
                    }
                }

                @Override
                public void onError(Throwable e) {
                    super.onError(e);
                    dismissProgressDialog();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (cbPlay != null)
            cbPlay.setChecked(true);
        if (myVideoView != null && !myVideoView.isPlaying())
            myVideoView.openVideo();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (myVideoView != null)
            myVideoView.stopPlayback();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (myVideoView != null) {
            myVideoView.stopPlayback();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        //当横竖屏切换时，调整播放器大小
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(SCREEN_FULL);
            hideUI();
            setHVideo();
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            showUI();
            setVideoScale(SCREEN_DEFAULT);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (cbPlay != null)
            cbPlay.setChecked(false);
        if (myVideoView != null)
            myVideoView.stopPlayback();
    }

    private MediaPlayer.OnPreparedListener myOnPreparedListener = new MediaPlayer.OnPreparedListener() {
        // Once the stream is ready, checking play starts playback through the listener, and the
        // controller is shown with its auto-hide timer running. The seek bar max is set to the
        // duration in milliseconds so that progress values are positions in ms. updatePlayer then
        // restarts the ticker from the current position.
        @Override
        public void onPrepared(MediaPlayer mediaPlayer) {
            cbPlay.setChecked(true);
            showController();
            hideControllerDelay();
            setVideoScale(SCREEN_DEFAULT);
            isFullScreen = false;
            int currentTime = myVideoView.getCurrentPosition();
            int time = myVideoView.getDuration();
            tvTime.setText(timeFormatString(time));
            tvCurrentTime.setText(timeFormatString(currentTime));
            seekBar.setMax(time);
            updatePlayer();
        }
    };

    //改变视频大小
    private TexureViewVideoView.MySizeChangeLinstener mySizeChangeLinstener = new TexureViewVideoView.MySizeChangeLinstener() {
        @Override
        public void doMyThings() {
            setVideoScale(SCREEN_DEFAULT);
        }
    };

    private MediaPlayer.OnCompletionListener myOnCompletionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mediaPlayer) {
        }
    };

    View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
        }
    };

    CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // play_btn maps checked to play() and unchecked to pause(), so setChecked calls
            // elsewhere in this class are how playback is started and stopped. zoom_btn checks the
            // requested orientation against SCREEN_FULL, which is 0 (landscape), to decide which
            // way to toggle.
            switch (buttonView.getId()) {
                case R.id.play_btn:
                    if (isChecked)
                        play();
                    else
                        pause();
                    break;
                case R.id.zoom_btn:
                    if (getRequestedOrientation() == SCREEN_FULL) {
                        //切换竖屏
                        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        showUI();
                        setVideoScale(SCREEN_DEFAULT);
                    } else {
                        //切换横屏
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
        public boolean onDown(MotionEvent motionEvent) {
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

    private SeekBar.OnSeekBarChangeListener myOnSeekBarChangeListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only user drags seek the video; the ticker's own setProgress calls arrive with
            // fromUser false and do not re-seek.
            if (fromUser) {
                myVideoView.seekTo(progress);
                updatePlayerUI();
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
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
            cbPlay.setChecked(true);
        }
    };

    private void initView() {
        myVideoView = (TexureViewVideoView) findViewById(R.id.my_videoview);
        group = findViewById(R.id.group);
        myVideoView.setOnPreparedListener(myOnPreparedListener);
        myVideoView.setMySizeChangeLinstener(mySizeChangeLinstener);
        myVideoView.setOnCompletionListener(myOnCompletionListener);

        // 初始化手势控制器
        GestureDetector detector = new GestureDetector(this, gestureListener);
        // Touches on the video go only to the gesture detector, and its result becomes the touch
        // listener's return value.
        myVideoView.setOnTouchListener((view, event) -> detector.onTouchEvent(event));
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        seekBar.setOnSeekBarChangeListener(myOnSeekBarChangeListener);
        cbPlay = (CheckBox) findViewById(R.id.play_btn);
        cbZoom = (CheckBox) findViewById(R.id.zoom_btn);
        cbPlay.setOnCheckedChangeListener(onCheckedChangeListener);
        cbZoom.setOnCheckedChangeListener(onCheckedChangeListener);
        layoutController = findViewById(R.id.layout_controller);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvCurrentTime = (TextView) findViewById(R.id.tv_current_time);

        adapter = new ArgricultureVideoAdapter(dataList);
        recyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // Adds 10dp of spacing between the horizontal list items.
        SpaceItemDecoration decoration =new SpaceItemDecoration(CommonUtils.dp2px(10f),0);
        recyclerView.addItemDecoration(decoration);
        recyclerView.setAdapter(adapter);
        adapter.setClick((position, info) -> initreq(info.video_id));
    }

    private void initData() {
        // The screen size is captured once here and used only by setHVideo; setVideoScale reads
        // the size again on each call.
        sWidth = CommonUtils.getScreenWidth(this);
        sHeight = CommonUtils.getScreenHeight(this);
    }

    /**
     * Appends the response's video_path to a fixed media base URL, starts opening the stream, and
     * fills the title bar, title, description and date views. setVideoxc and setVideojt below do
     * the same for the other two response types.
     */
    private void setVideo(PackQxkpDetailDown entity) {
        String url="";
        url="http://media.example:8099/ftp/"+ entity.video_path;
        Uri uri = Uri.parse(url);
        myVideoView.setVideoURI(uri);
        myVideoView.openVideo();
        ((TextView)findViewById(R.id.tv_title)).setText(entity.title);
        setTitleText(entity.title);
        ((TextView)findViewById(R.id.desc_tv)).setText(entity.video_intro);
        ((TextView)findViewById(R.id.tv_date)).setText(entity.time);
    }
    private void setVideoxc(PackQxxcDetailDown entity) {
        String url="";
        url="http://media.example:8099/ftp/"+ entity.video_path;
        Uri uri = Uri.parse(url);
        myVideoView.setVideoURI(uri);
        myVideoView.openVideo();
        ((TextView)findViewById(R.id.tv_title)).setText(entity.title);
        setTitleText(entity.title);
        ((TextView)findViewById(R.id.desc_tv)).setText(entity.video_intro);
        ((TextView)findViewById(R.id.tv_date)).setText(entity.time);
    }
    private void setVideojt(PackQxjtDetailDown entity) {
        String url="";
        url="http://media.example:8099/ftp/"+ entity.video_path;
        Uri uri = Uri.parse(url);
        myVideoView.setVideoURI(uri);
        myVideoView.openVideo();
        ((TextView)findViewById(R.id.tv_title)).setText(entity.title);
        setTitleText(entity.title);
        ((TextView)findViewById(R.id.desc_tv)).setText(entity.video_intro);
        ((TextView)findViewById(R.id.tv_date)).setText(entity.time);
    }

    /**
     * 获取当前控件分享图片
     */
    private Bitmap getShareBitmap() {
        // Starts from a screenshot of the activity and returns null if none is available. It draws
        // the screenshot onto a new bitmap of the same size and config, then draws the video
        // view's current frame over it at x 0 and at the view's on-screen top.
        Bitmap screenBitmap = ImageTool.getScreenBitmap(this);
        if (screenBitmap == null)
            return null;
        Bitmap backgroundBitmap =
                Bitmap.createBitmap(screenBitmap.getWidth(),
                        screenBitmap.getHeight(), screenBitmap.getConfig());
        Canvas canvas = new Canvas(backgroundBitmap);
        Bitmap shareBitmap = myVideoView.getBitmap();
        int[] location = new int[2];
        myVideoView.getLocationOnScreen(location);
        canvas.drawBitmap(screenBitmap, 0, 0, null);
        canvas.drawBitmap(shareBitmap, 0, location[1], null);
        return backgroundBitmap;
    }

    private void play() {
        // Starts playback only if the video is not playing, then restarts the progress ticker.
        if (!myVideoView.isPlaying())
            myVideoView.start();
        updatePlayer();
    }

    private void pause() {
        // The ticker is disposed before pausing so that the seek bar and clock stop moving with
        // the video.
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
            playDisposable = null;
        }
        myVideoView.pause();
    }

    private void setHVideo() {
        // Uses the onCreate screen size, passing height before width, to size the player for
        // landscape, and hides the status bar.
        myVideoView.setVideoScale(sHeight, sWidth);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 设置视频大小
     */
    private void setVideoScale(int flag) {
        // Width and height are read fresh on every call. SCREEN_FULL passes them swapped and sets
        // the full-screen window flag. SCREEN_DEFAULT uses the shorter screen side as the width
        // and 300dp as the height, then clears the flag. For example, a 1080x2340 screen gives a
        // 1080-wide player in either orientation.
        int width = CommonUtils.getScreenWidth(this);
        int height = CommonUtils.getScreenHeight(this);
        switch (flag) {
            case SCREEN_FULL: {
                myVideoView.setVideoScale(height, width);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
            case SCREEN_DEFAULT: {
                int mWidth = width >= height ? height : width;
                int mHeight = CommonUtils.dp2px(300);
                myVideoView.setVideoScale(mWidth, mHeight);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                break;
            }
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

    //显示一段时间后自动隐藏controller
    private void hideControllerDelay() {
        // Cancels any earlier timer so repeated taps or drags push the hide back instead of
        // stacking hides.
        if (controllerDisposable != null && !controllerDisposable.isDisposed())
            controllerDisposable.dispose();
        // The subscription is stored when it subscribes, so later calls and onStartTrackingTouch
        // can cancel it. The hide runs on the main thread because the timer emits on a background
        // scheduler.
        Observable.timer(TIME, TimeUnit.MILLISECONDS)
                .doOnSubscribe(disposable -> controllerDisposable = disposable)
                .observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> hideController())
                .subscribe();
    }

    private String timeFormatString(int countTime) {
        // Splits milliseconds into hours, minutes within the hour and seconds within the minute.
        // For example, 3725000 gives 1, 62 % 60 = 2 and 3725 % 60 = 5, printed as "01:02:05",
        // while 65000 has no hour and prints "01:05".
        long hour = TimeUnit.MILLISECONDS.toHours(countTime);
        long minute =
                TimeUnit.MILLISECONDS.toMinutes(countTime) % TimeUnit.HOURS.toMinutes(1);
        long sencond =
                TimeUnit.MILLISECONDS.toSeconds(countTime) % TimeUnit.MINUTES.toSeconds(1);
        if (hour == 0)
            return String.format("%02d:%02d", minute, sencond);
        else
            return String.format("%02d:%02d:%02d", hour, minute, sencond);
    }

    //视频进度刷新
    private void updatePlayer() {
        // Disposes any running ticker so that only one ticks at a time.
        if (playDisposable != null && !playDisposable.isDisposed()) {
            playDisposable.dispose();
            playDisposable = null;
        }
        if (myVideoView != null) {
            // Calls start itself, so calling this method also resumes playback.
            myVideoView.start();
            int nowTime = myVideoView.getCurrentPosition();
            int time = myVideoView.getDuration();
            // The ticker is skipped when the duration is reported as -1. The emitted values are
            // ignored, and only the tick count matters: one tick per remaining second rounded up,
            // plus one at time zero. For example, a duration of 10000 and a position of 2500 give
            // (7500 + 999) / 1000 + 1 = 9 ticks over 8 seconds. When the ticks finish, play is
            // unchecked and the listener pauses.
            if (time != -1)
                Observable.intervalRange(nowTime, (time - nowTime + 999) / 1000 + 1, 0, 1000, TimeUnit.MILLISECONDS)
                        .doOnSubscribe(disposable -> playDisposable = disposable)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnNext(i -> updatePlayerUI())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> cbPlay.setChecked(false))
                        .subscribe();
        }
    }

    /**
     * Reads the live position so the seek bar and clock follow the player, even after a seek.
     */
    private void updatePlayerUI() {
        if (myVideoView == null)
            return;
        int currentTime = myVideoView.getCurrentPosition();
        // The value is in milliseconds, matching the seek bar max set in onPrepared.
        seekBar.setProgress(currentTime);
        tvCurrentTime.setText(timeFormatString(currentTime));
    }

    private void showUI() {
        // The title bar and group are shown in portrait; hideUI below removes them for the
        // landscape full-screen view.
        showTitleLayout();
        group.setVisibility(View.VISIBLE);
    }

    private void hideUI() {
        hideTitleLayout();
        group.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // The requested orientation equals SCREEN_ORIENTATION_LANDSCAPE after the zoom box or a
        // landscape rotation sets SCREEN_FULL (0). In that case back restores the portrait layout
        // and an unspecified orientation instead of leaving the activity.
        if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {// 退出横屏
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            showUI();
            setVideoScale(SCREEN_DEFAULT);
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, the same landscape check runs. In landscape it restores the portrait
        // layout and returns false without calling super, and in every other case the event goes
        // to the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (this.getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {// 退出横屏
                this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
                showUI();
                setVideoScale(SCREEN_DEFAULT);
                return false;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
