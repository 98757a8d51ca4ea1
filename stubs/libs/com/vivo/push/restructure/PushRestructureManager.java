// Stand-in for vivo push's PushRestructureManager (vivo's push SDK is not served, and the vivo push
// service that sets its switches runs on vivo phones only): with no service, no switch is on and no
// activity is filtered.
package com.vivo.push.restructure;

import android.app.Activity;

public final class PushRestructureManager {
    /** The push service's switches. */
    public static final class Config {
        private int flags;

        public boolean isFlagEnabled(int flag) {
            return (flags & flag) == flag;
        }
    }

    /** Which activities may not host the push guide dialog. */
    public static final class ActivityFilter {
        public boolean isFiltered(Activity activity) {
            return false;
        }
    }

    private static final PushRestructureManager INSTANCE = new PushRestructureManager();
    private final Config config = new Config();
    private final ActivityFilter activityFilter = new ActivityFilter();

    private PushRestructureManager() {
    }

    public static PushRestructureManager getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public ActivityFilter getActivityFilter() {
        return activityFilter;
    }
}
