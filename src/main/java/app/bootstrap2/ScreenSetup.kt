package app.bootstrap2

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.appcompat.app.AppCompatActivity
import helper.ActivityHelper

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

    /**
     * Sets up the screen's window insets: the handler is given the top system-bar inset, in
     * pixels, each time they are applied, to keep the screen's top views below the status bar.
     */
    @JvmStatic
    fun configure(activity: AppCompatActivity, topInsetHandler: (Int) -> Any?) {
        ActivityHelper.setBackHandler(activity, topInsetHandler)
    }

    /**
     * Attaches the fragment held by the layout's container with the id when the fragment manager
     * keeps it detached, so it shows once the screen's layout is in.
     */
    @JvmStatic
    fun attachFragment(activity: FragmentActivity, @IdRes containerId: Int) {
        val manager = activity.supportFragmentManager
        val fragment = manager.findFragmentById(containerId) ?: return
        if (fragment.isDetached) {
            manager.beginTransaction().attach(fragment).commitNow()
        }
    }

    /** Closes the soft keyboard if the activity's focused view has it open. */
    @JvmStatic
    fun hideKeyboard(activity: Activity) {
        val focused = activity.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(focused.windowToken, 0)
    }
}
