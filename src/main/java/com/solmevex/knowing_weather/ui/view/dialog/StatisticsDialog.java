/*
 * Shows a text message with a delete button that closes the dialog. Text set before creation is
 * held in mContent and written into the view in onCreate, while setContent on a showing dialog
 * updates it immediately.
 */
package com.solmevex.knowing_weather.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

public class StatisticsDialog extends Dialog {

    private String mContent = "";
    private TextView tvMessage;

    public StatisticsDialog(Context context) {
        super(context);
    }

    public StatisticsDialog(Context context, int themeResId) {
        super(context, themeResId);
    }
    @Override
    protected void onCreate(Bundle paramBundle) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉Dialog默认的标题
        super.onCreate(paramBundle);

        setContentView(R.layout.pop_rain_fj);
        initView();
    }

    private void initView(){
        fillMessage();
        findViewById(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private void fillMessage(){
        // Looks up the view once and then reuses it. fillMessage is only reached after
        // setContentView in onCreate or while the dialog is showing.
        if(tvMessage == null){
            tvMessage = (TextView)findViewById(R.id.text_info);
        }
        tvMessage.setText(mContent);
    }

    public void setContent(String content){
        this.mContent=content;
        if(isShowing()){
            fillMessage();
        }
    }

}
