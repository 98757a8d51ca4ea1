/*
 * Lets the user sign in to the service account with a mobile number and password, and stores the
 * returned session locally. A tap on the login button runs checkLogin, which validates the input
 * and sends the mobile, password, device IMEI and model. A success reply is saved through
 * UserInfoTool, then finishView hides the keyboard and tells the parent ServiceFragment to reload.
 * An error reply appears in a reusable help/back dialog.
 */
package com.solmevex.knowing_weather.ui.fragment.service;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.service.PackServiceUserLoginDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceUserLoginUp;
import com.solmevex.knowing_weather.ui.activity.help.ActivityHelp;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.ui.fragment.main.ServiceFragment;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.CommonUtils;
import com.solmevex.knowing_weather.utils.UserInfoTool;

/**
 * 服务登录界面
 *
 */
public class FragmentServeLogin extends BaseFragment implements View.OnClickListener {

	private EditText mobileEt;
	private EditText loginPwdEt;
	private ImageView mobileDel;
	private ImageView pwdDel;
	private Button commit;
	private DialogTwoButton myDialog2;
	private TextView messageTextView2;
	private String mobile = "";
	private String pwd = "";
	private TextView tvHelp;
	private LinearLayout lay_login_ser_back;
	/**
	 * Reused across login attempts; each attempt overwrites all four of its fields before sending.
	 */
	private PackServiceUserLoginUp serviceUserLoginUp = new PackServiceUserLoginUp();
	/**
	 * Filled with the device IMEI and model on each attempt, and also stored with the service user
	 * info on success.
	 */
	public String imei = "";
	public String mobile_type = "";

