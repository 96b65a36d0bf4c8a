package screen;

/**
 * Marker for the screen part of a host activity, joined with its view part by the trip screen's
 * view type.
 */
public interface ScreenComponent {
}
