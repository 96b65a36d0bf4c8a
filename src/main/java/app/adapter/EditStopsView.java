package app.adapter;

/** The screen that lists an order's stops: the stops list, the add-stop row and the done button. */
public interface EditStopsView {
}
