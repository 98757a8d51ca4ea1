/*
 * Bitmap helpers used for sharing weather screens: building asset paths for weather icons,
 * downloading a bitmap, capturing the screen or a single view, and stitching a header view,
 * scrolled content and a scaled background into one image. The two getShareBitmap methods wrap the
 * capture methods and pass their result through ZtqImageTool's stitchQR before it reaches the
 * caller's Callback. getScrollviewBitmap relies on getViewGroupBitmap, which writes the static
 * height field, and on mergeBitmap to lay the stitched content over the background.
 */
package com.solmevex.knowing_weather.utils;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.PixelCopy;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.Callback;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.DecimalFormat;

public class ImageTool {
    public static String getWeatherIcon(boolean isDay,String wcode){
        // With isDay true and code "01" this gives "weather_icon/daytime/w01.png", with isDay
        // false "weather_icon/night/n01.png"; a null or empty code gives an empty string.
        return TextUtils.isEmpty(wcode) ? "" : (isDay?"weather_icon/daytime/w":"weather_icon/night/n") + wcode + ".png";
    }

    /**
     * 从网络获取图片
     */
    public static Bitmap getBitmapFromURL(String url){
        try{
            URL Url = new URL(url);
            HttpURLConnection connection =(HttpURLConnection)Url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            try (InputStream input = connection.getInputStream()) {
                return BitmapFactory.decodeStream(input);
            }
        }
        catch(IOException e){
            // Any network or stream failure returns null rather than throwing, the same result
            // decodeStream gives for unreadable image data.
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 截屏
     */
    public static Bitmap getScreenBitmap(Activity activity){
        try {
            View cv = activity.getWindow().getDecorView().getRootView();
            cv.setDrawingCacheEnabled(true);
            cv.buildDrawingCache();
            // The cache is copied before it is disabled, because turning the drawing cache off
            // releases the cache bitmap.
            Bitmap bmp = Bitmap.createBitmap(cv.getDrawingCache());
            cv.setDrawingCacheEnabled(false);

            // 创建一个新的可变的内存中的位图
            Bitmap newbit = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());

            // 创建画布
            Canvas canvas = new Canvas(newbit);

            // 根据原始位图绘制
            canvas.drawBitmap(bmp, 0, 0, null);

            return newbit;
        }catch (Exception e){
            e.printStackTrace();
        }
         return null;
    }

    /**
     * 根据 View 得到 Bitmap
     */
    public static void getBitmapFromView(Activity activity, View view, Callback<Bitmap> callback) {
        // On any missing argument or window the method returns quietly and the callback is never
        // invoked.
        if(activity==null||view==null|| callback==null)return;
        Window window=activity.getWindow();
        if(window==null)return;

        int width = view.getWidth();
        int height = view.getHeight();
        // From API 26 the pixels are copied from the window with PixelCopy; older versions fall
        // back to the view's drawing cache.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The view must already be laid out with a non-zero size, since createBitmap rejects a
            // zero width or height.
            final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            final int[] locations = new int[2];
            // Window coordinates make the copied rect match the view's place on screen: a 1080x500
            // view at (0, 300) copies the rect 0,300 to 1080,800.
            view.getLocationInWindow(locations);
            Rect rect = new Rect();
            rect.left = locations[0];
            rect.top = locations[1];
            rect.right = rect.left + width;
            rect.bottom = rect.top + height;
            // The copy completes asynchronously; the new Handler delivers the result on the
            // calling thread's looper, so this must run on a looper thread, and the callback fires
            // only on SUCCESS.
            PixelCopy.request(window, rect, bitmap, new
                    PixelCopy.OnPixelCopyFinishedListener() {
                        @Override
                        public void onPixelCopyFinished(int copyResult) {
                            if (copyResult == PixelCopy.SUCCESS) {
                                if(callback!=null)callback.onCallback(bitmap);
                            }
                        }
                    }, new Handler());
        } else {
            view.setDrawingCacheEnabled(true);
            view.buildDrawingCache();
            Bitmap bmp = Bitmap.createBitmap(view.getDrawingCache());
            view.setDrawingCacheEnabled(false);
            // 创建一个新的可变的内存中的位图
            Bitmap newbit = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), bmp.getConfig());
            // 创建画布
            Canvas canvas = new Canvas(newbit);
            // 根据原始位图绘制
            canvas.drawBitmap(bmp, 0, 0, null);
            // On the older path the callback runs synchronously, before this method returns.
            if(callback!=null)callback.onCallback(newbit);
        }
    }

    /**
     * 拼接得到分享图片
     */
    public static void getScrollviewBitmap(Activity activity,int B,ViewGroup S,View V,View L,final Callback<Bitmap> callback){
        // B is a drawable id for the background (0 picks weather_bg_00), S is the content group, V
        // supplies the size values and L is the header drawn at the top.
        if (activity == null || S == null || callback == null )return;
        int Sh = V.getHeight();
        int Sw = V.getWidth();
        int Lh = L.getHeight();


        // The content bitmap is taken first; its height comes from the children of S, not from V.
        Bitmap S_bit = getViewGroupBitmap(S,Sh,L);
        L.setDrawingCacheEnabled(true);
        // Measuring with unspecified specs and laying out at the origin gives L its natural size,
        // so its drawing cache matches that size.
        L.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        L.layout(0, 0, L.getMeasuredWidth(), L.getMeasuredHeight());
        Bitmap L_bit = L.getDrawingCache();


        // The canvas takes the content's width and stacks the header height over the content
        // height.
        Bitmap b = Bitmap.createBitmap(S_bit.getWidth(), L_bit.getHeight() + S_bit.getHeight(), Bitmap.Config.ARGB_8888);

        Canvas c = new Canvas(b);
        c.drawBitmap(L_bit,0,0,null);//先画 drawingCache 的 bitmap

        Rect targetRect = new Rect();
        //计算目标(target)的rect的尺寸
        targetRect.left = 0;
        targetRect.top = L_bit.getHeight();
        targetRect.right = S_bit.getWidth();
        // The target area lies below the header, so a 200px header and 3000px content fill rows
        // 200 to 3200.
        targetRect.bottom = L_bit.getHeight() + S_bit.getHeight();
        //计算原图(source)的rect的尺寸

        Rect sourceRect = new Rect();
        sourceRect.left = 0 ;
        sourceRect.top = 0;
        sourceRect.right = S_bit.getWidth();
        sourceRect.bottom = S_bit.getHeight();
        // Source and target rects have equal sizes, so the content is copied unscaled.
        c.drawBitmap(S_bit,sourceRect,targetRect,null);

        Drawable drawable;
        Bitmap B_bit;
        // The drawable is cast to BitmapDrawable, so any id passed in B must refer to a bitmap
        // drawable.
        if(B==0){
            drawable = activity.getDrawable(R.drawable.weather_bg_00);
            B_bit = ((BitmapDrawable)drawable).getBitmap();
        }else{
            drawable = activity.getDrawable(B);
            B_bit = ((BitmapDrawable)drawable).getBitmap();
        }

        int targetWidth=B_bit.getWidth();
        int targetHeight=B_bit.getHeight();

        // Each scale factor is rounded to two decimals by formatting and reparsing: a 1080x3200
        // composite over a 720x1280 background gives 1.5 and 2.5, an exact fit, while a width
        // ratio of 1080/700 rounds to 1.54 and scales to about 1078 pixels.
        DecimalFormat decimalFormat=new DecimalFormat("0.00");
        double scaleWidth= Double.valueOf(decimalFormat.format((float)b.getWidth()/targetWidth));
        double scaleHeight= Double.valueOf(decimalFormat.format((float)b.getHeight()/targetHeight));
        Matrix matrix = new Matrix();
        matrix.postScale((float) scaleWidth,(float) scaleHeight);
        Bitmap bitmap_01 = Bitmap.createBitmap(B_bit, 0, 0, targetWidth,targetHeight,matrix, true);
        // The result has the composite's width and the scaled background's height, with the
        // composite drawn over the background.
        Bitmap resultBitmap = mergeBitmap(bitmap_01,b);
        callback.onCallback(resultBitmap);
    }


    /**
     * Stacks bmp1 above bmp2 on a canvas as wide as bmp2; anything of bmp1 wider than that is
     * clipped.
     */
    private static Bitmap add2Bitmap(Bitmap bmp1, Bitmap bmp2) {
        Bitmap bmp = Bitmap.createBitmap(bmp2.getWidth(),bmp1.getHeight()+bmp2.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        canvas.drawBitmap(bmp1, 0, 0 , null);
        canvas.drawBitmap(bmp2, 0, bmp1.getHeight() , null);
        return bmp;
    }

    /**
     * Both bitmaps are drawn unscaled from the top-left corner, the second on top of the first,
     * and whatever falls outside the second's width or the first's height is clipped.
     */
    public static Bitmap mergeBitmap(Bitmap firstBitmap, Bitmap secondBitmap) {
        Bitmap bitmap = Bitmap.createBitmap( secondBitmap.getWidth(),firstBitmap.getHeight(),firstBitmap.getConfig());
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(firstBitmap, new Matrix(), null);
        canvas.drawBitmap(secondBitmap, 0, 0, null);
        return bitmap;
    }

    /**
     * Shared across calls and overwritten on each getViewGroupBitmap call.
     */
    private static int height;

    public static Bitmap getViewGroupBitmap(ViewGroup S, int Sh, View L) {
        Canvas c;
        height = 0;
        for (int i = 0; i < S.getChildCount(); i++) {
            height += S.getChildAt(i).getHeight();
        }
        // Subtracts a fixed amount from the summed child heights: a sum of 5000 becomes 3100 and
        // 8000 becomes 5300; a sum of 1900 or less leaves no positive height, and createBitmap
        // throws.
        height = height - (height<7000 ? 1900: 2700);

        Bitmap bitmap = Bitmap.createBitmap(S.getWidth(), height, Bitmap.Config.ARGB_8888);
        c = new Canvas(bitmap);
        // The group is drawn from its top, so content below the trimmed height is cut off.
        S.draw(c);
        return bitmap;
    }

    /**
     * 根据 View 拼接得到一张可分享的图
     */
    public static void getShareBitmapFromView(Activity activity, final View v, final Callback<Bitmap> callback) {
        // If getBitmapFromView returns early or the pixel copy fails, neither callback is reached.
        getBitmapFromView(activity, v, new Callback<Bitmap>() {
            @Override
            public void onCallback(Bitmap bitmap) {
                Bitmap bitmap2 = ZtqImageTool.getInstance().stitchQR(activity,bitmap);
                if(callback!=null)callback.onCallback(bitmap2);
            }
        });
    }

    /**
     * 根据 View 拼接得到一张可分享的图
     */
    public static void getShareBitmapFromViews(Activity activity,int B,ViewGroup S,View L2,View L1,final Callback<Bitmap> callback) {

        // L2 is passed in the size slot V and L1 in the header slot L, in that order.
        getScrollviewBitmap(activity, B,S,L2,L1, new Callback<Bitmap>() {
            @Override
            public void onCallback(Bitmap bitmap) {
                bitmap = ZtqImageTool.getInstance().stitchQR(activity,bitmap);
                if(callback!=null)callback.onCallback(bitmap);
            }
        });
    }
}
