/*
 * Requests an SMS verification code for the phone number passed in the Intent, runs a 60-second
 * countdown before a resend is allowed, and submits the code once it has been typed in full.
 * onCreate reads the "type", "phone" and "platform_id" extras, sets up the views and listeners,
 * then sends the first code request. A successful send stores codeUid and starts the countdown.
 * Each later commit sends codeUid with the typed code, either to replace the user's mobile ("type"
 * of "0") or to bind a third-party platform. A successful commit returns RESULT_OK to the caller
 * and closes the screen.
 */
package com.solmevex.knowing_weather.ui.activity.loginnew;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.login.PackSendMsgDown;
import com.solmevex.knowing_weather.net.pack.login.PackSendMsgUp;
import com.solmevex.knowing_weather.net.pack.login.PackUpdateMobileUp;
import com.solmevex.knowing_weather.net.pack.login.PackUpdateUserInfoDown;
import com.solmevex.knowing_weather.net.pack.login.PackloginBindPlatDown;
import com.solmevex.knowing_weather.net.pack.login.PackloginBindPlatUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.view.login.CodeEditText;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqNetTool;

/***********修改个人信息***验证码***************/
public class ActivityGetYzm extends BaseTitleActivity {

	private TextView tv_num_phone;
	private TextView tv_yzm_time;
	private CodeEditText codeEditText;
	private TextView tv_yzm_refresh;

	private String phone = "";
	private String type="0"; // 0 绑定电话  其他 绑定第三方
	private String platform_id="";
	/**
	 * Seconds left before a resend is allowed. A successful send sets it to 60, and each tick of
	 * runnable lowers it by one.
	 */
	private int num = 0;

	final Handler handlers = new Handler();
	/**
	 * Each tick either ends the countdown or reposts itself one second later. Example: after a
	 * send, num is 60 and the first tick at 1s shows "59s…". The tick at 60s sets num to 0 and
	 * shows "0s…". The tick at 61s sees 0, hides the timer and shows the refresh link.
	 */
	Runnable runnable = new Runnable() {
		@Override
		public void run() {
			if (num == 0) {
				handlers.removeCallbacks(runnable);
				tv_yzm_refresh.setVisibility(View.VISIBLE);
				tv_yzm_time.setVisibility(View.GONE);
			} else {
				// Reposting happens before the decrement. The chain stops only in the num == 0
				// branch or in onDestroy.
				handlers.postDelayed(runnable, 1000);
				num--;
				tv_yzm_time.setText(num + "s后重新获取");
			}
		}
	};

