/*
 * Gives a user two tappable text links, one opening the professional service login and one opening
 * the normal login, and ends with RESULT_OK once a login succeeds. Both links share a single
 * ClickableSpan that tells them apart by the id of the tapped TextView. Both logins start with
 * request code 10037. onActivityResult then turns a successful result into this screen's own
 * RESULT_OK, so its caller learns of the login.
 */
package com.solmevex.knowing_weather.ui.activity.product.dataquery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.base.BaseActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.activity.service.AcitvityServeLogin;
import com.solmevex.knowing_weather.utils.UserInfoTool;

public class ActivityDataQueryLogin extends BaseActivity {

    private TextView tvProfessional, tvNormal;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_data_query_login);
        initView();
        initEvent();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Either login screen returning RESULT_OK under request code 10037 closes this screen with
        // RESULT_OK as well. Any other result leaves it open.
        if (resultCode == Activity.RESULT_OK &&
                requestCode == 10037) {
            finishActivity();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void initView() {
        tvProfessional = (TextView) findViewById(R.id.tv_professional);
        tvNormal = (TextView) findViewById(R.id.tv_normal);

        tvProfessional.setText(getClickableSpan(
                R.string.professional_user_login_tips,
                R.color.text_orange,
                AcitvityServeLogin.class));
        // A ClickableSpan only receives taps when the TextView uses LinkMovementMethod. The same
        // applies to tvNormal below.
        tvProfessional.setMovementMethod(LinkMovementMethod.getInstance());

        tvNormal.setText(getClickableSpan(
                R.string.normal_user_login_tips,
                R.color.text_blue,
                ActivityLogin.class));
        tvNormal.setMovementMethod(LinkMovementMethod.getInstance());
    }

    /**
     * One instance is attached to both texts, so the switch on the tapped view's id decides which
     * login to start.
     */
    private ClickableSpan clickableSpan = new ClickableSpan() {

        @Override
        public void onClick(View view) {

            switch (view.getId()) {
                case R.id.tv_normal:
                    // A user who is already logged in needs no login screen, so the page finishes
                    // at once with RESULT_OK.
                    if (!UserInfoTool.hasUserLogged()) {
                        Intent intent = new Intent(
                                ActivityDataQueryLogin.this,
                                ActivityLogin.class);
                        ActivityDataQueryLogin.this.startActivityForResult(intent,
                                10037);
                    } else {
                        finishActivity();
                    }
                    break;
                case R.id.tv_professional:
                    // The professional route opens its login screen without checking UserInfoTool
                    // first.
                    Intent intent = new Intent(
                            ActivityDataQueryLogin.this,
                            AcitvityServeLogin.class);
                    ActivityDataQueryLogin.this.startActivityForResult(intent,
                            10037);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * Applies an underline, the shared clickable span and the color from resId over the whole
     * string, from 0 to its length, so the full text is the link.
     */
    private SpannableString getClickableSpan(int strId, int resId, Class<?> clazz) {
        String s = getString(strId);
        SpannableString builder = new SpannableString(s);
        UnderlineSpan underlineSpan = new UnderlineSpan();
        // 设置下划线文字
        builder.setSpan(underlineSpan, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字的单击事件
        builder.setSpan(clickableSpan, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置文字的前景色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(resId));
        builder.setSpan(foregroundColorSpan, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return builder;
    }

    private void initEvent() {

    }

    /**
     * 完成此页面
     */
    private void finishActivity() {
        // The result has to be set before finish so that the caller receives RESULT_OK.
        this.setResult(Activity.RESULT_OK);
        this.finish();
    }

    private void initData() {

    }
}
