/*
 * Renders the warning orders on the order management screen and routes each row's buttons back to
 * ActivityWarningManage. getView fills a row from one WarningOrderInfo, nests an
 * AdapterServiceArea for its areas, and switches the buttons and detail block on whether the order
 * is paid. Each row gets a MyOnClickListener that opens payment or customization through the
 * activity, or confirms deletion in a dialog and asks the activity to delete the order; on success
 * the order is removed here. setData and removeData both refresh the list and then call resetView
 * on the activity.
 */
package com.solmevex.knowing_weather.ui.adapter.location_warning;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.OnOrderDeleteListener;
import com.solmevex.knowing_weather.net.pack.locationwarning.WarningOrderInfo;
import com.solmevex.knowing_weather.ui.activity.product.locationwarning.ActivityWarningManage;
import com.solmevex.knowing_weather.ui.view.dialog.MyDialog;
import com.solmevex.knowing_weather.utils.LayoutTool;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 预警订单信息列表适配器
 */
public class AdapterWarningOrder extends BaseAdapter {

    /**
     * Typed as the concrete activity because the adapter calls its pay, customize, delete, toast
     * and reset methods. It also serves as the Context for inflation.
     */
    private ActivityWarningManage mActivity;
    private List<WarningOrderInfo> mList;

    /**
     * Dates arrive as twelve digits of year, month, day, hour and minute. textDateFormat shows
     * only the date part in Chinese, without leading zeros on month or day.
     */
    private SimpleDateFormat valueDateFormat = new SimpleDateFormat("yyyyMMddHHmm");
    private SimpleDateFormat textDateFormat = new SimpleDateFormat("yyyy年M月d日");

