/*
 * Shows a fixed two-button dialog inflated from dialog_user and reports each tap to a
 * DialogFactory.DialogListener as the tapped button's label text. The constructor stores the
 * context and listener before calling setContentView, because the override reads both to inflate
 * the layout and wire the clicks. setdialogwidth then sizes the window, blocks outside-touch
 * cancelling and lets the back key dismiss.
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
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

public class DialogBindOther extends Dialog {
    private TextView tv_dialog_user_cancel;
    private TextView tv_dialog_user_comfirm;
    /**
     * 上下文
     */
    private Context context;

    private boolean isShort = false;

    /**
     * 弹出层点击事件
     */
    private DialogFactory.DialogListener dialogListener;

    public DialogBindOther(Context context,
                           DialogFactory.DialogListener dialogListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.dialogListener = dialogListener;
        // The argument is ignored: the override always inflates its own layout, so null is passed.
        setContentView(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setContentView(View view) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_user, null);
        tv_dialog_user_comfirm =rootView.findViewById(R.id.tv_dialog_user_comfirm);
        tv_dialog_user_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click does not close the dialog; the listener has to call dismiss. With a
                // null listener the button does nothing.
                if (dialogListener != null) {
                    dialogListener.click("确定");
                }
            }
        });
        tv_dialog_user_cancel = rootView.findViewById(R.id.tv_dialog_user_cancel);
        tv_dialog_user_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.click("取消");
                }
            }
        });
        super.setContentView(rootView);

        // This runs on every setContentView call, so the size and key handling are reapplied each
        // time.
        setdialogwidth(context);
    }
    private void setdialogwidth(Context context) {
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // The division happens before the multiplication, so the width is truncated first. A
        // 1080-pixel display gives 1080/11 = 98, times 9 = 882. A 1920-pixel height gives 384.
        p.width = d.getWidth() / 11 * 9;
        p.height = d.getHeight() / 5;
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);

        // Outside touches and normal cancelling are turned off. The key listener below is the only
        // route for the back key.
        setCancelable(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Back is consumed on both its down and up events. dismiss, not cancel, is used,
                // so no cancel listener runs.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
