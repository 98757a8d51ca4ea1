/*
 * Static helpers that show two kinds of AlertDialog for push settings. showModeDialog offers a
 * two-item choice, writes the picked value straight into PushOption for the given Type and then
 * runs the Action. showForecastDialog builds a NumberPicker from a Type's min, max and step and
 * hands the chosen threshold to a Consumer; it saves nothing itself.
 */
package com.solmevex.knowing_weather.ui.view;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.NumberPicker;

import com.solmevex.knowing_weather.cache.bean.push.PushOption;

import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

/**
 * 推送设置的弹窗：推送方式（弹窗/通知栏）的选择，实况告警阈值的选择
 */
public class PushDialogTool {

    /**
     * 推送种类。阈值种类带有可选范围(最小值、最大值、步长)
     */
    public enum Type {
        YJXX("预警信息推送方式"),
        WEATHER("天气预报推送方式"),
        TIPS("温馨提示推送方式"),
        TEMP_HIGH("高温阈值(℃)", 30, 45, 1),
        TEMP_LOW("低温阈值(℃)", -10, 15, 1),
        VISIBILITY("能见度阈值(m)", 50, 1000, 50),
        HUMIDITY("低湿度阈值(%)", 5, 60, 5),
        RAINFALL("小时雨量阈值(mm)", 5, 100, 5),
        WIND("风速阈值(m/s)", 1, 40, 1);

        final String title;
        final int min;
        final int max;
        final int step;

        Type(String title) {
            // Mode-only types get the range 0..0 with step 1, which gives a single value 0 if they
            // reach showForecastDialog.
            this(title, 0, 0, 1);
        }

        Type(String title, int min, int max, int step) {
            this.title = title;
            this.min = min;
            this.max = max;
            this.step = step;
        }
    }

    /**
     * 推送方式：弹窗模式存"1"，通知栏模式存"0"
     */
    private static final String[] MODE_NAMES = {"弹窗模式", "通知栏模式"};
    private static final String[] MODE_VALUES = {"1", "0"};

    private PushDialogTool() {
    }

    /**
     * 选择推送方式，保存后执行action
     */
    public static void showModeDialog(Activity activity, final Type type, final Action action) {
        String current;
        // Any type other than WEATHER or TIPS, threshold types included, reads and writes the YJXX
        // mode.
        if (type == Type.WEATHER) {
            current = PushOption.getWeatherMode();
        } else if (type == Type.TIPS) {
            current = PushOption.getTipsMode();
        } else {
            current = PushOption.getYjxxMode();
        }
        // Only the stored string "1" preselects the first item; any other value, null included,
        // preselects the second.
        int checked = "1".equals(current) ? 0 : 1;
        new AlertDialog.Builder(activity)
                .setTitle(type.title)
                .setSingleChoiceItems(MODE_NAMES, checked, (dialog, which) -> {
                    String mode = MODE_VALUES[which];
                    if (type == Type.WEATHER) {
                        PushOption.setWeatherMode(mode);
                    } else if (type == Type.TIPS) {
                        PushOption.setTipsMode(mode);
                    } else {
                        PushOption.setYjxxMode(mode);
                    }
                    // The dialog closes before the Action runs, and an exception from the Action
                    // is printed rather than thrown into the click handling.
                    dialog.dismiss();
                    try {
                        action.run();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }

    /**
     * 选择阈值，确定后把选中的值交给consumer
     *
     * @param defaultValue 初始选中的值，不在范围内时取最近的一档
     */
    public static void showForecastDialog(Activity activity, final Type type, Integer defaultValue,
                                          final Consumer<Integer> consumer) {
        // The count of steps includes both ends. For example, VISIBILITY gives (1000 - 50) / 50 +
        // 1 = 20 values: 50, 100 … 1000.
        int count = (type.max - type.min) / type.step + 1;
        String[] values = new String[count];
        for (int i = 0; i < count; i++) {
            values[i] = String.valueOf(type.min + i * type.step);
        }
        final NumberPicker picker = new NumberPicker(activity);
        picker.setMinValue(0);
        picker.setMaxValue(count - 1);
        // The picker's value is an index from 0 to count - 1, and the strings are only for
        // display, so the index must be converted back to a threshold.
        picker.setDisplayedValues(values);
        picker.setWrapSelectorWheel(false);
        // This finds the nearest step index. For example, VISIBILITY with a default of 120 gives
        // (120 - 50) / 50 = 1.4, which rounds to 1 and shows 100. Null selects the minimum.
        int index = defaultValue == null ? 0
                : Math.round((defaultValue - type.min) / (float) type.step);
        // Clamping puts out-of-range defaults on the first or last entry. For example, HUMIDITY
        // with 80 gives index 15, which becomes 11 and shows 60.
        picker.setValue(Math.max(0, Math.min(count - 1, index)));
        new AlertDialog.Builder(activity)
                .setTitle(type.title)
                .setView(picker)
                .setPositiveButton("确定", (dialog, which) -> {
                    try {
                        // This converts the index back to a threshold, min + index * step; errors
                        // from the consumer are printed, not thrown.
                        consumer.accept(type.min + picker.getValue() * type.step);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                })
                .setNegativeButton("取消", null)
                .show();
    }
}
