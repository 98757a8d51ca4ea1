/*
 * Migration step that calls HomeManagerBean.initMode only when the stored version was 0.
 */
package com.solmevex.knowing_weather.utils.migration;

import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;

public class VersionMigration implements MigrationImpl {

    @Override
    public void migrate(long oldVersion, long newVersion) {
        if (0 == oldVersion) {
            HomeManagerBean.initMode();
        }
    }

}
