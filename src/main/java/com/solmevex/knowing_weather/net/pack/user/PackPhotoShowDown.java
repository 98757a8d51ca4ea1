/*
 * Parses one photo wall page from the idex array into PackPhotoSingle items. fillData clears
 * photoWallList first, then builds one item per array element in order, so the list mirrors the
 * latest reply.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackPhotoShowDown extends BasePackDown {

    public List<PackPhotoSingle> photoWallList = new ArrayList<>();

    @Override
    public void fillData(JSONObject jsonObject) {
        photoWallList.clear();
        try {
            // A missing idex array throws here and leaves photoWallList empty.
            JSONArray jsonArray = jsonObject.getJSONArray("idex");
            for (int i = 0; i < jsonArray.length(); i++) {
                PackPhotoSingle packPhotoSingle = new PackPhotoSingle();
                JSONObject item = jsonArray.getJSONObject(i);
                // Every key is read with getString, so one absent key in any element ends parsing;
                // items from earlier elements stay and the partly filled item is dropped.
                packPhotoSingle.itemId = item.getString("itemId");
                packPhotoSingle.nickName = item.getString("nickName");
                packPhotoSingle.des = item.getString("des");
                packPhotoSingle.address = item.getString("address");
                packPhotoSingle.weather = item.getString("weather");
                packPhotoSingle.imageUrl = item.getString("imageUrl");
                packPhotoSingle.thumbnailUrl = item.getString("thumbnailUrl");
                packPhotoSingle.praise = item.getString("praise");
                packPhotoSingle.comment_num = item.getString("comment_num");
                packPhotoSingle.browsenum = item.getString("browsenum");
                String click_type = item.getString("click_type");//0表示未赞，1表示已赞
                // Only the exact string "1" marks the photo as praised; "0" or any other value
                // gives false.
                packPhotoSingle.isPraised = "1".equals(click_type);
                packPhotoSingle.date_time = item.getString("date_time");
                packPhotoSingle.head_url = item.getString("head_url");
                photoWallList.add(packPhotoSingle);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
