/*
 * Sends a local file to a WeChat chat through the WeChat open SDK, after checking that the WeChat
 * package is installed. A PNG thumbnail is produced from a drawable resource by readBitmap.
 * shareFileToWechat runs the install check, fills a WXFileObject and a WXMediaMessage, then
 * registers the API and sends a SendMessageToWX request. On versions above Q it returns without
 * sending.
 */
package com.solmevex.knowing_weather.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXFileObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.RandomAccessFile;
import java.util.List;

public class ShareUtils {
    public static final String PACKAGE_WECHAT = "com.tencent.mm";

    /**
     * 分享文件
     *
     * @param context
     * @param file
     * @param thumb
     */
    public static void shareFileToWechat(Context context, File file, int thumb) {
        // Stops with a long toast when the package is not found, so no SDK call is made.
        if (!isInstallApp(context, PACKAGE_WECHAT)) {
            Toast.makeText(context, "您需要安装微信客户端", Toast.LENGTH_LONG).show();
            return;
        }
        // Returns silently on every API level above Q, with no toast and no request.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
            //TODO 未适配
            return;
        }
        // 初始化一个WXFileObject对象
        WXFileObject fileObject = new WXFileObject();
        // 填写文件路径
        fileObject.setFilePath(file.getAbsolutePath());
        // 设置文件大小（必须小于10M）。
        fileObject.setContentLengthLimit(10 * 1024 * 1024);
        // 初始化一个WXMediaMessage对象，填写标题
        WXMediaMessage messgaeMsg = new WXMediaMessage(fileObject);
        messgaeMsg.title = file.getName();
        // 填写缩略图
        byte[] thumbByte = readBitmap(context, thumb > 0 ? thumb : R.mipmap.ic_launcher);
        messgaeMsg.thumbData = thumbByte;
        // 构造请求对象
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The current time in milliseconds labels the request, so two calls in the same
        // millisecond share a transaction value.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = messgaeMsg;
        // WXSceneSession sends to a single chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        IWXAPI wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        wxApi.sendReq(req);
    }

    /**
     * 判断该App是否安装在当前系统里
     *
     * @param context 上下文
     * @param appCode 包名
     * @return true:已经安装，false：未安装
     */
    public static boolean isInstallApp(Context context, String appCode) {
        PackageManager pManager = context.getPackageManager();
        // Flags of 0 request plain package entries. The loop compares each package name and stops
        // at the first exact match.
        List<PackageInfo> pinfo = pManager.getInstalledPackages(0);
        if (pinfo != null) {

            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName; //包名
                if (appCode.equals(pn)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static byte[] readBitmap(Context context, int resId) {
        // decodeResource returns null for a resource it cannot decode; the compress call then
        // throws, and the method returns null.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);

        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
            return baos.toByteArray();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(baos);
        }
    }

    /**
     * Reads the whole file into one array sized from its length. It returns null when the file
     * cannot be opened.
     */
    private static byte[] readFile(File file) {
        RandomAccessFile raf = null;
        byte[] buffer = null;
        try {
            raf = new RandomAccessFile(file, "r");
            buffer = new byte[(int) raf.length()];
            raf.readFully(buffer);
            return buffer;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            closeQuietly(raf);
        }
        return buffer;
    }

    /**
     * Ignores null, and prints any exception thrown by close instead of rethrowing it.
     */
    private static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
