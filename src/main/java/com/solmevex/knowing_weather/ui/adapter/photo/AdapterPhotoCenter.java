/*
 * Backs the user's photo list. Row 0 is a fixed "take photo and upload" entry, and each later row
 * shows one PackPhotoSingle, so row n maps to photoList index n-1. getView loads images with Glide
 * into a reused holder and wires two callbacks that are set after construction. Tapping an image
 * reports the row position, and tapping delete reports the photo together with its list index.
 * Both listeners are optional, and taps are ignored while they are null.
 */
package com.solmevex.knowing_weather.ui.adapter.photo;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.user.PackPhotoSingle;

import java.util.List;

/**
 * 我的实景：第0行为拍照上传，其后每行一张照片(缩略图、描述、时间、删除)。
 * 点击图片回调行号(照片行 = 照片序号 + 1)，删除回调照片与其序号
 */
public class AdapterPhotoCenter extends BaseAdapter {

    public interface RemoveListener {
        /**
         * position is the index in photoList, not the row, so a delete on row 3 reports 2.
         */
        void removeItem(PackPhotoSingle info, int position);
    }

    public interface ImageListener {
        /**
         * position is the row, so 0 means the upload entry and photo k arrives as k+1.
         */
        void onClick(int position);
    }

    private List<PackPhotoSingle> photoList;
    private RemoveListener deleteListener;
    private ImageListener imageListener;

    public AdapterPhotoCenter(List<PackPhotoSingle> photoList) {
        this.photoList = photoList;
    }

    public void setDeleteListener(RemoveListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
    }

    @Override
    public int getCount() {
        // Adds one row for the upload entry, so a null or empty list still gives a count of 1.
        return (photoList == null ? 0 : photoList.size()) + 1;
    }

    @Override
    public Object getItem(int position) {
        // Row 0 has no photo behind it and returns null. Other rows shift down by one, so row 1
        // gives photoList.get(0).
        return position == 0 ? null : photoList.get(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_center, parent, false);
            holder = new Holder();
            holder.image = convertView.findViewById(R.id.iv_photo);
            holder.tvDes = convertView.findViewById(R.id.tv_des);
            holder.tvTime = convertView.findViewById(R.id.tv_time);
            holder.btnDelete = convertView.findViewById(R.id.btn_delete);
            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();
        }
        // Every view is reset for row 0 because a recycled view may come from a photo row that has
        // text and a visible delete button.
        if (position == 0) {
            Glide.with(parent.getContext()).load(R.drawable.no_pic).into(holder.image);
            holder.tvDes.setText("拍照上传");
            holder.tvTime.setText("");
            // Hidden on the upload row so that no delete can be triggered for it. A view that is
            // GONE takes no taps even though its old listener remains.
            holder.btnDelete.setVisibility(View.GONE);
        } else {
            final int index = position - 1;
            final PackPhotoSingle info = photoList.get(index);
            // The thumbnail path is appended to a fixed server prefix, and the placeholder shows
            // until the image loads.
            Glide.with(parent.getContext()).load("http://weather-service.example:8099/ftp/" + info.thumbnailUrl)
                    .placeholder(R.drawable.no_pic).into(holder.image);
            holder.tvDes.setText(info.des);
            holder.tvTime.setText(info.date_time);
            holder.btnDelete.setVisibility(View.VISIBLE);
            // Replaced on each bind so that the captured info and index match the current row.
            holder.btnDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (deleteListener != null) {
                        deleteListener.removeItem(info, index);
                    }
                }
            });
        }
        // Set for every row, including the upload row, so the upload row's image also reports taps
        // with position 0.
        holder.image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (imageListener != null) {
                    imageListener.onClick(position);
                }
            }
        });
        return convertView;
    }

    class Holder {
        ImageView image;
        TextView tvDes;
        TextView tvTime;
        View btnDelete;
    }
}
