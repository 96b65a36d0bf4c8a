package dialoginfo;

import dialogactions.DialogAction;

import java.util.List;

/**
 * A dialog that asks for a text: the text it starts with, the hint, the pattern that the text
 * must match (empty: any) and the kind of input (inputs.InputTypes).
 */
public final class InputDialogInfo extends DialogInfo {
    public final String value;
    public final String hint;
    public final String regex;
    public final int inputType;

    public InputDialogInfo(String id, String message, String value, String hint, String regex, int inputType,
            List<DialogAction> actions) {
        super(id, message, actions);
        this.value = value;
        this.hint = hint;
        this.regex = regex != null ? regex : "";
        this.inputType = inputType;
    }
}
