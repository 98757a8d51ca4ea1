/*
 * Inflates dialog_reg into a centered window about nine elevenths of the display wide. Taps on its
 * confirm and cancel views go to a DialogListener as fixed Chinese labels. The caller must dismiss
 * the dialog after a report; the back key is the only path that closes it from inside.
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
 * Offers registration for a phone number that has no account. Reports "注册" or "取消" to the
 * listener and never closes itself.
 */
public class DialogReg extends Dialog {
    /**
     * 上下文
     */
    private Context context;

    /**
     * 弹出层点击事件
     */
    private DialogFactory.DialogListener dialogListener;

    public DialogReg(Context context, DialogFactory.DialogListener dialogListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.dialogListener = dialogListener;
        // The override ignores the parameter and builds the view from dialog_reg.
        setContentView(null);
    }

    @Override
    public void setContentView(View view) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_reg, null);
        rootView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // The same label is sent on every tap, and the dialog stays open after the
                    // call.
                    dialogListener.click("注册");
                }
            }
        });
        rootView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.click("取消");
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
        // Division happens before multiplication, so 1440 / 11 = 130 and 130 * 9 = 1170 pixels.
        p.width = d.getWidth() / 11 * 9;
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);

        setCancelable(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Matches the back key on any action, so the dismiss runs on key-down. Returning
                // true stops the event from reaching the dialog's default handler.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
