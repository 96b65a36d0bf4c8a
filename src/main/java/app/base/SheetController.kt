package app.base

import android.view.View
import androidx.annotation.IdRes

/**
 * Base of the screens shown as a bottom sheet over the screen below: the sheet view slides up
 * from the bottom once it is laid out, and a tap outside it closes the screen.
 */
open class SheetController : BaseActivity() {
    /** The view that forms the sheet, once added. */
    var sheetView: View? = null
        private set

    /** Makes the view with the id the sheet of this screen. */
    fun addSheetView(@IdRes id: Int) {
        val sheet = findViewById<View>(id)
        sheetView = sheet
        // A clickable sheet takes its own taps, so only taps beside it reach the backdrop.
        sheet.isClickable = true
        findViewById<View>(android.R.id.content).setOnClickListener { finish() }
        sheet.post {
            sheet.translationY = sheet.height.toFloat()
            sheet.animate().translationY(0f)
        }
    }
}
