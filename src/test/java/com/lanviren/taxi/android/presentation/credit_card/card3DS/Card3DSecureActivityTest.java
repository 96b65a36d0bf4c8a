package com.lanviren.taxi.android.presentation.credit_card.card3DS;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.factory.CardRepository;
import app.handlers.SwitchSupplier;
import app.payment.threeds.ThreeDsPageView;
import app.payment.threeds.ThreeDsWebBridge;

import com.lanviren.taxi.android.presentation.creditcards.CreditCardsActivity;

import factory.RouteHandler;

import io.reactivex.rxjava3.core.Completable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class Card3DSecureActivityTest {

    @Test
    public void theBankPageIsShownAndItsCompletionClosesTheScreenWithOk() {
        String url = "https://bank.example/3ds/check";
        try (ActivityController<CreditCardsActivity> host = Robolectric.buildActivity(CreditCardsActivity.class).setup()) {
            // The paying screen opens the check as the top-up does: the presenter, then route 21.
            CardRepository repository = new CardRepository(host.get());
            repository.navigator.openForResult(host.get(), new SwitchSupplier(repository, url, Completable.complete(), 8),
                    new RouteHandler(repository, 21)).subscribe();
            Intent opened = Shadows.shadowOf(host.get()).getNextStartedActivity();

            try (ActivityController<Card3DSecureActivity> controller =
                         Robolectric.buildActivity(Card3DSecureActivity.class, opened).setup()) {
                Card3DSecureActivity activity = controller.get();
                assertEquals(url, Shadows.shadowOf(activity.webView).getLastLoadedUrl());

                activity.getOnBackPressedDispatcher().onBackPressed();
                assertNotNull(((ThreeDsPageView) activity.presenter.view).cancelDialog);

                new ThreeDsWebBridge(activity).on3dsRequestCompleted();
                Shadows.shadowOf(Looper.getMainLooper()).idle();
                assertTrue(activity.isFinishing());
                assertEquals(Activity.RESULT_OK, Shadows.shadowOf(activity).getResultCode());
            }
        }
    }
}
