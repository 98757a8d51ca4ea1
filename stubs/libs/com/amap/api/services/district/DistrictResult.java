// Stand-in for AMap's DistrictResult (AMap's search SDK calls AMap's servers and is not used here): a
// district query, the areas found and the result code (AMapException, 1000 on success).
package com.amap.api.services.district;

import com.amap.api.services.core.AMapException;

import java.util.ArrayList;

public class DistrictResult {
    private final DistrictSearchQuery query;
    private final ArrayList<DistrictItem> district;
    private final AMapException exception;

    /** An empty result (no query, no areas). */
    public DistrictResult() {
        this(null, new ArrayList<>(), null);
    }

    DistrictResult(DistrictSearchQuery query, ArrayList<DistrictItem> district, AMapException exception) {
        this.query = query;
        this.district = district;
        this.exception = exception;
    }

    public DistrictSearchQuery getQuery() {
        return query;
    }

    public ArrayList<DistrictItem> getDistrict() {
        return district;
    }

    public AMapException getAMapException() {
        return exception;
    }
}
