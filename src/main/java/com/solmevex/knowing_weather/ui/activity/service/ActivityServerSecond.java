/*
 * Shows a weather service screen with three tabs, and each tab loads its channels for the area
 * named in the launch intent. Each tab selection sends a request whose channel id is the tab
 * number. The reply's channel list feeds the grid, and its remark becomes the HTML introduction
 * text. The adapter reads serviceChannelList directly, so the list is swapped out and then the
 * grid is notified. Tapping a cell's top image opens ActivityServeThird with that channel's id,
 * the area and the channel name.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.service.PackServiceTwoChannelDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceTwoChannelUp;
import com.solmevex.knowing_weather.net.pack.service.ServiceChannelInfo;
import com.solmevex.knowing_weather.ui.activity.base.BaseTitleActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务二级页面
 */
public class ActivityServerSecond extends BaseTitleActivity {

	// 决策气象服务、行业气象服务、近地面气象要素
	private int currTab = 1;
	/**
	 * Reused for every request, with only area_id and channel_id overwritten before each call.
	 */
	private PackServiceTwoChannelUp packServiceTwoChannelUp = new PackServiceTwoChannelUp();
	/**
	 * Replaced by the reply's list, which may be null, so the adapter treats null as an empty
	 * grid.
	 */
	private List<ServiceChannelInfo> serviceChannelList = new ArrayList<ServiceChannelInfo>();
	private GridView mGridView;
	private MyGridViewAdapter mGridViewAdapter;

	/**
	 * These tab numbers are also sent as the request's channel_id, so tab 2 requests channel "2".
	 */
	private static int DECISION = 1;
	private static int INDESTRY = 2;
	private static int NEAR = 3;
	private LinearLayout lay_service_content;
    private String area_id="";
    /**
     * Cleared on every tab change and set to true only just before opening the third-level screen,
     * so that extra is always true.
     */
    private boolean show_warn=false;

