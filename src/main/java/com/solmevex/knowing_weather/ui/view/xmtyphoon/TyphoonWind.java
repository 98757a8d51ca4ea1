/*
 * Plain holder for a wind circle's screen centre and radius, with public mutable fields.
 */
package com.solmevex.knowing_weather.ui.view.xmtyphoon;

import android.graphics.PointF;

/**
 * 台风风圈：圆心和半径(屏幕坐标)
 */
public class TyphoonWind {
    public PointF point;
    public double radius;

    public TyphoonWind(PointF point, double radius) {
        this.point = point;
        this.radius = radius;
    }
}
