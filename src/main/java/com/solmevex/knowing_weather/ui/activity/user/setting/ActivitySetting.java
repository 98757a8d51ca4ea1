/*
 * Runs the settings screen: a list of entries, a classic-layout checkbox, a voice-helper checkbox
 * and a hidden URL test panel. initData builds the rows as maps in listData, and initEvent sends
 * each row tap to its action by the row's "t" title, so every title added in initData must match a
 * case label exactly or the tap does nothing. Checkbox changes are saved through
 * SharedPreferencesUtil or VoiceHelperUtils, and the classic-layout change is broadcast as a
 * MessageEvent; an incoming voice-helper event puts the saved setting back on the checkbox. The
 * cache-clear, "already latest" and update-frequency dialogs are built on first use, kept in
 * fields and reused, while the upgrade dialog is rebuilt for each version response.
 */
package com.solmevex.knowing_weather.ui.activity.user.setting;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.module.setting.zhqx.ui.activity.ZhqxActivity;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.pub.PackPropertyDown;
import com.solmevex.knowing_weather.net.pack.pub.PackPropertyUp;
import com.solmevex.knowing_weather.net.pack.version.PackCheckVersionDown;
import com.solmevex.knowing_weather.net.pack.version.PackCheckVersionUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityDelUserInfo;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityProtocol;
import com.solmevex.knowing_weather.ui.activity.user.about.AcitvityAboutZTQ;
import com.solmevex.knowing_weather.ui.activity.user.feedback.ActivityFeekBack;
import com.solmevex.knowing_weather.ui.activity.user.sms.ActivitySms;
import com.solmevex.knowing_weather.ui.adapter.user.AdapterSetDialogList;
import com.solmevex.knowing_weather.ui.adapter.user.AdapterUserSetManager;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogOneButton;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.RomUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.VoiceHelperUtils;
import com.solmevex.knowing_weather.utils.WebRouterUtils;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.filedown.FileDownloader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 类描述：设置界面
 */

public class ActivitySetting extends BaseTitleActivity {

