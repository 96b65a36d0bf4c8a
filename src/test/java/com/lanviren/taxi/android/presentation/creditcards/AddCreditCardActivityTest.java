package com.lanviren.taxi.android.presentation.creditcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testsupport.MainLooper.await;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import app.factory.CardRepository;
import app.factory.ListSupplier;
import app.factory.PassengerRouteConsumer;
import app.factory.WalletStep;
import app.order.PaymentGateway;

import backend.BackendServer;

import com.lanviren.taxi.android.presentation.view.RegionPickerActivity;
import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import model.CardRef;

import payment.CardFormField;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import urls.DefaultUrls;

@RunWith(RobolectricTestRunner.class)
public class AddCreditCardActivityTest {

    @Test
    public void addingACardFromTheSavedCardsChecksItAndTheGatewayDeclinesIt() {
        try (ActivityController<CustomerWalletActivity> wallet =
                     Robolectric.buildActivity(CustomerWalletActivity.class).setup()) {
            // The wallet's payment methods open the saved cards with the card gateways to offer.
            CardRepository repository = new CardRepository(wallet.get());
            repository.launcher.launch(wallet.get(),
                    new ListSupplier(repository, List.of(new CardRef("braintree-gateway")), 5),
                    new WalletStep(repository, 1)).subscribe();
            Intent cardsIntent = shadowOf(wallet.get()).getNextStartedActivity();

            try (ActivityController<CreditCardsActivity> cards =
                         Robolectric.buildActivity(CreditCardsActivity.class, cardsIntent).setup()) {
                View add = cards.get().findViewById(R.id.credit_cards_add);
                assertTrue(add.isEnabled());
                add.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                Intent formIntent = shadowOf(cards.get()).getNextStartedActivity();
                assertEquals(AddCreditCardActivity.class.getName(), formIntent.getComponent().getClassName());

                try (ActivityController<AddCreditCardActivity> controller =
                             Robolectric.buildActivity(AddCreditCardActivity.class, formIntent).setup()) {
                    AddCreditCardActivity form = controller.get();
                    EditText number = form.findViewById(R.id.addCreditCardActivity_cardNumberField);
                    EditText expiry = form.findViewById(R.id.addCreditCardActivity_expireDateField);
                    EditText cvv = form.findViewById(R.id.addCreditCardActivity_cvvField);
                    EditText name = form.findViewById(R.id.addCreditCardActivity_nameField);
                    View save = form.findViewById(R.id.addCreditCardActivity_addCardButton);
                    // Each field says what goes in it.
                    assertEquals("Card number", number.getHint().toString());
                    assertEquals("Expiry date (MM/YY)", expiry.getHint().toString());
                    assertEquals("CVV", cvv.getHint().toString());
                    assertEquals("Name on the card", name.getHint().toString());

                    // A number too short for a card: the number is marked and nothing is sent.
                    number.setText("4111");
                    expiry.setText("12/40");
                    cvv.setText("123");
                    name.setText("Ana Lopez");
                    save.performClick();
                    shadowOf(Looper.getMainLooper()).idle();
                    assertNotNull(number.getError());
                    assertNull(form.getShownDialog());

                    number.setText("4111 1111 1111 1111");
                    save.performClick();
                    shadowOf(Looper.getMainLooper()).idle();

                    // The card is right: adding it is to be confirmed. The saved cards' add offers no skip.
                    assertNull(number.getError());
                    assertEquals(View.GONE, form.findViewById(R.id.screen_skipButton).getVisibility());
                    form.getShownDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                    shadowOf(Looper.getMainLooper()).idle();

                    // While the card went to the gateways the progress dialog showed; the decline closed it.
                    assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(shown -> shown instanceof ProgressDialog));
                    assertNull(form.getProgressDialog());

                    // The gateway declines the card: the error shows and no card is added.
                    AlertDialog declined = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
                    assertNotNull(declined);
                    assertTrue(declined.isShowing());
                    assertEquals("Card not added", shadowOf(declined).getTitle().toString());
                    assertFalse(form.getPresenter().cardAdded);
                    assertFalse(form.getPresenter().inProgress);
                    assertTrue(save.isEnabled());
                    assertFalse(form.isFinishing());
                }
            }
        }
    }

    private final String[] builtIn = DefaultUrls.URLS;

    /** Opens the add-card form from the wallet on an add-a-card step (ListSupplier kind) for the gateways, by the route given. */
    private static ActivityController<AddCreditCardActivity> openForm(CustomerWalletActivity wallet, List<?> gateways,
            int kind, int route) {
        CardRepository repository = new CardRepository(wallet);
        repository.launcher.launch(wallet, new ListSupplier(repository, gateways, kind),
                new PassengerRouteConsumer(repository, route)).subscribe();
        Intent formIntent = shadowOf(wallet).getNextStartedActivity();
        assertEquals(AddCreditCardActivity.class.getName(), formIntent.getComponent().getClassName());
        return Robolectric.buildActivity(AddCreditCardActivity.class, formIntent).setup();
    }

    @Test
    public void theFormShowsAndChecksTheFieldsTheGatewayAsksForAndAsksToConfirm() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.keepCardGateway("card-gateway", "Braintree", PaymentGateway.BRAINTREE,
                    CardFormField.POSTAL_CODE, CardFormField.EMAIL, CardFormField.PHONE);
            try (ActivityController<CustomerWalletActivity> wallet =
                         Robolectric.buildActivity(CustomerWalletActivity.class).setup();
                 ActivityController<AddCreditCardActivity> controller =
                         openForm(wallet.get(), List.of(new CardRef("card-gateway")), 8, 0)) {
                AddCreditCardActivity form = controller.get();
                EditText postalCode = form.findViewById(R.id.addCreditCardActivity_postalCodeField);
                EditText email = form.findViewById(R.id.addCreditCardActivity_emailField);
                EditText phone = form.findViewById(R.id.addCreditCardActivity_nationalNumberField);
                // The gateway's details from the backend show the postal code, e-mail and phone, and no others.
                await(() -> postalCode.getVisibility() == View.VISIBLE);
                assertEquals(View.VISIBLE, email.getVisibility());
                assertEquals(View.VISIBLE, phone.getVisibility());
                assertEquals("+1", ((TextView) form.findViewById(R.id.addCreditCardActivity_selectRegionButton)).getText().toString());
                assertEquals(View.GONE, form.findViewById(R.id.addCreditCardActivity_dniField).getVisibility());
                assertEquals(View.GONE, form.findViewById(R.id.addCreditCardActivity_cityField).getVisibility());
                assertEquals(View.GONE, form.findViewById(R.id.addCreditCardActivity_changeCountryButton).getVisibility());

                ((EditText) form.findViewById(R.id.addCreditCardActivity_cardNumberField)).setText("4111 1111 1111 1111");
                ((EditText) form.findViewById(R.id.addCreditCardActivity_expireDateField)).setText("12/40");
                ((EditText) form.findViewById(R.id.addCreditCardActivity_cvvField)).setText("123");
                email.setText("ana@");
                phone.setText("123");
                View save = form.findViewById(R.id.addCreditCardActivity_addCardButton);
                save.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // The asked fields are wrong: each is marked and nothing is asked or sent.
                assertNotNull(postalCode.getError());
                assertNotNull(email.getError());
                assertNotNull(phone.getError());
                assertNull(form.getShownDialog());

                postalCode.setText("10115");
                email.setText("ana@example.com");
                phone.setText("2015550123");
                save.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                AlertDialog confirmation = form.getShownDialog();
                assertEquals("Confirm", shadowOf(confirmation).getTitle().toString());
                confirmation.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
                shadowOf(Looper.getMainLooper()).idle();

                // Confirmed, the card goes to the gateway, which declines it.
                assertEquals("Card not added", shadowOf(form.getShownDialog()).getTitle().toString());
                assertFalse(form.getPresenter().cardAdded);
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void theCountryAndRegionButtonsOpenTheCountryPickerAndTakeThePick() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            backend.keepCardGateway("card-gateway", "Braintree", PaymentGateway.BRAINTREE,
                    CardFormField.PHONE, CardFormField.COUNTRY);
            try (ActivityController<CustomerWalletActivity> wallet =
                         Robolectric.buildActivity(CustomerWalletActivity.class).setup();
                 ActivityController<AddCreditCardActivity> controller =
                         openForm(wallet.get(), List.of(new CardRef("card-gateway")), 8, 0)) {
                AddCreditCardActivity form = controller.get();
                TextView region = form.findViewById(R.id.addCreditCardActivity_selectRegionButton);
                TextView country = form.findViewById(R.id.addCreditCardActivity_changeCountryButton);
                await(() -> country.getVisibility() == View.VISIBLE);
                assertEquals("+1", region.getText().toString());

                // The phone number's region button: the country picked gives the phone code.
                pickUnitedKingdom(form, region);
                assertEquals("+44", region.getText().toString());
                // The address's country button: the country picked is the address's.
                pickUnitedKingdom(form, country);
                assertEquals("United Kingdom", country.getText().toString());
                assertEquals("GB", form.getPresenter().country.code);
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    /** Presses the button, which opens the country picker, and picks the United Kingdom there. */
    private static void pickUnitedKingdom(AddCreditCardActivity form, View button) {
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(form).getNextStartedActivity();
        assertEquals(RegionPickerActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<RegionPickerActivity> pickerController = Robolectric.buildActivity(RegionPickerActivity.class, started).setup();
        RegionPickerActivity picker = pickerController.get();
        ((EditText) picker.findViewById(R.id.region_picker_search)).setText("Kingdom");
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = picker.findViewById(R.id.region_picker_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(picker.isFinishing());
        pickerController.pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void gatewayDetailsThatFailToLoadAreToldInTheLoadingToast() throws Exception {
        try (BackendServer backend = BackendServer.start()) {
            DefaultUrls.URLS = DefaultUrls.fromSetting(backend.url());
            try (ActivityController<CustomerWalletActivity> wallet =
                         Robolectric.buildActivity(CustomerWalletActivity.class).setup();
                 ActivityController<AddCreditCardActivity> controller =
                         openForm(wallet.get(), List.of(new CardRef("unknown-gateway")), 8, 0)) {
                // The backend keeps no such gateway and refuses the request: the toast tells why.
                await(() -> "No such payment gateway: unknown-gateway".equals(ShadowToast.getTextOfLatestToast()));
                assertEquals(View.GONE, controller.get().findViewById(R.id.addCreditCardActivity_postalCodeField).getVisibility());
            }
        } finally {
            DefaultUrls.URLS = builtIn;
        }
    }

    @Test
    public void addingACardToPayWithItOffersSkipWhichClosesTheForm() {
        try (ActivityController<CustomerWalletActivity> wallet =
                     Robolectric.buildActivity(CustomerWalletActivity.class).setup();
             // The payment-type screen's add card (ListSupplier 9, route 9): the added card pays.
             ActivityController<AddCreditCardActivity> controller = openForm(wallet.get(), List.of(), 9, 9)) {
            AddCreditCardActivity form = controller.get();
            View skip = form.findViewById(R.id.screen_skipButton);
            assertEquals(View.VISIBLE, skip.getVisibility());
            skip.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(form.isFinishing());
            assertNull(form.getPresenter().payment);
        }
    }
}
