// Stand-in for AMap's DistrictSearchQuery (AMap's search SDK calls AMap's servers and is not used
// here): the name of the area to find and what to return with it.
package com.amap.api.services.district;

public class DistrictSearchQuery {
    private String keywords;
    private boolean showBoundary;
    private boolean showChild = true;
    private boolean showBusinessArea;

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public boolean isShowBoundary() {
        return showBoundary;
    }

    public void setShowBoundary(boolean showBoundary) {
        this.showBoundary = showBoundary;
    }

    public void setShowChild(boolean showChild) {
        this.showChild = showChild;
    }

    public void setShowBusinessArea(boolean showBusinessArea) {
        this.showBusinessArea = showBusinessArea;
    }
}
