package app.ui;

/**
 * A dialog shown on a screen.
 */
public interface Dialog {

    /** Takes the dialog off the screen. */
    void dismiss();
}
