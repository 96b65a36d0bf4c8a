package app.bootstrap2

import android.app.Activity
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
}
