package app.inputs;

/** The state of a screen's action button (its label and whether it can be pressed). */
public final class ActionButton extends ContentView {
}
