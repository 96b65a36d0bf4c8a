package widgets;

/**
 * A toolbar's navigation button: the icon button, which runs the back action when tapped.
 */
public class ToolbarButton {
    public final ButtonViewHolder button;
    public final Runnable backAction;

    public ToolbarButton(ButtonViewHolder button, Runnable backAction) {
        this.button = button;
        this.backAction = backAction;
        button.setOnClickListener(v -> backAction.run());
    }
}
