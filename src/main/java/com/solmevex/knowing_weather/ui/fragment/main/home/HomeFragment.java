/*
 * Declares a fragment that adds nothing to BaseFragment; all its behavior is inherited.
 */
package com.solmevex.knowing_weather.ui.fragment.main.home;

import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;

public class HomeFragment extends BaseFragment {
}
