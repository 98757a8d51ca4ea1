/*
 * Runs continuous AMap location updates from a foreground service and rebroadcasts each successful
 * fix inside the app. onStartCommand turns on the notification keep-alive mechanism, prepares the
 * Wi-Fi delegate when it reports itself useful, enters the foreground and calls startLocation. The
 * listener then broadcasts each fix and reports success or failure to the delegate. onDestroy
 * reverses these steps, and startLocation, stopLocation and onDestroy share the client field.
 */
package com.solmevex.knowing_weather.ui.activity.locationmap;

import android.content.Intent;
import android.content.pm.ServiceInfo;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

public class LocationService extends NotiService {
    private AMapLocationClient mLocationClient;
    private AMapLocationClientOption mLocationOption;
    private IWifiAutoCloseDelegate mWifiAutoCloseDelegate = new WifiAutoCloseDelegate();
    /**
     * Set to true once the delegate reports itself useful in onStartCommand, and the code here
     * never resets it.
     */
    private boolean mIsWifiCloseable = false;

    private int locationCount;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        applyNotiKeepMech();
        if(mWifiAutoCloseDelegate.isUseful(getApplicationContext())){
            mIsWifiCloseable = true;
            mWifiAutoCloseDelegate.initOnServiceStarted(getApplicationContext());

        }
        // The location foreground service type declares that this service uses location while in
        // the foreground, and notification id 1 identifies its ongoing notification.
        startForeground(1, Utils.buildNotification(getApplicationContext()),
                ServiceInfo.FOREGROUND_SERVICE_TYPE_LOCATION);
        startLocation();
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand and therefore startLocation again.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        // Teardown stops updates, detaches the listener and destroys the client, then clears the
        // field so that a later startLocation builds a fresh client.
        unApplyNotiKeepMech();
        stopLocation();
        if (null != mLocationClient) {
            mLocationClient.unRegisterLocationListener(locationListener);
            mLocationClient.onDestroy();
            mLocationClient = null;
        }
        super.onDestroy();
    }

    AMapLocationListener locationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            sendLocationBroadcast(aMapLocation);

            // The broadcast above is attempted on every callback. Only the delegate call depends
            // on the outcome: success passes the screen state and mobile-data availability, and
            // failure passes the error code, the screen state and the Wi-Fi connection state.
            if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                mWifiAutoCloseDelegate.onLocateSuccess(getApplicationContext(), PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()), NetUtil.getInstance().isMobileAva(getApplicationContext()));
            } else {
                mWifiAutoCloseDelegate.onLocateFail(getApplicationContext(), aMapLocation.getErrorCode(), PowerManagerUtil.getInstance().isScreenOn(getApplicationContext()), NetUtil.getInstance().isWifiCon(getApplicationContext()));
            }
        }

        private void sendLocationBroadcast(AMapLocation aMapLocation) {
            locationCount++;

            long ct = System.currentTimeMillis();

            StringBuffer sb = new StringBuffer();

            // Failed or null fixes send nothing, so receivers only see formatted successful
            // locations under the result extra.
            if (null != aMapLocation && aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                sb.append(Utils.getLocationStr(aMapLocation));
                Intent intent = new Intent("com.solmevex.knowint_weather");
                // setPackage restricts delivery to receivers in this app.
                intent.setPackage(getPackageName());
                intent.putExtra("result", sb.toString());
                sendBroadcast(intent);
            }
        }
    };

    void startLocation() {
        // Stopping first means a repeated start, such as from a second onStartCommand, restarts
        // the existing client with fresh options instead of leaving it running under the old ones.
        stopLocation();
        if (mLocationClient == null) {
            try {
                mLocationClient = new AMapLocationClient(getApplicationContext());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // the client could not be created, so there is nothing to start
        if (mLocationClient == null) {
            // If construction threw, the field stays null and no updates are requested.
            return;
        }
        mLocationOption = new AMapLocationClientOption();
        // Continuous mode with the cache off and addresses requested, and the 120000 ms interval
        // gives one fix about every two minutes.
        mLocationOption.setOnceLocation(false);
        mLocationOption.setLocationCacheEnable(false);

        mLocationOption.setInterval(120000);
        mLocationOption.setNeedAddress(true);
        mLocationClient.setLocationOption(mLocationOption);
        mLocationClient.setLocationListener(locationListener);
        mLocationClient.startLocation();
    }

    void stopLocation() {
        if (null != mLocationClient) {
            mLocationClient.stopLocation();
        }
    }
}
