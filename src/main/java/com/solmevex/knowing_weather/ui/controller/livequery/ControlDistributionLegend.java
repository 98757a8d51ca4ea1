/*
 * Drives the slide-up legend panel of the weather distribution map. init looks up the legend
 * views, wires the toggle checkbox and the close checkbox, loads the image for the fragment's
 * current column, and posts a message that opens the legend about a second later. Checking the
 * toggle slides the legend layout up and unchecking slides it down; when the legend was open, the
 * image is swapped once the slide-out ends. updateView and clear both go through the toggle, so
 * its listener is the one place where animations start and where isShowingLegend is kept in step.
 * destroy drops the pending open message.
 */
package com.solmevex.knowing_weather.ui.controller.livequery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.product.livequery.ActivityLiveQueryNew;
import com.solmevex.knowing_weather.ui.fragment.livequery.FragmentDistributionMap;

/**
 * 天气分布 图例
 */
public class ControlDistributionLegend extends ControlDistributionBase {

    // 实况查询
    private ActivityLiveQueryNew mActivity;
    private Context mContext;
    // activity 视图
    private ViewGroup mRootLayout;
    // 天气分布图
    FragmentDistributionMap mFragment;
    // 竖屏图例
    private View rainLegend, mTyphoonLegendLayout;
    /**
     * Mirrors the last checked state seen by cbLegendListener, and decides whether unchecking runs
     * the slide-out that also swaps the image.
     */
    private boolean isShowingLegend = false; // 是否正在显示图例，如果正在显示图例，表示点击了关闭，则要执行关闭动画
    private ImageView ivRainLegend;// 竖屏降水图例

    private CheckBox checkBox_close;//降水图例的关闭按钮

    // 竖屏 图例checkbox
    private CheckBox cbLegend;

    public ControlDistributionLegend(FragmentDistributionMap fragment,
                                     ActivityLiveQueryNew activity,
                                     ViewGroup rootLayout) {
        mFragment = fragment;
        mActivity = activity;
        mContext = activity;
        mRootLayout = rootLayout;
    }

    @Override
    public void init() {
        // 获取台风图例
        mTyphoonLegendLayout = mRootLayout.findViewById(R.id.layout_typhoon_legend);
        // 获取图例按钮
        cbLegend = mRootLayout.findViewById(R.id.cb_tl);
        // 为图例按钮设置选中状态监听器
        cbLegend.setOnCheckedChangeListener(cbLegendListener);
        // 获取显示图例的容器
        rainLegend = mRootLayout.findViewById(R.id.layout_legend_detail);
        // 获取竖屏图例并初始化
        ivRainLegend = mRootLayout.findViewById(R.id.iv_legend);
        // Must run after rainLegend is assigned, because getLegendImage returns 0 while rainLegend
        // is still null.
        ivRainLegend.setImageResource(getLegendImage());

        // 获取关闭图例的按钮
        checkBox_close = rainLegend.findViewById(R.id.btn_legend_close);
        // 设置checkbox的初始状态变为选中
        checkBox_close.setChecked(true);
        // 为checkbox添加点击监听器
        checkBox_close.setOnClickListener(closeLegendListener);

        // 延时默认打开图例
        mHandler.sendEmptyMessageDelayed(0, 1000);
    }

    private void initLegend(){}

    @Override
    public void updateView(ControlDistribution.ColumnCategory category) {
        // The category is not read here. show() checks the toggle, which runs showLegend through
        // cbLegendListener; an already checked toggle leaves everything unchanged.
        show();
    }

    @Override
    public void clear() {
        // Unchecking goes through cbLegendListener, which slides the legend out and swaps in the
        // current column's image when the animation ends. When the legend is already hidden, the
        // image is swapped at once.
        if (cbLegend.isChecked()) {
            cbLegend.setChecked(false);
        } else {
            ivRainLegend.setImageResource(getLegendImage());
        }
    }

    private void showLegend() {
        rainLegend.setVisibility(View.VISIBLE);
        int[] iv_legendLocation = new int[2];
        ivRainLegend.getLocationOnScreen(iv_legendLocation);
        int[] rootLayoutLocation = new int[2];
        mRootLayout.getLocationOnScreen(rootLayoutLocation);
        // Offset of the image's bottom below the root's bottom: the image height minus the room
        // left under its top. Example: a root 1000 px tall, an image top 800 px below the root top
        // and an image 150 px tall give 150 - (1000 - 800) = -50.
        float legendY = ivRainLegend.getHeight() -
                (mRootLayout.getHeight() - (iv_legendLocation[1] - rootLayoutLocation[1]));
        // If the image was made invisible with the close checkbox, the slide starts a full image
        // height down; otherwise it starts from the measured offset.
        float startY = ivRainLegend.getVisibility() == View.INVISIBLE ?
                ivRainLegend.getHeight() : legendY;
        ivRainLegend.setVisibility(View.VISIBLE);
        // 动画
        ObjectAnimator anim = ObjectAnimator.ofFloat(mTyphoonLegendLayout, "translationY",
                startY, 0);
        anim.setDuration(300);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
    }

