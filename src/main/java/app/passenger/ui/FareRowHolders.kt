package app.passenger.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.fare.FareItemType
import app.fare.HeaderListItem
import app.fare.InfoListItem
import com.lanviren.taxi.passenger.view.PassengerFaresActivity
import multitype.ItemHolder

/**
 * Makes the holder of a fares list row of the kind: a group's header, or a fare row (an
 * expandable one, a plain one, or one nested under an expandable row).
 */
fun PassengerFaresActivity.createFareViewHolder(type: FareItemType, parent: ViewGroup): RecyclerView.ViewHolder {
    val inflater = LayoutInflater.from(parent.context)
    return when (type) {
        FareItemType.HEADER -> FareHeaderHolder(inflater.inflate(R.layout.item_fare_header, parent, false))
        else -> FareInfoHolder(inflater.inflate(R.layout.item_fare_info, parent, false), type)
    }
}

/** A fares group's header row: the group's title. */
class FareHeaderHolder(view: View) : RecyclerView.ViewHolder(view), ItemHolder {
    val title: TextView = view.findViewById<TextView>(R.id.txt_fare_header_title)!!

    override fun bind(item: Any) {
        title.text = (item as HeaderListItem).title
    }
}

/**
 * A fare row: what the fare is, by its kind; an expandable row shows whether it is open, and a
 * nested row is inset under its expandable row.
 */
class FareInfoHolder(view: View, val type: FareItemType) : RecyclerView.ViewHolder(view), ItemHolder {
    val name: TextView = view.findViewById<TextView>(R.id.txt_fare_info_name)!!

    init {
        if (type == FareItemType.NESTED_INFO) {
            view.setPaddingRelative(view.paddingStart * 2, view.paddingTop, view.paddingEnd, view.paddingBottom)
        }
    }

    override fun bind(item: Any) {
        val info = item as InfoListItem
        name.setText(fareKindName(info.fareInfoType))
        name.isActivated = type == FareItemType.EXPANDABLE_INFO && info.expanded
    }

    companion object {
        /** The name of a fare kind (FareInfo.fareInfoType). */
        @JvmStatic
        fun fareKindName(fareInfoType: Int): Int = when (fareInfoType) {
            1 -> R.string.fare_distance_price
            2 -> R.string.fare_per_hour
            3, 10 -> R.string.fare_fixed_price
            4 -> R.string.fare_flag_down_fee
            5 -> R.string.fare_maximum
            6 -> R.string.fare_minimum
            7 -> R.string.fare_minimum_distance
            8 -> R.string.fare_fee
            9 -> R.string.fare_no_fixed_price
            11 -> R.string.fare_period
            else -> R.string.fare_working_hours
        }
    }
}
