/*
 * Shows the first-launch consent screen. It lists what each permission is for, links two in-app
 * agreements, and reports the user's choice to the caller as an activity result. Agreeing either
 * starts the BasePermissionActivity runtime request, whose success() and deny() overrides here set
 * auto-location, or skips that request when the "app_show" preference is not "1". Every exit goes
 * through gotoNextActivity or clickDisagree. Both return RESULT_OK and differ only in the boolean
 * "finish" extra.
 */
package com.solmevex.knowing_weather.ui.activity.permission;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.init.PackLocalInit;
import com.solmevex.knowing_weather.model.bean.permission.PermissionBean;
import com.solmevex.knowing_weather.ui.activity.base.BasePermissionActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityProtocol;
import com.solmevex.knowing_weather.ui.adapter.permission.PermissionAdapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限界面
 */
public class PermissionActivity extends BasePermissionActivity {

    private RecyclerView rvPermisson;
    private PermissionAdapter adapter;
    private List<PermissionBean> permissionList = new ArrayList<>();
    /**
     * Runtime permissions handed to the base class through getNessaryPermissions. This set is not
     * the displayed list: phone state is requested but has no row, and the voice and camera rows
     * have no matching request here.
     */
    private String[] nessaryPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};
    private TextView tvTip1;
    // 隐私协议 1
    private static final String PRIVACY_AGREEMENT_1 = "《知天气隐私政策》";
    // 隐私协议 2
    private static final String PRIVACY_AGREEMENT_2 = "《知天气服务协议》";

    /**
     * Fills the explanation rows before onCreate, so initView can pass the complete list straight
     * to the adapter.
     */
    public PermissionActivity() {
        // 权限说明列表
        permissionList.add(new PermissionBean(R.mipmap.icon_permission_storage,
                "存储权限", false, "用于存储各类数据文件"));
        permissionList.add(new PermissionBean(R.mipmap.icon_permission_position,
                "位置信息", false, "提供精确定位天气服务"));
        permissionList.add(new PermissionBean(R.mipmap.icon_permission_voice,
                "语音权限", false, "提供智能语音查询服务"));
        permissionList.add(new PermissionBean(R.mipmap.icon_permission_camera,
                "相机权限", false, "用于上传天气实景图片"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);

        initView();
        initData();
    }

    /**
     * Left empty so the back key does nothing. The screen closes only through agree, disagree, or
     * the early exit in initData.
     */
    @Override
    public void onBackPressed() {
        // 屏蔽返回键
    }

    private void initView() {
        initPrivacy();
        rvPermisson = findViewById(R.id.rv_permission);
        rvPermisson.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvPermisson.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(15.0F)));
        adapter = new PermissionAdapter(permissionList);
        rvPermisson.setAdapter(adapter);
        findViewById(R.id.btn_agree).setOnClickListener((v) -> {
            // If "app_show" is "1", the permission request runs and its callbacks close the
            // screen. Any other stored value, including the default "0", closes it at once with
            // finish=false.
            if (SharedPreferencesUtil.getData("app_show", "0").equals("1")) {
                checkPermissions();
            } else {
                gotoNextActivity();
            }
        });
        findViewById(R.id.btn_disagree).setOnClickListener((v) -> {
            clickDisagree();
        });
    }


    private void initPrivacy() {
        tvTip1 = findViewById(R.id.tv_tip1);
        String privacyStr = getString(R.string.app_permission_tip1);
        // Both titles must appear verbatim in app_permission_tip1, because each span runs from
        // indexOf(title) for the title's length. Each title is 9 characters including its
        // brackets, so a title found at index 10 is spanned from 10 to 19.
        int privacyStart = privacyStr.indexOf(PRIVACY_AGREEMENT_1);
        int privacyEnd = privacyStart + PRIVACY_AGREEMENT_1.length();

        int agreementStart = privacyStr.indexOf(PRIVACY_AGREEMENT_2);
        int agreementEnd = agreementStart + PRIVACY_AGREEMENT_2.length();

        SpannableString spannableString = new SpannableString(privacyStr);
        //隐私协议1高亮
        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy("fj_protocol", "知天气隐私政策");
            }
        }, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CA1FF")), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        //隐私协议2高亮
        spannableString.setSpan(new MyClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                gotoPrivacy("fj_regist_agreement", "知天气服务协议");
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);//去掉下划线
            }
        }, agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#2CA1FF")), agreementStart, agreementEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        tvTip1.setText(spannableString);

        // 使文本可点击
        tvTip1.setMovementMethod(LinkMovementMethod.getInstance());
        // 设置点击后背景为空
        tvTip1.setHighlightColor(Color.TRANSPARENT);
    }

    /**
     * Shared base for the two link spans. Subclasses supply only onClick, and the link keeps the
     * default ClickableSpan drawing except for the underline.
     */
    private abstract class MyClickableSpan extends ClickableSpan {
        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setUnderlineText(false);//去掉下划线
        }
    }

    private void initData() {
        // When PackLocalInit reports this is not the first run, the screen closes immediately with
        // finish=false and the consent list is never used.
        if (!PackLocalInit.isFirst()) {
            gotoNextActivity();
        }
    }

    @Override
    public String[] getNessaryPermissions() {
        return nessaryPermissions;
    }

    /**
     * Callback from the base permission flow: turns auto-location on, then closes like an
     * agreement.
     */
    @Override
    public void success() {
        // 设置自动定位
        ZtqLocationTool.getInstance().setAutoLocation(true);
        gotoNextActivity();
    }

    @Override
    public void deny(int[] grantResults, String[] permissions) {
        // 设置自动定位，位置权限被拒绝时由 checkLocation 关闭
        ZtqLocationTool.getInstance().setAutoLocation(true);
        // Auto-location is enabled first so that checkLocation can switch it back off when
        // location was refused. The first-run flag is also cleared here through PackLocalInit.
        PackLocalInit.setFirst(false);
        List<String> denyPermissions = getDenyList(grantResults, permissions);
        checkLocation(denyPermissions);
        gotoNextActivity();

    }

    /**
     * Pairs the two arrays by index and keeps each permission marked PERMISSION_DENIED, ignoring
     * results past the end of permissions. For example, results [GRANTED, DENIED, DENIED] with
     * permissions [A, B] give [B].
     */
    private List<String> getDenyList(int[] grantResults, String[] permissions) {
        List<String> denyPermissions = new ArrayList<>();
        for (int i = 0; i < grantResults.length; i++) {
            if (grantResults[i] == PackageManager.PERMISSION_DENIED && permissions.length > i) {
                denyPermissions.add(permissions[i]);
            }
        }
        return denyPermissions;
    }

    /**
     * 检查位置被拒绝了
     *
     * @param denyPermissions
     */
    private void checkLocation(List<String> denyPermissions) {
        // Stops at the first coarse or fine location denial, since one is enough. With no location
        // denial, the auto-location set in deny() stays on.
        for (String perm : denyPermissions) {
            if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(perm) ||
                    Manifest.permission.ACCESS_FINE_LOCATION.equals(perm)) {
                // 设置定位不自动定位了
                ZtqLocationTool.getInstance().setAutoLocation(false);
                break;
            }
        }
    }

    /**
     * 跳到下个界面
     */
    private void gotoNextActivity() {
        // Agree and skip path: RESULT_OK with finish=false. The caller can tell this apart from a
        // refusal only by that extra.
        Intent intent = new Intent();
        intent.putExtra("finish", false);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 跳到隐私协议
     */
    private void gotoPrivacy(String type, String title) {
        // Opens ActivityProtocol with the document key in "type" and its heading in "title". This
        // screen stays underneath.
        Intent intent = new Intent(this, ActivityProtocol.class);
        intent.putExtra("type", type);
        intent.putExtra("title", title);
        startActivity(intent);
    }

    /**
     * 不同意协议，返回结果中带上 finish 标记
     */
    private void clickDisagree() {
        // Refusal path: the same RESULT_OK but with finish=true. No permission request is made and
        // auto-location is not changed.
        Intent intent = new Intent();
        intent.putExtra("finish", true);
        setResult(RESULT_OK, intent);
        finish();
    }
}
