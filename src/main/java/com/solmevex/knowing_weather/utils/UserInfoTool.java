/*
 * Static helpers for two cached user records: the 1+ user (PhotoUserInfo) and the service steward
 * user (ServiceUserInfo). Getters read the cached record through getData and return an empty
 * string when no record exists, and the update methods refuse records without a user_id.
 * Third-party login and binding are two asynchronous steps: UMeng fetches the platform profile,
 * then its unionid is posted to the server with platform type "3", and the result goes back
 * through the callback interfaces. reqServiceLoginStatus asks the server about the cached service
 * user; when another client holds that login, one of the otherUserLoggedDialog variants clears the
 * service cache and offers help or a new login whose result comes back under SERVICE_RESULT.
 */
package com.solmevex.knowing_weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.cache.bean.user.ServiceUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.login.PackBindPlatDown;
import com.solmevex.knowing_weather.net.pack.login.PackBindPlatUp;
import com.solmevex.knowing_weather.net.pack.login.PackOtherLoginNewDown;
import com.solmevex.knowing_weather.net.pack.login.PackOtherLoginNewUp;
import com.solmevex.knowing_weather.net.pack.service.PackServiceLoginQueryDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceLoginQueryUp;
import com.solmevex.knowing_weather.ui.activity.service.AcitvityServeLogin;
import com.solmevex.knowing_weather.ui.activity.user.helpquestion.ActivityHelpQuestion;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * 用户信息相关工具
 * 主要是1+目录下的用户信息
 * 和服务管家的用户信息
 */
public class UserInfoTool {

    /**
     * Holds the most recently shown dialog. Each dialog method replaces it, and the button lambdas
     * dismiss the dialog they were created with.
     */
    private static DialogTwoButton dialog;

    /**
     * 更新缓存中的用户信息
     *
     * @param info 用户信息，如果为空或user_id为空则不更新
     */
    public static void updateUserInfo(PhotoUserInfo info) {
        // A null record and an empty user_id both count as "no user", so a partly filled record
        // cannot overwrite the cache; hasUserLogged uses the same test.
        if (info == null || TextUtils.isEmpty(info.realmGet$user_id())) {
            return;
        }
        PhotoUserInfo.setData(info);
    }

    /**
     * 获取缓存的用户信息
     */
    public static PhotoUserInfo getUserInfo() {
        return PhotoUserInfo.getData();
    }

    /**
     * 判断用户是否登录
     */
    public static boolean hasUserLogged() {
        // Logged in means a cached record exists and its user_id is non-empty; a cached record
        // with an empty id counts as logged out.
        PhotoUserInfo data = PhotoUserInfo.getData();
        return data != null && !TextUtils.isEmpty(data.realmGet$user_id());
    }

    /**
     * 清除用户登录信息，用于退出登录。
     */
    public static void clearUserLogged() {
        PhotoUserInfo.clear();
    }

    // ---------------------- 便捷方法 ----------------------

    /**
     * 获取缓存的1+用户id 无缓存时返回空字符串
     */
    public static String getPhotoUserId() {
        PhotoUserInfo data = PhotoUserInfo.getData();
        // Only a missing record is turned into an empty string; when a record exists, the field is
        // returned as stored. The other getters below follow the same pattern.
        if (data == null) {
            return "";
        }
        return data.realmGet$user_id();
    }

    /**
     * 获取缓存的1+用户头像 无缓存时返回空字符串
     */
    public static String getPhotoUserAvatar() {
        PhotoUserInfo data = PhotoUserInfo.getData();
        if (data == null) {
            return "";
        }
        return data.realmGet$head_url();
    }

    /**
     * 获取缓存的1+用户昵称 无缓存时返回空字符串
     */
    public static String getPhotoUserName() {
        PhotoUserInfo data = PhotoUserInfo.getData();
        if (data == null) {
            return "";
        }
        return data.realmGet$nick_name();
    }

    /**
     * 获取缓存的1+用户平台类别 无缓存时返回空字符串
     */
    public static String getPhotoUserType() {
        PhotoUserInfo data = PhotoUserInfo.getData();
        if (data == null) {
            return "";
        }
        return data.realmGet$platform_type();
    }

