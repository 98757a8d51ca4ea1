/*
 * Extra launcher entry that SplashActivity enables when the cached icon is szfh_1.
 */
package com.solmevex.knowing_weather.ui.activity.loading

class Szfh1SplashActivity : SplashActivity()
