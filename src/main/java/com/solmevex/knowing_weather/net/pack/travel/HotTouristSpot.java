/*
 * Plain holder for an id, a name and an image address; all three start as empty strings and change
 * only through the setters.
 */
package com.solmevex.knowing_weather.net.pack.travel;

/**
 * 热门旅游城市
 */
public class HotTouristSpot {
	/** 城市id */
	private String id = "";
	/** 城市名 */
	private String name = "";
	/** 城市图片url */
	private String imageUrl = "";

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}
}
