/*
 * Reply to a file upload, holding the result, message, file id and url, and cover image id and
 * url.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传应答包
 */

public class PackFileUploadDown extends BasePackDown {

    public String result;// 结果返回
    public String result_msg;// 结果信息
    public String file_id;//上传文件的id
    public String file_url;// 文件的url
    public String tub_id;//视频封面图片id
    public String tub_url;//视频封面图片url

    @Override
    public void fillData(JSONObject json) {
        // getString throws at the first missing key, so the fields after it stay null; a reply
        // without "tub_id" sets the first four fields and leaves tub_id and tub_url null.
        try {

            result = json.getString("result");
            result_msg = json.getString("result_msg");
            file_id = json.getString("file_id");
            file_url = json.getString("file_url");
            tub_id = json.getString("tub_id");
            tub_url = json.getString("tub_url");

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
