/*
 * Plain holder for the endpoints of two line segments between adjacent wind circles; the
 * constructor stores the four references as given.
 */
package com.solmevex.knowing_weather.ui.view.xmtyphoon;

import android.graphics.PointF;

/**
 * 相邻两个风圈的两条外公切线：第一条从startPoint1到endPoint1，第二条从startPoint2到endPoint2
 */
public class TyphoonWindCutLine {
    public PointF startPoint1;
    public PointF endPoint1;
    public PointF startPoint2;
    public PointF endPoint2;

    public TyphoonWindCutLine(PointF startPoint1, PointF endPoint1, PointF startPoint2,
                              PointF endPoint2) {
        this.startPoint1 = startPoint1;
        this.endPoint1 = endPoint1;
        this.startPoint2 = startPoint2;
        this.endPoint2 = endPoint2;
    }
}
