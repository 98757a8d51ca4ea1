/*
 * Carries one loaded JSON file from the CityFileBean observables to updateData: the server record
 * it came from (null for assets), the parsed JSON (null when reading failed) and a channel id.
 */
package com.solmevex.knowing_weather.model.bean.cityfile;

import com.solmevex.knowing_weather.net.pack.citylist.CityDBInfo;

import org.json.JSONObject;

public class FileEmitterValue {

    private CityDBInfo file;

    private JSONObject json;

    public JSONObject getJSON() {
        return json;
    }

    public CityDBInfo getFile() {
        return file;
    }

    public int getChannelId() {
        return channelId;
    }

    /**
     * Set to the file type for plain assets loads and to the record's channel id for downloads and
     * for the timeout fallback.
     */
    private int channelId;

    public FileEmitterValue(CityDBInfo file, JSONObject json, int channelId) {
        this.file = file;
        this.json = json;
        this.channelId = channelId;
    }
}
