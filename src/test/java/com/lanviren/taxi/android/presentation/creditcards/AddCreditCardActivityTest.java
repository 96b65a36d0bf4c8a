package com.lanviren.taxi.android.presentation.creditcards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import app.factory.CardRepository;
import app.factory.ListSupplier;
import app.factory.WalletStep;

import com.lanviren.taxi.passenger.R;
import com.lanviren.taxi.passenger.view.CustomerWalletActivity;

import java.util.List;

import model.CardRef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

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

                    // The gateway declines the card: the error shows and no card is added.
                    assertNull(number.getError());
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
}
