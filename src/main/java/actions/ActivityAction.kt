package actions

import android.app.Activity
import android.view.View
import com.lanviren.taxi.passenger.R

/** An action on an activity's views, chosen by kind (17: open the side menu). */
class ActivityAction(private val activity: Activity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            17 -> activity.findViewById<View>(R.id.passenger_main_sideMenuCtr)?.visibility = View.VISIBLE
            else -> throw IllegalArgumentException("unknown action kind $kind")
        }
    }
}
