/*
 * Wraps a caller-supplied view under a title in a fixed-width centered window with three buttons,
 * each reporting its own label to a DialogListener. The constructor stores the three labels and
 * the listener, then calls setContentView, which reads them to label and wire the buttons. The
 * title is set last because its TextView only exists after that call. No button closes the dialog;
 * the back key does.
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
 * 三按钮弹窗：标题、调用者的内容视图和三个按钮，点击按钮把按钮文字回调给listener。
 */
public class DialogThreeButton extends Dialog {
    /**
     * 标题指示块
     */
    private TextView titleTextView;

    /**
     * 上下文
     */
    private Context context;

    /**
     * 按钮文字
     */
    private String buttonText1;
    private String buttonText2;
    private String buttonText3;

    /**
     * 弹出层点击事件
     */
    private DialogFactory.DialogListener dialogListener;

    /**
     * The labels are stored before setContentView runs, because setText and the click handlers
     * read these fields.
     */
    public DialogThreeButton(Context context, View view,
                             String buttonText1, String buttonText2,
                             String buttonText3,
                             DialogFactory.DialogListener dialogListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.buttonText1 = buttonText1;
        this.buttonText2 = buttonText2;
        this.buttonText3 = buttonText3;
        this.dialogListener = dialogListener;
        this.setContentView(view);

        String title = context.getString(R.string.dialog_default_title);
        // Uses the String overload below, which writes into the inflated title view.
        this.setTitle(title);
    }

    /**
     * Only a String argument reaches this method; a CharSequence or resource id goes to
     * Dialog.setTitle and leaves this title view unchanged. titleTextView is null until
     * setContentView has run, so this must be called after it.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    @Override
    public void setContentView(View view) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_three_button, null);

        titleTextView = (TextView) rootView.findViewById(R.id.title);
        LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);

        Button positiveButton = (Button) rootView.findViewById(R.id.positivebutton);
        positiveButton.setText(buttonText1);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // The listener gets the label text, not an index, so two buttons given the
                    // same label cannot be told apart.
                    dialogListener.click(buttonText1);
                }
            }
        });
        Button neutralButton = (Button) rootView.findViewById(R.id.neutralbutton);
        neutralButton.setText(buttonText2);
        neutralButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.click(buttonText2);
                }
            }
        });
        Button negativeButton = (Button) rootView.findViewById(R.id.negativebutton);
        negativeButton.setText(buttonText3);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.click(buttonText3);
                }
            }
        });
        // The view spans the width and takes its own height. addView throws if the view already
        // has a parent, so one view cannot be shared between dialogs.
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
        // On an 800-pixel-wide display, 800 / 11 = 72 and 72 * 9 = 648 pixels.
        p.width = d.getWidth() / 11 * 9;
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);

        // Back presses then reach only the key listener below, which dismisses the dialog. Touches
        // outside the window are ignored.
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
