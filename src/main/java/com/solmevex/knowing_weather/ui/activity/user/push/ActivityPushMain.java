/*
 * Builds the push-settings menu: a sound toggle stored in PushOption and a list of five fixed
 * entries, each opening its own settings screen with the main city and the entry title passed as
 * extras. onCreate sets up the views, then the click listener, then the data. initData fills
 * listData, attaches an adapter built from it and then asks the server whether a sixth entry
 * should be added. That server check runs only for a logged-in user whose service info has a user
 * id. The network callback appends to the same listData that clicks read from and then notifies
 * the adapter.
 */
package com.solmevex.knowing_weather.ui.activity.user.push;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.push.PushOption;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.minhou.MinhouColumnBean;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouJcDown;
import com.solmevex.knowing_weather.net.pack.minhou.PackMinhouJcUp;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;
import com.solmevex.knowing_weather.ui.adapter.user.push.AdapterPushMenu;
import com.solmevex.knowing_weather.ui.adapter.user.push.AdapterPushMenu.PushMenuBean;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.util.ArrayList;
import java.util.List;

/**
 * 推送设置，主页面
 */
public class ActivityPushMain extends BaseTitleActivity {
	private ListView listview = null;
	private CheckBox cb;
	private List<PushMenuBean> listData = new ArrayList<PushMenuBean>();
	private AdapterPushMenu adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_push_main);
		setTitleText("推送设置");
		initView();
		initListener();
		initData();
	}

	private void initView() {
		listview = (ListView) findViewById(R.id.list_push);
		cb = (CheckBox) findViewById(R.id.cb);
		cb.setChecked(PushOption.getPushVoice());
		// The checkbox is set from the stored value before the listener is attached, so this first
		// setChecked does not write the option back.
		cb.setOnCheckedChangeListener((buttonView, isChecked) -> PushOption.setPushVoice(isChecked));
	}

	public void initListener() {
		listview.setOnItemClickListener((parent, view, position, id) -> {
			// Ignores a click position outside listData, e.g. position 5 while only the five fixed
			// entries exist.
			if(listData==null||listData.size()<=position||position<0){
				return;
			}
			PushMenuBean bean = listData.get(position);
			// Every in-range click passes the entry title to setUmeng before any navigation
			// happens.
			ZtqCityDB.getInstance().setUmeng(ActivityPushMain.this, bean.title);
			if (bean != null) {
				gotoAcitvity(bean);
			}
		});
	}

	private void initData() {
		listData.add(new PushMenuBean("预警信息推送", ActivityWeatherBasedWarning.class));
		listData.add(new PushMenuBean("实况告警推送", AcitvityWarnLivePush.class));
		listData.add(new PushMenuBean("天气预报推送", ActivityWeatherPush.class));
		listData.add(new PushMenuBean("温馨提示推送", ActivityReminder.class));
		listData.add(new PushMenuBean("专项服务推送", ActivityServicePushSet.class));
		adapter = new AdapterPushMenu(listData);
		listview.setAdapter(adapter);
		requestJc();
	}

	private void gotoAcitvity(PushMenuBean bean) {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putSerializable("city", ZtqCityDB.getInstance().getMainCity());
		bundle.putString("title", bean.title);
		intent.putExtras(bundle);
		intent.setClass(this, bean.clazz);
		startActivity(intent);
		// The slide animation is applied right after startActivity so that it covers this
		// transition.
		rightInAnimation();
	}

	private void rightInAnimation() {
		overridePendingTransition(R.anim.slide_right_in, R.anim.slide_left_out);
	}

	private void requestJc(){
		if(!UserInfoTool.hasUserLogged()){
			return;
		}
		PhotoUserInfo serviceInfo = UserInfoTool.getServiceInfo();
		// Returns without a request when there is no service info or its user id is empty;
		// otherwise that user id and the jc_auth value go into the request.
		if(serviceInfo == null||TextUtils.isEmpty(serviceInfo.realmGet$user_id())){
			return;
		}
		PackMinhouJcUp up = new PackMinhouJcUp();
		up.userid = serviceInfo.realmGet$user_id();
		up.is_jc = serviceInfo.realmGet$jc_auth();
		up.getNetData(new RxCallbackAdapter<PackMinhouJcDown>(){
			@Override
			public void onNext(PackMinhouJcDown down) {
				super.onNext(down);
				if(down == null){
					return;
				}
				// Scans the returned columns for id "3012"; the first match appends one extra
				// entry and refreshes the list, and the break keeps a second match from adding it
				// twice.
				for(MinhouColumnBean bean : down.dataList){
					if("3012".equals(bean.id)){
						listData.add(new PushMenuBean("闽侯极值推送", ActivityPushMinhou.class));
						adapter.notifyDataSetChanged();
						break;
					}
				}
			}
		});
	}
}
