package app.payment;

import app.core.PresenterDependencies;
import app.handlers.BasePresenter;
import app.paymentmethods.PaymentMethodEntry;
import app.screen.ViewEvent;

import cardbrand.CardBrand;
import cardevents.CardFormEvent;
import cardevents.ExpiryInput;
import cardgateway.CardGateway;
import cardpatterns.CardPatterns;
import cardtext.CardFieldType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import model.CardRef;

import payment.CardDetails;
import payment.CardFormSnapshot;
import payment.PaymentEventType;

/**
 * The add-a-card step of a payment: it is opened with the ids of the card gateways to offer and
 * ends with the card that was added. When it is opened to pay with the card (selectAddedCard),
 * the added card is also its {@link #payment}; from the saved-cards list it only reports the
 * addition ({@link #cardAdded}, {@link #card}).
 * Its view is the add-card form (app.payment3.CardFormPresenter): the form's fields reach it as
 * {@link CardFormEvent}s, its commands are the form's {@link PaymentEventType}s. Adding checks the
 * card's number, expiry and CVV (the form marks each field that is wrong) and then gives the card
 * to the card gateways ({@link #gateway}).
 */
public final class PaymentSelectedEvent extends BasePresenter {
    /** A copy of the ids given, so later changes to the caller's list do not show here. */
    public final ArrayList items;
    public final boolean selectAddedCard;
    /** The card to pay with; null while none is chosen (and when closed without a card). */
    public PaymentMethodEntry payment;
    /** Whether a card was added while the step was open. */
    public boolean cardAdded;
    /** The card added; null while none is. */
    public PaymentMethodEntry card;

    /** The gateways that take the card. */
    public CardGateway gateway = new CardGateway();
    /** The form's fields as typed: the card number's digits, the expiry, the CVV and the holder's name. */
    public String cardNumber;
    public ExpiryInput expiry;
    public String cvv;
    public String name;
    /** Whether the card is being added (the form is locked meanwhile). */
    public boolean inProgress;

    public PaymentSelectedEvent(PresenterDependencies context, List items, boolean selectAddedCard) {
        super(context);
        this.items = new ArrayList(items);
        this.selectAddedCard = selectAddedCard;
    }

    @Override
    public void onStart() {
        super.onStart();
        publish();
    }

    /**
     * Shows the form again: the card's number, expiry and CVV and the holder's name (the fields
     * that every gateway asks for), the add button enabled, no skip or action button.
     */
    public void publish() {
        CardFormSnapshot form = new CardFormSnapshot();
        form.cardDetails = new CardDetails(cardNumber, expiry == null ? null : expiry.text, cvv);
        form.cardNumberVisible = true;
        form.expireDateVisible = true;
        form.cvvVisible = true;
        form.name = name;
        form.nameVisible = true;
        updateView(PaymentEventType.SET_FORM, form);
        updateView(PaymentEventType.SHOW_SKIP_BUTTON, false);
        updateView(PaymentEventType.SHOW_ACTION_BUTTON, false);
        updateView(PaymentEventType.ENABLE_ADD_CARD, !inProgress);
    }

    /** The user's action on the form: a field typed, add, skip or exit. */
    @Override
    public void handleEvent(ViewEvent event) {
        if (!(event.type instanceof CardFormEvent type)) {
            // A dialog's answer (cardevents.CardDialogResult): the dialog only closes.
            return;
        }
        Object value = event.payload;
        switch (type) {
            case EXIT:
            case SKIP:
                finish();
                return;
            case CARD_NUMBER_CHANGED:
                cardNumber = (String) ((Optional) value).orElse(null);
                return;
            case CARD_EXPIRE_DATE_CHANGED:
                expiry = (ExpiryInput) value;
                return;
            case CARD_CVV_CHANGED:
                cvv = (String) ((Optional) value).orElse(null);
                return;
            case NAME_CHANGED:
                name = (String) value;
                return;
            case ADD_CARD:
                addCard();
                return;
            default:
                return;
        }
    }

    /** Checks the card and, when each field is right, gives it to the gateways. */
    public void addCard() {
        if (inProgress) {
            return;
        }
        CardBrand brand = brandOf(cardNumber);
        boolean numberValid = cardNumber != null && cardNumber.length() >= 12 && brand != CardBrand.UNKNOWN;
        boolean expiryValid = isValidExpiry(expiry);
        // American Express has four CVV digits, the other networks three (as the form caps the CVV).
        int cvvLength = brand == CardBrand.AMERICAN_EXPRESS ? 4 : 3;
        boolean cvvValid = cvv != null && cvv.length() == cvvLength;
        updateView(PaymentEventType.SET_FIELD_STATE, numberValid ? CardFieldType.CARD_NUMBER_VALID : CardFieldType.CARD_NUMBER_INVALID);
        updateView(PaymentEventType.SET_FIELD_STATE, expiryValid ? CardFieldType.EXPIRE_DATE_VALID : CardFieldType.EXPIRE_DATE_INVALID);
        updateView(PaymentEventType.SET_FIELD_STATE, cvvValid ? CardFieldType.CVV_VALID : CardFieldType.CVV_INVALID);
        if (!numberValid || !expiryValid || !cvvValid) {
            return;
        }
        setInProgress(true);
        String expiryText = String.format("%02d/%02d", expiry.expiryDate.month, expiry.expiryDate.year % 100);
        CardDetails details = new CardDetails(cardNumber, expiryText, cvv);
        subscriptions.add(gateway.addCard(items, details, name).subscribe(this::cardSaved, error -> {
            setInProgress(false);
            updateView(PaymentEventType.SHOW_ERROR, null);
        }));
    }

    /** The gateways saved the card (its id): the step ends with it. */
    private void cardSaved(String cardId) {
        setInProgress(false);
        String last4 = cardNumber.substring(cardNumber.length() - 4);
        CardRef id = new CardRef(cardId);
        card = new PaymentMethodEntry(new paymentmethod.PaymentMethodInfo(id, id, "•••• " + last4, null,
                domain.PaymentMethodStatus.PENDING, false));
        cardAdded = true;
        if (selectAddedCard) {
            payment = card;
        }
        updateView(PaymentEventType.DONE, null);
        finish();
    }

    private void setInProgress(boolean value) {
        inProgress = value;
        updateView(PaymentEventType.LOCK_INPUTS, value);
        updateView(PaymentEventType.SHOW_PROGRESS, value);
        updateView(PaymentEventType.ENABLE_ADD_CARD, !value);
    }

    /** The card network of the number, by the first pattern that matches it (as the form tells the CVV length). */
    private static CardBrand brandOf(String number) {
        if (number == null) {
            return CardBrand.UNKNOWN;
        }
        for (Map.Entry<CardBrand, java.util.regex.Pattern> entry : CardPatterns.patterns.entrySet()) {
            if (entry.getValue().matcher(number.trim()).matches()) {
                return entry.getKey();
            }
        }
        return CardBrand.UNKNOWN;
    }

    /** A month from 1 to 12, not before this month. */
    private static boolean isValidExpiry(ExpiryInput input) {
        if (input == null || input.expiryDate == null) {
            return false;
        }
        int month = input.expiryDate.month;
        int year = input.expiryDate.year;
        if (month < 1 || month > 12) {
            return false;
        }
        Calendar now = Calendar.getInstance();
        int thisYear = now.get(Calendar.YEAR);
        return year > thisYear || year == thisYear && month >= now.get(Calendar.MONTH) + 1;
    }
}
