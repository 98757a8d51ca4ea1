/*
 * Builds the user tab: a header that shows either a login prompt or the logged-in profile, a
 * settings list, a links list, and shortcut tiles that open other apps or web pages.
 * onActivityCreated binds the views, attaches click handlers and then fills both lists, so the
 * view fields must be set before any handler or adapter touches them. Each list row is a map whose
 * "t" key holds the title that the click handlers switch on and whose "i" key holds a drawable id
 * as text. onResume asks the server for the user's customization state and rebuilds the settings
 * list each time the tab comes back. Child screens started for a result report back through
 * onActivityResult, which either reloads the data or asks the hosting MainActivity to refresh its
 * service tab.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.city.UpdateDataCityList;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.customize.PackCustomizeUserQueryDown;
import com.solmevex.knowing_weather.net.pack.customize.PackCustomizeUserQueryUp;
import com.solmevex.knowing_weather.net.pack.main.HotAppInfo;
import com.solmevex.knowing_weather.net.pack.main.PackHotAppDown;
import com.solmevex.knowing_weather.net.pack.main.PackHotAppUp;
import com.solmevex.knowing_weather.net.pack.version.PackCheckVersionDown;
import com.solmevex.knowing_weather.ui.activity.main.HomeManagerActivityNew;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityPhotoUserCenter;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityProtocol;
import com.solmevex.knowing_weather.ui.activity.user.about.AcitvityAboutZTQ;
import com.solmevex.knowing_weather.ui.activity.user.feedback.ActivityFeekBack;
import com.solmevex.knowing_weather.ui.activity.user.helpquestion.ActivityHelpQuestion;
import com.solmevex.knowing_weather.ui.activity.user.push.ActivityPushMain;
import com.solmevex.knowing_weather.ui.activity.user.sms.ActivitySms;
import com.solmevex.knowing_weather.ui.adapter.user.AdapterSetDialogList;
import com.solmevex.knowing_weather.ui.adapter.user.AdapterUserSetManager;
import com.solmevex.knowing_weather.ui.adapter.user.AdapterZtqLinks;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogOneButton;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.filedown.FileDownloader;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserFragment extends BaseFragment {
    /**
     * Rows of the settings list. initData and refreshList replace this list, and the item click
     * handler reads it by position, so it must be the same list the adapter shows.
     */
    private List<Map<String, String>> listData;
    /**
     * Rows of the links list, in display order: SMS, guide, agreement, privacy, about.
     */
    private List<Map<String, String>> listLinks;
    private AdapterUserSetManager userSetManager;
    private AdapterZtqLinks adapterZtqLinks;
    private ListView listview;
    private ListView listview2;

    private LinearLayout lay_login;
    private LinearLayout lay_not_login;

    private LinearLayout lay_ztq_gz;
    private LinearLayout lay_nqb;
    private LinearLayout lay_qxfw;
    private LinearLayout lay_qxcm;
    private TextView tv_login_name;
    private TextView tv_login_phone;
    private ImageView iv_head_default;
    private ImageView iv_user_indstury;
    /**
     * Download prompt shown when a shortcut app is missing. The dialog's own listener dismisses it
     * through this field.
     */
    private DialogTwoButton checkDialog = null;
    /**
     * Built on first use by showClearCacheDialog and reused afterwards.
     */
    private DialogTwoButton dialogClearCache;
    private Dialog checkDialogresult, checkDialogdescribe;
    private PackCheckVersionDown down;
    /**
     * Rows of the update-frequency dialog. Each row's "r" flag marks the selected radio button.
     */
    private List<Map<String, Object>> dialoglistData;
    private ListView dialogListview;
    /**
     * Created once by showUpdateDialog and shown again on later calls.
     */
    private DialogOneButton updateDialog;
    private AdapterSetDialogList dialogadapter;
    private TextView dialogcontent;

    /**
     * Handles taps on the header and the shortcut tiles. The login and profile screens are started
     * with request code 10002, so onActivityResult rebuilds the lists and header when they return.
     */
    private View.OnClickListener onClickListener = view -> {
        switch (view.getId()) {
            case R.id.lay_not_login://还未登录
                ZtqCityDB.getInstance().setUmeng(getActivity(), "我的登录");
                Intent intent = new Intent(getContext(), ActivityLogin.class);
                startActivityForResult(intent, 10002);
                break;
            case R.id.lay_login://已经登录
                Intent intent1 = new Intent(getContext(), ActivityPhotoUserCenter.class);
                startActivityForResult(intent1, 10002);
                break;
            case R.id.lay_ztq_gz:
                // 1 and 3 are the only app types that openApp maps to a package name.
                openApp(1);
                break;
            case R.id.lay_nqb:
                openApp(3);
                break;
            case R.id.lay_qxcm:
                gotoWeb("新气象传媒", "http://www.weather-media.example");
                break;
            case R.id.lay_qxfw:
                gotoWeb("气象服务网", "http://www.weather-service.example");
                break;
        }
    };

    /**
     * Keeps exactly one row selected. With four rows, a tap on row 2 sets the flags to false,
     * false, true, false and stores 2 as the update type.
     */
    private AdapterSetDialogList.RadioClick radioClick = new AdapterSetDialogList.RadioClick() {
        @Override
        public void positionclick(int position) {
            for (int i = 0; i < dialoglistData.size(); i++) {
                if (i == position) {
                    dialoglistData.get(i).put("r", true);
                    // The stored value is the row index, so the order of the rows from
                    // UpdateDataCityList decides what each type means.
                    UpdateDataCityList.setUpdateType(position);
                } else {
                    dialoglistData.get(i).put("r", false);
                }

            }
            // Pushes the changed flags to the adapter so the radio buttons redraw.
            dialogadapter.setListdata(dialoglistData);
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Cancelled or failed results are ignored for every request code.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // Back from login, profile center or feedback. The login state may have changed,
                // so both lists and the header are rebuilt.
                case 10002:
                    initData();
                    break;

                // Back from column management. The main activity rebuilds its service fragment;
                // any other host is skipped.
                case 10048:
                    if (getActivity() instanceof MainActivity) {
                        MainActivity mainActivity = (MainActivity) getActivity();
                        mainActivity.updateServiceFragment();
                    }
                    break;

                default:
                    break;
            }
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_user, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Views must be bound before initEvent attaches listeners and before initData installs
        // adapters and updates the header.
        initView();
        initEvent();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every return to the foreground, so the settings list follows the latest login
        // state.
        reqCustomize();
    }

    /**
     * 初始化事件
     */
    private void initEvent() {
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row title, not the position, picks the action. Reordering listData therefore
                // keeps the behaviour, but renaming a title breaks its case. The same title is
                // also passed to setUmeng.
                String title = listData.get(position).get("t");
                ZtqCityDB.getInstance().setUmeng(getActivity(), title);
                switch (title) {
                    case "意见反馈":
                        gotoFeekBack();
                        break;
                    case "栏目管理":
                        gotoColumnActivity();
                        break;
                    case "清除缓存":
                        showClearCacheDialog();
                        break;
                    case "推送设置":
                        // Push settings opens with the main city and this title in the extras.
                        gotoAcitvity(ActivityPushMain.class, title);
                        break;
                    case "版本检测":
                        checkVersion();
                        break;

                    case "更新频率":
                        itemUpdate();
                        break;
                }
            }

        });
        listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Looked up in listLinks, which initData fills in the order SMS, guide, agreement,
                // privacy, about.
                String title = listLinks.get(position).get("t");
                ZtqCityDB.getInstance().setUmeng(getActivity(), title);
                switch (title) {
                    case "气象短信":
                        gotoAcitvity(ActivitySms.class, title);
                        break;
                    case "服务协议":
                        Intent intent = new Intent(getActivity(), ActivityProtocol.class);
                        // The type extra selects which document ActivityProtocol shows. The two
                        // protocol cases differ only in type and title.
                        intent.putExtra("type", "fj_regist_agreement");
                        intent.putExtra("title", "知天气服务协议");
                        startActivity(intent);
                        break;
                    case "隐私政策":
                        Intent intent1 = new Intent(getActivity(), ActivityProtocol.class);
                        intent1.putExtra("type", "fj_protocol");
                        intent1.putExtra("title", "知天气隐私政策");
                        startActivity(intent1);
                        break;
                    case "使用指南":
                        gotoAcitvity(ActivityHelpQuestion.class, title);
                        break;
                    case "关于":
                        gotoAcitvity(AcitvityAboutZTQ.class, title);
                        break;
                }
            }

        });
        // All tiles share one listener, which dispatches on the view id.
        lay_not_login.setOnClickListener(onClickListener);
        lay_login.setOnClickListener(onClickListener);
        lay_ztq_gz.setOnClickListener(onClickListener);
        lay_nqb.setOnClickListener(onClickListener);
        lay_qxfw.setOnClickListener(onClickListener);
        lay_qxcm.setOnClickListener(onClickListener);
        iv_user_indstury.setOnClickListener(onClickListener);
    }

    /**
     * Rebuilds both menu lists, creates fresh adapters for them, then refreshes the header. Called
     * on creation and after a 10002 result.
     */
    private void initData() {
        listData = new ArrayList<>();
        Map<String, String> setting = new HashMap<>();
        setting.put("t", "栏目管理");
        // Drawable ids are stored as decimal strings so each row fits a Map<String, String>; the
        // adapters get them from key "i".
        setting.put("i", "" + R.drawable.manager);
        Map<String, String> setting1 = new HashMap<>();
        setting1.put("t", "推送设置");
        setting1.put("i", "" + R.drawable.push);
        Map<String, String> clean = new HashMap<>();
        clean.put("t", "清除缓存");
        clean.put("i", "" + R.drawable.cleanup);
        Map<String, String> suggestion = new HashMap<>();
        suggestion.put("t", "意见反馈");
        suggestion.put("i", "" + R.drawable.suggest);
        Map<String, String> check = new HashMap<>();
        check.put("t", "版本检测");
        check.put("i", "" + R.drawable.update);
        Map<String, String> update = new HashMap<>();
        update.put("t", "更新频率");
        update.put("i", "" + R.drawable.pinlv);

        listData.add(setting);
        listData.add(setting1);
        listData.add(clean);
        listData.add(suggestion);
        listData.add(check);
        listData.add(update);

        listLinks = new ArrayList<>();
        Map<String, String> about = new HashMap<>();
        about.put("t", "关于");
        about.put("i", "" + R.drawable.about);
        Map<String, String> instructions = new HashMap<>();
        instructions.put("t", "使用指南");
        instructions.put("i", "" + R.drawable.instruction);
        Map<String, String> xieyi = new HashMap<>();
        xieyi.put("t", "服务协议");
        xieyi.put("i", "" + R.drawable.protocol);
        Map<String, String> teng = new HashMap<>();
        teng.put("t", "隐私政策");
        teng.put("i", "" + R.drawable.yszc);
        Map<String, String> sms = new HashMap<>();
        sms.put("t", "气象短信");
        sms.put("i", "" + R.drawable.menu_sms);

        listLinks.add(sms);
        listLinks.add(instructions);
        listLinks.add(xieyi);
        listLinks.add(teng);
        listLinks.add(about);

        // The -1 argument is passed to AdapterUserSetManager unchanged.
        userSetManager = new AdapterUserSetManager(getContext(), listData, -1);
        listview.setAdapter(userSetManager);

        adapterZtqLinks = new AdapterZtqLinks(getContext(), listLinks);
        listview2.setAdapter(adapterZtqLinks);

        updateUI();
    }

    /**
     * 根据登录状态UI
     */
    private void updateUI() {
        // Shows exactly one of the two header layouts, depending on the login state.
        if (UserInfoTool.hasUserLogged()) {
            lay_login.setVisibility(View.VISIBLE);
            lay_not_login.setVisibility(View.GONE);

            PhotoUserInfo userinfo = UserInfoTool.getUserInfo();
            // If the user is logged in but no user info is stored, the logged-in header stays
            // visible with whatever text it already had.
            if (userinfo != null) {
                tv_login_name.setText(userinfo.realmGet$nick_name());
                String phone = userinfo.realmGet$mobile();
                if (!TextUtils.isEmpty(phone)) {
                    // Masks the middle four digits: 13812345678 becomes 138****5678, keeping
                    // characters 0 to 2 and 7 onward.
                    phone = phone.substring(0, 3) + "****" + phone.substring(7, phone.length());
                    tv_login_phone.setText(phone);
                }
                // 使用 Glide 加载头像图片
                Glide.with(this)
                        .load(userinfo.realmGet$head_url()) // 这里使用用户的头像 URL
                        .apply(RequestOptions.circleCropTransform()) // 将图片裁剪为圆形
                        .into(iv_head_default); // 这里的 iv_head_default 是 ImageView 控件
            }
        } else {
            lay_login.setVisibility(View.GONE);
            lay_not_login.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 打开应用，未安装时获取下载地址并提示下载（1 com.solmevex.ztq，3 com.china1168.pcs.zhny）
     *
     * @param i
     */
    private void openApp(int i) {
        // Any value other than 1 or 3 leaves the package name empty. isInstalled does not match
        // it, so the download path is taken.
        String packageName = "";
        switch (i) {
            case 1:
                packageName = "com.solmevex.ztq";
                break;
            case 3:
                packageName = "com.china1168.pcs.zhny";
                break;
            default:
                break;
        }
        boolean installed = isInstalled(getContext(), packageName);
        if (installed) {
            //有安装，启动应用
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
            // An installed package with no launcher activity gives null, and nothing is opened.
            if (intent == null) {
                return;
            }
            // NEW_TASK starts the other app in its own task. CLEAR_TOP and RESET_TASK_IF_NEEDED
            // return it to its launch state if it is already running.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP
                    | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            startActivity(intent);
            rightInAnimation();
        } else {
            // 请求接口获取 下载地址
            PackHotAppUp up = new PackHotAppUp();
            // The server is asked with the same number that was used to pick the package.
            up.app_type = String.valueOf(i);
            up.getNetData(new RxCallbackAdapter<PackHotAppDown>() {
                @Override
                public void onNext(PackHotAppDown down) {
                    super.onNext(down);
                    // If the response has no info entries, no prompt is shown. Only the first info
                    // entry supplies the download URL.
                    if (down == null || down.info == null || down.info.size() == 0) {
                        return;
                    }

                    View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_message, null);
                    TextView textView = (TextView) view.findViewById(R.id.dialogmessage);
                    textView.setText("你尚未安装该应用，请下载！");
                    // The listener compares the label of the clicked button, so the labels here
                    // and in the comparison must stay identical.
                    checkDialog = new DialogTwoButton(getActivity(), view, "立即下载", "以后再说", clickstr -> {
                        if (clickstr.equals("立即下载")) {
                            checkDialog.dismiss();
                            HotAppInfo info = down.info.get(0);
                            if (info == null) {
                                return;
                            }
                            startDownloadApp(info.url);
                        } else {
                            checkDialog.dismiss();
                        }
                    });
                    checkDialog.show();
                }
            });
        }
    }

    /**
     * 界面切换动画
     */
    private void rightInAnimation() {
        getActivity().overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
    }

    /**
     * 页面跳转
     *
     * @param activity
     * @param title
     */
    private void gotoAcitvity(Class activity, String title) {
        // Passes the title and the current main city, so the target screen can label itself and
        // load that city's data.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        PackLocalCity localCity = ZtqCityDB.getInstance().getMainCity();
        bundle.putString("title", title);
        bundle.putSerializable("city", localCity);
        intent.putExtras(bundle);
        intent.setClass(getActivity(), activity);
        startActivity(intent);
    }

    /**
     * 首页栏目管理
     */
    private void gotoColumnActivity() {
        // Uses the same extras as gotoAcitvity but starts for result 10048, so the main activity
        // can rebuild its service tab after the columns change.
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        PackLocalCity localCity = ZtqCityDB.getInstance().getMainCity();
        bundle.putString("title", "栏目管理");
        bundle.putSerializable("city", localCity);
        intent.putExtras(bundle);
        intent.setClass(getActivity(), HomeManagerActivityNew.class);
        startActivityForResult(intent, 10048);
    }

    /**
     * 意见反馈
     */
    private void gotoFeekBack() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        PackLocalCity localCity = ZtqCityDB.getInstance().getMainCity();
        bundle.putString("title", "意见反馈");
        bundle.putSerializable("city", localCity);
        intent.putExtras(bundle);
        intent.setClass(getActivity(), ActivityFeekBack.class);
        // Uses 10002, so a RESULT_OK return also reloads the lists and the header.
        startActivityForResult(intent, 10002);
    }

    /**
     * 跳转到web页面
     *
     * @param title
     * @param url
     */
    private void gotoWeb(String title, String url) {
        Intent intent = new Intent(getActivity(), WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 显示清除缓存提示框
     */
    private void showClearCacheDialog() {
        // The view is inflated on each call, but only the first inflated view becomes the dialog's
        // content.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_message, null);
        if (dialogClearCache == null) {
            TextView textView = (TextView) view.findViewById(R.id.dialogmessage);
            textView.setText("即将清除缓存的图片，是否继续？");
            textView.setTextColor(getResources().getColor(R.color.text_color));
            dialogClearCache = new DialogTwoButton(getActivity(), view, "继续", "返回", new DialogFactory.DialogListener() {
                @Override
                public void click(String inputString) {
                    dialogClearCache.dismiss();
                    // The dialog closes for both buttons; clearing runs only for the continue
                    // label.
                    if (inputString.equals("继续")) {
                        clearCache();
                    }
                }
            });
        }
        dialogClearCache.show();
    }

    /**
     * 清除缓存
     */
    private void clearCache() {
        // concat subscribes to the two sources one after the other. The first delivers completion
        // on an io thread, where Glide requires clearDiskCache to run. Only after that does the
        // second deliver completion on the main thread, where Glide requires clearMemory to run.
        Observable.concat(
                Observable.empty()
                        .observeOn(Schedulers.io())
                        .doOnComplete(() -> {
                            Log.e("Glide log", "clearDiskCache");
                            Glide.get(getContext()).clearDiskCache();
                        }),
                Observable.empty()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete(() -> {
                            Log.e("Glide log", "clearMemory");
                            Glide.get(getContext()).clearMemory();
                        })
        ).observeOn(AndroidSchedulers.mainThread())
                .doOnComplete(() -> {
                    // Runs after both caches are cleared, on the main thread so the toast can be
                    // shown.
                    Log.e("Glide log", "缓存已清除");
                    Toast.makeText(getActivity(), "缓存已清除", Toast.LENGTH_LONG).show();
                })
                .subscribe();
    }


    /**
     * Binds every view field used by initEvent and updateUI. Each cast must match the view type
     * declared in fragment_user.
     */
    @SuppressLint("WrongViewCast")
    private void initView() {
        listview = (ListView) findViewById(R.id.listview);
        listview2 = (ListView) findViewById(R.id.listview2);
        lay_login = (LinearLayout) findViewById(R.id.lay_login);
        lay_not_login = (LinearLayout) findViewById(R.id.lay_not_login);
        tv_login_name = (TextView) findViewById(R.id.tv_login_name);
        tv_login_phone = (TextView) findViewById(R.id.tv_login_phone);
        iv_head_default = (ImageView) findViewById(R.id.iv_head_default);
        iv_user_indstury = (ImageView) findViewById(R.id.iv_user_indstury);
        lay_ztq_gz = (LinearLayout) findViewById(R.id.lay_ztq_gz);
        lay_nqb = (LinearLayout) findViewById(R.id.lay_nqb);
        lay_qxcm = (LinearLayout) findViewById(R.id.lay_qxcm);
        lay_qxfw = (LinearLayout) findViewById(R.id.lay_qxfw);

    }

    private void checkVersion() {
        // Passes false to the host's own version check. Hosts other than MainActivity do nothing.
        if (getContext() instanceof MainActivity) {
            MainActivity activity = (MainActivity) getContext();
            activity.checkVersion(false);
        }

    }

    /**
     * 下载应用
     */
    private void startDownloadApp(String url) {
        // A null or empty URL returns without starting a download.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        FileDownloader fileDownloader = new FileDownloader(url);
        fileDownloader.startWithProgressDialog(getContext());
    }

    /**
     * 设置更新频率数据并显示对话框
     */
    private void itemUpdate() {
        // A new list is built from the returned one, but it holds the same row maps. The flags
        // that radioClick writes are therefore also seen through the shared list.
        dialoglistData = new ArrayList<>(UpdateDataCityList.getUpdateTypeList());
        showUpdateDialog();
    }


    /**
     * 请求定制信息
     */
    private void reqCustomize() {
        // Logged-out users skip the request and get the default list at once.
        if (UserInfoTool.hasUserLogged()) {
            PackCustomizeUserQueryUp up = new PackCustomizeUserQueryUp();
            up.userid = UserInfoTool.getPhotoUserId();
            up.getNetData(new RxCallbackAdapter<PackCustomizeUserQueryDown>() {
                @Override
                public void onNext(PackCustomizeUserQueryDown down) {
                    super.onNext(down);
                    boolean isCus = false;
                    // Only status "1" together with is_cus "1" counts as customized; any other
                    // pair leaves it false.
                    if (down.status.equals("1") && down.is_cus.equals("1")) {
                        isCus = true;
                    }
                    refreshList(isCus);
                    // Hands the rebuilt list to the existing adapter. The item click handler reads
                    // the same field, so row positions stay in step.
                    userSetManager.setData(listData);
                }
            });
        } else {
            refreshList(false);
            userSetManager.setData(listData);
        }
    }

    private void showUpdateDialog() {

        // The adapter is bound to dialoglistData as it stands at this first call. Later calls
        // reuse the dialog and adapter, and radioClick pushes the current list into the adapter.
        if (updateDialog == null) {
            View view = LayoutInflater.from(getContext()).inflate(R.layout.setfragmetnt_dialog_layout, null);
            dialogListview = (ListView) view.findViewById(R.id.listview);
            dialogadapter = new AdapterSetDialogList(getContext(), dialoglistData, radioClick);
            dialogListview.setAdapter(dialogadapter);
            // The false argument is passed to DialogOneButton unchanged. The single button only
            // closes the dialog, because radioClick already stored each choice.
            updateDialog = new DialogOneButton(getContext(), view, "确定", new DialogFactory.DialogListener() {

                @Override
                public void click(String inputString) {

                    updateDialog.dismiss();
                }
            }, false);
        }
        updateDialog.setTitle("更新频率设置");
        updateDialog.show();
    }


    /*
     * 查看应用是否已经安装，返回true表示已经安装，false表示没安装过
     */
    private boolean isInstalled(Context context, String packagename) {
        List<PackageInfo> packageInfos;
        PackageManager packageManager = context.getPackageManager();
        // Flag 0 requests basic package info only. The loop then scans the list for an exact name
        // match.
        packageInfos = packageManager.getInstalledPackages(0);

        boolean find = false;
        for (int i = 0; i < packageInfos.size(); i++) {
            // A null name never matches, so the method returns false.
            if (packagename != null && packagename.equals(packageInfos.get(i).packageName)) {
                find = true;
                break;
            }
        }
        return find;
    }

    /**
     * 判断当前网络是否为WiFi
     *
     * @return true 当前为WiFi，false 不是WiFi或没有网络
     */
    protected boolean isWifiNetwork() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getActivity()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Checks only the active network: no connection, or any type other than WiFi, returns
        // false.
        NetworkInfo mWifi = connectivityManager.getActiveNetworkInfo();
        if (mWifi != null && mWifi.getType() == ConnectivityManager.TYPE_WIFI) {
            return true;
        }
        return false;
    }

    /**
     * Rebuilds listData with the same six rows, in the same order, as initData. It does not touch
     * the adapters; callers pass the new list to the adapter themselves.
     */
    private void refreshList(boolean cus) {
        listData = new ArrayList<>();
        Map<String, String> setting = new HashMap<>();
        setting.put("t", "栏目管理");
        setting.put("i", "" + R.drawable.manager);
        Map<String, String> setting1 = new HashMap<>();
        setting1.put("t", "推送设置");
        setting1.put("i", "" + R.drawable.push);
        Map<String, String> clean = new HashMap<>();
        clean.put("t", "清除缓存");
        clean.put("i", "" + R.drawable.cleanup);
        Map<String, String> suggestion = new HashMap<>();
        suggestion.put("t", "意见反馈");
        suggestion.put("i", "" + R.drawable.suggest);
        Map<String, String> check = new HashMap<>();
        check.put("t", "版本检测");
        check.put("i", "" + R.drawable.update);
        Map<String, String> update = new HashMap<>();
        update.put("t", "更新频率");
        update.put("i", "" + R.drawable.pinlv);

        listData.add(setting);
        listData.add(setting1);
        listData.add(clean);
        listData.add(suggestion);
        listData.add(check);
        listData.add(update);
    }
}
