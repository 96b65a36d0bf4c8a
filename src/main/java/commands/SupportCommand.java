package commands;

/**
 * The commands of the support screen's presenter to its view (sent as SupportCommandMessages); the constants come
 * with the presenter that sends them.
 */
public enum SupportCommand {
}
