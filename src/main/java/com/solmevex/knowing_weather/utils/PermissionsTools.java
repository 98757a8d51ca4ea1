/*
 * Runtime-permission helpers that find missing permissions, request them, read grant results, map
 * permissions to Chinese labels and open the app's system settings page. The checkLocation,
 * checkCamera and checkFile methods request a fixed set through checkPermissions, and when
 * anything is missing they show a tip popup at the top of the activity. That popup lives in one
 * static field, and dismissPopupWindow closes it. onRequestPermissionsResult calls
 * dismissPopupWindow only when every result is granted, then routes the outcome to one of three
 * RequestPermissionResultCallback methods.
 */
package com.solmevex.knowing_weather.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.solmevex.knowing_weather.R;

import java.util.ArrayList;
import java.util.List;

public class PermissionsTools {

    /**
     * Request code used by the two-argument checkPermissions.
     */
    public static final int PERMISSON_REQUESTCODE = 0;
    /**
     * Holds at most one tip popup; showPermissionTips closes any earlier one before creating
     * another.
     */
    private static PopupWindow mPopupWindow;

    /**
     * 检测是否所有的权限都已经授权，未授权的发起申请
     */
    public static boolean checkPermissions(Activity context, String[] permissions) {
        // Android6.0以下不需要做权限处理
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
            // Apps targeting below Android 6.0 get their permissions at install time, so this
            // reports them as granted without asking.
            return true;
        }
        List<String> needRequestPermissonList = findDeniedPermissions(context, permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            // The request runs asynchronously and its result arrives in the activity's
            // onRequestPermissionsResult; returning false means a request was started, not that it
            // was denied.
            ActivityCompat.requestPermissions(context, needRequestPermissonList.toArray(
                    new String[needRequestPermissonList.size()]),
                    PERMISSON_REQUESTCODE);
            return false;
        }
        return true;
    }


    /**
     * Same as the two-argument version except that the caller picks the request code.
     */
    public static boolean checkPermissions(Activity context, String[] permissions, int requestCode) {
        // Android6.0以下不需要做权限处理
        if (context.getApplicationInfo().targetSdkVersion < Build.VERSION_CODES.M) {
            return true;
        }
        List<String> needRequestPermissonList = findDeniedPermissions(context, permissions);
        if (null != needRequestPermissonList
                && needRequestPermissonList.size() > 0) {
            ActivityCompat.requestPermissions(context, needRequestPermissonList.toArray(
                    new String[needRequestPermissonList.size()]),
                    requestCode);
            return false;
        }
        return true;
    }


    public static boolean checkPermissions(Fragment context, String[] permissions, int requestCode) {
        // Uses the fragment's host activity, so the fragment must be attached; the result is
        // delivered to that activity.
        return checkPermissions(context.getActivity(), permissions, requestCode);
    }


    /**
     * 获取权限集中需要申请权限的列表
     */
    public static List<String> findDeniedPermissions(Activity context, String[] permissions) {
        List<String> needRequestPermissonList = new ArrayList<>();
        // Below Android 6.0 the list stays empty, which callers read as nothing to request.
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            for (String perm : permissions) {
                if (ContextCompat.checkSelfPermission(context, perm)
                        != PackageManager.PERMISSION_GRANTED) {
                    needRequestPermissonList.add(perm);
                }
            }
        }
        return needRequestPermissonList;
    }

    /**
     * 检测是否所有的权限都被拒绝
     */
    public static boolean verifyDeniedPermission(Activity context, String[] permissions) {
        // True only if every permission is denied, and an empty array gives true.
        // targetSdkVersion is not checked here.
        boolean flag = true;
        for (String permission : permissions) {
            flag = flag && (ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_DENIED);
        }
        return flag;
    }

    public static boolean verifyCameraPermission(Activity context) {
        boolean flag = false;
        // Unlike checkPermissions, a target below Android 6.0 yields false here rather than true.
        if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.M) {
            int permission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.CAMERA);
            if (permission == PackageManager.PERMISSION_GRANTED) {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * An empty array returns true, which is why onRequestPermissionsResult also checks the length.
     */
    public static boolean verifyPermissions(int[] grantResults) {
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    // 直接返回是否拥有权限
    public static boolean hasPermission(Context context, String[] permissions) {
        PackageManager packageManager = context.getPackageManager();
        if (packageManager == null) {
            return false;
        }
        for (String permission : permissions) {
            // Checks the package named in this literal, whichever context is passed.
            boolean hasPermission = packageManager.checkPermission(permission, "com.solmevex.knowing_weather") == PackageManager.PERMISSION_GRANTED;
            if (!hasPermission) {
                return false;
            }
        }
        return true;
    }

    /**
     * 检查必需权限是否已经授权。
     */
    public static boolean verifyNessaryPermissions(String[] nessaryPermissions, String[] permissions, int[] grantResults) {
        // Each necessary permission is checked at its first index in permissions; if it is absent,
        // or has no matching result, it counts as granted. Example: necessary {CAMERA},
        // permissions {LOCATION, CAMERA}, results {GRANTED, DENIED} gives false.
        for (String nessaryPermission : nessaryPermissions) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                if (nessaryPermission.equals(permission) && grantResults.length > i) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        return false;
                    }
                    break;
                }
            }
        }
        return true;
    }

    /**
     * 获取未授权的必需权限
     */
    public static String[] getUnauthorizedNessaryPermissions(String[] nessaryPermissions, String[] permissions, int[] grantResults) {
        List<String> unauthorizedPermissions = new ArrayList<>();
        for (String nessaryPermission : nessaryPermissions) {
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                // This loop has no break, so a necessary permission listed twice and denied twice
                // is added twice; the output follows the order of nessaryPermissions.
                if (nessaryPermission.equals(permission)) {

                    if (grantResults.length > i && grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        unauthorizedPermissions.add(permission);
                    }
                }
            }
        }
        String[] unauthorized = new String[unauthorizedPermissions.size()];
        return unauthorizedPermissions.toArray(unauthorized);
    }

    public static String getPermissionName(String permission) {
        String value = "";
        // A switch on a String throws NullPointerException for null, and any permission not listed
        // returns the empty string.
        switch (permission) {
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                value = "位置信息";
                break;
            case Manifest.permission.ACCESS_FINE_LOCATION:
                value = "位置信息";
                break;
            case Manifest.permission.READ_PHONE_STATE:
                value = "设备信息";
                break;
            case Manifest.permission.READ_EXTERNAL_STORAGE:
                value = "存储空间";
                break;
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
                value = "存储空间";
                break;
            case Manifest.permission.RECORD_AUDIO:
                value = "麦克风";
                break;
            case Manifest.permission.CAMERA:
                value = "相机";
                break;
        }
        return value;
    }


    /**
     * 启动当前应用设置页面
     */
    protected void startAppSettings(Activity activity) {
        // Opens this app's details page in system settings, where the user can grant permissions
        // by hand.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.parse("package:" + activity.getPackageName()));
        activity.startActivity(intent);
    }


    public static boolean shouldShowRequestPermissionRationale(Activity activity, int[] grantResults, String[] permissions) {
        // Granted entries are skipped; the method returns false at the first denied permission
        // whose rationale the system would no longer show. grantResults must be at least as long
        // as permissions.
        for (int i = 0; i < permissions.length; i++) {
            String permission = permissions[i];
            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * All granted with a non-empty result list leads to onSuccess. Otherwise, if every denied
     * permission can still be asked for, it leads to onDeny, and if not, to onDenyNeverAsk. A null
     * callback makes the call only dismiss or do nothing.
     */
    public static void onRequestPermissionsResult(Activity activity, @NonNull String[] permissions, @NonNull int[] grantResults, RequestPermissionResultCallback callback) {
        if (grantResults.length > 0 && verifyPermissions(grantResults)) {
            dismissPopupWindow();
            if (callback != null) {
                callback.onSuccess();
            }
        } else if (shouldShowRequestPermissionRationale(activity, grantResults, permissions)) {
            if (callback != null) {
                callback.onDeny();
            }
        } else {
            if (callback != null) {
                callback.onDenyNeverAsk();
            }
        }
    }

    public interface RequestPermissionResultCallback {
        void onSuccess();

        void onDeny();

        void onDenyNeverAsk();
    }

    public static void gotoSystemPermissionActivity(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // NEW_TASK lets the settings screen start as its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        activity.startActivity(intent);
    }

    public static boolean checkLocationPermission(Activity context, int requestCode) {
        // Both location permissions are requested together, and getPermissionName gives both the
        // same label.
        String[] permissions = new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION};
        boolean havePermissions = checkPermissions(context, permissions, requestCode);
        if (!havePermissions) {
            // The tip is shown only when something is missing, and it stays up beside the system
            // request dialog.
            showPermissionTips(context, "位置权限申请", "知天气需要获取位置权限，用于为您提供所在的城市和区域的准确天气信息");
        }
        return havePermissions;
    }


    public static boolean checkCameraPermission(Activity context, int requestCode) {
        String[] permissions = new String[]{Manifest.permission.CAMERA};
        boolean havePermissions = checkPermissions(context, permissions, requestCode);
        if (!havePermissions) {
            showPermissionTips(context, "拍摄权限申请", "知天气需要获取拍摄权限，用于访问相机");
        }
        return havePermissions;
    }


    public static boolean checkFilePermission(Activity context, int requestCode) {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        boolean havePermissions = checkPermissions(context, permissions, requestCode);
        if (!havePermissions) {
            showPermissionTips(context, "存储权限申请", "知天气需要获取存储权限，用于上传头像、反馈问题、保存视频或图片分享");
        }
        return havePermissions;
    }


    public static void showPermissionTips(Activity activity, String title, String content) {
        dismissPopupWindow();

        // The decor view's root serves as the parent for inflating the layout and as the window
        // token for showAtLocation.
        ViewGroup parent = (ViewGroup) activity.getWindow().getDecorView().getRootView();
        if (parent != null) {
            // Passing the parent with attach false gives the root its layout params without adding
            // it to the decor view.
            View anchorView = LayoutInflater.from(activity).inflate(R.layout.layout_permission_tips_popup_window, parent, false);
            TextView tvTitle = anchorView.findViewById(R.id.tv_title);
            TextView tvContent = anchorView.findViewById(R.id.tv_content);
            tvTitle.setText(title);
            tvContent.setText(content);
            mPopupWindow = new PopupWindow(anchorView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mPopupWindow.setOutsideTouchable(true);
            mPopupWindow.setFocusable(true);
            mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            int margin = CommonUtils.dp2px(20);
            // Shown centred horizontally at the top, offset downward by the value
            // CommonUtils.dp2px returns for 20.
            mPopupWindow.showAtLocation(parent, Gravity.TOP | Gravity.CENTER_HORIZONTAL, 0, margin);
        }
    }

    public static void dismissPopupWindow() {
        if (mPopupWindow != null) {
            mPopupWindow.dismiss();
            // Clearing the field makes any later dismiss call a no-op.
            mPopupWindow = null;
        }
    }
}
