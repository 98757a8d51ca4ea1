/*
 * Builds the home-page layout screen: a draggable "my columns" grid, grouped product lists, two
 * weather-card grids (regular and map) and a mode picker. The backing lists are handed to their
 * adapters once in initView and are later changed in place with clear and addAll, so a notify call
 * is enough to redraw them. initData shows the saved mode and cards from HomeManagerBean, then
 * requests the column list from the server and merges that response with the locally stored
 * columns and products. Each picker opens HomeManagerColumnActivity with its own request code, and
 * onActivityResult writes the returned selection back into the matching list. saveData writes
 * mode, card layers, columns, products and the deleted-product map back to HomeManagerBean.
 */
package com.solmevex.knowing_weather.ui.fragment.user;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.ui.activity.main.HomeManagerColumnActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityLogin;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerAllProductAdapter;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerColumnNewAdapter;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerDefaultMainAdapter;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.main.UserNewFragment;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogLogin;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * The lists below that are passed to adapters are owned by this fragment and must never be
 * reassigned, only cleared and refilled, or the adapters would keep drawing the old instances.
 */
public class FragmentColumn extends BaseFragment {

    /**
     * 选择中的栏目
     */
    private List<HomeSubColumnBean> selectedColumnList = new ArrayList<>();
    /**
     * 全部栏目
     */
    private List<HomeColumnBean> productList = new ArrayList<>();
    /**
     * 选择中的卡片
     */
    private List<HomeSubColumnBean> cardList = new ArrayList<>();
    /**
     * 选择中的地图卡片
     */
    private List<HomeSubColumnBean> cardMapList = new ArrayList<>();

    /**
     * Full catalogue of regular weather cards, reloaded by initData with every selected flag
     * cleared; it is the data offered by the card picker for request 10050.
     */
    private List<HomeSubColumnBean> cardAllList = new ArrayList<>();
    /**
     * Map-card counterpart of cardAllList, offered by the picker for request 10052.
     */
    private List<HomeSubColumnBean> cardAllMapList = new ArrayList<>();
    /**
     * 栏目全部数据
     */
    private List<HomeColumnBean> dataList = new ArrayList<>();

    /**
     * Products the user removed, keyed by id so removing the same product twice keeps one entry;
     * entries are added on remove clicks and unselected picker results, dropped when reselected,
     * and written out by saveDeletedProductList.
     */
    private ArrayMap<String, HomeSubColumnBean> deletedProductMap = new ArrayMap<>();

    private boolean isInit = false;
    private HomeManagerColumnNewAdapter columnAdapter;

    private HomeManagerAllProductAdapter productAdapter;
    private RecyclerView rvProduct;
    private RecyclerView rvCard;
    private RecyclerView rv_card_map;
    private HomeManagerColumnNewAdapter cardAdapter;
    private HomeManagerColumnNewAdapter cardMapAdapter;
    private DialogLogin dialogLogin;
    private RecyclerView rvColumn;
    private CheckBox cb_column_manage;
    private RecyclerView rvMode;
    /**
     * Created at field initialization so the adapter exists before initView binds it and before
     * updateMode feeds it.
     */
    private HomeManagerDefaultMainAdapter modeAdapter = new HomeManagerDefaultMainAdapter();

