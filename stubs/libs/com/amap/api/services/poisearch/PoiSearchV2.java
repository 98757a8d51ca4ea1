// Stand-in for AMap's PoiSearchV2 (it asks AMap's servers, which this program can't reach): a small
// working replacement finding, in the table of places of Fujian in PlaceTable, the places whose
// name matches the query (places of the query's city first; only those with the city limit), one
// page at a time (page numbers 0 and 1 both give the first page). searchPOIAsyn delivers on the
// main looper with AMap's success code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItemV2;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PoiSearchV2 {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResultV2 result, int rCode);

        void onPoiItemSearched(PoiItemV2 item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;
        private boolean cityLimit;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
        }

        public Query(String queryString, String category) {
            this(queryString, category, "");
        }

        public String getQueryString() {
            return queryString;
        }

        public String getCategory() {
            return category;
        }

        public String getCity() {
            return city;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getPageNum() {
            return pageNum;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public boolean getCityLimit() {
            return cityLimit;
        }

        public void setCityLimit(boolean cityLimit) {
            this.cityLimit = cityLimit;
        }
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private Query query;
    private OnPoiSearchListener listener;
    private String language = "zh-CN";

    public PoiSearchV2(Context context, Query query) throws AMapException {
        if (context == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        this.query = query;
    }

    public void setQuery(Query query) {
        this.query = query;
    }

    public Query getQuery() {
        return query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public String getLanguage() {
        return language;
    }

    public PoiResultV2 searchPOI() throws AMapException {
        if (query == null || query.getQueryString() == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        Set<PlaceTable.Place> places = new LinkedHashSet<>(PlaceTable.search(query.getQueryString(), query.getCity()));
        if (!query.getCityLimit()) places.addAll(PlaceTable.search(query.getQueryString(), null));
        List<PlaceTable.Place> all = new ArrayList<>(places);
        int size = Math.max(1, query.getPageSize());
        int from = Math.min(all.size(), Math.max(0, query.getPageNum() - 1) * size);
        ArrayList<PoiItemV2> page = new ArrayList<>();
        for (PlaceTable.Place p : all.subList(from, Math.min(all.size(), from + size))) page.add(PoiItemV2.of(p));
        return new PoiResultV2(query, page, (all.size() + size - 1) / size);
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener l = listener;
        PoiResultV2 result;
        int code;
        try {
            result = searchPOI();
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            result = null;
            code = e.getErrorCode();
        }
        PoiResultV2 r = result;
        int rCode = code;
        if (l != null) main.post(() -> l.onPoiSearched(r, rCode));
    }
}
