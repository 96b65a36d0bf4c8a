package inputs;

import android.text.InputType;

/** The keyboard type of a text input, from the input kind that a dialog info gives. */
public final class InputTypes {
    private InputTypes() {
    }

    /** 1: a number, 2: a phone number, 3: an e-mail address, 4: a password; any other: plain text. */
    public static int toInputType(int kind) {
        switch (kind) {
            case 1:
                return InputType.TYPE_CLASS_NUMBER;
            case 2:
                return InputType.TYPE_CLASS_PHONE;
            case 3:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
            case 4:
                return InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
            default:
                return InputType.TYPE_CLASS_TEXT;
        }
    }
}
