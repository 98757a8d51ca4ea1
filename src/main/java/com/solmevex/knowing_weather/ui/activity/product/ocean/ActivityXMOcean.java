/*
 * Shows an AMap map under a row of radio buttons, where each button picks one of five ocean
 * weather controllers that all draw on the same map. When the selection changes, the previous
 * controller is recycled and the new one is initialized. onCreate sets the title, sizes the
 * buttons, creates the map, builds the controllers and then checks the pier button, which fires
 * the listener for the first controller. The share button takes a map screenshot, merges it with
 * the screen layout, adds a QR code, fetches share text from the network and opens a share dialog.
 */
package com.solmevex.knowing_weather.ui.activity.product.ocean;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutDown;
import com.solmevex.knowing_weather.net.pack.main.PackShareAboutUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.controller.ocean.BaseOceanControl;
import com.solmevex.knowing_weather.ui.controller.ocean.BathXMOceanControl;
import com.solmevex.knowing_weather.ui.controller.ocean.FishXMOceanControl;
import com.solmevex.knowing_weather.ui.controller.ocean.LineXmOceanControl;
import com.solmevex.knowing_weather.ui.controller.ocean.OceanXMOceanControl;
import com.solmevex.knowing_weather.ui.controller.ocean.PierXMOceanControl;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.Util;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 海洋气象
 */
public class ActivityXMOcean extends BaseTitleActivity {

    private AMap aMap;
    private MapView mapView;
    private RadioGroup radioGroup;
    /**
     * Controllers are picked by the checked button's child index in the radio group, so their
     * order here must match the order of children in the layout.
     */
    private List<BaseOceanControl> controlList = new ArrayList<>();
    /**
     * Null until the first button is checked.
     */
    private BaseOceanControl currentControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ocean_xm);
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            setTitleText(title);
        } else {
            setTitleText("海洋气象");
        }
        // Views must be set up first, because the controllers are built with aMap, which stays
        // null until initViewsAndEvents runs.
        initViewsAndEvents(savedInstanceState);
        initData();
    }

    private void initViewsAndEvents(Bundle savedInstanceState) {
        radioGroup = (RadioGroup) findViewById(R.id.radiogroup);
        // Each radio button gets a third of the screen width. For example, a 1080px screen gives
        // 360px per button.
        int itemWidth = (int) (Util.getScreenWidth(this) / 3.0F);
        for (int i = 0; i < radioGroup.getChildCount(); i++) {
            if (radioGroup.getChildAt(i) instanceof RadioButton) {
                radioGroup.getChildAt(i).getLayoutParams().width = itemWidth;
            }
        }
        radioGroup.setOnCheckedChangeListener(onCheckedChangeListener);

        mapView = (MapView) findViewById(R.id.mapview);
        // The MapView must get onCreate with the saved state before getMap is used.
        mapView.onCreate(savedInstanceState);

        aMap = mapView.getMap();
        aMap.getUiSettings().setZoomControlsEnabled(false);
    }

    private void initData() {
        // The controllers must exist before the check below, because checking a button fires the
        // listener that reads controlList.
        initControls();

        RadioButton radioButton = (RadioButton) findViewById(R.id.rb_pier);
        // Checking the button fires onCheckedChanged, which initializes the controller at the pier
        // button's child index.
        radioButton.setChecked(true);
        setBtnRight(R.drawable.icon_share_new, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aMap.getMapScreenShot(mScreenShotListener);
            }
        });
    }

    private AMap.OnMapScreenShotListener mScreenShotListener = new AMap.OnMapScreenShotListener() {

        @Override
        public void onMapScreenShot(Bitmap bitmap) {
            shareMap(bitmap);
        }

        @Override
        public void onMapScreenShot(Bitmap bitmap, int status) {

        }
    };

    private void shareMap(Bitmap bitmap) {
        // The captured root layout sets the width, height and config of the share bitmap.
        Bitmap screenBitmap = ZtqImageTool.getInstance().getScreenBitmap(getActivityRootLayout());
        int[] location = new int[2];
        mapView.getLocationOnScreen(location);

        mShareBitmap = Bitmap.createBitmap(screenBitmap.getWidth(), screenBitmap.getHeight()
                , screenBitmap.getConfig());
        Canvas canvas = new Canvas(mShareBitmap);
        // The map screenshot is drawn at the map view's vertical screen offset. For example, a map
        // starting at y=200 is placed 200px down. The layout bitmap is then drawn over it, so
        // opaque layout pixels cover the map.
        canvas.drawBitmap(bitmap, 0, location[1], null);
        canvas.drawBitmap(screenBitmap, 0, 0, null);

        mShareBitmap = ZtqImageTool.getInstance().stitchQR(this, mShareBitmap);

        PackShareAboutUp packShareAboutUp = new PackShareAboutUp();
        packShareAboutUp.keyword = "ABOUT_QXCP_DXFW";
        packShareAboutUp.getNetData(new RxCallbackAdapter<PackShareAboutDown>() {
            @Override
            public void onNext(PackShareAboutDown packShareAboutDown) {
                super.onNext(packShareAboutDown);
                // If there is no response body, no share dialog is shown.
                if (null == packShareAboutDown) {
                    return;
                }
                // The share text is the page title plus the server's share content.
                ShareTool tool = ShareTool.builder().setContent(getTitleText() + " " + packShareAboutDown.share_content, mShareBitmap)
                        .build();
                tool.show(ActivityXMOcean.this);
            }
        });
    }

    private void initControls() {
        // Stops the list from filling twice if this method is called again.
        if (controlList.size() == 0) {
            controlList.add(new PierXMOceanControl(this, aMap));
            controlList.add(new BathXMOceanControl(this, aMap));
            controlList.add(new OceanXMOceanControl(this, aMap));
            controlList.add(new FishXMOceanControl(this, aMap));
            controlList.add(new LineXmOceanControl(this, aMap));
        }
    }

    private RadioGroup.OnCheckedChangeListener onCheckedChangeListener = new RadioGroup.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Finds the position of the checked child. For example, if the third child is checked,
            // the index is 2 and OceanXMOceanControl is chosen.
            int checkedIndex = -1;
            for (int i = 0; i < group.getChildCount(); i++) {
                View view = group.getChildAt(i);
                if (view != null && view.getId() == checkedId) {
                    checkedIndex = i;
                    break;
                }
            }
            // An index of -1 means no child had the id. Indexes past the five controllers are
            // ignored.
            if (checkedIndex != -1 && checkedIndex < controlList.size()) {
                BaseOceanControl oceanControl = controlList.get(checkedIndex);
                if (oceanControl != null) {
                    if (currentControl != null) {
                        // The old controller is recycled before the new one is initialized on the
                        // same map.
                        currentControl.recycle();
                    }
                    currentControl = oceanControl;
                    currentControl.init();
                }
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // AMap's MapView needs each lifecycle call forwarded to it.
        mapView.onResume();
        // Paired with setUmengEnd in onPause under the same page name.
        ZtqCityDB.getInstance().setUmengStart("海洋气象");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        ZtqCityDB.getInstance().setUmengEnd("海洋气象");
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map state, which mapView.onCreate restores on recreation.
        mapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map's resources along with the activity.
        mapView.onDestroy();
    }
}
