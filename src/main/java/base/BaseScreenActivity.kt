package base

import app.base.BaseActivity

/** Base of the screens whose views are parts (fields, buttons, lists) looked up in their layout. */
open class BaseScreenActivity : BaseActivity()
