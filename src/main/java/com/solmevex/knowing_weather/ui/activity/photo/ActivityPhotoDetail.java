/*
 * Shows one photo from a list handed over by the launching screen, with its author details, praise
 * count, view count and comments, and lets the user swipe between photos. onCreate binds the
 * views, reads the list and start index from the intent, then calls refresh, which runs again on
 * every photo change: it points mInfo at the current list entry, fills the views, rebinds the
 * comment adapter and sends the view-count and comment-list requests. Praise and comment
 * submission go through mOnClick, while a touch listener shared by the photo and the scroll view
 * turns horizontal drags into index changes and short taps on the photo into a full-screen view.
 */
package com.solmevex.knowing_weather.ui.activity.photo;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoBrowseDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoBrowseUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoCommentDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoCommentListDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoCommentListUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoCommentUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoPraiseDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoPraiseUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoSingle;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.photo.AdapterPhotoComment;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片详情界面
 */
public class ActivityPhotoDetail extends BaseTitleActivity {

    /** 点赞按钮 */
    private ImageView image_praise;
    /** 点赞按钮布局中的默认图片 */
    private Drawable mPraiseDefault;
    /** 点赞按钮文字 */
    private TextView text_praise;
    /** 提交按钮 */
    private Button btn_submit;
    /** 图片 */
    private ImageView image_photo;
    /** 昵称 */
    private TextView text_name;
    /** 地址 */
    private TextView text_address;
    /** 时间文字 */
    private TextView text_time;
    /** 天气文字 */
    private TextView text_condition;
    /** 图片描述 */
    private TextView text_desc;
    /** 图片浏览量 */
    private TextView text_browse;
    /** 留言 */
    private EditText edit_message;
    /** 滚动框 */
    private ScrollView scroll_view;

    /** 用户头像 */
    private ImageView ivHead;

    /** 获取评论列表协议，上行 */
    private PackPhotoCommentListUp mPackCommentListUp = new PackPhotoCommentListUp();
    /** 发评论协议，上行 */
    private PackPhotoCommentUp mPackCommentUp = new PackPhotoCommentUp();
    /** 点赞协议，上行 */
    private PackPhotoPraiseUp mPackPraiseUp = new PackPhotoPraiseUp();
    /** 图片浏览量协议，上行 */
    private PackPhotoBrowseUp mPackBrowseUp = new PackPhotoBrowseUp();

    /**
     * 记录点击的一个图片位置
     */
    private int positionImage = 0;
    /**
     * 从上一Activity传递过来的全部图片列表
     */
    private List<PackPhotoSingle> imageList = new ArrayList<>();

    /**
     * The photo currently shown; it is the same object as the entry in imageList, so view-count
     * and praise changes made on it stay in the list and are seen again when swiping back.
     */
    private PackPhotoSingle mInfo;

    /**
     * 图片滑动方向
     */
    private enum TOUCHDIRECTION {Left, Right, NULLCHANGE}


    /**
     * Replaced by initCommentList on every refresh; the comment-list callback notifies whichever
     * adapter is current.
     */
    private AdapterPhotoComment mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before initData, because initData calls refresh, which writes to the
        // bound views; listeners are attached last.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_detail);
        setTitleText(R.string.photo_title_detail);


