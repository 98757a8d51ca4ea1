/*
 * Builds a share configuration and shows it as a bottom-sheet grid of share targets, then sends
 * the chosen content through Umeng's ShareAction. The Builder fills in the title, text, image, URL
 * and a per-platform Action, starting from defaults, and build() passes them all to the
 * constructor. show(Activity) inflates the dialog and maps each tapped grid position to gotoDial
 * or gotoShare. gotoShare dispatches on the Action to a share method that assembles the
 * ShareAction. Each share method first stores the activity in mActivity, because the one
 * umShareListener reads that field for its toast and then forwards the outcome to the optional
 * ShareCallbackListener.
 */
package com.solmevex.knowing_weather.utils;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.share.ShareIcon;
import com.solmevex.knowing_weather.ui.adapter.main.ShareAdapter;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

/**
 *@describe 分享 带滚动分享图标
 *          使用builder 来构造分享方式 内容
 *                      show方式有才分享
 */
public class ShareTool {

    /**
     * Chooses how gotoShare packages the content. WEIXIN and WEIXIN_CIRCLE pick a web share or an
     * image-and-text share at share time, based on shareUrl.
     */
    public enum Action {IMAGE, TEXT, IMAGE_TEXT, WEB, WEIXIN, WEIXIN_CIRCLE}

    /**
     * Null until show(Activity) or a share method assigns it; umShareListener passes it to
     * Toast.makeText.
     */
    private Activity mActivity;
    /**
     * Per-platform Action values copied from the Builder; gotoShare receives monents, wechat,
     * qzone or weibo for the matching platform.
     */
    private Action monents;//朋友圈
    private Action wechat;//微信好友
    private Action sms;//短信
    private Action qzone;//QQ空间
    private Action weibo;//微博
    private String shareTitle, shareContent, shareUrl;
    private Bitmap shareImage;
    private ShareCallbackListener shareCallbackListener;
    /**
     * Kept parallel with nameList: index i pairs an icon with its label, and that index becomes
     * the adapter position checked in show.
     */
    private int[] iconList = new int[]{
            R.drawable.icon_phone,
            R.drawable.icon_moments,
            R.drawable.icon_wechat,
            R.drawable.icon_mms,
            R.drawable.icon_qzone,
            R.drawable.icon_weibo
    };
    private int[] nameList = new int[]{
            R.string.share_tool_phone,
            R.string.share_tool_moments,
            R.string.share_tool_wechat,
            R.string.share_tool_mms,
            R.string.share_tool_qzone,
            R.string.share_tool_weibo
    };

    /**
     * 内容share
     */
    public ShareTool(Action monents, Action wechat, Action sms, Action qzone, Action weibo, String shareTitle, String shareContent, Bitmap shareImage, String shareUrl, ShareCallbackListener shareCallbackListener) {
        this.monents = monents;
        this.wechat = wechat;
        this.sms = sms;
        this.qzone = qzone;
        this.weibo = weibo;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImage = shareImage;
        // Trimmed once here, so gotoShare's comparison with the builder's default URL and the
        // UMWeb in shareWeb both see the URL without surrounding whitespace.
        this.shareUrl = shareUrl.trim();
        this.shareCallbackListener = shareCallbackListener;
    }

