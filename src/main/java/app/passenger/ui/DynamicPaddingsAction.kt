/*
 * Applies insets through a PaddingsScope, with mode choosing the target. Mode 0 pads the
 * activity's master root view. Any other mode sets the map hint list's offset to 0 and gives the
 * secondary view the full padding instead.
 */
package app.passenger.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.passenger.view.PassengerMainActivity
import app.marker.PaddingsScope
import com.lanviren.taxi.passenger.R
import kotlin.jvm.internal.Lambda

class DynamicPaddingsAction(val activity: PassengerMainActivity, val padding: Int, val mode: Int) :
    Lambda<Unit>(1), (PaddingsScope) -> Unit {
    override fun invoke(scope: PaddingsScope) {
        when (mode) {
            0 -> {
                val root = activity.findViewById<View>(R.id.view_master_root)
                scope.applyPadding(root, padding)
            }
            else -> {
                val list = activity.mapHintListView.value
                list as RecyclerView
                scope.applyOffset(list, 0)
                val secondary = activity.secondaryView.value
                scope.applyOffset(secondary, padding)
            }
        }
    }
}
