/*
 * Subclasses name their required permissions and handle the two outcomes. checkPermissions calls
 * success at once when PermissionsTools reports them all granted. Otherwise the system's answer
 * later reaches onRequestPermissionsResult, which routes it to success or deny.
 */
package com.solmevex.knowing_weather.ui.activity.base;

import androidx.annotation.NonNull;

import com.solmevex.knowing_weather.utils.PermissionsTools;

/**
 * 需要先取得一组必需权限的页面：必需权限都已授予时调 success，有被拒绝的调 deny
 */
public abstract class BasePermissionActivity extends BaseActivity {

    /**
     * 必需的权限
     */
    public abstract String[] getNessaryPermissions();

    /**
     * 必需权限都已授予
     */
    public abstract void success();

    /**
     * 有必需权限被拒绝
     */
    public abstract void deny(int[] grantResults, String[] permissions);

    /**
     * 申请未授予的必需权限；都已授予时直接调 success，否则结果在 onRequestPermissionsResult 中处理
     */
    protected void checkPermissions() {
        if (PermissionsTools.checkPermissions(this, getNessaryPermissions())) {
            success();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Answers for other request codes go only to super, so a subclass's own permission
        // requests never trigger success or deny.
        if (requestCode != PermissionsTools.PERMISSON_REQUESTCODE) {
            return;
        }
        // An empty result array, which the system delivers when the request is interrupted, counts
        // as a denial.
        if (grantResults.length > 0 && PermissionsTools.verifyNessaryPermissions(getNessaryPermissions(), permissions, grantResults)) {
            success();
        } else {
            deny(grantResults, permissions);
        }
    }
}
