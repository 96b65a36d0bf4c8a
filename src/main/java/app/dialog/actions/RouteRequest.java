package app.dialog.actions;

/** A dialog that a {@link RouteRequestBuilder} builds: its title, message and buttons, ready to show. */
public interface RouteRequest {
}
