/*
 * Lets a logged-in user submit a disaster report with a place, a description and an optional
 * photo. The photo comes from TakePhotoTool (camera or album) or from setPic and is kept as a file
 * path. submit checks the form, uploads that file first when it exists and then calls release with
 * the returned file id; with no file, it calls release directly with an empty id. One progress
 * dialog spans both requests and is closed on upload error, on a bad upload reply, or when release
 * replies. A release result of "1" clears the form.
 */
package com.solmevex.knowing_weather.ui.fragment.warn.disaster;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqReleaseDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjZqReleaseUp;
import com.solmevex.knowing_weather.net.pack.warn.PackYjfileDown;
import com.solmevex.knowing_weather.net.pack.warn.PackYjfileUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.utils.TakePhotoTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 灾情上报：填写地点、描述，可附一张照片，先传照片再提交灾情
 */
public class FragmentDisasterXdUp extends BaseFragment {

    private EditText etAddr;
    private EditText etDesc;
    private ImageView ivPic;
    /**
     * Empty means no photo. A path whose file no longer exists is also sent without a photo.
     */
    private String picPath = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_disaster_xd_up, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        etAddr = view.findViewById(R.id.et_zq_addr);
        etDesc = view.findViewById(R.id.et_zq_desc);
        ivPic = view.findViewById(R.id.iv_zq_pic);
        view.findViewById(R.id.btn_zq_pic).setOnClickListener(v -> takePhoto());
        view.findViewById(R.id.btn_zq_submit).setOnClickListener(v -> submit());
    }

    /**
     * 拍照时照片的保存路径
     */
    public void setPic(String path) {
        // Null is stored as empty so submit can test the path with isEmpty alone.
        picPath = path == null ? "" : path;
    }

    private void takePhoto() {
        TakePhotoTool tool = TakePhotoTool.get();
        tool.setFragment(this);
        tool.show(this, new TakePhotoTool.TakePhotoCallback() {
            @Override
            public void cancel() {
            }

            @Override
            public void onPhoto(Bitmap bitmap, String cacheFilePath) {
                // Camera and album results are handled the same way.
                showPic(bitmap, cacheFilePath);
            }

            @Override
            public void onAlbum(Bitmap bitmap, String cacheFilePath) {
                showPic(bitmap, cacheFilePath);
            }
        });
    }

    private void showPic(Bitmap bitmap, String path) {
        // An empty path keeps any earlier path, and a null bitmap leaves the preview unchanged.
        if (!TextUtils.isEmpty(path)) {
            picPath = path;
        }
        if (bitmap != null) {
            ivPic.setImageBitmap(bitmap);
            ivPic.setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        // The user is read once here and passed on to release, which sends its mobile number as
        // user_id.
        PhotoUserInfo user = UserInfoTool.getUserInfo();
        if (user == null) {
            showToast("请先登录");
            return;
        }
        // Text made only of spaces is not empty, so it passes this check.
        if (TextUtils.isEmpty(etAddr.getText()) || TextUtils.isEmpty(etDesc.getText())) {
            showToast("请填写灾情地点和描述");
            return;
        }
        // With no network, the dialog never opens and nothing is sent.
        if (!isOpenNet(getActivity())) {
            showToast(getString(R.string.net_err));
            return;
        }
        showProgressDialog();
        // For example, picPath "" gives null and release runs at once; a path to a deleted file
        // takes the same route.
        File pic = TextUtils.isEmpty(picPath) ? null : new File(picPath);
        if (pic == null || !pic.exists()) {
            release(user, "");
            return;
        }
        PackYjfileUp fileUp = new PackYjfileUp();
        fileUp.file_type = "1";
        DataManager.startFileRequest(pic, fileUp, new RxCallbackAdapter<PackYjfileDown>() {
            @Override
            public void onNext(PackYjfileDown down) {
                super.onNext(down);
                // A reply without file_id counts as a failed upload. Its result_msg is shown, or a
                // generic failure text if there is no reply.
                if (down == null || TextUtils.isEmpty(down.file_id)) {
                    dismissProgressDialog();
                    showToast(down == null ? "照片上传失败" : down.result_msg);
                    return;
                }
                // The progress dialog stays open here; release's callback closes it.
                release(user, down.file_id);
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                dismissProgressDialog();
                showToast("照片上传失败");
            }
        });
    }

    private void release(PhotoUserInfo user, String picId) {
        PackYjZqReleaseUp up = new PackYjZqReleaseUp();
        up.user_id = user.realmGet$mobile();
        PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
        // Without a main city, city_id and county_id are left unset.
        if (city != null) {
            up.city_id = city.realmGet$PARENT_ID();
            up.county_id = city.realmGet$ID();
        }
        up.zq_addr = etAddr.getText().toString();
        up.zq_desc = etDesc.getText().toString();
        // The report time is the device clock at minute precision, formatted with Locale.CHINA.
        up.zq_time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        up.pic_id = picId;
        up.getNetData(new RxCallbackAdapter<PackYjZqReleaseDown>() {
            @Override
            public void onNext(PackYjZqReleaseDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down == null) {
                    showToast("上报失败");
                    return;
                }
                showToast(down.result_msg);
                // Only result "1" clears the form, and only while the view still exists; other
                // results just show their message.
                if ("1".equals(down.result) && getView() != null) {
                    etAddr.setText("");
                    etDesc.setText("");
                    picPath = "";
                    ivPic.setVisibility(View.GONE);
                }
            }
        });
    }
}
