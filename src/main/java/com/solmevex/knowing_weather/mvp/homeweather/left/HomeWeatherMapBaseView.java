/*
 * Base for view sections shown inside HomeMapFragment, each wrapping a root layout. Subclasses
 * find child views in that layout, launch activities for results through the fragment, and show
 * long toasts. The fragment is held only weakly: helpers return null or skip their work once it
 * has been collected. Subclasses put their setup in init().
 */
package com.solmevex.knowing_weather.mvp.homeweather.left;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.solmevex.knowing_weather.ui.fragment.main.HomeMapFragment;

import java.lang.ref.WeakReference;

public abstract class HomeWeatherMapBaseView {

    /**
     * A weak reference, so this section does not keep the fragment from being garbage collected.
     */
    private WeakReference<HomeMapFragment> mFragment;

    private ViewGroup mRootLayout;

    public HomeWeatherMapBaseView(HomeMapFragment fragment, ViewGroup rootLayout) {
        mRootLayout = rootLayout;
        mFragment = new WeakReference<>(fragment);
    }

    protected View getView() {
        return mRootLayout;
    }

    protected <T extends View> T findViewById(int id) {
        // Searches only within the root layout given at construction, not the whole fragment.
        return getView().findViewById(id);
    }

    protected Context getContext() {
        if (mFragment == null) {
            return null;
        }
        HomeMapFragment fragment = mFragment.get();
        if (fragment == null) {
            return null;
        }
        return fragment.getContext();
    }

    protected HomeMapFragment getFragment() {
        if (mFragment == null) {
            return null;
        }
        return mFragment.get();
    }

    protected void startActivityForResult(Intent intent, int requestCode, Bundle options) {
        // The fragment must still be reachable: if getFragment() returns null, this call throws
        // NullPointerException.
        getFragment().startActivityForResult(intent, requestCode, options);
    }

    protected void startActivityForResult(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode, null);
    }

    protected void showToast(String message) {
        Context context = getContext();
        // No toast is shown once the fragment or its context is gone.
        if (context != null) {
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
    }

    public abstract void init();
}
