/*
 * Photo wall for the main city's area: a two-column grid loaded page by page, a switch between the
 * ordinary and "preity_pic" categories, and an upload button. requestNewData goes back to page 1
 * and replaces the list; requestMoreData moves to the next page and appends when scrolling stops
 * at the bottom. isLoading keeps the scroll listener from starting a second load while one is
 * pending. getCityId and setCityName map a sub-city to its top-level city through ZtqCityDB. Photo
 * picking goes through TakePhotoTool, which receives the forwarded activity and permission
 * results, and ends in ActivityPhotoSubmit with the chosen file path.
 */
package com.solmevex.knowing_weather.ui.activity.life;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore.Images.ImageColumns;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoShowDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoShowUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoSingle;
import com.solmevex.knowing_weather.ui.activity.App;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityPhotoSubmit;
import com.solmevex.knowing_weather.ui.adapter.main.WeatherPhotoAdapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.PermissionsTools;
import com.solmevex.knowing_weather.utils.TakePhotoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 天气实景照片墙
 *
 */
public class WeatherPhotoActivity extends BaseTitleActivity {
    // 列表
    private RecyclerView rvPhoto;
    private WeatherPhotoAdapter adapter;
    /**
     * Last page requested; requestNewData sets it to 1 and requestMoreData increments it before
     * sending.
     */
    private int page = 1;
    /**
     * Set to true when a request starts and back to false in its onNext; the scroll listener loads
     * more only while it is false.
     */
    private boolean isLoading = false;
    /**
     * The same list object is held by the adapter, so it is changed in place and then followed by
     * notifyDataSetChanged.
     */
    private List<PackPhotoSingle> photoList = new ArrayList<>();
    /**
     * Category keyword sent with every request: "" for the ordinary tab and "preity_pic" for the
     * hot tab.
     */
    private String mKeywords = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_home_weather_photo);
        String title = getIntent().getStringExtra("title");
        setTitleText(title);
        initView();
        initData();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarding lets TakePhotoTool deliver camera or album results to the callback given in
        // show.
        TakePhotoTool.get().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Resolves a content URI to a file path. With no cursor it falls back to the URI's own path;
     * otherwise it reads the DATA column of the first row and closes the cursor.
     */
    private String getRealPathFromURI(Uri contentURI) {
        String result;
        Cursor cursor = App.application.getContentResolver().query(contentURI,
                null, null, null, null);
        if (cursor == null) {
            result = contentURI.getPath();
        } else {
            cursor.moveToFirst();
            int idx = cursor.getColumnIndex(ImageColumns.DATA);
            result = cursor.getString(idx);
            cursor.close();
        }
        return result;
    }

    private void initView() {
        // 上传照片
        findViewById(R.id.btn_take_photo).setOnClickListener(v -> {
            TakePhotoTool.get().show(WeatherPhotoActivity.this, new TakePhotoTool.TakePhotoCallback() {
                @Override
                public void onPhoto(Bitmap bitmap, String path) {
                    // Photos from the camera and from the album both lead to the same submit
                    // screen with their path.
                    gotoSubmit(path);
                }

                @Override
                public void onAlbum(Bitmap bitmap, String path) {
                    gotoSubmit(path);
                }

                @Override
                public void cancel() {

                }
            });
        });
        // 照片列表
        rvPhoto = findViewById(R.id.recyclerview);
        // Two columns, with a 10dp gap converted to pixels for both spacing values.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rvPhoto.setLayoutManager(gridLayoutManager);
        int paddingX = CommonUtils.dp2px(10);
        rvPhoto.addItemDecoration(new SpaceItemDecoration(paddingX, paddingX));
        adapter = new WeatherPhotoAdapter(photoList);
        rvPhoto.setAdapter(adapter);
        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                // Two checks run on each state change. When idle, the list is tested for the
                // bottom to load the next page; Glide requests are paused while dragging or
                // settling and resumed when idle, so images load only once the list stops.
                super.onScrollStateChanged(recyclerView, newState);
                // 检测内容是否滚动到底
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // canScrollVertically(1) returning false means the list cannot move further
                    // down, so it is at the bottom.
                    boolean isSlideToBottom = !recyclerView.canScrollVertically(1);
                    if (isSlideToBottom && !isLoading) {
                        // 到达底部，请求新数据
                        requestMoreData();
                    }
                }
                // 优化列表滚动性能
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 开启
                    Glide.with(WeatherPhotoActivity.this).resumeRequests();
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING
                        || newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    // 关闭
                    Glide.with(WeatherPhotoActivity.this).pauseRequests();
                }
            }
        });
        // 照片分类
        RadioGroup radiogroup = findViewById(R.id.radiogroup);
        // Changing the category always restarts from page 1 with the new keyword.
        radiogroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.btn_hot) {
                mKeywords = "preity_pic";
                requestNewData();
            } else if (checkedId == R.id.btn_nor) {
                mKeywords = "";
                requestNewData();
            }
        });
        // 默认选中普通分类,此时请求照片列表
        RadioButton btnNor = findViewById(R.id.btn_nor);
        // Toggling fires the listener above, which sends the first page request with an empty
        // keyword. This line must therefore come after the listener and the adapter are set up,
        // and initData then requests page 1 again.
        btnNor.toggle();
        // 设置城市名称
        setCityName();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For each request code, the camera or album opens only if the result is non-empty and
        // verifyPermissions accepts it; a denial does nothing.
        switch (requestCode) {
            // 相机权限
            case 10041:
                if (grantResults.length > 0 && PermissionsTools.verifyPermissions(grantResults)) {
                    TakePhotoTool.get().openCamera(this);
                }
                break;
            // 相册权限
            case 10042:
                if (grantResults.length > 0 && PermissionsTools.verifyPermissions(grantResults)) {
                    TakePhotoTool.get().openAlbum(this);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 首次进入获取照片列表
     */
    private void initData() {
        requestNewData();
    }

    /**
     * Public refresh: reads the main city again for the button label and reloads page 1 for it.
     */
    public void update() {
        setCityName();
        requestNewData();
    }

    /**
     * 设置城市名称
     */
    private void setCityName() {
        RadioButton btNor = findViewById(R.id.btn_nor);
        // With no main city, the button keeps its current text.
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        if (mainCity != null) {
            String areaName = mainCity.realmGet$NAME();
            // For a sub-city, the code walks two levels up: the parent id gives the level-2
            // record, whose parent id gives the level-1 record, and that record's name is shown.
            // If either lookup fails, the city's own name is used.
            if (mainCity.realmGet$isFjCity()) {
                PackLocalCity lv2CityInfo = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
                if (lv2CityInfo != null) {
                    PackLocalCity lvCityInfo = ZtqCityDB.getInstance().getLv1CityInfoById(lv2CityInfo.realmGet$PARENT_ID());
                    if (lvCityInfo != null) {
                        areaName = lvCityInfo.realmGet$NAME();
                    }

                }
            }
            btNor.setText(areaName);
        }
    }

    /**
     * 请求新数据
     */
    private void requestNewData() {
        // Returns to the top so the replaced list is shown from its first item.
        rvPhoto.scrollToPosition(0);
        page = 1;
        // Set before sending, so reaching the bottom while page 1 is pending does not start a
        // page-2 request.
        isLoading = true;
        PackPhotoShowUp showUp = new PackPhotoShowUp();
        showUp.area_id = getCityId();
        showUp.user_id = "";
        showUp.imei = CommonUtils.getIMEI(this);
        showUp.keyword = mKeywords;
        showUp.page = String.valueOf(page);
        showUp.getNetData(new RxCallbackAdapter<PackPhotoShowDown>() {
            @Override
            public void onNext(PackPhotoShowDown pack) {
                super.onNext(pack);
                // Cleared before the null check, so an empty response still lets later loads run.
                isLoading = false;
                if (pack == null || pack.photoWallList == null) {
                    return;
                }
                // Replaces the contents instead of appending, because this is page 1.
                photoList.clear();
                photoList.addAll(pack.photoWallList);
                adapter.notifyDataSetChanged();
                isLoading = false;
            }
        });
    }

    /**
     * 请求下一页数据
     */
    private void requestMoreData() {
        isLoading = true;
        PackPhotoShowUp showUp = new PackPhotoShowUp();
        showUp.area_id = getCityId();
        showUp.user_id = "";
        showUp.imei = CommonUtils.getIMEI(this);
        showUp.keyword = mKeywords;
        // Pre-increment: starting from page 1, this sends "2" and leaves page at 2. The counter
        // advances even when the response is null, so the next bottom reach asks for page 3.
        showUp.page = String.valueOf(++page);
        showUp.getNetData(new RxCallbackAdapter<PackPhotoShowDown>() {
            @Override
            public void onNext(PackPhotoShowDown pack) {
                super.onNext(pack);
                isLoading = false;
                if (pack == null || pack.photoWallList == null) {
                    return;
                }
                // Appends to the existing rows.
                photoList.addAll(pack.photoWallList);
                adapter.notifyDataSetChanged();
                isLoading = false;
            }
        });
    }

    /**
     * Same two-level resolution as setCityName, but it returns an id. For a sub-city it returns
     * the level-2 record's parent id without loading the level-1 record. It returns an empty
     * string when there is no main city or the level-2 record is missing.
     */
    private String getCityId() {
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        if (mainCity == null) {
            return "";
        }
        String id;
        if (mainCity.realmGet$isFjCity()) {
            PackLocalCity lv2City = ZtqCityDB.getInstance().getLv2CityInfoById(mainCity.realmGet$PARENT_ID());
            if (lv2City == null) {
                return "";
            }
            id = lv2City.realmGet$PARENT_ID();
        } else {
            id = mainCity.realmGet$ID();
        }
        return id;
    }

    /**
     * 转去上传界面
     */
    private void gotoSubmit(String path) {
        Intent intent = new Intent(this, ActivityPhotoSubmit.class);
        // The submit screen receives the image path under "photo_path".
        intent.putExtra("photo_path", path);
        startActivity(intent);
    }
}
