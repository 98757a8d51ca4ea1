/*
 * File upload request: the body carries the file type, and the request name includes it too.
 */
package com.solmevex.knowing_weather.net.pack.mapwarn;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件上传包
 */

public class PackFileUploadUp extends BasePackUp<PackFileUploadDown> {
    public final static String NAME = "phx_file_upload";
    public String file_type = "";// 文件类型


    @Override
    public JSONObject toJSONObject() {

        try {

            JSONObject json = new JSONObject();

            // The key is "fileType", although the field is named file_type.
            json.put("fileType", file_type);

            return json;
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * A file_type of "jpg" gives "phx_file_upload#jpg"; with the default empty type the name ends
     * in "#".
     */
    @Override
    public String getName() {

        return NAME + "#" + file_type;
    }


}
