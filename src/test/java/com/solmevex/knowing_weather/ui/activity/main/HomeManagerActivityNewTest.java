/*
 * Robolectric tests of the column-manager screen, HomeManagerActivityNew, checked against the
 * first group in the area_column_manager_new.json stub file. Each test first loads the city lists
 * by blocking on CityFileObservable and sets a main city. It then builds the activity and polls
 * the main looper until the all-products adapter holds that group's first product, because the
 * list is filled asynchronously. The first test then checks that finishing the screen leaves the
 * product in HomeManagerBean's stored list. The second uses the last cell of My columns to open
 * HomeManagerColumnActivity, ticks a product that is not yet selected and passes the picker's
 * result back to the first screen.
 */
package com.solmevex.knowing_weather.ui.activity.main;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.home.HomeManagerBean;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeColumnBean;
import com.solmevex.knowing_weather.net.pack.columnmanager.HomeSubColumnBean;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerAllProductAdapter;
import com.solmevex.knowing_weather.ui.adapter.main.HomeManagerColumnNewAdapter;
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

    /**
     * As a JUnit rule, the service is set up around each test method, and both tests depend on it
     * answering the screen's requests.
     */
    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /** The products the service offers are listed, and leaving the screen saves them. */
    @Test
    public void listsServiceProductsAndSavesThem() throws Exception {
        // The city database must be initialised, and its city file loaded by blockingSubscribe,
        // before a level-3 city can be looked up by id and made the main city.
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        db.setMainCity(db.getLv3CityListById("32527"));
        // The expected data is the first datelist entry of the stub file, read as UTF-8; its
        // group_id and the name of its first lm_list item are what the screen must list.
        JSONObject group = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/area_column_manager_new.json")), "UTF-8"))
                .getJSONArray("datelist").getJSONObject(0);
        String product = group.getJSONArray("lm_list").getJSONObject(0).getString("lm_name");

        // as the user tab's column settings open it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HomeManagerActivityNew.class);
        // The cast to Serializable picks the putExtra overload that stores the city object itself.
        intent.putExtra("title", "栏目管理");
        intent.putExtra("city", (Serializable) db.getMainCity());
        // setup() takes the activity through create, start and resume, so its views and adapters
        // exist before they are read.
        HomeManagerActivityNew activity = Robolectric.buildActivity(HomeManagerActivityNew.class, intent).setup().get();
        RecyclerView rvProduct = activity.findViewById(R.id.rv_product);
        HomeManagerAllProductAdapter adapter = (HomeManagerAllProductAdapter) rvProduct.getAdapter();
        // This polls up to 200 times, 50 ms apart (about 10 s), and idles the main looper each
        // time so posted replies reach the adapter; it stops early once the product is listed.
        for (int i = 0; i < 200 && !lists(adapter.getDataList(), group.getString("group_id"), product); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The loop ends silently on timeout, so the same check is repeated here to turn a timeout
        // into a failure.
        assertTrue(lists(adapter.getDataList(), group.getString("group_id"), product));

        // Leaving the screen is expected to save the list, so the check reads
        // HomeManagerBean.getProduct() instead of the adapter.
        activity.finish();
        assertTrue(lists(HomeManagerBean.getProduct(), group.getString("group_id"), product));
    }

    /** "Add" in My columns opens the picker on the service's groups; a product picked there joins My columns. */
    @Test
    public void pickedProductJoinsMyColumns() throws Exception {
        ZtqCityDB db = ZtqCityDB.getInstance();
        db.init(RuntimeEnvironment.getApplication());
        new CityFileObservable(RuntimeEnvironment.getApplication()).getObservable().blockingSubscribe();
        db.setMainCity(db.getLv3CityListById("32527"));
        JSONObject group = new JSONObject(new String(Files.readAllBytes(
                Paths.get("stubs/server/data/service/area_column_manager_new.json")), "UTF-8"))
                .getJSONArray("datelist").getJSONObject(0);
        String product = group.getJSONArray("lm_list").getJSONObject(0).getString("lm_name");

        HomeManagerActivityNew activity = Robolectric.buildActivity(HomeManagerActivityNew.class).setup().get();
        HomeManagerAllProductAdapter products = (HomeManagerAllProductAdapter)
                ((RecyclerView) activity.findViewById(R.id.rv_product)).getAdapter();
        for (int i = 0; i < 200 && !lists(products.getDataList(), group.getString("group_id"), product); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Measuring and laying out at 1080×1920 gives the list view holders, so the last cell can
        // be found and clicked.
        RecyclerView myColumns = activity.findViewById(R.id.rv_column);
        myColumns.measure(1080, 1920);
        myColumns.layout(0, 0, 1080, 1920);
        // The last adapter position is taken as the "Add" cell, and clicking it is expected to
        // start the picker.
        myColumns.findViewHolderForAdapterPosition(myColumns.getAdapter().getItemCount() - 1).itemView.performClick();
        // The launched intent is used twice: to build the picker and as the request that
        // receiveResult answers.
        Intent pick = shadowOf(activity).getNextStartedActivity();

        HomeManagerColumnActivity picker = Robolectric.buildActivity(HomeManagerColumnActivity.class, pick).setup().get();
        ExpandableListView groups = picker.findViewById(R.id.listview);
        ExpandableListAdapter pickerAdapter = groups.getExpandableListAdapter();
        int g = 0;
        // This finds the index of the picker group whose id equals the stub group's id.
        while (!group.getString("group_id").equals(((HomeColumnBean) pickerAdapter.getGroup(g)).realmGet$group_id())) {
            g++;
        }
        // the first of the group's products that is not yet in My columns
        int c = 0;
        // It skips products already marked selected, so the pick is one that My columns does not
        // hold yet.
        while (((HomeSubColumnBean) pickerAdapter.getChild(g, c)).realmGet$selected()) {
            c++;
        }
        // The name is read before the click so it can be looked for in My columns afterwards.
        String picked = ((HomeSubColumnBean) pickerAdapter.getChild(g, c)).realmGet$name();
        ((CheckBox) pickerAdapter.getChildView(g, c, false, null, groups).findViewById(R.id.control)).performClick();
        // Finishing the picker is expected to set its result, which is then read through its
        // shadow.
        picker.finish();

        // The picker's result intent is delivered to the first screen as the answer to the
        // original request, with RESULT_OK.
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        boolean added = false;
        for (HomeSubColumnBean column : ((HomeManagerColumnNewAdapter) myColumns.getAdapter()).getDataList()) {
            // With |=, added stays true once any entry of My columns has the picked name.
            added |= picked.equals(column.realmGet$name());
        }
        assertTrue(added);
    }

    /**
     * Returns true when a group with groupId holds a sub-column called name; for example, groups
     * [g1:{A,B}] with g1 and B give true, while an empty list or an unknown id gives false. It
     * calls equals on groupId and name, so neither may be null.
     */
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
