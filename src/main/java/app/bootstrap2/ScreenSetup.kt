package app.bootstrap2

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.LayoutRes

/** Puts a screen's layout into its activity. */
object ScreenSetup {
    @JvmStatic
    fun inflateLayout(activity: Activity, @LayoutRes layout: Int) {
        activity.setContentView(layout)
    }

    /** Puts a full-screen layout into the activity. */
    @JvmStatic
    fun inflateScreenLayout(activity: Activity, @LayoutRes layout: Int) {
        activity.setContentView(layout)
    }

    /** Puts a bottom-sheet screen's layout into the activity. */
    @JvmStatic
    fun inflateSheetLayout(activity: Activity, @LayoutRes layout: Int) {
        activity.setContentView(layout)
    }

    /** Closes the soft keyboard if the activity's focused view has it open. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val focused = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
