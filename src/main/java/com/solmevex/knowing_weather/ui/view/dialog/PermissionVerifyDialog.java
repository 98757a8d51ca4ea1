/*
 * Shows a permission notice that cannot be closed with the back key. Its message names a missing
 * permission, and its single button calls a listener supplied from outside. Text set before the
 * dialog is created is kept in fields and applied in onCreate. Once the dialog is showing, the
 * setters update the views directly.
 */
package com.solmevex.knowing_weather.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

public class PermissionVerifyDialog extends Dialog {

	private String message = "";
	private String okButtonMsg = "确定";
	private Button btnConfirm ;
	private TextView tvMessage;
	private View.OnClickListener listener;
	
	public PermissionVerifyDialog(Context context) {
		super(context);
	}

	public PermissionVerifyDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	protected void onCreate(Bundle paramBundle) {
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉Dialog默认的标题
		super.onCreate(paramBundle);
		
		setContentView(R.layout.dialog_permission_verify);
        
        btnConfirm = (Button)findViewById(R.id.btn_confirm);
        btnConfirm.setText(okButtonMsg);
        tvMessage = (TextView)findViewById(R.id.tv_message);
        
        btnConfirm.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Without a listener the button does nothing, and the dialog stays open because
				// nothing here dismisses it.
				if(listener != null){
					listener.onClick(v);
				}
			}
		});
        fillMessage(message);
	}
	
	public void setMessage(String message){
		this.message = message;
		if(isShowing()){
			fillMessage(message);
		}
	}
	
	public void setOKButtonMessage(String msg){
		this.okButtonMsg = msg;
		if(isShowing()){
			btnConfirm.setText(this.okButtonMsg);
		}
	}
	
	public void setOnConfirmListener(android.view.View.OnClickListener listener){
		this.listener = listener;
	}
	
	@Override
	public void onBackPressed() {
		// Consumes the back press so the dialog cannot be closed that way.
		return;
	}

	private void fillMessage(String message){
		// An empty message leaves the text view as the layout defines it.
		if(!TextUtils.isEmpty(message)){
			
			String fullMessage = String.format("未获取%s权限,将无法正常使用客户端。", message);
			
			SpannableString msp = new SpannableString(fullMessage);
			// The span starts after the three-character prefix and covers exactly the inserted
			// name. For a two-character name it colors indices 3 to 5.
			msp.setSpan(new ForegroundColorSpan(Color.parseColor("#FF9932")), 3, 3+message.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
			
			tvMessage.setText(msp);
		}
	}

}
