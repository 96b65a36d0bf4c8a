package controls;

/** The state of a row's control that a screen drives: enabled, shown (selected) and its text. */
public interface ControlState {
    void setEnabled(boolean enabled);

    void setVisible(boolean visible);

    void setText(String text);
}
