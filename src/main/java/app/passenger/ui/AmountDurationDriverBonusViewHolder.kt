package app.passenger.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import widgets.PassengerViewModel

/** A row of the driver bonus list: the bonus's amount and how long it lasts. */
class AmountDurationDriverBonusViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    @JvmField val amount = PassengerViewModel(view, R.id.txt_driver_bonus_amount)
    @JvmField val duration = PassengerViewModel(view, R.id.txt_driver_bonus_duration)
}
