/*
 * Fetches the incident areas when opened and preselects the first. The user can pick another area
 * from a dialog, and TakePhotoTool supplies an optional photo path. Submit checks login, area and
 * description, and network. With an existing photo file it uploads the file first and then sends
 * the report with the returned file_id; otherwise it reports with an empty picture id. One
 * progress dialog spans both requests and is dismissed at every end of the chain.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.mapwarn.DropInfo;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackDisasterReportingDown;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackDisasterReportingUp;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackDropDown;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackDropUp;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackFileUploadDown;
import com.solmevex.knowing_weather.net.pack.mapwarn.PackFileUploadUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.utils.TakePhotoTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 灾情上报：选事发区域，填写类型、程度、影响、是否需转移和描述，可附照片
 */
public class ActivityWarnMapDisaster extends BaseTitleActivity {

    /**
     * Filled from the PackDropDown tagInfoList; this screen uses only each entry's name.
     */
    private final List<DropInfo> areaList = new ArrayList<>();
    private TextView tvArea;
    private EditText etType, etDegree, etInfluence, etDescribe;
    private CheckBox cbEvacuate;
    private ImageView ivPic;
    /**
     * An empty path means no photo, and submit then skips the upload.
     */
    private String picPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_warn_map_disaster);
        setTitleText("灾情上报");
        tvArea = (TextView) findViewById(R.id.tv_disaster_area);
        etType = (EditText) findViewById(R.id.et_disaster_type);
        etDegree = (EditText) findViewById(R.id.et_disaster_degree);
        etInfluence = (EditText) findViewById(R.id.et_disaster_influence);
        etDescribe = (EditText) findViewById(R.id.et_disaster_describe);
        cbEvacuate = (CheckBox) findViewById(R.id.cb_disaster_evacuate);
        ivPic = (ImageView) findViewById(R.id.iv_disaster_pic);
        tvArea.setOnClickListener(v -> chooseArea());
        findViewById(R.id.btn_disaster_pic).setOnClickListener(v -> takePhoto());
        findViewById(R.id.btn_disaster_submit).setOnClickListener(v -> submit());
        reqArea();
    }

    private void reqArea() {
        new PackDropUp().getNetData(new RxCallbackAdapter<PackDropDown>() {
            @Override
            public void onNext(PackDropDown down) {
                super.onNext(down);
                if (down == null) {
                    return;
                }
                areaList.clear();
                areaList.addAll(down.tagInfoList);
                // The first area is filled in only when nothing is chosen yet, so an existing
                // choice is not overwritten.
                if (!areaList.isEmpty() && TextUtils.isEmpty(tvArea.getText())) {
                    tvArea.setText(areaList.get(0).name);
                }
            }
        });
    }

    private void chooseArea() {
        // Until the area list arrives, tapping the area field does nothing.
        if (areaList.isEmpty()) {
            return;
        }
        // Names are copied in list order, so the dialog's index which selects the same area.
        String[] names = new String[areaList.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = areaList.get(i).name;
        }
        new AlertDialog.Builder(this)
                .setTitle("事发区域")
                .setItems(names, (dialog, which) -> tvArea.setText(names[which]))
                .show();
    }

    private void takePhoto() {
        TakePhotoTool.get().show(this, new TakePhotoTool.TakePhotoCallback() {
            @Override
            public void cancel() {
            }

            @Override
            public void onPhoto(Bitmap bitmap, String cacheFilePath) {
                // Camera and album results both go through showPic.
                showPic(bitmap, cacheFilePath);
            }

            @Override
            public void onAlbum(Bitmap bitmap, String cacheFilePath) {
                showPic(bitmap, cacheFilePath);
            }
        });
    }

    private void showPic(Bitmap bitmap, String path) {
        // A null path is stored as empty, so a later submit reports without a photo.
        picPath = path == null ? "" : path;
        if (bitmap != null) {
            ivPic.setImageBitmap(bitmap);
            ivPic.setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        // Without login only a toast is shown, and the form keeps its contents.
        if (!UserInfoTool.hasUserLogged()) {
            showToast("请先登录");
            return;
        }
        // Type, degree and influence are optional; only the area and the description are required.
        if (TextUtils.isEmpty(tvArea.getText()) || TextUtils.isEmpty(etDescribe.getText())) {
            showToast("请选择事发区域并描述情况");
            return;
        }
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        // Shown before the branch because each path ends in report's callback or an upload
        // failure, and both of those dismiss it.
        showProgressDialog();
        File pic = TextUtils.isEmpty(picPath) ? null : new File(picPath);
        // A path whose file no longer exists falls back to a report without a photo.
        if (pic == null || !pic.exists()) {
            report("");
            return;
        }
        PackFileUploadUp fileUp = new PackFileUploadUp();
        fileUp.file_type = "1";
        DataManager.startFileRequest(pic, fileUp, new RxCallbackAdapter<PackFileUploadDown>() {
            @Override
            public void onNext(PackFileUploadDown down) {
                super.onNext(down);
                // An empty file_id is treated as a failed upload, and no report is sent.
                if (down == null || TextUtils.isEmpty(down.file_id)) {
                    dismissProgressDialog();
                    showToast("照片上传失败");
                    return;
                }
                // The dialog stays up here; report's callback dismisses it.
                report(down.file_id);
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                dismissProgressDialog();
                showToast("照片上传失败");
            }
        });
    }

    private void report(String picId) {
        PackDisasterReportingUp up = new PackDisasterReportingUp();
        up.userId = UserInfoTool.getPhotoUserId();
        // The submission time comes from the device clock at minute precision, in yyyy-MM-dd HH:mm
        // form.
        up.time = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date());
        // The area is sent as its displayed name, taken from tvArea.
        up.adress = tvArea.getText().toString();
        up.type = etType.getText().toString();
        up.degree = etDegree.getText().toString();
        up.influence = etInfluence.getText().toString();
        // The checkbox is sent as "1" when checked and "0" otherwise.
        up.evacuate = cbEvacuate.isChecked() ? "1" : "0";
        up.describe = etDescribe.getText().toString();
        up.pic_id = picId;
        up.getNetData(new RxCallbackAdapter<PackDisasterReportingDown>() {
            @Override
            public void onNext(PackDisasterReportingDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // Only result "1" counts as success. A null reply or any other result shows the
                // failure toast and keeps the form open.
                if (down != null && "1".equals(down.result)) {
                    showToast("上报成功");
                    finish();
                } else {
                    showToast("上报失败");
                }
            }
        });
    }
}
