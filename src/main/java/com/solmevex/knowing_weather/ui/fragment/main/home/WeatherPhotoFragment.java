/*
 * Shows a two-column grid of photos for the main city, with a take-photo button and two sort tabs.
 * Each tab sets a keyword and restarts from page 1. The normal tab is labeled with the city name
 * from setCityName, and getCityId supplies the matching area id for every request. Page 1 replaces
 * photoList, and later pages, fetched when the grid stops at its bottom, are appended; the page
 * counter and the isLoading flag keep these requests in step. Glide image requests are paused
 * while the grid moves and resumed when it stops.
 */
package com.solmevex.knowing_weather.ui.fragment.main.home;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoShowDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoShowUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoSingle;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityPhotoSubmit;
import com.solmevex.knowing_weather.ui.adapter.main.WeatherPhotoAdapter;
import com.solmevex.knowing_weather.ui.fragment.base.BasePhotoFragment;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.TakePhotoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

public class WeatherPhotoFragment extends BasePhotoFragment {

    private RecyclerView rvPhoto;
    private WeatherPhotoAdapter adapter;
    private int page = 1;
    /**
     * Stops a load-more from starting while a request is pending. Any reply to either request
     * clears it, even one with no list.
     */
    private boolean isLoading = false;

    private List<PackPhotoSingle> photoList = new ArrayList<>();

    /**
     * Keyword sent with every request; set by the sort tabs and empty for the normal tab.
     */
    private String mKeywords = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home_weather_photo,container,false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    private void initView() {
        // A camera shot and an album pick both hand their file path to gotoSubmit; the bitmaps are
        // not used, and cancelling does nothing.
        findViewById(R.id.btn_take_photo).setOnClickListener(v -> TakePhotoTool.get().show(this, new TakePhotoTool.TakePhotoCallback() {
            @Override
            public void onPhoto(Bitmap bitmap, String path) {
                gotoSubmit(path);
            }

            @Override
            public void onAlbum(Bitmap bitmap, String path) {
                gotoSubmit(path);
            }

            @Override
            public void cancel() {

            }
        }));

        rvPhoto = (RecyclerView) findViewById(R.id.recyclerview);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        rvPhoto.setLayoutManager(gridLayoutManager);
        // 10dp converted to pixels and used as both spacing values of the decoration.
        int space = CommonUtils.dp2px(10);
        rvPhoto.addItemDecoration(new SpaceItemDecoration(space,space));
        adapter = new WeatherPhotoAdapter(photoList);
        rvPhoto.setAdapter(adapter);

        rvPhoto.setNestedScrollingEnabled(false);
        rvPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);



