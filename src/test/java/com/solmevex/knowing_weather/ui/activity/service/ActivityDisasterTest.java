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

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.net.pack.disaster.FzAreaInfo;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ActivityDisasterTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * The county's disaster screen, as FragmentDisaster's 详情 opens it (for 鼓楼区, then 闽侯县):
     * it lists the county's own points only; its search lists the points that hold the term, and
     * tapping one shows that point's detail.
     */
    @Test
    public void searchListsThePointsHoldingTheTerm() throws Exception {
        SharedPreferencesUtil.getInstance(RuntimeEnvironment.getApplication(), "com.solmevex.knowing_weather");
        ActivityDisaster disaster = null;
        for (String[] area : new String[][]{{"1061", "鼓楼区"}, {"1066", "闽侯县"}}) {
            FzAreaInfo city = new FzAreaInfo();
            city.area_id = area[0];
            city.name = area[1];
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ActivityDisaster.class);
            intent.putExtra("yjxxtype", data("column/29.json").getJSONArray("column_list").getJSONObject(0).getString("type"));
            intent.putExtra("datatype", data("column/30.json").getJSONArray("column_list").getJSONObject(0).getString("type"));
            intent.putExtra("city", city);
            disaster = Robolectric.buildActivity(ActivityDisaster.class, intent).setup().get();
            RecyclerView list = disaster.findViewById(R.id.list);
            waitUntil(() -> list.getAdapter().getItemCount() > 0);
            View shown = disaster.getWindow().getDecorView();
            JSONArray all = data("fz_data_gssp_list.json").getJSONArray("info_list");
            for (int i = 0; i < all.length(); i++) {
                assertEquals(all.getJSONObject(i).getString("district").equals(area[1]), shows(shown, all.getJSONObject(i).getString("site")));
            }
        }
        disaster.findViewById(R.id.btn_right2).performClick();
        Intent searchIntent = shadowOf(disaster).getNextStartedActivity();
        ActivityDisasterSearch search = Robolectric.buildActivity(ActivityDisasterSearch.class, searchIntent).setup().get();

        String term = "闽侯";
        ((EditText) search.findViewById(R.id.et_disaster_search)).setText(term);
        List<JSONObject> holding = new ArrayList<>();
        String other = null;
        JSONArray points = data("fz_data_search_list.json").getJSONArray("info_list");
        for (int i = 0; i < points.length(); i++) {
            JSONObject point = points.getJSONObject(i);
            if (point.toString().contains(term)) {
                holding.add(point);
            } else {
                other = point.getString("site");
            }
        }
        View root = search.getWindow().getDecorView();
        waitUntil(() -> shows(root, holding.get(holding.size() - 1).getString("site")));
        RecyclerView results = search.findViewById(R.id.recyclerview_list);
        assertEquals(holding.size(), results.getAdapter().getItemCount());
        assertFalse(shows(root, other));

        results.getChildAt(1).findViewById(R.id.lay_disaster_detail_).performClick();
        String unit = data("fz_data_gssp_info/" + holding.get(1).getString("id") + ".json").getString("munit");
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null);
        PopupWindow detail = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(detail);
        assertTrue(shows(detail.getContentView(), unit));
    }
}
