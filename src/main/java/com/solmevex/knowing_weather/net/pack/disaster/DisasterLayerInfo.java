/*
 * Describes one map layer by id, name, icon and a selected flag; copy gives an independent
 * instance, so toggling selected on it leaves the source unchanged.
 */
package com.solmevex.knowing_weather.net.pack.disaster;

/**
 * 台风-统计数据 台风-图层列表
 *
 */
public class DisasterLayerInfo {
	/**
	 * 图层id
	 */
	public String id = "";
	/**
	 * 图层名称
	 */
	public String name = "";
	/**
	 * 图标名称
	 */
	public String ico = "";

	/**
	 *气象防灾-不同地图样式的图层是否被选中使用（true 被选中 false 未被选中）
	 */
	public boolean selected = false;
	public DisasterLayerInfo() {

	}

	/**
	 * Only name is set here; id and ico keep "" and selected stays false.
	 */
	public DisasterLayerInfo(String name) {
		super();
		this.name = name;
	}

	/**
	 * 复制一个实例
	 * @return
	 */
	public  DisasterLayerInfo copy(){
		DisasterLayerInfo layerInfo = new DisasterLayerInfo();
        layerInfo.id = this.id;
		layerInfo.name = this.name;
		layerInfo.ico = this.ico;
		layerInfo.selected= this.selected;
		return layerInfo;
	}
}
