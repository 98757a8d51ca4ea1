/*
 * A dialog fragment that shows one remark text and closes when its button is tapped. newInstance
 * stores the text in the fragment arguments, and onCreateView reads it back from there.
 */
package com.solmevex.knowing_weather.ui.activity.product.situation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.solmevex.knowing_weather.R;

/**
 * 要素说明弹框：显示栏目的说明文字，点击关闭
 */
public class ActiavitySituationDialog extends DialogFragment {

    private static final String ARG_REMARK = "remark";

    /**
     * Create it through this factory. The remark travels in the arguments Bundle, which Android
     * restores when it recreates the fragment, while fields set through a constructor would be
     * lost.
     */
    public static ActiavitySituationDialog newInstance(String remark) {
        ActiavitySituationDialog dialog = new ActiavitySituationDialog();
        Bundle args = new Bundle();
        args.putString(ARG_REMARK, remark);
        dialog.setArguments(args);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_situation_remark, container, false);
        TextView remark = view.findViewById(R.id.tv_remark);
        // If there are no arguments, the text is empty; if the key is absent, getString returns
        // null.
        remark.setText(getArguments() == null ? "" : getArguments().getString(ARG_REMARK));
        view.findViewById(R.id.btn_close).setOnClickListener(v -> dismiss());
        return view;
    }
}
