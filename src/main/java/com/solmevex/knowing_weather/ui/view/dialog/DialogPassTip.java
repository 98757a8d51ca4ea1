/*
 * Builds a fixed-width centered dialog from its own layout with a confirm view and a cancel view,
 * each reporting a fixed label to a DialogListener. A click does not close it, so the listener
 * decides what happens next. The back key dismisses it directly.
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

import com.solmevex.knowing_weather.R;

/**
 * Tip for a user still on the initial password. Reports "修改密码" or "以后再说" to the listener
 * and never closes itself.
 */
public class DialogPassTip extends Dialog {
    /**
     * 上下文
     */
    private Context context;

    /**
     * 弹出层点击事件
     */
    private DialogFactory.DialogListener dialogListener;

    public DialogPassTip(Context context, DialogFactory.DialogListener dialogListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.dialogListener = dialogListener;
        // Passes null because the override ignores its argument and inflates dialog_pass_tip
        // itself.
        setContentView(null);
    }

    @Override
    public void setContentView(View view) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_pass_tip, null);
        // Both handlers check for a null listener, so a dialog built without one still shows, but
        // its buttons do nothing.
        rootView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.click("修改密码");
                }
            }
        });
        rootView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.click("以后再说");
                }
            }
        });
        super.setContentView(rootView);

        setdialogwidth(context);
    }

    private void setdialogwidth(Context context) {
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Width is display width / 11 * 9 in integer steps. For example, 720 / 11 = 65, then 65 *
        // 9 = 585 pixels.
        p.width = d.getWidth() / 11 * 9;
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);

        // With cancelable off, touches outside and the default back handling no longer close it.
        // The key listener below is the only way the back key closes the dialog.
        setCancelable(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