	public FragmentServeLogin() {
		super();
	}
	

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return inflater.inflate(R.layout.fragment_servelogin, container, false);
	}
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initview();
		initEvent();
	}
	
	public void onHiddenChanged(boolean hidden){
		super.onHiddenChanged(hidden);
	}
	
	@Override
    public void onResume() {
        super.onResume();
        // Clears both inputs each time the fragment resumes, so returning to this screen never
        // shows the previous credentials.
        loginPwdEt.setText("");
        mobileEt.setText("");
    }
	private void initview() {
		mobileEt = (EditText) findViewById(R.id.mobile_et);
		loginPwdEt = (EditText) findViewById(R.id.pwd_et);
		mobileDel = (ImageView) findViewById(R.id.del_mobile_iv);
		pwdDel = (ImageView) findViewById(R.id.del_pwd_iv);
		commit = (Button) findViewById(R.id.login_btn);
		tvHelp = (TextView) findViewById(R.id.help);
		tvHelp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); // 下划线显示
	}

	private void initEvent() {
		mobileDel.setOnClickListener(this);
		pwdDel.setOnClickListener(this);
		commit.setOnClickListener(this);
		tvHelp.setOnClickListener(this);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Both inputs are trimmed; the mobile number is checked first, so only one missing-field toast
	 * shows at a time. The request is sent only when both are non-empty and the network is on.
	 */
	private void checkLogin() { // 登录
		mobile = mobileEt.getText().toString().trim();
		pwd = loginPwdEt.getText().toString().trim();
		if (TextUtils.isEmpty(mobile)) {
			showToast("请输入手机号码！");
		} else if (TextUtils.isEmpty(pwd)) {
			showToast("请输入密码！");
		} else {
			if (!isOpenNet(getActivity())) {
				showToast(getString(R.string.net_err));
				return;
			}
			if (null == serviceUserLoginUp) {
				serviceUserLoginUp = new PackServiceUserLoginUp();
			}
			showProgressDialog(getActivity());
			imei = CommonUtils.getIMEI(getContext());
			mobile_type = android.os.Build.MODEL;
			serviceUserLoginUp.mobile = mobile;
			serviceUserLoginUp.pwd = pwd;
			serviceUserLoginUp.imei = imei;
			serviceUserLoginUp.mobile_type = mobile_type;
			serviceUserLoginUp.getNetData(new RxCallbackAdapter<PackServiceUserLoginDown>() {
				@Override
				public void onNext(PackServiceUserLoginDown dataLogin) {
					super.onNext(dataLogin);
					dismissProgressDialog();
					if (null == dataLogin) {
						showToast("提交失败，请稍后再试。");
						return;
					}
					// A type that is not a number, or is null, makes Integer.valueOf throw, so
					// type stays -1 and case -1 ends the response with no message.
					int type = -1;
					try {
						type = Integer.valueOf(dataLogin.type);
					} catch (NumberFormatException e1) {
						e1.printStackTrace();
					}
					switch (type) {
					case -1:
						break;
					// Type 0 means success. The reply's user id, nickname and is_lead, together
					// with the entered mobile, password, IMEI and model, replace the stored
					// service info.
					case 0:
						Toast.makeText(getActivity(), dataLogin.msg, Toast.LENGTH_SHORT).show();
						// 登录成功
						ServiceUserInfo localServiceUserInfo = new ServiceUserInfo();
						localServiceUserInfo.realmSet$user_id(dataLogin.user_id);
						localServiceUserInfo.realmSet$mobile(mobile);
						localServiceUserInfo.realmSet$pwd(pwd);
						localServiceUserInfo.realmSet$nick_name(dataLogin.nick_name);
						localServiceUserInfo.realmSet$imei(imei);
						localServiceUserInfo.realmSet$mobile_type(mobile_type);
						localServiceUserInfo.realmSet$is_lead(dataLogin.is_lead);
						// 保存本地
						UserInfoTool.updateServiceInfo(localServiceUserInfo);
						finishView();
						break;
					// Any other numeric type shows the server's msg in the help/back dialog.
					default:// 提示错误信息
						String info = dataLogin.msg;
						showCheckTipsDialog(info);
						break;
					}
				}
			});
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.del_mobile_iv:
			mobileEt.setText("");

			break;
		case R.id.del_pwd_iv:
			loginPwdEt.setText("");
			break;
		case R.id.login_btn: // 登录
			checkLogin();
			break;
		case R.id.help:// 帮助
			Intent pintent = new Intent(getActivity(), ActivityHelp.class);
			startActivity(pintent);
			break;
		default:
			break;
		}
	}

	/**
	 * The dialog is built on the first call; later calls reuse it and only change the message
	 * text.
	 */
	private void showCheckTipsDialog(String str) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View outerView = inflater.inflate(R.layout.dialog_message, null);
		if (myDialog2 == null) {
			messageTextView2 = (TextView) outerView
					.findViewById(R.id.dialogmessage);
			messageTextView2.setText(str);
			messageTextView2.setTextColor(getResources()
					.getColor(R.color.text_color));
			myDialog2 = new DialogTwoButton(getActivity(), outerView, "帮助",
					"返回", new DialogFactory.DialogListener() {
						@Override
						public void click(String string) {
							myDialog2.dismiss();
							if (string.equals("帮助")) {
								Intent it = new Intent(getActivity(),
										ActivityHelp.class);
								startActivityForResult(it, 10025);
							}
						}
					});
			myDialog2.setTitle("知天气提示");
			myDialog2.showCloseBtn();
		}
		messageTextView2.setText(str);
		myDialog2.show();
	}

	/**
	 * The context must be an Activity with a focused view. Otherwise the cast fails or
	 * getCurrentFocus returns null, and the exception is logged and ignored.
	 */
	public void hideInputManager(Context context) {
		try {
			InputMethodManager imm = (InputMethodManager) getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(((Activity) context).getCurrentFocus().getWindowToken(),
					InputMethodManager.HIDE_NOT_ALWAYS);
		} catch (Exception e) {
			Log.e("ActivityPhotoShow", "hideInputManager Catch error,skip it!",
					e);
		}
	}

	/**
	 * The cast requires this fragment to be a child of ServiceFragment; any other parent, or none,
	 * makes it fail.
	 */
	private void finishView() {
		hideInputManager(getActivity());
		((ServiceFragment)getParentFragment()).req();
	}
}
