package app.transition;

/** A screen's view that plays the screen's opening and closing transitions. */
public interface TransitionHost {
}
