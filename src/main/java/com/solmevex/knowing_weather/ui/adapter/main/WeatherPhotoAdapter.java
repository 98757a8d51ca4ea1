/*
 * Binds photo entries into rows with a thumbnail, view count, praise count, date, description and
 * a liked checkbox. Tapping the like area sends a PackPhotoPraiseUp request. A reply with isSucc
 * set checks the box and sets the entry's isPraised flag. Later binds and taps read that flag, so
 * the flag is the state shared between display and the like handler. Tapping anywhere else on the
 * row opens ActivityPhotoDetail with the whole list and the tapped position.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.callback.RxCallbackAdapter;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoPraiseDown;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoPraiseUp;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoSingle;
import com.solmevex.knowing_weather.ui.activity.photo.ActivityPhotoDetail;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.io.Serializable;
import java.util.List;

public class WeatherPhotoAdapter extends RecyclerView.Adapter<WeatherPhotoAdapter.ViewHolder> {

    /**
     * The whole list is sent as one Serializable extra. At runtime the concrete list must
     * implement Serializable, or the cast throws ClassCastException.
     */
    private List<PackPhotoSingle> photoList;

    public WeatherPhotoAdapter(List<PackPhotoSingle> photoList) {
        this.photoList = photoList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_weather_photo, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Skips a null list, a position beyond the list's size, and null entries.
        if (photoList != null && photoList.size() > position) {
            PackPhotoSingle bean = photoList.get(position);
            if (bean != null) {
                String url = "http://weather-service.example:8099/ftp/" + bean.thumbnailUrl;
                Glide.with(context).load(url).into(holder.image);
                // The view count is followed by the Chinese suffix meaning "people viewed"; 12
                // shows as "12人观看".
                holder.tvView.setText(bean.browsenum + "人观看");
                holder.tvLike.setText(bean.praise);
                holder.tvData.setText(bean.date_time);
                holder.tvName.setText(bean.des);
                // Set on every bind so that a recycled row reflects this photo's state rather than
                // the previous one's.
                holder.cbLike.setChecked(bean.isPraised);
                // The listener sits on the layout_cb container, not on the checkbox. An
                // already-praised entry returns early, so no second request is sent.
                holder.cb.setOnClickListener(v -> {
                    if (bean.isPraised) {
                        return;
                    }
                    PackPhotoPraiseUp up = new PackPhotoPraiseUp();
                    // The request carries the device identifier from CommonUtils.getIMEI along
                    // with the photo's item and user ids.
                    up.imei = CommonUtils.getIMEI(context);
                    up.itemId = bean.itemId;
                    up.userId = bean.userId;
                    up.getNetData(new RxCallbackAdapter<PackPhotoPraiseDown>() {
                        @Override
                        public void onNext(PackPhotoPraiseDown packPhotoPraiseDown) {
                            super.onNext(packPhotoPraiseDown);
                            // A null reply or a failed one changes nothing, so the box stays as it
                            // was bound.
                            if(packPhotoPraiseDown != null && packPhotoPraiseDown.isSucc){
                                holder.cbLike.setChecked(true);
                                bean.isPraised = true;
                            }
                        }
                    });
                });
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, ActivityPhotoDetail.class);
                    // The position is captured at bind time and tells the detail screen which
                    // entry of the list was tapped.
                    intent.putExtra("extra_photo_list", (Serializable) photoList);
                    intent.putExtra("extra_photo_click_position", position);
                    // NEW_TASK lets startActivity work even when the row's context is not an
                    // Activity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return photoList == null ? 0 : photoList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        ImageView image;
        TextView tvName, tvView, tvLike, tvData;
        CheckBox cbLike;
        /**
         * The clickable container around cbLike; it is what triggers the praise request.
         */
        View cb;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            tvView = itemView.findViewById(R.id.tv_view);
            tvLike = itemView.findViewById(R.id.tv_like);
            tvData = itemView.findViewById(R.id.tv_date);
            cbLike = itemView.findViewById(R.id.cb_like);
            image = itemView.findViewById(R.id.image);
            cb = itemView.findViewById(R.id.layout_cb);
        }

    }
}
