/*
 * Turns push payloads into notifications or screens. Two entry points parse a Umeng UMessage whose
 * custom text joins a CONTENT part and a PARAM part with a bar, and a third parses a JSON string.
 * Each entry point builds a flat string map with TITLE, CONTENT and the key-value pairs from PARAM
 * or custom_content. The private send picks a ZtqNotification display method from the TYPE key,
 * and openActivity picks the screen to open for the same types. Both skip maps without a TYPE, and
 * for WP both start a dialog activity directly if its PTIME passes checkTime.
 */
package com.solmevex.knowing_weather.utils.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.solmevex.knowing_weather.cache.bean.push.PushTag;
import com.solmevex.knowing_weather.ui.activity.user.push.ActivityPushLocationDialog;
import com.solmevex.knowing_weather.utils.ZtqNotification;
import com.umeng.message.entity.UMessage;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class PushHelper {
    private final static String Semicolon = ";"; // 分号
    private final static String Equal_Sign = "="; // 等号
    /**
     * split takes a regular expression, and a bare bar would match the empty string and split
     * between every character, so the bar is wrapped in a character class.
     */
    private final static String Vertical_Line = "[|]"; // 竖线

    /**
     * 发送推送通知到通知栏
     * @param context 上下文
     * @param umsg 友盟消息
     */
    public static void send(Context context, UMessage umsg) {
        if(umsg == null) return;

        try {
            String title = umsg.title;
            String custom = umsg.custom;
            if(TextUtils.isEmpty(custom)) return;

            Map<String, String> params = new HashMap<String, String>();
            params.put("TITLE", title);
            // Exactly two parts are accepted, for example CONTENT=hello|PARAM={TYPE=JZTS;ID=7}. A
            // third bar anywhere, even inside the content, discards the message. So does a
            // trailing empty part, because split drops it and leaves one element.
            String[] list = custom.split("[|]");
            if(list.length != 2) return;

            Map<String, String> tempMap = new HashMap<String, String>();
            // 8 and 6 are the lengths of the prefixes CONTENT= and PARAM=. Parts with neither
            // prefix are ignored, and if both parts share one prefix the later one wins.
            for(String temp : list) {
                if(temp.startsWith("CONTENT=")) {
                    tempMap.put("CONTENT", temp.substring(8));
                }
                else if(temp.startsWith("PARAM=")) {
                    tempMap.put("PARAM", temp.substring(6));
                }
            }

            String content = tempMap.get("CONTENT");
            String param = tempMap.get("PARAM");
            if(!TextUtils.isEmpty(param)) {
                // Only the text between the first { and the last } is used, so the example gives
                // body TYPE=JZTS;ID=7 and the entries TYPE=JZTS and ID=7. A } that comes before
                // the { makes substring throw, and the catch below then drops the message
                // silently.
                int pStart = param.indexOf("{");
                int pEnd = param.lastIndexOf("}");
                if(pStart != -1 && pEnd != -1) {
                    String body = param.substring(pStart + 1, pEnd);
                    String[] temp = body.split(Semicolon);
                    for(String k : temp) {
                        String[] k_v = k.split(Equal_Sign);
                        // A pair must split into exactly two pieces. A pair without =, with =
                        // inside its value, or with an empty value (split drops the trailing empty
                        // piece) is skipped.
                        if(k_v.length == 2) {
                            params.put(k_v[0], k_v[1]);
                        }
                    }
                }
            }
            // TITLE was put first, so a TITLE pair in PARAM replaces the message title. CONTENT is
            // put last and always comes from the CONTENT part, or is null when that part is
            // missing.
            params.put("CONTENT", content);

            send(context, params);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 通知点击打开
     * @param context 上下文
     * @param umsg 友盟消息
     */
    public static void open(Context context, UMessage umsg) {
        if(umsg == null) return;

        try {
            String title = umsg.title;
            String custom = umsg.custom;
            if(TextUtils.isEmpty(custom)) return;

            // Parsing repeats send's rules step for step, so a change to the payload format needs
            // the same change in both methods; only the final call differs.
            Map<String, String> paramtersMap = new HashMap<String, String>();
            paramtersMap.put("TITLE", title);
            String[] list = custom.split("[|]");
            if(list.length != 2) return;

            Map<String, String> tempMap = new HashMap<String, String>();
            for(String temp : list) {
                if(temp.startsWith("CONTENT=")) {
                    tempMap.put("CONTENT", temp.substring(8));
                }
                else if(temp.startsWith("PARAM=")) {
                    tempMap.put("PARAM", temp.substring(6));
                }
            }

            String content = tempMap.get("CONTENT");
            String param = tempMap.get("PARAM");
            if(!TextUtils.isEmpty(param)) {
                int pStart = param.indexOf("{");
                int pEnd = param.lastIndexOf("}");
                if(pStart != -1 && pEnd != -1) {
                    String body = param.substring(pStart + 1, pEnd);
                    String[] temp = body.split(Semicolon);
                    for(String k : temp) {
                        String[] k_v = k.split(Equal_Sign);
                        if(k_v.length == 2) {
                            paramtersMap.put(k_v[0], k_v[1]);
                        }
                    }
                }
            }
            paramtersMap.put("CONTENT", content);

            openActivity(context, paramtersMap);
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析json格式的推送内容并发送到通知栏
     * @param aContext 上下文
     * @param json_content json格式的内容
     */
    public static void send(Context aContext, String json_content) {
        try {
            JSONObject temp = new JSONObject(json_content);
            // optString yields an empty string for missing keys, so a payload without content is
            // dropped by the check below.
            String content = temp.optString("content");
            String title = temp.optString("title");
            String jpush_custom_content = temp.optString("custom_content");
            if (!TextUtils.isEmpty(content)) {
                Map<String, String> paramtersMap = new HashMap<String, String>();
                // Content carrying PARAM= uses the same piped format as a UMessage. Here, though,
                // PARAM must start with { and end with } exactly; any surrounding text makes the
                // pairs be ignored rather than trimmed.
                if (content.contains("PARAM=")) {
                    paramtersMap.put("TITLE", title);
                    String[] list = content.split("[|]");
                    if (list.length != 2) return;
                    Map<String, String> tempMap = new HashMap<String, String>();
                    for (String paramter : list) {
                        if (paramter.startsWith("CONTENT=")) {
                            tempMap.put("CONTENT", paramter.substring(8));
                        } else if (paramter.startsWith("PARAM=")) {
                            tempMap.put("PARAM", paramter.substring(6));
                        }
                    }
                    String _content = tempMap.get("CONTENT");
                    String _paramterStr = tempMap.get("PARAM");
                    if (!TextUtils.isEmpty(_paramterStr) && _paramterStr.startsWith("{") && _paramterStr.endsWith("}")) {
                        String _paramter = _paramterStr.substring(1, _paramterStr.length() - 1);
                        String[] _params = _paramter.split(";");
                        for (String k : _params) {
                            String[] k_v = k.split("=");
                            if (k_v.length == 2) {
                                paramtersMap.put(k_v[0], k_v[1]);
                            }
                        }
                    }
                    paramtersMap.put("CONTENT", _content);
                } else {
                    // For plain content, the raw custom_content string is kept under
                    // CUSTOM_CONTENT. Each of its keys with a non-empty string value is copied
                    // after TITLE and CONTENT, so keys named TITLE or CONTENT override them.
                    paramtersMap.put("CUSTOM_CONTENT", jpush_custom_content);

                    paramtersMap.put("TITLE", title);
                    paramtersMap.put("CONTENT", content);
                    if (!TextUtils.isEmpty(jpush_custom_content)) {
                        // A custom_content that is not a JSON object throws here, and the
                        // JSONException catch drops the whole message. Nested values arrive as
                        // their JSON text through optString.
                        JSONObject obb = new JSONObject(jpush_custom_content);
                        Iterator it = obb.keys();
                        while (it.hasNext()) {
                            String key = it.next().toString();
                            String value = obb.optString(key);
                            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                                paramtersMap.put(key, value);
                            }
                        }
                    }
                }
                send(aContext, paramtersMap);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     *  发送消息到通知栏
     * @param context 上下文
     * @param params 参数实体
     */
    private static void send(Context context, Map<String, String> params) {
        String type = params.get("TYPE");
        String title = params.get("TITLE");
        String content = params.get("CONTENT");

        // Types are matched exactly and case-sensitively, and a TYPE matching no branch shows
        // nothing.
        if (TextUtils.isEmpty(type)) {
            return;
        }

        String showTime = params.get("PTIME");

        // WP bypasses ZtqNotification and starts the dialog activity straight away.
        // FLAG_ACTIVITY_NEW_TASK is set because Android needs it when the context is not an
        // Activity. The dialog starts only when PTIME is present and checkTime accepts it, so a WP
        // push without PTIME is never shown.
        if ("WP".equals(type)) {
            Intent dialogDefault = new Intent(context, ActivityPushLocationDialog.class);
            dialogDefault.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialogDefault.putExtra("TITLE", params.get("TITLE"));
            dialogDefault.putExtra("AUTHOR", params.get("AUTHOR"));
            dialogDefault.putExtra("PTIME", params.get("PTIME"));
            dialogDefault.putExtra("ICO", params.get("ICO"));
            dialogDefault.putExtra("CONTENT", params.get("CONTENT"));

            if (!TextUtils.isEmpty(showTime) && checkTime(showTime))
                context.startActivity(dialogDefault);
        } else if (type.equals("预警") || type.equals(PushTag.PUSHTAG_REMOVE)) { // 预警
            // Every notification gets a fresh number from newNotificationId at the moment it is built.
            new ZtqNotification(context, params, newNotificationId())
                    .showWarn();
        } else if (type.equals("weather_cstq") || type.equals("weather_bw") // 天气
                || type.equals("weather_tsqw") || type.equals("weather_tstq")
                || type.equals("weather_kqwr")) {
            new ZtqNotification(context, params, newNotificationId())
                    .showWeatherPre();
        } else if (type.equals("节日") || type.equals("节气")) { // 节日
            new ZtqNotification(context, params, newNotificationId())
                    .showHoliday();
        } else if (type.equals("公告")) { // 公告
            new ZtqNotification(context, params, newNotificationId())
                    .showDefault();
        } else if (type.equals("早预报") || type.equals("晚预报")) { // 预报
            new ZtqNotification(context, params, newNotificationId())
                    .showWeatherNotify();
        } else if (type.equals("temp_h") || type.equals("temp_l")) { // 高温低温
            // temp_h through wspeed_h all end in showWarnLive, so these five branches differ only
            // in the types they accept.
            new ZtqNotification(context, params, newNotificationId()).showWarnLive();
        } else if (type.equals("vis_l")) { // 能见度
            new ZtqNotification(context, params, newNotificationId()).showWarnLive();
        } else if (type.equals("hum_h") || type.equals("hum_l")) { // 湿度
            new ZtqNotification(context, params, newNotificationId()).showWarnLive();
        } else if (type.equals("rain_h")) { // 降水量
            new ZtqNotification(context, params, newNotificationId()).showWarnLive();
        } else if (type.equals("wspeed_h")) { // 风力
            new ZtqNotification(context, params, newNotificationId()).showWarnLive();
        } else if (type.equals("qxfw_jc")
                || type.equals("qxfw_hy") || type.equals("qxfw_lj")) { // 气象服务
            new ZtqNotification(context, params, newNotificationId()).showDefault();
        } else if (type.equals(PushTag.PUSHTAG_QXYJ_NATURAL) // 气象预警
                || type.equals(PushTag.PUSHTAG_QXYJ_ACCIDENT)
                || type.equals(PushTag.PUSHTAG_QXYJ_PUBLIC)
                || type.equals(PushTag.PUSHTAG_QXYJ_EMERGENCY)) {
            // The four QXYJ PushTag types use showWarnDialog, whereas the warning type and
            // PUSHTAG_REMOVE above use showWarn; openActivity sends both groups to
            // openWarnActivity.
            new ZtqNotification(context, params, newNotificationId())
                    .showWarnDialog();
        } else if (type.equals("zdz_msg")) {
            new ZtqNotification(context, params, newNotificationId())
                    .showZdzWarn();
        } else if (type.equals("JZTS")) {
            new ZtqNotification(context, params, newNotificationId())
                    .showDefault();
        } else if (type.equals("PHGJTS")) {
            // 此类型不显示通知
        } else if (type.equals("TARGETED")) {
            // TARGETED pairs with openWarnPushActivity when the notification is opened.
            new ZtqNotification(context, params, newNotificationId())
                    .showWarnPush();
        }
    }

    /**
     * 打开通知对应的界面
     * @param context 上下文
     * @param params 参数实体
     */
    private static void openActivity(Context context, Map<String, String> params) {
        // Mirrors send's type branches but calls an open method instead of a show method. The
        // warning groups go to openWarnActivity and TARGETED goes to openWarnPushActivity. Every
        // other listed type goes to openMainActivity, including PHGJTS, which send never displays.
        // WP starts the same dialog under the same PTIME check as in send.
        String type = params.get("TYPE");
        String title = params.get("TITLE");
        String content = params.get("CONTENT");

        if (TextUtils.isEmpty(type)) {
            return;
        }

        String showTime = params.get("PTIME");

        if ("WP".equals(type)) {
            Intent dialogDefault = new Intent(context, ActivityPushLocationDialog.class);
            dialogDefault.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            dialogDefault.putExtra("TITLE", params.get("TITLE"));
            dialogDefault.putExtra("AUTHOR", params.get("AUTHOR"));
            dialogDefault.putExtra("PTIME", params.get("PTIME"));
            dialogDefault.putExtra("ICO", params.get("ICO"));
            dialogDefault.putExtra("CONTENT", params.get("CONTENT"));

            if (!TextUtils.isEmpty(showTime) && checkTime(showTime))
                context.startActivity(dialogDefault);
        } else if (type.equals("预警") || type.equals(PushTag.PUSHTAG_REMOVE)) { // 预警
            new ZtqNotification(context, params, newNotificationId())
                    .openWarnActivity();
        } else if (type.equals("weather_cstq") || type.equals("weather_bw") // 天气
                || type.equals("weather_tsqw") || type.equals("weather_tstq")
                || type.equals("weather_kqwr")) {
            new ZtqNotification(context, params, newNotificationId())
                    .openMainActivity();
        } else if (type.equals("节日") || type.equals("节气")) { // 节日
            new ZtqNotification(context, params, newNotificationId())
                    .openMainActivity();
        } else if (type.equals("公告")) { // 公告
            new ZtqNotification(context, params, newNotificationId())
                    .openMainActivity();
        } else if (type.equals("早预报") || type.equals("晚预报")) { // 预报
            new ZtqNotification(context, params, newNotificationId())
                    .openMainActivity();
        } else if (type.equals("temp_h") || type.equals("temp_l")) { // 高温低温
            new ZtqNotification(context, params, newNotificationId()).openMainActivity();
        } else if (type.equals("vis_l")) { // 能见度
            new ZtqNotification(context, params, newNotificationId()).openMainActivity();
        } else if (type.equals("hum_h") || type.equals("hum_l")) { // 湿度
            new ZtqNotification(context, params, newNotificationId()).openMainActivity();
        } else if (type.equals("rain_h")) { // 降水量
            new ZtqNotification(context, params, newNotificationId()).openMainActivity();
        } else if (type.equals("wspeed_h")) { // 风力
            new ZtqNotification(context, params, newNotificationId()).openMainActivity();
        } else if (type.equals("qxfw_jc")
                || type.equals("qxfw_hy") || type.equals("qxfw_lj")) { // 气象服务
            new ZtqNotification(context, params, newNotificationId()).openMainActivity();
        } else if (type.equals(PushTag.PUSHTAG_QXYJ_NATURAL) // 气象预警
                || type.equals(PushTag.PUSHTAG_QXYJ_ACCIDENT)
                || type.equals(PushTag.PUSHTAG_QXYJ_PUBLIC)
                || type.equals(PushTag.PUSHTAG_QXYJ_EMERGENCY)) {
            new ZtqNotification(context, params, newNotificationId())
                    .openWarnActivity();
        } else if (type.equals("zdz_msg")) {
            new ZtqNotification(context, params, newNotificationId())
                    .openMainActivity();
        } else if (type.equals("JZTS")) {
            new ZtqNotification(context, params, newNotificationId()).openMainActivity();
        } else if (type.equals("PHGJTS")) {
            new ZtqNotification(context, params, newNotificationId()).openMainActivity();
        } else if (type.equals("TARGETED")) {
            new ZtqNotification(context, params, newNotificationId())
                    .openWarnPushActivity();
        }
    }
    /**
     * 解析得到的到时间是否在时效内
     * 如果格式错误，则不进行限制
     * @param time 时间字符串，格式为yyyyMMddHHmmss
     * @return true,在有效时间内，否则不在
     */
    private static boolean checkTime(String time) {

        // The pattern is parsed in the default time zone, which matches the Calendar instances
        // below. The default lenient parsing rolls over out-of-range fields such as minute 75
        // instead of failing.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");

        try {
            Date date = sdf.parse(time);
            Calendar calMsg = Calendar.getInstance();
            calMsg.setTime(date);
            Calendar calCurser = Calendar.getInstance();
            // Accepts a message for up to three hours after its PTIME. A PTIME of 09:00 becomes
            // 12:00, which is after 11:30 (true) but not after 12:30 (false); a PTIME later than
            // now also passes.
            calMsg.add(Calendar.HOUR_OF_DAY, 3);
            return calMsg.after(calCurser);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return true;
    }
    /**
     * Pattern fields are hour, minutes, seconds, milliseconds, e.g. hour 14, minute 03, second 07,
     * ms 123 gives "140307123". The largest value, 235959999, always fits in an int.
     */
    private static int newNotificationId() {
        // Ids repeat every day at the same time of day, and two calls within the same millisecond
        // get the same id. A time just after midnight such as 00:00:01.234 parses to 1234, since
        // the leading zeros drop.
        String key = "";
        SimpleDateFormat format = new SimpleDateFormat("HHmmssSSS");
        Date date = new Date();
        key = format.format(date);
        return Integer.parseInt(key);
    }
}
