package anim;

/**
 * The animation with which a screen is opened or closed.
 */
public enum Transition {
    FADE,
    RIGHT_TO_LEFT,
}
