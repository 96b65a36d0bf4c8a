/*
 * Runs the add-card form. It builds the form's view-state model, turns input on that model into
 * one stream of form events, and writes incoming payment events back onto the model. createStream
 * and handleAction both cast this.model to CardFormState, the type createState returns. The text
 * pipelines reformat the card number and expiry, clear stale field errors and, through
 * InputChangeConsumer, keep a CVV length limit in cardNumberMaxLength and cut the CVV to it.
 * handleAction switches on the event type's ordinal to toggle controls, set or clear field errors,
 * fill fields, open dialogs through the navigator or fire the done signal.
 */
package app.payment3;

import actions.ActionConsumer;

import app.handlers.SwitchConsumer;

import app.data.Feed;

import viewstate.BoolState;
import viewstate.ClickableState;
import viewstate.FlagState;
import items.Navigator;
import app.state.ScreenModel;
import app.screen.BaseScreenModel;
import app.state.ServiceSettings;
import viewstate.SignalState;
import app.state.TextState;
import app.state.ToggleState;

import io.reactivex.rxjava3.core.Observable;

import app.booking.ActionPairFunction;
import app.enummap.EventBinder;
import app.delegate.ScopedDelegateBase;
import app.dialog.actions.ActionSupplier;
import app.dialog.actions.RouteRequestBuilder;
import dependencies.AppDependencies;
import core.Action;

import screen.EventEmitter;
import cardevents.CardFormEvent;
import accessors.ComponentAccessor;
import styles.ButtonSpec;
import styles.ButtonStyle;
import buttons.DialogButton;
import actionmapping.ActionMapper;
import dialoghelpers.TextJoiner;
import app.services.ServiceLocator;
import resources.ServiceBundle;
import fields.FieldClearer;
import cardtext.CardFieldType;
import cardtext.CardTextFormatter;
import delayed.DelayedAction;
import calls.ServiceCall;
import mappers.OptionalMapper;
import functions.ScreenFunction;
import payment.PaymentEventType;
import payment.LoadingState;
import payment.CardDetails;
import payment.FieldUpdate;
import payment.CardFormSnapshot;

/**
 * Presenter for the add-card form. The constructor only hands its arguments to ScopedDelegateBase,
 * and handleAction uses the public helpers applyCountry and fillCardFields.
 */
public final class CardFormPresenter extends ScopedDelegateBase {
    /**
     * CVV length limit, 3 or 4. InputChangeConsumer case 0 writes it once the card-number text
     * reaches 12 characters and uses it there to shorten an over-long CVV. It stays 0 until then.
     */
    public int cardNumberMaxLength;

    public CardFormPresenter(AppDependencies appDependencies, int i2) {
        super(appDependencies, i2);
    }

