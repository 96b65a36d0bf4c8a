package app.tip

/** The default-tip screen, as the code that drives it sees it. */
interface DefaultTipView
