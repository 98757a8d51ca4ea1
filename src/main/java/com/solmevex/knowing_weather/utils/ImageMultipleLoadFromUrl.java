/*
 * Downloads a list of image URLs one after another on a background AsyncTask, decoding each at
 * half resolution, and hands the bitmaps plus caller-supplied objects to a listener on the main
 * thread. Callers set the URLs and listener with setParams, may attach extra objects with
 * setObject, then call startMultiple. The inner task copies the listener and objects into its own
 * fields when startMultiple creates it, so later setter calls on the same instance do not change a
 * task that is already running.
 */
package com.solmevex.knowing_weather.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ImageMultipleLoadFromUrl {

    public interface OnMultipleCompleteListener {
        void onComplete(List<Bitmap> bitmaps, Object... objects);
    }

    private Object[] mObject;
    private  List<String> mUrlList = new ArrayList<>();
    /**
     * Created lazily by getInstance and shared; the constructor is public, so separate instances
     * can also be made.
     */
    private static ImageMultipleLoadFromUrl instance;
    private OnMultipleCompleteListener multipleCompleteListener;

    public static ImageMultipleLoadFromUrl getInstance() {
        if (instance == null) {
            instance = new ImageMultipleLoadFromUrl();
        }
        return instance;
    }

    public ImageMultipleLoadFromUrl() {
        init();
    }

    public ImageMultipleLoadFromUrl setParams(List<String> urlList, OnMultipleCompleteListener completeListener) {
        this.mUrlList = urlList;
        this.multipleCompleteListener = completeListener;
        return this;
    }

    public ImageMultipleLoadFromUrl setObject(Object... objects) {
        this.mObject = objects;
        return this;
    }

    public void startMultiple() {
        // The whole list goes in as the task's single varargs argument, which doInBackground reads
        // back as urlList[0].
        new ImageMultipleLoadAsyncTask().execute(mUrlList);
    }

    private void init() {

    }

    private class ImageMultipleLoadAsyncTask extends AsyncTask<List<String>, Integer, List<Bitmap>> {

        private final OnMultipleCompleteListener mListener = multipleCompleteListener;
        private final Object[] mTaskObjects = mObject;

        @Override
        protected List<Bitmap> doInBackground(List<String>... urlList) {
            try {
                List<Bitmap> bitmaps=new ArrayList<>();
                List<String> mUrls = urlList[0];
                for (int i = 0; i < mUrls.size(); i++) {
                    URL url = new URL(mUrls.get(i));
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A sample size of 2 halves both dimensions, so an 800x600 source decodes to
                    // 400x300, about a quarter of the pixels.
                    options.inSampleSize = 2;
                    Bitmap bitmap;
                    try (InputStream in = url.openConnection().getInputStream()) {
                        bitmap = BitmapFactory.decodeStream(in, null, options);
                    }
                    // decodeStream yields null for data it cannot decode, and that null is still
                    // added, so each list position keeps matching its URL position.
                    bitmaps.add(bitmap);
                    // Publishes the index of the URL just finished; onProgressUpdate does nothing
                    // with it.
                    publishProgress(i);
                }
                return bitmaps;
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }

        @Override
        protected void onProgressUpdate(Integer... values) {
            super.onProgressUpdate(values);

        }

        @Override
        protected void onPostExecute(List<Bitmap> bitmaps) {
            super.onPostExecute(bitmaps);
            // Runs on the main thread and passes the listener and objects as they were when the
            // task started.
            if (mListener != null) {
                mListener.onComplete(bitmaps, mTaskObjects);
            }
        }
    }


}
