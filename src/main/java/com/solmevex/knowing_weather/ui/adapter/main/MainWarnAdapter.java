/*
 * Shows a row of warning icons in a RecyclerView and reports taps to an optional ItemClick
 * listener. Each icon is decoded from a PNG in the app's assets, named after the item's getIcon
 * value. The adapter starts with the caller's list reference; update swaps in a copy and redraws
 * every row.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.model.impl.WarnIconImpl;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 预警图标列表
 */
public class MainWarnAdapter<T extends WarnIconImpl> extends RecyclerView.Adapter<MainWarnAdapter<T>.ViewHolder> {

    private List<T> warnList;

    /**
     * May stay null. The click lambda reads this field at tap time, so a listener set after
     * binding still gets clicks.
     */
    private ItemClick<T> itemClick;

    public MainWarnAdapter(List<T> warnList) {
        this.warnList = warnList;
    }

    @NonNull
    @Override
    public MainWarnAdapter<T>.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_warn, parent, false);
        return new ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        Context context = holder.itemView.getContext();
        // Assumes warnList is non-null whenever getItemCount is above zero.
        T warn = warnList.get(position);
        if (warn != null) {
            // 从 assets 读取预警图标
            String path = "img_warn/" + warn.getIcon() + ".png";
            // For example, icon "abc" is read from img_warn/abc.png. If open throws IOException,
            // the catch clears the image so a recycled holder does not keep an earlier icon, and
            // it closes any stream that was opened.
            InputStream inputStream = null;
            try {
                inputStream = context.getResources().getAssets().open(path);
                Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
                inputStream.close();
                holder.iv.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                holder.iv.setImageDrawable(null);
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException ioException) {
                    }
                }
            }

            // The listener reports the position and item captured at this bind, not the holder's
            // current adapter position.
            holder.iv.setOnClickListener(v -> {
                if (itemClick != null) itemClick.itemClick(position, warn);
            });
        }
    }

    @Override
    public int getItemCount() {
        return warnList == null ? 0 : warnList.size();
    }

    public void update(List<T> warnList) {
        // Copies the list, so later changes to the caller's list reach the adapter only through
        // another update. A null argument throws NullPointerException from the ArrayList
        // constructor. notifyDataSetChanged then rebinds all rows.
        this.warnList = new ArrayList<>(warnList);
        this.notifyDataSetChanged();
    }

    public void setItemClick(ItemClick<T> itemClick) {
        this.itemClick = itemClick;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            iv = itemView.findViewById(R.id.iv);
        }
    }
}
