/*
 * Shows a network image in an ImageView. setImageView stores the view and context in fields and
 * starts a background task. That task calls loadImageFromNetwork to download the picture into the
 * app cache directory, or to reuse a cached file, and passes the Drawable back to the view on the
 * UI thread. A null or empty URL shows the head_default drawable instead. The task reads the
 * shared fields only when it runs, so the image goes to the view passed by the most recent call.
 */
package com.solmevex.knowing_weather.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.widget.ImageView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.utils.BitmapUtil;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class GetImageView {

    private ImageView imageview;
    private Context context;


    public void setImageView(Context con, String url, ImageView phv) {
        context = con;
        imageview = phv;
        if (TextUtils.isEmpty(url)) {
            phv.setImageResource(R.drawable.head_default);
            return;
        }
        new DownloadImageTask().execute(url);
    }

    /**
     * Files are cached under the last path segment of the URL. A URL ending in /img/head.png is
     * stored as head.png, and any later URL ending in that name reads the cached file instead of
     * downloading. A URL with no slash uses the whole string as the name.
     */
    public Drawable loadImageFromNetwork(Context context, String urlstr) {
        Drawable d = null;


        if (null == urlstr)
            return null;

        String filename = "";
        if (null != urlstr && urlstr.length() != 0) {
            filename = urlstr.substring(urlstr.lastIndexOf("/") + 1);
        }
        String path = context.getCacheDir() + "/" + filename;
        File file = new File(context.getCacheDir(), filename);
        if (!file.exists() && !file.isDirectory()) {
            FileOutputStream output = null;
            InputStream is = null;
            try {
                output = new FileOutputStream(file);
                URL imageurl = new URL(urlstr);
                is = imageurl.openStream();
                int i = is.read();
                while (i != -1) {
                    output.write(i);
                    i = is.read();
                }
                output.close();
                is.close();
                Bitmap bit = BitmapFactory.decodeFile(file.toString());
                Bitmap myBitmap = null;
                myBitmap = BitmapUtil.toRoundBitmap(bit);
                BitmapUtil.saveBitmap(myBitmap, context.getCacheDir().toString(), filename);
                d = new BitmapDrawable(myBitmap);

            } catch (IOException e) {
                closeQuietly(output);
                closeQuietly(is);
                // Removing the partly written file matters, because the next call treats any
                // existing file as a cache hit.
                file.delete();
            }
        } else {
            d = Drawable.createFromPath(file.toString());
        }
        return d;
    }

    private static void closeQuietly(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException ignored) {
            }
        }
    }

    private class DownloadImageTask extends AsyncTask<String, Void, Drawable> {

        protected Drawable doInBackground(String... url) {
            return loadImageFromNetwork(context, url[0]);
        }

        protected void onPostExecute(Drawable result) {
            if (result != null) {
                imageview.setImageDrawable(result);
            }
        }

    }
}
