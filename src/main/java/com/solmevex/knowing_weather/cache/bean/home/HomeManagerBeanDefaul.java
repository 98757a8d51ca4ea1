/*
 * Persists the column layout as a single Realm row with primary key 1, whose productList holds
 * column groups identified by group_id "2", "3" and "4". init seeds that row from the built-in
 * defaults when it is missing. Both readers and the two sub-list savers call init first, so the
 * row exists before their queries run. Readers return the whole list or one group's sub-list and
 * fall back to defaults when Realm or the row is unavailable. saveProduct replaces the whole list,
 * while saveService and saveIndustry replace the sub-list of group "3" or "4" in place.
 */
package com.solmevex.knowing_weather.cache.bean.home;

import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.utils.RealmUtils;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HomeManagerBeanDefaul extends RealmObject implements Serializable {

    @PrimaryKey
    private int primaryKey;

    private boolean isInit;

    private RealmList<HomeColumnBean> productList;

    /**
     * Primary key 1 makes copyToRealmOrUpdate replace the one stored row rather than add a second.
     */
    public HomeManagerBeanDefaul() {
        primaryKey = 1;
        isInit = false;
        productList = new RealmList<>();
    }

    /**
     * 初始化
     */
    private static void init() {
        Realm mRealm = Realm.getDefaultInstance();
        if (mRealm == null) {
            return;
        }
        HomeManagerBeanDefaul managerBean = mRealm.where(HomeManagerBeanDefaul.class).findFirst();
        // An existing row with a list leaves stored data untouched; otherwise the defaults are
        // written.
        if (managerBean != null && managerBean.productList != null) {
            mRealm.close();
            return;
        }
        mRealm.beginTransaction();
        HomeManagerBeanDefaul bean = new HomeManagerBeanDefaul();
        bean.productList = new RealmList<>();
        bean.productList.addAll(getDefaultProduct());
        mRealm.copyToRealmOrUpdate(bean);
        mRealm.commitTransaction();
        mRealm.close();
    }

    /**
     * 获取默认数据
     */
    public static List<HomeColumnBean> getDefaultProduct() {
        // Three groups: "2" with an empty sub-list, "3" with the three default service entries and
        // "4" with the six default industry entries.
        List<HomeColumnBean> list = new ArrayList<HomeColumnBean>();
        list.add(new HomeColumnBean("监测预报", "2", getDefaultJCYB()));
        list.add(new HomeColumnBean("决策", "3", getDefaultService()));
        list.add(new HomeColumnBean("行业", "4", getDefaultIndustry()));
        return list;
    }

    /**
     * 获取默认监测预报数据
     */
    private static List<HomeSubColumnBean> getDefaultJCYB() {
        return new ArrayList<>();
    }

    /**
     * 获取默认服务数据
     */
    public static List<HomeSubColumnBean> getDefaultService() {
        List<HomeSubColumnBean> list = new ArrayList<>();
        // Service entries carry empty strings in both path positions, unlike the industry entries
        // below.
        list.add(new HomeSubColumnBean("3009", "决策服务", "", "3", ""));
        list.add(new HomeSubColumnBean("3011", "防灾减灾", "", "3", ""));
        list.add(new HomeSubColumnBean("3010", "决策报告", "", "3", ""));
        return list;
    }

    /**
     * 获取默认行业数据
     */
    private static List<HomeSubColumnBean> getDefaultIndustry() {
        List<HomeSubColumnBean> list = new ArrayList<HomeSubColumnBean>();
        list.add(new HomeSubColumnBean("3001", "行业报告", "/ico/lmgl/hybg.png", "4", ""));
        list.add(new HomeSubColumnBean("3002", "农业气象", "/ico/lmgl/nyqx.png", "4", "/ico/hy/nyqx.png"));
        list.add(new HomeSubColumnBean("4008", "旅游气象", "/ico/lmgl/lyqx.png", "4", "/ico/hy/lyqx.png"));
        list.add(new HomeSubColumnBean("3003", "交通气象", "/ico/lmgl/jtqx.png", "4", "/ico/hy/jtqx.png"));
        list.add(new HomeSubColumnBean("1009", "水利汛情", "/ico/lmgl/sxxq.png", "4", "/ico/hy/slxq.png"));
        list.add(new HomeSubColumnBean("4007", "海洋气象", "/ico/lmgl/hyqx.png", "4", "/ico/hy/hyqx.png"));
        return list;
    }

    /**
     * 获取数据
     */
    public static List<HomeColumnBean> getProduct() {
        // Running init first means an empty database yields the seeded defaults.
        init();
        Realm mRealm = Realm.getDefaultInstance();
        if (mRealm == null) {
            return getDefaultProduct();
        }
        HomeManagerBeanDefaul managerBean = mRealm.where(HomeManagerBeanDefaul.class).findFirst();
        if (managerBean == null) {
            mRealm.close();
            return getDefaultProduct();
        }
        // The query results go through RealmUtils.unmanage before the instance is closed on the
        // next line; a null result falls back to the defaults.
        List<HomeColumnBean> list = RealmUtils.unmanage(managerBean.productList.where().findAll());
        mRealm.close();
        if (list == null) {
            return getDefaultProduct();
        }
        return list;
    }

    public static void saveProduct(List<HomeColumnBean> list) {
        if (list == null) {
            return;
        }
        Realm mRealm = Realm.getDefaultInstance();
        if (mRealm == null) {
            return;
        }
        HomeManagerBeanDefaul managerBean = mRealm.where(HomeManagerBeanDefaul.class).findFirst();
        // A missing row is created here with key 1, and the given list fully replaces whatever
        // groups were stored.
        mRealm.beginTransaction();
        if (managerBean == null) {
            managerBean = new HomeManagerBeanDefaul();
        }
        managerBean.productList = new RealmList<HomeColumnBean>();
        managerBean.productList.addAll(list);
        mRealm.copyToRealmOrUpdate(managerBean);
        mRealm.commitTransaction();
        mRealm.close();
    }

    private static List<HomeSubColumnBean> getProductById(String groupId) {
        // Fallbacks differ: with no Realm or no row, the default service list is returned whatever
        // groupId was asked for, and with no matching group an empty list is returned; e.g.
        // getIndustryList on seeded data yields the six industry entries.
        init();
        Realm mRealm = Realm.getDefaultInstance();
        if (mRealm == null) {
            return getDefaultService();
        }
        HomeManagerBeanDefaul managerBean = mRealm.where(HomeManagerBeanDefaul.class).findFirst();
        if (managerBean == null) {
            mRealm.close();
            return getDefaultService();
        }
        // The "group_id" string must match the HomeColumnBean field name used by the query.
        HomeColumnBean item = RealmUtils.unmanage(managerBean.productList.where().equalTo("group_id", groupId).findFirst());
        mRealm.close();
        if (item == null) {
            return getDefaultJCYB();
        }
        return item.list;
    }

    public static List<HomeSubColumnBean> getJCYBList() {
        return getProductById("2");
    }

    public static List<HomeSubColumnBean> getServiceList() {
        return getProductById("3");
    }

    public static List<HomeSubColumnBean> getIndustryList() {
        return getProductById("4");
    }

    public static void saveService(List<HomeSubColumnBean> list) {
        // init runs before the null check, so seeding happens even when there is nothing to save.
        init();
        if (list == null) {
            return;
        }
        Realm mRealm = Realm.getDefaultInstance();
        if (mRealm == null) {
            return;
        }
        HomeManagerBeanDefaul managerBean = mRealm.where(HomeManagerBeanDefaul.class).findFirst();
        // Nothing is saved when the row or group "3" is missing; only that group's sub-list is
        // replaced, and the other groups keep their entries.
        if (managerBean == null || managerBean.productList == null) {
            mRealm.close();
            return;
        }
        HomeColumnBean item = managerBean.productList.where().equalTo("group_id", "3").findFirst();
        if (item == null) {
            mRealm.close();
            return;
        }
        mRealm.beginTransaction();
        item.list = new RealmList<HomeSubColumnBean>();
        item.list.addAll(list);
        mRealm.copyToRealmOrUpdate(managerBean);
        mRealm.commitTransaction();
        mRealm.close();
    }

    public static void saveIndustry(List<HomeSubColumnBean> list) {
        init();
        if (list == null) {
            return;
        }
        Realm mRealm = Realm.getDefaultInstance();
        if (mRealm == null) {
            return;
        }
        // Same steps as saveService, applied to group "4".
        HomeManagerBeanDefaul managerBean = mRealm.where(HomeManagerBeanDefaul.class).findFirst();
        if (managerBean == null || managerBean.productList == null) {
            mRealm.close();
            return;
        }
        HomeColumnBean item = managerBean.productList.where().equalTo("group_id", "4").findFirst();
        if (item == null) {
            mRealm.close();
            return;
        }
        mRealm.beginTransaction();
        item.list = new RealmList<HomeSubColumnBean>();
        item.list.addAll(list);
        mRealm.copyToRealmOrUpdate(managerBean);
        mRealm.commitTransaction();
        mRealm.close();
    }
}
