/*
 * Holds one x position of a six-series line chart: a value for each colored series, two x labels,
 * and a point for each value and for the x label. Every field starts as zero, an empty string or a
 * new MPoint, so none is null until it is reassigned.
 */
package com.solmevex.knowing_weather.net.pack.observa;

/**
 * 表格线的数据。包括相应的标签位置
 *
 */
public class ObData {

    // 每个数据的值
    public float greenNew = 0;
    
    public float voiletNew = 0;

    public float blueNew = 0;

    public float orangeNew = 0;

	public float yellowNew = 0;

	public float redNew = 0;

    // 横坐标的内容
	public String xValue = "";

	public String xDay = "";

    // 每个数据的对应坐标点
    public MPoint pGreenNew = new MPoint();

    public MPoint pVoiletNew = new MPoint();

    public MPoint pBlueNew = new MPoint();
    
    public MPoint pOrangeNew = new MPoint();

	public MPoint pYellowNew = new MPoint();

	public MPoint pRedNew = new MPoint();

    public MPoint pXValue = new MPoint();

}
