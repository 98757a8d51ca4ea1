/*
 * Base activity that puts a shared title bar above every subclass screen. onCreate installs the
 * activity_base frame, and the setContentView override then inflates each subclass layout into
 * that frame's layout_content container. Most title-bar helpers look their view up by id on each
 * call; the back button and the text button are instead cached during onCreate. procImage is
 * separate from the bar: it layers two bitmaps into one new bitmap.
 */
package com.solmevex.knowing_weather.ui.activity.base;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

public class BaseTitleActivity extends BaseActivity {

    private ImageButton btnBack;
    protected ImageButton btnRight;
    /**
     * Cached once in onCreate, so the text-button helpers below work only after onCreate has run.
     */
    protected Button textButton;
    public LinearLayout all_view;
    protected Bitmap mAmapBitmap;
    protected Bitmap mShareBitmap;
    public RelativeLayout headLayout;
    public boolean hasMeasured = false;
    public int headHeight = 0;
    public int mScreenHeight = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before any content is added to the window, so this
        // comes before the frame layout is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        // Calling super here skips this class's override and installs the frame itself. Subclasses
        // must let this onCreate run before their own setContentView, because the override looks
        // up layout_content inside this frame.
        super.setContentView(R.layout.activity_base);
        headLayout= (RelativeLayout) findViewById(R.id.head_layout);
        all_view = (LinearLayout) findViewById(R.id.all_view);
        textButton = (Button) findViewById(R.id.rightbtn);
        // 返回事件
        btnBack = (ImageButton) findViewById(R.id.btn_back);
        // This is the default back action. setBackListener replaces it, since a view keeps only
        // one click listener.
        btnBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clickBack();
            }
        });
        setStatusBarPadding(findViewById(R.id.layout_title));
    }

    /**
     * @param onClickListener
     *            返回按钮监听
     */
    public void setBackListener(View.OnClickListener onClickListener) {
        btnBack.setOnClickListener(onClickListener);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Passing attachToRoot as true adds the inflated layout as a child of layout_content. A
        // second call therefore stacks another layout under the first instead of replacing it.
        ViewGroup scroll = (ViewGroup) findViewById(R.id.layout_content);
        LayoutInflater.from(this).inflate(layoutResID,
                scroll, true);
    }

    public int getContentHeight() {
        View content = findViewById(R.id.layout_content);
        // getHeight stays 0 until layout has run, so calling this from onCreate returns 0.
        int height = content.getHeight();
        return height;
    }

    /**
     * 获取activity根布局
     *
     * @return
     */
    public ViewGroup getActivityRootLayout() {
        return (ViewGroup) findViewById(R.id.all_view);
    }

    /**
     * <pre>
     * 方法描述：隐藏标题栏布局
     * </pre>
     */
    protected void hideTitleLayout() {
        findViewById(R.id.layout_title).setVisibility(View.GONE);
    }

    /**
     * <pre>
     * 方法描述：显示标题栏布局
     * </pre>
     */
    protected void showTitleLayout() {
        findViewById(R.id.layout_title).setVisibility(View.VISIBLE);
    }

    /**
     * <pre>
     * 方法描述：设置标题背景资源
     * </pre>
     *
     */
    protected void setBackgroundDrawbales() {
        // Always applies this fixed colour; no resource is read.
        findViewById(R.id.layout_title).setBackgroundColor(Color.parseColor("#23B6E3"));
    }

    /**
     * <pre>
     * 方法描述：设置左边返回键图片
     * </pre>
     *
     */
    protected void setBtnBack(int resid) {
        ((ImageButton) findViewById(R.id.btn_back))
                .setImageResource(resid);
    }

    /**
     * <pre>
     * 方法描述：设置标题栏文字
     * </pre>
     *
     * @param title
     */
    protected void setTitleText(String title) {
        ((TextView) findViewById(R.id.text_title)).setText(title);
    }
    protected TextView getTitleTextView(){
        return ((TextView) findViewById(R.id.text_title));
    }

    protected void setTitleText(int title) {
        ((TextView) findViewById(R.id.text_title)).setText(title);
    }

    protected String getTitleText() {
        String title = ((TextView) findViewById(R.id.text_title)).getText().toString();
        return title;
    }

    /**
     * <pre>
     * 方法描述：设置右边第一个按钮
     * </pre>
     *
     * @param resid
     * @param listener
     */
    protected void setBtnRight(int resid, View.OnClickListener listener) {
        // Looked up on each call instead of in onCreate, so btnRight is set only by this method or
        // setBtnRightListener.
        btnRight = (ImageButton) findViewById(R.id.btn_right);
        btnRight.setVisibility(View.VISIBLE);
        btnRight.setBackgroundResource(resid);
        btnRight.setOnClickListener(listener);
    }
    /**
     * Only swaps the listener; it does not make the button visible.
     */
    protected void setBtnRightListener(View.OnClickListener listener) {
        btnRight = (ImageButton) findViewById(R.id.btn_right);
        btnRight.setOnClickListener(listener);
    }

    /**
     * <pre>
     * 方法描述：设置右边第二个按钮
     * </pre>
     *
     * @param resid
     * @param listener
     */
    protected void setBtnRight2(int resid, View.OnClickListener listener) {
        // Unlike btnRight, this button is not kept in a field.
        final ImageButton button = (ImageButton) findViewById(R.id.btn_right2);
        button.setVisibility(View.VISIBLE);
        button.setBackgroundResource(resid);
        button.setOnClickListener(listener);
    }

    /**
     * 顶部右边带文字的按钮
     *
     * @param resid
     * @param text
     * @param listener
     */
    public void setRightTextButton(int resid, String text, View.OnClickListener listener) {
        textButton.setVisibility(View.VISIBLE);
        textButton.setBackgroundResource(resid);
        textButton.setText(text);
        textButton.setOnClickListener(listener);
    }
    /**
     * Leaves the button's visibility and click listener as they are.
     */
    public void setRightButtonText(int idres, String text){
        textButton.setBackgroundResource(idres);
        textButton.setText(text);
    }
    public void setRightButtonText(int idres, String text, int width){
        textButton.setBackgroundResource(idres);
        textButton.setText(text);
        // Reuses the layout params the button got from its inflated layout. The width is in
        // pixels, as LayoutParams expects.
        ViewGroup.LayoutParams params = textButton.getLayoutParams();
        params.width = width;
        textButton.setLayoutParams(params);
    }

    /**
     * <pre>
     * 方法描述：生成分享内容
     * </pre>
     */
    protected Bitmap procImage(Bitmap amapBitmap, Bitmap shareBitmap, int screenHeight) {

        // The result takes the share bitmap's size and config. The map is drawn starting at row
        // screenHeight, and the share bitmap is then drawn at the origin on top of it. Example: a
        // 1080x3000 share bitmap with screenHeight 1920 puts the map from row 1920 down, clipped
        // at row 3000. Any opaque part of the share bitmap covers the map, because it is drawn
        // last.
        Bitmap waterimg = Bitmap.createBitmap(shareBitmap.getWidth(),
                shareBitmap.getHeight(), shareBitmap.getConfig());

        // 控制图形、文字的类
        Canvas canvas = new Canvas(waterimg);
        // 地图位置绘制
        canvas.drawBitmap(amapBitmap, 0, screenHeight, null);
        // 绘制分享区域
        canvas.drawBitmap(shareBitmap, 0, 0, null);
        return waterimg;
    }
}