    private ListView listview;
    /**
     * Rows shared with userSetManager, each holding "t" for the title and "i" for the icon
     * resource id as a string; the list is rebuilt in place, so the adapter keeps the same
     * reference.
     */
    private List<Map<String, String>> listData = new ArrayList<>();
    private AdapterUserSetManager userSetManager;
    private CheckBox checkbox_old;
    private DialogTwoButton checkDialog = null;
    private Dialog checkDialogdescribe;//版本描述
    private Dialog checkDialogresult;//版本检查结果
    private DialogTwoButton dialogClearCache;
    /**
     * clickCount and firstClickTime track bursts of taps on the root layout; TIMEOUT (2000 ms) is
     * the window that five taps must fit into.
     */
    private int clickCount = 0; // 点击次数
    private long firstClickTime = 0; // 点击间隔时间
    private final long TIMEOUT = 2 * 1000; // 超时时间
    /**
     * Panel with a URL field and a launch button, hidden until the five-tap gesture reveals it.
     */
    private View layoutUrlTest;
    private ListView dialogListview;
    private DialogOneButton updateDialog;
    /**
     * Built with the first dialoglistData and later given the current list by radioClick through
     * setListdata.
     */
    private AdapterSetDialogList dialogadapter;
    //对话框要显示的数据
    private List<Map<String, Object>> dialoglistData;
    /*语音播报*/
    private CheckBox cbVoice;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        setTitleText("设置");
        // initView must run first because initEvent uses listview, checkbox_old and layoutUrlTest,
        // which initView looks up.
        initView();
        initEvent();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    private void initEvent() {
        // 列表条目点击
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Dispatch goes by title rather than position because initData changes the row
                // count with the stored user info, so positions shift between users.
                String title = listData.get(position).get("t");
                ZtqCityDB.getInstance().setUmeng(ActivitySetting.this, title);
                switch (title) {
                    case "桌面终端消息":
                        startActivity(new Intent(ActivitySetting.this, ZhqxActivity.class));
                        break;
                    case "清除缓存":
                        showClearCacheDialog();
                        break;
                    case "意见反馈":
                        gotoFeekBack();
                        break;
                    case "版本检测":
                        checkVersion();
                        break;
                    case "更新频率":
                        itemUpdate();
                        break;
                    case "关于":
                        gotoAcitvity(AcitvityAboutZTQ.class, title);
                        break;
                    case "使用指南":
                        getGuide();
                        break;
                    case "英文模式":
                        getEnglish();
                        break;
                    case "服务协议": {
                        Intent intent = new Intent(ActivitySetting.this, ActivityProtocol.class);
                        intent.putExtra("type", "fj_regist_agreement");
                        intent.putExtra("title", "知天气服务协议");
                        startActivity(intent);
                    }
                    break;
                    // The privacy page type changes from "fj_protocol" to the alternate value only
                    // when RomUtils reports that ROM.
                    case "隐私政策": {
                        Intent intent = new Intent(ActivitySetting.this, ActivityProtocol.class);
                        String type = "fj_protocol";
                        if (RomUtils.isHonorRom()) {
                            type = "honor";
                        }
                        intent.putExtra("type", type);
                        intent.putExtra("title", "知天气隐私政策");
                        startActivity(intent);
                    }
                    break;
                    case "气象短信":
                        gotoAcitvity(ActivitySms.class, title);
                        break;
                    case "注销账号":
                        Intent intent = new Intent(ActivitySetting.this, ActivityDelUserInfo.class);
                        // Request code 10050 is matched in onActivityResult, which rebuilds the
                        // rows when this screen returns RESULT_OK.
                        startActivityForResult(intent, 10050);
                        break;
                }
            }
        });
        // 老版本
        String isOld = "0";
        // Any exception while reading the preference leaves the default "0"; only the exact value
        // "1" checks the box.
        try {
            isOld = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }
        // The initial state is set before the listener is attached, so restoring it neither writes
        // the preference again nor fires the column-list event.
        if (isOld.equals("1")) {
            checkbox_old.setChecked(true);
        } else {
            checkbox_old.setChecked(false);
        }
        checkbox_old.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked) {
                    SharedPreferencesUtil.putData("isOld", "1");
                } else {
                    SharedPreferencesUtil.putData("isOld", "0");
                }
                // Fired on every toggle so that listeners of this event type can rebuild the
                // column list for the new layout choice.
                sendEvent(new MessageEvent("home_classic_event:settings_update_column_list", null));
            }
        });


        boolean isVoice = VoiceHelperUtils.getVoiceHelperSetting();
        cbVoice = findViewById(R.id.checkbox_voice);
        // Same order as the classic checkbox: restore first, then attach the listener, so the
        // stored value is not written back.
        cbVoice.setChecked(isVoice);
        cbVoice.setOnCheckedChangeListener(onCheckedChangeListener);

        // 连续点击5次跳出测试链接框
        findViewById(R.id.layout_root).setOnClickListener(v -> {
            long now = System.currentTimeMillis();
            // Trace: taps at 0, 400, 800, 1200 and 1600 ms reach count 5 within 2000 ms, so the
            // panel shows and the count resets; a tap at 2500 ms after a first tap at 0 starts
            // over at 1.
            if (clickCount == 0 || (now - firstClickTime) > TIMEOUT) { // 第一次点击或超时
                clickCount = 1;
                firstClickTime = now;
            } else {
                clickCount++;
                if (clickCount == 5 && (now - firstClickTime) <= TIMEOUT) {
                    layoutUrlTest.setVisibility(View.VISIBLE);
                    clickCount = 0;
                }
            }
        });


        findViewById(R.id.btn_webview).setOnClickListener(v -> {
            // The URL text is passed as typed; the checkbox only decides whether a fixed title
            // extra is added, and the panel is hidden again after launch.
            EditText etUrl = findViewById(R.id.et_url);
            CheckBox cbTitle = findViewById(R.id.cb_title);
            String url = etUrl.getText().toString();
            Intent intent = new Intent(ActivitySetting.this, WebViewActivity.class);
            intent.putExtra("url", url);
            if (cbTitle.isChecked()) {
                intent.putExtra("title", "标题");
            }
            startActivity(intent);
            layoutUrlTest.setVisibility(View.GONE);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the rows after the account screen returns OK, so the rows that depend on stored
        // user info are checked again.
        if (resultCode == RESULT_OK && requestCode == 10050) {
            initData();
        }
    }

    /**
     * Kept in a field so that onMessageEvent can detach it and attach it again around a
     * programmatic setChecked.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = (buttonView, isChecked) -> {
        VoiceHelperUtils.setVoiceHelperSetting(isChecked);
        VoiceHelperUtils.updateVoiceHelper();
    };

    /**
     * Row order comes from the add calls below, not from the map numbers. Trace: without user info
     * there are 10 rows (nine fixed rows, then "关于"); with user info "注销账号" adds an eleventh, and
     * jc_auth "1" adds "桌面终端消息" as a twelfth, so "关于" is always last.
     */
    private void initData() {
        listData.clear();
        Map<String, String> map1 = new HashMap<>();
        map1.put("t", "清除缓存");
        // Icon ids are stored as decimal strings because the row maps hold only String values.
        map1.put("i", R.drawable.activity_setting_cache + "");

        Map<String, String> map2 = new HashMap<>();
        map2.put("t", "意见反馈");
        map2.put("i", R.drawable.activity_setting_feed + "");

        Map<String, String> map3 = new HashMap<>();
        map3.put("t", "版本检测");
        map3.put("i", R.drawable.activity_setting_version + "");

        Map<String, String> map4 = new HashMap<>();
        map4.put("t", "更新频率");
        map4.put("i", R.drawable.activity_setting_refresh + "");

        Map<String, String> map5 = new HashMap<>();
        map5.put("t", "关于");
        map5.put("i", R.drawable.activity_setting_about + "");

        Map<String, String> map6 = new HashMap<>();
        map6.put("t", "使用指南");
        map6.put("i", R.drawable.activity_setting_console + "");

        Map<String, String> map7 = new HashMap<>();
        map7.put("t", "英文模式");
        map7.put("i", R.drawable.activity_setting_english + "");

        Map<String, String> map8 = new HashMap<>();
        map8.put("t", "服务协议");
        map8.put("i", R.drawable.activity_setting_clause + "");

        Map<String, String> map9 = new HashMap<>();
        map9.put("t", "隐私政策");
        map9.put("i", R.drawable.activity_setting_policy + "");

        Map<String, String> map10 = new HashMap<>();
        map10.put("t", "气象短信");
        map10.put("i", R.drawable.activity_setting_sms + "");

        Map<String, String> map11 = new HashMap<>();
        map11.put("t", "注销账号");
        map11.put("i", R.drawable.activity_setting_zhu + "");

        Map<String, String> map12 = new HashMap<>();
        map12.put("t", "桌面终端消息");
        map12.put("i", R.drawable.activity_setting_clause + "");

        listData.add(map1);
        listData.add(map2);
        listData.add(map3);
        listData.add(map4);
        listData.add(map10);
        listData.add(map6);
        listData.add(map7);
        listData.add(map8);
        listData.add(map9);
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        if (userInfo != null) {
            listData.add(map11);
            String auth = userInfo.realmGet$jc_auth();
            if (auth.equals("1")) {
                listData.add(map12);
            }

        }
        listData.add(map5);

        // Needed because listData is changed in place under the adapter that already holds it.
        userSetManager.notifyDataSetChanged();
    }

    /**
     * Opens the given activity with the tapped title and the main city from ZtqCityDB as a
     * serializable extra.
     */
    private void gotoAcitvity(Class<?> tClass, String title) {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        bundle.putString("title", title);
        bundle.putSerializable("city", city);
        intent.putExtras(bundle);
        intent.setClass(this, tClass);
        startActivity(intent);
    }

    private void getGuide() {
        // The progress dialog is dismissed in onNext; a null payload closes it without opening
        // anything.
        showProgressDialog();
        PackPropertyUp up = new PackPropertyUp();
        // Asks the server for the "guide" property, and its value is opened as the WebView URL.
        up.key = "guide";
        up.getNetData(new RxCallbackAdapter<PackPropertyDown>() {


            @Override
            public void onNext(PackPropertyDown data) {
                super.onNext(data);
                dismissProgressDialog();
                if (data != null) {
                    Intent intent = new Intent(ActivitySetting.this,
                            WebViewActivity.class);
                    intent.putExtra("url", data.value);
                    startActivity(intent);
                }
            }

        });
    }

    private void getEnglish() {
        WebRouterUtils.gotoEnglish(this);
    }

    private void gotoFeekBack() {

        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        bundle.putString("title", "意见反馈");
        bundle.putSerializable("city", city);
        intent.putExtras(bundle);
        intent.setClass(this, ActivityFeekBack.class);
        startActivityForResult(intent, 10002);
    }

    private void showClearCacheDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
        // The dialog is built once; later taps only show the stored instance.
        if (dialogClearCache == null) {
            TextView dialogtext = (TextView) view.findViewById(R.id.dialogmessage);
            dialogtext.setText("即将清除缓存的图片，是否继续？");
            dialogtext.setTextColor(getResources().getColor(R.color.text_color));
            dialogClearCache = new DialogTwoButton(this, view, "继续", "返回", new DialogFactory.DialogListener() {
                @Override
                public void click(String title) {
                    dialogClearCache.dismiss();
                    // Both buttons dismiss the dialog, but only the "继续" title goes on to clear
                    // anything.
                    if (title.equals("继续")) {
                        clearCache();
                    }
                }
            });
        }
        dialogClearCache.show();
    }

    @Override
    public void finish() {
        // Every exit reports RESULT_OK to the caller, whether or not a setting changed.
        setResult(RESULT_OK);
        super.finish();
    }

    private void clearCache() {
        // WebView cache and files are cleared first, then cookies and web storage, then the Glide
        // caches through the chain below.
        clearCache(this);
        android.webkit.CookieSyncManager.createInstance(this);
        android.webkit.CookieManager.getInstance().removeAllCookie();
        android.webkit.WebStorage.getInstance().deleteAllData();
        // concat subscribes to its sources one after another: the disk cache is cleared on the io
        // scheduler, because Glide needs clearDiskCache off the main thread, then memory is
        // cleared on the main thread, which Glide needs for clearMemory, and the toast shows only
        // after both complete.
        Observable.concat(
                Observable.empty()
                        .observeOn(Schedulers.io())
                        .doOnComplete(() -> {
                            Glide.get(ActivitySetting.this).clearDiskCache();
                        }),
                Observable.empty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            Glide.get(ActivitySetting.this).clearMemory();
                        }))
                .observeOn(AndroidSchedulers.mainThread()).doOnComplete(() -> {
                    Toast.makeText(ActivitySetting.this, "缓存已清除", Toast.LENGTH_LONG).show();
                }).subscribe();
    }

    /**
     * All steps share one try block, so an exception skips the rest and is only printed.
     */
    public void clearCache(Context context) {
        try {
            // 清除cookie
            CookieManager.getInstance().removeAllCookies(null);

            // 清除webView缓存
            WebView webView = new WebView(context);
            // A temporary WebView exists only to call clearCache(true), which also drops disk
            // files, and it is destroyed right after.
            webView.clearCache(true);
            webView.destroy();

            // WebView 缓存文件
            String appCacheDir = context.getCacheDir().getParent();
            // The parent of the cache dir is the app data dir, where "app_webview" sits; using the
            // current time as the cutoff selects every entry modified before this call.
            clearCacheFolder(new File(appCacheDir + "/app_webview"), System.currentTimeMillis());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Depth first: each subdirectory is emptied by recursion before its own delete is tried, and a
     * directory delete only succeeds once it is empty. Trace: a folder "a" holding two old files
     * gives 2 from the recursion plus 1 for "a", so 3. A null or non-directory argument returns 0,
     * and an exception stops the loop for that level only.
     */
    private int clearCacheFolder(File dir, long beforeTime) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                for (File child : dir.listFiles()) {
                    if (child.isDirectory()) {
                        deletedFiles += clearCacheFolder(child, beforeTime);
                    } // 判断文件的最后修改时间是否小于给定的时间
                    if (child.lastModified() < beforeTime) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return deletedFiles;
    }

    private void initView() {
        listview = (ListView) findViewById(R.id.listview);
        // The adapter wraps listData itself, which is why initData can refill that same list and
        // then notify.
        userSetManager = new AdapterUserSetManager(this, listData, -1);
        listview.setAdapter(userSetManager);
        checkbox_old = (CheckBox) findViewById(R.id.checkbox_old);
        layoutUrlTest = findViewById(R.id.layout_url_test);
        // Runs last because initData calls notifyDataSetChanged on the adapter created above.
        initData();
    }

    private void checkVersion() {
        // A tap from the list is a manual check, so the "already latest" dialog is shown too.
        checkVersion(false);
    }

    /**
     * 检查更新
     *
     * @param isAutoShow true时为自动检查，已是最新版本时不弹窗
     */
    public void checkVersion(boolean isAutoShow) {
        PackCheckVersionUp upPack = new PackCheckVersionUp();

        upPack.getNetData(new RxCallbackAdapter<PackCheckVersionDown>() {

            @Override
            public void onNext(PackCheckVersionDown downPack) {
                super.onNext(downPack);
                if (downPack == null) {
                    return;
                }

                if (downPack.nv == null || "".equals(downPack.nv)) {
                    showToast("版本号为空");
                    return;
                }
                // The server code is compared as an integer with the fixed local code: "10115"
                // opens the upgrade dialog, while "10114" or lower goes to the no-update branch.
                int downVersion = Integer.parseInt(downPack.nv);
                int currentVersion = 10114;

                // 比较版本号，如果新版本号大，则更新
                if (downVersion > currentVersion) {
                    View view = LayoutInflater.from(ActivitySetting.this).inflate(R.layout.dialog_message, null);
                    TextView dialogDescribe = (TextView) view.findViewById(R.id.dialogmessage);
                    dialogDescribe.setText(downPack.des);
                    // Rebuilt for each response so that it shows that response's description text.
                    checkDialogdescribe = new DialogTwoButton(ActivitySetting.this, view, "立即升级", "以后再说", new DialogFactory.DialogListener() {
                        @Override
                        public void click(String title) {
                            checkDialogdescribe.dismiss();
                            if (title.equals("立即升级")) {
                                // The download URL is a fixed base followed by the file name from
                                // the response.
                                String url = "http://download.example:8099/ftp/" + downPack.file;
                                // the served file is a path under /ftp/ (e.g. app/weather.apk): one that climbs out of it is not fetched
                                if (!Uri.parse(url).getPathSegments().contains("..")) {
                                    startDownloadApp(url);
                                }
                            }
                        }
                    });
                    checkDialogdescribe.show();
                } else {
                    // An automatic check stays silent when no newer version exists.
                    if (isAutoShow) { // 如果是自动检查的，不弹窗
                        return;
                    }

                    // The "already latest" dialog is built once and reused on later manual checks.
                    if (checkDialogresult == null) {
                        View result = LayoutInflater.from(ActivitySetting.this).inflate(R.layout.dialog_setanther_layout, null);
                        TextView textview = (TextView) result.findViewById(R.id.dialog_info);
                        textview.setText("当前已经是最新版本，无需更新。");
                        checkDialogresult = new DialogOneButton(ActivitySetting.this, result, "我知道了", s -> {
                            checkDialogresult.dismiss();
                        }, false);
                    }
                    checkDialogresult.show();
                }
            }
        });
    }

    private void startDownloadApp(String url) {
        // An empty URL is ignored; otherwise FileDownloader runs the download with a progress
        // dialog on this activity.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FileDownloader downloader = new FileDownloader(url);
        downloader.startWithProgressDialog(this);
    }

    /**
     * Marks "r" true only on the tapped row and false on the others, saves that index through
     * UpdateDataCityList.setUpdateType, and gives the list back to the adapter. Trace: tapping
     * index 2 of four rows gives false, false, true, false.
     */
    private AdapterSetDialogList.RadioClick radioClick = new AdapterSetDialogList.RadioClick() {

        @Override
        public void positionclick(int position) {
            for (int i = 0; i < dialoglistData.size(); i++) {
                if (i == position) {
                    dialoglistData.get(i).put("r", true);
                    UpdateDataCityList.setUpdateType(position);

                } else {
                    dialoglistData.get(i).put("r", false);
                }
            }
            dialogadapter.setListdata(dialoglistData);
        }
    };

    private void itemUpdate() {
        // The new ArrayList copies only references, so the maps are the same objects returned by
        // getUpdateTypeList and the "r" writes change them.
        dialoglistData = new ArrayList<Map<String, Object>>(
                UpdateDataCityList.getUpdateTypeList());
        showUpdateDialog();
    }


    private void showUpdateDialog() {
        // The dialog, list view and adapter are created on the first call only; later calls set
        // the title and show again.
        if (updateDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.setfragmetnt_dialog_layout, null);
            dialogListview = (ListView) view.findViewById(R.id.listview);
            dialogadapter = new AdapterSetDialogList(this, dialoglistData, radioClick);
            dialogListview.setAdapter(dialogadapter);
            updateDialog = new DialogOneButton(this, view, "确定", new DialogFactory.DialogListener() {
                @Override
                public void click(String title) {
                    updateDialog.dismiss();
                }
            }, false);

        }
        updateDialog.setTitle("更新频率设置");
        updateDialog.show();
    }

    private boolean isInstalled(Context context, String packegeName) {
        // Linear scan of installed packages for an exact name match; a null name never matches, so
        // it returns false.
        List<PackageInfo> packageInfos = context.getPackageManager().getInstalledPackages(0);
        boolean found = false;
        for (int i = 0; i < packageInfos.size(); i++) {
            String packageName = packageInfos.get(i).packageName;
            if (packegeName != null && packegeName.equals(packageName)) {
                found = true;
                break;
            }
        }
        if (!found) {
            return false;
        }
        return true;
    }

    @Override
    protected boolean isWifiNetwork() {
        // True only when there is an active network and its type is TYPE_WIFI; no active network
        // gives false.
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = manager.getActiveNetworkInfo();
        if (activeNetworkInfo != null) {
            int type = activeNetworkInfo.getType();

            return type == ConnectivityManager.TYPE_WIFI;
        }
        return false;
    }

    @Override
    public void onMessageEvent(MessageEvent event) {
        super.onMessageEvent(event);
        switch (event.getEventType()) {
            case "home_classic_event:update_voice_helper_state":
                boolean isVoiceHelper = VoiceHelperUtils.getVoiceHelperSetting();
                // The listener is detached while the checkbox takes the saved value, so the sync
                // does not write the setting back or call updateVoiceHelper again.
                cbVoice.setOnCheckedChangeListener(null);
                cbVoice.setChecked(isVoiceHelper);
                cbVoice.setOnCheckedChangeListener(onCheckedChangeListener);
                break;
        }
    }
}