                //下载更多的逻辑
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    // Load the next page only when scrolling has stopped, the grid cannot move
                    // further down and no request is pending.
                    if (!recyclerView.canScrollVertically(1)){
                        if (!isLoading) {
                            requestMoreData();
                        }
                    }
                }
                // Runs after the load-more check, so an idle state may both request the next page
                // and resume Glide's paused requests.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                        // 滚动停止，恢复加载
                        Glide.with(getContext()).resumeRequests();
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        // 滚动中，暂停加载
                        Glide.with(getContext()).pauseRequests();
                        break;
                }
            }
        });

        // This block must follow the rvPhoto setup, because checking a tab calls requestNewData,
        // which scrolls rvPhoto.
        RadioGroup radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Either tab restarts at page 1 with its own keyword; any other checked id is ignored.
            switch (checkedId){
                case R.id.btn_hot:
                    mKeywords = "preity_pic";
                    requestNewData();
                    break;
                case R.id.btn_nor:
                    mKeywords = "";
                    requestNewData();
                    break;
            }
        });

        RadioButton rbtnSortNor = (RadioButton) findViewById(R.id.btn_nor);
        // The listener is already registered, so checking btn_nor here runs requestNewData with an
        // empty keyword, provided the button starts unchecked; initData then requests page 1
        // again.
        rbtnSortNor.toggle();

        setCityName();
    }

    private void initData() {
        requestNewData();
    }

    /**
     * Re-reads the main city, relabels the normal tab and reloads page 1 with the current keyword.
     */
    public void update(){
        setCityName();
        requestNewData();
    }

    /**
     * The label is the main city's own name, except for an isFjCity entry, which shows the name of
     * the level-1 city two steps up (its level-2 parent's parent). If either lookup fails, the
     * city's own name is kept. With no main city, the label is left unchanged.
     */
    private void setCityName(){
        RadioButton rbtnSortNor = (RadioButton) findViewById(R.id.btn_nor);
        PackLocalCity localCity = ZtqCityDB.getInstance().getMainCity();
        if (localCity == null){
            return;
        }
        String cityName = localCity.realmGet$NAME();
        if (localCity.realmGet$isFjCity()){
            PackLocalCity city = ZtqCityDB.getInstance().getLv2CityInfoById(localCity.realmGet$PARENT_ID());
            if (city != null){
                PackLocalCity city1 = ZtqCityDB.getInstance().getLv1CityInfoById(city.realmGet$PARENT_ID());
                if (city1 != null){
                    cityName = city1.realmGet$NAME();
                }
            }
        }
        rbtnSortNor.setText(cityName);
    }

    private void requestNewData(){
        // Unlike the news list, the old photos stay on screen until a reply with a list arrives;
        // only the scroll position and page are reset now.
        rvPhoto.scrollToPosition(0);
        page = 1;
        isLoading = true;
        //下载网络数据
        PackPhotoShowUp up = new PackPhotoShowUp();
        up.area_id = getCityId();
        // Requests carry the device IMEI with an empty user id.
        up.user_id = "";
        up.imei = CommonUtils.getIMEI(getContext());
        up.keyword = mKeywords;
        up.page = String.valueOf(page);
        up.getNetData(new RxCallbackAdapter<PackPhotoShowDown>(){
            @Override
            public void onNext(PackPhotoShowDown down) {
                super.onNext(down);
                // Cleared on any reply, so a null or list-less reply still lets load-more run,
                // while photoList keeps its old content.
                isLoading = false;
                if (down != null && down.photoWallList != null){
                    photoList.clear();
                    photoList.addAll(down.photoWallList);
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                }
            }
        });
    }

    private void requestMoreData(){
        isLoading = true;
        //下载网络数据
        PackPhotoShowUp up = new PackPhotoShowUp();
        up.area_id = getCityId();
        up.user_id = "";
        up.imei = CommonUtils.getIMEI(getContext());
        up.keyword = mKeywords;
        up.page = String.valueOf(++page);
        // Captured so that a late empty reply undoes only its own increment.
        final int requestedPage = page;
        up.getNetData(new RxCallbackAdapter<PackPhotoShowDown>(){
            @Override
            public void onNext(PackPhotoShowDown down) {
                super.onNext(down);
                isLoading = false;
                if (down != null && down.photoWallList != null && !down.photoWallList.isEmpty()){
                    photoList.addAll(down.photoWallList);
                    adapter.notifyDataSetChanged();
                    isLoading = false;
                } else if (page == requestedPage) {
                    page--;
                }
            }
        });
    }

    /**
     * Returns the area_id: the main city's own ID, or for an isFjCity entry its level-2 parent's
     * PARENT_ID, the same ancestor whose name setCityName shows. Returns an empty string when
     * there is no main city or the level-2 lookup finds nothing.
     */
    private String getCityId(){
        PackLocalCity localCity = ZtqCityDB.getInstance().getMainCity();
        if (localCity == null){
            return "";
        }
        if (localCity.realmGet$isFjCity()){
            PackLocalCity city = ZtqCityDB.getInstance().getLv2CityInfoById(localCity.realmGet$PARENT_ID());
            if (city != null){
                return city.realmGet$PARENT_ID();
            }
        }else {
            return localCity.realmGet$ID();
        }

        return "";
    }

    private void gotoSubmit(String path){
        Intent intent = new Intent(getContext(), ActivityPhotoSubmit.class);
        // The submit screen receives the chosen file path under the photo_path extra.
        intent.putExtra("photo_path",path);
        startActivity(intent);
    }
}
