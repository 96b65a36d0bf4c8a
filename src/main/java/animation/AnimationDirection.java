package animation;

/** The direction a screen slides in from when it opens. */
public enum AnimationDirection {
    LEFT_TO_RIGHT,
    RIGHT_TO_LEFT,
    BOTTOM_TO_TOP,
    TOP_TO_BOTTOM
}
