/*
 * Common parent so a host can ask either travel page to share text.
 */
package com.solmevex.knowing_weather.ui.fragment.travel;

import androidx.fragment.app.Fragment;

public abstract class TravelBaseFragment extends Fragment {
    public abstract void share(String text);
}
