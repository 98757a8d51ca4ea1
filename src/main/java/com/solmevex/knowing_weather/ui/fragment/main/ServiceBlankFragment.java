/*
 * Shows a fixed layout with no data, listeners or network calls; it only inflates
 * fragment_service_blank without attaching it to the container.
 */
package com.solmevex.knowing_weather.ui.fragment.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;

public class ServiceBlankFragment extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_service_blank, container, false);
    }
}