    public AdapterWarningOrder(ActivityWarningManage activity, List<WarningOrderInfo> list) {

        super();
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        if(mList == null) {
            return 0;
        }
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        if(mList != null
                && position >= 0
                && position < mList.size()) {
            return mList.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Holder holder = null;
        if(convertView == null) {
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_warning_order, null);
            holder = new Holder();
            holder.layoutMain = convertView.findViewById(R.id.layout_main);
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvExpireDate =  convertView.findViewById(R.id.tv_expire_date);
            holder.btnPay = convertView.findViewById(R.id.btn_pay);
            holder.btnContinue = convertView.findViewById(R.id.btn_continue);
            holder.btnRevise = convertView.findViewById(R.id.btn_revise);
            holder.btnDelete = convertView.findViewById(R.id.btn_delete);
            holder.layoutContent = convertView.findViewById(R.id.layout_content);
            holder.tvEffectDate = convertView.findViewById(R.id.tv_effect_date);
            holder.tvServiceCycle = convertView.findViewById(R.id.tv_service_cycle);
            holder.lvArea = convertView.findViewById(R.id.listview_area);
            holder.image = convertView.findViewById(R.id.image);

            convertView.setTag(holder);
        }
        else {
            holder = (Holder) convertView.getTag();
        }
        WarningOrderInfo info = mList.get(position);
        //名称，标题
        holder.tvName.setText(info.name);

        //失效日期
        holder.tvExpireDate.setText(formatDate(info.expiredDate));

        //按钮点击事件
        MyOnClickListener listener = new MyOnClickListener(info);
        // A new listener is built on every getView call and set on all four buttons. A recycled
        // row therefore acts on the order it now shows, not the one it showed before.
        holder.btnPay.setOnClickListener(listener);
        holder.btnContinue.setOnClickListener(listener);
        holder.btnRevise.setOnClickListener(listener);
        holder.btnDelete.setOnClickListener(listener);

        //生效日期
        holder.tvEffectDate.setText(formatDate(info.effectDate));

        //服务周期
        holder.tvServiceCycle.setText(TextUtils.isEmpty(info.cycle) ? "" : info.cycle + "个月");
        //服务区域
        holder.lvArea.setAdapter(new AdapterServiceArea(mActivity, info.areaList));
        // Follows setAdapter, so the nested list already holds this order's areas when LayoutTool
        // adjusts its layout parameters.
        LayoutTool.changeLayoutParams(holder.lvArea);

        //设置按钮页面
        if(info.isPaid) { //已支付

            // Paid orders show the expiry date and the details block and hide Pay and Delete. They
            // show Renew only when isRenew is set, while Revise stays visible in both states.
            holder.tvExpireDate.setVisibility(View.VISIBLE);
            holder.btnPay.setVisibility(View.GONE);
            if(info.isRenew) {
                holder.btnContinue.setVisibility(View.VISIBLE);
            }
            else {
                holder.btnContinue.setVisibility(View.GONE);
            }
            holder.btnRevise.setVisibility(View.VISIBLE);
            holder.btnDelete.setVisibility(View.GONE);
            holder.layoutContent.setVisibility(View.VISIBLE);
        }
        else {
            // Unpaid orders hide the expiry date and details and offer Pay, Revise and Delete.
            // Every visibility is set in both branches because a recycled row may come from an
            // order in the other state.
            holder.tvExpireDate.setVisibility(View.GONE);
            holder.btnPay.setVisibility(View.VISIBLE);
            holder.btnContinue.setVisibility(View.GONE);
            holder.btnRevise.setVisibility(View.VISIBLE);
            holder.btnDelete.setVisibility(View.VISIBLE);
            holder.layoutContent.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * 获取订单的TypeID
     * @return 订单的产品ID
     */
    public ArrayList<String> getTypeIdList() {

        // Returns one typeID per order, in list order, with duplicates kept. A null list gives an
        // empty list rather than null.
        ArrayList<String> typeIdList = new ArrayList<>();
        if(mList != null) {

            for(WarningOrderInfo info : mList) {
                typeIdList.add(info.typeID);
            }
        }

        return typeIdList;
    }

    public void setData(List<WarningOrderInfo> list) {

        mList = list;
        notifyDataSetChanged();
        // The activity is reset after every data change, here and in removeData, so its
        // surrounding views track the order list.
        mActivity.resetView();
    }

    /**
     * 移除某个订单数据，并刷新展示界面
     * @param infoToRemove 需要移除的订单信息
     */
    public void removeData(WarningOrderInfo infoToRemove) {

        // Uses List.remove(Object), which drops the first element equal to infoToRemove.
        mList.remove(infoToRemove);
        notifyDataSetChanged();
        mActivity.resetView();
    }

    private String formatDate(String value) {

        // Empty or null input gives an empty string. A value that does not match yyyyMMddHHmm
        // prints the stack trace and also gives an empty string.
        if(TextUtils.isEmpty(value)) {
            return "";
        }

        try {
            Date date = valueDateFormat.parse(value);
            return textDateFormat.format(date);
        }
        catch (ParseException e) {
            e.printStackTrace();
        }

        return "";
    }

    class Holder {
        LinearLayout layoutMain; //订单信息
        TextView tvName; //订单名字
        TextView tvExpireDate;
        TextView btnPay;
        TextView btnContinue;
        TextView btnRevise;
        TextView btnDelete;

        LinearLayout layoutContent;
        TextView tvEffectDate;
        TextView tvServiceCycle;
        ListView lvArea;
        ImageView image;
    }

    /**
     * 对订单条目中的点击事件的处理
     */
    private class MyOnClickListener implements View.OnClickListener {

        private WarningOrderInfo orderInfo;
        private MyDialog deleteDialog;

        MyOnClickListener(WarningOrderInfo info) {

            orderInfo = info;
            // The delete dialog is built up front, one per listener, so showDeleteDialog only has
            // to show it.
            initDeleteDialog();
        }

        @Override
        public void onClick(View v) {

            switch (v.getId()) {

                // Pay and Renew fall through to the same call, so the activity receives the order
                // and handles both.
                case R.id.btn_pay://支付
                case R.id.btn_continue://续费
                    mActivity.startPayActivity(orderInfo);
                    break;
                case R.id.btn_revise://修改
                    mActivity.startCustomizeActivity(orderInfo);
                    break;
                case R.id.btn_delete://删除
                    showDeleteDialog();
                    break;
            }
        }

        private void initDeleteDialog() {

            TextView textDialog = getTextDialog();
            textDialog.setText("你要删除订单吗？");
            deleteDialog = new MyDialog(mActivity, textDialog,"删除", "取消", new MyDialog.DialogListener() {

                @Override
                public void click(String text) {

                    // The dialog reports the clicked button by its label, so these strings must
                    // match the labels passed to MyDialog above.
                    if(text.equals("删除")) {
                        deleteDialog.dismiss();
                        // The dialog closes before the request is made. The row is removed and a
                        // toast shown only when the delete succeeds.
                        mActivity.requestDeleteOrder(orderInfo.orderID, new OnOrderDeleteListener() {

                            @Override
                            public void onDeleteSucceed() {
                                removeData(orderInfo);
                                mActivity.showToast(mActivity.getString(R.string.succeed_delete_order));
                            }
                        });
                    }
                    else if(text.equals("取消")) {
                        deleteDialog.dismiss();
                    }
                }
            });
        }

        private TextView getTextDialog() {

            TextView textDialog = (TextView) LayoutInflater.from(mActivity)
                    .inflate(R.layout.dialog_message, null);
            textDialog.setGravity(Gravity.CENTER);
            return textDialog;
        }

        private void showDeleteDialog() {
            deleteDialog.show();
        }
    }
}
