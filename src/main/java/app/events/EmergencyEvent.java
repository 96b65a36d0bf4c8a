package app.events;

/** The events of the emergency contact screen (the profile presenter's contact mode). */
public enum EmergencyEvent {
    EXIT
}
