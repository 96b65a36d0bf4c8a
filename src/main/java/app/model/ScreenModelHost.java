package app.model;

/** A screen's view that holds the screen model its presenter fills. */
public interface ScreenModelHost {
}
