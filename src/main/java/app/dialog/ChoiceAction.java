package app.dialog;

/**
 * An event of a choice dialog: its ChoiceType and the value it carries.
 */
public final class ChoiceAction extends core.Action {

    public ChoiceAction(ChoiceType type, Object payload) {
        super(type, payload);
    }
}
