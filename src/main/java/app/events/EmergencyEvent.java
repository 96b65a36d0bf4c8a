package app.events;

/** The events of the emergency contact screen (the profile presenter's contact mode). */
public enum EmergencyEvent {
    EXIT,
    /** Picks a way to reach the contact (payload: the app.methods.VerificationMethod of the tapped field). */
    SELECT_METHOD
}
