/*
 * Shows the landscape-weather card on the home screen as a grid of LandscapeInfo items. fillData
 * stores the first landscape pack in a new entity and shows the card only when there is a main
 * city and a non-empty list. update copies that list into lifeList, cuts it to two items when the
 * "isOld" preference is "1", sets the span count and submits the list to the adapter. hideShow
 * applies the matching text sizes and span count when the preference changes, and the "more" label
 * opens the pack's url in a web view.
 */
package com.solmevex.knowing_weather.module.home.classic.ui.controller.common;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.home.classic.ui.adapter.LandscapeAdapter;
import com.solmevex.knowing_weather.module.home.classic.ui.controller.BaseHomeController;
import com.solmevex.knowing_weather.module.webview.ui.WebViewActivity;
import com.solmevex.knowing_weather.net.pack.base.BasePackDown;
import com.solmevex.knowing_weather.net.pack.main.LandscapeInfo;
import com.solmevex.knowing_weather.net.pack.main.PackLandscapeDown;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.controller.main.oldversion.entity.LandscapeEntity;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.TrackingUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class LandscapeController extends BaseHomeController<LandscapeEntity> {
    private TextView tv_land_more;
    private RecyclerView grid_land;
    private List<LandscapeInfo> lifeList = new ArrayList<>();
    private LandscapeAdapter adapter;
    /**
     * Set in createView by casting the given Context, so a Context that is not a MainActivity
     * throws ClassCastException there.
     */
    private MainActivity context;
    private TextView tv_land_names;
    private GridLayoutManager layoutManager;
    private DialogLogin dialogLogin;
    /**
     * "99" differs from "0" and "1", so the first hideShow call always applies a layout.
     */
    private String typesOld = "99";

    public LandscapeController() {
        controllerName = "景观天气";
        order = 4;
        controllerId = "10011";
    }

    @Override
    public int getControllerType() {
        return ControllerType.LANDSCAPE;
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        this.context = (MainActivity) context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_home_controller_visit, viewGroup, false);
        return view;
    }

    @Override
    public void update() {
        // Nothing changes without a main city and a non-empty landscape list, but hideShow still
        // runs afterwards.
        if (mainCity != null && entity != null && entity.landscapeDown != null
                && entity.landscapeDown.dataList != null
                && entity.landscapeDown.dataList.size() != 0) {
            lifeList.clear();
            lifeList.addAll(entity.landscapeDown.dataList);
            String types = "0";
            try {
                types = SharedPreferencesUtil.getData("isOld", "0");
                if (types.equals("1")) {
                    if (lifeList.size() >= 2) {
                        // Copied out of the subList view into a new list, so lifeList no longer
                        // depends on the list it was cut from. Example: five items become two.
                        lifeList = new ArrayList<>(lifeList.subList(0, 2));
                    }
                }
            } catch (Exception e) {
            }
            // Two spans in the "1" mode, otherwise one span per item, so five items give five
            // columns in one row.
            if (types.equals("1")) {
                setGridSpanCount(2);
            } else {
                setGridSpanCount(lifeList.size());
            }
            adapter.submitList(lifeList);
            adapter.notifyDataSetChanged();
        }
        hideShow();

    }

    private void initDialog() {
        dialogLogin = new DialogLogin(context, new DialogFactory.DialogListener() {
            @Override
            public void click(String btnName) {
                // The dialog closes for any button; only "登录" then starts ActivityLogin with
                // request code 10052.
                dialogLogin.dismiss();
                if (btnName.equals("登录")) {
                    Intent pIntent = new Intent(context, ActivityLogin.class);
                    context.startActivityForResult(pIntent, 10052);
                }
            }
        });
    }


    @Override
    public void onViewCreated() {
        Log.e("LandscapeController", "---: " + new Date(System.currentTimeMillis()));
        adapter = new LandscapeAdapter();
        grid_land = findViewById(R.id.grid_land);
        // Starts with two spans; update and hideShow change the count later.
        layoutManager = new GridLayoutManager(context, 2);
        grid_land.setLayoutManager(layoutManager);
        grid_land.setAdapter(adapter);
        tv_land_more = findViewById(R.id.tv_land_more);
        tv_land_names = findViewById(R.id.tv_land_names);
        tv_land_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, WebViewActivity.class);
                // The url is read at click time, so it follows the latest fillData.
                String url = entity.landscapeDown.url;
                intent.putExtra("url", url);
                context.startActivity(intent);
                TrackingUtils.Service.landscape();
            }
        });
        initDialog();
        hideShow();
    }

    public void hideShow() {
        String types = "0";
        try {
            types = SharedPreferencesUtil.getData("isOld", "0");
        } catch (Exception e) {
        }
        if (!typesOld.equals(types)) {
            if (types.equals("1")) {
                setGridSpanCount(2);
                tv_land_names.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 20);
                tv_land_more.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            } else {
                // Before the first update lifeList is empty, and setGridSpanCount ignores 0, which
                // keeps the initial two spans.
                setGridSpanCount(lifeList.size());
                tv_land_names.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
                tv_land_more.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
            }

            adapter.notifyDataSetChanged();
            typesOld = types;
        }
    }

    private void setGridSpanCount(int spanCount) {
        // GridLayoutManager.setSpanCount throws IllegalArgumentException below 1, so an empty
        // list's 0 is skipped.
        if (spanCount > 0) {
            RecyclerView.LayoutManager layoutManager = grid_land.getLayoutManager();
            if (layoutManager instanceof GridLayoutManager) {
                ((GridLayoutManager) layoutManager).setSpanCount(spanCount);
                adapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void updateFromResult(int requestCode) {
        super.updateFromResult(requestCode);
        // Only request code 10033 refreshes the card; any other code reaches only the base
        // handler.
        if (requestCode == 10033) {
            update();
        }
    }

    @Override
    public void fillData(List<BasePackDown> packDownList) {
        super.fillData(packDownList);
        // A new entity per call; the first PackLandscapeDown wins and later ones are ignored.
        entity = new LandscapeEntity();
        for (BasePackDown pack : packDownList) {
            if (pack instanceof PackLandscapeDown) {
                entity.landscapeDown = (PackLandscapeDown) pack;
                break;
            }
        }
        setVisibility(mainCity != null && entity.landscapeDown != null
                && entity.landscapeDown.dataList != null
                && entity.landscapeDown.dataList.size() != 0);
    }
}
