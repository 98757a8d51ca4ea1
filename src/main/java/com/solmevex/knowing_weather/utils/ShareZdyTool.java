/*
 * Builds a share request and shows it as a bottom-sheet grid of four platform targets; tapping one
 * shares the configured title, description and link as a web page through the Umeng ShareAction
 * API. Builder holds the defaults and passes every value to the constructor, the instance keeps
 * them, and show(Context) maps grid positions to platforms. Outcomes come back through
 * umShareListener, which shows a toast using the stored mcontext and then forwards to the optional
 * ShareCallbackListener. mcontext is set by show(Context) and by shareWeb, so one of them must run
 * before any result can arrive.
 */
package com.solmevex.knowing_weather.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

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
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

public class ShareZdyTool {
    /**
     * Optional; every use is null-checked, so leaving it unset only skips the forwarding and the
     * toasts still appear.
     */
    private ShareCallbackListener shareCallbackListener;
    /**
     * One Action per platform, set once by the constructor from the Builder's values.
     */
    private Action monents, wechat, qq, qzone, weibo;
    private String shareTitle;
    private String shareContent;
    private Bitmap shareImage;
    private String shareUrl;
    /**
     * Holds the last context passed to show(Context) or shareWeb; umShareListener reads it for its
     * toasts.
     */
    private Context mcontext;

    /**
     * Parallel to nameList, where index i gives the icon and label of grid cell i; show(Context)
     * maps cells 0 to 3 to WeChat chat, Moments, QQ and Qzone in this order, so reordering one
     * array without the other and the switch puts the wrong label or target on a cell.
     */
    private int[] iconList = new int[]{
            R.drawable.icon_wechat,
            R.drawable.icon_moments,
            R.drawable.icon_qzone2,
            R.drawable.icon_qzone

    };
    /**
     * Must be at least as long as iconList, since getShareList reads it with iconList's index.
     */
    private int[] nameList = new int[]{
            R.string.share_tool_wechat,
            R.string.share_tool_moments,
            R.string.share_tool_QQ,
            R.string.share_tool_qzone

    };

    /**
     * monents朋友圈、qzone 空间、wechat 微信会话、 weibo微博
     */
    public enum Action {
        IMAGE, // 图片
        TEXT, // 文字
        IMAGE_TEXT, // 文字和图片
        WEB,
        WEIXIN,
        WEIXIN_CIRCLE
    }

    /**
     * Builds one ShareIcon per iconList entry and pairs it with the string resource at the same
     * index, resolved through the given context; the four entries give four cells, which fill one
     * row of the 4-column grid.
     */
    private List<ShareIcon> getShareList(Context mcontext) {
        List<ShareIcon> shareIcons = new ArrayList<>();
        for (int i = 0; i < iconList.length; i++) {
            ShareIcon icon = new ShareIcon();
            icon.icon = iconList[i];
            icon.name = mcontext.getString(nameList[i]);
            shareIcons.add(icon);
        }
        return shareIcons;
    }

    /**
     * Stores the values as given and applies no defaults, so callers that use Builder get its
     * defaults while direct callers must supply every argument themselves.
     */
    public ShareZdyTool(Action monents, Action wechat, Action qq, Action qzone, Action weibo, String shareTitle, String shareContent, Bitmap shareImage, String shareUrl, ShareCallbackListener shareCallbackListener) {
        this.monents = monents;
        this.wechat = wechat;
        this.qq = qq;
        this.qzone = qzone;
        this.weibo = weibo;
        this.shareTitle = shareTitle;
        this.shareContent = shareContent;
        this.shareImage = shareImage;
        this.shareUrl = shareUrl;
        this.shareCallbackListener = shareCallbackListener;
    }

    /**
     * 开始分享
     */
    public void show(Context mcontext) {
        this.mcontext = mcontext;
        View view = LayoutInflater.from(mcontext).inflate(R.layout.layout_share_dialog, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerview);
        // Four columns match the four entries, so all the targets fit in a single row.
        recyclerView.setLayoutManager(new GridLayoutManager(mcontext, 4));
        ShareAdapter shareAdapter = new ShareAdapter(getShareList(mcontext));
        // Position is the adapter index, so the cases follow the order of iconList and nameList;
        // any other position does nothing.
        shareAdapter.setItemClick((position, data) -> {
            switch (position) {
                case 0:
                    gotoShare(mcontext, SHARE_MEDIA.WEIXIN, wechat);
                    break;
                case 1:
                    gotoShare(mcontext, SHARE_MEDIA.WEIXIN_CIRCLE, monents);
                    break;
                case 2:
                    gotoShare(mcontext, SHARE_MEDIA.QQ, qq);
                    break;
                case 3:
                    gotoShare(mcontext, SHARE_MEDIA.QZONE, qzone);
                    break;
            }
        });
        recyclerView.setAdapter(shareAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        BottomSheetDialog dialog = new BottomSheetDialog(mcontext);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        // 获得dialog的view：
        View mView = (View) view.getParent();

        // getParent() only returns the sheet container after setContentView has attached the view,
        // so that call must come first; BottomSheetBehavior.from needs that container.
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(mView);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {

            @Override
            public void onStateChanged(View bottomSheet, int newState) {
                // Any drag snaps straight back to collapsed, so the sheet cannot be dragged open
                // further or swiped away; it closes only through the cancel button or a touch
                // outside.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) { //拖动
                    behavior.setState(BottomSheetBehavior.STATE_COLLAPSED); //折叠
                }
            }

            @Override
            public void onSlide(View bottomSheet, float slideOffset) {

            }
        });

