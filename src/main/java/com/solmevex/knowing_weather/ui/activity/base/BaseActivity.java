/*
 * Gives every screen a shared base. onCreate draws content under a transparent status bar and
 * subscribes the page to the event bus, and onDestroy closes any wait dialog and unsubscribes.
 * Subclasses call helpers for status-bar padding and icon colour, window backgrounds, toasts, one
 * wait dialog, network checks and activity-scoped ViewModels. A background can be a colour, a
 * resource, or a weather image fetched for a city and then loaded by Glide. Events posted through
 * sendEvent arrive on the main thread in onMessageEvent, which does nothing here unless
 * overridden.
 */
package com.solmevex.knowing_weather.ui.activity.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgDown;
import com.solmevex.knowing_weather.net.pack.main.PackWeatherBgUp;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.EventUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 所有页面的基类：沉浸式状态栏、等待框、提示、网络判断、页面间事件
 */
public class BaseActivity extends AppCompatActivity {

    /**
     * Holds at most one wait dialog. showProgressDialog closes the previous dialog before
     * replacing it, and dismissProgressDialog resets the field to null.
     */
    private Dialog mProgressDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 内容延伸到透明状态栏下，需要让出状态栏的布局调用 setStatusBarPadding
        Window window = getWindow();
        // LAYOUT_FULLSCREEN lets the content start at the top edge behind the status bar.
        // LAYOUT_STABLE keeps the insets fixed when the system bars change.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setStatusBarColor(Color.TRANSPARENT);
        EventUtils.register(this);
    }

    @Override
    protected void onDestroy() {
        // Closing the dialog before the window goes away. dismissProgressDialog also accepts a
        // null field, so this runs even if no dialog was ever shown.
        dismissProgressDialog();
        EventUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * 标题栏返回按钮
     */
    protected void clickBack() {
        onBackPressed();
    }

    /**
     * 关闭页面时的滑出方向
     */
    public enum BackDirection {
        BACK_LEFT
    }

    /**
     * Null unless a subclass sets it, in which case finish() keeps the system's default exit
     * animation.
     */
    private BackDirection backDirection;

    protected void setBackDirection(BackDirection direction) {
        backDirection = direction;
    }

    @Override
    public void finish() {
        // overridePendingTransition called right after super.finish() sets the animation for this
        // page's exit.
        super.finish();
        if (backDirection == BackDirection.BACK_LEFT) {
            // 本页向左滑出，上一页从右侧滑入
            overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
        }
    }

    /**
     * 延伸到状态栏下的布局让出状态栏：顶部内边距设为状态栏高度（重复调用结果相同）
     */
    public void setStatusBarPadding(View view) {
        if (view == null) {
            return;
        }
        // Only the top padding is replaced, and left, right and bottom keep the view's current
        // values.
        view.setPadding(view.getPaddingLeft(), CommonUtils.getStatusBarHeight(this),
                view.getPaddingRight(), view.getPaddingBottom());
    }

    /**
     * @param light true 浅色状态栏（深色图标），false 深色状态栏（浅色图标）
     */
    public void setLightStatusBar(boolean light) {
        View decorView = getWindow().getDecorView();
        // Reads the existing flags and changes only the light-status-bar bit, so the layout flags
        // set in onCreate survive. For example, light=false clears just that bit with AND NOT.
        int flags = decorView.getSystemUiVisibility();
        if (light) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decorView.setSystemUiVisibility(flags);
    }

    /**
     * 页面背景色
     */
    protected void setBackground(int color) {
        getWindow().setBackgroundDrawable(new ColorDrawable(color));
    }

    /**
     * 页面背景图
     */
    protected void setBackgroundDrawbale(int resId) {
        getWindow().setBackgroundDrawableResource(resId);
    }

    /**
     * 页面背景：城市当前天气的动态背景图
     */
    protected void setBackgroundCity(PackLocalCity city) {
        if (city == null) {
            return;
        }
        PackWeatherBgUp up = new PackWeatherBgUp();
        up.areaid = city.realmGet$ID();
        // The request completes asynchronously, so the callback can run after this page has
        // started closing.
        up.getNetData(new RxCallbackAdapter<PackWeatherBgDown>() {
            @Override
            public void onNext(PackWeatherBgDown down) {
                // Skips the image when there is no path, or when the page is finishing or
                // destroyed, since Glide is not started for a page that is going away.
                if (down == null || TextUtils.isEmpty(down.img_path) || isFinishing() || isDestroyed()) {
                    return;
                }
                // The loaded bitmap replaces whatever colour or resource background was set
                // earlier on this window.
                Glide.with(BaseActivity.this).asBitmap()
                        .load("http://weather-ftp.example:8099/ftp/" + down.img_path)
                        .into(new CustomTarget<Bitmap>() {
                            @Override
                            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                getWindow().setBackgroundDrawable(new BitmapDrawable(getResources(), resource));
                            }

                            // No action is taken when Glide clears the target, so the background
                            // set in onResourceReady stays.
                            @Override
                            public void onLoadCleared(@Nullable android.graphics.drawable.Drawable placeholder) {
                            }
                        });
            }
        });
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showProgressDialog() {
        showProgressDialog(getString(R.string.please_wait));
    }

    public void showProgressDialog(String message) {
        // No dialog is created for a page that is already finishing.
        if (isFinishing()) {
            return;
        }
        dismissProgressDialog();
        mProgressDialog = DialogFactory.getWaitDialog(this, message);
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    /**
     * 是否有可用网络
     */
    public boolean isOpenNet() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service and no active network both lead to false.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 当前网络是否为WiFi
     */
    protected boolean isWifiNetwork() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // Checks only the network type, so this can return true for a Wi-Fi network that is not
        // yet connected.
        return info != null && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    protected <T extends ViewModel> T obtainViewModel(Class<T> modelClass) {
        // The provider is scoped to this activity, so the same instance is returned across
        // configuration changes.
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * 发送页面间事件，所有页面的 onMessageEvent 收到
     */
    public void sendEvent(MessageEvent event) {
        EventUtils.post(event);
    }

    /**
     * Delivered on the main thread, so an override may update views directly. Because the body is
     * empty, pages ignore events unless they override this method.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }
}
