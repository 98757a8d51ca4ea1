/*
 * Supplies station-name suggestions for an autocomplete field. The Filter queries ZtqCityDB off
 * the UI thread, first with searchFJStation and then with searchAllStation when the first returns
 * null or nothing. publishResults swaps the result into stationList, which getCount, getItem and
 * getView all read. convertResultToString turns a chosen PackLocalStation back into its station
 * name.
 */
package com.solmevex.knowing_weather.ui.adapter.livequery;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalStation;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 测站名称输入联想：先搜福建测站，没有结果再搜全部测站
 */
public class StationSearchAdapter extends BaseAdapter implements Filterable {

    private Context context;
    /**
     * Layout for each row. It must contain a TextView with id item_text, which getView looks up.
     */
    private int resource;
    /**
     * Starts empty so the count is 0 before the first filter pass. publishResults replaces it as a
     * whole rather than editing it in place.
     */
    private List<PackLocalStation> stationList = new ArrayList<>();

    public StationSearchAdapter(Context context, int resource) {
        this.context = context;
        this.resource = resource;
    }

    @Override
    public int getCount() {
        return stationList.size();
    }

    @Override
    public Object getItem(int position) {
        return stationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against the parent without attaching, so the row keeps the layout params
            // from its XML.
            convertView = LayoutInflater.from(context).inflate(resource, parent, false);
        }
        TextView text = convertView.findViewById(R.id.item_text);
        text.setText(stationList.get(position).realmGet$STATIONNAME());
        return convertView;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                // A null constraint skips both searches and ends as an empty result.
                List<PackLocalStation> list = null;
                if (constraint != null) {
                    // Leading and trailing spaces are dropped, so " abc " searches for "abc".
                    String query = constraint.toString().trim();
                    list = ZtqCityDB.getInstance().searchFJStation(query);
                    // The full search runs only when the first search finds nothing, so any match
                    // in the first set hides matches from the full set.
                    if (list == null || list.isEmpty()) {
                        list = ZtqCityDB.getInstance().searchAllStation(query);
                    }
                }
                // Guarantees that results.values is never null, which publishResults relies on
                // when it assigns stationList.
                if (list == null) {
                    list = new ArrayList<>();
                }
                results.values = list;
                results.count = list.size();
                return results;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs on the UI thread. A count of 0 invalidates the data set instead of only
                // signalling a change.
                stationList = (List<PackLocalStation>) results.values;
                if (results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }

            @Override
            public CharSequence convertResultToString(Object resultValue) {
                // This text is placed in the field when a suggestion is chosen.
                return ((PackLocalStation) resultValue).realmGet$STATIONNAME();
            }
        };
    }
}
