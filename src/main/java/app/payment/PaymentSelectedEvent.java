package app.payment;

import app.core.PresenterDependencies;
import app.handlers.BasePresenter;
import app.paymentmethods.PaymentMethodEntry;
import app.screen.ViewEvent;

import cardbrand.CardBrand;
import cardevents.CardDialogResult;
import cardevents.CardFormEvent;
import cardevents.ExpiryInput;
import cardgateway.CardGateway;
import cardpatterns.CardPatterns;
import cardtext.CardFieldType;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;

import model.CardRef;

import payment.CardDetails;
import payment.CardFormField;
import payment.CardFormSnapshot;
import payment.FieldUpdate;
import payment.LoadingState;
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
 * On start it asks the backend for the gateways' add-card details (app.order.AddCardInfoRequest):
 * the form then shows the fields that they ask for ({@link #askedFields}), and adding checks those
 * that the form can mark wrong (postal code, e-mail, phone number) and asks to confirm.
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

    /** The gateways' add-card details as the backend answered them (app.order.AddCardInfo); null until they come. */
    public List<Object> gatewayDetails;
    /** The form fields that the gateways ask for, beyond the card and the holder's name. */
    public final Set<CardFormField> askedFields = EnumSet.noneOf(CardFormField.class);
    /** The other fields as typed (null for none): postal code, e-mail, DNI, city, street and the phone's national number. */
    public String postalCode;
    public String email;
    public String dni;
    public String city;
    public String streetAddress;
    public String nationalNumber;
    /** The country of the phone number: the device's region until one is picked (its region button, shown with the phone number). */
    public final phone.ResultHandler phoneNumbers = new phone.ResultHandler();
    public app.data.Feed phoneCode = phoneNumbers.getDefaultCountry();
    /** The address's country (its country button); null until one is picked. */
    public app.data.Feed country;
    /**
     * Opens the country picker (app.handlers.CountryPickerPresenter, on RegionPickerActivity) for the
     * country and region buttons; set by the screen that shows the step (null: the buttons open nothing).
     */
    public network.NetworkService countryPickers;
    private boolean detailsRequested;

    public PaymentSelectedEvent(PresenterDependencies context, List items, boolean selectAddedCard) {
        super(context);
        this.items = new ArrayList(items);
        this.selectAddedCard = selectAddedCard;
    }

    @Override
    public void onStart() {
        super.onStart();
        publish();
        requestDetails();
    }

    /**
     * Asks the backend for the add-card details of the step's gateways (once); the form then shows
     * the fields they ask for. A failed request is told in the form's loading toast.
     */
    public void requestDetails() {
        ArrayList<CardRef> ids = new ArrayList<>();
        for (Object item : items) {
            if (item instanceof CardRef ref) {
                ids.add(ref);
            } else if (item instanceof String id) {
                ids.add(new CardRef(id));
            }
        }
        if (detailsRequested || ids.isEmpty()) {
            return;
        }
        detailsRequested = true;
        app.order.AddCardInfoRequest request = new app.order.AddCardInfoRequest();
        request.paymentGatewayIds = ids;
        android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        io.reactivex.rxjava3.core.Single<Object> details;
        try {
            details = (io.reactivex.rxjava3.core.Single<Object>) getSession().getAddPaymentAccountInfos(request);
        } catch (RuntimeException noSession) {
            details = io.reactivex.rxjava3.core.Single.error(noSession);
        }
        subscriptions.add(details.subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.schedulers.Schedulers.from(main::post))
                .subscribe(this::detailsLoaded, this::detailsFailed));
    }

    /** The gateways' details could not be had: the form tells why (the server's reason, else the error's). */
    private void detailsFailed(Throwable error) {
        updateView(PaymentEventType.SHOW_LOADING_RESULT, new LoadingState(false,
                error instanceof api.BackendConnection.RequestRefused refused ? refused.reason : String.valueOf(error.getMessage())));
    }

    /** The gateways' details came: the form shows the fields that they ask for. */
    private void detailsLoaded(Object answer) {
        gatewayDetails = new ArrayList<>();
        if (answer instanceof app.order.AddCardInfoResponse response && response.addCardInfos != null) {
            gatewayDetails.addAll(response.addCardInfos);
        }
        for (Object info : gatewayDetails) {
            if (info instanceof api.GatewayFormInfo form) {
                askedFields.addAll(form.fields);
            }
        }
        publish();
    }

    /**
     * Shows the form again: the card's number, expiry and CVV and the holder's name (the fields
     * that every gateway asks for), the other fields that the gateways ask for, the add button
     * enabled, skip (when the card is added to pay with it) and no action button.
     */
    public void publish() {
        CardFormSnapshot form = new CardFormSnapshot();
        form.cardDetails = new CardDetails(cardNumber, expiry == null ? null : expiry.text, cvv);
        form.cardNumberVisible = true;
        form.expireDateVisible = true;
        form.cvvVisible = true;
        form.name = name;
        form.nameVisible = true;
        form.email = email;
        form.emailVisible = askedFields.contains(CardFormField.EMAIL);
        form.dni = dni;
        form.dniVisible = askedFields.contains(CardFormField.DNI);
        form.country = country;
        form.countryVisible = askedFields.contains(CardFormField.COUNTRY);
        form.city = city;
        form.cityVisible = askedFields.contains(CardFormField.ADDRESS);
        form.streetAddress = streetAddress;
        form.streetAddressVisible = form.cityVisible;
        form.nationalNumber = nationalNumber;
        form.nationalNumberVisible = askedFields.contains(CardFormField.PHONE);
        updateView(PaymentEventType.SET_FORM, form);
        updateView(PaymentEventType.UPDATE_POSTAL_CODE,
                new FieldUpdate(askedFields.contains(CardFormField.POSTAL_CODE), null, postalCode));
        if (form.nationalNumberVisible) {
            updateView(PaymentEventType.SET_PHONE_CODE, phoneCode);
        }
        // Skipping is offered when the card is added to pay with it: the payment goes on without it.
        updateView(PaymentEventType.SHOW_SKIP_BUTTON, selectAddedCard);
        updateView(PaymentEventType.SHOW_ACTION_BUTTON, false);
        updateView(PaymentEventType.ENABLE_ADD_CARD, !inProgress);
    }

    /** The user's action on the form: a field typed, add, skip or exit. */
    @Override
    public void handleEvent(ViewEvent event) {
        if (!(event.type instanceof CardFormEvent type)) {
            // A dialog's answer (cardevents.CardDialogResult): confirming gives the card to the
            // gateways; the others only close the dialog.
            if (event.type == CardDialogResult.CONFIRMED) {
                submit();
            }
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
            case POSTAL_CODE_CHANGED:
                postalCode = (String) value;
                return;
            case EMAIL_CHANGED:
                email = (String) value;
                return;
            case DNI_CHANGED:
                dni = (String) value;
                return;
            case CITY_CHANGED:
                city = (String) value;
                return;
            case STREET_ADDRESS_1_CHANGED:
                streetAddress = (String) value;
                return;
            case NATIONAL_NUMBER_CHANGED:
                nationalNumber = (String) value;
                return;
            case ADD_CARD:
                addCard();
                return;
            case CHANGE_COUNTRY:
                pickCountry(false);
                return;
            case SELECT_REGION:
                pickCountry(true);
                return;
            default:
                return;
        }
    }

    /**
     * Opens the country picker on the country now chosen (the phone number's for its region
     * button, else the address's); the country picked becomes that one, and leaving the picker
     * keeps it.
     */
    private void pickCountry(boolean forPhone) {
        if (countryPickers == null) {
            return;
        }
        app.data.Feed current = forPhone ? phoneCode : country;
        app.handlers.CountryPickerPresenter picker = new app.handlers.CountryPickerPresenter(countryPickers.context,
                current == null ? null : current.code, app.chat.MessageAuthor.USER, null);
        picker.transition = app.transition.TransitionAnim.TO_BOTTOM;
        subscriptions.add(countryPickers.launcher.launch(this, () -> picker, new network.NetworkCallback(countryPickers, 4))
                .subscribe(ended -> {
                    app.data.Feed picked = picker.chosen;
                    if (picked == null) {
                        return;
                    }
                    if (forPhone) {
                        phoneCode = picked;
                        updateView(PaymentEventType.SET_PHONE_CODE, picked);
                    } else {
                        country = picked;
                        publish();
                    }
                }));
    }

    /**
     * Checks the card and the fields that the gateways ask for (those the form can mark wrong);
     * when each is right, asks to confirm adding the card.
     */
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
        boolean othersValid = checkAsked(CardFormField.POSTAL_CODE, postalCode != null && !postalCode.trim().isEmpty(),
                CardFieldType.POSTAL_CODE_VALID, CardFieldType.POSTAL_CODE_INVALID)
                & checkAsked(CardFormField.EMAIL, email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches(),
                CardFieldType.EMAIL_VALID, CardFieldType.EMAIL_INVALID)
                & checkAsked(CardFormField.PHONE, phoneNumbers.create(phoneCode, nationalNumber) != null,
                CardFieldType.NATIONAL_NUMBER_VALID, CardFieldType.NATIONAL_NUMBER_INVALID);
        if (!numberValid || !expiryValid || !cvvValid || !othersValid) {
            return;
        }
        updateView(PaymentEventType.SHOW_CONFIRMATION, null);
    }

    /** Marks an asked field right or wrong; a field that no gateway asks for is right. */
    private boolean checkAsked(CardFormField field, boolean valid, CardFieldType right, CardFieldType wrong) {
        if (!askedFields.contains(field)) {
            return true;
        }
        updateView(PaymentEventType.SET_FIELD_STATE, valid ? right : wrong);
        return valid;
    }

    /** The user confirmed: the card goes to the gateways. */
    public void submit() {
        if (inProgress || cardNumber == null || expiry == null || expiry.expiryDate == null) {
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
        updateView(PaymentEventType.SHOW_LOADING_RESULT, new LoadingState(true, null));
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
