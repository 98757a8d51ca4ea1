/*
 * Shows a fixed one-button notice dialog with a title and a body text. The constructor inflates
 * the layout at once through the overridden setContentView, so the text views exist right after
 * construction. setTitle and setContent then write both to the stored fields and straight into
 * those views. The close region and the confirm text both just dismiss the dialog. The window is
 * sized from the screen and made not cancelable, while a key listener still lets the back key
 * dismiss it.
 */
package com.solmevex.knowing_weather.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

public class OneButtonV2Dialog extends Dialog {

    private TextView tvTitle;

    private TextView tvContent;

    private String title = "";
    private String content = "";
    private Context context;

    public OneButtonV2Dialog(Context context) {
        super(context, R.style.MyDialog);
        this.context = context;
        // The argument is ignored, because the override builds its own view; at this point it
        // fills the views with the still-empty title and content.
        setContentView(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setContentView(View view) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View myview = inflater.inflate(R.layout.pop_login_check_tip, null);
        LinearLayout linearLayout = (LinearLayout) myview
                .findViewById(R.id.iv_warn_close);
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OneButtonV2Dialog.this.dismiss();
            }
        });
        TextView tvCloseRain = (TextView) myview
                .findViewById(R.id.tv_dialog_user_comfirm);
        tvCloseRain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                OneButtonV2Dialog.this.dismiss();
            }
        });
        tvTitle = (TextView) myview.findViewById(R.id.tv_title);
        tvTitle.setText(title);
        tvContent = (TextView) myview.findViewById(R.id.tv_dialog_content);
        tvContent.setText(content);
        super.setContentView(myview);
        setdialogwidth(context);
    }

    /**
     * 设置选择框显示大小
     */
    private void setdialogwidth(Context context) {

        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay(); // 获取屏幕宽、高度
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        // Division happens before multiplying, so a 1080-pixel-wide screen gives 1080 / 11 = 98,
        // then 98 * 9 = 882 pixels. The height is a quarter of the screen, e.g. 1920 / 4 = 480.
        p.width = (d.getWidth() / 11) * 9;
        p.height = (d.getHeight() / 4) * 1;
        p.gravity = Gravity.CENTER;
        getWindow().setAttributes(p); // 设置生效
        // Back presses and outside touches no longer cancel the dialog. The listener below handles
        // the back key itself by calling dismiss, so no cancel listener runs.
        setCancelable(false);

        //Dialog监听物理返回键，如果点击就关闭对话框
        setOnKeyListener(new DialogInterface.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {//按返回键,事件处理
                    dialog.dismiss();//Dialog窗口退出
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Overloads the window-title setter for String arguments so it updates the title view in the
     * body instead. The field also keeps the text in case the layout is inflated again through
     * setContentView.
     */
    public void setTitle(String title) {
        this.title = title;
        if (null != tvTitle) {
            tvTitle.setText(title);
        }
    }

    public void setContent(String content) {
        this.content = content;
        if (null != tvContent) {
            tvContent.setText(content);
        }
    }

}
