/*
 * Account screen for the logged-in user. It shows the cached profile and handles changes to
 * avatar, nickname, phone binding, WeChat binding, password, account deletion and logout. Each
 * server call first sets its endpoint on the shared ZtqNetTool instance. Replies that report a
 * result of "1" update the labels and, for some actions, the cached user held by UserInfoTool.
 * Other results show the server message. Child screens report back through onActivityResult, where
 * request codes 10050 and 10053 decide whether to close the screen or reload the profile. Other
 * results go to TakePhotoTool. The override of finish makes every exit report RESULT_OK.
 */
package com.solmevex.knowing_weather.ui.activity.loginnew;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.login.PackBindPlatDown;
import com.solmevex.knowing_weather.net.pack.login.PackGetUserInfoDown;
import com.solmevex.knowing_weather.net.pack.login.PackGetUserInfoUp;
import com.solmevex.knowing_weather.net.pack.login.PackUnBindPlatUp;
import com.solmevex.knowing_weather.net.pack.login.PackUpdateUserInfoDown;
import com.solmevex.knowing_weather.net.pack.login.PackUpdateUserInfoUp;
import com.solmevex.knowing_weather.net.service.DataManager;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityDelUserInfo;
import com.solmevex.knowing_weather.ui.view.dialog.DialogBindOther;
import com.solmevex.knowing_weather.ui.view.dialog.DialogEditName;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.solmevex.knowing_weather.utils.TakePhotoTool;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqNetTool;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;

/** 通行证登录 **/
public class ActivityLoginNew extends BaseTitleActivity{

	private LinearLayout lay_phonebind,lay_logout,lay_wx,lay_modify_pass,lay_nickname;
	private TextView tv_login_out,tv_wx_id,tv_nickname,tv_phone;
	private ImageView ivHead;	// 头像
	
