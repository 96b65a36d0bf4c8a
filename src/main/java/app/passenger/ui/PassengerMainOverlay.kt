package app.passenger.ui

import com.lanviren.taxi.passenger.R
import android.app.Activity
import widgets.ButtonViewHolder

/** The back button drawn over the main screen's map (shown when the screen can step back). */
class PassengerMainOverlay(activity: Activity) :
    ButtonViewHolder(activity, R.id.passenger_main_backImageView)
