package app.model;

/**
 * Marks the view side of a screen (implemented by its activity), whose widgets a mapper reads.
 */
public interface ScreenEvents {
}
