/*
 * Exercises ZhqxActivity's two lists. Every app starts in rv_other, and ticking an app's checkbox
 * moves it to rv_allow. The allowed row's filter controls open a dialog, and a confirmed word
 * appears in the row's nested rv_filter. row forces a measure and layout before looking up a
 * holder, because RecyclerView binds holders only during layout. waitUntil drains the main looper
 * between checks and fails the test if the condition never holds.
 */
package com.solmevex.knowing_weather.module.setting.zhqx.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.module.setting.zhqx.data.bean.AppInfoBean.Companion.App;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ZhqxActivityTest {

    /** Allowing WeChat moves it to the allowed apps; a filter word added in the dialog shows under it. */
    @Test
    public void allowAppAndAddFilterWord() throws Exception {
        ZhqxActivity activity = Robolectric.buildActivity(ZhqxActivity.class).setup().get();
        RecyclerView allow = activity.findViewById(R.id.rv_allow);
        RecyclerView other = activity.findViewById(R.id.rv_other);
        // The row position in rv_other is taken to be the enum ordinal, so the list must show the
        // apps in App.values() order.
        int wechat = App.WECHAT.ordinal();
        waitUntil(() -> other.getAdapter().getItemCount() == App.values().length);

        row(other, wechat).findViewById(R.id.cb).performClick();
        waitUntil(() -> allow.getAdapter().getItemCount() == 1);
        row(allow, 0).findViewById(R.id.iv_filter).performClick();
        waitUntil(() -> row(allow, 0).findViewById(R.id.iv_filter_add).getVisibility() == View.VISIBLE);
        row(allow, 0).findViewById(R.id.iv_filter_add).performClick();

        // getLatestDialog returns the dialog shown most recently, here the one that the
        // iv_filter_add click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.et_word)).setText("广告");
        dialog.findViewById(R.id.tv_confirm).performClick();
        waitUntil(() -> {
            // The nested list is fetched again in every round, since each relayout in row may
            // rebind the allowed row.
            RecyclerView words = row(allow, 0).findViewById(R.id.rv_filter);
            return words.getAdapter().getItemCount() == 1;
        });
        RecyclerView words = row(allow, 0).findViewById(R.id.rv_filter);
        assertEquals("广告", ((TextView) row(words, 0).findViewById(R.id.tv)).getText().toString());
    }

    /** Lays the list out and returns the view of one row. */
    private static View row(RecyclerView list, int position) {
        // The width is exactly 900 px and the height is unbounded, so the list is not cut to a
        // screen height. findViewHolderForAdapterPosition returns null for a position that is not
        // laid out, and reading itemView would then throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 900, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The condition is checked once more after at most 200 rounds of 50 ms, so a timeout fails
        // the test here.
        assertTrue(condition.getAsBoolean());
    }
}