    /**
     * Builds one event Observable for the whole form. Each bind call maps a click, text change or
     * focus change of a model control to a CardFormEvent, and build() returns the stream the
     * binder collected.
     */
    @Override
    public final Observable createStream() {
        EventBinder eventBinder = new EventBinder(this, new ActionPairFunction(25));
        // Reads the model produced by createState, so its fields must already be assigned.
        CardFormState cardFormState = (CardFormState) this.model;
        eventBinder.bindClick(cardFormState.exitButton, CardFormEvent.EXIT);
        eventBinder.bindClick(cardFormState.skipButton, CardFormEvent.SKIP);
        // Card-number text has a side effect on each side of OptionalMapper(25).
        // InputChangeConsumer type 3 first clears the field error and writes back the formatted
        // number, then type 0 works out the CVV limit from the mapped value. Swapping the two
        // doOnNext steps would change which value the brand lookup sees.
        Observable cardNumberChanges = cardFormState.cardNumberInput.textChanges.doOnNext(new InputChangeConsumer(this, 3)).map(new OptionalMapper(25)).doOnNext(new InputChangeConsumer(this, 0));
        // EventEmitter wraps each mapped card-number value as a CARD_NUMBER_CHANGED event.
        eventBinder.add(cardNumberChanges.map(new EventEmitter(eventBinder, CardFormEvent.CARD_NUMBER_CHANGED, 7)));
        eventBinder.bindFocus(cardFormState.cardNumberInput, CardFormEvent.CARD_NUMBER_FOCUS_CHANGED);
        eventBinder.bindClick(cardFormState.scanCardButton, CardFormEvent.SCAN_CARD);
        // InputChangeConsumer type 1 clears the expiry error and reformats the raw text before
        // OptionalMapper(26) maps it. No brand logic applies to this field.
        Observable expireDateChanges = cardFormState.expireDateInput.textChanges.doOnNext(new InputChangeConsumer(this, 1)).map(new OptionalMapper(26));
        eventBinder.add(expireDateChanges.map(new EventEmitter(eventBinder, CardFormEvent.CARD_EXPIRE_DATE_CHANGED, 7)));
        eventBinder.bindFocus(cardFormState.expireDateInput, CardFormEvent.CARD_EXPIRE_DATE_FOCUS_CHANGED);
        // CVV text passes through ScreenFunction(this, 22) before InputChangeConsumer type 2
        // clears the CVV error. For card number and expiry, the side effect runs on the raw text
        // first.
        Observable cvvChanges = cardFormState.cvvInput.textChanges.map(new ScreenFunction(this, 22)).doOnNext(new InputChangeConsumer(this, 2));
        eventBinder.add(cvvChanges.map(new EventEmitter(eventBinder, CardFormEvent.CARD_CVV_CHANGED, 7)));
        eventBinder.bindFocus(cardFormState.cvvInput, CardFormEvent.CARD_CVV_FOCUS_CHANGED);
        // Each bindText call gets a ClearFieldRunnable whose index picks the field whose error it
        // resets: 0 name, 1 postal code, 2 email, 3 DNI, 4 city, 5 street address, 6 payer name, 7
        // national number.
        eventBinder.bindText(cardFormState.nameInput, CardFormEvent.NAME_CHANGED, new ClearFieldRunnable(this, 0));
        eventBinder.bindFocus(cardFormState.nameInput, CardFormEvent.NAME_FOCUS_CHANGED);
        eventBinder.bindText(cardFormState.postalCodeInput, CardFormEvent.POSTAL_CODE_CHANGED, new ClearFieldRunnable(this, 1));
        eventBinder.bindFocus(cardFormState.postalCodeInput, CardFormEvent.POSTAL_CODE_FOCUS_CHANGED);
        eventBinder.bindText(cardFormState.emailInput, CardFormEvent.EMAIL_CHANGED, new ClearFieldRunnable(this, 2));
        eventBinder.bindFocus(cardFormState.emailInput, CardFormEvent.EMAIL_FOCUS_CHANGED);
        eventBinder.bindText(cardFormState.dniInput, CardFormEvent.DNI_CHANGED, new ClearFieldRunnable(this, 3));
        eventBinder.bindFocus(cardFormState.dniInput, CardFormEvent.DNI_FOCUS_CHANGED);
        eventBinder.bindClick(cardFormState.changeCountryButton, CardFormEvent.CHANGE_COUNTRY);
        eventBinder.bindText(cardFormState.cityInput, CardFormEvent.CITY_CHANGED, new ClearFieldRunnable(this, 4));
        eventBinder.bindFocus(cardFormState.cityInput, CardFormEvent.CITY_FOCUS_CHANGED);
        eventBinder.bindText(cardFormState.streetAddressInput, CardFormEvent.STREET_ADDRESS_1_CHANGED, new ClearFieldRunnable(this, 5));
        eventBinder.bindFocus(cardFormState.streetAddressInput, CardFormEvent.STREET_ADDRESS_1_FOCUS_CHANGED);
        eventBinder.bindText(cardFormState.payerNameInput, CardFormEvent.PAYER_NAME_CHANGED, new ClearFieldRunnable(this, 6));
        eventBinder.bindFocus(cardFormState.payerNameInput, CardFormEvent.PAYER_NAME_FOCUS_CHANGED);
        eventBinder.bindClick(cardFormState.selectRegionButton, CardFormEvent.SELECT_REGION);
        eventBinder.bindText(cardFormState.nationalNumberInput, CardFormEvent.NATIONAL_NUMBER_CHANGED, new ClearFieldRunnable(this, 7));
        // Unlike the other inputs, national-number focus goes through bindValue rather than
        // bindFocus. FieldAccessor(15) only casts the focus value to Boolean, and the result is
        // sent as NATIONAL_NUMBER_FOCUSED.
        eventBinder.bindValue(cardFormState.nationalNumberInput.focusChanges, CardFormEvent.NATIONAL_NUMBER_FOCUSED, new FieldAccessor(15));
        eventBinder.bindClick(cardFormState.addCardButton, CardFormEvent.ADD_CARD);
        eventBinder.add(cardFormState.navigator.events);
        return eventBinder.build();
    }

