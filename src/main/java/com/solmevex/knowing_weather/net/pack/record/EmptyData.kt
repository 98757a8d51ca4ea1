/*
 * Memberless class used as the type of RecordBean's data field, so that field holds no content of
 * its own.
 */
package com.solmevex.knowing_weather.net.pack.record

class EmptyData()
