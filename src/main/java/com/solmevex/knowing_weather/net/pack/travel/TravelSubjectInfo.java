/*
 * Plain holder for one scenic spot as parsed by PackTravelSubjectDown, all strings defaulting to
 * empty, plus a Bitmap slot that starts null.
 */
package com.solmevex.knowing_weather.net.pack.travel;

import android.graphics.Bitmap;

public class TravelSubjectInfo {
    public String img_url = "";
    public String log = "";
    public String lat = "";
    public String tour_id = "";
    public String tour_name = "";
    public Bitmap bm = null;

    public TravelSubjectInfo() {
        super();
    }

    /**
     * Copies every field; bm ends up as the same Bitmap object, not a new one.
     */
    public TravelSubjectInfo(TravelSubjectInfo info) {
        super();
        this.img_url = info.img_url;
        this.log = info.log;
        this.lat = info.lat;
        this.tour_id = info.tour_id;
        this.tour_name = info.tour_name;
        this.bm = info.bm;
    }
}
