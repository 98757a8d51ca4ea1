/*
 * Turns one LocationWarningInfo into AMap overlays: up to two outline circles sharing one center,
 * up to two outline polygons, and one name-labelled marker per user position. The constructor
 * builds only option objects and a list of every point involved, and nothing touches a map until
 * show adds the overlays and keeps their handles. remove takes those handles off the map again.
 * Each show replaces the stored handles, so remove only reaches the overlays of the latest show,
 * and calls should alternate show, remove, show.
 */
package com.solmevex.knowing_weather.net.pack.locationwarning;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.utils.LatLngFactory;

import java.util.ArrayList;
import java.util.List;

public class WarningView {
	private CircleOptions sevenTyphoonOptions;
	private Circle sevenTyphoonView;
	private CircleOptions tenTyphoonOptions;
	private Circle tenTyphoonView;
	private PolygonOptions otherOptions;
	private Polygon otherView;
	private PolygonOptions managerOptions;
	private Polygon managerView;
	/**
	 * Handles of the markers added by the latest show, kept so remove can take them off the map.
	 */
	private List<Marker> areaViewList = new ArrayList<Marker>();
	private String name = "";
	/**
	 * Every point of every shape built in fillView, in build order: the circle center (once per
	 * circle, so twice when both radii are set), the polygon vertices, then the user marker
	 * positions.
	 */
	private List<LatLng> latLngList =new ArrayList<>();
	private List<MarkerOptions> areaOptionsList = new ArrayList<MarkerOptions>();

	/**
	 * With a null context or info the object stays empty: all options are null and the lists are
	 * empty, so show adds nothing and getLatLngList returns an empty list.
	 */
	public WarningView(Context context, LocationWarningInfo info) {
		if (info == null || context == null) {
			return;
		}
		fillView(context, info);
	}

	private void fillView(Context context, LocationWarningInfo info) {
		name = info.name;
		// A circle is built only for a positive value; 0 or less leaves sevenTyphoonOptions null.
		// For example a windSeven of 250 gives a 250000 m radius.
		if (info.windSeven > 0) {
			LatLng latLng = LatLngFactory.getFormatLatLng(info.latitude, info.longitude);
			sevenTyphoonOptions = new CircleOptions()
					.center(latLng)
					.fillColor(Color.TRANSPARENT)
					.strokeWidth(6)
					.strokeColor(context.getResources()
							.getColor(R.color.warn_red))
					// 半径单位由公里换算为米
					.radius(info.windSeven * 1000);
			latLngList.add(latLng);
		}
		if (info.windTen > 0) {
			LatLng latLng = LatLngFactory.getFormatLatLng(info.latitude,
					info.longitude);
			tenTyphoonOptions = new CircleOptions()
					.center(latLng)
					.fillColor(Color.TRANSPARENT)
					.strokeWidth(6)
					.strokeColor(
							context.getResources().getColor(R.color.warn_purple))
					// 半径单位由公里换算为米
					.radius(info.windTen * 1000);
			latLngList.add(latLng);
		}
		// A polygon needs at least three vertices, so 0 to 2 positions produce no outline and add
		// nothing to latLngList.
		if (info.warningPositions.size() >= 3) {
			List<LatLng> otherLatLngList = getRange(info.warningPositions);
			if (otherLatLngList != null) {
				otherOptions = new PolygonOptions().addAll(otherLatLngList)
						.fillColor(Color.TRANSPARENT).strokeWidth(6)
						.strokeColor(context.getResources().getColor(R.color.warn_red));
				latLngList.addAll(otherLatLngList);
			}
		}
		if (info.managerPositions.size() >= 3) {
			List<LatLng> otherLatLngList = getRange(info.managerPositions);
			if (otherLatLngList != null) {
				managerOptions = new PolygonOptions().addAll(otherLatLngList)
						.fillColor(Color.TRANSPARENT).strokeWidth(6)
						.strokeColor(context.getResources().getColor(R.color.warn_blue));
				latLngList.addAll(otherLatLngList);
			}
		}
		if (info.userPositions.size() > 0) {
			for (MyPosition user :info.userPositions) {
				LatLng latLng = LatLngFactory.getFormatLatLng(user.latitude, user.longitude);
				MarkerOptions markerOptions = new MarkerOptions()
						.position(latLng)
						.anchor(0.5f, 0.75f)
						.icon(getUserAreaOptionsIcon(context, user));
				areaOptionsList.add(markerOptions);
				latLngList.add(latLng);
			}
		}

	}

	/**
	 *
	 * 描述：获取服务区景区点Marker
	 */
	private BitmapDescriptor getUserAreaOptionsIcon(Context context, MyPosition user) {
		// Inflates the layout without a parent, puts the user's name into its text view and
		// renders the whole view into a bitmap; a new view is inflated for each user.
		LinearLayout ll = (LinearLayout) LayoutInflater.from(context)
				.inflate(R.layout.view_service_area_point, null);
		TextView tv = (TextView) ll.findViewById(R.id.tv);
		tv.setText(user.name);
		return BitmapDescriptorFactory.fromView(ll);
	}

	/**
	 *
	 * 描述：转换坐标
	 */
	private List<LatLng> getRange(List<MyPosition> geos) {
		// This local list shadows the field of the same name; it is built fresh in input order,
		// and fillView adds the result to the field.
		List<LatLng> latLngList = new ArrayList<LatLng>();
		for (MyPosition geo : geos) {
			latLngList.add(LatLngFactory.getFormatLatLng(geo.latitude, geo.longitude));
		}
		return latLngList;
	}

	/**
	 * A null map is ignored. The options are kept after use, so the same overlays can be added
	 * again after remove.
	 */
	public void show(AMap map) {
		if (map == null) {
			return;
		}
		if (sevenTyphoonOptions != null) {
			sevenTyphoonView = map.addCircle(sevenTyphoonOptions);
		}
		if (tenTyphoonOptions != null) {
			tenTyphoonView = map.addCircle(tenTyphoonOptions);
		}

		if (otherOptions != null) {
			otherView = map.addPolygon(otherOptions);
		}
		if (managerOptions != null) {
			managerView = map.addPolygon(managerOptions);
		}
		// Cleared first so the list holds only markers from this call.
		areaViewList.clear();
		for (MarkerOptions mo : areaOptionsList) {
			// 描述：景区描点
			Marker mak = map.addMarker(mo);
			areaViewList.add(mak);
		}
	}

	/**
	 * Each handle is set to null after removal, so a second call does nothing; options and
	 * latLngList are kept for a later show.
	 */
	public void remove() {
		if (sevenTyphoonView != null) {
			sevenTyphoonView.remove();
			sevenTyphoonView = null;
		}
		if (tenTyphoonView != null) {
			tenTyphoonView.remove();
			tenTyphoonView = null;
		}
		if (otherView != null) {
			otherView.remove();
			otherView = null;
		}
		if (managerView != null) {
			managerView.remove();
			managerView = null;
		}
		for (Marker m : areaViewList) {
			m.remove();
		}
		areaViewList.clear();
	}

	/**
	 * Returns the field itself, so changes made by the caller affect this object's list.
	 */
	public List<LatLng> getLatLngList() {
		return latLngList;
	}
}
