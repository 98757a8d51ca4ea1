/*
 * Reuses the two-button layout for a dialog whose second button can be hidden. The four-argument
 * constructor passes null as the second label, and setButton hides any button whose label is null.
 * Unlike the other dialogs here, it keeps Dialog's default cancel behaviour.
 */
package com.solmevex.knowing_weather.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

/**
 * 弹窗：调用者的内容视图下一个或两个按钮，点击按钮把按钮文字回调给listener。
 */
public class MyDialog extends Dialog {

    /**
     * 按钮点击事件回调
     */
    public interface DialogListener {
        /**
         * Receives the label of the tapped button.
         */
        void click(String button);
    }

    private Context context;
    private String buttonText1;
    private String buttonText2;
    private DialogListener dialogListener;

    public MyDialog(Context context, View view, String buttonText,
                    DialogListener dialogListener) {
        // Null as the second label hides the negative button.
        this(context, view, buttonText, null, dialogListener);
    }

    public MyDialog(Context context, View view, String buttonText1, String buttonText2,
                    DialogListener dialogListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.buttonText1 = buttonText1;
        this.buttonText2 = buttonText2;
        this.dialogListener = dialogListener;
        // Labels and listener are assigned first because setButton reads them.
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_two_button, null);
        ((TextView) rootView.findViewById(R.id.title)).setText(R.string.dialog_default_title);
        LinearLayout contentLayout = rootView.findViewById(R.id.content_layout);
        // The content view fills the width and sizes its own height. It must not already have a
        // parent.
        contentLayout.addView(view, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setButton((Button) rootView.findViewById(R.id.positivebutton), buttonText1);
        setButton((Button) rootView.findViewById(R.id.negativebutton), buttonText2);
        super.setContentView(rootView);

        WindowManager m = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // Computed as display width / 11 * 9 in integer steps, so a 1080-pixel display gives 882.
        p.width = d.getWidth() / 11 * 9;
        p.gravity = Gravity.CENTER;
        // No setCancelable call follows, so back and cancel keep Dialog's defaults.
        getWindow().setAttributes(p);
    }

    private void setButton(Button button, final String text) {
        // A null label hides the button with GONE, which also frees its layout space, and leaves
        // the button without a click handler.
        if (text == null) {
            button.setVisibility(View.GONE);
            return;
        }
        button.setText(text);
        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // Sends the label captured when the button was wired.
                    dialogListener.click(text);
                }
            }
        });
    }
}
