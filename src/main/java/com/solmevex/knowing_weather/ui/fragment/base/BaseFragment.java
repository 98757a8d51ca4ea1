/*
 * Gives fragments a shared base: bus registration from onCreate to onDestroy, one wait dialog at a
 * time, a short toast, a lookup in the fragment's root view and a connectivity check. sendEvent
 * posts to the bus, and subclasses receive events by overriding onMessageEvent.
 */
package com.solmevex.knowing_weather.ui.fragment.base;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.bean.event.MessageEvent;
import com.solmevex.knowing_weather.ui.view.dialog.DialogFactory;
import com.solmevex.knowing_weather.utils.EventUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 主页各栏目等 fragment 的基类：等待框、提示、页面间事件
 */
public class BaseFragment extends Fragment {

    private Dialog mProgressDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than with the view, so events still arrive while the view
        // is gone but the fragment lives; onDestroy undoes it.
        EventUtils.register(this);
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        EventUtils.unregister(this);
        super.onDestroy();
    }

    /**
     * 在本页面的根布局中查找控件，视图未创建时返回null
     */
    public <T extends View> T findViewById(@IdRes int id) {
        View root = getView();
        return root == null ? null : root.findViewById(id);
    }

    /**
     * 添加到页面时用的 tag，空则不带 tag
     */
    public String getFragmentName() {
        return "";
    }

    public void showToast(String text) {
        if (getContext() != null) {
            Toast.makeText(getContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showProgressDialog() {
        showProgressDialog(getActivity());
    }

    public void showProgressDialog(Context context) {
        // getString needs an attached fragment, so the call is skipped when not added; any dialog
        // already showing is closed first so the field never loses track of a visible one.
        if (context == null || !isAdded()) {
            return;
        }
        dismissProgressDialog();
        mProgressDialog = DialogFactory.getWaitDialog(context, getString(R.string.please_wait));
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        // Cleared even when the dialog was not showing, so the next show always builds a new one.
        mProgressDialog = null;
    }

    /**
     * 是否有可用网络
     */
    public boolean isOpenNet(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * 发送页面间事件，所有页面的 onMessageEvent 收到
     */
    public void sendEvent(MessageEvent event) {
        EventUtils.post(event);
    }

    /**
     * Does nothing here; subclasses override it, and MAIN mode delivers on the UI thread whichever
     * thread posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }
}
