package commands;

/**
 * The commands of the notification settings screen's presenter to its view (sent as NotificationCommandMessages); the constants come
 * with the presenter that sends them.
 */
public enum NotificationCommand {
}
