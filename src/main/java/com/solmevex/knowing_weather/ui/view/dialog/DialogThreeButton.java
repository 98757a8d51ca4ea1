package com.solmevex.knowing_weather.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;

import com.solmevex.knowing_weather.R;

/**
 * 三个按钮的弹出框：上面是调用方给的内容视图，下面一排三个按钮，点击时以按钮文字回调
 */
public class DialogThreeButton extends Dialog {

    private final Context context;
    private final String[] buttonTexts;
    private final DialogFactory.DialogListener dialogListener;

    public DialogThreeButton(Context context, View view, String buttonText1, String buttonText2,
                             String buttonText3, DialogFactory.DialogListener dialogListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.buttonTexts = new String[]{buttonText1, buttonText2, buttonText3};
        this.dialogListener = dialogListener;
        setContentView(view);
    }

    @Override
    public void setContentView(View view) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        if (view != null) {
            root.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        for (final String text : buttonTexts) {
            Button button = new Button(context);
            button.setText(text);
            button.setOnClickListener(v -> {
                if (dialogListener != null) {
                    dialogListener.click(text);
                }
            });
            buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        super.setContentView(root);
        setDialogWidth();
    }

    private void setDialogWidth() {
        WindowManager manager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = manager.getDefaultDisplay();
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = display.getWidth() / 11 * 9;
        params.gravity = Gravity.CENTER;
        getWindow().setAttributes(params);
    }
}
