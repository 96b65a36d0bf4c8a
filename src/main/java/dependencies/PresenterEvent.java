package dependencies;

/**
 * An event that a screen reports to its presenter (such as an events.Event).
 */
public interface PresenterEvent {
}
