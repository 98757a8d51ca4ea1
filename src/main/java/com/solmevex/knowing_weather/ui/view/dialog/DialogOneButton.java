/*
 * Wraps a caller-supplied content view in the dialog_livebutton frame, which has a title, a
 * labelled positive button, a close button and a back image button. Taps on the positive and close
 * buttons are reported to a DialogFactory.DialogListener, as buttonText and "close" respectively.
 * Each constructor sets context, buttonText and the listener before setContentView, because the
 * override reads them while building the frame. setTitle then relies on the title view that
 * setContentView assigned. The backDismiss flag, fixed per constructor, decides whether the back
 * key closes the dialog.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

public class DialogOneButton extends Dialog {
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
    private String buttonText;
    /**
     * 弹出层点击事件
     */
    private DialogFactory.DialogListener dialogListener;
    private Button positiveButton;
    /**
     * 构造
     *
     * @param context
     * @param buttonText
     * @param dialogListener
     */
    public DialogOneButton(Context context, View view,
                            String buttonText,
                            DialogFactory.DialogListener dialogListener) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.buttonText = buttonText;
        this.dialogListener = dialogListener;
        // buttonText and dialogListener must already be set here, because setContentView copies
        // the text onto the button and the click handlers read the listener.
        this.setContentView(view);

        String title = context.getString(R.string.dialog_default_title);
        // This has to follow setContentView, since titleTextView is null until then.
        this.setTitle(title);
    }

    /**
     * 返回键是否关闭弹窗
     */
    private boolean backDismiss = true;

    /**
     * 构造
     *
     * @param backDismiss 为false时返回键不关闭，只能由按钮关闭
     */
    public DialogOneButton(Context context, View view,
                           String buttonText,
                           DialogFactory.DialogListener dialogListener, boolean backDismiss) {
        this(context, view, buttonText, dialogListener);
        // This is assigned after setContentView has installed the key listener, which reads the
        // field at key time, so the new value still applies.
        this.backDismiss = backDismiss;
    }

    /**
     * 构造
     *
     * @param context
     * @param buttonText
     */
    public DialogOneButton(Context context, View view, String buttonText) {
        // This variant leaves dialogListener null, so the positive and close buttons do nothing
        // when tapped.
        super(context, R.style.MyDialog);
        this.context = context;
        this.buttonText = buttonText;
        this.setContentView(view);

        String title = context.getString(R.string.dialog_default_title);
        this.setTitle(title);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * This overloads Dialog.setTitle with a String parameter and writes to the layout's own title
     * view instead of the window title.
     */
    public void setTitle(String title) {
        titleTextView.setText(title);
    }

    /**
     * The close button is only shown when this is called; its visibility beyond that comes from
     * the layout.
     */
    public void showCloseBtn() {
        closeBtn.setVisibility(View.VISIBLE);
    }

    public void showBtnBack(){
        btnBack.setVisibility( View.VISIBLE );
    }

    public void goneBtnBack(){
        btnBack.setVisibility( View.GONE );
    }
    /**
     * This class attaches no click handler to the back button. Callers reach it through this
     * public field or getBackButton.
     */
    public ImageButton btnBack;
    @Override
    public void setContentView(View view) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View rootView = inflater.inflate(R.layout.dialog_livebutton, null);

        titleTextView = (TextView) rootView.findViewById(R.id.title);

        LinearLayout contentLayout = (LinearLayout) rootView.findViewById(R.id.content_layout);

        positiveButton = (Button) rootView
                .findViewById(R.id.positivebutton);
        positiveButton.setText(buttonText);
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // The button does not dismiss the dialog; the listener decides whether to.
                    dialogListener.click(buttonText);
                }
            }
        });
        // 点击关闭按钮
        closeBtn = (Button) rootView
                .findViewById(R.id.close_btn);
        closeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.click("close");
                }
            }
        });
        // 返回按钮
        btnBack = (ImageButton) rootView
                .findViewById(R.id.btn_back);

        // The caller's view fills content_layout. A view that already has a parent makes addView
        // throw IllegalStateException.
        contentLayout.addView(view,
                new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.MATCH_PARENT));

        super.setContentView(rootView);
        setdialogwidth(context);
    }

    public View getBackButton() {
        return btnBack;
    }


    private void setdialogwidth(Context context) {
        // 获取Dialog布局参数
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Only the width is set, to 10/11 of the display with truncation first (1080 gives 98*10 =
        // 980). The height follows the content.
        p.width = d.getWidth() / 11 * 10;
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);

        // Outside touches never close the dialog; whether back does depends on backDismiss.
        setCancelable(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // Back is consumed either way. When backDismiss is false the key is simply
                    // swallowed, so only the buttons, through the listener, can close the dialog.
                    if (backDismiss) {
                        dialog.dismiss();
                    }
                    return true;
                }
                return false;
            }
        });
    }
}
