/*
 * Places a caller's view between a title and two labelled buttons in a centered window nine
 * elevenths of the display wide, and reports each button's label to a DialogListener. A close
 * button reports "close" until setCloseBtnListener swaps its handler, and showCloseBtn only makes
 * it visible. The fields behind the public setters are filled in setContentView, so the setters
 * work only after construction finishes.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

/**
 * 双按钮弹窗：标题、调用者的内容视图和两个按钮，点击按钮把按钮文字回调给listener；
 * 关闭按钮默认回调"close"，可由setCloseBtnListener替换。
 */
public class DialogTwoButton extends Dialog {
    /**
     * 标题指示块
     */
    private TextView titleTextView;

    /**
     * 关闭按钮
     */
    private Button closeBtn;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 按钮文字
     */
    private String buttonText1;
    private String buttonText2;

    /**
     * 弹出层点击事件
     */
    private DialogFactory.DialogListener dialogListener;

    public DialogTwoButton(Context context, View view,
                           String buttonText1, String buttonText2,
                           DialogFactory.DialogListener dialogListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.buttonText1 = buttonText1;
        this.buttonText2 = buttonText2;
        this.dialogListener = dialogListener;
        // Must follow the label and listener assignments, because setContentView reads them while
        // wiring the buttons.
        this.setContentView(view);

        String title = context.getString(R.string.dialog_default_title);
        // Runs after setContentView so that titleTextView is already set.
        this.setTitle(title);
    }

    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * Only makes the button visible. Whatever visibility the layout gives it applies until this is
     * called.
     */
    public void showCloseBtn() {
        closeBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 替换关闭按钮的点击事件
     */
    public void setCloseBtnListener(View.OnClickListener listener) {
        // Replaces the handler installed in setContentView, so "close" is no longer sent to
        // dialogListener unless the new listener sends it.
        closeBtn.setOnClickListener(listener);
    }

    @Override
    public void setContentView(View view) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_two_button, null);

        titleTextView = (TextView) rootView.findViewById(R.id.title);
        LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);

        Button positiveButton = (Button) rootView.findViewById(R.id.positivebutton);
        positiveButton.setText(buttonText1);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // Reports buttonText1 as stored at construction. With a null listener the tap
                    // does nothing.
                    dialogListener.click(buttonText1);
                }
            }
        });
        Button negativeButton = (Button) rootView.findViewById(R.id.negativebutton);
        negativeButton.setText(buttonText2);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.click(buttonText2);
                }
            }
        });
        // 点击关闭按钮
        closeBtn = (Button) rootView.findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // Only reports the tap; closing the dialog is left to the listener.
                    dialogListener.click("close");
                }
            }
        });

        // The view takes the full width and its own height. A view that already has a parent makes
        // addView throw.
        contentLayout.addView(view,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT));

        super.setContentView(rootView);
        setdialogwidth(context);
    }

    private void setdialogwidth(Context context) {
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // 1080 / 11 = 98 in integer division, so the window is 882 pixels wide.
        p.width = d.getWidth() / 11 * 9;
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);

        setCancelable(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Back dismisses without canceling, so an OnCancelListener is not called.
                // Returning true consumes the event.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
