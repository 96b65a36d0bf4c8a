package app.message;

/** A command of the profile screen's presenter to its view: a MessageType (CUSTOM carries an app.booking.ui.SafetyEvent) and its payload. */
public class ActionMessage extends core.Action {

    public ActionMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
