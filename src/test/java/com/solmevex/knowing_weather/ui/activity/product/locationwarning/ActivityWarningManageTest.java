/*
 * Walks one location-warning order through its life on the manage screen: it is customised, listed
 * as unpaid, revised to another type, and then deleted. Child screens are never started for real.
 * Each started intent is taken from the manage activity's shadow and built into its own activity,
 * and its RESULT_OK is passed back with receiveResult before the manage list is expected to
 * change. City data is loaded and a main city and signed-in user are set first; the listed order
 * is expected to show that main city's name.
 */
package com.solmevex.knowing_weather.ui.activity.product.locationwarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.shows;
import static com.solmevex.knowing_weather.ui.fragment.main.ServiceFragmentTest.waitUntil;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.solmevex.knowing_weather.R;
import com.solmevex.knowing_weather.cache.bean.user.PhotoUserInfo;
import com.solmevex.knowing_weather.model.observable.CityFileObservable;
import com.solmevex.knowing_weather.model.observable.CityListObservable;
import com.solmevex.knowing_weather.net.service.WeatherServiceStandIn;
import com.solmevex.knowing_weather.utils.UserInfoTool;
import com.solmevex.knowing_weather.utils.ZtqCityDB;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivityWarningManageTest {

    @Rule
    public WeatherServiceStandIn server = new WeatherServiceStandIn();

    /**
     * An order customised for the main city (定制成功) shows in the signed-in user's unpaid orders
     * with its 支付 and 修改 buttons; changed (修改) to another type it stays one order of that type,
     * and deleted (删除) it is gone when the screen is opened again.
     */
    @Test
    public void customisedOrderShowsInTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Both city observables are merged and run to completion on the io scheduler, so the city
        // tables are filled before getLv3CityListById looks up 31037.
        Observable.merge(new CityListObservable(app).getObservable(), new CityFileObservable(app).getObservable())
                .subscribeOn(Schedulers.io()).blockingSubscribe();
        ZtqCityDB.getInstance().setMainCity(ZtqCityDB.getInstance().getLv3CityListById("31037"));
        PhotoUserInfo user = new PhotoUserInfo();
        user.realmSet$user_id("u1003");
        UserInfoTool.updateUserInfo(user);

        ActivityWarningManage manage = Robolectric.buildActivity(ActivityWarningManage.class).setup().get();
        ListView unpaid = manage.findViewById(R.id.listview_order_unpaid);
        manage.findViewById(R.id.btn_customize).performClick();
        // The customise screen is not started by the click; its intent is captured here so it can
        // be built by hand and its result returned by hand.
        Intent customize = shadowOf(manage).getNextStartedActivity();
        ActivityWarningCustomize order = Robolectric.buildActivity(ActivityWarningCustomize.class, customize).setup().get();
        TextView type = order.findViewById(R.id.tv_warning_type);
        TextView product = order.findViewById(R.id.tv_warning_product);
        waitUntil(() -> type.getText().length() > 0 && product.getText().length() > 0);
        order.findViewById(R.id.btn_warning_submit).performClick();
        // Submitting is asynchronous, and the screen finishing marks the end of the request; only
        // then is the 定制成功 toast checked.
        waitUntil(order::isFinishing);
        assertEquals("定制成功", ShadowToast.getTextOfLatestToast());

        // Hands the manage screen RESULT_OK for the very intent it started, as if the customise
        // screen had returned; the list is only expected to hold the new order after this.
        shadowOf(manage).receiveResult(customize, Activity.RESULT_OK, null);
        waitUntil(() -> unpaid.getAdapter().getCount() == 1);
        String area = ZtqCityDB.getInstance().getMainCity().realmGet$NAME();
        waitUntil(() -> shows(manage.getWindow().getDecorView(), area));
        // A positive height shows the list was laid out, not just filled through its adapter.
        assertTrue(unpaid.getHeight() > 0);
        // An unpaid order offers 支付 and 修改, each with its word and a visible width.
        TextView pay = unpaid.getChildAt(0).findViewById(R.id.btn_pay);
        TextView change = unpaid.getChildAt(0).findViewById(R.id.btn_revise);
        assertEquals("支付", pay.getText().toString());
        assertEquals("修改", change.getText().toString());
        assertTrue(pay.getWidth() > 0 && change.getWidth() > 0);

        change.performClick();
        Intent revise = shadowOf(manage).getNextStartedActivity();
        ActivityWarningCustomize edit = Robolectric.buildActivity(ActivityWarningCustomize.class, revise).setup().get();
        TextView newType = edit.findViewById(R.id.tv_warning_type);
        waitUntil(() -> newType.getText().length() > 0 && ((TextView) edit.findViewById(R.id.tv_warning_product)).getText().length() > 0);
        // Order names are the type text plus 定点预警服务, the form the listed order's title is expected
        // to take.
        String before = newType.getText() + "定点预警服务";
        newType.performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        String name = newType.getText() + "定点预警服务";
        edit.findViewById(R.id.btn_warning_submit).performClick();
        waitUntil(edit::isFinishing);
        shadowOf(manage).receiveResult(revise, Activity.RESULT_OK, null);
        View window = manage.getWindow().getDecorView();
        // The revision must replace, not add: the new name shows, the old one is gone, and the
        // count is still one.
        waitUntil(() -> shows(window, name) && !shows(window, before) && unpaid.getAdapter().getCount() == 1);

        unpaid.getChildAt(0).findViewById(R.id.btn_delete).performClick();
        // Delete asks for confirmation first; the dialog's positive button confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.positivebutton).performClick();
        waitUntil(() -> unpaid.getAdapter().getCount() == 0);
        // A fresh manage screen checks that the deletion outlives the old screen's adapter, and it
        // must still show the no-order tip with an empty list.
        ActivityWarningManage again = Robolectric.buildActivity(ActivityWarningManage.class).setup().get();
        TextView noOrder = again.findViewById(R.id.tv_no_order);
        waitUntil(() -> noOrder.getText().length() > 0);
        assertEquals(0, ((ListView) again.findViewById(R.id.listview_order_unpaid)).getAdapter().getCount());
    }
}
