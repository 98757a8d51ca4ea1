/*
 * Static helpers used across the app: screen size queries, asset and drawable loading, a
 * three-pass box blur, small widget tweaks, and date and number formatting. It also builds city
 * and address strings, computes spherical destinations for map points, and makes device and system
 * calls. Helpers without a Context argument use App.application, so the application must be set up
 * first.
 */
package com.solmevex.knowing_weather.utils;

import android.Manifest;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.ListPopupWindow;
import android.widget.Spinner;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.module.common.data.datasource.CityDataSource;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.ui.activity.App;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 通用工具
 */
public class CommonUtils {

    /** 地球平均半径，千米 */
    private static final double EARTH_RADIUS_KM = 6371.0;

    private CommonUtils() {
    }

    // ---------------- 尺寸 ----------------

    public static int dp2px(float dp) {
        return ScreenUtil.dip2px(App.application, dp);
    }

    public static int getScreenWidth() {
        // Screen sizes come from ExtensionKt helpers; the no-argument forms use the application
        // context.
        return getScreenWidth(App.application);
    }

    public static int getScreenWidth(Context context) {
        return ExtensionKt.getScreenWidth(context);
    }

    public static int getScreenHeight() {
        return getScreenHeight(App.application);
    }

    public static int getScreenHeight(Context context) {
        return ExtensionKt.getScreenHeight(context);
    }

