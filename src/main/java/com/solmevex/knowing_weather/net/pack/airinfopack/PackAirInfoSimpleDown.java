/*
 * Parses a brief air summary into one AirInfoSimple. Every field uses optString, so missing keys
 * become "" and nothing can throw.
 */
package com.solmevex.knowing_weather.net.pack.airinfopack;

import com.solmevex.knowing_weather.net.pack.base.BasePackDown;

import org.json.JSONObject;

public class PackAirInfoSimpleDown extends BasePackDown{

    /**
     * Created once with the pack; each fillData overwrites all six fields.
     */
    public AirInfoSimple airInfoSimple = new AirInfoSimple();

    @Override
    public void fillData(JSONObject json) {
        airInfoSimple.key = json.optString("key");
        airInfoSimple.health_advice = json.optString("health_advice");
        airInfoSimple.quality = json.optString("quality");
        airInfoSimple.aqi = json.optString("aqi");
        airInfoSimple.primary_pollutant = json.optString("primary_pollutant");
        airInfoSimple.area = json.optString("area");
    }

    /**
     * Non-static inner class holding the summary fields; they are null until fillData runs.
     */
    public class AirInfoSimple {
        public String key;
        public String health_advice;
        public String quality;
        public String aqi;
        public String primary_pollutant;
        public String area;

		@Override
		public String toString() {
			return "AirInfoSimple [key=" + key + ", health_advice="
					+ health_advice + ", quality=" + quality
					+ ", health_advice=" + health_advice + ", aqi=" + aqi
					+ ", area=" + area + "]";
		}

    }
}
