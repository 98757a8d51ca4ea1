/*
 * Rewrites an image file in place on a background AsyncTask, either subsampled while decoding or
 * rotated by a given angle. The result is saved back to the same path as a JPEG. Each public call
 * stores its listener in the shared mListener field and runs one task with a small pack of
 * arguments. The task's onPostExecute then reports the path and a success flag to that listener on
 * the UI thread. A second call made before the first task finishes replaces the listener that both
 * tasks report to.
 */
package com.solmevex.knowing_weather.utils.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageResizer {

    private ImageResizerListener mListener;

    public void resizeSD(String path, int maxLength, ImageResizerListener listener) {
        mListener = listener;
        ResizerPack pack = new ResizerPack();
        pack.path = path;
        pack.maxLength = maxLength;
        new ResizerTask().execute(pack);
    }

    public void rotateSD(String path, int degrees, ImageResizerListener listener) {
        mListener = listener;
        RotatePack pack = new RotatePack();
        pack.path = path;
        pack.degrees = degrees;
        new RotateTask().execute(pack);
    }

    private class ResizerPack {
        String path = null;
        int maxLength;
    }

    private class RotatePack {
        String path = null;
        int degrees;
    }

    private class ResizerTask extends AsyncTask<ResizerPack, Integer, Boolean> {

        private ResizerPack pack;

        @Override
        protected Boolean doInBackground(ResizerPack... params) {

            pack = params[0];

            if (pack.path == null) {
                return false;
            }

            // The first decode only fills outWidth and outHeight, without allocating pixels. This
            // lets the sample size come from the real dimensions before the full decode. A null
            // path or an undecodable file ends with false.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(pack.path, options);
            options.inSampleSize = calSampleSize(options, pack.maxLength);
            options.inJustDecodeBounds = false;
            Bitmap map = BitmapFactory.decodeFile(pack.path, options);
            if (map == null) {
                return false;
            }

            Boolean result = saveToSd(map, pack.path);
            // Recycling frees the pixel memory right after saving rather than waiting for garbage
            // collection.
            if (!map.isRecycled()) {
                map.recycle();
            }

            return result;
        }

        /**
         * The sample size is the longer side divided by maxLength in integer arithmetic, plus one.
         * For example, 4000 by 1000 gives 4 then 5, 3500 by 1000 gives 3 then 4, and a side
         * shorter than maxLength gives 1. maxLength must be positive, because zero makes the
         * division throw.
         */
        private int calSampleSize(BitmapFactory.Options options, int maxLength) {

            int length = 0;
            if (options.outWidth > options.outHeight) {
                length = options.outWidth;
            } else {
                length = options.outHeight;
            }

            int size = 0;
            size = (int) Math.ceil(length / maxLength);
            size = size + 1;
            return size;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            mListener.doneSD(pack.path, result);
        }
    }

    private class RotateTask extends AsyncTask<RotatePack, Integer, Boolean> {

        private RotatePack pack;

        @Override
        protected Boolean doInBackground(RotatePack... params) {

            pack = params[0];

            if (pack.path == null) {
                return false;
            }

            rotateBitmapSd(pack.path, pack.degrees);

            // This flag only reports that a path was given, because rotateBitmapSd returns
            // nothing.
            return true;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            mListener.doneSD(pack.path, result);
        }

        public void rotateBitmapSd(String path, int degrees) {

            Bitmap originMap = BitmapFactory.decodeFile(path);

            Matrix matrix = new Matrix();
            matrix.postRotate(degrees);
            Bitmap rotateMap = Bitmap.createBitmap(originMap, 0, 0, originMap.getWidth(), originMap.getHeight(), matrix, true);
            if (!originMap.isRecycled()) {
                originMap.recycle();
            }

            saveToSd(rotateMap, path);
            if (!rotateMap.isRecycled()) {
                rotateMap.recycle();
            }
        }
    }

    /**
     * Deletes any existing file at the path and writes the bitmap there as a quality-100 JPEG, so
     * the source image is replaced whatever its original format. It returns false only when the
     * output file cannot be opened.
     */
    private boolean saveToSd(Bitmap bitmap, String path) {

        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            return true;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return false;
        } finally {
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public interface ImageResizerListener {
        void doneSD(String path, boolean flag);
    }

}
