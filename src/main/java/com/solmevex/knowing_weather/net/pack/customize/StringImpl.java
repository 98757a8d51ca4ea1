/*
 * Gives a single display string per object. AutoInfo returns its station name, and ProductInfo its
 * product name.
 */
package com.solmevex.knowing_weather.net.pack.customize;

public interface StringImpl {
	public String getString();
}
