/*
 * Charts hourly water levels for one station and fills two text panels with its summary, reading
 * the mode, request time and station id from the host activity. Once the activity is created, the
 * views are looked up, and the button status picks a river or a reservoir request object whose
 * cached result feeds the chart. Up to 25 parsed readings and their hour labels go to the
 * WeatherView, followed by threshold lines and a draw call, and the activity receives the station
 * name. The host must be an ActivityWaterLevelInfo, because onAttach casts to it and intData reads
 * from it.
 */
package com.solmevex.knowing_weather.ui.fragment.weatherflood;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.waterflood.PackReservoirWaterInfoUp;
import com.solmevex.knowing_weather.net.pack.waterflood.PackRiverWaterInfoUp;
import com.solmevex.knowing_weather.net.pack.waterflood.PackWaterInfoDown;
import com.solmevex.knowing_weather.net.pack.waterflood.PackWaterInfoDown.ItemTimeInfo;
import com.solmevex.knowing_weather.ui.activity.product.waterflood.ActivityWaterLevelInfo;
import com.solmevex.knowing_weather.ui.view.WeatherView;

import java.util.ArrayList;
import java.util.List;

public class FragmentWeatherView extends Fragment {

	private WeatherView weatherfload_view;

	private TextView weather_top_info;

	private TextView weather_buttom_info;
	/**
	 * 水位
	 */
	private TextView line_usuall;
	/**
	 * 警戒水位
	 */
	private TextView line_warn;
	/**
	 * 保证水位
	 */
	private TextView line_protect;

	/**
	 * Result of the latest request; intData replaces it with getCacheData(), which may leave it
	 * null.
	 */
	private PackWaterInfoDown mPackDown;

	/**
	 * Host activity kept from onAttach; it supplies the button status, time string and station id,
	 * and receives the station name.
	 */
	private ActivityWaterLevelInfo activity;

	@Override
	public void onAttach(Activity actvity) {
		// The cast throws ClassCastException for any other host, so this fragment only works
		// inside ActivityWaterLevelInfo.
		activity = (ActivityWaterLevelInfo) actvity;
		super.onAttach(actvity);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// Inflated without a parent, so the root's layout parameters are not resolved against
		// container.
		return inflater.inflate(R.layout.fra_weather_flood_view, null);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// initView must run before intData, which writes to the views it finds; the lookups go
		// through the activity, so they work only once this fragment's layout is in the activity's
		// hierarchy.
		initView();
		intData();
	}

	private void initView() {
		weatherfload_view = (WeatherView) getActivity().findViewById(
				R.id.weatherfload_view);
		weather_top_info = (TextView) getActivity().findViewById(
				R.id.weather_top_info);
		weather_buttom_info = (TextView) getActivity().findViewById(
				R.id.weather_buttom_info);

		line_usuall = (TextView) getActivity().findViewById(R.id.line_usuall);
		line_warn = (TextView) getActivity().findViewById(R.id.line_warn);
		line_protect = (TextView) getActivity().findViewById(
				R.id.line_protect);
	}

