/*
 * Holds a reply's code, message and optional EmptyData; code starts at -1 and msg empty until they
 * are set.
 */
package com.solmevex.knowing_weather.net.pack.record

data class RecordBean(
        var code:Int = -1,
        var msg:String = "",
        var data:EmptyData? = null) {
}
