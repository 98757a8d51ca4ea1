/*
 * Renders views into white-backed ARGB_8888 bitmaps and combines them for sharing. Every view
 * capture goes through drawView: getScreenBitmap and getWebViewBitmap use the visible size, while
 * getBitmapFromView grows to a scroll container's first child. stitch stacks two images
 * vertically, and stitchQR scales the bundled QR drawable to the image's width and stacks it
 * below. One lazily created instance serves all callers and holds no other state.
 */
package com.solmevex.knowing_weather.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;

import androidx.core.widget.NestedScrollView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.utils.ImageTool;

import java.io.IOException;
import java.io.InputStream;

/**
 * 截图、拼图、天气图标等图片工具
 */
public class ZtqImageTool {

    private static ZtqImageTool instance;

    private ZtqImageTool() {
    }

    public static ZtqImageTool getInstance() {
        if (instance == null) {
            instance = new ZtqImageTool();
        }
        return instance;
    }

    /**
     * 控件当前显示的内容
     */
    public Bitmap getScreenBitmap(View view) {
        return drawView(view, view.getWidth(), view.getHeight());
    }

    /**
     * 控件的全部内容，可滚动控件取其内容的完整高度
     */
    public Bitmap getBitmapFromView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        // Only the scroll containers listed here are grown, and only from their first child; any
        // other view keeps its own size.
        if ((view instanceof ScrollView || view instanceof NestedScrollView || view instanceof HorizontalScrollView)
                && ((ViewGroup) view).getChildCount() > 0) {
            View child = ((ViewGroup) view).getChildAt(0);
            // Math.max keeps the view's size when the child is smaller: a 360x640 view whose child
            // is 360x2000 gives a 360x2000 bitmap.
            width = Math.max(width, child.getWidth());
            height = Math.max(height, child.getHeight());
        }
        return drawView(view, width, height);
    }

    /**
     * 网页当前显示的内容
     */
    public Bitmap getWebViewBitmap(Context context, WebView webView) {
        return getScreenBitmap(webView);
    }

    private Bitmap drawView(View view, int width, int height) {
        // Each side is clamped to at least 1, so a view that is not yet laid out (0x0) gives a 1x1
        // white bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(width, 1), Math.max(height, 1), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The white fill makes transparent parts of the view come out white in the image.
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * 上下拼接两张图，宽取较宽的
     */
    public Bitmap stitch(Bitmap top, Bitmap bottom) {
        // The width is the wider of the two images, so the narrower one sits at the left with
        // white to its right.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(top.getWidth(), bottom.getWidth()),
                top.getHeight() + bottom.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        canvas.drawBitmap(top, 0, 0, null);
        // The bottom image starts at the top image's height, so the two meet with no gap and no
        // overlap.
        canvas.drawBitmap(bottom, 0, top.getHeight(), null);
        return bitmap;
    }

    /**
     * 在图片下方拼上应用下载二维码，二维码缩放到与图片同宽
     */
    public Bitmap stitchQR(Context context, Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap qr = BitmapFactory.decodeResource(context.getResources(), R.drawable.share_qr_code);
        // If the drawable cannot be decoded, the input image is returned unstitched.
        if (qr == null) {
            return bitmap;
        }
        // Float division: a 1080-wide image and a 300-wide QR give a scale of 3.6, so the QR
        // becomes 1080 wide and its height grows by the same factor.
        float scale = (float) bitmap.getWidth() / qr.getWidth();
        return stitch(bitmap, zoomBitmap(qr, scale));
    }

    /**
     * 按比例缩放图片
     */
    public Bitmap zoomBitmap(Bitmap bitmap, float scale) {
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        // The filter flag is on, which smooths the scaled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * assets中的天气图标
     *
     * @param isDay 白天或夜间图标
     * @param ico   天气编码
     */
    public Bitmap getWeatherIcon(Context context, boolean isDay, String ico) throws IOException {
        // The asset path comes from ImageTool.getWeatherIcon. Try-with-resources closes the stream
        // after decoding, and a missing asset throws IOException to the caller.
        try (InputStream is = context.getAssets().open(ImageTool.getWeatherIcon(isDay, ico))) {
            return BitmapFactory.decodeStream(is);
        }
    }
}
