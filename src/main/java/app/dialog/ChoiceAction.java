package app.dialog;

/** An event of a choice dialog: its kind and the value that came with it (null when none). */
public class ChoiceAction extends core.Action {

    public ChoiceAction(ChoiceType type, Object payload) {
        super((Enum) type, payload);
    }
}
