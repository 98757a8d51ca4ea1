/*
 * Edits the photo user's profile: nickname and phone are prefilled from the stored info and the
 * avatar is shown cropped to a circle. submit sends nickname, sex, phone and address in one
 * request. When the server accepts it, the entered nickname and phone are written back to the
 * stored user info and the screen closes.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoChangeUserInfoDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoChangeUserInfoUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.UserInfoTool;

/**
 * 随手拍-用户信息：修改昵称、性别、手机、地址；服务端回 result 为 "0" 表示成功，成功后更新本地的用户信息
 */
public class ActivityUserInformation extends BaseTitleActivity {

    private EditText etNickName, etMobile, etAddress;
    private RadioGroup rgSex;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_information);
        setTitleText("用户信息");
        etNickName = (EditText) findViewById(R.id.et_nick_name);
        etMobile = (EditText) findViewById(R.id.et_mobile);
        etAddress = (EditText) findViewById(R.id.et_address);
        rgSex = (RadioGroup) findViewById(R.id.rg_sex);
        etNickName.setText(UserInfoTool.getPhotoUserName());
        etMobile.setText(UserInfoTool.getPhotoUserPhone());
        String avatar = UserInfoTool.getPhotoUserAvatar();
        if (!TextUtils.isEmpty(avatar)) {
            // The placeholder shows until the image loads; with no stored avatar the view keeps
            // its layout image.
            Glide.with(this).load(avatar)
                    .placeholder(R.drawable.icon_head_default)
                    .apply(RequestOptions.circleCropTransform())
                    .into((ImageView) findViewById(R.id.iv_head));
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    /**
     * 性别：0 未设置，1 男，2 女
     */
    private String getSex() {
        // With no button checked the ID is -1, which matches neither button, so the result is 0.
        int checked = rgSex.getCheckedRadioButtonId();
        if (checked == R.id.rb_male) {
            return "1";
        } else if (checked == R.id.rb_female) {
            return "2";
        }
        return "0";
    }

    private void submit() {
        // Without a login, submit returns without any message.
        if (!UserInfoTool.hasUserLogged()) {
            return;
        }
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        // These are read into finals at submit time so the callback stores exactly what was sent,
        // even if the fields change meanwhile.
        final String nickName = etNickName.getText().toString().trim();
        final String mobile = etMobile.getText().toString().trim();
        PackPhotoChangeUserInfoUp up = new PackPhotoChangeUserInfoUp();
        up.user_id = UserInfoTool.getPhotoUserId();
        up.nick_name = nickName;
        // The sex group and address field are not prefilled, so both go out as entered here; an
        // unchecked group sends 0.
        up.sex = getSex();
        up.mobile = mobile;
        up.address = etAddress.getText().toString().trim();
        showProgressDialog();
        up.getNetData(new RxCallbackAdapter<PackPhotoChangeUserInfoDown>() {
            @Override
            public void onNext(PackPhotoChangeUserInfoDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down == null) {
                    showToast("提交失败，请稍后再试。");
                    return;
                }
                // Only result 0 counts as success; any other value keeps the screen open and shows
                // the server's message or a default.
                if ("0".equals(down.result)) {
                    PhotoUserInfo info = UserInfoTool.getUserInfo();
                    // Only nickname and phone are written locally; the stored sex and address stay
                    // as they were.
                    info.realmSet$nick_name(nickName);
                    info.realmSet$mobile(mobile);
                    UserInfoTool.updateUserInfo(info);
                    showToast(TextUtils.isEmpty(down.result_msg) ? "修改成功" : down.result_msg);
                    finish();
                } else {
                    showToast(TextUtils.isEmpty(down.result_msg) ? "修改失败" : down.result_msg);
                }
            }
        });
    }
}
