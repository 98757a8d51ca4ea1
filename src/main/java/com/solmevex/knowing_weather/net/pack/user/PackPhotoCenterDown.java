/*
 * Parses a user's published photo list from the idx array into PackPhotoSingle items. The response
 * carries no user data, so setUserInfo should be called before fillData. Each item then gets that
 * user id and nickname; without the call they stay empty strings.
 */
package com.solmevex.knowing_weather.net.pack.user;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * sjkpublist 用户所发布列表接口
 * */

public class PackPhotoCenterDown extends BasePackDown {
	public List<PackPhotoSingle> mList = new ArrayList<PackPhotoSingle>();
	private String mUserId = "";// 用户ID
	private String mNickName = "";// 昵称
	public void setUserInfo(String userId,String nickNamme){
		mUserId = userId;
		mNickName = nickNamme;
		
	}
	@Override
	public void fillData(JSONObject jsonObject) {
		// Clearing first stops a reused object from keeping items from an earlier response.
		mList.clear();
		try {
			JSONArray array = jsonObject.getJSONArray("idx");
			for(int i = 0; i < array.length(); i++){
				JSONObject obj = array.getJSONObject(i);
				PackPhotoSingle item = new PackPhotoSingle();// 单个相片
				item.userId = mUserId;// 用户id
				item.nickName = mNickName;// 昵称
				item.des = obj.getString("des");// 描述
				item.address = obj.getString("address");// 地址
				item.weather = obj.getString("weather");//天气
				item.itemId = obj.getString("itemId");//条目id
				item.praise = obj.getString("praise");// 赞 :0 表示未赞
				item.date_time = obj.getString("date_time");// 时间
				item.browsenum = obj.getString("browsenum");// 浏览数
				JSONArray imageArray = obj.getJSONArray("images");
				// Only the first image's url is kept, and with no images imageUrl is not assigned
				// here.
				if(imageArray.length() > 0){
					item.imageUrl = imageArray.getJSONObject(0).getString("url");// 图片
				}
				item.thumbnailUrl = item.imageUrl;// 缩略图与正常图片相同
				// Every item is marked praised whatever praise value was read above.
				item.isPraised = true;
				mList.add(item);
			}
		} catch (JSONException e) {
			// A missing required key in any element ends parsing, and the items already added are
			// kept.
			e.printStackTrace();
		}
	}
}
