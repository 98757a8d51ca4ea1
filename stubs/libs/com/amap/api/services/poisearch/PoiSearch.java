// Stand-in for AMap's PoiSearch (it asks AMap's servers, which this program can't reach): a small
// working replacement finding, in the table of places of Fujian in PlaceTable, the places whose
// name matches the query, those of the query's city first, one page at a time (page numbers 0
// and 1 both give the first page). searchPOIAsyn delivers to the listener on the main
// looper with AMap's success code 1000.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PlaceTable;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String queryString, String category, String city) {
            this.queryString = queryString;
            this.category = category;
            this.city = city;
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
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private OnPoiSearchListener listener;
    private String language = "zh-CN";

    public PoiSearch(Context context, Query query) throws AMapException {
        if (context == null) throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public void searchPOIAsyn() {
        OnPoiSearchListener l = listener;
        PoiResult result;
        int code;
        try {
            result = find();
            code = AMapException.CODE_AMAP_SUCCESS;
        } catch (AMapException e) {
            result = null;
            code = e.getErrorCode();
        }
        PoiResult r = result;
        int rCode = code;
        if (l != null) main.post(() -> l.onPoiSearched(r, rCode));
    }

    private PoiResult find() throws AMapException {
        if (query == null || query.queryString == null) {
            throw new AMapException(AMapException.AMAP_CLIENT_INVALID_PARAMETER);
        }
        Set<PlaceTable.Place> places = new LinkedHashSet<>(PlaceTable.search(query.queryString, query.city));
        places.addAll(PlaceTable.search(query.queryString, null));
        List<PlaceTable.Place> all = new ArrayList<>(places);
        int size = Math.max(1, query.pageSize);
        int from = Math.min(all.size(), Math.max(0, query.pageNum - 1) * size);
        ArrayList<PoiItem> page = new ArrayList<>();
        for (PlaceTable.Place p : all.subList(from, Math.min(all.size(), from + size))) page.add(PoiItem.of(p));
        return new PoiResult(query, page);
    }
}
