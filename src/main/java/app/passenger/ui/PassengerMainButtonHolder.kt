package app.passenger.ui

import android.app.Activity
import widgets.ButtonViewHolder

/** A tappable layout of the main screen that acts as a button (like the menu-open button). */
class PassengerMainButtonHolder(activity: Activity, id: Int) : ButtonViewHolder(activity, id)
