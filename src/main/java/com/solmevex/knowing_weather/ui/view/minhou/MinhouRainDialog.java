/*
 * Shows a bottom sheet listing rain columns fetched by column type "64" and lets the user confirm
 * one. init loads the list into the same columnList the adapter was built on, highlights the first
 * entry, writes its name into the caller's TextView and asks the fragment to request stations for
 * it. show re-highlights the last confirmed column before the sheet appears. The confirm button
 * reads the adapter's selection, stores it as the current column, passes it to the listener and
 * closes the sheet.
 */
package com.solmevex.knowing_weather.ui.view.minhou;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.ui.adapter.minhou.MinhouRainAdapter;
import com.solmevex.knowing_weather.ui.fragment.main.minhou.MinhouFloodFragment;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

public class MinhouRainDialog extends BottomSheetDialog {
    private MinhouRainAdapter minhouRainAdapter;
    private List<ColumnInfo> columnList = new ArrayList<>();
    private ColumnInfo currentSbtColumn;
    private OnConfirmListener listener;
    public MinhouRainDialog(@NonNull Context context) {
        super(context);
        initView();
    }

    public MinhouRainDialog(@NonNull Context context, int theme) {
        super(context, theme);
        initView();
    }

    public static MinhouRainDialog get(Context context) {
        return new MinhouRainDialog(context, R.style.AppBottomSheetDialogTheme);
    }

    private void initView() {
        // The view is inflated with a null parent, so its root layout params come from the bottom
        // sheet container rather than from the XML.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_minhou_rain, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);


        // design_bottom_sheet is the container that BottomSheetDialog creates, so this lookup only
        // works after setContentView.
        final FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        // A peek height of 0 together with the forced expanded state means the sheet never rests
        // half-open.
        behavior.setPeekHeight(0);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                // Any drag is turned straight back into the expanded state, so the sheet snaps
                // open again instead of sliding away. It closes through the close button, an
                // outside touch or confirm.
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });

        View closeBtn =  contentView.findViewById(R.id.close);
        closeBtn.setOnClickListener(v -> dismiss());

        RecyclerView rvMenu = contentView.findViewById(R.id.rv_rain);
        // With no item animator, rows redraw at once when a selection change calls
        // notifyDataSetChanged.
        rvMenu.setItemAnimator(null);
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is given columnList itself, and init refills that same list before notifying
        // it.
        minhouRainAdapter = new MinhouRainAdapter(columnList);
        minhouRainAdapter.setOnItemClick((position, o) -> clickSbtSubColumn(position));
        rvMenu.setAdapter(minhouRainAdapter);

        View confirmBtn = contentView.findViewById(R.id.btn_confirm);
        confirmBtn.setOnClickListener(v -> {
            // The adapter's current highlight becomes the confirmed column. updateSbtMenu matches
            // against it the next time the sheet opens, and it is stored even when no listener is
            // set.
            currentSbtColumn = minhouRainAdapter.getSelectColumn();
            if (listener != null) listener.onConfirm(currentSbtColumn);
            dismiss();
        });
    }

    public void init(MinhouFloodFragment fragment, TextView rainType) {
        // The reply replaces the list on every call, and the first entry drives the label, the
        // highlight and the fragment's station request.
        requestColumnByType("64")
                .doOnSuccess(columnInfoList -> {
                    columnList.clear();
                    columnList.addAll(columnInfoList);
                    // On an empty reply the list is still cleared, but the label, the highlight
                    // and the fragment's stations are left as they were.
                    if (columnList.size() > 0) {
                        rainType.setText(columnList.get(0).name);
                        minhouRainAdapter.selectPosition(0);
                        minhouRainAdapter.notifyDataSetChanged();
                        fragment.requestStation(columnList.get(0));
                    }
                })
                .subscribe();
    }

    /**
     * 按栏目类型请求栏目列表
     */
    private Single<List<ColumnInfo>> requestColumnByType(String column_type) {
        // Only column_type is set on the request, and each call builds a new request rather than
        // reusing an earlier reply.
        PackColumnUp packColumnUp = new PackColumnUp();
        packColumnUp.column_type = column_type;
        return packColumnUp.getNetSingle()
                .map(down -> down.arrcolumnInfo);
    }



    @Override
    public void show() {
        // The highlight is synced before super.show, so the sheet opens with the right row already
        // selected.
        updateSbtMenu();
        super.show();
    }

    /**
     * With nothing confirmed yet, the first loaded column becomes current, once the list holds any.
     */
    private void updateSbtMenu() {
        // The match is by type rather than by object, so a confirmed column still finds its row
        // after init has refilled the list with new objects. If no row matches, the adapter keeps
        // its previous highlight.
        if (currentSbtColumn != null) {
            for (ColumnInfo columnInfo : columnList) {
                if (currentSbtColumn.type.equals(columnInfo.type)) {
                    int position = columnList.indexOf(columnInfo);
                    minhouRainAdapter.selectPosition(position);
                    minhouRainAdapter.notifyDataSetChanged();
                    break;
                }
            }
        } else if (!columnList.isEmpty()) {
            currentSbtColumn = columnList.get(0);
        }

    }

    /**
     * This returns null until a column is confirmed, or until show runs with a non-empty list.
     */
    public ColumnInfo getCurrentColumn() {
        return currentSbtColumn;
    }

    private void clickSbtSubColumn(int position) {
    }

    public void setOnConfirmListener (OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void  onConfirm(ColumnInfo column);
    }
}