        initView();
        initData();
        initOnClick();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        image_praise = ((ImageView) findViewById(R.id.image_praise));
        // Captured before any praise state is applied, so refreshPraise can put the unpraised
        // image back after showing the red one.
        mPraiseDefault = image_praise.getDrawable();
        text_praise = ((TextView) findViewById(R.id.text_praise));
        btn_submit = (Button) findViewById(R.id.btn_submit);
        image_photo = (ImageView) findViewById(R.id.image_photo);
        text_name = (TextView) findViewById(R.id.text_name);
        text_address = (TextView) findViewById(R.id.text_address);
        text_time = (TextView) findViewById(R.id.text_time);
        text_condition = (TextView) findViewById(R.id.text_condition);
        text_desc = (TextView) findViewById(R.id.text_desc);
        text_browse = (TextView) findViewById(R.id.text_browse);
        edit_message = ((EditText) findViewById(R.id.edit_message));
        scroll_view = (ScrollView) this.findViewById(R.id.scroll_view);
        ivHead = (ImageView) findViewById(R.id.iv_head);

    }

    /**
     * 初始化界面的点击事件
     */
    private void initOnClick() {
        image_praise.setOnClickListener(mOnClick);
        text_praise.setOnClickListener(mOnClick);
        btn_submit.setOnClickListener(mOnClick);
        image_photo.setOnClickListener(mOnClick);
        // Both the photo and the scroll view share one touch listener and one pointDown, so a
        // swipe anywhere in the scrollable area changes the photo.
        image_photo.setOnTouchListener(touchListener);
        scroll_view.setOnTouchListener(touchListener);

    }

    /**
     * 判断图片滑动方向,给出变量:positionImage
     */
    private void touchDirectionListener(TOUCHDIRECTION direction) {

        // Left steps back one photo and Right steps forward; a step that would leave the list is
        // undone with no refresh. With 3 photos at index 2, Right makes 3, which is not below 3,
        // so it returns to 2. NULLCHANGE matches neither branch and does nothing.
        if (direction == TOUCHDIRECTION.Left) {
            if (--positionImage < 0) {
                positionImage++;
            } else {

                refresh();
            }
        } else if (direction == TOUCHDIRECTION.Right) {
            if (++positionImage >= imageList.size()) {
                positionImage--;
            } else {
                refresh();
            }
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //获得上一个Activity传过来的图片位置
        positionImage = getIntent().getIntExtra("extra_photo_click_position", 0);
        // positionImage defaults to 0 when the extra is missing; refresh then reads the entry at
        // that index.
        imageList = (List<PackPhotoSingle>) getIntent()
                .getSerializableExtra("extra_photo_list");
        refresh();
    }

    /**
     * 刷新当前界面(图片改变后执行,重新获得数据,初始化数据,加载网络协议)
     */
    private void refresh() {
        // 获取图片
        mInfo = imageList.get(positionImage);
        // 详情页面
        showDetail();
        // 刷新点赞
        refreshPraise();
        // 加载网络协议数据
        reqestData();
    }

    /**
     * 加载网络协议数据 <br>
     * 包括:留言列表,点赞次数,浏览次数等
     */
    private void reqestData() {
        // 初始化评论列表的适配器
        initCommentList();
        // 请求浏览量
        reqBrowseAdd();
        // 请求评论列表
        reqCommentList();
    }

    /**
     * 详情页面
     */
    private void showDetail() {
        // 昵称
        text_name.setText(mInfo.nickName);
        // 地址
        text_address.setText(mInfo.address);
        // 时间
        text_time.setText(mInfo.date_time);
        // 天气
        text_condition.setText(mInfo.weather);
        // 描述
        text_desc.setText(mInfo.des);
        //加载用户头像
        if (UserInfoTool.hasUserLogged()) {
            // Only the missing-user and empty head_url cases set the stranger icon; when a head
            // URL exists this method leaves ivHead unchanged.
            PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
            if (userInfo == null || TextUtils.isEmpty(userInfo.realmGet$head_url())) {
                ivHead.setImageResource(R.drawable.icon_stranger);
            }
        } else {
            ivHead.setImageResource(R.drawable.icon_stranger);
        }
        // 图片
        String url = "http://photo.example:8099/ftp/" + mInfo.imageUrl;
        // The image URL is the fixed server path with mInfo.imageUrl appended; no_pic shows while
        // loading and when the load fails.
        Glide.with(this)
                .load(url)
                .placeholder(R.drawable.no_pic)
                .error(R.drawable.no_pic)
                .into(image_photo);
    }

    /**
     * 刷新点赞
     */
    private void refreshPraise() {
        // A praised photo shows the red icon. An unpraised photo shows the layout's default image.
        if (mInfo.isPraised) {
            // Drives both states from mInfo.isPraised, so calling this after changing that flag is
            // enough to update the icon and count.
            image_praise.setImageResource(R.drawable.img_praise_red);
        } else {
            image_praise.setImageDrawable(mPraiseDefault);
        }
        // 点赞数量
        text_praise.setText(mInfo.praise);
    }

    /**
     * 初始化评论列表的适配器
     */
    private void initCommentList() {
        // Emptied before the new adapter is bound, so comments of the previous photo disappear at
        // once instead of showing until the new list arrives.
        commentList.clear();
        mAdapter = new AdapterPhotoComment(commentList);
        ListView listview = (ListView) findViewById(R.id.listview);
        listview.setAdapter(mAdapter);
    }

    /**
     * 请求浏览量
     */
    private void reqBrowseAdd() {
        // Offline, the stored count is shown without being raised, and no request is sent.
        if (!isOpenNet()) {
            text_browse.setText(mInfo.browsenum);
            showToast(getString(R.string.net_err));
            return;
        }
        // 手动添加
        if (TextUtils.isEmpty(mInfo.browsenum)) {
            // The count is raised locally before the request and the reply is not checked, e.g.
            // "41" becomes "42", or an empty count becomes "1". Since mInfo is the list entry,
            // each online visit to the same photo raises it again.
            mInfo.browsenum = "1";
        } else {
            int num = Integer.valueOf(mInfo.browsenum) + 1;
            mInfo.browsenum = String.valueOf(num);
        }
        // 刷新
        text_browse.setText(mInfo.browsenum);
        // 发送到网络
        mPackBrowseUp.itemId = mInfo.itemId;
        // The reply only goes through the base adapter; the shown count stays at the locally
        // raised value whatever the server returns.
        mPackBrowseUp.getNetData(new RxCallbackAdapter<PackPhotoBrowseDown>(){

            @Override
            public void onNext(PackPhotoBrowseDown packPhotoBrowseDown) {
                super.onNext(packPhotoBrowseDown);
            }
        });
    }

    /**
     * Shared by the adapter and the comment-list callback: the callback refills this same list in
     * place and then notifies the adapter.
     */
    public List<PackPhotoCommentListDown.Data> commentList = new ArrayList<PackPhotoCommentListDown.Data>();

    /**
     * 请求评论列表
     */
    private void reqCommentList() {
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        // Only the first page is requested, both on refresh and after a comment is submitted.
        mPackCommentListUp.page = "1";
        mPackCommentListUp.itemId = mInfo.itemId;
        mPackCommentListUp.getNetData(new RxCallbackAdapter<PackPhotoCommentListDown>(){
            @Override
            public void onNext(PackPhotoCommentListDown packPhotoCommentListDown) {
                super.onNext(packPhotoCommentListDown);
                if (packPhotoCommentListDown == null) {
                    return;
                }

                // Replaces rather than appends, so repeated requests for the same photo do not
                // duplicate comments.
                commentList.clear();
                commentList.addAll(packPhotoCommentListDown.mList);
                mAdapter.notifyDataSetChanged();

                // Reached only for a non-null response; a null response returns before this line.
                dismissProgressDialog();
            }
        });
    }

    /**
     * 点击点赞按钮
     */
    private void clickPraise() {
        // 已经点过赞了
        if (mInfo.isPraised) {
            // A photo already marked as praised ignores further taps, and no network check comes
            // before the request below.
            return;
        }
        // 点击成功图片变色，点赞数量 +1
        mPackPraiseUp.userId = mInfo.userId;
        mPackPraiseUp.imei = CommonUtils.getIMEI(this);
        mPackPraiseUp.itemId = mInfo.itemId;
        mPackPraiseUp.getNetData(new RxCallbackAdapter<PackPhotoPraiseDown>(){
            @Override
            public void onNext(PackPhotoPraiseDown packPhotoPraiseDown) {
                super.onNext(packPhotoPraiseDown);
                if (packPhotoPraiseDown != null && packPhotoPraiseDown.isSucc) {
                    // 已点赞标记设置为真
                    mInfo.isPraised = true;
                    // 点赞数量 加 1
                    int praise = Integer.valueOf(mInfo.praise);
                    mInfo.praise = String.valueOf(praise + 1);
                    // 刷新点赞
                    refreshPraise();
                } else {
                    Toast.makeText(ActivityPhotoDetail.this, R.string.praise_err,
                            Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 点击提交按钮
     */
    private void clickSubmit() {

        // 检查评论内容
        String content = ((EditText) findViewById(R.id.edit_message)).getText()
                .toString().trim();
        // A blank or whitespace-only comment returns silently, before the network check.
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // 检查网络
        if (!isOpenNet()) {
            showToast(getString(R.string.net_err));
            return;
        }
        // 获取用户ID
        PhotoUserInfo info = UserInfoTool.getUserInfo();
        // Without stored user info the comment is sent with an empty commenter id.
        String id = "";
        if (info != null) {
            id = info.realmGet$user_id();
        }
        // 转成协议
        mPackCommentUp.commentsUserId = id;
        mPackCommentUp.itemId = mInfo.itemId;
        mPackCommentUp.desc = content;
        // 发送的协议到网络
        mPackCommentUp.getNetData(new RxCallbackAdapter<PackPhotoCommentDown>(){
            @Override
            public void onNext(PackPhotoCommentDown packPhotoCommentDown) {
                super.onNext(packPhotoCommentDown);
                // Dismissed before the result is checked, so it closes on both success and failure
                // replies.
                dismissProgressDialog();
                if (packPhotoCommentDown != null && packPhotoCommentDown.isSucc) {
                    // 执行一次获取留言列表
                    reqCommentList();
                    // 清空输入框
                    edit_message.setText("");
                    // 隐藏键盘
                    InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    // Hides the soft keyboard opened for the message field, using that field's
                    // window token.
                    manager.hideSoftInputFromWindow(
                            edit_message.getWindowToken(), 0);

                    showToast(getString(R.string.comment_succ));
                } else {
                    Toast.makeText(ActivityPhotoDetail.this, R.string.comment_err, Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * 点击界面上方的图片
     */
    private void clickPhoto() {
        // 跳转至全屏查看大图的界面
        String url = "http://photo.example:8099/ftp/" + mInfo.imageUrl;
        // Builds the same URL as showDetail and passes it under the "url" extra to the full-screen
        // activity.
        Intent intent = new Intent();
        intent.setClass(ActivityPhotoDetail.this, ActivityPhotoFullDetail.class);
        intent.putExtra("url", url);
        startActivity(intent);
    }

    /**
     * 界面统一点击回调
     */
    private View.OnClickListener mOnClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Clicks on image_photo match no case here; opening the full image is done by the
            // touch listener on ACTION_UP.
            switch (view.getId()) {
                // 点赞
                case R.id.image_praise:
                case R.id.text_praise:
                    clickPraise();
                    break;
                // 提交
                case R.id.btn_submit:
                    clickSubmit();
                    break;

            }
        }
    };
    /**
     * 按下位置
     */
    private Point pointDown = new Point();
    /**
     * 点击图片后往左往右切换监听
     */
    private View.OnTouchListener touchListener = new View.OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            int action = event.getAction();
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    // Coordinates are truncated to int pixels.
                    pointDown.x = (int) event.getX();
                    pointDown.y = (int) event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // 判断滑动方向
                    int disX = (int) event.getX() - pointDown.x;
                    int disX_Abs = Math.abs(disX);
                    int disY_Abs = (int) Math.abs(event.getY() - pointDown.y);
                    // A drag counts as a swipe only when its horizontal distance is over 100
                    // pixels and over twice the vertical distance. Down at (50,200) and up at
                    // (200,230) gives disX 150 against 2*30=60, so it is a swipe; a rightward drag
                    // like this selects Left, the previous photo.
                    if (disX > 0) {
                        // 向左滑动
                        if (disX_Abs > disY_Abs * 2 && disX_Abs > 100) {
                            touchDirectionListener(TOUCHDIRECTION.Left);
                        } else {
                            // 点击事件
                            if (v.getId() == R.id.image_photo) {
                                clickPhoto();
                            }
                        }
                    } else {
                        // 向右滑动
                        if (disX_Abs > disY_Abs * 2 && disX_Abs > 100) {
                            touchDirectionListener(TOUCHDIRECTION.Right);
                        } else {
                            // 点击事件
                            if (v.getId() == R.id.image_photo) {
                                clickPhoto();
                            }
                        }
                    }

                    break;
            }

            // Returning false leaves the event to the view's own handling, so scrolling and clicks
            // still work alongside the swipe check.
            return false;
        }
    };
}