    /**
     * Builds the model once. Each control gets a state object plus an accessor that picks its view
     * component: ComponentAccessor for some, FieldAccessor for the rest. Every FieldAccessor index
     * from 0 to 13 used here matches the AddCreditCardActivity field that FieldAccessor.apply
     * reads for it, for example 0 for the CVV field and 12 for the national-number field.
     */
    @Override
    public final BaseScreenModel createState() {
        CardFormState cardFormState = new CardFormState(this);
        cardFormState.cardNumber = new TextState(cardFormState, new ComponentAccessor(23));
        // createInput supplies the ServiceSettings type used for every editable field.
        // handleAction drives these through setText, setError, setHint, setVisible and setEnabled.
        cardFormState.cardNumberInput = cardFormState.createInput(new ComponentAccessor(25));
        cardFormState.scanCardButton = new ClickableState(cardFormState, new ComponentAccessor(27));
        cardFormState.nameInput = cardFormState.createInput(new ComponentAccessor(28));
        cardFormState.expireDateInput = cardFormState.createInput(new ComponentAccessor(29));
        cardFormState.cvvInput = cardFormState.createInput(new FieldAccessor(0));
        cardFormState.emailInput = cardFormState.createInput(new FieldAccessor(1));
        cardFormState.postalCodeInput = cardFormState.createInput(new FieldAccessor(2));
        cardFormState.dniInput = cardFormState.createInput(new FieldAccessor(4));
        cardFormState.addressTitle = new TextState(cardFormState, new FieldAccessor(5));
        cardFormState.changeCountryButton = new ClickableState(cardFormState, new FieldAccessor(3));
        cardFormState.countryCode = new ToggleState(cardFormState, new FieldAccessor(6));
        cardFormState.cityInput = cardFormState.createInput(new FieldAccessor(7));
        cardFormState.streetAddressInput = cardFormState.createInput(new FieldAccessor(8));
        cardFormState.payerNameInput = cardFormState.createInput(new FieldAccessor(9));
        cardFormState.selectRegionButton = new ClickableState(cardFormState, new FieldAccessor(10));
        cardFormState.regionCode = new ToggleState(cardFormState, new FieldAccessor(11));
        cardFormState.nationalNumberInput = cardFormState.createInput(new FieldAccessor(12));
        cardFormState.saveCardOption = new BoolState(cardFormState, new FieldAccessor(13));
        // The processing flag gets an explicit FALSE before it is stored, so it holds a value from
        // the start.
        FlagState flagState = new FlagState(cardFormState, new ComponentAccessor(24));
        flagState.setValue(Boolean.FALSE);
        cardFormState.processing = flagState;
        cardFormState.addCardButton = new ClickableState(cardFormState, new ComponentAccessor(26));
        // doneSignal starts at FALSE and is given SwitchConsumer(cardFormState, 16) as its
        // consumer. handleAction ordinal 16 emits TRUE on it.
        cardFormState.doneSignal = new SignalState(cardFormState, Boolean.FALSE, new SwitchConsumer(cardFormState, 16));
        return cardFormState;
    }

