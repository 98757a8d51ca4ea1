/*
 * Shows a non-cancelable waiting dialog that displays the given message. The constructor inflates
 * the layout and passes it to the overridden setContentView, which fills the text, installs the
 * view, then sizes the window and sets up the back key.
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
import android.widget.TextView;

import com.solmevex.knowing_weather.R;

public class DialogWaiting extends Dialog {

	private Context context;
	private String message;

	/**
	 * context and message must be assigned before inflating, because the overridden setContentView
	 * below reads both.
	 */
	public DialogWaiting(Context context, String message) {
		super(context, R.style.MyDialog);
		this.context = context;
		this.message = message;
		View root = LayoutInflater.from(context).inflate(
				R.layout.dialog_waiting_layout, null);
		setContentView(root);
	}
	
	public void onBackPressed() {
		super.onBackPressed();
	};

	@Override
	public void setContentView(View view) {
		TextView info = (TextView) view.findViewById(R.id.dialog_info);
		info.setText(message);
		super.setContentView(view);
		setdialogwidth(this.context);
	}

	/**
	 * 设置对话框大小
	 */
	private void setdialogwidth(Context context) {
		WindowManager manager = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		WindowManager.LayoutParams params = getWindow().getAttributes();

		// Division happens before multiplication: a 1080-pixel-wide display gives 1080 / 11 = 98,
		// then times 10 = 980 pixels.
		params.width = display.getWidth() / 11 * 10;

		params.gravity = Gravity.CENTER;
		getWindow().setAttributes(params);

		setCancelable(false);


		// Cancelable is false, but this listener still closes the dialog on the back key and
		// consumes the key; other keys return false and get default handling.
		setOnKeyListener(new OnKeyListener() {

			@Override
			public boolean onKey(DialogInterface dialogInterface, int keyCode,
					KeyEvent keyEvent) {

				if(keyCode == KeyEvent.KEYCODE_BACK){
					dialogInterface.dismiss();
					return true;
				}

				return false;
			}
		});
	}
}