    private boolean isEdit = false;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_manager_new, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters: initView creates the adapters and finds the views that initData fills,
        // initEvent needs cb_column_manage from initView, and initDialog creates dialogLogin,
        // which the click handlers show.
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
        initEvent();
        initDialog();
    }

    private void initView() {
        rvColumn = findViewById(R.id.rv_column);
        rvColumn.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvColumn.addItemDecoration(new SpaceItemDecoration(10, CommonUtils.dp2px(25)));
        rvColumn.setNestedScrollingEnabled(false);
        // The adapter receives selectedColumnList itself, so updateColumnAdapter and
        // removeMyColumnList only need to mutate it and notify.
        columnAdapter = new HomeManagerColumnNewAdapter(getActivity(), rvColumn, selectedColumnList);
        columnAdapter.setDragable(true);
        columnAdapter.setEditable(false);
        columnAdapter.setAddClick((position, item) -> {
            Intent intent = new Intent(getActivity(), HomeManagerColumnActivity.class);
            // Builds the picker data from dataList with group "1" swapped for this fragment's own
            // group "1" from productList. Example: dataList groups [1,2,3] and a non-empty
            // productList group 1 give [copy of product group 1, 2, 3]; if that product group is
            // empty the result is [2,3]. Each removal is followed by break, so the loop never
            // advances past a modified list.
            ArrayList<HomeColumnBean> tempDataList = new ArrayList<>(dataList);
            for (HomeColumnBean homeColumnBean : tempDataList) {
                if ("1".equals(homeColumnBean.realmGet$group_id())) {
                    tempDataList.remove(homeColumnBean);
                    break;
                }
            }
            for (HomeColumnBean homeColumnBean : productList) {
                if ("1".equals(homeColumnBean.realmGet$group_id())) {
                    if (homeColumnBean.realmGet$list().size() > 0) {
                        HomeColumnBean tmp = new HomeColumnBean(homeColumnBean);
                        for (HomeSubColumnBean product : tmp.realmGet$list()) {
                            // Items in the copied group are offered unselected; the current choice
                            // travels separately in "selectedlist".
                            product.realmSet$selected(false);
                        }
                        tempDataList.add(0, tmp);
                    }
                    break;
                }
            }
            ArrayList<HomeSubColumnBean> tempColumnList = new ArrayList<>(selectedColumnList);
            intent.putExtra("title", "我的");
            intent.putExtra("datalist", tempDataList);
            intent.putExtra("selectedlist", tempColumnList);
            // The picker's answer comes back in onActivityResult under case 10048.
            startActivityForResult(intent, 10048);
        });
        rvColumn.setAdapter(columnAdapter);

        rvProduct = findViewById(R.id.rv_product);
        rvProduct.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        rvProduct.addItemDecoration(new SpaceItemDecoration(10, CommonUtils.dp2px(5)));
        productAdapter = new HomeManagerAllProductAdapter(getActivity(), productList);
        productAdapter.setFragment(this);
        productAdapter.setAddClick((position, item) -> {
            // The clicked position is used directly as an index into dataList, so out-of-range
            // positions are ignored instead of throwing.
            if (dataList == null || dataList.size() <= position) {
                return;
            }
            ArrayList<HomeColumnBean> tempList = new ArrayList<>();
            HomeColumnBean tempItem = dataList.get(position);
            tempList.add(tempItem);
            // When the adapter has no sub-list for this position the picker is not opened.
            List<HomeSubColumnBean> tempSelectedList = productAdapter.getSubList(position);
            if (tempSelectedList == null) {
                return;
            }
            ArrayList<HomeSubColumnBean> selectedList = new ArrayList<>(tempSelectedList);
            Intent intent = new Intent(getActivity(), HomeManagerColumnActivity.class);
            intent.putExtra("title", tempItem.realmGet$name());
            intent.putExtra("data", tempList);
            intent.putExtra("selected", selectedList);
            // Handled by case 10049, which also updates deletedProductMap.
            startActivityForResult(intent, 10049);
        });
        productAdapter.setRemoveClick((position, item) -> {
            if (item != null) {
                // Recording the id keeps the product out of the list when updateProductData merges
                // the next server response.
                deletedProductMap.put(item.realmGet$id(), item);
                List<HomeSubColumnBean> tempRemovedList = new ArrayList<>();
                tempRemovedList.add(item);
                // Removing a product also removes the same entry from the "my columns" grid.
                removeMyColumnList(tempRemovedList);
            }
        });
        rvProduct.setAdapter(productAdapter);

        rvCard = findViewById(R.id.rv_card);
        rvCard.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rvCard.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(25)));
        rvCard.setNestedScrollingEnabled(false);
        cardAdapter = new HomeManagerColumnNewAdapter(getActivity(), rvCard, cardList);
        cardAdapter.setDragable(false);
        cardAdapter.setEditable(false);
        // The picker receives one synthetic group holding every regular card plus the current
        // selection; the result arrives as request 10050.
        cardAdapter.setAddClick((position, item) -> {
            Intent intent = new Intent(getActivity(), HomeManagerColumnActivity.class);
            ArrayList<HomeColumnBean> tempDataList = new ArrayList<>();
            tempDataList.add(new HomeColumnBean("天气卡片", "1", cardAllList));
            ArrayList<HomeSubColumnBean> tempColumnList = new ArrayList<>(cardList);
            intent.putExtra("title", "天气卡片");
            intent.putExtra("data", tempDataList);
            intent.putExtra("selected", tempColumnList);
            startActivityForResult(intent, 10050);
        });
        rvCard.setAdapter(cardAdapter);

        rv_card_map = findViewById(R.id.rv_card_map);
        rv_card_map.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        rv_card_map.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(25)));
        rv_card_map.setNestedScrollingEnabled(false);
        cardMapAdapter = new HomeManagerColumnNewAdapter(getActivity(), rv_card_map, cardMapList);
        cardMapAdapter.setDragable(false);
        cardMapAdapter.setEditable(false);
        // Same flow as the regular card picker but with the map catalogue and request 10052.
        cardMapAdapter.setAddClick((position, item) -> {
            Intent intent = new Intent(getActivity(), HomeManagerColumnActivity.class);
            ArrayList<HomeColumnBean> tempDataList = new ArrayList<>();
            tempDataList.add(new HomeColumnBean("天气卡片", "1", cardAllMapList));
            ArrayList<HomeSubColumnBean> tempColumnList = new ArrayList<>(cardMapList);
            intent.putExtra("title", "天气卡片");
            intent.putExtra("data", tempDataList);
            intent.putExtra("selected", tempColumnList);
            startActivityForResult(intent, 10052);
        });
        rv_card_map.setAdapter(cardMapAdapter);

        cb_column_manage = findViewById(R.id.cb_column_manage);

        rvMode = findViewById(R.id.rv_mode);
        rvMode.setLayoutManager(new GridLayoutManager(getContext(), 3));
        rvMode.addItemDecoration(new SpaceItemDecoration(CommonUtils.dp2px(30), 0));
        rvMode.setAdapter(modeAdapter);
        // Switching mode requires a logged-in user; otherwise the login dialog is shown. Each
        // known id saves the mode at once, shows the map card grid for the map mode or the regular
        // grid otherwise, and rebuilds the picker; unknown ids change nothing.
        modeAdapter.setItemClickListener((view, item) -> {
            if (UserInfoTool.getUserInfo() == null) {
                dialogLogin.show();
                return;
            }
            switch (item.realmGet$id()) {
                // 经典
                case "100010":
                    rv_card_map.setVisibility(View.GONE);
                    rvCard.setVisibility(View.VISIBLE);
                    HomeManagerBean.saveMode(HomeManagerBean.getClassicMode());
                    updateMode();
                    break;
                case "100011":
                    rv_card_map.setVisibility(View.GONE);
                    rvCard.setVisibility(View.VISIBLE);
                    HomeManagerBean.saveMode(HomeManagerBean.getJcMode());
                    updateMode();
                    break;
                // 地图
                case "10009":
                    rv_card_map.setVisibility(View.VISIBLE);
                    rvCard.setVisibility(View.GONE);
                    HomeManagerBean.saveMode(HomeManagerBean.getMapMode());
                    updateMode();
                    break;
                default:
                    break;
            }
        });
    }


    /**
     * Returns the default modes (the flag passed is whether jc_auth equals "1") with only the
     * saved mode marked selected. If no entry matches the saved id, the first entry is selected
     * instead. Example: modes [A,B,C] with saved id D gives A selected; an empty list is returned
     * unchanged.
     */
    private List<HomeSubColumnBean> getModeList() {
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        List<HomeSubColumnBean> temp = HomeManagerBean.getDefaultMode(userInfo != null && "1".equals(userInfo.realmGet$jc_auth()));
        HomeSubColumnBean selected = HomeManagerBean.getMode();
        boolean contain = false;
        for (HomeSubColumnBean homeSubColumnBean : temp) {
            boolean isSelect = homeSubColumnBean.realmGet$id().equals(selected.realmGet$id());
            homeSubColumnBean.realmSet$selected(isSelect);
            if (!contain && isSelect) {
                contain = true;
            }
        }
        if (!contain) {
            if (!temp.isEmpty()) {
                temp.get(0).realmSet$selected(true);
            }
        }
        return temp;
    }

    private void updateMode() {
        List<HomeSubColumnBean> modeList = getModeList();
        // The span count equals the number of modes, so all of them sit in one row.
        rvMode.setLayoutManager(new GridLayoutManager(getContext(),modeList.size()));
        modeAdapter.setData(modeList);
    }

    /**
     * Sets grid visibility from the stored mode without saving anything; an unrecognised id leaves
     * both grids as they are.
     */
    private void initCard() {
        String id = HomeManagerBean.getMode().realmGet$id();
        switch (id) {
            case "100010":
            case "100011":
                rv_card_map.setVisibility(View.GONE);
                rvCard.setVisibility(View.VISIBLE);
                break;
            case "10009":
                rv_card_map.setVisibility(View.VISIBLE);
                rvCard.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }


    public void isEdit(boolean edit) {
        isEdit = edit;
    }

    public boolean getEdit() {
        return isEdit;
    }

    public void getLoginStatu() {
        UserInfoTool.getUserInfo();
    }

    public void setInitColumn() {
        // setChecked fires the checkbox listener when the state changes, so unchecking from edit
        // mode with a logged-in user also runs saveData and posts the update event.
        cb_column_manage.setChecked(false);
        cardMapAdapter.setEditable(false);
        cardAdapter.setEditable(false);
    }


    /**
     * 刷新产品列表
     */
    public void setColumn() {
        // Only redraws the product list from productList; any exception is printed and swallowed.
        try {
            productAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs on first attach and again every time the fragment is shown. Local state is rendered
     * first (grid visibility, modes, then both card grids from the stored selected flags), and
     * only afterwards is the server request sent, whose response updates columns and products
     * asynchronously.
     */
    public void initData() {
        initCard();
        updateMode();
        cardAllList = HomeManagerBean.getDefaultCard();
        for (HomeSubColumnBean homeSubColumnBean : cardAllList) {
            homeSubColumnBean.realmSet$selected(false);
        }
        cardAllMapList = HomeManagerBean.getDefaultMapCard();
        for (HomeSubColumnBean homeSubColumnBean : cardAllMapList) {
            homeSubColumnBean.realmSet$selected(false);
        }
        List<HomeSubColumnBean> mapCardList = HomeManagerBean.getCardMap();

        // getSelectedCardList keeps only entries whose selected flag is set, so unselected stored
        // cards are not shown.
        updateMapCard(getSelectedCardList(mapCardList));
        List<HomeSubColumnBean> cardList = HomeManagerBean.getCard();

        updateCard(getSelectedCardList(cardList));

        requestNew();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK, including cancelled pickers, are ignored.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // A successful login is forwarded to the parent fragment with no data; the cast
                // requires the parent to be a UserNewFragment.
                case 10002:
                    ((UserNewFragment) getParentFragment()).onActivityResult(10002, Activity.RESULT_OK, null);
                    break;
                case 10048: {
                    List<HomeSubColumnBean> selectedColumnList = data.getParcelableArrayListExtra("selectedlist");
                    if (selectedColumnList != null) {
                        // The returned list replaces the whole "my columns" selection.
                        updateColumnAdapter(selectedColumnList);
                    }
                    break;
                }
                case 10050: {
                    // Each entry of the full default layer list takes its selected flag from the
                    // returned item with the same id, and matched items are removed from the
                    // returned list so each is used once. Example: defaults [a,b,c] and returned
                    // [b selected, c unselected] give a false, b true, c false, so the grid shows
                    // [b], in default order rather than returned order.
                    List<HomeSubColumnBean> cardAllList = data.getParcelableArrayListExtra("selectedlist");
                    if (cardAllList != null) {
                        List<HomeSubColumnBean> cardList = HomeManagerBean.getDefaultAllLayer();
                        for (HomeSubColumnBean homeSubColumnBean : cardList) {
                            homeSubColumnBean.realmSet$selected(false);
                            for (Iterator<HomeSubColumnBean> iterator = cardAllList.iterator(); iterator.hasNext(); ) {
                                HomeSubColumnBean allData = iterator.next();
                                if (allData != null && homeSubColumnBean.realmGet$id().equals(allData.realmGet$id())) {
                                    homeSubColumnBean.realmSet$selected(allData.realmGet$selected());
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                        updateCard(getSelectedCardList(cardList));
                    }
                    break;
                }
                case 10052: {
                    // Same id matching as case 10050, applied to the map card grid.
                    List<HomeSubColumnBean> cardMapList = data.getParcelableArrayListExtra("selectedlist");
                    if (cardMapList != null) {
                        List<HomeSubColumnBean> cardList = HomeManagerBean.getDefaultAllLayer();
                        for (HomeSubColumnBean homeSubColumnBean : cardList) {
                            homeSubColumnBean.realmSet$selected(false);
                            for (Iterator<HomeSubColumnBean> iterator = cardMapList.iterator(); iterator.hasNext(); ) {
                                HomeSubColumnBean mapData = iterator.next();
                                if (mapData != null && homeSubColumnBean.realmGet$id().equals(mapData.realmGet$id())) {
                                    homeSubColumnBean.realmSet$selected(mapData.realmGet$selected());
                                    iterator.remove();
                                    break;
                                }
                            }
                        }
                        updateMapCard(getSelectedCardList(cardList));
                    }
                    break;
                }
                case 10049: {
                    // Reselected products leave deletedProductMap and unselected ones enter it;
                    // because removal runs first, an id present in both lists ends up recorded as
                    // deleted.
                    List<HomeSubColumnBean> selectedProductList = data.getParcelableArrayListExtra("selectedlist");
                    List<HomeSubColumnBean> notSelectedProductList = data.getParcelableArrayListExtra("notselectedlist");
                    String groupId = data.getStringExtra("groupId");
                    if (selectedProductList != null) {
                        for (HomeSubColumnBean item : selectedProductList) {
                            deletedProductMap.remove(item.realmGet$id());
                        }
                    }
                    if (notSelectedProductList != null) {
                        // 记录剔除的产品
                        for (HomeSubColumnBean item : notSelectedProductList) {
                            deletedProductMap.put(item.realmGet$id(), item);
                        }
                    }
                    // The product group whose group_id equals the returned groupId has its list
                    // replaced by the selection; the first match wins and nothing changes if no
                    // group matches.
                    if (selectedProductList != null && !TextUtils.isEmpty(groupId)) {
                        for (HomeColumnBean item : productList) {
                            if (item.realmGet$group_id().equals(groupId)) {
                                item.realmGet$list().clear();
                                item.realmGet$list().addAll(selectedProductList);
                                break;
                            }
                        }
                        productAdapter.notifyDataSetChanged();
                    }
                    // 删除我的栏目对应产品
                    removeMyColumnList(notSelectedProductList);
                    break;
                }
            }
        }
    }

    public void saveData() {
        // Both card lists are merged into one new list because getLayerDataList removes matched
        // items from its argument; using a fresh list keeps cardList and cardMapList intact.
        List<HomeSubColumnBean> cardAllList = new ArrayList<>();
        HomeSubColumnBean homeSubColumnBean = modeAdapter.getMode();
        // The mode is saved only when the adapter reports one.
        if (homeSubColumnBean != null) {
            HomeManagerBean.saveMode(homeSubColumnBean);
        }
        cardAllList.addAll(cardList);
        cardAllList.addAll(cardMapList);
        List<HomeSubColumnBean> layerList = getLayerDataList(cardAllList);
        HomeManagerBean.saveLayerData(layerList);
        // Columns and products are copied from the adapters' current data, so a drag reorder in
        // the column grid is what gets stored.
        ArrayList<HomeSubColumnBean> mData = new ArrayList<>(columnAdapter.getDataList());
        HomeManagerBean.saveMyColumn(mData);
        ArrayList<HomeColumnBean> productList = new ArrayList<>(productAdapter.getDataList());
        HomeManagerBean.saveProduct(productList);

        saveDeletedProductList();
    }

    /**
     * Flattens the map values into a list for storage; the order follows the ArrayMap's key order,
     * not removal order.
     */
    private void saveDeletedProductList() {
        List<HomeSubColumnBean> deletedList = new ArrayList<>();
        for (Map.Entry<String, HomeSubColumnBean> item : deletedProductMap.entrySet()) {
            deletedList.add(item.getValue());
        }
        HomeManagerBean.saveDeletedProductList(deletedList);
    }

    @NonNull
    private List<HomeSubColumnBean> getLayerDataList(List<HomeSubColumnBean> layerList) {
        List<HomeSubColumnBean> temp = HomeManagerBean.getDefaultAllLayer();
        for (HomeSubColumnBean item : temp) {
            item.realmSet$selected(false);
        }
        for (Iterator<HomeSubColumnBean> iterator = layerList.iterator(); iterator.hasNext(); ) {
            HomeSubColumnBean item = iterator.next();
            if (item != null) {
                for (HomeSubColumnBean homeSubColumnBean : temp) {
                    if (item.realmGet$id().equals(homeSubColumnBean.realmGet$id())) {
                        homeSubColumnBean.realmSet$selected(item.realmGet$selected());
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return temp;
    }

    private void requestNew() {
        // The path and user id are set on the shared ZtqNetTool instance before the request is
        // sent; area id and user id are left unset when there is no main city or no logged-in
        // user.
        ZtqNetTool.getInstance().setPath("queryColumnList");
        PackColumnManagerNewV4Up up = new PackColumnManagerNewV4Up();
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
        if (mainCity != null) {
            up.areaid = mainCity.realmGet$PARENT_ID();
        }
        if (userInfo != null) {
            ZtqNetTool.getInstance().setUser_id(userInfo.realmGet$user_id());
            up.user_id = userInfo.realmGet$user_id();
        }
        up.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {
            @Override
            public void onNext(PackColumnManagerNewV4Down down) {
                super.onNext(down);
                dismissProgressDialog();
                // A null response only dismisses the progress dialog. Otherwise dataList is
                // replaced and columns and products are rebuilt; updateProduct ends in saveData,
                // so every successful response also writes the merged state back to storage.
                if (down == null) {
                    return;
                }
                dataList.clear();
                dataList.addAll(down.dataList);
                updateColumn(down.dataList);
                updateProduct(down.dataList);
                isInit = true;
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again reruns initData, which re-renders local state and sends a new
        // server request.
        if (hidden == false) {
            initData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getLoginStatu();
    }


    /**
     * Merges server data into the stored products, then picks what to show. If the group counts
     * differ and the server sent at least one group, the server data is shown; if nothing is
     * stored, the server data is shown; otherwise the merged local list is. Example: 3 stored
     * groups and 4 from the server shows the server list; 3 and 3 shows the merged local list.
     */
    private void updateProduct(List<HomeColumnBean> data) {
        if (data == null) {
            return;
        }
        List<HomeColumnBean> localProductList = HomeManagerBean.getProduct();
        updateProductData(data, localProductList);
        if (localProductList.size() != data.size() && data.size() > 0) {
            updateProductAdapter(data);
        } else if (localProductList.size() == 0) {
            updateProductAdapter(data);
        } else {
            updateProductAdapter(localProductList);
        }
    }

    private void updateProductAdapter(List<HomeColumnBean> productList) {
        if (productList == null) {
            return;
        }
        this.productList.clear();
        this.productList.addAll(productList);
        productAdapter.setNumClick(99);
        productAdapter.notifyDataSetChanged();
        // Saving here means the chosen product list is persisted after every server refresh.
        saveData();
    }

    private void initEvent() {
        // Checking enters edit mode only for a logged-in user: "1" is stored under "column_eidt"
        // and both card grids become editable. Unchecking leaves edit mode, saves everything and
        // posts an event so the classic home screen reloads its columns. Without a user the box is
        // unchecked again, which re-enters this listener with b false, and the login dialog is
        // shown.
        cb_column_manage.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                PhotoUserInfo temp = UserInfoTool.getUserInfo();
                if (temp != null) {
                    if (b) {
                        SharedPreferencesUtil.putData("column_eidt", "1");
                        productAdapter.setNumClick(99);
                        cb_column_manage.setText("完成");
                        cardAdapter.setEditable(true);
                        cardMapAdapter.setEditable(true);
                    } else {
                        cb_column_manage.setText("编辑");
                        cardAdapter.setEditable(false);
                        cardMapAdapter.setEditable(false);
                        saveData();
                        sendEvent(new MessageEvent("home_classic_event:settings_update_column_list", null));
                    }
                } else {
                    cb_column_manage.setChecked(false);
                    dialogLogin.show();
                }
            }
        });
    }

    private void initDialog() {
        dialogLogin = new DialogLogin(
                getActivity(), new DialogFactory.DialogListener() {
            @Override
            public void click(String type) {
                // Every dialog button dismisses it; only the "登录" button starts the login screen,
                // whose result arrives as request 10002.
                dialogLogin.dismiss();
                if (type.equals("登录")) {
                    Intent intent = new Intent(getActivity(),
                            ActivityLogin.class);
                    startActivityForResult(intent,
                            10002);
                }
            }
        });
    }


    /**
     * 用服务器返回的数据更新本地产品列表
     *
     * @param data      服务器数据
     * @param localData 本地数据
     */
    private void updateProductData(List<HomeColumnBean> data, List<HomeColumnBean> localData) {
        // 取出暂存列表
        List<HomeSubColumnBean> deletedProductList = HomeManagerBean.getDeletedProductList();
        // For each stored group, the server items of the same group are indexed by id. Stored
        // items the server no longer returns are removed, and the rest take the server's name,
        // path, icon and parent id. Server items already matched or recorded as deleted are
        // dropped from the index, and the remainder are appended. Example: stored [a,b], server
        // [b,c,d], deleted [d] give [b,c]. Server groups with no stored group are not added here.
        for (HomeColumnBean local : localData) {
            ArrayMap<String, HomeSubColumnBean> httpSubColumnMap = new ArrayMap<>();
            List<HomeSubColumnBean> localSubColumn = local.realmGet$list();
            // A group id missing from the server response yields an empty list, which removes
            // every stored item of that group.
            List<HomeSubColumnBean> httpSubColumn = getSubColumnListById(data, local.realmGet$group_id());
            for (HomeSubColumnBean http : httpSubColumn) {
                httpSubColumnMap.put(http.realmGet$id(), http);
            }
            // 将本地存储数据对服务器返回数据进行筛选，去掉服务器未返回的项
            for (Iterator<HomeSubColumnBean> iterator = localSubColumn.iterator(); iterator.hasNext(); ) {
                HomeSubColumnBean localItem = iterator.next();
                HomeSubColumnBean find = httpSubColumnMap.get(localItem.realmGet$id());
                if (find == null) {
                    iterator.remove();
                } else {
                    localItem.realmSet$name(find.realmGet$name());
                    localItem.realmSet$path(find.realmGet$path());
                    localItem.realmSet$ico(find.realmGet$ico());
                    localItem.realmSet$parentId(find.realmGet$parentId());
                    httpSubColumnMap.remove(find.realmGet$id());
                }
            }
            // 删除服务器返回的已删除栏目
            for (HomeSubColumnBean homeSubColumnBean : deletedProductList) {
                httpSubColumnMap.remove(homeSubColumnBean.realmGet$id());
            }
            // Walking the server list and comparing by reference appends the new items in server
            // order rather than map order.
            for (HomeSubColumnBean http : httpSubColumn) {
                for (Map.Entry<String, HomeSubColumnBean> item : httpSubColumnMap.entrySet()) {
                    if (http == item.getValue()) {
                        localSubColumn.add(item.getValue());
                    }
                }
            }
        }
        // save deleted product
        for (HomeSubColumnBean homeSubColumnBean : deletedProductList) {
            // The stored deleted list seeds deletedProductMap so the next saveData writes it back
            // instead of dropping it.
            deletedProductMap.put(homeSubColumnBean.realmGet$id(), homeSubColumnBean);
        }
    }

    /**
     * Returns the items of the first group with a matching id, or an empty list when none matches;
     * groupId must not be null.
     */
    private List<HomeSubColumnBean> getSubColumnListById(List<HomeColumnBean> data, String groupId) {
        List<HomeSubColumnBean> temp = new ArrayList<>();
        for (HomeColumnBean item : data) {
            if (groupId.equals(item.realmGet$group_id())) {
                temp.addAll(item.realmGet$list());
                break;
            }
        }
        return temp;
    }

    /**
     * 删除我的栏目对应产品
     */
    private void removeMyColumnList(List<HomeSubColumnBean> notSelectedProductList) {
        // A null list is ignored. Each given item removes the first equal entry from the column
        // grid; the loop breaks right after removing, so the list is not iterated after it
        // changes.
        if (notSelectedProductList == null) {
            return;
        }
        for (HomeSubColumnBean notSelected : notSelectedProductList) {
            for (HomeSubColumnBean selected : selectedColumnList) {
                if (notSelected.equals(selected)) {
                    selectedColumnList.remove(selected);
                    break;
                }
            }
        }
        columnAdapter.notifyDataSetChanged();
    }

    /**
     * Replaces the contents in place because cardAdapter holds this same list; a null list leaves
     * the grid unchanged.
     */
    private void updateCard(List<HomeSubColumnBean> cardList) {
        if (cardList != null) {
            this.cardList.clear();
            this.cardList.addAll(cardList);
            cardAdapter.notifyDataSetChanged();
        }
    }

    private void updateMapCard(List<HomeSubColumnBean> cardMapList) {
        if (cardMapList != null) {
            this.cardMapList.clear();
            this.cardMapList.addAll(cardMapList);
            cardMapAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Stored columns take the server's name, path, icon and parent id but, unlike products,
     * entries the server no longer returns are kept.
     */
    private void updateColumn(List<HomeColumnBean> data) {
        if (data == null) {
            return;
        }

        List<HomeSubColumnBean> localData = HomeManagerBean.getMyColumn();
        List<HomeSubColumnBean> httpData = getSubColumn(data);
        updateColumnData(httpData, localData);
        updateColumnAdapter(localData);
    }

    private void updateColumnAdapter(List<HomeSubColumnBean> columnList) {
        if (columnList == null) {
            return;
        }
        selectedColumnList.clear();
        selectedColumnList.addAll(columnList);
        columnAdapter.notifyDataSetChanged();
        // The item count is read after the list is refilled, so the last position of the new data
        // is the one excluded from dragging.
        columnAdapter.setDisableDragPosition(columnAdapter.getItemCount() - 1);
    }

    @NonNull
    private List<HomeSubColumnBean> getSelectedCardList(List<HomeSubColumnBean> cardList) {
        List<HomeSubColumnBean> temp = new ArrayList<>();
        for (HomeSubColumnBean item : cardList) {
            if (item == null) {
                continue;
            }
            if (item.realmGet$selected()) {
                temp.add(item);
            }
        }
        return temp;
    }

    /**
     * Flattens every group's items into one list; a null input gives an empty list.
     */
    private List<HomeSubColumnBean> getSubColumn(List<HomeColumnBean> data) {
        List<HomeSubColumnBean> temp = new ArrayList<>();
        if (data == null) {
            return temp;
        }
        for (HomeColumnBean item : data) {
            temp.addAll(item.realmGet$list());
        }
        return temp;
    }


    /**
     * 更新栏目
     *
     * @param httpData  http
     * @param localData local
     */
    private void updateColumnData(List<HomeSubColumnBean> httpData, List<HomeSubColumnBean> localData) {
        // Each stored column takes display fields from the first server item with the same id;
        // unmatched stored columns stay unchanged and unmatched server items are not added.
        for (HomeSubColumnBean local : localData) {
            for (HomeSubColumnBean http : httpData) {
                if (local.realmGet$id().equals(http.realmGet$id())) {
                    local.realmSet$name(http.realmGet$name());
                    local.realmSet$path(http.realmGet$path());
                    local.realmSet$ico(http.realmGet$ico());
                    local.realmSet$parentId(http.realmGet$parentId());
                    break;
                }
            }
        }
    }

}
