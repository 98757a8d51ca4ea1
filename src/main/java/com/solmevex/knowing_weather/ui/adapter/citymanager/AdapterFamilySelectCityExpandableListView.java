/*
 * Backs a two-level city picker where each group is a province and each child is a city, filled by
 * setSearchStr from ZtqCityDB search results. Province groups get their children by querying the
 * database on each call. Cities that matched the search directly are held in a separate list and
 * shown under one synthetic group appended last. Items under province 25169 are excluded both as a
 * group and as city matches. setSearchStr must run before the list has any content, since both
 * lists start empty.
 */
package com.solmevex.knowing_weather.ui.adapter.citymanager;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * for EXpandableListView的Adapter
 *
 */
public class AdapterFamilySelectCityExpandableListView extends BaseExpandableListAdapter {

    /**
     * ID of the synthetic "城市" group that setSearchStr appends; getChildrenCount and getChild
     * check for it to serve children from mListCity instead of the database.
     */
    protected final String ID_TEMP = "ID_TEMP";

    /**
     * Groups: provinces matched by the last search, minus the one with ID 25169, plus the
     * synthetic group at the end when any city matched.
     */
    private List<PackLocalCity> mListProvice = new ArrayList<>();       // 省份列表
    /**
     * Children of the synthetic group only: cities matching the search whose PARENT_ID is not
     * 25169.
     */
    private List<PackLocalCity> mListCity = new ArrayList<>();          // 城市列表
    private Context context;

    public AdapterFamilySelectCityExpandableListView(Context context) {
        super();
        this.context = context;
    }

    @Override
    public int getGroupCount() {
        return mListProvice.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        PackLocalCity packLocalCity = mListProvice.get(groupPosition);
        if (packLocalCity.realmGet$ID().equals(ID_TEMP)) {
            return mListCity.size();
        } else {
            // A real province's children are fetched from ZtqCityDB on every call, and a null
            // result counts as zero children.
            List<PackLocalCity> cityList = ZtqCityDB.getInstance()
                    .getAllCityListByProvinceId(packLocalCity.realmGet$ID());
            if (cityList == null) {
                return 0;
            } else {
                return cityList.size();
            }
        }
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mListProvice.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        PackLocalCity packLocalCity = mListProvice.get(groupPosition);
        // Uses the same branching as getChildrenCount so that child positions match the counts
        // reported for each group.
        if (packLocalCity.realmGet$ID().equals(ID_TEMP)) {
            return mListCity.get(childPosition);
        } else {
            List<PackLocalCity> cityList = ZtqCityDB.getInstance()
                    .getAllCityListByProvinceId(packLocalCity.realmGet$ID());
            if (cityList == null) {
                return null;
            } else {
                return cityList.get(childPosition);
            }
        }
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Packs both positions into one id, e.g. group 2 and child 5 give 20005.
        return groupPosition * 10000 + childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded,
                             View convertView, ViewGroup parent) {
        GroupHolder gh = null;
        // View-holder pattern: a freshly inflated row stores its holder in the tag, and recycled
        // rows read it back instead of calling findViewById again.
        if (convertView == null) {
            gh = new GroupHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_citygroupitem, null);
            gh.tv = convertView.findViewById(R.id.title_name);
            gh.image = convertView.findViewById(R.id.expandimage);

            convertView.setTag(gh);
        } else {
            gh = (GroupHolder) convertView.getTag();
        }
        gh.tv.setText(mListProvice.get(groupPosition).realmGet$NAME());
        if (groupPosition != 0) {
            if (!isExpanded) {
                gh.image.setImageResource(R.drawable.expand_close);
            } else {
                gh.image.setImageResource(R.drawable.expand_open);
            }
        } else {
            gh.image.setImageResource(R.drawable.expand_close);
        }
        gh.image.setImageResource(R.drawable.expand_close);

        return convertView;
    }

    private class GroupHolder {
        TextView tv;
        ImageView image;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition,
                             boolean isLastChild, View convertView, ViewGroup parent) {
        ChildHolder ch = null;
        if (convertView == null) {
            ch = new ChildHolder();
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_citychilditem, null);
            ch.tv = convertView.findViewById(R.id.name);

            convertView.setTag(ch);
        } else {
            ch = (ChildHolder) convertView.getTag();
        }
        // The label is "CITY-NAME", falling back to the city name twice when CITY is empty, e.g.
        // NAME "A" and CITY "" give "A-A".
        PackLocalCity packLocalCity = (PackLocalCity) getChild(groupPosition, childPosition);
        String cityName = packLocalCity.realmGet$NAME();
        String provinceName = packLocalCity.realmGet$CITY();
        String titleName;
        if (TextUtils.isEmpty(provinceName)) {
            titleName = cityName + "-" + cityName;
        } else {
            titleName = provinceName + "-" + cityName;
        }
        ch.tv.setText(titleName);

        return convertView;
    }

    private class ChildHolder {
        TextView tv;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    /**
     * 查询城市列表
     */
    public void setSearchStr(String strSearch) {
        // Both lists are rebuilt from scratch on each search, so results from the previous query
        // never carry over.
        mListProvice.clear();
        /**
         * 查询数据
         */
        List<PackLocalCity> listProvice = ZtqCityDB.getInstance().searchProvince(strSearch);
        mListProvice.addAll(listProvice);
        /**
         * 移除ID为25169的省份
         */
        mListCity.clear();
        // The scan keeps the last matching index, and only that single entry is removed.
        int iZhongguoPos = -1;

        for (int i = 0; i < mListProvice.size(); i++) {
            if (mListProvice.get(i).realmGet$ID().equals("25169")) {
                iZhongguoPos = i;
            }
        }
        if (iZhongguoPos != -1) {
            mListProvice.remove(iZhongguoPos);
        }
        // Cities are searched separately from provinces, so a city can appear here even when its
        // province did not match the search.
        List<PackLocalCity> listCity = ZtqCityDB.getInstance().searchAllCity(strSearch);
        for (PackLocalCity pack : listCity) {
            // 排除25169下面的城市
            if (!pack.realmGet$PARENT_ID().equals("25169")) {
                mListCity.add(pack);
            }
        }
        // The synthetic group is added only when at least one city matched, so no empty "城市" group
        // is shown.
        if (mListCity.size() > 0) {
            PackLocalCity PackLocalCity = new PackLocalCity();
            PackLocalCity.realmSet$ID(ID_TEMP);
            PackLocalCity.realmSet$NAME("城市");
            mListProvice.add(PackLocalCity);
        }
        // 刷新
        notifyDataSetChanged();
    }
}