    /**
     * Takes the first four entries of iconList and nameList in order and resolves each label
     * through the activity's string resources. Item i ends up at adapter position i.
     */
    private List<ShareIcon> getShareList(Activity mActivity) {
        List<ShareIcon> shareList = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            ShareIcon shareItm = new ShareIcon();
            shareItm.icon = iconList[i];
            shareItm.name = mActivity.getString(nameList[i]);
            shareList.add(shareItm);
        }
        return shareList;
    }

    public void show(Activity mActivity) {
        // The share callbacks show their toasts with this field, which each share method also assigns.
        this.mActivity = mActivity;

        // Inflated without a parent. setContentView on the bottom sheet attaches it later, and
        // only then does getParent return the sheet container.
        final View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.layout_share_dialog, null);

        // 列表数据
        RecyclerView recyclerView = dialogView.findViewById(R.id.recyclerview);
        // Three columns, so the four items lay out as one full row of three followed by a single
        // item.
        recyclerView.setLayoutManager(new GridLayoutManager(mActivity, 3));

        ShareAdapter shareAdapter = new ShareAdapter(getShareList(mActivity));
        shareAdapter.setItemClick((position, shareIcon) -> {
            // The adapter position is also the index into iconList.
            switch (position) {
                case 0://打电话
                    gotoDial(mActivity);
                    break;
                case 1://朋友圈
                    gotoShare(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, monents);
                    break;
                case 2://微信好友
                    gotoShare(mActivity, SHARE_MEDIA.WEIXIN, wechat);
                    break;
                case 3://短信
                    // The short-message entry always shares as a web page built from shareUrl,
                    // shareTitle and shareContent.
                    gotoShare(mActivity, SHARE_MEDIA.SMS, Action.WEB);
                    break;
                case 4://QQ空间
                    gotoShare(mActivity, SHARE_MEDIA.QZONE, qzone);
                    break;
                case 5://微博
                    gotoShare(mActivity, SHARE_MEDIA.SINA, weibo);
                    break;
            }
        });

        recyclerView.setAdapter(shareAdapter);
        // Keeps the grid from passing nested scrolls to the bottom sheet's behavior.
        recyclerView.setNestedScrollingEnabled(false);
        // 弹框
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(dialogView);
        bottomSheetDialog.setCanceledOnTouchOutside(true);

        // Must run after setContentView: before that the view has no parent to take the behavior
        // from.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from((View) dialogView.getParent());
        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag sets the state straight back to collapsed, so the sheet cannot be
                // dragged taller or swiped away. It closes through the cancel button or an outside
                // touch.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {

            }
        });

        bottomSheetDialog.show();
        dialogView.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            // The isShowing check makes a repeated tap after the dialog has closed do nothing.
            if (bottomSheetDialog.isShowing()) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * Shows no dialog: it hands this configured tool to the caller, who then calls a share method
     * such as gotoWechat or shareWeb directly.
     */
    public void show(ShareListener shareListener) {
        shareListener.onShare(this);
    }

    /**
     * 拨打电话
     */
    public static void gotoDial(Activity mContext) {
        // ACTION_DIAL with no number opens the dialer empty and needs no call permission. The user
        // must start the call.
        Intent intent = new Intent(Intent.ACTION_DIAL);
        mContext.startActivity(intent);
    }

    /**
     * 分享到微信好友
     */
    public void gotoWechat(Activity mActivity) {
        gotoShare(mActivity, SHARE_MEDIA.WEIXIN, wechat);
    }

    /**
     * 分享到朋友圈
     */
    public void gotoMoments(Activity mActivity) {
        gotoShare(mActivity, SHARE_MEDIA.WEIXIN_CIRCLE, monents);
    }

    /**
     * 分享到QQ空间
     */
    public void gotoQzone(Activity mActivity) {
        gotoShare(mActivity, SHARE_MEDIA.QZONE, qzone);
    }

    /**
     * type must not be null, because switching on a null enum throws NullPointerException. Each
     * Action maps to exactly one share method, so a call starts at most one ShareAction.
     */
    public void gotoShare(Activity mActivity, SHARE_MEDIA share_media, Action type) {
        switch (type) {
            case IMAGE://图片
                shareImage(mActivity, share_media);
                break;
            case TEXT://文字
                shareWithText(mActivity, share_media);
                break;
            case IMAGE_TEXT://图片+文字
                shareWithImageAndText(mActivity, share_media);
                break;
            case WEB://网页
                shareWeb(mActivity, share_media);
                break;
            case WEIXIN:
            case WEIXIN_CIRCLE:
                // 有自定义网址时分享网页，否则分享图文
                if (!TextUtils.isEmpty(shareUrl) && !shareUrl.equals("http://share.example:8099/wap/")) {
                    shareWeb(mActivity, share_media);
                } else {
                    shareWithImageAndText(mActivity, share_media);
                }
                break;
        }
    }

    private void shareImage(Activity mActivity, SHARE_MEDIA share_media) {
        this.mActivity = mActivity;

        // shareImage is whatever bitmap the Builder held; it stays null when neither setContent
        // nor setShareImage was called.
        UMImage image = new UMImage(mActivity, shareImage);//本地文件创建图片

        new ShareAction(mActivity).setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .withMedia(image)
                .share();
    }

    /**
     * 文字分享
     */
    public void shareWithText(Activity mActivity, SHARE_MEDIA share_media) {
        this.mActivity = mActivity;
        new ShareAction(mActivity).setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .withText(shareContent)
                .share();
    }

    /**
     * 图文分享
     */
    public void shareWithImageAndText(Activity mActivity, SHARE_MEDIA share_media) {
        this.mActivity = mActivity;
        UMImage image = new UMImage(mActivity, shareImage);//本地文件创建图片
        // The launcher icon serves as the thumbnail. shareContent is used for the title, the
        // description and the accompanying text alike.
        image.setThumb(new UMImage(mActivity, R.drawable.ic_launcher));
        image.setDescription(shareContent);//描述
        image.setTitle(shareContent);
        new ShareAction(mActivity).setPlatform(share_media)//传入平台
                .setCallback(umShareListener)//回调监听器
                .withText(shareContent)
                .withMedia(image)
                .share();
    }

    /**
     * 网页分享
     */
    public void shareWeb(Activity mActivity, SHARE_MEDIA share_media) {
        this.mActivity = mActivity;
        // Only concatenates; shareUrl was already trimmed in the constructor.
        String share_url = "" + shareUrl;
        UMWeb web = new UMWeb(share_url);
        web.setTitle(shareTitle);//标题
        web.setDescription(shareContent);//描述
        new ShareAction(mActivity)
                .setPlatform(share_media)
                .setCallback(umShareListener)
                .withMedia(web)
                .withText(shareContent)
                .share();
    }

    /**
     * builder方式构造方式
     */
    public static Builder builder() {
        return Builder.builder();
    }

    /**
     * Starts from the defaults set in its constructor. Every setter returns this so calls can
     * chain. build() passes the current values to a new ShareTool, so setter calls made after
     * build() do not change a tool already built.
     */
    public static final class Builder {

        private Action monents;//朋友圈
        private Action wechat;//微信好友
        private Action sms;//短信
        private Action qzone;//QQ空间
        private Action weibo;//微博
        private String shareTitle, shareContent, shareUrl;
        private Bitmap shareImage;
        private ShareCallbackListener shareCallBackListener;

        /**
         * shareImage and the callback start as null and the text starts empty. The WeChat targets
         * default to the adaptive WEIXIN modes, and the other platforms default to IMAGE_TEXT.
         */
        public Builder() {
            this.monents = Action.WEIXIN_CIRCLE;
            this.wechat = Action.WEIXIN;
            this.sms = Action.IMAGE_TEXT;
            this.qzone = Action.IMAGE_TEXT;
            this.weibo = Action.IMAGE_TEXT;
            this.shareTitle = "知天气分享";
            this.shareContent = "";
            this.shareUrl = "http://share.example:8099/wap/";
        }

        public static Builder builder() {
            return new Builder();
        }

        public ShareTool build() {
            return new ShareTool(this.monents, this.wechat,
                    this.sms, this.qzone, this.weibo, this.shareTitle, this.shareContent, this.shareImage, this.shareUrl, this.shareCallBackListener);
        }

        /**
         * 设置朋友圈分享方式
         */
        public Builder setMonents(Action monents) {
            this.monents = monents;
            return this;
        }

        /**
         * 设置微信好友分享方式
         */
        public Builder setWechat(Action wechat) {
            this.wechat = wechat;
            return this;
        }

        /**
         * 设置短信分享方式
         */
        public Builder setSms(Action sms) {
            this.sms = sms;
            return this;
        }

        /**
         * 设置QQ空间分享方式
         */
        public Builder setQzone(Action qzone) {
            this.qzone = qzone;
            return this;
        }

        /**
         * 设置微博分享方式
         */
        public Builder setWeibo(Action weibo) {
            this.weibo = weibo;
            return this;
        }

        /**
         * 分享内容
         *
         * @param shareContent 分享文字
         * @param shareImage   分享图片
         */
        public Builder setContent(String shareContent, Bitmap shareImage) {
            this.shareContent = shareContent;
            this.shareImage = shareImage;
            return this;
        }

        /**
         * 分享内容
         *
         * @param shareTitle   分享标题
         * @param shareContent 分享文字
         * @param shareImage   分享图片
         */
        public Builder setContent(String shareTitle, String shareContent, Bitmap shareImage, String shareUrl) {
            this.shareTitle = shareTitle;
            this.shareContent = shareContent;
            this.shareImage = shareImage;
            this.shareUrl = shareUrl;
            return this;
        }

        /**
         * 要分享的标题
         */
        public Builder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        /**
         * 要分享的网址
         */
        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        /**
         * 要分享的文字
         *
         * @param shareContent 文字
         */
        public Builder setShareText(String shareContent) {
            this.shareContent = shareContent;
            return this;
        }

        /**
         * 要分享的图片
         *
         * @param shareImage 图片
         */
        public Builder setShareImage(Bitmap shareImage) {
            this.shareImage = shareImage;
            return this;
        }

        /**
         * 设置回调
         */
        public Builder setCallback(ShareCallbackListener shareCallBackListener) {
            this.shareCallBackListener = shareCallBackListener;
            return this;
        }
    }

    /**
     * Receives the tool from show(ShareListener) so the caller decides which share method to run.
     */
    public interface ShareListener {
        /**
         * 监听到了分享
         */
        void onShare(ShareTool shareTool);
    }

    /**
     * Optional. umShareListener checks it for null and calls it only after showing its own toast.
     */
    public interface ShareCallbackListener {
        void onSuccess();

        void onError();

        void onCancle();
    }

    /**
     * 分享回调监听器
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            Toast.makeText(mActivity, "分享成功", Toast.LENGTH_SHORT).show();
            if (shareCallbackListener != null) {
                shareCallbackListener.onSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            Toast.makeText(mActivity, "分享失败", Toast.LENGTH_SHORT).show();
            if (shareCallbackListener != null) {
                shareCallbackListener.onError();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
            Toast.makeText(mActivity, "分享取消", Toast.LENGTH_SHORT).show();
            if (shareCallbackListener != null) {
                shareCallbackListener.onCancle();
            }
        }

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }
    };

}
