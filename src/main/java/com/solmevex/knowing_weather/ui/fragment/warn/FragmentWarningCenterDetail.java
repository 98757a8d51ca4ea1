/*
 * Fills the warning-detail layout from a WarnBean passed in the arguments under "warninfo", plus
 * an optional column title under "zrzh_title". Missing arguments or a missing bean leave the
 * layout as inflated.
 */
package com.solmevex.knowing_weather.ui.fragment.warn;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.warn.WarnBean;
import com.solmevex.knowing_weather.ui.fragment.base.BaseFragment;
import com.solmevex.knowing_weather.utils.CommonUtils;

/**
 * 预警详情：图标、预警名称、发布单位、内容和防御指南
 * <p>
 * 参数：warninfo（WarnBean），zrzh_title（自然灾害栏目名，可空）
 */
public class FragmentWarningCenterDetail extends BaseFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_warning_center_detail, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle args = getArguments();
        if (args == null) {
            return;
        }
        WarnBean bean = (WarnBean) args.getSerializable("warninfo");
        if (bean == null) {
            return;
        }
        String zrzhTitle = args.getString("zrzh_title");
        TextView tvColumn = view.findViewById(R.id.tv_warn_column);
        // The column label is hidden when no title is given, which is the case when
        // FragmentWarningCommonDefault opens this page.
        if (TextUtils.isEmpty(zrzhTitle)) {
            tvColumn.setVisibility(View.GONE);
        } else {
            tvColumn.setText(zrzhTitle);
        }
        ImageView ivWarn = view.findViewById(R.id.iv_warn);
        // Icon names map to bundled assets; for example, ico "x" loads "img_warn/x.png". With no
        // icon, the image view keeps its layout default.
        if (!TextUtils.isEmpty(bean.ico)) {
            CommonUtils.assetsBitmapIntoImageView("img_warn/" + bean.ico + ".png", ivWarn);
        }
        ((TextView) view.findViewById(R.id.tv_warn_level)).setText(bean.level);
        ((TextView) view.findViewById(R.id.tv_warn_release)).setText(bean.put_str);
        ((TextView) view.findViewById(R.id.tv_warn_content)).setText(bean.msg);
        ((TextView) view.findViewById(R.id.tv_warn_defend)).setText(bean.defend);
        TextView tvPt = view.findViewById(R.id.tv_warn_pt);
        // The pt line is hidden rather than left blank when the bean has no pt text.
        if (TextUtils.isEmpty(bean.pt)) {
            tvPt.setVisibility(View.GONE);
        } else {
            tvPt.setText(bean.pt);
        }
    }
}
