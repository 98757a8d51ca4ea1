/*
 * Defines a package-private class whose two methods return nothing and change no fields.
 */
package com.solmevex.knowing_weather.module.home.map.ui.fragment;

class Test {
    public void test(Object object){
        new Object().toString();
    }
    public void test2(){
    }
}
