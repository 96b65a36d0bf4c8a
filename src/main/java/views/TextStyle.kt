package views

/** How a fare text is drawn: in the regular text colour or highlighted. */
enum class TextStyle {
    REGULAR,
    PRIMARY
}
