/*
 * Keeps the home screen setup in Realm as one HomeManagerBean record: the card, map and mode
 * layers, the "my columns" list, the grouped service products, the removed service items and each
 * user's favourite service column. Every static method opens the default Realm and takes the first
 * HomeManagerBean. It then reads or writes inside a transaction and closes the Realm before it
 * returns. Reads fall back to the built-in default lists when there is no Realm or no record.
 * Writes build a new instance when none exists and store it with copyToRealmOrUpdate. init seeds
 * the defaults, and saveServiceFilter merges server data into the stored decision-service group.
 */
package com.solmevex.knowing_weather.cache.bean.home;

import androidx.collection.ArrayMap;

import com.solmevex.knowing_weather.cache.bean.user.ServiceFavoriteBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.RealmResults;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 首页项管理
 *
 * @ClassName HomeManagerBean
 */
public class HomeManagerBean extends RealmObject implements Serializable {

    /**
     * The constructor always sets this to 1 and nothing in this class changes it, so every
     * copyToRealmOrUpdate here writes the same single row. That is why each method reads with
     * findFirst.
     */
    @PrimaryKey
    private int primaryKey;

    private boolean isInit;// 是否初始化
    /**
     * One list holds three kinds of entry, told apart by parentId: "10" for home cards (getCard),
     * "0" for map cards (getCardMap) and "2" for display modes (initMode). It is not split into
     * separate fields.
     */
    private RealmList<HomeSubColumnBean> layerList;// 卡片、地图及模式数据
    private RealmList<HomeColumnBean> productList;// 首页服务分组
    /**
     * saveServiceFilter reads these ids and keeps them from being added back when the server sends
     * them again.
     */
    private RealmList<HomeSubColumnBean> productDeletedList;// 删除天气服务数据
    private RealmList<HomeSubColumnBean> columnList;// 我的栏目
    /**
     * setServiceFavoriteColumnId updates an existing entry for a userId rather than adding a
     * second one, so the code keeps at most one entry per user.
     */
    private RealmList<ServiceFavoriteBean> serviceFavoriteList;// 服务列表偏好
    private HomeSubColumnBean mode;// 模式

    public HomeManagerBean() {
        this.primaryKey = 1;
        this.isInit = false;
        this.layerList = new RealmList<>();
        this.columnList = new RealmList<>();
        this.productList = new RealmList<>();
        this.productDeletedList = new RealmList<>();
        this.serviceFavoriteList = new RealmList<>();
        this.mode = null;
        // This sets a static field from an instance constructor. The value is 11 cards + 9 map
        // cards + 3 modes = 23, and it is set only once some HomeManagerBean has been constructed.
        // init compares the stored layer count against it.
        cardDefaultCount = getDefaultAllLayer().size();
    }

    /**
     * 是否已初始化
     *
     * @return
     */
    public static boolean isInited() {
        // If there is no Realm, or no record has been written yet, the answer is false.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return false;
        // The flag is read from the object returned by RealmUtils.unmanage after the Realm has
        // been closed.
        HomeManagerBean bean = RealmUtils.unmanage(realm.where(HomeManagerBean.class).findFirst());
        realm.close();
        if (bean == null) return false;
        return bean.isInit;
    }

