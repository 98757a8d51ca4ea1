package com.solmevex.knowing_weather.ui.fragment.base;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.Toast;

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
        EventUtils.register(this);
    }

    @Override
    public void onDestroy() {
        dismissProgressDialog();
        EventUtils.unregister(this);
        super.onDestroy();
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
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        dismissProgressDialog();
        mProgressDialog = DialogFactory.getWaitDialog(getActivity(), getString(R.string.please_wait));
        mProgressDialog.show();
    }

    public void dismissProgressDialog() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    /**
     * 发送页面间事件，所有页面的 onMessageEvent 收到
     */
    public void sendEvent(MessageEvent event) {
        EventUtils.post(event);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
    }
}
