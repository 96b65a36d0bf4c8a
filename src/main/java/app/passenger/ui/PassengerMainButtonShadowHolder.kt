package app.passenger.ui

import com.lanviren.taxi.passenger.R
import android.app.Activity
import widgets.ItemViewHolder

/** The shadow under the main screen's OK button, shown and hidden with it. */
class PassengerMainButtonShadowHolder(activity: Activity) :
    ItemViewHolder(activity, R.id.passenger_main_okButtonShadow)
