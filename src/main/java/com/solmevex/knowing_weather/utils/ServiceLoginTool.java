/*
 * Shows the prompt asking for a service login and runs a service login-status query. One shared
 * instance keeps the latest request and response packs and the latest dialog. reqLoginQuery sends
 * a request and stores its response asynchronously; later, callback compares a finished call's
 * name with the stored request and reports failure or success to a CheckListener. The dialog
 * helpers send the "帮助" button to the help screen and the other button to the login screen, using
 * SERVICE_RESULT as the request code.
 */
package com.solmevex.knowing_weather.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.service.PackServiceLoginQueryDown;
import com.solmevex.knowing_weather.net.pack.service.PackServiceLoginQueryUp;
import com.solmevex.knowing_weather.ui.activity.help.ActivityHelp;
import com.solmevex.knowing_weather.ui.activity.service.AcitvityServeLogin;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.ui.view.dialog.DialogTwoButton;

public class ServiceLoginTool {
    private static ServiceLoginTool instance;

    private PackServiceLoginQueryUp loginQueryUp = new PackServiceLoginQueryUp();
    private PackServiceLoginQueryDown loginQueryDown = new PackServiceLoginQueryDown();

    private DialogTwoButton dialog;
    public static final int SERVICE_RESULT = 103;

    public static ServiceLoginTool getInstance() {
        if (instance == null) {
            instance = new ServiceLoginTool();
        }
        return instance;
    }

    public void createAlreadyLogined(final Context context, DialogClickListener listener) {
        // Clears the stored service login before the prompt appears, so it stays cleared even if
        // the user just closes the dialog.
        UserInfoTool.clearServiceLogged();

        // 弹出提示框，点击“帮助”或“登录”后交由listener处理
        LayoutInflater inflater = LayoutInflater.from(context);
        final View tipMessage = inflater.inflate(R.layout.dialog_message, null);
        final TextView tvContent = tipMessage.findViewById(R.id.dialogmessage);
        tvContent.setText(context.getResources().getString(R.string.promess_service_intro));

        // A one-element array lets the anonymous listeners reach the dialog they belong to, even
        // after a later call replaces the dialog field.
        final DialogTwoButton[] shown = new DialogTwoButton[1];
        dialog = new DialogTwoButton(context, tipMessage, "帮助", "登录",
                new DialogFactory.DialogListener() {
                    @Override
                    public void click(String name) {
                        // Dismisses the dialog this listener was created with.
                        shown[0].dismiss();
                        if (listener != null) {
                            // Any button name other than "帮助", meaning "登录", goes to onNegative.
                            if (name.equals("帮助")) {
                                listener.onPositive();
                            } else {
                                listener.onNegative();
                            }
                        }
                    }
                });
        // Filled in after construction because the listener cannot refer to the dialog while it is
        // being built.
        shown[0] = dialog;
        dialog.setCloseBtnListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shown[0].dismiss();
            }
        });
        dialog.showCloseBtn();
        dialog.show();
    }

    public void createAlreadyLogined(final Context context) {
        createAlreadyLogined(context, new DialogClickListener() {
            @Override
            public void onPositive() {
                Intent intent = new Intent(context, ActivityHelp.class);
                context.startActivity(intent);
            }

            @Override
            public void onNegative() {
                // context must be an Activity or the cast throws, and the result returns to that
                // activity's onActivityResult with SERVICE_RESULT.
                Intent intent = new Intent(context, AcitvityServeLogin.class);
                ((Activity) context).startActivityForResult(intent, SERVICE_RESULT);
            }
        });
    }

    public void createAlreadyLoginedWithFragment(final Activity activity, final Fragment fragment) {
        createAlreadyLogined(activity, new DialogClickListener() {
            @Override
            public void onPositive() {
                Intent intent = new Intent(activity, ActivityHelp.class);
                activity.startActivity(intent);
            }

            @Override
            public void onNegative() {
                Intent intent = new Intent(activity, AcitvityServeLogin.class);
                // Started from the fragment so the result goes to the fragment's onActivityResult.
                fragment.startActivityForResult(intent, SERVICE_RESULT);
            }
        });
    }

    public void reqLoginQuery() {
        PhotoUserInfo userInfo = UserInfoTool.getServiceInfo();
        // With no stored service user nothing is sent, and the previous request and response packs
        // stay as they were.
        if (userInfo == null) {
            return;
        }
        // A new request pack each time lets getPackUp and callback's name check refer to the
        // latest request.
        loginQueryUp = new PackServiceLoginQueryUp();
        loginQueryUp.user_id = userInfo.realmGet$user_id();
        loginQueryUp.type = "2";
        loginQueryUp.getNetData(new RxCallbackAdapter<PackServiceLoginQueryDown>() {
            @Override
            public void onNext(PackServiceLoginQueryDown pack) {
                super.onNext(pack);
                // The response is stored only on onNext; on an error, the previous response or the
                // initial empty pack remains.
                loginQueryDown = pack;
            }
        });
    }

    public void callback(String callName, CheckListener listener) {
        // Ignores calls whose name differs from the current request's. A status of "0" means
        // failure; any other status, or a null response, means success.
        if (loginQueryUp.getName().equals(callName)) {
            if (null != loginQueryDown && loginQueryDown.status.equals("0")) {
                if (listener != null) {
                    // The preference is written only when a listener is supplied.
                    SharedPreferencesUtil.putData("isLeader", "0");
                    listener.onFail();
                }
            } else {
                if (listener != null) {
                    listener.onSuccess();
                }
            }
        }
    }

    public interface CheckListener {

        void onSuccess();

        void onFail();
    }


    public PackServiceLoginQueryUp getPackUp() {
        return loginQueryUp;
    }

    public PackServiceLoginQueryDown getPackDown() {
        return loginQueryDown;
    }

    public interface DialogClickListener {

        void onPositive();

        void onNegative();
    }
}
