/*
 * Turns the value query into a count of days. It adds an end year and an element with levels
 * fetched from the server, lists per-year day counts with a total, and opens a per-month dialog
 * when a year row is tapped. Its requestData replaces the base one, so each base trigger (city,
 * town, year, query button, areas loaded) runs this query instead. The element list from
 * requestItem and the area list from the base's requestArea load in parallel, and the query runs
 * once both are in.
 */
package com.solmevex.knowing_weather.ui.fragment.dataquery;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.dataquery.ElementQueryMonth;
import com.solmevex.knowing_weather.net.pack.dataquery.ElementQueryYear;
import com.solmevex.knowing_weather.net.pack.dataquery.ItemConfig;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryItemConfigDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackDataQueryItemConfigUp;
import com.solmevex.knowing_weather.net.pack.dataquery.PackWeatherElementMonthDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackWeatherElementMonthUp;
import com.solmevex.knowing_weather.net.pack.dataquery.PackWeatherElementYearDown;
import com.solmevex.knowing_weather.net.pack.dataquery.PackWeatherElementYearUp;
import com.solmevex.knowing_weather.net.pack.dataquery.SubItemConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 资料查询·日数：所选区县在起止年份间，某要素达到所选等级的日数，逐年列出，点年份看逐月
 */
public class FragmentWeatherElementsDayQuery extends FragmentWeatherValueQuery {

    /**
     * Parallel to rows: entry i of yearData produced row i, which is how a tapped position maps
     * back to a year.
     */
    private final List<ItemConfig> itemList = new ArrayList<>();
    private final List<ElementQueryYear> yearData = new ArrayList<>();
    private TextView tvItem, tvSubItem, tvEndTime;
    /**
     * Indices into itemList and into the chosen item's sub_list; subItemPosition resets to 0
     * whenever the element changes.
     */
    private int itemPosition = 0;
    private int subItemPosition = 0;

    @Override
    protected void initQueryView(View view) {
        view.findViewById(R.id.layout_item).setVisibility(View.VISIBLE);
        tvItem = view.findViewById(R.id.tv_item);
        tvSubItem = view.findViewById(R.id.tv_sub_item);
        tvEndTime = view.findViewById(R.id.tv_end_time);
        // 起止年份默认为近十年
        int endYear = Integer.parseInt(tvTime.getText().toString());
        tvEndTime.setText(String.valueOf(endYear));
        tvTime.setText(String.valueOf(endYear - 9));
        tvEndTime.setOnClickListener(v -> {
            List<String> years = yearList();
            choose("结束年份", years, position -> {
                tvEndTime.setText(years.get(position));
                requestData();
            });
        });
        tvItem.setOnClickListener(v -> {
            List<String> names = new ArrayList<>();
            for (ItemConfig item : itemList) {
                names.add(item.name);
            }
            choose("选择要素", names, position -> {
                selectItem(position);
                requestData();
            });
        });
        tvSubItem.setOnClickListener(v -> {
            // Tapped before the element list loads, there are no levels to offer.
            if (itemList.size() <= itemPosition) {
                return;
            }
            List<String> names = new ArrayList<>();
            for (SubItemConfig sub : itemList.get(itemPosition).sub_list) {
                names.add(sub.s_name);
            }
            choose("选择等级", names, position -> {
                subItemPosition = position;
                tvSubItem.setText(names.get(position));
                requestData();
            });
        });
        ListView listView = view.findViewById(R.id.lv_value);
        // Tapping a row asks for that year's per-month counts with the current element and level.
        listView.setOnItemClickListener((parent, v, position, id) -> requestMonth(yearData.get(position).year));
        requestItem();
    }

    private void requestItem() {
        PackDataQueryItemConfigUp up = new PackDataQueryItemConfigUp();
        up.type = column;
        up.getNetData(new RxCallbackAdapter<PackDataQueryItemConfigDown>() {
            @Override
            public void onNext(PackDataQueryItemConfigDown down) {
                super.onNext(down);
                if (down == null || getView() == null) {
                    return;
                }
                itemList.clear();
                // Selects the first element and queries; the query still waits if the area list
                // has not arrived.
                itemList.addAll(down.p_list);
                selectItem(0);
                requestData();
            }
        });
    }

    /**
     * The labels update only for a valid position; an empty sub_list shows a blank level, and
     * subItemId then sends an empty id.
     */
    private void selectItem(int position) {
        itemPosition = position;
        subItemPosition = 0;
        if (itemList.size() > position) {
            ItemConfig item = itemList.get(position);
            tvItem.setText(item.name);
            tvSubItem.setText(item.sub_list.isEmpty() ? "" : item.sub_list.get(0).s_name);
        }
    }

    private String itemId() {
        // Callers must first make sure itemList holds itemPosition, as requestData does.
        return itemList.get(itemPosition).item_id;
    }

    private String subItemId() {
        List<SubItemConfig> subList = itemList.get(itemPosition).sub_list;
        return subList.size() > subItemPosition ? subList.get(subItemPosition).s_item_id : "";
    }

    @Override
    protected void requestData() {
        // 区县和要素两个配置都取到后才查询
        if (selectedAreaId() == null || itemList.size() <= itemPosition) {
            return;
        }
        showProgressDialog();
        PackWeatherElementYearUp up = new PackWeatherElementYearUp();
        up.type = column;
        up.id = selectedAreaId();
        // Here tvTime holds the start year and tvEndTime the end year.
        up.s_time = tvTime.getText().toString();
        up.e_time = tvEndTime.getText().toString();
        up.item_id = itemId();
        up.s_item_id = subItemId();
        up.getNetData(new RxCallbackAdapter<PackWeatherElementYearDown>() {
            @Override
            public void onNext(PackWeatherElementYearDown down) {
                super.onNext(down);
                dismissProgressDialog();
                if (getView() == null) {
                    return;
                }
                // Both lists are cleared before filling, so a null response leaves an empty table
                // and shows the no-data label.
                yearData.clear();
                rows.clear();
                if (down != null) {
                    // The server's total replaces the description that tvTips showed from the area
                    // config.
                    tvTips.setText("合计：" + down.day_sum + "天");
                    yearData.addAll(down.info_list);
                    for (ElementQueryYear year : yearData) {
                        Map<String, String> row = new HashMap<>();
                        row.put("desc", year.year);
                        row.put("value_1", year.num + "天");
                        // The third column only hints that the row opens a per-month view.
                        row.put("value_2", "逐月");
                        rows.add(row);
                    }
                }
                adapter.notifyDataSetChanged();
                tvNoData.setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
            }
        });
    }

    private void requestMonth(final String year) {
        showProgressDialog();
        PackWeatherElementMonthUp up = new PackWeatherElementMonthUp();
        up.type = column;
        up.id = selectedAreaId();
        up.year = year;
        up.item_id = itemId();
        up.s_item_id = subItemId();
        up.getNetData(new RxCallbackAdapter<PackWeatherElementMonthDown>() {
            @Override
            public void onNext(PackWeatherElementMonthDown down) {
                super.onNext(down);
                dismissProgressDialog();
                // This checks getActivity rather than the view because the result is a dialog, not
                // the table.
                if (down == null || getActivity() == null) {
                    return;
                }
                List<String> lines = new ArrayList<>();
                for (ElementQueryMonth month : down.info_list) {
                    lines.add(month.month + "月：" + month.num + "天");
                }
                new AlertDialog.Builder(getActivity())
                        .setTitle(year + "年逐月日数")
                        .setItems(lines.toArray(new String[0]), null)
                        .setPositiveButton("关闭", null)
                        .show();
            }
        });
    }
}
