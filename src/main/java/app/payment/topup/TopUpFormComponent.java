/*
 * Holds the state objects of the top-up document form. DocumentFormPresenter.createState assigns
 * all ten fields right after construction. The presenter then reads them to bind events and to
 * push text, errors, items and loading state.
 */
package app.payment.topup;

import app.state.ButtonState;
import app.state.ListState;
import app.state.PresenterBase;
import app.state.ServiceSettings;
import app.state.TextState;
import app.state.ToggleState;

import items.ScreenViewModel;

public final class TopUpFormComponent extends ScreenViewModel {
    public ListState documentTypeField;
    public ServiceSettings dniValueField;
    /**
     * The continue button: built from SelectorFunction kind 1 and bound to CONTINUE.
     */
    public ButtonState dniField;
    public TextState fullNameField;
    public ServiceSettings fullNameInput;
    public ServiceSettings emailField;
    public ServiceSettings nationalNumberField;
    public ToggleState cardMask;
    public ButtonState cardField;
    public TextState nameField;

    public TopUpFormComponent(PresenterBase presenterBase) {
        super(presenterBase);
    }
}