    public static void setInited(boolean inited) {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        // The lookup runs before beginTransaction, and the new instance is created inside it. If
        // no record exists yet, a default one (primaryKey 1, empty lists) is stored with only the
        // flag set.
        HomeManagerBean homeManagerBean = realm.where(HomeManagerBean.class).findFirst();
        realm.beginTransaction();
        if (homeManagerBean == null) homeManagerBean = new HomeManagerBean();
        homeManagerBean.isInit = inited;
        // This upserts by primary key 1, so it works whether homeManagerBean was found in the
        // Realm or was just constructed.
        realm.copyToRealmOrUpdate(homeManagerBean);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 使用当前模式
     */
    public static void saveMode(HomeSubColumnBean bean) {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean homeManagerBean = realm.where(HomeManagerBean.class).findFirst();
        realm.beginTransaction();
        if (homeManagerBean == null) homeManagerBean = new HomeManagerBean();
        // The mode object is created inside the open transaction with realm.createObject, filled
        // from bean through set and then attached. Each call creates another HomeSubColumnBean
        // object in the Realm for the new mode.
        HomeSubColumnBean mode = realm.createObject(HomeSubColumnBean.class);
        mode.set(bean);
        homeManagerBean.mode = mode;
        realm.copyToRealmOrUpdate(homeManagerBean);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 保存数据
     *
     * @param list
     */
    public static void saveLayerData(List<HomeSubColumnBean> list) {
        // A null list is ignored, but an empty list is stored and leaves layerList empty. getCard
        // and getCardMap then fall back to their defaults, while getAllLayer returns the empty
        // list.
        if (list == null) return;
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean homeManagerBean = realm.where(HomeManagerBean.class).findFirst();
        realm.beginTransaction();
        if (homeManagerBean == null) homeManagerBean = new HomeManagerBean();
        // The whole list is replaced rather than merged, so entries of all three kinds (cards, map
        // cards, modes) must be in the list passed in.
        homeManagerBean.layerList = new RealmList<>();
        homeManagerBean.layerList.addAll(list);
        realm.copyToRealmOrUpdate(homeManagerBean);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 获取全部栏目
     *
     * @return
     */
    public static List<HomeSubColumnBean> getAllLayer() {
        // This falls back to getDefaultAllLayer (23 entries) only when there is no Realm, no
        // record or a null result. A stored empty list is returned as it is.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return getDefaultAllLayer();
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return getDefaultAllLayer(); }
        List<HomeSubColumnBean> result = RealmUtils.unmanage(baseData.layerList);
        realm.close();
        if (result == null) {
            return getDefaultAllLayer();
        }
        return result;
    }

    /**
     * 获取首页卡片数据
     *
     * @return
     */
    public static List<HomeSubColumnBean> getCard() {
        // This returns the stored entries whose parentId is "10". If none match, the 11 cards from
        // getDefaultCard are returned instead; for example, a layer list holding only map cards
        // yields the defaults.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return getDefaultCard();
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return getDefaultCard(); }
        RealmResults<HomeSubColumnBean> where = baseData.layerList.where().
                equalTo("parentId", "10").findAll();
        List<HomeSubColumnBean> result = RealmUtils.unmanage(where);
        realm.close();
        // Unlike getAllLayer, an empty result also triggers the defaults, so a user can never end
        // up with zero home cards through this getter.
        if (result == null || result.size() == 0) {
            return getDefaultCard();
        }
        return result;
    }

    /**
     * This works like getCard, but selects parentId "0" and falls back to the 9 entries of
     * getDefaultMapCard when nothing matches.
     */
    public static List<HomeSubColumnBean> getCardMap() {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return getDefaultMapCard();
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return getDefaultMapCard(); }
        RealmResults<HomeSubColumnBean> where = baseData.layerList.where().
                equalTo("parentId", "0").findAll();
        List<HomeSubColumnBean> result = RealmUtils.unmanage(where);
        realm.close();
        if (result == null || result.size() == 0) {
            return getDefaultMapCard();
        }
        return result;
    }

