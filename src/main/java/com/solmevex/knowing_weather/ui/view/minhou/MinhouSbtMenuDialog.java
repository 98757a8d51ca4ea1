/*
 * Runs a two-level column picker in a bottom sheet. A fixed list of six top-level columns is built
 * in the constructor, and choosing one fetches its sub-columns into a second list. init makes the
 * first column current, fetches its sub-columns and reports the first one to the listener without
 * showing the sheet, so the listener should be set first. show refetches the sub-columns for the
 * confirmed column and re-highlights both levels. Confirm reads both adapters' selections, stores
 * them and reports the pair. The getters and getCurrentColumnTypeName read the stored pair.
 */
package com.solmevex.knowing_weather.ui.view.minhou;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.column.ColumnInfo;
import com.solmevex.knowing_weather.net.pack.column.PackColumnUp;
import com.solmevex.knowing_weather.ui.adapter.minhou.MinhouSbtColumnAdapter;
import com.solmevex.knowing_weather.ui.adapter.minhou.MinhouSbtSubColumnAdapter;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.List;

public class MinhouSbtMenuDialog extends BottomSheetDialog {

    private MinhouSbtColumnAdapter columnAdapter;
    private MinhouSbtSubColumnAdapter subColumnAdapter;
    private List<ColumnInfo> columnList = new ArrayList<>();
    private List<ColumnInfo> subColumnList = new ArrayList<>();
    private ColumnInfo currentSbtColumn;
    private ColumnInfo currentSbtSubColumn;
    private OnConfirmListener listener;

    public MinhouSbtMenuDialog(@NonNull Context context) {
        super(context);
        // Row positions follow this insertion order: index 0 is the default used by initView, init
        // and updateSbtMenu. The themed constructor has to keep the same six entries in the same
        // order.
        columnList.add(new ColumnInfo("降水", "55"));
        columnList.add(new ColumnInfo("气温", "56"));
        columnList.add(new ColumnInfo("风况", "57"));
        columnList.add(new ColumnInfo("相对湿度", "58"));
        columnList.add(new ColumnInfo("气压", "59"));
        columnList.add(new ColumnInfo("能见度", "60"));
        initView();
    }

    public MinhouSbtMenuDialog(@NonNull Context context, int theme) {
        super(context, theme);
        columnList.add(new ColumnInfo("降水", "55"));
        columnList.add(new ColumnInfo("气温", "56"));
        columnList.add(new ColumnInfo("风况", "57"));
        columnList.add(new ColumnInfo("相对湿度", "58"));
        columnList.add(new ColumnInfo("气压", "59"));
        columnList.add(new ColumnInfo("能见度", "60"));
        initView();
    }

    public static MinhouSbtMenuDialog get(Context context) {
        return new MinhouSbtMenuDialog(context, R.style.AppBottomSheetDialogTheme);
    }

