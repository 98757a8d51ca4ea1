/*
 * Downloads an image from a URL on a background AsyncTask, decodes it at reduced size, and passes
 * the bitmap with the extra objects from setObject to an OnCompleteListener on the main thread.
 * Callers chain getInstance, setParams and optionally setObject, then call start. start reads the
 * URL at that moment, and the task copies the listener and objects when it is created.
 */
package com.solmevex.knowing_weather.ui.view;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 异步加载图片的插口
 */
public class ImageLoadFromUrl {

    private String mUrl = "";
    private OnCompleteListener mListener;
    /**
     * One shared instance: setParams and setObject overwrite its fields, and each load keeps the
     * listener and extra objects it was started with.
     */
    private static ImageLoadFromUrl instance;
    private Object[] mObject;

    /**
     * 构造方法
     */
    public ImageLoadFromUrl() {
        init();
    }

    /**
     * 返回实例化对象
     */
    public static ImageLoadFromUrl getInstance() {
        if (null == instance) {
            instance = new ImageLoadFromUrl();
        }
        return instance;
    }

    /**
     * 设置图片地址和完成监听器
     */
    public ImageLoadFromUrl setParams(String url, OnCompleteListener listener) {
        mUrl = url;
        mListener = listener;
        return this;
    }

    /**
     * 附加参数
     */
    public ImageLoadFromUrl setObject(Object... object) {
        mObject = object;
        return this;
    }

    /**
     * 启动
     */
    public void start() {
        new ImageLoadAsyncTask().execute(mUrl);
    }

    // 完成监听
    public interface OnCompleteListener {
        public void onComplete(Bitmap bitmap, Object... object);
    }

    private class ImageLoadAsyncTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * Copied when start creates the task, so a later setParams or setObject on the shared
         * instance does not change where this load reports.
         */
        private final OnCompleteListener mTaskListener = mListener;
        private final Object[] mTaskObject = mObject;

        @Override
        protected Bitmap doInBackground(String... params) {
            try {
                // Any failure to form the URL, open the connection or read it ends in null, and
                // the listener still receives that null.
                URL imageUrl = new URL(params[0]);
                // 创建Bitmap对象
                Bitmap bitmap = null;
                BitmapFactory.Options opts = new BitmapFactory.Options();
                // Decodes at half width and half height, a quarter of the pixels.
                opts.inSampleSize = 2;// 缩小图片2倍
                // A new connection is opened on each call; the stream is closed in finally even if
                // decoding throws, and errors on close are ignored.
                InputStream in = imageUrl.openConnection().getInputStream();
                try {
                    // decodeStream returns null when the data cannot be decoded as an image.
                    bitmap = BitmapFactory.decodeStream(in, null, opts);
                } finally {
                    try {
                        in.close();
                    } catch (IOException ignored) {
                    }
                }
                return bitmap;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            // Runs on the main thread; without a listener the result is dropped.
            if (mTaskListener != null)
                mTaskListener.onComplete(bitmap, mTaskObject);
        }
    }

    // 初始化
    private void init() {

    }
}
