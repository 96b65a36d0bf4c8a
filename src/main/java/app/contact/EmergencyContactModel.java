package app.contact;

import app.screen.BaseScreenModel;
import app.state.ActionState;
import app.state.PresenterBase;
import app.state.TextState;
import app.state.ToggleState;
import app.state.ViewState;

/**
 * The view states of the emergency contact screen (the profile presenter's contact mode): the exit
 * button, the contact's name, phone and email, the mode and the enabled switch, whether the contact
 * is the primary one, the relation, and the first and last name fields. All start null and are set
 * by the presenter that builds the model.
 */
public final class EmergencyContactModel extends BaseScreenModel {
    public ViewState exitButton;
    public TextState nameLabel;
    public TextState phoneLabel;
    public TextState emailLabel;
    public ToggleState modeState;
    public ActionState enabledToggle;
    public ToggleState primaryToggle;
    public TextState relationToggle;
    public ViewState firstNameInput;
    public ViewState lastNameInput;
    /** Tells whether sharing with the contact is on. */
    public TextState statusText;

    public EmergencyContactModel(PresenterBase presenter) {
        super(presenter);
    }
}
