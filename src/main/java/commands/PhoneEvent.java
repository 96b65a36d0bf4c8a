package commands;

/**
 * The commands of the phone input screen's presenter to its view (sent as PhoneEventMessages); the constants come
 * with the presenter that sends them.
 */
public enum PhoneEvent {
}
