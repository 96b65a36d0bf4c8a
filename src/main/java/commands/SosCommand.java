package commands;

/** The commands of the SOS screen's presenter to its view. */
public enum SosCommand {
    /** Shows the main emergency number (payload: the number). */
    SET_MAIN_NUMBER,
    /** Shows the secondary emergency number (payload: the number). */
    SET_SECONDARY_NUMBER,
    /** Starts the countdown before the automatic call (payload: milliseconds). */
    START_TIMER
}
