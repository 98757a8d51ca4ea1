/*
 * Shows warning detail entries in a RecyclerView. Each item gets a title, a description, content
 * text and an icon loaded from assets under img_warn/, named by the entry's img.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.lightning.PackKnowWarnDetailDown;
import com.solmevex.knowing_weather.utils.CommonUtils;

import java.util.List;

public class WarningPicAdapter extends RecyclerView.Adapter<WarningPicAdapter.ViewHolder> {

    /**
     * Keeps the caller's list object itself; a null list gives zero items.
     */
    private List<PackKnowWarnDetailDown.KnowWarnDetailBean> dataList;

    public WarningPicAdapter(List<PackKnowWarnDetailDown.KnowWarnDetailBean> dataList) {
        this.dataList = dataList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_iamgedisaster, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.getContext();
        // Binds only a position that exists in the list, and a null entry is skipped with nothing
        // bound.
        if (dataList != null && dataList.size() > position) {
            PackKnowWarnDetailDown.KnowWarnDetailBean bean = dataList.get(position);
            if (bean == null) return;
            holder.title.setText(bean.title);
            // des goes into the view found by warn_context, and content into protect_content.
            holder.style_content.setText(bean.des);
            holder.protect_content.setText(bean.content);
            // For example, img "a1" loads img_warn/a1.png from assets.
            String imgPath = "img_warn/" + bean.img + ".png";
            CommonUtils.assetsBitmapIntoImageView(imgPath, holder.icon);
        }
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Looks up all six child views once per inflated item; onBindViewHolder writes to icon, title,
     * style_content and protect_content.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView icon;
        public TextView title;
        public TextView style_desc;
        public TextView protect_desc;
        public TextView style_content;
        public TextView protect_content;

        public ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.warn_icon);
            title = itemView.findViewById(R.id.warn_title);
            style_desc = itemView.findViewById(R.id.warn_desc);
            protect_desc = itemView.findViewById(R.id.protect_desc);
            style_content = itemView.findViewById(R.id.warn_context);
            protect_content = itemView.findViewById(R.id.protect_content);
        }
    }
}