    private void initView() {
        // A null parent means the root's layout params come from the sheet container, not from the
        // XML.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.layout_minhou_sbt_menu, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);


        // This container exists only after setContentView. A drag is forced back to expanded, so
        // the sheet cannot be swiped away.
        final FrameLayout bottomSheet = findViewById(R.id.design_bottom_sheet);
        final BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
        behavior.setPeekHeight(0);

        behavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
            }
        });


        RecyclerView rvMenu = contentView.findViewById(R.id.rv_menu);
        rvMenu.setItemAnimator(null);
        rvMenu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // columnList is already filled by the constructor, so the first row can be highlighted
        // right away.
        columnAdapter = new MinhouSbtColumnAdapter(columnList);
        columnAdapter.setOnItemClick((position, o) -> {
            // A null item is ignored here, and clickSbtColumn also rejects positions outside the
            // list.
            if (o == null) {
                return;
            }
            clickSbtColumn(position);
        });
        rvMenu.setAdapter(columnAdapter);
        columnAdapter.selectPosition(0);

        View closeBtn =  contentView.findViewById(R.id.close);
        closeBtn.setOnClickListener(v -> dismiss());

        RecyclerView rvSubMenu = contentView.findViewById(R.id.rv_sub_menu);
        rvSubMenu.setItemAnimator(null);
        rvSubMenu.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter is given subColumnList, and every later fetch refills that same list before
        // notifying it.
        subColumnAdapter = new MinhouSbtSubColumnAdapter(subColumnList);
        subColumnAdapter.setOnItemClick((position, o) -> clickSbtSubColumn(position));
        rvSubMenu.setAdapter(subColumnAdapter);

        View confirmBtn = contentView.findViewById(R.id.btn_confirm);
        confirmBtn.setOnClickListener(v -> {
            // Both values come from the adapters' highlights, not from the stored fields, so
            // confirm commits whatever is selected on screen.
            currentSbtColumn = columnAdapter.getSelectColumn();
            currentSbtSubColumn = subColumnAdapter.getSelectColumn();
            if (listener != null) listener.onConfirm(currentSbtColumn, currentSbtSubColumn);
            dismiss();
        });
    }

    private void clickSbtColumn(int position) {
        // A position outside 0..size-1 does nothing, which guards against stale clicks.
        if (columnList.size() <= position || position < 0) {
            return;
        }
        // Each click sends a new request. The reply replaces the sub-column list and moves the
        // highlight to its first row, even if another sub-column was confirmed before.
        requestColumnByType(columnList.get(position).type)
                .doOnSuccess(columnInfoList -> {
                    subColumnList.clear();
                    subColumnList.addAll(columnInfoList);
                    subColumnAdapter.selectPosition(0);
                    subColumnAdapter.notifyDataSetChanged();
                })
                .subscribe();

    }

    private Single<List<ColumnInfo>> requestColumnByType(String column_type) {
        PackColumnUp packColumnUp = new PackColumnUp();
        packColumnUp.column_type = column_type;
        return packColumnUp.getNetSingle()
                .map(down -> down.arrcolumnInfo);
    }

    private void clickSbtSubColumn(int position) {
    }

    @Override
    public void show() {
        updateSbtMenu();
        super.show();
    }

    private void updateSbtMenu() {
        // Position starts at 0, so a confirmed type missing from the fixed list falls back to the
        // first row.
        int position = 0;
        if (currentSbtColumn != null) {
            for (ColumnInfo columnInfo : columnList) {
                if (currentSbtColumn.type.equals(columnInfo.type)) {
                    position = columnList.indexOf(columnInfo);
                    break;
                }
            }
        } else {
            // If nothing is confirmed yet and init has not run, the first column becomes current;
            // row 0 is already highlighted from initView.
            currentSbtColumn = columnList.get(0);
        }
        columnAdapter.selectPosition(position);

        // The sub-columns are refetched on every show, so the list on screen matches the current
        // column even after the user browsed other columns and cancelled.
        PackColumnUp packColumnUp = new PackColumnUp();
        packColumnUp.column_type = currentSbtColumn.type;
        packColumnUp.getNetSingle()
                .map(down -> down.arrcolumnInfo)
                .doOnSuccess(columnInfoList -> {
                    subColumnList.clear();
                    subColumnList.addAll(columnInfoList);
                    int subPosition = 0;
                    // The confirmed sub-column is found by type. For example, if the reply does
                    // not contain its type, subPosition stays 0 and the first row is highlighted.
                    if (currentSbtSubColumn != null) {
                        for (ColumnInfo columnInfo : subColumnList) {
                            if (currentSbtSubColumn.type.equals(columnInfo.type)) {

                                subPosition = subColumnList.indexOf(columnInfo);
                                break;
                            }
                        }

                    }  else if (subColumnList.size() > 0) {
                        // Opening the sheet with no confirmed sub-column makes the first reply
                        // entry current without calling the listener.
                        currentSbtSubColumn = subColumnList.get(0);
                    }
                    subColumnAdapter.selectPosition(subPosition);
                    subColumnAdapter.notifyDataSetChanged();
                })
                .subscribe();
    }

    /**
     * Precondition: setOnConfirmListener should be called first, otherwise the initial pair is
     * stored but never reported.
     */
    public void init() {
        currentSbtColumn = columnList.get(0);
        requestColumnByType(currentSbtColumn.type)
                .flatMap(columnInfoList -> {
                    // An empty reply becomes an error, and onErrorReturnItem turns that error, and
                    // any network error, into a new ColumnInfo.
                    if (columnInfoList.size() > 0) {
                        return Single.just(columnInfoList.get(0));
                    }
                    return Single.error(new NullPointerException());
                })
                .onErrorReturnItem(new ColumnInfo())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSuccess(columnInfo -> {
                    // A ColumnInfo with both name and type empty or null is skipped, so after a
                    // failure or an empty reply only currentSbtColumn is set.
                    if (TextUtils.isEmpty(columnInfo.name) && TextUtils.isEmpty(columnInfo.type)) {
                        return;
                    } else {
                        currentSbtSubColumn = columnInfo;
                        if (listener != null) listener.onConfirm(currentSbtColumn, currentSbtSubColumn);
                    }
                })
                .subscribe();


    }

    public ColumnInfo getCurrentColumn() {
        return currentSbtColumn;
    }

    public ColumnInfo getCurrentSubColumn() {
        return currentSbtSubColumn;
    }

    public String getCurrentColumnTypeName() {
        // With no current column, or a type outside the six cases, the result is "1". For example,
        // type "56" gives "0" and "60" gives "4", so the codes do not follow the menu order.
        if (currentSbtColumn == null) {
            return "1";
        }
        String typeName = "1";
        switch (currentSbtColumn.type) {
            case "55"://降水
                typeName = "1";
                break;
            case "56"://气温
                typeName = "0";
                break;
            case "57"://风况
                typeName = "2";
                break;
            case "58"://相对湿度
                typeName = "3";
                break;
            case "59"://气压
                typeName = "5";
                break;
            case "60"://能见度
                typeName = "4";
                break;
        }
        return typeName;
    }

    /**
     * Static, so it needs no dialog instance. It returns the label with its unit, or "" for an
     * unknown type. A null type throws NullPointerException from the String switch.
     */
    public static String getColumnNameById(String type) {
        String name = "";
        switch (type) {
            case "55"://降水
                name = "降水(mm)";
                break;
            case "56"://气温
                name = "气温(°C)";
                break;
            case "57"://风况
                name = "风况(m/s)";
                break;
            case "58"://相对湿度
                name = "相对湿度(%)";
                break;
            case "59"://气压
                name = "气压(hpa)";
                break;
            case "60"://能见度
                name = "能见度(m)";
                break;
        }
        return name;
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

    public interface OnConfirmListener {
        void  onConfirm(ColumnInfo column ,ColumnInfo subColumn);
    }
}
