/*
 * Lists emergency-response contacts (YjUserInfo) as rows of department, name and phone. When the
 * list has more than one entry, its last row doubles as a loading footer. getView picks one of
 * three cases by list size and position, and each contact's phone view gets a BtnClicklistener
 * that opens the dialer for that row's mobile. setLoadingVisibility only flips a flag that is read
 * during binding, so the footer changes only once its row is bound again.
 */
package com.solmevex.knowing_weather.ui.adapter.warn;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.warn.YjUserInfo;

import java.util.List;

/**
 * 描述：应急响应联系人
 */
public class AdatperRespon extends BaseAdapter {
    private Context mcontext;
    private List<YjUserInfo> mlist;
    /**
     * Controls whether the footer's tv_loading shows. It starts true, so the footer shows until
     * setLoadingVisibility(false) is called.
     */
    private boolean isVisibility = true;

    public AdatperRespon(Context context, List<YjUserInfo> list) {
        mcontext = context;
        this.mlist = list;
    }

    @Override
    public int getCount() {
        return mlist.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the position index, not the YjUserInfo.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Handler hand;
        if (convertView == null) {
            hand = new Handler();
            convertView = LayoutInflater.from(mcontext).inflate(
                    R.layout.item_respon, null);
            hand.company = (TextView) convertView
                    .findViewById(R.id.tv_respon_company);
            hand.name = (TextView) convertView.findViewById(R.id.tv_respon_name);
            hand.phone = (TextView) convertView.findViewById(R.id.tv_respon_phone);
            hand.tv_loading = (TextView) convertView.findViewById(R.id.tv_loading);
            convertView.setTag(hand);
        } else {
            hand = (Handler) convertView.getTag();
        }

        // Row 0 gets the alpha100 colour. Other rows have their background resource set to 0,
        // which removes any background, so a recycled row-0 view does not carry the colour
        // elsewhere.
        if (position == 0) {
            hand.company.setBackgroundColor(mcontext.getResources().getColor(
                    R.color.alpha100));
            hand.name.setBackgroundColor(mcontext.getResources().getColor(
                    R.color.alpha100));
            hand.phone.setBackgroundColor(mcontext.getResources().getColor(
                    R.color.alpha100));
        } else {
            hand.company.setBackgroundResource(0);
            hand.name.setBackgroundResource(0);
            hand.phone.setBackgroundResource(0);
        }

        //此人为整个列表 设置visibility
        if (mlist.size() == 1) {
            hand.company.setText(mlist.get(position).depart_name);
            hand.name.setText(mlist.get(position).fullname);
            hand.phone.setText(mlist.get(position).mobile);
            hand.tv_loading.setVisibility(View.GONE);
        } else if (position == mlist.size() - 1) {
            hand.company.setText("");
            hand.name.setText("");
            hand.phone.setText("");
            if (isVisibility) {
                hand.tv_loading.setVisibility(View.VISIBLE);
            } else {
                hand.tv_loading.setVisibility(View.GONE);
            }

        } else if (position < mlist.size()) {
            hand.company.setText(mlist.get(position).depart_name);
            hand.name.setText(mlist.get(position).fullname);
            hand.phone.setText(mlist.get(position).mobile);
            hand.tv_loading.setVisibility(View.GONE);
        }
        // A new listener is set on every contact bind so that it holds this row's position and dials
        // that item's mobile. The loading footer gets no listener.
        hand.phone.setOnClickListener(mlist.size() > 1 && position == mlist.size() - 1
                ? null : new BtnClicklistener(position, hand.phone));

        return convertView;
    }

    /**
     * 更新loading是否显示
     */
    public void setLoadingVisibility(boolean visible) {
        isVisibility = visible;
    }

    private class Handler {
        public TextView company;
        public LinearLayout lay_disaster_detail;
        public TextView name;
        public TextView phone;
        public TextView tv_loading;
    }

    /**
     * Keeps the row position from bind time. On a click it builds an ACTION_DIAL intent from
     * "tel:" plus that entry's mobile, which opens the dialer with the number filled in rather
     * than placing the call.
     */
    class BtnClicklistener implements View.OnClickListener {
        private int position;
        private View view;

        public BtnClicklistener(int position, View view) {
            this.position = position;
            this.view = view;
        }

        @Override
        public void onClick(View v) {
            // Switches on the clicked view's id, so dialing happens only when the listener is
            // attached to tv_respon_phone.
            switch (v.getId()) {
                // 拨打电话
                case R.id.tv_respon_phone:
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + mlist.get(position).mobile);
                    intent.setData(data);
                    mcontext.startActivity(intent);
                    break;

                default:
                    break;
            }
        }
    }

}
