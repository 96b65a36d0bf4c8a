package app.dialog;

/**
 * An event of the profile confirmation screen: its ConfirmType and the value it carries.
 */
public final class ConfirmAction extends core.Action {

    public ConfirmAction(ConfirmType type, Object payload) {
        super(type, payload);
    }
}
