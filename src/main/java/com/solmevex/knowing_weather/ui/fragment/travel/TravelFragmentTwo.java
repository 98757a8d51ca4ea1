/*
 * Shows a travel description and banner image supplied by the caller, and shares a QR-stitched
 * capture of its own layout. reflashUI must be called after onViewCreated, because both views are
 * bound there.
 */
package com.solmevex.knowing_weather.ui.fragment.travel;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.travel.PackTravelWeatherDown;
import com.solmevex.knowing_weather.utils.ShareTool;
import com.solmevex.knowing_weather.utils.image.ZtqImageTool;

public class TravelFragmentTwo extends TravelBaseFragment {
    private TextView travel_pagetwo_text;
    private ImageView travelTwoBanner;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.travel_pagetwo_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        travel_pagetwo_text = getView().findViewById(R.id.travel_pagetwo_text);
        travelTwoBanner = getView().findViewById(R.id.travel_two_banner);
    }

    /**
     * The banner address is a fixed server prefix followed by the response's img path, and Glide
     * loads it asynchronously into the banner.
     */
    public void reflashUI(PackTravelWeatherDown packTravelWeatherDown) {
        travel_pagetwo_text.setText(packTravelWeatherDown.des);
        String path = "http://www.weather-files.example:8099/ftp/" + packTravelWeatherDown.img;
        Glide.with(getActivity()).load(path).into(travelTwoBanner);
    }

    @Override
    public void share(String str) {
        // Only the view with id layout is captured, unlike TravelFragmentOne, which captures the
        // whole activity. The QR code is stitched on before the image is shared with str.
        View content = getView().findViewById(R.id.layout);
        View rootView = content.getRootView();
        Bitmap bitmap = ZtqImageTool.getInstance().getScreenBitmap(content);
        Bitmap shareBitmap = ZtqImageTool.getInstance().stitchQR(getActivity(),bitmap);
        ShareTool
                .builder()
                .setContent(str, shareBitmap)
                .build()
                .show(getActivity());
    }


}
