package app.contact;

import app.state.TextState;
import app.view.ScreenView;

/**
 * The view of the emergency contact screen, over the views of the screen it is made for: the
 * status text tells whether sharing with the contact is on.
 */
public class EmergencyContactModel extends ScreenView {
    public TextState statusText;

    public EmergencyContactModel(ScreenView screen) {
        super(screen.context, screen.root, screen.binding, screen.icons, screen.texts);
    }
}
