package app.ui.binding;

/** A button of a screen that a presenter drives: its title, whether it shows and can be pressed. */
public interface ButtonBinding {
    void setTitle(String title);

    void setVisible(boolean visible);

    void setEnabled(boolean enabled);
}
