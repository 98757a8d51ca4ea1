/*
 * Robolectric test that takes one card off the saved home layout, then adds it back through the
 * user tab's column manager and checks that the home tab shows it again. The card picker is
 * started for a result, so the test builds it from the recorded intent, ticks the card and moves
 * the main activity through stop, restart, result and resume itself. The HomeWeatherTest helpers
 * sign in, open the home and wait between steps.
 */
package com.solmevex.knowing_weather.ui.fragment.user;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.module.home.classic.ui.fragment.HomeWeatherTest;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.activity.main.HomeManagerColumnActivity;
import com.solmevex.knowing_weather.ui.activity.main.MainActivity;

import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FragmentColumnTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * A signed-in user who once removed the life-index card adds it back: user tab, 栏目管理,
     * 编辑, 添加 in the weather cards, ticks 生活指数 in the picker, comes back and taps 完成; the
     * home tab then shows the card.
     */
    @Test
    public void addedCardShowsOnTheHome() throws Exception {
        HomeManagerBean.init();
        List<HomeSubColumnBean> layers = HomeManagerBean.getAllLayer();
        for (HomeSubColumnBean layer : layers) {
            // A layer stays selected only if it already was and is not 生活指数, so only that card is
            // unselected.
            layer.realmSet$selected(layer.realmGet$selected() && !"生活指数".equals(layer.realmGet$name()));
        }
        // Saved before the home opens so that it builds without the card.
        HomeManagerBean.saveLayerData(layers);
        HomeWeatherTest.signIn("13805910003", "Qx123456");
        ActivityController<MainActivity> home = HomeWeatherTest.openHome("32527");
        MainActivity main = home.get();
        HomeWeatherTest.waitUntil(() -> HomeWeatherTest.temperature(main.getWindow().getDecorView()) != null
                && !"--".equals(HomeWeatherTest.temperature(main.getWindow().getDecorView())));
        // 穿衣指数 missing from the scrolled home is what the test takes as the card being absent.
        assertFalse(HomeWeatherTest.scrollToEnd(main).contains("穿衣指数"));

        main.findViewById(R.id.radio_user).performClick();
        HomeWeatherTest.waitUntil(() -> main.findViewById(R.id.cb_column_manage) != null);
        main.findViewById(R.id.cb_column_manage).performClick();
        RecyclerView cards = main.findViewById(R.id.rv_card);
        // The last adapter position, for example 5 when there are 6 items.
        int add = cards.getAdapter().getItemCount() - 1;
        cards.scrollToPosition(add);
        // A holder exists only for positions that have been laid out, hence the scroll and the
        // wait.
        HomeWeatherTest.waitUntil(() -> cards.findViewHolderForAdapterPosition(add) != null);
        cards.findViewHolderForAdapterPosition(add).itemView.performClick();

        ShadowActivity.IntentForResult pick = shadowOf(main).getNextStartedActivityForResult();
        // The main activity is paused and stopped, as it would be under the picker.
        home.pause().stop();
        HomeManagerColumnActivity picker = Robolectric.buildActivity(HomeManagerColumnActivity.class, pick.intent).setup().get();
        ExpandableListView groups = picker.findViewById(R.id.listview);
        ExpandableListAdapter adapter = groups.getExpandableListAdapter();
        // Only group 0 is searched; with a null convertView, getChildView builds a fresh row, and
        // its control checkbox is clicked.
        for (int c = 0; c < adapter.getChildrenCount(0); c++) {
            if ("生活指数".equals(((HomeSubColumnBean) adapter.getChild(0, c)).realmGet$name())) {
                ((CheckBox) adapter.getChildView(0, c, false, null, groups).findViewById(R.id.control)).performClick();
            }
        }
        // what Back ends in on a device (Robolectric's back press skips the picker's finish())
        picker.finish();
        home.restart();
        // The result code and intent are read back from the picker after finish, and are delivered
        // between restart and resume, in the order a device would follow.
        shadowOf(main).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        home.resume();
        HomeWeatherTest.waitUntil(() -> false, 20);
        // Second tap on the same control that opened edit mode above.
        main.findViewById(R.id.cb_column_manage).performClick();

        // Back to the home tab, which is where the card should now appear.
        main.findViewById(R.id.layout_cb_home).performClick();
        HomeWeatherTest.waitUntil(() -> false, 40);
        assertTrue(HomeWeatherTest.scrollToEnd(main).contains("穿衣指数"));
    }
}
