package app.inputs;

/** The state of a screen's action button (its label and whether it can be pressed). */
public final class ActionButton extends ContentView {
    private android.view.View.OnClickListener clickHandler;

    /** What a press of the button runs (the view that shows the button calls it). */
    public void setClickHandler(android.view.View.OnClickListener clickHandler) {
        this.clickHandler = clickHandler;
    }

    public android.view.View.OnClickListener getClickHandler() {
        return clickHandler;
    }
}
