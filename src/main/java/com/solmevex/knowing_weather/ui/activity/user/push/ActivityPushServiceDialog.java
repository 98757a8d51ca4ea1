/*
 * Shows a dialog-styled screen for a special-service push, filling its title and body from the
 * TITLE and CONTENT extras and keeping TITLE and ID for the details screen. The close button only
 * finishes. The confirm button opens the details at once when a user is logged in; otherwise it
 * starts the login screen for a result and opens the details only when that returns RESULT_OK.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.activity.loginnew.ActivityLoginNew;
import com.solmevex.knowing_weather.utils.UserInfoTool;

/**
 * 专项服务
 *
 */
public class ActivityPushServiceDialog extends BasePushDialog {

	/**
	 * Request code that onActivityResult matches to recognise the return from the login screen.
	 */
	private static final int REQ_CODE_LOGIN = 10041;

	/*内容*/
	private TextView contentTextView;

	/*标题*/
	private TextView tvTitle;
	/*两个按钮*/
	private Button closeBtn;
	private Button positiveBtn;
	/**
	 * Kept in fields so reqServiceLogin can still forward them after the login round trip.
	 */
	private String title = "";
	private String id = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// requestWindowFeature must run before content is set, so it comes ahead of the
		// setContentView call below.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_service);
		// 点击窗体以外的地方无效
		setFinishOnTouchOutside(false);
		initView();
		initData();
	}

	public void initView() {
		closeBtn = (Button) findViewById(R.id.close_btn);
		positiveBtn = (Button) findViewById(R.id.positivebutton);
		tvTitle = (TextView) findViewById(R.id.pushtitle);
		contentTextView = (TextView) findViewById(R.id.content);

		positiveBtn.setOnClickListener(new MClick());
		closeBtn.setOnClickListener(new MClick());
	}

	public void initData() {
		Intent intent = getIntent();
		try {
			title = intent.getStringExtra("TITLE");
			String content = intent.getStringExtra("CONTENT");
			id = intent.getStringExtra("ID");
			// An empty or missing extra leaves the layout's default text in place.
			if (!TextUtils.isEmpty(title)) {
				tvTitle.setText(title);
			}
			if (!TextUtils.isEmpty(content)) {
				contentTextView.setText(content);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

	}


	/**
	 * 点击事件
	 */

	private class MClick implements View.OnClickListener {
		@Override
		public void onClick(View v) {
			int viewId = v.getId();
			if (viewId == R.id.close_btn) {
				finish();
			} else if (viewId == R.id.positivebutton) {
				if (!UserInfoTool.hasUserLogged()) {
					Intent intent = new Intent(ActivityPushServiceDialog.this, ActivityLoginNew.class);
					startActivityForResult(intent, REQ_CODE_LOGIN);
				} else {
					reqServiceLogin();
				}
			}
		}
	}

	/**
	 * 打开专项服务详情
	 */
	private void reqServiceLogin() {
		Intent i = new Intent(this, ActivityPushServiceDetails.class);
		i.putExtra("title", title);
		i.putExtra("id", id);
		// The details screen starts with FLAG_ACTIVITY_NEW_TASK, and this dialog finishes straight
		// after so it does not remain behind it.
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(i);
		finish();
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any other result, such as leaving the login screen without RESULT_OK, keeps the dialog
		// open and opens nothing.
		if (resultCode == RESULT_OK && requestCode == REQ_CODE_LOGIN) {
			/*登录成功*/
			reqServiceLogin();
		}
	}

}