    private void hideLegend() {
        int[] iv_legendLocation = new int[2];
        ivRainLegend.getLocationOnScreen(iv_legendLocation);
        int[] rootLayoutLocation = new int[2];
        mRootLayout.getLocationOnScreen(rootLayoutLocation);
        // Same offset as in showLegend; this slide runs from there down to one image height.
        float legendY = ivRainLegend.getHeight() -
                (mRootLayout.getHeight() - (iv_legendLocation[1] - rootLayoutLocation[1]));
        // 动画
        ObjectAnimator anim = ObjectAnimator.ofFloat(mTyphoonLegendLayout, "translationY",
                legendY, ivRainLegend.getHeight());
        anim.setDuration(300);
        anim.setInterpolator(new LinearInterpolator());
        anim.start();
    }

    private void hideLegendAndUpdateImage(final int imageRes){
        int[] iv_legendLocation = new int[2];
        ivRainLegend.getLocationOnScreen(iv_legendLocation);
        int[] rootLayoutLocation = new int[2];
        mRootLayout.getLocationOnScreen(rootLayoutLocation);
        // Same offset as above, but the slide ends 50 px lower than in hideLegend, at the image
        // height plus 50, before the picture is replaced.
        float legendY = ivRainLegend.getHeight() -
                (mRootLayout.getHeight() - (iv_legendLocation[1] - rootLayoutLocation[1]));
        // 动画
        ObjectAnimator anim = ObjectAnimator.ofFloat(mTyphoonLegendLayout, "translationY",
                legendY, ivRainLegend.getHeight() + 50);
        anim.setDuration(300);
        anim.setInterpolator(new LinearInterpolator());
        //设置动画监听器， 当动画结束后 更换图例的设置
        anim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // imageRes was resolved when the hide began, so a column change during the 300 ms
                // only shows up at the next swap.
                ivRainLegend.setImageResource(imageRes);
            }
        });
        anim.start();
    }

    private int getLegendImage(){
        // Switching on a null enum throws NullPointerException, so the fragment must have a
        // current column before this runs.
        ControlDistribution.ColumnCategory currentColumn = mFragment.getCurrentColumn();
        // Stays 0 when rainLegend has not been found yet or when the category has no case below.
        int imageId = 0;
        if (rainLegend != null) {
            switch (currentColumn) {
                case RAIN://降水
                    imageId = R.drawable.legend_rain_new;
                    break;
                case TEMPERATURE://温度
                    imageId = R.drawable.legend_temp;
                    break;
                case WIND://风向
                    imageId = R.drawable.legend_wind;
                    break;
                case VISIBILITY://能见度
                    imageId = R.drawable.legend_visibility;
                    break;
                case PRESSURE://气压
                    imageId = R.drawable.legend_pressure;
                    break;
                case HUMIDITY://湿度
                    imageId = R.drawable.legend_humidity;
                    break;
                default:
            }
        }

        return imageId;
    }

    public void show() {
        // cbLegend is null until init runs, so an earlier call does nothing. An already checked
        // toggle fires no listener.
        if (cbLegend != null && !cbLegend.isChecked()) {
            cbLegend.setChecked(true);
        }
    }

    /**
     *  按钮监听器
     *
     */
    private CompoundButton.OnCheckedChangeListener cbLegendListener = new CompoundButton.OnCheckedChangeListener() {

        @Override
        public void onCheckedChanged(CompoundButton cb, boolean ischeck) {
            // 竖屏 显示隐藏图例
            if (ischeck) {
                showLegend();
            } else if (isShowingLegend) {
                // 如果正在显示图例，则表示点击了关闭，同时要执行关闭动画
                checkBox_close.setChecked(true);
                hideLegendAndUpdateImage(getLegendImage());
            } else {
                hideLegend();
            }
            // Updated after the branch so the else-if above sees the state from before this
            // change.
            isShowingLegend = ischeck;
        }
    };

    @Override
    public void destroy() {
        // Removes the open message posted in init, so show() is not called after teardown.
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * Built with the no-argument constructor, so it is bound to the Looper of the thread that
     * constructs this controller.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Runs after normal dispatch for every message, whatever its what value.
            show();
        }
    };

    View.OnClickListener closeLegendListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            // A CheckBox toggles before its click listener runs, so isChecked is already the new
            // state. Checked shows the image and unchecked hides it, without moving the layout.
            if (checkBox_close.isChecked()) {
                ivRainLegend.setVisibility(View.VISIBLE);
            } else {
                ivRainLegend.setVisibility(View.INVISIBLE);
            }
        }
    };
}
