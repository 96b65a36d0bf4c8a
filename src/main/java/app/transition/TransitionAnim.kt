package app.transition

/** How a screen is animated when it opens or closes. */
enum class TransitionAnim {
    DEFAULT_SYSTEM
}
