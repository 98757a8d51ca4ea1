/*
 * Carries one banner entry and lets list diffing compare entries. areItemsTheSame treats two
 * banners as the same item when their url matches. areContentsTheSame also requires img_path,
 * title, fx_content and ad_position to match. getImagePath prefixes a fixed server path onto the
 * relative img_path.
 */
package com.solmevex.knowing_weather.net.pack.main;

import com.solmevex.knowing_weather.model.impl.ImagePagerImpl;
import com.solmevex.knowing_weather.ui.binding.callback.DiffCallback;

import java.io.Serializable;

public class BannerInfo implements Serializable, ImagePagerImpl, DiffCallback<BannerInfo> {

	/**
	 * img_path 广告图片路径
	 */
	public String img_path = "";
	/**
	 * url 跳转链接
	 */
	public String url = "";
	/**
	 * title 	标题
	 */
	public String title = "";
	/**
	 * fx_content 分享内容
	 */
	public String fx_content = "";

	//ad_position	广告位置
	public String ad_position = "";

	//Android 活动的界面类名
	public String androidClassName = "";

	@Override
	public String getImagePath() {
		// img_path is stored relative to this prefix, so an empty img_path returns the bare
		// prefix.
		return "http://www.weather-service.example:8099/ftp/"+img_path;
	}

	@Override
	public boolean areItemsTheSame(BannerInfo map) {
		// Identity rests on url alone, so two banners with the same url but different images count
		// as one item whose contents changed.
		return url.equals(map.url);
	}

	@Override
	public boolean areContentsTheSame(BannerInfo map) {
		// androidClassName is not compared, so an entry that differs only in it counts as
		// unchanged. All fields default to "", so these equals calls only meet null if a field was
		// set to null.
		return img_path.equals(map.img_path)
				&& url.equals(map.url)
				&& title.equals(map.title)
				&& fx_content.equals(map.fx_content)
				&& ad_position.equals(map.ad_position);
	}
}
