/*
 * Keeps the two-level city selection behind a pair of pickers. The level-1 city list from
 * ZtqCityDB is fixed, and the child list is rebuilt for whichever parent is selected. The
 * constructor resolves the starting child and parent from a given city, then builds both name
 * lists. checkParent rebuilds the child list and resets the child to its first entry, while
 * checkChild only swaps the selected child. The getters return the live lists, which are cleared
 * and refilled in place.
 */
package com.solmevex.knowing_weather.ui.fragment.livequery.fujian_city;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 城市列表控制
 */
public class CityListControl {
    /**
     * 选中的上级城市
     */
    private PackLocalCity cutParent = new PackLocalCity();
    /**
     * 选中的下级城市
     */
    private PackLocalCity cutChild = new PackLocalCity();
    /**
     * 上级城市显示名称列表
     */
    private List<String> listParentCityInfoShowName = new ArrayList<>();
    /**
     * 下级城市显示名称列表
     */
    private List<String> listChilCityInfoShowName = new ArrayList<>();
    /**
     * 上级城市列表
     */
    private List<PackLocalCity> listParentCityInfo = ZtqCityDB.getInstance().getLv1CityList();
    /**
     * 下级城市列表
     */
    private List<PackLocalCity> listChilCityInfo;

    /**
     * @param cutCity   当前的城市
     * @param childable 是否下级匹配
     */
    public CityListControl(PackLocalCity cutCity, boolean childable) {

        // With childable set, the given city is itself the child. Otherwise its PARENT_ID is
        // looked up among level-2 cities, and the given city is used when nothing matches.
        if (childable) {
            cutChild = cutCity.copy();
        } else {
            PackLocalCity childCity = ZtqCityDB.getInstance().getLv2CityInfoById(cutCity.realmGet$PARENT_ID());
            if (childCity != null) {
                cutChild = childCity.copy();
            } else {
                cutChild = cutCity.copy();
            }
        }

        // The parent is the level-1 city whose ID equals the child's PARENT_ID.
        PackLocalCity parentCity = ZtqCityDB.getInstance().getLv1CityInfoById(cutChild.realmGet$PARENT_ID());
        if (parentCity != null) {
            cutParent = parentCity.copy();
        }
        for (int i = 0; i < listParentCityInfo.size(); i++) {
            listParentCityInfoShowName.add(listParentCityInfo.get(i).realmGet$NAME());
        }

        // reflushChildList compares entries against cutChild's ID, so cutChild must be resolved
        // before this call.
        listChilCityInfo = new ArrayList<>();
        reflushChildList();

        // For the literal name "省会福州", the child becomes entry 0, which is the parent copy built
        // by reflushChildList.
        if (!childable) {
            if (cutCity.realmGet$NAME().equals("省会福州")) {
                cutChild = listChilCityInfo.get(0).copy();
            }
        }
    }

    /**
     * @param cutCity 当前的城市
     */
    public CityListControl(PackLocalCity cutCity) {
        this(cutCity, false);
    }

    /**
     * 刷新下级城市列表
     */
    private void reflushChildList() {
        // Both lists are cleared in place rather than replaced, so references already returned by
        // the getters stay current.
        listChilCityInfoShowName.clear();
        listChilCityInfo.clear();
        PackLocalCity childCity = new PackLocalCity();
        // Entry 0 is a copy of the parent. It takes the ID of the level-2 city with the same name
        // when one exists.
        PackLocalCity other = cutParent.copy();
        childCity = ZtqCityDB.getInstance().getLv2CityInfoByName(cutParent.realmGet$NAME());
        if (childCity != null) {
            other.realmSet$ID(childCity.realmGet$ID());
        }

        listChilCityInfo.add(other);
        // For the parent named "平潭" the list holds only entry 0, so the suffix step below never
        // runs.
        if (!other.realmGet$NAME().equals("平潭")) {
            listChilCityInfo.addAll(ZtqCityDB.getInstance().getLv2CityListById(cutParent.realmGet$ID()));
        }

        for (int i = 0; i < listChilCityInfo.size(); i++) {
            // Only index 1, the first real child, gets "市区" appended, unless it is named "平潭". The
            // suffix goes on both the display name and the stored city. For example, parent "X"
            // with children A and B gives the names "X", "A市区", "B". If cutChild is that city, its
            // name is changed to match.
            if (i == 1) {
                if ("平潭".equals(listChilCityInfo.get(i).realmGet$NAME())) {
                    listChilCityInfoShowName.add(listChilCityInfo.get(i).realmGet$NAME());
                } else {
                    listChilCityInfoShowName.add(listChilCityInfo.get(i).realmGet$NAME() + "市区");
                    listChilCityInfo.get(i).realmSet$NAME(listChilCityInfo.get(i).realmGet$NAME() + "市区");
                    if (cutChild.realmGet$ID().equals(listChilCityInfo.get(i).realmGet$ID())) {
                        cutChild.realmSet$NAME(listChilCityInfo.get(i).realmGet$NAME());
                    }
                }
            } else {
                listChilCityInfoShowName.add(listChilCityInfo.get(i).realmGet$NAME());
            }
        }

    }

    /**
     * 获取原始的一级城市列表
     */
    public List<PackLocalCity> getParentCityInfo() {
        return listParentCityInfo;
    }

    /**
     * @return 获取二级城市级别的城市
     */
    public List<PackLocalCity> getChilCityInfo() {
        return listChilCityInfo;
    }

    /**
     * 设置一级城市选中项
     *
     * @param position 选中项索引
     */
    public void checkParent(int position) {
        // Any exception, such as one from an out-of-range position, is printed and swallowed. If
        // get throws, the previous selection stays.
        try {
            cutParent = listParentCityInfo.get(position).copy();
            reflushChildList();
            // Selecting a parent resets the child to entry 0, the parent-level copy.
            checkChild(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置二级城市选中项
     *
     * @param position 选中项索引
     */
    public void checkChild(int position) {
        // No bounds check is made here, so an out-of-range position throws to the caller.
        cutChild = listChilCityInfo.get(position).copy();
    }

    /**
     * 获取一级城市列表的名称
     *
     * @return 城市列表名称集合
     */
    public List<String> getParentShowNameList() {
        return listParentCityInfoShowName;
    }

    /**
     * 获取下级城市列表
     *
     * @return 下级城市列表集合
     */
    public List<String> getChildShowNameList() {
        return listChilCityInfoShowName;
    }

    /**
     * 判断选中的上级城市与选中的下级城市是否为同一个
     */
    public Boolean getParentData() {
        // Returns true when both selections share a PARENT_ID. This holds when the child is entry
        // 0, the copy of the parent. FragementWind then queries by city instead of by county.
        if (null != cutParent && cutParent.realmGet$PARENT_ID().equals(cutChild.realmGet$PARENT_ID())) {
            return true;
        } else {
            return false;
        }
    }

    public PackLocalCity getCutParentCity() {
        return cutParent;
    }

    public PackLocalCity getCutChildCity() {
        return cutChild;
    }


}
