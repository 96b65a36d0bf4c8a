package app.dialog;

/**
 * The kinds of event of an alert dialog; each is paired with its value into a {@link AlertAction}.
 */
public enum AlertType {
}
