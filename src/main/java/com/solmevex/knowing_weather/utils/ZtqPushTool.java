/*
 * Keeps the push token in a lazily created instance and registers the main city as push tags for
 * it. setPushSuccess records the token and, only when it differs from the token saved in
 * SharedPreferences, calls setPushTag for the main city; it then saves the new token. setPushTag
 * first queries the tags already stored for the token. It then overwrites four city tags, keeps
 * the other returned tags and areas, and sends the result back with pushType "1".
 */
package com.solmevex.knowing_weather.utils;

import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.cache.bean.push.PushTag;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagDown;
import com.solmevex.knowing_weather.net.pack.push.PackQueryPushTagUp;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushTagDown;
import com.solmevex.knowing_weather.net.pack.push.PackSetPushTagUp;

import java.util.HashMap;
import java.util.Map;

/**
 * 推送工具
 */
public class ZtqPushTool {

    private static final String TAG = "ZtqPushTool";

    private static ZtqPushTool instance;
    private boolean isSuccess = false;
    private String mToken = "";
    private String currentCityId = "";
    private String cityId = "";
    private String cityName = "";
    private String townId = "";
    private String townName = "";

    private ZtqPushTool() {
    }

    /**
     * Creates the instance on the first call and returns that same object on later calls.
     */
    public static ZtqPushTool getInstance() {
        if (instance == null) {
            instance = new ZtqPushTool();
        }
        return instance;
    }

    public String getPushToken() {
        return mToken;
    }


    public void setPushSuccess(String token) {
        this.mToken = token;
        this.isSuccess = true;

        // The comparison has to come before the save below; the reverse order would make the
        // stored token always match, and tags would never be re-sent.
        String t = SharedPreferencesUtil.getData("push_token", "");

        if (!t.equals(token)) {
            PackLocalCity city = ZtqCityDB.getInstance().getMainCity();
            setPushTag(city);
        }

        // The token is saved even when no main city exists and setPushTag returns early, so tags
        // are not retried for that token later.
        SharedPreferencesUtil.putData("push_token", this.mToken);
    }

    /**
     * setPushTag 推送
     */
    public void setPushTag(PackLocalCity city) {

        // A null city ends the call before any request is made.
        if (null == city) return;
        //更新当前城市
        final String token = mToken;

        PackQueryPushTagUp pack = new PackQueryPushTagUp();
        pack.pushType = "1";
        pack.token = token;

        pack.getNetData(new RxCallbackAdapter<PackQueryPushTagDown>() {
            @Override
            public void onNext(PackQueryPushTagDown packQueryPushTagDown) {
                super.onNext(packQueryPushTagDown);
                if (null == packQueryPushTagDown) {
                    return;
                }
                String id = city.realmGet$ID();
                String parentId = city.realmGet$PARENT_ID();
                Map<String, String> params;
                // Reusing the server's map keeps every tag other than the four below unchanged; a
                // null map means only these four are sent.
                if (packQueryPushTagDown.hashMap == null) {
                    params = new HashMap<>();
                } else {
                    params = packQueryPushTagDown.hashMap;
                }
                // The warning tag takes the city's parent id, while the other three take the
                // city's own id.
                params.put(PushTag.PUSHTAG_WARNING_CITY, parentId);
                params.put(PushTag.PUSHTAG_QXYJ_CITY, id);
                params.put(PushTag.PUSHTAG_WEATHER_FORECAST_CITY, id);
                params.put(PushTag.PUSHTAG_QXFW_CITY, id);

                PackSetPushTagUp packSetPushTagUp = new PackSetPushTagUp();
                packSetPushTagUp.token = token;
                packSetPushTagUp.params = params;
                // Areas are passed back only when the query returned them.
                if(packQueryPushTagDown.areas != null) {
                    packSetPushTagUp.setAreas(packQueryPushTagDown.areas);
                }
                packSetPushTagUp.pushType = "1";
                // The set response is not inspected; there is no retry.
                packSetPushTagUp.getNetData(new RxCallbackAdapter<PackSetPushTagDown>() {
                    @Override
                    public void onNext(PackSetPushTagDown packSetPushTagDown) {
                        super.onNext(packSetPushTagDown);
                    }
                });
            }
        });
    }
}