    /**
     * 获取模式
     *
     * @return
     */
    public static HomeSubColumnBean getMode() {
        // The mode is read from the mode field written by saveMode, not from the parentId "2"
        // entries in layerList. With no stored mode, the classic-mode entry from
        // getDefaultModeBean is returned.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return getDefaultModeBean();
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return getDefaultModeBean(); }
        HomeSubColumnBean result = RealmUtils.unmanage(baseData.mode);
        realm.close();
        if (result == null) {
            return getDefaultModeBean();
        }
        return result;
    }

    /**
     * 初始化模式
     */
    public static void initMode() {
        // This rebuilds the mode entries in layerList from the defaults, so any mode selection
        // stored there is reset. If no record exists, the Realm is closed before init runs,
        // because init opens its own Realm instance.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) {
            realm.close();
            init();
        } else {
            // newLayerList is built from the list returned by RealmUtils.unmanage before the
            // transaction begins. Only after that is the managed layerList cleared and refilled.
            List<HomeSubColumnBean> list = RealmUtils.unmanage(baseData.layerList);
            if (list != null) {
                List<HomeSubColumnBean> newLayerList = new ArrayList<>();
                for (HomeSubColumnBean bean : list) {
                    if (bean == null) continue;
                    // The entries with parentId "2" (the modes) are dropped and null entries are
                    // skipped. Cards and map cards keep their stored order and values.
                    if ("2".equals(bean.parentId)) continue;
                    newLayerList.add(bean);
                }
                // The three default modes are appended at the end. For example, a stored list of
                // 11 cards, 9 map cards and 3 modes with map mode marked true becomes 20 unchanged
                // entries plus three fresh modes where only classic is true.
                List<HomeSubColumnBean> defaultMode = getDefaultMode();
                newLayerList.addAll(defaultMode);
                // 初始化
                realm.beginTransaction();
                baseData.layerList.clear();
                baseData.layerList.addAll(newLayerList);
                realm.copyToRealmOrUpdate(baseData);
                realm.commitTransaction();
                realm.close();
            } else {
                realm.close();
            }
        }
    }

    /**
     * Eleven home cards, each built with "10" in the position that getCard matches as parentId.
     * The list order here is the default order on screen.
     */
    public static List<HomeSubColumnBean> getDefaultCard() {
        List<HomeSubColumnBean> cards = new ArrayList<>();
        HomeSubColumnBean card0 = new HomeSubColumnBean("10005", "推荐卡片", "card_tjkp", "10", true, "");
        cards.add(card0);
        HomeSubColumnBean card00 = new HomeSubColumnBean("10006", "分钟级预报", "card_rain", "10", true, "");
        cards.add(card00);
        HomeSubColumnBean card1 = new HomeSubColumnBean("10003", "逐日预报", "card_week", "10", true, "");
        cards.add(card1);
        HomeSubColumnBean card2 = new HomeSubColumnBean("10002", "逐时预报", "card_hour", "10", true, "");
        cards.add(card2);
        HomeSubColumnBean card3 = new HomeSubColumnBean("10008", "天气地图", "card_map", "10", true, "");
        cards.add(card3);
        HomeSubColumnBean card4 = new HomeSubColumnBean("10011", "景观天气", "card_visitor", "10", true, "");
        cards.add(card4);
        HomeSubColumnBean card5 = new HomeSubColumnBean("10012", "服务提示", "card_tip", "10", true, "");
        cards.add(card5);
        HomeSubColumnBean card6 = new HomeSubColumnBean("10004", "生活指数", "card_life", "10", true, "");
        cards.add(card6);
        HomeSubColumnBean card7 = new HomeSubColumnBean("10007", "气象融媒体", "card_video", "10", true, "");
        cards.add(card7);
        HomeSubColumnBean card8 = new HomeSubColumnBean("10013", "年度天气", "card_year", "10", true, "");
        cards.add(card8);
        HomeSubColumnBean card9 = new HomeSubColumnBean("10014", "海洋天气", "card_ocean_weather", "10", true, "");
        cards.add(card9);
        return cards;
    }

    /**
     * Nine map cards, each built with "0" in the position that getCardMap matches as parentId.
     */
    public static List<HomeSubColumnBean> getDefaultMapCard() {
        List<HomeSubColumnBean> cards = new ArrayList<>();
        HomeSubColumnBean card1 = new HomeSubColumnBean("10065", "雷达", "card_radar", "0", true, "");
        cards.add(card1);
        HomeSubColumnBean card2 = new HomeSubColumnBean("10066", "云图", "card_cloud", "0", true, "");
        cards.add(card2);
        HomeSubColumnBean card3 = new HomeSubColumnBean("10067", "AQI", "card_aqi", "0", true, "");
        cards.add(card3);
        HomeSubColumnBean card4 = new HomeSubColumnBean("10068", "台风", "card_typhoon", "0", true, "");
        cards.add(card4);
        HomeSubColumnBean card5 = new HomeSubColumnBean("10069", "风况", "card_windk", "0", true, "");
        cards.add(card5);
        HomeSubColumnBean card6 = new HomeSubColumnBean("10070", "湿度", "card_hum", "0", true, "");
        cards.add(card6);
        HomeSubColumnBean card7 = new HomeSubColumnBean("10071", "能见度", "card_vis", "0", true, "");
        cards.add(card7);
        HomeSubColumnBean card8 = new HomeSubColumnBean("10063", "雷电", "card_light", "0", true, "");
        cards.add(card8);
        HomeSubColumnBean card9 = new HomeSubColumnBean("10062", "预警", "card_warn", "0", true, "");
        cards.add(card9);

        return cards;
    }

    /**
     * 获取默认模式, parentId为2
     *
     * @return
     */
    public static List<HomeSubColumnBean> getDefaultMode() {
        // Three mode entries with parentId "2": classic, map and decision. Only the classic entry
        // is built with true.
        List<HomeSubColumnBean> cards = new ArrayList<>();
        HomeSubColumnBean card = new HomeSubColumnBean("100010", "经典模式", "", "2", true, "");
        cards.add(card);
        HomeSubColumnBean card2 = new HomeSubColumnBean("10009", "地图模式", "", "2", false, "");
        cards.add(card2);
        HomeSubColumnBean card3 = new HomeSubColumnBean("100011", "决策模式", "", "2", false, "");
        cards.add(card3);
        return cards;
    }

    /**
     * 获取默认模式, monitor为false时不含决策模式
     *
     * @return
     */
    public static List<HomeSubColumnBean> getDefaultMode(boolean monitor) {
        // With monitor true, this returns the same three entries as getDefaultMode(). With false,
        // the decision-mode entry is left out, giving two.
        List<HomeSubColumnBean> cards = new ArrayList<>();
        if (monitor) {
            HomeSubColumnBean card = new HomeSubColumnBean("100010", "经典模式", "", "2", true, "");
            cards.add(card);
            HomeSubColumnBean card2 = new HomeSubColumnBean("10009", "地图模式", "", "2", false, "");
            cards.add(card2);
            HomeSubColumnBean card3 = new HomeSubColumnBean("100011", "决策模式", "", "2", false, "");
            cards.add(card3);
        } else {
            HomeSubColumnBean card = new HomeSubColumnBean("100010", "经典模式", "", "2", true, "");
            cards.add(card);
            HomeSubColumnBean card2 = new HomeSubColumnBean("10009", "地图模式", "", "2", false, "");
            cards.add(card2);
        }
        return cards;
    }

    /**
     * This matches getClassicMode and the first entry of getDefaultMode. getMode and getMode's
     * callers receive it when no mode is stored.
     */
    public static HomeSubColumnBean getDefaultModeBean() {
        return new HomeSubColumnBean("100010", "经典模式", "", "2", true, "");
    }

    /**
     * 获取默认全部栏目数据
     *
     * @return
     */
    public static List<HomeSubColumnBean> getDefaultAllLayer() {
        // The order is cards, then map cards, then modes, for 11 + 9 + 3 = 23 entries. This is the
        // size stored in cardDefaultCount and checked by init.
        List<HomeSubColumnBean> list = new ArrayList<>();
        list.addAll(getDefaultCard());
        list.addAll(getDefaultMapCard());
        list.addAll(getDefaultMode());
        return list;
    }

    //-----------------模式特殊处理 开始-------------------//
    public static List<HomeSubColumnBean> getMapModeList() {
        // Each of the three list builders below returns the same three mode entries in the same
        // order. They differ only in which entry is built with true: map here, classic in
        // getClassicModeList and decision in getJCModeList.
        List<HomeSubColumnBean> cards = new ArrayList<>();
        HomeSubColumnBean card = new HomeSubColumnBean("100010", "经典模式", "", "2", false, "");
        cards.add(card);
        HomeSubColumnBean card2 = new HomeSubColumnBean("10009", "地图模式", "", "2", true, "");
        cards.add(card2);
        HomeSubColumnBean card3 = new HomeSubColumnBean("100011", "决策模式", "", "2", false, "");
        cards.add(card3);
        return cards;
    }

    public static List<HomeSubColumnBean> getClassicModeList() {
        List<HomeSubColumnBean> cards = new ArrayList<>();
        HomeSubColumnBean card = new HomeSubColumnBean("100010", "经典模式", "", "2", true, "");
        cards.add(card);
        HomeSubColumnBean card2 = new HomeSubColumnBean("10009", "地图模式", "", "2", false, "");
        cards.add(card2);
        HomeSubColumnBean card3 = new HomeSubColumnBean("100011", "决策模式", "", "2", false, "");
        cards.add(card3);
        return cards;
    }

    public static List<HomeSubColumnBean> getJCModeList() {
        List<HomeSubColumnBean> cards = new ArrayList<>();
        HomeSubColumnBean card = new HomeSubColumnBean("100010", "经典模式", "", "2", false, "");
        cards.add(card);
        HomeSubColumnBean card2 = new HomeSubColumnBean("10009", "地图模式", "", "2", false, "");
        cards.add(card2);
        HomeSubColumnBean card3 = new HomeSubColumnBean("100011", "决策模式", "", "2", true, "");
        cards.add(card3);
        return cards;
    }

    /**
     * These three single-mode builders return one entry each, built with true, using the same id
     * as the matching entry in the lists above.
     */
    public static HomeSubColumnBean getMapMode() {
        return new HomeSubColumnBean("10009", "地图模式", "", "2", true, "");
    }

    public static HomeSubColumnBean getClassicMode() {
        return new HomeSubColumnBean("100010", "经典模式", "", "2", true, "");
    }

    public static HomeSubColumnBean getJcMode() {
        return new HomeSubColumnBean("100011", "决策模式", "", "2", true, "");
    }
    //--------------------------特殊处理 结束-------------------//

    //--------------------------栏目相关 开始-------------------//
    private static int cardDefaultCount;// 默认全部栏目数量
    /**
     * 初始化数据,为空时初始化
     */
    public static void init() {
        // The lookup runs before the transaction and every change happens inside it. Each of the
        // three lists is reseeded only when its own check fails, so one call can reset layers
        // while keeping the user's columns and products.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) baseData = new HomeManagerBean();
        realm.beginTransaction();
        // The layer list is replaced by the defaults whenever its size differs from
        // cardDefaultCount, not only when it is empty. A stored list of 20 entries, for example,
        // is thrown away and replaced by all 23 defaults, losing any reordering or changed flags.
        if (baseData.layerList == null || baseData.layerList.size() != cardDefaultCount) {
            baseData.layerList = new RealmList<>();
            List<HomeSubColumnBean> layerList = getDefaultAllLayer();
            baseData.layerList.addAll(layerList);
        }
        // The column and product lists are seeded only when null or empty, so a non-empty user
        // list of any size is kept.
        if (baseData.columnList == null ||
                baseData.columnList.size() == 0) {
            baseData.columnList = new RealmList<>();
            List<HomeSubColumnBean> layerList = getDefaultMyColumn();
            baseData.columnList.addAll(layerList);
        }
        if (baseData.productList == null ||
                baseData.productList.size() == 0){
            baseData.productList = new RealmList<>();
            List<HomeColumnBean> layerList = getDefaultProduct();
            baseData.productList.addAll(layerList);
        }
        // This upserts by primaryKey 1, which turns a freshly constructed baseData into the single
        // stored record.
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 获取默认预报数据
     * @return
     */
    public static List<HomeSubColumnBean> getDefaultAddedColumn() {
        // Five entries whose fourth argument is the group label "监测预报". getAddedColumn returns
        // them only when there is no Realm, no record or a null result.
        List<HomeSubColumnBean> list = new ArrayList<>();
        list.add(new HomeSubColumnBean("1005", "风雨查询", "", "监测预报",""));
        list.add(new HomeSubColumnBean("1013", "预警中心", "", "监测预报",""));
        list.add(new HomeSubColumnBean("1003", "台风路径", "", "监测预报",""));
        list.add(new HomeSubColumnBean("1001", "气象雷达", "", "监测预报",""));
        list.add(new HomeSubColumnBean("1006", "整点实况", "", "监测预报",""));
        return list;
    }

    /**
     * 获取预报数据
     * @return
     */
    public static List<HomeSubColumnBean> getAddedColumn() {
        // This reads columnList, the same field that getMyColumn reads; the two methods differ
        // only in their fallback list.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return getDefaultAddedColumn();
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return getDefaultAddedColumn(); }
        List<HomeSubColumnBean> result = RealmUtils.unmanage(baseData.columnList.where()
                .findAll());
        realm.close();
        if (result == null) {
            return getDefaultAddedColumn();
        }
        return result;
    }

    /**
     * 保存已添加预报数据
     * @param list
     */
    public static void saveColumnData(List<HomeSubColumnBean> list) {
        // Both a null list and an empty list are ignored, so this method cannot clear columnList.
        // saveMyColumn, which writes the same field, does store an empty list.
        if (list == null || list.size() == 0) return;
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        realm.beginTransaction();
        if (baseData == null) baseData = new HomeManagerBean();
        baseData.columnList = new RealmList<>();
        baseData.columnList.addAll(list);
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 获取默认我的栏目数据
     * @return
     */
    public static List<HomeSubColumnBean> getDefaultMyColumn() {
        // Ten default columns: nine with "2" in the fourth position and one with "1" at the end.
        // init seeds columnList from this list.
        List<HomeSubColumnBean> list = new ArrayList<>();
        list.add(new HomeSubColumnBean("1005", "风雨查询", "", "2",""));
        list.add(new HomeSubColumnBean("1013", "预警中心", "", "2",""));
        list.add(new HomeSubColumnBean("1003", "台风路径", "", "2",""));
        list.add(new HomeSubColumnBean("1001", "气象雷达", "", "2",""));
        list.add(new HomeSubColumnBean("1002", "卫星云图", "", "2",""));
        list.add(new HomeSubColumnBean("1006", "整点实况", "", "2",""));
        list.add(new HomeSubColumnBean("1008", "雷电监测", "", "2",""));
        list.add(new HomeSubColumnBean("1011", "天气形势", "", "2",""));
        list.add(new HomeSubColumnBean("1012", "资料查询", "", "2",""));

        list.add(new HomeSubColumnBean("3006", "气象影视", "", "1",""));

        return list;
    }

    /**
     * 获取我的栏目
     * @return
     */
    public static List<HomeSubColumnBean> getMyColumn() {
        // This has the same lookup and fallback shape as getAddedColumn, but falls back to the ten
        // entries of getDefaultMyColumn.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return getDefaultMyColumn();
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return getDefaultMyColumn(); }
        List<HomeSubColumnBean> result = RealmUtils.unmanage(baseData.columnList.where()
                .findAll());
        realm.close();
        if (result == null) {
            return getDefaultMyColumn();
        }
        return result;
    }

    public static void saveMyColumn(List<HomeSubColumnBean> list) {
        // Only null is rejected. An empty list replaces columnList with an empty one, and init
        // will then reseed the defaults the next time it runs.
        if (list == null) return;
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        realm.beginTransaction();
        if (baseData == null) baseData = new HomeManagerBean();
        baseData.columnList = new RealmList<>();
        baseData.columnList.addAll(list);
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 去除服务入口
     */
    public static void removeServiceColumn() {
        // When no record exists this does nothing and leaves the Realm closed; there is nothing to
        // remove.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return; }
        realm.beginTransaction();
        // deleteAllFromRealm deletes the matching objects (ids 3009, 3010 and 3011) from the Realm
        // itself, not only from columnList. Ids that are not present are simply skipped.
        baseData.columnList.where().beginGroup().equalTo("id", "3009").or()
                .equalTo("id", "3010").or().equalTo("id", "3011")
                .endGroup().findAll().deleteAllFromRealm();

        realm.commitTransaction();
        realm.close();
    }
    //-----------------------栏目相关 结束----------------------------//

    //-----------------------首页服务 开始--------------------//
    public static List<HomeColumnBean> getDefaultProduct() {
        // Three groups, built with "6", "4" and "5" as their second argument. getZHGCList,
        // getServiceList and getIndustryList look these up by group_id. The "4" group starts empty
        // because getDefaultService returns no items.
        List<HomeColumnBean> list = new ArrayList<>();
        list.add(new HomeColumnBean("专家", "6", getDefaultZHGC()));
        list.add(new HomeColumnBean("决策", "4", getDefaultService()));
        list.add(new HomeColumnBean("服务", "5", getDefaultIndustry()));
        return list;
    }

    /**
     * 固定数据
     *
     * @return
     */
    private static List<HomeSubColumnBean> getDefaultLife() {
        List<HomeSubColumnBean> list = new ArrayList<>();
        list.add(new HomeSubColumnBean("3004", "天气资讯", "", "1",""));
        list.add(new HomeSubColumnBean("3005", "天气实景", "", "1",""));
        list.add(new HomeSubColumnBean("3006", "气象影视", "", "1",""));
        list.add(new HomeSubColumnBean("3007", "气象科普", "", "1",""));
        return list;
    }

    /**
     * Twenty default items for group "6", each built with "6" as its fourth argument, the same as
     * the group id.
     */
    private static List<HomeSubColumnBean> getDefaultZHGC() {
        List<HomeSubColumnBean> list = new ArrayList<>();
        list.add(new HomeSubColumnBean("1021", "雷达和云图", "", "6",""));
        list.add(new HomeSubColumnBean("1001", "气象雷达", "", "6",""));
        list.add(new HomeSubColumnBean("1002", "卫星云图", "", "6",""));
        list.add(new HomeSubColumnBean("1005", "风雨查询", "", "6",""));
        list.add(new HomeSubColumnBean("1003", "台风路径", "", "6",""));
        list.add(new HomeSubColumnBean("1017", "格点实况", "", "6",""));

        list.add(new HomeSubColumnBean("1006", "整点实况", "", "6",""));
        list.add(new HomeSubColumnBean("1008", "雷电监测", "", "6",""));
        list.add(new HomeSubColumnBean("1011", "天气形势", "", "6",""));
        list.add(new HomeSubColumnBean("1012", "资料查询", "", "6",""));
        list.add(new HomeSubColumnBean("1018", "气候概况", "", "6",""));
        list.add(new HomeSubColumnBean("1007", "下垫面观测", "", "6",""));

        list.add(new HomeSubColumnBean("1013", "预警中心", "", "6",""));
        list.add(new HomeSubColumnBean("2010", "服务提示", "", "6",""));

        list.add(new HomeSubColumnBean("2001", "天气综述", "", "6",""));
        list.add(new HomeSubColumnBean("2002", "重要天气", "", "6",""));
        list.add(new HomeSubColumnBean("2003", "指导预报", "", "6",""));


        list.add(new HomeSubColumnBean("2004", "数值预报", "", "6",""));
        list.add(new HomeSubColumnBean("2005", "定点服务", "", "6",""));
        list.add(new HomeSubColumnBean("2009", "一带一路", "", "6",""));

        return list;
    }

    /**
     * 默认决策服务
     *
     * @return
     */
    public static List<HomeSubColumnBean> getDefaultService() {
        // Returns a new empty list, so the default "4" group has no items until saveService or
        // saveServiceFilter fills it.
        return  new ArrayList<>();
    }

    /**
     * 默认服务
     *
     * @return
     */
    public static List<HomeSubColumnBean> getDefaultIndustry() {
        // Eighteen default items for group "5". Each passes the same path string as its third and
        // sixth arguments.
        List<HomeSubColumnBean> list = new ArrayList<>();
        list.add(new HomeSubColumnBean("5001", "景观天气", "/ico/lmgl/v5/jgqx.png", "5",true,"/ico/lmgl/v5/jgqx.png"));
        list.add(new HomeSubColumnBean("5006", "接送宝典", "/ico/lmgl/v5/baby.png", "5",true,"/ico/lmgl/v5/baby.png"));
        list.add(new HomeSubColumnBean("3017", "闽江气象", "/ico/lmgl/v5/mjqx1.png", "5",true,"/ico/lmgl/v5/mjqx1.png"));
        list.add(new HomeSubColumnBean("4008", "旅游气象", "/ico/lmgl/v5/lyqx.png", "5",true,"/ico/lmgl/v5/lyqx.png"));
        list.add(new HomeSubColumnBean("1009", "水利汛情", "/ico/lmgl/v5/sxxq.png", "5",true,"/ico/lmgl/v5/sxxq.png"));
        list.add(new HomeSubColumnBean("4007", "海洋气象", "/ico/lmgl/v5/hyqx.png", "5",true,"/ico/lmgl/v5/hyqx.png"));
        list.add(new HomeSubColumnBean("3007", "气象科普", "/ico/lmgl/v5/qxkp.png", "5",true,"/ico/lmgl/v5/qxkp.png"));
        list.add(new HomeSubColumnBean("5002", "AI助手", "/ico/lmgl/v5/ai_column.png", "5",true,"/ico/lmgl/v5/ai_column.png"));
        list.add(new HomeSubColumnBean("5003", "校园气象", "/ico/lmgl/v5/xyqx_column.png", "5",true,"/ico/lmgl/v5/xyqx_column.png"));
        list.add(new HomeSubColumnBean("3002", "农业气象", "/ico/lmgl/v5/nyqx.png", "5",true,"/ico/lmgl/v5/nyqx.png"));
        list.add(new HomeSubColumnBean("3004", "天气资讯", "/ico/lmgl/v5/tqzx.png", "5",true,"/ico/lmgl/v5/tqzx.png"));
        list.add(new HomeSubColumnBean("3018", "负氧离子", "/ico/lmgl/v5/fylz.png", "5",true,"/ico/lmgl/v5/fylz.png"));
        list.add(new HomeSubColumnBean("5004", "观云识天", "/ico/lmgl/v5/guanyun_column.png", "5",true,"/ico/lmgl/v5/guanyun_column.png"));
        list.add(new HomeSubColumnBean("3006", "气象影视", "/ico/lmgl/v5/qxys.png", "5",true,"/ico/lmgl/v5/qxys.png"));
        list.add(new HomeSubColumnBean("3005", "天气实景", "/ico/lmgl/v5/tqsj.png", "5",true,"/ico/lmgl/v5/tqsj.png"));
        list.add(new HomeSubColumnBean("5005", "厦金天气", "/ico/lmgl/v5/xjtq.png", "5",true,"/ico/lmgl/v5/xjtq.png"));
        list.add(new HomeSubColumnBean("3003", "交通气象", "/ico/lmgl/v5/jtqx.png", "5",true,"/ico/lmgl/v5/jtqx.png"));
        list.add(new HomeSubColumnBean("5007", "知天气推广", "/ico/lmgl/v5/ztq_tg.png", "5",true,"/ico/lmgl/v5/ztq_tg.png"));

        return list;
    }

    /**
     * 获取服务列表
     *
     * @return
     */
    public static List<HomeColumnBean> getProduct() {
        // The fallback to getDefaultProduct happens only on no Realm, no record or a null result.
        // After removeProduct, whatever RealmUtils.unmanage returns for the cleared list is passed
        // back as it is.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return getDefaultProduct();
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return getDefaultProduct(); }
        List<HomeColumnBean> result = RealmUtils.unmanage(baseData.productList.where()
                .findAll());
        realm.close();
        if (result == null) {
            return getDefaultProduct();
        }
        return result;
    }

    public static void saveProduct(List<HomeColumnBean> list) {
        if (list == null) return;
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        realm.beginTransaction();
        if (baseData == null) baseData = new HomeManagerBean();
        // The whole product list is replaced, so each group must arrive carrying its own items. A
        // null list is ignored, while an empty one clears every group.
        baseData.productList = new RealmList<>();
        baseData.productList.addAll(list);
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 删除服务入口
     */
    public static void removeProduct() {
        // When no record exists, a new one with an empty productList is stored. init refills the
        // default groups on its next run, because it reseeds productList whenever it is empty.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        realm.beginTransaction();
        if (baseData == null) baseData = new HomeManagerBean();
        baseData.productList.clear();
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * All fallback paths return an empty list rather than null, so callers such as
     * saveServiceFilter can iterate the result directly.
     */
    public static List<HomeSubColumnBean> getDeletedProductList() {
        ArrayList<HomeSubColumnBean> defaultList = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return defaultList;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return defaultList; }
        List<HomeSubColumnBean> result = RealmUtils.unmanage(baseData.productDeletedList.where().findAll());
        realm.close();
        return result == null ? new ArrayList<HomeSubColumnBean>() : result;
    }

    /**
     * This replaces the stored list rather than appending, so the caller passes the full set of
     * removed items. A null list is ignored.
     */
    public static void saveDeletedProductList(List<HomeSubColumnBean> list) {
        if (list == null) return;
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        realm.beginTransaction();
        if (baseData == null) baseData = new HomeManagerBean();
        baseData.productDeletedList = new RealmList<>();
        baseData.productDeletedList.addAll(list);
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * Returns the items of the first product group whose group_id equals id. The result is a new
     * ArrayList, so removing from it does not change the list inside homeColumnBean. It is empty
     * when there is no Realm, no record or no such group.
     */
    private static List<HomeSubColumnBean> getProductById(String id) {
        List<HomeSubColumnBean> result = new ArrayList<>();
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return result;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return result; }
        HomeColumnBean homeColumnBean = RealmUtils.unmanage(baseData.productList.where().
                equalTo("group_id", id).findFirst());
        realm.close();
        if (homeColumnBean == null) return result;
        result.addAll(homeColumnBean.list);

        return result;
    }

    public static List<HomeSubColumnBean> getLifeList() {
        // getDefaultProduct creates no group with id "1", so this returns items only when a saved
        // product list contains that group.
        return getProductById("1");
    }

    public static List<HomeSubColumnBean> getZHGCList() {
        return getProductById("6");
    }


    /**
     * 获取决策服务
     *
     * @return
     */
    public static List<HomeSubColumnBean> getServiceList() {
        return getProductById("4");
    }

    /**
     * 获取服务
     * @return
     */
    public static List<HomeSubColumnBean> getIndustryList() {
        return getProductById("5");
    }

    /**
     * 保存监测实况
     * @param data
     */
    public static void saveMonitor(List<HomeSubColumnBean> data) {
        // This writes only into an existing group with group_id "2". If the record, the product
        // list or that group is missing, nothing is saved. getDefaultProduct does not create a "2"
        // group.
        if (data == null) return;
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null || baseData.productList == null) { realm.close(); return; }
        // The group is looked up before the transaction starts. Its list is then replaced inside
        // the transaction, and the whole record is upserted.
        HomeColumnBean homeColumnBean = baseData.productList.where().
                equalTo("group_id", "2").findFirst();
        if (homeColumnBean == null) { realm.close(); return; }
        realm.beginTransaction();
        homeColumnBean.list = new RealmList<>();
        homeColumnBean.list.addAll(data);
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 保存决策服务
     * @param data
     */
    public static void saveService(List<HomeSubColumnBean> data) {
        // This is the same flow as saveMonitor, but for group "4", which getDefaultProduct does
        // create. If init has not run, the call returns without saving.
        if (data == null) return;
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null || baseData.productList == null) { realm.close(); return; }
        HomeColumnBean homeColumnBean = baseData.productList.where().
                equalTo("group_id", "4").findFirst();
        if (homeColumnBean == null) { realm.close(); return; }
        realm.beginTransaction();
        homeColumnBean.list = new RealmList<>();
        homeColumnBean.list.addAll(data);
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * This merges the server list data into the stored "4" group, in four steps: drop local items
     * the server no longer has, update items both sides have, skip items the user has removed, and
     * append the rest. data must not be null, because it is iterated directly.
     */
    public static void saveServiceFilter(List<HomeSubColumnBean> data) {
        List<HomeSubColumnBean> deletedProductList = getDeletedProductList();
        List<HomeSubColumnBean> serviceList = getServiceList();
        ArrayMap<String, HomeSubColumnBean> map = new ArrayMap<>();
        // Items are keyed by id, so if data holds the same id twice, the later item wins.
        for (HomeSubColumnBean homeSubColumnBean : data) {
            map.put(homeSubColumnBean.id, homeSubColumnBean);
        }
        // serviceList is a new ArrayList from getProductById, which is why iterator.remove is
        // allowed here. Matched ids are removed from map, so afterwards map holds only server
        // items that are new to the local list.
        Iterator<HomeSubColumnBean> iterator = serviceList.iterator();
        while (iterator.hasNext()) {
            HomeSubColumnBean next = iterator.next();
            HomeSubColumnBean homeSubColumnBean = map.get(next.id);
            if (homeSubColumnBean == null) {// 本地存在 网络数据不存在,表示移除
                iterator.remove();
                continue;
            }
            // 交集数据更新
            next.name = homeSubColumnBean.name;
            next.path = homeSubColumnBean.path;
            next.ico = homeSubColumnBean.ico;
            next.parentId = homeSubColumnBean.parentId;
            map.remove(homeSubColumnBean.id);
        }
        // 删除子项
        for (HomeSubColumnBean homeSubColumnBean : deletedProductList) {
            map.remove(homeSubColumnBean.id);
        }
        // 添加子项
        Iterator<Map.Entry<String, HomeSubColumnBean>> localIterator = map.entrySet().iterator();
        while (localIterator.hasNext()) {
            Map.Entry<String, HomeSubColumnBean> next = localIterator.next();
            HomeSubColumnBean homeSubColumnBean = next.getValue();
            if(homeSubColumnBean != null){
                serviceList.add(homeSubColumnBean);
            }
        }
        // The merged list is saved through saveService. If the "4" group does not exist yet, the
        // merge is discarded.
        saveService(serviceList);
    }

    /**
     * 保存服务
     * @param data
     */
    public static void saveIndustry(List<HomeSubColumnBean> data) {
        // This is the same flow as saveService, but for group "5". A null list, a missing record
        // or a missing group leaves the stored data unchanged.
        if (data == null) return;
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null || baseData.productList == null) { realm.close(); return; }
        HomeColumnBean homeColumnBean = baseData.productList.where().
                equalTo("group_id", "5").findFirst();
        if (homeColumnBean == null) { realm.close(); return; }
        realm.beginTransaction();
        homeColumnBean.list = new RealmList<>();
        homeColumnBean.list.addAll(data);
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 保存服务偏好
     * @param userId
     * @param serviceId
     */
    public static void setServiceFavoriteColumnId(String userId, String serviceId) {
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return;
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) baseData = new HomeManagerBean();
        // The list is queried only when baseData came from the Realm. A freshly constructed
        // instance has an empty favourite list, so null is the right result for it.
        ServiceFavoriteBean favoriteBean = baseData.isManaged()
                ? baseData.serviceFavoriteList.where().equalTo("userId", userId).findFirst() : null;
        realm.beginTransaction();
        if (favoriteBean == null) {
            ServiceFavoriteBean serviceFavoriteBean = new ServiceFavoriteBean();
            serviceFavoriteBean.userId = userId;
            serviceFavoriteBean.favoriteColumnId = serviceId;
            // A new entry is added only when none exists for userId. Otherwise, the existing
            // managed entry is updated inside the transaction.
            baseData.serviceFavoriteList.add(serviceFavoriteBean);
        } else {
            favoriteBean.favoriteColumnId = serviceId;
        }
        // This upserts the record, so a first call with no stored record also creates the single
        // HomeManagerBean row.
        realm.copyToRealmOrUpdate(baseData);
        realm.commitTransaction();
        realm.close();
    }

    /**
     * 获取当前用户服务偏好
     * @param userId
     * @return
     */
    public static String getServiceFavoriteColumnId(String userId) {
        // Returns "" when there is no Realm, no record or no entry for userId. Otherwise it
        // returns the stored favouriteColumnId.
        Realm realm = Realm.getDefaultInstance();
        if (realm == null) return "";
        HomeManagerBean baseData = realm.where(HomeManagerBean.class).findFirst();
        if (baseData == null) { realm.close(); return ""; }
        // The value is read from the object returned by RealmUtils.unmanage after realm.close.
        ServiceFavoriteBean realmData = RealmUtils.unmanage(baseData.serviceFavoriteList.where().equalTo("userId", userId).findFirst());
        realm.close();
        if (realmData == null) return "";
        return realmData.favoriteColumnId;
    }


    //----------------------------首页服务 结束---------------//
}
