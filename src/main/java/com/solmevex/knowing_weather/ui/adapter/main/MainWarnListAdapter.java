/*
 * Shows each YjxxInfo item as a row holding one image, decoded from an asset named after the
 * item's icon, and passes taps on that image to an optional ItemClick callback. Rows are recycled,
 * and a ViewHolder stored as the row's tag keeps the ImageView. The list is held by reference from
 * the constructor. update replaces it with a copy and redraws the rows.
 */
package com.solmevex.knowing_weather.ui.adapter.main;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.model.impl.ItemClick;
import com.solmevex.knowing_weather.net.pack.warn.YjxxInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class MainWarnListAdapter extends BaseAdapter {
    private List<YjxxInfo> warnList;
    private Context mcontext;
    /**
     * Optional tap callback. While it is null, taps on the image do nothing.
     */
    private ItemClick<YjxxInfo> itemClick;

    public MainWarnListAdapter(Context context, List<YjxxInfo> data) {
        this.warnList = data;
        mcontext = context;
    }

    @Override
    public int getCount() {
        // The row count follows whichever list is current, so after update it matches the new
        // copy.
        return warnList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder ;
        if (null == view) {
            // A new row is inflated only when there is no recycled view to reuse, and the holder
            // is attached as its tag so later binds skip findViewById.
            view = LayoutInflater.from(mcontext).inflate(R.layout.item_main_warn, null);
            holder = new ViewHolder();
            holder.iv = view.findViewById(R.id.iv);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final YjxxInfo info = warnList.get(i);
        if (info != null) {
            // Icons are read from assets as img_warn/<icon>.png. A missing file is logged and
            // clears the image.
            String location = "img_warn/" + info.getIcon() + ".png";
            InputStream inStream = null;
            try {
                inStream = mcontext.getResources().getAssets().open(location);
                Bitmap bitmap = BitmapFactory.decodeStream(inStream);
                inStream.close();
                holder.iv.setImageBitmap(bitmap);
            } catch (IOException e) {
                e.printStackTrace();
                holder.iv.setImageDrawable(null);
                // The stream is non-null here only if open succeeded and close then threw, so the
                // stream is closed again before leaving.
                if (inStream != null) {
                    try {
                        inStream.close();
                    } catch (IOException ex) {
                    }
                }
            }
        }

        // The listener is replaced on every bind, so a recycled row reports its current position
        // and item. itemClick is read at tap time, so a callback set after binding still applies.
        holder.iv.setOnClickListener(v -> {
            if (itemClick != null) {
                itemClick.itemClick(i, info);
            }
        });
        return view;
    }

    public void update(List<YjxxInfo> data) {
        // Copies the caller's list, so later changes to that list show only after the next update.
        warnList = new ArrayList<>(data);
        this.notifyDataSetChanged();
    }


    public void setItemClick(ItemClick<YjxxInfo> itemClick) {
        this.itemClick = itemClick;
    }

    public class ViewHolder {
        ImageView iv;

    }
}
