/*
 * Binds disaster point records to rows that show site, district, contact, type text and an icon
 * loaded from app assets. The contact view is hidden when both the responsible person and the
 * mobile number are empty, and it shows a fixed placeholder name when only a mobile number exists.
 * Tapping the contact view opens the phone dialer with the mobile number filled in. Tapping
 * elsewhere on the row goes to the optional ItemClick callback set through setClick.
 */
package com.solmevex.knowing_weather.ui.adapter.disaster;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.disaster.DisasterPointInfo;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

public class DisasterPointAdapter extends RecyclerView.Adapter<DisasterPointAdapter.ViewHoler> {

    private List<DisasterPointInfo> dataList;
    private ItemClick<DisasterPointInfo> click;

    public DisasterPointAdapter(List<DisasterPointInfo> dataList) {
        this.dataList = dataList;
    }

    @NonNull
    @Override
    public ViewHoler onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_disaster_tj_point, parent, false);
        return new ViewHoler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoler holer, int position) {
        // The context comes from the row view so the dialer intent can be started without the
        // adapter holding its own context.
        Context context = holer.itemView.getContext();
        if (dataList != null && dataList.size() > position) {
            DisasterPointInfo info = dataList.get(position);
            if (info != null) {
                holer.tvName.setText(info.site);
                holer.tvLocation.setText(info.district);
                // This first setText is overwritten below in every case where the contact view
                // stays visible.
                holer.tvTel.setText(info.responsible_per);
                // Cases: responsible person "Li" shows "Li"; an empty person with mobile "123"
                // shows the placeholder; both empty hides the view.
                if (TextUtils.isEmpty(info.responsible_per)) {
                    if (TextUtils.isEmpty(info.mobile)) {
                        holer.tvTel.setVisibility(View.GONE);
                    } else {
                        // A fixed placeholder label stands in when only a phone number is known,
                        // so the row still offers the dial action.
                        holer.tvTel.setText("佚名");
                        holer.tvTel.setVisibility(View.VISIBLE);
                    }
                } else {
                    holer.tvTel.setText(info.responsible_per);
                    holer.tvTel.setVisibility(View.VISIBLE);
                }
                holer.tvType.setText(info.yj_type);
                // The icon path is built from info.ico. For example, ico "3" loads
                // disaster_icon/3.png from the assets folder.
                CommonUtils.assetsBitmapIntoImageView("disaster_icon/" + info.ico + ".png", holer.ivType);
                holer.tvTel.setOnClickListener(v -> {
                    // With no mobile number the tap does nothing, so a contact name shown without
                    // a number cannot be dialed.
                    if (TextUtils.isEmpty(info.mobile)) {
                        return;
                    }
                    // ACTION_DIAL only opens the dialer with the number filled in and does not
                    // place the call, so no call permission is required.
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + info.mobile);
                    intent.setData(data);
                    context.startActivity(intent);
                });
                // The row listener captures position and info at bind time; click is read at tap
                // time.
                holer.itemView.setOnClickListener(v -> {
                    if (click != null) {
                        click.itemClick(position, info);
                    }
                });
            }
        }

    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setClick(ItemClick<DisasterPointInfo> click) {
        this.click = click;
    }

    public class ViewHoler extends RecyclerView.ViewHolder {

        TextView tvName;
        TextView tvLocation;
        TextView tvTel;
        TextView tvType;
        ImageView ivType;

        public ViewHoler(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvTel = view.findViewById(R.id.tv_tel);
            tvLocation = view.findViewById(R.id.tv_location);
            tvType = view.findViewById(R.id.tv_type);
            ivType = view.findViewById(R.id.iv_disaster_type);
        }
    }

}
