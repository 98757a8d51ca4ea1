// Stand-in for AMap's MapsInitializer (the AMap map SDK is a renderer not served for this build):
// keeps the privacy consent the app reports and the application context that the map stand-in
// decodes marker images with.
package com.amap.api.maps;

import android.content.Context;

public final class MapsInitializer {
    private static Context context;
    private static boolean privacyShown;
    private static boolean privacyContained;
    private static boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void initialize(Context c) {
        if (c != null) context = c.getApplicationContext() != null ? c.getApplicationContext() : c;
    }

    /** The context given to initialize (or to the first map view made). */
    public static Context getContext() {
        return context;
    }

    public static void updatePrivacyShow(Context c, boolean isContains, boolean isShow) {
        initialize(c);
        privacyContained = isContains;
        privacyShown = isShow;
    }

    public static void updatePrivacyAgree(Context c, boolean isAgree) {
        initialize(c);
        privacyAgreed = isAgree;
    }
}