	/* 顶部菜单的选择切换 */
	private CompoundButton.OnCheckedChangeListener mRadioListener = new CompoundButton.OnCheckedChangeListener() {
		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			// Fires for the button losing its check as well as the one gaining it, so the arrow is
			// hidden or shown either way, but only the newly checked tab fetches.
			switch (buttonView.getId()) {
				case R.id.radio_decision :
				    show_warn=false;
					refreshArrowIcon(DECISION, isChecked);
					if (isChecked)
						getServiceChannelList(DECISION);
					break;
				case R.id.radio_industry :
					show_warn=false;
					refreshArrowIcon(INDESTRY, isChecked);
					if (isChecked)
						getServiceChannelList(INDESTRY);
					break;
				case R.id.radio_near :
					show_warn=false;
					refreshArrowIcon(NEAR, isChecked);
					if (isChecked)
						getServiceChannelList(NEAR);
					break;
			}
		}
	};
	private String area_name = "";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_server_second);
		setTitleText(getResources().getString(R.string.weather_service));
		// 顶部菜单
		initRadioButton();
		// 网格单元
		initGridView();
		//默认显示
		setDefaultDisplay();
	}

	/**
	 * 顶部菜单
	 */
	private void initRadioButton() {
		((RadioButton) findViewById(R.id.radio_decision)).setOnCheckedChangeListener(mRadioListener);
		((RadioButton) findViewById(R.id.radio_industry)).setOnCheckedChangeListener(mRadioListener);
		((RadioButton) findViewById(R.id.radio_near)).setOnCheckedChangeListener(mRadioListener);
	}

	/**
	 * 网格单元
	 */
	private void initGridView() {
		mGridView = (GridView) findViewById(R.id.gridview);
		mGridViewAdapter = new MyGridViewAdapter(this);
		mGridView.setAdapter(mGridViewAdapter);
	}

	/**
	 * Starts on the decision tab with its arrow shown and its channels requested.
	 */
	private void setDefaultDisplay() {
		((RadioButton) findViewById(R.id.radio_decision)).setChecked(true);
		refreshArrowIcon(DECISION, true);
		getServiceChannelList(DECISION);
	}

	/**
	 * Any tab other than 2 or 3 falls back to the first arrow.
	 */
	private void refreshArrowIcon(int tab, boolean isChecked) {
		View view = null;
		if (tab == INDESTRY) {
			view = findViewById(R.id.arrow_2);
		} else if (tab == NEAR) {
			view = findViewById(R.id.arrow_3);
		} else {
			view = findViewById(R.id.arrow_1);
		}
		
		if(isChecked){
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.INVISIBLE);
		}
	}

	private void refreshGridView() {
		mGridViewAdapter.notifyDataSetChanged();
	}

	/**
	 * Only the heading depends on the tab; the remark is parsed as HTML in every case.
	 */
	private void refreshIntroduce(int currTab, String remark) {
		TextView tv_title = (TextView) findViewById(R.id.text_decision_introduce);
		TextView tv_content = (TextView) findViewById(R.id.text_decision_content);

		if (currTab == INDESTRY) {
			tv_title.setText(R.string.industry_introduce);
			tv_content.setText(Html.fromHtml(remark));
		} else if (currTab == NEAR) {
			tv_title.setText(R.string.near_introduce);
			tv_content.setText(Html.fromHtml(remark));
		} else {
			tv_title.setText(R.string.decision_introduce);
			tv_content.setText(Html.fromHtml(remark));
		}
	}

	/**
	 * Without a network the toast is shown and the previous grid stays as it is.
	 */
	private void getServiceChannelList(int currTab) {
		// 检测网络
		if (!isOpenNet()) {
			showToast(getString(R.string.net_err));
			return;
		}

		// Empties the grid at once, so old channels are not shown while the new tab loads.
		serviceChannelList.clear();
		mGridViewAdapter.notifyDataSetChanged();

		this.currTab = currTab;
       
		
		// The area is read again from the launch intent on every request, and the values are kept
		// for the cell click extras.
		area_id = getIntent().getStringExtra("area_id");
        area_name = getIntent().getStringExtra("area_name");
		if (packServiceTwoChannelUp == null)
			packServiceTwoChannelUp = new PackServiceTwoChannelUp();

		// The tab is captured so that a late reply can be matched; for example, after tapping tab
		// 2 and then tab 3, the reply for 2 arrives while currTab is 3 and is dropped.
		final int requestTab = currTab;
		packServiceTwoChannelUp.area_id = area_id;
		packServiceTwoChannelUp.channel_id = "" + currTab;
		packServiceTwoChannelUp.getNetData(new RxCallbackAdapter<PackServiceTwoChannelDown>() {
		    @Override
            public void onNext(PackServiceTwoChannelDown o) {
                super.onNext(o);
                if (o == null || requestTab != ActivityServerSecond.this.currTab) {
                    return;
                }
                serviceChannelList = o.serviceChannelList;

                refreshGridView();
                refreshIntroduce(ActivityServerSecond.this.currTab, o.remark);
            }
		});
	}
	

	private class MyGridViewAdapter extends BaseAdapter {

		private Context mContext;

		public MyGridViewAdapter(Context context) {
			this.mContext = context;
		}

		@Override
		public int getCount() {
			return serviceChannelList == null ? 0 : serviceChannelList.size();
		}

		@Override
		public Object getItem(int position) {
			// Returns the boxed position, not the ServiceChannelInfo.
			return serviceChannelList == null ? null : position;
		}

		@Override
		public long getItemId(int position) {
			return serviceChannelList == null ? 0 : position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			Holder holder;
			if (convertView == null) {
				holder = new Holder();
				convertView = LayoutInflater.from(mContext).inflate(R.layout.item_server_second, null);
				holder.itemImageView = (ImageView) convertView.findViewById(R.id.itemImageView);
				holder.itemimageview_top = (ImageView) convertView.findViewById(R.id.itemimageview_top);
				holder.itemName = (TextView) convertView.findViewById(R.id.itemName);
				convertView.setTag(holder);
			} else {
				holder = (Holder) convertView.getTag();
			}

			// Position is expected to fall inside the list that getCount sized the grid with.
			final ServiceChannelInfo info = serviceChannelList.get(position);
            // When the icon path is null or empty, the cell's image is cleared.
            if (!TextUtils.isEmpty(info.icon)) {
				// The icon field holds a path relative to a fixed image server base.
				String url="http://images.example:8099/ftp/" + info.icon;
                Glide.with(ActivityServerSecond.this).load(url).into(holder.itemImageView);
            } else {
                Glide.with(ActivityServerSecond.this).load((String) null).into(holder.itemImageView);
            }

			// The listener is set again on each bind, so a recycled cell opens the channel it now
			// shows rather than its earlier one.
			holder.itemimageview_top.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent intent = new Intent();
					intent.setClass(mContext, ActivityServeThird.class);
					intent.putExtra("channel_id", info.id);
					intent.putExtra("area_id", area_id);
					show_warn = true;
					intent.putExtra("show_warn", show_warn);
					// 气象服务三级标题显示
					intent.putExtra("area_name", area_name);
					intent.putExtra("title", info.ch_name);
					
					mContext.startActivity(intent);
				}
			});

			holder.itemName.setText(info.ch_name);
			return convertView;
		}

		private class Holder {
			public ImageView itemImageView;
			public TextView itemName;
			public ImageView itemimageview_top;
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Reports RESULT_CANCELED with an empty intent to the caller.
		setResult(RESULT_CANCELED, new Intent());
		finish();
	}

}
