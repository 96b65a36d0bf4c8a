/*
 * Holds the card form's view state as public fields. CardFormPresenter.createState fills them,
 * while handleAction, ClearFieldRunnable and InputChangeConsumer read and update them. Editable
 * inputs are ServiceSettings, buttons ClickableState and codes ToggleState. The constructor only
 * passes the owning presenter to ScreenViewModel, so each field stays null until createState
 * assigns it.
 */
package app.payment3;

import viewstate.BoolState;
import viewstate.ClickableState;
import viewstate.FlagState;
import app.state.PresenterBase;
import app.state.ServiceSettings;
import viewstate.SignalState;
import app.state.TextState;
import app.state.ToggleState;

import items.ScreenViewModel;

public final class CardFormState extends ScreenViewModel {
    /**
     * A TextState bound to its own ComponentAccessor, separate from the editable cardNumberInput
     * below.
     */
    public TextState cardNumber;
    public ServiceSettings cardNumberInput;
    public ClickableState scanCardButton;
    public ServiceSettings nameInput;
    public ServiceSettings expireDateInput;
    public ServiceSettings cvvInput;
    public ServiceSettings emailInput;
    public ServiceSettings postalCodeInput;
    public ServiceSettings dniInput;
    public TextState addressTitle;
    public ClickableState changeCountryButton;
    public ToggleState countryCode;
    public ServiceSettings cityInput;
    public ServiceSettings streetAddressInput;
    public ServiceSettings payerNameInput;
    public ClickableState selectRegionButton;
    public ToggleState regionCode;
    public ServiceSettings nationalNumberInput;
    public BoolState saveCardOption;
    public FlagState processing;
    public ClickableState addCardButton;
    public SignalState doneSignal;

    public CardFormState(PresenterBase presenterBase) {
        super(presenterBase);
    }
}
