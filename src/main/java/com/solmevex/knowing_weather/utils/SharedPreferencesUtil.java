/*
 * Wraps one SharedPreferences file in static methods for reading and writing strings, booleans and
 * ints. getInstance must run first, because it opens the named private file and stores it in the
 * static sp that every other method uses.
 */
package com.solmevex.knowing_weather.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {
    private static SharedPreferencesUtil util;
    private static SharedPreferences sp;
    private SharedPreferencesUtil(Context context,String spName){
        sp=context.getSharedPreferences(spName, Context.MODE_PRIVATE);
    }
    /**
     * Only the first call has an effect; later calls, even with a different spName, keep the first
     * file.
     */
    public static void getInstance(Context context,String spName){
        if (util==null)
            util=new SharedPreferencesUtil(context, spName);
    }

    public static boolean putData(String key, String data) {
        SharedPreferences.Editor editor = sp.edit();
        // Returns false only if putString throws; apply still runs and writes asynchronously, so
        // true means the change was queued, not yet stored on disk.
        boolean is = true;
        try {
            editor.putString(key, data);
        }catch (Exception e){
            is = false;
            e.printStackTrace();
        }
        editor.apply();
        return is;
    }

    public static boolean putData(String key, boolean data) {
        SharedPreferences.Editor editor = sp.edit();
        boolean is = true;
        try {
            editor.putBoolean(key, data);
        }catch (Exception e){
            is = false;
            e.printStackTrace();
        }
        editor.apply();
        return is;
    }

    public static String getData(String key, String defvalue) {
        // Stays null if getString throws, for example when the key holds a value of another type,
        // so callers can get null even when they pass a non-null default.
        String data=null;
        try{
            data=sp.getString(key, defvalue);
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    public static int getData(String key, int defvalue) {
        // Unlike the string getter, a type mismatch here propagates as an exception.
        return sp.getInt(key, defvalue);
    }
    public static boolean getData(String key, boolean defvalue) {
        return sp.getBoolean(key, defvalue);
    }
    public static boolean contains(String key) {
        return sp.contains(key);
    }
    /**
     * Returns nothing, unlike the string and boolean setters.
     */
    public static void putData(String key, int data) {
        SharedPreferences.Editor editor = sp.edit();
        if (editor == null)
            return;
        editor.putInt(key, data);
        editor.apply();
    }
}
