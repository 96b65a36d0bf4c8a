package component;

/**
 * Marker for the view part of a host activity.
 */
public interface ViewComponent {
}
