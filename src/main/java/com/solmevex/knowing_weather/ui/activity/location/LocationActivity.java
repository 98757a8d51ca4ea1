/*
 * Produces a city for the caller through the activity result extra location_city. With the
 * location permissions held, it runs automatic location, stores the found city as the main city
 * and returns it. When location fails or permission is denied, it opens the city picker with
 * request code 10042 and returns the city picked there.
 */
package com.solmevex.knowing_weather.ui.activity.location;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.city.PackLocalCity;
import com.solmevex.knowing_weather.ui.activity.base.BasePermissionActivity;
import com.solmevex.knowing_weather.ui.activity.citymanager.CityManagerFJActivity;
import com.solmevex.knowing_weather.utils.PermissionsTools;
import com.solmevex.knowing_weather.utils.ZtqCityDB;
import com.solmevex.knowing_weather.utils.ZtqLocationTool;

import java.io.Serializable;

public class LocationActivity extends BasePermissionActivity {

    private String[] nessaryPermissions = {
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        checkPermissions(nessaryPermissions);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results of the city picker launched by gotoSelectCity are handled; the chosen city
        // arrives under select_city.
        if (resultCode == RESULT_OK && requestCode == 10042) {
            PackLocalCity cityItem = (PackLocalCity) data.getSerializableExtra("select_city");
            goBack(cityItem);
        }
    }

    private void checkPermissions(String[] permissions) {
        // Location starts here only when the check reports the permissions as held; otherwise this
        // method starts nothing.
        if (PermissionsTools.checkPermissions(this, permissions)) {
            success();
        }
    }

    @Override
    public String[] getNessaryPermissions() {
        return nessaryPermissions;
    }

    @Override
    public void success() {
        ZtqLocationTool.getInstance().setAutoLocation(true);
        ZtqLocationTool.getInstance().beginLocation(new ZtqLocationTool.OnLocationListener() {
            @Override
            public void onComplete(PackLocalCity city, LatLng location) {
                // The shared auto-location flag is read again when the result arrives, so a result
                // is ignored if the flag was switched off in the meantime.
                if (ZtqLocationTool.getInstance().isAutoLocation()) {
                    ZtqCityDB.getInstance().setMainCity(city);
                    goBack(city);
                }
            }
            @Override
            public void onFail() {
                gotoSelectCity();
            }
        });
    }

    @Override
    public void deny(int[] grantResults, String[] permissions) {
        // Clearing the shared flag makes any location result that still arrives be ignored by
        // onComplete.
        ZtqLocationTool.getInstance().setAutoLocation(false);
        gotoSelectCity();
    }

    private void gotoSelectCity() {
        Intent intent = new Intent(this, CityManagerFJActivity.class);
        intent.putExtra("location_to_add", true);
        startActivityForResult(intent, 10042);
    }

    private void goBack(PackLocalCity city) {
        Intent intent = new Intent();
        intent.putExtra("location_city", (Serializable) city);
        setResult(RESULT_OK, intent);
        finish();
    }


}