    /**
     * Applies one incoming event to the model, chosen by the ordinal of its PaymentEventType. Each
     * case casts the payload to its own type, so a payload of the wrong class throws
     * ClassCastException. Ordinals 1 and 9 unbox a Boolean, so a null payload there throws
     * NullPointerException. Ordinals with no case reach default and are ignored.
     */
    @Override
    public final void handleAction(Action screenEvent) {
        ServiceSettings field;
        String error;
        Action paymentEvent = screenEvent;
        ServiceLocator serviceLocator = this.services;
        // Fetched once for the progress, dialog and cancel-label uses. Several cases call
        // serviceLocator.bundle() again instead of using it.
        ServiceBundle bundle = serviceLocator.bundle();
        Object obj = paymentEvent.payload;
        ScreenModel screenModel = this.model;
        switch (((PaymentEventType) paymentEvent.type).ordinal()) {
            // Ordinal 0 sets the action button's visibility straight from the Boolean payload.
            case 0:
                ((CardFormState) screenModel).actionButton.setVisible((Boolean) obj);
                return;
            // Ordinal 1: TRUE shows the progress dialog with a ServiceCall built from the bundle,
            // and FALSE hides it.
            case 1:
                if (((Boolean) obj).booleanValue()) {
                    ((CardFormState) screenModel).progressDialog.show(new ServiceCall(bundle, 3), null);
                    return;
                } else {
                    ((CardFormState) screenModel).progressDialog.hide();
                    return;
                }
            // Ordinal 2 reports a finished load, and completed is checked first. A state that is
            // both completed and carries an error shows only the 3000 ms toast built on this
            // presenter. An error alone shows the 5000 ms toast built on the LoadingState. A state
            // with neither shows nothing.
            case 2:
                LoadingState loadingState = (LoadingState) obj;
                if (loadingState.completed) {
                    ((CardFormState) screenModel).toast.show(new DelayedAction(this, 10), true, 3000L);
                    return;
                } else if (loadingState.error != null) {
                    ((CardFormState) screenModel).toast.show(new DelayedAction(loadingState, 11), false, 5000L);
                    return;
                } else {
                    return;
                }
            // Ordinal 3 carries a CardFieldType. Types 0 to 4 and 15 pick a field and an error
            // string, then break to setError below. Every other listed type hands one field to
            // FieldClearer.clear and returns at once, so it never reaches setError.
            case 3:
                CardFieldType cardFieldType = (CardFieldType) obj;
                switch (cardFieldType.ordinal()) {
                    case 0:
                        field = ((CardFormState) screenModel).cardNumberInput;
                        error = formStrings().cardNumberError();
                        break;
                    case 1:
                        field = ((CardFormState) screenModel).expireDateInput;
                        error = formStrings().expireDateError();
                        break;
                    case 2:
                        field = ((CardFormState) screenModel).cvvInput;
                        error = formStrings().cvvError();
                        break;
                    case 3:
                        field = ((CardFormState) screenModel).emailInput;
                        // The email and national-number error strings come from the service
                        // bundle. The other error strings come from formStrings().
                        error = serviceLocator.bundle().emailError();
                        break;
                    case 4:
                        field = ((CardFormState) screenModel).postalCodeInput;
                        error = formStrings().postalCodeError();
                        break;
                    // From here on, each type clears one field. For example, type 9 passes
                    // nameInput to FieldClearer.clear with the service locator. Name, DNI, city,
                    // street address and payer name have no error case, only a clearing case.
                    case 5:
                        field = ((CardFormState) screenModel).cardNumberInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 6:
                        field = ((CardFormState) screenModel).expireDateInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 7:
                        field = ((CardFormState) screenModel).cvvInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 8:
                        field = ((CardFormState) screenModel).postalCodeInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 9:
                        field = ((CardFormState) screenModel).nameInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 10:
                        field = ((CardFormState) screenModel).emailInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 11:
                        field = ((CardFormState) screenModel).dniInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 12:
                        field = ((CardFormState) screenModel).cityInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 13:
                        field = ((CardFormState) screenModel).streetAddressInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 14:
                        field = ((CardFormState) screenModel).payerNameInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    case 15:
                        field = ((CardFormState) screenModel).nationalNumberInput;
                        error = serviceLocator.bundle().nationalNumberError();
                        break;
                    case 16:
                        field = ((CardFormState) screenModel).nationalNumberInput;
                        FieldClearer.clear(serviceLocator, field);
                        return;
                    // Any other CardFieldType ordinal leaves field and error unassigned, which is
                    // why this branch returns instead of falling to setError.
                    default:
                        return;
                }
                // Reached only from the six error cases, each of which assigned both field and
                // error.
                field.setError(error);
                return;
            // Ordinal 4 sets the skip button's visibility from the Boolean payload.
            case 4:
                ((CardFormState) screenModel).skipButton.setVisible((Boolean) obj);
                return;
            // Ordinal 5 refills card number, expiry and CVV from a CardDetails payload.
            case 5:
                fillCardFields((CardDetails) obj);
                return;
            // Ordinal 6 updates the postal code's visibility, hint and text together from one
            // FieldUpdate.
            case 6:
                FieldUpdate fieldUpdate = (FieldUpdate) obj;
                CardFormState cardFormState = (CardFormState) screenModel;
                cardFormState.postalCodeInput.setVisible(fieldUpdate.visible);
                cardFormState.postalCodeInput.setHint(fieldUpdate.hint);
                cardFormState.postalCodeInput.setText(fieldUpdate.text);
                return;
            // Ordinal 7 restores the whole form from a snapshot. The card fields are filled first,
            // then each control's text and visibility. The card-number flag also governs the scan
            // button.
            case 7:
                CardFormSnapshot cardFormSnapshot = (CardFormSnapshot) obj;
                fillCardFields(cardFormSnapshot.cardDetails);
                CardFormState cardFormState2 = (CardFormState) screenModel;
                cardFormState2.cardNumberInput.setVisible(cardFormSnapshot.cardNumberVisible);
                cardFormState2.scanCardButton.setVisible(cardFormSnapshot.cardNumberVisible);
                cardFormState2.expireDateInput.setVisible(cardFormSnapshot.expireDateVisible);
                cardFormState2.cvvInput.setVisible(cardFormSnapshot.cvvVisible);
                cardFormState2.nameInput.setText(cardFormSnapshot.name);
                cardFormState2.nameInput.setVisible(cardFormSnapshot.nameVisible);
                cardFormState2.emailInput.setText(cardFormSnapshot.email);
                cardFormState2.emailInput.setVisible(cardFormSnapshot.emailVisible);
                cardFormState2.dniInput.setText(cardFormSnapshot.dni);
                cardFormState2.dniInput.setVisible(cardFormSnapshot.dniVisible);
                // The address heading shows when any address part shows. Street false, city false
                // and country true still shows it. Only all three false hides it.
                cardFormState2.addressTitle.setVisible(cardFormSnapshot.streetAddressVisible || cardFormSnapshot.cityVisible || cardFormSnapshot.countryVisible);
                // applyCountry sets the country label and code, and shows or hides the code
                // depending on whether a country is present. The change-country button's own
                // visibility then comes from countryVisible.
                applyCountry(cardFormSnapshot.country);
                cardFormState2.changeCountryButton.setVisible(cardFormSnapshot.countryVisible);
                cardFormState2.cityInput.setText(cardFormSnapshot.city);
                cardFormState2.cityInput.setVisible(cardFormSnapshot.cityVisible);
                cardFormState2.streetAddressInput.setText(cardFormSnapshot.streetAddress);
                cardFormState2.streetAddressInput.setVisible(cardFormSnapshot.streetAddressVisible);
                cardFormState2.payerNameInput.setText(cardFormSnapshot.payerName);
                cardFormState2.payerNameInput.setVisible(cardFormSnapshot.payerNameVisible);
                cardFormState2.nationalNumberInput.setText(cardFormSnapshot.nationalNumber);
                // The phone number's views show together.
                cardFormState2.nationalNumberInput.setVisible(cardFormSnapshot.nationalNumberVisible);
                cardFormState2.selectRegionButton.setVisible(cardFormSnapshot.nationalNumberVisible);
                cardFormState2.regionCode.setVisible(cardFormSnapshot.nationalNumberVisible);
                cardFormState2.saveCardOption.setVisible(cardFormSnapshot.saveCardOptionVisible);
                return;
            // Ordinal 8 hands the Boolean to the add-card button's enabled consumer rather than to
            // a setter.
            case 8:
                ClickableState clickableState = ((CardFormState) screenModel).addCardButton;
                clickableState.enabled.accept((Boolean) obj);
                return;
            // Ordinal 9 locks editing: TRUE disables the eleven card and address controls listed
            // below, and FALSE enables them again.
            case 9:
                boolean booleanValue = ((Boolean) obj).booleanValue();
                CardFormState cardFormState3 = (CardFormState) screenModel;
                cardFormState3.cardNumberInput.setEnabled(!booleanValue);
                cardFormState3.expireDateInput.setEnabled(!booleanValue);
                cardFormState3.cvvInput.setEnabled(!booleanValue);
                cardFormState3.postalCodeInput.setEnabled(!booleanValue);
                cardFormState3.nameInput.setEnabled(!booleanValue);
                cardFormState3.emailInput.setEnabled(!booleanValue);
                cardFormState3.dniInput.setEnabled(!booleanValue);
                cardFormState3.changeCountryButton.setEnabled(!booleanValue);
                cardFormState3.cityInput.setEnabled(!booleanValue);
                cardFormState3.streetAddressInput.setEnabled(!booleanValue);
                cardFormState3.payerNameInput.setEnabled(!booleanValue);
                return;
            // Ordinal 10 acts only when findView yields a view, so nothing happens while there is
            // none.
            case 10:
                findView().ifPresent(new ActionConsumer(19));
                return;
            // Ordinal 11 opens a two-button confirm dialog through the navigator. The positive
            // button pairs ActionMapper(11) with the confirm label from formStrings(), and the
            // negative button pairs ActionSupplier(0) with the bundle's cancel label.
            case 11:
                Navigator navigator = ((CardFormState) screenModel).navigator;
                RouteRequestBuilder routeRequestBuilder = new RouteRequestBuilder(0);
                routeRequestBuilder.title = bundle.confirmTitle();
                routeRequestBuilder.message = bundle.confirmMessage();
                routeRequestBuilder.setPositiveButton(new ActionMapper(11),
                                formStrings().confirmLabel());
                routeRequestBuilder.setNegativeButton(new ActionSupplier(0), bundle.cancelLabel());
                navigator.navigate(routeRequestBuilder.build());
                return;
            // Ordinal 12 shows a single-button dialog through TextJoiner.show, with error title
            // and message and a primary OK button carrying ActionMapper(12).
            case 12:
                Navigator navigator2 = ((CardFormState) screenModel).navigator;
                DialogButton errorContent = new DialogButton(new ActionMapper(12),
                                new ButtonSpec(serviceLocator.bundle().okLabel(),
                                                ButtonStyle.PRIMARY));
                TextJoiner.show(serviceLocator.bundle().errorTitle(),
                                serviceLocator.bundle().errorMessage(),
                                errorContent,
                                navigator2);
                return;
            // Ordinal 13 sets the region. A Feed fills both the region code and the button label,
            // and a null Feed sets both to null.
            case 13:
                Feed feed = (Feed) obj;
                CardFormState cardFormState4 = (CardFormState) screenModel;
                cardFormState4.regionCode.setValue(feed != null ? feed.code : null);
                cardFormState4.selectRegionButton.setValue(feed != null ? feed.regionName() : null);
                return;
            // Ordinal 14 replaces the national-number text with the String payload.
            case 14:
                ((CardFormState) screenModel).nationalNumberInput.setText((String) obj);
                return;
            // Same dialog shape as ordinal 12, with failure title and message and ActionMapper(13)
            // on the OK button.
            case 15:
                Navigator navigator3 = ((CardFormState) screenModel).navigator;
                DialogButton failureContent = new DialogButton(new ActionMapper(13),
                                new ButtonSpec(bundle.okLabel(),
                                                ButtonStyle.PRIMARY));
                TextJoiner.show(serviceLocator.bundle().failureTitle(),
                                serviceLocator.bundle().failureMessage(),
                                failureContent,
                                navigator3);
                return;
            // Ordinal 16 emits TRUE on doneSignal, which createState started at FALSE.
            case 16:
                ((CardFormState) screenModel).doneSignal.emit(Boolean.TRUE);
                return;
            default:
                return;
        }
    }

