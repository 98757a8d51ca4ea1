/*
 * Shows a list of timed grid images fetched from the network. request fills the shared list, which
 * the adapter renders inside a dropdown popup that is built only when first needed. selectImage
 * turns a position into the title text and a Glide bitmap load into the zoomable image view. The
 * title click opens the popup, the left and right arrows step backwards and forwards through the
 * list with wrap-around, and picking a row dismisses the popup and selects that row. currentIndex
 * is the only cursor; it stays at -1 until the first response selects position 0.
 */
package com.solmevex.knowing_weather.ui.activity.product.grid;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.grid.GridRealTimeInfo;
import com.solmevex.knowing_weather.net.pack.grid.PackGridRealTimeDown;
import com.solmevex.knowing_weather.net.pack.grid.PackGridRealTimeUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.grid.GridTimeAdapter;
import com.solmevex.knowing_weather.ui.view.ImageTouchView;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 格点产品 实况格点
 */
public class GridRealTimeActivity extends BaseTitleActivity {

    //列表
    private List<GridRealTimeInfo> list = new ArrayList<>();
    /**
     * Holds the same list instance as this activity, so request changes the list in place and then
     * only notifies the adapter.
     */
    private GridTimeAdapter adapter;
    //显示图片
    private ImageTouchView image;
    //上方标题
    private TextView tvDropdown;
    //下拉框
    private PopupWindow popupWindow;
    //占位
    private View placeHolder;

    //当前选中
    private int currentIndex = -1;
    //当前图片加载
    private CustomTarget<Bitmap> imageTarget;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_grid_realtime);
        setTitleText("实况格点");
        initView();
        initData();
    }

    private void initView() {
        image = (ImageTouchView) findViewById(R.id.image);
        image.setSaveImageLocation(true);
        tvDropdown = (TextView) findViewById(R.id.tv_dropdown);
        tvDropdown.setOnClickListener(onClickListener);
        placeHolder = findViewById(R.id.placeholder);
        findViewById(R.id.image_left).setOnClickListener(onClickListener);
        findViewById(R.id.image_right).setOnClickListener(onClickListener);

        // Created here rather than in initPopupWindows so the network response can notify it
        // before the popup exists.
        adapter = new GridTimeAdapter(list);
        // A row click closes the dropdown first, then shows that row's image and marks it as
        // selected in the adapter.
        adapter.setItemClickLiener((position, pbean) -> {
            //隐藏列表
            if (popupWindow != null) {
                popupWindow.dismiss();
            }
            selectImage(position);
        });
    }

    private void initData() {
        request();
    }

    /**
     * 初始化下拉框
     */
    private void initPopupWindows() {
        // Built once, on the first title click; later opens reuse this window and its height is
        // never recalculated.
        if (popupWindow == null) {
            ViewGroup rootLayout = (ViewGroup) findViewById(R.id.root_layout);
            View view = LayoutInflater.from(this).inflate(R.layout.pop_grid_realtime_list, rootLayout, false);
            view.setOnClickListener(v -> {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            });

            RecyclerView recyclerview = (RecyclerView) view.findViewById(R.id.recyclerview);
            recyclerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recyclerview.setAdapter(adapter);

            // getHeight returns zero before layout; because this runs from a click, the
            // placeholder has already been measured, and its height becomes the popup height.
            int height = placeHolder.getHeight();
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height);
        }
    }

    /**
     * 显示时间列表
     */
    private void showTimeList() {
        // The popup is created even when the list is empty, but it is shown only when there are
        // rows, so a click before the response arrives shows nothing.
        initPopupWindows();
        if (list != null && list.size() > 0) {
            popupWindow.showAsDropDown(tvDropdown);
        }
    }

    /**
     * 选中时间显示对应的图片
     *
     * @param position 选中位置
     */
    private void selectImage(int position) {
        // The cursor and the adapter highlight are updated before the range check, so an
        // out-of-range position is still stored.
        currentIndex = position;
        if (adapter != null) {
            adapter.setSelectedPosition(position);
        }
        // An out-of-range or negative position, or a null entry, hides the image and blanks the
        // title instead of throwing.
        if (list == null || list.size() <= position || position < 0) {
            image.setVisibility(View.GONE);
            tvDropdown.setText("");
            return;
        }
        GridRealTimeInfo info = list.get(position);
        if (info == null) {
            image.setVisibility(View.GONE);
            tvDropdown.setText("");
            return;
        }
        tvDropdown.setText(info.time);
        String url = "http://www.grid-images.example:8099/ftp/" + info.img_path;
        // Clearing the previous target stops an older, slower load from replacing the newly chosen
        // image; that target's onLoadCleared hides the image until the new bitmap arrives.
        if (imageTarget != null) {
            Glide.with(this).clear(imageTarget);
        }
        imageTarget = Glide.with(this)
                .asBitmap()
                .load(url)
                .into(new CustomTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        image.setVisibility(View.VISIBLE);
                        image.setMyImageBitmap(resource);
                    }

                    // Runs when this target is cleared, either by the next selection or by Glide's
                    // lifecycle handling for this activity.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        image.setVisibility(View.GONE);
                    }
                });
    }

    /**
     * 网络请求
     */
    private void request() {
        //请求列表数据
        PackGridRealTimeUp up = new PackGridRealTimeUp();
        up.getNetData(new RxCallbackAdapter<PackGridRealTimeDown>() {
            @Override
            public void onNext(PackGridRealTimeDown down) {
                super.onNext(down);
                // The list is emptied even when down is null; in that case nothing is selected and
                // the image shown before stays as it was.
                list.clear();
                if (down != null) {
                    list.addAll(down.dataList);
                }
                adapter.notifyDataSetChanged();
                //默认选中第一个
                if (list.size() > 0) {
                    // The first entry is selected, which sets currentIndex from -1 to 0 and starts
                    // the first image load.
                    selectImage(0);
                }
            }
        });
    }

    private void selectNextImage() {
        if (list == null || list.size() == 0) {
            return;
        }
        // Starting from -1 the first step lands on 0; with 3 items, a step from index 2 gives 3,
        // which wraps to 0.
        int index = currentIndex + 1;
        if (index >= list.size()) {
            index = 0;
        }
        currentIndex = index;
        selectImage(index);
    }

    private void selectPreImage() {
        // Unlike forward stepping, stepping backwards does nothing until some image has been
        // selected.
        if (currentIndex == -1) {
            return;
        }
        if (list == null || list.size() == 0) {
            return;
        }
        int index = currentIndex - 1;
        // With 3 items, stepping back from index 0 gives -1, which wraps to index 2.
        if (index < 0) {
            index = list.size() - 1;
        }
        currentIndex = index;
        selectImage(index);
    }

    @Override
    public void onBackPressed() {
        // Back closes an open popup first and leaves the activity only on the next press.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Start and end markers use the same page label, so each resume is paired with the
        // following pause.
        ZtqCityDB.getInstance().setUmengStart("实况格点");
    }

    @Override
    protected void onPause() {
        super.onPause();
        ZtqCityDB.getInstance().setUmengEnd("实况格点");
    }

    /**
     * Field initializers run at construction, before onCreate, so this listener already exists
     * when initView attaches it.
     */
    private View.OnClickListener onClickListener = view -> {
        int id = view.getId();
        if (id == R.id.tv_dropdown) {
            showTimeList();
        } else if (id == R.id.image_left) {
            selectPreImage();
        } else if (id == R.id.image_right) {
            selectNextImage();
        }
    };

}
