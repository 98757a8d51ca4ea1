/*
 * Runs a screen for creating or editing a share template. On create it loads first-level and
 * second-level city lists from the local city database, binds the views and click handlers, and
 * then asks the server for the template. The reply fills the image strip, the module grid, the
 * module order, the name, the city and county, and the text. Adapters and the order dialog update
 * the shared fields listpx and TagMap through the public callbacks. Save sends everything to the
 * "save" or "update" path. Each request first sets the shared ZtqNetTool path, so every request
 * must do that before calling getNetData.
 */
package com.solmevex.knowing_weather.ui.activity.share;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.share.GetImageListInfo;
import com.solmevex.knowing_weather.net.pack.share.ImageListInfo;
import com.solmevex.knowing_weather.net.pack.share.ModulePxInfo;
import com.solmevex.knowing_weather.net.pack.share.ModuleTreeListInfo;
import com.solmevex.knowing_weather.net.pack.share.PackGetShareListDown;
import com.solmevex.knowing_weather.net.pack.share.PackGetShareListUp;
import com.solmevex.knowing_weather.net.pack.share.PackShareModifyDown;
import com.solmevex.knowing_weather.net.pack.share.PackShareModifyUp;
import com.solmevex.knowing_weather.net.pack.share.PackShareSaveDown;
import com.solmevex.knowing_weather.net.pack.share.PackShareSaveUp;
import com.solmevex.knowing_weather.net.pack.share.PackShareWADown;
import com.solmevex.knowing_weather.net.pack.share.PackShareWAUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.indstury.AdapterIndstury;
import com.solmevex.knowing_weather.ui.adapter.share.AdapterShareCity;
import com.solmevex.knowing_weather.ui.adapter.share.AdapterShareGrid;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogSharePx;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ActivityAddShare extends BaseTitleActivity {
    private RecyclerView recy_model;
    private GridView grid_zdy;
    private EditText et_model_content;
    private TextView tv_model_px;
    private TextView tv_model_city;
    private TextView tv_model_count;
    private TextView tv_model_steet;
    private TextView tv_model_wa_change;
    private TextView tv_model_wa_content;
    private PopupWindow popupWindow;
    private DialogSharePx dialogSharePx;
    private AdapterIndstury adapterIndstury;
    private AdapterShareGrid adapterShareGrid;
    /**
     * Images shown in the horizontal strip. upData refills this list, and the strip's adapter was
     * built on it in initView.
     */
    private ArrayList<GetImageListInfo> listInfos = new ArrayList<>();
    /**
     * Module tree shown in the grid. upData refills it and then notifies the grid adapter.
     */
    private List<ModuleTreeListInfo> listMoudle = new ArrayList<>();
    /**
     * Ordered modules whose ids become module_id_list on save. The server reply, the order dialog
     * and addModelpx/delModelpx all write to it.
     */
    private List<ModulePxInfo> listpx = new ArrayList<>();
    private List<ModulePxInfo> listpxnew = new ArrayList<>();
    /**
     * First-level cities offered in the city popup.
     */
    private List<PackLocalCity> listChilCityInfo = new ArrayList<>();
    /**
     * Second-level entries for the currently chosen city. It is replaced whenever the city
     * changes, so the county popup always lists that city's entries.
     */
    private List<PackLocalCity> listCount = new ArrayList<>();
    //单选,选中图片编号和是否选中标记
    private Map<String, String> TagMap = new HashMap<>();
    /**
     * Candidate texts from reqWa. Entries are only replaced by the next fetch.
     */
    public List<String> shareList = new ArrayList<>();
    /**
     * Index of the next text in shareList that the change button will show.
     */
    private int count = 0;
    private List<ModulePxInfo> listpxsitem = new ArrayList<>();
    /**
     * Template id read from the intent in reqData. "00" makes the save button call commitSave with
     * path "save"; any other value calls commitModify with path "update".
     */
    private String id = "";
    private boolean isPx = true;
    /**
     * City and county ids sent on save. They start empty and are filled by upData or by the popup
     * callbacks.
     */
    private String city_id = "";
    private String count_id = "";
    private PopupWindow popList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_share);
        setTitleText("添加模版");
        // initData must run before upData, because upData falls back to the first entries of
        // listChilCityInfo and listCount. initView must run before reqData so the adapters exist
        // when the reply arrives.
        initData();
        initView();
        initEvent();
        reqData();
    }

    private void initData() {
        listChilCityInfo.clear();
        listChilCityInfo.addAll(ZtqCityDB.getInstance().getLv1CityList());
        listCount.clear();
        // Calls get(0), so the first-level list must not be empty. The county list starts as the
        // first city's entries.
        listCount.addAll(ZtqCityDB.getInstance().getLv2CityListById(listChilCityInfo.get(0).realmGet$ID()));
    }

    private void initView() {
        grid_zdy = findViewById(R.id.grid_zdy);
        // The adapter is built on listMoudle itself. upData later refills that list in place and
        // calls notifyDataSetChanged.
        adapterShareGrid = new AdapterShareGrid(this, listMoudle);
        grid_zdy.setAdapter(adapterShareGrid);

        recy_model = findViewById(R.id.recy_model);
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        recy_model.setLayoutManager(mLinearLayoutManager);
        adapterIndstury = new AdapterIndstury(this, listInfos);
        recy_model.setAdapter(adapterIndstury);

        et_model_content = findViewById(R.id.et_model_content);
        tv_model_px = findViewById(R.id.tv_model_px);
        tv_model_city = findViewById(R.id.tv_model_city);
        tv_model_count = findViewById(R.id.tv_model_count);
        tv_model_steet = findViewById(R.id.tv_model_steet);
        tv_model_wa_change = findViewById(R.id.tv_model_wa_change);
        tv_model_wa_content = findViewById(R.id.tv_model_wa_content);

    }

    private void initEvent() {
        tv_model_px.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPopwindow();
            }
        });
        tv_model_wa_change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no texts loaded, the click fetches them. Otherwise it shows
                // shareList[count] and advances. Example with 3 texts: the fetch shows index 0 and
                // sets count to 1. Clicks then show index 1, then index 2 (count becomes 3). The
                // next click only resets count to 0 and leaves the text unchanged. The click after
                // that shows index 0.
                if (shareList.size() == 0) {
                    reqWa();
                } else {
                    if (count < shareList.size()) {
                        tv_model_wa_content.setText(shareList.get(count));
                        count++;
                    } else {
                        count = 0;
                    }
                }
            }
        });
        tv_model_count.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // showPopupWindows sets the city text before this callback runs. The callback then
                // reloads the county list for the new city and defaults the county to its first
                // entry.
                showPopupWindows(ActivityAddShare.this, tv_model_count, listChilCityInfo, new ItemClick<PackLocalCity>() {
                    @Override
                    public void itemClick(int position, PackLocalCity data) {
                        city_id = data.realmGet$ID();
                        listCount.clear();
                        listCount.addAll(ZtqCityDB.getInstance().getLv2CityListById(city_id));
                        count_id = listCount.get(0).realmGet$ID();
                        tv_model_steet.setText(listCount.get(0).realmGet$NAME());
                    }
                });

            }
        });
        tv_model_steet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Picking a county only changes count_id and its label. The city is left as it is.
                showPopupWindows(ActivityAddShare.this, tv_model_steet, listCount, new ItemClick<PackLocalCity>() {
                    @Override
                    public void itemClick(int position, PackLocalCity data) {
                        count_id = data.realmGet$ID();
                        tv_model_steet.setText(data.realmGet$NAME());
                    }
                });
            }
        });
        setRightTextButton(R.drawable.alph100png, "保存", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (id.equals("00")) {
                    commitSave();
                } else {
                    commitModify();
                }
            }
        });

    }

    private void commitSave() {
        // Module ids are sent in listpx order, so the order chosen in the dialog is the order
        // saved.
        List<String> listpxid = new ArrayList<>();
        if (listpx.size() > 0) {
            for (int i = 0; i < listpx.size(); i++) {
                listpxid.add(listpx.get(i).id);
            }
        }
        showProgressDialog();
        ZtqNetTool.getInstance().setPath("save");
        PackShareSaveUp packShareSaveUp = new PackShareSaveUp();
        packShareSaveUp.city_id = city_id;
        // Names are read from the displayed text views, while ids come from the fields the popups
        // and upData keep in step with those labels.
        packShareSaveUp.city_name = tv_model_count.getText().toString();
        packShareSaveUp.county_id = count_id;
        packShareSaveUp.county_name = tv_model_steet.getText().toString();
        packShareSaveUp.name = et_model_content.getText().toString();
        packShareSaveUp.province_name = tv_model_city.getText().toString();
        packShareSaveUp.province_id = "25169";
        packShareSaveUp.text = tv_model_wa_content.getText().toString();
        packShareSaveUp.module_id_list = listpxid;
        packShareSaveUp.params = TagMap;
        packShareSaveUp.getNetData(new RxCallbackAdapter<PackShareSaveDown>() {
            @Override
            public void onNext(PackShareSaveDown data) {
                super.onNext(data);
                dismissProgressDialog();
                // A null reply only dismisses the progress dialog. Result "1" closes the screen;
                // any other result shows the server message and keeps the screen open.
                if (data != null) {
                    if (data.result.equals("1")) {
                        showToast("保存成功");
                        finish();
                    } else {
                        showToast(data.msg);
                    }
                }
            }
        });

    }

    private void commitModify() {
        // Builds the same payload as commitSave, plus the template id, and sends it to the
        // "update" path.
        List<String> listpxid = new ArrayList<>();
        if (listpx.size() > 0) {
            for (int i = 0; i < listpx.size(); i++) {
                listpxid.add(listpx.get(i).id);
            }
        }
        showProgressDialog();
        ZtqNetTool.getInstance().setPath("update");
        PackShareModifyUp packShareModifyUp = new PackShareModifyUp();
        packShareModifyUp.id = id;
        packShareModifyUp.city_id = city_id;
        packShareModifyUp.city_name = tv_model_count.getText().toString();
        packShareModifyUp.county_id = count_id;
        packShareModifyUp.county_name = tv_model_steet.getText().toString();
        packShareModifyUp.name = et_model_content.getText().toString();
        packShareModifyUp.province_name = tv_model_city.getText().toString();
        packShareModifyUp.province_id = "25169";
        packShareModifyUp.text = tv_model_wa_content.getText().toString();
        packShareModifyUp.module_id_list = listpxid;
        packShareModifyUp.params = TagMap;
        packShareModifyUp.getNetData(new RxCallbackAdapter<PackShareModifyDown>() {
            @Override
            public void onNext(PackShareModifyDown data) {
                super.onNext(data);
                dismissProgressDialog();
                if (data != null) {
                    // Same handling as on save: "1" finishes the screen, anything else shows the
                    // server message.
                    if (data.result.equals("1")) {
                        showToast("修改成功");
                        finish();
                    } else {
                        showToast(data.msg);
                    }
                }
            }
        });
    }

    public void setImgeList(ImageListInfo imageListInfo) {
        // Clearing first keeps the map to a single image, so selecting a new image replaces the
        // old one.
        TagMap.clear();
        TagMap.put("id", imageListInfo.id);
        TagMap.put("is_select", "1");
    }

    /**
     * 换一换
     */
    private void reqWa() {
        showProgressDialog();
        // reqWa only runs while shareList is empty. count is then still 0, so the first fetched
        // text is shown and count becomes 1. If the server returns an empty list, nothing is shown
        // and the next click fetches again.
        ZtqNetTool.getInstance().setPath("listText");
        PackShareWAUp packShareWAUp = new PackShareWAUp();
        packShareWAUp.getNetData(new RxCallbackAdapter<PackShareWADown>() {
            @Override
            public void onNext(PackShareWADown data) {
                super.onNext(data);
                dismissProgressDialog();
                if (data != null) {
                    shareList.clear();
                    shareList.addAll(data.shareList);
                    if (shareList.size() > 0) {
                        tv_model_wa_content.setText(shareList.get(count));
                        count++;
                    }
                }
            }
        });
    }

    private void showPopwindow() {
        // The dialog is created once and seeded with listpx. Later taps reuse the same instance.
        if (dialogSharePx == null) {
            dialogSharePx = new DialogSharePx(this, new DialogFactory.DialogListener3() {
                @Override
                public void click(String btn, List<ModulePxInfo> listpxs) {
                    // Only the "保存" button copies the dialog's list into listpx, going through
                    // listpxsitem. Any other button just dismisses the dialog.
                    if (btn.equals("保存")) {
                        listpxsitem.clear();
                        listpxsitem.addAll(listpxs);
                        listpx.clear();
                        listpx.addAll(listpxsitem);
                    }
                    dialogSharePx.dismiss();
                }
            }, listpx);
        }
        dialogSharePx.show();
    }

    /**
     * 请求模版数据
     */
    private void reqData() {
        showProgressDialog();
        // id is set here, after the views are bound. It holds "" until this line runs.
        id = getIntent().getStringExtra("id");
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        ZtqNetTool.getInstance().setPath("getTemplateInfo");
        // The user id is set on the shared ZtqNetTool instance, so it presumably applies to the
        // later save and update requests as well.
        ZtqNetTool.getInstance().setUser_id(userInfo.realmGet$user_id());
        PackGetShareListUp packGetShareListUp = new PackGetShareListUp();
        // The id is sent only when editing. For "00" the request goes out without an id.
        if (!id.equals("00")) {
            packGetShareListUp.id = id;
        }
        packGetShareListUp.getNetData(new RxCallbackAdapter<PackGetShareListDown>() {
            @Override
            public void onNext(PackGetShareListDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (down != null) {
                    upData(down);
                }
            }
        });


    }

    /**
     * Replaces every entry with the same name in place, keeping its position, and appends only
     * when no name matched. Example: starting from [A,B], adding B' gives [A,B']; adding C then
     * gives [A,B',C].
     */
    public void addModelpx(ModulePxInfo modulePxInfo) {
        isPx = true;
        for (int i = 0; i < listpx.size(); i++) {
            if (modulePxInfo.name.equals(listpx.get(i).name)) {
                listpx.set(i, modulePxInfo);
                isPx = false;
            }
        }
        if (isPx) {
            listpx.add(modulePxInfo);
        }
    }

    /**
     * Matches entries by name, the same key that addModelpx uses.
     */
    public void delModelpx(ModulePxInfo modulePxInfo) {
        for (int i = 0; i < listpx.size(); i++) {
            if (modulePxInfo.name.equals(listpx.get(i).name)) {
                listpx.remove(i);
            }
        }
    }

    private void upData(PackGetShareListDown packGetShareListDown) {
        listInfos.clear();
        listInfos.addAll(packGetShareListDown.shareInfo.getImageList);
        // The stored order is replaced only when the server sends a non-empty module order.
        // Otherwise listpx keeps its current contents.
        if (packGetShareListDown.shareInfo.moduleOrderList.size() > 0) {
            listpx.clear();
            for (int i = 0; i < packGetShareListDown.shareInfo.moduleOrderList.size(); i++) {
                ModulePxInfo modulePxInfo = new ModulePxInfo();
                // The saved id is leaf_module_id, so module_id_list carries leaf ids.
                modulePxInfo.id = packGetShareListDown.shareInfo.moduleOrderList.get(i).leaf_module_id;
                modulePxInfo.name = packGetShareListDown.shareInfo.moduleOrderList.get(i).name;
                listpx.add(modulePxInfo);
            }
        }
        // When editing, the strip highlights the first image marked is_select "1"; if none is
        // marked, setPosition is not called. A new template highlights image 0.
        if (!id.equals("00")) {
            for (int i = 0; i < listInfos.size(); i++) {
                if (listInfos.get(i).is_select.equals("1")) {
                    adapterIndstury.setPosition(i);
                    break;
                }
            }
        } else {
            adapterIndstury.setPosition(0);
        }
        adapterIndstury.notifyDataSetChanged();
        listMoudle.clear();
        listMoudle.addAll(packGetShareListDown.shareInfo.moduleTreeList);
        adapterShareGrid.notifyDataSetChanged();
        et_model_content.setText(packGetShareListDown.shareInfo.name);
        // A non-empty city_name means the template already has a place. In that case the county
        // list is reloaded for that city so the county popup matches it. Otherwise the first city
        // and the first county loaded in initData become the defaults.
        if(!TextUtils.isEmpty(packGetShareListDown.shareInfo.city_name)){
            tv_model_count.setText(packGetShareListDown.shareInfo.city_name);
            tv_model_steet.setText(packGetShareListDown.shareInfo.county_name);
            city_id = packGetShareListDown.shareInfo.city_id;
            count_id = packGetShareListDown.shareInfo.county_id;
            listCount.clear();
            listCount.addAll(ZtqCityDB.getInstance().getLv2CityListById(packGetShareListDown.shareInfo.city_id));
        }else{
            tv_model_count.setText(listChilCityInfo.get(0).realmGet$NAME());
            tv_model_steet.setText(listCount.get(0).realmGet$NAME());
            city_id = listChilCityInfo.get(0).realmGet$ID();
            count_id = listCount.get(0).realmGet$ID();
        }

        // An empty server text leaves the text view unchanged.
        if (!TextUtils.isEmpty(packGetShareListDown.shareInfo.text)) {
            tv_model_wa_content.setText(packGetShareListDown.shareInfo.text);
        }
    }


    //城市下拉列表弹窗，高度最多显示5项
    public void showPopupWindows(Context context, TextView tvView, List<PackLocalCity> listData, ItemClick<PackLocalCity> itemClick) {
        // Builds a new list popup on each call and replaces popupWindow, so dimissPop acts on the
        // most recent one.
        View view = LayoutInflater.from(this).inflate(R.layout.pop_list_layout, null);
        ListView listView = view.findViewById(R.id.mylistviw);
        AdapterShareCity adapterCount = new AdapterShareCity(context, listData);
        listView.setAdapter(adapterCount);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The popup closes first. The anchor's label is then set to the chosen name before
                // the caller's callback runs, so callbacks can rely on the label already being
                // updated.
                dimissPop();
                tvView.setText(listData.get(position).realmGet$NAME());
                if (itemClick != null) {
                    itemClick.itemClick(position, listData.get(position));
                }
            }
        });
        // The first row is measured with measure(0,0), which uses unspecified specs, and the popup
        // is made five rows tall. Example: a 48px row gives a 240px popup, even if the list has
        // fewer than five items.
        int height = 0;
        if (adapterCount.getCount() > 0) {
            View childView = adapterCount.getView(0, null, listView);
            childView.measure(0, 0);
            height = childView.getMeasuredHeight();
        }
        // Height stays 0 for an empty list or a row that measures 0. In that case the popup wraps
        // its content.
        if (height != 0) {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    height * 5, true);
        } else {
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, true);
        }

        popupWindow.setTouchable(true);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.color.alpha100));
        //获取tv的宽度
        int viewWidth = tvView.getWidth();
        //设置Popwindow的宽度
        popupWindow.setWidth(viewWidth);
        // The popup's width was just set to the anchor's width, and it opens directly below the
        // anchor with no offset.
        popupWindow.showAsDropDown(tvView, 0, 0);

    }

    private void dimissPop() {
        // popupWindow is null until the first popup opens, so this check guards that case and the
        // case where the popup is already closed.
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
        }
    }
}