	private DialogTwoButton mLogoutDialog;
	private DialogEditName dialogEditName;//编辑修改姓名
	private DialogBindOther dialogBindOther;
	private LinearLayout lay_user_out;
	// 临时变量
	private File mFilePhoto = null;
	/**
	 * Holds the name from the edit dialog so that both reqEidtName and its response callback can
	 * read it.
	 */
	private String str_editname="";
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_login_new);
		setTitleText(R.string.photo_title_center);
		initList();
		initEvent();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		lay_user_out.setVisibility(View.GONE);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
	}
	
	/***
	 * 重新获取用户信息刷新界面
	 */
	private void getResult() {
		// Reloads the user by id, for example after a phone change through request 10053. It saves
		// the returned info to the cache and pushes the avatar URL into ZtqNetTool. It then
		// refreshes only the WeChat and phone labels.
		PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
		if (userInfo != null) {
			showProgressDialog();
			PackGetUserInfoUp user = new PackGetUserInfoUp();
			user.user_id = userInfo.realmGet$user_id();
			ZtqNetTool.getInstance().setPath("getUserById");
			user.getNetData(new RxCallbackAdapter<PackGetUserInfoDown>(){
				@Override
				public void onNext(PackGetUserInfoDown down) {
					super.onNext(down);
					dismissProgressDialog();
					if (down != null) {
							UserInfoTool.updateUserInfo(down.info);
							ZtqNetTool.getInstance().setUserhead(down.info.realmGet$head_url());
							PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
							if (userInfo != null) {
								// An empty platform_id shows the "绑定" prompt instead of an id.
								if(TextUtils.isEmpty(down.info.realmGet$platform_id())){
									tv_wx_id.setText("绑定");
								}else{
									tv_wx_id.setText(down.info.realmGet$platform_id());
								}
								tv_phone.setText(userInfo.realmGet$mobile());
							}
					}
				}
			});
		}
	}
	
	private void initList() {
		lay_user_out =	(LinearLayout)findViewById(R.id.lay_user_out);
		lay_user_out.setVisibility(View.GONE);
		
		ivHead = (ImageView)findViewById(R.id.iv_main_user_head);
		tv_nickname=(TextView)findViewById(R.id.tv_nickname);
		tv_phone=(TextView)findViewById(R.id.tv_phone);
		tv_wx_id=(TextView)findViewById(R.id.tv_wx_id);
		lay_phonebind=(LinearLayout)findViewById(R.id.lay_phonebind);
		lay_logout=(LinearLayout)findViewById(R.id.lay_logout);
		lay_wx=(LinearLayout)findViewById(R.id.lay_wx);
		lay_modify_pass=(LinearLayout)findViewById(R.id.lay_modify_pass);
		lay_nickname=(LinearLayout)findViewById(R.id.lay_nickname);
		tv_login_out=(TextView)findViewById(R.id.tv_login_out);

		// Fills the views from the cached user. With no cached user, the layout's defaults remain.
		PhotoUserInfo userInfo = UserInfoTool.getUserInfo();
		if (userInfo != null) {
			// The avatar is loaded with a circle crop only when a URL is present. Otherwise the
			// layout's own image stays.
			if (!TextUtils.isEmpty(userInfo.realmGet$head_url())) {
				Glide.with(ActivityLoginNew.this).load(userInfo.realmGet$head_url())
						.placeholder(R.drawable.icon_head_default)
						.apply(RequestOptions.circleCropTransform())
						.into(ivHead);
			}
			tv_nickname.setText(userInfo.realmGet$nick_name());
			tv_phone.setText(userInfo.realmGet$mobile());
			if(TextUtils.isEmpty(userInfo.realmGet$platform_id())){
				tv_wx_id.setText("绑定");
			}else{
				tv_wx_id.setText(userInfo.realmGet$platform_id());
			}
		}
	}

	private void initEvent() {
		
		// 注销用户
		lay_logout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent = new Intent(ActivityLoginNew.this, ActivityDelUserInfo.class);
				// An OK result for request 10050 closes this screen as well.
				startActivityForResult(intent,10050);
			}
		});

		// 手机绑定
		lay_phonebind.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 进入绑定修改手机页面
				Intent intent = new Intent(ActivityLoginNew.this, ActivityGetMobile.class);
				intent.putExtra("type","0");//修改绑定
				// An OK result for request 10053 triggers getResult, which reloads the profile.
				startActivityForResult(intent,10053);
			}
		});
		
		tv_login_out.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showLogoutDialog();
			}
		});
		
		lay_wx.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// An account that already has a platform_id gets an unbind confirmation. Otherwise
				// the WeChat binding flow starts, and loginCallback receives its result.
				final PhotoUserInfo userInfo=UserInfoTool.getUserInfo();
				dialogBindOther=new DialogBindOther(ActivityLoginNew.this,new DialogFactory.DialogListener() {
					@Override
					public void click(String button) {
						dialogBindOther.dismiss();
						// Only the "确定" button leads to the unbind request. Any other button just
						// closes the dialog.
						if(button.equals("确定")){
							reqJcBind();
						}
					}
				});
				if(!TextUtils.isEmpty(userInfo.realmGet$platform_id())){
					dialogBindOther.show();
				}else{
					// 微信绑定
					 UserInfoTool.thirdPartyBind(ActivityLoginNew.this, userInfo.realmGet$user_id(),
				                SHARE_MEDIA.WEIXIN, loginCallback);
				}
			}
		});
		
		lay_modify_pass.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent intent=new Intent(ActivityLoginNew.this, ActivityModifyPassWord.class);
				startActivity(intent);
			}
		});
		
		ivHead.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// 拍照或从相册选择头像
				TakePhotoTool.get().show(ActivityLoginNew.this, new TakePhotoTool.TakePhotoCallback() {
					@Override
					public void onPhoto(Bitmap bitmap, String picPath) {
						mFilePhoto = new File(picPath);
						setAvatar(bitmap);
					}
					
					@Override
					public void onAlbum(Bitmap bitmap, String picPath) {
						mFilePhoto = new File(picPath);
						setAvatar(bitmap);
					}
					
					@Override
					public void cancel() {
					
					}
				});
				
			}
		});
		
		lay_nickname.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialogEditName=new DialogEditName(ActivityLoginNew.this,new DialogFactory.DialogListener2(){
					@Override
					public void click(String button, String str_editname) {
						if(button.equals("确定")){
							// The name is stored in the field before the request because
							// reqEidtName and its callback read it from there.
							ActivityLoginNew.this.str_editname=str_editname;
							reqEidtName();
						}
						dialogEditName.dismiss();
					}});
				dialogEditName.show();
			}
		});
	}
	
	// 第三方绑定接口
	private UserInfoTool.ThirdPartyBindCallback loginCallback = new UserInfoTool.ThirdPartyBindCallback() {
		@Override
		public void onComplete(SHARE_MEDIA medium, PackBindPlatDown down) {
			if ("1".equals(down.result)) {
				showToast("绑定成功");
				PhotoUserInfo userInfo=UserInfoTool.getUserInfo();
				if(userInfo!=null){
					tv_wx_id.setText(userInfo.realmGet$platform_id());	
				}
			} else {
				showToast(down.msg);
			}
		}

		@Override
		public void onError(SHARE_MEDIA medium) {
		}

		@Override
		public void onCancel(SHARE_MEDIA medium) {
		}
	};
	
	/** 微信解绑 */
	private void reqJcBind() {
		// The unbind request sends the cached user's type as platform_type, together with its
		// platform_id.
		final PhotoUserInfo userInfo=UserInfoTool.getUserInfo();
		ZtqNetTool.getInstance().setPath("unbindPlatform");
		PackUnBindPlatUp bind=new PackUnBindPlatUp();
		bind.user_id=userInfo.realmGet$user_id();
		bind.platform_type=userInfo.realmGet$type();
		bind.platform_id=userInfo.realmGet$platform_id();
		bind.getNetData(new RxCallbackAdapter<PackBindPlatDown>(){
			@Override
			public void onNext(PackBindPlatDown down) {
				super.onNext(down);
				if (down != null) {
						if (down.result.equals("1")) {
							showToast("解绑成功");
							// On success, the same cached user object loses its platform fields
							// and is saved back, so the next WeChat tap starts a fresh bind.
							userInfo.realmSet$platform_id("");
							userInfo.realmSet$type("");
							tv_wx_id.setText("绑定");
							UserInfoTool.updateUserInfo(userInfo);
						} else {
							showToast(down.msg);
						}
				}
			}
		});
	}
	
	/**
	 * 修改姓名
	 */
	private void reqEidtName() {
		// On success only the nickname label changes. This method does not write the new name to
		// the cache.
		showProgressDialog();
		ZtqNetTool.getInstance().setPath("updateUserBaseInfo");
		PhotoUserInfo loginInfo=UserInfoTool.getUserInfo();
		PackUpdateUserInfoUp user = new PackUpdateUserInfoUp();
		user.user_id = loginInfo.realmGet$user_id();
		user.nick_name=str_editname;
		user.getNetData(new RxCallbackAdapter<PackUpdateUserInfoDown>(){
			@Override
			public void onNext(PackUpdateUserInfoDown down) {
				super.onNext(down);
				dismissProgressDialog();
				if (down != null) {
					if (down.result.equals("1")) {
						showToast("修改成功");
						tv_nickname.setText(str_editname);
					} else {
						showToast(down.msg);
					}
				}
			}
		});
	}
	
	
	/**
	 * Kept so that netCallback can show the chosen image once the upload succeeds, without
	 * reloading it from the server.
	 */
	private Bitmap bitmaps;
	/** 设置头像 */
	private void setAvatar(Bitmap bitmaps) {
		this.bitmaps=bitmaps;
		showProgressDialog();
		PhotoUserInfo loginInfo=UserInfoTool.getUserInfo();
		ZtqNetTool.getInstance().setPath("updateUserBaseInfo");
		PackUpdateUserInfoUp user = new PackUpdateUserInfoUp();
		user.user_id = loginInfo.realmGet$user_id();
		// Sends the picked file together with the user id in one file request. The reply goes to
		// the shared netCallback.
		DataManager.startFileRequest(mFilePhoto, user,netCallback );
	}
	
	/**
	 * One callback instance serves every avatar upload. It closes the progress dialog on reply,
	 * completion and error, so none of these paths leaves the dialog open.
	 */
	private RxCallbackAdapter<PackUpdateUserInfoDown> netCallback = new RxCallbackAdapter<PackUpdateUserInfoDown>(){
		@Override
		public void onNext(PackUpdateUserInfoDown down) {
			super.onNext(down);
			dismissProgressDialog();
			// The file reference is cleared on any reply, including a null one, before the result
			// is checked.
			mFilePhoto = null;
			if (down == null) {
				return;
			}
			if (down.result.equals("1")) {
				showToast("上传成功");
				if(bitmaps!=null){
					Glide.with(ActivityLoginNew.this).load(bitmaps)
							.apply(RequestOptions.circleCropTransform())
							.into(ivHead);
				}
			} else {
				showToast(down.msg);
			}
		}
		@Override
		public void onCompleted() {
			dismissProgressDialog();
			super.onCompleted();
		}
		
		@Override
		public void onError(Throwable e) {
			dismissProgressDialog();
			super.onError(e);
		}
	};
	
	private void showLogoutDialog() {
		View view = LayoutInflater.from(this).inflate(R.layout.dialog_message, null);
		((TextView)view.findViewById(R.id.dialogmessage)).setText("确认退出当前账号吗？");
		// 取消确认退出
		mLogoutDialog = new DialogTwoButton(this, view, "确定", "取消",
				new DialogFactory.DialogListener() {
			@Override
			public void click(String button) {
				mLogoutDialog.dismiss();
				if (button.equals("确定")) {
					logout();
					// After logout, the products stored in HomeManagerBean are removed as well.
					HomeManagerBean.removeProduct();
				}
			}
		});
		mLogoutDialog.show();
	}

	/**
	 * 注销登录
	 */
	private void logout() {
		// 清空用户id
		ZtqNetTool.getInstance().setUser_id("");
		ZtqNetTool.getInstance().setUserhead("");
		ZtqNetTool.getInstance().setUsername("");

		// 清空用户登录信息
		UserInfoTool.clearUserLogged();

		// 通知首页, 清空账号信息
		sendEvent(new MessageEvent("home_classic_event:update_login_state", null));
		finish();
	}
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key closes the screen with RESULT_OK and returns false without calling super.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
        	setResult(RESULT_OK);
            finish();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
    
    @Override
    public void finish() {
        // Every close path, including logout and account deletion, reports RESULT_OK to the
        // caller.
        setResult(RESULT_OK);
        super.finish();
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        TakePhotoTool.get().onRequestPermissionsResult(this,requestCode,permissions,grantResults);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
		// Only OK results are handled. 10050 closes the screen. Every other request code, 10053
		// included, is passed to TakePhotoTool. 10053 additionally reloads the profile.
		if(resultCode==RESULT_OK){
			if(requestCode==10050){
				finish();
			}else{
				TakePhotoTool.get().onActivityResult(requestCode,resultCode,data);
			}

			if(requestCode==10053){
				getResult();
			}
		}
    }
	
}