    /**
     * Shows a chosen country or resets to the default. With a Feed, the button shows its country
     * name and the code is set and shown. With null, the button falls back to the bundle's country
     * label and the code is cleared and hidden.
     */
    public final void applyCountry(Feed feed) {
        CardFormState cardFormState = (CardFormState) this.model;
        if (feed != null) {
            cardFormState.changeCountryButton.setValue(feed.countryName());
            cardFormState.countryCode.setValue(feed.code);
            cardFormState.countryCode.setVisible(true);
            return;
        }
        cardFormState.changeCountryButton.setValue(this.services.bundle().countryLabel());
        cardFormState.countryCode.setValue((String) null);
        cardFormState.countryCode.setVisible(false);
    }

    /**
     * Writes the card number and expiry through CardTextFormatter and the CVV as given. A null
     * cardDetails throws NullPointerException on the first field read.
     */
    public final void fillCardFields(CardDetails cardDetails) {
        CardFormState cardFormState = (CardFormState) this.model;
        cardFormState.cardNumberInput.setText(CardTextFormatter.formatCardNumber(cardDetails.cardNumber));
        cardFormState.expireDateInput.setText(CardTextFormatter.formatExpiry(cardDetails.expireDate));
        cardFormState.cvvInput.setText(cardDetails.cvv);
    }
}
