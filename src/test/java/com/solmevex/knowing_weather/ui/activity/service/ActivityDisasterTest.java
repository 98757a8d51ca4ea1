/*
 * Checks the county disaster screen and its search against the JSON files under
 * stubs/server/data/service. For each of two counties, it taps every layer and compares the listed
 * sites with the list() helper. It then opens the search, enters "口" and expects only that
 * county's matching points. After the loop, it switches the second county's screen to the second
 * kind and then to a warning type with no points. It ends by tapping the first search result and
 * finding the unit in the detail popup. The data, shows and waitUntil helpers come from
 * ServiceFragmentTest.
 */
package com.solmevex.knowing_weather.ui.activity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.data;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.shows;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.disaster.FzAreaInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A single test that drives the screen and its search screen in sequence.
 */
@RunWith(RobolectricTestRunner.class)
public class ActivityDisasterTest {

    /**
     * Set up around the test, the same way as in the other screen tests.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * The county's disaster screen, as FragmentDisaster's 详情 opens it (for 鼓楼区, then 闽侯县):
     * each layer it offers lists the county's own points of that layer and warning type; 防御设施
     * offers its own layers, and 雷电 lists none. Its search lists the county's own points that
     * hold the term (口 is in points of 鼓楼区 and 闽侯县), and tapping one shows that point's detail.
     */
    @Test
    public void searchListsThePointsHoldingTheTerm() throws Exception {
        // The returned instance is discarded. The call is there so the instance exists, tied to
        // the app context, before the screens are built.
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
        JSONArray types = data("column/29.json").getJSONArray("column_list");
        JSONArray kinds = data("column/30.json").getJSONArray("column_list");
        // These are declared outside the loop, so after it they hold the second county's screens,
        // which the final steps use.
        ActivityDisaster disaster = null;
        ActivityDisasterSearch search = null;
        String term = "口";
        List<JSONObject> own = new ArrayList<>();
        JSONArray points = data("fz_data_search_list.json").getJSONArray("info_list");
        // a new layer row's check(0) runs its listener twice, so its first layer loads twice: each
        // step waits half a second for both loads before the next tap
        for (String[] area : new String[][]{{"1061", "鼓楼区"}, {"1066", "闽侯县"}}) {
            FzAreaInfo city = new FzAreaInfo();
            city.area_id = area[0];
            city.name = area[1];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDisaster.class);
            // The warning type and the data kind are both the first entry of their column lists.
            // list() is checked against this same warning type.
            intent.putExtra("yjxxtype", types.getJSONObject(0).getString("type"));
            intent.putExtra("datatype", kinds.getJSONObject(0).getString("type"));
            intent.putExtra("city", city);
            disaster = Robolectric.buildActivity(ActivityDisaster.class, intent).setup().get();
            View shown = disaster.getWindow().getDecorView();
            RadioGroup layers = disaster.findViewById(R.id.rg_warn_sel);
            // The layer row is filled asynchronously and starts with no buttons.
            waitUntil(() -> layers.getChildCount() > 0);
            for (int i = 0; i < layers.getChildCount(); i++) {
                RadioButton layer = (RadioButton) layers.getChildAt(i);
                // A width above zero shows the button has been laid out and sized.
                assertTrue(layer.getWidth() > 0);
                layer.performClick();
                // Waiting at least 500 ms lets both loads of the layer finish before the next tap,
                // as the note above explains.
                long settled = System.currentTimeMillis() + 500;
                waitUntil(() -> System.currentTimeMillis() > settled && lists(shown, area[1], layer.getText().toString(), types.getJSONObject(0).getString("type")));
            }
            // The search button starts ActivityDisasterSearch, and the recorded intent is used to
            // build it.
            disaster.findViewById(R.id.btn_right2).performClick();
            search = Robolectric.buildActivity(ActivityDisasterSearch.class, shadowOf(disaster).getNextStartedActivity()).setup().get();
            ((EditText) search.findViewById(R.id.et_disaster_search)).setText(term);
            // Reset for each county. After the loop it holds the second county's matches, which
            // the detail check uses.
            own.clear();
            List<String> others = new ArrayList<>();
            for (int i = 0; i < points.length(); i++) {
                JSONObject point = points.getJSONObject(i);
                // The term is matched against the point's whole JSON text, not only its site name.
                if (point.toString().contains(term)) {
                    if (point.getString("district").equals(area[1])) {
                        own.add(point);
                    } else {
                        others.add(point.getString("site"));
                    }
                }
            }
            View root = search.getWindow().getDecorView();
            // The wait is on the last expected site, since the row count alone could match before
            // the results load.
            waitUntil(() -> shows(root, own.get(own.size() - 1).getString("site")));
            assertEquals(own.size(), ((RecyclerView) search.findViewById(R.id.recyclerview_list)).getAdapter().getItemCount());
            // A match in another district is required; otherwise the negative checks below would
            // prove nothing.
            assertFalse(others.isEmpty());
            for (String other : others) {
                assertFalse(shows(root, other));
            }
        }
        // 防御设施 offers its own layers, whose first lists the county's reservoir; 雷电 threatens none of them
        View shown = disaster.getWindow().getDecorView();
        // The same layer row is reused, and after the kind switch it holds that kind's layers.
        RadioGroup layers = disaster.findViewById(R.id.rg_warn_sel);
        ((RadioGroup) disaster.findViewById(R.id.rg_warn_lx)).getChildAt(1).performClick();
        // The 500 ms floor is the same one used in the loop, because the new row's first layer
        // also loads twice.
        long settled = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > settled && lists(shown, "闽侯县", ((RadioButton) layers.getChildAt(0)).getText().toString(), types.getJSONObject(0).getString("type")));
        assertTrue(shows(shown, "南通镇桐口水库"));
        ((RadioGroup) disaster.findViewById(R.id.rg_warn_type)).getChildAt(2).performClick();
        // The list view is hidden once the chosen warning type has no points to show.
        View list = disaster.findViewById(R.id.list);
        waitUntil(() -> !list.isShown());

        // The search screen is still the one opened for the second county, so its first row is
        // own.get(0).
        RecyclerView results = search.findViewById(R.id.recyclerview_list);
        results.getChildAt(0).findViewById(R.id.lay_disaster_detail_).performClick();
        // Each point's detail comes from its own file named by the point's id; munit is read from
        // that file.
        String unit = data("fz_data_gssp_info/" + own.get(0).getString("id") + ".json").getString("munit");
        // The detail arrives asynchronously in a popup, so the wait is for any popup to exist.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(detail);
        assertTrue(shows(detail.getContentView(), unit));
    }

    /** True when the list shows exactly the district's points of the layer (by name) that the warning type threatens. */
    private static boolean lists(View shown, String district, String layer, String type) throws Exception {
        // Leaves id as the id of the last layer whose name equals the button text, or null if no
        // name matches.
        JSONArray layers = data("fz_layer.json").getJSONArray("info_list");
        String id = null;
        for (int i = 0; i < layers.length(); i++) {
            id = layer.equals(layers.getJSONObject(i).getString("name")) ? layers.getJSONObject(i).getString("id") : id;
        }
        // Every point in the full list is checked. A point must be shown exactly when it is in the
        // district, on the layer and of the type. For example, yj_type "1,3" counts for type "3"
        // but not for type "2".
        JSONArray all = data("fz_data_gssp_list.json").getJSONArray("info_list");
        for (int i = 0; i < all.length(); i++) {
            JSONObject point = all.getJSONObject(i);
            boolean own = point.getString("district").equals(district) && point.getString("layer_id").equals(id)
                    && Arrays.asList(point.getString("yj_type").split(",")).contains(type);
            // A missing point and an extra point both cause false, so the wait continues until the
            // list is exact.
            if (own != shows(shown, point.getString("site"))) {
                return false;
            }
        }
        // Reached only when every point's presence in the list matches whether it is expected
        // there.
        return true;
    }
}
