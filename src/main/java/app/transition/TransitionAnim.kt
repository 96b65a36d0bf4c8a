package app.transition

/**
 * How a screen is animated when it opens or closes. The order is the one app.core.AnimationHelper
 * maps to animation resources: the four slides have enter and exit animations, the system default
 * and the fade have none there.
 */
enum class TransitionAnim {
    RIGHT_TO_LEFT,
    LEFT_TO_RIGHT,
    FROM_BOTTOM,
    TO_BOTTOM,
    DEFAULT_SYSTEM,
    FADE
}
