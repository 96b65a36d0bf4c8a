package events;

/** The commands of a phone input screen's model to its view. */
public enum PhoneCodeEvent {
    /** Show the country's phone code (an app.data.Feed). */
    SET_PHONE_CODE
}
