package base

import androidx.annotation.IdRes
import app.base.SheetController

/**
 * Base of the screens shown as a bottom sheet over the screen below, whose sheet parts are bound
 * by id once the layout is set.
 */
open class BaseSheetActivity : SheetController() {
    /** Makes the view with the id a part of the sheet: it slides up from the bottom when shown. */
    fun bindSheetView(@IdRes id: Int) {
        addSheetView(id)
    }
}
