/*
 * Lets the user arrange the home screen: a draggable, editable grid of chosen columns, a grouped
 * list of all products, a grid of chosen cards, and a choice between a classic and a map mode.
 * onCreate runs initView, initData and initEvent in that order; initData reads the stored cards
 * and mode from HomeManagerBean and then calls request, whose network callback fills dataList and
 * merges the server's groups into the stored column and product selections. Picks made in
 * HomeManagerColumnActivity come back through onActivityResult under request codes 10048 and
 * 10049, and a card result under 10050 is handled there too. The lists handed to the adapters are
 * edited in place, so the adapters see each change after a notify call. On finish everything is
 * written back through HomeManagerBean, but only once a network response has been applied.
 */
package com.solmevex.knowing_weather.ui.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.collection.ArrayMap;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewDown;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewUp;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Down;
import com.solmevex.knowing_weather.net.pack.columnmanager.PackColumnManagerNewV4Up;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerAllProductAdapter;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerColumnNewAdapter;
import com.solmevex.knowing_weather.ui.view.decoration.SpaceItemDecoration;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 首页设置
 */
public class HomeManagerActivityNew extends BaseTitleActivity {

    private RecyclerView rvCard;
    private RecyclerView rvColumn;
    private RecyclerView rvProduct;
    private HomeManagerColumnNewAdapter columnAdapter;
    private HomeManagerAllProductAdapter productAdapter;
    private HomeManagerColumnNewAdapter cardAdapter;
    /**
     * Backing list of columnAdapter; it is only cleared and refilled, never reassigned, so the
     * adapter keeps seeing the current picks.
     */
    private List<HomeSubColumnBean> selectedColumnList = new ArrayList<>();
    /**
     * Backing list of productAdapter, holding the stored product groups after they have been
     * merged with server data.
     */
    private List<HomeColumnBean> productList = new ArrayList<>();
    /**
     * Cards currently shown as chosen; filled through updateCard and read by saveData as part of
     * the layer selection.
     */
    private List<HomeSubColumnBean> cardList = new ArrayList<>();
    /**
     * Default cards, each with its selected flag cleared in initData.
     */
    private List<HomeSubColumnBean> cardAllList = new ArrayList<>();
    /**
     * Server column groups from the latest response; the add handlers build picker data from it,
     * and the product add handler indexes it by row position.
     */
    private List<HomeColumnBean> dataList = new ArrayList<>();
    /**
     * Sub-items the user has removed from products, keyed by id so repeated removals of the same
     * item keep one entry; written out as the deleted product list when the screen closes.
     */
    private ArrayMap<String, HomeSubColumnBean> deletedProductMap = new ArrayMap<>();
    /**
     * Set once a network response has been applied; finish saves only when it is true, so stored
     * settings are not overwritten when the data never loaded.
     */
    private boolean isInit = false;
    private ConstraintLayout cons_class;
    private ConstraintLayout cons_map;
    /**
     * btn_class and btn_map act as a two-way toggle, and whichever is selected decides in saveData
     * which mode list goes into the saved layers.
     */
    private ImageButton btn_class;
    private ImageButton btn_map;
    private RadioGroup rgMode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleText("栏目设置");
        setContentView(R.layout.activity_home_manager_new);
        // initView must run first: initData sets the mode buttons it looks up, and the network
        // callback started from initData notifies the adapters it creates.
        initView();
        initData();
        initEvent();
    }

    private void initView() {
        //我的栏目
        rvColumn = findViewById(R.id.rv_column);
        // Four-column grid with 25dp spacing; nested scrolling is off so the grid scrolls with its
        // container.
        rvColumn.setLayoutManager(new GridLayoutManager(this, 4));
        rvColumn.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(25)));
        rvColumn.setNestedScrollingEnabled(false);
        columnAdapter = new HomeManagerColumnNewAdapter(this, rvColumn, selectedColumnList);
        columnAdapter.setDragable(true);
        columnAdapter.setEditable(true);
        // Opens the column picker for my columns; the picked list comes back under request code
        // 10048.
        columnAdapter.setAddClick((position, bean) -> {
            Intent intent = new Intent(this, HomeManagerColumnActivity.class);

            // Works on a shallow copy so that dataList itself keeps the server's group "1"; the
            // break right after the removal keeps the for-each from throwing
            // ConcurrentModificationException on its next step.
            ArrayList<HomeColumnBean> dataList2 = new ArrayList<>(dataList);
            for (HomeColumnBean columnBean : dataList2) {
                if ("1".equals(columnBean.realmGet$group_id())) {
                    dataList2.remove(columnBean);
                    break;
                }
            }

            // The server's group "1" is replaced by the user's own product group "1" when that
            // group has items, placed first with each item's selected flag cleared; the current
            // picks travel separately as "selected".
            for (HomeColumnBean columnBean : productList) {
                if ("1".equals(columnBean.realmGet$group_id())) {
                    if (columnBean.realmGet$list().size() > 0) {
                        HomeColumnBean homeColumnBean = new HomeColumnBean(columnBean);

                        List<HomeSubColumnBean> subColumnBeans = homeColumnBean.realmGet$list();

                        for (HomeSubColumnBean subColumnBean : subColumnBeans) {
                            subColumnBean.realmSet$selected(false);
                        }
                        dataList2.add(0, homeColumnBean);
                    }
                    break;
                }
            }

            //当前选中栏目
            ArrayList<HomeSubColumnBean> nowSelectList = new ArrayList<>(selectedColumnList);

            intent.putExtra("title", "我的");
            intent.putExtra("data", dataList2);
            intent.putExtra("selected", nowSelectList);
            // onActivityResult answers 10048 by replacing the whole my-columns list.
            startActivityForResult(intent, 10048);
        });
        rvColumn.setAdapter(columnAdapter);

        //所有产品
        rvProduct = findViewById(R.id.rv_product);
        rvProduct.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvProduct.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(5)));
        productAdapter = new HomeManagerAllProductAdapter(this, productList);
        // Opens the picker for one product group: the group is taken from dataList at the tapped
        // row's position, and the row's current sub-items from productAdapter serve as the
        // selection. Nothing opens when the position is past dataList's end or the adapter returns
        // no sub-list.
        productAdapter.setAddClick((position, bean) -> {
            if (dataList != null && dataList.size() > position) {
                ArrayList<HomeColumnBean> homeColumnBeans = new ArrayList<>();
                HomeColumnBean columnBean = dataList.get(position);
                homeColumnBeans.add(columnBean);

                List<HomeSubColumnBean> subColumnList = productAdapter.getSubList(position);
                if (subColumnList != null) {
                    //当前选中栏目
                    ArrayList<HomeSubColumnBean> nowSelectList = new ArrayList<>(subColumnList);

                    Intent intent = new Intent(this, HomeManagerColumnActivity.class);
                    intent.putExtra("title", columnBean.realmGet$name());
                    intent.putExtra("data", homeColumnBeans);
                    intent.putExtra("selected", nowSelectList);
                    startActivityForResult(intent, 10049);
                }
            }
        });
        productAdapter.setRemoveClick((position, bean) -> {
            if (bean != null) {
                // The removed product is kept in deletedProductMap, so it is saved as deleted and
                // updateProductData does not add it back on the next load.
                deletedProductMap.put(bean.realmGet$id(), bean);
                // Routed through removeMyColumnList so that the removed product also leaves my
                // columns, where it is matched with equals.
                List<HomeSubColumnBean> removeList = new ArrayList<>();
                removeList.add(bean);
                removeMyColumnList(removeList);
            }
        });
        rvProduct.setAdapter(productAdapter);

        //所有组件
        rvCard = findViewById(R.id.rv_card);
        // Card grid laid out like the my-columns grid: four columns, 25dp spacing, no nested
        // scrolling.
        rvCard.setLayoutManager(new GridLayoutManager(this, 4));
        rvCard.addItemDecoration(new SpaceItemDecoration(0, CommonUtils.dp2px(25)));
        rvCard.setNestedScrollingEnabled(false);
        rvCard.setAdapter(cardAdapter);
        cons_class = findViewById(R.id.cons_class);
        cons_map = findViewById(R.id.cons_map);
        btn_class = findViewById(R.id.btn_manager_class);
        btn_map = findViewById(R.id.btn_manager_map);
    }

    private void initData() {
        cardAllList = HomeManagerBean.getDefaultCard();
        for (HomeSubColumnBean homeSubColumnBean : cardAllList) {
            homeSubColumnBean.realmSet$selected(false);
        }

        // The stored mode's name sets the initial toggle; any name other than the map-mode one
        // selects classic.
        if (HomeManagerBean.getMode().realmGet$name().equals("地图模式")) {
            btn_class.setSelected(false);
            btn_map.setSelected(true);
        } else {
            btn_class.setSelected(true);
            btn_map.setSelected(false);
        }
        // This local list shadows the cardList field; only its selected entries reach the field,
        // through updateCard.
        List<HomeSubColumnBean> cardList = HomeManagerBean.getCard();
        List<HomeSubColumnBean> selectedCardList = getSelectedCardList(cardList);
        updateCard(selectedCardList);
        // Starts the network load; server data is merged only in its callback, after initData has
        // returned.
        request();
    }

    private void initEvent() {
        // The container and its button set the same state, so tapping either area of an option
        // selects it and unselects the other.
        cons_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_class.setSelected(true);
                btn_map.setSelected(false);
            }
        });
        cons_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_class.setSelected(false);
                btn_map.setSelected(true);
            }
        });
        btn_class.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_class.setSelected(true);
                btn_map.setSelected(false);
            }
        });
        btn_map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btn_class.setSelected(false);
                btn_map.setSelected(true);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks are ignored and the lists stay as they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 10048:
                    //我的栏目结果
                    List<HomeSubColumnBean> selectedList = data.getParcelableArrayListExtra("selectedlist");
                    // The returned list replaces my columns wholesale, order included.
                    if (selectedList != null) {
                        updateColumnAdapter(selectedList);
                    }
                    break;
                case 10049:
                    //所有产品结果
                    List<HomeSubColumnBean> selectedList2 = data.getParcelableArrayListExtra("selectedlist");
                    // Example: in a group with a, b and c where c is unticked, the picker returns
                    // selectedlist [a, b] and notselectedlist [c]; a and b leave
                    // deletedProductMap, c enters it, the group's list becomes [a, b], and c is
                    // dropped from my columns.
                    List<HomeSubColumnBean> notselectedList2 = data.getParcelableArrayListExtra("notselectedlist");
                    if (selectedList2 != null) {
                        for (HomeSubColumnBean bean : selectedList2) {
                            deletedProductMap.remove(bean.realmGet$id());
                        }
                    }
                    if (notselectedList2 != null) {
                        for (HomeSubColumnBean bean : notselectedList2) {
                            deletedProductMap.put(bean.realmGet$id(), bean);
                        }
                    }

                    String groupId = data.getStringExtra("groupId");
                    // The group is found by the returned groupId; its list is replaced only when
                    // both groupId and the selected list are present, and only the first group
                    // with that id changes.
                    if (selectedList2 != null && !TextUtils.isEmpty(groupId)) {
                        for (HomeColumnBean bean : productList) {
                            if (bean.realmGet$group_id().equals(groupId)) {
                                bean.realmGet$list().clear();
                                bean.realmGet$list().addAll(selectedList2);
                                break;
                            }
                        }
                        productAdapter.notifyDataSetChanged();
                    }
                    // Runs even when notselectedlist is absent, because removeMyColumnList returns
                    // on null.
                    removeMyColumnList(notselectedList2);
                    break;
                case 10050:
                    //所有组件结果
                    List<HomeSubColumnBean> selectedList3 = data.getParcelableArrayListExtra("selectedlist");
                    if (selectedList3 != null) {
                        // Rebuilds the cards from the full default layer list: every entry starts
                        // unselected and then takes the selected flag of the returned item with
                        // the same id.
                        List<HomeSubColumnBean> defaultCard2 = HomeManagerBean.getDefaultAllLayer();
                        for (HomeSubColumnBean bean : defaultCard2) {
                            bean.realmSet$selected(false);
                            for (Iterator<HomeSubColumnBean> iterator = selectedList3.iterator(); iterator.hasNext(); ) {
                                HomeSubColumnBean selectBean = iterator.next();
                                if (selectBean != null) {
                                    if (bean.realmGet$id().equals(selectBean.realmGet$id())) {
                                        bean.realmSet$selected(selectBean.realmGet$selected());
                                        // A matched item is removed from the returned list, so
                                        // later default entries scan fewer items and each returned
                                        // item sets at most one entry.
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                        }
                        // The shown cards follow the default layer order, not the order the picker
                        // returned.
                        List<HomeSubColumnBean> selectedCardList = getSelectedCardList(defaultCard2);
                        updateCard(selectedCardList);
                    }
                    break;
            }
        }
    }

    private void removeMyColumnList(List<HomeSubColumnBean> notselectedList2) {
        // Null is accepted, since a result may carry no unselected list.
        if (notselectedList2 == null) {
            return;
        }
        // For each bean only the first equal entry is removed; breaking right after the removal
        // keeps the for-each from failing on the changed list.
        for (HomeSubColumnBean bean : notselectedList2) {
            for (HomeSubColumnBean selected : selectedColumnList) {
                if (bean.equals(selected)) {
                    selectedColumnList.remove(selected);
                    break;
                }
            }
        }
        columnAdapter.notifyDataSetChanged();
    }

    /**
     * Same load as request but through the V4 pack, which sends area and user id and no is_jc
     * flag; its callback applies the response the same way.
     */
    private void requestNew() {
        PackColumnManagerNewV4Up pack = new PackColumnManagerNewV4Up();
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();
        PhotoUserInfo info = UserInfoTool.getServiceInfo();
        // areaid is the main city's parent id and stays unset when there is no main city; user_id
        // likewise stays unset without stored user info.
        if (mainCity != null) {
            pack.areaid = mainCity.realmGet$PARENT_ID();
        }
        if (info != null) {
            pack.user_id = info.realmGet$user_id();
        }
        pack.getNetData(new RxCallbackAdapter<PackColumnManagerNewV4Down>() {
            @Override
            public void onNext(PackColumnManagerNewV4Down pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }
                dataList.clear();
                dataList.addAll(pack.dataList);
                updateColumn(pack.dataList);
                updateProduct(pack.dataList);
                isInit = true;
            }
        });
    }

    private void request() {
        PackColumnManagerNewUp packColumnManagerNewUp = new PackColumnManagerNewUp();
        PackLocalCity mainCity = ZtqCityDB.getInstance().getMainCity();

        PhotoUserInfo info = UserInfoTool.getServiceInfo();
        if (mainCity != null) {
            packColumnManagerNewUp.areaid = mainCity.realmGet$PARENT_ID();
        }
        // is_jc carries the user's jc_auth value, or "0" when no user info is stored.
        if (info != null) {
            packColumnManagerNewUp.user_id = info.realmGet$user_id();
            packColumnManagerNewUp.is_jc = info.realmGet$jc_auth();
        } else {
            packColumnManagerNewUp.is_jc = "0";
        }
        packColumnManagerNewUp.getNetData(new RxCallbackAdapter<PackColumnManagerNewDown>() {
            @Override
            public void onNext(PackColumnManagerNewDown pack) {
                super.onNext(pack);
                if (pack == null) {
                    return;
                }
                // dataList is refilled before updateColumn and updateProduct run, because the add
                // handlers read it later to build picker data.
                dataList.clear();
                dataList.addAll(pack.dataList);
                //我的栏目
                updateColumn(pack.dataList);
                //所有产品
                updateProduct(pack.dataList);
                // Marks the load as done so that finish will persist the edited state.
                isInit = true;
            }
        });
    }

    /**
     * 更新我的图层
     */
    private void updateCard(List<HomeSubColumnBean> selectedCardList) {
        // A null list is ignored; otherwise cardList's contents are replaced in place, and a
        // notify happens only when a card adapter exists.
        if (selectedCardList != null) {
            cardList.clear();
            cardList.addAll(selectedCardList);
            if (cardAdapter != null) {
                cardAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 不包含所有产品
     */
    private void updateColumn(List<HomeColumnBean> data) {
        // Stored my-columns come from HomeManagerBean, are refreshed with the server's name, path,
        // icon and parent id for each id found across all groups, and then become the shown list;
        // stored ids absent from the server keep their stored data.
        if (data != null) {
            //选中的图层
            List<HomeSubColumnBean> selected = HomeManagerBean.getMyColumn();

            List<HomeSubColumnBean> subColumn = getSubColumn(data);
            //选中的图层，更新数据
            updateColumnData(subColumn, selected);
            //更新我的栏目
            updateColumnAdapter(selected);
        }
    }

    private void updateColumnAdapter(List<HomeSubColumnBean> selected) {
        if (selected == null) {
            return;
        }
        // Filled in place because columnAdapter was built over this same list object.
        selectedColumnList.clear();
        selectedColumnList.addAll(selected);
        columnAdapter.notifyDataSetChanged();
        // Dragging is turned off for the adapter's last position, recomputed after every refill
        // since the count changes with the list.
        columnAdapter.setDisableDragPosition(columnAdapter.getItemCount() - 1);
    }

    private void updateProduct(List<HomeColumnBean> data) {
        if (data != null) {
            // Starts from the stored product groups rather than the server's, so a server group
            // with no stored counterpart is not shown.
            List<HomeColumnBean> product = HomeManagerBean.getProduct();
            updateProductData(data, product);
            updateProductAdapter(product);
        }
    }

    private void updateProductAdapter(List<HomeColumnBean> data) {
        if (data == null) {
            return;
        }
        // In place for the same reason as in updateColumnAdapter: productAdapter holds this list.
        productList.clear();
        productList.addAll(data);
        productAdapter.notifyDataSetChanged();
    }

    /**
     * 更新选中图层的数据
     */
    private void updateColumnData(List<HomeSubColumnBean> data, List<HomeSubColumnBean> selected) {
        // Each stored entry copies name, path, icon and parent id from the first server entry with
        // an equal id; its selected flag and position are kept.
        for (HomeSubColumnBean bean : selected) {
            for (HomeSubColumnBean dataBean : data) {
                if (bean.realmGet$id().equals(dataBean.realmGet$id())) {
                    bean.realmSet$name(dataBean.realmGet$name());
                    bean.realmSet$path(dataBean.realmGet$path());
                    bean.realmSet$ico(dataBean.realmGet$ico());
                    bean.realmSet$parentId(dataBean.realmGet$parentId());
                    break;
                }
            }
        }
    }

    /**
     * 更新产品列表
     */
    private void updateProductData(List<HomeColumnBean> data, List<HomeColumnBean> productTemp) {
        //用户删除的产品（数据库保存的）
        List<HomeSubColumnBean> deletedProductList = HomeManagerBean.getDeletedProductList();
        //遍历产品列表->二级产品
        for (HomeColumnBean temp : productTemp) {
            // For each stored group, map holds the server's items of that group by id; entries are
            // taken out as they are matched, so whatever is left afterwards is new on the server.
            ArrayMap<String, HomeSubColumnBean> map = new ArrayMap<>();
            //产品列表中二级产品列表
            List<HomeSubColumnBean> product = temp.realmGet$list();

            // Empty when the server has no group with this id, which makes the loop below drop
            // every stored item of the group.
            List<HomeSubColumnBean> subColumnList = getSubColumnListById(data, temp.realmGet$group_id());


            for (HomeSubColumnBean dataBean : subColumnList) {
                map.put(dataBean.realmGet$id(), dataBean);
            }
            //遍历数据中的数据
            for (Iterator<HomeSubColumnBean> iterator = product.iterator(); iterator.hasNext(); ) {
                // Stored items missing from the server are removed; the rest take the server's
                // name, path, icon and parent id.
                HomeSubColumnBean bean = iterator.next();
                HomeSubColumnBean dataBean = map.get(bean.realmGet$id());
                if (dataBean == null) {
                    //数据中没有，移除
                    iterator.remove();
                } else {
                    //保存图层，更新数据
                    bean.realmSet$name(dataBean.realmGet$name());
                    bean.realmSet$path(dataBean.realmGet$path());
                    bean.realmSet$ico(dataBean.realmGet$ico());
                    bean.realmSet$parentId(dataBean.realmGet$parentId());
                    //移除map中已有产品
                    map.remove(dataBean.realmGet$id());
                }
            }
            //移除用户删除的产品
            for (HomeSubColumnBean productBean : deletedProductList) {
                // Items the user deleted earlier are taken out of the new ones, so they are not
                // added back.
                map.remove(productBean.realmGet$id());
            }
            //保存map中剩余产品
            for (Map.Entry<String, HomeSubColumnBean> entry : map.entrySet()) {
                // Example: stored [a, b], server [a, c, d], deleted [d]: b is dropped, a is
                // refreshed, map keeps c and d, d is then removed, and the group ends as [a, c].
                // New items are appended in the map's iteration order.
                HomeSubColumnBean subColumnBean = entry.getValue();
                if (subColumnBean != null) {
                    product.add(subColumnBean);
                }
            }
        }

        //将删除的产品放入判断集合中
        for (HomeSubColumnBean bean : deletedProductList) {
            // The persisted deletions are loaded into deletedProductMap, so saveDeletedProductList
            // writes them back along with any new ones.
            deletedProductMap.put(bean.realmGet$id(), bean);
        }
    }

    /**
     * 获取图层根据产品的id
     */
    private List<HomeSubColumnBean> getSubColumnListById
    (List<HomeColumnBean> data, String product_id) {
        // Copies the items of the first group whose group_id equals product_id; product_id must
        // not be null, since equals is called on it.
        List<HomeSubColumnBean> product = new ArrayList<>();
        for (HomeColumnBean bean : data) {
            if (product_id.equals(bean.realmGet$group_id())) {

                product.addAll(bean.realmGet$list());
                break;
            }
        }
        return product;
    }

    /**
     * 展示数据
     */
    private List<HomeSubColumnBean> getSelectedCardList(List<HomeSubColumnBean> cardList) {
        // Returns a new list of the non-null entries whose selected flag is set, keeping their
        // order; the input list is not modified.
        List<HomeSubColumnBean> temp = new ArrayList<>();
        for (HomeSubColumnBean bean : cardList) {
            if (bean != null) {
                if (bean.realmGet$selected()) {
                    temp.add(bean);
                }
            }
        }
        return temp;
    }

    /**
     * 包含所有产品
     */
    private ArrayList<HomeColumnBean> getColumnBySimple(List<HomeSubColumnBean> data) {
        // Returns an empty list when dataList or data is null or empty.
        ArrayList<HomeColumnBean> columnBeans = new ArrayList<>();
        if (dataList == null || dataList.size() == 0 || data == null || data.size() == 0) {
            return columnBeans;
        }
        List<HomeSubColumnBean> temp = new ArrayList<>(data);
        // The copy is shallow, so the selected flags set below land on the sub-items held in
        // dataList as well. Each entry of data marks at most one sub-item, because it leaves temp
        // once matched.
        columnBeans = new ArrayList<>(dataList);
        for (HomeColumnBean bean : columnBeans) {
            RealmList<HomeSubColumnBean> list = bean.realmGet$list();
            for (HomeSubColumnBean subColumnBean : list) {
                for (HomeSubColumnBean homeSubColumnBean : temp) {
                    if (subColumnBean.realmGet$id().equals(homeSubColumnBean.realmGet$id())) {
                        subColumnBean.realmSet$selected(true);
                        temp.remove(homeSubColumnBean);
                        break;
                    }
                }
            }
        }
        return columnBeans;
    }

    /**
     * 判断是否为选中的
     */
    private List<HomeSubColumnBean> getSelectedColumn(List<HomeColumnBean> initList) {
        // Collects every sub-item whose selected flag is set, group by group; null or empty input
        // gives an empty list.
        List<HomeSubColumnBean> selectedList = new ArrayList<>();
        if (initList == null || initList.size() == 0) {
            return selectedList;
        }
        for (HomeColumnBean bean : initList) {
            RealmList<HomeSubColumnBean> subColumnList = bean.realmGet$list();
            for (HomeSubColumnBean subColumnBean : subColumnList) {
                if (subColumnBean.realmGet$selected()) {
                    selectedList.add(subColumnBean);
                }
            }
        }
        return selectedList;
    }

    /**
     * 获取所有可展示二级图层
     */
    private List<HomeSubColumnBean> getSubColumn(List<HomeColumnBean> initList) {
        // Flattens the sub-items of all groups in group order; null input gives an empty list.
        List<HomeSubColumnBean> columnList = new ArrayList<>();
        if (initList == null) {
            return columnList;
        }
        for (HomeColumnBean bean : initList) {
            columnList.addAll(bean.realmGet$list());
        }
        return columnList;
    }

    /**
     * 保存当前数据
     */
    private void saveData() {
        // The saved layers combine the chosen mode's list with the shown cards; a fresh list is
        // built because getLayerDataList removes matched entries from its argument, which would
        // otherwise empty cardList.
        List<HomeSubColumnBean> hasSelectedList = new ArrayList<>();
        List<HomeSubColumnBean> temp = new ArrayList<>();
        //地图模式
        if (btn_map.isSelected()) {
            temp.addAll(HomeManagerBean.getMapModeList());
        } else {
            temp.addAll(HomeManagerBean.getClassicModeList());
        }
        hasSelectedList.addAll(temp);
        hasSelectedList.addAll(cardList);
        List<HomeSubColumnBean> layerDataList = getLayerDataList(hasSelectedList);
        HomeManagerBean.saveLayerData(layerDataList);
        // My columns and products are saved from copies of the adapters' current lists.
        List<HomeSubColumnBean> dataList1 = new ArrayList<>(columnAdapter.getDataList());
        HomeManagerBean.saveMyColumn(dataList1);
        List<HomeColumnBean> dataList2 = new ArrayList<>(productAdapter.getDataList());
        HomeManagerBean.saveProduct(dataList2);
        // Deletions are saved last, from the values of deletedProductMap.
        saveDeletedProductList();
    }

    /**
     * 保存删除的产品
     */
    private void saveDeletedProductList() {
        List<HomeSubColumnBean> list = new ArrayList<>();
        for (Map.Entry<String, HomeSubColumnBean> entry : deletedProductMap.entrySet()) {
            list.add(entry.getValue());
        }
        HomeManagerBean.saveDeletedProductList(list);
    }

    /**
     * 获取所有图层
     */
    private List<HomeSubColumnBean> getLayerDataList(List<HomeSubColumnBean> selectedList) {
        // Every default layer starts unselected and takes the selected flag of each input entry
        // with the same id. Entries are processed in order, so when a mode entry and a card share
        // an id, the card, added later in saveData, sets the final flag; input entries with no
        // matching layer stay in the input and are otherwise ignored.
        List<HomeSubColumnBean> layerList = HomeManagerBean.getDefaultAllLayer();

        for (HomeSubColumnBean bean : layerList) {
            bean.realmSet$selected(false);
        }

        for (Iterator<HomeSubColumnBean> iterator = selectedList.iterator(); iterator.hasNext(); ) {
            HomeSubColumnBean bean = iterator.next();
            if (bean != null) {
                for (HomeSubColumnBean layerBean : layerList) {
                    if (bean.realmGet$id().equals(layerBean.realmGet$id())) {
                        layerBean.realmSet$selected(bean.realmGet$selected());
                        iterator.remove();
                        break;
                    }
                }
            }
        }
        return layerList;
    }

    /**
     * Removes the first my-columns entry with this id and refreshes the grid; a null or empty id
     * does nothing.
     */
    public void removeColumnById(String subcolumnId) {
        if (selectedColumnList == null || TextUtils.isEmpty(subcolumnId)) {
            return;
        }
        for (HomeSubColumnBean bean : selectedColumnList) {
            if (subcolumnId.equals(bean.realmGet$id())) {
                selectedColumnList.remove(bean);
                break;
            }
        }
        columnAdapter.notifyDataSetChanged();
    }

    @Override
    public void finish() {
        // Saves only after a successful load, and reports RESULT_OK whether or not anything was
        // saved.
        if (isInit) {
            saveData();
        }
        setResult(RESULT_OK);
        super.finish();
    }
}
