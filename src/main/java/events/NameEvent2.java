package events;

/** The user's actions on the pickup details screen: close it, or save the contact name and comment. */
public enum NameEvent2 {
    EXIT,
    SAVE,
}
