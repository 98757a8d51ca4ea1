/*
 * Edits a working copy of the caller's ModulePxInfo list. Show refills editList from sourceList,
 * each item tap swaps that item with the one above it, and the adapter redraws from editList. Save
 * hands the listener a fresh copy of the edited order, cancel hands back sourceList itself, and
 * neither button closes the dialog.
 */
package com.solmevex.knowing_weather.ui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.share.ModulePxInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Lets the user reorder the share modules: clicking an item moves it up one place. "保存" reports
 * the new order, "取消" the caller's order unchanged. Each show starts from the caller's list.
 */
public class DialogSharePx extends Dialog {
    private Context context;
    private DialogFactory.DialogListener3 dialogListener;
    /**
     * Held by reference and never changed here. It is only read when show copies it and when
     * cancel reports it.
     */
    private List<ModulePxInfo> sourceList;
    /**
     * Holds the working order shown in the list. It is final so the adapter always reads the same
     * list object, which is cleared and refilled rather than replaced.
     */
    private final List<ModulePxInfo> editList = new ArrayList<>();
    private BaseAdapter adapter;

    public DialogSharePx(Context context, DialogFactory.DialogListener3 dialogListener,
                         List<ModulePxInfo> list) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.dialogListener = dialogListener;
        this.sourceList = list;
        // Builds the list and buttons once. editList stays empty until show fills it.
        setContentView(null);
    }

    @Override
    public void setContentView(View view) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_share_px, null);
        ListView listView = rootView.findViewById(R.id.lv_dialog_list);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return editList.size();
            }

            @Override
            public Object getItem(int position) {
                return editList.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Reuses a recycled row when one is given. Rows are simple_list_item_1, whose root
                // is a TextView, so the cast below holds.
                if (convertView == null) {
                    convertView = LayoutInflater.from(context)
                            .inflate(android.R.layout.simple_list_item_1, parent, false);
                }
                ((TextView) convertView).setText((position + 1) + ". " + editList.get(position).name);
                // The row is labelled with a 1-based number, so position 0 reads "1. " followed by
                // the module name.
                return convertView;
            }
        };
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // The top item has nowhere to move, so a tap at position 0 is ignored. Tapping
                // position 2 of [A, B, C] gives [A, C, B].
                if (position > 0) {
                    Collections.swap(editList, position, position - 1);
                    adapter.notifyDataSetChanged();
                }
            }
        });
        rootView.findViewById(R.id.tv_dialog_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // A copy is sent so the listener's list is not changed by later taps or
                    // cleared by the next show.
                    dialogListener.click("保存", new ArrayList<>(editList));
                }
            }
        });
        rootView.findViewById(R.id.tv_dialog_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    // Reports the original list untouched. The edits in editList are dropped and
                    // overwritten on the next show.
                    dialogListener.click("取消", sourceList);
                }
            }
        });
        super.setContentView(rootView);
        setdialogwidth(context);
    }

    @Override
    public void show() {
        // Each show discards earlier edits, so reopening after a cancel starts from sourceList
        // again.
        editList.clear();
        editList.addAll(sourceList);
        adapter.notifyDataSetChanged();
        super.show();
    }

    private void setdialogwidth(Context context) {
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        p.width = d.getWidth() / 11 * 9;
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);

        setCancelable(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