    public static int getStatusBarHeight(Context context) {
        // Reads the platform's status_bar_height dimension; the result is 0 when the resource is
        // absent.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    // ---------------- 图片 ----------------

    /**
     * 读取assets中的图片，读取失败返回null
     */
    public static Bitmap getBitmapFromAssets(Context context, String path) {
        // The stream is closed by try-with-resources; a missing file and undecodable data both
        // give null.
        try (InputStream is = context.getAssets().open(path)) {
            return BitmapFactory.decodeStream(is);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * 把assets中的图片设置到ImageView
     */
    public static void assetsBitmapIntoImageView(String path, ImageView imageView) {
        ExtensionKt.assets(imageView, path);
    }

    /**
     * 按名称取drawable，没有该资源返回null
     */
    public static Drawable getDrawableByName(Context context, String name) {
        // getIdentifier returns 0 when no drawable of that name exists in this package.
        int resId = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        return resId == 0 ? null : ContextCompat.getDrawable(context, resId);
    }

    /**
     * 模糊图片（三次盒式模糊，近似高斯模糊）
     *
     * @param radius 模糊半径，像素
     */
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // Three box passes approximate a Gaussian, so each pass uses a third of the radius.
        // Example: radius 9 gives r=3, a 7-pixel window; radius 1 still gives r=1.
        int r = Math.max(1, Math.round(radius / 3f));
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] tmp = new int[w * h];
        // Each pass blurs rows from pixels into tmp, then columns from tmp back into pixels, so
        // the final result ends up in pixels.
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, tmp, w, h, r, true);
            boxBlur(tmp, pixels, w, h, r, false);
        }
        // The result is a new ARGB_8888 bitmap; the input is left unchanged.
        Bitmap out = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        out.setPixels(pixels, 0, w, 0, 0, w, h);
        return out;
    }

    /**
     * 一维盒式模糊，horizontal为true按行，否则按列
     */
    private static void boxBlur(int[] src, int[] dst, int w, int h, int r, boolean horizontal) {
        int lines = horizontal ? h : w;
        int len = horizontal ? w : h;
        for (int line = 0; line < lines; line++) {
            // Sliding-window sums per channel, alpha included, make each output pixel cost
            // constant time. The window starts as positions -r..r clipped to the line, so edge
            // pixels average fewer samples instead of using padding.
            long a = 0, red = 0, g = 0, b = 0;
            int count = 0;
            for (int i = -r; i <= r; i++) {
                if (i >= 0 && i < len) {
                    int p = src[horizontal ? line * w + i : i * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
            }
            for (int i = 0; i < len; i++) {
                // count is never 0, because position i itself is always inside the window.
                dst[horizontal ? line * w + i : i * w + line] = (int) (a / count) << 24
                        | (int) (red / count) << 16 | (int) (g / count) << 8 | (int) (b / count);
                // After writing position i, the sample leaving on the left is dropped and the one
                // entering on the right is added, which shifts the window to i+1.
                int out = i - r;
                if (out >= 0) {
                    int p = src[horizontal ? line * w + out : out * w + line];
                    a -= p >>> 24;
                    red -= (p >> 16) & 0xff;
                    g -= (p >> 8) & 0xff;
                    b -= p & 0xff;
                    count--;
                }
                int in = i + r + 1;
                if (in < len) {
                    int p = src[horizontal ? line * w + in : in * w + line];
                    a += p >>> 24;
                    red += (p >> 16) & 0xff;
                    g += (p >> 8) & 0xff;
                    b += p & 0xff;
                    count++;
                }
            }
        }
    }

    // ---------------- 控件 ----------------

    public static void removeItemDecoration(RecyclerView recyclerView) {
        ExtensionKt.removeAllItemDecoration(recyclerView);
    }

    public static void closeKeyboard(View view) {
        // Hides the soft keyboard for the window that the view belongs to.
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 设置下拉框弹出列表的最大高度
     */
    public static void setSpinnerHeight(Spinner spinner, int height) {
        try {
            // Reaches Spinner's private mPopup field by reflection. Only a ListPopupWindow found
            // there gets the height, and any reflection failure is printed and ignored.
            Field popup = Spinner.class.getDeclaredField("mPopup");
            popup.setAccessible(true);
            Object window = popup.get(spinner);
            if (window instanceof ListPopupWindow) {
                ((ListPopupWindow) window).setHeight(height);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // ---------------- 时间、数字 ----------------

    public static String formatCalendar(Calendar calendar, SimpleDateFormat format) {
        return format.format(calendar.getTime());
    }

    /**
     * 推送时间，格式 yyyyMMddHHmmss
     */
    public static Date StrToDate2(String str) throws ParseException {
        // A new formatter per call avoids sharing a SimpleDateFormat, which is not thread-safe.
        // Throws ParseException for text that does not match the pattern.
        return new SimpleDateFormat("yyyyMMddHHmmss", Locale.getDefault()).parse(str);
    }

    public static String DateToStr2(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date);
    }

    /**
     * 保留scale位小数
     */
    public static String setDoubleScale(double value, int scale) {
        // Locale.US forces a dot separator. Example: 3.14159 with scale 2 gives "3.14". scale must
        // be non-negative to form a valid format.
        return String.format(Locale.US, "%." + scale + "f", value);
    }

    // ---------------- 城市、地图 ----------------

    /**
     * 格式化后的城市名，如 省.市.区县
     */
    public static String getCityNameFormat(PackLocalCity city) {
        return new CityDataSource().getCityNameFormat(city, false);
    }

    /**
     * 完整城市名（省市区县连写），用于地理编码查询
     */
    public static String getFullCityName(PackLocalCity city) {
        // Drops the dots, so "A.B.C" becomes "ABC".
        return getCityNameFormat(city).replace(".", "");
    }

    /**
     * 街道名加门牌号，都为空时为区县加乡镇
     */
    public static String getStreetNameFormat(RegeocodeAddress address) {
        String street = "";
        if (address == null) {
            return street;
        }
        if (address.getStreetNumber() != null) {
            if (!TextUtils.isEmpty(address.getStreetNumber().getStreet())) {
                street += address.getStreetNumber().getStreet();
            }
            if (!TextUtils.isEmpty(address.getStreetNumber().getNumber())) {
                street += address.getStreetNumber().getNumber();
            }
        }
        // Falls back when there is no street number object or both of its parts are empty.
        if (TextUtils.isEmpty(street)) {
            street = address.getDistrict() + address.getTownship();
        }
        return street;
    }

    /**
     * A null point gives null rather than throwing.
     */
    public static LatLng pointToLatlng(LatLonPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitude(), point.getLongitude());
    }

    /**
     * 从起点沿方位角走一段距离后的坐标（球面）
     *
     * @param distance 距离，千米
     * @param bearing  方位角，度，正北为0，顺时针
     */
    public static LatLng calculateDestination(LatLng start, double distance, double bearing) {
        // Spherical destination formula, with the distance turned into an angle. Example: start
        // (0, 0), bearing 0 and distance 111.19 km give angular ≈ 0.01745 rad and a point about 1
        // degree north.
        double angular = distance / EARTH_RADIUS_KM;
        double brng = Math.toRadians(bearing);
        double lat1 = Math.toRadians(start.latitude);
        double lon1 = Math.toRadians(start.longitude);
        double lat2 = Math.asin(Math.sin(lat1) * Math.cos(angular)
                + Math.cos(lat1) * Math.sin(angular) * Math.cos(brng));
        double lon2 = lon1 + Math.atan2(Math.sin(brng) * Math.sin(angular) * Math.cos(lat1),
                Math.cos(angular) - Math.sin(lat1) * Math.sin(lat2));
        return new LatLng(Math.toDegrees(lat2), Math.toDegrees(lon2));
    }

    /**
     * 地图默认视野：全省
     */
    public static CameraUpdate getDefaultMapLocation() {
        return CameraUpdateFactory.newLatLngZoom(new LatLng(25.5267519, 118.085277), 7.2f);
    }

    // ---------------- 设备、系统 ----------------

    /**
     * 设备号：有电话权限且系统低于Android 10时为IMEI，否则为ANDROID_ID
     */
    public static String getIMEI(Context context) {
        String imei = null;
        // IMEI is only tried below Android 10 with READ_PHONE_STATE granted; an exception or an
        // empty result falls through to ANDROID_ID.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && PermissionsTools.hasPermission(context, new String[]{Manifest.permission.READ_PHONE_STATE})) {
            try {
                TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
                imei = tm.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (TextUtils.isEmpty(imei)) {
            imei = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
        // Never returns null; an unavailable id becomes the empty string.
        return imei == null ? "" : imei;
    }

    /**
     * 推送token，本次未注册成功时取上次保存的
     */
    public static String getPushToken(Context context) {
        // The token from the push tool wins; otherwise the value saved under push_token is used,
        // defaulting to empty.
        String token = ZtqPushTool.getInstance().getPushToken();
        if (TextUtils.isEmpty(token)) {
            token = SharedPreferencesUtil.getData("push_token", "");
        }
        return token;
    }

    public static boolean isPackageInstalled(String packageName) {
        return ShareUtils.isInstallApp(App.application, packageName);
    }

    public static int getPendingIntentFlags(int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 on, FLAG_IMMUTABLE is added to whatever flags the caller passes.
            return flags | PendingIntent.FLAG_IMMUTABLE;
        }
        return flags;
    }

    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // From API 33 on, the receiver is registered as not exported, so broadcasts from other
            // apps do not reach it.
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * 打开本应用的系统设置页
     */
    public static void gotoAppSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI selects this app's own details page.
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        context.startActivity(intent);
    }

    /**
     * 有页面类名时打开该页面，否则有地址时用网页打开
     */
    public static void gotoUrlOrClass(Context context, String url, String className) {
        // A class name wins over the URL, and with neither nothing happens. A class that cannot be
        // started is printed, not thrown.
        if (!TextUtils.isEmpty(className)) {
            try {
                Intent intent = new Intent();
                intent.setClassName(context.getPackageName(), className);
                context.startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (!TextUtils.isEmpty(url)) {
            Intent intent = new Intent(context, WebViewActivity.class);
            // The address is passed to WebViewActivity as the url extra.
            intent.putExtra("url", url);
            context.startActivity(intent);
        }
    }

    /**
     * 播放系统通知铃声
     */
    public static void ringtone(Context context) {
        Uri uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // getRingtone may return null, so play is guarded.
        Ringtone ringtone = RingtoneManager.getRingtone(context, uri);
        if (ringtone != null) {
            ringtone.play();
        }
    }

    /**
     * 安装下载好的apk
     */
    public static void installAPK(Context context, File file) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // NEW_TASK lets a non-activity context start it, and READ_URI grants the installer access
        // to the content URI.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared by the app, and the file must lie under
        // one of its configured paths, or getUriForFile throws.
        Uri uri = FileProvider.getUriForFile(context, "com.solmevex.knowing_weather.provider", file);
        intent.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(intent);
    }

    /**
     * 清空目录：删除其中所有文件和子目录，目录本身保留（调用者随后在其中写入新文件）
     */
    public static void deleteAllFile(File file) {
        // A plain file or a missing path lists as null, so the recursion stops there and the
        // caller deletes it.
        File[] children = file == null ? null : file.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are emptied before being deleted, since a non-empty directory cannot be
                // deleted.
                deleteAllFile(child);
                child.delete();
            }
        }
    }
}
