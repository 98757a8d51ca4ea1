package com.solmevex.knowing_weather.ui.activity.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerAllProductAdapter;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import java.io.Serializable;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.json.JSONObject;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeManagerActivityNewTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** The products the service offers are listed, and leaving the screen saves them. */
    @Test
    public void listsServiceProductsAndSavesThem() throws Exception {
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        db.setMainCity(db.getLv3CityListById("32527"));
        JSONObject group = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/area_column_manager_new.json")), "UTF-8"))
                .getJSONArray("datelist").getJSONObject(1);
        String product = group.getJSONArray("lm_list").getJSONObject(0).getString("lm_name");

        // as the user tab's column settings open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeManagerActivityNew.class);
        intent.putExtra("title", "栏目管理");
        intent.putExtra("city", (Serializable) db.getMainCity());
        HomeManagerActivityNew activity = Robolectric.buildActivity(HomeManagerActivityNew.class, intent).setup().get();
        RecyclerView rvProduct = activity.findViewById(R.id.rv_product);
        HomeManagerAllProductAdapter adapter = (HomeManagerAllProductAdapter) rvProduct.getAdapter();
        for (int i = 0; i < 200 && !lists(adapter.getDataList(), group.getString("group_id"), product); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(lists(adapter.getDataList(), group.getString("group_id"), product));

        activity.finish();
        assertTrue(lists(HomeManagerBean.getProduct(), group.getString("group_id"), product));
    }

    private static boolean lists(List<HomeColumnBean> groups, String groupId, String name) {
        for (HomeColumnBean g : groups) {
            if (groupId.equals(g.realmGet$group_id())) {
                for (HomeSubColumnBean sub : g.realmGet$list()) {
                    if (name.equals(sub.realmGet$name())) {
                        return true;
                    }
                }
            }
        }
        return false;
    }
}
