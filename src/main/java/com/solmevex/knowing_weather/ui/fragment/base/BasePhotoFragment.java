/*
 * Forwards permission and activity results, after the framework's own handling, to the shared
 * TakePhotoTool, so a subclass needs no handling of its own.
 */
package com.solmevex.knowing_weather.ui.fragment.base;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmevex.knowing_weather.utils.TakePhotoTool;

/**
 * 用 {@link TakePhotoTool} 拍照或选图的 fragment 的基类：把权限结果和页面结果交给 TakePhotoTool
 */
public class BasePhotoFragment extends BaseFragment {

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // requireActivity throws when the fragment is not attached.
        TakePhotoTool.get().onRequestPermissionsResult(requireActivity(), requestCode, permissions, grantResults);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        TakePhotoTool.get().onActivityResult(requestCode, resultCode, data);
    }
}
