/*
 * Lets the user type a new name in a dialog built from dialog_editname and hands the result to a
 * DialogFactory.DialogListener2 as a label plus the entered text. Confirm sends the current
 * EditText content, cancel sends an empty string, and the clear icon only empties the field. As in
 * the sibling dialogs, the constructor sets context and listener before setContentView, which
 * inflates, wires the clicks and then sizes the window and hooks the back key.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

public class DialogEditName extends Dialog {
    private TextView tv_edit_cancel;
    private TextView tv_edit_comfirm;
    /**
     * 上下文
     */
    private Context context;

    private boolean isShort = false;

    /**
     * 弹出层点击事件
     */
    private DialogFactory.DialogListener2 dialogListener;
    private EditText et_dialog_content;
    /**
     * This is public so callers can reach the clear icon directly.
     */
    public ImageView iv_dialog_clear;

    public DialogEditName(Context context,
                           DialogFactory.DialogListener2 dialogListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.dialogListener = dialogListener;
        // Null is passed because the override ignores its argument and inflates dialog_editname
        // itself.
        setContentView(null);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void setContentView(View view) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_editname, null);
        tv_edit_comfirm =rootView.findViewById(R.id.tv_edit_comfirm);
        tv_edit_comfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // The field is read at click time, so it is already assigned even though the
                    // lookup below comes after this listener is set. The text is passed as typed,
                    // with no trimming or empty check.
                    dialogListener.click("确定" ,et_dialog_content.getText().toString());
                }
            }
        });
        tv_edit_cancel = rootView.findViewById(R.id.tv_edit_cancel);
        tv_edit_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // Cancel always sends an empty string as the content, whatever was typed.
                    dialogListener.click("取消","");
                }
            }
        });
        et_dialog_content = rootView.findViewById(R.id.et_dialog_content) ;
        iv_dialog_clear = rootView.findViewById(R.id.iv_dialog_clear);
        iv_dialog_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing does not notify the listener.
                et_dialog_content.setText("");
            }
        });
        // The listener must dismiss the dialog; neither button does so here.
        super.setContentView(rootView);

        setdialogwidth(context);
    }
    private void setdialogwidth(Context context) {
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Integer math truncates first: 1080 gives 98*9 = 882 pixels wide, and a 1920 height gives
        // 384.
        p.width = d.getWidth() / 11 * 9;
        p.height = d.getHeight() / 5;
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);

        // Outside touches cannot cancel. The key listener below still dismisses on back, and it
        // never reports a cancel label to the listener.
        setCancelable(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Back is consumed on both of its events, and dismiss is used rather than cancel.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
