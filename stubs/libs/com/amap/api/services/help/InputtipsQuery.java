// Stand-in for AMap's InputtipsQuery (AMap's search SDK calls AMap's servers and is not used here):
// the text typed so far, the city it is about, and whether to keep to that city.
package com.amap.api.services.help;

public class InputtipsQuery {
    private String keyword;
    private String city;
    private boolean cityLimit;

    public InputtipsQuery(String keyword, String city) {
        this.keyword = keyword;
        this.city = city;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getCity() {
        return city;
    }

    public boolean getCityLimit() {
        return cityLimit;
    }

    public void setCityLimit(boolean cityLimit) {
        this.cityLimit = cityLimit;
    }
}