	/**
	 * Token returned by sendSmsCode. Both commit requests must send it with the typed code to the
	 * server. It is stored only when a send succeeds.
	 */
	private String codeUid = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mobie_yzm);
		setTitleText("验证码");
		// The extras are read before initView because the phone label shows the number.
		type=getIntent().getStringExtra("type");
		phone=getIntent().getStringExtra("phone");
		platform_id=getIntent().getStringExtra("platform_id");
		initView();
		initEvent();
		// A code is requested as soon as the screen opens.
		reqCode();
	}

	private void initView() {
		// 手机号
		tv_num_phone = (TextView) findViewById(R.id.tv_num_phone);
		tv_num_phone.setText("短信已发送至" + phone);
		// 手机号计时
		tv_yzm_time = (TextView) findViewById(R.id.tv_yzm_time);
		// 短信验证码
		codeEditText = (CodeEditText) findViewById(R.id.mCodeInputView);

		tv_yzm_refresh = (TextView) findViewById(R.id.tv_yzm_refresh);
	}

	private void initEvent() {
		// Fires once CodeEditText reports the input as complete. The CharSequence is turned into a
		// String for the request.
		codeEditText.setOnTextFinishListener(new CodeEditText.OnTextFinishListener() {
			@Override
			public void onTextFinish(CharSequence s, int start) {
				// 提交验证码
				if (type.equals("0")) {	// 绑定电话
					reqCommit(s + "");
				}else { // 第三方绑定
					reqThirdCommit(s + "");	
				}
				
			}
		});

		tv_yzm_refresh.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				 // Sends a new code. On success this hides the link again and restarts the
				 // 60-second countdown.
				 reqCode();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			if(requestCode==10034){
				// An OK result for request 10034 is passed on to this screen's caller with its
				// data, and the screen closes.
				setResult(RESULT_OK, data);
				finish();
			}
			
		}
	}

	/**
	 * 提交信息 
	 **/
	private void reqCommit(String code) {
		showProgressDialog();
		PhotoUserInfo loginInfo=UserInfoTool.getUserInfo();
		// The endpoint path is set on the shared ZtqNetTool instance just before the request is
		// issued.
		ZtqNetTool.getInstance().setPath("replaceUserMobile");
		PackUpdateMobileUp mobileUp=new PackUpdateMobileUp();
		mobileUp.code=code;
		mobileUp.code_uid=codeUid;
		mobileUp.mobile=phone;
		mobileUp.user_id=loginInfo.realmGet$user_id();
		mobileUp.getNetData(new RxCallbackAdapter<PackUpdateUserInfoDown>(){
			@Override
			public void onNext(PackUpdateUserInfoDown down) {
				super.onNext(down);
				dismissProgressDialog();
				if (down != null) {
						// A result of "1" means success. Any other result shows the server's
						// message and keeps the screen open. A null response only closes the
						// progress dialog.
						if (down.result.equals("1")) {
							showToast("绑定成功");
							setResult(RESULT_OK);
							finish();
						} else {
							showToast(down.msg);
						}
				}
			}
		});
	}
	
	/**
	 * 提交信息 
	 **/
	private void reqThirdCommit(String code) {
		showProgressDialog();
		PhotoUserInfo loginInfo=UserInfoTool.getUserInfo();
		ZtqNetTool.getInstance().setPath("loginBindPlatform");
		PackloginBindPlatUp bindPlatUp=new PackloginBindPlatUp();
		bindPlatUp.code=code;
		bindPlatUp.code_uid=codeUid;
		bindPlatUp.mobile=phone;
		bindPlatUp.platform_type="3";
		bindPlatUp.platform_id=platform_id;
		// The nickname and avatar URL are copied from the cached user only when they are present
		// and non-empty.
		if(loginInfo!=null){
			if(!TextUtils.isEmpty(loginInfo.realmGet$nick_name())){
				bindPlatUp.nick_name=loginInfo.realmGet$nick_name();
			}
			if(!TextUtils.isEmpty(loginInfo.realmGet$head_url())){
				bindPlatUp.head_url=loginInfo.realmGet$head_url();
			}
		}
		bindPlatUp.getNetData(new RxCallbackAdapter<PackloginBindPlatDown>(){
			@Override
			public void onNext(PackloginBindPlatDown down) {
				super.onNext(down);
				dismissProgressDialog();
				if (down != null) {
					if (down.result.equals("1")) {
						showToast("绑定成功");
						setResult(RESULT_OK);
						// On success, the cached user is replaced by one built from the returned
						// info before the screen closes.
						UserInfoTool.updateUserInfo(new PhotoUserInfo(down.info));
						finish();
					} else {
						showToast(down.msg);
					}
				}
			}
		});
	}

	@Override
	protected void onDestroy() {
		// Pending ticks are removed so that runnable does not update views after the activity is
		// destroyed.
		handlers.removeCallbacks(runnable);
		super.onDestroy();
	}

	/** 获取验证码 **/
	private void reqCode() {
		ZtqNetTool.getInstance().setPath("sendSmsCode");
		showProgressDialog();
		PackSendMsgUp msgUp = new PackSendMsgUp();
		msgUp.mobile = phone;
		msgUp.getNetData(new RxCallbackAdapter<PackSendMsgDown>() {
			@Override
			public void onNext(PackSendMsgDown down) {
				super.onNext(down);
				dismissProgressDialog();
				// On success, the token is saved and the timer label replaces the refresh link
				// while the countdown runs.
				if (down.result.equals("1")) {
					codeUid = down.code_uid;
					num = 60;
					handlers.postDelayed(runnable, 1000);
					tv_yzm_refresh.setVisibility(View.GONE);
					tv_yzm_time.setVisibility(View.VISIBLE);
				} else {
					showToast(down.msg);
				}
			}

			@Override
			public void onError(Throwable e) {
				super.onError(e);
			}
		});

	}

}
