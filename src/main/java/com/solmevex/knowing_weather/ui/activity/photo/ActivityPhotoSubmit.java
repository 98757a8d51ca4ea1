/*
 * Uploads one photo file, given by path in the launching intent, with its description, the main
 * city and that city's cached daytime weather. onCreate previews the photo and city name. submit
 * checks login, file and network in that order, fills the upload fields, posts the file and closes
 * the screen on success.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.main.PackSstqDown;
import com.solmevex.knowing_weather.net.pack.main.PackSstqUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoSubmitDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoSubmitUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityLoginNew;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 随手拍-上传照片：照片（photo_path）连同描述、所在城市、当时天气一起上传
 */
public class ActivityPhotoSubmit extends BaseTitleActivity {

    private String photoPath;
    private EditText etDes;
    private PackLocalCity city;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_submit);
        setTitleText("上传照片");
        photoPath = getIntent().getStringExtra("photo_path");
        // The main city is read once here, and submit reuses it for the address, area ID and
        // weather.
        city = ZtqCityDB.getInstance().getMainCity();
        etDes = (EditText) findViewById(R.id.et_des);
        ImageView ivPhoto = (ImageView) findViewById(R.id.iv_photo);
        if (!TextUtils.isEmpty(photoPath)) {
            Glide.with(this).load(new File(photoPath)).into(ivPhoto);
        }
        TextView tvAddress = (TextView) findViewById(R.id.tv_address);
        if (city != null) {
            tvAddress.setText(city.realmGet$NAME());
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        // Without a login the user is sent to the login screen and nothing is uploaded.
        if (!UserInfoTool.hasUserLogged()) {
            startActivity(new Intent(this, ActivityLoginNew.class));
            return;
        }
        // The file is checked again here because it can be missing even when a path was passed.
        if (TextUtils.isEmpty(photoPath) || !new File(photoPath).exists()) {
            showToast("请选择照片");
            return;
        }
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        PackPhotoSubmitUp up = new PackPhotoSubmitUp();
        up.des = etDes.getText().toString().trim();
        up.userId = UserInfoTool.getPhotoUserId();
        up.dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
        // Blank defaults mean these fields go out as empty strings when there is no main city or
        // no cached weather.
        up.address = "";
        up.areaId = "";
        up.weather = "";
        if (city != null) {
            up.address = city.realmGet$NAME();
            up.areaId = city.realmGet$ID();
            PackSstqUp sstqUp = new PackSstqUp();
            sstqUp.area = city.realmGet$ID();
            // Weather comes from the cache only; no network request is made, so an empty cache
            // leaves it blank.
            PackSstqDown sstq = sstqUp.getCacheData();
            if (sstq != null) {
                up.weather = sstq.wt_daytime;
            }
        }
        showProgressDialog();
        // The progress dialog is closed on both the reply and the error path.
        DataManager.startFileRequest(new File(photoPath), up, new RxCallbackAdapter<PackPhotoSubmitDown>() {
            @Override
            public void onNext(PackPhotoSubmitDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // Success needs a non-null reply with isSucc set; otherwise the screen stays open
                // so the user can try again.
                if (down != null && down.isSucc) {
                    showToast("上传成功");
                    finish();
                } else {
                    showToast("上传失败，请稍后再试。");
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissProgressDialog();
                showToast("上传失败，请稍后再试。");
            }
        });
    }
}
