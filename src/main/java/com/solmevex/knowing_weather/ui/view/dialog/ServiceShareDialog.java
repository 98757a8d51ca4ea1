/*
 * Shows a share panel: a grid of share targets plus a close button, in a transparent window
 * centered at most of the screen width. The message string passed in carries the link. When a grid
 * item is tapped, the first comma-separated part of the message is handed to ShareTool with the
 * target matching the position, and the dialog then dismisses. The flag decides whether the two
 * tip views are shown, and it is applied in onCreate.
 */
package com.solmevex.knowing_weather.ui.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.GridView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.adapter.service.AdapterServiceShare;
import com.solmevex.knowing_weather.utils.ShareTool;

public class ServiceShareDialog extends Dialog {

    private Context context;
    private String message = "";
    private Bitmap bitmap;

    /**
     * Set only by the constructor and read in onCreate to show or hide the tip views.
     */
    private boolean flag = true;

    public ServiceShareDialog(Context context, String content, Bitmap bitmap, boolean flag) {
        super(context, R.style.MyDialog);

        this.context = context;
        this.message = content;
        this.bitmap = bitmap;
        this.flag = flag;
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            // Only the close view is routed here; other ids fall through without action.
            switch (view.getId()) {
                case R.id.tv_close:
                    dismiss();
                    break;
            }
        }
    };

    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Positions 0, 1 and 2 map to WEIXIN, WEIXIN_CIRCLE and TEXT. Any other position
            // shares nothing but still dismisses below.
            switch (position) {
                case 0:
                    if (!TextUtils.isEmpty(message)) {
                        // Only the part before the first comma is used as the share URL, e.g.
                        // "u,x" shares "u". A message without commas is used whole.
                        String[] split = message.split(",");
                        // ShareTool needs an Activity to show from; with any other context the tap
                        // only dismisses.
                        if (context instanceof Activity) {
                            ShareTool.builder().setWechat(ShareTool.Action.WEIXIN)
                                    .setShareUrl(split[0])
                                    .build()
                                    .show((Activity) context);
                        }
                    }
                    break;
                case 1:
                    if (!TextUtils.isEmpty(message)) {
                        String[] split = message.split(",");
                        if (context instanceof Activity) {
                            ShareTool.builder().setWechat(ShareTool.Action.WEIXIN_CIRCLE)
                                    .setShareUrl(split[0])
                                    .build()
                                    .show((Activity) context);
                        }
                    }
                    break;
                case 2:
                    if (!TextUtils.isEmpty(message)) {
                        String[] split = message.split(",");
                        if (context instanceof Activity) {
                            ShareTool.builder().setWechat(ShareTool.Action.TEXT)
                                    .setShareUrl(split[0])
                                    .build()
                                    .show((Activity) context);
                        }
                    }
                    break;
            }
            // Runs for every tapped item, after any share call has been started.
            dismiss();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.layout_service_share);
        GridView gridShare = (GridView) findViewById(R.id.grid_share);
        gridShare.setAdapter(new AdapterServiceShare());
        gridShare.setOnItemClickListener(onItemClickListener);
        findViewById(R.id.tv_close).setOnClickListener(onClickListener);

        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p =

                getWindow().getAttributes(); // 获取对话框当前的参数值
        // Integer division comes first, so a 1080-pixel-wide screen gives 1080 / 12 = 90, times 11
        // = 990 pixels. The height is left as the window already had it.
        p.width = (d.getWidth() / 12) * 11;
        p.gravity = Gravity.CENTER;

        getWindow().setAttributes(p); // 设置生效
        // Makes the window background see-through so only the layout's own drawing is visible
        // around its edges.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        View share1 = findViewById(R.id.layout_tips);
        View share2 = findViewById(R.id.tv_share_tips);
        // Visibility is changed only when the layout contains both tip views; otherwise both are
        // left as inflated.
        if (share1 != null&&share2!=null) {
            if (flag) {
                share1.setVisibility(View.VISIBLE);
                share2.setVisibility(View.VISIBLE);
            } else {
                share1.setVisibility(View.GONE);
                share2.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
    }
}
