package app.base

/** Base of the screens that put their layout in with ScreenSetup and look up their parts in it. */
open class ScreenActivity : BaseActivity()
