/*
 * Runs the migration whenever the version stored in shared preferences, read with default 0,
 * differs from VERSION, then stores VERSION. Storing happens only after migrate returns, so a
 * throwing migration is retried on the next init.
 */
package com.solmevex.knowing_weather.utils.migration;

import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

public class VersionConfiguration {

    private static final String KEY_CURRENT_VERSION = "VersionConfiguration";
    private static final int VERSION = 2;

    public static void init(MigrationImpl migration) {
        if (null == migration) {
            return;
        }
        int oldVersion = SharedPreferencesUtil.getData(KEY_CURRENT_VERSION, 0);
        if (oldVersion == VERSION) {
            return;
        }
        migration.migrate(oldVersion, VERSION);
        SharedPreferencesUtil.putData(KEY_CURRENT_VERSION, VERSION);
    }

}
