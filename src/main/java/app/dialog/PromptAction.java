package app.dialog;

/**
 * An event of a prompt dialog: its PromptType and the value it carries.
 */
public final class PromptAction extends core.Action {

    public PromptAction(PromptType type, Object payload) {
        super(type, payload);
    }
}
