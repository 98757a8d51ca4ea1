package com.solmevex.knowing_weather.net.factory;

import com.solmevex.knowing_weather.net.pack.base.BasePackUp;
import com.solmevex.knowing_weather.net.pack.base.MultiPackUp;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * 把请求包写成表单段 "p" 的内容：
 * 单个包 {"name": getName(), "path": getInterfacePath(), "params": toJSONObject()}，
 * 多个包 {"packs": [单个包, ...]}。
 */
public class PackConverterFactory extends Converter.Factory {

    private static final MediaType TEXT_TYPE = MediaType.parse("text/plain; charset=UTF-8");

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        Class<?> raw = getRawType(type);
        if (BasePackUp.class.isAssignableFrom(raw)) {
            return (Converter<BasePackUp, RequestBody>) pack -> RequestBody.create(TEXT_TYPE, toJSON(pack).toString());
        }
        if (MultiPackUp.class.isAssignableFrom(raw)) {
            return (Converter<MultiPackUp, RequestBody>) pack -> RequestBody.create(TEXT_TYPE, toJSON(pack).toString());
        }
        return null;
    }

    public static JSONObject toJSON(BasePackUp pack) {
        JSONObject json = new JSONObject();
        try {
            json.put("name", pack.getName());
            json.put("path", pack.getInterfacePath());
            // Read back from the pack's own text: a MyJSONObject (the share packs) keeps its
            // values out of org.json's map and writes them only in toString.
            JSONObject params = pack.toJSONObject();
            json.put("params", params == null ? null : new JSONObject(params.toString()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }

    public static JSONObject toJSON(MultiPackUp multi) {
        JSONObject json = new JSONObject();
        JSONArray packs = new JSONArray();
        for (BasePackUp pack : multi.getList()) {
            packs.put(toJSON(pack));
        }
        try {
            json.put("packs", packs);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json;
    }
}
