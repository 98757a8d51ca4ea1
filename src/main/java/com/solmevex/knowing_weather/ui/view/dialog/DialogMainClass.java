/*
 * Shows the caller's list of strings in a ListView inside a fixed-width centered window and passes
 * each click to a DialogListener2 as a pair of strings. The constructor builds the whole layout
 * once through setContentView, and show refreshes the adapter before each display so that changes
 * the caller made to its list appear. A click never dismisses the dialog; only the back key closes
 * it.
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
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.solmevex.knowing_weather.R;

import java.util.List;

/**
 * Shows a list of lines (tips, extremes). The list is the caller's own object, read again on
 * every show. A line reports its index and text, the close button reports "close" and "".
 */
public class DialogMainClass extends Dialog {
    private Context context;
    private DialogFactory.DialogListener2 dialogListener;
    private List<String> list;
    /**
     * Created in setContentView over the list field itself, so show can make it redraw from the
     * list's current contents.
     */
    private ArrayAdapter<String> adapter;

    public DialogMainClass(Context context, DialogFactory.DialogListener2 dialogListener,
                           List<String> list) {
        super(context, R.style.MyDialog);
        this.context = context;
        this.dialogListener = dialogListener;
        this.list = list;
        // The argument is ignored, because setContentView inflates its own layout. It runs after
        // list is assigned because the adapter is built over that field.
        setContentView(null);
    }

    @Override
    public void setContentView(View view) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.dialog_main_class, null);
        ListView listView = rootView.findViewById(R.id.lv_dialog_list);
        adapter = new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, list);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                if (dialogListener != null) {
                    // The position is sent as decimal text, so tapping the first line reports "0"
                    // with that line's text.
                    dialogListener.click(String.valueOf(position), list.get(position));
                }
            }
        });
        rootView.findViewById(R.id.tv_dialog_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialogListener != null) {
                    dialogListener.click("close", "");
                }
            }
        });
        super.setContentView(rootView);
        setdialogwidth(context);
    }

    @Override
    public void show() {
        // 列表可能已被调用者更新
        adapter.notifyDataSetChanged();
        super.show();
    }

    private void setdialogwidth(Context context) {
        WindowManager m = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        WindowManager.LayoutParams p = this.getWindow().getAttributes();
        // Integer division runs first: on a 1080-pixel-wide display, 1080 / 11 = 98 and 98 * 9 =
        // 882.
        p.width = d.getWidth() / 11 * 9;
        p.gravity = Gravity.CENTER;
        this.getWindow().setAttributes(p);

        setCancelable(false);

        this.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Cancelable is off, so the back key reaches this listener. It dismisses and
                // returns true so the key is consumed, while other keys return false and keep
                // their default handling.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dialog.dismiss();
                    return true;
                }
                return false;
            }
        });
    }
}
