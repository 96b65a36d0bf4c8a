package app.dialog;

/** An event of a prompt dialog: its kind and the value that came with it (null when none). */
public class PromptAction extends core.Action {

    public PromptAction(PromptType type, Object payload) {
        super((Enum) type, payload);
    }
}
