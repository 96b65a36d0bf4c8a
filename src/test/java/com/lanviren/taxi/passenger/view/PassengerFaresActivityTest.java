package com.lanviren.taxi.passenger.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseActivity;

import backend.BackendServer;
import app.booking.pricing.ServiceKey;
import app.factory.CardRepository;
import app.fare.FareInfo;
import app.order.AccountConfig;
import app.order.TaximeterMode;
import app.fare.HeaderListItem;
import app.fare.InfoListItem;
import app.passenger.ui.FaresDividerFilter;
import app.section.ComparableItem;

import com.lanviren.taxi.android.application.PassengerApplication;
import com.lanviren.taxi.passenger.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.Consumer;

import io.reactivex.rxjava3.subjects.BehaviorSubject;

import lists.RecyclerListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import order.TaxiTariff;

import routing.ServiceClassDetailsAction;

import tariff.TariffCategory;

@RunWith(RobolectricTestRunner.class)
public class PassengerFaresActivityTest {
    private final String[] builtIn = urls.DefaultUrls.URLS;

    @org.junit.After
    public void restoreTheUrlSetting() {
        urls.DefaultUrls.URLS = builtIn;
    }

    @Test
    public void faresListShowsGroupsWithDividersBetweenTheirFares() {
        try (ActivityController<PassengerFaresActivity> controller =
                     Robolectric.buildActivity(PassengerFaresActivity.class).setup()) {
            RecyclerListView list = (RecyclerListView) controller.get().getLazyComponent10().getValue();
            List<ComparableItem> rows = Arrays.asList(
                    new HeaderListItem("Day", null),
                    new InfoListItem(new FareInfo(6, null), null),
                    new InfoListItem(new FareInfo(5, null), null),
                    new HeaderListItem("Night", null),
                    new InfoListItem(new FareInfo(6, null), null));
            list.submitList(rows);
            RecyclerView view = list.recyclerView;
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);

            assertEquals(5, view.getChildCount());

            assertFalse(FaresDividerFilter.INSTANCE.hasDivider(view, 0));
            assertTrue(FaresDividerFilter.INSTANCE.hasDivider(view, 1));
            assertFalse(FaresDividerFilter.INSTANCE.hasDivider(view, 2));
            assertFalse(FaresDividerFilter.INSTANCE.hasDivider(view, 4));
        }
    }

    @Test
    public void showsTheTariffsOfTheServiceClassItWasOpenedForAndExitCloses() {
        Context context = RuntimeEnvironment.getApplication();
        // A signed-in session: its account's settings are known.
        ((PassengerApplication) context).getBackendSession().config = new AccountConfig();
        TaxiTariff tariff = new TaxiTariff();
        tariff.title = "Day";
        tariff.category = new TariffCategory("economy", "Economy");
        tariff.taximeterMode = TaximeterMode.FIXED;
        tariff.minimumAmount = 500L;
        tariff.flagDownAmount = 200L;
        tariff.passengersCount = 4;
        // The order screen opens the fares of its selected class: the presenter waits under the
        // request code the activity is started with.
        CardRepository router = new CardRepository(context);
        int[] code = new int[1];
        router.launch(null, new ServiceClassDetailsAction(router, new ServiceKey(null, null),
                        Collections.singletonList(tariff), BehaviorSubject.create(), null, null),
                (Consumer<Integer>) requestCode -> code[0] = requestCode).subscribe();
        Intent intent = new Intent(context, PassengerFaresActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<PassengerFaresActivity> controller =
                     Robolectric.buildActivity(PassengerFaresActivity.class, intent).setup()) {
            PassengerFaresActivity activity = controller.get();
            assertEquals("Economy", ((TextView) activity.findViewById(R.id.txt_fare_name)).getText().toString());
            RecyclerView view = activity.findViewById(R.id.fares_recycler_view);
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 1920);
            // The tariff's header, then its minimum and flag-down fares, each with its amount.
            assertEquals(3, view.getChildCount());
            assertEquals("Day", ((TextView) view.getChildAt(0).findViewById(R.id.button_1)).getText().toString());
            assertEquals(View.GONE, view.getChildAt(0).findViewById(R.id.button_2).getVisibility());
            assertEquals("Minimum fare", ((TextView) view.getChildAt(1).findViewById(R.id.primary_text)).getText().toString());
            assertTrue(((TextView) view.getChildAt(1).findViewById(R.id.duration_text_view)).getText().toString().contains("5.00"));
            assertEquals("Flag-down fee", ((TextView) view.getChildAt(2).findViewById(R.id.primary_text)).getText().toString());
            assertTrue(((TextView) view.getChildAt(2).findViewById(R.id.duration_text_view)).getText().toString().contains("2.00"));

            activity.findViewById(R.id.screen_backButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void tappingAPeriodFareOpensItsFaresAndTappingAgainClosesThem() {
        Context context = RuntimeEnvironment.getApplication();
        ((PassengerApplication) context).getBackendSession().config = new AccountConfig();
        TaxiTariff tariff = new TaxiTariff();
        tariff.title = "Day";
        tariff.category = new TariffCategory("economy", "Economy");
        tariff.taximeterMode = TaximeterMode.FIXED;
        tariff.minimumAmount = 500L;
        tariff.flagDownAmount = 200L;
        app.order.PeriodFare night = new app.order.PeriodFare();
        night.description = "Night";
        night.startTime = "22:00";
        night.endTime = "06:00";
        night.days = Arrays.asList("SAT", "SUN");
        night.minimumAmount = 800L;
        night.flagDownAmount = 300L;
        tariff.periodFares = Collections.singletonList(night);
        CardRepository router = new CardRepository(context);
        int[] code = new int[1];
        router.launch(null, new ServiceClassDetailsAction(router, new ServiceKey(null, null),
                        Collections.singletonList(tariff), BehaviorSubject.create(), null, null),
                (Consumer<Integer>) requestCode -> code[0] = requestCode).subscribe();
        Intent intent = new Intent(context, PassengerFaresActivity.class)
                .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

        try (ActivityController<PassengerFaresActivity> controller =
                     Robolectric.buildActivity(PassengerFaresActivity.class, intent).setup()) {
            RecyclerView view = controller.get().findViewById(R.id.fares_recycler_view);
            layOut(view);
            // The tariff's header, its minimum and flag-down fares, then the night period's row.
            assertEquals(4, view.getChildCount());

            // Tapping the period's row (its header bar) opens its own minimum and flag-down fares below it.
            view.getChildAt(3).findViewById(R.id.header_bar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            layOut(view);
            assertEquals(6, view.getChildCount());
            assertTrue(((TextView) view.getChildAt(4).findViewById(R.id.duration_text_view)).getText().toString().contains("8.00"));
            assertTrue(((TextView) view.getChildAt(5).findViewById(R.id.duration_text_view)).getText().toString().contains("3.00"));

            view.getChildAt(3).findViewById(R.id.header_bar).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            layOut(view);
            assertEquals(4, view.getChildCount());
        }
    }

    private static void layOut(RecyclerView view) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    @Test
    public void showsTheFaresOfTheRegionsTariffsOfTheClassAsTheSummaryListsThem() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PassengerApplication application = (PassengerApplication) context;
        application.getBackendSession().config = new AccountConfig();
        try (BackendServer backend = BackendServer.start()) {
            urls.DefaultUrls.URLS = urls.DefaultUrls.fromSetting(backend.url());
            // The region's answer for the pickup: its tariffs, which the summary lists by class.
            app.order.LocationRequest request = new app.order.LocationRequest();
            request.latitude = 52.52;
            request.longitude = 13.405;
            api.RegionInfoResponse region = (api.RegionInfoResponse) application.getBackendSession().fetchLocation(request)
                    .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io()).blockingGet();
            List<Object> comfort = new java.util.ArrayList<>();
            for (Object offer : region.offers) {
                if (((app.order.Offer) offer).serviceClass == app.order.ServiceClass.COMFORT) {
                    comfort.add(offer);
                }
            }
            // Tapping the picked class again opens its fares with its tariffs.
            CardRepository router = new CardRepository(context);
            int[] code = new int[1];
            router.launch(null, new ServiceClassDetailsAction(router, new ServiceKey(app.order.ServiceClass.COMFORT, null),
                            comfort, BehaviorSubject.create(), null, null),
                    (Consumer<Integer>) requestCode -> code[0] = requestCode).subscribe();
            Intent intent = new Intent(context, PassengerFaresActivity.class)
                    .putExtra(BaseActivity.EXTRA_REQUEST_CODE, code[0]);

            try (ActivityController<PassengerFaresActivity> controller =
                         Robolectric.buildActivity(PassengerFaresActivity.class, intent).setup()) {
                PassengerFaresActivity activity = controller.get();
                assertEquals("COMFORT", ((TextView) activity.findViewById(R.id.txt_fare_name)).getText().toString());
                RecyclerView view = activity.findViewById(R.id.fares_recycler_view);
                view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
                view.layout(0, 0, 1080, 1920);
                // The tariff's header, its minimum, its flag-down and its rate by distance.
                assertEquals(4, view.getChildCount());
                assertEquals("Minimum fare", ((TextView) view.getChildAt(1).findViewById(R.id.primary_text)).getText().toString());
            }
        }
    }
}