        dialog.show();
        // Dismissal is guarded by isShowing, so a tap after the dialog has already closed does
        // nothing.
        view.findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        });
    }

    public interface ShareListener {
        void onShare(ShareZdyTool shareZdyTool);
    }

    /**
     * Hands this configured instance to the caller, who decides how to present it; no dialog is
     * shown here.
     */
    public void show(ShareListener shareListener) {
        shareListener.onShare(this);
    }

    /**
     * The toasts use mcontext, which show(Context) and shareWeb set.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        // Each outcome shows a toast and then calls the matching ShareCallbackListener method;
        // onStart does neither.
        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(mcontext, "分享成功", Toast.LENGTH_SHORT).show();
            if (shareCallbackListener != null) {
                shareCallbackListener.onSuccess();
            }
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            Toast.makeText(mcontext, "分享失败", Toast.LENGTH_SHORT).show();
            if (shareCallbackListener != null) {
                shareCallbackListener.onError();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            Toast.makeText(mcontext, "分享取消", Toast.LENGTH_SHORT).show();
            if (shareCallbackListener != null) {
                shareCallbackListener.onCancle();
            }
        }
    };


    /**
     * 所有平台均以网页链接方式分享，action 不参与选择
     */
    public void gotoShare(Context mcontext, SHARE_MEDIA shareMedia, Action action) {
        shareWeb(mcontext, shareMedia);
    }


    /**
     * 链接：标题, 描述
     */
    public void shareWeb(Context mcontext, SHARE_MEDIA shareMedia) {
        // mcontext must be an Activity, because it is cast for ShareAction and any other context
        // throws a ClassCastException; it is stored first so the listener's toasts can use it.
        this.mcontext = mcontext;
        String surl = shareUrl + " ";
        UMWeb web = new UMWeb(surl);
        // The title and description come from the Builder, and the same description is also sent
        // as the share text.
        web.setTitle(shareTitle);
        web.setDescription(shareContent);
        new ShareAction((Activity) mcontext)
                .setPlatform(shareMedia)
                .setCallback(umShareListener)
                .withMedia(web)
                .withText(this.shareContent)
                .share();
    }

    /**
     * Static entry point that behaves the same as Builder.builder().
     */
    public static Builder builder() {
        return Builder.builder();
    }

    /**
     * Collects settings starting from the field defaults; each setter returns the same Builder for
     * chaining, and build() can be called more than once, each time making a new ShareZdyTool from
     * the current values.
     */
    public static final class Builder {
        private Action monents = Action.WEIXIN_CIRCLE;
        private Action wechat = Action.WEIXIN;
        private Action qq = Action.IMAGE_TEXT;
        private Action qzone = Action.IMAGE_TEXT;
        private Action weibo = Action.IMAGE_TEXT;
        private String shareTitle = "知天气分享";
        private String shareContent = "";
        private String shareUrl = "http://share.example:8099/wap/";
        private Bitmap shareImage;
        private ShareCallbackListener shareCallBackListener;

        public static Builder builder() {
            return new Builder();
        }

        public ShareZdyTool build() {
            return new ShareZdyTool(monents, wechat, qq, qzone, weibo, shareTitle, shareContent, shareImage, shareUrl, shareCallBackListener);
        }

        public Builder setMonents(Action monents) {
            this.monents = monents;
            return this;
        }

        public Builder setWechat(Action wechat) {
            this.wechat = wechat;
            return this;
        }

        public Builder setQq(Action qq) {
            this.qq = qq;
            return this;
        }

        public Builder setQzone(Action qzone) {
            this.qzone = qzone;
            return this;
        }

        public Builder setWeibo(Action weibo) {
            this.weibo = weibo;
            return this;
        }

        /**
         * Leaves the title and URL at their current values.
         */
        public Builder setContent(String shareContent, Bitmap shareImage) {
            this.shareContent = shareContent;
            this.shareImage = shareImage;
            return this;
        }

        public Builder setContent(String shareTitle, String shareContent, Bitmap shareImage, String shareUrl) {
            this.shareTitle = shareTitle;
            this.shareContent = shareContent;
            this.shareImage = shareImage;
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setShareTitle(String shareTitle) {
            this.shareTitle = shareTitle;
            return this;
        }

        public Builder setShareUrl(String shareUrl) {
            this.shareUrl = shareUrl;
            return this;
        }

        public Builder setShareText(String shareContent) {
            this.shareContent = shareContent;
            return this;
        }

        public Builder setShareImage(Bitmap shareImage) {
            this.shareImage = shareImage;
            return this;
        }

        public Builder setCallback(ShareCallbackListener shareCallBackListener) {
            this.shareCallBackListener = shareCallBackListener;
            return this;
        }
    }

    public interface ShareCallbackListener {
        void onSuccess();

        void onCancle();

        void onError();
    }
}
