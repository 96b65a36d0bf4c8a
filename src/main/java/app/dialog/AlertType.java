package app.dialog;

/**
 * The kind of an alert dialog event: implemented by the enum whose constants a screen binds to its views.
 */
public interface AlertType {
}
