/*
 * Checks camera availability by opening the default camera and releasing it in finally, so a
 * successful probe does not keep the camera.
 */
package com.solmevex.knowing_weather.utils;

import android.hardware.Camera;

/**
 * 相机是否可用（有权限且未被占用）：试着打开相机再立即释放
 */
public class CameraCanUseUtils {

    private CameraCanUseUtils() {
    }

    @SuppressWarnings("deprecation")
    public static boolean isCameraCanUse() {
        Camera camera = null;
        try {
            camera = Camera.open();
            return camera != null;
        } catch (Exception e) {
            // Any exception from opening is reported as false.
            return false;
        } finally {
            if (camera != null) {
                camera.release();
            }
        }
    }
}
