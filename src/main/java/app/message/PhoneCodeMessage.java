package app.message;

/** A command of the phone code search to its view: a PhoneCodeAction and its payload. */
public class PhoneCodeMessage extends core.Action {

    public PhoneCodeMessage(Enum type, Object payload) {
        super(type, payload);
    }
}