    /**
     * 获取缓存的1+用户手机号 无缓存时返回空字符串
     */
    public static String getPhotoUserPhone() {
        PhotoUserInfo data = PhotoUserInfo.getData();
        if (data == null) {
            return "";
        }
        return data.realmGet$mobile();
    }

    /**
     * 获取缓存的1+用户平台id
     */
    public static String getPhotoUserPlatformId() {
        PhotoUserInfo data = PhotoUserInfo.getData();
        if (data == null) {
            return "";
        }
        return data.realmGet$platform_user_id();
    }

    /**
     * Authorizes with the given platform through UMeng, then asks the server to log in with the
     * returned unionid. The callback may be null, and each branch checks it before use.
     */
    public static void thirdPartyLogin(Activity activity,
                                       final SHARE_MEDIA media,
                                       final ThirdPartyLoginCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                PackOtherLoginNewUp up = new PackOtherLoginNewUp();
                // The unionid from the UMeng result map is the identity sent to the server; if the
                // map has no such key, null is sent.
                up.platform_id = map.get("unionid");
                up.platform_type = "3";
                up.getNetData(new RxCallbackAdapter<PackOtherLoginNewDown>() {
                    @Override
                    public void onNext(PackOtherLoginNewDown down) {
                        super.onNext(down);
                        // A null server response is reported as onError for the platform that was
                        // authorized.
                        if (down == null) {
                            if (callback != null) {
                                callback.onError(share_media);
                            }
                        } else {
                            if (callback != null) {
                                // Before handing the response on, the code stores the sent
                                // platform id in down.info and copies the UMeng "iconurl" into
                                // head_url, so the caller gets the server reply plus platform
                                // data; both writes happen only when a callback exists.
                                down.info.realmSet$platform_id(up.platform_id);
                                down.head_url = map.get("iconurl");
                                callback.onComplete(share_media, down);
                            }
                        }
                    }

                });
            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i,
                                Throwable throwable) {
                if (callback != null) {
                    callback.onError(share_media);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (callback != null) {
                    callback.onCancel(share_media);
                }
            }
        });
    }

    /**
     * Same two-step flow as thirdPartyLogin, but it links the platform account to the existing
     * userid and, on success, updates the cached 1+ user.
     */
    public static void thirdPartyBind(Activity activity, String userid,
                                      final SHARE_MEDIA media,
                                      final ThirdPartyBindCallback callback) {
        UMShareAPI.get(activity).getPlatformInfo(activity, media, new UMAuthListener() {
            @Override
            public void onStart(SHARE_MEDIA share_media) {
            }

            @Override
            public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
                // 向服务器发送结果
                PackBindPlatUp up = new PackBindPlatUp();
                // The platform id is taken from the same unionid key as in login, so login and
                // binding refer to one platform identity.
                up.platform_id = map.get("unionid");
                up.platform_type = "3";
                up.user_id = userid;
                up.getNetData(new RxCallbackAdapter<PackBindPlatDown>() {
                    @Override
                    public void onNext(PackBindPlatDown down) {
                        super.onNext(down);
                        if (down == null) {
                            if (callback != null) {
                                callback.onError(share_media);
                            }
                        } else {
                            if (callback != null) {
                                // The cached record is changed in place: platform_id is set to the
                                // unionid that was sent and type to "3", then it is saved through
                                // updateUserInfo, which skips it if user_id is empty. These steps
                                // run only when a callback is present.
                                PhotoUserInfo userInfo = getUserInfo();
                                userInfo.realmSet$platform_id(map.get("unionid"));
                                userInfo.realmSet$type("3");
                                updateUserInfo(userInfo);
                                callback.onComplete(share_media, down);
                            }
                        }

                    }
                });


            }

            @Override
            public void onError(SHARE_MEDIA share_media, int i,
                                Throwable throwable) {
                // Unlike login, an authorization failure here also shows the throwable's text in a
                // toast before the callback is told.
                Toast.makeText(activity, throwable.toString(), Toast.LENGTH_SHORT).show();
                if (callback != null) {
                    callback.onError(share_media);
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media, int i) {
                if (callback != null) {
                    callback.onCancel(share_media);
                }
            }
        });
    }

    // ---------------------- 三方绑定 ----------------------

    public interface ThirdPartyLoginCallback {
        /**
         * Receives the server response with the platform id and avatar URL already added by
         * thirdPartyLogin.
         */
        void onComplete(final SHARE_MEDIA media, PackOtherLoginNewDown down);

        void onError(final SHARE_MEDIA media);

        void onCancel(final SHARE_MEDIA media);
    }

    public interface ThirdPartyBindCallback {
        /**
         * Called after the cached user has been updated with the bound platform id.
         */
        void onComplete(final SHARE_MEDIA media, PackBindPlatDown down);

        void onError(final SHARE_MEDIA media);

        void onCancel(final SHARE_MEDIA media);
    }

    /**
     * Applies the same rule as updateUserInfo to the service steward record: null or an empty
     * user_id leaves the cache untouched.
     */
    public static void updateServiceInfo(ServiceUserInfo info) {
        if (info == null || TextUtils.isEmpty(info.realmGet$user_id())) {
            return;
        }
        ServiceUserInfo.setData(info);
    }

    public static PhotoUserInfo getServiceInfo() {
        return PhotoUserInfo.getData();
    }

    public static boolean hasServiceLogged() {
        // Service login is defined by a cached record with a non-empty user_id;
        // reqServiceLoginStatus uses this check to decide whether to query the server.
        ServiceUserInfo data = ServiceUserInfo.getData();
        return data != null && !TextUtils.isEmpty(data.realmGet$user_id());
    }

    /**
     * 是否为服务管家领导
     */
    public static boolean hasServiceLeadLogged() {
        ServiceUserInfo data = ServiceUserInfo.getData();
        // Leader status needs a service login and is_lead equal to exactly "1"; any other value,
        // including null, gives false.
        return data != null && !TextUtils.isEmpty(data.realmGet$user_id()) && "1".equals(data.realmGet$is_lead());
    }

    /**
     * 是否有Minhou服务权限
     */
    public static boolean hasMinhouServicePermission() {
        ServiceUserInfo data = ServiceUserInfo.getData();
        // Returns false when no service user is cached, so permission checks fail closed before
        // login.
        return data != null && data.realmGet$hasMinhouPermission();
    }

    /**
     * 设置当前用户本地缓存中是否有Minhou服务权限
     */
    public static void setMinhouServicePermission(boolean permission) {
        ServiceUserInfo data = ServiceUserInfo.getData();
        // Without a cached service user nothing is stored, so the flag can only be set after a
        // service login.
        if (data == null) {
            return;
        }
        data.realmSet$hasMinhouPermission(permission);
        // Writing the modified record back through setData is what stores the flag in the cache.
        ServiceUserInfo.setData(data);
    }

    public static void clearServiceLogged() {
        ServiceUserInfo.clear();
    }

    /**
     * 判断目前登录状态请求等回调
     */
    public interface ServiceLoginCallback {

        /**
         * 登陆成功
         * 这里并不能保证登录信息是正确的，但至少存在已登录用户ID,可以确保已登录。
         */
        void successLogin();

        /**
         * 已存在其他非本机登录用户
         */
        void otherUserLogged();

        //未登录
        void notLogged();
    }

    /*
     * 判断目前服务系统登录状态
     * 如已登录，向服务器查询该用户的登录状态
     * 如未登录，则回调notLogged
     */
    public static void reqServiceLoginStatus(ServiceLoginCallback callback) {
        // With no callback the method returns at once and skips the network query, since its
        // result would have nowhere to go.
        if (callback == null) {
            return;
        }
        // The server is queried only for a locally cached login; otherwise notLogged is called at
        // once on the calling thread.
        if (hasServiceLogged()) {
            ServiceUserInfo info = ServiceUserInfo.getData();
            PackServiceLoginQueryUp up = new PackServiceLoginQueryUp();
            up.user_id = info.realmGet$user_id();
            up.type = "2";
            up.getNetData(new RxCallbackAdapter<PackServiceLoginQueryDown>() {
                @Override
                public void onNext(PackServiceLoginQueryDown down) {
                    super.onNext(down);
                    // Both a null response and status "0" are treated as another client holding
                    // the login; any other status counts as success.
                    if (down == null || down.status.equals("0")) {
                        callback.otherUserLogged();
                    } else {
                        callback.successLogin();
                    }
                }
            });
        } else {
            callback.notLogged();
        }
    }

    /**
     * 该用户在另一客户端已登录
     */
    public static void otherUserLoggedDialog(final Activity activity) {
        // 清除服务管家登录缓存，防止下次直接使用这个缓存
        clearServiceLogged();

        // Builds the message view from dialog_message and fills it with the service intro text
        // before wrapping it in the two-button dialog.
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_message, null);
        TextView tv = view.findViewById(R.id.dialogmessage);
        tv.setText(activity.getResources().getString(R.string.promess_service_intro));
        // The one-element array lets the button lambdas reach the dialog they belong to, because
        // they are created before the constructor returns; reading the static field instead could
        // reach a dialog shown later.
        final DialogTwoButton[] shown = new DialogTwoButton[1];
        // The listener receives the pressed button's label: "帮助" opens the help page, and any
        // other label (the "登录" button) starts the service login for a result with SERVICE_RESULT,
        // so the activity's onActivityResult can react.
        dialog = new DialogTwoButton(activity, view, "帮助", "登录", s -> {
            shown[0].dismiss();
            if (s.equals("帮助")) {
                activity.startActivity(new Intent(activity, ActivityHelpQuestion.class));
            } else {
                activity.startActivityForResult(new Intent(activity, AcitvityServeLogin.class), ServiceLoginTool.SERVICE_RESULT);
            }
        });

        shown[0] = dialog;
        // Closing only dismisses; the service cache was already cleared, so the user stays logged
        // out of the service.
        dialog.setCloseBtnListener(v -> shown[0].dismiss());
        dialog.showCloseBtn();
        dialog.show();
    }

    /**
     * 该用户在另一客户端已登录
     */
    public static void otherUserLoggedDialogFragment(final Fragment fragment) {
        // A fragment with no activity returns before the cache is cleared, so nothing changes in
        // that case.
        final Activity activity = fragment.getActivity();
        if (activity == null) {
            return;
        }
        // 清除服务管家登录缓存，防止下次直接使用这个缓存
        clearServiceLogged();

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_message, null);
        TextView tv = view.findViewById(R.id.dialogmessage);
        tv.setText(activity.getResources().getString(R.string.promess_service_intro));
        final DialogTwoButton[] shown = new DialogTwoButton[1];
        dialog = new DialogTwoButton(activity, view, "帮助", "登录", s -> {
            shown[0].dismiss();
            if (s.equals("帮助")) {
                // Starting through the fragment rather than the activity sends the result to the
                // fragment's onActivityResult.
                fragment.startActivity(new Intent(activity, ActivityHelpQuestion.class));
            } else {
                fragment.startActivityForResult(new Intent(activity, AcitvityServeLogin.class), ServiceLoginTool.SERVICE_RESULT);
            }
        });

        shown[0] = dialog;
        dialog.setCloseBtnListener(v -> shown[0].dismiss());
        dialog.showCloseBtn();
        dialog.show();
    }

    /**
     * 该用户在另一客户端已登录
     */
    public static void otherUserLoggedDialog(final Fragment fragment) {
        // Same flow as otherUserLoggedDialogFragment, but the dialog and intents are built from
        // the fragment's context instead of its activity.
        final Context context = fragment.getContext();
        // 清除服务管家登录缓存，防止下次直接使用这个缓存
        clearServiceLogged();

        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        TextView tv = view.findViewById(R.id.dialogmessage);
        tv.setText(context.getResources().getString(R.string.promess_service_intro));
        final DialogTwoButton[] shown = new DialogTwoButton[1];
        dialog = new DialogTwoButton(context, view, "帮助", "登录", s -> {
            shown[0].dismiss();
            if (s.equals("帮助")) {
                fragment.startActivity(new Intent(context, ActivityHelpQuestion.class));
            } else {
                // The intent is built with the context but launched through the fragment, so the
                // SERVICE_RESULT result returns to the fragment.
                fragment.startActivityForResult(new Intent(context, AcitvityServeLogin.class), ServiceLoginTool.SERVICE_RESULT);
            }
        });

        shown[0] = dialog;
        dialog.setCloseBtnListener(v -> shown[0].dismiss());
        dialog.showCloseBtn();
        dialog.show();
    }
}
