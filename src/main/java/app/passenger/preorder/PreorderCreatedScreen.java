package app.passenger.preorder;

/** The screen that confirms a created preorder (the activity that shows it). */
public interface PreorderCreatedScreen {
}
