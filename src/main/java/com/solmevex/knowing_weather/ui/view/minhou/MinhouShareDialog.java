/*
 * Shows a frameless share dialog with three targets, each reachable through its icon or its label.
 * A tap on a target passes index 0, 1 or 2 as both arguments of the ItemClick listener and leaves
 * the dialog open. Only the confirm label dismisses it.
 */
package com.solmevex.knowing_weather.ui.view.minhou;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;

public class MinhouShareDialog extends DialogFragment {

    private ItemClick<Integer> listener;

    public static MinhouShareDialog newInstance() {
        Bundle args = new Bundle();
        MinhouShareDialog fragment = new MinhouShareDialog();
        // The arguments Bundle is empty; it is set so the fragment can be recreated through its
        // no-arg constructor.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle must run here, before the dialog is created, for STYLE_NO_FRAME and the theme
        // to take effect.
        setStyle(STYLE_NO_FRAME, R.style.MyDialog2);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_minhou_share, container, false);
        view.findViewById(R.id.iv_wechat).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_moments).setOnClickListener(onClickListener);
        view.findViewById(R.id.iv_qzone).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_wechat).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_moments).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_qzone).setOnClickListener(onClickListener);
        view.findViewById(R.id.tv_confirm).setOnClickListener(onClickListener);
        return view;
    }

    /**
     * This is a field initializer, so the listener exists before onCreateView attaches it to the
     * seven views.
     */
    private View.OnClickListener onClickListener = v -> {
        switch (v.getId()) {
            case R.id.iv_wechat:
            case R.id.tv_wechat:
                // With no listener set, a target tap does nothing at all, since the share cases
                // never dismiss.
                if (listener != null) {
                    listener.itemClick(0, 0);
                }
                break;
            case R.id.iv_moments:
            case R.id.tv_moments:
                if (listener != null) {
                    listener.itemClick(1, 1);
                }
                break;
            case R.id.iv_qzone:
            case R.id.tv_qzone:
                if (listener != null) {
                    listener.itemClick(2, 2);
                }
                break;
            case R.id.tv_confirm:
                dismiss();
                break;
        }
    };

    /**
     * The listener lives only in this field, so it has to be set on the instance that is shown.
     */
    public void setOnItemClickListener(ItemClick<Integer> listener) {
        this.listener = listener;
    }

}
