/*
 * Contract for an upgrade step that receives the stored and the current data version.
 */
package com.solmevex.knowing_weather.utils.migration;

public interface MigrationImpl {

    void migrate(long from, long to);
}
