package app.view;

/**
 * A view that can take the input focus.
 */
public interface FocusableView {

    void requestFocus();
}
