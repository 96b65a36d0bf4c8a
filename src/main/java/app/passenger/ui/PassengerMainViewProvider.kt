/*
 * Returns one part of the main passenger screen, chosen by caseIndex, and builds a new object on
 * each invoke. The result is typed Any for the caller to cast. Most indexes wrap a view found by
 * id. Some reuse views the activity already holds (okButton, mapHintListView), one returns the map
 * fragment, and index 6 returns whatever PassengerMainActivity.performAction yields.
 */
package app.passenger.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lanviren.taxi.design.customviews.ButtonClassicAccentShadow
import com.lanviren.taxi.passenger.view.PassengerMainActivity
import ui.holders.ViewHolderConfig
import lists.AdapterListView
import lists.SpacingConfig
import app.base.BaseMapFragment
import com.lanviren.taxi.passenger.R
import theme.ColorSets
import widgets.ButtonViewHolder
import views.ItemViewHolder
import widgets.PassengerViewModel

class PassengerMainViewProvider(val activity: PassengerMainActivity, val caseIndex: Int) : () -> Any {

    override fun invoke(): Any {
        // Every index above 11 falls through to the timed back-message holder.
        return when (caseIndex) {
            0 -> PassengerMainOverlay(activity)
            1 -> PassengerViewModel(activity, R.id.passenger_main_sideMenuCtr)
            // Colors the menu label's text with the default color state list as a side effect, but
            // returns the holder for the enclosing button layout, not the label.
            2 -> activity.findViewById<TextView>(R.id.passenger_main_menuButtonLabelTextView).run {
                val buttonHolder = PassengerMainButtonHolder(activity,
                        R.id.passenger_main_menuOpenButtonLayout)
                setTextColor(ColorSets.default.stateList(activity))
                return@run buttonHolder
            }
            // Index 3 wraps the activity's okButton.value, while index 4 returns the raw view
            // found by id.
            3 -> ButtonViewHolder(activity.okButton.value)
            4 -> activity.findViewById<ButtonClassicAccentShadow>(R.id.passenger_main_okButton)
            5 -> PassengerViewModel(activity,
                    R.id.passenger_main_checkboxLabelView)
            // Calls into the activity every time this index is resolved.
            6 -> PassengerMainActivity.performAction(activity)
            7 -> activity.findViewById<View>(R.id.passenger_main_button4CornerPlaceholder)
            // Map hints scroll horizontally and use LabelViewHolder rows from
            // LabelViewHolderFactory.
            8 -> AdapterListView(activity.mapHintListView.value,
                    ViewHolderConfig(R.layout.item_map_hint_visible,
                            0, LabelViewHolderFactory.creator), LinearLayoutManager(activity,
                    LinearLayoutManager.HORIZONTAL, false), true,
                    SpacingConfig(activity.resources,
                            R.dimen.spacing_horizontal_offset, R.dimen.spacing_top_padding))
            9 -> activity.findViewById<RecyclerView>(R.id.passenger_main_mapHintWrappedListView)
            10 -> ButtonShadowHolder(activity)
            // The cast throws if the fragment is missing or is not a BaseMapFragment.
            11 -> activity.supportFragmentManager.findFragmentById(R.id.passenger_main_mapFragment) as BaseMapFragment
            else -> ItemViewHolder(activity, R.id.onBackTimedMessageLayout)
        }
    }
}