	private void intData() {
		// 水位集合
		mPackDown = new PackWaterInfoDown();
		List<Float> list = new ArrayList<Float>();
		List<String> listX = new ArrayList<String>();
		// Status 1 selects the river request and the three-entry legend; any other value falls to
		// the reservoir request with the protect entry hidden.
		switch (activity.getButtonSTATUS()) {
		case 1:
			/**
			 * 河道水位
			 */
			PackRiverWaterInfoUp packRiverWaterInfoUp = new PackRiverWaterInfoUp();
			packRiverWaterInfoUp.time = activity.getTimeString();
			packRiverWaterInfoUp.station_id = activity.station_id;
			mPackDown = packRiverWaterInfoUp
					.getCacheData();
			// A null result skips the chart and both text panels, leaving what they showed before;
			// the legend below is still set.
			if (mPackDown != null) {
				for (int i = 0; i < mPackDown.riverList.size(); i++) {
					ItemTimeInfo itemTimeInfo = mPackDown.riverList.get(i);
					// The check runs before each item, so at most 25 readings are charted: with 30
					// valid items, the 25th add makes the size 25, and the 26th pass breaks.
					if (list.size() > 24) {
						break;
					}

					// Items missing either a reading or an hour are dropped, which keeps the two
					// lists the same length.
					if (TextUtils.isEmpty(itemTimeInfo.water)
							|| TextUtils.isEmpty(itemTimeInfo.hour))
						continue;

					// A non-numeric water value is skipped and doesn't count.
					try {
						list.add(Float.parseFloat(itemTimeInfo.water));
					} catch (NumberFormatException e) {
						continue;
					}
					// The hour is added only after the parse succeeds, so listX stays aligned
					// index by index with list.
					listX.add(itemTimeInfo.hour);
				}
				activity.setStationName(mPackDown.des);
				// Old data is cleared first, then the unit, series and threshold lines are set,
				// and startDrawView comes only after all of them.
				weatherfload_view.cleanData();
				weatherfload_view.setCompany("水位m");
				weatherfload_view.setValue(list, listX);

				String tip = null;
				String lable = null;
				if (activity.getButtonSTATUS() == 1) {
					// Each line has its own try. If a value fails to parse, only that line is not
					// set, and the error is only printed.
					try {
						// 警戒水位
						if (!TextUtils.isEmpty(mPackDown.warn)) {
							weatherfload_view.setWranLine(Float
									.parseFloat(mPackDown.warn));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					try {
						// 保证水位
						if (!TextUtils.isEmpty(mPackDown.ensure)) {
							weatherfload_view.setProtectLine(Float
									.parseFloat(mPackDown.ensure));
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

					// Fields are concatenated as they are, so a null river, basin or count_time
					// shows as the text "null"; rows are separated by "\n\r".
					tip = " 所在流域:" + mPackDown.river + "\n\r";
					tip += "所在溪流:" + mPackDown.basin + "\n\r";
					tip += "统计时段:" + mPackDown.count_time;
					lable = " 当前水位:" + mPackDown.water_time + "\n\r";
					lable += "最高水位:" + mPackDown.max + "\n\r";
					lable += "最低水位:" + mPackDown.min + "\n\r";
					// 保证水位
					String ensure = "";
					// An empty ensure or warn leaves its row with the label and nothing after the
					// colon; otherwise the value gets the 米 suffix.
					if (!TextUtils.isEmpty(mPackDown.ensure)) {
						ensure = mPackDown.ensure + "米";
					}
					// 警戒水位
					String warn = "";
					if (!TextUtils.isEmpty(mPackDown.warn)) {
						warn = mPackDown.warn + "米";
					}
					lable += "保证水位:" + ensure + "\n\r";
					lable += "警戒水位:" + warn;
				} else {
					// In this branch only the flood value becomes a chart line, drawn through
					// setWranLine, and the summary adds the normal level, the flood value and its
					// time range.
					try {
						// 汛限水位
						if (!TextUtils.isEmpty(mPackDown.flood)) {
							weatherfload_view.setWranLine(Float
									.parseFloat(mPackDown.flood));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					tip = " 所在流域:" + mPackDown.river + "\n\r";
					tip += "所在溪流:" + mPackDown.basin + "\n\r";
					tip += "统计时段:" + mPackDown.count_time;
					lable = " 当前水位:" + mPackDown.water_time + "\n\r";
					lable += "最高水位:" + mPackDown.max + "\n\r";
					lable += "最低水位:" + mPackDown.min + "\n\r";
					lable += "正常水位:" + mPackDown.normal + "\n\r";
					// 汛限水位
					String flood = "";
					if (!TextUtils.isEmpty(mPackDown.flood)) {
						flood = mPackDown.flood + "米";
					}

					lable += "汛限水位:" + flood + "\n\r";
					lable += "汛限时段:" + mPackDown.time;
				}
				weatherfload_view.startDrawView();
				weather_top_info.setText(tip);
				weather_buttom_info.setText(lable);
			}

			// These legend texts are set whether or not data arrived.
			line_protect.setVisibility(View.VISIBLE);
			line_usuall.setText("水位");
			line_warn.setText("警戒水位");
			line_protect.setText("保证水位");

			break;

		default:
			// Reservoir mode has no protect line, so its legend entry is hidden and the second
			// entry is relabelled.
			line_protect.setVisibility(View.GONE);

			line_usuall.setText("水位");
			line_warn.setText("汛限水位");

			/**
			 * 水库水位
			 */
			PackReservoirWaterInfoUp packReservoirWaterInfoUp = new PackReservoirWaterInfoUp();
			packReservoirWaterInfoUp.time = activity.getTimeString();
			packReservoirWaterInfoUp.station_id = activity.station_id;
			mPackDown = packReservoirWaterInfoUp
					.getCacheData();
			if (mPackDown != null) {
				for (int i = 0; i < mPackDown.riverList.size(); i++) {
					ItemTimeInfo itemTimeInfo = mPackDown.riverList.get(i);
					// Same 25-reading cap and skipping rules as the river branch.
					if (list.size() > 24) {
						break;
					}

					if (TextUtils.isEmpty(itemTimeInfo.water)
							|| TextUtils.isEmpty(itemTimeInfo.hour))
						continue;

					try {
						list.add(Float.parseFloat(itemTimeInfo.water));
					} catch (NumberFormatException e) {
						continue;
					}
					listX.add(itemTimeInfo.hour);
				}
				activity.setStationName(mPackDown.des);
				weatherfload_view.cleanData();
				weatherfload_view.setCompany("水位m");
				weatherfload_view.setValue(list, listX);

				String tip = null;
				String lable = null;
				if (activity.getButtonSTATUS() == 1) {
					// Unlike the river branch, warn and ensure share one try here, so a warn value
					// that fails to parse also stops the ensure line from being set.
					try {
						// 警戒水位
						if (!TextUtils.isEmpty(mPackDown.warn)) {
							weatherfload_view.setWranLine(Float
									.parseFloat(mPackDown.warn));
						}
						// 保证水位
						if (!TextUtils.isEmpty(mPackDown.ensure)) {
							weatherfload_view.setProtectLine(Float
									.parseFloat(mPackDown.ensure));
						}

					} catch (Exception e) {
						e.printStackTrace();
					}

					tip = " 所在流域:" + mPackDown.river + "\n\r";
					tip += "所在溪流:" + mPackDown.basin + "\n\r";
					tip += "统计时段:" + mPackDown.count_time;
					lable = " 当前水位:" + mPackDown.water_time + "\n\r";
					lable += "最高水位:" + mPackDown.max + "\n\r";
					lable += "最低水位:" + mPackDown.min + "\n\r";
					// 保证水位
					String ensure = "";
					if (!TextUtils.isEmpty(mPackDown.ensure)) {
						ensure = mPackDown.ensure + "米";
					}
					// 警戒水位
					String warn = "";
					if (!TextUtils.isEmpty(mPackDown.warn)) {
						warn = mPackDown.warn + "米";
					}

					lable += "保证水位:" + ensure + "\n\r";

					lable += "警戒水位:" + warn;
				} else {
					try {
						// 汛限水位
						if (!TextUtils.isEmpty(mPackDown.flood)) {
							weatherfload_view.setWranLine(Float
									.parseFloat(mPackDown.flood));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Same summary layout as the flood-limit text in the river branch.
					tip = " 所在流域:" + mPackDown.river + "\n\r";
					tip += "所在溪流:" + mPackDown.basin + "\n\r";
					tip += "统计时段:" + mPackDown.count_time;
					lable = " 当前水位:" + mPackDown.water_time + "\n\r";
					lable += "最高水位:" + mPackDown.max + "\n\r";
					lable += "最低水位:" + mPackDown.min + "\n\r";
					lable += "正常水位:" + mPackDown.normal + "\n\r";
					// 汛限水位
					String flood = "";
					if (!TextUtils.isEmpty(mPackDown.flood)) {
						flood = mPackDown.flood + "米";
					}

					lable += "汛限水位:" + flood + "\n\r";
					lable += "汛限时段:" + mPackDown.time;
				}
				// Drawing starts only after the series and any flood line are set, and the panels
				// are filled afterwards.
				weatherfload_view.startDrawView();
				weather_top_info.setText(tip);
				weather_buttom_info.setText(lable);
			}
			break;
		}
	}
}
